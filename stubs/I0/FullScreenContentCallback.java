// Stand-in for the mobile ads SDK's full-screen ad callback (see c1.RewardedAd).
package I0;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
