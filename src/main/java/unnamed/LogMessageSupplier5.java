/*
 * Lazily builds a log message for a stored exception, choosing the text by $r8$classId. Kinds 0
 * and 1 format the text here, kind 2 delegates to bo.app.g.a, and any other value delegates to
 * bo.app.u7.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier5 implements Function0 {
   public final int $r8$classId;
   public final Exception throwable;

   public LogMessageSupplier5(Exception exception, int classId) {
      this.$r8$classId = classId;
      this.throwable = exception;
   }

   @Override
   public final Object invoke() {
      switch (this.$r8$classId) {
         case 0:
            return "Failed to log throwable: " + this.throwable;
         case 1:
            // Kind 1 includes only getMessage, while kind 0 concatenates the exception's full
            // toString.
            return "Exception occurred when attempting to retrieve local bitmap. " + this.throwable.getMessage();
         case 2:
            return bo.app.g.a(this.throwable);
         default:
            return bo.app.u7.a(this.throwable);
      }
   }
}
