package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.view.View;
import android.view.ViewParent;
import java.net.ProtocolException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;
import okhttp3.Protocol;

/*
 * TextUnitUtils' members that nothing calls, in or out of the build; the file stays out of the build (see README).
 */
final class TextUnitUtilsUnused {
    /**
     * Composable wrapped in a restart group. The body is skipped when neither data argument
     * changed, and the restart block repeats the call with the same arguments.
     */
    public static final void ContentContainer(AdCounterData adCounterData, SortingData sortingData, Modifier composeModifier, Composer composer, int flags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(698587497);
        // 384 marks the modifier slot as static. So (dirty & 147) != 146 holds only when bit 0 is
        // set or one of the first two slots lacks its unchanged bit.
        int dirty = flags | (composerImpl.changed(adCounterData) ? 4 : 2) | (composerImpl.changed(sortingData) ? 32 : 16) | 384;
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            Modifier modifierCompanion = Modifier.Companion;
            // Surface gets Modifier with a 56 height bound, plus a keyed lambda that
            // carries both data arguments.
            Surfaces.surface(SemanticsTags.heightIn(modifierCompanion, Float.NaN, 56.0f), null, 0L, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1897412228, true, headerRow(adCounterData, sortingData), composerImpl, 54), composerImpl, 12582912);
            // The restart block below captures this modifier, so a restarted call uses the same
            // one.
            composeModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing here can trigger recomposition, so no restart block is set.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = composeModifier;
            // The restart always passes the flags built from 1, so the inputs count as changed.
            scope.updateScope((kotlin.jvm.functions.Function2) (restartComposer, ignoredFlags) -> {
                ContentContainer(adCounterData, sortingData, restartModifier, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The header row inside ContentContainer's surface: the listing header with or without its
     * image, then, when there is a seller, a spacer and the seller's avatar and badges.
     */
    private static kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> headerRow(AdCounterData item, SortingData seller) {
        return (rowComposer, rowFlags) -> {
            Composer composer = (Composer) rowComposer;
            int flag0 = (Integer) rowFlags;
            if (!((flag0 & 3) != 2 || !composer.getSkipping())) {
                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
            var spacing = ThemeDefaults.labelStyle;
            composer.consume(spacing);
            composer.consume(spacing);
            var padded = Paddings.padding(Modifier.Companion, 16.0f, 4.0f);
            var color = AppTheme.colors(composer).rowBackground;
            var composedStyle = ModifierDrawing.drawBehind(padded, new DrawLambdas(color, 15));
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            var localMap = composer.getCurrentCompositionLocalMap();
            var content = ComposedModifierKt.materializeModifier(composer, composedStyle);
            // emit the row node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The setters are held in locals because the nested box node below reuses them.
            var policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), policy)) { composer.updateRememberedValue(policy); composer.apply(policy, policySetter); }
            var localsSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, localsSetter); }
            var hashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, hashSetter); }
            var modifierSetter = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), content)) { composer.updateRememberedValue(content); composer.apply(content, ComposeUiNode.Companion.getSetModifier()); }
            if (item.image != null) {
                composer.startReplaceGroup(766011253);
                HeaderComposables.withImage(item.title, item.image, item.subtitle, item.details, item.extra, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(766345464);
                HeaderComposables.withoutImage(item.title, item.subtitle, item.details, item.extra, null, composer, 0);
                composer.endReplaceGroup();
            }
            // When there is no seller, an empty group is still opened, so the group structure
            // stays stable as the seller appears or disappears.
            if (seller != null) {
                composer.startReplaceGroup(766667337);
                BoxLayouts.spacer(new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), composer, 0);
                var boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                var boxLocalMap = composer.getCurrentCompositionLocalMap();
                var boxContent = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                // emit the box node
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, policySetter); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxLocalMap)) { composer.updateRememberedValue(boxLocalMap); composer.apply(boxLocalMap, localsSetter); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) { composer.updateRememberedValue(Integer.valueOf(boxKeyHash)); composer.apply(Integer.valueOf(boxKeyHash), hashSetter); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxContent)) { composer.updateRememberedValue(boxContent); composer.apply(boxContent, ComposeUiNode.Companion.getSetModifier()); }
                AvatarComposables.avatar(seller.name, seller.imageUrl, null, 2131231412, false,
                        StringResources.format(2131953717, new Object[]{seller.name}, composer), 0L, composer, 0, 84);
                BadgeComposables.badges(seller.status, seller.statusDetail, seller.statusIcon, seller.statusLabel, null, composer, 0, 16);
                // The first end closes the box node and the second the replace group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(767521666);
                composer.endReplaceGroup();
            }
            composer.endNode();
            return kotlin.Unit.INSTANCE;
        };
    }
}
