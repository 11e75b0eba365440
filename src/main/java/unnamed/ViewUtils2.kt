/*
 * Top-level helpers for Android screens and Guava-style checks. They cover permission checks,
 * RecyclerView position queries, URI and device tests, number conversions, and the current process
 * name. The process name is cached in processName, and processId is cached alongside it for the
 * /proc fallback. The Compose functions build a filter option row. MessageBubbleContent draws the
 * checkbox row and, when the option is selected, either a 52 dp spacer or a BubbleTip for the
 * child selection.
 */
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
import com.google.common.base.Preconditions
import com.google.common.collect.Lists
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.util.RandomAccess
import kotlinx.serialization.KSerializer

const val PREVIEW_SPAN_COUNT = 9

const val PREVIEW_ROW_COUNT = 10

const val PREVIEW_MAX_ITEMS = 12

/**
 * Holds the result of currentProcessName. Null means it has not been found yet, so the next call
 * looks it up again.
 */
var processName: String? = null

/**
 * The pid cached by currentProcessName for the /proc lookup. Zero means it has not been read yet.
 */
var processId: Int = 0

var cachedBooleanFlag: Boolean? = null

// The item's content lambda (LabelLambdas' kind 21) has no file in the tree: the item stands empty.
val defaultLabelLambda = composableLambdaInstance(-456260195, false) { _: Any?, _: Composer, _: Int -> }

/**
 * A single shared zero-length array that callers can reuse instead of allocating a new empty one
 * each time.
 */
val EMPTY_SERIALIZERS: Array<KSerializer<*>> = emptyArray()

/**
 * True only for PERMISSION_GRANTED. A denied permission, or any other result, gives false.
 */
fun isPermissionGranted(context: Context, permission: String) =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Looks up the view at adapter position 0. If that item is not laid out, findViewByPosition
 * returns null and the result is false. A missing or other layout manager also gives false.
 */
fun isFirstItemVisible(recyclerView: RecyclerView) = when (val layoutManager =
    recyclerView.layoutManager) {
    is LinearLayoutManager -> layoutManager.findViewByPosition(0)?.let { ViewVisibility.isVisible(it) } ?: false
    is GridLayoutManager -> layoutManager.findViewByPosition(0)?.let { ViewVisibility.isVisible(it) } ?: false
    else -> false
}

/**
 * Both parts must match exactly: the scheme must be "content" and the authority must be "media".
 * Any other provider authority, or a null uri, gives false.
 */
fun isMediaStoreUri(uri: Uri?) =
    uri != null && "content" == uri.scheme && "media" == uri.authority

/**
 * Uses the first index where the permission appears in permissions, and -1 means it was not
 * requested. grantResults must have an entry at that same index.
 */
fun isPermissionGrantedInResults(
    permission: String,
    permissions: Array<String>,
    grantResults: IntArray
) =
    permissions.indexOf(permission)
        .let { index -> index != -1 && grantResults[index] == PackageManager.PERMISSION_GRANTED }

fun isSamsungM55xqDevice(): Boolean {
    // The maker may be reported in either the manufacturer or the brand field, so both are
    // compared, ignoring case. The device code must match as well.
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
    // Opens the system settings screen for this app, addressed by a "package:" URI. startActivity
    // throws ActivityNotFoundException if nothing handles the intent.
    activity.startActivity(
        Intent(
            "android.settings.APPLICATION_DETAILS_SETTINGS",
            Uri.parse("package:" + activity.packageName)
        )
    )
}

/**
 * Guava returns a reversed view backed by the list, not a copy, so later changes to the list show
 * through it.
 */
fun reverseView(list: List<Any?>): List<Any?> = Lists.reverse(list)

