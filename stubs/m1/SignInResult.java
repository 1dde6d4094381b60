// Stand-in for the sign-in library's result type: GoogleService only names it.
package m1;

public class SignInResult {
}
