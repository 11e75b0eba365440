/*
 * Renders seller profile cards and their parts with Jetpack Compose, builds related rows with Anko
 * views, and provides Bundle, number and message formatting helpers. drawSellerProfileCard wraps
 * everything in a Surface, picks drawSellerInfoCard or drawSellerInfoCompact as the header by card
 * type, then adds drawIconList for the rating and drawChipRow, which calls drawSellerContactInfo
 * for each trust signal; both headers end in drawTitledContent. Each composable follows one
 * protocol: open a restart group, fold per-argument change bits into a flags int, skip when the
 * flags report no change and the composer allows it, otherwise build its content, and register a
 * restart callback that reruns the call. drawTextButtonWithDefaults resolves its defaults and
 * delegates to drawButton. The Anko builders attach each view they return to the given parent
 * before returning it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.syrodor.designsystem.cards.SellerProfileCardType;
import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.illustration.IllustrationSize;
import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio;
import at.syrodor.designsystem.utils.remoteimage.ImageTransition;
import at.syrodor.whsvg.SvgImageView;
import at.syrodor.convenience.platform.view.MaxWidthLinearLayout;
import org.jetbrains.anko._LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.collections.builders.MapBuilder;

/**
 * Seller card composables, Anko view builders for seller card rows, and small
 * Bundle, formatting and logging helpers.
 */
public abstract class SellerCardViews {
    /**
     * Boxed, so it starts as null rather than false, and any reader must handle that third state
     * before unboxing.
     */
    public static Boolean logcatEnabled;

