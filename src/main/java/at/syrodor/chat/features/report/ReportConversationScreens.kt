/*
 * Connects a report-conversation view model to a Compose screen. The host resolves the view model
 * for a conversation id and collects its state. It sends the view model's message events and
 * navigation events to remembered handler blocks, then renders the screen. The screen keeps a text
 * field state and a Boolean keyboard flag in composition, runs effects keyed on them, and lays out
 * a scaffold with top bar, snackbar host and body. The category item builds a scrolling column
 * with title, description, reason dropdown and length-limited input above a submit button. Each
 * composable packs per-parameter change bits to decide whether it may skip, and registers a block
 * that reruns it with the same arguments.
 */
package at.syrodor.chat.features.report

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.a0
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.node.b
import at.syrodor.multistackscreenflow.fragment.EventEffects
import java.util.WeakHashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Alignments
import unnamed.AppTypography
import unnamed.ArrangementAlignment
import unnamed.Arrangements
import unnamed.CategoryClickAction
import unnamed.ClipModifiers
import unnamed.ColumnPolicies
import unnamed.ComposableLambdas
import unnamed.ComposedModifiers
import unnamed.Composer
import unnamed.ComposerImpl
import unnamed.ComposerSentinels
import unnamed.CompositionScope
import unnamed.ConversationIdParameters
import unnamed.Effects
import unnamed.EmptyModifier
import unnamed.Errors
import unnamed.FocusHandler
import unnamed.HostRecomposer
import unnamed.InsetsHolder
import unnamed.InsetsRegistry
import unnamed.ModifierUtils
import unnamed.MutableValue
import unnamed.NavigateBack
import unnamed.NavigateToReportSuccess
import unnamed.NodeKeyHelper
import unnamed.NodeSetters
import unnamed.ReportAction
import unnamed.ReportConversationScreenState
import unnamed.ReportEffect
import unnamed.ReportNavigationEvent
import unnamed.ReportReason
import unnamed.ReportReasonContentRecomposer
import unnamed.ScopeLocals
import unnamed.ScreenBodyContent
import unnamed.ScreenRecomposer
import unnamed.ScreenScaffold
import unnamed.ScrollModifiers
import unnamed.ScrollPosition
import unnamed.SelectionFields
import unnamed.ShowSnackbarEffect
import unnamed.SizeModifiers
import unnamed.SnackbarHostContent
import unnamed.SnackbarStates
import unnamed.SpacedArrangement
import unnamed.StateFactory
import unnamed.StringResources
import unnamed.TestTags
import unnamed.TextInputState
import unnamed.TextInputStates
import unnamed.TextInputs
import unnamed.TextViews
import unnamed.ThemeDimensions
import unnamed.ThemeLocals
import unnamed.ThemeShapes
import unnamed.TopBarContent
import unnamed.UiBuilders
import unnamed.UiLocals
import unnamed.UiModifier
import unnamed.ViewModelExtras
import unnamed.ViewModelOwners
import unnamed.ViewModelResolver
import unnamed.WeightModifier

/**
 * Handles one view-model effect inside the receiver scope.
 */
public suspend fun CoroutineScope.handleReportEffect(
    snackbarHostState: SnackbarHostState,
    effect: ReportEffect
) {
    when (effect) {
        is ShowSnackbarEffect -> {
            // showSnackbar suspends until the snackbar is dismissed, so it runs in a child
            // coroutine. handleReportEffect then returns at once and a later effect is not held
            // up, while the child stays tied to the receiver scope and is cancelled with it.
            launch { snackbarHostState.showSnackbar(effect.message) }
        }
    }
}

public fun handleReportNavigation(
    event: ReportNavigationEvent,
    onNavigateBack: () -> Unit,
    onNavigateToReportSuccess: (String) -> Unit
): Unit = when (event) {
    // Because this when is the function's expression body, Kotlin requires it to cover every event
    // type, so a new ReportNavigationEvent subtype needs a branch here.
    NavigateBack -> onNavigateBack()
    is NavigateToReportSuccess -> onNavigateToReportSuccess(event.reportId)
}

