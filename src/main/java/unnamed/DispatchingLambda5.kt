/*
 * Packs many small callbacks into one three-argument function object: `kind` picks the behaviour
 * and `target` carries the state that branch needs. Most branches are Compose content lambdas.
 * They read p2 as the composer and p3 as the change bitmask, ask shouldExecute whether to emit or
 * skip, and emit layout nodes in a fixed order: create or reuse, then set properties. Other
 * branches are measure blocks (p1 scope, p2 measurable, p3 constraints), coroutine helpers,
 * navigation handlers, a view update and a job-application submission. Branch 23 builds new
 * instances with kind 13. Arguments of the wrong type for a kind fail at their casts.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import at.syrodor.aza_new.selection.multi.MultiSelection
import at.syrodor.aza_new.selection.single.SingleSelection
import at.syrodor.camera.PictureThumbnailsView
import at.syrodor.designsystem.pickers.Pickers
import at.syrodor.job_application.application.ApplicationSubmissionValidation
import at.syrodor.job_application.application.AttachmentState
import at.syrodor.job_application.application.JobApplicationScreen
import at.syrodor.job_application.application.JobApplicationUiState
import at.syrodor.job_application.application.state.ContactDataAction
import at.syrodor.models.aza.Picture
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailScreen
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewFragment
import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState
import at.syrodor.navigation.AppNavigator
import at.syrodor.personalization_new.features.list.PersonalizationListFragment
import at.syrodor.screenmodels_new.MyTransactionsDetailArguments
import java.util.UUID

/**
 * One invokable object whose behaviour is chosen by `kind` and whose context is `target`. Each
 * branch casts `target` and p1 to p3 to the types it expects and returns either Unit or a value
 * computed from them. Any `kind` outside 0 to 28 falls through to the final else branch.
 */
