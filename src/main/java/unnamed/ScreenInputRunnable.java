/*
 * Runnable that holds one of two actions, picked by $r8$classId, together with a boolean and a
 * target object captured at construction. Id 0 treats the object as an AzaContactScreen and
 * switches its contact input between two configurations chosen by the boolean. Any other id passes
 * the boolean and the object to a.C.
 */
package unnamed;

import android.text.InputFilter;

import at.syrodor.aza.bapAza.AzaContactScreen;

public final class ScreenInputRunnable implements Runnable {
    public final int $r8$classId;
    public final boolean f$1;
    public final Object f$0;

    public ScreenInputRunnable(boolean z, Object obj, int i) {
        this.$r8$classId = i;
        this.f$1 = z;
        this.f$0 = obj;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        boolean z = this.f$1;
        switch (i) {
            case 0: {
                AzaContactScreen screen = (AzaContactScreen) obj;
                ContactTextWatcher watcher = screen.contactTextWatcher;
                kotlin.reflect.v[] delegatedProperties = AzaContactScreen.$$delegatedProperties;
                // true sets text-input mode off, a length limit of 4 and input type 2; false sets
                // text-input mode on, a limit of 20 and input type 524289.
                if (z) {
                    screen.setTextInputMode(false);
                    InputFilter[] filters = {new InputFilter.LengthFilter(4)};
                    // The watcher is detached before each change to filters or input type and
                    // re-added through addContactTextWatcher afterwards, so it is not attached
                    // while those change.
                    screen.getContactInput().removeTextChangedListener(watcher);
                    screen.getContactInput().setFilters(filters);
                    screen.addContactTextWatcher();
                    screen.getContactInput().removeTextChangedListener(watcher);
                    screen.getContactInput().setInputType(2);
                    screen.addContactTextWatcher();
                    // Only the true branch posts a ContactScreenTask, built with 2, to the input's
                    // queue, so it runs after this runnable returns.
                    screen.getContactInput().post(new ContactScreenTask(screen, 2));
                } else {
                    screen.setTextInputMode(true);
                    screen.getContactInput().removeTextChangedListener(watcher);
                    InputFilter[] filters = {new InputFilter.LengthFilter(20)};
                    screen.getContactInput().removeTextChangedListener(watcher);
                    screen.getContactInput().setFilters(filters);
                    screen.addContactTextWatcher();
                    screen.getContactInput().removeTextChangedListener(watcher);
                    screen.getContactInput().setInputType(524289);
                    screen.addContactTextWatcher();
                }
                return;
            }
            default:
                // Every id other than 0 takes this path, and the cast throws ClassCastException
                // unless obj is an n2.
                io.didomi.sdk.notice.ctv.a.C(z, (io.didomi.sdk.n2) obj);
                return;
        }
    }
}
