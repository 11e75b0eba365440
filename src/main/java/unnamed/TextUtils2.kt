/*
 * Helpers that share no state: Compose widgets, readers that turn a raw resource or asset into
 * text, adjustments to a web view's URI and model, lenient parsing and byte tests, and index
 * checks. The index checks build messages with Guava's Strings.lenientFormat and throw
 * IndexOutOfBoundsException. checkFromToIndex picks which bound to report and lets badIndexMessage
 * word it, and a negative size is handed to ThrowHelper.throwIllegalArgument instead.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import com.google.common.base.Strings
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import at.syrodor.aza_new.adinsertionpage.Toggle
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Scanner
import kotlin.jvm.internal.Ref

/** The loading spinner, in the given packed colour. */
@Composable
fun ComposeLayoutHelper(value: Long, modifier: Modifier = Modifier) {
    // toULong keeps the Long's bits, so the value must already be a Compose packed colour, not an
    // ARGB int.
    CircularProgressIndicator(modifier = modifier, color = Color(value.toULong()))
}

/** A form's toggle: its label and a switch that sends the field's new checked state. */
@Composable
fun showChipRow(state: ToggleFormComponentState, onAction: (Any?) -> Unit, modifier: Modifier) {
    // The label's weight takes all width the switch leaves, which pushes the switch to the end of
    // the row.
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(state.label, Modifier.weight(1.0f))
        // The switch shows state.isChecked and only reports changes as a Toggle for the field key,
        // so it moves only once the caller's state changes.
        Switch(state.isChecked, onCheckedChange = { onAction(Toggle(state.fieldKey, it)) })
    }
}

fun readRawResourceInto(
    builder: StringBuilder,
    resources: Resources,
    resId: Int,
): Boolean {
    val stream = resources.openRawResource(resId)
    // The \A delimiter matches only at the input's start, so the single token is the whole
    // resource. An empty resource has no token, returns false and leaves the builder unchanged.
    val scanner = Scanner(stream, "UTF-8").useDelimiter("\\A")
    if (scanner.hasNext()) {
        builder.append(scanner.next())
        scanner.close()
        return true
    }
    scanner.close()
    return false
}

fun appendThemeParameter(
    uri: Uri,
    context: Context,
): Uri {
    // Uri is immutable, so buildUpon returns a new Uri with wh-theme set to dark or light by the
    // context's dark mode, and the given one stays unchanged.
    val theme = if (ViewUtils5.isDarkMode(context)) "dark" else "light"
    return uri
        .buildUpon()
        .appendQueryParameter("wh-theme", theme)
        .build()
}

/**
 * The web view's model after the page's close message: each flag that the message names, under the
 * model's field name, replaces the model's own; the url, host and title stay.
 */
fun applyCloseParameters(
    parameters: Map<String, Boolean>?,
    model: WebViewScreenModel,
): WebViewScreenModel =
    model.copy(
        addDeviceParams = parameters?.get("addDeviceParams") ?: model.addDeviceParams,
        authenticationRequired = parameters?.get("authenticationRequired") ?: model.authenticationRequired,
        stayOnSubDomain = parameters?.get("stayOnSubDomain") ?: model.stayOnSubDomain,
    )

/**
 * Null or empty gives 0 without logging. Text like "abc", " 7" or "3000000000" fails to parse,
 * which is logged under OPENSDK and also gives 0, while "-7" gives -7.
 */
fun parseIntOrZero(value: String?): Int {
    return if (value.isNullOrEmpty()) {
        0
    } else {
        try {
            Integer.parseInt(value)
        } catch (e: NumberFormatException) {
            Log.e("OPENSDK", "Exception while parsing integer value from string: " + value + " - " + e.message)
            0
        }
    }
}

/**
 * Each line is appended with "\n", so "a\r\nb" becomes "a\nb\n". The stream is closed in every
 * case.
 */
@Throws(IOException::class)
fun readAssetAsString(
    context: Context,
    fileName: String,
): String {
    val inputStream: InputStream = context.assets.open(fileName)
    val sb = StringBuilder()
    try {
        val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
        while (true) {
            val line = reader.readLine() ?: break
            sb.append(line + "\n")
        }
    } catch (e: IOException) {
        // A read error is printed and passed on to the caller.
        e.printStackTrace()
        throw e
    } finally {
        inputStream.close()
    }
    return sb.toString()
}

/**
 * A string of only spaces counts as not empty.
 */
fun isNullOrEmpty(it: String?): Boolean {
    return it == null || it.isEmpty()
}

// UTF-8 continuation bytes lie in -128..-65.
fun isUtf8LeadByte(lead: Byte): Boolean {
    // -65.toInt() is the negation of 65, so the test is lead >= -64. For example 0x41 (65) is a
    // lead byte, while 0x80 (-128) is not.
    return lead > -65.toInt().toByte()
}

fun checkIndex(
    index: Int,
    size: Int,
) {
    // With index 5 and size 5 the message reads "index (5) must be less than size (5)". A negative
    // size with a non-negative index goes to ThrowHelper.throwIllegalArgument instead of a
    // message.
    if (index < 0 || index >= size) {
        val message = if (index < 0) {
            Strings.lenientFormat(
                "%s (%s) must not be negative",
                "index", index,
            )
        } else {
            if (size < 0) {
                ThrowHelper.throwIllegalArgument("negative size: " + size)
                return
            }

            Strings.lenientFormat(
                "%s (%s) must be less than size (%s)",
                "index", index, size,
            )
        }
        throw IndexOutOfBoundsException(message)
    }
}

fun checkFromToIndex(
    start: Int,
    end: Int,
    size: Int,
) {
    // With start 3, end 2 and size 5, both bounds are in range, so the message is the order one.
    // With start 2, end 7 and size 5, the end is reported as "end index (7) must not be greater
    // than size (5)". With end -1 it is reported as negative.
    if (start < 0 || end < start || end > size) {
        val message = if (start < 0 || start > size) {
            badIndexMessage(start, "start index", size)
        } else if (end >= 0 && end <= size) {
            Strings.lenientFormat(
                "end index (%s) must not be less than start index (%s)",
                end, start,
            )
        } else {
            badIndexMessage(end, "end index", size)
        }
        throw IndexOutOfBoundsException(message)
    }
}

fun badIndexMessage(
    index: Int,
    desc: String,
    size: Int,
): String? {
    // A negative index is reported before the size is looked at. The null return happens only on
    // the negative-size path, after ThrowHelper.throwIllegalArgument.
    return if (index < 0) {
        Strings.lenientFormat(
            "%s (%s) must not be negative",
            desc, index,
        )
    } else if (size >= 0) {
        Strings.lenientFormat(
            "%s (%s) must not be greater than size (%s)",
            desc, index, size,
        )
    } else {
        ThrowHelper.throwIllegalArgument("negative size: " + size)
        null
    }
}
