// Stand-in for the mobile ads SDK's rewarded ad and the ad service behind it: every load fills, and a shown
// ad is watched to its end and rewards its viewer, unless a test sets the viewer to close it early or the
// ad to fail to display.
package c1;

import I0.AdError;
import I0.AdRequest;
import I0.FullScreenContentCallback;
import I0.OnUserEarnedRewardListener;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class RewardedAd {
    private static boolean viewerClosesEarly = false;
    private static boolean showFails = false;

    /** For tests only: whether the viewer closes the ads shown from now on before their reward. */
    public static void setViewerClosesEarlyForTesting(boolean closesEarly) {
        viewerClosesEarly = closesEarly;
    }

    /** For tests only: whether the ads shown from now on fail to display. */
    public static void setShowFailsForTesting(boolean fails) {
        showFails = fails;
    }

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        Log.i("RewardedAd", "loaded " + adUnitId);
        // Calls back before returning; the mobile ads SDK loads over the network and calls back
        // later.
        loadCallback.onAdLoaded(new RewardedAd(adUnitId));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (showFails) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError());
            return;
        }
        Log.i("RewardedAd", "shown " + adUnitId);
        fullScreenContentCallback.onAdShowedFullScreenContent();
        if (!viewerClosesEarly) {
            rewardListener.onUserEarnedReward(new RewardItem());
        }
        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
