/*
 * A ViewModel factory for the deep-entry screen that returns a new DeepEntryViewModel whatever
 * class is requested.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import at.syrodor.deeplinking.DeepEntryActivity;
import at.syrodor.deeplinking.DeepEntryViewModel;

public final class DeepEntryViewModelFactory implements ViewModelProvider.Factory {
    public final Bundle bundle;
    public final DeepEntryActivity activity;

    public DeepEntryViewModelFactory(Bundle bundle, DeepEntryActivity deepEntryActivity) {
        this.bundle = bundle;
        this.activity = deepEntryActivity;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Calling getClass acts as a null check on the requested class.
        cls.getClass();
        // A non-null bundle makes the activity finish, but a view model is still created and
        // returned.
        if (this.bundle != null) {
            this.activity.finish();
        }
        return new DeepEntryViewModel();
    }
}
