/*
 * Click handler for the advertisement logger screen. The action code is fixed when the listener is
 * built and decides what a click does. Code 0 only refreshes the activity's list. Any other code
 * first empties the items of the activity's DebugLog view model and then refreshes, so the list is
 * redrawn with no entries.
 */
package unnamed;

import android.view.View;

import at.syrodor.debug_advertisement_logger.SyrodorAdvertisementLoggerActivity;

public final class AdvertisementLoggerClickListener implements View.OnClickListener {

    public final int action;
    public final SyrodorAdvertisementLoggerActivity activity;

    public AdvertisementLoggerClickListener(SyrodorAdvertisementLoggerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SyrodorAdvertisementLoggerActivity syrodorAdvertisementLoggerActivity = this.activity;
        // Every nonzero action takes the clearing branch, not just one particular value.
        switch (action) {
            case 0: {
                int code = SyrodorAdvertisementLoggerActivity.defaultCode;
                syrodorAdvertisementLoggerActivity.refreshList();
                return;
            }
            default: {
                int code = SyrodorAdvertisementLoggerActivity.defaultCode;
                ((DebugLog) syrodorAdvertisementLoggerActivity.viewModelLazy.getValue()).items.clear();
                syrodorAdvertisementLoggerActivity.refreshList();
                return;
            }
        }
    }
}
