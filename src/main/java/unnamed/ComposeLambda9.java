package unnamed;

import android.os.Build;
import android.view.View;

import at.syrodor.chat.features.gallery.ChatGalleryComposeScreenKt;
import at.syrodor.search_list_new.entries.searchlist.SearchListSectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance carries one of several composable bodies; id picks the branch in invoke, and the
 * four slots are read with a different type per branch, so a slot's meaning depends on id.
 */
public final class ComposeLambda9 implements kotlin.jvm.functions.o {
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeLambda9(Object first, Object second, Object third, Object fourth, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes id to 4, so this constructor always yields the action-row branch; the slot order must
     * match the casts in case 4.
     */
    public ComposeLambda9(kotlin.jvm.functions.n labelProvider, ActionRowStyle actionRowStyle, kotlin.jvm.functions.o content, kotlin.jvm.functions.a action) {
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
        kotlin.v vVar = kotlin.v.a;
        // Any id other than 0 to 7 falls through to the sub-header branch.
        switch (this.id) {
            case 0:
                EffectTarget effectTarget = (EffectTarget) this.first;
                ComposeModifier composeModifier = (ComposeModifier) this.second;
                TargetHandler targetHandler = (TargetHandler) this.third;
                BlockState blockState = (BlockState) this.fourth;
                ContentRenderer contentRenderer = (ContentRenderer) receiver;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                Object rememberedController = composerImpl2.M();
                Object emptyValue = DefaultsHolder2.DEFAULT_VALUE;
                // The remembered-slot pattern: M() returns the sentinel on first composition, and
                // k0 stores the new object so later recompositions reuse the same instance.
                if (rememberedController == emptyValue) {
                    rememberedController = new ContentController(contentRenderer, new BlockStateLambda(blockState, 20));
                    composerImpl2.k0(rememberedController);
                }
                ContentController contentController = (ContentController) rememberedController;
                Object rememberedHolder = composerImpl2.M();
                // The holder wraps the controller created just above, so the two must be
                // remembered in this order to stay paired across recompositions.
                if (rememberedHolder == emptyValue) {
                    rememberedHolder = new ControllerHolder(new ControllerWrapper(contentController));
                    composerImpl2.k0(rememberedHolder);
                }
                ControllerHolder controllerHolder = (ControllerHolder) rememberedHolder;
                ListenerRegistrar registrar;
                if (effectTarget != null) {
                    composerImpl2.a0(1743490539);
                    composerImpl2.a0(887527095);
                    String str = Build.FINGERPRINT;
                    // Under a Robolectric fingerprint a no-op listener replaces the view-backed
                    // registrar. A null fingerprint counts as a real device.
                    if (str == null || !str.equals("robolectric")) {
                        composerImpl2.a0(1345729441);
                        final View view = (View) composerImpl2.j(CompositionLocals.defaultLocalF);
                        boolean f = composerImpl2.f(view);
                        Object rememberedRegistrar = composerImpl2.M();
                        // The registrar is rebuilt when the host view changes. It is first looked
                        // up in the view's tag so several composables on one view share a single
                        // registrar.
                        if (f || rememberedRegistrar == emptyValue) {
                            Object tag = view.getTag(R.id.content_scheme_listener_registrar);
                            rememberedRegistrar = tag instanceof ListenerRegistrar ? (ListenerRegistrar) tag : null;
                            if (rememberedRegistrar == null) {
                                rememberedRegistrar = new ViewListenerRegistrar(view);
                                view.setTag(R.id.content_scheme_listener_registrar, rememberedRegistrar);
                            }
                            composerImpl2.k0(rememberedRegistrar);
                        }
                        registrar = (ListenerRegistrar) rememberedRegistrar;
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.a0(1345548711);
                        Object rememberedNoOp = composerImpl2.M();
                        if (rememberedNoOp == emptyValue) {
                            rememberedNoOp = new NoOpListener();
                            composerImpl2.k0(rememberedNoOp);
                        }
                        registrar = (NoOpListener) rememberedNoOp;
                        composerImpl2.q(false);
                    }
                    composerImpl2.q(false);
                    Object[] keys = new Object[]{effectTarget, contentController, controllerHolder, registrar};
                    // A non-short-circuit OR makes every changed check run, so the composer
                    // records all four keys even when an earlier one already reports a change.
                    z = composerImpl2.f(effectTarget) | composerImpl2.h(contentController) | composerImpl2.h(controllerHolder) | composerImpl2.h(registrar);
                    Object rememberedEffect = composerImpl2.M();
                    if (z || rememberedEffect == emptyValue) {
                        rememberedEffect = new SwitchLambda2(effectTarget, contentController, controllerHolder, registrar, 17);
                        composerImpl2.k0(rememberedEffect);
                    }
                    // The effect is keyed on the same four objects as the remembered lambda, so a
                    // new target or registrar disposes the old effect before a new one starts.
                    KeyboardUtils.disposableEffect(keys, (kotlin.jvm.functions.k) rememberedEffect, composerImpl2);
                    composerImpl2.q(false);
                } else {
                    composerImpl2.a0(1744076749);
                    composerImpl2.q(false);
                }
                int i3 = EffectConstants.DEFAULT_FLAGS;
                if (effectTarget != null) {
                    ComposeModifier combined = composeModifier.then(new TargetModifierElement(effectTarget));
                    // The target element is chained only when a target exists; a null result from
                    // then keeps the caller's modifier.
                    composeModifier = combined != null ? combined : composeModifier;
                }
                z = composerImpl2.f(contentController) | composerImpl2.f(targetHandler);
                Object rememberedHandler = composerImpl2.M();
                if (z || rememberedHandler == emptyValue) {
                    rememberedHandler = new ControllerHandlerLambda(13, contentController, targetHandler);
                    composerImpl2.k0(rememberedHandler);
                }
                // This call runs whether or not a target exists, so the content node is always
                // emitted.
                ComposeUtils2.ContentNode(controllerHolder, composeModifier, (kotlin.jvm.functions.n) rememberedHandler, composerImpl2, 8);
                return vVar;
            case 1:
                LazyStaggeredGridScope lazyStaggeredGridScope = (LazyStaggeredGridScope) this.second;
                OffsetAnimationState offsetAnimationState = (OffsetAnimationState) this.third;
                androidx.compose.runtime.internal.a itemContent = (androidx.compose.runtime.internal.a) this.fourth;
                ItemScope itemScope = (ItemScope) receiver;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                intValue = ((Number) changed).intValue();
                // Bits 1 and 2 (mask 6) unset mean the caller gave no change info for the
                // receiver, so it is computed here. Bit 8 selects an identity check instead of an
                // equality check. The result is encoded as 4 when changed and 2 when unchanged.
                if ((intValue & 6) == 0) {
                    boolean changedScope;
                    if ((intValue & 8) == 0) {
                        changedScope = composerImpl.f(itemScope);
                    } else {
                        changedScope = composerImpl.h(itemScope);
                    }
                    intValue |= changedScope ? 4 : 2;
                }
                // Masking with 19 checks the receiver bits plus bit 16. A value of exactly 18
                // means nothing changed, so the body can be skipped if the composer allows it;
                // otherwise the composer skips the group via U().
                if (composerImpl.R(intValue & 1, (intValue & 19) != 18)) {
                    z = composerImpl.f(lazyStaggeredGridScope) | composerImpl.h(this.first) | composerImpl.h(offsetAnimationState);
                    Object rememberedCallback = composerImpl.M();
                    Object emptyValue2 = DefaultsHolder2.DEFAULT_VALUE;
                    if (z || rememberedCallback == emptyValue2) {
                        rememberedCallback = (kotlin.jvm.functions.Function1<Object, Object>) effectScope -> new ContentUpdateLambda(lazyStaggeredGridScope, 0, this.first, offsetAnimationState);
                        composerImpl.k0(rememberedCallback);
                    }
                    KeyboardUtils.disposableEffect(itemScope, this.first, (kotlin.jvm.functions.k) rememberedCallback, composerImpl);
                    // The item's data is stored under this.first on every recomposition, before
                    // the content runs, so the content sees the current value.
                    offsetAnimationState.values.set(this.first, ((ItemScopeImpl) itemScope).data);
                    Object rememberedScopeHolder = composerImpl.M();
                    if (rememberedScopeHolder == emptyValue2) {
                        rememberedScopeHolder = new ContentScopeHolder();
                        composerImpl.k0(rememberedScopeHolder);
                    }
                    itemContent.invoke((ContentScopeHolder) rememberedScopeHolder, this.first, composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.U();
                }
                return vVar;
            case 2:
                String primaryText = (String) this.first;
                kotlin.jvm.functions.a primaryAction = (kotlin.jvm.functions.a) this.second;
                kotlin.jvm.functions.a secondaryAction = (kotlin.jvm.functions.a) this.third;
                String secondaryText = (String) this.fourth;
                ImageScope imageScope = (ImageScope) receiver;
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                intValue = ((Number) changed).intValue();
                imageScope.getClass();
                if (composerImpl3.R(intValue & 1, (intValue & 17) != 16)) {
                    // The primary button is drawn only when both its text and its action are
                    // present; the secondary button is always drawn.
                    if (primaryText != null && primaryAction != null) {
                        composerImpl3.a0(877312141);
                        SellerCardViews.drawTextButtonWithDefaults(0, 28, composerImpl3, null, null, primaryText, primaryAction, false);
                        composerImpl3.q(false);
                    } else {
                        composerImpl3.a0(877443798);
                        composerImpl3.q(false);
                    }
                    SellerCardViews.drawTextButtonWithDefaults(0, 28, composerImpl3, null, null, secondaryText, secondaryAction, false);
                } else {
                    composerImpl3.U();
                }
                return vVar;
            case 3:
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                List items = (List) this.third;
                SpacingSpec spacingSpec = (SpacingSpec) this.fourth;
                ItemScope galleryScope = (ItemScope) receiver;
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                intValue = ((Number) changed).intValue();
                galleryScope.getClass();
                if (composerImpl4.R(intValue & 1, (intValue & 17) != 16)) {
                    // A null title becomes empty text, so the gallery never receives null.
                    if (firstText == null) {
                        firstText = "";
                    }
                    String titleText = firstText;
                    int currentValue = spacingSpec.getIntValue();
                    z = composerImpl4.f(spacingSpec);
                    Object rememberedSetter = composerImpl4.M();
                    Object emptyValue4 = DefaultsHolder2.DEFAULT_VALUE;
                    if (z || rememberedSetter == emptyValue4) {
                        rememberedSetter = new IntValueSetter(spacingSpec, 1);
                        composerImpl4.k0(rememberedSetter);
                    }
                    ChatGalleryComposeScreenKt.GalleryContent(titleText, secondText, items, currentValue, (kotlin.jvm.functions.k) rememberedSetter, composerImpl4, 0);
                } else {
                    composerImpl4.U();
                }
                return vVar;
            case 4:
                kotlin.jvm.functions.n labelProvider = (kotlin.jvm.functions.n) this.first;
                ActionRowStyle actionRowStyle = (ActionRowStyle) this.second;
                kotlin.jvm.functions.o content = (kotlin.jvm.functions.o) this.third;
                kotlin.jvm.functions.a action = (kotlin.jvm.functions.a) this.fourth;
                ActionRowScope actionRowScope = (ActionRowScope) receiver;
                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                intValue = ((Number) changed).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composerImpl5.f(actionRowScope) ? 4 : 2;
                }
                if (composerImpl5.R(intValue & 1, (intValue & 19) != 18)) {
                    String label = (String) labelProvider.invoke(composerImpl5, Integer.valueOf(0));
                    // A label that is blank or whitespace-only throws before rendering.
                    if (kotlin.text.l.Z(label)) {
                        Checks2.throwIllegalState("Label must not be blank");
                    }
                    // The receiver's change bits are shifted left by 9, so bits 1–3 land in
                    // 512–4096. Masking with 7168 keeps bits 1024, 2048 and 4096 as the flag for
                    // the receiver's position in the callee, for example 4 << 9 = 2048.
                    int i4 = intValue << 9;
                    actionRowStyle.getClass();
                    AnkoViewUtil.INSTANCE.render(label, Boolean.TRUE, actionRowScope, content, action, composerImpl5, i4 & 7168);
                } else {
                    composerImpl5.U();
                }
                return vVar;
            case 5:
                androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) this.first;
                List entries = (List) this.second;
                kotlin.jvm.functions.k itemCallback = (kotlin.jvm.functions.k) this.third;
                kotlin.jvm.functions.k otherCallback = (kotlin.jvm.functions.k) this.fourth;
                ColumnContentScope columnContentScope = (ColumnContentScope) receiver;
                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                intValue = ((Number) changed).intValue();
                columnContentScope.getClass();
                if (composerImpl6.R(intValue & 1, (intValue & 17) != 16)) {
                    ComposeModifier taggedModifier = ColorResolver.withTestTag(ModifierCompanion.INSTANCE, "FeedScreen_Widgets_LazyColumn_TestTag");
                    z = composerImpl6.h(entries) | composerImpl6.f(itemCallback) | composerImpl6.f(otherCallback);
                    Object rememberedContent = composerImpl6.M();
                    if (z || rememberedContent == DefaultsHolder2.DEFAULT_VALUE) {
                        rememberedContent = (kotlin.jvm.functions.Function1<Object, Object>) listScope -> {
                            ((LazyListScopeImpl) listScope).items(entries.size(), new ListLookupLambda(13, new KeyFactoryLambda(5), entries), new ListLookupLambda(14, new KeyFactoryLambda(6), entries), new androidx.compose.runtime.internal.a(802480018, true, new ListItemContentLambda(entries, itemCallback, otherCallback, 1)));
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl6.k0(rememberedContent);
                    }
                    ComposeHelpers3.LazyListWrapper(taggedModifier, listState, null, false, null, null, null, false, null, (kotlin.jvm.functions.k) rememberedContent, composerImpl6, 6, 508);
                } else {
                    composerImpl6.U();
                }
                return vVar;
            case 6:
                KeywordSuggestionsScreenState screenState = (KeywordSuggestionsScreenState) this.first;
                ScrollStateImpl scrollStateImpl = (ScrollStateImpl) this.second;
                InputController inputController = (InputController) this.third;
                kotlin.jvm.functions.k onSuggestion = (kotlin.jvm.functions.k) this.fourth;
                SuggestionsScope suggestionsScope = (SuggestionsScope) receiver;
                ComposerImpl composerImpl7 = (ComposerImpl) composer;
                intValue = ((Number) changed).intValue();
                suggestionsScope.getClass();
                if (composerImpl7.R(intValue & 1, (intValue & 17) != 16)) {
                    int i5;
                    List suggestions = screenState.suggestions;
                    int size = suggestions.size();
                    ComposeModifier tabModifier = androidx.compose.foundation.ScrollKt.horizontalScroll(ModifierCompanion.INSTANCE, scrollStateImpl, true, null, false);
                    // The semantics lambda is rebuilt only when the screen state instance changes,
                    // as an identity check.
                    boolean changedState = composerImpl7.h(screenState);
                    Object rememberedSemantics = composerImpl7.M();
                    Object emptyValue3 = DefaultsHolder2.DEFAULT_VALUE;
                    if (changedState || rememberedSemantics == emptyValue3) {
                        rememberedSemantics = new SwitchLambda3(screenState, 5);
                        composerImpl7.k0(rememberedSemantics);
                    }
                    ComposeModifier semanticsModifier = ClickableModifiers.withSemantics(tabModifier, false, (kotlin.jvm.functions.k) rememberedSemantics);
                    AppSpacing appSpacing = (AppSpacing) composerImpl7.j(ThemeDefaults.labelStyle);
                    appSpacing.getClass();
                    ComposeModifier paddedModifier = DebugClickCounter.withPadding(semanticsModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    ColumnMeasurePolicy measurePolicy = FlexAlignment.columnMeasurePolicy(ArrangementDefaults.vertical, AlignmentDefaults.horizontal, composerImpl7, 0);
                    int hashCode = Long.hashCode(composerImpl7.U);
                    LocalValueMap localValueMap = composerImpl7.l();
                    ComposeModifier materialized = ComposeNodeUtils.materialize(composerImpl7, paddedModifier);
                    ComposeConstants.INSTANCE.getClass();
                    // This starts a layout node by hand: a new node is created while inserting,
                    // otherwise the existing one is reused. The setters must run before the
                    // modifier is applied.
                    composerImpl7.e0();
                    if (composerImpl7.T) {
                        composerImpl7.k(androidx.compose.ui.node.b.S);
                    } else {
                        composerImpl7.n0();
                    }
                    ComposeNodeUpdater.update(composerImpl7, measurePolicy, NodeSetters.measurePolicy);
                    ComposeNodeUpdater.update(composerImpl7, localValueMap, NodeSetters.localMap);
                    ComposeNodeUpdater.update(composerImpl7, hashCode, NodeSetters.compositeKeyHash);
                    ComposeNodeUpdater.applyPending(composerImpl7);
                    ComposeNodeUpdater.update(composerImpl7, materialized, NodeSetters.modifier);
                    composerImpl7.a0(-2063869907);
                    i5 = 0;
                    for (Object next : suggestions) {
                        int i6 = i5 + 1;
                        // The index can only go negative after integer overflow, so this guards
                        // against a list longer than Int.MAX_VALUE.
                        if (i5 < 0) {
                            com.uber.rxdogtag.r.k0();
                            throw null;
                        }
                        KeywordSuggestionOptionState optionState = (KeywordSuggestionOptionState) next;
                        boolean changedIndex = composerImpl7.d(i5);
                        Object rememberedIndexSemantics = composerImpl7.M();
                        if (changedIndex || rememberedIndexSemantics == emptyValue3) {
                            rememberedIndexSemantics = new IndexedDbFunction(i5, 7);
                            composerImpl7.k0(rememberedIndexSemantics);
                        }
                        // The shape depends on index and size, so the first and last items can be
                        // drawn differently from the middle ones.
                        ComposeModifier itemModifier = BitmapUtils.withShape(ClickableModifiers.withSemantics(ModifierCompanion.INSTANCE, false, (kotlin.jvm.functions.k) rememberedIndexSemantics), MiscUiHelpers.createDefaultShape(i5, size, composerImpl7));
                        TaggedDelegate taggedDelegate = AnnotatedText.DEFAULT;
                        AnnotatedText annotatedLabel = ErrorDialogs.annotate(optionState.label);
                        String subtitle = optionState.subLabel;
                        boolean hasIcon = optionState.icon != null;
                        PrefillAction prefillAction = optionState.prefillAction;
                        String prefillQuery = prefillAction != null ? prefillAction.query : null;
                        kotlin.jvm.functions.a prefillCallback;
                        // The group keys differ between the two paths so the composer tracks the
                        // prefill slots separately; a null prefill action means no callback and no
                        // query.
                        if (prefillAction == null) {
                            composerImpl7.a0(-1716979047);
                            composerImpl7.q(false);
                            prefillCallback = null;
                        } else {
                            composerImpl7.a0(-1716979046);
                            boolean changedPrefill = composerImpl7.f(onSuggestion) | composerImpl7.h(prefillAction);
                            Object rememberedPrefill = composerImpl7.M();
                            if (changedPrefill || rememberedPrefill == emptyValue3) {
                                rememberedPrefill = new SwitchLambda7(5, onSuggestion, prefillAction);
                                composerImpl7.k0(rememberedPrefill);
                            }
                            prefillCallback = (kotlin.jvm.functions.a) rememberedPrefill;
                            composerImpl7.q(false);
                        }
                        SuggestionIcon prefillIcon = optionState.prefillIcon;
                        boolean changedItem = composerImpl7.f(inputController) | composerImpl7.f(onSuggestion) | composerImpl7.h(optionState);
                        Object rememberedClick = composerImpl7.M();
                        if (changedItem || rememberedClick == emptyValue3) {
                            rememberedClick = new DispatchThunk(inputController, 22, onSuggestion, optionState);
                            composerImpl7.k0(rememberedClick);
                        }
                        ComposeHelpers2.ActionDialog((kotlin.jvm.functions.a) rememberedClick, annotatedLabel, hasIcon, prefillIcon, itemModifier, subtitle, prefillQuery, prefillCallback, composerImpl7, 0);
                        // A divider is drawn after every item except the last.
                        if (i5 < suggestions.size() - 1) {
                            composerImpl7.a0(-1716721219);
                            UiHelpers.ThemedIcon(null, composerImpl7, 0, 1);
                            composerImpl7.q(false);
                        } else {
                            composerImpl7.a0(-1716652027);
                            composerImpl7.q(false);
                        }
                        i5 = i6;
                    }
                    composerImpl7.q(false);
                    // Closes the node opened at the start of the layout; true marks a node group
                    // rather than a plain group.
                    composerImpl7.q(true);
                } else {
                    composerImpl7.U();
                }
                return vVar;
            case 7:
                ArrayList reasons = ((ReasonListState) this.first).reasons;
                ReasonEntity selectedReason = (ReasonEntity) this.second;
                final kotlin.jvm.functions.k onSelect = (kotlin.jvm.functions.k) this.third;
                kotlin.jvm.functions.k onFinish = (kotlin.jvm.functions.k) this.fourth;
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                ComposerImpl composerImpl8 = (ComposerImpl) composer;
                intValue = ((Number) changed).intValue();
                lazyItemScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composerImpl8.f(lazyItemScope) ? 4 : 2;
                }
                if (composerImpl8.R(intValue & 1, (intValue & 19) != 18)) {
                    int index = 0;
                    for (Object item : reasons) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            com.uber.rxdogtag.r.k0();
                            throw null;
                        }
                        ReasonEntity reasonEntity = (ReasonEntity) item;
                        String title = reasonEntity.getTitle();
                        // Selection uses equals, so an equal but distinct entity also counts as
                        // selected.
                        boolean isSelected = reasonEntity.equals(selectedReason);
                        ItemPosition itemPosition = new ItemPosition(index, reasons.size());
                        z = composerImpl8.f(onSelect) | composerImpl8.h(reasonEntity) | composerImpl8.f(onFinish);
                        Object rememberedSelection = composerImpl8.M();
                        if (z || rememberedSelection == DefaultsHolder2.DEFAULT_VALUE) {
                            rememberedSelection = new SelectionLambda(onSelect, 1, reasonEntity, onFinish);
                            composerImpl8.k0(rememberedSelection);
                        }
                        // Only the receiver bits (mask 14) are passed on, combined with a fixed
                        // flag for the callee's defaults.
                        ComposeNodeUtils.selectableRow(lazyItemScope, title, isSelected, itemPosition, (kotlin.jvm.functions.a) rememberedSelection, null, true, composerImpl8, (intValue & 14) | 0x6000000);
                        index = nextIndex;
                    }
                } else {
                    composerImpl8.U();
                }
                return vVar;
            default:
                SubHeaderState subHeaderState = (SubHeaderState) this.first;
                kotlin.jvm.functions.k primaryCallback = (kotlin.jvm.functions.k) this.second;
                kotlin.jvm.functions.a clickAction = (kotlin.jvm.functions.a) this.third;
                kotlin.jvm.functions.k secondaryCallback = (kotlin.jvm.functions.k) this.fourth;
                BoxScope boxScope = (BoxScope) receiver;
                ComposerImpl composerImpl9 = (ComposerImpl) composer;
                int intValue4 = ((Number) changed).intValue();
                boxScope.getClass();
                boolean shouldCompose = (intValue4 & 17) != 16;
                if (composerImpl9.R(intValue4 & 1, shouldCompose)) {
                    SearchListSectionsKt.showResultCard(subHeaderState.primary, subHeaderState.secondary, primaryCallback, clickAction, secondaryCallback, composerImpl9, 64);
                } else {
                    composerImpl9.U();
                }
                return vVar;
        }
    }
}
