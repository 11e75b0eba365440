/*
 * Holds an alignment, a layout direction and snapshot offset state, and builds slide enter and
 * exit transitions from them. Directions 0 to 3 map directly to four offset functions. 4 and 5 are
 * resolved through layoutDirection: 4 acts as 0 under Ltr and as 1 under Rtl, and 5 does the
 * reverse. Each transition wraps a LongArithmeticFunction that captures this object and the
 * caller's lambda. getOffset prefers overrideOffsetState over defaultOffsetState, and the current
 * and target states come from the current segment of the density field.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetAnimationState implements ModuleBuilder {
    public Alignment2 animationSpec;
    /**
     * Source of the transition segment read by getCurrentState and getCurrentValue.
     */
    public final ComposeState density;
    /**
     * Starts at a packed value of 0; with structural equality, writing an equal value does not
     * count as a change.
     */
    public final ParcelableMutableState defaultOffsetState;
    public LayoutDirection layoutDirection;
    /**
     * When non-null, getOffset reads this instead of defaultOffsetState.
     */
    public LazyValueDelegate overrideOffsetState;
    /**
     * Created empty and not read by any method here.
     */
    public final SemanticsPropertyMap sizeAnimationState;

    public OffsetAnimationState(ComposeState composeState, Alignment2 alignment2, LayoutDirection layoutDirection) {
        this.density = composeState;
        this.animationSpec = alignment2;
        this.layoutDirection = layoutDirection;
        this.defaultOffsetState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ConstraintsHolder(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.sizeAnimationState = new SemanticsPropertyMap();
    }

    public final long calculateOffset(long size, long space) {
        // Always aligns with LayoutDirection.Ltr; the layoutDirection field does not affect this
        // result.
        return this.animationSpec.align(size, space, LayoutDirection.Ltr);
    }

    public final long getOffset() {
        long currentOffset;
        LazyValueDelegate override = this.overrideOffsetState;
        if (override != null) {
            currentOffset = ((ConstraintsHolder) override.getValue()).packedValue;
        } else {
            currentOffset = ((ConstraintsHolder) this.defaultOffsetState.getValue()).packedValue;
        }
        return currentOffset;
    }

    @Override
    public final ColorSpec createEnterAnimation(int direction, AnimationSpecWithValue animationSpecWithValue, kotlin.jvm.functions.Function1 koinModuleLambda) {
        ActionMapper2 offsetMapper;
        // Example: direction 5 under Rtl matches this branch, the same as direction 0.
        if (direction == 0 || direction == 4 && this.layoutDirection == LayoutDirection.Ltr || direction == 5 && this.layoutDirection == LayoutDirection.Rtl) {
            // Enter functions take the lambda first and this second, with selectors 0 to 3; the
            // exit ones below swap that order and use 4 to 7.
            LongArithmeticFunction longArithmeticFunction = new LongArithmeticFunction(koinModuleLambda, this, 0);
            offsetMapper = new ActionMapper2(16, longArithmeticFunction);
        } else if (direction == 1 || direction == 4 && this.layoutDirection == LayoutDirection.Rtl || direction == 5 && this.layoutDirection == LayoutDirection.Ltr) {
            LongArithmeticFunction longArithmeticFunction2 = new LongArithmeticFunction(koinModuleLambda, this, 1);
            offsetMapper = new ActionMapper2(16, longArithmeticFunction2);
        } else if (direction == 2) {
            LongArithmeticFunction longArithmeticFunction3 = new LongArithmeticFunction(koinModuleLambda, this, 2);
            // Directions 2 and 3 use mapper code 18, while 0 and 1 share 16.
            offsetMapper = new ActionMapper2(18, longArithmeticFunction3);
        } else if (direction == 3) {
            LongArithmeticFunction longArithmeticFunction4 = new LongArithmeticFunction(koinModuleLambda, this, 3);
            offsetMapper = new ActionMapper2(18, longArithmeticFunction4);
        } else {
            // Any other direction gives no enter animation.
            return ColorSpec.NONE;
        }
        SlideConfig slide = new SlideConfig(offsetMapper, animationSpecWithValue);
        // Only the slide slot of NodeParams is filled; the other slots are null.
        return new ColorSpec(new NodeParams(null, slide, null, null, null, null, 125));
    }

    @Override
    public final DefaultQualifierHolder createExitAnimation(int direction, AnimationSpecWithValue animationSpecWithValue, kotlin.jvm.functions.Function1 koinModuleLambda) {
        ActionMapper2 offsetMapper;
        if (direction == 0 || direction == 4 && this.layoutDirection == LayoutDirection.Ltr || direction == 5 && this.layoutDirection == LayoutDirection.Rtl) {
            LongArithmeticFunction longArithmeticFunction = new LongArithmeticFunction(this, koinModuleLambda, 4);
            offsetMapper = new ActionMapper2(17, longArithmeticFunction);
        } else if (direction == 1 || direction == 4 && this.layoutDirection == LayoutDirection.Rtl || direction == 5 && this.layoutDirection == LayoutDirection.Ltr) {
            LongArithmeticFunction longArithmeticFunction2 = new LongArithmeticFunction(this, koinModuleLambda, 5);
            offsetMapper = new ActionMapper2(17, longArithmeticFunction2);
        } else if (direction == 2) {
            LongArithmeticFunction longArithmeticFunction3 = new LongArithmeticFunction(this, koinModuleLambda, 6);
            // Exit mappers mirror the enter ones: code 17 for directions 0 and 1, and 19 for 2 and
            // 3.
            offsetMapper = new ActionMapper2(19, longArithmeticFunction3);
        } else if (direction == 3) {
            LongArithmeticFunction longArithmeticFunction4 = new LongArithmeticFunction(this, koinModuleLambda, 7);
            offsetMapper = new ActionMapper2(19, longArithmeticFunction4);
        } else {
            // Any other direction gives no exit animation, mirroring the enter case.
            return DefaultQualifierHolder.NONE;
        }
        SlideConfig slide = new SlideConfig(offsetMapper, animationSpecWithValue);
        return new DefaultQualifierHolder(new NodeParams(null, slide, null, null, null, null, 125));
    }

    @Override
    public final Object getCurrentState() {
        // Initial state of the density field's current segment; getCurrentValue returns its target
        // state instead.
        return this.density.currentSegment().initialState();
    }

    @Override
    public final Object getCurrentValue() {
        return this.density.currentSegment().targetState();
    }
}
