/*
 * A Compose modifier node that draws a painter object, sizes the layout around it and exposes an
 * optional content description to semantics. Layout enters through R and the intrinsic callbacks
 * k, m, b and e. Each of these first hands its constraints to the optional sizeResolver and then
 * calls constrainSize. constrainSize clamps a target box and fits the painter into it through
 * computeScaledSize and contentScale. draw reuses computeScaledSize against the canvas size,
 * positions the result with alignment and asks the painter to paint. The mutable fields are read
 * fresh on every call, so changing them affects the next layout or draw.
 */
package unnamed;

public final class AsyncImagePainterNode extends ModifierNode
        implements ObserverNode2, androidx.compose.ui.node.a, SemanticsModifierNode {

    // Packed size value that marks a size as unspecified.
    private static final long UNSPECIFIED_SIZE = 9205357640488583168L;

    public Alignment2 alignment;
    public ContentScale contentScale;
    public ColorFilterHolder colorFilter;
    public String contentDescription;
    /**
     * Optional. When set, it receives every constraints value seen by R and the four intrinsic
     * callbacks before any size is worked out.
     */
    public coil3.compose.c sizeResolver;
    public final coil3.compose.a imagePainter;
    /**
     * Passed unchanged to the painter's draw call together with colorFilter.
     */
    public float alpha;
    /**
     * The constructor sets this to true. While it is true, draw applies a rect spanning the layer
     * source's packed width and height before translating.
     */
    public boolean sizeToIntrinsics;

    public AsyncImagePainterNode(
            coil3.compose.a imagePainter,
            Alignment2 alignment,
            ContentScale contentScale,
            float alpha,
            ColorFilterHolder colorFilter,
            String contentDescription,
            coil3.compose.c sizeResolver) {
        super();
        this.imagePainter = imagePainter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.sizeToIntrinsics = true;
        this.contentDescription = contentDescription;
        this.sizeResolver = sizeResolver;
    }

    @Override
    public final void onAttach() {
        CoroutineScope coroutineScope = this.getCoroutineScope();
        coil3.compose.a imagePainter = this.imagePainter;
        // Stores this node's coroutine scope in the painter's l field before d() is called, so the
        // scope is already in place when d() runs.
        imagePainter.l = coroutineScope;
        imagePainter.d();
    }

    @Override
    public final void onDetach() {
        this.imagePainter.c();
    }

    @Override
    public final void onReset() {
        this.imagePainter.l(null);
    }

    @Override
    public final void drawContentDescription(SemanticsPropertyReceiver semantics) {
        String desc = this.contentDescription;
        // With a null description, no semantics are written at all. Otherwise the description is
        // set along with role value 5.
        if (desc != null) {
            ComponentHelper.setContentDescription(semantics, desc);
            ComponentHelper.setRole(semantics, 5);
        }
    }

    @Override
    public final boolean isLayoutDependent() {
        return false;
    }

    @Override
    public final void draw(NodeDrawScope drawScope) {
        CanvasScope canvasScope = drawScope.drawContext;
        // Scales the painter to the canvas size, then aligns that box within the canvas. The
        // returned offset carries x in the high 32 bits and y in the low 32 bits.
        long scaledSize = computeScaledSize(canvasScope.getSize());
        long offset = this.alignment.calculateOffset(PackedSize.toIntSize(scaledSize),
                PackedSize.toIntSize(canvasScope.getSize()), drawScope.getLayoutDirection());
        int x = (int) (offset >> 32);
        int y = (int) (offset & 0xffffffffL);
        VariantHolder layer = canvasScope.layer;
        // Saves the layer's duration value here and writes it back after drawing. The normal path
        // restores it with setDuration and the catch path with HashUtils.restoreLayer.
        long startTime = layer.getDuration();
        layer.getCropMode().start();
        try {
            RectLayer canvasTransform = (RectLayer) layer.kind;
            VariantHolder composite = (VariantHolder) canvasTransform.source;
            // The width and height come from the source's packed duration value, high and low 32
            // bits respectively, decoded as floats.
            if (this.sizeToIntrinsics) {
                canvasTransform.drawRect(0.0F, 0.0F, Float.intBitsToFloat((int) (composite.getDuration() >> 32)),
                        Float.intBitsToFloat((int) (0xffffffffL & composite.getDuration())), 1);
            }
            // The aligned offset is applied before the painter draws at scaledSize, with the
            // node's alpha and color filter.
            canvasTransform.setTopLeft(x, y);
            imagePainter.g(drawScope, scaledSize, this.alpha, this.colorFilter);
        } catch (Throwable e) {
            // Restore the saved layer state before rethrowing.
            HashUtils.restoreLayer(layer, startTime);
            throw e;
        }
        // Reached only when drawing succeeded. After a throw, stop() is skipped and only
        // restoreLayer runs.
        layer.getCropMode().stop();
        layer.setDuration(startTime);
        drawScope.drawNothing();
    }

    /**
     * Returns a packed size, width in the high 32 bits and height in the low 32 bits, for drawing
     * the painter into dstSize. An empty destination gives 0. dstSize is returned unchanged when
     * the painter's h() value equals UNSPECIFIED_SIZE or when contentScale yields a non-finite
     * scale on either axis. Example: a painter value of infinite width and 50 height, with dstSize
     * 300x200, becomes an intrinsic size of 300x50 before scaling.
     */
    public final long computeScaledSize(long dstSize) {
        if (Size3.isEmpty(dstSize)) {
            return 0L;
        }

        long srcSize = imagePainter.h();
        if (srcSize != UNSPECIFIED_SIZE) {
            // Axes without a finite intrinsic size take the destination size.
            float srcWidth = Float.intBitsToFloat((int) (srcSize >> 32));
            float w = !(Math.abs(srcWidth) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (dstSize >> 32))
                    : srcWidth;
            float srcHeight = Float.intBitsToFloat((int) (srcSize & 0xFFFFFFFFL));
            float h = !(Math.abs(srcHeight) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (dstSize & 0xFFFFFFFFL))
                    : srcHeight;

            long widthBits = Float.floatToRawIntBits(w);
            // Repacks width into the high half and height into the low half. The mask stops the
            // height's sign bit from spilling into the width half.
            long intrinsicSize = Float.floatToRawIntBits(h) & 0xFFFFFFFFL | widthBits << 32;

            long scale = contentScale.computeScale(intrinsicSize, dstSize);
            float scaleX = Float.intBitsToFloat((int) (scale >> 32));
            float scaleY = Float.intBitsToFloat((int) (scale & 0xFFFFFFFFL));

            // A non-finite scale on either axis abandons scaling and falls through to returning
            // dstSize.
            if (Math.abs(scaleX) <= Float.MAX_VALUE && Math.abs(scaleY) <= Float.MAX_VALUE) {
                return ScaleMath.applyScale(intrinsicSize, scale);
            }
        }
        return dstSize;
    }

    /**
     * Narrows packed constraints toward the scaled painter size. Constraints with both width and
     * height fixed are returned untouched. Otherwise the method picks a target box, fits the
     * painter into it with computeScaledSize, rounds each side to an int and writes the results
     * back through ConstraintOps.copy.
     */
    public final long constrainSize(long originalSize) {
        boolean isFixedWidth = ConstraintOps.hasFixedWidth(originalSize);
        boolean isFixedHeight = ConstraintOps.hasFixedHeight(originalSize);

        if (!isFixedWidth || !isFixedHeight) {
            // True only when both axes are bounded. It decides whether the max size becomes the
            // target and whether the fallback branch near the end can apply.
            boolean requiresMaxMeasurements = ConstraintOps.hasBoundedWidth(originalSize)
                    && ConstraintOps.hasBoundedHeight(originalSize);
            coil3.compose.a imagePainter = this.imagePainter;
            long painterSize = imagePainter.h();
            if (painterSize != UNSPECIFIED_SIZE) {
                float constrainedWidth;
                int maxHeightValue;
                float constrainedHeight;
                // Both axes are bounded and exactly one of them is fixed, since both being fixed
                // was excluded above. In this case the target is the full max width and height
                // rather than the painter's own size.
                if (requiresMaxMeasurements && (isFixedWidth || isFixedHeight)) {
                    constrainedWidth = ConstraintOps.getMaxWidth(originalSize);
                    maxHeightValue = ConstraintOps.getMaxHeight(originalSize);
                    constrainedHeight = maxHeightValue;
                } else {
                    float contentWidth = Float.intBitsToFloat((int) (painterSize >> 32));
                    float contentHeight = Float.intBitsToFloat((int) (painterSize & 0xFFFFFFFFL));
                    // A finite painter width is raised to minWidth and then capped at maxWidth, so
                    // max wins if the bounds cross. A non-finite width falls back to minWidth.
                    // Example: width 500 with bounds 0..300 gives 300, and width 20 with bounds
                    // 40..300 gives 40.
                    if (Math.abs(contentWidth) <= Float.MAX_VALUE) {
                        int unusedBits = PackedSize.defaultBits;
                        float minWidth = ConstraintOps.getMinWidth(originalSize);
                        float maxWidth = ConstraintOps.getMaxWidth(originalSize);
                        if (contentWidth < minWidth) {
                            contentWidth = minWidth;
                        }
                        constrainedWidth = !(contentWidth > maxWidth) ? contentWidth : maxWidth;
                    } else {
                        constrainedWidth = ConstraintOps.getMinWidth(originalSize);
                    }
                    // Height uses the same clamp, and a non-finite height falls back to minHeight.
                    if (Math.abs(contentHeight) <= Float.MAX_VALUE) {
                        int unusedBits = PackedSize.defaultBits;
                        float minHeight = ConstraintOps.getMinHeight(originalSize);
                        float maxHeight = ConstraintOps.getMaxHeight(originalSize);
                        if (contentHeight < minHeight) {
                            contentHeight = minHeight;
                        }
                        constrainedHeight = !(contentHeight > maxHeight) ? contentHeight : maxHeight;
                    } else {
                        maxHeightValue = ConstraintOps.getMinHeight(originalSize);
                        constrainedHeight = maxHeightValue;
                    }
                }

                long widthBits = Float.floatToRawIntBits(constrainedWidth);
                // The clamped box is handed to computeScaledSize, and each axis of the result is
                // rounded with roundToInt before going into the new constraints.
                long scaledSize = computeScaledSize(Float.floatToRawIntBits(constrainedHeight) & 0xFFFFFFFFL
                        | widthBits << 32);

                float scaledWidth = Float.intBitsToFloat((int) (scaledSize >> 32));
                float scaledHeight = Float.intBitsToFloat((int) (scaledSize & 0xFFFFFFFFL));

                return ConstraintOps.copy(originalSize,
                        ConstraintFactory.withWidth(originalSize, kotlin.math.MathKt.roundToInt(scaledWidth)), 0,
                        ConstraintFactory.withHeight(originalSize, kotlin.math.MathKt.roundToInt(scaledHeight)), 0, 10);
            }
            // With no usable painter size, bounded constraints still expand to their max width and
            // height once the painter state flow holds a non-null painter. Otherwise the input
            // constraints come back unchanged.
            if (requiresMaxMeasurements
                    && ((PainterState) ((kotlinx.coroutines.flow.g0) imagePainter.t.a).getValue()).getPainter() != null) {
                return ConstraintOps.copy(originalSize, ConstraintOps.getMaxWidth(originalSize), 0,
                        ConstraintOps.getMaxHeight(originalSize), 0, 10);
            }
        }

        return originalSize;
    }

    @Override
    public final ListStateHolder2 R(MeasureScope2 measureScope, Measurable measurable, long constraints) {
        coil3.compose.c sizeResolver = this.sizeResolver;
        // The resolver sees the original constraints, before constrainSize narrows them.
        if (sizeResolver != null) {
            sizeResolver.g(constraints);
        }
        SizeAwareLayoutNode placeable = measurable.measure(this.constrainSize(constraints));
        return MeasureScope2.layout(measureScope, placeable.width, placeable.height,
                new PlaceableAction(placeable, 0));
    }

    @Override
    public final int k(ActionState2 scope, IndexedRange measurable, int height) {
        long constraints = ConstraintFactory.create(0, 0, 0, height, 7);
        coil3.compose.c sizeResolver = this.sizeResolver;
        if (sizeResolver != null) {
            sizeResolver.g(constraints);
        }
        if (this.imagePainter.h() != UNSPECIFIED_SIZE) {
            long constrainedSize = this.constrainSize(constraints);
            int measuredWidth = measurable.getOffset(height);
            // Example: a constrained min width of 120 and a child answer of 80 give 120.
            return Math.max(ConstraintOps.getMinWidth(constrainedSize), measuredWidth);
        } else {
            return measurable.getOffset(height);
        }
    }

    @Override
    public final int m(ActionState2 scope, IndexedRange measurable, int height) {
        long constraints = ConstraintFactory.create(0, 0, 0, height, 7);
        coil3.compose.c sizeResolver = this.sizeResolver;
        if (sizeResolver != null) {
            sizeResolver.g(constraints);
        }
        if (this.imagePainter.h() != UNSPECIFIED_SIZE) {
            long constrainedSize = this.constrainSize(constraints);
            int measuredWidth = measurable.getValue(height);
            return Math.max(ConstraintOps.getMinWidth(constrainedSize), measuredWidth);
        } else {
            return measurable.getValue(height);
        }
    }

    @Override
    public final int b(ActionState2 scope, IndexedRange measurable, int width) {
        long constraints = ConstraintFactory.create(0, width, 0, 0, 13);
        coil3.compose.c sizeResolver = this.sizeResolver;
        if (sizeResolver != null) {
            sizeResolver.g(constraints);
        }
        if (this.imagePainter.h() != UNSPECIFIED_SIZE) {
            long constrainedSize = this.constrainSize(constraints);
            int measuredHeight = measurable.convertIndex(width);
            return Math.max(ConstraintOps.getMinHeight(constrainedSize), measuredHeight);
        } else {
            return measurable.convertIndex(width);
        }
    }

    @Override
    public final int e(ActionState2 scope, IndexedRange measurable, int width) {
        long constraints = ConstraintFactory.create(0, width, 0, 0, 13);
        coil3.compose.c sizeResolver = this.sizeResolver;
        if (sizeResolver != null) {
            sizeResolver.g(constraints);
        }
        if (this.imagePainter.h() != UNSPECIFIED_SIZE) {
            long constrainedSize = this.constrainSize(constraints);
            int measuredHeight = measurable.getStart(width);
            return Math.max(ConstraintOps.getMinHeight(constrainedSize), measuredHeight);
        } else {
            return measurable.getStart(width);
        }
    }
}
