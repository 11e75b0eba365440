/*
 * Performs one setup step on an AzaContactScreen, chosen by kind. Kind 0 attaches a
 * CountrySelectedListener to the country spinner. Kind 1 attaches a CheckedChangeHandler2 to the
 * phone visibility switch. Any other kind decides again whether the postal code text watcher
 * should be attached.
 */
package unnamed;

import android.widget.CompoundButton;

import at.syrodor.aza.bapAza.AzaContactScreen;

public final class ContactScreenInitializer implements Runnable {

    public final int kind;
    public final AzaContactScreen screen;

    public ContactScreenInitializer(AzaContactScreen screen, int i) {
        this.kind = i;
        this.screen = screen;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AzaContactScreen screen = this.screen;
        switch (i) {
            case 0: {
                kotlin.reflect.KProperty[] properties = AzaContactScreen.viewProperties2;
                screen.getCountrySpinner().setOnItemSelectedListener(new CountrySelectedListener(screen, 0));
                return;
            }
            case 1: {
                kotlin.reflect.KProperty[] properties = AzaContactScreen.viewProperties2;
                CompoundButton phoneVisibilitySwitch = screen.getPhoneVisibilitySwitch2();
                // The switch can be null, and then this kind does nothing.
                if (phoneVisibilitySwitch != null) {
                    phoneVisibilitySwitch.setOnCheckedChangeListener(new CheckedChangeHandler2(screen, 0));
                    return;
                }
                return;
            }
            default: {
                kotlin.reflect.KProperty[] properties = AzaContactScreen.viewProperties2;
                // Removing the watcher first keeps it from being registered twice when this step
                // runs more than once.
                screen.getPlzEdit().removeTextChangedListener(screen.plzTextWatcher);
                // Only position 0 attaches the watcher again. For example, with position 2
                // selected, the field ends up with no plzTextWatcher.
                if (screen.getCountrySpinner().getSelectedItemPosition() == 0) {
                    screen.getPlzEdit().addTextChangedListener(screen.plzTextWatcher);
                    return;
                }
                return;
            }
        }
    }
}
