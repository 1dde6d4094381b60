// Stand-in for the Play Games sign-in client (see Games).
package G1;

import com.google.android.gms.tasks.Task;

public class AuthClient {
    public Task<AuthenticationResult> isAuthenticated() {
        return Task.succeeded(new AuthenticationResult(Games.signedIn));
    }

    public Task<AuthenticationResult> signIn() {
        if (Games.accountPlayerId == null) {
            return Task.failed("sign-in failed: no games account on this device");
        }
        Games.signedIn = true;
        return Task.succeeded(new AuthenticationResult(true));
    }
}
