/*
 * Emits a conversation screen body as a Compose content lambda. A column padded by the incoming
 * PaddingValuesProvider holds an ad header and a box. The box stacks a paginated lazy list, an
 * optional selected-value text at the top centre, and the options aligned to CONTENT_ALIGNMENT.
 * The options' size changes go to a callback built over spacing, and spacing's int value is read
 * back as extra bottom padding for the list. Click, load-more and option lambdas all send actions
 * to onAction and are remembered in the composer, then rebuilt when their keys change; after the
 * box an AnimatedVisibility block shows while state's imageTransit has images.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.lazy.LazyListState;

import at.syrodor.convenience.platform.compose.LazyListPaginationKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FilterOverviewContent implements Function3 {
    /**
     * Null is allowed: the header then gets an empty subject, null image, id and price, and false
     * for both flags.
     */
    public final AdState headerModel;
    public final Function1 onAction;
    public final ConversationActions state;
    public final LazyListState lazyListState;
    public final List options;
    public final List filters;
    /**
     * Captured by the list content builder together with filters, viewModel and onAction.
     */
    public final ConversationHeader selectionHandler;
    public final ConversationViewModel2 viewModel;
    /**
     * Shared with the options' size-change callback; its int value, converted with the current
     * density, becomes the list's extra bottom padding.
     */
    public final SpacingSpec spacing;
    /**
     * Read on each composition; a null value leaves out the top-centred text.
     */
    public final ValueProvider selectedValue;

    public FilterOverviewContent(AdState adState, Function1 onAction, ConversationActions conversationActions, LazyListState lazyListState, List options, List filters, ConversationHeader conversationHeader, ConversationViewModel2 conversationViewModel2, SpacingSpec spacingSpec, ValueProvider valueProvider) {
        this.headerModel = adState;
        this.onAction = onAction;
        this.state = conversationActions;
        this.lazyListState = lazyListState;
        this.options = options;
        this.filters = filters;
        this.selectionHandler = conversationHeader;
        this.viewModel = conversationViewModel2;
        this.spacing = spacingSpec;
        this.selectedValue = valueProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValuesProvider paddingValues = (PaddingValuesProvider) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        paddingValues.getClass();
        // Bits 1 and 2 (mask 6) carry paddingValues' change state; if both are clear the composer
        // is asked and 4 (changed) or 2 (same) is ORed in. Example: 16 with equal padding becomes
        // 18, and 18 & 19 == 18 makes shouldCompose false, while 20 & 19 == 16 keeps it true.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(paddingValues) ? 4 : 2;
        }
        boolean shouldCompose = (changedFlags & 19) != 18;
        int forceFlag = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.R(forceFlag, shouldCompose)) {
            SemanticsTag fillModifier = SemanticsTags.fillModifier;
            ComposeModifier paddedModifier = DebugClickCounter.paddingFrom(fillModifier, paddingValues);
            MeasurePolicyNode columnPolicy = LayoutMeasurePolicy.columnMeasurePolicy(FlexAlignment.topAlignment, LogUtil.OFFSET_START, composerImpl, 0);
            // Taken before the node is started, so the column is stamped with the hash of the
            // composer's current U value.
            int columnKeyHash = Long.hashCode(composerImpl.U);
            PersistentHashMap2 columnLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeModifier columnModifier = ComposeNodeUtils.materialize(composerImpl, paddedModifier);
            ComposeConstants.NODE_COMPANION.getClass();
            // Each emitted node follows the same order: start, create or reuse, set measure
            // policy, composition locals and key hash, commit, and then the modifier. The box
            // below repeats it with its own values.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.T;
            NodeConstructor nodeConstructor = androidx.compose.ui.node.b.S;
            // With T set, a fresh node is built from nodeConstructor; otherwise useNode is called
            // and the setters below run against the node already in this slot.
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeLambda7 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeLambda7 setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
            ComposeNodeUpdater.set(composerImpl, columnLocals, setCompositionLocalMap);
            Integer keyHash = columnKeyHash;
            ComposeLambda7 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeNodeUpdater.set(composerImpl, keyHash, setCompositeKeyHash);
            ComposeNodeUpdater.commit(composerImpl);
            ComposeLambda7 setModifier = NodeSetters.setModifier;
            ComposeNodeUpdater.set(composerImpl, columnModifier, setModifier);
            AdState adState = this.headerModel;
            // subject falls back to an empty string, while imageUrl, id and price stay null when
            // there is no ad; both booleans are then false.
            String subject = adState != null ? adState.subject : null;
            if (subject == null) {
                subject = "";
            }
            String imageUrl = adState != null ? adState.imageUrl : null;
            Long id = adState != null ? Long.valueOf(adState.id) : null;
            String price = adState != null ? adState.price : null;
            boolean shouldShowPrice = adState != null && adState.shouldShowPrice;
            boolean isAdClickable = adState != null && adState.isAdClickable;
            Function1 onAction = this.onAction;
            boolean headerActionChanged = composerImpl.changed(onAction);
            Object headerAction = composerImpl.rememberedValue();
            EmptyMarker2 emptyMarker2 = DefaultsHolder2.DEFAULT_VALUE;
            // The click lambda is rebuilt only when onAction changes or the slot is empty
            // (DEFAULT_VALUE), so the header gets the same instance across recompositions.
            if (headerActionChanged || headerAction == emptyMarker2) {
                headerAction = (kotlin.jvm.functions.Function0<Object>) () -> {
                    onAction.invoke(at.syrodor.chat.features.conversation.new_.ConversationViewModel.Action.AdvertClick.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(headerAction);
            }
            ImageSizeUtils.renderAdHeader(subject, imageUrl, isAdClickable, id, price, shouldShowPrice, (Function0) headerAction, null, composerImpl, 0);
            FloatFlagElement weightElement = new FloatFlagElement(1.0f, true);
            AlignmentSpec contentAlignment = LogUtil.CONTENT_ALIGNMENT;
            IntrinsicMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(contentAlignment, false);
            int boxKeyHash = Long.hashCode(composerImpl.U);
            PersistentHashMap2 boxLocals = composerImpl.getCurrentCompositionLocalMap();
            // The box is materialized with weightElement as its only modifier.
            ComposeModifier boxModifier = ComposeNodeUtils.materialize(composerImpl, weightElement);
            composerImpl.startReusableNode();
            if (composerImpl.T) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, boxLocals, setCompositionLocalMap);
            // setKeyHash takes the place of the separate boxed keyHash set used for the column.
            ShapeUtilsKt.setKeyHash(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeNodeUpdater.set(composerImpl, boxModifier, setModifier);
            boolean loadMoreChanged = composerImpl.changed(onAction);
            Object loadMore = composerImpl.rememberedValue();
            if (loadMoreChanged || loadMore == emptyMarker2) {
                loadMore = (kotlin.jvm.functions.Function0<Object>) () -> {
                    onAction.invoke(at.syrodor.chat.features.conversation.new_.ConversationViewModel.Action.LoadMoreMessages.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(loadMore);
            }
            Function0 onLoadMore = (Function0) loadMore;
            LazyListState lazyListState = this.lazyListState;
            // Receives the current lazyListState and the remembered onLoadMore on every
            // composition; whenever it invokes onLoadMore, LoadMoreMessages is sent to onAction.
            LazyListPaginationKt.LazyListPaginationEffect(10, 48, composerImpl, lazyListState, onLoadMore);
            ThemeLocal spacingLocal = ThemeDefaults.localSpacing;
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ComposeModifier listModifier = DebugClickCounter.paddingSymmetric(modifierCompanion, 16.0f, 0.0f, 2).then(fillModifier);
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            List options = this.options;
            boolean empty = options.isEmpty();
            SpacingSpec spacing = this.spacing;
            float optionsHeight;
            // Empty options contribute no height. Otherwise spacing's int value is converted
            // through the current DensityLocal; if that conversion yields 40, the bottom content
            // padding is 4 + 40 = 44. Each branch is opened by a0 with its own key.
            if (!empty) {
                composerImpl.a0(-520181871);
                optionsHeight = ((DensityConverter) composerImpl.consume(AndroidComposeLocals.DensityLocal)).toDpFromPx(spacing.getIntValue());
                composerImpl.q(false);
            } else {
                composerImpl.a0(1507244044);
                composerImpl.q(false);
                optionsHeight = 0.0f;
            }
            // keeps the last list items clear of the options shown below them
            PaddingSpec contentPadding = DebugClickCounter.paddingValuesOf(0.0f, 12.0f, 0.0f, 4.0f + optionsHeight, 5);
            List filters = this.filters;
            boolean filtersChanged = composerImpl.changedInstance(filters);
            ConversationHeader conversationHeader = this.selectionHandler;
            // Non-short-circuit | makes every changed and changedInstance call run on each pass.
            // Each one therefore records its current value, even when an earlier one already
            // reported a change.
            boolean contentChanged = filtersChanged | composerImpl.changedInstance(conversationHeader) | composerImpl.changed(onAction);
            ConversationViewModel2 conversationViewModel2 = this.viewModel;
            boolean anyChanged = contentChanged | composerImpl.changedInstance(conversationViewModel2);
            Object listContent = composerImpl.rememberedValue();
            // The content builder captures filters, viewModel, selectionHandler and onAction, so
            // it is rebuilt if any of them changes.
            if (anyChanged || listContent == emptyMarker2) {
                listContent = new ContentBuilderLambda(filters, conversationViewModel2, conversationHeader, onAction, 8);
                composerImpl.updateRememberedValue(listContent);
            }
            ComposeHelpers3.LazyListWrapper(listModifier, lazyListState, contentPadding, true, null, null, null, false, null, (Function1) listContent, composerImpl, 3072, 496);
            SelectedValueModel selectedValueModel = (SelectedValueModel) this.selectedValue.getValue();
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // A null model emits only an empty group; otherwise the text is aligned to the box's
            // top centre with 4 of top padding.
            if (selectedValueModel == null) {
                composerImpl.a0(-518540701);
                composerImpl.q(false);
            } else {
                composerImpl.a0(-518540700);
                String text = selectedValueModel.text;
                ComposeModifier alignedModifier = boxScope.align(modifierCompanion, LogUtil.VEC_TOP_CENTER);
                ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
                ComposeModifier textModifier = TextModifiers.styled(DebugClickCounter.paddingEdges(alignedModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13));
                Object semanticsBlock = composerImpl.rememberedValue();
                // The semantics block captures nothing, so it is remembered once with no key.
                if (semanticsBlock == emptyMarker2) {
                    semanticsBlock = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) semanticsReceiver -> kotlin.Unit.INSTANCE;
                    composerImpl.updateRememberedValue(semanticsBlock);
                }
                BitmapTransformUtils.renderText(text, CollapsedModifierKt.withSemantics(textModifier, (Function1) semanticsBlock), composerImpl, 0);
                composerImpl.q(false);
            }
            // Option events are turned into onAction calls by ActionMapper2; like the other
            // callbacks, it is rebuilt only when onAction changes.
            boolean optionActionChanged = composerImpl.changed(onAction);
            Object optionAction = composerImpl.rememberedValue();
            if (optionActionChanged || optionAction == emptyMarker2) {
                optionAction = new ActionMapper2(14, onAction);
                composerImpl.updateRememberedValue(optionAction);
            }
            Function1 onOptionAction = (Function1) optionAction;
            ComposeModifier optionsModifier = boxScope.align(modifierCompanion, contentAlignment);
            Object sizeCallback = composerImpl.rememberedValue();
            // Has no key, so it is built on first composition and reused afterward.
            if (sizeCallback == emptyMarker2) {
                sizeCallback = new IntValueSetter(spacing, 2);
                composerImpl.updateRememberedValue(sizeCallback);
            }
            // Size changes of the options go to sizeCallback, which holds spacing; optionsHeight
            // above reads spacing again on the next composition.
            UseCaseEvent.renderOptions(options, onOptionAction, ComposeNodeUtils.onSizeChanged(optionsModifier, (Function1) sizeCallback), composerImpl, 0);
            composerImpl.q(true);
            ConversationActions conversationActions = this.state;
            // Visible while imageTransit has at least one image; the content lambda is remembered
            // under the given key and receives state and onAction.
            AnimatedVisibilityKt.AnimatedVisibility(!conversationActions.imageTransit.images.isEmpty(), null, null, null, null,
                    MiscUiHelpers.rememberComposableLambda(-247211492, new AnimatedContentLambda(11, (Object) conversationActions, (Object) onAction), composerImpl), composerImpl, 1572870, 30);
            composerImpl.q(true);
        } else {
            // Taken when R returns false, skipping to the end of the group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
