/*
 * Adapts one two-argument function object to many different composable calls. Each constructor
 * stores up to four arguments in the generic fields subject, text, callback and handler and fixes
 * selector. invoke later casts those fields back and calls the matching composable with the
 * composer it receives. Data goes from the constructor's arguments, placed in fields in a layout
 * that differs per constructor, to the invoke branch for the same selector, which reads that
 * layout back. Selector 3 builds the search host's navigation graph and selector 4 passes a bottom
 * padding to nested content; every other branch forwards directly. The fields are set once and
 * never reassigned, so an instance always makes the same call.
 */
package unnamed

import androidx.compose.foundation.lazy.b
import at.syrodor.designsystem.animation.WhAnimation
import at.syrodor.designsystem.animation.WhAnimationView
import at.syrodor.designsystem.color.ColorType
import at.syrodor.search_history_new.SearchHistoryComposeScreenHost
import at.syrodor.search_history_new.SearchHistoryViewModel
import at.syrodor.search_list_new.SearchHostEntryContent
import at.syrodor.search_list_new.SearchHostFragment
import at.syrodor.search_list_new.SearchHostSelectorContent
import kotlin.jvm.functions.a
import kotlin.jvm.functions.k
import kotlin.jvm.functions.q

/**
 * Implements a plain (Any?, Any?) -> Any? function type so an instance can be handed over as an
 * ordinary value; every branch of invoke returns Unit.
 */
