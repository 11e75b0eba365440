/*
 * Declares no members of its own; INSTANCE is the shared instance.
 */
package unnamed;

public final class DefaultStepAction extends ActionBase {
   public static final DefaultStepAction INSTANCE = new DefaultStepAction();
}
