// Stand-in for the Play billing library's client and the store behind it (the library is not served
// as a jar here, and the store is Google's). It answers from what it is handed: the connection and
// product queries succeed, and a purchase is refused as unpaid unless a test sets the buyer to pay.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import o0.BillingClientStateListener;
import o0.ConsumeParams;
import o0.ConsumeResponseListener;
import o0.ProductDetailsResponseListener;
import o0.PurchasesUpdatedListener;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }

    static final String TAG = "BillingClient";
    private static boolean buyerPays = false;

    /** For tests only: whether the buyer pays in the billing flows that follow. */
    public static void setBuyerPaysForTesting(boolean pays) {
        buyerPays = pays;
    }

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Set<String> unconsumedTokens = new HashSet<>();

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * The params are ignored and nothing checks that this was called, whereas the library's
         * build() throws if pending purchases were not enabled.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Setup reports done at once on this thread, whereas the library binds to the Play Store
        // service and calls back later.
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            // Every id asked for is listed, whereas the library returns only products set up for
            // the app in the store.
            details.add(new ProductDetails(product.getProductId()));
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.getProductDetailsParamsList().get(0).getProductDetails().getProductId();
        if (!buyerPays) {
            Log.i(TAG, "not paid: " + productId);
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            return new BillingResult(BillingResponseCode.OK);
        }
        String token = UUID.randomUUID().toString();
        String orderId = "GPA." + UUID.randomUUID();
        unconsumedTokens.add(token);
        Log.i(TAG, "paid: " + productId + " order " + orderId + " token " + token);
        Purchase purchase = new Purchase(orderId, productId, context.getPackageName(), token, sign(orderId + token));
        // The listener runs before this returns, whereas the library calls it once the buyer
        // leaves the purchase screen.
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        String token = params.getPurchaseToken();
        int code = unconsumedTokens.remove(token) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        Log.i(TAG, "consume " + token + ": " + code);
        responseListener.onConsumeResponse(new BillingResult(code), token);
    }

    private static String sign(String data) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(data.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
