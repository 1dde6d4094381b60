// Stand-in for the billing library's consume parameters (see com.android.billingclient.api.BillingClient).
package o0;

/**
 * Carries the purchase token to consume; build() accepts a missing token without complaint, unlike
 * the billing library, which throws when none was set.
 */
public class ConsumeParams {
    private String purchaseToken;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            return params;
        }
    }
}
