/*
 * Computes horizontal slide offsets for a view, and its companion holds separate static helpers: a
 * Compose screen scaffold, URI building, parsing and percent decoding, an ad web view result
 * callback, coroutine bridges for pending tasks and Rx Singles, text direction and baseline
 * metrics for text views, and wrapping of selection action mode callbacks. The instance keeps only
 * the edge value and reads the view and parent on each call. parse splits a string in one scan for
 * delimiters, then decodes each part through decodePercentEncoded with one shared scratch buffer.
 * pathString builds on pathSegments, which reads the path that parse or fileUri stored.
 * unwrapSelectionCallback returns the inner callback of one that wrapSelectionCallback wrapped.
 */
package unnamed

import android.icu.text.DecimalFormatSymbols
import android.net.Uri
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.Pair
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.appnexus.opensdk.telemetry.TelemetryEventType
import io.reactivex.internal.operators.single.SingleCreate
import java.util.AbstractList
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Horizontal slide offsets. [edge] selects the side the view slides to:
 * 0 left, 1 start, 2 right, anything else end.
 */
class SlideTranslationHelper(@JvmField val edge: Int) : OffsetProvider {

    /**
     * Moves the current horizontal translation one full parent width toward the chosen edge, and
     * the start and end cases flip with the parent's layout direction. For example, edge 1 on a
     * right-to-left parent 1080 px wide with translationX 0 gives 1080.
     */
    override fun getLeadingOffset(view: View, parent: ViewGroup): Float {
        when (edge) {
            0 -> return view.translationX - parent.width
            1 -> if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                return view.translationX + parent.width
            } else {
                return view.translationX - parent.width
            }
            2 -> return view.translationX + parent.width
            else -> if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                return view.translationX - parent.width
            } else {
                return view.translationX + parent.width
            }
        }
    }

    /**
     * Leaves the vertical position unchanged, so the slide is horizontal only.
     */
    override fun getTrailingOffset(view: View, parent: ViewGroup): Float {
        return view.translationY
    }

    companion object {

        /**
         * Puts the screen's bottom bar and snackbar host in the app scaffold. The content receives
         * the scaffold's padding and the enabled flag, and the window insets start from the safe
         * drawing insets passed through SideLimitedInsets.
         */
        @Composable
        @JvmStatic
        fun MainScaffold(
            state: ScreenState,
            enabled: Boolean,
            snackbarHostState: SnackbarHostState,
            onEvent: (ScreenEvent) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            val insets = safeDrawingInsets()
            AppScaffold(
                modifier = modifier,
                bottomBar = { ScreenBottomBar(state, onEvent) },
                snackbarHost = { SnackbarHost(snackbarHostState) },
                contentWindowInsets = SideLimitedInsets(insets, 15),
                content = { contentPadding -> ScreenContent(contentPadding, enabled, state, onEvent) },
            )
        }

        /**
         * Builds the string as "file:" followed by the raw path, with no encoding, and a null path
         * gives "file:". The path is stored undecoded, unlike in parse.
         */
        @JvmStatic
        fun fileUri(path: String?): ParsedUri {
            val separator = FileSystemPaths.separator
            val builder = StringBuilder()
            builder.append("file")
            builder.append(':')
            if (path != null) {
                builder.append(path)
            }
            return ParsedUri(builder.toString(), separator, "file", null, path)
        }

        @JvmStatic
        fun loadResult(webView: AdWebView, callbackId: String?, parameters: AbstractList<Pair<String?, String?>>) {
            // The payload is "cb=" plus the id, or -1 when none is given, then "&key=value" for
            // each pair whose key and value are both non-null. Only values pass through
            // Uri.encode, so id 7 with (w, "a b") gives cb=7&w=a%20b.
            val builder = StringBuilder("cb=")
            builder.append(callbackId ?: "-1")
            for (pair in parameters) {
                if (pair.first != null && pair.second != null) {
                    builder.append("&")
                    builder.append(pair.first)
                    builder.append("=")
                    builder.append(Uri.encode(pair.second))
                }
            }
            // The whole payload goes as one string literal to window.sdkjs.client.result in the
            // page.
            val script = "javascript:window.sdkjs.client.result(\"" + builder.toString() + "\")"
            try {
                webView.evaluateJavascript(script, null)
            } catch (e: Exception) {
                SdkLog.e("OPENSDK", "ANJAMImplementation.loadResult -- Caught EXCEPTION...")
                SdkLog.d("OPENSDK", "ANJAMImplementation.loadResult -- ...Recovering with webView.loadUrl.")
                // If evaluateJavascript throws, the same javascript: URL is loaded instead, so the
                // page still receives the result.
                webView.loadUrl(script)
                // Telemetry is reported only when enabled. The message and the top stack frame are
                // added only when a stack trace exists; otherwise an empty map is sent. Any error
                // while reporting is ignored.
                if (TelemetryState.enabled) {
                    val map = HashMap<String, String?>()
                    try {
                        val stackTrace = e.stackTrace
                        if (stackTrace != null && stackTrace.size > 0) {
                            map["message"] = e.message
                            map["stacktrace"] = stackTrace[0].toString()
                        }
                        webView.telemetry.report(TelemetryEventType.AD_ERROR, map)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }

        @JvmStatic
        suspend fun <T> await(task: PendingTask<T>): T {
            // For a finished task a stored exception is thrown first, then cancellation is raised
            // as CancellationException, and only then is the result returned, all without
            // suspending.
            if (task.isComplete()) {
                val e = task.getException()
                if (e != null) {
                    throw e
                }
                if ((task as PendingTaskImpl<*>).canceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.getResult()
            }
            // For an unfinished task, suspends cancellably and registers a completion listener on
            // the direct executor, which is given the continuation.
            return suspendCancellableCoroutine { continuation ->
                task.addOnCompleteListener(TaskExecutors.direct, ContinuationCompleteListener(continuation))
            }
        }

        /** Walks up the view hierarchy until a view carries the owner tag. */
        @JvmStatic
        fun findViewTreeOwner(view: View): ViewTreeOwner? {
            // The walk starts at the view itself, so its own tag is found before any ancestor's.
            // It ends with null when the next parent is missing or is not a View.
            var current: View? = view
            while (current != null) {
                val owner = current.getTag(2131364749) as? ViewTreeOwner
                if (owner != null) {
                    return owner
                }
                current = ViewTreeParents.parentOf(current) as? View
            }
            return null
        }

        @JvmStatic
        fun pathString(uri: ParsedUri): String? {
            // Returns null when the path is missing or has no non-empty segments. Otherwise the
            // segments are rejoined with the URI's separator, keeping one leading separator if the
            // path had one, so "/a//b/" gives "/a/b".
            val segments = pathSegments(uri)
            val separator = uri.separator
            if (segments.isEmpty()) {
                return null
            }
            // Not null here, because pathSegments returns an empty list for a null path.
            val path = uri.path!!
            val prefix = if (path.startsWith(separator)) separator else ""
            return segments.joinToString(uri.separator, prefix)
        }

        /** Non-empty parts of the path between '/' characters. */
        @JvmStatic
        fun pathSegments(uri: ParsedUri): List<String> {
            val path = uri.path ?: return emptyList()
            val list = ArrayList<String>()
            // index points at the previous '/' and starts at -1, so the first segment begins at 0;
            // each pass takes the text up to the next '/' or the end. For example, "/a//b" yields
            // "a" and "b" and drops the empty pieces before the first slash and between the two
            // slashes.
            var index = -1
            while (index < path.length) {
                val start = index + 1
                var end = path.indexOf('/', start)
                if (end == -1) {
                    end = path.length
                }
                val segment = path.substring(start, end)
                if (segment.length > 0) {
                    list.add(segment)
                }
                index = end
            }
            return list
        }

        @JvmStatic
        fun getTextMetricsParams(textView: CompatTextView): TextMetricsParams {
            // From API 28 the view supplies the params directly. Below that they are rebuilt from
            // a copy of the paint, the break strategy, the hyphenation frequency and a chosen
            // direction heuristic.
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 28) {
                return TextMetricsParams(TextViewApi28.textMetricsParams(textView))
            }
            val paint = TextPaint(textView.paint)
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = textView.breakStrategy
            val hyphenationFrequency = textView.hyphenationFrequency
            // Password text is always measured left to right, whatever the text direction setting.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdkInt >= 28 && (textView.inputType and 0xf) == 3) {
                val directionality = Character.getDirectionality(
                    TextViewApi28.digitStrings(DecimalFormatSymbols.getInstance(textView.textLocale))[0].codePointAt(0)
                ).toInt()
                heuristic = if (directionality != 1 && directionality != 2) {
                    TextDirectionHeuristics.LTR
                } else {
                    TextDirectionHeuristics.RTL
                }
            } else {
                // Maps the view's text direction setting to a heuristic. Values outside 2 to 7
                // fall back to FIRSTSTRONG_RTL when the view lays out right to left, and otherwise
                // keep FIRSTSTRONG_LTR.
                val isRtl = textView.layoutDirection == 1
                when (textView.textDirection) {
                    2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> heuristic = TextDirectionHeuristics.LTR
                    4 -> heuristic = TextDirectionHeuristics.RTL
                    5 -> heuristic = TextDirectionHeuristics.LOCALE
                    // keeps FIRSTSTRONG_LTR
                    6 -> {}
                    7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
            }
            return TextMetricsParams(paint, heuristic, breakStrategy, hyphenationFrequency)
        }

        @JvmStatic
        fun splitCommaSeparated(value: String?): List<String> {
            // Null or empty input gives an empty list. Otherwise every piece is trimmed and empty
            // pieces are kept, so "a, b," gives "a", "b" and "".
            if (value != null && value.length != 0) {
                return value.split(",").map { it.trim() }
            }
            return emptyList()
        }

        /**
         * Decodes %XX escapes of [value] using [buffer] as scratch space;
         * returns [value] itself when nothing was decoded.
         */
        @JvmStatic
        fun decodePercentEncoded(value: String, buffer: ByteArray): String {
            val length = value.length
            var index = 0
            // Escapes are only looked for while two characters still follow, so a '%' in either of
            // the last two positions is copied literally.
            val max = Math.max(0, length - 2)
            var count = 0
            // Each UTF-16 char encodes to at most 3 UTF-8 bytes and each escape shrinks to 1 byte,
            // so length times 3 always holds the output; a smaller buffer is replaced by a new
            // array.
            val scratch = if (buffer.size >= length * 3) buffer else ByteArray(length * 3)
            var decoded = false
            while (true) {
                // Past the last position where an escape can start: if escapes were decoded and
                // every character is consumed, the bytes are read back as UTF-8. If characters
                // remain, the tail is copied one code point at a time by the steps below.
                if (index >= max) {
                    // No escape was decoded, so the original string is returned.
                    if (!decoded) {
                        return value
                    }
                    if (index >= length) {
                        return scratch.decodeToString(endIndex = count)
                    }
                } else if (value[index] == '%') {
                    try {
                        // Two hex digits become one raw byte, and the bytes of a multi-byte
                        // sequence are joined when the whole buffer is decoded. For "a%20b", 'a'
                        // is copied, "%20" gives 0x20, then 'b' is copied once index passes max,
                        // giving "a b".
                        scratch[count] = value.substring(index + 1, index + 3).toInt(16).toByte()
                        count++
                        index += 3
                        decoded = true
                        continue
                    } catch (e: NumberFormatException) {
                    }
                }
                // Reached for plain characters and for a '%' without valid hex digits, which is
                // copied as it is. A surrogate pair is copied whole as one code point.
                val end = index + Character.charCount(value.codePointAt(index))
                val bytes = value.substring(index, end).encodeToByteArray()
                bytes.copyInto(scratch, count)
                count += bytes.size
                index = end
            }
        }

        @JvmStatic
        fun <T> rxSingle(context: CoroutineContext, block: suspend CoroutineScope.() -> T): SingleCreate<T>? {
            // A context holding a Job is refused, and null is returned after Requirements.fail.
            // Otherwise the Single is created from a source that runs block in that context.
            if (context[Job] == null) {
                return SingleCreate<T>(ContextSingleSource(context, block))
            }
            Requirements.fail(context, "Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had ")
            return null
        }

        @JvmStatic
        fun setFirstBaselineToTopHeight(textView: TextView, height: Int) {
            // Negative heights go to ArgumentChecks.failNegative. Below API 28 the top padding is
            // set so the first baseline sits height pixels below the top; top or ascent is
            // negative, so height 40 with top -30 gives padding 10.
            if (height >= 0) {
                if (Build.VERSION.SDK_INT >= 28) {
                    TextViewApi28.setFirstBaselineToTopHeight(textView, height)
                    return
                }
                val fontMetricsInt = textView.paint.fontMetricsInt
                val top = if (textView.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
                // Heights no larger than the font's own extent above the baseline leave the
                // padding unchanged.
                if (height > Math.abs(top)) {
                    textView.setPadding(textView.paddingLeft, height + top, textView.paddingRight, textView.paddingBottom)
                }
                return
            }
            ArgumentChecks.failNegative()
        }

        @JvmStatic
        fun setLastBaselineToBottomHeight(textView: TextView, height: Int) {
            if (height >= 0) {
                val fontMetricsInt = textView.paint.fontMetricsInt
                // bottom or descent is positive, so height 20 with bottom 5 gives bottom padding
                // 15, and heights not above it leave the padding unchanged. Unlike the
                // first-baseline method, this one has no API 28 branch.
                val bottom = if (textView.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
                if (height > Math.abs(bottom)) {
                    textView.setPadding(textView.paddingLeft, textView.paddingTop, textView.paddingRight, height - bottom)
                }
                return
            }
            ArgumentChecks.failNegative()
        }

        @JvmStatic
        fun setLineHeight(textView: TextView, lineHeight: Int) {
            if (lineHeight >= 0) {
                // The font's own line spacing is compared with the requested height, and the
                // difference becomes extra spacing with multiplier 1. Line height 24 on a 19 px
                // font adds 5, a smaller line height adds a negative amount, and equal values
                // leave the current spacing untouched.
                val fontHeight = textView.paint.getFontMetricsInt(null)
                if (lineHeight != fontHeight) {
                    textView.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
                }
                return
            }
            ArgumentChecks.failNegative()
        }

        /** Splits [value] into scheme, authority and path, decoding percent escapes. */
        @JvmStatic
        fun parse(value: String): ParsedUri {
            // Separators other than '/' are rewritten to '/' first, and the normalized string is
            // the one that is split and stored.
            val separator = FileSystemPaths.separator
            val normalized = if (separator != "/") value.replace(separator, "/") else value
            var schemePossible = true
            var fragmentStart = -1
            var pathStart = -1
            var queryStart = -1
            var authorityStart = -1
            var schemeEnd = -1
            var index = 0
            // One pass records where each part begins. The first '?' before any '#' starts the
            // query, and the first '#' starts the fragment. A ':' followed by "//" ends the scheme
            // and starts the authority. The first '/' before any query or fragment starts the
            // path, at 0 when there is no authority.
            while (index < normalized.length) {
                val charAt = normalized[index]
                if (charAt != '#') {
                    if (charAt != '/') {
                        if (charAt != ':') {
                            if (charAt == '?' && queryStart == -1 && fragmentStart == -1) {
                                queryStart = index + 1
                            }
                        } else if (schemePossible && queryStart == -1 && fragmentStart == -1) {
                            val afterSlashes = index + 2
                            if (afterSlashes < value.length && value[index + 1] == '/' && value[afterSlashes] == '/' && pathStart == -1) {
                                authorityStart = index + 3
                                schemePossible = false
                                schemeEnd = index
                                index = afterSlashes
                            } else if (normalized == value) {
                                pathStart = index + 1
                                schemeEnd = index
                                index = pathStart
                                authorityStart = index
                            }
                        }
                    } else if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                        pathStart = if (authorityStart == -1) 0 else index
                        schemePossible = false
                    }
                } else if (fragmentStart == -1) {
                    fragmentStart = index + 1
                }
                index++
            }
            val queryEnd = Math.min(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, normalized.length)
            val pathEnd = Math.min(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, queryEnd)
            val scheme: String?
            val authority: String?
            if (authorityStart != -1) {
                scheme = normalized.substring(0, schemeEnd)
                authority = normalized.substring(authorityStart, Math.min(if (pathStart != -1) pathStart else Int.MAX_VALUE, pathEnd))
            } else {
                authority = null
                scheme = null
            }
            val path = if (pathStart != -1) normalized.substring(pathStart, pathEnd) else null
            val query = if (queryStart != -1) normalized.substring(queryStart, queryEnd) else null
            val fragment = if (fragmentStart != -1) normalized.substring(fragmentStart, normalized.length) else null
            // One scratch buffer serves every decode, sized for the longest part times 3 as
            // decodePercentEncoded needs.
            val buffer = ByteArray(
                Math.max(
                    0,
                    Math.max(
                        scheme?.length ?: 0,
                        Math.max(
                            authority?.length ?: 0,
                            Math.max(path?.length ?: 0, Math.max(query?.length ?: 0, fragment?.length ?: 0))
                        )
                    ) * 3
                )
            )
            val decodedScheme = if (scheme != null) decodePercentEncoded(scheme, buffer) else null
            val decodedAuthority = if (authority != null) decodePercentEncoded(authority, buffer) else null
            val decodedPath = if (path != null) decodePercentEncoded(path, buffer) else null
            if (query != null) {
                decodePercentEncoded(query, buffer)
            }
            if (fragment != null) {
                decodePercentEncoded(fragment, buffer)
            }
            return ParsedUri(normalized, separator, decodedScheme, decodedAuthority, decodedPath)
        }

        @JvmStatic
        fun unwrapSelectionCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            // Returns the inner callback only for one created by wrapSelectionCallback; anything
            // else, null included, is returned unchanged.
            return if (callback is SelectionActionModeCallback) callback.wrapped else callback
        }

        @JvmStatic
        fun wrapSelectionCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
            // Wraps only below API 28 and never twice; null callbacks, already wrapped ones and
            // all callbacks on newer versions pass through unchanged.
            if (Build.VERSION.SDK_INT <= 27 && callback !is SelectionActionModeCallback && callback != null) {
                return SelectionActionModeCallback(callback, textView)
            }
            return callback
        }
    }
}
