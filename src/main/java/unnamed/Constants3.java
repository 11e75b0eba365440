/*
 * Holds the shared default ContextMode, which is ContextMode.DEFAULT.
 */
package unnamed;

public abstract class Constants3 {
   public static final ContextMode DEFAULT_MODE =
           ContextMode.DEFAULT;

}
