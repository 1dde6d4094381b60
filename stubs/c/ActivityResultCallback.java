// Stand-in for the activity-result library's callback (see ComponentActivity).
package c;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
