// Stand-in for the mobile ads SDK's load error (see c1.RewardedAd): the stand-in's loads never fail.
package I0;

public class LoadAdError extends AdError {
}
