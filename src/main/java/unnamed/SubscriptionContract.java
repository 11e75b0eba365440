/*
 * Interface that adds no members to ItemTransformer and only gives that contract a second name.
 */
package unnamed;

public interface SubscriptionContract extends ItemTransformer {}
