/*
 * Bridges the native game layer to Google Play Billing, Google Mobile Ads and Play Games sign-in.
 * The constructor stores the instance in the static activity field and takes the context and main
 * activity from AppActivity. It then connects the billing client, and once the connection is ready
 * the product catalog is fetched and cached in mSkuDetailsList. A purchase request from native
 * code looks up its product in that cache and launches the billing flow. The result arrives in
 * onPurchasesUpdated, which reports success or failure through native methods and consumes each
 * purchased item. Sign-in caches the player ID in strPlayerId and passes it to native code through
 * SetGoogleID. The rewarded-ad methods forward to a RewardGameCoin that initAdmob creates.
 */
package org.cocos2dx.cpp;

import G1.AuthClient;
import G1.Games;
import G1.GamesInit;
import G1.GamesPlayer;
import G1.PlayersClient;

import I0.AdRequest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import m1.SignInResult;

import o0.BillingClientStateListener;
import o0.ConsumeParams;
import o0.ConsumeResponseListener;
import o0.ProductDetailsResponseListener;
import o0.PurchasesUpdatedListener;

import P0.AdapterStatus;

public class GoogleService extends Activity implements PurchasesUpdatedListener {
    /**
     * Request code given to the Play services error dialog in signIn; onActivityResult ignores
     * every result, so nothing reads it back.
     */
    private static final int RC_SIGN_IN = 9001;

    static final String LOG_TAG = "GoogleActivity";
    static boolean bDebug = false;
    private RewardGameCoin mRewardedVideoAd = null;

    /**
     * Holds the most recently constructed instance, which cppCall_logsth hands to native callers.
     */
    public static Object activity;

    public void InAppDestroy() {
    }

    private BillingClient mBillingClient;
    private ConsumeResponseListener mConsumeResponseListener;
    /**
     * Tells native code that the purchase flow was cancelled or failed, passing the raw billing
     * response code.
     */
    private native void InAppResultFailed2(int nValue);
    /**
     * handlePurchase calls this with the order ID, the first product ID, the package name and the
     * signature, in that order.
     */
    private native void InAppResultSuccess(String strOrderID, String strItemID, String strSign, String strJSON);

    public static Object cppCall_logsth()
    {
        Log.i("cppCall", "return activity~~~~!!!");

        return activity;
    }

    boolean nSoundOnOff = true;

    /**
     * Needs AppActivity to have set its context and main activity first, because InAppCreate runs
     * here and builds the billing client against mainActivity.
     */
    GoogleService() {
        activity = this;

        myObject = AppActivity.cppCall_logsth();

        parentContext = AppActivity.mContext;

        mainActivity = AppActivity.GetMainActivity();

        InAppCreate();
    }

    Object myObject;
    Context parentContext;
    Activity mainActivity;

    /**
     * Builds the billing client with this instance as the purchase listener and with pending
     * one-time purchases enabled, then connects. The catalog query runs only when setup reports
     * OK, so a failed setup leaves mSkuDetailsList null.
     */
    private void InAppCreate() {

        mBillingClient = BillingClient.newBuilder(mainActivity)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().
                        enableOneTimeProducts().build())
                .setListener(this)
                .build();

