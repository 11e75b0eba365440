/*
 * Holds an EditText weakly. When onStop runs, it posts itself to the view's handler, and run then
 * passes the referenced EditText to EmojiTextWatcher.processTextOnEnablingEvent on that handler's
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class WeakEditTextPoster extends ComposeHelpers3 implements java.lang.Runnable {
    public final WeakReference editTextRef;

    public WeakEditTextPoster(EditText editText) {

        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public final void onStop() {
        View view = (EditText) editTextRef.get();
        // Nothing is posted if the EditText has been garbage-collected, or if getHandler returns
        // null because the view is not attached.
        if (view != null) {
            Handler handler = view.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        EmojiTextWatcher.processTextOnEnablingEvent((EditText) editTextRef.get(), 1);
    }
}
