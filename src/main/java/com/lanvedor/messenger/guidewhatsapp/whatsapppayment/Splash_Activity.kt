/*
 * Creates the interstitial that MainActivity shows and starts loading it, then moves on to
 * MainActivity as soon as the first load succeeds or fails. The ad lives in the companion field,
 * so it is shared across screens and stays after this activity finishes. mainStarted makes the
 * hand-off happen once even if both load callbacks fire. After each close the listener requests a
 * fresh ad, and onDestroy swaps in a listener that keeps only that reload.
 */
package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds

class Splash_Activity : AppCompatActivity() {
    /**
     * Set after the first hand-off, so later load callbacks, such as the reload after a close, do
     * not start MainActivity again.
     */
    var mainStarted = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Sets the shared instance that MainActivity later reads and shows. It outlives this screen,
        // so it holds the application context.
        admob_interstial = InterstitialAd(applicationContext)
        // The ad unit id is read from string resources.
        admob_interstial.setAdUnitId(getResources().getString(R.string.interstitial_full_screen))
        AdmobInterstitialAds()
    }
    fun AdmobInterstitialAds() {
        // Initializes the Mobile Ads SDK before the first request is made.
        MobileAds.initialize(this@Splash_Activity)

        val adRequestBuilder = AdRequest.Builder()
        adRequestBuilder.addTestDevice("") //Replace Device-ID
        //Call loadAd.
        val adRequest = adRequestBuilder.build()
        admob_interstial.loadAd(adRequest)

        admob_interstial.setAdListener(object : AdListener() {
            override fun onAdClosed() {
                // Load the next interstitial.
                super.onAdClosed()
                // Reuses the same request to fetch the next ad, so isLoaded can be true again at
                // MainActivity's next check.
                admob_interstial.loadAd(adRequest)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)

                // Open MainActivity only once
                if (!mainStarted) {
                    val i = Intent(this@Splash_Activity, MainActivity::class.java)
                    startActivity(i)
                    finish()
                    mainStarted = true
                }
            }

            override fun onAdLeftApplication() {
                super.onAdLeftApplication()
            }

            override fun onAdOpened() {
                super.onAdOpened()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()

                // Open MainActivity only once
                if (!mainStarted) {
                    val i = Intent(this@Splash_Activity, MainActivity::class.java)
                    startActivity(i)
                    finish()
                    mainStarted = true
                }
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener above holds this screen; one that only reloads after each close replaces it.
        admob_interstial.setAdListener(object : AdListener() {
            override fun onAdClosed() {
                admob_interstial.loadAd(AdRequest.Builder().addTestDevice("").build())
            }
        })
    }

    companion object {
        /**
         * Set in onCreate. Any read before that throws, as with every unset lateinit property.
         */
        lateinit var admob_interstial: InterstitialAd
    }
}
