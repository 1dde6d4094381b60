/*
 * Signs in through GoogleService.GoogleLogin and asks for the player id with GetGoogleID, against
 * the stub Play Games service. Its account, reachability and availability status are static
 * settings made before start. With an account, the id reaches the game at login and on each ask.
 * Failed player requests send nothing until a later ask succeeds. Missing services show their
 * error dialog, and no account logs the failure; these last two send nothing.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import G1.Games;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * These settings outlive a test, so each is put back: no account, players reachable, services
     * available.
     */
    @After
    public void noAccountAndServicesThere() {
        Games.setDeviceAccount(null);
        Games.setPlayersReachable(true);
        GoogleApiAvailability.setStatusForTesting(ConnectionResult.SUCCESS);
    }

    @Test
    public void accountsPlayerIdReachesTheGameAtLoginAndAgainWhenAsked() throws Exception {
        Games.setDeviceAccount("player-4711");
        Game.start();
        Game.service().GoogleLogin();
        Game.service().GetGoogleID();

        assertEquals(Arrays.asList("SetGoogleID(player-4711)", "SetGoogleID(player-4711)"), Game.calls());
    }

    @Test
    public void failedPlayerRequestsLeaveTheIdToTheNextAsk() throws Exception {
        Games.setDeviceAccount("player-4711");
        Games.setPlayersReachable(false);
        Game.start();
        Game.service().GoogleLogin();
        Game.service().GetGoogleID();
        Games.setPlayersReachable(true);
        Game.service().GetGoogleID();

        // There is only one call: the lookups at login and at the first ask failed, and just the
        // third succeeded.
        assertEquals(Collections.singletonList("SetGoogleID(player-4711)"), Game.calls());
    }

    @Test
    public void missingPlayServicesShowTheirErrorDialog() throws Exception {
        Games.setDeviceAccount("player-4711");
        GoogleApiAvailability.setStatusForTesting(ConnectionResult.SERVICE_MISSING);
        Game.start();
        Game.service().GoogleLogin();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Collections.emptyList(), Game.calls());
    }

    @Test
    public void signInFailsWithoutAnAccount() throws Exception {
        Game.start();
        Game.service().GoogleLogin();

        assertTrue(Game.log("requestCode").get(0).contains("no games account"));
        assertEquals(Collections.emptyList(), Game.calls());
    }
}
