/*
 * Holds two Compose UI bodies and picks one by id; each body reads its four captured objects as
 * the parameters that id needs. With id 6 it lays out a horizontally scrolling column of keyword
 * suggestions from a screen state: one action row per suggestion, an optional prefill action, and
 * an icon between rows. Every other id draws a result card from a sub-header state and three
 * callbacks. Both bodies follow the Compose lambda convention: the receiver scope, the composer
 * and the changed flags arrive untyped, either body may skip recomposition, and both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.Modifier;


import at.syrodor.search_list_new.entries.searchlist.SearchListSectionsKt;

import java.util.List;

/**
 * A Function3 so Compose can call it as a scoped composable lambda; one class covers both bodies,
 * so the meaning of first to fourth depends entirely on id.
 */
public final class ComposeLambda9 implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the body in invoke: 6 for the suggestion list, any other value for the result card.
     */
    public final int id;
    /**
     * For id 6 this is the screen state, otherwise the sub-header state; invoke casts the fields
     * on every call, so an id paired with the wrong objects fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Takes the captured objects in order and the id last; nothing is checked here, so type errors
     * surface only when invoke casts the fields.
     */
    public ComposeLambda9(Object first, Object second, Object third, Object fourth, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        int intValue;
        boolean z;
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        switch (this.id) {
            case 6:
                KeywordSuggestionsScreenState screenState = (KeywordSuggestionsScreenState) this.first;
                androidx.compose.foundation.ScrollState scrollStateImpl = (androidx.compose.foundation.ScrollState) this.second;
                InputController inputController = (InputController) this.third;
                kotlin.jvm.functions.Function1 onSuggestion = (kotlin.jvm.functions.Function1) this.fourth;
                SuggestionsScope suggestionsScope = (SuggestionsScope) receiver;
                Composer composerImpl7 = (Composer) composer;
                intValue = ((Number) changed).intValue();
                // getClass throws NullPointerException on a null scope, so a missing receiver
                // fails before anything is composed.
                suggestionsScope.getClass();
                // Composes unless the changed flags allow skipping and the composer is currently
                // skipping; in that case skipToGroupEnd keeps the earlier output.
                if (((intValue & 17) != 16 || !composerImpl7.getSkipping())) {
                    int i5;
                    List suggestions = screenState.getSuggestions();
                    // The row count is read once and handed to the shape helper together with each
                    // row's index.
                    int size = suggestions.size();
                    // Scrolling enabled, no custom fling behaviour, direction not reversed.
                    Modifier tabModifier = androidx.compose.foundation.ScrollKt.horizontalScroll(Modifier.Companion, scrollStateImpl, true, null, false);
                    boolean changedState = composerImpl7.changedInstance(screenState);
                    Object rememberedSemantics = composerImpl7.rememberedValue();
                    Object emptyValue3 = DefaultsHolder2.DEFAULT_VALUE;
                    // Remember pattern: the semantics lambda is rebuilt only when the screen state
                    // instance changes or the slot still holds the empty sentinel, so
                    // recompositions with the same state reuse it.
                    if (changedState || rememberedSemantics == emptyValue3) {
                        rememberedSemantics = new SwitchLambda3(screenState, 5);
                        composerImpl7.updateRememberedValue(rememberedSemantics);
                    }
                    Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(tabModifier, false, (kotlin.jvm.functions.Function1) rememberedSemantics);
                    SyrodorSpacing appSpacing = (SyrodorSpacing) composerImpl7.consume(ThemeDefaults.labelStyle);
                    appSpacing.getClass();
                    // Padding helper called with 16 as its last argument and zero elsewhere,
                    // applied after the scroll and semantics modifiers.
                    Modifier paddedModifier = DebugClickCounter.padding(semanticsModifier, 0.0f, 0.0f, 0.0f, 16.0f);
                    // Children stack from the top and align to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl7, 0);
                    int hashCode = composerImpl7.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localValueMap = composerImpl7.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl7, paddedModifier);
                    // Inline expansion of a Column layout node: the node is created on first
                    // insertion and reused on later compositions.
                    composerImpl7.startReusableNode();
                    if (composerImpl7.getInserting()) {
                        composerImpl7.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl7.useNode();
                    }
                    // Each of the four node properties is written only on insertion or when it
                    // differs from the remembered copy, so an unchanged recomposition makes no
                    // node updates.
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), measurePolicy)) { composerImpl7.updateRememberedValue(measurePolicy); composerImpl7.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), localValueMap)) { composerImpl7.updateRememberedValue(localValueMap); composerImpl7.apply(localValueMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), hashCode)) { composerImpl7.updateRememberedValue(hashCode); composerImpl7.apply(hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), materialized)) { composerImpl7.updateRememberedValue(materialized); composerImpl7.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    // This group wraps the loop so that the varying number of rows stays inside
                    // its own slot region.
                    composerImpl7.startReplaceableGroup(-2063869907);
                    i5 = 0;
                    for (Object next : suggestions) {
                        int i6 = i5 + 1;
                        // Guards the index: once more than Integer.MAX_VALUE items are seen the
                        // counter wraps negative and throwIndexOverflow throws.
                        if (i5 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        KeywordSuggestionOptionState optionState = (KeywordSuggestionOptionState) next;
                        // The per-row semantics lambda is keyed only on its index and is rebuilt
                        // only when the index at this slot changes.
                        boolean changedIndex = composerImpl7.changed(i5);
                        Object rememberedIndexSemantics = composerImpl7.rememberedValue();
                        if (changedIndex || rememberedIndexSemantics == emptyValue3) {
                            rememberedIndexSemantics = new IndexedDbFunction(i5, 7);
                            composerImpl7.updateRememberedValue(rememberedIndexSemantics);
                        }
                        // The clip shape is computed from the row index and the total count taken
                        // before the loop.
                        Modifier itemModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(Modifier.Companion, false, (kotlin.jvm.functions.Function1) rememberedIndexSemantics), MiscUiHelpers.createDefaultShape(i5, size, composerImpl7));
                        TaggedDelegate taggedDelegate = AnnotatedText.DEFAULT;
                        // The label becomes an annotated string with no span or paragraph styles.
                        androidx.compose.ui.text.AnnotatedString annotatedLabel = new androidx.compose.ui.text.AnnotatedString(optionState.getLabel(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                        String subtitle = optionState.getSubLabel();
                        // Only whether an icon is present is passed on, not the icon itself.
                        boolean hasIcon = optionState.getIcon() != null;
                        PrefillAction prefillAction = optionState.getPrefillAction();
                        String prefillQuery = prefillAction != null ? prefillAction.query : null;
                        kotlin.jvm.functions.Function0 prefillCallback;
                        // Each branch opens a group with its own key, so switching between having
                        // and lacking a prefill action keeps the slot table consistent; without an
                        // action the row gets neither a prefill query nor a prefill callback.
                        if (prefillAction == null) {
                            composerImpl7.startReplaceableGroup(-1716979047);
                            composerImpl7.endReplaceGroup();
                            prefillCallback = null;
                        } else {
                            composerImpl7.startReplaceableGroup(-1716979046);
                            // The non-short-circuit OR makes both changed checks run and record
                            // their slots on every pass.
                            boolean changedPrefill = composerImpl7.changed(onSuggestion) | composerImpl7.changedInstance(prefillAction);
                            Object rememberedPrefill = composerImpl7.rememberedValue();
                            if (changedPrefill || rememberedPrefill == emptyValue3) {
                                rememberedPrefill = new SwitchLambda7(5, onSuggestion, prefillAction);
                                composerImpl7.updateRememberedValue(rememberedPrefill);
                            }
                            prefillCallback = (kotlin.jvm.functions.Function0) rememberedPrefill;
                            composerImpl7.endReplaceGroup();
                        }
                        SuggestionIcon prefillIcon = optionState.getPrefillIcon();
                        // The row click callback captures the input controller, the suggestion
                        // callback and the option, and is rebuilt when any of the three changes.
                        boolean changedItem = composerImpl7.changed(inputController) | composerImpl7.changed(onSuggestion) | composerImpl7.changedInstance(optionState);
                        Object rememberedClick = composerImpl7.rememberedValue();
                        if (changedItem || rememberedClick == emptyValue3) {
                            rememberedClick = new DispatchThunk(inputController, 22, onSuggestion, optionState);
                            composerImpl7.updateRememberedValue(rememberedClick);
                        }
                        ComposeHelpers2.ActionDialog((kotlin.jvm.functions.Function0) rememberedClick, annotatedLabel, hasIcon, prefillIcon, itemModifier, subtitle, prefillQuery, prefillCallback, composerImpl7, 0);
                        // An icon follows every row except the last: with 3 suggestions, rows 0
                        // and 1 are followed by ThemedIcon and row 2 is not. The empty else group
                        // keeps the group structure the same in both cases.
                        if (i5 < suggestions.size() - 1) {
                            composerImpl7.startReplaceableGroup(-1716721219);
                            UiHelpers.ThemedIcon(null, composerImpl7, 0, 1);
                            composerImpl7.endReplaceGroup();
                        } else {
                            composerImpl7.startReplaceableGroup(-1716652027);
                            composerImpl7.endReplaceGroup();
                        }
                        i5 = i6;
                    }
                    // Closes the loop group first and then the Column node, in reverse order of
                    // opening.
                    composerImpl7.endReplaceGroup();
                    composerImpl7.endNode();
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return vVar;
            // Any id other than 6 lands here.
            default:
                SubHeaderState subHeaderState = (SubHeaderState) this.first;
                kotlin.jvm.functions.Function1 primaryCallback = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.functions.Function1 secondaryCallback = (kotlin.jvm.functions.Function1) this.fourth;
                BoxScope boxScope = (BoxScope) receiver;
                Composer composerImpl9 = (Composer) composer;
                int intValue4 = ((Number) changed).intValue();
                boxScope.getClass();
                boolean shouldCompose = (intValue4 & 17) != 16;
                if ((shouldCompose || !composerImpl9.getSkipping())) {
                    // Hands the sub-header's primary and secondary values and the three callbacks
                    // to the result card.
                    SearchListSectionsKt.showResultCard(subHeaderState.primary, subHeaderState.secondary, primaryCallback, clickAction, secondaryCallback, composerImpl9, 64);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return vVar;
        }
    }
}
