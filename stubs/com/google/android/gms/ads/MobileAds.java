// Stand-in for the mobile ads SDK's start-up (the SDK is not served as a jar here, and ads are Google's
// service): it reports its one adapter, this stand-in, as ready. Ads themselves come from c1.RewardedAd.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.Collections;

import P0.AdapterStatus;
import P0.InitializationStatus;
import P0.OnInitializationCompleteListener;

public class MobileAds {
    /**
     * Calls back before returning; the real SDK reports only once its adapters finish starting.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus(
                Collections.singletonMap(MobileAds.class.getName(), new AdapterStatus())));
    }
}
