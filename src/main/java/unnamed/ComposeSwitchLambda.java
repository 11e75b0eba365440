/*
 * Adapts several unrelated callbacks to the three-argument Function3 shape. The constructor stores
 * a kind number and two captured values, and invoke switches on that kind to decide how to read
 * them and the call arguments. Kind 7 forwards an element to the kotlinx coroutines
 * undelivered-element callback. Kinds 10, 13 and 23 are composable bodies that take a Composer and
 * a changed-bit mask, and either compose or skip to the group end. Kind 23 emits a full-width
 * padded Box holding a secondary button that is enabled only while a captured list has items.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.gestures.snapping.SnapPosition;

import android.graphics.Typeface;
import android.text.Spannable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import at.syrodor.camera.PictureThumbnailsView;
import at.syrodor.convenience.common.EnginePowerUnit;
import at.syrodor.models.aza.Picture;
import at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalViewModel;
import at.syrodor.widgets.ui.renderer.WidgetRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 whose behaviour is picked by kind: each case reads first and second as a different
 * pair of captured values and casts the three invoke arguments to that case's types. The kinds that
 * files build (7, 10, 13, 23) have their branch here; the others stand in
 * ComposeSwitchLambdaUnused. A kind paired with the wrong captured types fails with
 * ClassCastException only when invoked, not at construction.
 */
public final class ComposeSwitchLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the same fields as the Object overload. The Function1 parameter type only narrows
     * what callers can pass; invoke still casts second to whatever its case needs.
     */
    public ComposeSwitchLambda(int kind, Object first, Function1 second) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public ComposeSwitchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        int kind = this.kind;
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierRoot = Modifier.Companion;
        int changedFlag = 4;
        // This sentinel is what rememberedValue is compared against in kinds 10 and 23 to decide
        // whether their remembered object still has to be created.
        Object empty = DefaultsHolder2.DEFAULT_VALUE;
        int flingDirection = 0;
        Unit unit = Unit.INSTANCE;
        // The second field is read as captured and first is copied to a local, so each case can
        // cast them to its own types.
        Object captured = second;
        Object first = this.first;
        switch (kind) {
            case 7:
                {
                    Function1 onUndelivered = (Function1) captured;
                    Throwable cause = (Throwable) o1;
                    // Here first is the element that was not delivered, captured is the callback
                    // and o3 is the coroutine context; o2 is not read in this case.
                    kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(onUndelivered, first, (kotlin.coroutines.CoroutineContext) o3);
                    return unit;
                }
            case 10:
                {
                    Function1 buildContent = (Function1) captured;
                    ContentHost host = (ContentHost) first;
                    ContentScope scope = (ContentScope) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    // The mask 0x11 decides whether the body runs. For changed = 16, 16 & 0x11 =
                    // 16, so the body runs only if the composer is not skipping. For 0 or 17 the
                    // result differs from 16, so the body runs regardless of skipping.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose || !composer.getSkipping())) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ContentBuilder();
                            composer.updateRememberedValue(remembered);
                        }
                        ContentBuilder builder = (ContentBuilder) remembered;
                        // The builder survives recompositions through the remembered slot, so its
                        // entries are cleared before buildContent refills them. Without the clear,
                        // each recomposition would append to the previous entries.
                        builder.entries.clear();
                        buildContent.invoke(builder);
                        builder.render(host, composer, 0);
                    } else {
                        // When skipping, skipToGroupEnd moves the composer past this group's slots
                        // without running the body, which keeps later slot reads aligned.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    ContentSlot slot = (ContentSlot) first;
                    ConfigEntry scope = (ConfigEntry) captured;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose || !composer.getSkipping())) {
                        // The captured value is passed as the content's first argument, together
                        // with a changed mask of 0.
                        slot.content.invoke(scope, composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Collection collection = (List) first;
                    kotlin.jvm.functions.Function0 onReset = (kotlin.jvm.functions.Function0) captured;
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
                    Composer composerArg = (Composer) o2;
                    int changed = (Integer) o3;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if ((shouldCompose || !composer.getSkipping())) {
                        // The modifier chain fills the full width first; Paddings.padding then
                        // wraps that result with 8.
                        Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierRoot, 1.0F);
                        ((SyrodorSpacing) composer.consume(ThemeDefaults.labelStyle)).getClass();
                        Modifier modifier = Paddings.padding(fullWidth, 8.0F);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        // startReusableNode pairs with the endNode after the button. While
                        // inserting, a new node is created from the ComposeUiNode constructor;
                        // otherwise the existing node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Each node property is pushed only on insertion or when it differs from
                        // the value remembered in its slot, so unchanged recompositions skip the
                        // setter calls. Slots are positional, so these four checks must stay in
                        // the same order on every pass.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                        // An empty list disables the button: zero items gives enabled false, and
                        // one or more gives true.
                        boolean enabled = !collection.isEmpty();
                        String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951965, composer, 0);
                        // The click lambda is rebuilt only when composer.changed reports a
                        // different onReset or nothing has been remembered yet. Otherwise the
                        // button receives the same callback object across recompositions.
                        boolean callbackChanged = composer.changed(onReset);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            remembered = (kotlin.jvm.functions.Function0<Unit>) () -> {
                                onReset.invoke();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(remembered);
                        }
                        // Of these arguments, only the label, the remembered click lambda and the
                        // enabled flag come from this scope.
                        ComposeHelpers3.SecondaryButton(0, 12, composer, null, null, label,
                                (kotlin.jvm.functions.Function0) remembered, enabled);
                        // This closes the node opened by startReusableNode, so the button becomes
                        // its child.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        // Kinds without a case fall through to here and return Unit without reading any argument.
        return unit;
    }
}
