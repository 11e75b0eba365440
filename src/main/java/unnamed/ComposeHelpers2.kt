/*
 * Draws chat list rows, settings sections, cards and text inputs. It also holds helpers that build
 * sign-in URLs, look ahead to pick an encoding mode, test characters and make read-only copies of
 * collections. Most composables here drive the Composer by hand: they open a restart group, pack
 * one three-bit slot per parameter into a dirty mask, skip the body when the compared slots read
 * unchanged and the composer is skipping, and register a restart lambda with the force bit set.
 * Rows nest: MessageBubble holds ListItemRow and MessageBubbleHeader, ClickableCard holds
 * IconLabelRow, InfoSection feeds LabeledDetail, and LabelledSection lists its items through
 * ListSection. buildRedirectUrl builds on buildBaseUri, and computeLineBreak ranks its costs
 * through computeWrapMetrics.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.width

import androidx.compose.ui.graphics.Color

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.material3.Badge
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.Checkbox
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.AnnotatedString
import at.syrodor.R
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import android.widget.ImageView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import androidx.work.impl.WorkDatabase
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.illustration.IllustrationSize
import java.util.AbstractCollection
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.Arrays
import java.util.Collections
import java.util.UUID

/**
 * Compose screen parts for chat rows, settings and input fields, plus assorted helpers
 * for URL building, work cancellation, encoding look-ahead and immutable collections.
 */
object ComposeHelpers2 {

    /**
     * A single instance, created once with false when the object is first loaded; every reader of
     * this field gets that same instance.
     */
    @JvmField
    val defaultScrollState = BooleanState(false)

