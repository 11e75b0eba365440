/*
 * Implements one two-argument function whose behaviour is set by the int selector fixed at
 * construction, so a single class serves many small callbacks. Most branches take a Composer and a
 * changed-flags int, then either emit Compose content or call U instead. The content is
 * placeholder layouts built from rows, columns and coloured boxes, icons, or calls into other
 * composables. Other branches are plain helpers: they read an item id, read a character, return a
 * fixed pair, or append to a StringBuilder. Branch 28 builds an inbox screen from empty data and
 * stores its callbacks, one of which is another instance of this class with selector 29.
 */
package unnamed;

import at.syrodor.chat.features.conversation.compose.components.ConversationComponentsKt;
import at.syrodor.chat.features.gallery.ChatGalleryComposeScreenKt;
import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda8 implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own case, and every other value, such
     * as the 29 created in case 28, takes the String check after the switch.
     */
    public final int selector;

    public ComposeLambda8(int unusedTag, int selector) {
        this.selector = selector;
    }

    /**
     * Single-argument form, used by case 28 to create the selector-29 item callback.
     */
    public ComposeLambda8(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.selector;
        // Values shared by several cases are read once up front: the start arrangement and node
        // factory for rows, the empty modifier that every size and padding chain starts from, and
        // the Unit returned by the composable branches.
        HorizontalArrangement start = Arrangements.START;
        NodeFactory nodeFactory = androidx.compose.ui.node.b.S;
        ComposeModifierCompanion modifier = ComposeModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;

        switch (i) {
            case 0: {
                // Returns a combined inset value instead of Unit; the Integer argument is unboxed,
                // so a null there throws NullPointerException.
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.a0(-932927840);
                WeakHashMap holders = InsetsHolders.BY_VIEW;
                Insets bars = ComposeResources.insets(composerImpl).systemBars;
                // Limits the system bar insets to the sides in mask 48, the same mask the top and
                // bottom checks below test against.
                LimitedInsets limited = new LimitedInsets(bars, 48);
                Insets bottomSource = ComposeResources.insets(composerImpl).systemBars;
                LocalKey densityKey = UiLocals.DENSITY;
                DensityConverter density = (DensityConverter) composerImpl.j(densityKey);
                // 48 covers top (16) and bottom (32)
                int bottom = InsetSides.includes(48, 32) ? bottomSource.getBottom(density) : 0;
                Insets topSource = ComposeResources.insets(composerImpl).systemBars;
                DensityConverter topDensity = (DensityConverter) composerImpl.j(densityKey);
                // Top and bottom of the fixed insets are each the bar size in the current density,
                // or 0 when the mask lacks that side. With 48 both sides are read; a mask of 32
                // alone would give a top of 0 and keep the bottom.
                FixedInsets fixed = InsetsFactory.create(InsetSides.includes(48, 16) ? topSource.getTop(topDensity) : 0, bottom, 5);
                // a0 before the reads and q(false) here bracket the whole case, so any early
                // return added between them would leave the two unpaired.
                CombinedInsets result = new CombinedInsets(limited, fixed);
                composerImpl.q(false);
                return result;
            }
            case 1: {
                ((Integer) p0).intValue();
                KeyedItem item = (KeyedItem) p1;
                // getClass throws NullPointerException for a null item before its id is read; the
                // index argument is only unboxed.
                item.getClass();
                return item.getId();
            }
            case 2: {
                TextHolder holder = (TextHolder) p0;
                int index = ((Integer) p1).intValue();
                holder.getClass();
                // Returns the character boxed as a Character. An index outside 0 to length minus 1
                // throws StringIndexOutOfBoundsException, for example index 3 on "abc".
                return holder.text.charAt(index);
            }
            case 3: {
                ItemScope scope = (ItemScope) p0;
                ((Integer) p1).intValue();
                scope.getClass();
                LeadingValue leading = LeadingValue.INSTANCE;
                TrailingValue trailing = TrailingValue.INSTANCE;
                // The pair is always the same two singletons whatever the index; only the scope's
                // null check depends on the input.
                return new ValuePair(leading, trailing);
            }
            case 4: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Cases 4, 5 and 6 are identical: each calls GalleryContent with the flags from
                // updateChangedFlags(1), and the incoming changed value is unboxed but not passed
                // on.
                ChatGalleryComposeScreenKt.GalleryContent(composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                ChatGalleryComposeScreenKt.GalleryContent(composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                ChatGalleryComposeScreenKt.GalleryContent(composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                ElementWrapper element = (ElementWrapper) p1;
                // A separator is added only when the builder already holds more than one
                // character. Starting from "[", the first element is appended directly, giving
                // "[a"; the next call sees length 2 and writes ", b".
                if (((StringBuilder) p0).length() > 1) ((StringBuilder) p0).append(", ");
                ((StringBuilder) p0).append(element);
                // Returns the same builder instance it was given, so the caller keeps accumulating
                // into one object.
                return ((StringBuilder) p0);
            }
            case 8: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The changed bits set the two arguments to R. changed & 1 is the low bit, and
                // (changed & 3) != 2 is false only when the low two bits are exactly 10: 2 or 6
                // give false, while 0, 1 and 3 give true. When R returns false, U is called
                // instead of emitting anything; every composable case below repeats this shape.
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) LayoutHelpers.SpacerBox(null, composerImpl, 0);
                else composerImpl.U();
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Cases 9 to 13 and 16 run only the R check and call U when it returns false; they
                // emit nothing in either branch.
                if (!composerImpl.R(changed & 1, (changed & 3) != 2)) composerImpl.U();
                return unit;
            }
            case 10: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.R(changed & 1, (changed & 3) != 2)) composerImpl.U();
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.R(changed & 1, (changed & 3) != 2)) composerImpl.U();
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.R(changed & 1, (changed & 3) != 2)) composerImpl.U();
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.R(changed & 1, (changed & 3) != 2)) composerImpl.U();
                return unit;
            }
            case 14: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(changed & 1, (changed & 3) != 2))
                    AdvertDetailLog.DEFAULT.render(composerImpl, 6);
                else composerImpl.U();
                return unit;
            }
            case 15: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(changed & 1, (changed & 3) != 2))
                    NodeSetters.PLACEHOLDER.render(null, 0.0F, 0.0F, null, 0L, composerImpl, 196608, 31);
                else composerImpl.U();
                return unit;
            }
            case 16: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.R(changed & 1, (changed & 3) != 2)) composerImpl.U();
                return unit;
            }
            case 17: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // The four spacing lookups only null-check the theme spacing object. The
                    // padding below uses the literals 16, 4, 16 and 8, not values read from it.
                    ThemeAccess.spacing(composerImpl).getClass();
                    ThemeAccess.spacing(composerImpl).getClass();
                    ThemeAccess.spacing(composerImpl).getClass();
                    ThemeAccess.spacing(composerImpl).getClass();
                    // Outer modifier for the row: padding applied to the shared empty modifier.
                    ComposeModifier padded = PaddingModifiers.padding(modifier, 16.0F, 4.0F, 16.0F, 8.0F);
                    // Row children are placed from the start and centred vertically; 48 is passed
                    // through as the flags argument.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(start, Alignments.CENTER_VERTICALLY, composerImpl, 48);
                    // The composite hash folds the 64-bit U field: Long.hashCode XORs the high and
                    // low halves, so U = 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composerImpl.U);
                    PersistentHashMap2 compositionContext = composerImpl.l();
                    ComposeModifier rowModifier = ComposeNodeUtils.materialize(composerImpl, padded);
                    ComposeConstants.NODE_COMPANION.getClass();
                    composerImpl.e0();
                    // The T flag selects k with the shared node factory or n0; the setter calls
                    // after it run on both paths.
                    if (composerImpl.T) composerImpl.k(nodeFactory);
                    else composerImpl.n0();
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    // Setters run in a fixed order: measure policy, local map, composite hash,
                    // reconcile, then modifier. The nested nodes below keep this order, with
                    // ComposeNodeHash.setHash taking the place of the separate hash set and
                    // reconcile calls.
                    ComposeNodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    ComposeNodeUpdater.set(composerImpl, compositionContext, setLocalMap);
                    Integer hash = hashCode;
                    NodeSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
                    ComposeNodeUpdater.set(composerImpl, hash, setHash);
                    ComposeNodeUpdater.reconcile(composerImpl);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeNodeUpdater.set(composerImpl, rowModifier, setModifier);
                    // First row child is a 75 by 56 box in the image placeholder colour.
                    UriParameterUtils.placeholderBox(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(modifier, 75.0F), 56.0F), ThemeAccess.colors(composerImpl).imagePlaceholder), 0L, composerImpl, 0, 2);
                    // The gap sits between the image box and the text column.
                    Spacers.gap(null, composerImpl, 0, 1);
                    ThemeAccess.spacing(composerImpl).getClass();
                    // The column stacks three text bars with 2 of spacing between them. From top
                    // to bottom they are 174, 74 and 163 wide and 20, 16 and 16 high, all in the
                    // text placeholder colour.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(2.0F, true, new SharedFunctions(4)), Alignments.START, composerImpl, 0);
                    int hashCode2 = Long.hashCode(composerImpl.U);
                    PersistentHashMap2 compositionContext2 = composerImpl.l();
                    // The column's modifier is the plain empty modifier, with no padding of its
                    // own.
                    ComposeModifier columnModifier = ComposeNodeUtils.materialize(composerImpl, modifier);
                    composerImpl.e0();
                    if (composerImpl.T) composerImpl.k(nodeFactory);
                    else composerImpl.n0();
                    ComposeNodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
                    ComposeNodeUpdater.set(composerImpl, compositionContext2, setLocalMap);
                    ComposeNodeHash.setHash(hashCode2, composerImpl, setHash, composerImpl);
                    ComposeNodeUpdater.set(composerImpl, columnModifier, setModifier);
                    UriParameterUtils.placeholderBox(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(modifier, 174.0F), 20.0F), ThemeAccess.colors(composerImpl).textPlaceholder), 0L, composerImpl, 0, 2);
                    UriParameterUtils.placeholderBox(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(modifier, 74.0F), 16.0F), ThemeAccess.colors(composerImpl).textPlaceholder), 0L, composerImpl, 0, 2);
                    UriParameterUtils.placeholderBox(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(modifier, 163.0F), 16.0F), ThemeAccess.colors(composerImpl).textPlaceholder), 0L, composerImpl, 0, 2);
                    // These two q(true) calls pair with the two e0 calls above, the inner column
                    // first and the outer row second.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else composerImpl.U();
                return unit;
            }
            case 18: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // Children align to the row's bottom and are spaced 4 apart.
                    VerticalAlignment rowAlignment = Alignments.BOTTOM;
                    ThemeLocal spacingLocal = ThemeDefaults.SPACING;
                    ((AppSpacing) composerImpl.j(spacingLocal)).getClass();
                    SpacedArrangement arrangement = new SpacedArrangement(4.0F, true, new SharedFunctions(4));
                    ComposeModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    Insets systemInsets = InsetsAccess.systemInsets(composerImpl);
                    // 0xf | 0x20 is 47. It includes 32, the bottom side per the note in case 0,
                    // and leaves out 16, the top side, so of that pair only the bottom inset is
                    // applied here.
                    ComposeModifier insetPadded = InsetsModifiers.padding(fullWidth, new LimitedInsets(systemInsets, 0xf | 0x20));
                    ((AppSpacing) composerImpl.j(spacingLocal)).getClass();
                    ((AppSpacing) composerImpl.j(spacingLocal)).getClass();
                    // Modifier order: full width first, then the system insets, then 16 horizontal
                    // and 4 vertical padding on top of those.
                    ComposeModifier padded = PaddingModifiers.paddingHorizontalVertical(insetPadded, 16.0F, 4.0F);
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(arrangement, rowAlignment, composerImpl, 48);
                    int hashCode = Long.hashCode(composerImpl.U);
                    PersistentHashMap2 compositionContext = composerImpl.l();
                    ComposeModifier rowModifier = ComposeNodeUtils.materialize(composerImpl, padded);
                    ComposeConstants.NODE_COMPANION.getClass();
                    composerImpl.e0();
                    if (composerImpl.T) composerImpl.k(nodeFactory);
                    else composerImpl.n0();
                    ComposeNodeUpdater.set(composerImpl, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeNodeUpdater.set(composerImpl, compositionContext, NodeSetters.SET_LOCAL_MAP);
                    ComposeNodeUpdater.set(composerImpl, hashCode, NodeSetters.SET_COMPOSITE_HASH);
                    ComposeNodeUpdater.reconcile(composerImpl);
                    ComposeNodeUpdater.set(composerImpl, rowModifier, NodeSetters.SET_MODIFIER);
                    ThemeLocal dimensionLocal = androidx.compose.material3.h.c;
                    // Both boxes take their size from the dimension read through the material3
                    // local, and their colour from the strong placeholder colour.
                    ComposeModifier sized = SizeModifiers.size(modifier, ((DimensionValue) composerImpl.j(dimensionLocal)).value);
                    ThemeLocal colorsLocal = ThemeDefaults.COLORS;
                    UriParameterUtils.placeholderBox(BackgroundModifiers.background(sized, ((ThemeColors) composerImpl.j(colorsLocal)).placeholderStrong), 0L, composerImpl, 0, 2);
                    // The second box starts from WeightElement(1, true) rather than the empty
                    // modifier, before the same size and colour are applied.
                    UriParameterUtils.placeholderBox(BackgroundModifiers.background(SizeModifiers.size(new WeightElement(1.0F, true), ((DimensionValue) composerImpl.j(dimensionLocal)).value), ((ThemeColors) composerImpl.j(colorsLocal)).placeholderStrong), 0L, composerImpl, 0, 2);
                    composerImpl.q(true);
                } else composerImpl.U();
                return unit;
            }
            case 19: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // The painter and description come from resource ids resolved through the
                    // composer. The icon uses the design system's extra-large icon size and the
                    // icon tint from the overlay style's palette.
                    ComposeLayouts.icon(ComposeResources.painter(2131231041, 6, composerImpl), UiHelpers.string(composerImpl, 2131953108),
                            SizeModifiers.size(modifier, IconSize.XLARGE.getDp_D9Ej5fM()), ((AppTheme2) composerImpl.j(LoadingOverlayKt.LocalOverlayStyle)).palette.iconTint, composerImpl, 0, 0);
                } else composerImpl.U();
                return unit;
            }
            case 20: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(changed & 1, (changed & 3) != 2))
                    ConversationComponentsKt.ConversationPlaceholder(composerImpl, 0);
                else composerImpl.U();
                return unit;
            }
            case 21: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The content description is the literal "Debug menu", not a string resource as in
                // case 19; the modifier is null and the tint is 0.
                if (composerImpl.R(changed & 1, (changed & 3) != 2))
                    ComposeLayouts.icon(ComposeResources.painter(2131231394, 6, composerImpl), "Debug menu", null, 0L, composerImpl, 48, 12);
                else composerImpl.U();
                return unit;
            }
            case 22: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) StaticContent.render(composerImpl, 0);
                else composerImpl.U();
                return unit;
            }
            case 23: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Wraps the default slot content in the app theme, with false as the first
                // argument.
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) AppThemeWrapper.themed(false, ComposeUtils.DEFAULT_SLOT, composerImpl, 48);
                else composerImpl.U();
                return unit;
            }
            case 24: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    ThemeLocal spacingLocal = ThemeDefaults.SPACING;
                    ((AppSpacing) composerImpl.j(spacingLocal)).getClass();
                    // Column modifier: 8 of padding on every side, then full width.
                    ComposeModifier padded = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingAll(modifier, 8.0F), 1.0F);
                    ((AppSpacing) composerImpl.j(spacingLocal)).getClass();
                    // Children stack from the top with 4 between them and align to the start.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, new SharedFunctions(4)), Alignments.START, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.U);
                    PersistentHashMap2 compositionContext = composerImpl.l();
                    ComposeModifier columnModifier = ComposeNodeUtils.materialize(composerImpl, padded);
                    ComposeConstants.NODE_COMPANION.getClass();
                    composerImpl.e0();
                    if (composerImpl.T) composerImpl.k(nodeFactory);
                    else composerImpl.n0();
                    ComposeNodeUpdater.set(composerImpl, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeNodeUpdater.set(composerImpl, compositionContext, NodeSetters.SET_LOCAL_MAP);
                    ComposeNodeUpdater.set(composerImpl, hashCode, NodeSetters.SET_COMPOSITE_HASH);
                    ComposeNodeUpdater.reconcile(composerImpl);
                    ComposeNodeUpdater.set(composerImpl, columnModifier, NodeSetters.SET_MODIFIER);
                    ThemeLocal colorsLocal = ThemeDefaults.COLORS;
                    // The first child is a box held to the portrait 3:4 ratio from the ad image
                    // enum, so its height follows its width.
                    UriParameterUtils.placeholderBox(AspectModifiers.aspectRatio(BackgroundModifiers.background(modifier, ((ThemeColors) composerImpl.j(colorsLocal)).placeholder), AdImageAspectRatio.PORTRAIT_3X4.getValue()), 0L, composerImpl,
                            0, 2);
                    // The text bars take fractions of the width: 1.0, 0.36, 0.73 and 0.85. In a
                    // 300-wide column they come out 300, 108, 219 and 255 wide, with heights of
                    // 16, 20, 12 and 12.
                    UriParameterUtils.placeholderBox(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier, 16.0F), 1.0F), ((ThemeColors) composerImpl.j(colorsLocal)).placeholder), 0L, composerImpl, 0, 2);
                    UriParameterUtils.placeholderBox(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier, 20.0F), 0.36F), ((ThemeColors) composerImpl.j(colorsLocal)).placeholder), 0L, composerImpl, 0, 2);
                    UriParameterUtils.placeholderBox(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier, 12.0F), 0.73F), ((ThemeColors) composerImpl.j(colorsLocal)).placeholder), 0L, composerImpl, 0, 2);
                    UriParameterUtils.placeholderBox(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier, 12.0F), 0.85F), ((ThemeColors) composerImpl.j(colorsLocal)).placeholder), 0L, composerImpl, 0, 2);
                    composerImpl.q(true);
                } else composerImpl.U();
                return unit;
            }
            case 25: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                // Same flag test as the other cases, with the two arguments to R held in named
                // locals.
                boolean shouldRender = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(skipFlag, shouldRender)) {
                    ComposeModifier size = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    ((AppSpacing) composerImpl.j(ThemeDefaults.SPACING)).getClass();
                    ComposeModifier padding = PaddingModifiers.paddingAll(size, 8.0F);
                    VerticalAlignment topAlignment = Alignments.TOP;
                    // The outer row is full width with 8 of padding and aligns its children to the
                    // top.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(start, topAlignment, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.U);
                    PersistentHashMap2 compositionContext = composerImpl.l();
                    ComposeModifier rowModifier = ComposeNodeUtils.materialize(composerImpl, padding);
                    ComposeConstants.NODE_COMPANION.getClass();
                    composerImpl.e0();
                    if (composerImpl.T) composerImpl.k(nodeFactory);
                    else composerImpl.n0();
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    ComposeNodeUpdater.set(composerImpl, compositionContext, setLocalMap);
                    Integer hash = hashCode;
                    NodeSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
                    ComposeNodeUpdater.set(composerImpl, hash, setHash);
                    ComposeNodeUpdater.reconcile(composerImpl);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeNodeUpdater.set(composerImpl, rowModifier, setModifier);
                    // The left child is a 70 square box, also held to a 1:1 aspect ratio.
                    ComposeModifier imageModifier = SizeModifiers.size(modifier, 70.0F);
                    ThemeLocal colorsLocal = ThemeDefaults.COLORS;
                    UriParameterUtils.placeholderBox(AspectModifiers.aspectRatio(BackgroundModifiers.background(imageModifier, ((ThemeColors) composerImpl.j(colorsLocal)).placeholder), AdImageAspectRatio.SQUARE_1X1.getValue()), 0L, composerImpl,
                            0, 2);
                    Spacers.gap(null, composerImpl, 0, 1);
                    // The right column stacks from the top with no spacing; the gap calls between
                    // its bars provide the separation.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
                    int hashCode2 = Long.hashCode(composerImpl.U);
                    PersistentHashMap2 compositionContext2 = composerImpl.l();
                    ComposeModifier columnModifier = ComposeNodeUtils.materialize(composerImpl, modifier);
                    composerImpl.e0();
                    if (composerImpl.T) composerImpl.k(nodeFactory);
                    else composerImpl.n0();
                    ComposeNodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
                    ComposeNodeUpdater.set(composerImpl, compositionContext2, setLocalMap);
                    ComposeNodeHash.setHash(hashCode2, composerImpl, setHash, composerImpl);
                    ComposeNodeUpdater.set(composerImpl, columnModifier, setModifier);
                    // The first two bars are 70% of the width and then full width, each 20 high.
                    UriParameterUtils.placeholderBox(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 0.7F), 20.0F), ((ThemeColors) composerImpl.j(colorsLocal)).placeholder), 0L, composerImpl, 0, 2);
                    Spacers.gap(null, composerImpl, 0, 1);
                    UriParameterUtils.placeholderBox(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F), ((ThemeColors) composerImpl.j(colorsLocal)).placeholder), 0L, composerImpl, 0, 2);
                    Spacers.gap(null, composerImpl, 0, 1);
                    // An inner row inside the column holds two 100 by 20 boxes split by wideGap,
                    // reusing the outer row's start arrangement and top alignment.
                    RowMeasurePolicy innerRowPolicy = RowLayout.measurePolicy(start, topAlignment, composerImpl, 0);
                    int hashCode3 = Long.hashCode(composerImpl.U);
                    PersistentHashMap2 compositionContext3 = composerImpl.l();
                    ComposeModifier innerRowModifier = ComposeNodeUtils.materialize(composerImpl, modifier);
                    composerImpl.e0();
                    if (composerImpl.T) composerImpl.k(nodeFactory);
                    else composerImpl.n0();
                    ComposeNodeUpdater.set(composerImpl, innerRowPolicy, setMeasurePolicy);
                    ComposeNodeUpdater.set(composerImpl, compositionContext3, setLocalMap);
                    ComposeNodeHash.setHash(hashCode3, composerImpl, setHash, composerImpl);
                    ComposeNodeUpdater.set(composerImpl, innerRowModifier, setModifier);
                    UriParameterUtils.placeholderBox(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(modifier, 100.0F), 20.0F), ((ThemeColors) composerImpl.j(colorsLocal)).placeholder), 0L, composerImpl, 0, 2);
                    Spacers.wideGap(null, composerImpl, 0, 1);
                    UriParameterUtils.placeholderBox(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(modifier, 100.0F), 20.0F), ((ThemeColors) composerImpl.j(colorsLocal)).placeholder), 0L, composerImpl, 0, 2);
                    // Three e0 calls are matched by three q(true) calls. This first one follows
                    // the inner row's boxes, so the gap and the 20%-wide, 10-high bar below come
                    // after the inner row. The last two follow for the column and then the outer
                    // row.
                    composerImpl.q(true);
                    Spacers.gap(null, composerImpl, 0, 1);
                    UriParameterUtils.placeholderBox(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 0.2F), 10.0F), ((ThemeColors) composerImpl.j(colorsLocal)).placeholder), 0L, composerImpl, 0, 2);
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else composerImpl.U();
                return unit;
            }
            case 26: {
                // Cast and null check only. A non-String first argument throws ClassCastException
                // and a null second argument throws NullPointerException; the result is always
                // Unit.
                String s = (String) p0;
                ((String) p1).getClass();
                return unit;
            }
            case 27: {
                // Unboxing a null Boolean throws NullPointerException, and a null state fails
                // getClass; nothing else is read.
                boolean b = ((Boolean) p0).booleanValue();
                InboxConversationState state = (InboxConversationState) p1;
                state.getClass();
                return unit;
            }
            case 28: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                boolean shouldRender = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(skipFlag, shouldRender)) {
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // Screen data: a toolbar titled "Nachrichten" with an empty list, and content
                    // built on the same empty list with every boolean false and the nullable
                    // fields null.
                    ToolbarState2 toolbar = new ToolbarState2("Nachrichten", null, emptyList);
                    ScreenContent content = new ScreenContent(emptyList, false, false, false, null, false, false, null, toolbar);
                    // The lazy list state comes from its own remember helper, outside the M and k0
                    // steps below.
                    androidx.compose.foundation.lazy.b rememberLazyListState = LazyListStateDefaults.rememberLazyListState(composerImpl);
                    Object localObject = composerImpl.M();
                    ThemeAccess emptyMarker = DefaultsHolder2.DEFAULT_VALUE;
                    // Like the other slots, the sheet state is stored here with k0. When the
                    // slot is empty, it is created by SheetStates.remember.
                    if (localObject == emptyMarker) {
                        localObject = SheetStates.remember(composerImpl);
                        composerImpl.k0(localObject);
                    }
                    androidx.compose.material3.a0 sheetState = (androidx.compose.material3.a0) (localObject == emptyMarker ? SheetStates.remember(composerImpl) : localObject);
                    // Each step below reads M. On the empty marker it creates a no-op callback and
                    // stores it with k0, so later passes reuse the stored instance rather than a
                    // new lambda. Each step casts what M yields to the type it stored, so the
                    // steps must keep this order.
                    localObject = composerImpl.M();
                    if (localObject == emptyMarker) {
                        localObject = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) checked -> kotlin.Unit.INSTANCE;
                        composerImpl.k0(localObject);
                    }
                    kotlin.jvm.functions.k listCallback = (kotlin.jvm.functions.k) localObject;
                    localObject = composerImpl.M();
                    if (localObject == emptyMarker) {
                        localObject = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> kotlin.Unit.INSTANCE;
                        composerImpl.k0(localObject);
                    }
                    kotlin.jvm.functions.a firstAction = (kotlin.jvm.functions.a) localObject;
                    localObject = composerImpl.M();
                    if (localObject == emptyMarker) {
                        localObject = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> kotlin.Unit.INSTANCE;
                        composerImpl.k0(localObject);
                    }
                    kotlin.jvm.functions.a secondAction = (kotlin.jvm.functions.a) localObject;
                    localObject = composerImpl.M();
                    if (localObject == emptyMarker) {
                        localObject = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> kotlin.Unit.INSTANCE;
                        composerImpl.k0(localObject);
                    }
                    kotlin.jvm.functions.a thirdAction = (kotlin.jvm.functions.a) localObject;
                    localObject = composerImpl.M();
                    if (localObject == emptyMarker) {
                        localObject = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> kotlin.Unit.INSTANCE;
                        composerImpl.k0(localObject);
                    }
                    kotlin.jvm.functions.a fourthAction = (kotlin.jvm.functions.a) localObject;
                    localObject = composerImpl.M();
                    if (localObject == emptyMarker) {
                        // The item callback is this class with selector 29, which falls through to
                        // the String check after the switch.
                        localObject = new ComposeLambda8(29);
                        composerImpl.k0(localObject);
                    }
                    Function2 itemCallback = (Function2) localObject;
                    localObject = composerImpl.M();
                    if (localObject == emptyMarker) {
                        localObject = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> kotlin.Unit.INSTANCE;
                        composerImpl.k0(localObject);
                    }
                    kotlin.jvm.functions.a fifthAction = (kotlin.jvm.functions.a) localObject;
                    localObject = composerImpl.M();
                    if (localObject == emptyMarker) {
                        localObject = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> kotlin.Unit.INSTANCE;
                        composerImpl.k0(localObject);
                    }
                    kotlin.jvm.functions.a sixthAction = (kotlin.jvm.functions.a) localObject;
                    localObject = composerImpl.M();
                    if (localObject == emptyMarker) {
                        // The last stored object, a ComposableSlotRenderer built with 0, is passed
                        // as the screen's Function2 slot.
                        localObject = new ComposableSlotRenderer(0);
                        composerImpl.k0(localObject);
                    }
                    // The callbacks are passed positionally: the list callback, four no-op
                    // actions, the item callback, two more no-op actions and then the slot
                    // renderer. The numeric flags are passed as given.
                    ScreenComposables.inboxScreen(content, sheetState, rememberLazyListState, listCallback, firstAction, secondAction, thirdAction, fourthAction, itemCallback, fifthAction, sixthAction, (Function2) localObject, null, composerImpl,
                            920349744, 54, 4096);
                } else composerImpl.U();
                return unit;
            }
        }
        // Reached for any selector not matched above, such as 29; it performs the same cast and
        // null check as case 26.
        String s = (String) p0;
        ((String) p1).getClass();
        return unit;
    }
}
