/*
 * Shows the third step screen and, during onCreate, may show an interstitial held statically on
 * Splash_Activity. It then builds a banner AdView in code, hands it to LoadAds.LoadAdaptiveBanner
 * and adds it to the fl_three_banner frame; onDestroy destroys that banner.
 */
package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import java.util.Random

class Step_Three_Activity : AppCompatActivity() {

    lateinit var loadAds: LoadAds
    lateinit var adView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_three)

        // Show the shared interstitial on roughly one in three visits
        if ((Random().nextInt(3) + 1) == 2) {
            // Skips the interstitial if it has not finished loading yet.
            if (Splash_Activity.admob_interstial.isLoaded) {
                Splash_Activity.admob_interstial.show()
            }
        }
        loadAds = LoadAds()
        adView = AdView(this)
        // The unit id is set before the view is passed on for loading.
        adView.adUnitId = getString(R.string.adaptive_banner_ad_unit_id)
        loadAds.LoadAdaptiveBanner(this, adView)
        val mLayout: FrameLayout = findViewById(R.id.fl_three_banner)
        mLayout.addView(adView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner created in onCreate.
        adView.destroy()
    }
}
