/*
 * Turns one two-argument function object into any of thirty behaviours, picked by the integer
 * index fixed at construction and dispatched by the when in invoke. Each value from 0 to 28 has
 * its own branch, and every other value falls through to the filter overview host. Most branches
 * are composable bodies: p1 is the composer and p2 carries changed flags, and the branch either
 * calls a screen or modal host with its two captured values or emits layout nodes directly.
 * Branches 1, 11, 12 and 15 are not composable bodies: they take positions, offsets, semantics
 * entries or a subcompose scope and constraints instead. Branch 15 builds a new instance with
 * index 16, so those two branches work as a pair.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import at.syrodor.ad_detail_new.entries.detail.AdDetailComposeHost
import at.syrodor.ad_detail_new.entries.detail.AdDetailViewModel
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel
import at.syrodor.aza_new.bundleinfo.BundleInfoComposeScreenHost
import at.syrodor.aza_new.imagesource.AdInsertionImageSourceModalHost
import at.syrodor.aza_new.search.AdInsertionSearchAustriaLocationModalHost
import at.syrodor.aza_new.search.SuggestionItem
import at.syrodor.aza_new.selection.multi.AdInsertionMultiSelectModalHost
import at.syrodor.aza_new.selection.multi.ResultsHeader
import at.syrodor.aza_new.selection.single.AdInsertionSingleSelectModalHost
import at.syrodor.designsystem.color.ColorType
import at.syrodor.designsystem.illustration.IllustrationSize
import at.syrodor.reasons_new.deletereasons.DeleteReasonsComposeScreenHost
import at.syrodor.reasons_new.deletereasons.DeleteReasonsViewModel
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewComposeScreenHost
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel
import at.syrodor.search_list_new.entries.sharedsearchlist.FavoriteFolderSelectionDispatcher
import kotlin.jvm.internal.Ref

/**
 * Every branch casts capture, capture2 and both parameters to the types that branch expects, which
 * is why unchecked casts are suppressed. Whoever builds an instance must pair each index with
 * captures of the matching types, or invoke throws ClassCastException on its first call rather
 * than at construction. For function types, the cast only checks the function arity.
 */
@Suppress("UNCHECKED_CAST")
class ComposableLambda2 : (Any?, Any?) -> Any? {

    /**
     * Selects the branch of invoke. Nothing checks its range, so any value outside 0 to 28,
     * including a negative one, runs the final else branch.
     */
    @JvmField
    val index: Int

    /**
     * The two captured values are read in invoke, and each branch casts them to its own types.
     * They are set once by either constructor and never reassigned.
     */
    @JvmField
    val capture: Any?

    @JvmField
    val capture2: Any?

    // The third argument is ignored; the fourth selects the branch.
    constructor(capture: Any?, capture2: Any?, ignored: Int, index: Int) {
        // The stored field order is the same for both constructors; only the parameter order
        // differs.
        this.index = index
        this.capture = capture
        this.capture2 = capture2
    }

    /**
     * Takes the same three values with the index first and no ignored argument. Branch 15 uses
     * this form to build its index-16 child.
     */
    constructor(index: Int, capture: Any?, capture2: Any?) {
        this.index = index
        this.capture = capture
        this.capture2 = capture2
    }

