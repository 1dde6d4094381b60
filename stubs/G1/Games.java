// Stand-in for the Play Games SDK and its sign-in service. The device has no games account until a test
// or a run puts one there with a player id of its choosing; sign-in succeeds only when there is one.
package G1;

import android.app.Activity;

public class Games {
    static String accountPlayerId = null;
    static boolean signedIn = false;
    static boolean playersReachable = true;

    /** For tests and runs: puts a games account with this player id on the device (null: none), signed out. */
    public static void setDeviceAccount(String playerId) {
        accountPlayerId = playerId;
        signedIn = false;
    }

    /** For tests and runs: whether player requests reach the service (false: they fail as on a network error). */
    public static void setPlayersReachable(boolean reachable) {
        playersReachable = reachable;
    }

    public static AuthClient getAuthClient(Activity activity) {
        return new AuthClient();
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient();
    }
}
