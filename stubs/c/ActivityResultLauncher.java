// Stand-in for the activity-result library's launcher (see ComponentActivity).
package c;

public interface ActivityResultLauncher<I> {
    void launch(I input);
}
