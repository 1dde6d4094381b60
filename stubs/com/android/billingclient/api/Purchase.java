// Stand-in for the billing library's purchase (see BillingClient): a paid one, not yet acknowledged.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String orderId;
    private final String productId;
    private final String packageName;
    private final String purchaseToken;
    private final String signature;

    Purchase(String orderId, String productId, String packageName, String purchaseToken, String signature) {
        this.orderId = orderId;
        this.productId = productId;
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
    }

    public int getPurchaseState() {
        // Fixed at PURCHASED, whereas the library's purchase can also report PENDING.
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        // Fixed at false, whereas the library's reports whether the purchase was acknowledged.
        return false;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSignature() {
        return signature;
    }
}
