/*
 * Stand-in for the ad SDK's StartAppSDK, not the SDK itself: init keeps the app id and talks to
 * no ad network.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static String appId;

    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }
}
