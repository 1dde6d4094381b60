// Stand-in for the activity-result library's base activity (the library is served only as Android archives
// that Maven can't use): a registered contract's launch starts its intent for a result under a request code
// of its own, and the result for that code is parsed by the contract and handed to the callback.
package c;

import android.app.Activity;
import android.content.Intent;

import d.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class ComponentActivity extends Activity {
    private static final int FIRST_REQUEST_CODE = 0x10000;
    private final List<BiConsumer<Integer, Intent>> resultHandlers = new ArrayList<>();

    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Codes count up from 0x10000; androidx draws them at random above that.
        int requestCode = FIRST_REQUEST_CODE + resultHandlers.size();
        resultHandlers.add((resultCode, data) -> callback.onActivityResult(contract.parseResult(resultCode, data)));
        return input -> startActivityForResult(contract.createIntent(this, input), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < resultHandlers.size()) {
            resultHandlers.get(index).accept(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
