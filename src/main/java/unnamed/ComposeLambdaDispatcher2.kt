/*
 * Routes one two-argument function object to one of 30 bodies, picked by a case index fixed at
 * construction, and runs it against two captured values. Most bodies treat the first argument as
 * the Compose composer. Some treat the second as changed flags and either emit UI or skip to the
 * end of the current group. Others re-call a composable with an updated changed mask. Three bodies
 * do something else: case 13 measures an item and returns the result, case 24 draws under snapshot
 * observation, and case 27 scrolls by the distance still left to cover.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import at.syrodor.chat.features.conversation.state.MessageStatus
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.pickers.MonthYearPickerState
import at.syrodor.personalization_new.features.detail.PersonalizationDetailViewModel
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewViewModel
import kotlin.jvm.internal.Ref

/**
 * Shared two-argument lambda; [caseIndex] selects which body runs with the two captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaDispatcher2(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Argument order differs from the primary constructor: the Function1 comes last yet is stored
     * as firstCapture, and the middle argument becomes secondCapture, so the case body sees them
     * in its own cast order.
     */
    constructor(caseIndex: Int, secondCapture: Any?, firstCapture: Function1<*, *>) :
        this(caseIndex, firstCapture as Any?, secondCapture)

    // The third argument is ignored; the last one selects the case.
    constructor(firstCapture: Any?, secondCapture: Any?, unused: Int, caseIndex: Int) :
        this(caseIndex, firstCapture, secondCapture)

    // Always case 5, whatever index is passed.
    constructor(unusedIndex: Int, state: ImageItemState, callback: Function1<*, *>) :
        this(5, callback as Any?, state)

    /**
     * p1 and p2 mean different things per case, such as composer and changed flags, scope and
     * constraints, canvas and layer, or a float target. Case 13 returns its measure result
     * directly; every other case falls through to the final return and yields Unit, so callers
     * expecting a value must use index 13.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indexes 0 through 28 have their own bodies; any other value, including negative ones,
        // runs the else branch. The cast types in each branch must match what the constructor
        // received, or the cast throws ClassCastException at invoke time.
        when (caseIndex) {
            0 -> {
                val onEvent = firstCapture as (Any?) -> Unit
                val onBack = secondCapture as () -> Unit
                val composer = p1 as Composer
                // Restart path: p2 is not read here, and the composable is re-entered with a fresh
                // changed mask built by updateChangedFlags(1) instead of the caller's flags.
                at.syrodor.search_list_new.entries.searchlist.FilterResultKt.filterResultDispatcher(onEvent, onBack, composer, ChangedFlagsUtils.updateChangedFlags(1))
            }
            1 -> {
                val holder = firstCapture as ComposableLambdaHolder
                val composer = p1 as ComposerImpl
                val changedFlags = p2 as Int
                // The low two bits of the changed mask decide skipping: a value of 2 in them means
                // nothing changed. With changedFlags = 2, parametersChanged is false and flags is
                // 0, so the composer may skip. With changedFlags = 3, parametersChanged is true
                // and flags is 1, so the body runs.
                val parametersChanged = (changedFlags and 3) != 2
                val flags = 1 and changedFlags
                // When the composer declines to execute, skipToGroupEnd moves past this group and
                // keeps the previously composed output in place. The same guard pattern repeats in
                // every body that reads p2 as flags.
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // The held content receives secondCapture as its argument with a zero changed
                    // mask, so the callee works out its own change state.
                    holder.content.invoke(secondCapture, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val config = firstCapture as ThumbnailImagesConfig
                val modifier = secondCapture as Modifier2
                val composer = p1 as Composer
                // Same restart pattern as case 0, with the config and modifier handed through
                // unchanged.
                ComposeRenderer.render(config, modifier, composer, ChangedFlagsUtils.updateChangedFlags(1))
            }
            3 -> {
                // Captures are read in reverse here: secondCapture holds the state and
                // firstCapture the callback, matching the constructor that swaps them.
                val filterState = secondCapture as HierarchicalFilterState
                val onFilterChange = firstCapture as (Any?) -> Unit
                val composer = p1 as ComposerImpl
                val changedFlags = p2 as Int
                val parametersChanged = (changedFlags and 3) != 2
                val flags = 1 and changedFlags
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // The test tag gives UI tests a stable handle on this bottom bar; the
                    // stability flag of HierarchicalFilterState is OR-ed into the changed mask
                    // passed on.
                    ColorSchemeLocalKey.bottomBar(filterState, onFilterChange, ComposeEmpty.testTag(ComposeModifier.empty, "HIERARCHICAL_CHILD_FILTER_BOTTOM_BAR"), composer, HierarchicalFilterState.`$stable` or 0x180)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val text = firstCapture as String
                val trailingContent = secondCapture as ((Composer, Int) -> Unit)?
                val composer = p1 as ComposerImpl
                val changedFlags = p2 as Int
                val parametersChanged = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                if (composer.shouldExecute(flags, parametersChanged)) {
                    val spacingLocal = CompositionLocals.localSpacing
                    composer.consume(spacingLocal) as Spacing
                    composer.consume(spacingLocal) as Spacing
                    val modifier = PaddingFactory.padding(ComposeModifier.empty, 8.0f, 4.0f)
                    val verticalAlignment = Alignment.centerVertically
                    composer.consume(spacingLocal) as Spacing
                    // The row spaces children 4 units apart and centers them vertically; the
                    // resulting measure policy is stored on the node below.
                    val measurePolicy = RowMeasurePolicies.measurePolicy(SpacedArrangement(4.0f, true, SharedFunctions(4)), verticalAlignment, composer, 48)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    // Node emission must follow this order: start a reusable node, create it when
                    // inserting or reuse the existing one otherwise, then set measure policy,
                    // local map and key hash, reconcile, and finally set the modifier. Reordering
                    // would desynchronise the slot table from the applier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.b.S)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
                    NodeUpdater.reconcileNode(composer)
                    NodeUpdater.set(composer, materializedModifier, NodeSetters.setModifier)
                    // The caption-styled text sits in its own replace group, closed by the
                    // end(false) that follows.
                    composer.startReplaceGroup(1260956577)
                    TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(CompositionLocals.localTypography) as AppTypography).caption, composer, 0,
                        0, 131070)
                    composer.end(false)
                    // Separate replace groups for the null and non-null branches stop slots from
                    // one branch being read by the other when trailingContent switches between
                    // absent and present.
                    if (trailingContent == null) {
                        composer.startReplaceGroup(1261131571)
                    } else {
                        composer.startReplaceGroup(-1621886322)
                        trailingContent.invoke(composer, 0)
                    }
                    composer.end(false)
                    // end(true) closes the node opened by startReusableNode; the two end(false)
                    // calls before it close the replace groups.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val state = secondCapture as ImageItemState
                val onClick = firstCapture as (Any?) -> Unit
                val composer = p1 as Composer
                // Restart path for the status icon, using updateChangedFlags(9) as the new mask;
                // p2 is unused.
                StatusIcon.render(state, onClick, composer, ChangedFlagsUtils.updateChangedFlags(9))
            }
            6 -> {
                val item = firstCapture as TextFieldItem
                val modifier = secondCapture as Modifier2
                val composer = p1 as Composer
                // Same restart pattern, passing the text field item and modifier through.
                TextFieldItems.renderTextField(item, modifier, composer, ChangedFlagsUtils.updateChangedFlags(9))
            }
            7 -> {
                val row = firstCapture as ContactDataKeyValuePairState
                val modifier = secondCapture as Modifier2
                val composer = p1 as Composer
                // Restarts the contact data row composable with the row state and modifier.
                at.syrodor.job_application_new.application.ui.contactdata.ContactDataScreenKt.ContactDataItemRow(row, modifier, composer, ChangedFlagsUtils.updateChangedFlags(1))
            }
            8 -> {
                val heading = firstCapture as ContactDataHeadingState
                val modifier = secondCapture as Modifier2
                val composer = p1 as Composer
                // Restarts the contact data heading composable the same way.
                at.syrodor.job_application_new.application.ui.contactdata.ContactDataScreenKt.ContactDataHeading(heading, modifier, composer, ChangedFlagsUtils.updateChangedFlags(1))
            }
            9 -> {
                val imageConfig = firstCapture as ImageConfig?
                val contentDescription = secondCapture as String
                val composer = p1 as ComposerImpl
                val changedFlags = p2 as Int
                val parametersChanged = (changedFlags and 3) != 2
                val flags = 1 and changedFlags
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // Falls back to the fixed drawable id when imageConfig is null or when its
                    // localImageResource is null.
                    val resourceId = imageConfig?.localImageResource ?: 2131230859
                    // The icon is a square of the XLARGE icon size and is tinted with the theme's
                    // foreground color read from the composition local.
                    ComposeLayouts.icon(PainterResources.painterResource(resourceId, 6, composer), contentDescription, SizeModifiers.squareSize(ComposeModifier.empty, IconSize.XLARGE.dp),
                        (composer.consume(CompositionLocalKey.localTheme) as AppTheme2).colors.foreground, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val navigator = firstCapture as SearchNavigator3
                val arguments = secondCapture as KeywordSuggestionsArguments
                val composer = p1 as Composer
                // Restarts the keyword suggestions host with navigator and arguments; p2 is
                // ignored.
                at.syrodor.search_list_new.entries.keywordsuggestions.KeywordSuggestionsScreenKt.KeywordSuggestionsScreenHost(navigator, arguments, composer, ChangedFlagsUtils.updateChangedFlags(1))
            }
            11 -> {
                val collectorState = firstCapture as FlowCollectorState
                val content = secondCapture as (Composer, Int) -> Unit
                val composer = p1 as ComposerImpl
                val changedFlags = p2 as Int
                val parametersChanged = (changedFlags and 3) != 2
                val flags = 1 and changedFlags
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // Reusable content group: shown while active, otherwise deactivated in place
                    val value = collectorState.activeState.value as Boolean
                    val active = value
                    // The active flag is the key of the reusable group, so flipping it makes the
                    // composer treat the group as a different reuse instance.
                    composer.startReusableGroup(value)
                    // changedBoolean records the flag in a slot and reports whether it differs
                    // from the previous composition; its result only matters on the inactive path.
                    val activeChanged = composer.changedBoolean(active)
                    if (active) {
                        content.invoke(composer, 0)
                    } else {
                        // Deactivating is only allowed before this group has emitted any node; a
                        // non-zero count raises a runtime error instead of leaving half-emitted
                        // content.
                        if (composer.groupNodeCount != 0) {
                            ComposerChecks.runtimeError("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        // While inserting, there is no existing group to deactivate, so nothing is
                        // done.
                        if (!composer.inserting) {
                            if (!activeChanged) {
                                // Already inactive last time: the old content stays deactivated
                                // and the reader just moves past it.
                                composer.skipReaderToGroupEnd()
                            } else {
                                // Newly inactive: the group's reader range is captured before
                                // anything moves, so the deactivate operation targets exactly this
                                // group.
                                val reader = composer.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val writer = composer.changeListWriter
                                writer.realizeOperationLocation(false)
                                writer.changeList.operations.push(ChangeOperations.deactivateCurrentGroup)
                                // Invalidations that fall between start and end are dropped, so
                                // recomposition is not scheduled for content that is now
                                // deactivated.
                                InvalidationUtils.removeRange(start, composer.invalidations, end)
                                composer.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Leaving the group that started reuse ends reuse mode; the -1 sentinel marks
                    // that no group is being reused.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val itemFactory = firstCapture as PurchaseVerificationTask
                val contentHolder = secondCapture as PendingCallback
                val composer = p1 as ComposerImpl
                val changedFlags = p2 as Int
                val parametersChanged = (changedFlags and 3) != 2
                val flags = 1 and changedFlags
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // The provider is fetched fresh on each composition, so item count and keys
                    // reflect the current list.
                    val itemProvider = itemFactory.itemsProvider.invoke() as ElementAccessor
                    var index = contentHolder.index
                    val key = contentHolder.key
                    // The cached index is trusted only if it is in range and still maps to the
                    // same key. For example, with a cached index of 5 and a count of 5, the check
                    // 5 >= 5 forces a lookup by key.
                    if (index >= itemProvider.count() || itemProvider.keyAt(index) != key) {
                        index = itemProvider.indexOf(key)
                        // The cached index is updated only when the key is found; a missing key
                        // leaves the old index in the holder and renders nothing this time.
                        if (index != -1) contentHolder.index = index
                    }
                    if (index != -1) {
                        // A found item and a missing item use different replace groups, so
                        // switching between them does not reuse each other's slots.
                        composer.startReplaceGroup(-1664741271)
                        ComposableLambdas.itemContent(itemProvider, itemFactory.holder, index, contentHolder.key, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.end(false)
                    }
                    // The dispose callback is rebuilt whenever contentHolder changes, or the first
                    // time, when the slot is still empty.
                    val changed = composer.changed(contentHolder)
                    var disposeEffect = composer.rememberedValue()
                    if (changed || disposeEffect === ComposerDefaults.emptySlot) {
                        disposeEffect = DisposeEffects(contentHolder, 6)
                        composer.updateRememberedValue(disposeEffect)
                    }
                    // The effect is keyed by the item key, so a key change disposes the old effect
                    // and starts a new one.
                    EventConsumer2.disposableEffect(key, disposeEffect as (Any?) -> Any?, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val itemFactory = firstCapture as PurchaseVerificationTask
                val measurer = secondCapture as ItemMeasurer
                val scope = p1 as ListMapper3
                val constraints = p2 as ConstraintsBox
                // Measure path: the task dispatcher pairs the item factory with the current scope,
                // and the unboxed constraints value is handed to the measurer. Its result is the
                // return value of invoke.
                return measurer.measure(TaskDispatcher(itemFactory, scope), constraints.value)
            }
            14 -> {
                val content = firstCapture as androidx.compose.runtime.internal.a
                val scope = secondCapture as ContentScope
                val composer = p1 as ComposerImpl
                val changedFlags = p2 as Int
                val parametersChanged = (changedFlags and 3) != 2
                val flags = 1 and changedFlags
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // Forwards the captured scope to the content lambda with a zero changed mask.
                    content.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val model = firstCapture as LessorOverviewViewModel
                val onBack = secondCapture as () -> Unit
                val composer = p1 as Composer
                // Restarts the lessor overview host with its view model and back callback, masked
                // by updateChangedFlags(9).
                at.syrodor.tenant_profile_new.features.lessor_overview.ui.LessorOverviewComposeScreenHostKt.LessorOverviewComposeScreenHost(model, onBack, composer, ChangedFlagsUtils.updateChangedFlags(9))
            }
            16 -> {
                val content = firstCapture as androidx.compose.runtime.internal.a
                val colorState = secondCapture as ColorState
                val composer = p1 as ComposerImpl
                val changedFlags = p2 as Int
                val parametersChanged = (changedFlags and 3) != 2
                val flags = 1 and changedFlags
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // Reads the current color from colorState's state while composing and passes
                    // its raw value along with content.
                    androidx.compose.material3.j.b((colorState.color.value as Color2).value, content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val widgetState = firstCapture as LocationPermissionWidgetState
                val onButtonClick = secondCapture as () -> Unit
                val composer = p1 as ComposerImpl
                val changedFlags = p2 as Int
                val parametersChanged = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                if (composer.shouldExecute(flags, parametersChanged)) {
                    val spacingLocal = CompositionLocals.localSpacing
                    composer.consume(spacingLocal) as Spacing
                    // The column stacks its children 8 units apart, centered horizontally, with 16
                    // units of horizontal padding.
                    val arrangement = SpacedArrangement(8.0f, true, SharedFunctions(4))
                    val horizontalAlignment = Alignment.centerHorizontally
                    composer.consume(spacingLocal) as Spacing
                    val modifier = PaddingFactory.paddingDefault(ComposeModifier.empty, 16.0f, 0.0f, 2)
                    val measurePolicy = ColumnMeasurePolicies.measurePolicy(arrangement, horizontalAlignment, composer, 48)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.b.S)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
                    NodeUpdater.reconcileNode(composer)
                    NodeUpdater.set(composer, materializedModifier, NodeSetters.setModifier)
                    // The image is fixed at 200 by 120 units, then the message text and a
                    // full-width primary button follow inside the same node.
                    ComposeHelpers3.image(PainterResources.painterResource(2131231528, 6, composer), SizeModifiers.size(ComposeModifier.empty, 200.0f, 120.0f), composer, 432)
                    val message = widgetState.message
                    val textStyle = (composer.consume(CompositionLocals.localTypography) as AppTypography).body
                    TextComposables.text(message, null, (composer.consume(CompositionLocalKey.localTheme) as AppTheme2).colors.foreground, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle,
                        composer, 0, 0, 130042)
                    // The button's click goes straight to onButtonClick, and its label comes from
                    // widgetState.buttonText.
                    Buttons.primaryButton(onButtonClick, widgetState.buttonText, SizeModifiers.fillWidth(ComposeModifier.empty, 1.0f), false, false, null, null, composer, 384, 120)
                    // Closes the column node started by startReusableNode; the children above are
                    // emitted inside it.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val textConfig = firstCapture as TextConfig
                val modifier = secondCapture as Modifier2
                val composer = p1 as Composer
                // Restarts the themed text content with its config and modifier; p2 is ignored.
                ThemeDefaults.content(textConfig, modifier, composer, ChangedFlagsUtils.updateChangedFlags(1))
            }
            19 -> {
                val container = firstCapture as ObjectOut
                val content = secondCapture as androidx.compose.runtime.internal.a
                val composer = p1 as Composer
                // Delegates to the container's own content function with the held content and
                // updateChangedFlags(7).
                container.content(content, composer, ChangedFlagsUtils.updateChangedFlags(7))
            }
            20 -> {
                val status = firstCapture as MessageStatus
                val modifier = secondCapture as Modifier2
                val composer = p1 as Composer
                // Restarts the status icon for the given message status and modifier.
                Identifiable.statusIcon(status, modifier, composer, ChangedFlagsUtils.updateChangedFlags(1))
            }
            21 -> {
                val pickerModel = firstCapture as MonthYearPickerModel
                val actions = secondCapture as PickerActions
                val composer = p1 as ComposerImpl
                val changedFlags = p2 as Int
                val parametersChanged = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // A plain top-aligned, start-aligned column with no modifier holds the header,
                    // the divider and the segmented control.
                    val measurePolicy = ColumnMeasurePolicies.measurePolicy(Arrangements.top, Alignment.start, composer, 0)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, ComposeModifier.empty)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.b.S)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
                    NodeUpdater.reconcileNode(composer)
                    NodeUpdater.set(composer, materializedModifier, NodeSetters.setModifier)
                    at.syrodor.designsystem.pickers.PickerKt.header(pickerModel, null, composer, 0)
                    UiHelpers.divider(null, composer, 0, 1)
                    val value = pickerModel.selectionMode.value as MonthYearPickerState.SelectionMode
                    // The selection callback is remembered with no key, so it is created once per
                    // composition slot and kept across recompositions.
                    var onSelectionChange = composer.rememberedValue()
                    if (onSelectionChange === ComposerDefaults.emptySlot) {
                        onSelectionChange = SimpleCallbacks(17)
                        composer.updateRememberedValue(onSelectionChange)
                    }
                    // The content lambda is remembered under its own key, so it captures this
                    // composition's pickerModel and actions; selection mode is read from
                    // pickerModel's state while composing.
                    SegmentedControls.segmentedControl(value, null, onSelectionChange as (Any?) -> Any?, null, null, null,
                        ComposableLambdas.rememberLambda(-1707225207, PickerContent(2, pickerModel, actions), composer), composer, 1573248, 58)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val pickerModel = firstCapture as MonthYearPickerModel
                val modifier = secondCapture as Modifier2
                val composer = p1 as Composer
                // Restarts only the picker header with the model and modifier.
                at.syrodor.designsystem.pickers.PickerKt.header(pickerModel, modifier, composer, ChangedFlagsUtils.updateChangedFlags(1))
            }
            23 -> {
                // Captures are reversed again: the screen state comes from secondCapture and the
                // action callback from firstCapture.
                val screenState = secondCapture as MyTransactionsDetailScreenState
                val onAction = firstCapture as (Any?) -> Unit
                val composer = p1 as ComposerImpl
                val changedFlags = p2 as Int
                val parametersChanged = (changedFlags and 3) != 2
                val flags = changedFlags and 1
                if (composer.shouldExecute(flags, parametersChanged)) {
                    val measurePolicy = BoxMeasurePolicies.measurePolicy(Alignment.topStart, false)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, ComposeModifier.empty)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.b.S)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
                    NodeUpdater.reconcileNode(composer)
                    NodeUpdater.set(composer, materializedModifier, NodeSetters.setModifier)
                    val isLoading = screenState.isLoading
                    val errorState = screenState.error
                    // Checks run in priority order: loading wins over an error, and an error wins
                    // over content. With none of the three, an empty replace group is emitted so
                    // the slot structure stays consistent.
                    if (isLoading) {
                        composer.startReplaceGroup(-55336424)
                        ComposableLambdas.loadingIndicator(null, composer, 0)
                        composer.end(false)
                    } else if (errorState != null) {
                        composer.startReplaceGroup(-1715340637)
                        val errorDetails = errorState.details
                        val title = errorDetails.title
                        val message = errorDetails.message
                        val offlineErrorMessage = errorDetails.isOfflineErrorMessage
                        // The retry callback is rebuilt only when the onAction instance changes,
                        // so stable callers keep the same lambda across recompositions.
                        val changed = composer.changedInstance(onAction)
                        var onRetry = composer.rememberedValue()
                        if (changed || onRetry === ComposerDefaults.emptySlot) {
                            onRetry = ClickCallbacks(5, onAction)
                            composer.updateRememberedValue(onRetry)
                        }
                        ComposeEmpty.errorState(title, message, offlineErrorMessage, onRetry as () -> Any?, null, composer, 0, 16)
                        composer.end(false)
                    } else if (screenState.content != null) {
                        composer.startReplaceGroup(-1714791720)
                        val content = screenState.content
                        // Each of the six handlers takes its own remembered slot in a fixed order;
                        // adding, removing or reordering them would shift every later slot. All
                        // are rebuilt when onAction changes, each wrapping it with a different
                        // variant number.
                        val firstChanged = composer.changedInstance(onAction)
                        var firstCallback = composer.rememberedValue()
                        if (firstChanged || firstCallback === ComposerDefaults.emptySlot) {
                            firstCallback = ValueCallbacks(3, onAction)
                            composer.updateRememberedValue(firstCallback)
                        }
                        val firstHandler = firstCallback as (Any?) -> Any?
                        val secondChanged = composer.changedInstance(onAction)
                        var secondCallback = composer.rememberedValue()
                        if (secondChanged || secondCallback === ComposerDefaults.emptySlot) {
                            secondCallback = ValueCallbacks(4, onAction)
                            composer.updateRememberedValue(secondCallback)
                        }
                        val secondHandler = secondCallback as (Any?) -> Any?
                        val thirdChanged = composer.changedInstance(onAction)
                        var thirdCallback = composer.rememberedValue()
                        if (thirdChanged || thirdCallback === ComposerDefaults.emptySlot) {
                            thirdCallback = ValueCallbacks(5, onAction)
                            composer.updateRememberedValue(thirdCallback)
                        }
                        val thirdHandler = thirdCallback as (Any?) -> Any?
                        val fourthChanged = composer.changedInstance(onAction)
                        var fourthCallback = composer.rememberedValue()
                        if (fourthChanged || fourthCallback === ComposerDefaults.emptySlot) {
                            fourthCallback = ValueCallbacks(6, onAction)
                            composer.updateRememberedValue(fourthCallback)
                        }
                        val fourthHandler = fourthCallback as (Any?) -> Any?
                        val fifthChanged = composer.changedInstance(onAction)
                        var fifthCallback = composer.rememberedValue()
                        if (fifthChanged || fifthCallback === ComposerDefaults.emptySlot) {
                            fifthCallback = ValueCallbacks(7, onAction)
                            composer.updateRememberedValue(fifthCallback)
                        }
                        val fifthHandler = fifthCallback as (Any?) -> Any?
                        val sixthChanged = composer.changedInstance(onAction)
                        var sixthCallback = composer.rememberedValue()
                        if (sixthChanged || sixthCallback === ComposerDefaults.emptySlot) {
                            sixthCallback = ValueCallbacks(8, onAction)
                            composer.updateRememberedValue(sixthCallback)
                        }
                        // The content and all six handlers go to the details composable, so each
                        // handler can route its event through onAction.
                        EventConsumer2.detailsContent(content, firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthCallback as (Any?) -> Any?, composer, 8)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1713630150)
                        composer.end(false)
                    }
                    // Closes the box node; each branch above closes its own replace group first.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val coordinator = firstCapture as ActivityHost2
                val drawBlock = secondCapture as ActivityAction
                val canvas = p1 as CanvasHandle
                val layer = p2 as LayerHandle
                val layoutNode = coordinator.layoutNode
                // When layoutNode.J() returns false, nothing is drawn and drawSkipped is set so
                // the caller can tell that this pass did no work.
                if (layoutNode.J()) {
                    // Canvas and layer are stored on the coordinator before drawBlock runs, so the
                    // drawing code observed below can reach them.
                    coordinator.canvas = canvas
                    coordinator.layer = layer
                    val snapshotObserver = (OwnerLookup.requireOwner(layoutNode) as AndroidComposeView).snapshotObserver
                    val onChanged = ActivityHost2.invalidateOnChange
                    // State reads made during drawBlock are tracked against the coordinator, so a
                    // later change runs invalidateOnChange and the node is redrawn.
                    snapshotObserver.observer.observeReads(coordinator, onChanged, drawBlock)
                    coordinator.drawSkipped = false
                } else {
                    coordinator.drawSkipped = true
                }
            }
            25 -> {
                val parameters = firstCapture as OtpParameters
                val onBack = secondCapture as () -> Unit
                val composer = p1 as Composer
                // Restarts the OTP screen host with its parameters and back callback.
                at.syrodor.user_data_verification.otp.OtpComposeScreenHostKt.OtpComposeScreenHost(parameters, onBack, composer, ChangedFlagsUtils.updateChangedFlags(1))
            }
            26 -> {
                val wrapper = firstCapture as ComposeItemWrapper
                val content = secondCapture as androidx.compose.runtime.internal.a
                val composer = p1 as Composer
                // Same delegation pattern as case 19, using the wrapper's content function.
                wrapper.content(content, composer, ChangedFlagsUtils.updateChangedFlags(7))
            }
            27 -> {
                val ref = firstCapture as Ref.FloatRef
                val scrollProxy = secondCapture as ScrollAdapterProxy
                val floatValue = p1 as Float
                // p1 is an absolute target and ref holds the distance consumed so far, so only the
                // remainder is requested. With ref at 10 and a target of 25, 15 is requested; if
                // scrollBy consumes 12, ref becomes 22, and a later target of 30 requests 8.
                val delta = floatValue - ref.element
                val scrolled = scrollProxy.scrollScope.scrollBy(delta)
                // Adding what was actually consumed, instead of the requested delta, keeps ref
                // accurate when scrolling stops early at a bound.
                ref.element += scrolled
            }
            28 -> {
                val model = firstCapture as PersonalizationDetailViewModel
                val onBack = secondCapture as () -> Unit
                val composer = p1 as Composer
                // Restarts the personalization detail host with its view model and back callback.
                at.syrodor.personalization_new.features.detail.PersonalizationDetailComposeScreenHostKt.PersonalizationDetailComposeScreenHost(model, onBack, composer, ChangedFlagsUtils.updateChangedFlags(9))
            }
            else -> {
                val onAction = firstCapture as (Any?) -> Unit
                val listState = secondCapture as OptionListState
                val composer = p1 as ComposerImpl
                val changedFlags = p2 as Int
                val parametersChanged = (changedFlags and 3) != 2
                val flags = 1 and changedFlags
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // The title comes from a string resource, and the dismiss and select callbacks
                    // each get their own remembered slot, rebuilt when onAction changes.
                    val title = UiHelpers.getStringResource(composer, 2131953427)
                    val textContent = TextContent(3)
                    val dismissChanged = composer.changedInstance(onAction)
                    var dismissCallback = composer.rememberedValue()
                    if (dismissChanged || dismissCallback === ComposerDefaults.emptySlot) {
                        dismissCallback = ClickCallbacks(23, onAction)
                        composer.updateRememberedValue(dismissCallback)
                    }
                    val onDismiss = dismissCallback as () -> Unit
                    val options = listState.options
                    val selectChanged = composer.changedInstance(onAction)
                    var selectCallback = composer.rememberedValue()
                    if (selectChanged || selectCallback === ComposerDefaults.emptySlot) {
                        selectCallback = ValueCallbacks(17, onAction)
                        composer.updateRememberedValue(selectCallback)
                    }
                    // The selection sheet receives the current options from listState, and picking
                    // an option calls onAction through the remembered select callback.
                    ComposeHelpers4.selectionSheet(title, null, textContent, onDismiss, options, selectCallback as (Any?) -> Unit, null, composer, 0, 66)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Reached by every case except 13, so every other body's result to its caller is Unit.
        return Unit
    }
}
