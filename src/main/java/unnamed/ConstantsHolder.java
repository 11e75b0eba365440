/*
 * Holds a static int constant that is set to zero when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      ConstantsHolder.class.getClassLoader();
   }
}
