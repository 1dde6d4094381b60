// Stand-in for the mobile ads SDK's start-up listener (see com.google.android.gms.ads.MobileAds).
package P0;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
