/*
 * Holds static Android helpers: composables that drive the Composer by hand, a WebView dark-mode
 * setup, small string and list lookups, chip inflation into a ConstraintLayout Flow, and Parcel
 * field writers. SmallHeader builds its header column and passes it as content to
 * SurfaceWithLabel, which wraps it in a plain or a clickable Surface; CardHeader and TopBarAction
 * stand alone. Each composable opens a restart group, works out change bits for its parameters,
 * then either emits its content or skips to the group end, and registers an update scope that
 * reruns it. The Parcel writers frame each field with an id header. Variable-size fields reserve a
 * length slot with beginHeader, write the payload, then fill the length in with finishHeader.
 */
package unnamed

import app.ui.widget.shapes.RectangleShapeBuilder
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.UserManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import java.util.Locale
import androidx.compose.foundation.layout.width
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Surface
import kotlin.reflect.KClass
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import at.syrodor.R

object AppUiUtils {

    // Java's name for it: its Color? parameter would otherwise mangle the JVM name.
    @JvmStatic
    @JvmName("SmallHeader")
    fun SmallHeader(
        title: String,
        tint: Long,
        modifier: Modifier,
        subtitle: String?,
        highlightSubtitle: String?,
        count: Int?,
        badgeBackground: Color?,
        badgeTitle: String?,
        topTitle: String?,
        buttonText: String?,
        onClick: (() -> Unit)?,
        actionText: String?,
        action: (() -> Unit)?,
        addPaddingToContent: Boolean,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
        val composerImpl = composer
        // The group key opens the scope that endRestartGroup closes further down. Both the
        // emitting path and the skipping path reach that close.
        composerImpl.startRestartGroup(-1142982015)

        // Collect the change bits of every parameter that the caller did not already report
        var dirty: Int
        // Each parameter owns three bits in order, starting at bit 1: title at bits 1–3, tint at
        // 4–6, modifier at 7–9, and so on up to buttonText at 28–30. If the caller left a slot at
        // zero, the composer fills it. It gets the lower value (2 for title, 16 for tint) when the
        // value equals the last one, and the higher value (4, 32) when it differs.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(tint)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(subtitle)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(highlightSubtitle)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changed(count)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changed(badgeBackground)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.changed(badgeTitle)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(topTitle)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(buttonText)) 536870912 else 268435456)
        }

