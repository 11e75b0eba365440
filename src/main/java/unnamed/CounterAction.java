/*
 * increment and decrement each change one counter on the owner by one:
 * ComposerImpl.derivedStateDepth when kind is 0, and ObservationScope.observerDepth for any other
 * kind.
 */
package unnamed;

public final class CounterAction implements SnapshotObserver {
   public final int kind;
   public final Object owner;

   /**
    * owner must be of the class that matches kind, or the cast throws ClassCastException on the
    * first call.
    */
   public CounterAction(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void increment(StateWriteContext ctx) {
      switch(this.kind) {
         case 0:
            ((ComposerImpl)this.owner).derivedStateDepth++;
            break;
         default:
            ((ObservationScope)this.owner).observerDepth++;
      }
   }

   /**
    * The state argument is not read; each call must pair with an increment to bring the count
    * back.
    */
   @Override
   public final void decrement(StateWriteContext ctx, Object state) {
      switch(this.kind) {
         case 0:
            ((ComposerImpl)this.owner).derivedStateDepth--;
            break;
         default:
            ((ObservationScope)this.owner).observerDepth--;
      }
   }
}
