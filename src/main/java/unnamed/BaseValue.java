package unnamed;

/**
 * Common base of shared value instances (Singletons), told apart by identity.
 */
public abstract class BaseValue {
}