/**
 * Clamps to the Int range instead of wrapping. For example, 3_000_000_000L gives Int.MAX_VALUE,
 * whereas toInt() would give -1294967296. Values inside the range, such as -5, pass through
 * unchanged.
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

fun surfaceRotationToDegrees(rotation: Int): Int {
    // Maps the Surface.ROTATION_0 to ROTATION_270 values (0 to 3) to degrees, so 2 gives 180. Any
    // other value falls through to the exception.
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
        // The content receives the BoxWithConstraints scope as its first argument, which gives it
        // the box's constraints.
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
            // The whole row is one toggle with the checkbox role. Tapping anywhere calls
            // onOptionSelected with the new checked value, which is the opposite of isSelected.
            Row(
                Modifier.fillMaxWidth().toggleable(isSelected, role = Role.Checkbox) { onOptionSelected(it) }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With onCheckedChange set to null the checkbox only displays state, so taps reach
                // the row's toggleable instead of being taken by the checkbox.
                Checkbox(checked = isSelected, onCheckedChange = null)
                // Weight 1 lets the label take the free width, which pushes the hit count to the
                // row's end.
                Text(label, Modifier.weight(1f).padding(start = 8.dp))
                if (hitsLabel != null) {
                    // When hitsDescription is set, screen readers read it instead of the hit count
                    // text itself.
                    Text(
                        hitsLabel,
                        Modifier.semantics { if (hitsDescription != null) contentDescription = hitsDescription },
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            if (isSelected) {
                // An empty title means there is no child selection. The 52 dp spacer matches
                // BubbleTip's maximum height.
                if (childSelectionTitle.isEmpty()) {
                    Spacer(Modifier.fillMaxWidth().height(52.dp))
                } else {
                    // hasSelection is true only when selectedOptionsLabel is neither null nor
                    // empty. An empty label therefore hides both the label and the reset button.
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
            // A Spacer with no size modifier takes no space.
            Spacer(Modifier)
            TextButton(onClick = { onClick() }, Modifier.align(Alignment.CenterHorizontally)) {
                Text(stringResource(2131953106))
            }
        }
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
        // mergeDescendants makes the title, label and reset button one accessibility node.
        // heightIn caps the height at 52 dp.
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
                    // Both checks are needed: hasSelection alone does not guarantee a non-null
                    // label, because callers pass the two values separately.
                    if (hasSelection && selectedOptionsLabel != null) {
                        Text(selectedOptionsLabel, style = MaterialTheme.typography.bodySmall)
                    }
                }
                // The reset button is shown only while child options are selected.
                if (hasSelection) {
                    TextButton(onClick = { onReset() }) { Text(resetTitle) }
                }
            }
        }
    }
}

fun checkEntryNotNull(key: Any?, value: Any?) {
    // The key is checked first, so when both are null the message reports the null key. For
    // example, key "a" with a null value gives "null value in entry: a=null".
    if (key != null) {
        if (value != null) {
            return
        }
        throw NullPointerException("null value in entry: $key=null")
    }
    throw NullPointerException("null key in entry: null=$value")
}

fun checkIteratorNext(canRemove: Boolean) {
    // Throws IllegalStateException when canRemove is false.
    Preconditions.checkState(canRemove, "no calls to next() since the last call to remove()")
}

/**
 * The callback receives the LayoutCoordinates each time the modified node is placed.
 */
fun onPlacedModifier(modifier: Modifier, callback: (Any?) -> Any?): Modifier =
    modifier.onPlaced { callback(it) }

fun colorStateListOf(drawable: Drawable?): ColorStateList? {
    // A ColorDrawable becomes a single-color list.
    if (drawable is ColorDrawable) {
        return ColorStateList.valueOf(drawable.color)
    }
    // ColorStateListDrawable exists only from API 29 (Q). On older versions, for a null drawable,
    // or for any other drawable type, the result is null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable is ColorStateListDrawable) {
        return drawable.colorStateList
    }
    return null
}

fun firstCompletelyVisiblePosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager
    // LinearLayoutManager returns RecyclerView.NO_POSITION (-1) when no item is fully visible. A
    // missing or other layout manager gives 0.
    return when (layoutManager) {
        is LinearLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPosition()
        is GridLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPosition()
        else -> 0
    }
}

fun firstVisiblePosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager
    // Returns -1 when nothing is visible, and 0 when there is no linear layout manager.
    return when (layoutManager) {
        is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
        is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
        else -> 0
    }
}

fun currentProcessName(): String? {
    val cached = processName
    if (cached != null) {
        return cached
    }
    // API 28 and later give the name directly, without touching /proc.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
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
            // The capacity of 14 is "/proc/" (6 characters) plus "/cmdline" (8 characters). For
            // pid 1234 that makes 18 characters.
            val path = StringBuilder(pid.toString().length + 14).append("/proc/").append(pid).append("/cmdline")
                .toString()
            // Reading /proc is a disk read on the calling thread.
            val policy = StrictMode.allowThreadDiskReads()
            try {
                reader = BufferedReader(FileReader(path))
            } finally {
                // The previous thread policy is restored even if opening the file throws.
                StrictMode.setThreadPolicy(policy)
            }
            val line = reader.readLine()
            // An empty file makes readLine return null, and checkNotNull then throws
            // NullPointerException. That exception is not caught by the IOException handler below.
            Preconditions.checkNotNull(line)
            name = line.trim { it <= ' ' }
        } catch (e: IOException) {
        } finally {
            // If open or read fails, the IOException is ignored and name stays null.
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                }
            }
        }
    }
    // A null name is cached as null, so a failed lookup is tried again on the next call.
    processName = name
    return name
}
