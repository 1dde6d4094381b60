// Stand-in for the mobile ads SDK's error (see c1.RewardedAd): an ad that fails to display.
package I0;

public class AdError {
}
