/*
 * Modifier node that limits a child's height to the range implied by minLines and maxLines of a
 * text style. It resolves the style and font, converts the line counts into minSize and maxSize
 * through measured text metrics, and caches them until stylePending is set again. applyPainter,
 * resetStyle, invalidateLayout and onDetachNode set the flag; the next measurement recomputes the
 * bounds and clears it. getResolvedStyle throws IllegalStateException while resolvedStyle is null,
 * as it is after reset.
 */
package unnamed;

public final class SizeConstraintNode extends ModifierNode
        implements Bindable, androidx.compose.ui.node.a,
        ObserverNode {

    /**
     * Line counts that resolveSizeBounds turns into minSize and maxSize.
     */
    public int minLines;
    public int maxLines;
    public ItemModel baseStyle;
    public ItemModel resolvedStyle;
    public OptionalValue2 cachedPainter;
    public boolean stylePending;
    /**
     * R keeps the constraint's own bound when either field is -1, whereas ensureSizeBounds turns a
     * negative minSize into 0 and a -1 maxSize into Integer.MAX_VALUE.
     */
    public int minSize;
    public int maxSize;

    @Override
    public final boolean isFlexible() {
        return false;
    }

    @Override
    public final int b(ActionState2 mbdItemClickInterceptor, IndexedRange measurable, int indexedRange) {
        this.ensureSizeBounds(mbdItemClickInterceptor);
        // Equal bounds fix the height, so the measurable is not consulted.
        if (this.minSize == this.maxSize) {
            return this.minSize;
        } else {
            // The value is clamped to the bounds: with minSize 40 and maxSize 120, 150 becomes 120
            // and 10 becomes 40.
            int value = measurable.convertIndex(indexedRange);
            int minimum = this.minSize;
            int maximum = this.maxSize;
            if (value < minimum) {
                value = minimum;
            }

            if (value > maximum) {
                value = maximum;
            }

            return value;
        }
    }

    @Override
    public final int e(ActionState2 mbdItemClickInterceptor, IndexedRange measurable, int indexedRange) {
        this.ensureSizeBounds(mbdItemClickInterceptor);
        if (this.minSize == this.maxSize) {
            return this.maxSize;
        } else {
            // Same clamping as b, but the value comes from measurable.getStart.
            int value = measurable.getStart(indexedRange);
            int minimum = this.minSize;
            int maximum = this.maxSize;
            if (value < minimum) {
                value = minimum;
            }

            if (value > maximum) {
                value = maximum;
            }

            return value;
        }
    }

    @Override
    public final void applyPainter() {
        FontResolver resolver = (FontResolver) AnkoViewUtil.currentValueOf(this, AndroidComposeLocals.FontFamilyResolverLocal);
        // resolvedStyle must be set before the getResolvedStyle calls below, which throw while it
        // is null.
        this.resolvedStyle = ViewRectUtilsLibraryCopies.resolveTextStyle(this.baseStyle, BuiltinSerializers.requireLayoutNode(this).z);
        FontFamily family = this.getResolvedStyle().textStyle.fontFamily;
        FontWeight weight = this.getResolvedStyle().textStyle.fontWeight;
        // Null font attributes fall back: weight to Regular, style to 0 and synthesis to 65535.
        if (weight == null) {
            weight = FontWeight.Regular;
        }

        FontStyle style = this.getResolvedStyle().textStyle.fontStyle;
        int styleValue = style != null ? style.value : 0;
        FontSynthesis synthesis = this.getResolvedStyle().textStyle.fontSynthesis;
        this.cachedPainter = ((FontLoader) resolver).loadFontWithSettings(family, weight, styleValue, synthesis != null ? synthesis.value : 65535);
        // Registers a read observer with invoker variant 0, then marks the bounds stale so the
        // next measurement recomputes them.
        DefaultExpressions.observeReads(this, new FontResolutionInvoker(this, 0));
        this.stylePending = true;
    }

    public final void resolveSizeBounds(MeasureScope2 scope, ItemModel style, FontResolver resolver) {
        TextMetrics metrics = TextMeasurement.measure(style, scope, resolver, 3, true);
        float metric0 = metrics.valueAt(0);
        float metric1 = metrics.valueAt(1);
        float metric2 = metrics.valueAt(2);
        // Both line counts share the same three metrics; the last argument is 1 for the minimum
        // and Integer.MAX_VALUE for the maximum.
        this.minSize = ChangedFlagsUtils.heightForLines(metric0, metric1, metric2, this.minLines, 1);
        this.maxSize = ChangedFlagsUtils.heightForLines(metric0, metric1, metric2, this.maxLines, Integer.MAX_VALUE);
    }

    public final void ensureSizeBounds(ActionState2 scope) {
        if (this.stylePending) {
            this.resolveSizeBounds(scope, this.getResolvedStyle(), (FontResolver) AnkoViewUtil.currentValueOf(this, AndroidComposeLocals.FontFamilyResolverLocal));
            this.stylePending = false;
        }

        int minimum = this.minSize;
        this.minSize = minimum >= 0 ? minimum : 0;
        // -1 stands for "no upper bound"
        int maximum = this.maxSize;
        this.maxSize = maximum == -1 ? Integer.MAX_VALUE : maximum;
    }

    @Override
    public final void resetStyle() {
        // Like applyPainter but keeps the cached font result and requests a remeasure instead.
        this.resolvedStyle = ViewRectUtilsLibraryCopies.resolveTextStyle(this.baseStyle, BuiltinSerializers.requireLayoutNode(this).z);
        this.stylePending = true;
        BuiltinSerializers.requestRemeasure(this);
    }

    public final ItemModel getResolvedStyle() {
        ItemModel style = this.resolvedStyle;
        if (style != null) {
            return style;
        } else {
            throw ListParcelHelper.illegalState("Resolved style is not set.");
        }
    }

    @Override
    public final void invalidateLayout() {
        this.stylePending = true;
        BuiltinSerializers.requestRemeasure(this);
    }

    @Override
    public final void onDetachNode() {
        if (this.cachedPainter != null) {
            // Only a node that has loaded a font registers the variant-1 observer on detach.
            DefaultExpressions.observeReads(this, new FontResolutionInvoker(this, 1));
        }

        this.stylePending = true;
        BuiltinSerializers.requestRemeasure(this);
    }

    @Override
    public final void reset() {
        this.resolvedStyle = null;
        this.cachedPainter = null;
        // With the flag cleared, bounds are not recomputed until another call sets it again.
        this.stylePending = false;
    }

    @Override
    public final ListStateHolder2 R(final MeasureScope2 scope, Measurable measurable, long constraints) {

        if (this.stylePending) {
            this.resolveSizeBounds(scope, this.getResolvedStyle(), (FontResolver) AnkoViewUtil.currentValueOf(this, AndroidComposeLocals.FontFamilyResolverLocal));
            this.stylePending = false;
        }

        int minHeight = this.minSize;
        // R does not call ensureSizeBounds, so only -1 selects the constraint's min height; any
        // other value goes through kotlin.math.a.j with both constraint heights.
        if (minHeight != -1) {
            minHeight = kotlin.math.a.j(minHeight, ConstraintsKt.getMinHeight(constraints), ConstraintsKt.getMaxHeight(constraints));
        } else {
            minHeight = ConstraintsKt.getMinHeight(constraints);
        }

        int maxHeight = this.maxSize;
        if (maxHeight != -1) {
            maxHeight = kotlin.math.a.j(maxHeight, ConstraintsKt.getMinHeight(constraints), ConstraintsKt.getMaxHeight(constraints));
        } else {
            maxHeight = ConstraintsKt.getMaxHeight(constraints);
        }

        // Only the height pair is replaced; the layout then takes the child's own measured width
        // and height.
        long r_constraints = ConstraintsKt.copy(constraints, 0, 0, minHeight, maxHeight, 3);
        final Placeable placeable = measurable.measure(r_constraints);
        return MeasureScope2.layout(scope, placeable.width, placeable.height, new PlacementLambda(placeable, 9));
    }
}
