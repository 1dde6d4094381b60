/*
 * Buys items through GoogleService.InAppBuyItem_U against the stub store, then reads the store's
 * log and the game's calls. A paid item must reach the game as a success carrying the logged order
 * id and then be consumed. An unpaid one must arrive as cancelled, and an unlisted id must start
 * nothing.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyItemTest {
    @Before
    public void start() throws Exception {
        Game.start();
    }

    @After
    public void unpaid() {
        // The payment flag is static, so resetting it keeps later tests unpaid.
        BillingClient.setBuyerPaysForTesting(false);
    }

    @Test
    public void paidPurchaseReachesTheGameAndIsConsumed() {
        BillingClient.setBuyerPaysForTesting(true);
        Game.service().InAppBuyItem_U("item_0003");
        Game.idle();

        // The order id and token are random, so they are captured here and matched in the checks
        // below.
        Matcher paid = Pattern.compile("paid: item_0003 order (\\S+) token (\\S+)").matcher(Game.log("BillingClient").get(0));
        assertTrue(paid.matches());
        assertEquals(1, Game.calls().size());
        assertTrue(Game.calls().get(0).startsWith("InAppResultSuccess(" + paid.group(1) + ", item_0003, org.cocos2dx.cpp, "));
        // 0 is the stub's OK code, given because the token was still unconsumed.
        assertEquals("consume " + paid.group(2) + ": 0", Game.log("BillingClient").get(1));
    }

    @Test
    public void unpaidPurchaseReachesTheGameAsCancelled() {
        Game.service().InAppBuyItem_U("item_0003");
        Game.idle();

        // The 1 is the stub's USER_CANCELED code.
        assertEquals(Collections.singletonList("InAppResultFailed2(1)"), Game.calls());
    }

    @Test
    public void itemTheStoreDidNotListLaunchesNoFlow() {
        Game.service().InAppBuyItem_U("item_0012");
        Game.idle();

        assertEquals(Collections.emptyList(), Game.log("BillingClient"));
        assertEquals(Collections.emptyList(), Game.calls());
    }
}
