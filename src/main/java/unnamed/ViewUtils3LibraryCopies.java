/*
 * Text-editing, key-event, vector-painter and packed-float helpers for Compose on Android.
 * applyTransformation runs a transformation on an EditingBuffer. It then remaps the selection and
 * composition through the offset mapping held by that buffer, using mapSelectionWithAffinity;
 * mapSelection does the same mapping with no affinity. rememberMirroredPainter keeps a
 * ShadowSource and a MirroredPainter in the composition, keyed on the style's generation id and
 * the density, and builds the painter's node tree with buildGroupChildren. Many values are two
 * 32-bit numbers in one long, the first in the high half and the second in the low half, unpacked
 * with shifts and masks.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.text.input.internal.WedgeAffinity;
import at.syrodor.designsystem.color.ColorType;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.collections.EmptyList;

/** ViewUtils3's members that copy library code, moved here unchanged; nothing in the app calls them. */
public final class ViewUtils3LibraryCopies {

    /**
     * Returns null when the transformation leaves the buffer's change list empty. Otherwise it
     * returns the new value, with the selection and composition remapped through offsetMapping,
     * together with offsetMapping itself.
     */
    public static TransformedText applyTransformation(TextFieldValue value, ResultCallback8 transformation,
            AffinityPair affinity) {
        IntRangeStack offsetMapping = new IntRangeStack(2, false);
        EditingBuffer buffer = new EditingBuffer(value, null, null, offsetMapping, 6);
        // The mapping calls below read offsetMapping only after this callback has run on the
        // buffer that was built around it.
        transformation.onResult(buffer);
        int changeCount = ((ArrayBackedList) buffer.getBuffer().listView).size;
        PackedRange mappedComposition = null;
        if (changeCount == 0) {
            return null;
        }
        long selection = mapSelectionWithAffinity(value.selection, offsetMapping, affinity);
        PackedRange composition = value.composition;
        // With no composition, mappedComposition stays null and the result carries none.
        if (composition != null) {
            long mapped = mapSelectionWithAffinity(composition.packedRange, offsetMapping, affinity);
            mappedComposition = new PackedRange(mapped);
        }
        TextFieldValue result = EditingBuffer.withSelection(buffer, selection, mappedComposition, 4);
        return new TransformedText(result, offsetMapping);
    }

