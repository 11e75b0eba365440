/*
 * Implements a three-argument function whose invoke composes one of several Compose bodies, picked
 * by id, from four captured values stored as Object and cast back per case. invoke gets a scope as
 * receiver, the Composer, and an Integer of change bits. Most cases test those bits and the
 * composer's skipping state and call skipToGroupEnd instead of composing. Callbacks and helper
 * objects are cached with rememberedValue and updateRememberedValue, and are rebuilt when a
 * changed check reports a new input or the slot still holds DEFAULT_VALUE. Every path returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;
import androidx.compose.ui.Modifier;
import android.os.Build;
import android.view.View;
import at.syrodor.chat.features.gallery.ChatGalleryComposeScreenKt;
import at.syrodor.search_list_new.entries.searchlist.SearchListSectionsKt;
import java.util.ArrayList;
import java.util.List;

// ComposeLambda9's ids that no file builds (0-5 and 7, with the constructor that fixes id 4), moved
// unchanged. The file stays out of the build (see README).
public final class ComposeLambda9Unused implements kotlin.jvm.functions.Function3 {
    /**
     * Chooses the branch of invoke; an id with no case composes nothing.
     */
    public final int id;
    /**
     * The four slots hold different types for each id, and each case casts them back, so a slot
     * holding the wrong type fails with ClassCastException inside that case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Always sets id 4 and fills the slots in the order case 4 reads them: label provider, style,
     * content, action.
     */
    public ComposeLambda9Unused(kotlin.jvm.functions.Function2 labelProvider, ActionRowStyle actionRowStyle, kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function0 action) {
        this.id = 4;
        this.first = labelProvider;
        this.second = actionRowStyle;
        this.third = content;
        this.fourth = action;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        int intValue;
        boolean z;
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        switch (this.id) {
            case 0:
                EffectTarget effectTarget = (EffectTarget) this.first;
                Modifier composeModifier = (Modifier) this.second;
                TargetHandler targetHandler = (TargetHandler) this.third;
                androidx.compose.runtime.MutableState blockState = (androidx.compose.runtime.MutableState) this.fourth;
                ContentRenderer contentRenderer = (ContentRenderer) receiver;
                Composer composerImpl2 = (Composer) composer;
                // Construction happens only when the slot is empty, so the controller is built
                // once and never rebuilt on later passes. It wraps the receiver and a
                // BlockStateLambda over blockState.
                Object rememberedController = composerImpl2.rememberedValue();
                Object emptyValue = DefaultsHolder2.DEFAULT_VALUE;
                if (rememberedController == emptyValue) {
                    rememberedController = new ContentController(contentRenderer, new BlockStateLambda(blockState, 20));
                    composerImpl2.updateRememberedValue(rememberedController);
                }
                ContentController contentController = (ContentController) rememberedController;
                Object rememberedHolder = composerImpl2.rememberedValue();
                if (rememberedHolder == emptyValue) {
                    // The holder is also built once, around the controller remembered just above.
                    // Remember slots are matched by position, so these calls must keep their
                    // order.
                    rememberedHolder = new ControllerHolder(new ControllerWrapper(contentController));
                    composerImpl2.updateRememberedValue(rememberedHolder);
                }
                ControllerHolder controllerHolder = (ControllerHolder) rememberedHolder;
                ListenerRegistrar registrar;
                if (effectTarget != null) {
                    // Each startReplaceableGroup is paired with an endReplaceGroup, and the
                    // non-null and null branches use different keys. The slot table therefore sees
                    // a different group whenever effectTarget switches between null and non-null.
                    composerImpl2.startReplaceableGroup(1743490539);
                    composerImpl2.startReplaceableGroup(887527095);
                    String str = Build.FINGERPRINT;
                    // The real View is consulted only when Build.FINGERPRINT is null or differs
                    // from "robolectric". Otherwise a remembered NoOpListener acts as registrar
                    // and no View is touched.
                    if (str == null || !str.equals("robolectric")) {
                        composerImpl2.startReplaceableGroup(1345729441);
                        final View view = (View) composerImpl2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
                        boolean f = composerImpl2.changed(view);
                        Object rememberedRegistrar = composerImpl2.rememberedValue();
                        // The registrar is recomputed when the LocalView instance changes. It is
                        // cached as a view tag under content_scheme_listener_registrar, so
                        // composables sharing one view reuse one ViewListenerRegistrar, and only
                        // the first of them creates it.
                        if (f || rememberedRegistrar == emptyValue) {
                            Object tag = view.getTag(R.id.content_scheme_listener_registrar);
                            rememberedRegistrar = tag instanceof ListenerRegistrar ? (ListenerRegistrar) tag : null;
                            if (rememberedRegistrar == null) {
                                rememberedRegistrar = new ViewListenerRegistrar(view);
                                view.setTag(R.id.content_scheme_listener_registrar, rememberedRegistrar);
                            }
                            composerImpl2.updateRememberedValue(rememberedRegistrar);
                        }
                        registrar = (ListenerRegistrar) rememberedRegistrar;
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceableGroup(1345548711);
                        Object rememberedNoOp = composerImpl2.rememberedValue();
                        if (rememberedNoOp == emptyValue) {
                            rememberedNoOp = new NoOpListener();
                            composerImpl2.updateRememberedValue(rememberedNoOp);
                        }
                        registrar = (NoOpListener) rememberedNoOp;
                        composerImpl2.endReplaceGroup();
                    }
                    composerImpl2.endReplaceGroup();
                    Object[] keys = new Object[]{effectTarget, contentController, controllerHolder, registrar};
                    // The non-short-circuit | runs every changed call so that each key's slot is
                    // read and updated on every pass; || would skip the later checks after the
                    // first true.
                    z = composerImpl2.changed(effectTarget) | composerImpl2.changedInstance(contentController) | composerImpl2.changedInstance(controllerHolder) | composerImpl2.changedInstance(registrar);
                    Object rememberedEffect = composerImpl2.rememberedValue();
                    if (z || rememberedEffect == emptyValue) {
                        rememberedEffect = new SwitchLambda2(effectTarget, contentController, controllerHolder, registrar, 17);
                        composerImpl2.updateRememberedValue(rememberedEffect);
                    }
                    // The disposable effect restarts whenever any of the four keys differs, and
                    // runs the SwitchLambda2 built from those same values.
                    KeyboardUtils.disposableEffect(keys, (kotlin.jvm.functions.Function1) rememberedEffect, composerImpl2);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.startReplaceableGroup(1744076749);
                    composerImpl2.endReplaceGroup();
                }
                int i3 = EffectConstants.DEFAULT_FLAGS;
                if (effectTarget != null) {
                    // The target element is appended after the incoming modifier only when a
                    // target exists. If then returns null, the original modifier is kept.
                    Modifier combined = composeModifier.then(new TargetModifierElement(effectTarget));
                    composeModifier = combined != null ? combined : composeModifier;
                }
                // The handler passed to ContentNode is rebuilt when the controller or
                // targetHandler changes. It goes in together with the holder and the possibly
                // extended modifier.
                z = composerImpl2.changed(contentController) | composerImpl2.changed(targetHandler);
                Object rememberedHandler = composerImpl2.rememberedValue();
                if (z || rememberedHandler == emptyValue) {
                    rememberedHandler = new ControllerHandlerLambda(13, contentController, targetHandler);
                    composerImpl2.updateRememberedValue(rememberedHandler);
                }
                ComposeUtils2.ContentNode(controllerHolder, composeModifier, (kotlin.jvm.functions.Function2) rememberedHandler, composerImpl2, 8);
                return vVar;
            case 1:
                LazyStaggeredGridScope lazyStaggeredGridScope = (LazyStaggeredGridScope) this.second;
                OffsetAnimationState offsetAnimationState = (OffsetAnimationState) this.third;
                androidx.compose.runtime.internal.ComposableLambda itemContent = (androidx.compose.runtime.internal.ComposableLambda) this.fourth;
                ItemScope itemScope = (ItemScope) receiver;
                Composer composerImpl = (Composer) composer;
                intValue = ((Number) changed).intValue();
                // When both bits of 6 are clear, the receiver's change state has not been computed
                // yet. Bit 8 then selects changedInstance over changed, and the result ORs in 4
                // when changed or 2 when not.
                if ((intValue & 6) == 0) {
                    boolean changedScope;
                    if ((intValue & 8) == 0) {
                        changedScope = composerImpl.changed(itemScope);
                    } else {
                        changedScope = composerImpl.changedInstance(itemScope);
                    }
                    intValue |= changedScope ? 4 : 2;
                }
                // Example: flags 16 with an unchanged scope become 18, and 18 & 19 is 18, so the
                // body is skipped if the composer is skipping. Flags 0 with a changed scope become
                // 4, and 4 & 19 is 4, so the body always composes.
                if (((intValue & 19) != 18 || !composerImpl.getSkipping())) {
                    // The effect callback is rebuilt when the grid scope, the item held in first,
                    // or offsetAnimationState changes.
                    z = composerImpl.changed(lazyStaggeredGridScope) | composerImpl.changedInstance(this.first) | composerImpl.changedInstance(offsetAnimationState);
                    Object rememberedCallback = composerImpl.rememberedValue();
                    Object emptyValue2 = DefaultsHolder2.DEFAULT_VALUE;
                    if (z || rememberedCallback == emptyValue2) {
                        rememberedCallback = (kotlin.jvm.functions.Function1<Object, Object>) effectScope -> new ContentUpdateLambda(lazyStaggeredGridScope, 0, this.first, offsetAnimationState);
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    // The effect is keyed on the item scope and the item. It builds a
                    // ContentUpdateLambda from the grid scope, the item and the animation state.
                    KeyboardUtils.disposableEffect(itemScope, this.first, (kotlin.jvm.functions.Function1) rememberedCallback, composerImpl);
                    // Runs on every pass that is not skipped, not only when the effect restarts,
                    // and passes the item and the scope's data to values.set.
                    offsetAnimationState.values.set(this.first, ((ItemScopeImpl) itemScope).data);
                    Object rememberedScopeHolder = composerImpl.rememberedValue();
                    if (rememberedScopeHolder == emptyValue2) {
                        rememberedScopeHolder = new ContentScopeHolder();
                        composerImpl.updateRememberedValue(rememberedScopeHolder);
                    }
                    // The scope holder is created once and reused. itemContent receives it, the
                    // item and change flags 0.
                    itemContent.invoke((ContentScopeHolder) rememberedScopeHolder, this.first, composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return vVar;
            case 2:
                String primaryText = (String) this.first;
                kotlin.jvm.functions.Function0 primaryAction = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) this.third;
                String secondaryText = (String) this.fourth;
                ImageScope imageScope = (ImageScope) receiver;
                Composer composerImpl3 = (Composer) composer;
                intValue = ((Number) changed).intValue();
                imageScope.getClass();
                // (flags & 17) equals 16 only when bit 16 is set and bit 1 is clear, and only then
                // may the composer skip. For example, 16 with skipping true skips, while 17 always
                // composes.
                if (((intValue & 17) != 16 || !composerImpl3.getSkipping())) {
                    // The primary button is drawn only when both its text and its action are
                    // non-null. The empty group in the else branch keeps the group structure the
                    // same on every pass.
                    if (primaryText != null && primaryAction != null) {
                        composerImpl3.startReplaceableGroup(877312141);
                        SellerCardViews.drawTextButtonWithDefaults(0, 28, composerImpl3, null, null, primaryText, primaryAction, false);
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceableGroup(877443798);
                        composerImpl3.endReplaceGroup();
                    }
                    // The secondary pair is passed to drawTextButtonWithDefaults without any null
                    // check.
                    SellerCardViews.drawTextButtonWithDefaults(0, 28, composerImpl3, null, null, secondaryText, secondaryAction, false);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return vVar;
            case 3:
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                List items = (List) this.third;
                SpacingSpec spacingSpec = (SpacingSpec) this.fourth;
                ItemScope galleryScope = (ItemScope) receiver;
                Composer composerImpl4 = (Composer) composer;
                intValue = ((Number) changed).intValue();
                galleryScope.getClass();
                if (((intValue & 17) != 16 || !composerImpl4.getSkipping())) {
                    // A null title is passed on as an empty string; secondText and items go
                    // through unchanged.
                    if (firstText == null) {
                        firstText = "";
                    }
                    String titleText = firstText;
                    // The current int is read on every pass that is not skipped. The
                    // IntValueSetter that writes it back is remembered and rebuilt only when
                    // spacingSpec changes.
                    int currentValue = spacingSpec.getIntValue();
                    z = composerImpl4.changed(spacingSpec);
                    Object rememberedSetter = composerImpl4.rememberedValue();
                    Object emptyValue4 = DefaultsHolder2.DEFAULT_VALUE;
                    if (z || rememberedSetter == emptyValue4) {
                        rememberedSetter = new IntValueSetter(spacingSpec, 1);
                        composerImpl4.updateRememberedValue(rememberedSetter);
                    }
                    ChatGalleryComposeScreenKt.GalleryContent(titleText, secondText, items, currentValue, (kotlin.jvm.functions.Function1) rememberedSetter, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return vVar;
            case 4:
                kotlin.jvm.functions.Function2 labelProvider = (kotlin.jvm.functions.Function2) this.first;
                ActionRowStyle actionRowStyle = (ActionRowStyle) this.second;
                kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) this.third;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.fourth;
                ActionRowScope actionRowScope = (ActionRowScope) receiver;
                Composer composerImpl5 = (Composer) composer;
                intValue = ((Number) changed).intValue();
                // The scope bookkeeping follows the staggered-grid case but always uses changed.
                // The resulting bits 2 and 4 feed both the skip test and the flags forwarded to
                // render.
                if ((intValue & 6) == 0) {
                    intValue |= composerImpl5.changed(actionRowScope) ? 4 : 2;
                }
                if (((intValue & 19) != 18 || !composerImpl5.getSkipping())) {
                    // The label comes from calling labelProvider with the composer and 0. A blank
                    // result goes to Checks2.throwIllegalState before anything is rendered.
                    String label = (String) labelProvider.invoke(composerImpl5, Integer.valueOf(0));
                    if (kotlin.text.StringsKt.isBlank(label)) {
                        Checks2.throwIllegalState("Label must not be blank");
                    }
                    // Shifting by 9 moves flag bits 2, 4 and 8 to 1024, 2048 and 4096, which the
                    // mask 7168 keeps. For example, flags 4 give 2048, and flags 18 give 9216,
                    // which masks to 1024 because bit 16 becomes 8192 and is dropped.
                    int i4 = intValue << 9;
                    // getClass dereferences actionRowStyle, so a null style fails here with
                    // NullPointerException; the style itself is not passed to render.
                    actionRowStyle.getClass();
                    AnkoViewUtil.INSTANCE.render(label, Boolean.TRUE, actionRowScope, content, action, composerImpl5, i4 & 7168);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return vVar;
            case 5:
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.first;
                List entries = (List) this.second;
                kotlin.jvm.functions.Function1 itemCallback = (kotlin.jvm.functions.Function1) this.third;
                kotlin.jvm.functions.Function1 otherCallback = (kotlin.jvm.functions.Function1) this.fourth;
                ColumnContentScope columnContentScope = (ColumnContentScope) receiver;
                Composer composerImpl6 = (Composer) composer;
                intValue = ((Number) changed).intValue();
                columnContentScope.getClass();
                if (((intValue & 17) != 16 || !composerImpl6.getSkipping())) {
                    // The list carries a fixed test tag. The content lambda is rebuilt when the
                    // entries list instance or either callback changes.
                    Modifier taggedModifier = ColorResolver.withTestTag(Modifier.Companion, "FeedScreen_Widgets_LazyColumn_TestTag");
                    z = composerImpl6.changedInstance(entries) | composerImpl6.changed(itemCallback) | composerImpl6.changed(otherCallback);
                    Object rememberedContent = composerImpl6.rememberedValue();
                    if (z || rememberedContent == DefaultsHolder2.DEFAULT_VALUE) {
                        // When run, the lambda registers entries.size() items with two
                        // ListLookupLambda instances over entries and a ComposableLambdaImpl that
                        // renders each entry with both callbacks.
                        rememberedContent = (kotlin.jvm.functions.Function1<Object, Object>) listScope -> {
                            ((LazyListScopeImpl) listScope).items(entries.size(), new ListLookupLambda(13, new KeyFactoryLambda(5), entries), new ListLookupLambda(14, new KeyFactoryLambda(6), entries), new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, new ListItemContentLambda(entries, itemCallback, otherCallback, 1)));
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl6.updateRememberedValue(rememberedContent);
                    }
                    ComposeHelpers3.LazyListWrapper(taggedModifier, listState, null, false, null, null, null, false, null, (kotlin.jvm.functions.Function1) rememberedContent, composerImpl6, 6, 508);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return vVar;
            case 7:
                // The reasons list is read from the state on each invocation, so the rows follow
                // its current contents.
                ArrayList reasons = ((ReasonListState) this.first).reasons;
                ReasonEntity selectedReason = (ReasonEntity) this.second;
                final kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.third;
                kotlin.jvm.functions.Function1 onFinish = (kotlin.jvm.functions.Function1) this.fourth;
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composerImpl8 = (Composer) composer;
                intValue = ((Number) changed).intValue();
                lazyItemScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composerImpl8.changed(lazyItemScope) ? 4 : 2;
                }
                if (((intValue & 19) != 18 || !composerImpl8.getSkipping())) {
                    int index = 0;
                    for (Object item : reasons) {
                        int nextIndex = index + 1;
                        // index becomes negative only after int overflow. throwIndexOverflow is
                        // called in that case, and throw null ends the branch.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ReasonEntity reasonEntity = (ReasonEntity) item;
                        String title = reasonEntity.getTitle();
                        // A row is marked selected when its entity equals selectedReason; by the
                        // equals contract, a null selectedReason selects no row.
                        boolean isSelected = reasonEntity.equals(selectedReason);
                        // ItemPosition gets the zero-based index and the total count; for example,
                        // the third of five reasons gets (2, 5).
                        ItemPosition itemPosition = new ItemPosition(index, reasons.size());
                        // Each row's SelectionLambda is remembered in its own positional slot, one
                        // per loop pass in list order. It is rebuilt when either callback or that
                        // row's entity changes.
                        z = composerImpl8.changed(onSelect) | composerImpl8.changedInstance(reasonEntity) | composerImpl8.changed(onFinish);
                        Object rememberedSelection = composerImpl8.rememberedValue();
                        if (z || rememberedSelection == DefaultsHolder2.DEFAULT_VALUE) {
                            rememberedSelection = new SelectionLambda(onSelect, 1, reasonEntity, onFinish);
                            composerImpl8.updateRememberedValue(rememberedSelection);
                        }
                        // intValue & 14 forwards bits 2, 4 and 8 of the lazy item scope unchanged,
                        // ORed with the constant 0x6000000.
                        ComposeNodeUtils.selectableRow(lazyItemScope, title, isSelected, itemPosition, (kotlin.jvm.functions.Function0) rememberedSelection, null, true, composerImpl8, (intValue & 14) | 0x6000000);
                        index = nextIndex;
                    }
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return vVar;
        }
        // Reached for ids with no case, such as 6; it returns Unit without composing anything.
        return vVar;
    }
}
