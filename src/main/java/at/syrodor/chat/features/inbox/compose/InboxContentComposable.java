/*
 * Renders the inbox body as a Compose function object whose invoke picks exactly one of five
 * layouts from the screen state: a loading indicator, an error state, an info message, an empty
 * pull-to-refresh box, or a column holding the conversation list. Loading takes precedence over
 * everything, and the three empty-list states are checked error first, then info, then plain
 * empty. The list branch caches a value provider and an effect block in the composer's remembered
 * slots, emits a column layout node by hand, and then draws the error and info banners above
 * InboxList.
 */
package at.syrodor.chat.features.inbox.compose;

import androidx.compose.foundation.lazy.b;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ActionComposables;
import unnamed.BitmapTransformUtils;
import unnamed.BlockState;
import unnamed.ColorResolver;
import unnamed.ComposeConstants;
import unnamed.ComposeHelpers4;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeNodeUtils;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionContext;
import unnamed.CoroutineHelpers;
import unnamed.DebugClickCounter;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker2;
import unnamed.FlexAlignment;
import unnamed.InboxListKt;
import unnamed.KeyboardUtils;
import unnamed.LayoutMeasurePolicy;
import unnamed.LazyListLambda;
import unnamed.LogUtil;
import unnamed.MeasurePolicyNode;
import unnamed.ModifierCompanion;
import unnamed.NodeSetters;
import unnamed.PaddingValuesProvider;
import unnamed.ScreenContent;
import unnamed.SemanticsTag;
import unnamed.SemanticsTags;
import unnamed.ThemeDefaults;
import unnamed.UiHelpers;
import unnamed.ValueProvider;
import unnamed.SyrodorSpacing;

public final class InboxContentComposable implements Function2 {
    /**
     * Drives branch choice and the banners: isLoading, conversations, showError and showInfo are
     * read from this object.
     */
    public final ScreenContent uiState;
    public final PaddingValuesProvider listState;
    public final kotlin.jvm.functions.a onRetry;
    /**
     * Feeds the pull-to-refresh box and InboxList: refreshing, busy, nextPage and the rendered
     * conversations are read from this object, not from uiState.
     */
    public final ScreenContent toolbarState;
    public final kotlin.jvm.functions.a onRefresh;
    public final BlockState scrollState;
    public final b lazyListState;
    public final kotlin.jvm.functions.a onItemClick;
    public final kotlin.jvm.functions.a onMenuClick;
    public final Function2 itemContent;
    public final Function2 footerContent;

