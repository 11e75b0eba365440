package at.syrodor.search_list_new.entries.searchlist;

import unnamed.DefaultsHolder2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;

import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AdCounterData;
import unnamed.FilterBubbleContainer;
import unnamed.FilterBubblesComposables;
import unnamed.FilterBubblesWidgetState;
import unnamed.AppShapes;
import unnamed.AppTheme2;
import unnamed.BackgroundModifiers;
import unnamed.BannerComposables;
import unnamed.BiasAlignment;
import unnamed.ComposeContentInvoker;
import unnamed.ComposeHelpers4;
import unnamed.ComposeLambda7;
import unnamed.FieldLambda;
import unnamed.ComposeNodeUtils;
import unnamed.FilterContainerState;
import unnamed.FlexAlignment;
import unnamed.ColorTypes;
import unnamed.Icon2;
import unnamed.ImageConfig;
import unnamed.InputModifiers;
import unnamed.KeywordSearchBarState;
import unnamed.ActionComposables;
import unnamed.AppBars;
import unnamed.IconButtonContent;
import unnamed.Labeled3;
import unnamed.LazyListExtensions;
import unnamed.ViewUtils4;
import unnamed.PaddingModifiers;
import unnamed.ResultGridComposables;
import unnamed.ResultHeaderRow;
import unnamed.ResultInfoState;
import unnamed.ScrollInfo;
import unnamed.SearchListComposable;
import unnamed.ComposableBranchLambda;
import unnamed.SearchListState;
import unnamed.SimpleActionModel;
import unnamed.SortingData;
import unnamed.SubHeaderState;
import unnamed.Surfaces;
import unnamed.ViewUtils3;
import unnamed.Titled;
import unnamed.ActionLambda;
import unnamed.ComposeHelpers3;
import unnamed.ComposeUtils;
import unnamed.LazyColumnSectionBuilder;
import unnamed.ToolbarNavigation;
import unnamed.SyrodorSpacing;
import unnamed.TextUnitUtils;
import unnamed.SortingMenuState;
import unnamed.SellerProfileComposables;
import unnamed.SemanticsTags;
import unnamed.ThemeDefaults;
import unnamed.ViewUtils5;
import unnamed.WithSearchBar;
import unnamed.WithTitle;

/**
 * Abstract and holding only static members, so it serves as a plain container for the composables
 * below.
 */
