/*
 * Holds one shared Dispatcher, built with argument 4 at class initialization.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final Dispatcher DEFAULT = new Dispatcher(4);
}
