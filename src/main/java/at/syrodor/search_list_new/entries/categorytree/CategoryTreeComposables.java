/*
 * Draws the category tree screen. CategoryTreeLayout builds top bar, body and content lambdas from
 * a CategoryTreeState and hands them to the scaffold; the other three composables render a node
 * list, an error state and a loading list. Each composable opens a restart group and folds
 * per-parameter comparisons into a dirty bitmask, which it checks before running its body. It also
 * registers a restart lambda that calls the same method again with the force bit set. Callbacks
 * and lambdas are remembered in composition slots keyed on what they capture, so they are rebuilt
 * only when those values change.
 */
package at.syrodor.search_list_new.entries.categorytree;

import unnamed.DefaultsHolder2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.SnackbarHostState;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.Alignments;
import unnamed.AppTheme;
import unnamed.CallbackAdapter;
import unnamed.CategoryTreeContentLambda;
import unnamed.CategoryTreeDisplayMode;
import unnamed.ComposeWindowInsets;
import unnamed.ComposerSentinels;
import unnamed.CompositionLocalValue;
import unnamed.CompositionLocals;
import unnamed.DefaultsHolder;
import unnamed.EffectHelpers;
import unnamed.EmptyMarker;
import unnamed.ErrorRestartLambda;
import unnamed.ErrorViews;
import unnamed.HorizontalAlignment;
import unnamed.IndexedLambda;
import unnamed.LayoutRestartLambda;
import unnamed.LazyContentLambda;
import unnamed.LazyListLayout;
import unnamed.LazyListStateDefaults;
import unnamed.ListLambda;
import unnamed.ListRestartLambda;
import unnamed.ModifierRestartLambda;
import unnamed.NavigationIconSpec;
import unnamed.PaddingFactory;
import unnamed.ParamBoundLambda;
import unnamed.TestTagModifiers;
import unnamed.TopBars;
import unnamed.ViewCacheStore;
import unnamed.WhenBranches;
import unnamed.SyrodorSpacing;
import unnamed.WindowInsetsProvider;

