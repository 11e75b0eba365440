/*
 * Extends ElementWrapper with one accessor returning the items as a SemanticsConfiguration.
 */
package unnamed;

public interface ItemsProvider extends ElementWrapper {
    SemanticsConfiguration getItems();
}
