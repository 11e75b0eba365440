/*
 * Defers one of seven static helper calls on a stored source object until invoke runs. Modes 0 and
 * 1 pick fc helpers, modes 2 to 5 pick ji helpers, and any other mode falls through to ji.g.
 */
package unnamed;

public final class DispatchingInvoker implements kotlin.jvm.functions.Function0 {
   public final int mode;
   public final bo.app.gb source;

   public DispatchingInvoker(bo.app.gb source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   // the mode selects which helper is applied to the wrapped object
   @Override
   public final Object invoke() {
      int mode = this.mode;
      bo.app.gb source = this.source;
      switch(mode) {
      case 0:
         return bo.app.fc.c(source);
      case 1:
         return bo.app.fc.d(source);
      case 2:
         return bo.app.ji.d(source);
      case 3:
         return bo.app.ji.e(source);
      case 4:
         return bo.app.ji.b(source);
      case 5:
         return bo.app.ji.c(source);
      default:
         return bo.app.ji.g(source);
      }
   }
}
