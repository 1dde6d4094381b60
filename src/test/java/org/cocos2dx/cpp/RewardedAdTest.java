/*
 * Shows rewarded ads through GoogleService after initAdmob, against the stub RewardedAd, which
 * loads at once and rewards each showing unless told otherwise. Each show method must lead to its
 * own reward call. An early close or a failed display must send GetRewardedADClosedBtn() instead.
 * An ad must be loaded again after each use, so that a second show still rewards.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import c1.RewardedAd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {
    GoogleService service;

    @Before
    public void startAds() throws Exception {
        Game.start();
        service = Game.service();
        service.initAdmob();
    }

    @After
    public void watchedToTheEnd() {
        // Both flags are static, so they are cleared after each test.
        RewardedAd.setViewerClosesEarlyForTesting(false);
        RewardedAd.setShowFailsForTesting(false);
    }

    @Test
    public void eachAdRewardsTheGameWithItsOwnCall() {
        service.LastChanceRewarded_show();
        // Idling lets each ad's callbacks finish before the next show.
        Game.idle();
        service.DoubleClearRewards_show();
        Game.idle();
        service.ExtendMatchTime_show();
        Game.idle();

        assertEquals(Arrays.asList("GetLastChance(1)", "GetDobuleClearRewards(1)", "ExtendMatchTime(1)"), Game.calls());
    }

    @Test
    public void adClosedEarlyGivesNoReward() {
        RewardedAd.setViewerClosesEarlyForTesting(true);
        service.LastChanceRewarded_show();
        Game.idle();

        assertEquals(Collections.singletonList("GetRewardedADClosedBtn()"), Game.calls());
    }

    @Test
    public void adFailingToShowTellsTheGameAndLoadsAgain() {
        RewardedAd.setShowFailsForTesting(true);
        service.LastChanceRewarded_show();
        Game.idle();

        assertEquals(Collections.singletonList("GetRewardedADClosedBtn()"), Game.calls());
        List<String> ads = Game.log("RewardedAd");
        // A failed show must be followed by a new load of this ad unit, which is the last line the
        // stub logs.
        assertEquals("loaded YOUR_REWARDED_AD_UNIT_ID_1", ads.get(ads.size() - 1));
    }

    @Test
    public void shownAdLoadsAgainAndRewardsAgain() {
        service.ExtendMatchTime_show();
        Game.idle();
        service.ExtendMatchTime_show();
        Game.idle();

        assertEquals(Arrays.asList("ExtendMatchTime(1)", "ExtendMatchTime(1)"), Game.calls());
    }
}
