/*
 * Provides an empty default layout result for a lazy list and a composable helper that returns a
 * LazyListState kept through rememberSaveable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.gestures.Orientation;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

public abstract class LazyListStateDefaults {
    /**
     * A vertical result with zero sizes, an empty item list and a coroutine scope built on an
     * empty context.
     */
    public static final LazyMeasuredItemMeasureResult defaultState = new LazyMeasuredItemMeasureResult(null, 0, false, 0.0f, new MeasuredItemSlot(0), 0.0f, false, HandlerRegistry.scopeOf(EmptyCoroutineContext.INSTANCE), ComposeHelpers3.unitSize(), ConstraintFactory.create(0, 0, 0, 0, 15), 0, EmptyList.INSTANCE, 0, 0, 0, false, Orientation.Vertical, 0, 0);

    public static final androidx.compose.foundation.lazy.LazyListState rememberLazyListState(Composer composer) {
        Object[] inputs = new Object[0];
        TaggedDelegate taggedDelegate = androidx.compose.foundation.lazy.LazyListState.z;
        // Each changed(0) call compares the constant 0 with the value stored in its slot, so the
        // result is true only when a stored value differs.
        boolean changed = ((Composer) composer).changed(0) | ((Composer) composer).changed(0);
        Composer composerImpl = (Composer) composer;
        Object remembered = composerImpl.rememberedValue();
        // The factory is made once and reused, unless a change is reported or nothing has been
        // remembered yet.
        if (changed || remembered == DefaultsHolder2.DEFAULT_VALUE) {
            remembered = new NodeFactory(6);
            composerImpl.updateRememberedValue(remembered);
        }
        // rememberSaveable is given no inputs, the delegate from LazyListState.z, and the
        // remembered factory.
        return (androidx.compose.foundation.lazy.LazyListState) BlockingRunner.rememberSaveable(inputs, taggedDelegate, (Function0) remembered, composerImpl, 0);
    }
}
