/*
 * Opens the activity_step_nine guide screen, shows the interstitial kept on Splash_Activity on
 * roughly one opening in three when it is loaded, and fills fl_nine_banner with an adaptive banner
 * released in onDestroy.
 */
package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import java.util.Random

class Step_Nine_Activity : AppCompatActivity() {
    lateinit var loadAds: LoadAds
    /**
     * Assigned in onCreate and read in onDestroy; being lateinit, it has to be set before
     * onDestroy runs or reading it throws.
     */
    lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_nine)

        if (Random().nextInt(3) + 1 == 2) {
            if (Splash_Activity.admob_interstial.isLoaded){
                Splash_Activity.admob_interstial.show()
            }
        }

        loadAds = LoadAds()
        adView = AdView(this)
        adView.adUnitId = getString(R.string.adaptive_banner_ad_unit_id)
        loadAds.LoadAdaptiveBanner(this, adView)

        val adContainer = findViewById<FrameLayout>(R.id.fl_nine_banner)

        adContainer.addView(adView)
    }

    override fun onDestroy() {
        super.onDestroy()
        adView.destroy()
    }
}
