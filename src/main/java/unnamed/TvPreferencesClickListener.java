/*
 * Shares one click-listener class across several views of the TV preferences dialog; the stored
 * position picks which static activity handler receives the activity and the clicked view.
 */
package unnamed;

import android.view.View;

import io.didomi.sdk.preferences.ctv.TVPreferencesDialogActivity;

public final class TvPreferencesClickListener implements View.OnClickListener {
    public final int position;
    public final TVPreferencesDialogActivity activity;

    public TvPreferencesClickListener(TVPreferencesDialogActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        TVPreferencesDialogActivity activity = this.activity;
        // Positions 0 to 3 go to v, y, Y and r; any other value, including negatives, goes to s.
        switch(position) {
            case 0: {
                TVPreferencesDialogActivity.v(activity, view);
                return;
            }
            case 1: {
                TVPreferencesDialogActivity.y(activity, view);
                return;
            }
            case 2: {
                TVPreferencesDialogActivity.Y(activity, view);
                return;
            }
            case 3: {
                TVPreferencesDialogActivity.r(activity, view);
                return;
            }
            default: {
                TVPreferencesDialogActivity.s(activity, view);
            }
        }
    }
}
