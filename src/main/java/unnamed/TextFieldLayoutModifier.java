/*
 * Layout node for a text field that measures its text through a shared layout holder and sizes its
 * single child to exactly that text size. The constructor must store the non-measure inputs, which
 * are the text state, single-line mode and sheet mode, before R can run, since R throws if they
 * are missing. Each measure pass stores fresh measure inputs and measures. It then publishes the
 * first-line offset to the layout state and reports two alignment-line values. setHost forwards
 * the host into the same state.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextFieldLayoutModifier extends DelegatingNode implements androidx.compose.ui.node.a, IntrinsicsNode, HostAwareNode {
    public Map alignmentLines;
    public LayoutState state;
    public boolean singleLine;
    public final LayoutDelegate layoutDelegate;

    public TextFieldLayoutModifier(LayoutState layoutState, androidx.compose.foundation.text.input.internal.j textFieldState, ItemModel itemModel, boolean singleLine, SheetStateHolder sheetStateHolder) {
        this.state = layoutState;
        this.singleLine = singleLine;
        LayoutDelegate layoutDelegate = new LayoutDelegate(layoutState.measurePolicy);
        // Layout work is handed to a delegate built from the state's measure policy, and the
        // delegate is kept for later use.
        delegate(layoutDelegate);
        this.layoutDelegate = layoutDelegate;
        LayoutState state = this.state;
        state.getClass();
        boolean isSingleLine = this.singleLine;
        LayoutHolder layoutHolder = state.holder;
        // These inputs must be set here because R fails without them; the second flag is always
        // the inverse of singleLine, and the last is true only when the sheet mode equals 4.
        layoutHolder.inputState.setValue(new NonMeasureInputs(textFieldState, itemModel, isSingleLine, !isSingleLine, sheetStateHolder.mode == 4));
    }

    @Override
    public final ListStateHolder2 R(MeasureScope2 measureScope, Measurable measurable, long constraints) {
        LayoutState state = this.state;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) AnkoViewUtil.resolveLocal(this, AndroidComposeLocals.FontFamilyResolverLocal);
        LayoutHolder layoutHolder = state.holder;
        MeasureInputs measureInputs = new MeasureInputs(measureScope, layoutDirection, fontFamilyResolver, constraints);
        // Measure inputs are stored before measuring, so the holder keeps the latest density,
        // direction, font resolver and constraints.
        layoutHolder.measureInput.setValue(measureInputs);
        NonMeasureInputs nonMeasureInputs = (NonMeasureInputs) layoutHolder.inputState.getValue();
        if (nonMeasureInputs != null) {
            MeasureOutput measure = layoutHolder.measure(nonMeasureInputs, measureInputs);
            long packedSize = measure.packedSize;
            // The packed size holds the width in the high and the height in the low 32 bits.
            int layoutWidth = (int) (packedSize >> 32);
            int layoutHeight = (int) (packedSize & 4294967295L);
            // The child is pinned to the measured text size; for example width 200 and height 40
            // become min and max constraints of 200 by 200 and 40 by 40.
            SizeAwareLayoutNode placeable = measurable.measure(DebugClickCounter.fixedConstraints(layoutWidth, layoutWidth, layoutHeight, layoutHeight));
            LayoutState state2 = this.state;
            // Single-line fields use the first line's value rounded up, converted to pixels;
            // multi-line fields use 0.
            float firstLineOffset = this.singleLine ? measureScope.toPx(ImageRequestUtilsKt.roundCeilToInt(measure.lines.getLine(0))) : 0.0f;
            state2.density.setValue(new FloatFormatter(firstLineOffset));
            Map map = this.alignmentLines;
            if (map == null) {
                // The map is created once with room for two entries and reused on later passes.
                map = new LinkedHashMap(2);
            }
            // Measured sizes are rounded to the nearest pixel, so a width of 120.6 is reported as
            // 121.
            map.put(androidx.compose.ui.layout.a.a, Integer.valueOf(Math.round(measure.width)));
            map.put(androidx.compose.ui.layout.a.b, Integer.valueOf(Math.round(measure.height)));
            this.alignmentLines = map;
            return measureScope.layout(layoutWidth, layoutHeight, map, new PlacementLambda(placeable, 20));
        }
        // Reached only when no non-measure inputs were stored, which ends measuring with an
        // IllegalStateException.
        PreconditionErrors.throwIllegalStateException("Called layoutWithNewMeasureInputs before updateNonMeasureInputs");
        ThrowHelper.throwKotlinNothingValue();
        return null;
    }

    @Override
    public final void setHost(ActivityHost2 host) {
        this.state.host.setValue(host);
    }
}
