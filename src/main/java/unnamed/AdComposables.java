/*
 * Compose UI for an ad listing card. AdListing lays out a column holding TitleRow, an optional
 * PriceText line, a RoundedCardContent flow of tags, and a row with a TextColumn of details and an
 * optional AdImage. ConditionalLayout separately hosts caller content in a column or a row,
 * depending on ResourceUtils.isCompact. Each function packs per-parameter bits into an int named
 * dirty, runs its body only when a mask test on those bits passes, and registers a recompose block
 * built from its arguments and the caller's raw i. Child calls receive slices of the parent's
 * dirty bits, shifted into the child's own slot positions.
 */
package unnamed;

import android.content.Context;

import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.utils.remoteimage.ImageTransition;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public abstract class AdComposables {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Sample image list; the mapped result is not kept
        Iterable mockImageUrls = com.uber.rxdogtag.r.N(new String[]{"https://cache.marketplace.example/mmo/2/112/219/5902_173730485.jpg",
                "https://cache.marketplace.example/mmo/2/112/219/5902_940895464.jpg",
                "https://cache.marketplace.example/mmo/2/112/219/5902_173730485.jpg",
                "https://cache.marketplace.example/mmo/2/112/219/5902_195158293.jpg",
                "https://cache.marketplace.example/mmo/2/112/219/5902_-591271888.jpg",
                "https://cache.marketplace.example/mmo/2/112/219/5902_8842016.jpg"});
        ArrayList arrayList = new ArrayList<>(kotlin.collections.v.r0(mockImageUrls, 10));
        for (String url : (Iterable<String>) mockImageUrls) {
            // Each URL is wrapped as an ImageConfig whose flag is false and whose other three
            // fields are null; the repeated URL produces two separate entries.
            arrayList.add(new ImageConfig(url, false, null, null, null));
        }
    }

    /**
     * Hosts composableLambda inside a column or row node built around composeModifier; the
     * incoming bits in i are OR'd into dirty and also captured for the recompose block.
     */
    public static final void ConditionalLayout(ComposeModifier composeModifier, ComposableLambdaImpl composableLambda, Composer composer, int i) {
        NodeSetter setModifier = AppLifecycle.setModifier;
        NodeSetter setKeyHash = AppLifecycle.setKeyHash;
        NodeSetter setLocals = AppLifecycle.setCompositionLocals;
        NodeSetter setMeasurePolicy = AppLifecycle.setMeasurePolicy;
        Integer num = 0;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-1038596994);
        // The composeModifier slot is always recomputed and OR'd with i, unlike AdImage,
        // TextColumn and PriceText, which keep a slot the caller already filled; e.g. i = 0 gives
        // dirty 4 or 2.
        int dirty = (composerImpl.f(composeModifier) ? 4 : 2) | i;
        // Mask 0x13 keeps bit 0, bit 1 and bit 4; the second argument is false only when these
        // read exactly 18 (16 + 2), and bit 4 can only come from i because this function writes no
        // second slot.
        if (composerImpl.R(dirty & 1, (dirty & 0x13) != 18)) {
            // The wrapper chain is built and written back only when the value read equals
            // DefaultsHolder2.DEFAULT_VALUE; otherwise the returned value is used as is, together
            // with whatever composableLambda it captured when it was built.
            Object remembered = composerImpl.M();
            if (remembered == DefaultsHolder2.DEFAULT_VALUE) {
                // composableLambda passes through ContentSlotLambda, an inner
                // ComposableLambdaImpl, ContentSlot and DispatchFunction23 before the outer
                // ComposableLambdaImpl; the result is then invoked as a two-argument function.
                ContentSlotLambda slotLambda = new ContentSlotLambda(composableLambda, 1);
                ComposableLambdaImpl composableLambda2 = new ComposableLambdaImpl(-703201834, true, slotLambda);
                ContentSlot slot = new ContentSlot(composableLambda2);
                DispatchFunction23 dispatch = new DispatchFunction23(slot, 17);
                remembered = new ComposableLambdaImpl(-328108779, true, dispatch);
                composerImpl.k0(remembered);
            }
            kotlin.jvm.functions.n content = (kotlin.jvm.functions.n) remembered;
            // Both branches build the same node sequence and invoke the same content. They differ
            // only in measure policy: a column policy with topAlignment and OFFSET_START, or a row
            // policy with startAlignment and SCALAR_START.
            boolean compact = ResourceUtils.isCompact(composerImpl);
            NodeFactory nodeFactory = androidx.compose.ui.node.b.S;
            // Column when compact, row otherwise
            if (compact) {
                composerImpl.a0(101558902);
                MeasurePolicy measurePolicy = LayoutMeasurePolicy.columnMeasurePolicy(FlexAlignment.topAlignment, LogUtil.OFFSET_START, composerImpl, 0);
                int keyHash = Long.hashCode(composerImpl.U);
                PersistentHashMap2 locals = composerImpl.l();
                ComposeModifier materialized = ComposeNodeUtils.materialize(composerImpl, composeModifier);
                composerImpl.e0();
                if (composerImpl.T) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                // Node properties are set in a fixed order: measure policy, composition locals,
                // key hash, then commitKeyHash, and the materialized modifier last. The row branch
                // repeats this order.
                ComposeNodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy);
                ComposeNodeUpdater.set(composerImpl, locals, setLocals);
                ComposeNodeUpdater.set(composerImpl, keyHash, setKeyHash);
                ComposeNodeUpdater.commitKeyHash(composerImpl);
                ComposeNodeUpdater.set(composerImpl, materialized, setModifier);
                // num is 0, so content receives no change bits from this function.
                content.invoke(composerImpl, num);
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                composerImpl.a0(101673881);
                MeasurePolicyNode rowPolicy = CachedStateProvider.rememberState(FlexAlignment.startAlignment, LogUtil.SCALAR_START, composerImpl, 0);
                int keyHash = Long.hashCode(composerImpl.U);
                PersistentHashMap2 locals = composerImpl.l();
                ComposeModifier materialized = ComposeNodeUtils.materialize(composerImpl, composeModifier);
                composerImpl.e0();
                if (composerImpl.T) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                ComposeNodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
                ComposeNodeUpdater.set(composerImpl, locals, setLocals);
                ComposeNodeUpdater.set(composerImpl, keyHash, setKeyHash);
                ComposeNodeUpdater.commitKeyHash(composerImpl);
                ComposeNodeUpdater.set(composerImpl, materialized, setModifier);
                content.invoke(composerImpl, num);
                composerImpl.q(true);
                composerImpl.q(false);
            }
        } else {
            composerImpl.U();
        }
        // The recompose block captures the original composeModifier, composableLambda and i with
        // tag 1. It is set only when a scope is returned.
        InvalidationScope scope = composerImpl.s();
        if (scope != null) {
            scope.recomposeBlock = new ComposeContentLambda(composeModifier, composableLambda, i, 1);
        }
    }

    /**
     * Lays tags out in a flow row spaced by SpacedArrangement. The flow row is always built on
     * ModifierCompanion.INSTANCE.
     */
    public static final void RoundedCardContent(List<String> tags, ComposeModifier composeModifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-907565871);
        // The tags slot is computed only when bits 1 and 2 of i are zero, and bit 3 (value 8) of i
        // picks which of two checks runs on tags. 0x30 then marks the modifier slot
        // unconditionally. Example: i = 0 gives 4 or 2 from the check, so dirty is 0x34 or 0x32.
        int dirty = ((i & 6) == 0 ? (((i & 8) == 0 ? composerImpl.f(tags) : composerImpl.h(tags)) ? 4 : 2) | i : i) | 0x30;
        // Because 0x30 is always set, dirty & 0x13 always includes 16, so the test reads 18 only
        // when bit 1 is set and bit 0 is clear, as with a tags slot of 2.
        if (composerImpl.R(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.j(ThemeDefaults.labelStyle);
            SpacedArrangement spacedArrangement = new SpacedArrangement(8.0F, true, new SharedFunctions(4));
            // Item content is created from tags by ItemListContentLambda and obtained through
            // rememberComposableLambda under a fixed key.
            ComposableLambdaImpl itemsContent = MiscUiHelpers.rememberComposableLambda(-67759434, new ItemListContentLambda(0, tags), composerImpl);
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            // dirty >> 3 & 0xe moves bits 4 to 6 down to bits 1 to 3, then 0x6c00 is OR'd in; e.g.
            // dirty 0x34 gives 6 | 0x6c00 = 0x6c06.
            FlowLayouts.flowRow(defaultModifier, spacedArrangement, null, 2, itemsContent, composerImpl, dirty >> 3 & 0xe | 0x6c00);
            // This is reassigned so that, after a full pass, the recompose block below captures
            // ModifierCompanion.INSTANCE rather than the caller's modifier.
            composeModifier = defaultModifier;
        } else {
            composerImpl.U();
        }
        InvalidationScope scope = composerImpl.s();
        if (scope != null) {
            scope.recomposeBlock = new SwitchingInvokeLambda(tags, composeModifier, i, 1);
        }
    }

    /**
     * Draws the remote image at imageConfig's url with its content description, on composeModifier
     * plus a fixed background color in Shapes.defaultShape, fading in with
     * ImageTransition.CROSS_FADE.
     */
    public static final void AdImage(ImageConfig imageConfig, ComposeModifier composeModifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-1934222906);
        int dirty;
        // Slots are filled only where the caller left them empty: bits 1 to 3 for imageConfig (4
        // or 2) and bits 4 to 5 for composeModifier (32 or 16). For example, i = 0x30 keeps the
        // caller's modifier bits, and only the image slot is computed.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composerImpl.f(imageConfig) : composerImpl.h(imageConfig)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.f(composeModifier) ? 32 : 16;
        }
        if (composerImpl.R(dirty & 1, (dirty & 0x13) != 18)) {
            CommonUtils.RemoteImageContent(imageConfig.url, imageConfig.contentDescription, ImageSizeUtils.background(composeModifier, -4294967296L, Shapes.defaultShape), null, ImageTransition.CROSS_FADE, null, false, null, composerImpl,
                    24576, 488);
        } else {
            composerImpl.U();
        }
        InvalidationScope scope = composerImpl.s();
        if (scope != null) {
            // The recompose block takes the raw i, not dirty, together with imageConfig and
            // composeModifier, under tag 9.
            scope.recomposeBlock = new ImageRecomposeLambda(imageConfig, composeModifier, i, 9);
        }
    }

    /**
     * Stacks one text label per details entry in a column with topAlignment and OFFSET_START on
     * modifier; an empty list yields an empty column.
     */
    public static final void TextColumn(List<String> details, ComposeModifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-51182947);
        int dirty;
        // Same slot filling as AdImage: details in bits 1 to 3, modifier in bits 4 to 5.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composerImpl.f(details) : composerImpl.h(details)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        if (composerImpl.R(dirty & 1, (dirty & 0x13) != 18)) {
            MeasurePolicy measurePolicy = LayoutMeasurePolicy.columnMeasurePolicy(FlexAlignment.topAlignment, LogUtil.OFFSET_START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.U);
            PersistentHashMap2 locals = composerImpl.l();
            ComposeModifier materialized = ComposeNodeUtils.materialize(composerImpl, modifier);
            composerImpl.e0();
            if (composerImpl.T) {
                composerImpl.k(androidx.compose.ui.node.b.S);
            } else {
                composerImpl.n0();
            }
            ComposeNodeUpdater.set(composerImpl, measurePolicy, AppLifecycle.setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, locals, AppLifecycle.setCompositionLocals);
            ComposeNodeUpdater.set(composerImpl, keyHash, AppLifecycle.setKeyHash);
            ComposeNodeUpdater.commitKeyHash(composerImpl);
            ComposeNodeUpdater.set(composerImpl, materialized, AppLifecycle.setModifier);
            composerImpl.a0(1047560040);
            // Typography and color are read on every iteration. Each label uses labelSmall from
            // bodyStyle and the textSubtle color from LocalOverlayStyle.
            for (String str : details) {
                ItemModel itemModel = ((SyrodorTypography) composerImpl.j(ThemeDefaults.bodyStyle)).labelSmall;
                LabelComponent.text(str, null, ((AppTheme2) composerImpl.j(LoadingOverlayKt.LocalOverlayStyle)).colors.textSubtle, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, itemModel, composerImpl, 0, 24960,
                        110586);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.U();
        }
        InvalidationScope scope = composerImpl.s();
        if (scope != null) {
            // Uses the same SwitchingInvokeLambda type as RoundedCardContent, with tag 2 instead
            // of 1.
            scope.recomposeBlock = new SwitchingInvokeLambda(details, modifier, i, 2);
        }
    }

    /**
     * Builds the whole listing: TitleRow, a price line when str2 or str3 is present, tags, then a
     * row with details and an optional imageConfig3. The column and the inner row are built on
     * ModifierCompanion.INSTANCE, so the modifier argument reaches only the recompose block, and
     * only on a skipped pass.
     */
    public static final void AdListing(String title, String str, ImageConfig imageConfig, ImageConfig imageConfig2, String str2, String str3, String str4, List<String> tags,
            List<String> details, ImageConfig imageConfig3, ComposeModifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-959923592);
        // Per-parameter change bits used to skip recomposition
        int dirty = i | (composerImpl.f(title) ? 4 : 2) | (composerImpl.f(str) ? 32 : 16) | (composerImpl.f(imageConfig) ? 256 : 128) | (composerImpl.f(imageConfig2) ? 2048 : 1024)
                | (composerImpl.f(str2) ? 16384 : 8192) | (composerImpl.f(str3) ? 131072 : 65536) | (composerImpl.f(str4) ? 1048576 : 524288)
                | (composerImpl.f(tags) ? 8388608 : 4194304) | (composerImpl.f(details) ? 67108864 : 33554432)
                | (composerImpl.f(imageConfig3) ? 536870912 : 268435456);
        // Receives ModifierCompanion.INSTANCE after a full pass and the caller's modifier when the
        // body is skipped; the recompose block captures it.
        ComposeModifier resultModifier;
        // Each of the ten parameters holds a 3-bit slot starting at bit 1, from title at 2 or 4 up
        // to imageConfig3 at 2^28 or 2^29, and every slot is computed regardless of i. Mask
        // 0x12492493 keeps bit 0 plus each slot's low bit. The test reads false only when the
        // result equals 306783378 (0x12492492), meaning bit 0 is clear and the low bit of all ten
        // slots is set, as when every computed slot holds its lower value.
        if (composerImpl.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            MeasurePolicy measurePolicy = LayoutMeasurePolicy.columnMeasurePolicy(FlexAlignment.topAlignment, LogUtil.OFFSET_START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.U);
            PersistentHashMap2 locals = composerImpl.l();
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            ComposeModifier columnModifier = ComposeNodeUtils.materialize(composerImpl, defaultModifier);
            composerImpl.e0();
            boolean inserting = composerImpl.T;
            NodeFactory nodeFactory = androidx.compose.ui.node.b.S;
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            NodeSetter setMeasurePolicy = AppLifecycle.setMeasurePolicy;
            ComposeNodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy);
            NodeSetter setLocals = AppLifecycle.setCompositionLocals;
            ComposeNodeUpdater.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = AppLifecycle.setKeyHash;
            ComposeNodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            ComposeNodeUpdater.commitKeyHash(composerImpl);
            NodeSetter setModifier = AppLifecycle.setModifier;
            ComposeNodeUpdater.set(composerImpl, columnModifier, setModifier);
            // dirty & 0x1ffe passes bits 1 to 12 unchanged, because TitleRow's first four
            // parameters occupy the same four slots in both functions.
            TitleRow(title, str, imageConfig, imageConfig2, null, composerImpl, dirty & 0x1ffe);
            SerialKind.spacerAfterTitle(null, composerImpl, 0, 1);
            // A price line appears when str2 or str3 is non-null; str4 alone does not trigger it.
            // PriceText receives str2, str3 and str4 as its str, str2 and str3.
            if (str2 != null || str3 != null) {
                composerImpl.a0(1465569865);
                ComposeModifier priceModifier = SemanticsTags.fillMaxWidth(defaultModifier, 1.0F);
                // Shifting by 12 moves str2's slot (bits 13 to 15) to bits 1 to 3, str3's to bits
                // 4 to 6 and str4's to bits 7 to 9, matching PriceText's order; 0xc00 fills the
                // modifier slot. Example: str2 at 16384 becomes 4.
                int shifted = dirty >> 12;
                PriceText(str2, str3, str4, priceModifier, composerImpl, shifted & 0x380 | (shifted & 0xe | 0xc00 | shifted & 0x70));
                composerImpl.q(false);
            } else {
                composerImpl.a0(1465764948);
                composerImpl.q(false);
            }
            SerialKind.spacerAfterPrice(null, composerImpl, 0);
            // dirty >> 21 & 0xe moves the tags slot from 2^22 or 2^23 down to 2 or 4;
            // RoundedCardContent fills its own modifier slot.
            RoundedCardContent(tags, null, composerImpl, dirty >> 21 & 0xe);
            SerialKind.spacerAfterTags(null, composerImpl, 0, 1);
            // The inner row for details and image uses startAlignment with SCALAR_START and reuses
            // the column's nodeFactory and setters.
            MeasurePolicyNode rowPolicy = CachedStateProvider.rememberState(FlexAlignment.startAlignment, LogUtil.SCALAR_START, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.U);
            PersistentHashMap2 rowLocals = composerImpl.l();
            ComposeModifier rowModifier = ComposeNodeUtils.materialize(composerImpl, defaultModifier);
            composerImpl.e0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            ComposeNodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, rowLocals, setLocals);
            // NodeUpdaterHelpers.setKeyHash takes the place of the separate set and commitKeyHash
            // calls used elsewhere.
            NodeUpdaterHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            // Details get the row's materialized modifier with weight 1.0F from
            // setModifierWithWeight. dirty >> 24 & 0xe maps the details slot, 2^25 or 2^26, to 2
            // or 4.
            TextColumn(details, IdGenerator2.setModifierWithWeight(composerImpl, rowModifier, setModifier, 1.0F, true), composerImpl, dirty >> 24 & 0xe);
            // The image is sized 70 by 30 and given a SizeNodeElement with SCALAR_END. dirty >> 27
            // & 0xe maps imageConfig3's slot, 2^28 or 2^29, to 2 or 4.
            if (imageConfig3 != null) {
                composerImpl.a0(668174378);
                ComposeModifier imageModifier = SemanticsTags.size(defaultModifier, 70.0F, 30.0F);
                VerticalBias verticalBias = LogUtil.SCALAR_END;
                AdImage(imageConfig3, imageModifier.then(new SizeNodeElement(verticalBias)), composerImpl, dirty >> 27 & 0xe);
                composerImpl.q(false);
            } else {
                composerImpl.a0(668456912);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            composerImpl.q(true);
            resultModifier = defaultModifier;
        } else {
            composerImpl.U();
            resultModifier = modifier;
        }
        InvalidationScope scope = composerImpl.s();
        if (scope != null) {
            // AdListingRecomposeLambda captures all ten values, resultModifier and the raw i.
            scope.recomposeBlock = new AdListingRecomposeLambda(title, str, imageConfig, imageConfig2, str2, str3, str4, tags, details, imageConfig3, resultModifier, i);
        }
    }

    /**
     * Renders up to three strings as one styled text in a row: str in headlineMediumProminent with
     * textPrimary, and str2 and str3 in labelSmall with textMuted, with inline spacers between
     * parts. The text is clickable, and its handler is built from the three strings and the
     * current Context.
     */
    public static final void PriceText(String str, String str2, String str3, ComposeModifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(1163268405);
        int dirty;
        // Slots are filled only where i left them empty: str 4 or 2, str2 32 or 16, str3 256 or
        // 128, modifier 2048 or 1024.
        if ((i & 6) == 0) {
            dirty = (composerImpl.f(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.f(str2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.f(str3) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 and the low bit of each of the four slots. Since 1170 is 0x492,
        // the test reads false only with bit 0 clear and all four low bits set.
        if (composerImpl.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // The row modifier constrains the caller's modifier through sizeIn, with
            // IconSize.XLARGE as one bound and NaN as the other; the row aligns with
            // SCALAR_CENTER.
            ComposeModifier sizedModifier = SemanticsTags.sizeIn(modifier, IconSize.XLARGE.getDp_D9Ej5fM(), Float.NaN);
            VerticalBias centerAlignment = LogUtil.SCALAR_CENTER;
            MeasurePolicyNode rowPolicy = CachedStateProvider.rememberState(FlexAlignment.startAlignment, centerAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.U);
            PersistentHashMap2 locals = composerImpl.l();
            ComposeModifier materialized = ComposeNodeUtils.materialize(composerImpl, sizedModifier);
            composerImpl.e0();
            if (composerImpl.T) {
                composerImpl.k(androidx.compose.ui.node.b.S);
            } else {
                composerImpl.n0();
            }
            ComposeNodeUpdater.set(composerImpl, rowPolicy, AppLifecycle.setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, locals, AppLifecycle.setCompositionLocals);
            ComposeNodeUpdater.set(composerImpl, keyHash, AppLifecycle.setKeyHash);
            ComposeNodeUpdater.commitKeyHash(composerImpl);
            ComposeNodeUpdater.set(composerImpl, materialized, AppLifecycle.setModifier);
            Object remembered = composerImpl.M();
            EmptyMarker2 emptyMarker2 = DefaultsHolder2.DEFAULT_VALUE;
            if (remembered == emptyMarker2) {
                // Inline spacer placed between the price parts
                ComposableContent3 spacerContent = new ComposableContent3(new TextPlaceholder(TextUnitUtils.packInt(4), TextUnitUtils.packInt(4), 1), InlineSpacer.content);
                // The key "id_space_between" must match the id passed to appendInlineContent below
                // for each separator; the 4 by 4 placeholder is packed with TextUnitUtils.packInt.
                remembered = kotlin.collections.e0.Y(new Pair<>("id_space_between", spacerContent));
                composerImpl.k0(remembered);
            }
            Map map = (Map) remembered;
            // Context is read here so the click handler can capture it; it also takes part in the
            // test that decides whether to rebuild that handler.
            Context context = (Context) composerImpl.j(CompositionLocals.defaultLocalB);
            composerImpl.a0(-64945179);
            // Parts are appended in the order str, str2, str3. Each is wrapped in a pushStyle/pop
            // pair with pop in finally, so the style stack closes even if append throws.
            StyledTextBuilder builder = new StyledTextBuilder();
            if (str == null) {
                composerImpl.a0(-779640976);
                composerImpl.q(false);
            } else {
                composerImpl.a0(2053060273);
                ItemModel itemModel = ((SyrodorTypography) composerImpl.j(ThemeDefaults.bodyStyle)).headlineMediumProminent;
                long color = ((AppTheme2) composerImpl.j(LoadingOverlayKt.LocalOverlayStyle)).colors.textPrimary;
                TextSpanStyle spanStyle = itemModel.spanStyle;
                FontStyle fontStyle = spanStyle.fontStyle;
                // A null fontStyle falls back to 0. Only color, size, weight, style, family and
                // letter spacing are copied from the typography span style.
                int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
                long fontSize = spanStyle.fontSize;
                FontWeightSpec fontWeight = spanStyle.fontWeight;
                FontFamilySpec fontFamily = spanStyle.fontFamily;
                long letterSpacing = spanStyle.letterSpacing;
                int styleIndex = builder.pushStyle(new TextSpanStyle(color, fontSize, fontWeight, new FontStyle(fontStyleValue), null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null,
                        65360));
                try {
                    builder.append(str);
                } finally {
                    builder.pop(styleIndex);
                }
                // A spacer follows str and str2 but not str3, so when str3 is null the text ends
                // with a spacer; e.g. str "10" alone gives "10" plus one spacer.
                InlineContentUtils.appendInlineContent(builder, "id_space_between");
                composerImpl.q(false);
            }
            if (str2 == null) {
                composerImpl.a0(-778835658);
                composerImpl.q(false);
            } else {
                composerImpl.a0(2053086251);
                ItemModel itemModel2 = ((SyrodorTypography) composerImpl.j(ThemeDefaults.bodyStyle)).labelSmall;
                long color = ((AppTheme2) composerImpl.j(LoadingOverlayKt.LocalOverlayStyle)).colors.textMuted;
                TextSpanStyle spanStyle = itemModel2.spanStyle;
                long fontSize = spanStyle.fontSize;
                FontStyle fontStyle = spanStyle.fontStyle;
                int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
                FontWeightSpec fontWeight = spanStyle.fontWeight;
                FontFamilySpec fontFamily = spanStyle.fontFamily;
                long letterSpacing = spanStyle.letterSpacing;
                // Matches the str3 style except for the TextDecoration argument and the final int,
                // 61264 instead of 65360.
                int styleIndex = builder.pushStyle(new TextSpanStyle(color, fontSize, fontWeight, new FontStyle(fontStyleValue), null, fontFamily, null, letterSpacing, null, null, null, 0L, TextDecoration.d, null,
                        61264));
                try {
                    builder.append(str2);
                } finally {
                    builder.pop(styleIndex);
                }
                InlineContentUtils.appendInlineContent(builder, "id_space_between");
                composerImpl.q(false);
            }
            if (str3 == null) {
                composerImpl.a0(-777946702);
                composerImpl.q(false);
            } else {
                composerImpl.a0(2053114927);
                ItemModel itemModel3 = ((SyrodorTypography) composerImpl.j(ThemeDefaults.bodyStyle)).labelSmall;
                long color = ((AppTheme2) composerImpl.j(LoadingOverlayKt.LocalOverlayStyle)).colors.textMuted;
                TextSpanStyle spanStyle = itemModel3.spanStyle;
                long fontSize = spanStyle.fontSize;
                FontStyle fontStyle = spanStyle.fontStyle;
                int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
                FontWeightSpec fontWeight = spanStyle.fontWeight;
                FontFamilySpec fontFamily = spanStyle.fontFamily;
                long letterSpacing = spanStyle.letterSpacing;
                int styleIndex = builder.pushStyle(new TextSpanStyle(color, fontSize, fontWeight, new FontStyle(fontStyleValue), null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null,
                        65360));
                try {
                    builder.append(str3);
                } finally {
                    builder.pop(styleIndex);
                }
                composerImpl.q(false);
            }
            StyledText styledText = builder.build();
            composerImpl.q(false);
            FloatFlagElement weightElement = new FloatFlagElement(1.0F, false);
            // The handler is rebuilt when str's slot is 4, str2's is 32 or str3's is 256, when the
            // Context check reports a difference, or when nothing is stored yet; the modifier slot
            // plays no part. All four terms are evaluated because | does not short-circuit.
            // Example: with str2's slot at 32, (dirty & 0x70) == 32 alone makes changed true.
            boolean changed = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composerImpl.h(context) | (dirty & 0x380) == 256;
            Object onClick = composerImpl.M();
            if (changed || onClick == emptyMarker2) {
                SwitchLambda2 clickLambda = new SwitchLambda2(str, str2, context, str3, 14);
                composerImpl.k0(clickLambda);
                onClick = clickLambda;
            }
            // The styled text sits on a clickable built from FloatFlagElement(1.0F, false) and
            // tagged "Ad_Row_Price_Test_Tag", not on the row modifier; map supplies the inline
            // spacer content.
            LabelComponent.annotatedText(styledText, ColorResolver.testTag(ClickableModifiers.clickable(weightElement, false, (kotlin.jvm.functions.k) onClick), "Ad_Row_Price_Test_Tag"), 0L, 0L, 0L, null,
                    0L, 2, false, 1, 0, map, null, null, composerImpl, 0, 24960, 438268);
            composerImpl.q(true);
        } else {
            composerImpl.U();
        }
        InvalidationScope scope = composerImpl.s();
        if (scope != null) {
            final var restartStr = str;
            final var restartStr2 = str2;
            final var restartStr3 = str3;
            final var restartModifier = modifier;
            final int restartChanged = i;
            // Replays PriceText with the same strings and modifier, and with the original i, bit 0
            // set, passed through updateChangedFlags.
            scope.recomposeBlock = (kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
                PriceText(restartStr, restartStr2, restartStr3, restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Stacks title and, when str is non-null, str, each through TitleTexts.titleWithImage in
     * titleSmall with its paired image.
     */
    public static final void TitleRow(String title, String str, ImageConfig imageConfig, ImageConfig imageConfig2, ComposeModifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(1223272034);
        // All four slots are computed unconditionally, and 0x6000 marks the modifier slot at bits
        // 13 to 14.
        int dirty = i | (composerImpl.f(title) ? 4 : 2) | (composerImpl.f(str) ? 32 : 16) | (composerImpl.f(imageConfig) ? 256 : 128) | (composerImpl.f(imageConfig2) ? 2048 : 1024)
                | 0x6000;
        ComposeModifier resultModifier;
        // Mask 0x2493 keeps bit 0 and the low bit of five slots. Because 0x6000 always sets bit
        // 13, the result equals 9362 (0x2492) only when bit 0 is clear and the other four low bits
        // are set.
        if (composerImpl.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            MeasurePolicy measurePolicy = LayoutMeasurePolicy.columnMeasurePolicy(FlexAlignment.topAlignment, LogUtil.OFFSET_START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.U);
            PersistentHashMap2 locals = composerImpl.l();
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            ComposeModifier materialized = ComposeNodeUtils.materialize(composerImpl, defaultModifier);
            composerImpl.e0();
            if (composerImpl.T) {
                composerImpl.k(androidx.compose.ui.node.b.S);
            } else {
                composerImpl.n0();
            }
            ComposeNodeUpdater.set(composerImpl, measurePolicy, AppLifecycle.setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, locals, AppLifecycle.setCompositionLocals);
            ComposeNodeUpdater.set(composerImpl, keyHash, AppLifecycle.setKeyHash);
            ComposeNodeUpdater.commitKeyHash(composerImpl);
            ComposeNodeUpdater.set(composerImpl, materialized, AppLifecycle.setModifier);
            ThemeLocal typographyLocal = ThemeDefaults.bodyStyle;
            ItemModel itemModel = ((SyrodorTypography) composerImpl.j(typographyLocal)).titleSmall;
            int shifted = dirty >> 3;
            // dirty & 0xe keeps title's slot, and shifted & 0x70 moves imageConfig from 128 or 256
            // to 16 or 32, matching titleWithImage's first two parameters.
            TitleTexts.titleWithImage(title, imageConfig, itemModel, null, 0, composerImpl, dirty & 0xe | shifted & 0x70, 24);
            if (str != null) {
                composerImpl.a0(774193548);
                // shifted & 0xe moves str's 16 or 32 to 2 or 4, and dirty >> 6 & 0x70 moves
                // imageConfig2's 1024 or 2048 to 16 or 32.
                TitleTexts.titleWithImage(str, imageConfig2, ((SyrodorTypography) composerImpl.j(typographyLocal)).titleSmall, null, 0, composerImpl, shifted & 0xe | dirty >> 6 & 0x70, 24);
                composerImpl.q(false);
            } else {
                composerImpl.a0(774387670);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            // The recompose block gets ModifierCompanion.INSTANCE after a full pass and the
            // caller's modifier when the body is skipped.
            resultModifier = defaultModifier;
        } else {
            composerImpl.U();
            resultModifier = modifier;
        }
        InvalidationScope scope = composerImpl.s();
        if (scope != null) {
            scope.recomposeBlock = new ComposeScreenLambda2(title, str, imageConfig, imageConfig2, resultModifier, i, 5);
        }
    }
}
