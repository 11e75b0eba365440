/*
 * Renders one pager page from a list of images. For the page index it opens a layout node centred
 * in its available space and draws the image at that index filling the page. On the last page of a
 * list of at least six images, when a footer overlay exists, it also draws the overlay's labeled
 * button, which calls onItemClick. The whole page is skipped when the change flags show no change
 * and the composer allows skipping.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import at.syrodor.designsystem.listitems.ads.commonui.CommonUiKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ListItemContent implements Function4 {
    public final List items;
    /**
     * Nullable. When null, no page ever gets the button.
     */
    public final ImageOverlay footer;
    public final Function0 onItemClick;

    public ListItemContent(List list, ImageOverlay imageOverlay, Function0 onItemClick) {
        this.items = list;
        this.footer = imageOverlay;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.pager.PagerScope pVar = (androidx.compose.foundation.pager.PagerScope) obj;
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int intValue2 = (Integer) obj4;
        // Acts only as a null check on the pager scope.
        pVar.getClass();
        // When bits 16 and 32 are both unset, the caller did not say whether the index changed. In
        // that case the composer is asked: a changed index sets 32, an unchanged one sets 16. For
        // example, flags 0 with an unchanged index become 16.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The mask 145 keeps bits 128, 16 and 1. Skipping needs exactly 144, meaning bits 128 and
        // 16 set and bit 1 clear. For example, flags 128 plus the 16 added above give 144, so the
        // page is skipped if the composer allows it.
        if (((intValue2 & 145) != 144 || !composer.getSkipping())) {
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.wrapContentSize(Modifier.Companion, Alignment.Companion.getCenter(), true);
            // Box policy that aligns children to the top start and does not pass minimum
            // constraints on to them.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Opens the page's layout node. The endNode call after the overlay must close it on
            // this path.
            composer.startReusableNode();
            // A new node is created only while inserting. Otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Each of the four setters runs only when inserting or when its value differs from the
            // remembered one, so an unchanged node is not updated again.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) { composer.updateRememberedValue(Integer.valueOf(hashCode)); composer.apply(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), composedModifier)) { composer.updateRememberedValue(composedModifier); composer.apply(composedModifier, ComposeUiNode.Companion.getSetModifier()); }
            List list = this.items;
            // Throws if the pager has more pages than the list has images.
            ImageConfig image = (ImageConfig) list.get(intValue);
            Modifier tag = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The page's image from its url, filling the page.
            ComposeHelpers3.Companion.UrlImage(image, tag, composer, 48);
            // With six images only page 5 gets the button. With five images no page does, whatever
            // the footer holds.
            ImageOverlay imageOverlay = this.footer;
            // the overlay button is only drawn on the last item of a list with at least six entries
            if (imageOverlay != null && list.size() >= 6 && intValue == list.size() - 1) {
                // The two branches use different group keys so that switching between them
                // replaces the group's contents. If the overlay has no icon, the button gets a
                // null image resource.
                composer.startReplaceGroup(2110901590);
                // The overlay's icon and label on the scrim button; a tap opens the item.
                CommonUiKt.LabeledButton(3072, composer, tag, imageOverlay.icon != null ? imageOverlay.icon.getLocalImageResource() : null, imageOverlay.label, this.onItemClick);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2111184124);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Skipping leaves the previously composed page in place.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
