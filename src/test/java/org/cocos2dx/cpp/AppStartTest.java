/*
 * Starts the app as its launcher would and checks three things: the activity is resumed, the
 * static getters of AppActivity and GoogleService return that activity and its service, and the
 * product query listed item_0001 to item_0011 in order.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.ProductDetails;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsFromItsLauncherIntentAndListsTheStoreItems() throws Exception {
        ShadowLog.stream = System.out;
        AppActivity app = Game.start();
        // Cleared so that later tests don't echo their log to standard output.
        ShadowLog.stream = null;

        assertTrue(app.isResumed());
        assertSame(app, AppActivity.cppCall_logsth());
        assertSame(app.googleService, GoogleService.cppCall_logsth());
        assertEquals("item_0001,item_0002,item_0003,item_0004,item_0005,item_0006,item_0007,item_0008,item_0009,item_0010,item_0011",
                app.googleService.mSkuDetailsList.stream().map(ProductDetails::getProductId).collect(Collectors.joining(",")));
    }
}
