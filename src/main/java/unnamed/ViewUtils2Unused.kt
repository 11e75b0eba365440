/*
 * Holds Compose helpers for a keyed list and for a failed message bubble, plus a plain choice
 * between two messages. rememberKeyedItems remembers two sets and wraps each item through wrapItem
 * in a movable group keyed by the item's key. It then calls updateSeenSets, which adds every key
 * to the first set and attaches one disposable effect per key that receives both sets and state
 * holders for the latest lists. MessageStatusContent derives texts, a shape, and remembered click
 * and menu lambdas from the group state. It hands them to MessageBubbleLayout together with
 * changed bits repacked for that function's masks. MessageBubbleLayout emits a row holding a
 * column, and the column holds a clipped box for the content followed by a status row with retry
 * and delete.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import at.syrodor.chat.base.database.entities.MessageEntity.Status
import at.syrodor.chat.features.conversation.state.MessageStatus
import java.time.ZonedDateTime
import java.time.chrono.ChronoZonedDateTime
import java.util.RandomAccess

/*
 * Members that stood in ViewUtils2 and that nothing calls, in or out of the build: a default theme
 * state and content lambda, a keyed list's remembered items with their seen-above/below sets and
 * removal effects (rememberKeyedItems, wrapItem, updateSeenSets), a chat conversation's latest
 * message pick (resolveLatestMessage) and a failed chat message group's bubble with its retry and
 * delete menu (MessageStatusContent, MessageBubbleLayout). Their types (the group state read as
 * ErrorState with items, message, retryVisible and isMainGroup; KeyedItem as an item and content
 * pair; ConversationEntry and MessagePreview; StateInitializer, the content, click, toggle, effect
 * and restart lambdas, ResourceStrings, StatusLabels, BubbleShapes) stand in no file, and no caller
 * defines them. The file stays out of the build (see README).
 */

val defaultThemeState = StateHolder(StateInitializer(13))

/**
 * Built once when the file's top-level values initialize, and shared by every use; the constant
 * key identifies it to the composer.
 */
val defaultContentLambda = composableLambdaInstance(1505260367, false, ContentLambdas(13))

fun rememberKeyedItems(items: List<*>, visibleItems: List<*>, composer: Composer, changed: Int): ArrayList<KeyedItem> {
    val impl = composer as Composer
    // Both sets are remembered, so they start empty on the first composition and persist across
    // recompositions at this call site. updateSeenSets fills them, and the item and removal
    // lambdas receive them.
    var cachedAbove = impl.rememberedValue()
    val empty = Composer.Empty
    if (cachedAbove === empty) {
        cachedAbove = LinkedHashSet<Any?>()
        impl.updateRememberedValue(cachedAbove)
    }
    val seenAbove = cachedAbove as MutableSet<Any?>
    var cachedBelow = impl.rememberedValue()
    if (cachedBelow === empty) {
        cachedBelow = LinkedHashSet<Any?>()
        impl.updateRememberedValue(cachedBelow)
    }
    val seenBelow = cachedBelow as MutableSet<Any?>
    impl.startReplaceGroup(110758886)
    val wrapped: ArrayList<KeyedItem>
    // RandomAccess lists are walked by index and others by iterator. Either way the result has one
    // wrapped item per input, in input order, and every element must be a KeyedItem.
    if (items is RandomAccess) {
        wrapped = ArrayList(items.size)
        val size = items.size
        for (index in 0 until size) {
            // "changed and 0x70" keeps only the caller's bits for visibleItems. Those bits sit in
            // the second parameter's slot, which is also the list parameter's slot in wrapItem and
            // updateSeenSets.
            wrapped.add(wrapItem(items[index] as KeyedItem, visibleItems, seenAbove, seenBelow, impl, changed and 0x70))
        }
    } else {
        wrapped = ArrayList(items.size)
        for (item in items) {
            wrapped.add(wrapItem(item as KeyedItem, visibleItems, seenAbove, seenBelow, impl, changed and 0x70))
        }
    }
    impl.endReplaceGroup()
    updateSeenSets(wrapped, visibleItems, seenAbove, seenBelow, impl, changed and 0x70)
    // A new list is returned on every call, so a caller comparing by identity sees a change each
    // time.
    return wrapped
}

