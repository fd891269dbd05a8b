// Stand-in for the Google Mobile Ads SDK, which no registry here serves: see README.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Loads native ads; a failed load is dropped, as no listener for it is set. */
public final class AdLoader {
    private final Context context;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;

    private AdLoader(Context context, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded) {
        this.context = context;
        this.onLoaded = onLoaded;
    }

    public void loadAd(AdRequest request) {
        request.answer(context, () -> onLoaded.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Test ad")),
                error -> {
                });
    }

    public static final class Builder {
        private final Context context;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, onLoaded);
        }
    }
}