    /**
     * Returns Unit from every branch except 15, which returns whatever layoutNode.measure
     * produces.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These four shared values are read before the dispatch so that the node-emitting branches
        // and the remember checks can use one local copy each.
        val topArrangement = Arrangements.top
        val empty = ComposerSlots.empty
        val nodeFactory = androidx.compose.ui.node.b.S
        val modifierRoot = EmptyModifier.instance
        val capture2 = this.capture2
        val capture = this.capture
        return when (index) {
            0 -> {
                // Passes the view model and content straight to the host; the changed flags come
                // from ChangedFlags.update with a fixed argument, so the incoming p2 is not
                // consulted.
                val viewModel = capture as AdDetailViewModel
                val content = capture2 as () -> Any?
                AdDetailComposeHost(viewModel, content, p1 as ComposerApi, ChangedFlags.update(9))
                Unit
            }

            1 -> {
                // Here p1 and p2 are two Ints rather than a composer and flags. For example, p1 =
                // 0 and p2 = 2 are sent as ImagesReordered(fieldKey, 0, 2) through onEvent.
                val onEvent = capture as (Any?) -> Any?
                val state = capture2 as ImageUploadFormComponentState
                val fromIndex = p1 as Int
                val toIndex = p2 as Int
                // The state must be the concrete ImageUploadFormComponentStateImpl, because
                // fieldKey is read through that cast.
                onEvent(
                    AdInsertionPageViewModel.Action.FormComponentAction.ImagesReordered(
                        (state as ImageUploadFormComponentStateImpl).fieldKey,
                        fromIndex,
                        toIndex,
                    )
                )
                Unit
            }

            2 -> {
                val state = capture as ImageSourceState
                val modifier = capture2 as ModifierChain
                AdInsertionImageSourceModalHost(state, modifier, p1 as ComposerApi, ChangedFlags.update(1))
                Unit
            }

            // Emits a column of four nested layout nodes: an outer padded column, a header row
            // holding an optional illustration and a text column, and inside that a title row with
            // an optional tag. An optional full-width action button follows the header row.
            3 -> {
                val config = capture as TextLabelConfig
                val illustration = config.illustration
                val onEvent = capture2 as (Any?) -> Any?
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                // Only the low two bits of changed decide this. For example, changed = 2 passes 0
                // and false, while changed = 3 passes 1 and true. When shouldExecute returns
                // false, the whole body is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    Theme.spacing(composer)
                    val paddedModifier = Paddings.symmetric(modifierRoot, 16.0f, 0.0f, 2)
                    Theme.spacing(composer)
                    Theme.spacing(composer)
                    val contentModifier = Paddings.edgesWithDefaults(paddedModifier, 0.0f, 16.0f, 0.0f, 8.0f, 5)
                    Theme.spacing(composer)
                    val columnArrangement = SpacedArrangement(16.0f, true, SpacingAlignment(4))
                    val start = Alignments.start
                    val columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val columnModifier = Modifiers.materialize(composer, contentModifier)
                    // Each node is opened with startReusableNode. It creates a node with the
                    // shared factory while the composer is inserting and reuses the existing one
                    // otherwise. The policy, locals, key hash and modifier are then written before
                    // any children are emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.measurePolicy
                    Updaters.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.localMap
                    Updaters.set(composer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.compositeKeyHash
                    Updaters.set(composer, keyHash, setKeyHash)
                    // finishKeyHash runs right after the key hash is set on this first node. The
                    // later nodes use NodeHelpers.setCompositeKeyHash, which takes the hash and
                    // the setter in one call.
                    Updaters.finishKeyHash(composer)
                    val setModifier = NodeSetters.modifier
                    Updaters.set(composer, columnModifier, setModifier)
                    Theme.spacing(composer)
                    val headerArrangement = SpacedArrangement(8.0f, true, SpacingAlignment(4))
                    val centerVertically = Alignments.centerVertically
                    val headerPolicy = RowPolicies.measurePolicy(headerArrangement, centerVertically, composer, 48)
                    val headerKeyHash = composer.compoundKeyHash.hashCode()
                    val headerLocalMap = composer.currentLocalMap()
                    val headerModifier = Modifiers.materialize(composer, modifierRoot)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, headerPolicy, setMeasurePolicy)
                    Updaters.set(composer, headerLocalMap, setLocalMap)
                    NodeHelpers.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer)
                    Updaters.set(composer, headerModifier, setModifier)
                    val tag = config.tag
                    // resId is non-null only when both the illustration and its resId are present;
                    // a null at either level takes the empty group.
                    val resId: Int? = if (illustration != null) illustration.resId else null
                    if (resId == null) {
                        // Both outcomes of the illustration check open and close a group with
                        // their own key, so the slot layout differs depending on which case ran.
                        composer.startGroup(745248988)
                        composer.end(false)
                    } else {
                        composer.startGroup(745248989)
                        val painter = Painters.resource(resId, 6, composer)
                        val iconModifier = Sizes.size(modifierRoot, IllustrationSize.MEDIUM.dp)
                        // The illustration cannot be null here, because resId is only non-null
                        // when illustration is.
                        val tintType: ColorType? = illustration!!.tint
                        val tint: BoxedColor?
                        if (tintType == null) {
                            composer.startGroup(-1040325345)
                            composer.end(false)
                            tint = null
                        } else {
                            composer.startGroup(104988450)
                            val color = ColorTypes.resolve(tintType, composer)
                            composer.end(false)
                            tint = BoxedColor(color)
                        }
                        // Without a tint type, the icon is drawn with a colour whose every
                        // component is zero instead of a resolved theme colour.
                        IconImages.render(
                            painter,
                            null,
                            iconModifier,
                            if (tint != null) tint.value else Colors.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.srgb),
                            composer,
                            48,
                            0
                        )
                        composer.end(false)
                    }
                    val textColumnPolicy = ColumnPolicies.measurePolicy(topArrangement, start, composer, 0)
                    val textColumnKeyHash = composer.compoundKeyHash.hashCode()
                    val textColumnLocalMap = composer.currentLocalMap()
                    val textColumnModifier = Modifiers.materialize(composer, modifierRoot)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, textColumnPolicy, setMeasurePolicy)
                    Updaters.set(composer, textColumnLocalMap, setLocalMap)
                    NodeHelpers.setCompositeKeyHash(textColumnKeyHash, composer, setKeyHash, composer)
                    Updaters.set(composer, textColumnModifier, setModifier)
                    Theme.spacing(composer)
                    val titleRowPolicy = RowPolicies.measurePolicy(
                        SpacedArrangement(8.0f, true, SpacingAlignment(4)),
                        centerVertically,
                        composer,
                        48
                    )
                    val titleRowKeyHash = composer.compoundKeyHash.hashCode()
                    val titleRowLocalMap = composer.currentLocalMap()
                    val titleRowModifier = Modifiers.materialize(composer, modifierRoot)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, titleRowPolicy, setMeasurePolicy)
                    Updaters.set(composer, titleRowLocalMap, setLocalMap)
                    NodeHelpers.setCompositeKeyHash(titleRowKeyHash, composer, setKeyHash, composer)
                    Updaters.set(composer, titleRowModifier, setModifier)
                    Texts.text(
                        config.title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        Theme.typography(composer).headline, composer, 0, 24960, 110590
                    )
                    // The tag is drawn only when config.tag is non-null; the else side still opens
                    // and closes its own empty group.
                    if (tag != null) {
                        composer.startGroup(596096884)
                        val tagColor = ColorTypes.resolve(tag.color, composer)
                        val tagText = tag.text
                        val tagIcon = tag.icon
                        val tagIconRes = if (tagIcon != null) tagIcon.resId else null
                        val configChanged = composer.changedInstance(config)
                        var semanticsBlock = composer.rememberedValue()
                        // The semantics block is rebuilt only when config is a different instance
                        // or the remembered slot still holds the empty sentinel. Otherwise the
                        // remembered lambda is reused across recompositions.
                        if (configChanged || semanticsBlock === empty) {
                            semanticsBlock = SemanticsPropertiesLambda(config, 4)
                            composer.updateRememberedValue(semanticsBlock)
                        }
                        Tags.tag(
                            tagColor,
                            Semantics.semantics(modifierRoot, false, semanticsBlock as (Any?) -> Any?),
                            tagText,
                            tagIconRes,
                            false,
                            composer,
                            0,
                            16
                        )
                        composer.end(false)
                    } else {
                        composer.startGroup(596558970)
                        composer.end(false)
                    }
                    // Closes the title row node. The next two end(true) calls close the text
                    // column and then the header row, so the action button lands directly in the
                    // outer column.
                    composer.end(true)
                    val subtitle = config.subtitle
                    // A null subtitle leaves only an empty group, so the text column then holds
                    // just the title row.
                    if (subtitle != null) {
                        composer.startGroup(-180817162)
                        Texts.text(
                            subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            Theme.typography(composer).body, composer, 0, 0, 131070
                        )
                        composer.end(false)
                    } else {
                        composer.startGroup(-180624962)
                        composer.end(false)
                    }
                    composer.end(true)
                    composer.end(true)
                    val action = config.action
                    if (action == null) {
                        composer.startGroup(-1834140177)
                        composer.end(false)
                    } else {
                        composer.startGroup(-1834140176)
                        val actionText = action.text
                        val actionIcon = action.icon
                        val actionIconRes = if (actionIcon != null) actionIcon.resId else null
                        val fullWidth = Sizes.fillWidth(modifierRoot, 1.0f)
                        // Uses or rather than ||, so both changed checks run on every pass. The
                        // click lambda is rebuilt when either the event callback or the action
                        // instance changed, or when nothing was remembered yet.
                        val inputsChanged = composer.changed(onEvent) or composer.changedInstance(action)
                        var onClick = composer.rememberedValue()
                        if (inputsChanged || onClick === empty) {
                            onClick = ClickLambda(4, onEvent, action)
                            composer.updateRememberedValue(onClick)
                        }
                        Buttons.textButton(
                            384, 8, composer, fullWidth, actionIconRes, actionText,
                            onClick as () -> Any?, false
                        )
                        composer.end(false)
                    }
                    // Closes the outer column. The count of end(true) calls must match the four
                    // startReusableNode calls, or later emission would land in the wrong parent.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val uiState = capture as AdInsertionMultiSelectScreenState
                val onEvent = capture2 as (Any?) -> Any?
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The header gets the current selected count on every pass. Only the trigger
                    // lambda is remembered, and it is keyed on the onEvent callback alone.
                    val count = uiState.selectedCount
                    val onEventChanged = composer.changed(onEvent)
                    var onTrigger = composer.rememberedValue()
                    if (onEventChanged || onTrigger === empty) {
                        onTrigger = CallbackLambda(1, onEvent)
                        composer.updateRememberedValue(onTrigger)
                    }
                    ResultsHeader(count, 0, composer, null, onTrigger as () -> Any?)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val args = capture as AdInsertionMultiSelectArguments
                val modifier = capture2 as ModifierChain
                // Passes the arguments and modifier straight to the multi-select modal host with
                // fixed changed flags.
                AdInsertionMultiSelectModalHost(args, modifier, p1 as ComposerApi, ChangedFlags.update(9))
                Unit
            }

            6 -> {
                val item = capture as SuggestionGroup
                val modifier = capture2 as ModifierChain
                // Draws one suggestion entry with its modifier; p2 is not read.
                SuggestionItem(item, modifier, p1 as ComposerApi, ChangedFlags.update(1))
                Unit
            }

            7 -> {
                val args = capture as AdInsertionSearchAustriaLocationArguments
                val modifier = capture2 as ModifierChain
                AdInsertionSearchAustriaLocationModalHost(args, modifier, p1 as ComposerApi, ChangedFlags.update(1))
                Unit
            }

            8 -> {
                val args = capture as SingleSelectArguments
                val modifier = capture2 as ModifierChain
                // Passes the arguments and modifier straight to the single-select modal host with
                // fixed changed flags.
                AdInsertionSingleSelectModalHost(args, modifier, p1 as ComposerApi, ChangedFlags.update(9))
                Unit
            }

            9 -> {
                // Emits a padded full-width column with the subtitle text, then a top-aligned row
                // holding the details and footer texts. isActive is read once and passed to all
                // three text calls.
                val config = capture as AdRowItemConfig
                val isActive = config.isActive
                val content = capture2 as (Any?, Any?) -> Any?
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fullWidth = Sizes.fillWidth(modifierRoot, 1.0f)
                    val dimensions = Locals.dimensions
                    composer.consume(dimensions)
                    composer.consume(dimensions)
                    composer.consume(dimensions)
                    composer.consume(dimensions)
                    // Padding is applied to the full-width modifier, so the column keeps full
                    // width and its content is inset by these fixed values.
                    val paddedModifier = Paddings.edges(fullWidth, 16.0f, 8.0f, 8.0f, 16.0f)
                    composer.consume(dimensions)
                    val columnPolicy = ColumnPolicies.measurePolicy(
                        SpacedArrangement(4.0f, true, SpacingAlignment(4)),
                        Alignments.start,
                        composer,
                        0
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val columnModifier = Modifiers.materialize(composer, paddedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.measurePolicy
                    Updaters.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.localMap
                    Updaters.set(composer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.compositeKeyHash
                    Updaters.set(composer, keyHash, setKeyHash)
                    Updaters.finishKeyHash(composer)
                    val setModifier = NodeSetters.modifier
                    Updaters.set(composer, columnModifier, setModifier)
                    // The content lambda from capture2 is handed to SubtitleText together with the
                    // config's title, active flag and background colour.
                    SubtitleText(config.title, config.isActive, config.backgroundColor, content, null, composer, 0)
                    val rowWidth = Sizes.fillWidth(modifierRoot, 1.0f)
                    composer.consume(dimensions)
                    val rowPolicy = RowPolicies.measurePolicy(
                        SpacedArrangement(8.0f, true, SpacingAlignment(4)),
                        Alignments.top,
                        composer,
                        0
                    )
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentLocalMap()
                    val rowModifier = Modifiers.materialize(composer, rowWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, rowPolicy, setMeasurePolicy)
                    Updaters.set(composer, rowLocalMap, setLocalMap)
                    NodeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer)
                    Updaters.set(composer, rowModifier, setModifier)
                    DetailsText(config.details, isActive, null, composer, 0)
                    FooterText(config.footer, isActive, null, composer, 0)
                    // The first end(true) closes the row and the second closes the column,
                    // matching the two nodes opened in this branch.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                // Emits one top-arranged column: the slider header with the content lambda, a
                // divider line, and then the footer.
                val config = capture as AdSliderItemConfig
                val content = capture2 as (Any?, Any?) -> Any?
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = ColumnPolicies.measurePolicy(topArrangement, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val columnModifier = Modifiers.materialize(composer, modifierRoot)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, columnPolicy, NodeSetters.measurePolicy)
                    Updaters.set(composer, localMap, NodeSetters.localMap)
                    Updaters.set(composer, keyHash, NodeSetters.compositeKeyHash)
                    Updaters.finishKeyHash(composer)
                    Updaters.set(composer, columnModifier, NodeSetters.modifier)
                    val header = config.header
                    val title = config.title
                    // This call passes 8 as its final argument where the sibling calls pass 0; the
                    // value is kept as written.
                    SliderHeader(header, config.isActive, title, content, null, composer, 8)
                    Dividers.line(null, composer, 0, 1)
                    SliderFooter(config.footer, config.isActive, null, composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val consumer = capture as OffsetConsumer
                val lastOffset = capture2 as Ref.FloatRef
                // p1 and p2 are Floats here: a new offset and a velocity, both forwarded to the
                // consumer.
                val newOffset = p1 as Float
                val velocity = p2 as Float
                (consumer as OffsetConsumerImpl).consume(newOffset, velocity)
                // The last offset is stored after the consumer has run, so any code sharing this
                // FloatRef sees the value that was just consumed.
                lastOffset.element = newOffset
                Unit
            }

            12 -> {
                val snapshot = capture as SemanticsSnapshot
                val captureManager = capture2 as androidx.compose.ui.contentcapture.c
                val virtualId = p1 as Int
                val entry = p2 as SemanticsEntry
                // Entries whose id is already in snapshot.knownIds are dropped. Only unseen ids
                // are passed on with their virtual id, followed by the call on g.
                if (!snapshot.knownIds.contains(entry.id)) {
                    captureManager.l(virtualId, entry)
                    captureManager.g.i(Unit)
                }
                Unit
            }

            13 -> {
                val host = capture as ContentHost
                val content = capture2 as androidx.compose.runtime.internal.a
                // The host renders the captured content with fixed changed flags; p2 is not read.
                host.render(content, p1 as ComposerApi, ChangedFlags.update(7))
                Unit
            }

            14 -> {
                val content = capture as androidx.compose.runtime.internal.a
                val carrier = capture2 as ScopeCarrier
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                // Runs the captured content with the carrier's scope as receiver, unless the
                // changed bits let the composer skip the group.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(carrier.scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                val layoutNode = capture as MeasurePolicyNode
                val measureContent = capture2 as androidx.compose.runtime.internal.a
                val subcomposeScope = p1 as SubcomposeScope
                val constraints = p2 as ConstraintsBox
                // Wraps the subcompose scope and raw constraints into one scope object, which the
                // index-16 child later passes to the measured content as its receiver.
                val constrainedScope = ConstrainedScope(subcomposeScope, constraints.value)
                // Builds the child with capture = measureContent and capture2 = constrainedScope,
                // matching the casts in branch 16.
                val slotContent = ComposableLambda2(16, measureContent, constrainedScope)
                // The slot id is Unit on every measure pass, so each pass addresses the same
                // subcomposed slot. The measurables it returns are measured against the same
                // constraints that built the scope.
                layoutNode.measure(
                    subcomposeScope,
                    subcomposeScope.subcompose(
                        Unit,
                        androidx.compose.runtime.internal.a(-431986394, true, slotContent)
                    ),
                    constraints.value
                )
            }

            16 -> {
                val content = capture as androidx.compose.runtime.internal.a
                val constrainedScope = capture2 as ConstrainedScope
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                // This is the body built by branch 15; it invokes the measured content with the
                // constrained scope as its receiver.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(constrainedScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            17 -> {
                val args = capture as BundleInfoArguments
                val modifier = capture2 as ModifierChain
                // Passes the arguments and modifier straight to the bundle info screen host.
                BundleInfoComposeScreenHost(args, modifier, p1 as ComposerApi, ChangedFlags.update(1))
                Unit
            }

            18 -> {
                val state = capture as BundleDetailsState
                val modifier = capture2 as ModifierChain
                // Passes the bundle details state and modifier straight to DetailsHost.
                DetailsHost(state, modifier, p1 as ComposerApi, ChangedFlags.update(1))
                Unit
            }

            19 -> {
                val config = capture as PaddingValuesProvider
                val children = capture2 as androidx.compose.runtime.internal.a
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The minimum height depends on a global flag. For example, when
                    // UiFlags.compact holds true the row is at least 36 tall, otherwise at least
                    // 40, and the width stays unspecified. The padding from config is applied
                    // after the size constraint.
                    val boxModifier = Paddings.values(
                        Sizes.minSize(
                            modifierRoot,
                            DpConstants.unspecified,
                            if (UiFlags.compact.value as Boolean) 36.0f else 40.0f
                        ),
                        config
                    )
                    val centerVertically = Alignments.centerVertically
                    // The row centres its children on both axes, and the children are invoked with
                    // the shared row scope object as receiver.
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.center, centerVertically, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val rowModifier = Modifiers.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, rowPolicy, NodeSetters.measurePolicy)
                    Updaters.set(composer, localMap, NodeSetters.localMap)
                    Updaters.set(composer, keyHash, NodeSetters.compositeKeyHash)
                    Updaters.finishKeyHash(composer)
                    Updaters.set(composer, rowModifier, NodeSetters.modifier)
                    children.invoke(RowScopeObject.instance, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            20 -> {
                val config = capture as CheckboxFilterImageConfig
                val modifier = capture2 as ModifierChain
                // Passes the config and modifier straight to CheckboxFilterImage.
                CheckboxFilterImage(config, modifier, p1 as ComposerApi, ChangedFlags.update(1))
                Unit
            }

            21 -> {
                val view = capture as AndroidComposeView
                val content = capture2 as androidx.compose.runtime.internal.a
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                // Supplies the Android-specific composition locals for the captured view around
                // the content, but only when the group is not skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    AndroidComposeLocals(view, content, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            22 -> {
                val owner = capture as ComposeOwner
                val content = capture2 as androidx.compose.runtime.internal.a
                // Unlike branch 21, this forwards without a skip check and uses fixed changed
                // flags.
                CommonComposeLocals(owner, content, p1 as ComposerApi, ChangedFlags.update(9))
                Unit
            }

            23 -> {
                val provider = capture as ResultBase
                val content = capture2 as ButtonState2
                // The captured provider renders the button state with fixed changed flags.
                provider.render(content, p1 as ComposerApi, ChangedFlags.update(1))
                Unit
            }

            24 -> {
                val state = capture as ContextMenuState
                val data = capture2 as TextContextMenuData
                // Shows the context menu for the captured state and text data.
                ContextMenu(state, data, p1 as ComposerApi, ChangedFlags.update(1))
                Unit
            }

            25 -> {
                val viewModel = capture as DeleteReasonsViewModel
                val onBack = capture2 as (Any?, Any?) -> Any?
                DeleteReasonsComposeScreenHost(viewModel, onBack, p1 as ComposerApi, ChangedFlags.update(9))
                Unit
            }

            26 -> {
                val config = capture as DeleteReasonsScreenState
                val onNavigationClick = capture2 as (Any?) -> Any?
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A null header becomes an empty title rather than hiding the toolbar.
                    val header = config.header ?: ""
                    val icon = ToolbarIconSpec(3)
                    val callbackChanged = composer.changed(onNavigationClick)
                    var onClick = composer.rememberedValue()
                    // The navigation click lambda is rebuilt only when the callback changed or
                    // nothing was remembered yet, so the toolbar keeps a stable click handler
                    // across passes.
                    if (callbackChanged || onClick === empty) {
                        onClick = CallbackLambda(25, onNavigationClick)
                        composer.updateRememberedValue(onClick)
                    }
                    ToolbarNavigation(header, null, icon, onClick as () -> Any?, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            27 -> {
                val parent = capture as BackPressOwner
                val host = capture2 as BackPressHost
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Provides parent as the back-press owner local for the remembered content,
                    // which is built from the captured host.
                    LifecycleOwnerLocal(
                        OwnerLocals.backPress.provides(parent),
                        ComposableLambdas.remember(863826070, ContentLambda(host, 1), composer),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            28 -> {
                val listener1 = capture as (Any?) -> Any?
                val listener2 = capture2 as (Any?) -> Any?
                FavoriteFolderSelectionDispatcher(listener1, listener2, p1 as ComposerApi, ChangedFlags.update(1))
                // Both listeners are forwarded unchanged to the dispatcher with fixed changed
                // flags.
                Unit
            }

            else -> {
                // Reached for every index outside 0 to 28, so an unexpected index renders the
                // filter overview with its sheet state instead of failing.
                val viewModel = capture as FilterOverviewViewModel
                val sheetState = capture2 as androidx.compose.material3.a0
                FilterOverviewComposeScreenHost(viewModel, sheetState, p1 as ComposerApi, ChangedFlags.update(57))
                Unit
            }
        }
    }
}