/**
 * The returned function is bound to this view model instance, and each call forwards to
 * performAction.
 */
public fun reportActionHandler(viewModel: ReportConversationViewModel): (ReportAction) -> Unit =
    viewModel::performAction

/**
 * Suspends until cancelled. snapshotFlow re-reads the text whenever the field's snapshot state
 * changes and emits only when the string differs from the last one. latestOnAction is read per
 * emission, so a replaced callback is used without restarting collection. Example: typing "a" then
 * "ab" sends TextInputChange("a") and then TextInputChange("ab").
 */
public suspend fun collectTextInput(
    textFieldState: TextFieldState,
    latestOnAction: State<(ReportAction) -> Unit>
): Unit = snapshotFlow { textFieldState.text.toString() }
    .collectLatest { latestOnAction.value(ReportConversationViewModel.Action.TextInputChange(it)) }

/**
 * Submits the pending report once the keyboard has closed.
 */
public fun submitWhenKeyboardClosed(
    isKeyboardOpen: Boolean,
    submitAwaitingKeyboard: MutableState<Boolean>,
    latestOnAction: State<(ReportAction) -> Unit>
) {
    // Both conditions must hold. With the flag set but the keyboard still open nothing happens, so
    // the call has to be repeated once the keyboard state changes.
    if (!isKeyboardOpen && submitAwaitingKeyboard.value) {
        // Cleared before dispatch, so a repeated call with the keyboard closed finds false and
        // SubmitClick goes out once per time the flag is set.
        submitAwaitingKeyboard.value = false
        latestOnAction.value(ReportConversationViewModel.Action.SubmitClick)
    }
}

/**
 * changed carries the caller's three-bit flags per parameter, and its bit 0 is handed to
 * shouldExecute.
 */
