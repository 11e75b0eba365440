package unnamed;

import at.syrodor.designsystem.listitems.ads.commonui.CommonUiKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Renders one pager page: the image at the page index, plus an overlay button on the last page.
 */
public final class ListItemContent implements Function4 {
    public final List items;
    public final ImageOverlay footer;
    public final Function0 onItemClick;

    public ListItemContent(List list, ImageOverlay imageOverlay, Function0 onItemClick) {
        this.items = list;
        this.footer = imageOverlay;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerItemScope pVar = (PagerItemScope) obj;
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int intValue2 = (Integer) obj4;
        pVar.getClass();
        // When the changed bits for the index (mask 48) are unset, records 32 if the index changed
        // since the last composition and 16 if not.
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // Skips the body only when nothing changed and the composer allows skipping; (flags & 145)
        // == 144 means "index unchanged, not forced".
        if (((ComposerImpl) composer).shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
            ComposeModifier modifier = SerializationUtils.wrapContent(ModifierCompanion.INSTANCE, true, null);
            IntrinsicMeasurePolicy measurePolicy = BoxMeasurePolicies.policyFor(LogUtil.VEC_TOP_LEFT, false);
            int hashCode = Long.hashCode(((ComposerImpl) composer).compoundKeyHash);
            PersistentHashMap2 localMap = ((ComposerImpl) composer).currentCompositionLocalMap();
            ComposeModifier composedModifier = ComposeNodeUtils.materialize((ComposerImpl) composer, modifier);
            ComposeConstants.INSTANCE.getClass();
            ((ComposerImpl) composer).startReusableNode();
            if (((ComposerImpl) composer).inserting) {
                ((ComposerImpl) composer).createNode(androidx.compose.ui.node.b.S);
            } else {
                ((ComposerImpl) composer).useNode();
            }
            ComposeNodeUpdater.set((ComposerImpl) composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeNodeUpdater.set((ComposerImpl) composer, localMap, NodeSetters.SET_LOCAL_MAP);
            ComposeNodeUpdater.set((ComposerImpl) composer, hashCode, NodeSetters.SET_KEY_HASH);
            ComposeNodeUpdater.updateCompoundHash((ComposerImpl) composer);
            ComposeNodeUpdater.set((ComposerImpl) composer, composedModifier, NodeSetters.SET_MODIFIER);
            List list = this.items;
            // Throws if the index is outside the list; the pager must not ask for more pages than
            // there are items.
            String url = ((ImageConfig) list.get(intValue)).url;
            Integer numRes = ((ImageConfig) list.get(intValue)).localImageResource;
            SemanticsTag tag = SemanticsTags.DEFAULT;
            FocusUtils.renderImage(url, tag, null, numRes, false, (ComposerImpl) composer, 48, 20);
            ImageOverlay imageOverlay = this.footer;
            // the overlay button is only drawn on the last item of a list with at least six entries
            if (imageOverlay != null && list.size() >= 6 && intValue == list.size() - 1) {
                ((ComposerImpl) composer).startReplaceGroup(2110901590);
                CommonUiKt.LabeledButton(3072, (ComposerImpl) composer, tag, imageOverlay.providedButtonContent, imageOverlay.onClick, this.onItemClick);
                ((ComposerImpl) composer).end(false);
            } else {
                ((ComposerImpl) composer).startReplaceGroup(2111184124);
                ((ComposerImpl) composer).end(false);
            }
            ((ComposerImpl) composer).end(true);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
