package unnamed;

/**
 * Gives access to a ViewModelStore held by the implementer.
 */
public interface ViewModelStoreOwner {
    /**
     * Returns the owned {@link ViewModelStore}.
     */
    ViewModelStore getViewModelStore();
}
