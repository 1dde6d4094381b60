// Stand-in for the mobile ads SDK's reward (see RewardedAd).
package c1;

public class RewardItem {
}
