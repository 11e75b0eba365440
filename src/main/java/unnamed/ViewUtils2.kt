@file:JvmName("ViewUtils2")

package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.chat.base.database.entities.MessageEntity.Status
import at.syrodor.chat.features.conversation.state.MessageStatus
import com.google.common.base.Preconditions
import com.google.common.collect.Lists
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.time.ZonedDateTime
import java.time.chrono.ChronoZonedDateTime
import java.util.RandomAccess
import kotlinx.serialization.KSerializer

const val PREVIEW_SPAN_COUNT = 9

const val PREVIEW_ROW_COUNT = 10

const val PREVIEW_MAX_ITEMS = 12

var processName: String? = null

var processId: Int = 0

var cachedBooleanFlag: Boolean? = null

val defaultThemeState = StateHolder(StateInitializer(13))

val defaultContentLambda = composableLambdaInstance(1505260367, false, ContentLambdas(13))

val defaultLabelLambda = composableLambdaInstance(-456260195, false, LabelLambdas(21))

val EMPTY_SERIALIZERS: Array<KSerializer<*>> = emptyArray()

val defaultEmptyCallback = CallbackLambdas(29)

fun isPermissionGranted(context: Context, permission: String) =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

fun isFirstItemVisible(recyclerView: RecyclerView) = when (val layoutManager =
    recyclerView.layoutManager) {
    is LinearLayoutManager -> layoutManager.findViewByPosition(0)?.let { ViewVisibility.isVisible(it) } ?: false
    is GridLayoutManager -> layoutManager.findViewByPosition(0)?.let { ViewVisibility.isVisible(it) } ?: false
    else -> false
}

fun isMediaStoreUri(uri: Uri?) =
    uri != null && "content" == uri.scheme && "media" == uri.authority

/**
 * A permission missing from the request gives index -1 and counts as not granted. grantResults
 * must be at least as long as permissions.
 */
fun isPermissionGrantedInResults(
    permission: String,
    permissions: Array<String>,
    grantResults: IntArray
) =
    permissions.indexOf(permission)
        .let { index -> index != -1 && grantResults[index] == PackageManager.PERMISSION_GRANTED }

/**
 * The manufacturer or brand must match, and the device code must match as well.
 */
fun isSamsungM55xqDevice(): Boolean {
    if (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) ||
        Build.BRAND.equals("Samsung", ignoreCase = true)
    ) {
        if (Build.DEVICE.equals("m55xq", ignoreCase = true)) {
            return true
        }
    }

    return false
}

fun openAppSettings(activity: Activity) {
    activity.startActivity(
        Intent(
            "android.settings.APPLICATION_DETAILS_SETTINGS",
            Uri.parse("package:" + activity.packageName)
        )
    )
}

/**
 * Each of the two remembered sets is stored once per composition slot, in call order. Reordering
 * the two rememberedValue calls would swap the above and below sets.
 */
fun rememberKeyedItems(items: List<*>, visibleItems: List<*>, composer: Composer, changed: Int): ArrayList<KeyedItem> {
    val impl = composer as Composer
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
    // Indexed access is used only for RandomAccess lists, so linked lists are not walked once per
    // index.
    if (items is RandomAccess) {
        wrapped = ArrayList(items.size)
        val size = items.size
        for (index in 0 until size) {
            // Only the 0x70 bits of changed are forwarded, which carry the change state of
            // visibleItems.
            wrapped.add(wrapItem(items[index] as KeyedItem, visibleItems, seenAbove, seenBelow, impl, changed and 0x70))
        }
    } else {
        wrapped = ArrayList(items.size)
        for (item in items) {
            wrapped.add(wrapItem(item as KeyedItem, visibleItems, seenAbove, seenBelow, impl, changed and 0x70))
        }
    }
    impl.endReplaceGroup()
    // Runs after the replace group is closed, so the seen-set effects live outside the per-item
    // groups.
    updateSeenSets(wrapped, visibleItems, seenAbove, seenBelow, impl, changed and 0x70)
    return wrapped
}

