/*
 * Lays out one guide step from activity_step_eight, sometimes shows the interstitial kept on
 * Splash_Activity, and adds an adaptive banner to the fl_eight_banner frame, which onDestroy later
 * releases.
 */
package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import java.util.Random

class Step_Eight_Activity : AppCompatActivity() {
    lateinit var loadAds: LoadAds
    lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_eight)

        // nextInt(3) + 1 is 1, 2 or 3, so the check passes about one opening in three, and
        // isLoaded then skips show when no interstitial is ready.
        if (Random().nextInt(3) + 1 == 2) {
            if (Splash_Activity.admob_interstial.isLoaded){
                Splash_Activity.admob_interstial.show()
            }
        }

        loadAds = LoadAds()
        adView = AdView(this)
        adView.adUnitId = getString(R.string.adaptive_banner_ad_unit_id)
        loadAds.LoadAdaptiveBanner(this, adView)

        val adContainer = findViewById<FrameLayout>(R.id.fl_eight_banner)

        adContainer.addView(adView)
    }

    override fun onDestroy() {
        super.onDestroy()
        adView.destroy()
    }
}
