/*
 * Marker interface that extends ItemTransformer without adding any members.
 */
package unnamed;

public interface Marker6 extends ItemTransformer {
}