    /**
     * Shows the offline view when the error is an offline one, and otherwise a generic error with
     * the state's title and message. Both paths use onRetry.
     */
    @JvmStatic
    fun ActionButton(errorState: ErrorState, onRetry: () -> Unit, composer: Composer, changed: Int) {
        val comp = composer
        comp.startRestartGroup(-1633523443)
        // Each parameter owns three bits of the mask: errorState uses bits 1–3 and onRetry uses
        // bits 4–6, while bit 0 forces a rerun. A comparison writes 4 (different) or 2 (same) into
        // slot 0, and 32 or 16 into slot 1. The caller's changed bits are ored in, so slots the
        // caller already settled stay set.
        val dirty = (if (comp.changed(errorState)) 4 else 2) or changed or (if (comp.changedInstance(onRetry)) 32 else 16)
        // 0x13 keeps bit 0 and the low bit of each slot. 18 (16 + 2) means both slots read same
        // and there is no force bit, so the body is skipped only then, and only while the composer
        // is skipping.
        if ((dirty and 0x13) != 18 || !comp.skipping) {
            // Each branch has its own replace group with its own key, so switching between the
            // offline view and the generic error replaces the old subtree rather than reusing its
            // slots.
            if (errorState.error.isOfflineErrorMessage) {
                comp.startReplaceGroup(1977661465)
                // (dirty shr 3) and 0xe moves onRetry's slot from bits 4–6 down to bits 1–3, so
                // the callee receives what is already known about onRetry. For example, 32
                // (different) becomes 4.
                ErrorViews.offlineError((dirty shr 3) and 0xe, 6, comp, null, null, onRetry)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(1977729913)
                // (dirty shl 3) and 0x380 moves the same onRetry slot up to bits 7–9. For example,
                // 16 (same) becomes 128.
                ErrorViews.errorMessage((dirty shl 3) and 0x380, 24, comp, null, errorState.error.title, errorState.error.message, null, onRetry)
                comp.endReplaceGroup()
            }
        } else {
            // Skipping jumps past the stored group, so the output of the last run stays in place
            // unchanged.
            comp.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing in this group needs a later restart; otherwise
        // the scope can rerun this function on its own.
        val scope = comp.endRestartGroup()
        if (scope != null) {
            // Oring 1 into changed sets the force bit, so a restarted call always runs its body
            // instead of skipping.
            scope.updateScope { c, _ -> ActionButton(errorState, onRetry, c, changed or 1) }
        }
    }

    /**
     * Returns a new AtomicBoolean on each call; anyone holding the returned object shares that one
     * flag.
     */
    @JvmStatic
    fun wrapBoolean(value: Boolean): java.util.concurrent.atomic.AtomicBoolean {
        return java.util.concurrent.atomic.AtomicBoolean(value)
    }

    /**
     * Each call builds a new AtomicCounter and seeds its a field with value, so no holder is
     * shared between calls.
     */
    @JvmStatic
    fun wrapInt(value: Int): AtomicCounter {
        val holder = AtomicCounter()
        holder.a = value
        return holder
    }

    /**
     * Each call builds a new AtomicValueHolder whose a field starts at value; null is stored as
     * given.
     */
    @JvmStatic
    fun wrapObject(value: Any?): AtomicValueHolder {
        val holder = AtomicValueHolder()
        holder.a = value
        return holder
    }

    /**
     * Rounds each of the first six costs up into counts and returns the smallest count; minFlags
     * ends with 1 at every index that ties for that smallest count. All three arrays need at least
     * six entries. Example: costs {2.0, 1.5, 3, 3, 3, 3} give counts {2, 2, 3, 3, 3, 3}, a result
     * of 2 and flags {1, 1, 0, 0, 0, 0}.
     */
    @JvmStatic
    fun computeWrapMetrics(costs: FloatArray, counts: IntArray, minFlags: ByteArray): Int {
        // Starting at Int.MAX_VALUE makes the first rounded count always become the current
        // minimum.
        var smallest = Int.MAX_VALUE
        for (index in 0 until 6) {
            // Rounding up means a fractional cost counts as a whole unit: 2.25 becomes 3, while
            // 2.0 stays 2.
            val rounded = Math.ceil(costs[index].toDouble()).toInt()
            counts[index] = rounded
            // A strictly smaller count clears every earlier tie mark before it becomes the new
            // minimum.
            if (smallest > rounded) {
                Arrays.fill(minFlags, 0.toByte())
                smallest = rounded
            }
            // Both a new minimum and a tie mark their own index. Each index is visited once, so
            // every flag ends as 0 or 1.
            if (smallest == rounded) {
                minFlags[index]++
            }
        }
        return smallest
    }

    /**
     * Builds a cleanup URL under baseUrl and puts a full authorization URL into it as its
     * redirect_uri query value. Both URLs are derived from baseUrl alone, so the result is null
     * when baseUrl does not parse as an http or https URL.
     */
    @JvmStatic
    fun buildRedirectUrl(
        baseUrl: String,
        realmPath: String,
        challenge: PkceChallenge,
        testUser: String?
    ): String? {
        var result: String? = null
        var parsed: HttpUrl? = null
        try {
            // toHttpUrl throws IllegalArgumentException for malformed input or a scheme other than
            // http or https; that case is caught, and parsed stays null.
            parsed = baseUrl.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            // an unparsable base URL leaves the cleanup URL absent
        }
        val cleanupUrl: String?
        if (parsed != null) {
            // The four segments are appended after whatever path baseUrl already has.
            val builder = parsed.newBuilder()
            builder.addPathSegment("realms")
            builder.addPathSegment("examplerealm")
            builder.addPathSegment("cleanup")
            builder.addPathSegment("identity")
            cleanupUrl = builder.build().toString()
        } else {
            cleanupUrl = null
        }
        // buildBaseUri supplies the base path ending in protocol/openid-connect. realmPath is then
        // added as one further encoded segment.
        val authBuilder = buildBaseUri(baseUrl)
        val authUrl: String?
        if (authBuilder != null) {
            authBuilder.addPathSegment(realmPath)
            authBuilder.addQueryParameter("client_id", "apps")
            // The PKCE challenge and the method that produced it travel together as two query
            // parameters.
            authBuilder.addQueryParameter("code_challenge", challenge.challenge)
            authBuilder.addQueryParameter("code_challenge_method", challenge.method)
            authBuilder.addQueryParameter("response_type", "code")
            authBuilder.addQueryParameter("redirect_uri", "example-app://app.example/token")
            // The two scope values are joined with a single space into one parameter value, which
            // the builder encodes.
            authBuilder.addQueryParameter(
                "scope",
                arrayOf("openid", "wh-login-token").joinToString(separator = " ")
            )
            // The test-user parameter is added only for a non-null testUser; otherwise the URL
            // does not have it.
            if (testUser != null) {
                authBuilder.addQueryParameter("auto-login-test-user", testUser)
            }
            authUrl = authBuilder.build().toString()
        } else {
            authUrl = null
        }
        // The whole authorization URL becomes a single query value of the cleanup URL, so its own
        // '&' and '=' are percent-encoded rather than splitting it into several parameters.
        if (cleanupUrl != null) {
            var cleanupParsed: HttpUrl? = null
            try {
                cleanupParsed = cleanupUrl.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                // an unparsable cleanup URL yields no result
            }
            if (cleanupParsed != null) {
                val builder = cleanupParsed.newBuilder()
                builder.addQueryParameter("redirect_uri", authUrl)
                result = builder.build().toString()
            }
        }
        return result
    }

    /**
     * Returns null for a null or unparsable baseUrl. Otherwise it returns a new builder already
     * ending in realms/examplerealm/protocol/openid-connect, which the caller keeps appending to;
     * each call gives a separate builder.
     */
    @JvmStatic
    fun buildBaseUri(baseUrl: String?): HttpUrl.Builder? {
        var builder: HttpUrl.Builder? = null
        if (baseUrl != null) {
            var parsed: HttpUrl? = null
            try {
                parsed = baseUrl.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                // an unparsable base URL yields no builder
            }
            if (parsed != null) {
                builder = parsed.newBuilder()
                builder.addPathSegment("realms")
                builder.addPathSegment("examplerealm")
                builder.addPathSegment("protocol")
                builder.addPathSegment("openid-connect")
            }
        }
        return builder
    }

    @JvmStatic
    fun readCompositionValue(scope: coil3.request.ImageRequest, key: coil3.Extras.Key<*>): Any? {
        val own = scope.extras[key]
        if (own == null) {
            val inherited = scope.defaults.extras[key]
            return inherited ?: key.default
        }
        return own
    }

    @JvmStatic
    fun readLocalValue(style: coil3.request.Options, key: coil3.Extras.Key<*>): Any? {
        val value = style.extras[key]
        return value ?: key.default
    }

    @JvmStatic
    fun lastElement(collection: AbstractCollection<*>): Any? {
        val list = collection as List<*>
        return if (!list.isEmpty()) list[list.size - 1] else {
            throw NoSuchElementException("List is empty.")
            null
        }
    }

    @JvmStatic
    fun throwIllegalCharacter(c: Char) {
        val hex = Integer.toHexString(c.code)
        val padded = "0000".substring(0, 4 - hex.length) + hex
        throw IllegalArgumentException("Illegal character: " + c + " (0x" + padded + ")")
    }

    @JvmStatic
    fun isDigitChar(c: Char): Boolean {
        return c in '0'..'9'
    }

    @JvmStatic
    fun isExtendedLatin(c: Char): Boolean {
        return c in '\u0080'..'\u00ff'
    }

    @JvmStatic
    fun isPrintableAscii(c: Char): Boolean {
        return c in ' '..'^'
    }

    @JvmStatic
    fun isUnreservedChar(c: Char): Boolean {
        return c == '\r' || c == '*' || c == '>' || c == ' ' || c in '0'..'9' || c in 'A'..'Z'
    }


    /**
     * Looks ahead from [start] and picks the cheapest encoding mode (0 to 5) for the
     * following characters, given the [currentMode].
     */
    @JvmStatic
    fun computeLineBreak(sequence: CharSequence, start: Int, currentMode: Int): Int {
        // position never moves during the scan, which reads at position + processed. It therefore
        // still equals start when the checks at the end run.
        var position = start
        var mode: Int
        // At or past the end of the sequence there is nothing to look ahead at, so the current
        // mode is returned unchanged.
        if (position < sequence.length) {
            // Mode 5 is the working default; most exits that keep or return 5 rely on this value.
            mode = 5
            val costs: FloatArray
            // Every mode starts one unit dearer than the current mode, and mode 5 costs a quarter
            // more. For example, currentMode 2 starts at {1, 2, 0, 2, 2, 2.25}.
            if (currentMode == 0) {
                costs = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                costs = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                costs[currentMode] = 0.0f
            }
            // minFlags and counts are scratch arrays that computeWrapMetrics refills on every
            // decision.
            val minFlags = ByteArray(6)
            val counts = IntArray(6)
            var processed = 0
            // Each pass of fallback reads one character. break@scan finishes with mode already
            // set, break@fallback drops to mode 1 below, and continue@scan goes on to read the
            // next character.
            scan@ while (true) {
                fallback@ do {
                    val index = position + processed
                    // Reaching the end of the sequence moves to the final ranking below, which
                    // breaks ties.
                    if (index != sequence.length) {
                        val ch = sequence[index]
                        processed++
                        if (isDigitChar(ch)) {
                            // Digits cost half a unit in slot 0, so two digits cost one unit.
                            costs[0] += 0.5f
                        } else if (isExtendedLatin(ch)) {
                            // Slot 0 rounds its running cost up before adding, so any non-digit
                            // starts on a whole unit. For example, cost 0.5 followed by 'a'
                            // becomes ceil(0.5) + 1 = 2.
                            costs[0] = Math.ceil(costs[0].toDouble()).toFloat() + 2.0f
                        } else {
                            costs[0] = Math.ceil(costs[0].toDouble()).toFloat() + 1.0f
                        }
                        // Slot 1 is cheap for space, digits and uppercase letters. Slot 2, below,
                        // is cheap for space, digits and lowercase letters. Both charge double for
                        // other ASCII and four times for characters from 128 to 255.
                        if (ch == ' ' || ch in '0'..'9' || ch in 'A'..'Z') {
                            costs[1] += 0.6666667f
                        } else if (isExtendedLatin(ch)) {
                            costs[1] += 2.6666667f
                        } else {
                            costs[1] += 1.3333334f
                        }
                        if (ch == ' ' || ch in '0'..'9' || ch in 'a'..'z') {
                            costs[2] += 0.6666667f
                        } else if (isExtendedLatin(ch)) {
                            costs[2] += 2.6666667f
                        } else {
                            costs[2] += 1.3333334f
                        }
                        // Slot 3 is cheap only for the isUnreservedChar set. Other characters cost
                        // five times as much, and characters from 128 to 255 more still.
                        if (isUnreservedChar(ch)) {
                            costs[3] += 0.6666667f
                        } else if (isExtendedLatin(ch)) {
                            costs[3] += 4.3333335f
                        } else {
                            costs[3] += 3.3333333f
                        }
                        // Slot 4 charges three quarters of a unit for ' '..'^' and much more
                        // otherwise.
                        if (isPrintableAscii(ch)) {
                            costs[4] += 0.75f
                        } else if (isExtendedLatin(ch)) {
                            costs[4] += 4.25f
                        } else {
                            costs[4] += 3.25f
                        }
                        // Slot 5 adds a flat unit per character whatever the character is.
                        costs[5] += 1.0f
                        // Decisions are made only after at least four characters; until then the
                        // scan keeps mode 5 and reads on.
                        if (processed >= 4) {
                            Arrays.fill(minFlags, 0.toByte())
                            Arrays.fill(counts, 0)
                            computeWrapMetrics(costs, counts, minFlags)
                            // Slot 0 wins outright when its rounded count is below all five
                            // others. Example from mode 0 with "1234": counts are {2, 4, 4, 4, 4,
                            // 6}, and 2 < 4 gives mode 0.
                            if (counts[0] < Math.min(Math.min(counts[5], Math.min(counts[1], Math.min(counts[2], counts[3]))), counts[4])) {
                                mode = 0
                                break@scan
                            }
                            // Mode 5 is chosen when counts[5] is below counts[0], or when
                            // counts[5] + 1 is below the smallest of slots 1 to 4. Only otherwise
                            // are slots 4, 2, 3 and 1 compared.
                            var base = counts[5]
                            if (base >= counts[0]) {
                                base++
                                if (base >= Math.min(counts[1], Math.min(counts[2], Math.min(counts[3], counts[4])))) {
                                    // Slot 4 is taken only when it beats every other slot by more
                                    // than one unit.
                                    if (counts[4] + 1 < Math.min(Math.min(counts[5], Math.min(counts[1], Math.min(counts[2], counts[3]))), counts[0])) {
                                        mode = 4
                                        break@scan
                                    }
                                    // Slot 2 is taken under the same one-unit margin against every
                                    // other slot.
                                    if (counts[2] + 1 < Math.min(Math.min(counts[5], Math.min(counts[1], Math.min(counts[4], counts[3]))), counts[0])) {
                                        mode = 2
                                        break@scan
                                    }
                                    // This block decides between slots 3 and 1. Leaving it early
                                    // by break@pickThree selects mode 3.
                                    pickThree@ do {
                                        // When slot 3 has no one-unit lead, slot 1 must hold that
                                        // lead over slots 0, 2, 4 and 5 to be considered at all.
                                        if (counts[3] + 1 >= Math.min(Math.min(counts[5], Math.min(counts[1], Math.min(counts[4], counts[2]))), counts[0])) {
                                            if (counts[1] + 1 < Math.min(counts[0], Math.min(counts[5], Math.min(counts[4], counts[2])))) {
                                                // If slot 1 is strictly cheaper than slot 3, the
                                                // result is mode 1.
                                                if (counts[1] < counts[3]) {
                                                    break@fallback
                                                }
                                                // On a tie between slots 1 and 3, the characters
                                                // after the scanned run decide. Mode 3 is chosen if
                                                // a carriage return, '*' or '>' comes before any
                                                // character outside isUnreservedChar; otherwise the
                                                // result is mode 1. The look-ahead starts at
                                                // position + processed + 1.
                                                if (counts[1] == counts[3]) {
                                                    var next = position + processed + 1
                                                    while (next < sequence.length) {
                                                        val following = sequence[next]
                                                        if (following == '\r' || following == '*' || following == '>') {
                                                            break@pickThree
                                                        }
                                                        if (!isUnreservedChar(following)) {
                                                            break
                                                        }
                                                        next++
                                                    }
                                                    break@fallback
                                                }
                                            }
                                            // With no clear winner yet, the scan keeps mode 5 and
                                            // reads one more character.
                                            mode = 5
                                            continue@scan
                                        }
                                    } while (false)
                                    // Slot 3 led every other slot by more than one unit.
                                    mode = 3
                                    break@scan
                                }
                                mode = 5
                                break@scan
                            }
                            mode = 5
                            break@scan
                        }
                        mode = 5
                        continue@scan
                    }
                    // The whole remainder has been scored. Slot 0 wins any tie it is part of;
                    // otherwise a single cheapest slot among 5, 4, 2 and 3 is chosen, and anything
                    // else ends in mode 1.
                    Arrays.fill(minFlags, 0.toByte())
                    Arrays.fill(counts, 0)
                    val smallest = computeWrapMetrics(costs, counts, minFlags)
                    var flagSum = 0
                    for (flagIndex in 0 until 6) {
                        flagSum += minFlags[flagIndex]
                    }
                    if (counts[0] == smallest) {
                        mode = 0
                        break@scan
                    }
                    // flagSum counts the slots sharing the minimum. When only slot 1 is cheapest,
                    // or several slots tie, no branch here matches and the result falls through to
                    // mode 1.
                    if (flagSum == 1) {
                        if (minFlags[5] > 0) {
                            // mode still holds 5 from the last scanning pass, so breaking out
                            // returns 5.
                            break@scan
                        }
                        if (minFlags[4] > 0) {
                            mode = 4
                            break@scan
                        }
                        if (minFlags[2] > 0) {
                            mode = 2
                            break@scan
                        }
                        if (minFlags[3] > 0) {
                            mode = 3
                            break@scan
                        }
                    }
                } while (false)
                // This is where every break@fallback lands, as well as the end-of-input cases that
                // no branch claimed.
                mode = 1
                break
            }
        } else {
            mode = currentMode
        }
        // Staying in mode 3 also requires that the next up to three characters from start are all
        // in the isUnreservedChar set; otherwise the result is mode 0. For example, "AB*c" passes,
        // because only "AB*" is checked.
        if (currentMode == 3 && mode == 3) {
            val end = Math.min(position + 3, sequence.length)
            while (position < end) {
                if (!isUnreservedChar(sequence[position])) {
                    return 0
                }
                position++
            }
            return mode
        }
        // Staying in mode 4 likewise requires the next up to four characters to be within '
        // '..'^'. A lowercase letter among them turns the result into mode 0.
        if (currentMode == 4 && mode == 4) {
            val end = Math.min(position + 4, sequence.length)
            while (position < end) {
                if (!isPrintableAscii(sequence[position])) {
                    return 0
                }
                position++
            }
            return mode
        }
        return mode
    }

    @JvmStatic
    fun immutableListOf(list: List<Any?>): List<Any?> {
        return when (list.size) {
            0 -> emptyList()
            1 -> Collections.singletonList(list.first())
            else -> Collections.unmodifiableList(ArrayList(list))
        }
    }

    @JvmStatic
    fun immutableMapOf(map: Map<Any?, Any?>): Map<Any?, Any?> {
        return when (map.size) {
            0 -> emptyMap()
            1 -> {
                val entry = map.entries.first()
                Collections.singletonMap(
                    entry.key,
                    entry.value
                )
            }
            else -> Collections.unmodifiableMap(LinkedHashMap(map))
        }
    }

    @JvmStatic
    fun AuthStatusContent(
        state: AuthContentState,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val center = Alignment.Center
        val comp = composer
        comp.startRestartGroup(710488512)
        // The modifier slot is forced to 0x30, so its bit 4 is always set and only the state's
        // slot and the force bit decide skipping.
        val dirty = (if (comp.changed(state)) 4 else 2) or changed or 0x30
        var resolvedModifier: Modifier? = null
        if ((dirty and 0x13) != 18 || !comp.skipping) {
            val fill = Modifier.fillMaxSize()
            // A full-size Box that is the parent of whichever column the branches below emit.
            emitBoxNode(comp, fill, Alignment.TopStart) { comp ->
            val isEmptyState = state is AuthContentEmpty
            val root = Modifier
            // The empty and error branches use separate replace-group keys, so switching from one
            // to the other replaces the subtree.
            if (isEmptyState) {
                comp.startReplaceGroup(-1322960565)
                    val title = composableValue(comp) { stringResource(2131953267) }
                    val body = AnnotatedString(composableValue(comp) { stringResource(2131953266) })
                    val aligned = root.align(center)
                runComposable(comp) {
                    Column(aligned.padding(horizontal = 16.0f.dp), Arrangement.spacedBy(8.0f.dp), Alignment.CenterHorizontally) {
                        Icon(painterResource(2131231530), null, tint = Color.Unspecified)
                        Text(title, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
                        Text(body, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                    }
                }
                comp.endReplaceGroup()
                resolvedModifier = root
            } else {
                // Any state that is neither empty nor error ends in NoWhenBranchMatchedException.
                if (state !is AuthContentError) {
                        throw NoWhenBranchMatchedException()
                }
                comp.startReplaceGroup(-1321908425)
                    val title = composableValue(comp) { stringResource(2131953287) }
                    val message = composableValue(comp) { stringResource(2131953286) }
                    val actionLabel = composableValue(comp) { stringResource(2131953285) }
                // The retry callback is read here so the button's click calls the state's own
                // onRetry.
                val onRetry = state.onRetry
                    val aligned = root.align(center)
                    val padded = aligned.padding(horizontal = 16.0f.dp)
                resolvedModifier = root
                runComposable(comp) {
                    Column(padded, Arrangement.spacedBy(8.0f.dp), Alignment.CenterHorizontally) {
                        Text(title, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
                        Text(message, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                        androidx.compose.material3.TextButton(onClick = onRetry) { Text(actionLabel) }
                    }
                }
                comp.endReplaceGroup()
            }
            }
        } else {
            comp.skipToGroupEnd()
            // When skipped, the caller's modifier is passed on to the restart as it came in.
            resolvedModifier = modifier
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            // The restart receives the resolved modifier, which is the plain Modifier after a run,
            // together with the same state.
            scope.updateScope { c, _ -> AuthStatusContent(state, resolvedModifier, c, changed or 1) }
        }
    }

    @JvmStatic
    fun formatListString(iterable: Iterable<*>): String {
        val iterator = iterable.iterator()
        val sb = StringBuilder("[")
        var first = true
        while (iterator.hasNext()) {
            if (!first) {
                sb.append(", ")
            }
            sb.append(iterator.next())
            first = false
        }
        return sb.append(']').toString()
    }

    @JvmStatic
    fun IllustrationHeader(composer: Composer, changed: Int) {
        val comp = composer
        comp.startRestartGroup(-1700417019)
        if (changed != 0 || !comp.skipping) {
            val root = Modifier
            emitBoxNode(comp, root, Alignment.TopStart) { comp ->
            val avatarSize = root.width(84.0f.dp).height(64.0f.dp)
                // The large block is clipped to the small shape and filled with surfaceVariant.
                emitBoxNode(comp, avatarSize.clip(composableValue(comp) { MaterialTheme.shapes.small }).background(composableValue(comp) { MaterialTheme.colorScheme.surfaceVariant }))
            // The corner shape is sized from IllustrationSize.SMALL and shifted 4 dp right and
            // down before being aligned to the top end.
            val badgeSize = root.size(IllustrationSize.SMALL.dp.value.dp)
                // Clip, border and background all use the large shape, so the border's ring
                // follows the clipped outline.
                val badge = badgeSize.offset(4.0f.dp, 4.0f.dp).clip(composableValue(comp) { MaterialTheme.shapes.large }).border(2.0f.dp, composableValue(comp) { MaterialTheme.colorScheme.surfaceVariant }, composableValue(comp) { MaterialTheme.shapes.large })
                val topEnd = Alignment.TopEnd
                emitBoxNode(comp, badge.align(topEnd).background(composableValue(comp) { MaterialTheme.colorScheme.surfaceVariant }))
            }
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> IllustrationHeader(c, changed or 1) }
        }
    }

    @JvmStatic
    fun describeJsonToken(token: Byte): String {
        return when (token.toInt()) {
            2 -> "string escape sequence '\\'"
            127 -> "invalid token"
            4 -> "comma ','"
            5 -> "colon ':'"
            1 -> "quotation mark '\"'"
            6 -> "start of the object '{'"
            7 -> "end of the object '}'"
            8 -> "start of the array '['"
            9 -> "end of the array ']'"
            10 -> "end of the input"
            else -> "valid token"
        }
    }

    @JvmStatic
    fun ListItemRow(
        changed: Int,
        composer: Composer,
        modifier: Modifier?,
        imageUrl: String?,
        badgeUrl: String?,
        hideImages: Boolean
    ) {
        val comp = composer
        comp.startRestartGroup(1732714396)
        val base = changed or (if (comp.changed(hideImages)) 4 else 2)
        val url = imageUrl
        // The slots are hideImages in bits 1–3, imageUrl in bits 4–6 and badgeUrl in bits 7–9. The
        // modifier slot is fixed at 0xc00 and never compared.
        val dirty = base or (if (comp.changed(imageUrl)) 32 else 16) or (if (comp.changed(badgeUrl)) 256 else 128) or 0xc00
        var resolvedModifier: Modifier? = null
        // 0x493 checks the force bit and the low bit of four slots; 1170 (0x492) means all four
        // read same.
        if ((dirty and 0x493) != 1170 || !comp.skipping) {
            val root = Modifier
            emitBoxNode(comp, root, Alignment.TopStart) { comp ->
            val shownImage = if (!hideImages) url else null
            // The frame is clipped to the small shape and filled with surface, which backs the
            // image while it loads.
            val avatarSize = root.width(84.0f.dp).height(64.0f.dp)
                val clipped = avatarSize.clip(composableValue(comp) { MaterialTheme.shapes.small })
                val background = clipped.background(composableValue(comp) { MaterialTheme.colorScheme.surface }, RectangleShape)
                emitBoxNode(comp, background, Alignment.Center) { comp ->
                    val tint = composableValue(comp) { MaterialTheme.colorScheme.onSurfaceVariant }
            // shownImage is null when images are hidden, which leaves the tinted placeholder
            // drawable in the frame.
            runComposable(comp) { PlaceholderImage(shownImage, 2131231362, tint, Modifier) }
                }
            // The badge, and its replace group, exist only while images are shown. The empty group
            // in the else branch keeps the two outcomes in separate groups.
            if (!hideImages) {
                comp.startReplaceGroup(-583086993)
                    val topEnd = Alignment.TopEnd
                    val aligned = root.align(topEnd)
                    val badgeModifier = aligned.offset(4.0f.dp, 4.0f.dp).size(28.0f.dp).clip(composableValue(comp) { MaterialTheme.shapes.large })
                runComposable(comp) { PlaceholderImage(badgeUrl, 2131231544, null, badgeModifier) }
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-582495668)
                comp.endReplaceGroup()
            }
            }
            // After a run, the restart receives the plain Modifier, not the caller's value.
            resolvedModifier = root
        } else {
            comp.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ListItemRow(changed or 1, c, resolvedModifier, imageUrl, badgeUrl, hideImages) }
        }
    }

    /**
     * An image loaded from the url through Glide and cropped; the placeholder drawable (tinted
     * when a tint is given) shows while it loads and when there is no url.
     */
    @Composable
    private fun PlaceholderImage(url: String?, placeholderRes: Int, placeholderTint: Color?, modifier: Modifier) {
        // The factory builds the ImageView only once for each node, while update reruns whenever
        // the captured url, placeholder or tint change. mutate() gives this drawable its own
        // state, so setTint does not recolour other users of the same resource.
        AndroidView(
            factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
            modifier = modifier,
            update = { view ->
                val placeholder = ContextCompat.getDrawable(view.context, placeholderRes)?.mutate()
                if (placeholder != null && placeholderTint != null) placeholder.setTint(placeholderTint.toArgb())
                Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
            },
        )
    }

    @JvmStatic
    fun safeInvokeBoolean(name: String, check: () -> Boolean): Boolean {
        return try {
            check()
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: NoSuchMethodException) {
            false
        } catch (e: NoSuchFieldException) {
            false
        }
    }

    @JvmStatic
    fun MessageBubbleHeader(
        row: ConversationRow,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val message = row.message
        val comp = composer
        comp.startRestartGroup(961080548)
        var dirty: Int
        // When the caller leaves row's slot empty, row is compared here. Bit 3 of changed selects
        // the comparison: it is compared by identity when set, and by equals otherwise.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) comp.changed(row) else comp.changedInstance(row)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The modifier is compared only when the caller left its slot (bits 4–6) empty.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(modifier)) 32 else 16)
        }
        if ((dirty and 0x13) != 18 || !comp.skipping) {
            val fullWidth = modifier.fillMaxWidth()
            emitColumnNode(comp, fullWidth, Arrangement.Top, Alignment.Start) { comp ->
            val sender = row.sender
            // The title line carries the sender's name, the message subject and the verified mark.
            ErrorDialogText(0, comp, null, sender.name, message.subject, sender.verified)
            val header = row.header
            // The preview is blanked for removed rows and falls back to a resource string when
            // absent, as SubtitleText decides.
            SubtitleText(header.previewText, header.fromMe, row.removed, null, comp, 0)
            // unread is true while the message is not read, which makes the timestamp bold.
            ConversationStatusRow(
                message.statusIcon,
                message.timestamp,
                row.unreadCount,
                row.muted,
                !message.read,
                message.status,
                comp
            )
            }
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> MessageBubbleHeader(row, modifier, c, changed or 1) }
        }
    }

