/*
 * Runs one of fifteen bodies chosen by caseIndex, using the three captured values as that body's
 * inputs and casting them to the types it expects. For every case but 9, invoke receives a
 * composer and an Int of change flags; case 9 instead handles a drag and receives a PointerChange
 * and an Offset2. Some cases test the flags and then either compose or call skipRest, while others
 * forward to a render function with freshly built flags. Cases that emit layout nodes first
 * remember callbacks, scopes and measure policies in composer slots. They then create or reuse a
 * node and set its measure policy, locals, key hash and modifier before emitting content.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.text.Handle

import at.syrodor.designsystem.color.ColorType
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.search_list_new.entries.searchlist.showResultList
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileList
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileScreenState.SelectedTabState

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref.LongRef

/**
 * Captures are stored untyped, so a capture that does not match its caseIndex is only noticed when
 * invoke casts it and throws.
 */
class ComposableSwitchLambda(
    val captured1: Any?,
    val caseIndex: Int,
    val captured2: Any?,
    val captured3: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Forwards to the primary constructor, moving caseIndex from last to second position while the
     * captures keep their order.
     */
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, changed: Int, caseIndex: Int) :
        this(captured1, caseIndex, captured2, captured3)

    // The callback is kept as the third capture, the modifier as the second.
    constructor(captured1: Any?, captured3: (Any?) -> Any?, captured2: ComposeModifier, changed: Int, caseIndex: Int) :
        this(captured1, caseIndex, captured2, captured3)

    /**
     * Dispatches on caseIndex. Any value outside 0 through 13, negatives included, falls to the
     * else body, and every branch returns Unit.
     */
    override fun invoke(receiver: Any?, first: Any?): Any? {
        // Short local aliases for the captures; each case gives them its own meaning through
        // casts.
        val candidate = captured1
        val additionText = captured2
        val useR8 = captured3
        when (caseIndex) {
            0 -> {
                val state = candidate as SearchListState
                val lazyGridState = additionText as androidx.compose.foundation.lazy.b
                val onNavigateToEcomConnect = useR8 as (Any?) -> Any?
                val composer = receiver as UiComposerImpl
                val flags = first as Int
                // The body runs only when shouldRun accepts bit 0 of flags together with the test
                // that the low two bits are not 2. For example, flags 2 yields (0, false) and
                // flags 3 yields (1, true). If shouldRun returns false, skipRest is called instead
                // and nothing is composed. Cases 2, 3, 4, 6, 7 and else use the same test.
                if (composer.shouldRun(flags and 1, flags and 3 != 2)) {
                    val paginationState = state.widgetPaginationState
                    // Any non-null page loading error counts as an error.
                    val isError = paginationState.pageLoadingError != null
                    val isRefreshing = state.isPullToRefreshing
                    val isLoading = paginationState.isLoading
                    val isLocationPermissionDeniedDialogVisible = state.showLocationPermissionDeniedDialog
                    val widgetList = paginationState.widgets
                    val loadMoreOffset = paginationState.pageWidgetCount
                    val subHeaderState = state.subHeaderState
                    val emptySlot = SlotMarkers.EMPTY
                    // Each of the six callbacks below is rebuilt only when onNavigateToEcomConnect
                    // has changed or its slot is still empty. Otherwise the stored wrapper is
                    // reused, so showResultList receives the same instances on later runs.
                    val onboardingChanged = composer.changed(onNavigateToEcomConnect)
                    // nextSlot hands back stored values one after another. Adding, removing or
                    // reordering these reads would make each read pick up another callback's
                    // stored value.
                    var onboardingSlot = composer.nextSlot()
                    if (onboardingChanged || onboardingSlot === emptySlot) {
                        // All six wrappers bind the same function. They differ only in their index
                        // and in whether they take no argument (BoundAction) or one
                        // (BoundConsumer).
                        onboardingSlot = BoundAction(21, onNavigateToEcomConnect)
                        composer.updateSlot(onboardingSlot)
                    }
                    val onEcomConnectOnboardingClick = onboardingSlot as () -> Any?
                    val deliveryChanged = composer.changed(onNavigateToEcomConnect)
                    var deliverySlot = composer.nextSlot()
                    if (deliveryChanged || deliverySlot === emptySlot) {
                        deliverySlot = BoundAction(22, onNavigateToEcomConnect)
                        composer.updateSlot(deliverySlot)
                    }
                    val onOpenDeliverySettingsClick = deliverySlot as () -> Any?
                    val widgetActionChanged = composer.changed(onNavigateToEcomConnect)
                    var widgetActionSlot = composer.nextSlot()
                    if (widgetActionChanged || widgetActionSlot === emptySlot) {
                        widgetActionSlot = BoundConsumer(2, onNavigateToEcomConnect)
                        composer.updateSlot(widgetActionSlot)
                    }
                    val onWidgetAction = widgetActionSlot as (Any?) -> Any?
                    val secondaryActionChanged = composer.changed(onNavigateToEcomConnect)
                    var secondaryActionSlot = composer.nextSlot()
                    if (secondaryActionChanged || secondaryActionSlot === emptySlot) {
                        secondaryActionSlot = BoundConsumer(3, onNavigateToEcomConnect)
                        composer.updateSlot(secondaryActionSlot)
                    }
                    val onWidgetSecondaryAction = secondaryActionSlot as (Any?) -> Any?
                    val reSortChanged = composer.changed(onNavigateToEcomConnect)
                    var reSortSlot = composer.nextSlot()
                    if (reSortChanged || reSortSlot === emptySlot) {
                        reSortSlot = BoundAction(17, onNavigateToEcomConnect)
                        composer.updateSlot(reSortSlot)
                    }
                    val onReSortItemClick = reSortSlot as () -> Any?
                    val widgetShownChanged = composer.changed(onNavigateToEcomConnect)
                    var widgetShownSlot = composer.nextSlot()
                    if (widgetShownChanged || widgetShownSlot === emptySlot) {
                        widgetShownSlot = BoundConsumer(0, onNavigateToEcomConnect)
                        composer.updateSlot(widgetShownSlot)
                    }
                    // Arguments go in showResultList's order: loading and error state, the widget
                    // list and offset, the grid and sub-header state, then the six remembered
                    // callbacks in the order they were built.
                    showResultList(
                        isError, isRefreshing, isLoading, isLocationPermissionDeniedDialogVisible,
                        widgetList, loadMoreOffset, lazyGridState, subHeaderState, onEcomConnectOnboardingClick,
                        onOpenDeliverySettingsClick, onWidgetAction, onWidgetSecondaryAction, onReSortItemClick,
                        widgetShownSlot as (Any?) -> Any?,
                        composer, 16777216
                    )
                    return Unit
                }
                // Reached only when shouldRun returned false.
                composer.skipRest()
                return Unit
            }
            1 -> {
                // Forwards without testing the flags. first only has to be an Int, and the callee
                // receives ChangedFlagsUtils.update(1) instead. Cases 5, 8, 11, 12 and 13 follow
                // the same pattern.
                val adCounterContentUi = candidate as AdCounterData
                val sortingData = additionText as SortingData
                val modifier = useR8 as ComposeModifier
                val composer = receiver as UiComposer
                first as Int
                TextUnitUtils.render(adCounterContentUi, sortingData, modifier, composer, ChangedFlagsUtils.update(1))
                return Unit
            }
            2 -> {
                // Places the leading and trailing content in one layout node whose modifier is
                // built from IntrinsicSize.Min.
                val leadingContent = candidate as androidx.compose.runtime.internal.a
                val trailingContent = additionText as androidx.compose.runtime.internal.a
                val viewportState = useR8 as ViewportState
                val composer = receiver as UiComposerImpl
                val flags = first as Int
                if (composer.shouldRun(flags and 1, flags and 3 != 2)) {
                    val emptySlot = SlotMarkers.EMPTY
                    // The coroutine scope is stored when its slot is empty and reused afterwards.
                    // With no changed check, it is not recreated on later runs of this body.
                    var coroutineScope = composer.nextSlot()
                    if (coroutineScope === emptySlot) {
                        coroutineScope = CoroutineScopes.create(EmptyCoroutineContext, composer)
                        composer.updateSlot(coroutineScope)
                    }
                    val taskScope = coroutineScope as TaskScope
                    var policySlot = composer.nextSlot()
                    if (policySlot === emptySlot) {
                        // Built only on the first run, so the policy keeps the taskScope and
                        // viewportState it received then.
                        policySlot = androidx.compose.material3.s(taskScope, viewportState)
                        composer.updateSlot(policySlot)
                    }
                    val contentPolicy = policySlot as androidx.compose.material3.s
                    val modifier = FocusUtils.intrinsicHeight(EmptyModifier.INSTANCE, IntrinsicSize.Min)
                    // Leading content is listed before trailing, and combine receives them in that
                    // order.
                    val combinedContent = CoroutineLauncher.combine(
                        com.uber.rxdogtag.r.N(arrayOf<Function2<*, *, *>>(leadingContent, trailingContent))
                    )
                    var wrapperSlot = composer.nextSlot()
                    if (wrapperSlot === emptySlot) {
                        // Adapts the content policy to the IntrinsicMeasurePolicy type the node
                        // needs; it is also created only once.
                        wrapperSlot = MultiContentMeasurePolicyWrapper(contentPolicy)
                        composer.updateSlot(wrapperSlot)
                    }
                    val measurePolicy = wrapperSlot as IntrinsicMeasurePolicy
                    // Folds the 64-bit key hash into an Int by xoring its two halves. For example,
                    // 0x1_0000_0002 becomes 1 xor 2 = 3.
                    val keyHash: Int = java.lang.Long.hashCode(composer.keyHash)
                    val localMap = composer.localMap()
                    val materializedModifier = ComposeNodeUtils.materialize(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.b.S
                    // A new node is created from nodeFactory only while the composer is inserting.
                    // Otherwise the existing node is reused, and the setters below update it.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run after the node exists: measure policy, locals and key hash
                    // first, then applyKeyHash, and the modifier last, before the content is
                    // emitted.
                    ComposeNodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeNodeUpdater.set(composer, localMap, NodeSetters.setLocals)
                    ComposeNodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    ComposeNodeUpdater.applyKeyHash(composer)
                    ComposeNodeUpdater.set(composer, materializedModifier, NodeSetters.setModifier)
                    // Emits the combined content right after the node has been configured.
                    IdGenerator2.emitContent(0, combinedContent, composer, true)
                    return Unit
                }
                composer.skipRest()
                return Unit
            }
            3 -> {
                // Renders the seller profile list from the screen model's items and loading state,
                // using the captured list state and action dispatcher.
                val sellerOverviewUiModel = candidate as SellerProfileComposeScreen
                val lazyListState = additionText as androidx.compose.foundation.lazy.b
                val dispatchAction = useR8 as (Any?) -> Any?
                val composer = receiver as UiComposerImpl
                val flags = first as Int
                if (composer.shouldRun(flags and 1, flags and 3 != 2)) {
                    SellerProfileList(
                        sellerOverviewUiModel.items,
                        lazyListState,
                        sellerOverviewUiModel.loadingState,
                        dispatchAction,
                        null,
                        composer,
                        512
                    )
                } else {
                    composer.skipRest()
                }
                return Unit
            }
            4 -> {
                // Emits a row that holds a column with weighted spacers and an optional icon,
                // followed by an optional title and subtitle. Any of the three inputs may be null.
                val title = candidate as String?
                val subtitle = additionText as String?
                val labelResId = useR8 as Int?
                val composer = receiver as UiComposerImpl
                val flags = first as Int
                if (composer.shouldRun(flags and 1, flags and 3 != 2)) {
                    val contentAlignment = Alignments.rowAlignment
                    val localSpacing = ThemeLocals.localSpacing
                    composer.consume(localSpacing) as SyrodorSpacing
                    // The row arrangement uses spacing 2.0, and the column below uses spacing 4.0.
                    val rowPolicy = RowPolicies.rowPolicy(
                        SpacingArrangement(2.0f, true, ArrangementAnchor(4)),
                        contentAlignment,
                        composer,
                        48
                    )
                    // Same node setup as case 2, here for the row. The setters are kept in locals
                    // so the column can reuse them.
                    val keyHash: Int = java.lang.Long.hashCode(composer.keyHash)
                    val localMap = composer.localMap()
                    val rowModifier = ComposeNodeUtils.materialize(composer, EmptyModifier.INSTANCE)
                    val nodeFactory = androidx.compose.ui.node.b.S
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val measureBlocks = NodeSetters.setMeasurePolicy
                    ComposeNodeUpdater.set(composer, rowPolicy, measureBlocks)
                    val localsSetter = NodeSetters.setLocals
                    ComposeNodeUpdater.set(composer, localMap, localsSetter)
                    val keyHashSetter = NodeSetters.setKeyHash
                    ComposeNodeUpdater.set(composer, keyHash, keyHashSetter)
                    ComposeNodeUpdater.applyKeyHash(composer)
                    val modifierSetter = NodeSetters.setModifier
                    ComposeNodeUpdater.set(composer, rowModifier, modifierSetter)
                    composer.consume(localSpacing) as SyrodorSpacing
                    val columnPolicy = ColumnPolicies.columnPolicy(
                        SpacingArrangement(4.0f, true, ArrangementAnchor(4)),
                        Alignments.columnAlignment,
                        composer,
                        48
                    )
                    // The column is set up the same way inside the row, reusing nodeFactory and
                    // the row's setters. KeyHashUpdater.apply takes the place of the separate key
                    // hash set and applyKeyHash calls.
                    val columnKeyHash: Int = java.lang.Long.hashCode(composer.keyHash)
                    val columnLocalMap = composer.localMap()
                    val columnModifier = ComposeNodeUtils.materialize(composer, EmptyModifier.INSTANCE)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeUpdater.set(composer, columnPolicy, measureBlocks)
                    ComposeNodeUpdater.set(composer, columnLocalMap, localsSetter)
                    KeyHashUpdater.apply(columnKeyHash, composer, keyHashSetter, composer)
                    ComposeNodeUpdater.set(composer, columnModifier, modifierSetter)
                    if (!(1.0f > 0.0)) {
                        PreconditionChecks.fail("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0 passes the Float.MAX_VALUE cap unchanged, so the spacer takes a
                    // weight of 1.0 in the column.
                    SpacedArrangement.spacer(
                        OptionalWeight(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                        composer,
                        0
                    )
                    // Each branch opens a group with its own key, the empty branch too, so the
                    // label and no-label outcomes are kept apart by key. The title and subtitle
                    // blocks below do the same.
                    if (labelResId != null) {
                        composer.startGroup(-1493048358)
                        // The icon is loaded from labelResId, sized to IconSize.XLARGE, and
                        // followed by a second spacer of weight 1.0.
                        IconLabel.show(
                            AdRowTitleFactory.loadIcon(labelResId, 6, composer),
                            null,
                            SemanticsTags.size(EmptyModifier.INSTANCE, IconSize.XLARGE.dp),
                            0L,
                            composer,
                            48,
                            8
                        )
                        val spacerWeight = 1.0f
                        if (!(1.0f > 0.0)) {
                            PreconditionChecks.fail("invalid weight; must be greater than zero")
                        }
                        SpacedArrangement.spacer(
                            OptionalWeight(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else spacerWeight, true),
                            composer,
                            0
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-1492740838)
                        composer.endGroup(false)
                    }
                    // Closes the column node, so the title and subtitle that follow are emitted
                    // into the row.
                    composer.endGroup(true)
                    if (title != null) {
                        composer.startGroup(1933074407)
                        // The title uses the theme typography's titleStyle. The subtitle below
                        // uses subtitleStyle and the palette's secondaryText color.
                        TextLabel.show(
                            title, null, 0L, 0L, null, 0L, TextStyleSpan(3), 0L, 0, false, 0, 0, null,
                            (composer.consume(ThemeLocals.localTypography) as SyrodorTypography).titleStyle,
                            composer, 0, 0, 130046
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(1933281022)
                        composer.endGroup(false)
                    }
                    if (subtitle != null) {
                        composer.startGroup(1933341348)
                        val subtitleStyle = (composer.consume(ThemeLocals.localTypography) as SyrodorTypography).subtitleStyle
                        TextLabel.show(
                            subtitle, null, (composer.consume(ThemeSupport.localColors) as ThemeColors).palette.secondaryText,
                            0L, null, 0L, TextStyleSpan(3), 0L, 0, false, 0, 0, null,
                            subtitleStyle, composer, 0, 0, 130042
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(1933595486)
                        composer.endGroup(false)
                    }
                    // Closes the row node.
                    composer.endGroup(true)
                    return Unit
                }
                composer.skipRest()
                return Unit
            }
            5 -> {
                // Forwards imageConfig, colorType and modifier in capture order.
                val imageConfig = candidate as ImageConfig
                val colorType = additionText as ColorType
                val modifier = useR8 as ComposeModifier
                val composer = receiver as UiComposer
                first as Int
                ComposableContentRenderer.render(imageConfig, colorType, modifier, composer, ChangedFlagsUtils.update(1))
                return Unit
            }
            6 -> {
                // Places header, sticky and intermediate content at full width in one layout node,
                // measured by a policy tied to a shared ViewportHolder.
                val headerContent = candidate as androidx.compose.runtime.internal.a
                val sticky = additionText as androidx.compose.runtime.internal.a
                val intermediate = useR8 as androidx.compose.runtime.internal.a
                val composer = receiver as UiComposerImpl
                val flags = first as Int
                if (composer.shouldRun(flags and 1, flags and 3 != 2)) {
                    val emptySlot = SlotMarkers.EMPTY
                    val viewportState = ComposeNodeUtils.rememberViewportState(composer, 0)
                    var holderSlot = composer.nextSlot()
                    // The holder is created once from the first viewportState. It is handed to
                    // both the intermediate content and the measure policy, so both work with the
                    // same object.
                    if (holderSlot === emptySlot) {
                        holderSlot = ViewportHolder(viewportState)
                        composer.updateSlot(holderSlot)
                    }
                    val viewportHolder = holderSlot as ViewportHolder
                    val fillModifier = SemanticsTags.fillWidth(EmptyModifier.INSTANCE, 1.0f)
                    // Content order is header, sticky, then intermediate; the intermediate content
                    // is remembered under a fixed key and wrapped with viewportHolder.
                    val contentList = com.uber.rxdogtag.r.N(
                        arrayOf<Function2<*, *, *>>(
                            headerContent,
                            sticky,
                            ComposableLambdas.remember(-1333331860, SlotContent(27, intermediate, viewportHolder), composer)
                        )
                    )
                    var policySlot = composer.nextSlot()
                    if (policySlot === emptySlot) {
                        // Created once from the holder and then wrapped just as in case 2.
                        policySlot = ViewportMeasurePolicy(viewportHolder)
                        composer.updateSlot(policySlot)
                    }
                    val contentPolicy = policySlot as MultiContentPolicy
                    val combinedContent = CoroutineLauncher.combine(contentList)
                    var wrapperSlot = composer.nextSlot()
                    if (wrapperSlot === emptySlot) {
                        wrapperSlot = MultiContentMeasurePolicyWrapper(contentPolicy)
                        composer.updateSlot(wrapperSlot)
                    }
                    val measurePolicy = wrapperSlot as IntrinsicMeasurePolicy
                    // From here the node is set up as in case 2, but with the full-width modifier.
                    val keyHash: Int = java.lang.Long.hashCode(composer.keyHash)
                    val localMap = composer.localMap()
                    val materializedModifier = ComposeNodeUtils.materialize(composer, fillModifier)
                    val nodeFactory = androidx.compose.ui.node.b.S
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeNodeUpdater.set(composer, localMap, NodeSetters.setLocals)
                    ComposeNodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    ComposeNodeUpdater.applyKeyHash(composer)
                    ComposeNodeUpdater.set(composer, materializedModifier, NodeSetters.setModifier)
                    IdGenerator2.emitContent(0, combinedContent, composer, true)
                    return Unit
                }
                composer.skipRest()
                return Unit
            }
            7 -> {
                // Shows the profile tab only while PROFILE is selected; EXCHANGES emits an empty
                // keyed group.
                val state = candidate as TenantProfileTabsState
                val profileTabItem = additionText as ProfileTabState
                val dispatchAction = useR8 as (Any?) -> Any?
                val composer = receiver as UiComposerImpl
                val flags = first as Int
                if (composer.shouldRun(flags and 1, flags and 3 != 2)) {
                    when (state.selectedTab) {
                        SelectedTabState.PROFILE -> {
                            composer.startGroup(1962628242)
                            TextUtils2.profileTab(profileTabItem, dispatchAction, null, composer, 8)
                            composer.endGroup(false)
                        }
                        SelectedTabState.EXCHANGES -> {
                            composer.startGroup(1962865206)
                            composer.endGroup(false)
                        }
                        else -> {
                            // Any other selectedTab throws the error built by
                            // SharedUtils.noBranchError instead of returning.
                            throw SharedUtils.noBranchError(composer, -352333693, false)
                        }
                    }
                    return Unit
                }
                composer.skipRest()
                return Unit
            }
            8 -> {
                // Forwarder whose callee takes onValueChanged before modifier, the reverse of the
                // capture order.
                val fieldState = candidate as FocusTargetState
                val modifier = additionText as ComposeModifier
                val onValueChanged = useR8 as (Any?) -> Any?
                val composer = receiver as UiComposer
                first as Int
                UiHelpers.render(fieldState, onValueChanged, modifier, composer, ChangedFlagsUtils.update(1))
                return Unit
            }
            9 -> {
                // Drag handler: receiver is the pointer change and first is the drag amount.
                // dragTotal and previousDragPosition are captured Ref holders, so the running sum
                // persists across calls on this instance.
                val dragTotal = candidate as LongRef
                val selectionManager = additionText as androidx.compose.foundation.text.input.internal.selection.c
                val previousDragPosition = useR8 as LongRef
                val down = receiver as PointerChange
                val dragAmount = first as Offset2
                // Adds this drag to the running total. For example, drags of (3, 0) and then (2,
                // 1) give a total of (5, 1).
                dragTotal.element = Offset2.plus(dragTotal.element, dragAmount.packedValue)
                // The cursor handle goes to previousDragPosition plus the total; with a previous
                // position of (10, 5) and the total above, that is (15, 6).
                selectionManager.C(Handle.Cursor, Offset2.plus(previousDragPosition.element, dragTotal.element))
                // The change is consumed only when w returns true for p(). In that case, feedback
                // is performed only if k_2 is non-null.
                if (selectionManager.w(selectionManager.p())) {
                    down.consume()
                    val feedback = selectionManager.k_2
                    if (feedback != null) {
                        (feedback as HapticPerformer).perform(9)
                    }
                }
                return Unit
            }
            10 -> {
                // Forwarder that passes ChangedFlagsUtils.update(385) instead of update(1).
                val viewType = candidate as ContentStyle
                val modifier = additionText as ComposeModifier
                val content = useR8 as androidx.compose.runtime.internal.a
                val composer = receiver as UiComposer
                first as Int
                ViewUtils4.ContentContainer(viewType, modifier, content, composer, ChangedFlagsUtils.update(385))
                return Unit
            }
            11 -> {
                // Forwarder whose callee takes onNavigateToSearch before modifier.
                val onUiAction = candidate as SuggestionsState
                val modifier = additionText as ComposeModifier
                val onNavigateToSearch = useR8 as (Any?) -> Any?
                val composer = receiver as UiComposer
                first as Int
                SearchSuggestions.render(onUiAction, onNavigateToSearch, modifier, composer, ChangedFlagsUtils.update(1))
                return Unit
            }
            12 -> {
                // Forwarder that passes dispatchAction before modifier in the call.
                val state = candidate as VerificationSuccessScreenState
                val modifier = additionText as ComposeModifier
                val dispatchAction = useR8 as (Any?) -> Any?
                val composer = receiver as UiComposer
                first as Int
                DimensionUtils.render(state, dispatchAction, modifier, composer, ChangedFlagsUtils.update(1))
                return Unit
            }
            13 -> {
                // Forwarder in capture order: entry, onClick, modifier.
                val entry = candidate as VerticalEntryNavigationItem
                val onClick = additionText as () -> Any?
                val modifier = useR8 as ComposeModifier
                val composer = receiver as UiComposer
                first as Int
                ColorSchemeHelper.render(entry, onClick, modifier, composer, ChangedFlagsUtils.update(1))
                return Unit
            }
            else -> {
                // Shows the loading overlay for containerScope with the staggered grid state and
                // content, or calls skipRest when shouldRun returns false.
                val containerScope = candidate as ContainerScope
                val lazyStaggeredGridState = additionText as StaggeredGridState
                val content = useR8 as androidx.compose.runtime.internal.a
                val composer = receiver as UiComposerImpl
                val flags = first as Int
                if (composer.shouldRun(flags and 1, flags and 3 != 2)) {
                    ThemeSupport.loadingOverlay(containerScope, null, lazyStaggeredGridState, content, composer, 0, 2)
                } else {
                    composer.skipRest()
                }
                return Unit
            }
        }
    }
}
