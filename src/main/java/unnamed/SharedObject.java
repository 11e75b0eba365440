package unnamed;

/**
 * An object shared by identity (SharedInstances holds one).
 */
public final class SharedObject {
}
