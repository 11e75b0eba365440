/*
 * Computes an offset as the difference between an animation's current value and a target offset,
 * both read from BlockState holders on each call. Whenever the animation's own target differs from
 * the latest target offset, a coroutine is launched on the held scope to move it there. Repeated
 * calls can therefore start more than one such launch while the two values differ.
 */
package at.syrodor.aza_new.ui.imageupload;

import kotlin.jvm.functions.Function1;

import unnamed.BlockState;
import unnamed.CoroutineLauncher;
import unnamed.DensityConverter;
import unnamed.PackedOffset;
import unnamed.w33;

public final class PlacementOffsetCalculator implements Function1 {
    public final w33 scope;
    public final BlockState animatable;
    public final BlockState targetOffset;

    public PlacementOffsetCalculator(final w33 coroutineScope, final BlockState blockState, final BlockState blockState2) {
        this.scope = coroutineScope;
        this.animatable = blockState;
        this.targetOffset = blockState2;
    }

    @Override
    public final Object invoke(final Object obj) {
        ((DensityConverter) obj).getClass();
        final androidx.compose.animation.core.a animation = (androidx.compose.animation.core.a) this.animatable.getValue();
        // Before any animation exists, the result is a zero packed offset.
        if (animation == null) {
            return new PackedOffset(0L);
        }
        // Restart the animation when its target no longer matches the latest offset
        if (!PackedOffset.areEqual(((PackedOffset) animation.f_3.getValue()).packedValue, ((PackedOffset) this.targetOffset.getValue()).packedValue)) {
            ModifiersKt$animatePlacement$2$1$1 runnable = new ModifiersKt$animatePlacement$2$1$1(animation, this.targetOffset, null);
            CoroutineLauncher.launch(this.scope, null, null, runnable, 3);
        }
        return new PackedOffset(PackedOffset
                .minus$pack(((PackedOffset) animation.e()).packedValue, ((PackedOffset) this.targetOffset.getValue()).packedValue));
    }
}
