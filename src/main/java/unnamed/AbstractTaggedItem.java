/*
 * Abstract subclass that hands its value and completion flag to BaseFlagged.
 */
package unnamed;

public abstract class AbstractTaggedItem extends BaseFlagged {
   public AbstractTaggedItem(String value, boolean isCompleted) {
      super(value, isCompleted);
   }
}
