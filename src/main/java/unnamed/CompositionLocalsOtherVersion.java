/*
 * Builds six shared composition-local holders once, when the class loads, and offers a helper that
 * throws when a named local is missing.
 */
package unnamed;

public abstract class CompositionLocals {
    public static final CompositionLocalHolder defaultLocalA;
    public static final CompositionLocalHolder defaultLocalB;
    public static final CompositionLocalHolder defaultLocalC;
    public static final CompositionLocalHolder defaultLocalD;
    public static final CompositionLocalHolder defaultLocalE;
    public static final CompositionLocalHolder defaultLocalF;

    static {
        // Holders built around EntryFormatter get 0 as their first argument and those built around
        // CompositionLocalProvider get 1; the provider's int argument, 0 to 4, tells those
        // instances apart.
        defaultLocalA = new CompositionLocalHolder(0, new EntryFormatter(27));
        defaultLocalB = new CompositionLocalHolder(1, new CompositionLocalProvider(0));
        defaultLocalC = new CompositionLocalHolder(0, new EntryFormatter(28));
        defaultLocalD = new CompositionLocalHolder(1, new CompositionLocalProvider(1));
        defaultLocalE = new CompositionLocalHolder(1, new CompositionLocalProvider(2));
        defaultLocalF = new CompositionLocalHolder(1, new CompositionLocalProvider(3));
        // Created but not kept in a field
        new CompositionLocalHolder(1, new CompositionLocalProvider(4));
    }

    /**
     * Never returns normally: it always throws IllegalStateException with the message
     * "CompositionLocal <name> not present".
     */
    public static final void throwNotPresent(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
