/*
 * Builds the composable body of a horizontal listing header row. The lambda first checks whether
 * recomposition can be skipped, then emits a row layout node and updates its measure policy,
 * composition locals, key hash and modifier. Inside the row it shows the header with or without an
 * image, and for a seller a weighted spacer and a box node holding the avatar and badges. The
 * setters taken for the row are reused for the nested box. Nodes and groups are closed in reverse
 * order of opening.
 */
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
     * A listing header row (the first commit's ContentContainer named it through a merged lambda's
     * kind over another version's types): the listing header with or without its image, then,
     * when there is a seller, a spacer and the seller's avatar and badges.
     */
    private static kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> headerRow(AdCounterData item, SortingData seller) {
        return (rowComposer, rowFlags) -> {
            Composer composer = (Composer) rowComposer;
            int flag0 = (Integer) rowFlags;
            // The body is skipped only when the low two flag bits equal 2 and the composer allows
            // skipping. Flags 2 with skipping on returns at once, while flags 3 always runs the
            // body.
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
            // Children are placed from the start edge and centred vertically within the row.
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            // Long.hashCode folds the 64-bit key into an int by XORing its halves. For example,
            // 0x1_00000002 gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            var localMap = composer.getCurrentCompositionLocalMap();
            // Resolves any composed modifiers in the chain against this composer before the chain
            // is set on the node.
            var content = ComposedModifierKt.materializeModifier(composer, composedStyle);
            // emit the row node
            composer.startReusableNode();
            // On first composition a fresh UI node is created; on recomposition the node already
            // at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The setters are held in locals because the nested box node below reuses them.
            var policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each property is applied only on insert or when it differs from the remembered slot.
            // Unchanged values therefore skip the setter. The remembered slots are read in
            // sequence, so these checks must keep the same order on every pass.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), policy)) { composer.updateRememberedValue(policy); composer.apply(policy, policySetter); }
            var localsSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, localsSetter); }
            var hashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, hashSetter); }
            var modifierSetter = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), content)) { composer.updateRememberedValue(content); composer.apply(content, ComposeUiNode.Companion.getSetModifier()); }
            // Each branch has its own group key, so switching between image and no image replaces
            // the header content instead of reusing it.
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
                // A weight of 1 with fill set makes the spacer take the remaining width. This
                // pushes the seller box to the row's end.
                BoxLayouts.spacer(new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), composer, 0);
                // The box places its children at the top start and does not pass minimum
                // constraints on to them.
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
                // The same four property checks as for the row run here against the box's own
                // values, using the row's setters.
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
            // Closes the row node opened before the header. Every startReusableNode needs exactly
            // one matching endNode.
            composer.endNode();
            return kotlin.Unit.INSTANCE;
        };
    }
}
