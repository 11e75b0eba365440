/*
 * Declares what a screen view offers its view model: binding, relays for actions and back presses,
 * refresh, dismissal, a year-month-day callback and error display.
 */
package unnamed;

import at.syrodor.aza.immoaza.ImmoAzaScreenVM;
import com.jakewharton.rxrelay2.PublishRelay;

public interface ScreenContract extends StringConsumer {
    void bindViewModel(ImmoAzaScreenVM viewModel);

    PublishRelay<Object> actionRelay();

    void refresh();

    PublishRelay<Object> backPressRelay();

    void dismiss();

    /**
     * Opens the date picker preset to the given date.
     */
    void onResult(int year, int month, int day);

    void showError(int code, String message);
}