public abstract class SearchListSectionsKt {
    /**
     * Draws the loading skeleton for loadingState inside a full-size column or box, using padding
     * as the inner padding. loadingState fills slot 0, padding slot 1 and modifier slot 2 of the
     * changed mask; within each three-bit slot, 2 means same, 4 different and 6 static.
     */
    public static final void showSearchSkeleton(SearchLoadingState loadingState, androidx.compose.foundation.layout.PaddingValues padding,
            Modifier modifier, Composer composer, int changed) {
        kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        kotlin.jvm.functions.Function2 setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1582985556);
        int dirty;
        // Slot 0 is computed only when the caller left it uncertain. Bit 8 is the caller's
        // unstable flag, which asks for an identity comparison instead of equals; a true result
        // marks the slot different (4), a false one same (2).
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(loadingState) : composerImpl.changedInstance(loadingState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // the modifier slot is always treated as defaulted
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composerImpl.changed(padding) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        // The body runs unless every slot has its "same" bit set (0x92 after masking with 0x93),
        // the force bit 1 is clear and the composer is skipping. Static slots also carry the low
        // bit, so they count as unchanged. A restart sets the force bit, so the rerun always
        // redraws.
        if (((dirty2 & 0x93) != 146 || !composerImpl.getSkipping())) {
            // fillMaxSize is built once and shared: the column branches wrap it further, while the
            // box branch pads it directly.
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The background in the theme's surface colour comes first, then a vertical scroll
            // whose remembered state starts at offset 0, then the caller's padding. Because the
            // padding follows the scroll, it pads the scrolled content rather than the scroll
            // viewport.
            Modifier contentModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ScrollKt.verticalScroll(BackgroundModifiers.background(fillMaxSize,
                    AppTheme2.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), padding);
            SearchLoadingState.SkeletonType skeletonType = loadingState.skeletonType;
            // The branch is chosen by the enum constant's ordinal, so reordering the SkeletonType
            // constants changes which skeleton each state shows.
            int ordinal = skeletonType.ordinal();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Modifier modifierCompanion = Modifier.Companion;
            // Each case has its own replace-group key. A change of skeleton type therefore drops
            // the previous branch's slots and nodes instead of reading them as the new branch's.
            switch (ordinal) {
                case 0:
                    {
                        composerImpl.startReplaceGroup(-17773469);
                        // A column measure policy that stacks its children from the top, aligned
                        // to the start edge.
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
                        // The compound key hash identifies this position in the composition. It is
                        // folded from a long to an int and stored on the node below.
                        int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                        ComposeUiNode.Companion.getClass();
                        // Opens the column's layout node. While inserting, a fresh node comes from
                        // the ComposeUiNode constructor; on recomposition the node already at this
                        // position is reused.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Each of the four node properties (measure policy, composition locals,
                        // key hash, modifier) is applied only when inserting or when it differs
                        // from the remembered value, so unchanged properties are not pushed to the
                        // node again on recomposition.
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, setCompositionContext); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl.apply(Integer.valueOf(hashCode), setCompositeKeyHash); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                        // A spacer heads the column, and the placeholder rows follow inside their
                        // own replace group.
                        TextUnitUtils.ScaffoldSpacer(Modifier.Companion, composerImpl, 0);
                        composerImpl.startReplaceGroup(1035534996);
                        // A fixed count of ten rows, independent of how many results will arrive.
                        for (int index = 0; index < 10; index++) {
                            ComposeHelpers4.AnimatedPlaceholder(null, composerImpl, 0, 1);
                        }
                        composerImpl.endReplaceGroup();
                        // endNode closes the column before the branch's replace group ends.
                        // Swapping the two calls would unbalance the composer's group stack.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                        break;
                    }
                case 1:
                    {
                        // Same column as case 0, but filled with ten seller-profile card
                        // placeholders.
                        composerImpl.startReplaceGroup(-17452061);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, setCompositionContext); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl.apply(Integer.valueOf(hashCode), setCompositeKeyHash); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                        TextUnitUtils.ScaffoldSpacer(Modifier.Companion, composerImpl, 0);
                        composerImpl.startReplaceGroup(192631947);
                        for (int index = 0; index < 10; index++) {
                            SellerProfileComposables.cardPlaceholder(Modifier.Companion, composerImpl, 0);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                        break;
                    }
                case 2:
                    {
                        // Same column again, with six grid placeholder rows instead of ten.
                        composerImpl.startReplaceGroup(-17138558);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, setCompositionContext); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl.apply(Integer.valueOf(hashCode), setCompositeKeyHash); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                        TextUnitUtils.ScaffoldSpacer(Modifier.Companion, composerImpl, 0);
                        composerImpl.startReplaceGroup(-1621160755);
                        for (int index = 0; index < 6; index++) {
                            ResultGridComposables.Placeholders(null, composerImpl, 0, 1);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                        break;
                    }
                case 3:
                    {
                        // This branch has no background and no scroll: a box over fillMaxSize,
                        // padded by padding, holds a single centred loading indicator.
                        composerImpl.startReplaceGroup(-16798643);
                        Modifier boxModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillMaxSize, padding);
                        Alignment center = Alignment.Companion.getCenter();
                        // A box policy centred on its content, with propagateMinConstraints false,
                        // so the child does not inherit the box's minimum size.
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxPolicy)) { composerImpl.updateRememberedValue(boxPolicy); composerImpl.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, setCompositionContext); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl.apply(Integer.valueOf(hashCode), setCompositeKeyHash); }
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                        // BoxScopeInstance.align places the indicator in the centre of the box,
                        // matching the box's own centre alignment.
                        ViewUtils5.LoadingIndicator(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierCompanion, center), composerImpl, 0);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                        break;
                    }
                default:
                    // An ordinal outside 0 to 3 opens and closes an empty group, then throws
                    // NoWhenBranchMatchedException.
                    composerImpl.startReplaceGroup(830708906);
                    composerImpl.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // After composing, the restart receives Modifier.Companion rather than the modifier
            // the caller passed.
            usedModifier = modifierCompanion;
        } else {
            // When skipped, the composer moves past this group's slots unchanged and the caller's
            // modifier is kept for the restart.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns a scope only when this group read state that can invalidate it.
        // The stored block repeats the call with changed | 1; the force bit makes the rerun
        // compose its body.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = usedModifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                showSearchSkeleton(loadingState, padding, restartModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a gradient banner. Its title is the filter container's open-filter action title and
     * its label comes from topHeaderState, and a tap sends FilterButtonClick through onAction. The
     * slots are filterContainer 0, topHeaderState 1, onAction 2 and modifier 3.
     */
    public static final void showTopBar(FilterContainerState filterContainer, Labeled3 topHeaderState, Function1 onAction,
            Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-649067888);
        int dirty;
        if ((changed & 6) == 0) {
            // filterContainer is compared by equals, or by instance when the caller set its
            // unstable bit 8. A true result gives 4 (different), a false one 2 (same).
            dirty = (((changed & 8) == 0 ? composerImpl.changed(filterContainer) : composerImpl.changedInstance(filterContainer)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(topHeaderState) : composerImpl.changedInstance(topHeaderState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Callbacks are compared by instance only: 256 marks onAction's slot different, 128
            // same.
            dirty |= composerImpl.changedInstance(onAction) ? 256 : 128;
        }
        // Bit 8 of defaults means the caller left out the modifier. The group is then marked
        // static (0xc00) and Modifier is used instead.
        int modifierDefault = defaults & 8;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            usedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            usedModifier = modifier;
            // A modifier the caller passed is compared by equals: 2048 marks it different and 1024
            // the same.
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            usedModifier = modifier;
        }
        int unchanged = 0;
        // Skipping needs the "same" bit of all four slots (1170 after masking with 0x493), the
        // force bit clear and a skipping composer.
        if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            if (modifierDefault != 0) {
                // The default is resolved only inside the body, so the restart receives
                // Modifier.Companion together with the same defaults mask.
                usedModifier = Modifier.Companion;
            }
            // Reading LocalContext ties this group to the current context, which the semantics
            // block below also uses as a key.
            Context context = composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            String title;
            // A null container and an action whose title is null both end in an empty title.
            if (filterContainer != null) {
                title = filterContainer.getOpenFilterAction().getTitle();
            } else {
                title = null;
            }
            if (title == null) {
                title = "";
            }
            long primaryColor = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
            long onPrimaryColor = AppTheme2.onPrimary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
            String label = topHeaderState.getLabel();
            // changedInstance on the context and changed on the title record their comparisons in
            // the composer's slots on every composition, whichever branch runs later.
            boolean invalid = composerImpl.changedInstance(context) | composerImpl.changed(title);
            // topHeaderState also invalidates the block, either when its slot reads different (32
            // under mask 0x70) or, with its unstable bit 0x40 set, when the instance changed.
            boolean semanticsInvalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(topHeaderState)) | invalid;
            Object semanticsBlock = composerImpl.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            // The block is built on the first composition, when the slot still holds the
            // composer's empty marker, and rebuilt only after one of the keys above changed.
            if (semanticsInvalid || semanticsBlock == empty) {
                final String buttonTitle = title;
                semanticsBlock = (Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) semanticsReceiver -> {
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setTestTag(semanticsReceiver, "Search_Result_Filter_Button_Test_Tag");
                    String contentDescription = buttonTitle;
                    // The label is read again each time the semantics are applied, not taken from
                    // the label value captured above.
                    String filterLabel = topHeaderState.getLabel();
                    if (filterLabel != null) {
                        // Without a label, the content description is the bare title. With one, it
                        // is a string resource formatted with the title first and the label
                        // second.
                        contentDescription = context.getString(2131951645, buttonTitle, filterLabel);
                    }
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsReceiver, contentDescription);
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            // mergeDescendants is false, so the tag and the description sit on the banner's own
            // semantics node.
            Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(usedModifier, false, (Function1) semanticsBlock);
            // The click block is rebuilt when filterContainer's slot reads different (4), or it is
            // flagged unstable and its instance changed, or onAction's slot reads different (256
            // under 0x380). unchanged is 0, so a same onAction adds nothing.
            int clickInvalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(filterContainer)) ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : unchanged);
            Object onClick = composerImpl.rememberedValue();
            if (clickInvalid != 0 || onClick == empty) {
                onClick = (Function0<kotlin.Unit>) () -> {
                    // With a null container the tap does nothing. The tagging data is read from
                    // the open-filter action at the moment of the click.
                    if (filterContainer != null) {
                        onAction.invoke(new SearchListViewModel.Action.FilterButtonClick(filterContainer, filterContainer.getOpenFilterAction().getTaggingData()));
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onClick);
            }
            // Flags 0 leave every argument uncertain, so GradientBanner runs its own comparisons
            // for each of them.
            ComposeHelpers4.GradientBanner(primaryColor, onPrimaryColor, title, (Function0) onClick, semanticsModifier, false, label, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart invoker receives the resolved modifier together with the caller's
            // original changed and defaults values.
            scope.updateScope(new ComposeContentInvoker(filterContainer, topHeaderState, onAction, usedModifier, changed, defaults, 4));
        }
    }

    /**
     * Builds the search screen's scaffold and wires each of its slots to the screen state. The
     * slots are listState 0 (compared by equals only), screenState 1, snackbarHostState 2,
     * onStateChange 3 and modifier 4.
     */
    public static final void showSearchList(LazyListState listState, SearchListState screenState,
            SnackbarHostState snackbarHostState, Function1 onStateChange,
            Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(278667929);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(listState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(screenState) : composerImpl.changedInstance(screenState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(snackbarHostState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onStateChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // Five slots take part in the skip test: 9362 is the "same" bit of slots 0 to 4, and bit 1
        // (force) must be clear.
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            // The focus manager comes from the composition local, so a different manager rebuilds
            // the tap handler below.
            androidx.compose.ui.focus.FocusManager focusManager = composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
            // The State's value is replaced with the newest onStateChange on every composition.
            // The long-running effect therefore calls the current callback without being
            // relaunched.
            androidx.compose.runtime.State currentOnStateChange = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onStateChange, composerImpl, 0);
            // dirty & 0xe hands on listState's slot from this call's mask as the helper's own
            // first slot.
            ScrollInfo scrollInfo = LazyListExtensions.rememberScrollInfo(listState, composerImpl, dirty & 0xe);
            // The effect lambda is rebuilt when the scroll info instance changes or the
            // updated-state holder differs.
            boolean effectInvalid = composerImpl.changedInstance(scrollInfo) | composerImpl.changed(currentOnStateChange);
            Object effect = composerImpl.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            if (effectInvalid || effect == empty) {
                // The scroll effect runs the list's scroll-up collector on the scroll info's flow
                // (a plain lambda for the made-up SearchListComposeScreen$1$1).
                effect = (Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (effectScope, continuation) ->
                        ScrollingUpCollectorKt.collectScrollingUp(effectScope, scrollInfo.isScrollingUpFlow(), currentOnStateChange, continuation);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on scrollInfo, the coroutine is cancelled and relaunched only when a different
            // scrollInfo arrives. A rebuilt lambda under the same key does not restart it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(scrollInfo, (Function2) effect, composerImpl, 0);
            // The tap lambda depends only on the focus manager instance.
            boolean focusInvalid = composerImpl.changedInstance(focusManager);
            Object focusAction = composerImpl.rememberedValue();
            if (focusInvalid || focusAction == empty) {
                // This is rebuilt only when the focus manager instance changes, so the input
                // modifier keeps a stable lambda.
                // A tap on the screen clears the focus (and so hides the keyboard); a plain lambda
                // for the made-up FocusActionLambda.
                focusAction = (Function1<androidx.compose.ui.geometry.Offset, kotlin.Unit>) offset -> {
                    focusManager.clearFocus(false);
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(focusAction);
            }
            // The focus-clearing handler is attached to the caller's modifier, and the scaffold
            // receives the result as its own modifier.
            Modifier screenModifier = InputModifiers.onInput(modifier, (Function1) focusAction);
            // rememberComposableLambda keeps one lambda object per key at this position and swaps
            // in the newest block on every composition. The slot's identity stays stable, yet it
            // sees the current screenState and onStateChange.
            androidx.compose.runtime.internal.ComposableLambda topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1065310557, true, (Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (topBarComposer, topBarChanged) -> {
                // The scaffold's top bar slot: the toolbar over the screen state (a plain lambda for
                // the made-up ScreenSlotLambda's kind 0).
                if ((topBarChanged & 3) != 2 || !topBarComposer.getSkipping()) {
                    showToolbar(screenState, onStateChange, topBarComposer, 0);
                } else {
                    topBarComposer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }, composerImpl, 54);
            androidx.compose.runtime.internal.ComposableLambda snackbarHost = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-70633889, true, (Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (snackbarComposer, snackbarChanged) -> {
                // The scaffold's snackbar slot: the screen's snackbar host on its state (a plain
                // lambda for the made-up SnackbarHostLambda).
                if ((snackbarChanged & 3) != 2 || !snackbarComposer.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(snackbarHostState, null, null, snackbarComposer, 0, 6);
                } else {
                    snackbarComposer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }, composerImpl, 54);
            // The floating-button slot is the lambda from createSearchAgentButton, which reads the
            // create-search-agent action from screenState every time it runs.
            androidx.compose.runtime.internal.ComposableLambda floatingButton = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-638606112, true, createSearchAgentButton(screenState, onStateChange), composerImpl, 54);
            // The system-bar insets are read through a composable call, so they update when the
            // bars change.
            androidx.compose.foundation.layout.WindowInsets systemInsets = androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6);
            // The scaffold hands the top and side insets of the system bars on to the content.
            // The slots are composable lambdas, handed on raw (their return type is Object). The
            // content is the first commit's ComposableBranchLambda case 0 (SearchListContentLambda, its
            // made-up name: the same state, case, action and list state).
            SearchListScaffoldKt.SearchListScaffold(screenModifier, (Function2) topBar, (Function2) snackbarHost, (Function2) floatingButton, systemInsets,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1518371416, true, new ComposableBranchLambda(screenState, 0, onStateChange, listState), composerImpl, 54),
                    composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Recomposition reruns the list with the same arguments.
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                showSearchList(listState, screenState, snackbarHostState, onStateChange, modifier, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Converts the result info and the optional sort menu into an AdCounterData and a SortingData,
     * wraps the tap and dismiss callbacks in remembered lambdas, and hands both to
     * ContentContainer.
     */
    public static final void showResultCard(ResultInfoState resultCardData, SortingMenuState sortData,
            Function1 onFilterClick, Function0 onSortClick,
            Function1 onSortSelected, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1478609371);
        // Every slot is compared whatever the caller's bits say: resultCardData by equals, and
        // sortData and the three callbacks by instance.
        int dirty = changed | (composerImpl.changed(resultCardData) ? 4 : 2) | (composerImpl.changedInstance(sortData) ? 32 : 16)
                | (composerImpl.changedInstance(onFilterClick) ? 256 : 128) | (composerImpl.changedInstance(onSortClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSortSelected) ? 16384 : 8192);
        // The body is skipped only when all five slots read same, the force bit is clear and the
        // composer is skipping.
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            String title = resultCardData.getTitle();
            Titled tapAction = resultCardData.getOnTapAction();
            ImageConfig infoIcon = resultCardData.getInfoIcon();
            String subTitle = resultCardData.getSubTitle();
            Number resId;
            // An info icon without a local resource id yields no icon, whatever colour it carries.
            if (infoIcon != null) {
                resId = infoIcon.getLocalImageResource();
            } else {
                resId = null;
            }
            Icon2 infoIconData;
            if (resId == null) {
                // The two branches use keys one apart, so switching between icon and no icon
                // replaces this group rather than misreading the other branch's slots.
                composerImpl.startReplaceGroup(-66693667);
                composerImpl.endReplaceGroup();
                infoIconData = null;
            } else {
                composerImpl.startReplaceGroup(-66693666);
                int resValue = resId.intValue();
                // The info icon is built only when its resource id is present; its tint is
                // resolved from the icon's local image colour.
                infoIconData = new Icon2(ColorTypes.resolveValue(infoIcon.getLocalImageColor(), composerImpl), resValue);
                composerImpl.endReplaceGroup();
            }
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            Function0 onTap;
            // With no tap action there is neither a tap handler nor a tap title.
            if (tapAction == null) {
                composerImpl.startReplaceGroup(-66458966);
                composerImpl.endReplaceGroup();
                onTap = null;
            } else {
                composerImpl.startReplaceGroup(-66458965);
                // The tap lambda is rebuilt when onFilterClick's slot reads different (256 under
                // 0x380) or a new tapAction instance arrives.
                boolean tapInvalid = (dirty & 0x380) == 256 | composerImpl.changedInstance(tapAction);
                Object tapBlock = composerImpl.rememberedValue();
                if (tapInvalid || tapBlock == empty) {
                    final Titled clickedAction = tapAction;
                    // The tap hands the Titled action itself to onFilterClick.
                    tapBlock = (Function0<kotlin.Unit>) () -> { onFilterClick.invoke(clickedAction); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(tapBlock);
                }
                onTap = (Function0) tapBlock;
                composerImpl.endReplaceGroup();
            }
            String tapTitle = tapAction != null ? tapAction.getTitle() : null;
            // The header data takes title, subtitle, optional icon, optional tap handler and tap
            // title, in that order.
            AdCounterData headerData = new AdCounterData(title, subTitle, infoIconData, onTap, tapTitle);
            SortingData sortingData;
            // Without sort data the header has no sorting menu at all.
            if (sortData == null) {
                composerImpl.startReplaceGroup(-66233937);
                composerImpl.endReplaceGroup();
                sortingData = null;
            } else {
                composerImpl.startReplaceGroup(-66233936);
                String selectedOption = sortData.getSelectedOptionLabel();
                List options = sortData.getOptions();
                boolean sortingMenuExpanded = sortData.isVisible();
                // Only onSortSelected, the single value the dismiss lambda captures, keys it: slot
                // 4 (bits 13 to 15) reads 16384 when different.
                int sortInvalid = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object dismissBlock = composerImpl.rememberedValue();
                if (sortInvalid != 0 || dismissBlock == empty) {
                    // Dismissing the menu sends the MenuDismiss singleton through the same
                    // callback that receives selections.
                    dismissBlock = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { onSortSelected.invoke(at.syrodor.search_list_new.entries.searchlist.SearchListViewModel.Action.SortingMenu.MenuDismiss.INSTANCE); return kotlin.Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(dismissBlock);
                }
                Function0 onDismiss = (Function0) dismissBlock;
                // onSortClick and onSortSelected are passed on as they are; only the dismiss is
                // wrapped.
                sortingData = new SortingData(selectedOption, options, sortingMenuExpanded, onSortClick, onDismiss, onSortSelected);
                composerImpl.endReplaceGroup();
            }
            // ContentContainer always gets Modifier.Companion and flags 0, so it compares both
            // data values itself.
            ContentContainer(headerData, sortingData, Modifier.Companion, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // The restart repeats the call with the force bit set, so the rerun composes the
                // body again.
                showResultCard(resultCardData, sortData, onFilterClick, onSortClick, onSortSelected, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The result header's surface (TextUnitUtils' in the first commit; here beside its one caller,
     * as its row reads the cycle's sort options). Composable wrapped in a restart group. The body
     * is skipped when neither data argument changed, and the restart block repeats the call with
     * the same arguments.
     */
    public static final void ContentContainer(AdCounterData adCounterData, SortingData sortingData, Modifier composeModifier, Composer composer, int flags) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(698587497);
        // 384 marks the modifier slot static, so a passed modifier never blocks skipping. Mask 147
        // tests the two data slots and the force bit.
        int dirty = flags | (composerImpl.changed(adCounterData) ? 4 : 2) | (composerImpl.changed(sortingData) ? 32 : 16) | 384;
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            Modifier modifierCompanion = Modifier.Companion;
            // Surface gets Modifier with a 56 height bound, plus a keyed lambda that
            // carries both data arguments.
            Surfaces.surface(SemanticsTags.heightIn(modifierCompanion, Float.NaN, 56.0f), null, 0L, 0L, 0.0f, 0.0f, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1897412228, true, ResultHeaderRow.content(adCounterData, sortingData), composerImpl, 54), composerImpl, 12582912);
            // The body draws with Modifier.Companion, and that is the modifier the restart then
            // receives.
            composeModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = composeModifier;
            // The restart always passes the flags built from 1, so the inputs count as changed.
            scope.updateScope((kotlin.jvm.functions.Function2) (restartComposer, ignoredFlags) -> {
                ContentContainer(adCounterData, sortingData, restartModifier, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Composes the load-more effect, the pull-to-refresh list and an optional inline banner. Its
     * fourteen parameters need two masks: dirty1 holds slots 0 to 9 (listTopStroke to
     * onScrollAction), and dirty2 holds onResultAction, onBannerAction, onContentAction and
     * onItemAction.
     */
    public static final void showResultList(boolean listTopStroke, boolean isRefreshing,
            boolean algoliaBubble, boolean inlineAppBanner,
            List secondListState, int stateData,
            LazyListState listState, SubHeaderState subHeaderState,
            Function0 onRefresh, Function0 onScrollAction,
            Function1 onResultAction, Function1 onBannerAction,
            Function0 onContentAction, Function1 onItemAction,
            Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1737044110);
        // Each parameter is compared whatever the caller's bits say. Booleans, the list, the int
        // and the list state use equals; the remaining values use instance comparison.
        int dirty = changed | (composerImpl.changed(listTopStroke) ? 4 : 2) | (composerImpl.changed(isRefreshing) ? 32 : 16)
                | (composerImpl.changed(algoliaBubble) ? 256 : 128);
        int dirty1 = dirty | (composerImpl.changed(inlineAppBanner) ? 2048 : 1024) | (composerImpl.changed(secondListState) ? 16384 : 8192)
                | (composerImpl.changed(stateData) ? 131072 : 65536)
                | (composerImpl.changed(listState) ? 1048576 : 524288) | (composerImpl.changedInstance(subHeaderState) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onRefresh) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onScrollAction) ? 536870912 : 268435456);
        // dirty2 starts with no caller bits, so its slots only read same (2 within each slot) or
        // different (4). onContentAction's inverted test still gives 256 for changed and 128 for
        // unchanged.
        int dirty2 = (composerImpl.changedInstance(onResultAction) ? 4 : 2) | (composerImpl.changedInstance(onBannerAction) ? 32 : 16)
                | (!composerImpl.changedInstance(onContentAction) ? 128 : 256) | (composerImpl.changedInstance(onItemAction) ? 2048 : 1024);
        // Both masks must read all-same (306783378 for ten slots, 1170 for four), the force bit in
        // dirty1 must be clear and the composer must be skipping.
        if (((dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170 || !composerImpl.getSkipping())) {
            // Shifting right by 21 brings onRefresh's slot (bits 25 to 27) to 0x70 and
            // onScrollAction's (bits 28 to 30) to 0x380, ready to be masked into the calls below.
            int shifted = dirty1 >> 21;
            // dirty1 >> 15 & 0x7e moves stateData (0x70000 → 0xe) and listState (0x380000 → 0x70)
            // into the first two slots of the load-more effect's mask. stateData is the page's
            // widget count, as the seller profile list hands it to the same effect.
            ViewUtils4.LoadMoreEffect(stateData, dirty1 >> 15 & 0x7e | shifted & 0x380, composerImpl, listState, onScrollAction);
            // The mask moves isRefreshing's slot down with >> 3, takes onRefresh's from shifted &
            // 0x70, and marks the content lambda static with 0xc00; 4 flags the third argument,
            // the null, as defaulted. resultListContent receives its arguments by position:
            // onContentAction as onSortClick, onItemAction as onSortAction, algoliaBubble as
            // isLoadingMore, listTopStroke as hasPageError, and onScrollAction also as onLoadMore.
            ComposeHelpers4.PullToRefreshBox(isRefreshing, onRefresh, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-703654175, true, resultListContent(listState, subHeaderState, onResultAction,
                            onContentAction, onItemAction, secondListState, algoliaBubble, listTopStroke, onScrollAction), composerImpl, 54),
                    composerImpl, dirty1 >> 3 & 0xe | 0xc00 | shifted & 0x70, 4);
            // The banner is composed after the refresh box, only when inlineAppBanner is true; the
            // other branch keeps an empty group so the slot layout stays consistent.
            if (inlineAppBanner) {
                composerImpl.startReplaceGroup(-1777647187);
                // dirty2 >> 3 & 0xe moves onBannerAction's slot (bits 4 to 6) into Banner's first
                // slot.
                BannerComposables.Banner(onBannerAction, composerImpl, dirty2 >> 3 & 0xe);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1777548204);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                showResultList(listTopStroke, isRefreshing, algoliaBubble, inlineAppBanner, secondListState, stateData, listState, subHeaderState, onRefresh, onScrollAction, onResultAction, onBannerAction, onContentAction, onItemAction, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Stacks up to three children in one column: a toolbar chosen by the header state's type, a
     * loading bar while loadingState is non-null, and filter bubbles that animate in and out.
     */
    public static final void showToolbar(SearchListState state, Function1 onToolbarAction, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1465666131);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onToolbarAction) ? 32 : 16;
        }
        // Two slots take part in skipping: 18 is the "same" bit of state and onToolbarAction, with
        // the force bit clear.
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            Labeled3 topHeaderState = state.getTopHeaderState();
            SearchLoadingState loadingState = state.getLoadingState();
            // A new ToolbarNavigation is built on every composition and used by both toolbar
            // kinds.
            ToolbarNavigation navigation = new ToolbarNavigation();
            int actionDirty = dirty & 0x70;
            // The back lambda is rebuilt only when onToolbarAction's slot (0x70) reads different
            // (32).
            int backInvalid = actionDirty == 32 ? 1 : 0;
            Object backBlock = composerImpl.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            if (backInvalid != 0 || backBlock == empty) {
                backBlock = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { onToolbarAction.invoke(at.syrodor.search_list_new.entries.searchlist.SearchListViewModel.Action.BackClick.INSTANCE); return kotlin.Unit.INSTANCE; };
                composerImpl.updateRememberedValue(backBlock);
            }
            Function0 onBack = (Function0) backBlock;
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
            // These padding values go to whichever toolbar is drawn; only the third value is
            // non-zero.
            androidx.compose.foundation.layout.PaddingValues toolbarPadding = PaddingModifiers.paddingValues(0.0F, 0.0F, 16.0F, 0.0F);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            // The column node opened here stays open through the toolbar, the loading bar and the
            // bubbles, and endNode after the bubbles closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl.apply(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
            // A header with a title gets a plain app bar whose title slot shows that text and
            // whose actions slot is a SearchListComposable of kind 0.
            if (topHeaderState instanceof WithTitle) {
                composerImpl.startReplaceGroup(1258777808);
                // The title toolbar (the first commit's ViewUtils3.SectionCard, which stands over
                // made-up names in ViewUtils3Unused) is the app's top bar as the keyword toolbar
                // draws it: the title, the navigation button with the back click, the actions and
                // the padding.
                AppBars.appBar(
                        (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(741766390, true, ComposeUtils.text(((WithTitle) topHeaderState).getTitle()), composerImpl, 54),
                        (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1288159031, true, new IconButtonContent(navigation, onBack, 3), composerImpl, 54),
                        androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "Search_Result_Toolbar_Test_Tag"),
                        (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-646094708, true, new SearchListComposable(state, topHeaderState, onToolbarAction, 0), composerImpl, 54),
                        null, toolbarPadding, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            } else if (topHeaderState instanceof WithSearchBar) {
                // A header with a search bar gets titleBar, with a SearchListComposable of kind 1
                // as its bottom content.
                composerImpl.startReplaceGroup(1259649807);
                KeywordSearchBarState keywordBar = ((WithSearchBar) topHeaderState).getKeywordSearchBar();
                // The bar's members are Kotlin internal: Java reads them through their mangled
                // getters (module app). The placeholder is the bar's title, the entered keyword
                // (null while none is entered) its subtitle.
                String keyword = keywordBar.getPlaceholder$app();
                String subtitle = keywordBar.getKeyword$app();
                // A null keyword becomes an empty subtitle, because titleBar's title row takes
                // strings.
                if (subtitle == null) {
                    subtitle = "";
                }
                Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "Search_Result_Toolbar_Test_Tag");
                SimpleActionModel action = keywordBar.getResetButton$app();
                String actionTitle;
                // Without a reset button there is no reset text and no reset click.
                if (action != null) {
                    actionTitle = action.getTitle();
                } else {
                    actionTitle = null;
                }
                Function0 onActionClick;
                if (action == null) {
                    composerImpl.startReplaceGroup(1260212022);
                    composerImpl.endReplaceGroup();
                    onActionClick = null;
                } else {
                    composerImpl.startReplaceGroup(1260212023);
                    // The reset lambda is rebuilt when the toolbar callback reads different or a
                    // new bar or reset action instance arrives.
                    boolean actionInvalid = actionDirty == 32 | composerImpl.changedInstance(keywordBar) | composerImpl.changedInstance(action);
                    Object actionBlock = composerImpl.rememberedValue();
                    if (actionInvalid || actionBlock == empty) {
                        // The reset button empties the keyword filter of this bar.
                        final SimpleActionModel resetAction = action;
                        actionBlock = (Function0<kotlin.Unit>) () -> {
                            onToolbarAction.invoke(new SearchListViewModel.Action.KeywordSearchBarResetClick(resetAction.getTaggingData(), keywordBar.getFilterId$app()));
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(actionBlock);
                    }
                    onActionClick = (Function0) actionBlock;
                    composerImpl.endReplaceGroup();
                }
                // The keyword bar responds to taps only when nothing is loading and the state has
                // a filter container.
                boolean clickable = loadingState == null && state.getFilterContainer() != null;
                // The keyword-search lambda is built even while tapping is disabled; it is rebuilt
                // when the toolbar callback or the bar instance changes.
                boolean clickInvalid = actionDirty == 32 | composerImpl.changedInstance(keywordBar);
                Object clickBlock = composerImpl.rememberedValue();
                if (clickInvalid || clickBlock == empty) {
                    clickBlock = (Function0<kotlin.Unit>) () -> {
                        onToolbarAction.invoke(new SearchListViewModel.Action.KeywordSearchClick(keywordBar));
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(clickBlock);
                }
                // Arguments go by position: the placeholder is titleBar's title, the keyword click
                // its onNavigate and clickable its navigationEnabled, while the navigation icon
                // and onBack fill actionIcon and onActionClick. Defaults 1024 sets none of the
                // bits 0x10, 0x20 and 0x40 that titleBar reads, so all three optional arguments
                // count as passed.
                titleBar(keyword, subtitle, (Function0) clickBlock, clickable, taggedModifier, actionTitle, onActionClick,
                        navigation, onBack,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1370216156, true, new SearchListComposable(state, topHeaderState, onToolbarAction, 1), composerImpl, 54),
                        toolbarPadding, composerImpl, 805330944, 1024);
                composerImpl.endReplaceGroup();
            } else {
                // Any other header type draws no toolbar and leaves only an empty group.
                composerImpl.startReplaceGroup(1261404934);
                composerImpl.endReplaceGroup();
            }
            // The loading bar sits under the toolbar whenever a loading state exists, whatever its
            // skeleton type.
            if (loadingState != null) {
                composerImpl.startReplaceGroup(1261543690);
                ComposeHelpers4.LoadingBar(null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1261588857);
                composerImpl.endReplaceGroup();
            }
            // Visibility follows isFilterBubblesVisible. The trailing 30 sets bits 1 to 4, so the
            // four null arguments take their defaults.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(state.isFilterBubblesVisible(), null, null, null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2119807777, true, (kotlin.jvm.functions.Function3<androidx.compose.animation.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (visibilityScope, bubblesComposer, bubblesChanged) -> {
                        // The filter bubbles under the toolbar: the built filter bubbles widget over the
                        // state's bubble container; a tap on a bubble sends FilterBubbleClick (a plain
                        // lambda for the made-up AnimatedContentLambda's kind 22).
                        FilterBubbleContainer bubbleContainer = state.getFilterBubbleContainer();
                        // A null bubble container draws nothing, even while the visibility is on.
                        if (bubbleContainer != null) {
                            // Only the bubbles come from the container; the widget state's other
                            // two values are fixed.
                            FilterBubblesComposables.FilterBubblesWidget(new FilterBubblesWidgetState("", null, bubbleContainer.getBubbles()),
                                    (Function1<Object, kotlin.Unit>) bubbleAction -> {
                                        // Only bubble-click actions are forwarded to the toolbar
                                        // callback; the widget's other actions are dropped.
                                        if (bubbleAction instanceof at.syrodor.widgets.ui.renderer.WidgetUiAction.FilterBubbleClickAction) {
                                            onToolbarAction.invoke(new SearchListViewModel.Action.FilterBubbleClick(((at.syrodor.widgets.ui.renderer.WidgetUiAction.FilterBubbleClickAction) bubbleAction).getBubble()));
                                        }
                                        return kotlin.Unit.INSTANCE;
                                    }, Modifier.Companion, bubblesComposer, 0);
                        }
                        return kotlin.Unit.INSTANCE;
                    }, composerImpl, 54),
                    composerImpl, 1572870, 30);
            // Closes the column opened above, after its last child.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                showToolbar(state, onToolbarAction, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The keyword toolbar (ComposeSqlHelpers' title bar in the first commit, moved out of
     * ComposeSqlHelpersUnused beside its one caller, showToolbar, which named it
     * KeywordToolbars.KeywordToolbar): an app bar whose title row shows the bar's placeholder and
     * keyword, taps open the keyword search while enabled, with the reset button's text and click;
     * the navigation icon goes back; the filter button comes below as its actions.
     */
    public static final void titleBar(String title, String subtitle, kotlin.jvm.functions.Function0 onNavigate,
            boolean navigationEnabled, Modifier modifier, String extraText, kotlin.jvm.functions.Function0 onExtraClick,
            ToolbarNavigation actionIcon, kotlin.jvm.functions.Function0 onActionClick,
            androidx.compose.runtime.internal.ComposableLambda bottomContent, androidx.compose.foundation.layout.PaddingValues padding, Composer composer,
            int changed, int defaults) {
        // Both calls throw a NullPointerException at once when title or onNavigate is null, before
        // any group is opened.
        title.getClass();
        onNavigate.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(866657306);
        int dirty;
        if ((changed & 6) == 0) {
            // title and subtitle are compared by equals in slots 0 and 1; onNavigate by instance
            // and navigationEnabled by equals in slots 2 and 3.
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onNavigate) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(navigationEnabled) ? 2048 : 1024;
        }

        // Defaults bit 0x10 marks the modifier as omitted, and its slot (bits 13 to 15) is then
        // set static. appBar later receives that slot through dirtyAll >> 6 & 0x380 as its third
        // slot.
        int modifierDefault = defaults & 0x10;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            resolvedModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            resolvedModifier = modifier;
        }

        // Defaults bit 0x20 omits the extra text; its slot is set static with 0x30000 instead of
        // being compared.
        int extraTextDefault = defaults & 0x20;
        int dirtyWithText;
        String resolvedExtraText;
        if (extraTextDefault != 0) {
            dirtyWithText = dirty | 0x30000;
            resolvedExtraText = extraText;
        } else {
            resolvedExtraText = extraText;
            dirtyWithText = dirty | (composerImpl.changed(extraText) ? 131072 : 65536);
        }

        // Defaults bit 0x40 omits the extra click, and its slot is set static with 0x180000.
        int onExtraClickDefault = defaults & 0x40;
        int dirtyWithClick;
        kotlin.jvm.functions.Function0 resolvedOnExtraClick;
        if (onExtraClickDefault != 0) {
            dirtyWithClick = dirtyWithText | 0x180000;
            resolvedOnExtraClick = onExtraClick;
        } else {
            resolvedOnExtraClick = onExtraClick;
            dirtyWithClick = dirtyWithText | (composerImpl.changedInstance(onExtraClick) ? 1048576 : 524288);
        }

        // actionIcon is always compared by equals, whatever the caller's bits say.
        int dirtyWithAction = dirtyWithClick | (composerImpl.changed(actionIcon) ? 8388608 : 4194304);
        // onActionClick is compared only when the caller left its slot uncertain.
        int dirtyAll = (changed & 0x6000000) == 0
                ? dirtyWithAction | (composerImpl.changedInstance(onActionClick) ? 67108864 : 33554432)
                : dirtyWithAction;
        // Slot 0 of this second mask is fixed static (6), so it never counts as changed, while
        // padding is compared in slot 1. dirty1 << 12 & 0x70000 later moves that slot into
        // appBar's sixth slot, the padding argument.
        int dirty1 = 6 | (composerImpl.changed(padding) ? 32 : 16);
        // Skipping needs all-same in both masks and a skipping composer. showToolbar calls with
        // changed 0x30006000: 0x6000 matches the static modifier check above, and 0x30000000 sets
        // bit 28, the top slot's "same" bit, which 306783378 requires, so that call can still
        // skip.
        if (((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18 || !composerImpl.getSkipping())) {
            // Omitted values are resolved only inside the body, to Modifier.Companion and to null
            // for the extra text and extra click. 0x6c36 then marks the two slot lambdas, the
            // actions and the null argument static for appBar.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }

            if (extraTextDefault != 0) {
                resolvedExtraText = null;
            }

            if (onExtraClickDefault != 0) {
                resolvedOnExtraClick = null;
            }

            // The slots are composable lambdas, handed on raw (their return type is Object).
            AppBars.appBar(
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(741766389, true, titleRow(title, subtitle, onNavigate, resolvedExtraText,
                                    resolvedOnExtraClick, navigationEnabled), composerImpl, 54),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1288159030, true, new IconButtonContent(actionIcon, onActionClick, 3), composerImpl, 54),
                    resolvedModifier, (kotlin.jvm.functions.Function3) bottomContent, null, padding, composerImpl,
                    dirtyAll >> 6 & 0x380 | 0x6c36 | dirty1 << 12 & 0x70000, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The rerun gets the caller's changed and defaults masks along with the resolved values,
        // so it resolves the same defaults again.
        if (scope != null) {
            // The restart reruns the title bar with the resolved values.
            scope.updateScope(new FieldLambda(title, subtitle, onNavigate, navigationEnabled, resolvedModifier, resolvedExtraText,
                    resolvedOnExtraClick, actionIcon, onActionClick, bottomContent, padding, changed, defaults));
        }
    }

    /**
     * The title bar's title row (ComposableContentLambda3's variant 4 in the first commit, which
     * stays in ComposableContentLambda3Unused; a plain lambda here): the action row in the theme's
     * primary colour.
     */
    private static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> titleRow(String title, String content,
            kotlin.jvm.functions.Function0 onClick, String subtitle, kotlin.jvm.functions.Function0 extra, boolean enabled) {
        // Names shift against the caller: titleBar passes its subtitle as content, its extra text
        // as subtitle and its extra click as extra.
        return (composer, changed) -> {
            // The row is skipped only when the composer is skipping and the lambda's own slot
            // reads same (2 under mask 3).
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                long accentColor = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable));
                // The trailing 32 sets bit 5, so the sixth argument, the null, takes its default;
                // flags 0 leaves the others uncertain.
                ActionComposables.actionRow(title, content, onClick, subtitle, extra, null, accentColor, enabled, composer, 0, 32);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * The pull-to-refresh box's list: the result card, the widgets, a row while the next page
     * loads and a retry row after it failed (LazyColumnSectionBuilder builds them).
     */
    private static Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> resultListContent(LazyListState listState,
            SubHeaderState subHeaderState, Function1 onWidgetAction, Function0 onSortClick, Function1 onSortAction, List widgets,
            boolean isLoadingMore, boolean hasPageError, Function0 onLoadMore) {
        return (composer, changed) -> {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                // Defaults mask 509 sets bits 0 and 2 to 8, so every argument except listState
                // (bit 1) and the section builder (bit 9) takes its default.
                ComposeHelpers3.LazyListWrapper(null, listState, null, false, null, null, null, false, null,
                        new LazyColumnSectionBuilder(subHeaderState, widgets, isLoadingMore, hasPageError, onWidgetAction, onSortClick,
                                onSortAction, onLoadMore), composer, 0, 509);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * The scaffold's floating button: saving the search as a search agent, while the result offers
     * it; its title shows while the button is expanded (the create-search-agent action of ActionLambda).
     */
    private static Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> createSearchAgentButton(SearchListState state,
            Function1 onAction) {
        // There is no skip test, so each run reads the action and the expanded flag from state
        // again.
        return (composer, changed) -> {
            Titled action = state.getOnCreateSearchAgentAction();
            // While the state offers no create-search-agent action, the floating-button slot stays
            // empty.
            if (action != null) {
                // extendedButton returns a composable that is invoked at once with this composer
                // and flags 0. The icon is a fixed drawable, and the expanded state decides
                // whether the title shows.
                ComposeUtils.extendedButton(action.getTitle(), at.syrodor.R.drawable.ic_wh_notification, state.isCreateSearchAgentButtonExpanded(),
                        new ActionLambda(0, state, onAction)).invoke(composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
    }
}
