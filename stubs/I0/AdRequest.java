// Stand-in for the mobile ads SDK's ad request (see c1.RewardedAd).
package I0;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
