/*
 * Lets callers add and remove MenuEntryProvider instances on a host.
 */
package unnamed;

public interface MenuProviderHost {
    void addMenuProvider(final MenuEntryProvider p0);

    void removeMenuProvider(final MenuEntryProvider p0);
}
