/*
 * A two-way function object over a held b instance. Kind 0 ignores its argument and returns the
 * result of the instance's v.e(). Any other kind converts a packed position to pixels with the
 * current density and stores the result in the instance's u.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionLambda2 implements Function1 {
    public final int kind;
    public final androidx.compose.foundation.text.input.internal.selection.b selectionManager;

    public SelectionLambda2(final androidx.compose.foundation.text.input.internal.selection.b selectionManager, final int kind) {
        this.kind=kind;
        this.selectionManager = selectionManager;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                final DensityConverter density = (DensityConverter) value;
                final androidx.compose.foundation.text.input.internal.selection.b selectionManager = this.selectionManager;
                return (Offset2) selectionManager.v.e();
            }

            default: {
                final PackedPositionHolder packedPositionHolder = (PackedPositionHolder) value;
                final androidx.compose.foundation.text.input.internal.selection.b selectionManager = this.selectionManager;
                final DensityConverter density = (DensityConverter) AnkoViewUtil.currentValueOf(selectionManager, AndroidComposeLocals.DensityLocal);
                final long packedX = packedPositionHolder.packedValue;
                // Each half is converted separately with the DensityConverter read via
                // currentValueOf for DensityLocal. The halves are then repacked with x in the high
                // 32 bits, and the mask stops a negative y from overwriting x; for example, 10 and
                // 20 give (10 << 32) | 20.
                final long roundedX = density.roundToPx(PackedPositionHolder.unpackX(packedX));
                final long packedY = packedPositionHolder.packedValue;
                final long roundedY = density.roundToPx(PackedPositionHolder.unpackY(packedY));
                selectionManager.u.setValue(new PackedIntSize((roundedX << 32) | (roundedY & 0xFFFFFFFFL)));
                return Unit.INSTANCE;
            }

        }
    }

}
