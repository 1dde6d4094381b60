// Stand-in for the billing library's listed product (see BillingClient): in-app, with no subscription offers.
package com.android.billingclient.api;

import java.util.List;

public class ProductDetails {
    public interface SubscriptionOfferDetails {
        String getOfferToken();
    }

    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return null;
    }
}
