package unnamed;

import androidx.lifecycle.SavedStateHandlesVM;

import kotlin.reflect.KClass;

/**
 * Factory whose create ignores both the requested class and the creation extras, and returns a new
 * SavedStateHandlesVM on every call.
 */
public final class SavedStateViewModelFactory implements ViewModelFactory4 {
    public SavedStateViewModelFactory() {
    }

    @Override
    public final ScreenViewModel create(KClass modelClass, CreationExtras extras) {
        return new SavedStateHandlesVM();
    }
}
