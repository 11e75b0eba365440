package at.syrodor.myads;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.h;

import unnamed.CoroutineLauncher;

/**
 * Restarts the search coroutine after each text edit so only the latest query runs.
 */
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
        // The running job is cancelled first, otherwise older searches could finish after newer
        // ones and overwrite their result.
        h job = screen.uiJob;
        if (job != null) {
            job.n(null);
        }
        // The new job is stored so the next edit can cancel it.
        screen.uiJob = CoroutineLauncher.launch(screen, null, null, new MyAdsScreen$setupSearchbar$1$1$1(screen, s, null), 3);
    }
}
