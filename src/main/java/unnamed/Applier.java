package unnamed;

/**
 * Turns one value into another.
 */
public interface Applier {
    Object apply(Object obj);
}
