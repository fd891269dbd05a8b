/*
 * Builds a guide step screen from activity_step_five: on about one opening in three it shows the
 * interstitial held on Splash_Activity if loaded, then adds a banner to fl_five_banner and
 * destroys it with the activity.
 */
package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import java.util.Random

class Step_Five_Activity : AppCompatActivity() {
    lateinit var loadAds: LoadAds
    lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_five)

        if (Random().nextInt(3) + 1 == 2) {
            if (Splash_Activity.admob_interstial.isLoaded){
                Splash_Activity.admob_interstial.show()
            }
        }

        loadAds = LoadAds()
        // The banner is created in code, not in the layout, so its unit id is set from resources
        // before the view is handed to LoadAds.LoadAdaptiveBanner together with this activity.
        adView = AdView(this)
        adView.adUnitId = getString(R.string.adaptive_banner_ad_unit_id)
        loadAds.LoadAdaptiveBanner(this, adView)

        val adContainer = findViewById<FrameLayout>(R.id.fl_five_banner)

        adContainer.addView(adView)
    }

    override fun onDestroy() {
        super.onDestroy()
        adView.destroy()
    }
}
