/*
 * A marker type that extends BaseTag and adds no members.
 */
package unnamed;

public interface ScopedDataStoreTag extends BaseTag {
}
