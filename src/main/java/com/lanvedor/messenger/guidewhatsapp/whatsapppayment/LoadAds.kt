package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.formats.UnifiedNativeAdView

/**
 * Loads the app's native and banner ads into the views that the screens hand in.
 */
class LoadAds {
    /** Once a native ad has loaded, it replaces whatever the frame held. */
    fun ADMOB_Native(context: Context, frame: FrameLayout) {
        val adLoader = AdLoader.Builder(context, context.getString(R.string.native_ad_unit_id))
            .forUnifiedNativeAd { unifiedNativeAd ->
                val adView = UnifiedNativeAdView(context)
                val tv_headline = TextView(context)
                tv_headline.text = unifiedNativeAd.headline
                adView.addView(tv_headline)
                frame.removeAllViews()
                frame.addView(adView)
            }
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /** Sizes the banner for the screen's full width in dp, then loads it. */
    fun LoadAdaptiveBanner(activity: Activity, adView: AdView) {
        val outMetrics = activity.resources.displayMetrics
        val adWidth = (outMetrics.widthPixels / outMetrics.density).toInt()
        adView.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        adView.loadAd(AdRequest.Builder().build())
    }
}
