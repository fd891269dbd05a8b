/*
 * Shows the activity_step_seven guide screen, may display the interstitial stored on
 * Splash_Activity when it is loaded, and adds a code-built adaptive banner to fl_seven_banner,
 * destroying that banner with the activity.
 */
package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import java.util.Random

class Step_Seven_Activity : AppCompatActivity() {
    lateinit var loadAds: LoadAds
    lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_seven)

        if (Random().nextInt(3) + 1 == 2) {
            if (Splash_Activity.admob_interstial.isLoaded){
                Splash_Activity.admob_interstial.show()
            }
        }

        loadAds = LoadAds()
        adView = AdView(this)
        adView.adUnitId = getString(R.string.adaptive_banner_ad_unit_id)
        loadAds.LoadAdaptiveBanner(this, adView)

        val adContainer = findViewById<FrameLayout>(R.id.fl_seven_banner)

        adContainer.addView(adView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // adView was assigned in onCreate, so it is set by now; destroying it releases the banner
        // when the screen ends.
        adView.destroy()
    }
}
