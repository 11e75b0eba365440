/*
 * Implements a two-argument composable body whose invoke switches on caseIndex and reads the seven
 * captured values as the types that branch needs. Branch 0 builds a full-size box: it registers
 * seven routes with a RouteEntryBuilder, keeps an event forwarder and several callbacks in the
 * composer's remembered slots, passes them to the navigation display and lays a snackbar host over
 * it. Branches 1 to 4 forward the values straight to one composable each, branch 5 lays out an
 * item row, and every other index draws a title column that can be clickable and can carry a
 * subtitle. Each start or replace group opened here is closed by an end call in nesting order.
 */
package unnamed

import at.syrodor.chat.features.AttachmentEntryContent
import at.syrodor.chat.features.ChatEventForwarder
import at.syrodor.chat.features.FeatureEntryContent
import at.syrodor.designsystem.color.ColorType
import java.util.LinkedHashMap
import kotlin.Pair

// Renders one of several composable bodies, chosen by caseIndex, from the captured values.
class ChatScreenContent : Function2<UiComposer, Int, Unit> {
    /**
     * Selects the branch in invoke: 0 to 5 each pick a fixed body, and any other value, negatives
     * included, falls to the title-column branch.
     */
    @JvmField
    val caseIndex: Int
    /**
     * The seven captured slots carry a different type per branch and are only cast inside invoke,
     * so a value of the wrong type for the chosen caseIndex, or a null in a non-nullable cast,
     * makes that cast throw when the body runs.
     */
    @JvmField
    val capturedFirst: Any?
    @JvmField
    val capturedSecond: Any?
    @JvmField
    val capturedThird: Any?
    @JvmField
    val capturedFourth: Any?
    @JvmField
    val capturedFifth: Any?
    @JvmField
    val capturedSixth: Any?
    @JvmField
    val capturedSeventh: Any?

    constructor(
        capturedFirst: Any?,
        capturedSecond: Any?,
        capturedThird: Any?,
        capturedFourth: Any?,
        capturedFifth: Any?,
        capturedSixth: Any?,
        capturedSeventh: Any?,
        ignoredFlags: Int,
        caseIndex: Int
    ) {
        // Only caseIndex and the seven values are stored; nothing is checked or copied here.
        this.caseIndex = caseIndex
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
        this.capturedFourth = capturedFourth
        this.capturedFifth = capturedFifth
        this.capturedSixth = capturedSixth
        this.capturedSeventh = capturedSeventh
    }

    constructor(
        capturedFirst: Any?,
        capturedSecond: Any?,
        capturedThird: Any?,
        capturedFourth: Any?,
        capturedFifth: Any?,
        capturedSixth: Any?,
        capturedSeventh: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
        this.capturedFourth = capturedFourth
        this.capturedFifth = capturedFifth
        this.capturedSixth = capturedSixth
        this.capturedSeventh = capturedSeventh
    }

