// Stand-in for the mobile ads SDK's reward listener (see c1.RewardedAd).
package I0;

import c1.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
