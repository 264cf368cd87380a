// Stand-in for Google Mobile Ads, which does not resolve here: no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context) {
        Log.i("MobileAds", "initialized (stand-in)");
    }
}