    public InboxContentComposable(ScreenContent uiState, PaddingValuesProvider listState, kotlin.jvm.functions.a onRetry, ScreenContent toolbarState, kotlin.jvm.functions.a onRefresh, BlockState scrollState, b lazyListState, kotlin.jvm.functions.a onItemClick, kotlin.jvm.functions.a onMenuClick, Function2 itemContent, Function2 footerContent) {
        this.uiState = uiState;
        this.listState = listState;
        this.onRetry = onRetry;
        this.toolbarState = toolbarState;
        this.onRefresh = onRefresh;
        this.scrollState = scrollState;
        this.lazyListState = lazyListState;
        this.onItemClick = onItemClick;
        this.onMenuClick = onMenuClick;
        this.itemContent = itemContent;
        this.footerContent = footerContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object next) {
        Composer composer = (Composer) obj;
        int pop = (Integer) next;
        boolean isMoveTo2 = this.uiState.isLoading;
        List items = this.uiState.conversations;
        PaddingValuesProvider paddingValuesProvider = this.listState;
        ScreenContent screenContent = this.uiState;

        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // With pop = 2, the call gets 0 and false; with pop = 3, it gets 1 and true. When it
        // returns false, the else branch calls skipToGroupEnd and keeps the earlier output.
        if (composerImpl2.shouldExecute(pop & 1, (pop & 3) != 2)) {
            // Checked first, so a loading state hides error, info and list content even when those
            // flags are set.
            if (isMoveTo2) {
                // Each branch opens a replace group with its own key, so switching branches
                // replaces content instead of reusing another branch's slots.
                composerImpl2.startReplaceGroup(-1575987430);
                BitmapTransformUtils.LoadingIndicator(DebugClickCounter.padding(ModifierCompanion.INSTANCE, paddingValuesProvider), composerImpl2, 0, 0);
                composerImpl2.end(false);
            } else if (items.isEmpty() && screenContent.showError) {
                composerImpl2.startReplaceGroup(-1575790208);
                SemanticsTag semanticsTag = SemanticsTags.fillMaxSize;
                ((SyrodorSpacing) composerImpl2.consume(ThemeDefaults.labelStyle)).getClass();
                // onRetry is passed as the action for this error state.
                ActionComposables.ErrorState(0, 4, composerImpl2, DebugClickCounter.paddingSymmetric(semanticsTag, 16.0F, 0.0F, 2), null, this.onRetry);
                composerImpl2.end(false);
            } else if (items.isEmpty() && screenContent.showInfo) {
                composerImpl2.startReplaceGroup(-1575347156);
                String stringResource = UiHelpers.getStringResource(composerImpl2, 2131953104);
                String stringResource2 = UiHelpers.getStringResource(composerImpl2, 2131953103);
                SemanticsTag semanticsTag2 = SemanticsTags.fillMaxSize;
                ((SyrodorSpacing) composerImpl2.consume(ThemeDefaults.labelStyle)).getClass();

                // The same onRetry callback is passed here, with two string resources as the
                // message content.
                ActionComposables.MessageState(0, 16, composerImpl2, DebugClickCounter.paddingSymmetric(semanticsTag2, 16.0F, 0.0F, 2), stringResource, stringResource2, null, this.onRetry);
                composerImpl2.end(false);
            } else if (items.isEmpty()) {
                composerImpl2.startReplaceGroup(-1574744175);
                // An empty list with no error or info flag still allows refreshing:
                // toolbarState.isRefreshing and onRefresh are passed in.
                ComposeHelpers4.PullToRefreshBox(this.toolbarState.isRefreshing, this.onRefresh, null, ColorResolver.pullToRefreshContent, composerImpl2, 3072, 4);
                composerImpl2.end(false);
            } else {
                composerImpl2.startReplaceGroup(-1573748269);
                // In this branch isMoveTo2 is always false, so the key passed to changed is always
                // true.
                boolean changed = composerImpl2.changed(!isMoveTo2);
                Object cached = composerImpl2.rememberedValue();

                EmptyMarker2 empty = DefaultsHolder2.DEFAULT_VALUE;
                Object createFromProducer = cached;
                // A new provider is built only when the key changed or nothing has been remembered
                // yet (the DEFAULT_VALUE marker); otherwise the cached one is reused.
                if (changed || cached == empty) {
                    LazyListLambda listStateLambda = new LazyListLambda(this.lazyListState, 2);
                    createFromProducer = CoroutineHelpers.createFromProducer(listStateLambda);
                    composerImpl2.updateRememberedValue(createFromProducer);
                }

                ValueProvider valueProvider = (ValueProvider) createFromProducer;
                // Reading the provider's Boolean here makes it the key handed to launchedEffect
                // below.
                Boolean valueOf = (Boolean) valueProvider.getValue();
                valueOf.booleanValue();
                boolean f = composerImpl2.changed(valueProvider);
                BlockState blockState = this.scrollState;
                boolean f2 = f | composerImpl2.changed(blockState);
                Object cached2 = composerImpl2.rememberedValue();
                Object createFromProducer2 = cached2;

                // The effect block is rebuilt only when the provider or scrollState changed, or
                // nothing is cached yet.
                if (f2 || cached2 == empty) {
                    createFromProducer2 = new InboxComposeScreenKt$InboxContent$3$2$1$1$1$1(valueProvider, blockState, null);
                    composerImpl2.updateRememberedValue(createFromProducer2);
                }

                KeyboardUtils.launchedEffect(composerImpl2, valueOf, (Function2) createFromProducer2);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;

                // Only the top inset from paddingValuesProvider is applied; the other edges get 0.
                ComposeModifier paddedModifier = DebugClickCounter.paddingEach(modifierCompanion, 0.0f, paddingValuesProvider.getTop(), 0.0f, 0.0f, 13);

                MeasurePolicyNode measurePolicy = LayoutMeasurePolicy.columnMeasurePolicy(FlexAlignment.topAlignment, LogUtil.OFFSET_START, composerImpl2, 0);

                int compositeKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);

                CompositionContext localMap = composerImpl2.currentCompositionLocalMap();

                ComposeModifier layoutModifierOnPlaced = ComposeNodeUtils.materializeModifier(composerImpl2, paddedModifier);

                ComposeConstants.Companion.getClass();

                // The node must be created or reused before the setters below run, because they
                // write to the current node.
                composerImpl2.startReusableNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(androidx.compose.ui.node.b.S);
                } else {
                    composerImpl2.useNode();
                }

                // Measure policy, composition local map, key hash and modifier are all written
                // onto the node just started.
                ComposeNodeUpdater.set(composerImpl2, measurePolicy, NodeSetters.setMeasurePolicy);

                ComposeNodeUpdater.set(composerImpl2, localMap, NodeSetters.setLocalMap);

                ComposeNodeUpdater.set(composerImpl2, compositeKeyHash, NodeSetters.setCompositeKeyHash);

                ComposeNodeUpdater.reconcileKeyHash(composerImpl2);

                ComposeNodeUpdater.set(composerImpl2, layoutModifierOnPlaced, NodeSetters.setModifier);

                // Gets showError as its flag.
                androidx.compose.animation.a.d(this.uiState.showError, null, null, null, null, ColorResolver.errorContent, composerImpl2, 1572870, 30);

                // Gets showInfo only when showError is false, so the two calls never both get
                // true. For example, showError and showInfo both true gives true to the first call
                // and false to the second.
                androidx.compose.animation.a.d(this.uiState.showInfo && !this.uiState.showError, null, null, null, null, ColorResolver.infoContent, composerImpl2, 1572870, 30);

                b lazyListState = this.lazyListState;
                List items2 = this.toolbarState.conversations;
                boolean isRefreshing = this.toolbarState.isRefreshing;
                boolean isBusy = this.toolbarState.isBusy;
                // True exactly when toolbarState.nextPage is non-null.
                boolean z2 = this.toolbarState.nextPage != null;
                InboxListKt.InboxList(lazyListState, items2, isRefreshing, isBusy, z2, this.onRefresh, this.onItemClick, this.onMenuClick, this.itemContent, this.footerContent, null, composerImpl2, 0);
                // end(true) closes the layout node and end(false) then closes the replace group;
                // this order mirrors how they were opened.
                composerImpl2.end(true);
                composerImpl2.end(false);
            }
        } else {
            composerImpl2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
