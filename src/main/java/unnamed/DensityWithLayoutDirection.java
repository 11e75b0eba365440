/*
 * A measure scope that forwards every density and unit conversion to a wrapped
 * IntrinsicMeasureScope while reporting its own fixed layout direction. Its only computed method,
 * layout, clamps and range-checks the requested size and returns a FixedSizeMeasureResult carrying
 * the size and the map.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

public final class DensityWithLayoutDirection implements MeasureScope2, IntrinsicMeasureScope {
    public final IntrinsicMeasureScope delegate;
    /**
     * getLayoutDirection returns this value in place of whatever the delegate reports.
     */
    public final LayoutDirection layoutDirection;

    public DensityWithLayoutDirection(IntrinsicMeasureScope measureScope, LayoutDirection layoutDirection) {
        this.delegate = measureScope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long A(long j) {
        // This method and the other conversion methods pass their argument to the delegate
        // unchanged and return its result.
        return this.delegate.A(j);
    }

    @Override
    public final int D0(float f) {
        return this.delegate.D0(f);
    }

    @Override
    public final ListStateHolder2 layout(int i, int i2, Map map, kotlin.jvm.functions.Function1 placement) {
        // Negative sizes are clamped to 0 before the range check, so a width of -5 becomes 0 and
        // passes.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // Each dimension has to fit into 24 bits
        if ((i & ~16777215) != 0 || (~16777215 & i2) != 0) {
            ErrorReporter.reportIllegalState("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The placement function is not passed on; the result holds only the width, the height and
        // the map.
        return new FixedSizeMeasureResult(i, i2, map);
    }

    @Override
    public final float G(long j) {
        return this.delegate.G(j);
    }

    @Override
    public final long K0(long j) {
        return this.delegate.K0(j);
    }

    @Override
    public final float N0(long j) {
        return this.delegate.N0(j);
    }

    @Override
    public final long T(float f) {
        return this.delegate.T(f);
    }

    @Override
    public final float X(int i) {
        return this.delegate.X(i);
    }

    @Override
    public final float a() {
        return this.delegate.a();
    }

    @Override
    public final float a0(float f) {
        return this.delegate.a0(f);
    }

    @Override
    public final float f0() {
        return this.delegate.f0();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final boolean h0() {
        return this.delegate.h0();
    }

    @Override
    public final float n0(float f) {
        return this.delegate.n0(f);
    }

    @Override
    public final int w0(long j) {
        return this.delegate.w0(j);
    }

    @Override
    public final long z(float f) {
        return this.delegate.z(f);
    }
}
