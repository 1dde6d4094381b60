// Stand-in for the billing library's connection listener (see com.android.billingclient.api.BillingClient).
package o0;

import com.android.billingclient.api.BillingResult;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
