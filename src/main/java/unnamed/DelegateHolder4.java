/*
 * Holds one WorkSpec; getClass() throws NullPointerException if null is passed.
 */
package unnamed;

public final class DelegateHolder4 {
   public final WorkSpec delegate;

   public DelegateHolder4(WorkSpec delegate) {
      super();
      delegate.getClass();
      this.delegate = delegate;
   }
}