    // Builds the child nodes of the given group, recursing into nested groups.
    public static final void buildGroupChildren(ItemRowBuilder parent, ItemRowList group) {
        ArrayList children = group.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            // Each copied child is inserted at its own index i in the source list. A child that is
            // neither a TextStyleSpec nor an ItemRowList is not copied.
            Placeholder node = (Placeholder) children.get(i);
            if (node instanceof TextStyleSpec) {
                TextStyleBuilder pathNode = new TextStyleBuilder();
                TextStyleSpec spec = (TextStyleSpec) node;
                pathNode.pathData = spec.pathData;
                pathNode.pathDirty = true;
                // Each property assignment is followed by invalidate(). Path, stroke and trim
                // properties also set their own dirty flag: pathDirty, strokeDirty or
                // trimPathDirty.
                pathNode.invalidate();
                int fillType = spec.pathFillType;
                pathNode.path.setFillType(fillType);
                pathNode.invalidate();
                pathNode.invalidate();
                pathNode.fill = spec.fill;
                pathNode.invalidate();
                pathNode.fillAlpha = spec.fillAlpha;
                pathNode.invalidate();
                pathNode.stroke = spec.stroke;
                pathNode.invalidate();
                pathNode.strokeAlpha = spec.strokeAlpha;
                pathNode.invalidate();
                pathNode.strokeLineWidth = spec.strokeLineWidth;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineCap = spec.strokeLineCap;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineJoin = spec.strokeLineJoin;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineMiter = spec.strokeLineMiter;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.trimPathStart = spec.trimPathStart;
                pathNode.trimPathDirty = true;
                pathNode.invalidate();
                pathNode.trimPathEnd = spec.trimPathEnd;
                pathNode.trimPathDirty = true;
                pathNode.invalidate();
                pathNode.trimPathOffset = spec.trimPathOffset;
                pathNode.trimPathDirty = true;
                pathNode.invalidate();
                parent.insertAt(i, pathNode);
            } else if (node instanceof ItemRowList) {
                ItemRowBuilder child = new ItemRowBuilder();
                ItemRowList childGroup = (ItemRowList) node;
                child.name = childGroup.name;
                child.invalidate();
                child.rotation = childGroup.rotation;
                child.matrixDirty = true;
                child.invalidate();
                child.scaleX = childGroup.scaleX;
                child.matrixDirty = true;
                child.invalidate();
                child.scaleY = childGroup.scaleY;
                child.matrixDirty = true;
                child.invalidate();
                child.translationX = childGroup.translationX;
                child.matrixDirty = true;
                child.invalidate();
                child.translationY = childGroup.translationY;
                child.matrixDirty = true;
                child.invalidate();
                child.pivotX = childGroup.pivotX;
                child.matrixDirty = true;
                child.invalidate();
                child.pivotY = childGroup.pivotY;
                child.matrixDirty = true;
                child.invalidate();
                child.clipPathData = childGroup.clipPathData;
                child.clipPathDirty = true;
                child.invalidate();
                // The recursion fills the child group before it is inserted, so the built tree has
                // the same nesting as the source groups.
                buildGroupChildren(child, childGroup);
                parent.insertAt(i, child);
            }
        }
    }

    public static final boolean isEditable(SemanticsNode node) {
        // Only the presence of the IsEditable key in the merged config is tested; the value stored
        // under it is not read.
        SemanticsConfig config = node.getMergedConfig();
        SemanticsKey key = ComponentNames.IsEditable;
        return config.properties.containsKey(key);
    }

    // True for events from a physical alphabetic keyboard that are not flagged as soft keyboard input.
    public static final boolean isFromHardwareKeyboard(KeyEvent event) {
        InputDevice device = event.getDevice();
        // An event whose source device cannot be found counts as not coming from a hardware
        // keyboard.
        if (device == null) {
            return false;
        }
        // Flag bit 2 is the one isFromSoftKeyboard tests, so the two methods never both return
        // true for the same event.
        return !device.isVirtual() && device.getKeyboardType() == 2 && (event.getFlags() & 2) != 2;
    }

    public static final boolean isFromSoftKeyboard(KeyEvent event) {
        return (event.getFlags() & 2) == 2;
    }

    /**
     * Maps both ends of a packed range (start high, end low) through reduceRange, which gives a
     * packed range for each end. It returns the smallest span covering both and keeps the source
     * direction. For example, a reversed range 6..2 whose ends map to 8..8 and 3..4 gives min 3
     * and max 8, returned as TextRange(8, 3).
     */
    public static long mapSelection(long range, IntRangeStack offsetMapping) {
        int defaultValue = PackedRange.DEFAULT_VALUE;
        long start = offsetMapping.reduceRange((int) (range >> 32), false);
        long end;
        // A collapsed range reuses the start's mapping, so reduceRange runs only once.
        if (PackedRange.isCollapsed(range)) {
            end = start;
        } else {
            end = offsetMapping.reduceRange((int) (0xffffffffL & range), false);
        }
        int min = Math.min(PackedRange.getMin(start), PackedRange.getMin(end));
        int max = Math.max(PackedRange.getMax(start), PackedRange.getMax(end));
        if (PackedRange.isReversed(range)) {
            return androidx.compose.ui.text.TextRangeKt.TextRange(max, min);
        }
        return androidx.compose.ui.text.TextRangeKt.TextRange(min, max);
    }

    // Like mapSelection, but a mapped end that is not collapsed is snapped to the side its affinity names.
    public static long mapSelectionWithAffinity(long range, IntRangeStack offsetMapping, AffinityPair affinityPair) {
        int defaultValue = PackedRange.DEFAULT_VALUE;
        // Unlike mapSelection, this passes true as reduceRange's second argument; the later
        // min/max merge is the same.
        long start = offsetMapping.reduceRange((int) (range >> 32), true);
        long end;
        if (PackedRange.isCollapsed(range)) {
            end = start;
        } else {
            end = offsetMapping.reduceRange((int) (range & 0xffffffffL), true);
        }
        WedgeAffinity endAffinity = null;
        WedgeAffinity startAffinity;
        if (affinityPair != null) {
            startAffinity = affinityPair.startAffinity;
        } else {
            startAffinity = null;
        }
        // A collapsed input has a single end, so that end takes the start affinity even when
        // affinityPair names a different end affinity.
        if (PackedRange.isCollapsed(range)) {
            endAffinity = startAffinity;
        } else if (affinityPair != null) {
            endAffinity = affinityPair.endAffinity;
        }
        // A start that mapped to a span collapses to one offset: Start keeps the span's start
        // (high half), End keeps its end (low half). For example, a caret at 4 mapping to 4..9
        // becomes 4..4 with Start and 9..9 with End. A null affinity leaves 4..9, and the result
        // then spans all of 4..9.
        if (startAffinity != null && !PackedRange.isCollapsed(start)) {
            switch (startAffinity) {
                case Start:
                    {
                        int offset = (int) (start >> 32);
                        start = androidx.compose.ui.text.TextRangeKt.TextRange(offset, offset);
                        break;
                    }
                case End:
                    {
                        int offset = (int) (start & 0xffffffffL);
                        start = androidx.compose.ui.text.TextRangeKt.TextRange(offset, offset);
                        break;
                    }
                default:
                    Unreachable.noWhenBranchMatched();
                    return 0L;
            }
        }
        // The end is snapped the same way, with its own affinity, before both ends are merged into
        // min and max.
        if (endAffinity != null && !PackedRange.isCollapsed(end)) {
            switch (endAffinity) {
                case Start:
                    {
                        int offset = (int) (end >> 32);
                        end = androidx.compose.ui.text.TextRangeKt.TextRange(offset, offset);
                        break;
                    }
                case End:
                    {
                        int offset = (int) (end & 0xffffffffL);
                        end = androidx.compose.ui.text.TextRangeKt.TextRange(offset, offset);
                        break;
                    }
                default:
                    Unreachable.noWhenBranchMatched();
                    return 0L;
            }
        }
        int min = Math.min(PackedRange.getMin(start), PackedRange.getMin(end));
        int max = Math.max(PackedRange.getMax(start), PackedRange.getMax(end));
        // The direction comes from the input range, not from the mapped ends.
        if (PackedRange.isReversed(range)) {
            return androidx.compose.ui.text.TextRangeKt.TextRange(max, min);
        }
        return androidx.compose.ui.text.TextRangeKt.TextRange(min, max);
    }

    /**
     * Two remembered slots are read in a fixed order on every call: first the ShadowSource, then
     * the MirroredPainter. Both compare the same key, so a change in density or generation id
     * rebuilds both in the same pass, and the new painter gets the new source.
     */
    public static final MirroredPainter rememberMirroredPainter(ShadowStyle style, Composer composer) {
        ProvidableLocal densityLocal = UiLocals.LocalDensity;
        Composer composerImpl = (Composer) composer;
        Density density = (Density) composerImpl.consume(densityLocal);
        float generationId = style.generationId;
        float densityValue = density.getDensity();
        long idBits = Float.floatToRawIntBits(generationId);
        // Remember key: generation id in the high bits, density in the low bits.
        long key = Float.floatToRawIntBits(densityValue) & 0xffffffffL | idBits << 32;
        composerImpl.startReplaceGroup(-1202926088);
        GraphicsProvider graphics = (GraphicsProvider) composerImpl.consume(UiLocals.LocalGraphicsContext);
        composerImpl.endReplaceGroup();
        boolean keyChanged = composerImpl.changed(key);
        Object remembered = composerImpl.rememberedValue();
        ColorFilter2 noFilter = null;
        Object empty = Composer.Companion.getEmpty();
        if (keyChanged || remembered == empty) {
            // Without a graphics context no source is built, and the painter below receives a null
            // source.
            if (graphics != null) {
                remembered = new ShadowSource(style, density, graphics);
            } else {
                remembered = null;
            }
            composerImpl.updateRememberedValue(remembered);
        }
        ShadowSource shadowSource = (ShadowSource) remembered;
        boolean keyChanged1 = composerImpl.changed(key);
        Object rememberedPainter = composerImpl.rememberedValue();
        if (keyChanged1 || rememberedPainter == empty) {
            // The node tree is rebuilt from style.text on each key change; nothing is carried over
            // from the earlier painter.
            ItemRowBuilder root = new ItemRowBuilder();
            buildGroupChildren(root, style.text);
            float defaultWidth = style.defaultWidth;
            float defaultHeight = style.defaultHeight;
            float widthPx = density.dpToPx(defaultWidth);
            float heightPx = density.dpToPx(defaultHeight);
            // Size in pixels, width high and height low. For example, a 24 dp by 24 dp style at
            // density 2.0 packs 48.0 and 48.0.
            long size = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = style.viewportWidth;
            float viewportHeight = style.viewportHeight;
            // A missing viewport dimension falls back to the size in pixels.
            float width = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (size >> 32)) : viewportWidth;
            float height = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (size & 0xffffffffL))
                    : viewportHeight;
            // Packed the same way as size. With both viewport values NaN in the example above, it
            // is also 48 by 48.
            long viewportSize = (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(height);
            MirroredPainter painter = new MirroredPainter(root, shadowSource);
            String styleName = style.styleName;
            long color = style.getColor();
            int blendMode = style.getBlendMode();
            // 16L marks an unset color, which gets no filter.
            ColorFilter2 colorFilter = color != 16L ? new ColorFilter2(color, blendMode) : noFilter;
            boolean mirrorEnabled = style.mirrorEnabled;
            Size3 sizeValue = new Size3(size);
            // The painter's own state gets the pixel size. Its delegate gets the viewport size,
            // the color filter and the style name.
            painter.sizeState.setValue(sizeValue);
            painter.mirrorEnabled.setValue(mirrorEnabled);
            MirrorDelegate delegate = painter.delegate;
            delegate.colorFilterState.setValue(colorFilter);
            delegate.sizeState.setValue(new Size3(viewportSize));
            delegate.name = styleName;
            composerImpl.updateRememberedValue(painter);
            rememberedPainter = painter;
        }
        return (MirroredPainter) rememberedPainter;
    }

    // Multiplies two pairs of floats packed into longs, component by component.
    public static final long timesPacked(long first, long second) {
        // For example, (2, 3) times (4, 5) gives the pair (8, 15).
        float firstHigh = Float.intBitsToFloat((int) (first >> 32));
        float high = Float.intBitsToFloat((int) (second >> 32)) * firstHigh;
        float firstLow = Float.intBitsToFloat((int) (first & 0xffffffffL));
        float low = Float.intBitsToFloat((int) (second & 0xffffffffL)) * firstLow;
        long highBits = Float.floatToRawIntBits(high);
        // The low float's bits are masked to 32 bits before the OR, because a negative int would
        // otherwise sign-extend over the high half.
        return Float.floatToRawIntBits(low) & 0xffffffffL | highBits << 32;
    }

    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
    public static boolean isNotContinuationByte(byte b) {
        // Bytes are signed, so 0x80..0xBF read as -128..-65. 0xBF (-65) gives false, while 0xC0
        // (-64) and ASCII 'A' (65) give true.
        return b > -65;
    }
}