        // One Int holds ten slots, so the last four parameters get a second word with the same
        // layout. The two lambdas are compared by instance with changedInstance rather than by
        // equals.
        var dirty1: Int
        if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (composerImpl.changedInstance(onClick)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changed(actionText)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changedInstance(action)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changed(addPaddingToContent)) 2048 else 1024)
        }

        // The mask picks bit 0 and the lower bit of every slot, and 306783378 is that mask with
        // bit 0 cleared. The body is skipped only when all slots read unchanged, bit 0 is clear
        // and the composer is skipping. For example, a new title puts 4 where 2 was, the masked
        // value loses bit 1, and the header is rebuilt. dirty1 is checked the same way against
        // 1170.
        if (((dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170 || !composerImpl.skipping)
        ) {
            // The end action appears only when both its text and its callback are set. The same
            // flag decides whether the surface gets the test tag.
            val hasEnd = actionText != null && action != null
            // The header: the small top title, the title row with its count, badge and end action,
            // and the subtitle with its highlighted part in bold.
            val headerContent: @Composable () -> Unit = {
                Column(if (addPaddingToContent) Modifier.padding(16.dp) else Modifier, Arrangement.spacedBy(4.dp)) {
                    if (topTitle != null) {
                        Text(topTitle, style = MaterialTheme.typography.labelSmall)
                    }
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The title takes all the space left in the row and ellipsizes to one
                        // line, so the count, badge and button keep their natural width.
                        Text(title, Modifier.weight(1.0f), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
                        if (count != null) {
                            Text(count.toString(), style = MaterialTheme.typography.titleMedium)
                        }
                        if (badgeTitle != null) {
                            // Without badgeBackground the badge falls back to the theme's primary
                            // colour.
                            Badge(containerColor = badgeBackground ?: MaterialTheme.colorScheme.primary) { Text(badgeTitle) }
                        }
                        if (hasEnd) {
                            TextButton(onClick = action!!) { Text(actionText!!) }
                        }
                    }
                    if (subtitle != null) {
                        // Only the first occurrence is bolded. Example: subtitle "Due in 3 days"
                        // with highlight "3 days" gives start 7 and bold from 7 up to 13. A
                        // highlight that is null, empty or not found leaves start at -1 and the
                        // text plain.
                        val start = if (highlightSubtitle.isNullOrEmpty()) -1 else subtitle.indexOf(highlightSubtitle)
                        val text = buildAnnotatedString {
                            append(subtitle)
                            if (start >= 0) {
                                addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + highlightSubtitle!!.length)
                            }
                        }
                        Text(text, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }

            SurfaceWithLabel(
                tint,
                buttonText,
                onClick,
                modifier,
                if (hasEnd) {
                    "FeedScreen_Widgets_SmallHeader_TestTag"
                } else {
                    null
                },
                androidx.compose.runtime.internal.composableLambda(composerImpl, -524251594, true, headerContent),
                composerImpl,
                (dirty shr 3 and 0xe) or 0x30000 or (dirty shr 24 and 0x70) or
                    (dirty1 shl 6 and 0x380) or (dirty shl 3 and 0x1c00)
            )
        } else {
            composerImpl.skipToGroupEnd()
        }

        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // When the scope is invalidated, the composer calls this lambda to rerun SmallHeader
            // with the same arguments. Or-ing 1 into changed sets bit 0, which the skip test above
            // never accepts, so the rerun always emits the body. changed1 is passed on unchanged.
            scope.updateScope { c, _ -> SmallHeader(title, tint, modifier, subtitle, highlightSubtitle, count, badgeBackground, badgeTitle, topTitle, buttonText, onClick, actionText, action, addPaddingToContent, c, changed or 1, changed1) }
        }
    }

    @JvmStatic
    fun SurfaceWithLabel(
        tint: Long,
        buttonText: String?,
        onClick: (() -> Unit)?,
        modifier: Modifier,
        testTag: String?,
        content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(80010480)

        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(tint)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(buttonText)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(testTag)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 131072 else 65536)
        }

        // This is the same test over six slots: 74898 is the mask 0x12493 without bit 0. Unchanged
        // tint, buttonText, onClick, modifier, testTag and content, together with a skipping
        // composer, jump straight to the group end.
        if (((0x12493 and dirty) != 74898 || !composerImpl.skipping)) {
            // The surface becomes clickable, with the Button role and the test tag, only when both
            // buttonText and onClick are present. With either one missing it is a plain Surface
            // and testTag is not applied.
            if (buttonText != null && onClick != null) {
                composerImpl.startReplaceGroup(-114334992)

                // The semantics lambda captures nothing, so it is built once and kept in the slot
                // table. Later passes reuse the stored instance.
                var semanticsBlock = composerImpl.rememberedValue()
                if (semanticsBlock === Composer.Empty) {
                    semanticsBlock = { receiver: SemanticsPropertyReceiver -> receiver.role = Role.Button }
                    composerImpl.updateRememberedValue(semanticsBlock)
                }

                val clickableModifier = modifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)

                val surfaceModifier = if (testTag != null) clickableModifier.testTag(testTag) else clickableModifier
                // tint is a packed colour value: its bits are read as a ULong and passed to
                // Color's packed-value constructor. The header content is invoked with the current
                // composer and no change bits.
                runComposable(composerImpl) { Surface(onClick, surfaceModifier, color = Color(tint.toULong())) { content.invoke(currentComposer, 0) } }
                composerImpl.endReplaceGroup()
            } else {
                // Each branch opens a replace group with its own key. Switching between clickable
                // and plain therefore discards the other branch's slots instead of reusing them.
                composerImpl.startReplaceGroup(-114009461)
                runComposable(composerImpl) { Surface(modifier, color = Color(tint.toULong())) { content.invoke(currentComposer, 0) } }
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }

        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> SurfaceWithLabel(tint, buttonText, onClick, modifier, testTag, content, c, changed or 1) }
        }
    }

    @JvmStatic
    fun TopBarAction(onClick: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-1843807478)

        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = changed or (if (composerImpl.changedInstance(onClick)) 4 else 2)
        } else {
            dirty = changed
        }

        // Only onClick has a slot, at bits 1–3. (dirty and 3) == 2 means it is unchanged and bit 0
        // is clear; together with a skipping composer, that skips the body.
        if (((dirty and 3) != 2 || !composerImpl.skipping)) {
            // The top bar's close action: the close icon on the theme's action surface.
            runComposable(composerImpl) {
                // The surface fills all the space its parent gives, so the caller's container
                // decides the button's size. The icon has no content description.
                Surface(onClick, Modifier.fillMaxSize(1.0f), shape = MaterialTheme.shapes.small, color = MaterialTheme.colorScheme.secondaryContainer) {
                    Box(contentAlignment = Alignment.Center) { Icon(painterResource(R.drawable.ic_close), null) }
                }
            }
        } else {
            composerImpl.skipToGroupEnd()
        }

        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> TopBarAction(onClick, c, changed or 1) }
        }
    }

    @JvmStatic
    fun CardHeader(
        title: String,
        description: String?,
        badgeStyle: Color?,
        badgeText: String?,
        tertiaryText: String?,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-706199860)

        // Here every parameter is compared through the composer on each call and or-ed onto
        // changed, whatever the caller reported. The slot values are: title 2/4, description
        // 16/32, badgeStyle 128/256, badgeText 1024/2048, tertiaryText 8192/16384, modifier
        // 65536/131072.
        val dirty = changed or
            (if (composerImpl.changed(title)) 4 else 2) or
            (if (composerImpl.changed(description)) 32 else 16) or
            (if (composerImpl.changed(badgeStyle)) 256 else 128) or
            (if (composerImpl.changed(badgeText)) 2048 else 1024) or
            (if (composerImpl.changed(tertiaryText)) 16384 else 8192) or
            (if (composerImpl.changed(modifier)) 131072 else 65536)

        // The body is skipped only when all six slots read unchanged, bit 0 is clear and the
        // composer is skipping, the same test SurfaceWithLabel uses.
        if (((0x12493 and dirty) != 74898 || !composerImpl.skipping)) {
            // The 8dp vertical padding is added after the caller's modifier, so any padding the
            // caller sets sits outside it.
            val paddingModifier = modifier.padding(vertical = 8.0f.dp)

            // Column node

            emitColumnNode(composerImpl, paddingModifier, Arrangement.Top, Alignment.Start) { composerImpl ->

            // Row node
                val centerVertically = Alignment.CenterVertically
                val currentModifier = Modifier
                emitRowNode(composerImpl, currentModifier, Arrangement.Start, centerVertically) { composerImpl ->
                val titleColor = composableValue(composerImpl) { MaterialTheme.colorScheme.onSurface }
                val textStyle = composableValue(composerImpl) { MaterialTheme.typography.titleMedium }

                // A weight with fill false lets the title shrink and ellipsize to one line when
                // the badge needs room. It does not stretch the title, so the badge sits right
                // after the text rather than at the row's end.
                runComposable(composerImpl) { Text(title, modifier = Modifier.weight(1.0f, false), color = titleColor, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textStyle) }

            // The badge needs both description, which is its text, and badgeStyle, which is its
            // colour. With either one null, only an empty replace group with another key is
            // emitted.
            if (description != null && badgeStyle != null) {
                composerImpl.startReplaceGroup(-208220856)

                emitBoxNode(composerImpl, Modifier.width(8.0f.dp))

                val textColor = badgeStyle.value

                // invalid is 1 when badgeText's slot holds 2048 or description's slot holds 32,
                // meaning one of them changed. Only then is the stored semantics lambda, which
                // captures both, rebuilt. Example: with description "Beta", badgeText going from
                // null to "2 new" sets 2048, and the spoken text changes from "Beta" to "2 new".
                val invalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or
                    (if ((dirty and 0x70) == 32) 1 else 0)

                var semanticsBlock = composerImpl.rememberedValue()
                if (invalid != 0 || semanticsBlock === Composer.Empty) {
                    // The badge is read by its text, or by the description when it has none.
                    semanticsBlock = { receiver: SemanticsPropertyReceiver -> receiver.contentDescription = badgeText ?: description }
                    composerImpl.updateRememberedValue(semanticsBlock)
                }

                // The semantics are attached to the bare Modifier, not to the caller's modifier.
                val badgeModifier = currentModifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                runComposable(composerImpl) {
                    // The badge shows description in badgeStyle's packed colour. badgeText only
                    // reaches the content description.
                    androidx.compose.material3.Badge(badgeModifier, containerColor = Color(textColor.toULong())) { Text(description) }
                }

                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-207924868)
                composerImpl.endReplaceGroup()
            }

                // The row ends here; the tertiary text then lands in the column, below the row.
                }

            // When present, tertiaryText is a single ellipsized labelSmall line in
            // onSurfaceVariant. Its two branches have separate group keys, like the badge's.
            if (tertiaryText != null) {
                composerImpl.startReplaceGroup(684249215)

                    runComposable(composerImpl) { Text(tertiaryText, color = composableValue(composerImpl) { MaterialTheme.colorScheme.onSurfaceVariant }, overflow = TextOverflow.Ellipsis, maxLines = 1, style = composableValue(composerImpl) { MaterialTheme.typography.labelSmall }) }

                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(684526944)
                composerImpl.endReplaceGroup()
            }

            }
        } else {
            composerImpl.skipToGroupEnd()
        }

        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> CardHeader(title, description, badgeStyle, badgeText, tertiaryText, modifier, c, changed or 1) }
        }
    }

    @JvmStatic
    fun applyForceDark(webView: WebView) {
        // Everything here applies only below Android 13 (TIRAMISU); from that level on, the call
        // returns without touching the WebView. Each setting is guarded by WebViewFeature, since
        // the installed WebView may lack it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // The strategy is set to web-theme darkening only, before the on/off decision below.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettingsCompat.setForceDarkStrategy(
                    webView.settings,
                    WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY,
                )
            }

            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                val context = webView.context
                if (ViewUtils5.isDarkMode(context)) {
                    // Forced darkening is on in night mode; the return skips turning it off just after.
                    WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON)
                    return
                }
                // Outside dark mode, forced darkening is set OFF explicitly. Calling again after a
                // theme change therefore undoes an earlier ON.
                WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }
    }

    @JvmStatic
    fun isUserUnlocked(context: Context): Boolean {
        // Returns UserManager's unlocked state for the calling user. Before the first unlock after
        // boot, this is false.
        return context.getSystemService(UserManager::class.java).isUserUnlocked
    }

    @JvmStatic
    fun interleave(left: String, right: String): String? {
        val delta =
            left.length - right.length

        // Only a left string equal in length to right, or one character longer, is accepted.
        // Characters alternate, starting with left: "ace" and "bd" give "abcde", "ab" and "cd"
        // give "acbd", and two empty strings give "". The builder's capacity is the exact combined
        // length.
        if (delta in 0..1) {
            val leftLength =
                left.length + right.length

            val result = StringBuilder(leftLength)

            for (i in 0 until left.length) {
                result.append(left[i])

                // When left is one longer, its last character has no partner and is appended
                // alone.
                if (right.length > i) {
                    result.append(right[i])
                }
            }

            return result.toString()
        }

        // Any other pair, such as "a" and "bc" (delta -1) or "abc" and "a" (delta 2), goes to
        // ThrowHelper.throwIllegalArgument. The null return is reached only if that call comes
        // back.
        ThrowHelper.throwIllegalArgument("Invalid input received")
        return null
    }

    @JvmStatic
    fun getSelectedLabel(labelHolders: ArrayList<NamedItemList>): String? {
        val all =
            ArrayList<LabelHolder>()

        // The items of every list are gathered in list order into one flat list, with each items
        // list taken as an ArrayList of LabelHolder.
        for (element in labelHolders) {
            @Suppress("UNCHECKED_CAST")
            all.addAll(element.items as ArrayList<LabelHolder>)
        }

        // The label of the first selected holder wins, so when several are selected, the earliest
        // list and position decide. With none selected, or no lists at all, the result is null.
        return all.firstOrNull { it.isSelected }?.label
    }

    @JvmStatic
    fun populateChips(chipGroup: ConstraintLayout, data: List<*>?) {
        val flow =
            Flow(chipGroup.context)

        // The flow runs horizontally. Its horizontal gap of 10 and vertical gap of 5 go through
        // ViewUtils5.dpToPxInt, with the flow as context.
        flow.setWrapMode(2)
        flow.setOrientation(Flow.HORIZONTAL)
        flow.setHorizontalStyle(1)
        flow.setVerticalStyle(1)
        flow.setHorizontalGap(
            ViewUtils5.dpToPxInt(flow, 10)
        )
        flow.setVerticalGap(
            ViewUtils5.dpToPxInt(flow, 5)
        )

        // Every existing child, earlier chips and flows alike, is removed before the new flow is
        // added, so each call replaces the group's contents. With null data, the group ends up
        // holding only an empty flow.
        chipGroup.removeAllViews()
        chipGroup.addView(flow)

        if (data != null) {
            val views =
                ArrayList<TextView>(
                    data.size
                )

            for (element in data) {
                val inflater: LayoutInflater
                val view: TextView

                // StringValue2 elements and all other elements use different layouts. An element
                // that is neither StringValue2 nor ValueBase fails the cast in the else branch
                // with a ClassCastException.
                if (element is StringValue2) {
                    val value =
                        element.value

                    val context =
                        chipGroup.context

                    // A null inflater service becomes a TypeCastException carrying the message a
                    // plain cast would give.
                    val service =
                        context.getSystemService(
                            "layout_inflater"
                        ) ?: throw TypeCastException(
                            "null cannot be cast to non-null type android.view.LayoutInflater"
                        )

                    inflater =
                        service as LayoutInflater

                    // The view is inflated against chipGroup without being attached. It gets
                    // layout params of the group's type, but it is not added to the group here.
                    view =
                        inflater.inflate(
                            2131558440,
                            chipGroup,
                            false
                        ) as TextView

                    // Each text chip sizes to its label rather than to the
                    // inflated width.
                    view.layoutParams.width =
                        ViewGroup.LayoutParams.WRAP_CONTENT

                    // Lowercasing with Locale.ROOT gives the same result whatever the device
                    // locale, avoiding locale rules such as the Turkish dotted and dotless i.
                    // GeneralUtils.capitalize then works on that lowercase form.
                    val lowerCase =
                        value.lowercase(
                            Locale.ROOT
                        )

                    view.text =
                        GeneralUtils.capitalize(lowerCase)
                } else {
                    val value =
                        (element as ValueBase).value

                    val context =
                        chipGroup.context

                    val service =
                        context.getSystemService(
                            "layout_inflater"
                        ) ?: throw TypeCastException(
                            "null cannot be cast to non-null type android.view.LayoutInflater"
                        )

                    inflater =
                        service as LayoutInflater

                    view =
                        inflater.inflate(
                            2131558437,
                            chipGroup,
                            false
                        ) as TextView

                    // Value chips get a drawn background instead: a rectangle whose corner radius
                    // of 10 and stroke width of 1 go through ViewUtils5 conversions. Its stroke
                    // colour is resolved from a theme attribute of the chip's context.
                    val mutableConfig =
                        RectangleShapeBuilder()

                    mutableConfig.cornerRadius =
                        ViewUtils5.dpToPixels(
                            context,
                            10.0f
                        )

                    mutableConfig.strokeWidth =
                        ViewUtils5.dpToPxInt(
                            context,
                            1
                        )

                    mutableConfig.strokeColor =
                        ViewUtils5.resolveColorAttr(
                            context,
                            2130968902
                        )

                    val shapeDrawable =
                        ViewUtils5.createShapeDrawable(mutableConfig)

                    view.background =
                        shapeDrawable

                    view.text =
                        value
                }

                views.add(view)
            }

            // The chips are handed over in data order, together with the flow and the group.
            addFlowChildren(
                flow,
                chipGroup,
                views
            )
        }
    }

    @JvmStatic
    fun writeBoolean(dest: Parcel, flags: Int, value: Boolean) {
        // Fixed-size fields get a single header int, the id or-ed with a constant, and no
        // filled-in length. The boolean itself is then written as an int, 1 or 0.
        dest.writeInt(flags or 262144)
        dest.writeInt(if (value) 1 else 0)
    }

    @JvmStatic
    fun writeBundle(dest: Parcel, flags: Int, bundle: Bundle?) {
        // A null bundle writes nothing at all, not even the header, so the field is simply absent.
        // The other nullable writers below behave the same way.
        val bundleValue =
            bundle
                ?: return

        val header = beginHeader(dest, flags)
        dest.writeBundle(bundleValue)
        finishHeader(dest, header)
    }

    @JvmStatic
    fun writeByteArray(dest: Parcel, flags: Int, value: ByteArray?) {
        val valueBytes =
            value
                ?: return

        val header = beginHeader(dest, flags)
        dest.writeByteArray(valueBytes)
        finishHeader(dest, header)
    }

    @JvmStatic
    fun writeByteArrayArray(dest: Parcel, id: Int, array: Array<ByteArray?>?) {
        val arr =
            array
                ?: return

        val header =
            beginHeader(
                dest,
                id
            )

        val length =
            arr.size

        // The count comes first, then each entry. Parcel.writeByteArray handles a null entry
        // itself, so nulls keep their place.
        dest.writeInt(length)

        for (i in 0 until length) {
            dest.writeByteArray(arr[i])
        }

        finishHeader(dest, header)
    }

    @JvmStatic
    fun writeBinder(dest: Parcel, flags: Int, binder: IBinder?) {
        val binderValue =
            binder
                ?: return

        val header = beginHeader(dest, flags)
        dest.writeStrongBinder(binderValue)
        finishHeader(dest, header)
    }

    @JvmStatic
    fun writeInt(dest: Parcel, flags: Int, value: Int) {
        // This uses the same single-int header as writeBoolean, followed by the value.
        dest.writeInt(flags or 262144)
        dest.writeInt(value)
    }

    @JvmStatic
    fun writeIntArray(dest: Parcel, flags: Int, value: IntArray?) {
        val valueInts =
            value
                ?: return

        val header = beginHeader(dest, flags)
        dest.writeIntArray(valueInts)
        finishHeader(dest, header)
    }

    @JvmStatic
    fun writeLong(dest: Parcel, flags: Int, value: Long) {
        // The header uses a different constant from writeInt and writeBoolean, and is followed by
        // the 8-byte long.
        dest.writeInt(flags or 524288)
        dest.writeLong(value)
    }

    @JvmStatic
    fun writeParcelable(dest: Parcel, flags: Int, value: Parcelable?, parcelableFlags: Int) {
        val parcelable =
            value
                ?: return

        val header = beginHeader(dest, flags)
        // The parcelable writes straight into dest between the header calls, so its bytes are what
        // finishHeader counts.
        parcelable.writeToParcel(dest, parcelableFlags)
        finishHeader(dest, header)
    }

    @JvmStatic
    fun writeString(dest: Parcel, flags: Int, text: String?) {
        val textString =
            text
                ?: return

        val header = beginHeader(dest, flags)
        dest.writeString(textString)
        finishHeader(dest, header)
    }

    @JvmStatic
    fun writeParcelableArray(dest: Parcel, flags: Int, value: Array<Parcelable?>?, parcelableFlags: Int) {
        val array =
            value
                ?: return

        val header =
            beginHeader(
                dest,
                flags
            )

        val length =
            array.size

        // The count comes first. Each entry is then either a lone 0 for null or a size-prefixed
        // element from writeParcelableWithSize.
        dest.writeInt(length)

        for (i in 0 until length) {
            val parcelable =
                array[i]

            if (parcelable == null) {
                dest.writeInt(0)
            } else {
                writeParcelableWithSize(dest, parcelable, parcelableFlags)
            }
        }

        finishHeader(dest, header)
    }

    @JvmStatic
    fun writeParcelableList(dest: Parcel, flags: Int, value: List<Parcelable?>?) {
        val list =
            value
                ?: return

        val header =
            beginHeader(
                dest,
                flags
            )

        val size =
            list.size

        dest.writeInt(size)

        for (i in 0 until size) {
            val parcelable =
                list[i]

            if (parcelable == null) {
                dest.writeInt(0)
            } else {
                // List elements are written with parcelable flags 0, whatever flags the list field
                // has.
                writeParcelableWithSize(dest, parcelable, 0)
            }
        }

        finishHeader(dest, header)
    }

    // Writes the field header with a zero length placeholder and returns where the payload starts
    @JvmStatic
    fun beginHeader(dest: Parcel, id: Int): Int {
        // Example: with dest at position 100, the id word goes to 100, the zero placeholder to
        // 104, and 108 is returned. Or-ing with -65536 sets all of the id word's upper 16 bits, so
        // any id bits above the lower 16 are lost.
        dest.writeInt(id or -65536)
        dest.writeInt(0)
        return dest.dataPosition()
    }

    // Fills in the payload length left open by beginHeader
    @JvmStatic
    fun finishHeader(dest: Parcel, header: Int) {
        // Continuing the example, a 20-byte payload leaves the position at 128. The method seeks
        // to 104, writes 20, and returns to 128 so that later writes append. header must be the
        // value beginHeader returned for this same field. Nested fields still work, since each
        // patch uses its own saved position.
        val currentPos =
            dest.dataPosition()
        val startPos =
            header - 4

        dest.setDataPosition(startPos)
        dest.writeInt(currentPos - header)
        dest.setDataPosition(currentPos)
    }

    // Writes a presence marker, then the parcelable, and replaces the marker with the written size
    @JvmStatic
    fun writeSizedParcelable(dest: Parcel, parcelable: Parcelable, parcelableFlags: Int) {
        writeParcelableWithSize(dest, parcelable, parcelableFlags)
    }

    @JvmStatic
    fun writeParcelableWithSize(dest: Parcel, parcelable: Parcelable, parcelableFlags: Int) {
        // Example: at position 200 it writes 1 there, and the element starts at 204. If
        // writeToParcel adds 12 bytes, the position is 216, so it seeks to 200, writes 12 and
        // returns to 216. The stored size therefore excludes the marker itself.
        val beforeElement =
            dest.dataPosition()

        dest.writeInt(1)

        val afterElement =
            dest.dataPosition()

        parcelable.writeToParcel(dest, parcelableFlags)

        val afterWrite =
            dest.dataPosition()

        dest.setDataPosition(beforeElement)
        dest.writeInt(afterWrite - afterElement)
        dest.setDataPosition(afterWrite)
    }
}
