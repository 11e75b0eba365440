/*
 * Logs activity results for MainActivity under the APP category. Kind 0 receives an ActivityResult
 * from the test-user auto-login, and any other kind receives a Boolean permission result.
 */
package unnamed;

import at.syrodor.whlog.WhLogger;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import at.syrodor.MainActivity;
import at.syrodor.whlog.LogCategory;

import java.util.Arrays;

/**
 * O is not checked: kind must match the launcher the callback was registered with, or the cast
 * inside onActivityResult fails.
 */
public final class MainActivityCallback<O> implements ActivityResultCallback<O> {
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(O obj) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                // Only result code -1 (Activity.RESULT_OK) counts as success; any other code,
                // including a cancel, logs failed.
                String str = result.getResultCode() == -1 ? "succeeded" : "failed";
                LogCategory logCategory = LogCategory.APP;
                String message = "Auto-login of test user ".concat(str);
                // The message is fully built by concatenation, so an empty argument array is
                // passed.
                Object[] arguments = new Object[0];
                WhLogger.log(logCategory, mainActivity, message, Arrays.copyOf(arguments, arguments.length));
                return;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LogCategory logCategory2 = LogCategory.APP;
                String message2 = "Notification Permission granted: " + booleanValue;
                Object[] arguments2 = new Object[0];
                WhLogger.log(logCategory2, mainActivity, message2, Arrays.copyOf(arguments2, arguments2.length));
                return;
        }
    }
}
