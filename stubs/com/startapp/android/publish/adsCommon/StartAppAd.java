/*
 * Stand-in for the ad SDK's StartAppAd, not the SDK itself: showAd shows no ad, it logs one line
 * naming the activity it was asked from.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd from " + context.getClass().getSimpleName());
    }
}
