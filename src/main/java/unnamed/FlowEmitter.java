/*
 * Collects the wrapped flow by wrapping the downstream collector in one of three adapter classes
 * chosen by kind. It returns the suspension marker when collection suspends, and kotlin.v.a once
 * it has finished.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowEmitter implements FlowSource {
   public final int kind;
   public final kotlinx.coroutines.flow.b flow;

   public FlowEmitter(kotlinx.coroutines.flow.b flow, int kind) {
      this.kind = kind;
      this.flow = flow;
   }

   @Override
   public final Object collect(ValueCollector collector, kotlin.coroutines.e continuation) {
      int kind = this.kind;
      Object unit = kotlin.v.a;
      kotlinx.coroutines.flow.internal.a flow = this.flow;
      // Kind 0 uses activations.a, kind 1 uses activations.b, and every other kind uses
      // classificationmodels.e; only the adapter differs between branches.
      switch(kind) {
      case 0: {
         Object result = flow.a(new com.welredor.android.activations.a(collector), continuation);
         return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
      }
      case 1: {
         Object result = flow.a(new com.welredor.android.activations.b(collector), continuation);
         return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
      }
      default: {
         Object result = flow.a(new com.welredor.android.classificationmodels.e(collector), continuation);
         return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
      }
      }
   }
}
