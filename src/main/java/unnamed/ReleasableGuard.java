/*
 * Guards against use after release: checkNotReleased throws once the volatile flag is set.
 */
package unnamed;

public final class ReleasableGuard {
   public volatile boolean released;

   public final void checkNotReleased() {
      if (this.released) {
         ThrowHelper.throwIllegalState("Already released");
      }

   }
}
