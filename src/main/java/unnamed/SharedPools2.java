/*
 * Holds one static ErrorHandlerFactory built with argument 16, shared by all callers.
 */
package unnamed;

public abstract class SharedPools2 {

    public static final ErrorHandlerFactory pool = new ErrorHandlerFactory(16);

}
