// Stand-in for the Google Mobile Ads SDK, which no registry here serves: see README.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** There is no ad service to connect to here: loads answer by themselves (see AdRequest). */
    public static void initialize(Context context) {
    }
}
