package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;


/**
 * Swallows backspace on an empty field, so the event never reaches other handlers.
 */
public final class EmptyBackspaceKeyListener implements View.OnKeyListener {
    @Override // android.view.View.OnKeyListener
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Action 0 is ACTION_DOWN and KEYCODE_DEL is the one this listener checks. Only EditText
        // views are handled.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && (v instanceof EditText)) {
            CharSequence text = ((EditText) v).getText();
            text.getClass();
            // Non-empty text returns false, so normal deletion still happens.
            if (text.length() == 0) {
                return true;
            }
        }
        return false;
    }
}
