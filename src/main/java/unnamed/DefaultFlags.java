package unnamed;

public abstract class DefaultFlags {
    public static final int DEFAULT_FLAGS;

    static {
        // Always zero; the reads below exist only for their class-initialization side effect.
        DEFAULT_FLAGS = 0;
        // Reading these fields initializes their classes.
        int none = DefaultValues2.NONE;
        int windowFlags = WindowDefaults.DEFAULT_FLAGS;
    }
}