class SearchComposableLambda : (Any?, Any?) -> Any? {
    // Picks which composable call invoke() forwards to
    @JvmField val selector : Int
    /**
     * Generic slots: which constructor argument lands in which slot differs per constructor, and
     * the invoke branch for the same selector must read them back in exactly that layout.
     */
    @JvmField val subject : Any?
    @JvmField val text : Any?
    @JvmField val callback : Any?
    @JvmField val handler : Any?

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, selector: Int) {
        this.selector = selector
        subject = arg1
        text = arg2
        callback = arg3
        handler = arg4
    }

    /**
     * Fixes selector 1; branch 1 reads subject as the view model, callback as the a, text as the
     * content function and handler as the q, the same layout assigned here.
     */
    constructor(subject: SearchHistoryViewModel, callback: a, text: (Any?, Any?) -> Any?, handler: q, changed: Int) {
        selector = 1
        this.subject = subject
        this.callback = callback
        this.text = text
        this.handler = handler
    }

    /**
     * Selector 6: text and subject both hold Strings, and branch 6 passes text first and subject
     * third to LabeledContent, so the two strings keep their positions only while this assignment
     * and branch 6 stay in step.
     */
    constructor(text: String, handler: ComposeModifier, subject: String, callback: (Any?, Any?) -> Any?, changed: Int) {
        selector = 6
        this.text = text
        this.handler = handler
        this.subject = subject
        this.callback = callback
    }

    /**
     * Selector 5: source goes to text and snapshot to subject; branch 5 passes text first, subject
     * second and the ColorType from callback third to ColoredLabel.
     */
    constructor(source: String, snapshot: String, fragment: ColorType, navigator: ComposeModifier, changed: Int) {
        selector = 5
        text = source
        subject = snapshot
        callback = fragment
        handler = navigator
    }

    /**
     * Selector 7: the k argument is stored in text and the b argument in callback, matching the
     * casts in branch 7.
     */
    constructor(layoutScaleConfig: TenantProfileExchangesTabState, recentlyViewedState: k, icon: ComposeModifier, savedSearchDeleteState: b, recentSearchFilterState: Int) {
        selector = 7
        subject = layoutScaleConfig
        text = recentlyViewedState
        handler = icon
        callback = savedSearchDeleteState
    }

    /**
     * Same slot layout as the generic constructor but typed: arg2 must be a String, arg3 an a and
     * arg4 a ComposeModifier, which is the layout the branches for selectors 0, 2 and 8 cast to.
     */
    constructor(arg1: Any?, arg2: String, arg3: a, arg4: ComposeModifier, arg5: Int, selector: Int) {
        this.selector = selector
        subject = arg1
        text = arg2
        callback = arg3
        handler = arg4
    }

    /**
     * Selector 9 has no case of its own in invoke and is served by the else branch, which also
     * catches any other selector outside 0 to 8.
     */
    constructor(animation: WhAnimation, modifier: ComposeModifier, valueProvider: AnimationValueProvider, closeClickedListener: a, changed: Int) {
        selector = 9
        subject = animation
        handler = modifier
        text = valueProvider
        callback = closeClickedListener
    }

    /**
     * Each branch casts the stored fields and composerObj to the types it expects, so a field
     * layout that does not match its selector throws ClassCastException here rather than at
     * construction. changedObj is cast to Int in every branch, so a null or non-Int value throws
     * too.
     */
    override fun invoke(composerObj: Any?, changedObj: Any?): Any? {
        when(this.selector) {
            0 -> {
                var composer: ErrorState17 = this.subject as ErrorState17
                var modifier: String = this.text as String
                var action: a = this.callback as a
                var error: ComposeModifier = this.handler as ComposeModifier
                var composer2: Composer = composerObj as Composer
                changedObj as Int
                // Branches 0, 1, 2 and 5 to 9 pass a fixed value from ComposeUtils.constant in
                // place of changedObj, each branch with its own argument.
                HandlerRegistry.ErrorStateContent(composer, modifier, action, error, composer2, ComposeUtils.constant(1))
                return Unit
            }
            1 -> {
                var viewModel: SearchHistoryViewModel = this.subject as SearchHistoryViewModel
                var action: a = this.callback as a
                var content: (Any?, Any?) -> Any? = this.text as (Any?, Any?) -> Any?
                var listener: q = this.handler as q
                var composer: Composer = composerObj as Composer
                changedObj as Int
                // The view model, a, content function and q go through in the order the selector-1
                // constructor stored them.
                SearchHistoryComposeScreenHost(viewModel, action, content, listener, composer, ComposeUtils.constant(9))
                return Unit
            }
            2 -> {
                var composer: TextBlockState = this.subject as TextBlockState
                var modifier: String = this.text as String
                var action: a = this.callback as a
                var error: ComposeModifier = this.handler as ComposeModifier
                var composer2: Composer = composerObj as Composer
                changedObj as Int
                // Matches branch 0 field for field, except that subject is a TextBlockState and
                // the target is ConditionalTextBlock.
                UiRoomHelpers.ConditionalTextBlock(composer, modifier, action, error, composer2, ComposeUtils.constant(1))
                return Unit
            }
            3 -> {
                val sceneStrategy: HostSceneStrategy = this.subject as HostSceneStrategy
                val backStack: SearchBackStack = this.text as SearchBackStack
                val fragment: SearchHostFragment = this.callback as SearchHostFragment
                val navigator: SearchNavigator3 = this.handler as SearchNavigator3
                val composer: Composer = composerObj as Composer
                val changed: Int = changedObj as Int
                // Shared by every bottom-sheet entry below as the value of
                // key.skip_partially_expanded.
                val skipPartiallyExpanded: Boolean = true
                val composerImpl: ComposerImpl = composer as ComposerImpl
                // The graph is built only when shouldExecute agrees. For changed = 6 the arguments
                // are 0 and false, because 6 and 3 is 2; for changed = 1 they are 1 and true. When
                // it declines, the else branch calls skipToGroupEnd instead.
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The single scene strategy and the two entry decorators, each created from
                    // composerImpl, are turned into the values passed as sceneStrategies and
                    // entryDecorators at the end of this branch.
                    val sceneStrategies = com.uber.rxdogtag.r.M(sceneStrategy)
                    val entryDecorators = com.uber.rxdogtag.r.N(arrayOf<EntryDecorator>(SurfaceComponent.rememberDecorator(composerImpl), StoreDecoratorFactory.rememberDecorator(composerImpl)))
                    // Each addEntry below registers one route class with a key, a metadata object
                    // and its content; the resulting provider is passed to the navigation display.
                    val builder = EntryProviderBuilder(EntryKeyLambda.DEFAULT)

                    // Screen content lambdas are wrapped with a fixed integer and true before
                    // registration, while the ready-made sheets from SearchHostSheets are
                    // registered as they are.
                    val searchListContent = androidx.compose.runtime.internal.a(1994137460, true, SearchHostEntryContent(fragment, navigator, 0))
                    builder.addEntry(SearchListRoute::class, EntryKeyLambda.SEARCH_LIST, MetadataLambda(23, emptyMap<Any?, Any?>()), searchListContent)

                    val enterSpec = TransitionSpecLambda(11)
                    val enterKey: EnterTransitionKey = EnterTransitionKey.INSTANCE
                    val enterMetadata = mapOf(Pair(enterKey.toString(), enterSpec))
                    val exitSpec = TransitionSpecLambda(12)
                    val exitKey: ExitTransitionKey = ExitTransitionKey.INSTANCE
                    // Maps the enter key's string to one spec and the exit key's string to
                    // another; map + returns a new map in which the right-hand pair wins if both
                    // strings are equal.
                    val detailMetadata = enterMetadata + mapOf(Pair(exitKey.toString(), exitSpec))
                    val searchDetailContent = androidx.compose.runtime.internal.a(-1550614694, true, SearchHostEntryContent(fragment, navigator, 1))
                    builder.addEntry(SearchDetailRoute::class, EntryKeyLambda.SEARCH_DETAIL, TransitionMetadataLambda(detailMetadata, 1), searchDetailContent)

                    // Every bottom-sheet route builds its own map with the same two pairs:
                    // skip_partially_expanded set to true and SheetProperties built from 2.
                    val sortOrderMetadata = mapOf(Pair("key.skip_partially_expanded", skipPartiallyExpanded), Pair("key.bottom_sheet_properties", SheetProperties(2)))
                    builder.addEntry(SortOrderSheetRoute::class, EntryKeyLambda.SORT_ORDER_SHEET, MetadataLambda(17, sortOrderMetadata), SearchHostSheets.sortOrderSheet)

                    val saveSearchContent = androidx.compose.runtime.internal.a(-1736304672, true, SearchHostEntryContent(navigator, fragment))
                    builder.addEntry(SaveSearchRoute::class, EntryKeyLambda.SAVE_SEARCH, MetadataLambda(27, emptyMap<Any?, Any?>()), saveSearchContent)

                    // The trailing Int of FragmentEntryContent, NavigatorEntryContent and
                    // SearchHostEntryContent tells apart otherwise identical constructions, for
                    // example 0 here and 1 for FilterDetailRoute.
                    val filterContent = androidx.compose.runtime.internal.a(-562724124, true, FragmentEntryContent(fragment, navigator, 0))
                    builder.addEntry(FilterRoute::class, EntryKeyLambda.FILTER, MetadataLambda(16, emptyMap<Any?, Any?>()), filterContent)

                    val filterValueMetadata = mapOf(Pair("key.skip_partially_expanded", skipPartiallyExpanded), Pair("key.bottom_sheet_properties", SheetProperties(2)))
                    val filterValueContent = androidx.compose.runtime.internal.a(669948162, true, NavigatorEntryContent(navigator, 2))
                    builder.addEntry(FilterValueSheetRoute::class, EntryKeyLambda.FILTER_VALUE_SHEET, MetadataLambda(15, filterValueMetadata), filterValueContent)

                    // Repeats the enter and exit metadata pattern of SearchDetailRoute with new
                    // spec objects, and uses TransitionMetadataLambda with 2 instead of 1.
                    val filterEnterSpec = TransitionSpecLambda(11)
                    val filterEnterMetadata = mapOf(Pair(enterKey.toString(), filterEnterSpec))
                    val filterExitSpec = TransitionSpecLambda(12)
                    val filterDetailMetadata = filterEnterMetadata + mapOf(Pair(exitKey.toString(), filterExitSpec))
                    val filterDetailContent = androidx.compose.runtime.internal.a(-180631312, true, FragmentEntryContent(fragment, navigator, 1))
                    builder.addEntry(FilterDetailRoute::class, EntryKeyLambda.FILTER_DETAIL, TransitionMetadataLambda(filterDetailMetadata, 2), filterDetailContent)

                    val infoMetadata = mapOf(Pair("key.skip_partially_expanded", skipPartiallyExpanded), Pair("key.bottom_sheet_properties", SheetProperties(2)))
                    builder.addEntry(InfoSheetRoute::class, EntryKeyLambda.INFO_SHEET, MetadataLambda(18, infoMetadata), SearchHostSheets.infoSheet)

                    // Some routes take their key from a SearchHostLambda instance instead of an
                    // EntryKeyLambda constant; only the constructor number tells these keys apart.
                    val notificationKey = SearchHostLambda(17)
                    val notificationMetadata = mapOf(Pair("key.skip_partially_expanded", skipPartiallyExpanded), Pair("key.bottom_sheet_properties", SheetProperties(2)))
                    val notificationContent = androidx.compose.runtime.internal.a(-1625433083, true, SearchHostSelectorContent(fragment, 1))
                    builder.addEntry(NotificationSheetRoute::class, notificationKey, MetadataLambda(20, notificationMetadata), notificationContent)

                    val selectionMetadata = mapOf(Pair("key.skip_partially_expanded", skipPartiallyExpanded), Pair("key.bottom_sheet_properties", SheetProperties(2)))
                    val selectionContent = androidx.compose.runtime.internal.a(-2066884324, true, NavigatorEntryContent(navigator, 1))
                    builder.addEntry(SelectionSheetRoute::class, EntryKeyLambda.SELECTION_SHEET, MetadataLambda(19, selectionMetadata), selectionContent)

                    val confirmationKey = SearchHostLambda(14)
                    val confirmationMetadata = mapOf(Pair("key.skip_partially_expanded", skipPartiallyExpanded), Pair("key.bottom_sheet_properties", SheetProperties(2)))
                    builder.addEntry(ConfirmationSheetRoute::class, confirmationKey, MetadataLambda(24, confirmationMetadata), SearchHostSheets.confirmationSheet)

                    val hintKey = SearchHostLambda(16)
                    val hintMetadata = mapOf(Pair("key.skip_partially_expanded", skipPartiallyExpanded), Pair("key.bottom_sheet_properties", SheetProperties(2)))
                    builder.addEntry(HintSheetRoute::class, hintKey, MetadataLambda(21, hintMetadata), SearchHostSheets.hintSheet)

                    val optionsMetadata = mapOf(Pair("key.skip_partially_expanded", skipPartiallyExpanded), Pair("key.bottom_sheet_properties", SheetProperties(2)))
                    builder.addEntry(OptionsSheetRoute::class, EntryKeyLambda.OPTIONS_SHEET, MetadataLambda(22, optionsMetadata), SearchHostSheets.optionsSheet)

                    val multiSelectMetadata = mapOf(Pair("key.skip_partially_expanded", skipPartiallyExpanded), Pair("key.bottom_sheet_properties", SheetProperties(2)))
                    val multiSelectContent = androidx.compose.runtime.internal.a(-1921379708, true, NavigatorEntryContent(navigator, 0))
                    builder.addEntry(MultiSelectSheetRoute::class, EntryKeyLambda.MULTI_SELECT_SHEET, MetadataLambda(25, multiSelectMetadata), multiSelectContent)

                    val actionKey = SearchHostLambda(15)
                    val actionMetadata = mapOf(Pair("key.skip_partially_expanded", skipPartiallyExpanded), Pair("key.bottom_sheet_properties", SheetProperties(2)))
                    val actionContent = androidx.compose.runtime.internal.a(-833216746, true, SearchHostSelectorContent(fragment, 0))
                    builder.addEntry(ActionSheetRoute::class, actionKey, MetadataLambda(26, actionMetadata), actionContent)

                    val legalNoticeKey = SearchHostLambda(13)
                    val legalNoticeMetadata = mapOf(Pair("key.skip_partially_expanded", skipPartiallyExpanded), Pair("key.bottom_sheet_properties", SheetProperties(2)))
                    builder.addEntry(LegalNoticeSheetRoute::class, legalNoticeKey, MetadataLambda(28, legalNoticeMetadata), SearchHostSheets.legalNoticeSheet)

                    val entryProvider: EntryProvider = builder.build()

                    // Remembered lambdas are created once and cached in the composition
                    var onBack: Any? = composerImpl.rememberedValue()
                    // The sentinel marks a slot that holds nothing yet; === compares identity, so
                    // only that exact object triggers creation.
                    val empty: ComposerSentinel = ComposerDefaults.EMPTY
                    if (onBack === empty) {
                        // Captures navigator, so the cached back handler stays tied to the
                        // navigator seen when the slot was first filled; later navigator values do
                        // not replace it.
                        onBack = NavigatorLambda(navigator, 23)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    val onBackAction: a = onBack as a
                    // The four remember blocks have to run in this order on every pass, because
                    // each rememberedValue call reads the next slot. Skipping one conditionally
                    // would hand the later blocks the wrong cached object.
                    var transitionSpec: Any? = composerImpl.rememberedValue()
                    if (transitionSpec === empty) {
                        transitionSpec = SearchHostLambda(18)
                        composerImpl.updateRememberedValue(transitionSpec)
                    }
                    val transition: k = transitionSpec as k
                    var popTransitionSpec: Any? = composerImpl.rememberedValue()
                    if (popTransitionSpec === empty) {
                        popTransitionSpec = SearchHostLambda(19)
                        composerImpl.updateRememberedValue(popTransitionSpec)
                    }
                    val popTransition: k = popTransitionSpec as k
                    var predictivePopTransitionSpec: Any? = composerImpl.rememberedValue()
                    if (predictivePopTransitionSpec === empty) {
                        // Stored untyped and cast to a two-argument function only at the call
                        // below.
                        predictivePopTransitionSpec = HostTransitionLambda(5)
                        composerImpl.updateRememberedValue(predictivePopTransitionSpec)
                    }
                    // Hands over the back stack, the cached back handler, the decorators, the
                    // scene strategies, the three transition specs and the entry provider; the
                    // nulls and trailing integers are passed as literals.
                    androidx.navigation3.ui.c.c(backStack, null, null, onBackAction, entryDecorators, sceneStrategies, null, transition, popTransition,
                        predictivePopTransitionSpec as (Any?, Any?) -> Any?, entryProvider, composerImpl, 805506048, 54, 454)
                } else {
                    // Reached when shouldExecute returns false; in this pass no entries are built
                    // and no remembered values are read or written.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                var paddingValues: PaddingValuesProvider = this.subject as PaddingValuesProvider
                var screenState: SearchListScreenState = this.text as SearchListScreenState
                var textListener: b = this.callback as b
                var actionHandler: k = this.handler as k
                val composer: Composer = composerObj as Composer
                val changed: Int = changedObj as Int
                val composerImpl: ComposerImpl = composer as ComposerImpl
                // Same execute-or-skip check as branch 3, on the same bits of changed.
                if (composerImpl.shouldExecute(1 and changed, (changed and 3) != 2)) {
                    var recentlyViewedState: PaddingLocal = LocalPaddings.bottom
                    // Reads the bottom padding and wraps it in a FloatFormatter; a bottom padding
                    // of 16 gives FloatFormatter(16f), which provides binds to
                    // LocalPaddings.bottom.
                    var savedSearchDeleteState: Float = paddingValues.calculateBottomPadding()
                    var recentSearchFilterState: FloatFormatter = FloatFormatter(savedSearchDeleteState)
                    // The content lambda, built from screenState and the two listeners, runs
                    // inside UseCaseEvent.provide with that binding in place.
                    UseCaseEvent.provide(recentlyViewedState.provides(recentSearchFilterState), MiscUiHelpers.rememberComposableLambda(-176462708, ComposableSwitchLambda(screenState, 0, textListener, actionHandler), composerImpl), composerImpl, 56)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                var composer: String = this.text as String
                var modifier: String = this.subject as String
                var colorType: ColorType = this.callback as ColorType
                var error: ComposeModifier = this.handler as ComposeModifier
                var composer2: Composer = composerObj as Composer
                changedObj as Int
                // text and subject are both Strings, so swapping them in the selector-5
                // constructor would still compile and run.
                ViewFinder3.ColoredLabel(composer, modifier, colorType, error, composer2, ComposeUtils.constant(7))
                return Unit
            }
            6 -> {
                var composer: String = this.text as String
                var modifier: ComposeModifier = this.handler as ComposeModifier
                var label: String = this.subject as String
                var error: (Any?, Any?) -> Any? = this.callback as (Any?, Any?) -> Any?
                var composer2: Composer = composerObj as Composer
                changedObj as Int
                UiRoomHelpers.LabeledContent(composer, modifier, label, error, composer2, ComposeUtils.constant(3073))
                return Unit
            }
            7 -> {
                var recentlyViewedState: TenantProfileExchangesTabState = this.subject as TenantProfileExchangesTabState
                var savedSearchDeleteState: k = this.text as k
                var recentSearchFilterState: ComposeModifier = this.handler as ComposeModifier
                var composer: b = this.callback as b
                var layoutScaleConfig: Composer = composerObj as Composer
                changedObj as Int
                KeyEventUtils.ExchangesTabContent(recentlyViewedState, savedSearchDeleteState, recentSearchFilterState, composer, layoutScaleConfig, ComposeUtils.constant(1))
                return Unit
            }
            8 -> {
                var state: MoveInDateState = this.subject as MoveInDateState
                var imgUrl: String = this.text as String
                var onClick: a = this.callback as a
                var modifier: ComposeModifier = this.handler as ComposeModifier
                var composer: Composer = composerObj as Composer
                changedObj as Int
                // Selector 8 has no dedicated constructor, so its fields come from a generic one,
                // with text holding the String used as imgUrl.
                MoveInDateComposables.MoveInDateImage(state, imgUrl, onClick, modifier, composer, ComposeUtils.constant(393))
                return Unit
            }
            else -> {
                // handler holds the modifier and text the value provider, matching the WhAnimation
                // constructor's layout.
                var animation = this.subject as WhAnimation
                var modifier = this.handler as ComposeModifier
                var valueProvider = this.text as AnimationValueProvider
                var onClose = this.callback as a
                var composer = composerObj as Composer
                changedObj as Int
                WhAnimationView(animation, modifier, valueProvider, onClose, composer, ComposeUtils.constant(55))
                return Unit
            }
        }
    }
}