// Composables of the category tree screen: layout, list, error state and progress.
public abstract class CategoryTreeComposables {
    /**
     * Each parameter owns three bits of the mask from bit 1 up: state 0xE, snackbar 0x70, onAction
     * 0x380, displayMode 0x1C00, modifier 0xE000. A slot is compared only when the caller left its
     * two lower bits clear, and its top bit picks changedInstance over changed.
     */
    public static final void CategoryTreeLayout(CategoryTreeState categoryTreeState, SnackbarHostState materialScope, Function1 onAction, CategoryTreeDisplayMode displayMode, Modifier composeModifier, Composer composer, int changed) {
        // Each getClass call throws NullPointerException for a null argument before any
        // composition work starts.
        categoryTreeState.getClass();
        materialScope.getClass();
        onAction.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1552749681);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(categoryTreeState) : composerImpl.changedInstance(categoryTreeState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(materialScope) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 256 : 128;
        }
        // The modifier slot is filled with 0x6000 without a comparison; the body passes
        // Modifier.Companion to the scaffold, not the given modifier.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (((changed & 0x1000) == 0 ? composerImpl.changed(displayMode) : composerImpl.changedInstance(displayMode)) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier usedModifier;
        // Example: all four compared parameters unchanged gives dirty2 = 2 | 16 | 128 | 1024 |
        // 0x6000, and masking with 0x2493 yields 9362, so the body may be skipped; any changed
        // slot or the force bit breaks the match.
        if (((dirty2 & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            // The top bar skips when its own flags read 2 and the Composer allows it; its
            // navigation callback wraps onAction and is rebuilt only when onAction changes.
            androidx.compose.runtime.internal.ComposableLambda topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-712631213, true, (Function2<Object, Object, Object>) (topBarComposer, topBarChanged) -> {
                Composer topBarComposerImpl = (Composer) topBarComposer;
                if (((((Integer) topBarChanged) & 3) != 2 || !topBarComposerImpl.getSkipping())) {
                    boolean onActionChanged = topBarComposerImpl.changed(onAction);
                    Object onNavigate = topBarComposerImpl.rememberedValue();
                    if (onActionChanged || onNavigate == ComposerSentinels.EMPTY) {
                        onNavigate = new CallbackAdapter(4, onAction);
                        topBarComposerImpl.updateRememberedValue(onNavigate);
                    }
                    TopBars.TopBar(categoryTreeState.getTopBarTitle(), null, new NavigationIconSpec(3), (Function0) onNavigate, null, topBarComposerImpl, 0, 18);
                } else {
                    topBarComposerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }, composerImpl, 54);
            // The body lambda captures only the snackbar host state.
            androidx.compose.runtime.internal.ComposableLambda body = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1819510357, true, new ParamBoundLambda(materialScope, 1), composerImpl, 54);
            ComposeWindowInsets insets = WindowInsetsProvider.insets(composerImpl);
            // A filter sheet keeps the side insets; a screen of its own covers the top inset too.
            boolean embedded = displayMode instanceof CategoryTreeDisplayMode.FilterResultState;
            // A display mode that is neither filter results nor search results is handed to
            // noBranchMatched, and the method returns without drawing.
            if (!embedded) {
                if (!(displayMode instanceof CategoryTreeDisplayMode.SearchResultsState)) {
                    WhenBranches.noBranchMatched();
                    return;
                }
            }
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1999427554, true, new CategoryTreeContentLambda(categoryTreeState, onAction, 0), composerImpl, 54);
            Modifier modifierCompanion = Modifier.Companion;
            // The scaffold gets Modifier.Companion, and the inset flag is true only in the search
            // results mode.
            CategoryTreeScaffoldKt.CategoryTreeScaffold(modifierCompanion, topBar, body, insets, !embedded, content, composerImpl, 0);
            // Recorded so the restart lambda re-enters with the modifier actually used in this
            // pass.
            usedModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = composeModifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartComposeModifier = usedModifier;
            // On restart the method runs again with the original flags plus bit 1; that bit makes
            // the masked value differ from 9362, so that pass cannot skip.
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                CategoryTreeLayout(categoryTreeState, materialScope, onAction, displayMode, restartComposeModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The parameters are not in slot order: selectedKey uses 0xE, nodes 0x70, onNodeClick 0x380,
     * header 0x1C00, and the modifier slot is fixed at 0x6000. All four are compared on every call
     * and the results are ORed onto the caller's flags.
     */
    public static final void CategoryTreeListContent(int changed, Composer composer, Modifier composeModifier, String selectedKey, List nodes, Function0 header, Function1 onNodeClick) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1743691815);
        int dirty = changed | (composerImpl.changed(selectedKey) ? 4 : 2) | (composerImpl.changed(nodes) ? 32 : 16) | (composerImpl.changedInstance(onNodeClick) ? 256 : 128) | (composerImpl.changedInstance(header) ? 2048 : 1024)
                | 0x6000;
        Modifier usedModifier;
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            WeakHashMap cache = ViewCacheStore.cache;
            // Bottom inset from the theme spacing; the list's bottom padding below is built from
            // it.
            float bottomInset = SyrodorSpacing.of(AppTheme.current(composerImpl).dimensions, composerImpl).getBottomInset();
            // The list state starts at the first item with zero offset and is kept across
            // recompositions.
            androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            boolean stateChanged = composerImpl.changed(listState);
            Object effect = composerImpl.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            // The effect captures the list state and is rebuilt only when that state object
            // changes; it is then passed to the effect helper together with nodes.
            if (stateChanged || effect == empty) {
                effect = new CategoryTreeComposeScreenKt$CategoryTreeListContent$1$1(listState, null);
                composerImpl.updateRememberedValue(effect);
            }
            EffectHelpers.launchedEffect(composerImpl, nodes, (Function2) effect);
            // The test tag lets UI tests find the list, which fills the whole available size.
            Modifier taggedModifier = TestTagModifiers.testTag(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), "Category_Tree_List_Test_Tag");
            int nodesFlags = dirty & 0x70;
            // Nodes count as changed only when their slot reads exactly 32; only then is the
            // semantics block rebuilt over the new list.
            int nodesChanged = nodesFlags != 32 ? 0 : 1;
            Object semanticsBlock = composerImpl.rememberedValue();
            if (nodesChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new ListLambda(0, nodes);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier listModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(taggedModifier, false, (Function1) semanticsBlock);
            HorizontalAlignment alignment = Alignments.HORIZONTAL;
            androidx.compose.runtime.CompositionLocal localKey = CompositionLocals.CURRENT_VALUE_KEY;
            ((CompositionLocalValue) composerImpl.consume(localKey)).getClass();
            ((CompositionLocalValue) composerImpl.consume(localKey)).getClass();
            ((CompositionLocalValue) composerImpl.consume(localKey)).getClass();
            // The bottom value is bottomInset + 16, so an inset of 24 gives 40.
            androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingFactory.paddingValues(16.0F, 0.0F, 16.0F, bottomInset + 16.0F);
            // The item content is rebuilt when any of the four slots reads changed (4, 32, 256 or
            // 2048); otherwise the stored lambda is reused, keeping the lazy column's content
            // object stable.
            int contentChanged = ((dirty & 0xe) == 4 ? 1 : 0) | (nodesFlags != 32 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object listContent = composerImpl.rememberedValue();
            if (contentChanged != 0 || listContent == empty) {
                LazyContentLambda contentLambda = new LazyContentLambda(selectedKey, nodes, onNodeClick, header, 7);
                composerImpl.updateRememberedValue(contentLambda);
                listContent = contentLambda;
            }
            LazyListLayout.lazyColumn(listModifier, listState, contentPadding, false, null, alignment, null, false, null, (Function1) listContent, composerImpl, 196608, 472);
            // Recorded so the restart lambda passes the modifier used in this pass.
            usedModifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = composeModifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartComposeModifier2 = usedModifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // Restarts with bit 1 added, which breaks the 9362 match so the body runs.
                CategoryTreeListContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, restartComposeModifier2, selectedKey, nodes, header, onNodeClick);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Slots: errorState 0xE, onRetry 0x70, modifier 0x380; each is compared only when the caller
     * left its two lower bits clear.
     */
    public static final void CategoryTreeErrorState(CategoryTreeState.ErrorState errorState, Function0 onRetry, Modifier composeModifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-195632728);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(errorState) : composerImpl.changedInstance(errorState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onRetry) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(composeModifier) ? 256 : 128;
        }
        // Skips only when all three slots read unchanged (2 + 16 + 128 = 146), the force bit is
        // clear and the Composer allows skipping.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            // Replace groups with distinct keys keep the two branches' slots apart, so switching
            // between offline and other errors never reuses the other branch's remembered state.
            if (errorState.isOffline()) {
                composerImpl.startReplaceGroup(176186149);
                // dirty >> 3 & 0x7E moves onRetry's bits to 0xE and the modifier's to 0x70 for
                // this call.
                ErrorViews.offlineError(dirty >> 3 & 0x7e, 4, composerImpl, composeModifier, null, onRetry);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(176319852);
                // dirty << 3 & 0x1F80 drops errorState's bits and moves onRetry's to 0x380 and the
                // modifier's to 0x1C00; title and message come from the error state.
                ErrorViews.errorMessage(dirty << 3 & 0x1f80, 16, composerImpl, composeModifier, errorState.getTitle(), errorState.getMessage(), null, onRetry);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // Restarts with the force bit added so the next pass cannot skip.
                CategoryTreeErrorState(errorState, onRetry, composeModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void CategoryTreeProgress(Modifier composeModifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1514405845);
        // The modifier slot is set to 6 without a comparison, so (dirty & 3) equals 2 whenever the
        // force bit is clear, and the body may then be skipped.
        int dirty = changed | 6;
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            Modifier fullSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The item content has no keys, so it is created once on the first composition and
            // reused afterwards.
            Object listContent = composerImpl.rememberedValue();
            if (listContent == DefaultsHolder.EMPTY) {
                listContent = new IndexedLambda(22);
                composerImpl.updateRememberedValue(listContent);
            }
            LazyListLayout.lazyColumn(fullSize, null, null, false, null, null, null, false, null, (Function1) listContent, composerImpl, 817889280, 382);
            // The parameter is replaced so that the restart lambda passes Modifier.Companion.
            composeModifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartComposeModifier3 = composeModifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                CategoryTreeProgress(restartComposeModifier3, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
