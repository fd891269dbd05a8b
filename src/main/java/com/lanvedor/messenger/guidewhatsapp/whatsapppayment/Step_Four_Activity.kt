/*
 * Shows one guide step from activity_step_four, may show the interstitial stored on
 * Splash_Activity, and places a code-built adaptive banner in fl_four_banner; the banner field
 * ties onCreate to the cleanup in onDestroy.
 */
package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import java.util.Random

class Step_Four_Activity : AppCompatActivity() {
    lateinit var loadAds: LoadAds
    lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_four)

        if (Random().nextInt(3) + 1 == 2) {
            if (Splash_Activity.admob_interstial.isLoaded){
                Splash_Activity.admob_interstial.show()
            }
        }

        loadAds = LoadAds()
        adView = AdView(this)
        adView.adUnitId = getString(R.string.adaptive_banner_ad_unit_id)
        loadAds.LoadAdaptiveBanner(this, adView)

        // findViewById searches the view tree set by setContentView above, so that call has to
        // come first or the fl_four_banner lookup finds no frame for the banner.
        val adContainer = findViewById<FrameLayout>(R.id.fl_four_banner)

        adContainer.addView(adView)
    }

    override fun onDestroy() {
        super.onDestroy()
        adView.destroy()
    }
}
