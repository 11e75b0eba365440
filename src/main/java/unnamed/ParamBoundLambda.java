/*
 * Holds a variant number, five argument slots typed as Object and a changed-flags integer, and
 * when invoked with a composer runs the composable call that the variant selects. Dedicated
 * constructors fix variants 0, 2, 4, 5, 6, 11, 14, 18 and 19. Each spreads its parameters over the
 * slots in an order that the matching invoke branch reads back. The two constructors that take the
 * variant as a parameter are the only way to reach the other branches. Invoke casts each slot back
 * to the type its call expects, so a slot filled with the wrong type fails with ClassCastException
 * only when the lambda runs, not when it is built.
 */
package unnamed;

import at.syrodor.aza_new.ui.EnginePowerInputField;
import at.syrodor.chat.features.gallery.Gallery;
import at.syrodor.mytransactions.features.overview.ui.MyTransactionsOverview;
import at.syrodor.report.ReportScreen;
import at.syrodor.search_list_new.entries.categorytree.CategoryTree;
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeState;
import at.syrodor.search_list_new.entries.searchlist.SearchList;
import at.syrodor.search_list_new.entries.segmentedfilter.ui.FilterHostService;
import at.syrodor.search_list_new.navigation.FilterHost;

import java.util.List;

/**
 * Composable lambda that captures up to five arguments and, depending on {@link #variant},
 * forwards them together with the composer to one composable function.
 */
public final class ParamBoundLambda implements kotlin.jvm.functions.n {

    /**
     * Selects the invoke branch: each value from 0 to 19 has its own case, and any other value
     * falls to the default branch.
     */
    public final int variant;
    /**
     * Which slot carries which argument differs per variant, so a constructor and its invoke
     * branch must agree on the mapping; changing one side alone shifts arguments into the wrong
     * casts.
     */
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final Object third;
    public final Object fourth;
    /**
     * Flags stored from the creating call; most branches set its lowest bit and pass it through
     * ComposeFlags.updateChangedFlags, while variants 2, 4 and 14 pass it unchanged as a separate
     * argument.
     */
    public final int changedFlags;

