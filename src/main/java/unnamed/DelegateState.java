/*
 * Delegate whose enabled flag follows whether the view model's current state is loaded; it also
 * carries a reassignable callback and a resources object.
 */
package unnamed;

public final class DelegateState implements ViewStateDelegate {
    public CumulativeTotalStore callback;
    public final ObsoleteGenerationException viewModel;
    public final RetryInterceptor resources;

    public DelegateState(final CumulativeTotalStore callback, final ObsoleteGenerationException viewModel, final RetryInterceptor resources) {
        super();
        this.callback = callback;
        this.viewModel = viewModel;
        this.resources = resources;
    }

    @Override
    public final boolean isEnabled() {
        // Read fresh on each call, so the result tracks state changes without any caching.
        return this.viewModel.getState().isLoaded();
    }
}
