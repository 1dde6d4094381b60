// Stand-in for the mobile ads SDK's error (see c1.RewardedAd): the stand-in's ads never fail.
package I0;

public class AdError {
}