    /**
     * General constructor with changedFlags first and variant second; it fills the slots first to
     * fifth in parameter order but types the fifth as kotlin.jvm.functions.a, so only such a
     * function can be captured there.
     */
    public ParamBoundLambda(int changedFlags, int variant, Object first, Object second, Object third, Object fourth,
            kotlin.jvm.functions.a fifth) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 5: title goes to first and the arguments object to second, the reverse of the
     * segmentedFilter order that case 5 restores; the filter host lands in fifth.
     */
    public ParamBoundLambda(RadiusLocationSearchModalArguments rlsma, String title,
            androidx.compose.material3.a0 actions, kotlin.jvm.functions.k radiusClicked, FilterHost filterHost,
            int changedFlags) {
        this.variant = 5;
        this.second = rlsma;
        this.first = title;
        this.third = actions;
        this.fourth = radiusClicked;
        this.fifth = filterHost;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 6: label is stored in first although toggleSection takes it fourth; checked,
     * modifier and provider fill slots second to fourth and the composable content fills fifth.
     */
    public ParamBoundLambda(Boolean checked, UiModifier modifier, CaeProvider caeProvider, String label,
            androidx.compose.runtime.internal.a content, int changedFlags) {
        this.variant = 6;
        this.second = checked;
        this.third = modifier;
        this.fourth = caeProvider;
        this.first = label;
        this.fifth = content;
        this.changedFlags = changedFlags;
    }

    /**
     * General constructor with slots in parameter order, then changedFlags, then variant; callers
     * must place each argument in the slot its branch reads, e.g. for variant 9 the callback
     * belongs in fifth and the list in third.
     */
    public ParamBoundLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changedFlags,
            int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 19: the callback is kept in fifth and the list in third, and case 19 reorders them
     * back to title, state, callback, items, onItem.
     */
    public ParamBoundLambda(String title, OptionListState state, kotlin.jvm.functions.a callback, List items,
            kotlin.jvm.functions.k onItem, int changedFlags) {
        this.variant = 19;
        this.first = title;
        this.second = state;
        this.fifth = callback;
        this.third = items;
        this.fourth = onItem;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 0: label goes to third and style to fourth, so case 0 reads fourth, fifth and then
     * third to rebuild the actionRow argument order.
     */
    public ParamBoundLambda(String title, String subtitle, ActionRowStyle style, kotlin.jvm.functions.a callback,
            String label, int changedFlags) {
        this.variant = 0;
        this.first = title;
        this.second = subtitle;
        this.fourth = style;
        this.fifth = callback;
        this.third = label;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 14: changedFlags follows the item list here, and case 14 forwards it to pagedList in
     * that same second position instead of folding it into the composer flags.
     */
    public ParamBoundLambda(List items, int changedFlags, List pages, kotlin.jvm.functions.k onItem,
            kotlin.jvm.functions.o itemContent, UiModifier modifier, int ignored) {
        this.variant = 14;
        this.first = items;
        this.changedFlags = changedFlags;
        this.second = pages;
        this.third = onItem;
        this.fourth = itemContent;
        this.fifth = modifier;
    }

    /**
     * Variant 4: images go to third, size and text color to first and second, modifier to fourth
     * and callback to fifth; case 4 passes changedFlags to gallery just before the composer.
     */
    public ParamBoundLambda(List images, String size, String textColor, kotlin.jvm.functions.a callback,
            UiModifier modifier, int changedFlags, int ignored) {
        this.variant = 4;
        this.third = images;
        this.first = size;
        this.second = textColor;
        this.fifth = callback;
        this.fourth = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 18: the kotlin.jvm.functions.a callback is kept in fifth and the other arguments
     * fill first to fourth; case 18 passes the callback first when it calls selectionSheet.
     */
    public ParamBoundLambda(kotlin.jvm.functions.a callback, kotlin.jvm.functions.k onSelect, Integer selected,
            androidx.compose.material3.u sheetState, List items, int changedFlags) {
        this.variant = 18;
        this.fifth = callback;
        this.first = onSelect;
        this.second = selected;
        this.third = sheetState;
        this.fourth = items;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 2: the four callbacks and the modifier fill first to fifth in parameter order;
     * changedFlags is the last parameter, and case 2 passes it after the updated composer flags.
     */
    public ParamBoundLambda(kotlin.jvm.functions.k firstCallback, UiModifier modifier,
            kotlin.jvm.functions.k secondCallback, kotlin.jvm.functions.k thirdCallback,
            kotlin.jvm.functions.k fourthCallback, int ignored, int changedFlags) {
        this.variant = 2;
        this.first = firstCallback;
        this.second = modifier;
        this.third = secondCallback;
        this.fourth = thirdCallback;
        this.fifth = fourthCallback;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 11: the first callback goes to fifth, the other two to second and third, and the
     * modifier to fourth; case 11 reads them back in that order.
     */
    public ParamBoundLambda(DocumentContentItem item, kotlin.jvm.functions.a firstCallback,
            kotlin.jvm.functions.a secondCallback, kotlin.jvm.functions.a thirdCallback, UiModifier modifier,
            int changedFlags) {
        this.variant = 11;
        this.first = item;
        this.fifth = firstCallback;
        this.second = secondCallback;
        this.third = thirdCallback;
        this.fourth = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Dispatches on variant; composerArg must be a ComposeContext, which every branch casts and
     * passes right after its own arguments.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (variant) {
            case 0: {
                String title = (String) first;
                String subtitle = (String) second;
                ActionRowStyle style = (ActionRowStyle) fourth;
                kotlin.jvm.functions.a callback = (kotlin.jvm.functions.a) fifth;
                String label = (String) third;
                ComposeContext composer = (ComposeContext) composerArg;

                // The lowest bit is set before updateChangedFlags: changedFlags 4 is passed in as
                // 5 (4 | 1), while 5 stays 5.
                ComposeNodeUtils.actionRow(title, subtitle, style, callback, label, composer,
                        ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }
            case 1: {
                // Only reachable through a general constructor; the slots are read strictly first
                // to fifth, matching the order of spacingSpecList's parameters.
                SpacingSpec2 spec = (SpacingSpec2) first;
                List items = (List) second;
                kotlin.jvm.functions.k firstCallback = (kotlin.jvm.functions.k) third;
                kotlin.jvm.functions.k secondCallback = (kotlin.jvm.functions.k) fourth;
                kotlin.jvm.functions.k thirdCallback = (kotlin.jvm.functions.k) fifth;
                ComposeContext composer = (ComposeContext) composerArg;

                SpacingSpecList.spacingSpecList(spec, items, firstCallback, secondCallback, thirdCallback, composer,
                        ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }
            case 2: {
                kotlin.jvm.functions.k firstCallback = (kotlin.jvm.functions.k) first;
                UiModifier modifier = (UiModifier) second;
                kotlin.jvm.functions.k secondCallback = (kotlin.jvm.functions.k) third;
                kotlin.jvm.functions.k thirdCallback = (kotlin.jvm.functions.k) fourth;
                kotlin.jvm.functions.k fourthCallback = (kotlin.jvm.functions.k) fifth;
                ComposeContext composer = (ComposeContext) composerArg;

                // Unlike most branches, the composer flags come from updateChangedFlags(1) alone,
                // and the stored changedFlags is passed as a trailing extra argument.
                CallbackRow.callbackRow(firstCallback, modifier, secondCallback, thirdCallback, fourthCallback,
                        composer, ComposeFlags.updateChangedFlags(1), changedFlags);
                return kotlin.v.a;
            }

            case 19: {
                String title = (String) first;
                OptionListState state = (OptionListState) second;
                kotlin.jvm.functions.a callback = (kotlin.jvm.functions.a) fifth;
                List arguments = (List) third;
                kotlin.jvm.functions.k onItem = (kotlin.jvm.functions.k) fourth;
                ComposeContext composer = (ComposeContext) composerArg;

                TitledOptionList.titledOptionList(title, state, callback, arguments, onItem, composer,
                        ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }
            case 3: {
                // Reachable only through a general constructor, with the slots filled in
                // categoryTree's parameter order and the modifier in fifth.
                CategoryTreeState treeState = (CategoryTreeState) first;
                androidx.compose.material3.a0 materialState = (androidx.compose.material3.a0) second;
                kotlin.jvm.functions.k nodeCLicked = (kotlin.jvm.functions.k) third;
                ClickCounter onCliCounter = (ClickCounter) fourth;
                UiModifier modifier = (UiModifier) fifth;
                ComposeContext composer = (ComposeContext) composerArg;

                CategoryTree.categoryTree(treeState, materialState, nodeCLicked, onCliCounter, modifier, composer,
                        ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }

            case 18: {
                // The callback is read from fifth but passed first, mirroring the storage order of
                // the variant 18 constructor.
                kotlin.jvm.functions.a callback = (kotlin.jvm.functions.a) fifth;
                kotlin.jvm.functions.k onSelect = (kotlin.jvm.functions.k) first;
                Integer selected = (Integer) second;
                androidx.compose.material3.u sheetState = (androidx.compose.material3.u) third;
                List items = (List) fourth;
                ComposeContext composer = (ComposeContext) composerArg;

                SelectionSheet.selectionSheet(callback, onSelect, selected, sheetState, items, composer,
                        ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }
            case 14: {
                List backups = (List) first;
                List layouts = (List) second;
                kotlin.jvm.functions.k fg = (kotlin.jvm.functions.k) third;
                kotlin.jvm.functions.o itemContent = (kotlin.jvm.functions.o) fourth;
                UiModifier options = (UiModifier) fifth;
                ComposeContext composer = (ComposeContext) composerArg;
                // The composer flags use the constant 1, while the stored changedFlags goes to
                // pagedList as its second argument, right after the first list.
                int flags = ComposeFlags.updateChangedFlags(1);

                PagedList.pagedList(backups, this.changedFlags, layouts, fg, itemContent, options, composer, flags);
                return kotlin.v.a;
            }
            case 5: {
                // The arguments object is read from second and passed first, undoing the swapped
                // storage of the variant 5 constructor.
                RadiusLocationSearchModalArguments rlsma = (RadiusLocationSearchModalArguments) second;
                String title = (String) first;
                androidx.compose.material3.a0 actions = (androidx.compose.material3.a0) third;
                kotlin.jvm.functions.k radiusClicked = (kotlin.jvm.functions.k) fourth;
                FilterHost host = (FilterHost) fifth;
                ComposeContext composer = (ComposeContext) composerArg;

                FilterHostService.segmentedFilter(rlsma, title, actions, radiusClicked, host, composer,
                        ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }
            case 6: {
                Boolean checked = (Boolean) second;
                UiModifier modifier = (UiModifier) third;
                CaeProvider caeProvider = (CaeProvider) fourth;
                // The label comes from first but is the fourth argument to toggleSection.
                String label = (String) first;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) fifth;
                ComposeContext composer = (ComposeContext) composerArg;

                BaseComposeKt.toggleSection(checked, modifier, caeProvider, label, content, composer,
                        ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }

            case 4: {
                List globalImages = (List) third;
                String size = (String) first;
                String textcolor = (String) second;
                kotlin.jvm.functions.a callback = (kotlin.jvm.functions.a) fifth;
                UiModifier modifier = (UiModifier) fourth;
                ComposeContext composer = (ComposeContext) composerArg;
                // As in variant 14, the composer flags are updateChangedFlags(1), and the stored
                // changedFlags is handed to gallery separately, just before the composer.
                int flags = ComposeFlags.updateChangedFlags(1);

                Gallery.gallery(globalImages, size, textcolor, callback, modifier, this.changedFlags, composer, flags);
                return kotlin.v.a;
            }
            case 9: {
                // Slots are read out of order: the third call argument comes from fifth and the
                // fourth and fifth from third and fourth, so a general constructor must fill them
                // to suit.
                UiModifier modifier = (UiModifier) first;
                OptionListState state = (OptionListState) second;
                kotlin.jvm.functions.a callback = (kotlin.jvm.functions.a) fifth;
                List appViews = (List) third;
                kotlin.jvm.functions.k backup = (kotlin.jvm.functions.k) fourth;
                ComposeContext composer = (ComposeContext) composerArg;

                OptionList.optionList(modifier, state, callback, appViews, backup, composer,
                        ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }
            case 7: {
                // Cases 7, 8 and 10 read the slots first to fifth in call order and can only be
                // built with a general constructor.
                TransitionSpec transitionSpec = (TransitionSpec) first;
                UiModifier compVar = (UiModifier) second;
                CaeProvider caeProvider = (CaeProvider) third;
                kotlin.jvm.functions.k ocl = (kotlin.jvm.functions.k) fourth;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) fifth;
                ComposeContext composer = (ComposeContext) composerArg;

                BaseComposeKt.transitionSection(transitionSpec, compVar, caeProvider, ocl, content, composer,
                        ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }
            case 8: {
                // Both content lambdas are cast to the same two-argument function type as this
                // class.
                EnginePowerInputFieldFormComponentState state = (EnginePowerInputFieldFormComponentState) first;
                kotlin.jvm.functions.n firstContent = (kotlin.jvm.functions.n) second;
                kotlin.jvm.functions.n secondContent = (kotlin.jvm.functions.n) third;
                kotlin.jvm.functions.k onChange = (kotlin.jvm.functions.k) fourth;
                UiModifier modifier = (UiModifier) fifth;
                ComposeContext composer = (ComposeContext) composerArg;

                EnginePowerInputField.enginePowerInputField(state, firstContent, secondContent, onChange, modifier,
                        composer, ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }

            case 10: {
                HostConfig config = (HostConfig) first;
                HostMeasurer measurer = (HostMeasurer) second;
                HostScope scope = (HostScope) third;
                HostSlots slots = (HostSlots) fourth;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) fifth;
                ComposeContext composer = (ComposeContext) composerArg;

                HostLayout.hostLayout(config, measurer, scope, slots, content, composer,
                        ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }

            case 11: {
                // The call order is item, fifth, second, third, fourth, which matches the storage
                // order of the variant 11 constructor.
                DocumentContentItem item = (DocumentContentItem) first;
                kotlin.jvm.functions.a firstCallback = (kotlin.jvm.functions.a) fifth;
                kotlin.jvm.functions.a secondCallback = (kotlin.jvm.functions.a) second;
                kotlin.jvm.functions.a thirdCallback = (kotlin.jvm.functions.a) third;
                UiModifier modifier = (UiModifier) fourth;
                ComposeContext composer = (ComposeContext) composerArg;

                DocumentContentItemView.documentContentItem(item, firstCallback, secondCallback, thirdCallback,
                        modifier, composer, ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }

            case 12: {
                // As in case 11, the third call argument comes from fifth, so a general
                // constructor must store the first kotlin.jvm.functions.a callback there.
                DocumentContentGroup group = (DocumentContentGroup) first;
                kotlin.jvm.functions.k me = (kotlin.jvm.functions.k) second;
                kotlin.jvm.functions.a firstCallback = (kotlin.jvm.functions.a) fifth;
                kotlin.jvm.functions.a secondCallback = (kotlin.jvm.functions.a) third;
                UiModifier modifier = (UiModifier) fourth;
                ComposeContext composer = (ComposeContext) composerArg;

                DocumentContentGroupView.documentContentGroup(group, me, firstCallback, secondCallback, modifier,
                        composer, ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }
            case 13: {
                // This case and cases 15 to 17 read the slots first to fifth in call order, with
                // the modifier always in fifth.
                MyTransactionsOverviewState state = (MyTransactionsOverviewState) first;
                androidx.compose.foundation.lazy.b uail = (androidx.compose.foundation.lazy.b) second;
                androidx.compose.foundation.lazy.b uail1 = (androidx.compose.foundation.lazy.b) third;
                kotlin.jvm.functions.k me = (kotlin.jvm.functions.k) fourth;
                UiModifier modifier = (UiModifier) fifth;
                ComposeContext composer = (ComposeContext) composerArg;

                MyTransactionsOverview.myTransactionsOverview(state, uail, uail1, me, modifier, composer,
                        ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }
            case 15: {
                ReasonSelectionState state = (ReasonSelectionState) first;
                kotlin.jvm.functions.k me = (kotlin.jvm.functions.k) second;
                ReasonEntity reasonEntity = (ReasonEntity) third;
                kotlin.jvm.functions.k me1 = (kotlin.jvm.functions.k) fourth;
                UiModifier modifier = (UiModifier) fifth;
                ComposeContext composer = (ComposeContext) composerArg;

                ReasonSelection.reasonSelection(state, me, reasonEntity, me1, modifier, composer,
                        ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }

            case 16: {
                ReportScreenState state = (ReportScreenState) first;
                androidx.compose.material3.a0 snacki = (androidx.compose.material3.a0) second;
                ReportFocusRequesters reportFocusRequesters = (ReportFocusRequesters) third;
                kotlin.jvm.functions.k ecl1 = (kotlin.jvm.functions.k) fourth;
                UiModifier me = (UiModifier) fifth;
                ComposeContext composer = (ComposeContext) composerArg;

                ReportScreen.reportScreen(state, snacki, reportFocusRequesters, ecl1, me, composer,
                        ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }

            case 17: {
                androidx.compose.foundation.lazy.b scope = (androidx.compose.foundation.lazy.b) first;
                SearchListScreenState searchListScreenState = (SearchListScreenState) second;
                androidx.compose.material3.a0 list = (androidx.compose.material3.a0) third;
                kotlin.jvm.functions.k list2 = (kotlin.jvm.functions.k) fourth;
                UiModifier me = (UiModifier) fifth;
                ComposeContext composer = (ComposeContext) composerArg;

                SearchList.searchList(scope, searchListScreenState, list, list2, me, composer,
                        ComposeFlags.updateChangedFlags(changedFlags | 1));
                return kotlin.v.a;
            }
            default: {
                // Any variant outside 0 to 19 lands here; third and the field fourth are passed as
                // plain Object without a cast, and the provider is read from fifth.
                AnimatedTarget target = (AnimatedTarget) first;
                AnimatedTargetSpec spec = (AnimatedTargetSpec) second;
                CaeProvider caeProvider = (CaeProvider) fifth;
                ComposeContext composer = (ComposeContext) composerArg;
                int flags = ComposeFlags.updateChangedFlags(changedFlags | 1);

                androidx.compose.animation.core.f.a(target, spec, third, this.fourth, caeProvider, composer, flags);
                return kotlin.v.a;
            }
        }
    }
}
