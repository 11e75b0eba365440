package unnamed;

public abstract class Defaults9 {
    public static final int DEFAULT_VALUE;

    static {
        // Assigned here rather than inline, so this is no compile-time constant and reads
        // initialize the class.
        DEFAULT_VALUE = 0;
        // touches the class loader while the class is initialized
        Defaults9.class.getClassLoader();
    }
}
