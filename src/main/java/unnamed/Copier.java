package unnamed;

/**
 * Subtype of ItemTransformer that declares no members of its own.
 */
public interface Copier extends ItemTransformer {
}
