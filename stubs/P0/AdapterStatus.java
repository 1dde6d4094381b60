// Stand-in for the mobile ads SDK's adapter status (see com.google.android.gms.ads.MobileAds).
package P0;

public class AdapterStatus {
}
