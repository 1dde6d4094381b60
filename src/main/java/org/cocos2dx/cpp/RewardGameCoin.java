/*
 * Coordinates three rewarded-ad slots, one per reward type, and reports earned rewards to native
 * code. RewardedCreate builds the slots, numbered 0 to 2 to match the REWARDTYPE values.
 * RewardedShow1 stores the requested type in the static nRewardType. RewardedShow then shows that
 * slot's ad on the UI thread if one is loaded. When the user earns the reward, the slot is marked
 * cleared and the matching native method receives 1. The type is read again when the reward
 * arrives, so the value stored at that moment picks the slot and the native method.
 */
package org.cocos2dx.cpp;

import I0.OnUserEarnedRewardListener;

import android.app.Activity;
import android.content.Context;

import c1.RewardItem;

public class RewardGameCoin extends Activity {

    static final String LOG_TAG = "AD reward1";
    /**
     * Holds the instance on which RewardedCreate last ran; cppCall_logsth returns it.
     */
    public static Object activity;

    /**
     * The values 0, 1 and 2 are the cases in CheckRewardLoad and the slot numbers given to
     * MyRewaredAd.
     */
    public enum REWARDTYPE
    {
        REWARD_LASTCHANCE(0),
        REWARD_DOUBLECLEARREWARDS(1),
        REWARD_EXTENDMATCHTIME(2);

        private final int value;

        private REWARDTYPE(int val) {
            value = val;
        }

        public final int getValue() {
            return value;
        }
    }

    /**
     * Static and shared by every instance; each RewardedShow1 call overwrites it.
     */
    static REWARDTYPE nRewardType = REWARDTYPE.REWARD_LASTCHANCE;
    private MyRewaredAd rewardAd_DoubleClearRewards;
    private MyRewaredAd rewardAd_ExtendMatchTime;
    private MyRewaredAd rewardAd_LastChance;

    public static Object cppCall_logsth()
    {
        return activity;
    }



    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    /**
     * Returns true only when the numbered slot exists and has a loaded ad. An unknown number or an
     * uncreated slot gives false. A slot with no ad starts a load as a side effect.
     */
    public boolean CheckRewardLoad(int nRewardType) {
        switch(nRewardType)
        {
            case 0:
                if(rewardAd_LastChance != null)
                {
                    return rewardAd_LastChance.GetRewardAd();
                }
                break;
            case 1:
                if(rewardAd_DoubleClearRewards != null)
                {
                    return rewardAd_DoubleClearRewards.GetRewardAd();
                }
                break;
            case 2:
                if(rewardAd_ExtendMatchTime != null)
                {
                    return rewardAd_ExtendMatchTime.GetRewardAd();
                }
                break;

        }
        return false;
    }

    Context parentContext;
    /**
     * Must run before any show; until then every slot is null and CheckRewardLoad returns false.
     * Each MyRewaredAd constructor starts a load for its slot.
     */
    public void RewardedCreate() {
        activity = this;

        parentContext = AppActivity.mContext;

        rewardAd_LastChance = new MyRewaredAd( 0 );
        rewardAd_DoubleClearRewards = new MyRewaredAd( 1 );
        rewardAd_ExtendMatchTime = new MyRewaredAd(  2 );
    }


    public void RewardedShow()
    {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The slot index is the enum value; for example, REWARD_DOUBLECLEARREWARDS gives 1
                // and checks rewardAd_DoubleClearRewards.
                if (CheckRewardLoad(nRewardType.getValue()))
                {
                    OnUserEarnedRewardListener onUserEarnedRewardListener = new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {

                            // Marking the slot cleared before the ad is dismissed makes that slot
                            // skip its closed-without-reward callback.
                            switch(nRewardType) {

                                case REWARD_LASTCHANCE:
                                    rewardAd_LastChance.ClearOK();
                                    GetLastChance(1);
                                    break;
                                case REWARD_DOUBLECLEARREWARDS:
                                    rewardAd_DoubleClearRewards.ClearOK();
                                    GetDobuleClearRewards(1);
                                    break;
                                case REWARD_EXTENDMATCHTIME:
                                    rewardAd_ExtendMatchTime.ClearOK();
                                    ExtendMatchTime(1);
                                    break;
                            }
                    }};

                    // Shown on AppActivity's main activity rather than on this instance.
                    switch(nRewardType) {

                        case REWARD_LASTCHANCE:
                            rewardAd_LastChance.myRewardAd.show( AppActivity.GetMainActivity(), onUserEarnedRewardListener);
                            break;
                        case REWARD_DOUBLECLEARREWARDS:
                            rewardAd_DoubleClearRewards.myRewardAd.show( AppActivity.GetMainActivity(), onUserEarnedRewardListener);
                            break;
                        case REWARD_EXTENDMATCHTIME:
                            rewardAd_ExtendMatchTime.myRewardAd.show( AppActivity.GetMainActivity(), onUserEarnedRewardListener);
                            break;
                    }

                }
            }
        });

    }

    /**
     * Calls CheckRewardLoad for slots 0 to 2 only for its side effect: any slot without a ready ad
     * starts loading, and the results are discarded.
     */
    public void UpdateRewardedLoad()
    {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for(int i=0; i<3; i++) {
                    CheckRewardLoad(i);
                }
            }
        });
    }

    public void RewardedShow1(REWARDTYPE rewardtype)
    {
        nRewardType = rewardtype;
        RewardedShow();
    }

    /**
     * Native reward callbacks; RewardedShow always passes 1.
     */
    private native void GetLastChance(int nReward);
    private native void GetDobuleClearRewards(int nReward);
    private native void ExtendMatchTime(int nReward);


}
