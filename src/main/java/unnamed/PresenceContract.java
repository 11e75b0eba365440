package unnamed;

/**
 * Declares no members of its own beyond ItemTransformer.
 */
public interface PresenceContract extends ItemTransformer {
}
