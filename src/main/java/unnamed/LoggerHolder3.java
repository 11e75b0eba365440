/*
 * Holds one AppHelper, created once at class initialization and shared through the static field.
 */
package unnamed;

public abstract class LoggerHolder3 {
    public static final AppHelper logger;

    static {
        logger = new AppHelper();
    }
}
