/*
 * Flow that passes collection on to an upstream flow, wrapping the downstream collector in one of
 * five adapter classes chosen by index. Whatever the wrapper does with each value, this class only
 * propagates suspension. It returns COROUTINE_SUSPENDED when the upstream collect suspends, and
 * Unit once collection completes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowTransformer implements Flow2 {

    /**
     * Values 0 to 3 each pick a specific wrapper; 4 and any other value, negative ones included,
     * take the default branch.
     */
    public final int index;
    public final Flow2 upstream;

    public FlowTransformer(Flow2 flow2, int i) {
        this.index = i;
        this.upstream = flow2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.index) {
            case 0:
                Object result = this.upstream.collect(new androidx.compose.material3.adaptive.a(flowCollector), continuation);
                Unit unit = Unit.INSTANCE;
                // The suspension marker is returned unchanged so the caller resumes later;
                // returning Unit here would signal completion before the upstream finished.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            case 1:
                Object result2 =
                    this.upstream.collect(new com.welredor.android.classificationmodels.a(flowCollector), continuation);

                Unit unit2 = Unit.INSTANCE;
                if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result2;
                }

                return unit2;
            case 2:
                Object result3 = this.upstream.collect(new com.welredor.android.classificationmodels.b(flowCollector), continuation);
                Unit unit3 = Unit.INSTANCE;

                if (result3 == CoroutineSingletons.COROUTINE_SUSPENDED)
                    return result3;
                return unit3;
            case 3:
                Object result4 = this.upstream.collect(new kotlinx.coroutines.flow.w(flowCollector), continuation);
                Unit unit4 = Unit.INSTANCE;

                if (result4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result4;
                }
                return unit4;
            default:
                Object result5 = this.upstream.collect(new androidx.camera.camera2.adapter.c(flowCollector), continuation);
                Unit unit5 = Unit.INSTANCE;

                if (result5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result5;
                }
                return unit5;
        }
    }
}
