/*
 * Marker interface that extends ItemTransformer without adding members.
 */
package unnamed;

public interface DisplayableValue extends ItemTransformer {}
