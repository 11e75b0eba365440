/*
 * Implements Kotlin's no-argument Function0, so each invoke() reads the Context held by
 * contextHolder and returns either that context's display metrics or the PackageInfo of the
 * context's own package, as chosen by kind.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.functions.Function0;

public final class ContextInfoSupplier implements Function0 {
   // 0 supplies display metrics, otherwise the app's package info
   public final int kind;
   public final ByteCodec contextHolder;

   public ContextInfoSupplier(ByteCodec contextHolder, int kind) {
      this.kind = kind;
      this.contextHolder = contextHolder;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return ((Context)this.contextHolder.context).getResources().getDisplayMetrics();
         default: {
            PackageInfo info;
            try {
               Context context = (Context)this.contextHolder.context;
               // From API 33 the PackageManager overload taking flags from ApiCompat is used, and
               // older levels use the int-flag overload with no flags.
               info = Build.VERSION.SDK_INT >= 33
                     ? context.getPackageManager().getPackageInfo(context.getPackageName(), ApiCompat.packageInfoFlags())
                     : context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
               // A missing package is logged with no arguments and becomes a null result instead
               // of an exception.
               LogDispatcher.log(new Object[0]);
               info = null;
            }
            return info;
         }
      }
   }
}
