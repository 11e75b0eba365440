/*
 * Restarts the ads search each time the search text changes, replacing the job the screen holds.
 */
package at.syrodor.myads;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.Job;

public final class MyAdsSearchWatcher implements TextWatcher {
    public final MyAdsScreen screen;

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    public MyAdsSearchWatcher(MyAdsScreen myAdsScreen) {
        this.screen = myAdsScreen;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        MyAdsScreen screen = this.screen;
        // The previous job is cancelled before the new one is stored, so fast typing leaves only
        // the search for the latest text active; the first edit finds no job to cancel.
        Job job = screen.getPagerJob();
        if (job != null) {
            job.cancel(null);
        }
        screen.setPagerJob(screen.searchKeyword(s));
    }
}
