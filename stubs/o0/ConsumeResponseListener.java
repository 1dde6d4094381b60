// Stand-in for the billing library's consume listener (see com.android.billingclient.api.BillingClient).
package o0;

import com.android.billingclient.api.BillingResult;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