    @JvmStatic
    fun MessageBubble(
        row: ConversationRow,
        selectionMode: Boolean,
        onToggle: (Any) -> Unit,
        onLongPress: (Any) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val selected = row.selected
        val comp = composer
        comp.startRestartGroup(-638740075)
        // The slots are row (bits 1–3), selectionMode (4–6), onToggle (7–9) and onLongPress
        // (10–12). The modifier slot is fixed at 0x6000.
        val dirty = changed or (if (comp.changed(row)) 4 else 2) or (if (comp.changed(selectionMode)) 32 else 16) or
            (if (comp.changedInstance(onToggle)) 256 else 128) or (if (comp.changedInstance(onLongPress)) 2048 else 1024) or 0x6000
        var resolvedModifier: Modifier? = null
        // 9362 (0x2492) is the same reading in all five checked slots and no force bit.
        if ((dirty and 0x2493) != 9362 || !comp.skipping) {
            val backgroundColor: Color
            // A selected row uses primaryContainer as its background; any other row uses
            // surfaceVariant.
            if (selected) {
                comp.startReplaceGroup(-2000163441)
                backgroundColor = composableValue(comp) { MaterialTheme.colorScheme.primaryContainer }
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-2000096264)
                backgroundColor = composableValue(comp) { MaterialTheme.colorScheme.surfaceVariant }
                comp.endReplaceGroup()
            }
            val groupKey: Int
            val stringId: Int
            // The string lookup sits in a group whose key follows selected, so the two state texts
            // never share a slot.
            if (selected) {
                groupKey = -1999962964
                stringId = 2131953094
            } else {
                groupKey = -1999860664
                stringId = 2131953093
            }
            comp.startReplaceGroup(groupKey)
            val stateDescription = composableValue(comp) { stringResource(stringId) }
            comp.endReplaceGroup()
            val rectangle = RectangleShape
            val root = Modifier
            val background = root.background(backgroundColor, rectangle)
            var longClickLabel: String? = null
            val clickLabel: String?
            if (!selectionMode) {
                clickLabel = composableValue(comp) { stringResource(2131953079) }
            } else {
                comp.startReplaceGroup(-1999270456)
                comp.endReplaceGroup()
                clickLabel = null
            }
            if (!selectionMode) {
                longClickLabel = composableValue(comp) { stringResource(2131953080) }
            } else {
                comp.startReplaceGroup(-1999094872)
                comp.endReplaceGroup()
            }
            val toggleFlags = dirty and 0x380
            val rowFlags = dirty and 0xe
            // 256 in the onToggle slot and 4 in the row slot mean "different", so the remembered
            // tap lambda is rebuilt when either value changes.
            val clickInvalid = (if (toggleFlags == 256) 1 else 0) or (if (rowFlags != 4) 0 else 1)
            // Remembered values are read in a fixed order: tap, long press, semantics, then the
            // checkbox callback. Adding or removing a remember, even conditionally, would shift
            // which stored value each one reads.
            var onClick = comp.rememberedValue()
            val empty = Composer.Empty
            if (clickInvalid != 0 || onClick === empty) {
                onClick = { onToggle(row) }
                comp.updateRememberedValue(onClick)
            }
            val clickAction = onClick as () -> Unit
            val modeFlags = dirty and 0x70
            // The long-press lambda captures onLongPress, selectionMode, row and onToggle, so a
            // change in any of them rebuilds it.
            val longInvalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if (modeFlags == 32) 1 else 0) or
                (if (rowFlags != 4) 0 else 1) or (if (toggleFlags == 256) 1 else 0)
            var onLong = comp.rememberedValue()
            if (longInvalid != 0 || onLong === empty) {
                // In selection mode a long press toggles the row as a tap does.
                onLong = { if (selectionMode) onToggle(row) else onLongPress(row) }
                comp.updateRememberedValue(onLong)
            }
            val clickable = background.combinedClickable(onClickLabel = clickLabel, onLongClickLabel = longClickLabel, onLongClick = onLong as () -> Unit, onClick = clickAction)
            // Selection mode changes whether the state text is set at all, so a change in mode,
            // row or state text rebuilds the block.
            val semanticsInvalid = (modeFlags == 32) or (rowFlags == 4) or comp.changed(stateDescription)
            var semanticsBlock = comp.rememberedValue()
            if (semanticsInvalid || semanticsBlock === empty) {
                semanticsBlock = { receiver: SemanticsPropertyReceiver ->
                    receiver.contentDescription = listOfNotNull(row.sender.name, row.message.subject, row.header.previewText, row.message.timestamp).joinToString(", ")
                    if (selectionMode) {
                        receiver.stateDescription = stateDescription
                    }
                }
                comp.updateRememberedValue(semanticsBlock)
            }
            // clearAndSetSemantics drops the children's own semantics, so screen readers read the
            // whole row as this one description.
            val withSemantics = clickable.clearAndSetSemantics(semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
            emitColumnNode(comp, withSemantics, Arrangement.Top, Alignment.Start) { comp ->
                val centerVertically = Alignment.CenterVertically
            val startPadding: Float
            // In selection mode the start padding shrinks from 16 dp to 4 dp, which leaves room
            // for the checkbox.
            if (selectionMode) {
                comp.startReplaceGroup(-1055042354)
                comp.endReplaceGroup()
                startPadding = 4.0f
            } else {
                comp.startReplaceGroup(-1054964017)
                comp.endReplaceGroup()
                startPadding = 16.0f
            }
                val padded = root.padding(start = (startPadding).dp, top = 16.0f.dp, end = 16.0f.dp, bottom = 16.0f.dp)
                emitRowNode(comp, padded, Arrangement.Start, centerVertically) { comp ->
            if (selectionMode) {
                comp.startReplaceGroup(1497751583)
                val checked = row.selected
                // The checkbox callback ignores the new value and toggles through onToggle, so the
                // row's selected flag stays the single source of state.
                val checkInvalid = (if (toggleFlags == 256) 1 else 0) or (if (rowFlags != 4) 0 else 1)
                var onChecked = comp.rememberedValue()
                if (checkInvalid != 0 || onChecked === empty) {
                    onChecked = { _: Boolean -> onToggle(row) }
                    comp.updateRememberedValue(onChecked)
                }
                runComposable(comp) { Checkbox(checked, onChecked as (Boolean) -> Unit) }
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(1497924563)
                comp.endReplaceGroup()
            }
            // A removed row hides its images, because hideImages receives row.removed.
            ListItemRow(0, comp, null, row.header.imageUrl, row.sender.badgeUrl, row.removed)
                    // rowFlags passes on what is already known about row, so the header need not
                    // compare it again.
                    MessageBubbleHeader(row, root.padding(start = 12.0f.dp), comp, rowFlags)
                }
            val dividerWidth = root.fillMaxWidth()
                // The divider is inset 16 dp on both sides, below the padded row.
                runComposable(comp) { HorizontalDivider(dividerWidth.padding(horizontal = 16.0f.dp)) }
            }
            resolvedModifier = root
        } else {
            comp.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> MessageBubble(row, selectionMode, onToggle, onLongPress, resolvedModifier, c, changed or 1) }
        }
    }

    /**
     * The conversation row's status line: the delivery status icon and text, the time of the last
     * message (bold while unread) and the unread count, in the muted colour when the conversation is
     * muted.
     */
    private fun ConversationStatusRow(
        statusIcon: Int?,
        timestamp: String?,
        unreadCount: Int,
        muted: Boolean,
        unread: Boolean,
        status: String?,
        composer: Composer
    ) {
        runComposable(composer) {
            Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(4.0f.dp), Alignment.CenterVertically) {
                if (statusIcon != null) {
                    Icon(painterResource(statusIcon), null, Modifier.size(16.0f.dp))
                }
                // The status text takes the spare width and ends in an ellipsis, which pushes the
                // time and the badge to the end of the line.
                Text(status ?: "", Modifier.weight(1.0f), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                Text(timestamp ?: "", style = MaterialTheme.typography.bodySmall, fontWeight = if (unread) FontWeight.Bold else null)
                if (unreadCount > 0) {
                    // The badge appears only for a positive count. Its colour turns to outline
                    // while the conversation is muted.
                    Badge(containerColor = if (muted) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.primary) { Text(unreadCount.toString()) }
                }
            }
        }
    }

    @JvmStatic
    fun ErrorDialogText(
        changed: Int,
        composer: Composer,
        modifier: Modifier?,
        title: String?,
        subtitle: String?,
        verified: Boolean
    ) {
        var shownTitle = title
        val comp = composer
        comp.startRestartGroup(-1317674204)
        // The slots are title (bits 1–3), subtitle (4–6) and verified (7–9), while modifier is
        // fixed at 0xc00.
        val dirty = changed or (if (comp.changed(title)) 4 else 2) or (if (comp.changed(subtitle)) 32 else 16) or
            (if (comp.changed(verified)) 256 else 128) or 0xc00
        var resolvedModifier: Modifier? = null
        if ((dirty and 0x493) != 1170 || !comp.skipping) {
            val root = Modifier
            val fullWidth = root.fillMaxWidth()
            val centerVertically = Alignment.CenterVertically
            val start = Arrangement.Start
            emitRowNode(comp, fullWidth, start, centerVertically) { comp ->
            // The inner row takes weight 1 and fills it, so the trailing text takes the rest.
            emitRowNode(comp, Modifier.weight(1.0f, true), start, centerVertically) { comp ->
            if (title == null) {
                    // A null title shows a resource string instead. shownTitle is only reassigned,
                    // so the restart still passes the original null title.
                    shownTitle = composableValue(comp) { stringResource(2131953049) }
            } else {
                comp.startReplaceGroup(1837167366)
                comp.endReplaceGroup()
            }
                val labelStyle = composableValue(comp) { MaterialTheme.typography.labelMedium }
                runComposable(comp) { Text(shownTitle.orEmpty(), color = composableValue(comp) { MaterialTheme.colorScheme.onSurface }, overflow = TextOverflow.Ellipsis, maxLines = 1, style = labelStyle) }
            // The verified icon follows the name inside the weighted inner row, so a long name
            // gets ellipsised before it can push the icon out.
            if (verified) {
                comp.startReplaceGroup(1117945789)
                    runComposable(comp) { Icon(composableValue(comp) { painterResource(2131231430) }, null, root.size(IconSize.LARGE.dp.value.dp), composableValue(comp) { MaterialTheme.colorScheme.onSurface }) }
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(1118323462)
                comp.endReplaceGroup()
            }
            }
            // A 4 dp gap sits between the name group and the subtitle.
            emitBoxNode(comp, Modifier.size(4.dp))
            val captionStyle = composableValue(comp) { MaterialTheme.typography.labelSmall }
            // The subtitle takes whatever width the weighted inner row leaves, aligned to the end
            // and cut to one line.
            runComposable(comp) { Text(subtitle.orEmpty(), color = composableValue(comp) { MaterialTheme.colorScheme.onSurfaceVariant }, textAlign = TextAlign.End, overflow = TextOverflow.Ellipsis, maxLines = 1, style = captionStyle) }
            }
            resolvedModifier = root
        } else {
            comp.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ErrorDialogText(changed or 1, c, resolvedModifier, title, subtitle, verified) }
        }
    }

    @JvmStatic
    fun PlaceholderSkeleton(composer: Composer, changed: Int) {
        val comp = composer
        comp.startRestartGroup(-92316609)
        if (changed != 0 || !comp.skipping) {
            val root = Modifier
            // The bottom padding is left out, so the 16 dp spacer placed before the divider
            // provides it.
            val padded = root.padding(start = 16.0f.dp, top = 16.0f.dp, end = 16.0f.dp)
            val start = Alignment.Start
            val top = Arrangement.Top
            emitColumnNode(comp, padded, top, start) { comp ->
                val centerVertically = Alignment.CenterVertically
                emitRowNode(comp, root, Arrangement.Start, centerVertically) { comp ->
                    IllustrationHeader(comp, 0)
                    val indented = root.padding(start = 12.0f.dp)
                    emitColumnNode(comp, indented, top, start) { comp ->
                        emitBoxNode(comp, root.fillMaxWidth().height(16.0f.dp).clip(composableValue(comp) { MaterialTheme.shapes.small }).background(composableValue(comp) { MaterialTheme.colorScheme.surfaceVariant }))
                        // The bars are full width, 150 dp and 200 dp wide, each 16 dp tall,
                        // separated by 2 dp and 4 dp gaps.
                        emitBoxNode(comp, Modifier.size(2.dp))
                        emitBoxNode(comp, root.width(150.0f.dp).height(16.0f.dp).clip(composableValue(comp) { MaterialTheme.shapes.small }).background(composableValue(comp) { MaterialTheme.colorScheme.surfaceVariant }))
                        emitBoxNode(comp, Modifier.size(4.dp))
                        emitBoxNode(comp, root.width(200.0f.dp).height(16.0f.dp).clip(composableValue(comp) { MaterialTheme.shapes.small }).background(composableValue(comp) { MaterialTheme.colorScheme.surfaceVariant }))
            }
            }
                // A 16 dp gap separates the row from the divider that closes the skeleton.
                emitBoxNode(comp, Modifier.size(16.dp))
                runComposable(comp) { HorizontalDivider() }
            }
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> PlaceholderSkeleton(c, changed or 1) }
        }
    }

    @JvmStatic
    fun SubtitleText(
        text: String?,
        fromMe: Boolean,
        removed: Boolean,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        var shownText = text
        val comp = composer
        comp.startRestartGroup(1366636681)
        val dirty = changed or (if (comp.changed(text)) 4 else 2) or (if (comp.changed(fromMe)) 32 else 16) or
            (if (comp.changed(removed)) 256 else 128) or 0xc00
        var resolvedModifier: Modifier? = null
        if ((dirty and 0x493) != 1170 || !comp.skipping) {
            // A removed row always shows empty text, whatever text holds.
            if (removed) {
                comp.startReplaceGroup(1478537557)
                comp.endReplaceGroup()
                shownText = ""
            } else if (fromMe && text != null || text != null) {
                comp.startReplaceGroup(-922134544)
                comp.endReplaceGroup()
            } else {
                // A null text on a row that is not removed falls back to a resource string.
                shownText = composableValue(comp) { stringResource(2131953012) }
            }
            val color = composableValue(comp) { MaterialTheme.colorScheme.onSurfaceVariant }
            val style = composableValue(comp) { MaterialTheme.typography.labelMedium }
            val root = Modifier
            runComposable(comp) { Text(shownText.orEmpty(), modifier = root, color = color, overflow = TextOverflow.Ellipsis, maxLines = 1, style = style) }
            resolvedModifier = root
        } else {
            comp.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> SubtitleText(text, fromMe, removed, resolvedModifier, c, changed or 1) }
        }
    }

    @JvmStatic
    fun ComposeViewHost(
        onDismiss: () -> Unit,
        config: DialogProperties,
        content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val comp = composer
        comp.startRestartGroup(826668973)
        var dirty: Int
        // The slots are onDismiss (bits 1–3), config (4–6) and content (7–9); each is compared
        // only when the caller left its slot empty.
        if ((changed and 6) == 0) {
            dirty = (if (comp.changedInstance(onDismiss)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(config)) 32 else 16)
        }
        val flags = if ((changed and 0x180) == 0) dirty or (if (comp.changedInstance(content)) 256 else 128) else dirty
        // 0x93 checks the force bit and the low bit of three slots; 146 (0x92) means all three
        // read same.
        if ((flags and 0x93) != 146 || !comp.skipping) {
            // compose-ui's Dialog: its window wrapper keeps a saved id, follows the view, density
            // and direction, and is disposed with the composition.
            runComposable(comp) {
                Dialog(onDismissRequest = onDismiss, properties = config, content = content as @Composable () -> Unit)
            }
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ComposeViewHost(onDismiss, config, content, c, changed or 1) }
        }
    }

    @JvmStatic
    fun CenteredContainer(
        changed: Int,
        composer: Composer,
        modifier: Modifier,
        content: (Composer, Int) -> Any?
    ) {
        val comp = composer
        comp.startRestartGroup(1090521195)
        // The modifier uses slot 0 and content uses slot 1. The shift on the next call hands
        // content's slot down to bits 1–3 as its own changed value.
        val dirty = (if (comp.changed(modifier)) 4 else 2) or changed or (if (comp.changedInstance(content)) 32 else 16)
        if ((dirty and 0x13) != 18 || !comp.skipping) {
            // One layout node sized to its content, with the children centred in it.
            emitBoxNode(comp, modifier, Alignment.Center) { c -> content(c, (dirty shr 3) and 0xe) }
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> CenteredContainer(changed or 1, c, modifier, content) }
        }
    }

    @JvmStatic
    fun IconLabelRow(
        title: String,
        color: Long,
        showCheck: Boolean,
        count: Int?,
        icon: Icon2?,
        composer: Composer,
        changed: Int
    ) {
        val comp = composer
        comp.startRestartGroup(-1735035684)
        // Slot 0 is unused; title starts at bits 4–6, followed by color, showCheck, count and
        // icon.
        val dirty = changed or (if (comp.changed(title)) 32 else 16) or (if (comp.changed(color)) 256 else 128) or
            (if (comp.changed(showCheck)) 2048 else 1024) or (if (comp.changed(count)) 16384 else 8192) or
            (if (comp.changed(icon)) 131072 else 65536)
        // 0x12491 checks the force bit and the low bit of the five used slots; 74896 (0x12490)
        // means all five read same.
        if ((0x12491 and dirty) != 74896 || !comp.skipping) {
            val root = Modifier
            if (icon != null) {
                comp.startReplaceGroup(1483540091)
                // icon.tint and color hold a packed Color value; toULong turns the Long back into
                // that value without changing any bits.
                runComposable(comp) { Icon(composableValue(comp) { painterResource(icon.iconRes) }, null, root.size(IconSize.LARGE.dp.value.dp), Color(icon.tint.toULong())) }
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(1483765926)
                comp.endReplaceGroup()
            }
            runComposable(comp) { Text(title, color = Color(color.toULong()), overflow = TextOverflow.Ellipsis, maxLines = 1, style = composableValue(comp) { MaterialTheme.typography.titleSmall }) }
            if (showCheck) {
                comp.startReplaceGroup(1483991916)
                // The check icon takes the title's colour, so it matches the text in both the
                // selected and the plain state.
                runComposable(comp) { Icon(composableValue(comp) { painterResource(2131230943) }, null, root.size(IconSize.LARGE.dp.value.dp), Color(color.toULong())) }
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(1484232166)
                comp.endReplaceGroup()
            }
            // The badge shows whenever count is non-null, so 0 is shown as well.
            if (count != null) {
                comp.startReplaceGroup(1484261120)
                val badgeColor = composableValue(comp) { MaterialTheme.colorScheme.primary }
                runComposable(comp) { Badge(containerColor = badgeColor) { Text(count.toString()) } }
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(1484389894)
                comp.endReplaceGroup()
            }
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> IconLabelRow(title, color, showCheck, count, icon, c, changed or 1) }
        }
    }

    @JvmStatic
    fun ClickableCard(
        onClick: () -> Unit,
        title: String,
        selected: Boolean,
        modifier: Modifier?,
        showCheck: Boolean,
        count: Int?,
        icon: Icon2?,
        description: String?,
        containerColor: Long,
        contentColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var check = showCheck
        var container = containerColor
        var content = contentColor
        val comp = composer
        comp.startRestartGroup(1346)
        var flags: Int
        // onClick, title and selected use slots 1 to 3, and each is compared only when changed
        // leaves that slot empty.
        if ((changed and 6) == 0) {
            flags = (if (comp.changedInstance(onClick)) 4 else 2) or changed
        } else {
            flags = changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (comp.changed(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            flags = flags or (if (comp.changed(selected)) 256 else 128)
        }
        // Default bits: 8 for modifier, 0x10 for showCheck, 0x20 for count, 0x40 for icon, 0x100
        // for containerColor and 0x200 for contentColor.
        val modifierDefault = defaults and 8
        var currentModifier = modifier
        if (modifierDefault != 0) {
            // A defaulted parameter has its slot marked 3 (both bits set) and is never compared.
            flags = flags or 0xc00
        } else if ((changed and 0xc00) == 0) {
            flags = flags or (if (comp.changed(modifier)) 2048 else 1024)
        }
        val checkDefault = defaults and 0x10
        if (checkDefault != 0) {
            flags = flags or 0x6000
        } else if ((changed and 0x6000) == 0) {
            flags = flags or (if (comp.changed(check)) 16384 else 8192)
        }
        val countDefault = defaults and 0x20
        var currentCount = count
        if (countDefault != 0) {
            flags = flags or 0x30000
        } else if ((0x30000 and changed) == 0) {
            flags = flags or (if (comp.changed(count)) 131072 else 65536)
        }
        val iconDefault = defaults and 0x40
        // 1572864 is 0x180000, slot 7 marked 3, which applies when icon is defaulted. Otherwise
        // bit 21 of changed chooses an identity or an equality comparison.
        var iconFlag = 1572864
        if (iconDefault == 0) {
            if ((changed and 0x180000) == 0) {
                iconFlag = if (if ((changed and 0x200000) == 0) comp.changed(icon) else comp.changedInstance(icon)) 1048576 else 524288
                flags = flags or iconFlag
            }
        } else {
            flags = flags or iconFlag
        }
        if ((changed and 0xc00000) == 0) {
            flags = flags or (if (comp.changed(description)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            // A defaulted container colour is never compared and counts as "same" (33554432); the
            // same applies to the content colour below.
            val containerFlag = if ((defaults and 0x100) == 0 && comp.changed(container)) 67108864 else 33554432
            flags = flags or containerFlag
        }
        var dirty = if ((changed and 0x30000000) == 0) {
            flags or (if ((defaults and 0x200) == 0 && comp.changed(content)) 536870912 else 268435456)
        } else {
            flags
        }
        val resolvedContent: Long
        val resolvedIcon: Icon2?
        if ((dirty and 0x12492493) != 306783378 || !comp.skipping) {
            comp.startDefaults()
            // On a restart whose defaults are still valid, the defaults group is skipped and the
            // values passed back by the restart lambda are reused.
            if ((changed and 1) != 0 && !comp.defaultsInvalid) {
                comp.skipToGroupEnd()
                if ((defaults and 0x100) != 0) {
                    // 0xf1ffffff clears bits 25–27 (the container slot) and 0x8fffffff clears bits
                    // 28–30 (the content slot), so a defaulted colour does not mark the call
                    // dirty.
                    dirty = dirty and 0xf1ffffff.toInt()
                }
                dirty = if ((defaults and 0x200) != 0) dirty and 0x8fffffff.toInt() else dirty
                resolvedIcon = icon
            } else {
                // A defaulted modifier becomes Modifier, a defaulted check becomes false, and a
                // defaulted count or icon becomes null.
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                if (checkDefault != 0) {
                    check = false
                }
                var defaultIcon: Icon2? = null
                if (countDefault != 0) {
                    currentCount = null
                }
                if (iconDefault == 0) {
                    defaultIcon = icon
                }
                resolvedIcon = defaultIcon
                if ((defaults and 0x100) != 0) {
                    // The default container colour is the theme surface, packed into a Long.
                    container = composableValue(comp) { MaterialTheme.colorScheme.surface }.value.toLong()
                    dirty = dirty and 0xf1ffffff.toInt()
                }
                if ((defaults and 0x200) != 0) {
                    // The default content colour depends on selected: primary when selected,
                    // onSurface otherwise. Each lookup sits in its own replace group.
                    if (selected) {
                        comp.startReplaceGroup(40562603)
                        content = composableValue(comp) { MaterialTheme.colorScheme.primary }.value.toLong()
                        comp.endReplaceGroup()
                    } else {
                        comp.startReplaceGroup(40621193)
                        content = composableValue(comp) { MaterialTheme.colorScheme.onSurface }.value.toLong()
                        comp.endReplaceGroup()
                    }
                    dirty = dirty and 0x8fffffff.toInt()
                }
            }
            comp.endDefaults()
            // Height is at most 36 dp (the minimum is left at its default).
            val sized = (currentModifier ?: Modifier).heightIn(max = 36.0f.dp)
            // 8388608 in bits 22–24 means description changed, which rebuilds the semantics block.
            val descriptionInvalid = if ((dirty and 0x1c00000) != 8388608) 0 else 1
            var semanticsBlock = comp.rememberedValue()
            if (descriptionInvalid != 0 || semanticsBlock === Composer.Empty) {
                // A null description leaves the card's content description unset.
                semanticsBlock = { receiver: SemanticsPropertyReceiver -> if (description != null) receiver.contentDescription = description }
                comp.updateRememberedValue(semanticsBlock)
            }
            val withSemantics = sized.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
            val shape = composableValue(comp) { MaterialTheme.shapes.large }
            resolvedContent = content
            // The card's row: the icon, the title in the content colour, the check and the count.
            val rowCheck = check
            val rowCount = currentCount
            val containerValue = container
            runComposable(comp) {
                Surface(onClick, withSemantics, shape = shape, color = Color(containerValue.toULong()), contentColor = Color(resolvedContent.toULong())) {
                    Row(Modifier.padding(horizontal = 12.0f.dp), horizontalArrangement = Arrangement.spacedBy(4.0f.dp), verticalAlignment = Alignment.CenterVertically) {
                        IconLabelRow(title, resolvedContent, rowCheck, rowCount, resolvedIcon, currentComposer, 0)
                    }
                }
            }
        } else {
            comp.skipToGroupEnd()
            resolvedIcon = icon
            resolvedContent = content
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            // The restart passes back the resolved values together with the same defaults bits.
            scope.updateScope { c, _ -> ClickableCard(onClick, title, selected, currentModifier, check, currentCount, resolvedIcon, description, container, resolvedContent, c, changed or 1, defaults) }
        }
    }

    @JvmStatic
    fun IconTitle(
        title: String,
        color: Long,
        icon: Icon2?,
        composer: Composer,
        changed: Int
    ) {
        val comp = composer
        comp.startRestartGroup(1286194034)
        val dirty = changed or (if (comp.changed(title)) 32 else 16) or (if (comp.changed(color)) 256 else 128) or
            (if (comp.changed(icon)) 2048 else 1024)
        // 0x491 checks the force bit and slots 1 to 3 (title, color, icon); 1168 (0x490) means all
        // three read same.
        if ((dirty and 0x491) != 1168 || !comp.skipping) {
            if (icon != null) {
                comp.startReplaceGroup(1603370405)
                val painter = composableValue(comp) { painterResource(icon.iconRes) }
                val iconSize = IconSize.LARGE.dp.value
                runComposable(comp) { Icon(painter, null, Modifier.size(iconSize.dp), Color(icon.tint.toULong())) }
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(1603596240)
                comp.endReplaceGroup()
            }
            runComposable(comp) { Text(title, color = Color(color.toULong()), overflow = TextOverflow.Ellipsis, maxLines = 1, style = composableValue(comp) { MaterialTheme.typography.bodySmall }) }
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> IconTitle(title, color, icon, c, changed or 1) }
        }
    }

    @JvmStatic
    fun InfoSection(
        listing: InfoData,
        sender: String,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val preview = listing.preview
        val subtitle = preview.subtitle
        val comp = composer
        comp.startRestartGroup(-697052819)
        var dirty: Int
        if ((changed and 6) == 0) {
            // Bit 3 of changed selects identity comparison for listing; otherwise it is compared
            // with equals.
            dirty = (if (if ((changed and 8) == 0) comp.changed(listing) else comp.changedInstance(listing)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(sender)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (comp.changed(modifier)) 256 else 128)
        }
        if ((dirty and 0x93) != 146 || !comp.skipping) {
            comp.startReplaceGroup(147148009)
            comp.endReplaceGroup()
            // A null subtitle is passed to the format as an empty string.
            val description = composableValue(comp) { stringResource(2131953031, sender, listing.title, subtitle ?: "") }
            val title = listing.title
            val imageUrl = preview.imageUrl
            // (dirty shl 18) and 0xe000000 moves this call's modifier slot (bits 7–9) to bits
            // 25–27, where LabeledDetail keeps its modifier. 0xc00000 marks LabeledDetail's slot 7
            // as fixed.
            LabeledDetail(
                description, title, subtitle, bubbleShape(listing.location), listing.fillWidth, imageUrl,
                listing.showImage, modifier, comp, ((dirty shl 18) and 0xe000000) or 0xc00000
            )
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> InfoSection(listing, sender, modifier, c, changed or 1) }
        }
    }

    /** A chat bubble's shape: rounded, with a small corner at the bottom start where it joins the next bubble of its group (location 0: alone). */
    private fun bubbleShape(location: Int): Shape =
        RoundedCornerShape(16.0f.dp, 16.0f.dp, 16.0f.dp, if (location == 0) 16.0f.dp else 4.0f.dp)

    @JvmStatic
    fun LabeledDetail(
        description: String,
        title: String,
        subtitle: String?,
        shape: Shape,
        fillWidth: Boolean,
        imageUrl: String?,
        showImage: Boolean,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val comp = composer
        comp.startRestartGroup(-1574146493)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (comp.changed(description)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (comp.changed(subtitle)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (comp.changed(shape)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (comp.changed(fillWidth)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (comp.changed(imageUrl)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (comp.changed(showImage)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            // This slot belongs to a fixed value, so a constant is compared in place of a
            // parameter.
            dirty = dirty or (if (comp.changed(1)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (comp.changed(modifier)) 67108864 else 33554432)
        }
        // 0x2492493 checks the force bit and the low bit of nine slots; 38347922 (0x2492492) means
        // all nine read same.
        if ((0x2492493 and dirty) != 38347922 || !comp.skipping) {
            val empty = Composer.Empty
            val fullWidth = modifier.fillMaxWidth()
            emitBoxNode(comp, fullWidth, Alignment.BottomStart) { comp ->
                val bottom = Alignment.Bottom
            var target: Modifier = Modifier
            // The row is limited to two thirds of the width, so even a bubble that fills its width
            // leaves the last third of the row empty.
            val partialWidth = target.fillMaxWidth(0.6666667f)
                emitRowNode(comp, partialWidth, Arrangement.Start, bottom) { comp ->
            if (showImage) {
                // The avatar image loads from imageUrl, clipped to the large shape and sized by
                // IllustrationSize.SMALL.
                comp.startReplaceGroup(-61631472)
                runComposable(comp) { PlaceholderImage(imageUrl, 2131231362, null, Modifier.size(IllustrationSize.SMALL.dp).clip(MaterialTheme.shapes.large)) }
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-61557940)
                // The wide spacer stands in for the avatar's width, so the bubble keeps its offset.
                emitBoxNode(comp, Modifier.width(IllustrationSize.SMALL.dp))
                comp.endReplaceGroup()
            }
                    emitBoxNode(comp, Modifier.size(4.dp))
            val background = composableValue(comp) { MaterialTheme.colorScheme.surfaceVariant }
            val content = composableValue(comp) { MaterialTheme.colorScheme.onSurface }
            val secondary = composableValue(comp) { MaterialTheme.colorScheme.onSurfaceVariant }
            val primary = composableValue(comp) { MaterialTheme.colorScheme.primary }
            // Selected text inside the bubble uses primary for the handles and primary at 40 %
            // alpha for the highlight.
            val selectionColors = TextSelectionColors(primary, primary.copy(alpha = 0.4f))
            // With fillWidth, the bubble stretches across the two-thirds row; otherwise it wraps
            // its text.
            if (fillWidth) {
                target = target.fillMaxWidth()
            }
            // The block is rebuilt only when description's slot reads 4 (different).
            val descriptionInvalid = if ((dirty and 0xe) == 4) 1 else 0
            var semanticsBlock = comp.rememberedValue()
            if (descriptionInvalid != 0 || semanticsBlock === empty) {
                semanticsBlock = { receiver: SemanticsPropertyReceiver -> receiver.contentDescription = description }
                comp.updateRememberedValue(semanticsBlock)
            }
            val withSemantics = target.clearAndSetSemantics(semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
            runComposable(comp) {
                CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
                    // The surface takes the bubble shape, surfaceVariant as background and
                    // onSurface as content colour.
                    Surface(withSemantics, shape, background, content) {
                        Column(Modifier.padding(12.0f.dp)) {
                            Text(title, style = MaterialTheme.typography.bodyMedium)
                            if (subtitle != null) {
                                Text(subtitle, color = secondary, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                }
            }
                }
            }
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> LabeledDetail(description, title, subtitle, shape, fillWidth, imageUrl, showImage, modifier, c, changed or 1) }
        }
    }

    @JvmStatic
    fun ConditionalDivider(
        modifier: Modifier?,
        lineModifier: Modifier,
        showAvatar: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var withAvatar = showAvatar
        val comp = composer
        comp.startRestartGroup(475534631)
        // Slot 0 is fixed to 3 with 6. lineModifier is never compared here, so the bits for its
        // slot come only from changed.
        var dirty = changed or 6
        val avatarDefault = defaults and 4
        if (avatarDefault != 0) {
            // A defaulted showAvatar marks slot 2 as 3 (0x180) and resets the mask from changed.
            dirty = changed or 0x186
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (comp.changed(withAvatar)) 256 else 128)
        }
        var resolvedModifier: Modifier? = null
        if ((dirty and 0x93) != 146 || !comp.skipping) {
            // The default for showAvatar is true.
            if (avatarDefault != 0) {
                withAvatar = true
            }
            val centerVertically = Alignment.CenterVertically
            val root = Modifier
            emitRowNode(comp, root, Arrangement.Start, centerVertically) { comp ->
            if (withAvatar) {
                comp.startReplaceGroup(2016086301)
                    // The avatar placeholder is clipped to the large shape and filled with
                    // surfaceVariant.
                    emitBoxNode(comp, root.clip(composableValue(comp) { MaterialTheme.shapes.large }).size(IllustrationSize.SMALL.dp).background(composableValue(comp) { MaterialTheme.colorScheme.surfaceVariant }))
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(2016279710)
                // The wide spacer stands in for the avatar's width, so the bubble keeps its offset.
                emitBoxNode(comp, Modifier.width(IllustrationSize.SMALL.dp))
                comp.endReplaceGroup()
            }
                emitBoxNode(comp, Modifier.size(4.dp))
                // The line takes its size from lineModifier and the theme's large shape and
                // colour.
                emitBoxNode(comp, lineModifier.clip(composableValue(comp) { MaterialTheme.shapes.large }).background(composableValue(comp) { MaterialTheme.colorScheme.surfaceVariant }))
            }
            resolvedModifier = root
        } else {
            comp.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ConditionalDivider(resolvedModifier, lineModifier, withAvatar, c, changed or 1, defaults) }
        }
    }

    @JvmStatic
    fun ActionDialog(
        onClick: () -> Unit,
        label: AnnotatedString,
        selected: Boolean,
        icon: Icon2,
        modifier: Modifier,
        title: String?,
        value: String?,
        onAction: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val comp = composer
        comp.startRestartGroup(-1458922467)
        // The slots are onClick, label, selected, icon, modifier, title, value and onAction, in
        // bits 1–3 through 22–24.
        val dirty = changed or (if (comp.changedInstance(onClick)) 4 else 2) or (if (comp.changed(label)) 32 else 16) or
            (if (comp.changed(selected)) 256 else 128) or (if (comp.changed(icon)) 2048 else 1024) or
            (if (comp.changed(modifier)) 16384 else 8192) or (if (comp.changed(title)) 131072 else 65536) or
            (if (comp.changed(value)) 1048576 else 524288) or (if (comp.changedInstance(onAction)) 8388608 else 4194304)
        if ((0x492493 and dirty) != 4793490 || !comp.skipping) {
            val selectedText = composableValue(comp) { stringResource(2131952729) }
            // The row is limited to 56 dp in height, and the whole row calls onClick.
            val clickable = modifier.heightIn(max = 56.0f.dp).clickable(onClick = onClick)
            val selectedChanged = (dirty and 0x380) == 256
            // The state text is rebuilt when the resource string or selected changes.
            val semanticsInvalid = comp.changed(selectedText) or selectedChanged
            var semanticsBlock = comp.rememberedValue()
            if (semanticsInvalid || semanticsBlock === Composer.Empty) {
                // A selected row announces the selected-state text.
                semanticsBlock = { receiver: SemanticsPropertyReceiver -> if (selected) receiver.stateDescription = selectedText }
                comp.updateRememberedValue(semanticsBlock)
            }
            // The row shows the suggestion's icon when it has one, its label and the line under it, and
            // the query that the action fills in.
            runComposable(comp) {
                Surface(clickable.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)) {
                    Row(Modifier.padding(horizontal = 16.0f.dp), Arrangement.spacedBy(12.0f.dp), Alignment.CenterVertically) {
                        // The icon is drawn only while the row is selected, tinted with the icon's
                        // packed colour.
                        if (selected) {
                            Icon(painterResource(icon.iconRes), null, tint = Color(icon.tint.toULong()))
                        }
                        Column(Modifier.weight(1.0f)) {
                            Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            if (title != null) {
                                Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                        if (value != null) {
                            // The action button appears only for a non-null value and shows value
                            // as its text.
                            androidx.compose.material3.TextButton(onClick = onAction) { Text(value) }
                        }
                    }
                }
            }
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ActionDialog(onClick, label, selected, icon, modifier, title, value, onAction, c, changed or 1) }
        }
    }

    @JvmStatic
    fun TappableSection(
        tile: LocationPermissionWidgetState,
        onClick: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val comp = composer
        comp.startRestartGroup(-103985965)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) comp.changed(tile) else comp.changedInstance(tile)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.changedInstance(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (comp.changed(modifier)) 256 else 128)
        }
        if ((dirty and 0x93) != 146 || !comp.skipping) {
            // BackgroundColors.resolve turns the tile's colour into a Color, using the composer.
            val color = BackgroundColors.resolve(tile.backgroundColor, comp)
            // The widget's title with its button, which asks for the location permission.
            runComposable(comp) {
                Surface(modifier, color = color) {
                    Column(Modifier.padding(16.0f.dp), Arrangement.spacedBy(8.0f.dp)) {
                        Text(tile.title, style = MaterialTheme.typography.titleMedium)
                        androidx.compose.material3.Button(onClick = onClick) { Text(tile.buttonText) }
                    }
                }
            }
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> TappableSection(tile, onClick, modifier, c, changed or 1) }
        }
    }

    @JvmStatic
    fun SelectableOption(
        input: TextFieldState,
        text: String,
        onClear: () -> Unit,
        hint: String,
        modifier: Modifier,
        enabled: Boolean,
        keyboard: InputTransformation?,
        testTag: String?,
        leading: ((Composer, Int) -> Any?)?,
        composer: Composer,
        changed: Int
    ) {
        val comp = composer
        comp.startRestartGroup(1938473836)
        // Only input, text, onClear, hint, modifier and enabled are compared. keyboard, testTag
        // and leading get no comparison of their own.
        val dirty = changed or (if (comp.changed(input)) 4 else 2) or (if (comp.changed(text)) 32 else 16) or
            (if (comp.changedInstance(onClear)) 256 else 128) or (if (comp.changed(hint)) 2048 else 1024) or
            (if (comp.changed(modifier)) 16384 else 8192) or (if (comp.changed(enabled)) 131072 else 65536)
        if ((0x2492493 and dirty) != 38347922 || !comp.skipping) {
            val fullWidth = modifier.fillMaxWidth()
            val padded = fullWidth.padding(horizontal = 16.0f.dp, vertical = 4.0f.dp)
            val bottom = Alignment.Bottom
            emitRowNode(comp, padded, Arrangement.spacedBy(4.0f.dp), bottom) { comp ->
            if (leading != null) {
                comp.startReplaceGroup(-1977334251)
                // 48 marks PaddedContent's content slot as fixed so it is not compared, and
                // defaults 1 gives it the plain Modifier.
                PaddedContent(null, leading, comp, 48, 1)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-1977267942)
                comp.endReplaceGroup()
            }
            // The field's surface: its text above the input, whose hint shows while empty, and a
            // clear button once there is input.
            val fieldContent: @Composable () -> Unit = {
                Column(Modifier.padding(top = 8.0f.dp)) {
                    Text(text, Modifier.padding(horizontal = 16.0f.dp), style = MaterialTheme.typography.labelSmall)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OptionChip(input, hint, keyboard, testTag, Modifier.weight(1.0f), currentComposer, 0)
                        // The clear button shows only when the field is enabled and already holds
                        // text.
                        if (enabled && input.text.isNotEmpty()) {
                            IconButton(onClick = onClear) { Icon(painterResource(R.drawable.ic_close), null) }
                        }
                    }
                }
            }
            // The field surface takes the row's remaining width through weight 1.
            PaddedContent(Modifier.weight(1.0f, true), fieldContent as (Composer, Int) -> Any?, comp, 48, 0)
            }
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> SelectableOption(input, text, onClear, hint, modifier, enabled, keyboard, testTag, leading, c, changed or 1) }
        }
    }

    @JvmStatic
    fun OptionChip(
        input: TextFieldState,
        text: String,
        keyboard: InputTransformation?,
        testTag: String?,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val comp = composer
        comp.startRestartGroup(-447926282)
        val dirty = changed or (if (comp.changed(input)) 4 else 2) or (if (comp.changed(text)) 32 else 16) or
            (if (comp.changed(keyboard)) 256 else 128) or (if (comp.changed(testTag)) 2048 else 1024) or
            (if (comp.changed(modifier)) 16384 else 8192)
        val unchanged = 0
        if ((dirty and 0x2493) != 9362 || !comp.skipping) {
            val inputFlags = dirty and 0xe
            // The remembered length state is rebuilt only when input's slot reads 4, meaning a
            // different TextFieldState.
            val inputInvalid = if (inputFlags == 4) 1 else unchanged
            var derived = comp.rememberedValue()
            if (inputInvalid != 0 || derived === Composer.Empty) {
                // derivedStateOf recomputes the length only when the text changes, and lets only
                // readers of lengthState react.
                derived = derivedStateOf { input.text.length }
                comp.updateRememberedValue(derived)
            }
            val lengthState = derived as State<Int>
            // The field starts at one line and grows up to five lines before it scrolls.
            val limits = TextFieldLineLimits.MultiLine(1, 5)
            val style = composableValue(comp) { MaterialTheme.typography.bodyLarge }.copy(color = composableValue(comp) { MaterialTheme.colorScheme.onSurface })
            val hintColor = composableValue(comp) { MaterialTheme.colorScheme.onSurfaceVariant }
            // The hint text shows while the field is empty.
            val decoration = TextFieldDecorator { innerTextField ->
                Box {
                    // The hint is drawn under the inner field, in onSurfaceVariant with the same
                    // style as the input.
                    if (lengthState.value == 0) Text(text, color = hintColor, style = style)
                    innerTextField()
                }
            }
            val cursor = SolidColor(composableValue(comp) { MaterialTheme.colorScheme.primary })
            val padded = modifier.padding(start = 16.0f.dp, top = 8.0f.dp, end = 8.0f.dp, bottom = 8.0f.dp)
            val root: Modifier = Modifier
            runComposable(comp) {
                // The test tag is added only for a non-null testTag.
                BasicTextField(
                    input, padded.then(if (testTag != null) root.testTag(testTag) else root), inputTransformation = keyboard, textStyle = style,
                    lineLimits = limits, cursorBrush = cursor, decorator = decoration,
                )
            }
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> OptionChip(input, text, keyboard, testTag, modifier, c, changed or 1) }
        }
    }

    @JvmStatic
    fun PaddedContent(
        modifier: Modifier?,
        content: (Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val comp = composer
        comp.startRestartGroup(1037336251)
        val modifierDefault = defaults and 1
        var dirty: Int
        if (modifierDefault != 0) {
            // A defaulted modifier has its slot fixed to 3 and is not compared.
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = changed or (if (comp.changed(modifier)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.changedInstance(content)) 32 else 16)
        }
        var resolvedModifier: Modifier? = null
        if ((dirty and 0x13) != 18 || !comp.skipping) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier
            } else {
                resolvedModifier = modifier
            }
            val surfaceColor = composableValue(comp) { MaterialTheme.colorScheme.surface }
            val shape = composableValue(comp) { MaterialTheme.shapes.medium }
            val surfaceModifier = resolvedModifier ?: Modifier
            // Content is called with changed 0, so it compares its own parameters.
            runComposable(comp) { Surface(surfaceModifier, shape, surfaceColor) { content(currentComposer, 0) } }
        } else {
            comp.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> PaddedContent(resolvedModifier, content, c, changed or 1, defaults) }
        }
    }

    @JvmStatic
    fun StatCard(
        label: String,
        value: String?,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val comp = composer
        comp.startRestartGroup(126868613)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (comp.changed(label)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.changed(value)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (comp.changed(modifier)) 256 else 128)
        }
        if ((dirty and 0x93) != 146 || !comp.skipping) {
            emitRowNode(comp, modifier, Arrangement.spacedBy(8.0f.dp), Alignment.Top) { comp ->
                val labelStyle = composableValue(comp) { MaterialTheme.typography.titleSmall }
                val labelColor = composableValue(comp) { MaterialTheme.colorScheme.onSurface }
                runComposable(comp) { Text(label, modifier = Modifier.width(140.0f.dp), color = labelColor, overflow = TextOverflow.Ellipsis, maxLines = 3, style = labelStyle) }
                val valueStyle = composableValue(comp) { MaterialTheme.typography.labelMedium }
                val valueColor = composableValue(comp) { MaterialTheme.colorScheme.onSurface }
                val bottom = Alignment.Bottom
                // A null value shows as empty text.
                runComposable(comp) { Text(value.orEmpty(), modifier = Modifier.align(bottom).weight(1.0f, true), color = valueColor, overflow = TextOverflow.Ellipsis, maxLines = 3, style = valueStyle) }
            }
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> StatCard(label, value, modifier, c, changed or 1) }
        }
    }

    @JvmStatic
    fun ListSection(
        items: List<SectionItem>,
        onItemClick: (Any) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val comp = composer
        comp.startRestartGroup(1321412544)
        val flags: Int
        if ((changed and 6) == 0) {
            flags = changed or (if (if ((changed and 8) == 0) comp.changed(items) else comp.changedInstance(items)) 4 else 2)
        } else {
            flags = changed
        }
        // The modifier slot is fixed to 3 with 0x180 and never compared.
        val dirty = (if ((changed and 0x30) == 0) flags or (if (comp.changedInstance(onItemClick)) 32 else 16) else flags) or 0x180
        var resolvedModifier: Modifier? = null
        if ((dirty and 0x93) != 146 || !comp.skipping) {
            val root = Modifier
            val listModifier = root.fillMaxWidth()
            // The collection semantics are rebuilt when items reads different, or, with bit 3 set,
            // when it is a different instance.
            val listInvalid = if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !comp.changedInstance(items))) 0 else 1
            var semanticsBlock = comp.rememberedValue()
            val empty = Composer.Empty
            if (listInvalid != 0 || semanticsBlock === empty) {
                semanticsBlock = { receiver: SemanticsPropertyReceiver -> receiver.collectionInfo = CollectionInfo(items.size, 1) }
                comp.updateRememberedValue(semanticsBlock)
            }
            val withSemantics = listModifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
            emitColumnNode(comp, withSemantics, Arrangement.Top, Alignment.Start) { comp ->
            comp.startReplaceGroup(-2104950914)
            // index counts rows from 0 and feeds each row's item info.
            val iterator = items.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val item = iterator.next()
                val nextIndex = index + 1
                val title = item.title
                val subtitle = item.subtitle
                var labels: ArrayList<String>? = null
                val detail = item.detail
                val tags = item.tags
                // Items without tags get no labels list; with tags, one label is taken from each
                // tag, in order.
                if (tags == null) {
                    comp.startReplaceGroup(-1541705127)
                    comp.endReplaceGroup()
                } else {
                    comp.startReplaceGroup(-1541705126)
                    // Capacity follows the tag count when tags is a Collection; otherwise it
                    // starts at 10.
                    labels = ArrayList(if (tags is Collection<*>) tags.size else 10)
                    for (tag in tags) {
                        labels.add(tag.label)
                    }
                    comp.endReplaceGroup()
                }
                // The click lambda is rebuilt when onItemClick or the item's instance changes.
                val clickInvalid = ((dirty and 0x70) == 32) or comp.changedInstance(item)
                var onClick = comp.rememberedValue()
                if (clickInvalid || onClick === empty) {
                    onClick = { onItemClick(item) }
                    comp.updateRememberedValue(onClick)
                }
                val clickAction = onClick as () -> Unit
                val indexChanged = comp.changed(index)
                var indexBlock = comp.rememberedValue()
                if (indexChanged || indexBlock === empty) {
                    val position = index
                    // Row index and column 0, each spanning 1: for example, the third item
                    // announces row 2.
                    indexBlock = { receiver: SemanticsPropertyReceiver -> receiver.collectionItemInfo = CollectionItemInfo(position, 1, 0, 1) }
                    comp.updateRememberedValue(indexBlock)
                }
                val rowModifier = root.semantics(false, indexBlock as SemanticsPropertyReceiver.() -> Unit)
                runComposable(comp) { SettingRow(title, subtitle, detail, labels, clickAction, rowModifier) }
                    // A 16 dp gap follows every row, including the last one.
                    emitBoxNode(comp, Modifier.size(16.dp))
                index = nextIndex
            }
            comp.endReplaceGroup()
            }
            resolvedModifier = root
        } else {
            comp.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ListSection(items, onItemClick, resolvedModifier, c, changed or 1) }
        }
    }

    /** A section entry on a clickable surface: its title, the lines under it, and its tags, each with a check mark. */
    @Composable
    private fun SettingRow(title: String, subtitle: String?, detail: String?, labels: List<String>?, onClick: () -> Unit, modifier: Modifier) {
        Surface(onClick, modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.0f.dp), Arrangement.spacedBy(4.0f.dp)) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                if (subtitle != null) {
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                }
                if (detail != null) {
                    Text(detail, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
                labels?.forEach { label ->
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.0f.dp)) {
                        Icon(painterResource(2131230943), null, Modifier.size(16.0f.dp), MaterialTheme.colorScheme.primary)
                        Text(label, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun LabelledSection(
        group: SectionGroup,
        onItemClick: (Any) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val comp = composer
        comp.startRestartGroup(1096272206)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) comp.changed(group) else comp.changedInstance(group)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.changedInstance(onItemClick)) 32 else 16)
        }
        val modifierFlags = changed and 0x180
        val root = Modifier
        if (modifierFlags == 0) {
            // The modifier compared here is always the plain Modifier, so its slot reads the same
            // on every call.
            dirty = dirty or (if (comp.changed(root)) 256 else 128)
        }
        if ((dirty and 0x93) != 146 || !comp.skipping) {
            val horizontal = root.padding(horizontal = 16.0f.dp)
            // The bottom padding adds 32 dp to the navigation bar inset, so the last row clears
            // the bar.
            val scrolled = horizontal.padding(top = 16.0f.dp, bottom = composableValue(comp) { WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() } + 32.0f.dp)
                .verticalScroll(composableValue(comp) { rememberScrollState() })
            emitColumnNode(comp, scrolled, Arrangement.Top, Alignment.Start) { comp ->
            val title = group.title
                val titleStyle = composableValue(comp) { MaterialTheme.typography.titleMedium }
                runComposable(comp) { Text(title, modifier = root.padding(vertical = 8.0f.dp), overflow = TextOverflow.Ellipsis, maxLines = 1, style = titleStyle) }
            // Only onItemClick's slot (bits 4–6) is passed on. Those are ListSection's onItemClick
            // bits, so ListSection compares items itself.
            ListSection(group.items, onItemClick, null, comp, dirty and 0x70)
            // The footer row exists only for a non-null footer.
            if (group.footer != null) {
                comp.startReplaceGroup(1280257247)
                val footer = group.footer
                    val footerColor = composableValue(comp) { MaterialTheme.colorScheme.onSurfaceVariant }
                    val footerStyle = composableValue(comp) { MaterialTheme.typography.labelSmall }
                    val end = Alignment.End
                    runComposable(comp) { Text(footer, modifier = Modifier.align(end), color = footerColor, overflow = TextOverflow.Ellipsis, maxLines = 1, style = footerStyle) }
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(1280604478)
                comp.endReplaceGroup()
            }
            }
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> LabelledSection(group, onItemClick, c, changed or 1) }
        }
    }

    @JvmStatic
    fun PrimaryLabel(
        title: String,
        content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val comp = composer
        comp.startRestartGroup(-450807102)
        val dirty = changed or (if (comp.changed(title)) 4 else 2)
        // content gets no comparison here; its slot bits come only from changed, so the body skips
        // only when the caller marks content unchanged.
        if ((dirty and 0x13) != 18 || !comp.skipping) {
            val arrangement = Arrangement.spacedBy(8.0f.dp)
            val fullWidth = Modifier.fillMaxWidth()
            emitColumnNode(comp, fullWidth, arrangement, Alignment.Start) { comp ->
                val titleStyle = composableValue(comp) { MaterialTheme.typography.titleMedium }
                runComposable(comp) { Text(title, color = composableValue(comp) { MaterialTheme.colorScheme.onSurface }, style = titleStyle) }
                // The content follows the title inside the same column.
                content.invoke(this, comp, 6)
            }
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> PrimaryLabel(title, content, c, changed or 1) }
        }
    }

}

/**
 * The id of an ad insertion form field, which the page view model matches fields by (each of the
 * form's component kinds carries it).
 */
fun FormComponentModel.extractMessageText(): String? = id
