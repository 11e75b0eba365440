/*
 * Routes a two-argument call to one of thirty behaviours, picked by the caseId fixed at
 * construction; target holds the object each behaviour works on. Most cases are Compose content
 * lambdas: arg0 is the composer and arg1 the changed-flag bitmask, and each one either emits UI or
 * skips its group. The other cases forward to a fragment's Content, store map entries, set a
 * toolbar icon, build strings or query environments, select text, or notify observers under a
 * lock. Every argument is cast to the type its case expects, so a mismatched caseId, target or
 * argument throws ClassCastException.
 */
package unnamed

import at.syrodor.App
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.infohelp.InfoFragment
import at.syrodor.job_application_new.application.JobApplicationScreen
import at.syrodor.models.search.SearchListMode
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewFragment
import at.syrodor.search_list.JobsLegacySearchListScreen
import at.syrodor.search_list.LegacySearchListScreen
import at.syrodor.search_views.SearchNavigationView
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewFragment
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileFragment
import at.syrodor.user_profile.optoutnotification.NotificationOptOutFragment
import at.syrodor.webview.WebViewLauncher
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.engine.model.LookalikeModel
import kotlin.jvm.internal.Ref

/**
 * Two-argument callback whose behaviour is selected by [caseId].
 */
class DispatchFunction23(val target: Any?, val caseId: Int) :
    Function2<Any?, Any?, Any?> {

    // The middle argument is not used; the last one selects the behaviour.
    constructor(target: Any?, variant: Int, caseId: Int) : this(
        target,
        caseId,
    )

    /**
     * The owner argument is dropped, so an instance built here behaves exactly like the primary
     * constructor called with the same target and caseId.
     */
    constructor(owner: QueryStateManager?, target: Any?, caseId: Int) : this(
        target,
        caseId,
    )

    /**
     * Covers the unchecked casts of remembered values to () -> Unit in cases 4 and 5.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        // Any caseId outside 0 to 28, negative values included, falls to the else branch and
        // treats target as a NotificationOptOutFragment.
        when (caseId) {
            // arg1 is ignored here; the content is called again with arg0 as the composer and
            // freshly computed changed flags, as in cases 1, 13, 16, 23 and 28.
            0 -> {
                val content = target as androidx.compose.animation.core.c
                content.a(arg0 as Composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val fragment = target as InfoFragment
                fragment.Content(arg0 as Composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            2 -> {
                val fieldState = target as InputFieldState
                val composer = arg0 as ComposerImpl
                val changed = arg1 as Int
                // The body runs unless the low two bits of changed equal 2: changed 0 gives 0 and
                // runs, 3 gives 3 and runs, 2 gives 2 and skips to the group end. The same test
                // guards every composer case below.
                if (composer.shouldExecute(1 and changed, (changed and 3) != 2)) {
                    // The body style comes from the theme typography read through the composer, so
                    // the label follows the current theme.
                    TextComposables.text(
                        "",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.consume(ThemeLocals.typography) as AppTypography).bodyStyle,
                        composer,
                        0,
                        0,
                        131070,
                    )
                    // An empty replace group is opened and closed straight away, so this position
                    // in the slot table has the same group shape on every composition.
                    composer.startReplaceGroup(1411260143)
                    composer.end(false)
                    // The field is bound to fieldState, so the value it holds lives in that state
                    // object and not in this callback.
                    InputFields.inputField(
                        fieldState,
                        "",
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262108,
                    )
                } else composer.skipToGroupEnd()
                return Unit
            }
            3 -> {
                val card = target as IconDetailsCard
                val composer = arg0 as ComposerImpl
                val changed = arg1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.consume(ThemeLocals.spacing)
                    // Only the third padding value is non-zero; the rest stay zero.
                    val modifier = PaddingModifiers.padding(ModifierRoot.INSTANCE, 0.0f, 0.0f, 4.0f, 0.0f, 11)
                    // The measure policy, key hash, local values and materialized modifier are all
                    // computed before the node is started, because the setters below write them
                    // into it.
                    val measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localValues = composer.currentLocalValues()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val factory = androidx.compose.ui.node.b.S
                    composer.startReusableNode()
                    // On first composition a new layout node is created; on recomposition the
                    // existing node is reused, so the setters below run in both paths.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each NodeUpdater.set writes one property into the current node. updateNode
                    // runs between the key hash and the modifier, so keep this order when adding
                    // setters.
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.measurePolicy)
                    NodeUpdater.set(composer, localValues, NodeSetters.localValues)
                    NodeUpdater.set(composer, keyHash, NodeSetters.keyHash)
                    NodeUpdater.updateNode(composer)
                    NodeUpdater.set(composer, materializedModifier, NodeSetters.modifier)
                    // The first row appears only when optionalText is non-null. Each branch uses
                    // its own replace-group key, so the slot table stays aligned when optionalText
                    // switches between null and a value.
                    if (card.optionalText != null) {
                        composer.startReplaceGroup(851038076)
                        IconTextRows.iconTextRow(
                            2131231385,
                            (composer.consume(ColorLocals.colors) as AppColors).palette.primary,
                            StringResources.string(composer, 2131952681),
                            card.optionalText,
                            IconSize.XLARGE,
                            null,
                            false,
                            composer,
                            24576,
                            96,
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(851494551)
                        composer.end(false)
                    }
                    // The second row is always shown and carries card.text.
                    IconTextRows.iconTextRow(
                        2131230999,
                        (composer.consume(ColorLocals.colors) as AppColors).palette.primary,
                        StringResources.string(composer, 2131952679),
                        card.text,
                        IconSize.XLARGE,
                        null,
                        false,
                        composer,
                        24576,
                        96,
                    )
                    // Closes the reusable node opened by startReusableNode; removing one of the
                    // pair breaks the group structure.
                    composer.end(true)
                } else composer.skipToGroupEnd()
                return Unit
            }
            4 -> {
                val item = target as LinkDetailsCard
                val composer = arg0 as ComposerImpl
                val changed = arg1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val linkText = item.linkText
                    composer.consume(ThemeLocals.spacing)
                    val modifier = PaddingModifiers.padding(ModifierRoot.INSTANCE, 0.0f, 0.0f, 16.0f, 0.0f, 11)
                    // The click action is remembered. It is rebuilt only when item has changed or
                    // nothing is stored yet (the EMPTY sentinel on first composition), so
                    // recompositions with the same item keep the same lambda.
                    val itemChanged = composer.changed(item)
                    var onClick: Any? = composer.rememberedValue()
                    if (itemChanged || onClick === ComposerSentinels.EMPTY) {
                        // Variant 9 ties the action to this card type; case 5 uses variant 8 for
                        // the section type.
                        onClick = DispatchAction(item, 9)
                        composer.updateRememberedValue(onClick)
                    }
                    // The remembered value is cast back to a no-argument lambda; it is always a
                    // DispatchAction when this line runs, because the check above replaces any
                    // EMPTY value first.
                    LinkButtons.linkButton(0, 24, composer, modifier, null, linkText, onClick as () -> Unit, false)
                } else composer.skipToGroupEnd()
                return Unit
            }
            5 -> {
                val item = target as LinkDetailsSection
                val composer = arg0 as ComposerImpl
                val changed = arg1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val linkText = item.linkText
                    composer.consume(ThemeLocals.spacing)
                    val modifier = PaddingModifiers.padding(ModifierRoot.INSTANCE, 0.0f, 0.0f, 16.0f, 0.0f, 11)
                    // Same remember-or-rebuild rule as case 4, keyed on the section item.
                    val itemChanged = composer.changed(item)
                    var onClick: Any? = composer.rememberedValue()
                    if (itemChanged || onClick === ComposerSentinels.EMPTY) {
                        onClick = DispatchAction(item, 8)
                        composer.updateRememberedValue(onClick)
                    }
                    LinkButtons.linkButton(0, 24, composer, modifier, null, linkText, onClick as () -> Unit, false)
                } else composer.skipToGroupEnd()
                return Unit
            }
            6 -> {
                val section = target as IconDetailsSection
                val composer = arg0 as ComposerImpl
                val changed = arg1 as Int
                // Mirrors case 3 for IconDetailsSection, with different resources and
                // replace-group keys.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.consume(ThemeLocals.spacing)
                    val modifier = PaddingModifiers.padding(ModifierRoot.INSTANCE, 0.0f, 0.0f, 4.0f, 0.0f, 11)
                    val measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localValues = composer.currentLocalValues()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val factory = androidx.compose.ui.node.b.S
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.measurePolicy)
                    NodeUpdater.set(composer, localValues, NodeSetters.localValues)
                    NodeUpdater.set(composer, keyHash, NodeSetters.keyHash)
                    NodeUpdater.updateNode(composer)
                    NodeUpdater.set(composer, materializedModifier, NodeSetters.modifier)
                    // Branch group keys differ from those in case 3, so the two layouts never
                    // share slot-table groups.
                    if (section.optionalText != null) {
                        composer.startReplaceGroup(1878614403)
                        IconTextRows.iconTextRow(
                            2131231373,
                            (composer.consume(ColorLocals.colors) as AppColors).palette.primary,
                            StringResources.string(composer, 2131952680),
                            section.optionalText,
                            IconSize.XLARGE,
                            null,
                            false,
                            composer,
                            24576,
                            96,
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1879075683)
                        composer.end(false)
                    }
                    IconTextRows.iconTextRow(
                        2131230999,
                        (composer.consume(ColorLocals.colors) as AppColors).palette.primary,
                        StringResources.string(composer, 2131952679),
                        section.text,
                        IconSize.XLARGE,
                        null,
                        false,
                        composer,
                        24576,
                        96,
                    )
                    // Pairs with startReusableNode above.
                    composer.end(true)
                } else composer.skipToGroupEnd()
                return Unit
            }
            7 -> {
                val values = target as FloatValueMap
                // arg0 is the key and arg1 the value; a second call with the same key goes through
                // put again.
                values.put(arg0 as Int, arg1 as Float)
                return Unit
            }
            8 -> {
                val section = target as SectionBlock
                val composer = arg0 as ComposerImpl
                val changed = arg1 as Int
                // The header passes section.content as its slot, so that content composes only
                // when this branch runs.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) SectionHeaders.sectionHeader(
                    StringResources.string(composer, 2131951731),
                    null,
                    HeaderSlot(3),
                    section.content,
                    composer,
                    0,
                ) else composer.skipToGroupEnd()
                return Unit
            }
            9 -> {
                val screen: BaseScreen = target as JobApplicationScreen
                val url = arg0 as String
                val title = arg1 as String
                // URL and title both come from the call arguments; the screen only supplies the
                // activity. The three boolean flags are all false.
                WebViewLauncher.start(
                    screen.activity,
                    url,
                    title,
                    false,
                    false,
                    false,
                )
                return Unit
            }
            10 -> {
                val screen = target as JobsLegacySearchListScreen
                val mode = arg0 as SearchListMode
                val indexedFacetsAvailable = arg1 as Boolean
                // The binding is created later than this screen, so a call that arrives before it
                // is set throws UninitializedPropertyAccessException with the lateinit message.
                val binding =
                    screen.searchListJobsBinding
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property searchListJobsBinding has not been initialized"
                        )
                (binding.navigationView as SearchNavigationView).setToolBarIcon(
                    ToolbarIcons.forMode(mode, indexedFacetsAvailable)
                )
                return Unit
            }
            11 -> {
                // Both arguments are ignored and the target itself is returned.
                return target as App
            }
            12 -> {
                val screen = target as LegacySearchListScreen
                val mode = arg0 as SearchListMode
                val indexedFacetsAvailable = arg1 as Boolean
                // Same icon rule as case 10, but the navigation view comes from the screen's
                // accessor, with no binding check here.
                screen.searchNavigationView().setToolBarIcon(ToolbarIcons.forMode(mode, indexedFacetsAvailable))
                return Unit
            }
            13 -> {
                val fragment = target as LessorOverviewFragment
                fragment.Content(arg0 as Composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val sink = target as PositionSink
                // arg0 is ignored; only the packed value inside arg1 reaches the sink.
                sink.update((arg1 as PackedOffset).value)
                return Unit
            }
            15 -> {
                val styledText = target as StyledText
                val composer = arg0 as ComposerImpl
                val changed = arg1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) TextComposables.styledText(
                    styledText,
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    (composer.consume(ThemeLocals.typography) as AppTypography).bodyStyle,
                    composer,
                    0,
                    0,
                    262142,
                ) else composer.skipToGroupEnd()
                return Unit
            }
            16 -> {
                val block = target as ComposableBlock
                block.Content(arg0 as Composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val block = target as MovableBlock
                val composer = arg0 as ComposerImpl
                val changed = arg1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Movable content is invoked with the composer's current local values, so
                    // composition locals carry through to it.
                    composer.invokeMovableContent(block, composer.currentLocalValues(), null, false)
                } else composer.skipToGroupEnd()
                return Unit
            }
            18 -> {
                val group = target as TitledGroup
                val index = (arg0 as Int)
                val selectable = arg1 as GroupValue
                // Builds title, value and index joined by hyphens: title "A", value "B", index 2
                // give "A-B-2".
                return group.title + "-" + selectable.value + "-" + index
            }
            19 -> {
                val request = target as SelectionRequest
                val host = arg0 as TextSelectionHost
                // Selects the whole text. When reversed, the anchor is the end: text of length 5
                // gives select(5, 0); otherwise select(0, 5). Empty text gives (0, 0) either way.
                return if (request.reversed) {
                    host.select(host.fieldState.value.annotatedText.text.length, 0)
                } else {
                    host.select(0, host.fieldState.value.annotatedText.text.length)
                }
            }
            20 -> {
                val observer = target as StateObserver
                val changedSet = arg0 as Set<*>

                // The visitor may place a list of UpdateSignal in this ref while walking the
                // states. The ref stays null when it stores nothing.
                val ref = Ref.ObjectRef<Any?>()

                // The lock is held across both the walk and the emission of signals, so
                // observedStates cannot change partway through.
                synchronized(observer.lock) {
                    val states = observer.observedStates
                    val visitor = DispatchConsumer(changedSet, 11, observer, ref)
                    val elements = states.elements
                    val metadata = states.metadata
                    // Walk the metadata words in groups of eight slots; a slot byte below 0x80 is occupied.
                    val lastIndex = metadata.size - 2
                    // lastIndex is metadata.size minus 2. An array with fewer than two words
                    // yields a negative value, and no state is visited.
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slot = metadata[groupIndex]
                            // A word that fails this mask test has no occupied slot and is skipped
                            // whole without checking its bytes.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // Before the last word, groupIndex minus lastIndex is negative,
                                // its inverse is non-negative, the shift gives 0 and slotCount is
                                // 8. At groupIndex equal to lastIndex, the inverse of 0 is -1, the
                                // shift gives 1 and slotCount is 7.
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        // The element index is the word index times eight plus the
                                        // slot: word 2, slot 3 reads elements[19].
                                        visitor.invoke(elements[(groupIndex shl 3) + slotIndex])
                                    }
                                    slot = slot shr 8
                                }
                                // Only the last word has fewer than eight slots, so a partial
                                // count means the walk is done.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            // Ends the walk after the last word even when that word was skipped by
                            // the mask test.
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                    // A null ref means no signals to send; otherwise each recorded signal gets
                    // Unit in list order.
                    val signals = ref.element as List<*>?
                    if (signals != null) {
                        val size = signals.size
                        for (index in 0 until size) {
                            (signals[index] as UpdateSignal).emit(Unit)
                        }
                    }
                }

                return Unit
            }
            21 -> {
                val holder = target as ContentHolder
                val composer = arg0 as ComposerImpl
                val changed = arg1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Renders only holder.model.content; this case adds no modifier.
                    ContentViews.render(holder.model.content, null, composer, 0)
                } else composer.skipToGroupEnd()
                return Unit
            }
            22 -> {
                val row = target as IconRow
                val composer = arg0 as ComposerImpl
                val changed = arg1 as Int
                // The painter is built from the row entry's icon and sized to IconSize.XLARGE in
                // dp.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) IconViews.icon(
                    IconPainters.painter(row.entry.icon, 6, composer),
                    null,
                    SizeModifiers.size(
                        ModifierRoot.INSTANCE,
                        IconSize.XLARGE.dp,
                    ),
                    0L,
                    composer,
                    48,
                    8,
                ) else composer.skipToGroupEnd()
                return Unit
            }
            23 -> {
                val fragment = target as MyTransactionsOverviewFragment
                fragment.Content(arg0 as Composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            24 -> {
                val input = target as LookalikeQueryInput
                val query = arg0 as com.welredor.queryengine.queries.f
                val state = arg1 as QueryState
                val activations = input.activations
                val lookalikeData: LookalikeData = input.lookalikeData
                val segments = input.firstPartySegments
                // Each activation key maps to a set-like map of its elements to true: key a with
                // [x, y] becomes a -> {x=true, y=true}. Duplicate elements collapse into one
                // entry.
                val map = LinkedHashMap<Any?, Map<String, Boolean>>()
                for ((key, value) in activations) {
                    map[key] = value.map { element -> element to true }.toMap()
                }
                // The copy gets an extra "1p" entry built from the first-party segments, which
                // replaces any "1p" key already present among the activations.
                val map1 = LinkedHashMap<Any?, Map<String, Boolean>>(map)
                map1["1p"] = segments.map { element -> element to true }.toMap()
                // Each lookalike model gives one pair keyed by its a value. When two models share
                // that key, toMap keeps the later one.
                val modelList = lookalikeData.a.map { model: LookalikeModel -> model.a to mapOf("1p" to model.c) }
                val map2 = modelList.toMap()
                // Returns the result of query.e for the given state, built from the two maps and
                // no text value.
                return query.e(state, QueryEnvironment(null, map1, map2, 3))
            }
            25 -> {
                val input = target as TextQueryInput
                val query = arg0 as com.welredor.queryengine.queries.f
                val state = arg1 as QueryState
                // Only the input value goes into the environment; both maps are null.
                return query.e(state, QueryEnvironment(input.value, null, null, 14))
            }
            26 -> {
                val view: ComposableHostView = target as ComposableScreenView
                val composer = arg0 as ComposerImpl
                val changed = arg1 as Int
                // The screen view is handled through its ComposableHostView type, so this body
                // matches case 27.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) view.content(composer, 0)
                else composer.skipToGroupEnd()
                return Unit
            }
            27 -> {
                val view = target as ComposableHostView
                val composer = arg0 as ComposerImpl
                val changed = arg1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) view.content(composer, 0)
                else composer.skipToGroupEnd()
                return Unit
            }
            28 -> {
                val fragment = target as NonLoggedInUserProfileFragment
                fragment.Content(arg0 as Composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            else -> {
                val fragment = target as NotificationOptOutFragment
                fragment.Content(arg0 as Composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
