// Stand-in for the Play Games players client (see Games).
package G1;

import com.google.android.gms.tasks.Task;

public class PlayersClient {
    public Task<GamesPlayer> getCurrentPlayer() {
        if (!Games.signedIn) {
            return Task.failed("not signed in");
        }
        if (!Games.playersReachable) {
            return Task.failed("network error");
        }
        return Task.succeeded(new GamesPlayer(Games.accountPlayerId));
    }
}
