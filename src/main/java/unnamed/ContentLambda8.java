/*
 * Three composable or layout lambdas selected by kind, each reading payload as a different type.
 * Kind 0 shows an alert dialog only while expanded. Its title and message are picked by condition,
 * and its confirm action is built from a remembered coroutine scope and the payload function. Kind
 * 1 draws a headline row whose nested content receives both booleans. Any other kind computes
 * swipe anchors from a measured size and returns them paired with the value the swipe state should
 * target.
 */
package unnamed;

import androidx.compose.material3.SwipeToDismissBoxValue;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import at.syrodor.user_profile.profile.view.EasterEggDialogLaunchAction;

public final class ContentLambda8 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * For kind 0 this is a Function2, for kind 1 the headline String, and otherwise a
     * SwipeToDismissHolder. invoke casts it according to kind, so a mismatched pair fails with a
     * ClassCastException.
     */
    public final Object payload;
    public final boolean condition;
    public final boolean expanded;

    public ContentLambda8(int kind, Object payload, boolean condition, boolean expanded) {
        this.kind = kind;
        this.payload = payload;
        this.condition = condition;
        this.expanded = expanded;
    }

    /**
     * Shortcut for kind 0: the content function becomes the payload.
     */
    public ContentLambda8(boolean condition, boolean expanded, kotlin.jvm.functions.Function2 content) {
        this.kind = 0;
        this.condition = condition;
        this.expanded = expanded;
        this.payload = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean condition = this.condition;
        boolean flag = false;
        boolean expanded = this.expanded;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function2 isSearchBarExpanded = (kotlin.jvm.functions.Function2) payload;
                ComposeContext composer = (ComposeContext) obj;
                int intValue = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // Because this lambda takes only the composer, the mask is 3. With intValue 2, 2 &
                // 3 == 2 and shouldExecute gets (0, false); with 3 it gets (1, true).
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composerImpl.rememberedValue();
                    EmptyMarker2 emptyMarker2 = DefaultsHolder2.DEFAULT_VALUE;
                    // The coroutine scope is created once, when the slot holds the empty marker,
                    // and is then reused with no change check.
                    if (remembered == emptyMarker2) {
                        remembered = KeyboardUtils.createScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CompositionScope coroutineScope = (CompositionScope) remembered;
                    // condition picks one group key and string pair for the title and one for the
                    // message, so the two texts always switch together.
                    String title = SharedUtils.resolveStringInGroup(composerImpl, condition ? -1058606677 : -1058535284, condition ? 2131953907 : 2131953908, composerImpl, false);
                    String message = SharedUtils.resolveStringInGroup(composerImpl, condition ? -1058425947 : -1058348602, condition ? 2131952119 : 2131952120, composerImpl, false);
                    if (expanded) {
                        composerImpl.startReplaceGroup(-1058232538);
                        AnnotatedText annotatedText = new AnnotatedText(message);
                        String stringResource = UiHelpers.getStringResource(composerImpl, 2131952167);
                        Object remembered2 = composerImpl.rememberedValue();
                        // The dismiss handler takes no inputs, so it is created once and never
                        // rebuilt.
                        if (remembered2 == emptyMarker2) {
                            remembered2 = new SerializerProvider5(9);
                            composerImpl.updateRememberedValue(remembered2);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered2;
                        // The single | makes all three checks run on every pass, so each one is
                        // always consulted, even when an earlier check already returned true.
                        boolean changed = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(isSearchBarExpanded) | composerImpl.changedValue(condition);
                        Object remembered3 = composerImpl.rememberedValue();
                        if (changed || remembered3 == emptyMarker2) {
                            remembered3 = new EasterEggDialogLaunchAction(coroutineScope, isSearchBarExpanded, condition);
                            composerImpl.updateRememberedValue(remembered3);
                        }
                        AlertDialogs.showAlertDialog(onDismiss, stringResource, (kotlin.jvm.functions.Function0) remembered3, annotatedText, ModifierCompanion.INSTANCE, null, null, title, composerImpl, 6, 224);
                        composerImpl.endGroup(false);
                    } else {
                        // An empty group with its own key is still opened and closed, so both
                        // branches leave one group behind.
                        composerImpl.startReplaceGroup(-1057785363);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                String headlineText = (String) payload;
                ComposeContext composer2 = (ComposeContext) obj;
                int intValue2 = (Integer) obj2;
                if ((intValue2 & 3) != 2) {
                    flag = true;
                }
                ComposeContextImpl composerImpl2 = (ComposeContextImpl) composer2;
                // flag is true unless the low two bits equal 2.
                if (composerImpl2.shouldExecute(1 & intValue2, flag)) {
                    // condition goes to headlineRow directly, and both booleans are also captured
                    // by the nested content lambda.
                    ActionComposables.headlineRow(headlineText, condition, null, null, ComposableLambdas.rememberComposableLambda(-1042087942, new ComposableContentLambda2(expanded, condition), composerImpl2), composerImpl2, 24576);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            default:
                SwipeToDismissHolder swipeToDismissHolder = (SwipeToDismissHolder) payload;
                MeasuredSize batch = (MeasuredSize) obj;
                LayoutConstraints constraints = (LayoutConstraints) obj2;
                // Fresh anchors are built from the measured size and both booleans on every call.
                AnchorMap anchoredDraggableState = androidx.compose.foundation.gestures.e.a(new AnchorConfigLambda(2, batch, condition, expanded));
                androidx.compose.foundation.gestures.g state = swipeToDismissHolder.state;
                androidx.compose.foundation.gestures.g state2 = swipeToDismissHolder.state;
                // flag records whether the existing state already had any anchors. state and
                // state2 refer to the same holder field.
                if (((AnchorMap) state.c()).count > 0) {
                    flag = true;
                }
                SwipeToDismissBoxValue currentValue = (SwipeToDismissBoxValue) state2.c.getValue();
                SwipeToDismissBoxValue targetValue = (SwipeToDismissBoxValue) state2.e.getValue();
                // If the old state had no anchors and the new anchors contain the current value,
                // the current value becomes the target. Otherwise the stored target is kept when
                // the new anchors contain it, and Settled is used when they do not. For example,
                // with earlier anchors present and a target missing from the new map, the result
                // is Settled.
                if (!flag && anchoredDraggableState.hasAnchor(currentValue)) {
                    targetValue = currentValue;
                } else if (!anchoredDraggableState.hasAnchor(targetValue)) {
                    targetValue = SwipeToDismissBoxValue.Settled;
                }
                return new Pair(anchoredDraggableState, targetValue);
        }
    }
}