// Prefers the entry's own last message when it is a non-empty draft or a newer local message.
fun resolveLatestMessage(entry: ConversationEntry, fallback: MessagePreview, ignoreDraft: Boolean): MessagePreview {
    val message = entry.lastMessage
    // Because && binds tighter than ||, this branch covers every case except a draft with text or
    // attachments while ignoreDraft is false; that draft is returned at once. An empty draft
    // without attachments falls through to the time check.
    if (message.status != Status.DRAFT || !TextChecks.hasText(message.text) && message.attachmentCount <= 0 || ignoreDraft) {
        // A local message other than the fallback wins only when both times exist and the
        // fallback's is strictly earlier. For example, a fallback at 10:00 and a message at 10:05
        // give the message, while equal times or a missing time give the fallback.
        if (message.isLocal && message.id != fallback.id) {
            val createdAt: ZonedDateTime? = message.createdAt
            if (createdAt != null) {
                val otherCreatedAt: ChronoZonedDateTime<*>? = fallback.createdAt
                if (otherCreatedAt != null && otherCreatedAt.compareTo(createdAt) < 0) {
                    return message
                }
            }
        }
        return fallback
    }
    return message
}

fun MessageStatusContent(
    errorState: ErrorState,
    onErrorBannerClicked: (Any?) -> Any?,
    onRetryMessageLookup: () -> Any?,
    onDeleteMessage: () -> Any?,
    modifier: Modifier,
    composer: Composer,
    none: Int
) {
    val items = errorState.items
    val message = errorState.message
    val status = message.status
    val impl = composer as Composer
    impl.startRestartGroup(256425756)
    var dirty: Int
    // A zero slot means the composer compares errorState itself. With bit 8 of none set it
    // compares by instance, otherwise by equality.
    if ((none and 6) == 0) {
        val stateChanged = if ((none and 8) == 0) impl.changed(errorState) else impl.changedInstance(errorState)
        dirty = (if (stateChanged) 4 else 2) or none
    } else {
        dirty = none
    }
    if ((none and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onErrorBannerClicked)) 32 else 16)
    }
    if ((none and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onRetryMessageLookup)) 256 else 128)
    }
    if ((none and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDeleteMessage)) 2048 else 1024)
    }
    if ((none and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the unchanged bit of the five argument slots, and 9362 (0x2492) means
    // all five are unchanged. The body is skipped only in that case and only when the composer
    // allows skipping.
    if (((dirty and 0x2493) != 9362 || !impl.skipping)) {
        var cachedState = impl.rememberedValue()
        val empty = Composer.Empty
        if (cachedState === empty) {
            // The menu's open flag starts false and survives recomposition; the show and hide
            // lambdas below toggle this same state.
            cachedState = StateFactory.mutableStateOf(false)
            impl.updateRememberedValue(cachedState)
        }
        val menuState = cachedState as MutableState
        val isFailed = status == MessageStatus.ERROR
        // A failed group uses a different notice string resource from other groups.
        val errorNoticeLabel = if (isFailed) 2131953025 else 2131953024
        val countText = ResourceStrings.plural(2131820565, items.size, arrayOf<Any?>(items.size), impl)
        val senderName = message.senderName
        val statusRes: Number? = StatusLabels.labelRes(status)
        val statusText: String?
        if (statusRes == null) {
            impl.startReplaceGroup(-1566246837)
            impl.endReplaceGroup()
            statusText = null
        } else {
            impl.startReplaceGroup(-1566246836)
            statusText = ResourceStrings.string(impl, statusRes.toInt())
            impl.endReplaceGroup()
        }
        // The count text, sender name and status text fill the notice string. A status without a
        // label resource puts an empty string in its place.
        val label = ResourceStrings.formatted(
            errorNoticeLabel,
            arrayOf<Any?>(countText, senderName, statusText ?: ""),
            impl
        )
        val shape = BubbleShapes.remember(errorState.retryVisible, false, impl)
        val isMainGroup = errorState.isMainGroup
        val menuShown = menuState.value as Boolean
        // The click lambda is rebuilt when onErrorBannerClicked's slot reads changed (32), when
        // errorState's slot reads changed (4), or when the instance-compare bit 8 is set and
        // errorState is a different instance.
        val clickInvalid = ((dirty and 0x70) == 32) or
            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.changedInstance(errorState)))
        var cachedClick = impl.rememberedValue()
        if (clickInvalid || cachedClick === empty) {
            cachedClick = ClickLambdas(1, errorState, onErrorBannerClicked)
            impl.updateRememberedValue(cachedClick)
        }
        val onClick = cachedClick as () -> Any?
        var cachedShow = impl.rememberedValue()
        // The show and hide lambdas are remembered once. They capture only menuState, which is
        // itself remembered, so nothing they hold changes.
        if (cachedShow === empty) {
            cachedShow = StateToggleLambdas(menuState, 23)
            impl.updateRememberedValue(cachedShow)
        }
        val showMenu = cachedShow as () -> Any?
        var cachedHide = impl.rememberedValue()
        if (cachedHide === empty) {
            cachedHide = StateToggleLambdas(menuState, 24)
            impl.updateRememberedValue(cachedHide)
        }
        // Only three slots carry over: modifier moves from bits 13-15 to 16-18,
        // onRetryMessageLookup from bits 7-9 to 28-30, and onDeleteMessage from bits 10-12 to bits
        // 1-3 of the second mask. 0x6c00000 sets both low bits of the onShowMenu and onDismissMenu
        // slots, and 0x30 does the same for the content slot. MessageBubbleLayout therefore does
        // not compare those three and counts them as unchanged in its skip test. Every other slot
        // is 0, so it compares those arguments itself.
        MessageBubbleLayout(
            isMainGroup,
            isFailed,
            label,
            shape,
            onClick,
            modifier,
            menuShown,
            showMenu,
            cachedHide as () -> Any?,
            onRetryMessageLookup,
            onDeleteMessage,
            LambdaMemo.remember(726804289, BubbleContentLambdas(1, errorState, onErrorBannerClicked), impl),
            impl,
            ((dirty shl 3) and 0x70000) or 0x6c00000 or ((dirty shl 21) and 0x70000000),
            ((dirty shr 9) and 0xe) or 0x30
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restarter gets the caller's none mask, not the computed dirty bits, so a rerun
        // starts from the caller's information.
        scope.updateScope(MessageStatusRestarter(
            none,
            12,
            errorState,
            onErrorBannerClicked,
            onDeleteMessage,
            modifier,
            onRetryMessageLookup
        ))
    }
}

