/*
 * Supplies the default creation extras and the default factory for building view models.
 */
package unnamed;

public interface ViewModelOwner {
    CreationExtras getDefaultViewModelCreationExtras();

    ViewModelFactory getDefaultViewModelProviderFactory();
}
