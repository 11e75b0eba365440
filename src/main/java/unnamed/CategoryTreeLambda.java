/*
 * Composable lambda body with two modes chosen by kind. Kind 0 pads the given padding values
 * around a box whose content is a new kind-1 instance built from the same state and onSelect. Kind
 * 1 renders the category tree state in one of three ways: a progress indicator, an error view with
 * retry, or the list of category groups. Every user action in kind 1 goes to onSelect: retry and
 * clear-all are sent as view model Action objects, and category selection goes through an
 * ActionMapper2 wrapper.
 */
package unnamed;

import java.util.List;

import at.syrodor.search_list_new.entries.categorytree.CategoryTreeComposables;
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeState;

public final class CategoryTreeLambda implements kotlin.jvm.functions.Function3 {
    /**
     * 0 selects the padding wrapper; any other value falls to the switch default and renders the
     * tree content.
     */
    public final int kind;
    public final CategoryTreeState state;
    public final kotlin.jvm.functions.Function1 onSelect;

    public CategoryTreeLambda(CategoryTreeState categoryTreeState, kotlin.jvm.functions.Function1 onSelect, int i) {
        this.kind = i;
        this.state = categoryTreeState;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // This is the bit OR-ed into the changed mask for the lambda's argument. It stays 4 when
        // the composer reports the argument as changed and drops to 2 when it does not.
        int changedFlag = 4;
        kotlin.jvm.functions.Function1 onSelect = this.onSelect;
        CategoryTreeState categoryTreeState = this.state;
        switch (i) {
            case 0:
                PaddingValuesProvider it = (PaddingValuesProvider) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                // The composer is asked about the argument only when bits 1–2 of the incoming mask
                // are clear; otherwise the caller's bits are kept as they are.
                if ((intValue & 6) == 0) {
                    if (!((ComposeContextImpl) composer).changed(it)) {
                        changedFlag = 2;
                    }
                    intValue |= changedFlag;
                }
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // Trace: an incoming 16 with an unchanged argument gives 16|2 = 18, and 18 & 19 ==
                // 18, so shouldExecute gets false as its second argument. A changed argument gives
                // 16|4 = 20, and 20 & 19 = 16, so it gets true. The low bit is passed separately
                // as the first argument.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    BuiltinSerializers.contentBox(DebugClickCounter.padding(modifierCompanion, it), ComposableLambdas.rememberComposableLambda(1455994779, new CategoryTreeLambda(categoryTreeState, onSelect, 1), composerImpl), composerImpl, 48, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                BoxConstraintsScope BoxWithConstraints = (BoxConstraintsScope) obj;
                ComposeContext composer2 = (ComposeContext) obj2;
                int intValue2 = (Integer) obj3;
                if ((intValue2 & 6) == 0) {
                    if (!((ComposeContextImpl) composer2).changed(BoxWithConstraints)) {
                        changedFlag = 2;
                    }
                    intValue2 |= changedFlag;
                }
                ComposeContextImpl composerImpl2 = (ComposeContextImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    EmptyMarker2 emptyMarker2 = DefaultsHolder2.DEFAULT_VALUE;
                    // The order of checks matters. Initial loading wins over an error, and the
                    // list shows only when neither applies, so an error present during initial
                    // loading is not shown until loading ends.
                    if (categoryTreeState.isInitialLoading()) {
                        // Each branch opens its own replace group key and closes it with endGroup
                        // before it leaves, so every path leaves exactly one balanced group.
                        composerImpl2.startReplaceGroup(-948353652);
                        CategoryTreeComposables.CategoryTreeProgress(null, composerImpl2, 0);
                        composerImpl2.endGroup(false);
                    } else if (categoryTreeState.getInitialLoadingErrorState() != null) {
                        composerImpl2.startReplaceGroup(-948350712);
                        CategoryTreeState.ErrorState initialLoadingErrorState = categoryTreeState.getInitialLoadingErrorState();
                        boolean selectChanged = composerImpl2.changed(onSelect);
                        Object remembered = composerImpl2.rememberedValue();
                        // The retry lambda is rebuilt only when onSelect has changed or the slot
                        // still holds the empty marker. Otherwise the stored Function0 is reused.
                        if (selectChanged || remembered == emptyMarker2) {
                            remembered = (kotlin.jvm.functions.Function0<Object>) () -> {
                                onSelect.invoke(at.syrodor.search_list_new.entries.categorytree.CategoryTreeViewModel.Action.ReloadClick.INSTANCE);
                                return kotlin.Unit.INSTANCE;
                            };
                            composerImpl2.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) remembered;
                        ComposeModifier aligned = BoxWithConstraints.align(modifierCompanion, LogUtil.VEC_CENTER);
                        ((SyrodorSpacing) composerImpl2.consume(ThemeDefaults.labelStyle)).getClass();
                        // The error view is centered inside the BoxWithConstraints scope and
                        // padded 16 horizontally and 0 vertically.
                        CategoryTreeComposables.CategoryTreeErrorState(initialLoadingErrorState, onRetry, DebugClickCounter.paddingSymmetric(aligned, 16.0F, 0.0F, 2), composerImpl2, CategoryTreeState.ErrorState.$stable);
                        composerImpl2.endGroup(false);
                    } else {
                        composerImpl2.startReplaceGroup(666253859);
                        String contentTitle = categoryTreeState.getContentTitle();
                        List<List<CategoryTreeNodeState>> categoryGroups = categoryTreeState.getFilter().getCategoryGroups();
                        boolean selectChanged2 = composerImpl2.changed(onSelect);
                        Object remembered2 = composerImpl2.rememberedValue();
                        // Two remembered slots are read one after the other: first the selection
                        // handler, then the clear-all handler. Each read is paired with its own
                        // update, so their order must stay fixed.
                        if (selectChanged2 || remembered2 == emptyMarker2) {
                            remembered2 = new ActionMapper2(7, onSelect);
                            composerImpl2.updateRememberedValue(remembered2);
                        }
                        kotlin.jvm.functions.Function1 onCategorySelected = (kotlin.jvm.functions.Function1) remembered2;
                        boolean selectChanged3 = composerImpl2.changed(onSelect);
                        Object remembered3 = composerImpl2.rememberedValue();
                        if (selectChanged3 || remembered3 == emptyMarker2) {
                            remembered3 = (kotlin.jvm.functions.Function0<Object>) () -> {
                                onSelect.invoke(at.syrodor.search_list_new.entries.categorytree.CategoryTreeViewModel.Action.ClearAllClick.INSTANCE);
                                return kotlin.Unit.INSTANCE;
                            };
                            composerImpl2.updateRememberedValue(remembered3);
                        }
                        // Clear-all is passed as the Function0 and category selection as the
                        // Function1. The title and groups are read fresh from the state on each
                        // execution.
                        CategoryTreeComposables.CategoryTreeListContent(0, composerImpl2, null, contentTitle, categoryGroups, (kotlin.jvm.functions.Function0) remembered3, onCategorySelected);
                        composerImpl2.endGroup(false);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
