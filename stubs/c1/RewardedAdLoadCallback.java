// Stand-in for the mobile ads SDK's rewarded-ad load callback (see RewardedAd).
package c1;

import I0.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
