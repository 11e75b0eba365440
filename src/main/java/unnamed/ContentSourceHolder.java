/*
 * Immutable wrapper that holds one MenuItemCache reference, set once at construction.
 */
package unnamed;

public final class ContentSourceHolder {
    public final MenuItemCache contentSource;

    public ContentSourceHolder(MenuItemCache contentSource) {
        this.contentSource = contentSource;
    }
}