fun ReportConversationComposeScreen(
    state: ReportConversationScreenState,
    snackbarHostState: a0,
    onAction: Function1<Any?, Unit>,
    modifier: UiModifier?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1174892984)
    // Change flags: three bits per parameter
    var dirty = (if (composerImpl.changedInstance(state)) 4 else 2) or changed
    // snackbarHostState is compared only when the caller left bits 0x30 empty. The host passes 56,
    // which sets them, so no comparison happens and bit 16 counts as unchanged.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(snackbarHostState)) 32 else 16
    }
    // 0xc00 marks the modifier slot as unchanged without comparing it.
    val dirtyAll = (if ((changed and 0x180) == 0) {
        dirty or (if (composerImpl.changedInstance(onAction)) 256 else 128)
    } else {
        dirty
    }) or 0xc00
    // The mask 0x493 selects bit 0 and the unchanged bit of each slot (2, 16, 128, 1024). Example:
    // all unchanged gives 0xC92, and 0xC92 and 0x493 is 0x492 = 1170, so the body may be skipped.
    // A slot flagged different breaks the equality and the body runs.
    val resultModifier: UiModifier?
    if (composerImpl.shouldExecute(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
        // Remembered text field state, handed to both the text effect and the body.
        val textState = TextInputStates.remember(null, composerImpl, 0, 3)
        // Holder for the newest onAction, so long-running effects call the current callback.
        val updatedOnAction = StateFactory.rememberUpdated(onAction, composerImpl)
        val textEffectChanged = composerImpl.changed(textState) or composerImpl.changed(updatedOnAction)
        var textEffect = composerImpl.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        // Rebuilt when the text state or action holder changes, or on first composition while the
        // slot still holds the EMPTY sentinel.
        if (textEffectChanged || textEffect === empty) {
            textEffect = `ReportConversationComposeScreenKt$ReportConversationComposeScreen$1$1`(textState, updatedOnAction, null)
            composerImpl.updateRememberedValue(textEffect)
        }
        Effects.launchedEffect(composerImpl, textState, textEffect as Function2<*, *, *>)
        val focusHandler = composerImpl.consume(UiLocals.focusHandler) as FocusHandler
        val insetsViews: WeakHashMap<*, *> = InsetsRegistry.viewMap
        // Keyboard visibility read from window insets, one of the two keys of the keyboard effect
        // below.
        val imeVisible = InsetsHolder.current(composerImpl).ime.isVisible.value as Boolean
        var rememberedKeyboardState = composerImpl.rememberedValue()
        // A Boolean state starting at false, created once and shared by the keyboard effect and
        // the body.
        if (rememberedKeyboardState === empty) {
            rememberedKeyboardState = StateFactory.mutableState(false)
            composerImpl.updateRememberedValue(rememberedKeyboardState)
        }
        val keyboardState = rememberedKeyboardState as MutableValue
        val keyboardStateValue = keyboardState.value as Boolean
        val imeEffectChanged = composerImpl.changedBoolean(imeVisible) or composerImpl.changed(updatedOnAction)
        var imeEffect = composerImpl.rememberedValue()
        if (imeEffectChanged || imeEffect === empty) {
            imeEffect = `ReportConversationComposeScreenKt$ReportConversationComposeScreen$2$1`(
                imeVisible,
                keyboardState,
                updatedOnAction,
                null
            )
            composerImpl.updateRememberedValue(imeEffect)
        }
        // Keyed on both keyboard visibility and the flag's current value, so a change in either
        // relaunches the block.
        Effects.launchedEffectTwoKeys(imeVisible, keyboardStateValue, imeEffect as Function2<*, *, *>, composerImpl)
        val topBar = ComposableLambdas.remember(-1955739892, TopBarContent(26, onAction), composerImpl)
        val snackbarHost = ComposableLambdas.remember(371422478, SnackbarHostContent(snackbarHostState, 15), composerImpl)
        val content = ComposableLambdas.remember(
            -1775646505,
            ScreenBodyContent(state, onAction, focusHandler, textState, keyboardState, 1),
            composerImpl
        )
        val emptyModifier = EmptyModifier.INSTANCE
        ScreenScaffold.scaffold(
            emptyModifier, topBar, null, snackbarHost, null, 0, 0L, 0L, null, content, composerImpl,
            805309494, 500
        )
        resultModifier = emptyModifier
    } else {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    }
    // The registered block reruns this function with the same arguments and original changed
    // flags.
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = ScreenRecomposer(state, snackbarHostState, onAction, resultModifier, changed, 16)
    }
}

/**
 * callback and onAction are captured by the navigation-event handler, not called directly here.
 */
