/*
 * Shows the second step screen, with the same ad flow as the other step screens. It may show the
 * shared Splash_Activity interstitial, then creates an AdView, passes it to
 * LoadAds.LoadAdaptiveBanner and places it in fl_two_banner; the banner is destroyed along with
 * the activity.
 */
package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import java.util.Random

class Step_Two_Activity : AppCompatActivity() {

    lateinit var loadAds: LoadAds
    lateinit var adView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_two)

        // Show the shared interstitial on roughly one in three visits
        if ((Random().nextInt(3) + 1) == 2) {
            // The isLoaded check avoids showing an interstitial that is not ready.
            if (Splash_Activity.admob_interstial.isLoaded) {
                Splash_Activity.admob_interstial.show()
            }
        }

        loadAds = LoadAds()
        adView = AdView(this)
        // Assigned before LoadAdaptiveBanner gets the view.
        adView.adUnitId = getString(R.string.adaptive_banner_ad_unit_id)
        loadAds.LoadAdaptiveBanner(this, adView)
        val mLayout: FrameLayout = findViewById(R.id.fl_two_banner)
        mLayout.addView(adView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the banner made in onCreate.
        adView.destroy()
    }
}
