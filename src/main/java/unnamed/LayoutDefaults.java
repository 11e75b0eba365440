/*
 * Creates one shared CompositionLocalKey when the class loads, from a TriggersLogMessage(5)
 * factory and 0.
 */
package unnamed;

public abstract class LayoutDefaults {
   public static final CompositionLocalKey defaultSpec;

   static {
      TriggersLogMessage factory = new TriggersLogMessage(5);
      defaultSpec = new CompositionLocalKey(factory, 0);
   }
}