// Prefers the entry's own last message when it is a non-empty draft or a newer local message.
fun resolveLatestMessage(entry: ConversationEntry, fallback: MessagePreview, ignoreDraft: Boolean): MessagePreview {
    val message = entry.lastMessage
    // The entry's own message wins only when it is a draft with text or attachments and drafts are
    // not ignored. An empty draft, or any call with ignoreDraft set, falls through to the
    // local-message check.
    if (message.status != Status.DRAFT || !TextChecks.hasText(message.text) && message.attachmentCount <= 0 || ignoreDraft) {
        // A local message replaces the fallback only when it is a different message and strictly
        // newer. A missing timestamp on either side keeps the fallback.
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

/**
 * Reversing an already reversed view returns its underlying list rather than stacking wrappers.
 * RandomAccess lists get a view that keeps indexed access.
 */
fun reverseView(list: List<Any?>): List<Any?> = Lists.reverse(list)

/**
 * Values outside the Int range clamp to its ends instead of wrapping: 3_000_000_000L gives
 * Int.MAX_VALUE.
 */
fun saturatedCast(value: Long): Int {
    if (value > 2147483647L) {
        return Int.MAX_VALUE
    }
    if (value < -2147483648L) {
        return Int.MIN_VALUE
    }
    return value.toInt()
}

/**
 * Accepts only the four surface rotation constants 0..3. Any other value is rejected as an illegal
 * argument.
 */
fun surfaceRotationToDegrees(rotation: Int): Int {
    when (rotation) {
        0 -> return 0
        1 -> return 90
        2 -> return 180
        3 -> return 270
    }
    throw IllegalArgumentException("Unsupported surface rotation: $rotation")
}

/**
 * Compose foundation's BoxWithConstraints: the content gets the box's constraints through its
 * scope, aligned by [alignment] inside the box.
 */
fun ColorBox(
    modifier: Modifier,
    alignment: Alignment,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    runComposable(composer) {
        BoxWithConstraints(modifier, alignment) { content.invoke(this, currentComposer, 0) }
    }
}

/**
 * A filter option row: the option's label with its check box and hit count ([hitsLabel], read out
 * as [hitsDescription]); a selected option that has a child filter shows the child selection
 * below it ([childSelectionTitle], the selected child options [selectedOptionsLabel], and the
 * reset button [resetTitle]), or a 52 dp gap when it has no child selection title.
 */
fun MessageBubbleContent(
    label: String,
    childSelectionTitle: String,
    isSelected: Boolean,
    onOptionSelected: (Any?) -> Any?,
    onChildSelection: () -> Any?,
    resetTitle: String,
    onReset: () -> Any?,
    modifier: Modifier,
    hitsLabel: String?,
    hitsDescription: String?,
    selectedOptionsLabel: String?,
    composer: Composer,
    changed: Int
) {
    runComposable(composer) {
        Column(modifier) {
            Row(
                Modifier.fillMaxWidth().toggleable(isSelected, role = Role.Checkbox) { onOptionSelected(it) }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = isSelected, onCheckedChange = null)
                Text(label, Modifier.weight(1f).padding(start = 8.dp))
                if (hitsLabel != null) {
                    Text(
                        hitsLabel,
                        Modifier.semantics { if (hitsDescription != null) contentDescription = hitsDescription },
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            if (isSelected) {
                if (childSelectionTitle.isEmpty()) {
                    Spacer(Modifier.fillMaxWidth().height(52.dp))
                } else {
                    BubbleTip(
                        childSelectionTitle,
                        !selectedOptionsLabel.isNullOrEmpty(),
                        onChildSelection,
                        resetTitle,
                        onReset,
                        null,
                        selectedOptionsLabel,
                        currentComposer,
                        0
                    )
                }
            }
        }
    }
}

/**
 * A list's empty state: the empty message and a button below it that runs [onClick]; the
 * modifier is not used.
 */
fun EmptyStateContent(
    changed: Int,
    composer: Composer,
    base: Modifier?,
    onClick: () -> Any?,
) {
    runComposable(composer) {
        Column(
            Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(2131953107),
                Modifier.padding(top = 4.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier)
            TextButton(onClick = { onClick() }, Modifier.align(Alignment.CenterHorizontally)) {
                Text(stringResource(2131953106))
            }
        }
    }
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
    if ((none and 6) == 0) {
        // Bit 8 means the state is known to be stable, so the value is compared; otherwise it is
        // compared by instance.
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
    if (((dirty and 0x2493) != 9362 || !impl.skipping)) {
        var cachedState = impl.rememberedValue()
        val empty = Composer.Empty
        if (cachedState === empty) {
            // The menu visibility state is remembered once and survives recomposition. The show
            // and hide lambdas below depend only on it, so they are created a single time.
            cachedState = StateFactory.mutableStateOf(false)
            impl.updateRememberedValue(cachedState)
        }
        val menuState = cachedState as MutableState
        val isFailed = status == MessageStatus.ERROR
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
        val label = ResourceStrings.formatted(
            errorNoticeLabel,
            arrayOf<Any?>(countText, senderName, statusText ?: ""),
            impl
        )
        val shape = BubbleShapes.remember(errorState.retryVisible, false, impl)
        val isMainGroup = errorState.isMainGroup
        val menuShown = menuState.value as Boolean
        // The click lambda is rebuilt when either the callback or the error state reports a
        // change.
        val clickInvalid = ((dirty and 0x70) == 32) or
            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.changedInstance(errorState)))
        var cachedClick = impl.rememberedValue()
        if (clickInvalid || cachedClick === empty) {
            cachedClick = ClickLambdas(1, errorState, onErrorBannerClicked)
            impl.updateRememberedValue(cachedClick)
        }
        val onClick = cachedClick as () -> Any?
        var cachedShow = impl.rememberedValue()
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
    if (((dirty and 0x12492493) != 306783378 || (dirty2 and 0x13) != 18 || !impl.skipping)) {
        val actionLabel = ResourceStrings.string(impl, 2131953015)
        val cachedSource = impl.rememberedValue()
        val empty = Composer.Empty
        // The interaction source is remembered once, so ripple and press state persist across
        // recompositions.
        val interactionSource = (if (cachedSource === empty) InlineHelpers.rememberInteractionSource(impl) else cachedSource) as InteractionSource
        val emptyModifier = Modifier.Companion
        val clickModifier: Modifier
        // Only a failed bubble becomes clickable, and a click opens its menu.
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
        // The bubble takes two thirds of the row width, and the click handling is applied after
        // the width.
        val bubbleModifier = Sizing.fillMaxWidth(emptyModifier, 0.6666667f).then(clickModifier)
        // Semantics are rebuilt when the label, the failed flag, the localized action label or the
        // click lambda change.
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
        impl.endNode()
        val shifted18 = dirty shr 18
        // The retry and delete row is shown only for failed messages that are outside the main
        // group.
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
        // The two ends close the column and then the row, matching the order in which the nodes
        // were started.
        impl.endNode()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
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
    if (((dirty and 0x493) != 1170 || !impl.skipping)) {
        val candidatesState = StateFactory.rememberUpdated(candidates, impl)
        val visibleState = StateFactory.rememberUpdated(visibleBeforeItems, impl)
        // Keys are added to seenAbove during composition. The matching disposable effect for each
        // key is also remembered by slot order, so the list order must match between
        // recompositions.
        val size = candidates.size
        for (index in 0 until size) {
            val key = (candidates[index] as KeyedItem).key
            seenAbove.add(key)
            // The snapshot acts as an effect key, so any change to the list contents restarts the
            // effect for every item.
            val snapshot = candidates.toList()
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
        scope.updateScope(SeenSetsRestarter(candidates, visibleBeforeItems, seenAbove, seenBelow, changed, 15))
    }
}

/**
 * The child selection of a selected filter option, at most 52 dp tall, read out as one: its
 * [title], and when [hasSelection] the selected child options [selectedOptionsLabel] and the
 * reset button [resetTitle] that runs [onReset]. A click opens the child filter
 * ([onChildSelection]); the modifier is not used.
 */
fun BubbleTip(
    title: String,
    hasSelection: Boolean,
    onChildSelection: () -> Any?,
    resetTitle: String,
    onReset: () -> Any?,
    modifier: Modifier?,
    selectedOptionsLabel: String?,
    composer: Composer,
    changed: Int
) {
    runComposable(composer) {
        Surface(
            selected = hasSelection,
            onClick = { onChildSelection() },
            modifier = Modifier.heightIn(0.dp, 52.dp).semantics(mergeDescendants = true) {},
            shape = RectangleShape,
            color = MaterialTheme.colorScheme.secondaryContainer,
        ) {
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(title)
                    if (hasSelection && selectedOptionsLabel != null) {
                        Text(selectedOptionsLabel, style = MaterialTheme.typography.bodySmall)
                    }
                }
                if (hasSelection) {
                    TextButton(onClick = { onReset() }) { Text(resetTitle) }
                }
            }
        }
    }
}

/**
 * A null key is reported before the value is checked, so an entry with both key and value null
 * reports the key.
 */
fun checkEntryNotNull(key: Any?, value: Any?) {
    if (key != null) {
        if (value != null) {
            return
        }
        throw NullPointerException("null value in entry: $key=null")
    }
    throw NullPointerException("null key in entry: null=$value")
}

fun checkIteratorNext(canRemove: Boolean) {
    Preconditions.checkState(canRemove, "no calls to next() since the last call to remove()")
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
    // A movable group keyed by the item key lets remembered state follow the item when the list is
    // reordered.
    impl.startMovableGroup(-993800456, key)
    val wrapped = KeyedItem(
        item,
        LambdaMemo.remember(
            -1349345695,
            ItemContentLambdas(seenBelow, key, seenAbove, visibleState, visibleItems, item, 1),
            impl
        )
    )
    impl.endReplaceGroup()
    impl.endReplaceGroup()
    return wrapped
}

fun onPlacedModifier(modifier: Modifier, callback: (Any?) -> Any?): Modifier =
    modifier.onPlaced { callback(it) }

fun colorStateListOf(drawable: Drawable?): ColorStateList? {
    if (drawable is ColorDrawable) {
        return ColorStateList.valueOf(drawable.color)
    }
    // ColorStateListDrawable exists only from API 29.
    if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
        return drawable.colorStateList
    }
    return null
}

/**
 * Layout managers of other types report position 0. The find methods may return
 * RecyclerView.NO_POSITION when nothing fits the check.
 */
fun firstCompletelyVisiblePosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager
    return when (layoutManager) {
        is LinearLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPosition()
        is GridLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPosition()
        else -> 0
    }
}

fun firstVisiblePosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager
    return when (layoutManager) {
        is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
        is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
        else -> 0
    }
}

/**
 * The result is cached, including a null result. On API 28 and above the platform call is used;
 * older versions read /proc/<pid>/cmdline.
 */
fun currentProcessName(): String? {
    val cached = processName
    if (cached != null) {
        return cached
    }
    if (Build.VERSION.SDK_INT >= 28) {
        val name = Application.getProcessName()
        processName = name
        return name
    }
    var pid = processId
    if (pid == 0) {
        pid = android.os.Process.myPid()
        processId = pid
    }
    var name: String? = null
    if (pid > 0) {
        var reader: BufferedReader? = null
        try {
            // The capacity allows for the pid digits plus the 14 fixed characters of "/proc/" and
            // "/cmdline".
            val path = StringBuilder(pid.toString().length + 14).append("/proc/").append(pid).append("/cmdline")
                .toString()
            // Reading /proc is a disk read on the calling thread.
            val policy = StrictMode.allowThreadDiskReads()
            try {
                reader = BufferedReader(FileReader(path))
            } finally {
                // The previous thread policy is restored straight after the file is opened, so the
                // relaxation covers only the open.
                StrictMode.setThreadPolicy(policy)
            }
            val line = reader.readLine()
            Preconditions.checkNotNull(line)
            // cmdline pads the name with NUL characters, and those are removed by trimming
            // everything at or below a space.
            name = line.trim { it <= ' ' }
        } catch (e: IOException) {
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                }
            }
        }
    }
    processName = name
    return name
}