fun ReportConversationComposeScreenHost(
    conversationId: String,
    callback: Function0<Unit>,
    onAction: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-667735890)
    val dirty = changed or (if (composerImpl.changed(conversationId)) 4 else 2) or
        (if (composerImpl.changedInstance(callback)) 32 else 16) or
        (if (composerImpl.changedInstance(onAction)) 256 else 128)
    // 0x93 selects bit 0 and the unchanged bits 2, 16 and 128. All three parameters unchanged
    // gives 146, which allows skipping.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Only conversationId's own flag (4 means different) decides whether the parameter
        // supplier is rebuilt, so a new id gives view-model resolution a new supplier.
        val idChanged = (dirty and 0xe) == 4
        var rememberedParameters = composerImpl.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (idChanged || rememberedParameters === empty) {
            rememberedParameters = ConversationIdParameters(conversationId, 26)
            composerImpl.updateRememberedValue(rememberedParameters)
        }
        val parameters = rememberedParameters as Function0<*>
        val storeOwner = ViewModelOwners.current(composerImpl)
        // Without a store owner the view model has nowhere to live. Errors.illegalState gets the
        // message and the function returns without composing the screen.
        if (storeOwner == null) {
            Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val extras = ViewModelExtras.defaultExtras(storeOwner)
        val dependencyScope = ScopeLocals.current(composerImpl)
        // Looks up or creates the view model in the owner's store, using the default extras, the
        // current dependency scope and the conversation-id supplier.
        val viewModel = ViewModelResolver.resolve(
            ReportConversationViewModel::class,
            storeOwner.viewModelStore,
            extras,
            dependencyScope,
            parameters
        ) as ReportConversationViewModel
        // Turns the view model's state stream into a Compose state that is read further down.
        val screenState = androidx.lifecycle.compose.a.b(viewModel.state, composerImpl)
        val rememberedHostState = composerImpl.rememberedValue()
        val snackbarHostState = (if (rememberedHostState === empty) SnackbarStates.create(composerImpl) else rememberedHostState) as a0
        var rememberedScope = composerImpl.rememberedValue()
        if (rememberedScope === empty) {
            // A coroutine scope created once for this composition. The message handler is keyed on
            // its identity.
            rememberedScope = Effects.createCoroutineScope(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CompositionScope
        val messageEvents = viewModel.messageEvents
        val scopeChanged = composerImpl.changedInstance(coroutineScope)
        var messageHandler = composerImpl.rememberedValue()
        if (scopeChanged || messageHandler === empty) {
            messageHandler = `ReportConversationComposeScreenHostKt$ReportConversationComposeScreenHost$1$1`(
                coroutineScope,
                snackbarHostState,
                null
            )
            composerImpl.updateRememberedValue(messageHandler)
        }
        EventEffects.observeEvents(messageEvents, null, null, messageHandler as Function2<*, *, *>, composerImpl, 0, 6)
        val events = viewModel.events
        // True when callback's slot holds 32 or onAction's slot holds 256, meaning a different
        // function was passed. The event handler then closes over the new callbacks.
        val callbacksChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var eventHandler = composerImpl.rememberedValue()
        if (callbacksChanged || eventHandler === empty) {
            eventHandler = `ReportConversationComposeScreenHostKt$ReportConversationComposeScreenHost$2$1`(callback, onAction, null)
            composerImpl.updateRememberedValue(eventHandler)
        }
        EventEffects.observeEvents(events, null, null, eventHandler as Function2<*, *, *>, composerImpl, 0, 6)
        // Reading the state value here means each new screen state recomposes the host and reaches
        // the screen.
        val currentState = screenState.value as ReportConversationScreenState
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        var actionHandler = composerImpl.rememberedValue()
        // One action handler per view model instance.
        if (viewModelChanged || actionHandler === empty) {
            actionHandler = `ReportConversationComposeScreenHostKt$ReportConversationComposeScreenHost$3$1`(viewModel)
            composerImpl.updateRememberedValue(actionHandler)
        }
        // The last argument 56 sets bits 0x30, so the screen never compares snackbarHostState and
        // treats that slot as unchanged.
        ReportConversationComposeScreen(
            currentState,
            snackbarHostState,
            actionHandler as Function1<Any?, Unit>,
            null,
            composerImpl,
            56
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = HostRecomposer(conversationId, callback, onAction, changed, 27)
    }
}

/**
 * Renders the report form body. The submit button is enabled only once a reason is selected.
 */
fun ReportReasonCategoryItem(
    maxLength: Int,
    isLoading: Boolean,
    selectedReason: ReportReason?,
    onAction: Function1<Any?, Unit>,
    onSubmit: Function0<Unit>,
    scrollPosition: ScrollPosition,
    textState: TextInputState,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-376652096)
    val dirty = changed or (if (composerImpl.changedInt(maxLength)) 4 else 2) or
        (if (composerImpl.changedBoolean(isLoading)) 32 else 16) or
        (if (composerImpl.changed(selectedReason)) 256 else 128) or
        (if (composerImpl.changedInstance(onAction)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onSubmit)) 16384 else 8192) or
        // 0x10000 marks the scrollPosition slot unchanged without comparing it.
        0x10000 or
        (if (composerImpl.changed(textState)) 1048576 else 524288)
    val resolvedScroll: ScrollPosition
    // 0x92493 selects bit 0 plus the unchanged bit of all seven slots. 599186 is 0x92492, reached
    // only when every parameter is unchanged.
    if (composerImpl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        composerImpl.startDefaults()
        val dirtyWithDefaults: Int
        // Bit 0 of changed with valid defaults keeps the caller's values, including the given
        // scrollPosition.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            dirtyWithDefaults = dirty and 0x70000.inv()
            resolvedScroll = scrollPosition
        } else {
            // The scroll parameter is always replaced by a freshly remembered one here
            resolvedScroll = ScrollModifiers.rememberScroll(composerImpl)
            // Both branches clear the scroll slot bits 0x70000 from the flags used further down.
            dirtyWithDefaults = dirty and 0x70000.inv()
        }
        composerImpl.endDefaults()
        val emptyModifier = EmptyModifier.INSTANCE
        val rootModifier = ComposedModifiers.rootModifier(emptyModifier)
        val alignment = Alignments.columnAlignment
        val rootPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, alignment, composerImpl, 0)
        val rootKeyHash = composerImpl.compoundKeyHash.hashCode()
        val rootLocals = composerImpl.currentCompositionLocalMap()
        val rootMaterialized = ComposedModifiers.materialize(composerImpl, rootModifier)
        // Outer column node
        composerImpl.startReusableNode()
        // On first insertion a new node is created. Later compositions reuse the node at this
        // position and only run the setters.
        val inserting = composerImpl.inserting
        val nodeConstructor = b.S
        if (inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        UiBuilders.set(composerImpl, rootPolicy, setMeasurePolicy)
        val setCompositionLocals = NodeSetters.setCompositionLocals
        UiBuilders.set(composerImpl, rootLocals, setCompositionLocals)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        UiBuilders.set(composerImpl, rootKeyHash, setCompositeKeyHash)
        UiBuilders.applyKeyHash(composerImpl)
        val setModifier = NodeSetters.setModifier
        UiBuilders.set(composerImpl, rootMaterialized, setModifier)
        // This scroll comes from its own remember call, separate from resolvedScroll, which goes
        // to the button.
        val scrollModifier = ScrollModifiers.verticalScroll(emptyModifier, ScrollModifiers.rememberScroll(composerImpl), 14)
        val dimensionsLocal = ThemeLocals.dimensions
        composerImpl.consume(dimensionsLocal) as ThemeDimensions
        // Padding 16 with a filling weight of 1 makes the content take the column's remaining
        // height and keeps the button below it.
        val contentModifier = ModifierUtils.padding(scrollModifier, 16.0f).then(WeightModifier(1.0f, true))
        composerImpl.consume(dimensionsLocal) as ThemeDimensions
        // Children of the inner column are spaced 16 apart.
        val contentPolicy = ColumnPolicies.measurePolicy(
            SpacedArrangement(16.0f, true, ArrangementAlignment(4)),
            alignment,
            composerImpl,
            0
        )
        val contentKeyHash = composerImpl.compoundKeyHash.hashCode()
        val contentLocals = composerImpl.currentCompositionLocalMap()
        val contentMaterialized = ComposedModifiers.materialize(composerImpl, contentModifier)
        // Scrollable inner column node
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        UiBuilders.set(composerImpl, contentPolicy, setMeasurePolicy)
        UiBuilders.set(composerImpl, contentLocals, setCompositionLocals)
        NodeKeyHelper.setKeyHash(contentKeyHash, composerImpl, setCompositeKeyHash, composerImpl)
        UiBuilders.set(composerImpl, contentMaterialized, setModifier)
        val title = StringResources.string(composerImpl, 2131953508)
        val typographyLocal = ThemeLocals.typography
        TextViews.text(
            title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            (composerImpl.consume(typographyLocal) as AppTypography).titleStyle, composerImpl, 0, 0, 131070
        )
        TextViews.text(
            StringResources.string(composerImpl, 2131953507), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            (composerImpl.consume(typographyLocal) as AppTypography).bodyStyle, composerImpl, 0, 0, 131070
        )
        val categoryModifier = TestTags.testTag(
            ClipModifiers.clip(
                SizeModifiers.fillMaxWidth(emptyModifier, 1.0f),
                (composerImpl.consume(ThemeLocals.shapes) as ThemeShapes).itemShape
            ),
            "tag_report_reason_category_item"
        )
        val categoryLabel = StringResources.string(composerImpl, 2131953509)
        // Null until a reason is chosen.
        val selectedLabel = if (selectedReason != null) selectedReason.label else null
        // The click lambda is rebuilt only when onAction's slot 0x1c00 holds 2048, meaning a
        // different function was passed.
        val onActionChanged = (dirtyWithDefaults and 0x1c00) == 2048
        var categoryClick = composerImpl.rememberedValue()
        if (onActionChanged || categoryClick === ComposerSentinels.EMPTY) {
            categoryClick = CategoryClickAction(8, onAction)
            composerImpl.updateRememberedValue(categoryClick)
        }
        SelectionFields.dropdownField(
            categoryClick as Function0<Unit>,
            categoryLabel,
            categoryModifier,
            0L,
            selectedLabel,
            2131230947,
            composerImpl,
            0
        )
        // Both counter strings are formatted with the current text length and maxLength, e.g. 12
        // and 500, and the maxLength modifier limits input. shr 18 and 0xe move textState's flags
        // (bits 19 to 21) into the input call's first slot.
        TextInputs.multilineInput(
            textState, null, StringResources.string(composerImpl, 2131953518), false,
            StringResources.string(composerImpl, 2131953517),
            StringResources.formattedString(
                2131953506,
                arrayOf<Any>(textState.currentValue().text.length, maxLength),
                composerImpl
            ),
            StringResources.formattedString(
                2131953505,
                arrayOf<Any>(textState.currentValue().text.length, maxLength),
                composerImpl
            ),
            null, null, false, 0, 0, null,
            ModifierUtils.maxLength(maxLength), null, composerImpl, (dirtyWithDefaults shr 18) and 0xe, 0, 122762
        )
        // Closes the inner scrolling column.
        composerImpl.end(true)
        val buttonBase = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
        composerImpl.consume(dimensionsLocal) as ThemeDimensions
        val buttonModifier = ModifierUtils.paddingSides(buttonBase, 0.0f, 16.0f, 0.0f, 0.0f, 13)
        // Enabled only when selectedReason is non-null, with the loading state taken from
        // isLoading. onSubmit's flags shift down 12 into slot 0, and isLoading's shift up 12 into
        // the sixth slot. Example: isLoading changed sets 32, which becomes 0x20000.
        UiBuilders.primaryButton(
            onSubmit,
            StringResources.string(composerImpl, 2131953511),
            resolvedScroll,
            buttonModifier,
            selectedReason != null,
            isLoading,
            null,
            composerImpl,
            ((dirtyWithDefaults shr 12) and 0xe) or ((dirtyWithDefaults shl 12) and 0x70000),
            64
        )
        // Closes the outer column.
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
        // When skipped, the passed scroll is kept so the rerun block carries it.
        resolvedScroll = scrollPosition
    }
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        // Gets resolvedScroll and the original changed, so a scroll remembered in the defaults
        // branch is passed back on rerun.
        recomposeScope.updateBlock = ReportReasonContentRecomposer(
            maxLength,
            isLoading,
            selectedReason,
            onAction,
            onSubmit,
            resolvedScroll,
            textState,
            changed
        )
    }
}