    /**
     * Lays out a flow row whose items are spaced 8 apart and built by SelectableListLambda from
     * the title, the enabled flag, the click callback and the content lambda. The flags int i
     * holds one slot per argument with bit 0 kept for forcing recomposition: title sits at 2/4,
     * enabled at 16/32, clicked at 128/256 and content at 1024/2048, where the lower value of each
     * pair means unchanged and the higher means changed.
     */
    public static final void drawTitledContent(final String title, final boolean enabled, final kotlin.jvm.functions.Function1 clicked, final androidx.compose.runtime.internal.ComposableLambda content, Composer composer, final int i) {
        Composer composerImplRestart = composer;
        composerImplRestart.startRestartGroup(1263320351);
        // Each argument takes two bits: whether it changed and whether the caller already knew.
        int i2 = (i & 6) == 0 ? (composerImplRestart.changed(title) ? 4 : 2) | i : i;
        // An argument is compared here only when the caller left its slot empty; when the caller
        // already filled it, that verdict from i is kept as it stands and no comparison is made.
        if ((i & 48) == 0) {
            i2 |= composerImplRestart.changed(enabled) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImplRestart.changedInstance(clicked) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImplRestart.changedInstance(content) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the unchanged bit of each of the four slots with bit 0
        // clear, so the body is skipped only when every argument is unchanged, no forced
        // recomposition was asked for and the composer allows skipping. A changed argument sets 4,
        // 32, 256 or 2048 in place of its unchanged bit, and the masked value then no longer
        // equals 1170.
        if (((i2 & 1171) != 1170 || !composerImplRestart.getSkipping())) {
            // The value is discarded, but reading the composition local still subscribes this
            // scope, so it recomposes when that local changes.
            composerImplRestart.consume(ThemeDefaults.labelStyle);
            // rememberComposableLambda keeps one lambda instance under this key across
            // recompositions and refreshes the captured arguments, so the flow row receives a
            // stable content object instead of a new one on every pass.
            FlowLayouts.flowRow(null, SpacedArrangement.spacedBy(8.0f), null, 0, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-633549990, true, new SelectableListLambda(title, enabled, clicked, content), composerImplRestart, 54), composerImplRestart, 24576);
        } else {
            // Skipped: the output this group produced last time stays in place unchanged.
            composerImplRestart.skipToGroupEnd();
        }
        // A scope comes back only when this group can be invalidated on its own; the registered
        // lambda then reruns the call with the same arguments, and i | 1 sets the force bit so the
        // rerun recomposes instead of skipping.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplRestart.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                drawTitledContent(title, enabled, clicked, content, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a row holding an image, a small spacer, and a column with the name, an optional
     * caption, a medium spacer and a drawTitledContent flow row built from trailing, z, kVar and
     * aVar. The column is nested inside the row, so the two endNode calls near the end close the
     * column first and then the row.
     */
    public static final void drawSellerInfoCard(final String imageUrl, final String name, final String title, final String trailing, final boolean z, final kotlin.jvm.functions.Function1 kVar, final androidx.compose.runtime.internal.ComposableLambda aVar, Composer composer, final int i) {
        Composer composerImplRestart = composer;
        composerImplRestart.startRestartGroup(-887281297);
        // Unlike drawTitledContent, every argument is compared whatever i already says, and the
        // results are OR-ed onto i. The fourth slot compares a constant null and is tied to no
        // parameter; the others follow the parameters in order: imageUrl 2/4, name 16/32, title
        // 128/256, trailing 8192/16384, z 65536/131072, kVar 524288/1048576 and aVar
        // 4194304/8388608.
        int i2 = i | (composerImplRestart.changed(imageUrl) ? 4 : 2) | (composerImplRestart.changed(name) ? 32 : 16)
                | (composerImplRestart.changed(title) ? 256 : 128) | (composerImplRestart.changed((Object) null) ? 2048 : 1024)
                | (composerImplRestart.changed(trailing) ? 16384 : 8192) | (composerImplRestart.changed(z) ? 131072 : 65536)
                | (composerImplRestart.changedInstance(kVar) ? 1048576 : 524288)
                | (composerImplRestart.changedInstance(aVar) ? 8388608 : 4194304);
        // 4793490 is the sum of the eight unchanged bits, 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304; the extra 1 in the mask 4793491 is the force bit, which must be clear
        // for the body to be skipped.
        if (((i2 & 4793491) != 4793490 || !composerImplRestart.getSkipping())) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Row measure policy: children are packed from the start and centred vertically, so
            // the image and the text column line up on their middles.
            MeasurePolicy measurePolicyState = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImplRestart, 48);
            // The compound key hash identifies this node's position in the composition; it is
            // pushed onto the layout node below together with the policy, locals and modifier.
            int iHashCode = Long.hashCode(composerImplRestart.getCompoundKeyHash());
            CompositionLocalMap persistentHashMap2CurrentCompositionLocalMap = composerImplRestart.getCurrentCompositionLocalMap();
            Modifier root = Modifier.Companion;
            // materializeModifier resolves any composed modifiers against this composer before the
            // chain is stored on the node.
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImplRestart, root);
            // The node is created only while inserting, that is on the first composition of this
            // position; on later passes the existing node is reused and only the properties that
            // differ are pushed to it.
            composerImplRestart.startReusableNode();
            boolean inserting = composerImplRestart.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImplRestart.createNode(nodeFactory);
            } else {
                composerImplRestart.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each of these four blocks compares the new value with the one remembered in the slot
            // table and calls apply, which queues the setter on the node, only when inserting or
            // when the value differs. The blocks read rememberedValue in sequence, so reordering
            // or dropping one would pair later values with the wrong slots.
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), measurePolicyState)) { composerImplRestart.updateRememberedValue(measurePolicyState); composerImplRestart.apply(measurePolicyState, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), persistentHashMap2CurrentCompositionLocalMap)) { composerImplRestart.updateRememberedValue(persistentHashMap2CurrentCompositionLocalMap); composerImplRestart.apply(persistentHashMap2CurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Integer hashKey = iHashCode;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), Integer.valueOf(hashKey))) { composerImplRestart.updateRememberedValue(Integer.valueOf(hashKey)); composerImplRestart.apply(Integer.valueOf(hashKey), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), modifier)) { composerImplRestart.updateRememberedValue(modifier); composerImplRestart.apply(modifier, ComposeUiNode.Companion.getSetModifier()); }

            // The image is sized to IllustrationSize.MEDIUM and clipped to the full shape of the
            // AppShapes instance provided through ThemeDefaults.subtitleStyle.
            Modifier imageModifier = androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.size(root, IllustrationSize.MEDIUM.getDp_D9Ej5fM()), ((AppShapes) composerImplRestart.consume(ThemeDefaults.subtitleStyle)).full);
            // Placeholder descriptor handed to RemoteImageContent together with the crop scale and
            // the cross-fade transition.
            OptionalContent placeholder = new OptionalContent(2131231544, null, null, 14);
            ImageTransition transition = ImageTransition.CROSS_FADE;
            // i2 & 14 keeps only imageUrl's slot bits, so RemoteImageContent learns whether the
            // URL changed without comparing it again; the remaining bits are fixed flags OR-ed in.
            CommonUtils.RemoteImageContent(imageUrl, null, imageModifier, ContentScales.crop, transition, placeholder, false, null, composerImplRestart, i2 & 14 | 27696, 448);

            Spacers.smallSpacer(null, composerImplRestart, 0, 1);

            // Inner column with top arrangement and start alignment, so the name, caption and flow
            // row stack from the top and line up on their leading edge.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImplRestart, 0);
            int iHashCode2 = Long.hashCode(composerImplRestart.getCompoundKeyHash());
            CompositionLocalMap persistentHashMap2CurrentCompositionLocalMap2 = composerImplRestart.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImplRestart, root);
            composerImplRestart.startReusableNode();
            if (composerImplRestart.getInserting()) {
                composerImplRestart.createNode(nodeFactory);
            } else {
                composerImplRestart.useNode();
            }
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), columnPolicy)) { composerImplRestart.updateRememberedValue(columnPolicy); composerImplRestart.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), persistentHashMap2CurrentCompositionLocalMap2)) { composerImplRestart.updateRememberedValue(persistentHashMap2CurrentCompositionLocalMap2); composerImplRestart.apply(persistentHashMap2CurrentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            // setKeyHash is the same ComposeUiNode setter fetched for the row above, reused for
            // this column's key hash.
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), Integer.valueOf(iHashCode2))) {
                composerImplRestart.updateRememberedValue(Integer.valueOf(iHashCode2));
                composerImplRestart.apply(Integer.valueOf(iHashCode2), setKeyHash);
            }
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), modifier2)) { composerImplRestart.updateRememberedValue(modifier2); composerImplRestart.apply(modifier2, ComposeUiNode.Companion.getSetModifier()); }
            composerImplRestart.startReplaceGroup(-1732842579);
            composerImplRestart.endReplaceGroup();

            androidx.compose.runtime.CompositionLocal typographyKey = ThemeDefaults.bodyStyle;
            androidx.compose.ui.text.TextStyle titleStyle = ((SyrodorTypography) composerImplRestart.consume(typographyKey)).titleMedium;
            long titleColor = AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImplRestart, androidx.compose.material3.MaterialTheme.$stable));
            // i2 >> 3 & 14 moves name's slot from 16/32 down to 2/4, the first slot of
            // LabelComponent.text; a changed name (32) arrives as 4 and an unchanged one (16) as
            // 2. The test tag gives UI tests a handle on the name node.
            LabelComponent.text(name, androidx.compose.ui.platform.TestTagKt.testTag(root, "Seller_Info_Card_Title_Test_Tag"), titleColor, 0L, null, 0L, null, 0L, 2, true, 2, 0, null, titleStyle,
                    composerImplRestart, i2 >> 3 & 14 | 48, 0);
            // The two branches open replace groups with different keys, so when title switches
            // between null and non-null the runtime swaps the caption's slots instead of matching
            // them against the other branch.
            if (title == null) {
                composerImplRestart.startReplaceGroup(-1732453158);
                composerImplRestart.endReplaceGroup();
            } else {
                composerImplRestart.startReplaceGroup(-1732453157);
                androidx.compose.ui.text.TextStyle captionStyle = ((SyrodorTypography) composerImplRestart.consume(typographyKey)).bodySmall;
                // Caption in bodySmall with the onSurfaceVariant colour; its flags are 0, so the
                // text call compares its own arguments.
                LabelComponent.text(title, null, AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImplRestart, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, true, 0, 0, null, captionStyle, composerImplRestart, 0, 0);
                composerImplRestart.endReplaceGroup();
            }

            Spacers.mediumSpacer(null, composerImplRestart, 0, 1);

            // i2 >> 12 & 8190 realigns the last four slots onto drawTitledContent's four:
            // trailing's 8192/16384 become 2/4, z's 65536/131072 become 16/32, kVar's become
            // 128/256 and aVar's 1024/2048. The mask 8190 clears bit 0, so a forced recomposition
            // of this card is not passed on.
            drawTitledContent(trailing, z, kVar, aVar, composerImplRestart, i2 >> 12 & 8190);

            // Closes the column, then the row; the count of endNode calls must match the
            // startReusableNode calls or the node tree goes out of step.
            composerImplRestart.endNode();
            composerImplRestart.endNode();
        } else {
            composerImplRestart.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplRestart.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                drawSellerInfoCard(imageUrl, name, title, trailing, z, kVar, aVar, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Takes the same arguments and flag layout as drawSellerInfoCard but stacks everything in one
     * full-width column centred horizontally: a wide image, a small spacer, the name, an optional
     * caption, a medium spacer and the flow row. The String named onClick is not a callback; it is
     * handed to drawTitledContent as that row's title.
     */
    public static final void drawSellerInfoCompact(final String imageUrl, final String name, final String title, final String onClick, final boolean z, final kotlin.jvm.functions.Function1 kVar, final androidx.compose.runtime.internal.ComposableLambda aVar, Composer composer, final int i) {
        Composer composerImplRestart = composer;
        composerImplRestart.startRestartGroup(855810223);
        int i2 = i | (composerImplRestart.changed(imageUrl) ? 4 : 2) | (composerImplRestart.changed(name) ? 32 : 16)
                | (composerImplRestart.changed(title) ? 256 : 128) | (composerImplRestart.changed((Object) null) ? 2048 : 1024)
                | (composerImplRestart.changed(onClick) ? 16384 : 8192) | (composerImplRestart.changed(z) ? 131072 : 65536)
                | (composerImplRestart.changedInstance(kVar) ? 1048576 : 524288)
                | (composerImplRestart.changedInstance(aVar) ? 8388608 : 4194304);
        // Same skip test as drawSellerInfoCard: all eight unchanged bits set and the force bit
        // clear.
        if (((i2 & 4793491) != 4793490 || !composerImplRestart.getSkipping())) {
            Modifier root = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(root, 1.0f);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicyY = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImplRestart, 48);
            int i3 = Long.hashCode(composerImplRestart.getCompoundKeyHash());
            CompositionLocalMap persistentHashMap2CurrentCompositionLocalMap = composerImplRestart.getCurrentCompositionLocalMap();
            // The column's own modifier fills the full width, so centring horizontally centres the
            // children across the whole available width.
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImplRestart, fillWidth);
            composerImplRestart.startReusableNode();
            if (composerImplRestart.getInserting()) {
                composerImplRestart.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImplRestart.useNode();
            }
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), measurePolicyY)) { composerImplRestart.updateRememberedValue(measurePolicyY); composerImplRestart.apply(measurePolicyY, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), persistentHashMap2CurrentCompositionLocalMap)) { composerImplRestart.updateRememberedValue(persistentHashMap2CurrentCompositionLocalMap); composerImplRestart.apply(persistentHashMap2CurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), Integer.valueOf(i3))) { composerImplRestart.updateRememberedValue(Integer.valueOf(i3)); composerImplRestart.apply(Integer.valueOf(i3), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), modifier)) { composerImplRestart.updateRememberedValue(modifier); composerImplRestart.apply(modifier, ComposeUiNode.Companion.getSetModifier()); }

            // The image is 60 high with its width derived from the LANDSCAPE_2X1 ratio, clipped to
            // the small shape, and scaled to fit instead of cropped as in the row variant.
            Modifier imageModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(SizeModifiers.height(root, 60.0f), AdImageAspectRatio.LANDSCAPE_2X1.getValue(), false), ((AppShapes) composerImplRestart.consume(ThemeDefaults.subtitleStyle)).small);
            OptionalContent placeholder = new OptionalContent(2131231544, null, null, 14);
            ImageTransition transition = ImageTransition.CROSS_FADE;
            CommonUtils.RemoteImageContent(imageUrl, null, imageModifier, ContentScales.fit, transition, placeholder, false, null, composerImplRestart, i2 & 14 | 27696, 448);

            Spacers.smallSpacer(null, composerImplRestart, 0, 1);
            composerImplRestart.startReplaceGroup(583958973);
            composerImplRestart.endReplaceGroup();

            androidx.compose.runtime.CompositionLocal typographyKey = ThemeDefaults.bodyStyle;
            androidx.compose.ui.text.TextStyle titleStyle = ((SyrodorTypography) composerImplRestart.consume(typographyKey)).titleMedium;
            long titleColor = AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImplRestart, androidx.compose.material3.MaterialTheme.$stable));
            // Both card variants put the same test tag on the name. Here the slot that the row
            // variant passes as null holds 3, for the name and the caption alike.
            LabelComponent.text(name, androidx.compose.ui.platform.TestTagKt.testTag(root, "Seller_Info_Card_Title_Test_Tag"), titleColor, 0L, null, 0L, 3, 0L, 2, true, 2, 0,
                    null, titleStyle, composerImplRestart, i2 >> 3 & 14 | 48, 0);
            if (title == null) {
                composerImplRestart.startReplaceGroup(584355028);
                composerImplRestart.endReplaceGroup();
            } else {
                composerImplRestart.startReplaceGroup(584355029);
                androidx.compose.ui.text.TextStyle captionStyle = ((SyrodorTypography) composerImplRestart.consume(typographyKey)).bodySmall;
                LabelComponent.text(title, null, AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImplRestart, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, 3, 0L, 0, true, 0, 0, null, captionStyle, composerImplRestart, 0, 0);
                composerImplRestart.endReplaceGroup();
            }

            Spacers.mediumSpacer(null, composerImplRestart, 0, 1);

            // Same realignment as in drawSellerInfoCard: the shift by 12 drops imageUrl, name,
            // title and the null slot, leaving onClick, z, kVar and aVar in drawTitledContent's
            // four slots.
            drawTitledContent(onClick, z, kVar, aVar, composerImplRestart, i2 >> 12 & 8190);

            // A single endNode, since this variant opens only one layout node.
            composerImplRestart.endNode();
        } else {
            composerImplRestart.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplRestart.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                drawSellerInfoCompact(imageUrl, name, title, onClick, z, kVar, aVar, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one row for a seller rating: the rating label in headlineSmall, a medium spacer, one
     * icon per star tinted with that star's colour and, when a note exists, another spacer and the
     * note. The row carries the rating's accessibility label as its content description.
     */
    public static final void drawIconList(final SellerRatingData rating, Composer composer, final int i) {
        Composer composerImplRestart = composer;
        composerImplRestart.startRestartGroup(-2128280796);
        int i2 = i | (composerImplRestart.changed(rating) ? 4 : 2);
        if (((i2 & 3) != 2 || !composerImplRestart.getSkipping())) {
            // True exactly when rating's slot holds 4, meaning the parameter changed; the
            // semantics lambda is then rebuilt to capture the new rating. Otherwise the lambda
            // stored on the first pass, when the slot still held Composer.Empty, is reused.
            boolean zChanged = (i2 & 14) == 4;
            Object objRememberedValue = composerImplRestart.rememberedValue();
            if (zChanged || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The row reads out as the rating's accessibility label.
                objRememberedValue = (kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) receiver -> {
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, rating.getAccessibilityLabel());
                    return kotlin.Unit.INSTANCE;
                };
                composerImplRestart.updateRememberedValue(objRememberedValue);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) objRememberedValue;
            Modifier root = Modifier.Companion;
            // mergeDescendants is false, so the children keep their own semantics nodes next to
            // the row's description.
            Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(root, false, semanticsBlock);
            MeasurePolicy measurePolicyState = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImplRestart, 48);
            int iHashCode = Long.hashCode(composerImplRestart.getCompoundKeyHash());
            CompositionLocalMap persistentHashMap2CurrentCompositionLocalMap = composerImplRestart.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImplRestart, semanticsModifier);
            composerImplRestart.startReusableNode();
            if (composerImplRestart.getInserting()) {
                composerImplRestart.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImplRestart.useNode();
            }
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), measurePolicyState)) { composerImplRestart.updateRememberedValue(measurePolicyState); composerImplRestart.apply(measurePolicyState, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), persistentHashMap2CurrentCompositionLocalMap)) { composerImplRestart.updateRememberedValue(persistentHashMap2CurrentCompositionLocalMap); composerImplRestart.apply(persistentHashMap2CurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), Integer.valueOf(iHashCode))) { composerImplRestart.updateRememberedValue(Integer.valueOf(iHashCode)); composerImplRestart.apply(Integer.valueOf(iHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), modifier)) { composerImplRestart.updateRememberedValue(modifier); composerImplRestart.apply(modifier, ComposeUiNode.Companion.getSetModifier()); }

            // Rating label in the onSurface colour with flags 0, so LabelComponent.text compares
            // the label itself.
            LabelComponent.text(rating.getRatingLabel(), null, AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImplRestart, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, true, 0, 0, null,
                    ((SyrodorTypography) composerImplRestart.consume(ThemeDefaults.bodyStyle)).headlineSmall, composerImplRestart, 0, 0);

            Spacers.mediumSpacer(null, composerImplRestart, 0, 1);

            composerImplRestart.startReplaceGroup(1470987159);
            // Stars are drawn in list order with the same drawable and XLARGE size, differing only
            // in colour; the surrounding replace group lets the number of stars change between
            // compositions. Each element is cast to StarRatingData in the loop, so any other type
            // fails there with a ClassCastException.
            for (StarRatingData star : (java.util.List<StarRatingData>) rating.getStars()) {
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231405, composerImplRestart, 6);
                long color = star.color;
                IconComposables.icon(painter, null, SizeModifiers.size(root, IconSize.XLARGE.getDp_D9Ej5fM()), color, composerImplRestart, 48);
            }
            composerImplRestart.endReplaceGroup();

            // A null note adds nothing, not even the spacer that precedes a note.
            String note = rating.getNote();
            if (note == null) {
                composerImplRestart.startReplaceGroup(-1643716856);
                composerImplRestart.endReplaceGroup();
            } else {
                composerImplRestart.startReplaceGroup(-1643716855);
                Spacers.mediumSpacer(null, composerImplRestart, 0, 1);
                androidx.compose.ui.text.TextStyle captionStyle = ((SyrodorTypography) composerImplRestart.consume(ThemeDefaults.bodyStyle)).bodySmall;
                LabelComponent.text(note, null, AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImplRestart, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, true, 0, 0, null, captionStyle, composerImplRestart, 0, 0);
                composerImplRestart.endReplaceGroup();
            }

            composerImplRestart.endNode();
        } else {
            composerImplRestart.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplRestart.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                drawIconList(rating, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the whole seller card: a full-width Surface in the theme's surface colour and medium
     * shape whose content is the cardContent lambda. The header variant depends on cardType, and
     * the rating and trust-signal sections depend on sellerRatingData and chips. The restart
     * callback is a CardContentLambda built from every argument and the original i.
     */
    public static final void drawSellerProfileCard(final SellerProfileCardType cardType, final String headerText, final String footerText, final boolean z, final kotlin.jvm.functions.Function1 kVar, final ArrayList chips, final androidx.compose.runtime.internal.ComposableLambda aVar, final Modifier modifier, final String imageUrl, final String title, final SellerRatingData sellerRatingData, Composer composer, final int i) {
        Composer composerImplRestart = composer;
        composerImplRestart.startRestartGroup(2136446345);
        // cardType is compared by ordinal, so only a switch to another constant counts as a
        // change. The slots run cardType, headerText, footerText, z, kVar and chips, then the
        // 524288/1048576 slot that no comparison here fills, then modifier, imageUrl and title;
        // sellerRatingData gets its own flags word, i4.
        int i3 = i | (composerImplRestart.changed(cardType.ordinal()) ? 4 : 2) | (composerImplRestart.changed(headerText) ? 32 : 16)
                | (composerImplRestart.changed(footerText) ? 256 : 128) | (composerImplRestart.changed(z) ? 2048 : 1024)
                | (composerImplRestart.changedInstance(kVar) ? 16384 : 8192) | (composerImplRestart.changed(chips) ? 131072 : 65536)
                | (composerImplRestart.changed(modifier) ? 8388608 : 4194304) | (composerImplRestart.changed(imageUrl) ? 67108864 : 33554432)
                | (composerImplRestart.changed(title) ? 536870912 : 268435456);
        // The fixed 70 contributes the 2 bit, so i4 & 19 is 18 when sellerRatingData is unchanged
        // (16 + 2) and 2 when it changed, because 32 falls outside the mask 19.
        int i4 = 70 | (composerImplRestart.changedInstance(sellerRatingData) ? 32 : 16);
        // Recomposes when any slot of i3 differs from its unchanged pattern, when sellerRatingData
        // changed, or when the composer is not skipping.
        if (((306783379 & i3) != 306783378 || (i4 & 19) != 18 || !composerImplRestart.getSkipping())) {
            // The caller's modifier comes first in the chain, with fillMaxWidth(1f) appended after
            // it.
            Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            long surface = AppTheme2.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImplRestart, androidx.compose.material3.MaterialTheme.$stable));
            // The card's content: a column padded by 16 with the private or professional header, then,
            // when there is a rating or a trust signal, a divider, the rating and the trust signals.
            kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> cardContent = (contentComposer, contentFlags) -> {
                // The content lambda skips only when its own flags report unchanged, 2 in the low
                // two bits, and the composer allows skipping.
                if ((contentFlags & 3) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                contentComposer.consume(ThemeDefaults.labelStyle);
                Modifier root = Modifier.Companion;
                MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                int keyHash = Long.hashCode(contentComposer.getCompoundKeyHash());
                CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(contentComposer, DebugClickCounter.padding(root, 16.0f));
                contentComposer.startReusableNode();
                if (contentComposer.getInserting()) {
                    contentComposer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    contentComposer.useNode();
                }
                if (contentComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(contentComposer.rememberedValue(), columnPolicy)) { contentComposer.updateRememberedValue(columnPolicy); contentComposer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (contentComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(contentComposer.rememberedValue(), localMap)) { contentComposer.updateRememberedValue(localMap); contentComposer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                if (contentComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(contentComposer.rememberedValue(), Integer.valueOf(keyHash))) { contentComposer.updateRememberedValue(Integer.valueOf(keyHash)); contentComposer.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                if (contentComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(contentComposer.rememberedValue(), columnModifier)) { contentComposer.updateRememberedValue(columnModifier); contentComposer.apply(columnModifier, ComposeUiNode.Companion.getSetModifier()); }
                // A private seller's card has the wide header, a professional seller's the compact one.
                switch (cardType) {
                    case PRIVATE:
                        contentComposer.startReplaceGroup(-705709596);
                        // Both header calls pass 0 as flags, so each header compares all of its
                        // arguments itself.
                        drawSellerInfoCard(imageUrl, headerText, title, footerText, z, kVar, aVar, contentComposer, 0);
                        contentComposer.endReplaceGroup();
                        break;
                    case PROFESSIONAL:
                        contentComposer.startReplaceGroup(-705694807);
                        drawSellerInfoCompact(imageUrl, headerText, title, footerText, z, kVar, aVar, contentComposer, 0);
                        contentComposer.endReplaceGroup();
                        break;
                    default:
                        // Any constant other than PRIVATE and PROFESSIONAL throws here, during
                        // composition.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                // The divider and the sections come only with a rating or trust signals; with a rating,
                // the trust signal row follows even when it is empty.
                if (sellerRatingData == null && chips.isEmpty()) {
                    contentComposer.startReplaceGroup(-400916716);
                    contentComposer.endReplaceGroup();
                } else {
                    contentComposer.startReplaceGroup(-401221353);
                    contentComposer.consume(ThemeDefaults.labelStyle);
                    // The divider is emitted once, above whichever of the rating and trust-signal
                    // sections follow.
                    Dividers.divider(DebugClickCounter.padding(root, 0.0f, 16.0f), contentComposer, 0);
                    if (sellerRatingData != null) {
                        contentComposer.startReplaceGroup(-401085356);
                        // A medium spacer separates the rating row from the trust-signal row below
                        // it.
                        drawIconList(sellerRatingData, contentComposer, 0);
                        Spacers.mediumSpacer(null, contentComposer, 0, 1);
                        contentComposer.endReplaceGroup();
                    } else {
                        contentComposer.startReplaceGroup(-400993100);
                        contentComposer.endReplaceGroup();
                    }
                    // chips may be empty here when only a rating exists; drawChipRow then lays out
                    // a flow row with no items.
                    drawChipRow(chips, contentComposer, 0);
                    contentComposer.endReplaceGroup();
                }
                contentComposer.endNode();
                return kotlin.Unit.INSTANCE;
            };
            // The content lambda is remembered under a fixed key, so the Surface gets the same
            // object on each pass while the captured arguments are refreshed.
            Surfaces.surface(modifier2, ((AppShapes) composerImplRestart.consume(ThemeDefaults.subtitleStyle)).medium, surface, 0L, 0.0f, 0.0f, null,
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-573297052, true, cardContent, composerImplRestart, 54),
                    composerImplRestart, 12582912);
        } else {
            composerImplRestart.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplRestart.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new CardContentLambda(cardType, headerText, footerText, z, kVar, chips, aVar, modifier, imageUrl, title, sellerRatingData, i));
        }
    }

    /**
     * Resolves the optional arguments and draws drawButton with the theme's primary colour as
     * content colour. i2 is a defaults mask: 4 selects Modifier.Companion, 8 selects no icon, 16
     * selects enabled = true, and a set bit ignores the passed value. For example i2 = 24 keeps
     * the caller's modifier, drops the icon and forces enabled.
     */
    public static final void drawTextButtonWithDefaults(final int i, final int i2, Composer composer, final Modifier composeModifier, final Integer num, final String text, final kotlin.jvm.functions.Function0 onClick, final boolean z) {
        Composer composerImplRestart = composer;
        composerImplRestart.startRestartGroup(-1058877518);
        int i3 = (i & 6) == 0 ? (composerImplRestart.changedInstance(onClick) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i3 |= composerImplRestart.changed(text) ? 32 : 16;
        }
        int defaultModifier = i2 & 4;
        Modifier composeModifier2 = composeModifier;
        if (defaultModifier != 0) {
            // A defaulted argument gets both bits of its slot, here 256 + 128, so the skip test
            // below finds its unchanged bit set and never compares the ignored value.
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImplRestart.changed(composeModifier) ? 256 : 128;
        }
        int defaultIcon = i2 & 8;
        Integer num2 = num;
        if (defaultIcon != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImplRestart.changed(num) ? 2048 : 1024;
        }
        int defaultEnabled = i2 & 16;
        boolean z2 = z;
        if (defaultEnabled != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composerImplRestart.changed(z) ? 16384 : 8192;
        }
        // 9362 is the unchanged pattern of the five slots, 2 + 16 + 128 + 1024 + 8192; a defaulted
        // enabled slot, 24576, masks to 8192 and so counts as unchanged.
        if (((i3 & 9363) != 9362 || !composerImplRestart.getSkipping())) {
            // Defaults are applied after the skip test, so a skipped pass never resolves them; the
            // restart callback reruns with the same i2 and applies them again.
            if (defaultModifier != 0) {
                composeModifier2 = Modifier.Companion;
            }
            if (defaultIcon != 0) {
                num2 = null;
            }
            if (defaultEnabled != 0) {
                z2 = true;
            }
            long value = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImplRestart, androidx.compose.material3.MaterialTheme.$stable));
            // shifted moves the modifier, icon and enabled slots three bits up to fit drawButton,
            // which has the colour slot in between: modifier 128/256 becomes 1024/2048 (mask
            // 7168), icon 1024/2048 becomes 8192/16384 (mask 57344), enabled 8192/16384 becomes
            // 65536/131072 (mask 458752). i3 & 126 passes onClick and text as they are, and the
            // colour slot stays 0 so drawButton compares the colour itself.
            int shifted = i3 << 3;
            drawButton(onClick, text, value, composeModifier2, num2, z2, composerImplRestart, i3 & 126 | shifted & 7168 | 57344 & shifted | shifted & 458752, 0);
        } else {
            composerImplRestart.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplRestart.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart callback captures the resolved values and the original i2, so a rerun
            // applies the same defaults again.
            final Modifier restartComposeModifier2 = composeModifier2;
            final Integer restartNum = num2;
            final boolean restartZ = z2;
            scopeUpdateScopeEndRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                drawTextButtonWithDefaults(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), i2, c, restartComposeModifier2, restartNum, text, onClick, restartZ);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a compact material3 OutlinedButton in the theme's full shape with content colour j;
     * its content is IconLabelComposable built from the optional icon resource and the text. i2 is
     * a defaults mask over the fourth to sixth parameters, 8 for the modifier, 16 for the icon and
     * 32 for enabled; onClick, text and j have no defaults.
     */
    public static final void drawButton(final kotlin.jvm.functions.Function0 onClick, final String text, final long j, final Modifier composeModifier, final Integer num, final boolean z, Composer composer, final int i, final int i2) {
        Composer composerImplRestart = composer;
        composerImplRestart.startRestartGroup(-1707900997);
        int i3 = (i & 6) == 0 ? (composerImplRestart.changedInstance(onClick) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i3 |= composerImplRestart.changed(text) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImplRestart.changed(j) ? 256 : 128;
        }
        int defaultModifier = i2 & 8;
        Modifier composeModifier2 = composeModifier;
        if (defaultModifier != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImplRestart.changed(composeModifier) ? 2048 : 1024;
        }
        int defaultIcon = i2 & 16;
        Integer num2 = num;
        if (defaultIcon != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composerImplRestart.changed(num) ? 16384 : 8192;
        }
        int defaultEnabled = i2 & 32;
        boolean z2 = z;
        if (defaultEnabled != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= composerImplRestart.changed(z) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged bits of all six slots; the
        // mask's extra 1 is the force bit.
        if (((74899 & i3) != 74898 || !composerImplRestart.getSkipping())) {
            if (defaultModifier != 0) {
                composeModifier2 = Modifier.Companion;
            }
            if (defaultIcon != 0) {
                num2 = null;
            }
            // z2 becomes true when the enabled default bit 32 is set; otherwise the caller's value
            // stands.
            z2 = defaultEnabled != 0 ? true : z2;
            androidx.compose.foundation.layout.PaddingValues defaultPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
            // material3's outlined button colours with the content color j.
            androidx.compose.material3.ButtonColors colorSetB = ButtonColorDefaults.outlinedColors(j, composerImplRestart, i3 >> 6 & 14);
            // Flags for the calls in this block are cut from i3: outlinedColors received j's slot
            // through i3 >> 6 & 14, turning 256 into 4, and OutlinedButton gets onClick through i3
            // & 14 and enabled through i3 >> 9 & 896, which moves 65536/131072 to 128/256, its
            // third slot.
            composerImplRestart.consume(ThemeDefaults.labelStyle);
            androidx.compose.foundation.layout.PaddingValues paddingValuesImplA = Paddings.paddingValues(4.0f, 4.0f, 4.0f, 4.0f);
            // heightIn caps the button at 32 dp with no minimum, and 4 dp padding on every side
            // keeps it compact. Elevation, border and interaction source keep material3's defaults.
            androidx.compose.material3.ButtonKt.OutlinedButton(onClick, SizeModifiers.heightIn(composeModifier2, Float.NaN, 32.0f), z2, ((AppShapes) composerImplRestart.consume(ThemeDefaults.subtitleStyle)).full, colorSetB, null, null, paddingValuesImplA, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(923337054, true, new IconLabelComposable(num2, text, 1), composerImplRestart, 54), composerImplRestart, i3 & 14 | 805306368 | i3 >> 9 & 896, 352);
        } else {
            composerImplRestart.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplRestart.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier restartComposeModifier3 = composeModifier2;
            final Integer restartNum2 = num2;
            final boolean restartZ2 = z2;
            scopeUpdateScopeEndRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                drawButton(onClick, text, j, restartComposeModifier3, restartNum2, restartZ2, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Wraps transactionCardContent, given subtitle before title, then icon and contentDescription,
     * in an enabled clickable Surface. The six slots follow declaration order and use the same
     * 74898 skip pattern as drawButton. The Surface gets onClick's slot as it is and the
     * modifier's slot shifted down by 12, so 65536/131072 becomes 16/32, its second slot.
     */
    public static final void drawClickableCard(final kotlin.jvm.functions.Function0 onClick, final String title, final String subtitle, final StateLine icon, final String contentDescription, final Modifier modifier, Composer composer, final int i) {
        Composer composerImplRestart = composer;
        composerImplRestart.startRestartGroup(-8508903);
        int i2 = i | (composerImplRestart.changedInstance(onClick) ? 4 : 2) | (composerImplRestart.changed(title) ? 32 : 16)
                | (composerImplRestart.changed(subtitle) ? 256 : 128) | (composerImplRestart.changed(icon) ? 2048 : 1024)
                | (composerImplRestart.changed(contentDescription) ? 16384 : 8192) | (composerImplRestart.changed(modifier) ? 131072 : 65536);
        if (((74899 & i2) != 74898 || !composerImplRestart.getSkipping())) {
            Surfaces.clickableSurface(onClick, modifier, true, null, 0L, 0L, 0.0f, 0.0f, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-473163868, true, TransactionCardContentKt.transactionCardContent(subtitle, title, icon, contentDescription), composerImplRestart, 54), composerImplRestart, (i2 & 14) | ((i2 >> 12) & 112), 0);
        } else {
            composerImplRestart.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplRestart.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // ComposeLambdaWrapper4 holds every argument and i for the rerun of this call.
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposeLambdaWrapper4(onClick, title, subtitle, icon, contentDescription, modifier, i));
        }
    }

    /**
     * Draws one trust signal as a merged column: a row with an optional small tinted icon and the
     * label in bodySmall, spaced 2 apart and centred vertically, then the value in bodyMedium
     * beneath the row.
     */
    public static final void drawSellerContactInfo(final TrustSignalData item, Composer composer, final int i) {
        Composer composerImplRestart = composer;
        composerImplRestart.startRestartGroup(1392446076);
        int i2 = i | (composerImplRestart.changed(item) ? 4 : 2);
        if (((i2 & 3) != 2 || !composerImplRestart.getSkipping())) {
            Object rememberedValue = composerImplRestart.rememberedValue();
            // The semantics block is a no-op built once and never rebuilt; the modifier thus adds
            // only mergeDescendants = true, so the icon, label and value are read out as one node.
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) result -> kotlin.Unit.INSTANCE;
                composerImplRestart.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) rememberedValue;
            Modifier root = Modifier.Companion;
            Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(root, true, semanticsBlock);
            // Outer column with top arrangement and start alignment; the row and the value text
            // stack inside it.
            MeasurePolicy measurePolicyY = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImplRestart, 0);
            int i3 = Long.hashCode(composerImplRestart.getCompoundKeyHash());
            CompositionLocalMap persistentHashMap2CurrentCompositionLocalMap = composerImplRestart.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImplRestart, semanticsModifier);
            composerImplRestart.startReusableNode();
            boolean inserting = composerImplRestart.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImplRestart.createNode(nodeFactory);
            } else {
                composerImplRestart.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), measurePolicyY)) { composerImplRestart.updateRememberedValue(measurePolicyY); composerImplRestart.apply(measurePolicyY, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), persistentHashMap2CurrentCompositionLocalMap)) { composerImplRestart.updateRememberedValue(persistentHashMap2CurrentCompositionLocalMap); composerImplRestart.apply(persistentHashMap2CurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Integer hashKey = i3;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), Integer.valueOf(hashKey))) { composerImplRestart.updateRememberedValue(Integer.valueOf(hashKey)); composerImplRestart.apply(Integer.valueOf(hashKey), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), modifier)) { composerImplRestart.updateRememberedValue(modifier); composerImplRestart.apply(modifier, ComposeUiNode.Companion.getSetModifier()); }

            composerImplRestart.consume(ThemeDefaults.labelStyle);
            // Inner row: spacedBy(2) puts 2 between the icon and the label, and both are centred
            // vertically.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(2.0f), Alignment.Companion.getCenterVertically(), composerImplRestart, 48);
            int i4 = Long.hashCode(composerImplRestart.getCompoundKeyHash());
            CompositionLocalMap persistentHashMap2CurrentCompositionLocalMap2 = composerImplRestart.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImplRestart, root);
            composerImplRestart.startReusableNode();
            if (composerImplRestart.getInserting()) {
                composerImplRestart.createNode(nodeFactory);
            } else {
                composerImplRestart.useNode();
            }
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), rowPolicy)) { composerImplRestart.updateRememberedValue(rowPolicy); composerImplRestart.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), persistentHashMap2CurrentCompositionLocalMap2)) { composerImplRestart.updateRememberedValue(persistentHashMap2CurrentCompositionLocalMap2); composerImplRestart.apply(persistentHashMap2CurrentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), Integer.valueOf(i4))) {
                composerImplRestart.updateRememberedValue(Integer.valueOf(i4));
                composerImplRestart.apply(Integer.valueOf(i4), setKeyHash);
            }
            if (composerImplRestart.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplRestart.rememberedValue(), modifier2)) { composerImplRestart.updateRememberedValue(modifier2); composerImplRestart.apply(modifier2, ComposeUiNode.Companion.getSetModifier()); }

            ImageConfig iconSpec = item.getIcon();
            // A missing icon config and a config without a local resource both take the empty
            // branch, so no space is reserved for an icon.
            Integer icon = iconSpec != null ? iconSpec.getLocalImageResource() : null;
            if (icon == null) {
                composerImplRestart.startReplaceGroup(-59610256);
                composerImplRestart.endReplaceGroup();
            } else {
                composerImplRestart.startReplaceGroup(-59610255);
                int iIntValue = icon.intValue();
                Modifier modifier4 = SizeModifiers.size(root, IconSize.SMALL.getDp_D9Ej5fM());
                // getIcon() is read a second time here; this branch runs only after the first read
                // returned a config with a resource. The tint comes from
                // ForegroundColors.resolveColor for the config's colour.
                IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iIntValue, composerImplRestart, 6), null, modifier4, ForegroundColors.resolveColor(item.getIcon().getLocalImageColor(), composerImplRestart), composerImplRestart, 48);
                composerImplRestart.endReplaceGroup();
            }

            String label = item.getLabel();
            androidx.compose.runtime.CompositionLocal typographyKey = ThemeDefaults.bodyStyle;
            androidx.compose.ui.text.TextStyle captionStyle = ((SyrodorTypography) composerImplRestart.consume(typographyKey)).bodySmall;
            LabelComponent.text(label, null, AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImplRestart, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 2, true, 1, 0, null, captionStyle, composerImplRestart, 0, 0);

            // Closes the row; the value text that follows belongs to the column and sits under the
            // row.
            composerImplRestart.endNode();

            String value = item.getValue();
            androidx.compose.ui.text.TextStyle bodyStyle = ((SyrodorTypography) composerImplRestart.consume(typographyKey)).bodyMedium;
            LabelComponent.text(value, null, AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImplRestart, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 2, true, 1, 0, null, bodyStyle, composerImplRestart, 0, 0);

            // Closes the column opened first.
            composerImplRestart.endNode();
        } else {
            composerImplRestart.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplRestart.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                drawSellerContactInfo(item, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out the trust signals in a flow row with spacedBy(16) as its horizontal arrangement and
     * spacedBy(4) as the second arrangement, each drawn by drawSellerContactInfo. The list is
     * compared with changed(), that is by equals, so a new list with equal contents counts as
     * unchanged. Each element must be a TrustSignalData or its cast inside the row fails.
     */
    public static final void drawChipRow(final ArrayList chips, Composer composer, final int i) {
        Composer composerImplRestart = composer;
        composerImplRestart.startRestartGroup(1992381324);
        int i2 = (composerImplRestart.changed(chips) ? 4 : 2) | i;
        if (((i2 & 3) != 2 || !composerImplRestart.getSkipping())) {
            androidx.compose.runtime.CompositionLocal spacingKey = ThemeDefaults.labelStyle;
            composerImplRestart.consume(spacingKey);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = SpacedArrangement.spacedBy(16.0f);
            composerImplRestart.consume(spacingKey);
            FlowLayouts.flowRow(null, horizontalArrangement, SpacedArrangement.spacedBy(4.0f), 0, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1315931961, true,
                    // Each trust signal in turn, every one drawn as changed (0).
                    (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.FlowRowScope, Composer, Integer, kotlin.Unit>) (rowScope, itemsComposer, itemsFlags) -> {
                        // The item lambda skips only when its flags report unchanged and the
                        // composer allows skipping; otherwise it draws every chip again in list
                        // order.
                        if ((itemsFlags & 17) == 16 && itemsComposer.getSkipping()) {
                            itemsComposer.skipToGroupEnd();
                            return kotlin.Unit.INSTANCE;
                        }
                        for (Object chip : chips) {
                            drawSellerContactInfo((TrustSignalData) chip, itemsComposer, 0);
                        }
                        return kotlin.Unit.INSTANCE;
                    }, composerImplRestart, 54), composerImplRestart,
                    24576);
        } else {
            composerImplRestart.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplRestart.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                drawChipRow(chips, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds a clickable outlined row inside columnLayout and returns it: a title with an optional
     * count badge, a thin divider, then a 24 dp SVG icon, all in colour i. i3 is a defaults mask:
     * 8 drops num, so no badge is shown, and 16 lets the title wrap instead of staying on one
     * line. i2 becomes the container's view id and kVar runs on each click.
     */
    public static MaxWidthLinearLayout createBadgeView(_LinearLayout columnLayout, String title, int i, Integer num, kotlin.jvm.functions.Function0<kotlin.Unit> kVar, int i2, int i3) {
        Integer num2;
        if ((i3 & 8) != 0) {
            num2 = null;
        } else {
            num2 = num;
        }
        boolean singleLine = (i3 & 16) == 0;
        Context contextContextOf = org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout);
        MaxWidthLinearLayout sellerCardContainer = new MaxWidthLinearLayout(contextContextOf, 500);
        sellerCardContainer.setId(i2);
        // Read out as a button.
        sellerCardContainer.setAccessibilityDelegate(new AccessibilityInitDelegate(info -> {
            ((android.view.accessibility.AccessibilityNodeInfo) info).setClassName("android.widget.Button");
            return kotlin.Unit.INSTANCE;
        }));
        Context containerContext = sellerCardContainer.getContext();
        // The ripple's shape has a stroke in colour i, 1 dp wide, with 4 dp corners.
        sellerCardContainer.setBackground(ViewUtils5.createRippleDrawable(containerContext, ripple -> {
            app.ui.widget.shapes.RectangleShapeBuilder shape = new app.ui.widget.shapes.RectangleShapeBuilder();
            shape.setStrokeColor(i);
            shape.setStrokeWidth(ViewUtils5.dpToPxInt(sellerCardContainer, 1));
            shape.setCornerRadius(ViewUtils5.dpToPixels(sellerCardContainer, 4.0f));
            ripple.setShape(shape);
            return kotlin.Unit.INSTANCE;
        }));
        sellerCardContainer.setOnClickListener(view -> kVar.invoke());
        // A RelativeLayout holds the title and, when there is a count, the badge, so the badge can
        // be placed relative to the title.
        View viewInvoke = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRELATIVE_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(sellerCardContainer));
        org.jetbrains.anko._RelativeLayout relativeContainer = (org.jetbrains.anko._RelativeLayout) viewInvoke;
        View viewInvoke2 = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(relativeContainer));
        TextView textView = (TextView) viewInvoke2;
        textView.setId(2131364302);
        ViewHelper.setTextSizeFromResource(textView, 2131165555);
        textView.setTextColor(i);
        // Ellipsized at the end, so a long title is cut with an ellipsis instead of pushing the
        // divider and icon out.
        textView.setSingleLine(singleLine);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        int paddingHorizontal = ViewUtils5.dpToPxInt(textView, 12);
        textView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        textView.setText(title);
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(relativeContainer, viewInvoke2);
        TextView textView2 = (TextView) viewInvoke2;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, 2131364303);
        textView2.setLayoutParams(layoutParams);
        // The badge is built only for a non-null count, shown in plain decimal: 7 becomes "7".
        if (num2 != null) {
            String string = String.valueOf(num2.intValue());
            View viewInvoke4 = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(relativeContainer));
            TextView textView3 = (TextView) viewInvoke4;
            ViewHelper.setTextSizeFromResource(textView3, 2131165557);
            textView3.setTextColor(ViewUtils5.getColorRes(textView3, 2131100884));
            textView3.setIncludeFontPadding(false);
            // Badge background: a rectangle filled with colour i and 8 dp corners, behind text in
            // a fixed colour resource.
            textView3.setBackground(ViewUtils5.buildRectDrawable(buttonBackgroundParams -> {
                buttonBackgroundParams.setCornerRadius(ViewUtils5.dpToPixels(textView3, 8.0f));
                buttonBackgroundParams.setColor(i);
                return kotlin.Unit.INSTANCE;
            }));
            org.jetbrains.anko.PropertiesKt.setHorizontalPadding(textView3, ViewUtils5.dpToPxInt(textView3, 8));
            org.jetbrains.anko.PropertiesKt.setVerticalPadding(textView3, ViewUtils5.dpToPxInt(textView3, 2));
            textView3.setGravity(Gravity.CENTER);
            textView3.setText(string);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(relativeContainer, viewInvoke4);
            TextView textView4 = (TextView) viewInvoke4;
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
            int id = textView2.getId();
            // -1 is View.NO_ID, meaning the alignment rule would have no anchor; throwIllegalState
            // is called and no view is returned.
            if (id == -1) {
                ThrowHelper.throwIllegalState("Id is not set for " + textView2);
                return null;
            }
            // The counter badge sits at the end of the title; the title gets room for it as end padding.
            layoutParams2.addRule(7, id);
            // 12 dp of end padding on the container keeps the badge off the right edge.
            org.jetbrains.anko.PropertiesKt.setRightPadding(relativeContainer, ViewUtils5.dpToPxInt(relativeContainer, 12));
            textView4.setLayoutParams(layoutParams2);
            // UNSPECIFIED with size 0 measures the badge at its natural width before layout.
            // Example: a badge 40 px wide at density 3 gives the title 36 + 40 = 76 px of right
            // padding, so its text ends before the badge laid over its right edge.
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView4.measure(measureSpec, measureSpec);
            int measuredWidth = textView4.getMeasuredWidth();
            org.jetbrains.anko.PropertiesKt.setRightPadding(textView2, ViewUtils5.dpToPxInt(relativeContainer, 12) + measuredWidth);
        }
        // 10 dp above and below the text block sets the row's height together with the text.
        org.jetbrains.anko.PropertiesKt.setVerticalPadding(relativeContainer, ViewUtils5.dpToPxInt(relativeContainer, 10));
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerCardContainer, viewInvoke);
        ((RelativeLayout) viewInvoke).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        // The text block takes weight 1 with zero width, so it fills whatever the divider and icon
        // leave. The divider is a plain View filled with colour i.
        View viewInvoke3 = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(sellerCardContainer));
        org.jetbrains.anko.PropertiesKt.setBackgroundColor(viewInvoke3, i);
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerCardContainer, viewInvoke3);
        // 0.5 dp is converted and truncated to an int but never falls below 1 px: at density 1.5
        // it is 0.75, truncated to 0 and raised to 1 px; at density 3 it is 1.5, giving 1 px; at
        // density 4 it is 2 px.
        int dividerWidth = Math.max((int) ViewUtils5.dpToPixels(sellerCardContainer, 0.5f), 1);
        viewInvoke3.setLayoutParams(new LinearLayout.LayoutParams(dividerWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        // Trailing SVG icon tinted with i, 24 by 24 dp with 8 dp margins on both sides and centred
        // vertically.
        SvgImageView svgImageView = new SvgImageView(org.jetbrains.anko.custom.CustomViewsKt.managerContext(sellerCardContainer));
        svgImageView.setSvg(2131886098);
        svgImageView.setSvgColor(i);
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerCardContainer, svgImageView);
        int iconWidth = ViewUtils5.dpToPxInt(sellerCardContainer, 24);
        int iconHeight = ViewUtils5.dpToPxInt(sellerCardContainer, 24);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
        int iconMargin = ViewUtils5.dpToPxInt(sellerCardContainer, 8);
        iconParams.setMargins(iconMargin, 0, iconMargin, 0);
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        svgImageView.setLayoutParams(iconParams);

        // The container is attached to columnLayout before it is returned, so it already has a
        // parent; adding it to another layout would fail.
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(columnLayout, sellerCardContainer);
        return sellerCardContainer;
    }

    /**
     * Builds a full-width horizontal LinearLayout with two text views, heading and trailing, adds
     * it to viewManager and returns it. Both texts share the text size resource, the primary text
     * colour and 2 dp of top padding; z applies the custom typeface to the heading only, and i is
     * the trailing text's gravity.
     */
    public static final LinearLayout createTextRowLayout(ViewManager viewManager, String actualHeadingString, String trailingString, int i, boolean z) {
        View viewInvoke = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(viewManager));
        org.jetbrains.anko._LinearLayout columnLayout = (org.jetbrains.anko._LinearLayout) viewInvoke;
        columnLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View viewInvoke2 = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout));
        TextView textView = (TextView) viewInvoke2;
        textView.setPadding(0, ViewUtils5.dpToPxInt(textView, 2), 0, 0);
        ViewHelper.setTextSizeFromResource(textView, 2131165554);
        Context context = textView.getContext();
        textView.setTextColor(ViewUtils5.resolveColorAttr(context, android.R.attr.textColorPrimary));
        textView.setGravity(Gravity.START);
        if (z) {
            ViewHelper.applyCustomTypeface(textView);
        }
        textView.setText(actualHeadingString);
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(columnLayout, viewInvoke2);
        ((TextView) viewInvoke2).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        // Width 0 with weight 1 on both views splits the row evenly whatever the text lengths: a
        // 1080 px row gives 540 px to each.
        View viewInvoke3 = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout));
        TextView textView2 = (TextView) viewInvoke3;
        textView2.setPadding(0, ViewUtils5.dpToPxInt(textView2, 2), 0, 0);
        ViewHelper.setTextSizeFromResource(textView2, 2131165554);
        textView2.setTextColor(ViewUtils5.resolveColorAttr(textView2.getContext(), android.R.attr.textColorPrimary));
        textView2.setGravity(i);
        // Only the trailing view gets a view id; the heading has none.
        textView2.setId(2131363200);
        textView2.setText(trailingString);
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(columnLayout, viewInvoke3);
        ((TextView) viewInvoke3).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(viewManager, viewInvoke);
        return (LinearLayout) viewInvoke;
    }

    /**
     * Narrows a long to an int by saturation instead of wrapping: 3000000000L gives
     * Integer.MAX_VALUE where a plain cast would give -1294967296, -3000000000L gives
     * Integer.MIN_VALUE, and a value in range comes back unchanged.
     */
    public static int toIntClamped(long j) {
        if (j > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (j < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) j;
    }

    /**
     * Adds a title TextView to columnLayout and returns it. Bit 4 of i2 replaces the id argument i
     * with a fixed resource id; otherwise i becomes the id. The custom typeface is always applied
     * and all padding is cleared.
     */
    public static TextView createTitleTextView(_LinearLayout columnLayout, String title, int i, int i2) {
        int viewId = (i2 & 4) != 0 ? 2131363001 : i;
        View viewInvoke = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout));
        TextView textView = (TextView) viewInvoke;
        textView.setId(viewId);
        ViewHelper.setTextSizeFromResource(textView, 2131165554);
        Context context = textView.getContext();
        textView.setTextColor(ViewUtils5.resolveColorAttr(context, android.R.attr.textColorPrimary));
        ViewHelper.applyCustomTypeface(textView);
        textView.setPadding(0, 0, 0, 0);
        textView.setText(title);
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(columnLayout, viewInvoke);
        return (TextView) viewInvoke;
    }

    /**
     * Copies each top-level key and value of bundle into a map sized to bundle.size(); nested
     * bundles stay Bundle values and null values become null entries. An empty bundle yields an
     * empty map.
     */
    public static final Map bundleToMap(Bundle bundle) {
        MapBuilder<String, Object> builder = new MapBuilder<>(bundle.size());
        Iterator<String> it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            // Bundle.get returns the untyped stored value, so each entry keeps whatever type was
            // put in.
            builder.put(next, bundle.get(next));
        }
        return builder.build();
    }

    /**
     * Substitutes each %s in fixedReason, left to right, with the next argument rendered by
     * safeToString; only %s is recognised and any other % sequence stays literal. Unused
     * placeholders stay as written: formatMessage("a %s b %s", 1) gives "a 1 b %s". The builder's
     * capacity guesses 16 characters per argument on top of the template length.
     */
    public static String formatMessage(String fixedReason, Object... dynamicValues) {
        int i = 0;
        StringBuilder sb2 = new StringBuilder(fixedReason.length() + (dynamicValues.length * 16));
        int templateIndex = 0;
        // The loop stops at whichever runs out first, arguments or placeholders; templateIndex
        // then points just past the last placeholder used.
        while (i < dynamicValues.length) {
            int iIndexOf = fixedReason.indexOf("%s", templateIndex);
            if (iIndexOf == -1) {
                break;
            }
            sb2.append(fixedReason, templateIndex, iIndexOf);
            sb2.append(safeToString(dynamicValues[i]));
            // Adding 2 skips the two characters of %s.
            templateIndex = iIndexOf + 2;
            i++;
        }
        // The rest of the template after the last substituted placeholder is copied verbatim.
        sb2.append((CharSequence) fixedReason, templateIndex, fixedReason.length());

        // Arguments without a placeholder are appended in square brackets.
        if (i < dynamicValues.length) {
            // Example: formatMessage("x %s", 1, 2, 3) gives "x 1 [2, 3]"; the first extra argument
            // follows " [" and each later one follows ", ".
            String separator = " [";
            while (i < dynamicValues.length) {
                sb2.append(separator);
                sb2.append(safeToString(dynamicValues[i]));
                i++;
                separator = ", ";
            }
            sb2.append(']');
        }
        return sb2.toString();
    }

    /**
     * Renders obj for formatMessage: null becomes "null", and a toString() that throws an
     * Exception is logged at WARNING under the com.google.common.base.Strings logger and replaced
     * by a marker such as "<pkg.Foo@1b2c3d threw java.lang.IllegalStateException>", made from the
     * class name and the identity hash in hex. An Error from toString() is not caught and
     * propagates.
     */
    public static String safeToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            // identityHashCode avoids calling any of the object's own methods again after its
            // toString() has failed.
            String str = String.valueOf(obj.getClass().getName()).concat("@") + Integer.toHexString(System.identityHashCode(obj));
            Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(str), (Throwable) e);
            return "<" + str + " threw " + e.getClass().getName() + ">";
        }
    }
}
