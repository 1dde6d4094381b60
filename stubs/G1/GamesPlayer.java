// Stand-in for a Play Games player (see Games).
package G1;

public class GamesPlayer {
    private final String playerId;

    GamesPlayer(String playerId) {
        this.playerId = playerId;
    }

    public String getPlayerId() {
        return playerId;
    }
}
