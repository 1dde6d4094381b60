/*
 * Manages one rewarded-ad slot: the slot number picks an ad unit ID, and the slot loads one
 * RewardedAd at a time into myRewardAd. Once an ad is showing, the field is cleared, and on
 * dismissal or a failed show a new load starts, so the slot refills itself. bClear is a one-shot
 * flag set when the user earns the reward. On dismissal it decides whether native code is told
 * that the ad closed without a reward.
 */
package org.cocos2dx.cpp;

import I0.AdError;
import I0.AdRequest;
import I0.FullScreenContentCallback;
import I0.LoadAdError;

import android.app.Activity;

import c1.RewardedAd;
import c1.RewardedAdLoadCallback;

public class MyRewaredAd extends Activity {
    /**
     * Slot number 0, 1 or 2; any other value matches no case in Create and leaves strRewardedID
     * unset.
     */
    public int nNumber;

    public RewardedAd myRewardAd;
    /**
     * Set once a load has been requested; after that Create does nothing, and later loads go
     * through createAndLoadRewardedAd directly.
     */
    boolean bCreateOk;

    private String strRewardedID;
    private boolean bClear;

    /**
     * Marks that the user earned the reward for the ad now showing.
     */
    public void ClearOK() {
        bClear = true;
    }
    /**
     * Reads and resets the flag, so each earned reward suppresses exactly one
     * closed-without-reward callback.
     */
    public boolean GetClear() {
        if(bClear)
        {
            bClear = false;
            return true;
        }
        return false;
    }

    AdRequest adRequest;

    public MyRewaredAd(int n) {
        nNumber = n;
        bCreateOk = false;
        Create();
    }

    /**
     * Slots 1 and 2 share the same ad unit ID.
     */
    public void Create() {

        if(bCreateOk) return;

        switch(nNumber) {
            case 0:
                strRewardedID = "YOUR_REWARDED_AD_UNIT_ID_1";
                break;
            case 1:
            case 2:
                strRewardedID = "YOUR_REWARDED_AD_UNIT_ID_2";
                break;
        }

        bClear = false;

        if(adRequest == null) adRequest = new AdRequest.Builder().build();

        createAndLoadRewardedAd();
    }


    /**
     * Reports whether an ad is ready. If none is, it queues a new load on the UI thread and
     * returns false, so the caller learns of the loaded ad only on a later call.
     */
    public boolean GetRewardAd() {
        if (myRewardAd != null) {
            return true;
        }
        else {
            this.runOnUiThread(new Runnable() {
                public void run() {
                    createAndLoadRewardedAd();
                }
            });
        }
        return false;
    }

    /**
     * Native callback saying the ad closed without a reward; it is the same call for every slot
     * number.
     */
    public native void GetRewardedADClosedBtn();

    /**
     * Builds callbacks bound to this slot, then requests a load. It returns without loading when
     * the app context is null, the ad unit ID is empty or there is no ad request. The loaded ad is
     * stored only in onAdLoaded.
     */
    public void createAndLoadRewardedAd() {

        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // After an earned reward, GetClear consumes the flag and the closed callback is
                // skipped; in both cases a new ad is loaded.
                if(GetClear() == false) {
                    switch (nNumber) {
                        case 0:
                            GetRewardedADClosedBtn();
                            break;
                        case 1:
                            GetRewardedADClosedBtn();
                            break;
                        case 2:
                            GetRewardedADClosedBtn();
                            break;
                    }
                }
                createAndLoadRewardedAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show also counts as closed without a reward for native code.
                myRewardAd = null;
                GetRewardedADClosedBtn();
                createAndLoadRewardedAd();
            }

            // Clearing the field while the ad is on screen makes GetRewardAd return false and
            // start the next load.
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                myRewardAd = null;
            }
        };

        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                // Called when an ad has loaded.
                setLoadedAd(rewardedAd);
            }

            // A failed load is not retried here; the next GetRewardAd call starts another load.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Called when an ad request failed.
                myRewardAd = null;
            }

            private void setLoadedAd(RewardedAd rewardedAd) {
                myRewardAd = rewardedAd;
                myRewardAd.setFullScreenContentCallback(fullScreenContentCallback);
            }
        };

        if (AppActivity.mContext == null) {
            return;
        }

        if(strRewardedID.length() == 0) return;
        if(adRequest == null) return;

        // Set before the load result is known, so even a failed first load keeps Create from
        // running again.
        bCreateOk = true;
        RewardedAd.load(AppActivity.mContext, strRewardedID, adRequest, adLoadCallback);
    }

}
