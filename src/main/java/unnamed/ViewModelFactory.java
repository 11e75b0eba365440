/*
 * Shared factory that passes every view model class it is asked for to FocusUtils.createViewModel.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelFactory4 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final ScreenViewModel create(Class modelClass) {
        return FocusUtils.createViewModel(modelClass);
    }
}