class DispatchingLambda5(val target: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fixes `kind` to 14, so an instance built this way runs branch 14 with the given `target`.
     */
    constructor(target: kotlinx.coroutines.sync.a, owner: OwnedContinuation) : this(target, 14)

    /**
     * Emits a column whose height is bounded by the screen height, puts a divider at its top and
     * then the shared sheet content. Worked example: screenHeightDp 300 gives percent 200, the
     * smaller of 240 and 200 is 200, so the height range is 200 to 200. At screenHeightDp 800,
     * percent is about 533.3 and the range is 240 to 533.3.
     */
    private fun sheetContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val data = target as ComposeModifierData
        val content = SheetSingletons.content
        // p3 is the change bitmask. Only the force bit (1) and the bits under 0x11 are checked
        // here, so p1 never takes part in the skip decision.
        val changed = p3 as Int
        val composer = p2 as ComposerImpl
        // The second argument is false only when bits 0 and 4 read exactly 16. shouldExecute then
        // weighs that together with the force bit, and a false result takes the skip branch
        // instead of re-emitting.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val percent = (composer.consume(AndroidLocals.localConfiguration) as Configuration).screenHeightDp * 0.6666667f
            val minHeight = Dp(240.0f)
            val maxHeight = Dp(percent)
            // Picks the smaller of 240 dp and two thirds of the screen as the minimum. A short
            // screen therefore never gets a minimum above its own maximum.
            val height = (if (minHeight.compareTo(maxHeight) > 0) maxHeight else minHeight).value
            val modifier = SizeModifiers.heightIn(ModifierCompanion.INSTANCE, height, percent)
            val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierUtils.materialize(composer, modifier)
            // The node sequence below must stay in this order. A reusable node is opened, then
            // either created fresh when the composer is inserting or matched to the existing node
            // at this slot. Only after that are the measure policy, locals, key hash and modifier
            // set on it. The matching endReplaceableGroup(true) closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.b.S)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeSetters.setCompositionLocalMap)
            NodeUpdater.set(composer, compositeKeyHash, NodeSetters.setCompositeKeyHash)
            // Runs right after the key hash is set, so the node sees the hash stored just before.
            NodeUpdater.applyCompositeKeyHash(composer)
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
            // The divider colour comes from `data.image`, so the divider follows whatever that
            // field holds.
            Dividers.horizontalDivider(null, 0.0f, data.image, composer, 0, 3)
            // The changed value 6 is passed along with the column scope as this call's bitmask.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, 6)
            composer.endReplaceableGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Returns `modifier` with a selection element attached. The element holds two callbacks that
     * share one remembered offset state. The replaceable group opened here is closed before
     * returning, so the call leaves the composer balanced.
     */
    private fun selectionModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val manager = target as androidx.compose.foundation.text.selection.i
        val modifier = p1 as Modifier
        val directive = p2 as ComposerImpl
        p3 as Int
        directive.startReplaceableGroup(-1914520728)
        val density = directive.consume(UiLocals.localDensity) as Density
        val empty = Composers.empty
        // The offset state is created once, at Offset(0L), and stays remembered across
        // recompositions. Both callbacks below read or write this same instance.
        var dragState = directive.rememberedValue()
        if (dragState === empty) {
            dragState = SnapshotStates.mutableStateOf(Offset(0L))
            directive.updateRememberedValue(dragState)
        }
        val offsetState = dragState as MutableState
        // The drag callback is rebuilt only when the `target` instance differs from the one seen
        // last time or nothing is remembered yet. A new `target` therefore never keeps a callback
        // bound to the old one.
        val managerChanged = directive.changedInstance(manager)
        var onDragCallback = directive.rememberedValue()
        if (managerChanged || onDragCallback === empty) {
            onDragCallback = SelectionHandleLambda(28, manager, offsetState)
            directive.updateRememberedValue(onDragCallback)
        }
        // The end callback captures density, so it is rebuilt when density changes. Otherwise it
        // would convert offsets with a stale density.
        val densityChanged = directive.changed(density)
        var onEndCallback = directive.rememberedValue()
        if (densityChanged || onEndCallback === empty) {
            onEndCallback = SelectionOffsetLambda(density, offsetState, 4)
            directive.updateRememberedValue(onEndCallback)
        }
        // Both remembered callbacks are passed into `e`, and the result is chained onto the
        // incoming modifier.
        val result = ModifierUtils.withElement(
            modifier,
            androidx.compose.foundation.text.selection.e(onDragCallback as () -> Any?, onEndCallback as (Any?) -> Any?)
        )
        directive.endReplaceableGroup(false)
        return result
    }

    /**
     * Shows the overview title as a material title text inside a padded modifier. It skips when
     * the change bits say nothing forces a rerun.
     */
    private fun titleContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewState = target as MyTransactionsOverviewViewState
        val changed = p3 as Int
        val composer = p2 as ComposerImpl
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val title = viewState.title
            composer.consume(ThemeLocals.spacing) as Spacing
            TitleTexts.MaterialTextTitle(title, LayoutHelpers.paddingDefaults(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 1), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on `kind`. Composable branches return Unit after emitting or skipping. Measure
     * branches return the layout result. Branch 7 returns a new handler. The values below are read
     * once up front and shared by several branches.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val nodeFactory = androidx.compose.ui.node.b.S
        val empty = Composers.empty
        val modifierCompanion = ModifierCompanion.INSTANCE
        when (kind) {
            // Shows centred "Loading" text inside a full-size box padded by the incoming padding
            // values.
            0 -> {
                val paddingValues = p1 as PaddingValues
                var changed = p3 as Int
                val composer = p2 as ComposerImpl
                // When the caller left the parameter bits (mask 6) empty, they are filled here: 4
                // if the composer sees new padding values, 2 if it sees the same ones. Example:
                // changed 0 with unchanged padding becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // Skipping is possible only when the masked bits equal 18, meaning the padding
                // slot reads 2 (same) and bit 16 is set. Example: changed 18 gives 18 & 0x13 = 18,
                // so the second argument is false. Changed 4 gives 4, so it is true and the box is
                // re-emitted.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = LayoutHelpers.padding(SizeModifiers.fillMaxSize, paddingValues)
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierUtils.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setCompositionLocalMap)
                    NodeUpdater.set(composer, compositeKeyHash, NodeSetters.setCompositeKeyHash)
                    NodeUpdater.applyCompositeKeyHash(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    // The inner group key is what sets this branch apart from branch 1. That keeps
                    // the two loading boxes as separate slots in the composition.
                    composer.startReplaceableGroup(128092329)
                    Texts.Text("Loading", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    composer.endReplaceableGroup(false)
                    composer.endReplaceableGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Same loading box as branch 0, with a different inner group key.
            1 -> {
                val paddingValues = p1 as PaddingValues
                var changed = p3 as Int
                val composer = p2 as ComposerImpl
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = LayoutHelpers.padding(SizeModifiers.fillMaxSize, paddingValues)
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierUtils.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setCompositionLocalMap)
                    NodeUpdater.set(composer, compositeKeyHash, NodeSetters.setCompositeKeyHash)
                    NodeUpdater.applyCompositeKeyHash(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    composer.startReplaceableGroup(1776805097)
                    Texts.Text("Loading", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    composer.endReplaceableGroup(false)
                    composer.endReplaceableGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Shows the option group's label as a multi-select description in a lazy list item.
            // The item animates placement through its LazyItemScope and fills the width.
            2 -> {
                val item = target as OptionGroup
                val itemScope = p1 as LazyItemScope
                var changed = p3 as Int
                val composer = p2 as ComposerImpl
                // The item scope is the tracked parameter here. Its change state decides the 4 or
                // 2 bits in the same way as the padding in branch 0.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val label = item.label
                    val modifier = SizeModifiers.fillMaxWidth(LazyItemScope.animateItemDefaults(itemScope, modifierCompanion, 7), 1.0f)
                    composer.consume(ThemeLocals.spacing) as Spacing
                    MultiSelection.MultiSelectDescription(label, LayoutHelpers.paddingDefaults(modifier, 0.0f, 16.0f, 1), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Wraps a two-argument composable. It forwards the composer with a changed value of 0,
            // so the wrapped content gets no change hints.
            3 -> {
                val content = target as (Any?, Any?) -> Any?
                val changed: Int = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    content(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // The single-select counterpart of branch 2. It shows the group's label through
            // SingleSelectDescription with the same modifier chain.
            4 -> {
                val group = target as SingleSelectGroup
                val itemScope = p1 as LazyItemScope
                var changed = p3 as Int
                val composer = p2 as ComposerImpl
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val label = group.label
                    val modifier = SizeModifiers.fillMaxWidth(LazyItemScope.animateItemDefaults(itemScope, modifierCompanion, 7), 1.0f)
                    composer.consume(ThemeLocals.spacing) as Spacing
                    SingleSelection.SingleSelectDescription(label, LayoutHelpers.paddingDefaults(modifier, 0.0f, 16.0f, 1), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Provides a lifecycle owner for one navigation entry and then shows that entry's
            // content. The lifecycle state is RESUMED when any value in the observed list matches
            // the entry, and CREATED when none does, including when the list is empty.
            5 -> {
                val valueState = target as State
                val entry = p1 as NavEntry
                var changed = p3 as Int
                val composer = p2 as ComposerImpl
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(entry)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val values = valueState.value as List<*>
                    // Bits 1 to 3 reading 4 mean the entry differs from the previous call. Only
                    // then is the match predicate rebuilt, so it never compares against an old
                    // entry.
                    val entryChanged = (changed and 0xe) == 4
                    var predicate = composer.rememberedValue()
                    if (entryChanged || predicate === empty) {
                        predicate = EntryMatchLambda(entry, 21)
                        composer.updateRememberedValue(predicate)
                    }
                    val matcher = predicate as (Any?) -> Any?
                    val state = if (values.any { matcher(it) as Boolean }) {
                        Lifecycle.State.RESUMED
                    } else {
                        Lifecycle.State.CREATED
                    }
                    // The chosen state and the composer are passed to `c`, and its result is then
                    // provided as the local lifecycle owner for the entry content.
                    val lifecycleOwner = androidx.lifecycle.compose.a.c(state, composer, 2)
                    // The value 56 is passed as the changed mask for this provide call. The entry
                    // content is remembered under a fixed key, so recomposition reuses the same
                    // lambda instance.
                    CompositionLocals.provide(
                        LifecycleLocals.localLifecycleOwner.provides(lifecycleOwner),
                        ComposableLambdas.rememberComposableLambda(-1713684244, EntryContentLambda(entry, 0), composer),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Measure block that caps the child's height by a limit held in `target`. Worked
            // example: a 100 dp limit at density 2 gives heightPx 200, so both height bounds
            // passed in are 200. The result is then narrowed by the incoming constraints, and the
            // layout takes the placeable's own size.
            6 -> {
                val holder = target as HeightLimitState
                val measure = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val limit = (holder.heightLimit.value as Dp).value
                val heightPx = measure.roundToPx(limit)
                // an unset (zero) limit leaves the maximum height unbounded
                val placeable = measurable.measure(
                    ConstraintsHelper.constrain(
                        constraints.value,
                        ConstraintsHelper.create(0, Int.MAX_VALUE, heightPx, if (Dp.areEqual(limit, 0.0f)) Int.MAX_VALUE else heightPx)
                    )
                )
                return MeasureScope.layoutDefaults(measure, placeable.width, placeable.height, PlaceLambda(placeable, 4))
            }
            // Returns a new cancellation handler built from p3, the fixed value 3, the channel
            // from `target` and the select scope from p1. p2 is not read.
            7 -> {
                val channel = target as kotlinx.coroutines.channels.a
                val scope = p1 as ChannelSelect
                return SelectCancellationHandler(p3, 3, channel, scope)
            }
            // Forwards the throwable in p1 to the handler held in `target` and returns Unit.
            8 -> {
                val handler = target as CancellationHandler
                val error = p1 as Throwable
                handler.invoke(error)
                return Unit
            }
            // Emits a column padded by the incoming padding values, with a header followed by a
            // lazy column over `target`. The lazy column fills the width with its own horizontal
            // padding.
            9 -> {
                val lazyItems = target as androidx.compose.foundation.lazy.b
                val paddingValues = p1 as PaddingValues
                var changed = p3 as Int
                val composer = p2 as ComposerImpl
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = LayoutHelpers.padding(modifierCompanion, paddingValues)
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierUtils.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setCompositionLocalMap)
                    NodeUpdater.set(composer, compositeKeyHash, NodeSetters.setCompositeKeyHash)
                    NodeUpdater.applyCompositeKeyHash(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    LazyItemHeaders.LazyItemHeader(null, composer, 0)
                    val fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
                    composer.consume(ThemeLocals.spacing) as Spacing
                    val padded = LayoutHelpers.paddingDefaults(fullWidth, 16.0f, 0.0f, 2)
                    // The item content lambda has no keys, so it is created on first composition
                    // and reused ever after.
                    var itemsContent = composer.rememberedValue()
                    if (itemsContent === empty) {
                        itemsContent = ItemsContentLambda(24)
                        composer.updateRememberedValue(itemsContent)
                    }
                    // 817889280 and 380 are passed as the changed and default masks for
                    // LazyColumn, with the remembered content lambda as its item content.
                    LazyLists.LazyColumn(
                        padded, lazyItems, null, false, null, null, null, false, null,
                        itemsContent as (Any?) -> Any?, composer, 817889280, 380
                    )
                    composer.endReplaceableGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Shows the colour picker at a fixed 428 dp height. Its bottom content padding equals
            // the navigation-bar inset, so the last controls stay above the system bar.
            10 -> {
                val viewModel = target as PickerState
                val changed: Int = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = SizeModifiers.height(modifierCompanion, 428.0f)
                    Pickers.ColorPicker(
                        modifier,
                        null,
                        LayoutHelpers.paddingValuesDefaults(
                            0.0f, 0.0f, 0.0f,
                            InsetsPadding.asPaddingValues(WindowInsetsHolders.current(composer).navigationBars, composer)
                                .calculateBottomPadding(),
                            7
                        ),
                        viewModel,
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Handles a submit attempt for the job application. It clears any error display,
            // builds the upload payload from the attachments, and classifies the attempt.
            // Depending on the result it uploads, flags the missing CV and message, asks about a
            // missing CV, or shows form errors.
            11 -> {
                val screen = target as JobApplicationScreen
                val info = p1 as JobApplicationSubmissionInfo
                val attachments = p2 as List<ItemModel>
                val sendCopy = p3 as Boolean
                val message = info.message
                val reporter = ErrorReporting.reporter
                // Set before any checks, so later logic can tell that a submit was attempted even
                // when validation fails.
                screen.submitAttempted = true
                val uiState = screen.uiState
                // Errors are hidden at the start of each attempt. When the state is not Loaded,
                // the mismatch is reported and the flow goes on regardless.
                val loaded = uiState.value as? JobApplicationUiState.Loaded
                if (loaded != null) {
                    uiState.value = loaded.copy(showErrors = false)
                } else {
                    reporter.report(IllegalStateException("JobApplicationUiState.Loaded expected, but was ${uiState.value}"))
                }
                // Only attachments in the Uploaded state make it into the payload, each flagged
                // false. The CV, when uploaded, gets the true flag. Attachments still uploading or
                // failed are dropped.
                val uploadedAttachments = screen.attachments
                    .map { it.state }
                    .filterIsInstance<AttachmentState.Uploaded>()
                    .map { JobsApplicationUploadAttachmentDto(it.backendUuid.toString(), false) }
                val cvAttachment = (screen.cvAttachmentState as? AttachmentState.Uploaded)?.backendUuid?.let {
                    JobsApplicationUploadAttachmentDto(it.toString(), true)
                }
                val jobOfferId = screen.contactDataResponse?.headerConfig?.jobOfferId
                // The payload's attachment list is the result of `O` on the CV entry, followed by
                // the other uploaded attachments. The job offer id is null when the contact-data
                // response or its header config is missing.
                val applicationUploadDto = JobsApplicationUploadDto(
                    jobOfferId,
                    com.uber.rxdogtag.r.O(cvAttachment) + uploadedAttachments,
                    message,
                    info.consentGiven
                )
                // The checks are ordered. Any invalid form item wins first, whatever the
                // attachments or message hold. Example: all items valid, no CV, no uploads,
                // message "Hi" and sendCopy false gives WARNING_MISSING_CV. The same with sendCopy
                // true gives SUCCESS. A null or blank message with nothing attached gives
                // ERROR_MISSING_ATTACHMENT_AND_MESSAGE.
                val validities = attachments.map { it.isValid() }
                val validation = when {
                    validities.any { !it } -> ApplicationSubmissionValidation.ERROR_FORM_VALIDATION
                    cvAttachment == null && uploadedAttachments.isEmpty() -> when {
                        !message.isNullOrBlank() -> {
                            if (sendCopy) {
                                ApplicationSubmissionValidation.SUCCESS
                            } else ApplicationSubmissionValidation.WARNING_MISSING_CV
                        }

                        else -> ApplicationSubmissionValidation.ERROR_MISSING_ATTACHMENT_AND_MESSAGE
                    }
                    else -> ApplicationSubmissionValidation.SUCCESS
                }
                when (validation) {

                    ApplicationSubmissionValidation.SUCCESS -> {
                        // The submit URL comes from the context link named
                        // "jobsApplyLinkInternal". If it is missing, nothing is uploaded and the
                        // error is reported along with the form URL.
                        val url = screen.contactDataResponse?.contextLinks?.getUri("jobsApplyLinkInternal")
                        if (url != null) {
                            val applicationUploadUm = screen.applicationUploadUseCaseModel
                            // Collects field-id-to-value pairs, skipping items where either side
                            // is null. With a duplicate field id, toMap keeps the later pair.
                            val values = attachments.mapNotNull { item ->
                                val fieldId = item.config.fieldId
                                val value = item.value
                                if (fieldId != null && value != null) fieldId to value else null
                            }.toMap()
                            val requestData = JobsApplicationUploadRequestData(url, applicationUploadDto, FormElementValuesDto(values))
                            val contactDataUrl = screen.contactDataResponse?.contextLinks?.getUri("jobApplicantProfileContactDataLinkInternal")
                            // Null when no item has that field id or its value is null. Null then
                            // falls into NO_ACTION below.
                            val saveProfileContactData = attachments
                                .firstOrNull { it.config.fieldId == "saveProfileContactData" }
                                ?.value
                                ?.toBoolean()
                            val displayCollapsed = screen.contactDataResponse?.contactDataFormConfig?.displayCollapsedContactData
                            // SAVE whenever the flag is true. DELETE only when the contact data is
                            // shown collapsed and the flag is explicitly false. Every other mix,
                            // including a null flag, leaves the stored contact data alone.
                            val action = when {
                                saveProfileContactData == true -> ContactDataAction.SAVE
                                displayCollapsed == true && saveProfileContactData == false -> ContactDataAction.DELETE
                                else -> ContactDataAction.NO_ACTION
                            }
                            applicationUploadUm.uploadApplication(requestData, ContactDataInfo(contactDataUrl, action))
                        } else {
                            reporter.report(
                                IllegalStateException(
                                    "Application submit url is null, contactDataFormUrl: " + screen.arguments.contactDataFormUrl
                                )
                            )
                        }
                    }

                    ApplicationSubmissionValidation.ERROR_MISSING_ATTACHMENT_AND_MESSAGE -> {
                        // Form inputs are re-validated first. Then the CV state is replaced by an
                        // error state that keeps the current attachment, so the attachment is not
                        // lost.
                        screen.validateFormInputs()
                        val attachment = screen.cvAttachmentState.attachment
                        screen.cvAttachmentState = AttachmentState.MissingCvAndMessageError(attachment)
                    }

                    ApplicationSubmissionValidation.WARNING_MISSING_CV -> {
                        // Opens the missing-CV dialog through the pending state. Each attempt
                        // carries a fresh random UUID.
                        screen.pendingState.value = MissingCvMessageDialogAttributes(UUID.randomUUID())
                    }

                    // Shows field errors by setting showErrors on the Loaded state. This undoes
                    // the reset at the start of the attempt.
                    ApplicationSubmissionValidation.ERROR_FORM_VALIDATION -> {
                        val current = uiState.value as? JobApplicationUiState.Loaded
                        if (current != null) {
                            uiState.value = current.copy(showErrors = true)
                        } else {
                            reporter.report(IllegalStateException("JobApplicationUiState.Loaded expected, but was ${uiState.value}"))
                        }
                    }
                }
                return Unit
            }
            // Measures the child with the incoming constraints unchanged, takes the child's size,
            // and places it through a lambda that carries the offset from `target`.
            12 -> {
                val offset = target as PlacementOffset
                val measure = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure((p3 as Constraints).value)
                return MeasureScope.layoutDefaults(measure, placeable.width, placeable.height, OffsetPlacementLambda(9, placeable, offset))
            }
            // Runs movable content with p1 as its argument, under the current composition locals.
            13 -> {
                val movableContent = target as MovableContent
                var changed = p3 as Int
                val composer = p2 as ComposerImpl
                if ((changed and 6) == 0) {
                    // Bit 8 picks how p1 is compared. When it is clear, p1 is compared with
                    // changed (value comparison). When it is set, changedInstance is used
                    // (instance comparison). Either way the result sets the 4 or 2 bits.
                    val argumentChanged = if ((changed and 8) == 0) composer.changed(p1) else composer.changedInstance(p1)
                    changed = changed or (if (argumentChanged) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    composer.invokeMovableContent(movableContent, composer.currentCompositionLocalMap(), p1, false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Ignores p1 to p3. Clears field `i` on `target`, passes null to `n`, and returns
            // Unit.
            14 -> {
                val mutex = target as kotlinx.coroutines.sync.a
                kotlinx.coroutines.sync.a.i.set(mutex, null)
                mutex.n(null)
                return Unit
            }
            15 -> {
                // Shows the transactions summary built from the sale and purchase totals held in
                // `target`.
                val update = target as TransactionsSummaryState
                val changed: Int = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    TransactionSummaries.TransactionsSummary(update.totalSaleValue, 0, composer, null, update.totalPurchaseValue)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Opens the detail screen for a transaction. p1 and p2 go into the detail arguments,
            // and the overview screen type in p3 is mapped one to one onto the detail screen type.
            16 -> {
                val fragment = target as MyTransactionsOverviewFragment
                val s = p1 as String
                val s1 = p2 as String?
                val type = p3 as MyTransactionsOverviewScreenState.ScreenType
                val navDto = fragment.navigator
                val screenType = when (type) {
                    MyTransactionsOverviewScreenState.ScreenType.BUYER -> MyTransactionsDetailArguments.ScreenType.BUYER
                    MyTransactionsOverviewScreenState.ScreenType.SELLER -> MyTransactionsDetailArguments.ScreenType.SELLER
                }
                val args = MyTransactionsDetailArguments(s, s1, screenType)
                // The navigator is cast to AppNavigator, so a navigator of any other type fails
                // here before any screen is built.
                val screenFlow = (navDto as AppNavigator).screenFlow
                // The arguments travel as a parcelable under a fixed bundle key. The detail screen
                // must read the same key.
                val p2Bundle = Bundle()
                p2Bundle.putParcelable("MYTRANSACTIONS_DETAIL_ARGUMENTS_KEY", args)
                val f = MyTransactionsDetailScreen(screenFlow)
                f.setArguments(p2Bundle)
                ScreenFlow.goToScreenWithDefaults(screenFlow, f, null, false, 0, false, 126)
                return Unit
            }
            // Forwards the padding values to the wrapped composable. Only bits 1 to 3 of the
            // change mask are passed on (changed and 0xe), so the force bit and higher flags stay
            // here.
            17 -> {
                val content = target as androidx.compose.runtime.internal.a
                val bodyArg = p1 as PaddingValues
                var changed = p3 as Int
                val composer = p2 as ComposerImpl
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(bodyArg)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    content.invoke(bodyArg, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Builds arguments from the three strings and posts a navigation task to the host's
            // dispatcher. Posting defers the navigation to a later run of that dispatcher instead
            // of performing it inside this callback.
            18 -> {
                val fragment = target as PersonalizationListFragment
                val str1 = p1 as String
                val str2 = p2 as String
                val str3 = p3 as String
                val om = fragment.navigator
                val root = SomeArguments(str1, str2, str3)
                val navigator = om as AppNavigator
                val hostContext = navigator.hostContext
                val screenFlow = navigator.screenFlow
                hostContext.dispatcher.post(NavigationTask(24, screenFlow, root))
                return Unit
            }
            // Removes the thumbnail at the given index when a group is present, then adds a
            // placeholder view. The placeholder is added even when the group is null.
            19 -> {
                val view = target as PictureThumbnailsView
                val group = p1 as LinearLayout?
                val index = p2 as Int
                val picture = p3 as Picture
                group?.removeViewAt(index)
                view.addPlaceholderView()
                return Unit
            }
            // Shows the suggestion group's title as text using the theme's label style and text
            // colour.
            20 -> {
                val item = target as SuggestionGroupState
                val changed: Int = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val title = item.title
                    val style = (composer.consume(ThemeLocals.typography) as Typography).labelStyle
                    val color = (composer.consume(ColorLocals.localColors) as ColorTheme).palette.textColor
                    composer.consume(ThemeLocals.spacing) as Spacing
                    Texts.Text(
                        title, LayoutHelpers.paddingDefaults(modifierCompanion, 0.0f, 8.0f, 1), color, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, style, composer, 0, 0, 131064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Shows the old price and the price in a full-width labelled row. The extra section
            // content is remembered under a fixed key.
            21 -> {
                val item = target as AdRowTextSectionConfig
                val changed: Int = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val price = item.price
                    LabeledContents.LabeledContent(
                        item.oldPrice,
                        SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f),
                        price,
                        ComposableLambdas.rememberComposableLambda(1262900681, SectionLambda(item, 6), composer),
                        composer,
                        3120,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Hands the entry's key and its remembered content to the renderer from `target`.
            22 -> {
                val renderer = target as ContentRenderer
                val item = p1 as NavEntry
                var changed = p3 as Int
                val composer = p2 as ComposerImpl
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(item)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    renderer.render(item.key, ComposableLambdas.rememberComposableLambda(121262920, EntryContentLambda(item, 1), composer), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Shows the entry's content unless its key is in the excluded set. The content is kept
            // in a movable group keyed by the entry key, so it follows the entry when entries
            // move.
            23 -> {
                val cache = target as ViewStateCache
                val item = p1 as NavEntry
                var changed = p3 as Int
                val composer = p2 as ComposerImpl
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(item)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val key = item.key
                    // The excluded branch still opens and closes an empty group with its own key.
                    // This keeps the group structure consistent when an entry switches between
                    // shown and excluded.
                    if (!(composer.consume(EntryLocals.localExcludedKeys) as Set<*>).contains(key)) {
                        composer.startReplaceableGroup(1574916499)
                        composer.startMovableGroup(1159182959, key)
                        var content = composer.rememberedValue()
                        if (content === empty) {
                            // On first composition for a key, the cache from `target` is checked.
                            // On a miss, a new movable wrapper, run through branch 13, is stored
                            // under the key. Later compositions for the same key reuse the cached
                            // wrapper and so keep its state.
                            var cached = cache.get(key)
                            if (cached == null) {
                                val movableContent = MovableContent(LayoutHelpers.movableEntryContent)
                                val lambda = DispatchingLambda5(movableContent, 13)
                                val composable = androidx.compose.runtime.internal.a(1032736913, true, lambda)
                                cache.put(key, composable)
                                cached = composable
                            }
                            content = cached as (Any?, Any?, Any?) -> Any?
                            composer.updateRememberedValue(content)
                        }
                        (content as (Any?, Any?, Any?) -> Any?).invoke(
                            ComposableLambdas.rememberComposableLambda(-804085656, EntryContentLambda(item, 2), composer),
                            composer,
                            54
                        )
                        // The two ends close the movable group and the replaceable group, in
                        // reverse order of opening.
                        composer.endReplaceableGroup(false)
                        composer.endReplaceableGroup(false)
                    } else {
                        composer.startReplaceableGroup(1576267665)
                        composer.endReplaceableGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Delegates to sheetContent.
            24 -> {
                return sheetContent(p1, p2, p3)
            }
            // Shows the overview's title through the same title component as titleContent, reading
            // it one level deeper from `target`.
            25 -> {
                val overviewState = target as OverviewState
                val changed: Int = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val title = overviewState.overview.title
                    composer.consume(ThemeLocals.spacing) as Spacing
                    TitleTexts.MaterialTextTitle(title, LayoutHelpers.paddingDefaults(modifierCompanion, 0.0f, 8.0f, 1), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Delegates to selectionModifier and returns the modifier it builds.
            26 -> {
                return selectionModifier(p1, p2, p3)
            }
            // Ignores p1 to p3, calls `e` on `target`, and returns Unit.
            27 -> {
                val semaphore = target as kotlinx.coroutines.sync.b
                semaphore.e()
                return Unit
            }
            // Delegates to titleContent.
            28 -> {
                return titleContent(p1, p2, p3)
            }
            else -> {
                // Reached for every kind above 28. It shows the option group's title in a padded,
                // full-width text with the theme's title style.
                val optionGroup = target as SingleSelectFilterOptionGroupState
                val changed: Int = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
                    composer.consume(ThemeLocals.spacing) as Spacing
                    val padded = LayoutHelpers.paddingDefaults(fullWidth, 0.0f, 8.0f, 1)
                    // The semantics block has no keys, so one instance is created on first
                    // composition and reused for every later frame.
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsBlock === empty) {
                        semanticsBlock = SemanticsLambda(0)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val modifier = SemanticsModifiers.semantics(padded, false, semanticsBlock as (Any?) -> Any?)
                    Texts.Text(
                        optionGroup.title, modifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        (composer.consume(ThemeLocals.typography) as Typography).titleStyle, composer, 0, 24960, 110588
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
