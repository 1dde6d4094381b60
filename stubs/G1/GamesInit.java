// Stand-in for the Play Games SDK's start-up; the stand-in's games account lives in Games.
package G1;

import android.content.Context;

public class GamesInit {
    public static void init(Context context) {
    }
}
