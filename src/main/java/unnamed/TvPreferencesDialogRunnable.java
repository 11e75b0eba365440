/*
 * Runnable that calls one of three static hooks on the TV preferences dialog activity, chosen by
 * the mode given at construction: 0 calls z, 1 calls C, and any other value calls Z. Each run
 * passes the stored activity as the only argument and returns right after the call.
 */
package unnamed;

import io.didomi.sdk.preferences.ctv.TVPreferencesDialogActivity;

public final class TvPreferencesDialogRunnable implements Runnable {
    public final int mode;
    public final TVPreferencesDialogActivity activity;

    public TvPreferencesDialogRunnable(TVPreferencesDialogActivity tVPreferencesDialogActivity, int i) {
        this.mode = i;
        this.activity = tVPreferencesDialogActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        TVPreferencesDialogActivity tVPreferencesDialogActivity = this.activity;
        switch (i) {
            case 0:
                TVPreferencesDialogActivity.z(tVPreferencesDialogActivity);
                return;
            case 1:
                TVPreferencesDialogActivity.C(tVPreferencesDialogActivity);
                return;
            default:
                TVPreferencesDialogActivity.Z(tVPreferencesDialogActivity);
                return;
        }
    }
}
