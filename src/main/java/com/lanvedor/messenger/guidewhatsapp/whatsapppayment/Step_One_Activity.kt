/*
 * Presents the first guide step from activity_step_one, gives the interstitial on Splash_Activity
 * a one-in-three chance to appear when loaded, and inserts an adaptive banner into fl_one_banner
 * that onDestroy destroys.
 */
package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import java.util.Random

class Step_One_Activity : AppCompatActivity() {
    lateinit var loadAds: LoadAds
    lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_one)

        // Only a draw of 2 leads on: nextInt returning 1 gives 2 and tries the interstitial, while
        // 0 or 2 give 1 or 3 and skip it.
        if (Random().nextInt(3) + 1 == 2) {
            if (Splash_Activity.admob_interstial.isLoaded){
                Splash_Activity.admob_interstial.show()
            }
        }

        loadAds = LoadAds()
        adView = AdView(this)
        adView.adUnitId = getString(R.string.adaptive_banner_ad_unit_id)
        loadAds.LoadAdaptiveBanner(this, adView)

        val adContainer = findViewById<FrameLayout>(R.id.fl_one_banner)

        adContainer.addView(adView)

    }

    override fun onDestroy() {
        super.onDestroy()
        adView.destroy()
    }


}