        // Establish a connection to Google Play.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                    Get_SkuDetailList();
                }
            }

            // Nothing reconnects here; later billing calls use the client in whatever state it is
            // left.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        // Listener for consumeAsync; the consume outcome changes no state and does not reach
        // native code.
        mConsumeResponseListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String outToken) {
                billingResult.getResponseCode();
            }
        };
    }

    /**
     * An OK code with a non-null list handles each purchase. USER_CANCELED and every other code
     * end in InAppResultFailed2 with the raw code. This includes OK with a null list, which falls
     * to the last branch and reports OK as a failure.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
        else if (responseCode == BillingResponseCode.USER_CANCELED) {
            InAppResultFailed2(responseCode);
            // Handle an error caused by a user canceling the purchase flow.
        } else {
            // Handle any other error codes.
            InAppResultFailed2(responseCode);
        }
    }
    /**
     * Only PURCHASED does anything. Native code is told only when the purchase is not yet
     * acknowledged, and the purchase is consumed in either case. PENDING and UNSPECIFIED_STATE
     * take no action, so a pending purchase gets no native callback from this call.
     */
    void handlePurchase(Purchase purchase) {
        int purchaseState = purchase.getPurchaseState();
        switch (purchaseState) {
            case Purchase.PurchaseState.PURCHASED:
                if (purchase.isAcknowledged() == false) {
                    // Only the first product ID of the purchase is reported.
                    String productId = purchase.getProducts().get(0);

                    InAppResultSuccess(purchase.getOrderId(), productId, purchase.getPackageName(), purchase.getSignature());
                }

                ConsumeParams consumeParams =
                        ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                // Consuming removes ownership of the one-time item so it can be bought again; it
                // runs for acknowledged purchases too.
                mBillingClient.consumeAsync(consumeParams, mConsumeResponseListener);

                break;
            case Purchase.PurchaseState.PENDING:
                break;
            case Purchase.PurchaseState.UNSPECIFIED_STATE:
                break;
        }
    }



    /**
     * Catalog from the last successful query; it stays null until an async query returns OK with a
     * list.
     */
    List<ProductDetails> mSkuDetailsList;

    /**
     * Asks for details of eleven fixed in-app IDs, item_0001 through item_0011. The method returns
     * at once; the cache is replaced later in the callback. A non-OK response or a null list
     * leaves the previous cache as it was.
     */
    public void Get_SkuDetailList() {

        List<String> skuList = Arrays.asList("item_0001", "item_0002", "item_0003", "item_0004", "item_0005","item_0006", "item_0007", "item_0008", "item_0009", "item_0010","item_0011");

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        for (String skuText : skuList) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(skuText)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                productList)
                        .build();

        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> skuDetailsList) {
                if (billingResult.getResponseCode() != BillingResponseCode.OK) {
                    return;
                }

                if (skuDetailsList == null) {
                    return;
                }

                for (int i = 0; i < skuDetailsList.size(); i++) {
                    ProductDetails skuDetails = skuDetailsList.get(i);
                }
                // Replaces the cache as a whole, so a product the store did not return is absent
                // and InAppBuyItem_U finds no match for it.
                mSkuDetailsList = skuDetailsList;
            }
        });
    }


    /**
     * Runs on the UI thread. When the cache is null it starts a catalog query, but that query is
     * asynchronous, so the next check still sees null on this call and nothing is bought; a later
     * call is needed once the cache is filled.
     */
    public void InAppBuyItem_U(final String item) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (mSkuDetailsList == null) {
                    Get_SkuDetailList();
                }

                if (mSkuDetailsList != null) {

                    // Index of the matched product in the cache, passed to purchase as Pos; for
                    // example, if item_0003 is the third entry, Pos is 2.
                    int nMyCounter = 0;
                    if (mSkuDetailsList.size() > 0) {
                        for (ProductDetails skuDetails : mSkuDetailsList) {
                            String skuValue = skuDetails.getProductId();
                            if ( item.equals( skuValue) ) {
                                purchase(skuDetails, nMyCounter);
                                break;
                            }
                            nMyCounter ++;
                        }
                    }
                }
            }
        });

    }

    /**
     * When the product has subscription offer details, Pos indexes that offer list and the chosen
     * offer token goes into the flow params. For in-app products the offer details are null, so no
     * token is set. The flow is launched on mainActivity and its result arrives in
     * onPurchasesUpdated.
     */
    public void purchase(ProductDetails skuDetails, int Pos) {
        String offerToken = null;

        if(skuDetails.getSubscriptionOfferDetails() != null)
            offerToken = skuDetails.getSubscriptionOfferDetails().get(Pos).getOfferToken();

        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        
        if(offerToken != null)
        {
            productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(skuDetails)
                            .setOfferToken(offerToken)
                            .build()
            );
        }
        else
        {
            productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(skuDetails)
                            .build()
            );

        }

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        mBillingClient.launchBillingFlow(mainActivity, billingFlowParams);
    }


    /**
     * Uses this instance as the context when AppActivity had none. SDK initialization runs on a
     * new thread, so this method returns before it finishes and stores a fresh ad request in
     * adRequest.
     */
    private void AdmobCreate() {

        if(parentContext == null)
            parentContext = this;

        new Thread(
                () -> {
                    // Initialize the Google Mobile Ads SDK on a background thread.
                    MobileAds.initialize(parentContext, initializationStatus -> {
                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                        for (String adapterClass : statusMap.keySet()) {
                            AdapterStatus status = statusMap.get(adapterClass);
                        }
                    });
                })
                .start();

        adRequest = new AdRequest.Builder().build();
    }

    AdRequest adRequest;

    /**
     * Must run before any rewarded show method; until then mRewardedVideoAd is null and those
     * methods do nothing.
     */
    public void initAdmob() {
        AdmobCreate();
        mRewardedVideoAd = new RewardGameCoin();
        mRewardedVideoAd.RewardedCreate();
    }

    public void loadAdmob_FullSize() {
    }

    public void AdmobShow_FullSize() {
    }

    public void SetADVolume(boolean bDestl, boolean bSour) {
        return;
    }

    public void stop() {
    }

    private void handleSignInResult(SignInResult result) {
        Log.d("MyCat", "handleSignInResult:" + result);
    }
    /**
     * Hands the Play Games player ID to native code; signIn calls it from each of its success
     * paths.
     */
    public static native void SetGoogleID(String myString);

    /**
     * Cached player ID; once it is set, signIn returns it to native code without contacting Play
     * Games.
     */
    String strPlayerId = null;

    /**
     * Initializes Play Games with parentContext before signing in; GetGoogleID calls signIn
     * directly and skips this step.
     */
    public final void GoogleLogin() {
        GamesInit.init(parentContext);
        signIn();
    }

    /**
     * Set once the first interactive sign-in completes, successful or not, so later calls only
     * make the silent check.
     */
    boolean triedSigningIn = false;
    /**
     * Returns the cached ID if one is set. Otherwise it stops with the platform error dialog when
     * Play services are missing or disabled. Next it asks the auth client whether the user is
     * already signed in and fetches the current player, or else tries one interactive sign-in.
     * Each success stores the player ID and passes it to SetGoogleID; failures are only logged.
     */
    public final void signIn() {

        if (strPlayerId != null) {
            SetGoogleID(strPlayerId);
            Log.d("requestCode", "GetGoogleID resultCode1010 1:  " + strPlayerId);
            return;
        }

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();

        if (googleAPI == null) {
            return;
        }

        int result = googleAPI.isGooglePlayServicesAvailable(parentContext);

        // Only these two codes stop here; other unavailable codes, such as an update being
        // required, go on to the auth check.
        if (result == ConnectionResult.SERVICE_MISSING ||
                result == ConnectionResult.SERVICE_DISABLED) {

            Dialog dialog = googleAPI.getErrorDialog(mainActivity, result, RC_SIGN_IN);
            dialog.show();
            return;
        }

        AuthClient authClient = Games.getAuthClient(mainActivity);
        if (authClient == null) {
            return;
        }
        // The listener runs asynchronously, so signIn returns before any player ID is known.
        authClient.isAuthenticated().addOnCompleteListener(authTask -> {
            if (authTask.isSuccessful() && authTask.getResult().isAuthenticated()) {
                PlayersClient playersClient = Games.getPlayersClient(mainActivity);

                if (playersClient != null) {
                    Task<GamesPlayer> gamesPlayerTask = playersClient.getCurrentPlayer();
                    if (gamesPlayerTask != null) {
                        gamesPlayerTask.addOnCompleteListener(playerTask -> {
                            if (!playerTask.isSuccessful()) return;
                           strPlayerId = playerTask.getResult().getPlayerId();
                            SetGoogleID(strPlayerId);
                           Log.d("", "requestCode resultCode1010:  " + strPlayerId);
                        });
                    }

                }

            } else {
                // Only try the interactive sign-in once.
                if (!triedSigningIn) {
                    authClient.signIn().addOnCompleteListener(signInTask -> {
                        boolean signedIn = false;
                        if (signInTask.isSuccessful() && signInTask.getResult().isAuthenticated()) {
                            signedIn = true;
                        }
                        else {
                            signedIn = false;
                        }

                        Log.d("", "signInTask 5"+  signedIn);

                        if(signedIn)
                        {
                            Games.getPlayersClient(mainActivity).getCurrentPlayer().addOnCompleteListener(playerTask -> {
                                if (!playerTask.isSuccessful()) return;
                                strPlayerId = playerTask.getResult().getPlayerId();
                                SetGoogleID(strPlayerId);
                                Log.d("requestCode"," 6:  " + strPlayerId );
                            });
                        }
                        // Set even when sign-in fails, so a declined prompt is not shown again
                        // while this instance lives.
                        triedSigningIn = true;
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.d("requestCode","requestCode 100:  " + e );
                        }
                    });
                }
            }
        });
    }

    /**
     * Each show method passes one reward type to RewardGameCoin and does nothing before initAdmob.
     */
    public void DoubleClearRewards_show() {
        if(mRewardedVideoAd != null)
            mRewardedVideoAd.RewardedShow1(RewardGameCoin.REWARDTYPE.REWARD_DOUBLECLEARREWARDS);
    }

    public void LastChanceRewarded_show() {
        if(mRewardedVideoAd != null)
            mRewardedVideoAd.RewardedShow1(RewardGameCoin.REWARDTYPE.REWARD_LASTCHANCE);
    }

    public void ExtendMatchTime_show() {
        if(mRewardedVideoAd != null)
            mRewardedVideoAd.RewardedShow1(RewardGameCoin.REWARDTYPE.REWARD_EXTENDMATCHTIME);
    }

    public void GetGoogleID() {
        signIn();
    }
    /**
     * Starts a load for any of the three rewarded slots whose ad is not ready.
     */
    public void UpdateRewardedLoad() {
        if(mRewardedVideoAd != null)
            mRewardedVideoAd.UpdateRewardedLoad();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * pause, resume and destroy pass through to RewardGameCoin, whose matching methods have empty
     * bodies.
     */
    public void pause() {
        if(mRewardedVideoAd != null)
            mRewardedVideoAd.pause();
    }

    public void resume() {
        if(mRewardedVideoAd != null)
            mRewardedVideoAd.resume();
    }

    public void destroy() {
        if(mRewardedVideoAd != null)
            mRewardedVideoAd.destroy();
    }

}