    /**
     * Builds the three shared values first and then runs exactly one branch; only branches 0, 5
     * and the fallback cast composer to UiComposerImpl and check for skipping themselves.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        // Sentinel returned by rememberedValue for a slot that has never been written; each
        // remember step below compares against it by identity to detect first composition.
        val emptySlot = ComposerValues.empty
        val nodeFactory = androidx.compose.ui.node.b.S
        // Declared as var because the fallback branch replaces it with the clickable, tagged
        // modifier; branches 0 and 5 only use it as the empty start of a modifier chain.
        var baseModifier: UiModifier = EmptyModifier.instance
        when (caseIndex) {
            0 -> {
                // Branch 0 uses every captured value: two display strategies, the stack, the
                // controller cc, the snackbar scope, the host callbacks and the event handler.
                val state = capturedFirst as PrimaryDisplayStrategy
                val videoPlayerState = capturedSecond as SecondaryDisplayStrategy
                val paddingValues = capturedThird as NavigationStack
                val cc = capturedFourth as ChatController
                val scope = capturedFifth as androidx.compose.material3.a0
                val onSnackbar = capturedSixth as ChatHostCallbacks
                val onVideoPlayerStateChange = capturedSeventh as ChatEventHandler
                val composerImpl = composer as UiComposerImpl
                // The second argument is false only when the two low bits of changed equal 2; for
                // example changed = 2 gives (2 and 3) == 2, so false is passed, while changed = 3
                // gives true; when the call returns false the whole box is skipped.
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fillMax = SizeModifiers.fillMaxSize
                    // The box measure policy uses the shared box alignment; the false flag is
                    // passed as given.
                    val boxPolicy = BoxPolicies.measurePolicy(LayoutConstants.boxAlignment, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    // The modifier is materialized against the current composer before the node
                    // starts, so the node receives the resolved form of fillMaxSize.
                    val modifier1 = ComposeSupport.materializeModifier(composerImpl, fillMax)
                    // Emits the layout node and applies its measure policy, locals, key hash and modifier
                    composerImpl.startReusableNode()
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and only its properties are set again below.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Measure policy, locals, key hash and modifier are written in this order,
                    // with updateKeyHash run right after the key hash is set and before the
                    // modifier.
                    NodeUpdater.set(composerImpl, boxPolicy, NodeSetters.measurePolicy)
                    NodeUpdater.set(composerImpl, localMap, NodeSetters.localMap)
                    NodeUpdater.set(composerImpl, keyHash, NodeSetters.keyHash)
                    NodeUpdater.updateKeyHash(composerImpl)
                    NodeUpdater.set(composerImpl, modifier1, NodeSetters.modifier)
                    // The primary strategy is placed before the secondary one in the array, and
                    // that order is kept for the navigation display.
                    val arg = com.uber.rxdogtag.r.N(arrayOf<DisplayStrategy>(state, videoPlayerState))
                    // Both decorators are remembered in composerImpl, the state decorator first
                    // and the store decorator second.
                    val localNavStack = com.uber.rxdogtag.r.N(
                        arrayOf<EntryDecorator>(
                            StateDecorators.rememberStateDecorator(composerImpl),
                            StoreDecorators.rememberStoreDecorator(composerImpl)
                        )
                    )
                    // Opens a replace group that holds the route builder and the remembered
                    // forwarder; it is closed by end(false) right after build().
                    composerImpl.startReplaceGroup(-1044496399)
                    // The builder starts from the fallback key; each addEntry below registers a
                    // route class with its content key, its metadata and its content, and build()
                    // turns the result into the provider passed to the navigation display.
                    val selfEntryModule = RouteEntryBuilder(RouteContentKeys.fallbackKey)
                    // The forwarder is rebuilt when the handler instance changes or the slot is
                    // still empty; a new scope on its own keeps the forwarder made with the
                    // earlier scope.
                    val handlerChanged = composerImpl.changedInstance(onVideoPlayerStateChange)
                    var value = composerImpl.rememberedValue()
                    if (handlerChanged || value === emptySlot) {
                        value = ChatEventForwarder(onVideoPlayerStateChange, scope)
                        composerImpl.updateRememberedValue(value)
                    }
                    val eventConsumer = value as Function1<*, *>

                    // The chat and chat-detail routes share ChatEntryContent and the controller,
                    // and differ only in the index 0 or 1 given to it.
                    val chatContent = androidx.compose.runtime.internal.a(1850642526, true, ChatEntryContent(cc, 0))
                    val empty = emptyMap<String, Any>()
                    // The chat, detail, photo viewer, video player and audio recorder routes each
                    // get their own empty metadata map.
                    selfEntryModule.addEntry(ChatRoute::class, RouteContentKeys.chatKey, StaticMetadata(11, empty), chatContent)

                    val chatDetailContent = androidx.compose.runtime.internal.a(1503124369, true, ChatEntryContent(cc, 1))
                    val empty2 = emptyMap<String, Any>()
                    selfEntryModule.addEntry(ChatDetailRoute::class, RouteContentKeys.chatDetailKey, StaticMetadata(12, empty2), chatDetailContent)

                    // The photo viewer content is built from the snackbar callbacks together with
                    // cc rather than from cc alone.
                    val photoViewerContent = androidx.compose.runtime.internal.a(-1030148658, true, CallbackLambda(9, onSnackbar, cc))
                    val empty3 = emptyMap<String, Any>()
                    selfEntryModule.addEntry(PhotoViewerRoute::class, RouteContentKeys.photoViewerKey, StaticMetadata(13, empty3), photoViewerContent)

                    val videoPlayerContent = androidx.compose.runtime.internal.a(-1967711746, true, FeatureEntryContent(cc, 0))
                    val empty4 = emptyMap<String, Any>()
                    // Unlike the other routes, the video player key comes from ChatContentKeys.
                    selfEntryModule.addEntry(VideoPlayerRoute::class, ChatContentKeys.videoPlayerKey, StaticMetadata(14, empty4), videoPlayerContent)

                    // The attachment dialog is the only route whose metadata is a mutable
                    // LinkedHashMap; it stores a DialogOptions under the string form of
                    // metadataKey and is wrapped in MapMetadata, and its content also receives the
                    // remembered event forwarder.
                    val attachmentTypeKey = DialogOptions()
                    val attachmentOptionsBuilder = LinkedHashMap<String, Any>()
                    attachmentOptionsBuilder[LayoutConstants.metadataKey.toString()] = attachmentTypeKey
                    val composableLambda = androidx.compose.runtime.internal.a(1744726358, true, AttachmentEntryContent(cc, eventConsumer))
                    selfEntryModule.addEntry(AttachmentDialogRoute::class, ChatContentKeys.attachmentDialogKey, MapMetadata(attachmentOptionsBuilder, 0), composableLambda)

                    // The bottom sheet route carries two entries, skip partially expanded set to
                    // true and the sheet properties SheetOptions(2), and uses the shared
                    // sheetEntryContent instead of a new lambda.
                    val plus = mapOf(
                        Pair("key.skip_partially_expanded", true),
                        Pair("key.bottom_sheet_properties", SheetOptions(2))
                    )
                    selfEntryModule.addEntry(ChatBottomSheetRoute::class, RouteContentKeys.bottomSheetKey, StaticMetadata(9, plus), ComposeSupport.sheetEntryContent)

                    // The audio recorder reuses FeatureEntryContent with index 1, where the video
                    // player used index 0.
                    val audioRecorderContent = androidx.compose.runtime.internal.a(1227826875, true, FeatureEntryContent(cc, 1))
                    val builder = emptyMap<String, Any>()
                    selfEntryModule.addEntry(AudioRecorderRoute::class, RouteContentKeys.audioRecorderKey, StaticMetadata(10, builder), audioRecorderContent)

                    // build() is called while the replace group is still open, after all seven
                    // routes have been added.
                    val entryProviderSceneStrategy = selfEntryModule.build()
                    composerImpl.end(false)

                    // The exit action is rebuilt whenever cc reports a change, so it always wraps
                    // the current controller.
                    val invoker = composerImpl.changed(cc)
                    var exitValue = composerImpl.rememberedValue()
                    if (invoker || exitValue === emptySlot) {
                        exitValue = ControllerAction(cc, 17)
                        composerImpl.updateRememberedValue(exitValue)
                    }
                    val onExitChat = exitValue as Function0<*>

                    // No key is checked here, so the image selection spec is created once per slot
                    // and then kept for as long as the slot lives; the attachments spec and the
                    // pop spec below follow the same rule.
                    var selectValue = composerImpl.rememberedValue()
                    if (selectValue === emptySlot) {
                        selectValue = TransitionSpecs(26)
                        composerImpl.updateRememberedValue(selectValue)
                    }
                    val onSelectImage = selectValue as Function1<*, *>

                    var attachmentsValue = composerImpl.rememberedValue()
                    if (attachmentsValue === emptySlot) {
                        attachmentsValue = TransitionSpecs(27)
                        composerImpl.updateRememberedValue(attachmentsValue)
                    }
                    val onShowAttachments = attachmentsValue as Function1<*, *>

                    var builder2 = composerImpl.rememberedValue()
                    if (builder2 === emptySlot) {
                        builder2 = PopTransitionSpecs(3)
                        composerImpl.updateRememberedValue(builder2)
                    }

                    // Receives the stack, the exit action, the decorators, the strategies, the two
                    // remembered specs, the pop spec and the built provider, with null in the
                    // slots this call leaves unset.
                    androidx.navigation3.ui.c.c(
                        paddingValues,
                        null,
                        null,
                        onExitChat,
                        localNavStack,
                        arg,
                        null,
                        onSelectImage,
                        onShowAttachments,
                        builder2 as Function2<*, *, *>,
                        entryProviderSceneStrategy,
                        composerImpl,
                        805502976,
                        54,
                        454
                    )
                    // In this branch baseModifier is still EmptyModifier, so the snackbar modifier
                    // is only the alignment to snackbarAlignment inside the box.
                    val snackbarModifier = BoxAligner.shared.align(baseModifier, LayoutConstants.snackbarAlignment)
                    // The system bar insets are read from the composer and wrapped into the
                    // snackbar modifier, so the snackbar keeps clear of the system bars.
                    val bars = InsetsHolder.current(composerImpl).systemBars
                    androidx.compose.material3.e.l(
                        scope,
                        ModifierFactories.withInsets(snackbarModifier, InsetsProvider(bars, 32)),
                        ComposeSupport.snackbarContent,
                        composerImpl,
                        390,
                        0
                    )
                    // end(true) closes the box node opened by startReusableNode, after both the
                    // navigation display and the snackbar host have been emitted as its children.
                    composerImpl.end(true)
                } else {
                    // Taken when shouldExecute returns false; the composer skips to the end of
                    // this group and nothing inside the box is rebuilt.
                    composerImpl.skipToGroupEnd()
                }
            }
            // Branches 1 to 4 only cast the seven values and pass them on in the same order
            // together with the composer and an updated flag value; they run no skip check and
            // open no group of their own.
            1 -> {
                val onItemChange = capturedFirst as ItemChangeHandler
                val onDragEnd = capturedSecond as DragEndHandler
                val onDragStart = capturedThird as DragStartHandler
                val list1 = capturedFourth as List<*>
                val list2 = capturedFifth as List<*>
                val onActionClick = capturedSixth as Function1<*, *>
                val allowedActionIds = capturedSeventh as UiModifier
                SortableListComposables.sortableList(
                    onItemChange,
                    onDragEnd,
                    onDragStart,
                    list1,
                    list2,
                    onActionClick,
                    allowedActionIds,
                    composer,
                    ChangedFlags.update(65)
                )
            }
            // The two String slots, currentItemDetailId and currentMarketTag, are non-nullable
            // casts, so a null in either one throws at the cast.
            2 -> {
                val onDismissOrClose = capturedFirst as Function0<*>
                val currentItemDetailId = capturedSecond as String
                val onStartCreate = capturedThird as Function0<*>
                val labels = capturedFourth as LabelSet
                val actionBarIcons = capturedFifth as UiModifier
                val currentMarketTag = capturedSixth as String
                val onKeepEditing = capturedSeventh as Function0<*>
                ItemComposables.editingDialog(
                    onDismissOrClose,
                    currentItemDetailId,
                    onStartCreate,
                    labels,
                    actionBarIcons,
                    currentMarketTag,
                    onKeepEditing,
                    composer,
                    ChangedFlags.update(221185)
                )
            }
            3 -> {
                val onMessageClick = capturedFirst as MessageOptions
                val onLinkClick = capturedSecond as Function1<*, *>
                val onAdTypeChange = capturedThird as Function1<*, *>
                val onTimeChange = capturedFourth as Function1<*, *>
                val onRemoveItem = capturedFifth as Function1<*, *>
                val onCloseClick = capturedSixth as Function1<*, *>
                val onToggleVisibility = capturedSeventh as Function1<*, *>
                OptionsComposables.optionsPanel(
                    onMessageClick,
                    onLinkClick,
                    onAdTypeChange,
                    onTimeChange,
                    onRemoveItem,
                    onCloseClick,
                    onToggleVisibility,
                    composer,
                    ChangedFlags.update(9)
                )
            }
            4 -> {
                // All three display values and the badge count are non-nullable here.
                val list1 = capturedFirst as DisplayValue
                val list2 = capturedSecond as DisplayValue
                val list3 = capturedThird as DisplayValue
                val menuBadgeCount = capturedFourth as String
                val onLockedClick = capturedFifth as Function0<*>
                val onBadgeClick = capturedSixth as Function0<*>
                val subMetricItems = capturedSeventh as UiModifier
                MetricComposables.metricRow(
                    list1,
                    list2,
                    list3,
                    menuBadgeCount,
                    onLockedClick,
                    onBadgeClick,
                    subMetricItems,
                    composer,
                    ChangedFlags.update(1)
                )
            }
            // Branch 5 lays out a single row: the two display values feed the header, the three
            // strings feed the details, and the last display value and the date click go to the
            // action icon.
            5 -> {
                val newItemName = capturedFirst as DisplayValue
                val newItemPrice = capturedSecond as DisplayValue
                val closeValue = capturedThird as String
                val onClick = capturedFourth as String
                val newItemLocation = capturedFifth as String
                val newItemPhotos = capturedSixth as DisplayValue
                val onDateClick = capturedSeventh as Function0<*>
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The row fills the full width, since the fraction is 1.0.
                    val fillWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
                    val spacingLocal = ThemeLocals.spacing
                    composerImpl.consume(spacingLocal)
                    composerImpl.consume(spacingLocal)
                    // Of the four padding values, the first is 8 and the rest are 0; the symmetric
                    // padding below then adds 8 on its second axis.
                    val startPadded = PaddingModifiers.paddingEach(fillWidth, 8.0f, 0.0f, 0.0f, 0.0f, 10)
                    composerImpl.consume(spacingLocal)
                    val padded = PaddingModifiers.paddingSymmetric(startPadded, 0.0f, 8.0f, 1)
                    val rowAlignment = LayoutConstants.rowAlignment
                    // The row arranges its children from the start and aligns them with the shared
                    // row alignment.
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, rowAlignment, composerImpl, 48)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val rowModifier = ComposeSupport.materializeModifier(composerImpl, padded)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, rowPolicy, NodeSetters.measurePolicy)
                    NodeUpdater.set(composerImpl, localMap, NodeSetters.localMap)
                    NodeUpdater.set(composerImpl, keyHash, NodeSetters.keyHash)
                    NodeUpdater.updateKeyHash(composerImpl)
                    NodeUpdater.set(composerImpl, rowModifier, NodeSetters.modifier)
                    // The children are emitted in order: header, spacer, details with weight 1.0
                    // so they take the space left over, then the action icon.
                    ItemComposables.itemHeader(newItemName, newItemPrice, null, composerImpl, 0)
                    SpacerComposables.spacer(null, composerImpl, 0, 1)
                    ItemComposables.itemDetails(closeValue, onClick, newItemLocation, WeightModifier(1.0f, true), composerImpl, 0)
                    ActionComposables.actionIcon(newItemPhotos, onDateClick, null, composerImpl, 0)
                    // Closes the row node once all four children are emitted.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // The fallback branch casts every slot as nullable, so null is allowed in each; a
                // null title draws nothing at all, and a null click handler leaves the title
                // column unclickable.
                val title = capturedFirst as String?
                val navigationIconForegroundColor = capturedSecond as Function0<*>?
                val shape = capturedThird as InteractionTracker?
                val actions = capturedFourth as String?
                val optionItems = capturedFifth as TitleAccessory?
                val pluralsResource = capturedSixth as String?
                val actionsColor = capturedSeventh as ColorType?
                val composerImpl = composer as UiComposerImpl

                // The skip check runs before the title test, so a skipped call does nothing, not
                // even open an empty group.
                if (!composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composerImpl.skipToGroupEnd()
                } else if (title != null) {
                    // The title, click and no-click cases each open a replace group with a
                    // different key, so the composer can tell the shapes apart when the inputs
                    // switch between null and non-null.
                    composerImpl.startReplaceGroup(1550954971)

                    // value is built from the still-empty baseModifier and becomes the front of
                    // the column's modifier chain.
                    val value = ModifierExtensions.base(baseModifier)
                    // navigationIconForegroundColor is used as the click callback, and the
                    // remembered shape value is passed as the interaction argument.
                    if (navigationIconForegroundColor != null) {
                        composerImpl.startReplaceGroup(1551112606)
                        val materializedValue = ClickModifiers.clickable(
                            SizeModifiers.fillMaxWidth(baseModifier, 1.0f),
                            shape,
                            null,
                            false,
                            null,
                            null,
                            navigationIconForegroundColor,
                            28
                        )
                        // The semantics block is rebuilt only when actions changes or the slot is
                        // empty; it is merged into the clickable modifier and then tagged with the
                        // toolbar title test tag.
                        val actionsChanged = composerImpl.changed(actions)
                        var semanticsBlock = composerImpl.rememberedValue()
                        if (actionsChanged || semanticsBlock === emptySlot) {
                            semanticsBlock = SemanticsBlock(actions, 29)
                            composerImpl.updateRememberedValue(semanticsBlock)
                        }
                        // Reassigning baseModifier here is what makes the chain at the column
                        // include the click, semantics and tag; without a click handler it stays
                        // EmptyModifier and the chain is just value.
                        baseModifier = UiHelpers.testTag(
                            SemanticsModifiers.semantics(materializedValue, true, semanticsBlock as Function1<*, *>),
                            "TEST_TAG_SURFACE_TOOLBAR_TITLE"
                        )
                        composerImpl.end(false)
                    } else {
                        // An empty group under its own key keeps the group layout matching the
                        // click case when the handler is null.
                        composerImpl.startReplaceGroup(1551841540)
                        composerImpl.end(false)
                    }
                    val composable = value.then(baseModifier)
                    // The column stacks title and subtitle from the top and uses the shared column
                    // alignment.
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, LayoutConstants.columnAlignment, composerImpl, 0)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val composer0 = ComposeSupport.materializeModifier(composerImpl, composable)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, columnPolicy, NodeSetters.measurePolicy)
                    NodeUpdater.set(composerImpl, localMap, NodeSetters.localMap)
                    NodeUpdater.set(composerImpl, keyHash, NodeSetters.keyHash)
                    NodeUpdater.updateKeyHash(composerImpl)
                    NodeUpdater.set(composerImpl, composer0, NodeSetters.modifier)
                    val value8 = ThemeLocals.typography
                    val builder: TextStyleSpec

                    // optionItems is only tested for null: null picks the primary title style and
                    // any non-null value picks the secondary one.
                    if (optionItems == null) {
                        composerImpl.startReplaceGroup(-767229678)
                        builder = (composerImpl.consume(value8) as TextStyles).primaryTitle
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-767119659)
                        builder = (composerImpl.consume(value8) as TextStyles).secondaryTitle
                        composerImpl.end(false)
                    }
                    // The title is drawn with the style chosen above; the other arguments are
                    // passed as given.
                    TextComposables.text(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        builder,
                        composerImpl,
                        0,
                        24960,
                        110590
                    )
                    // The subtitle is drawn only when pluralsResource is non-null, colored from
                    // actionsColor through colorOf and styled as subtitle; otherwise an empty
                    // group with its own key is opened and closed.
                    if (pluralsResource != null) {
                        composerImpl.startReplaceGroup(-766920453)
                        TextComposables.text(
                            pluralsResource,
                            null,
                            UiHelpers.colorOf(actionsColor, composerImpl),
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            (composerImpl.consume(value8) as TextStyles).subtitle,
                            composerImpl,
                            0,
                            24960,
                            110586
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-766591109)
                        composerImpl.end(false)
                    }
                    // end(true) closes the column node, then end(false) closes the title replace
                    // group opened at the start of this case.
                    composerImpl.end(true)
                    composerImpl.end(false)
                } else {
                    // With a null title only an empty group is emitted, so no column, text or
                    // click handling appears.
                    composerImpl.startReplaceGroup(1552847180)
                    composerImpl.end(false)
                }
            }
        }
    }
}
