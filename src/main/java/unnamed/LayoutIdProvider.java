package unnamed;

/**
 * Returns one fixed resource id, the same on every call.
 */
public abstract class LayoutIdProvider {
   public static int resourceId() {
      return 2130968876;
   }
}