fun MessageBubbleLayout(
    isMainGroup: Boolean,
    isFailed: Boolean,
    label: String,
    shape: Shape,
    onClick: () -> Any?,
    modifier: Modifier,
    menuVisible: Boolean,
    onShowMenu: () -> Any?,
    onDismissMenu: () -> Any?,
    onRetry: () -> Any?,
    onDelete: () -> Any?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(902784621)
    var dirty: Int
    // Ten argument slots fill dirty, and the last two, onDelete and content, fill a second mask.
    // Each compared slot gets 4 when changed and 2 when unchanged.
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(isMainGroup)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(isFailed)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(label)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(shape)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(menuVisible)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onShowMenu)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDismissMenu)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onRetry)) 536870912 else 268435456)
    }
    val dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (impl.changedInstance(onDelete)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val dirty2 = if ((changed1 and 0x30) == 0) dirty1 or (if (impl.changedInstance(content)) 32 else 16) else dirty1
    // (dirty2 and 0x13) != 18 tests bit 0 and the unchanged bits of the onDelete and content
    // slots, the same way the first test covers the other ten.
    if (((dirty and 0x12492493) != 306783378 || (dirty2 and 0x13) != 18 || !impl.skipping)) {
        val actionLabel = ResourceStrings.string(impl, 2131953015)
        val cachedSource = impl.rememberedValue()
        val empty = Composer.Empty
        // The interaction source comes from the remembered slot when one exists. On the first
        // composition InlineHelpers.rememberInteractionSource supplies it.
        val interactionSource = (if (cachedSource === empty) InlineHelpers.rememberInteractionSource(impl) else cachedSource) as InteractionSource
        val emptyModifier = Modifier.Companion
        val clickModifier: Modifier
        // Only a failed bubble is clickable, labelled with its own string resource, and a click
        // opens the menu through onShowMenu. Other bubbles get the empty modifier.
        if (isFailed) {
            impl.startReplaceGroup(-227894855)
            clickModifier = CommonUtils.clickable(
                emptyModifier,
                interactionSource,
                null,
                false,
                ResourceStrings.string(impl, 2131953019),
                null,
                onShowMenu,
                20
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-227609283)
            impl.endReplaceGroup()
            clickModifier = emptyModifier
        }
        val rowModifier = Sizing.fillMaxWidth(modifier, 1.0f)
        val top = Alignments.TOP
        val rowPolicy = RowLayout.measurePolicy(Arrangements.START, top, impl, 6)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(impl, rowModifier)
        // Each layout node follows the same sequence: reuse or create the node, set its measure
        // policy, local map, key hash and modifier, compose its children, then endNode. The row,
        // column and box here nest in that order.
        impl.startReusableNode()
        val inserting = impl.inserting
        val nodeFactory = androidx.compose.ui.node.b.S
        if (inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = NodeSetters.MEASURE_POLICY
        NodeUpdater.set(impl, rowPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.LOCAL_MAP
        NodeUpdater.set(impl, localMap, setLocalMap)
        val setKeyHash = NodeSetters.COMPOSITE_KEY_HASH
        NodeUpdater.set(impl, keyHash, setKeyHash)
        NodeUpdater.applyPending(impl)
        val setModifier = NodeSetters.MODIFIER
        NodeUpdater.set(impl, materialized, setModifier)
        // The bubble column takes two thirds of the row's width.
        val bubbleModifier = Sizing.fillMaxWidth(emptyModifier, 0.6666667f).then(clickModifier)
        // The semantics lambda is rebuilt when label (256), isFailed (32) or onClick (16384) read
        // changed, or when the action label string differs.
        val semanticsInvalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32) or impl.changed(actionLabel) or
            ((dirty and 0xe000) == 16384)
        var cachedSemantics = impl.rememberedValue()
        if (semanticsInvalid || cachedSemantics === empty) {
            cachedSemantics = BubbleSemantics(label, isFailed, actionLabel, onClick)
            impl.updateRememberedValue(cachedSemantics)
        }
        val columnModifier = Semantics.semantics(bubbleModifier, cachedSemantics as (Any?) -> Any?)
        val end = Alignments.END
        impl.consume(ThemeLocals.SPACING) as ThemeSpacing
        val columnPolicy = ColumnLayout.measurePolicy(SpacedArrangement(2.0f, true, SpacingAlignment(4)), end, impl, 48)
        val columnKeyHash = impl.compoundKeyHash.hashCode()
        val columnLocalMap = impl.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
        NodeUpdater.set(impl, columnLocalMap, setLocalMap)
        InlineHelpers.updateKeyHash(columnKeyHash, impl, setKeyHash, impl)
        NodeUpdater.set(impl, columnMaterialized, setModifier)
        val boxAlignment = Alignments.BOX_DEFAULT
        val boxModifier = Clipping.clip(emptyModifier, shape)
        // Moves content's slot from bits 4-6 of dirty2 up to bits 10-12. contentChanged then
        // shifts it back to bits 4-6 and ORs 6 into the scope slot. For example, a changed content
        // (32) gives contentFlags 0x830 and contentChanged 32 | 6 = 38.
        val contentFlags = 0x30 or ((dirty2 shl 6) and 0x1c00)
        val boxPolicy = BoxLayout.measurePolicy(boxAlignment, false)
        val boxKeyHash = impl.compoundKeyHash.hashCode()
        val boxLocalMap = impl.currentCompositionLocalMap()
        val boxMaterialized = ModifierMaterializer.materialize(impl, boxModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, boxPolicy, setMeasurePolicy)
        NodeUpdater.set(impl, boxLocalMap, setLocalMap)
        InlineHelpers.updateKeyHash(boxKeyHash, impl, setKeyHash, impl)
        NodeUpdater.set(impl, boxMaterialized, setModifier)
        val contentChanged = ((contentFlags shr 6) and 0x70) or 6
        content.invoke(BoxScopeObject.INSTANCE, impl, contentChanged)
        // Closes the box. The status row below is still inside the column, and the two later
        // endNode calls close the column and then the row.
        impl.endNode()
        val shifted18 = dirty shr 18
        // Retry and delete show only for a failed bubble outside the main group. The mask moves
        // menuVisible (bits 19-21), onDismissMenu (25-27), onRetry (28-30) and onDelete (dirty2
        // bits 1-3) into bits 4-6, 7-9, 10-12 and 13-15, the slots of the status row's second to
        // fifth arguments.
        StatusRows.statusRow(
            isFailed && !isMainGroup,
            menuVisible,
            onDismissMenu,
            onRetry,
            onDelete,
            null,
            impl,
            ((dirty shr 15) and 0x70) or (shifted18 and 0x380) or (shifted18 and 0x1c00) or ((dirty2 shl 12) and 0xe000)
        )
        impl.endNode()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restarter keeps both of the caller's masks and all twelve arguments for a rerun.
        scope.updateScope(MessageBubbleRestarter(
            isMainGroup,
            isFailed,
            label,
            shape,
            onClick,
            modifier,
            menuVisible,
            onShowMenu,
            onDismissMenu,
            onRetry,
            onDelete,
            content,
            changed,
            changed1
        ))
    }
}

fun updateSeenSets(
    candidates: ArrayList<*>,
    visibleBeforeItems: List<*>,
    seenAbove: MutableSet<Any?>,
    seenBelow: MutableSet<Any?>,
    composableRequest: Composer,
    changed: Int,
) {
    val impl = composableRequest as Composer
    impl.startRestartGroup(-720826424)
    var dirty: Int
    // Slots compare by instance, so a new list with equal contents counts as changed.
    if ((changed and 6) == 0) {
        dirty = (if (impl.changedInstance(candidates)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(visibleBeforeItems)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(seenAbove)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(seenBelow)) 2048 else 1024)
    }
    // 0x493 and 1170 (0x492) cover bit 0 and the unchanged bit of the four argument slots.
    if (((dirty and 0x493) != 1170 || !impl.skipping)) {
        // The effect lambdas receive these state holders instead of the lists themselves.
        val candidatesState = StateFactory.rememberUpdated(candidates, impl)
        val visibleState = StateFactory.rememberUpdated(visibleBeforeItems, impl)
        val size = candidates.size
        for (index in 0 until size) {
            val key = (candidates[index] as KeyedItem).key
            // Each candidate key is added to seenAbove during composition, before its effect is
            // set up; repeated keys leave the set unchanged.
            seenAbove.add(key)
            // A copy of the candidates taken on this pass goes to Effects.disposableEffect
            // together with the key.
            val snapshot = candidates.toList()
            // The removal lambda is rebuilt when the key, either set or either state holder
            // changes; otherwise the remembered one is reused.
            val invalid = impl.changed(candidatesState) or impl.changedInstance(key) or impl.changedInstance(seenAbove) or
                impl.changedInstance(seenBelow) or impl.changed(visibleState)
            var cached = impl.rememberedValue()
            if (invalid || cached === Composer.Empty) {
                val effect = RemovalEffectLambdas(key, seenAbove, seenBelow, candidatesState, visibleState, 5)
                impl.updateRememberedValue(effect)
                cached = effect
            }
            Effects.disposableEffect(key, snapshot, cached as (Any?) -> Any?, impl)
        }
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restarter carries the four arguments and the caller's changed mask.
        scope.updateScope(SeenSetsRestarter(candidates, visibleBeforeItems, seenAbove, seenBelow, changed, 15))
    }
}

fun wrapItem(
    item: KeyedItem,
    visibleItems: List<*>,
    seenAbove: MutableSet<Any?>,
    seenBelow: MutableSet<Any?>,
    composer: Composer,
    changed: Int
): KeyedItem {
    val impl = composer as Composer
    impl.startReplaceGroup(-1239021605)
    val visibleState = StateFactory.rememberUpdated(visibleItems, impl)
    val key = item.key
    // The movable group keyed by item.key lets remembered content follow the item when the list is
    // reordered, instead of staying at its old position.
    impl.startMovableGroup(-993800456, key)
    // The wrapped item pairs the input item with a remembered content lambda that sees both sets,
    // the key, the visible list and its state holder.
    val wrapped = KeyedItem(
        item,
        LambdaMemo.remember(
            -1349345695,
            ItemContentLambdas(seenBelow, key, seenAbove, visibleState, visibleItems, item, 1),
            impl
        )
    )
    // These two calls balance the replace group and the movable group opened above.
    impl.endReplaceGroup()
    impl.endReplaceGroup()
    return wrapped
}
