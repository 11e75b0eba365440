/*
 * Draws a set of Compose screen parts, each written as a restartable function that takes the
 * Composer and a changed bitmask directly, and holds a cached reader for a flag-override file. In
 * the bitmask, bit 0 forces the body to run. Each argument owns a three-bit slot from bit 1
 * upward: 2 means equal to last time, 4 means changed, 6 means static, and 0 means not yet known.
 * Each function compares what it must, runs or skips its body, and then registers a restart lambda
 * that calls it again with bit 0 set. loadOverrides runs apart from the UI and keeps its parsed
 * result in the shared overrideCache field.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ListItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.clickable
import androidx.compose.material3.Surface
import androidx.compose.material3.OutlinedButton
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.text.HtmlCompat
import android.widget.TextView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.SheetState
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.unit.LayoutDirection
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.theme.SpacingEnum
import com.google.common.base.Optional
import kotlinx.serialization.KSerializer
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

abstract class ComposeHelpers4 {
    abstract fun onError(error: Throwable)

    companion object {
        // Stays null until a call to loadOverrides finishes, and then holds that call's answer for
        // the rest of the process: either absent or a map of namespace to key to value. It is
        // volatile so that the unlocked first read in loadOverrides sees a fully written value.
        @Volatile
        @JvmField
        var overrideCache: Optional<*>? = null

        // Lays out one skeleton block: a 20dp gap, a grey bar of the given width, a 50dp gap, a
        // row with the badge and loading placeholders at its two ends, and a half-width footer
        // line, all inset 10dp from the start.
        @JvmStatic
        fun PreviewSpacedContent(width: Float, composer: Composer, changed: Int) {
            val ao = composer
            ao.startRestartGroup(-302687143)
            // Only bit 0 and the width slot's low bit are tested. PreviewColumn passes 6, so (6
            // and 3) is 2, and the body may be skipped when the composer is skipping. A restart
            // passes changed or 1, which makes the test true, so the body runs.
            if (((changed and 3) != 2 || !ao.skipping)) {
                val root = Modifier
                val padded = root.padding(start = 10.0f.dp)
                emitColumnNode(ao, padded, Arrangement.Top, Alignment.Start) { ao ->
                    emitBoxNode(ao, root.height(20.0f.dp))
                    // Passing 6 marks width as static, so PreviewSpacer treats it as unchanged and
                    // does not compare it.
                    PreviewSpacer(width, null, ao, 6)
                    emitBoxNode(ao, root.height(50.0f.dp))
                    val centerVertically = Alignment.CenterVertically
                    val rowModifier = root.fillMaxWidth(1.0f)
                    emitRowNode(ao, rowModifier, Arrangement.Start, centerVertically) { ao ->
                        PreviewBadge(ao, 0)
                        // The weighted empty box takes all the row width left after the badge and
                        // the loading placeholder, which pushes the placeholder to the row's end.
                        emitBoxNode(ao, Modifier.weight(1.0f, true))
                        PreviewLoadingBar(null, ao, 0)
                    }
                    // The footer's placeholder line.
                    emitBoxNode(ao, root.fillMaxWidth(0.5f).height(16.0f.dp).background(composableValue(ao) { MaterialTheme.colorScheme.surfaceVariant }, RectangleShape))
                }
            } else {
                ao.skipToGroupEnd()
            }
            // endRestartGroup gives back a scope only when this group can be recomposed by itself.
            // The lambda stored there calls the function again with the same arguments, and OR-ing
            // 1 into changed forces the body to run.
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> PreviewSpacedContent(width, c, changed or 1) }
            }
        }

        @JvmStatic
        fun PreviewColumn(composer: Composer, changed: Int) {
            val ao = composer
            ao.startRestartGroup(972679887)
            // There are no arguments, so any nonzero changed, and in practice only the forcing
            // bit, makes the body run.
            if ((changed != 0 || !ao.skipping)) {
                val background = composableValue(ao) { MaterialTheme.colorScheme.background }
                val rectangle = RectangleShape
                // The background is applied before fillMaxSize, so the theme colour covers the
                // whole area that the column fills.
                val filled = Modifier.background(background, rectangle).then(Modifier.fillMaxSize())
                val start = Alignment.Start
                // Four blocks alternate between 240dp and 180dp bars so that the skeleton rows
                // differ in length.
                emitColumnNode(ao, filled, Arrangement.Top, start) { ao ->
                    PreviewSpacedContent(240.0f, ao, 6)
                    PreviewSpacedContent(180.0f, ao, 6)
                    PreviewSpacedContent(240.0f, ao, 6)
                    PreviewSpacedContent(180.0f, ao, 6)
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> PreviewColumn(c, changed or 1) }
            }
        }

        /** Reads flag overrides from the hermetic overrides file; only on eng/userdebug builds signed with test keys. */
        @JvmStatic
        fun loadOverrides(context: Context): Optional<*> {
            // Fast path: once the cache is set, the method returns it without locking. Otherwise a
            // second read under the class lock (at result = overrideCache) means that only the
            // first thread to get in parses the file, and the others take its result.
            val cached = overrideCache
            if (cached == null) {
                var result: Optional<*>?
                synchronized(ComposeHelpers4::class.java) {
                    result = overrideCache
                    if (result == null) {
                        val type = Build.TYPE
                        val tags = Build.TAGS
                        // For example, a "user" build signed with test-keys and a "userdebug"
                        // build signed with release-keys both fail this test and get absent
                        // without touching the disk.
                        if (type != "eng" && type != "userdebug" || !tags.contains("dev-keys") && !tags.contains("test-keys")) {
                            result = Optional.absent<Any>()
                        } else {
                            var storageContext = context
                            // Android's device-protected storage can be read before the user
                            // unlocks the device, so the file is always looked up there, even when
                            // the caller passes a credential-protected context.
                            if (!storageContext.isDeviceProtectedStorage) {
                                storageContext = storageContext.createDeviceProtectedStorageContext()
                            }
                            // allowThreadDiskReads returns the thread's previous policy. Writes
                            // are allowed too because getDir may have to create the directory. The
                            // finally block restores the saved policy however the try block ends,
                            // including when the IOException is rethrown.
                            val policy = StrictMode.allowThreadDiskReads()
                            try {
                                StrictMode.allowThreadDiskWrites()
                                // A RuntimeException from getDir is handled the same way as a
                                // missing file.
                                val candidate: File? = try {
                                    File(storageContext.getDir("phenotype_hermetic", 0), "overrides.txt")
                                } catch (e: RuntimeException) {
                                    null
                                }
                                // A missing file gives absent, the same answer as a release build,
                                // and that answer is cached as well.
                                val overridesFile: Optional<File> = if (candidate == null) {
                                    Optional.absent()
                                } else if (candidate.exists()) {
                                    Optional.of(candidate)
                                } else {
                                    Optional.absent()
                                }
                                if (!overridesFile.isPresent) {
                                    result = Optional.absent<Any>()
                                } else {
                                    val file = overridesFile.get()
                                    try {
                                        // reader.use closes the stream whether the loop ends at
                                        // end of file or throws part-way through.
                                        val reader = BufferedReader(InputStreamReader(FileInputStream(file)))
                                        val snapshot = reader.use { input ->
                                            val namespaces = HashMap<String, HashMap<String, String>>()
                                            val decodedValues = HashMap<String, String>()
                                            while (true) {
                                                val line = input.readLine() ?: break
                                                // The limit of 3 keeps any further spaces in the
                                                // value: "ns some%20key a b c" splits into "ns",
                                                // "some%20key" and "a b c". A blank line or a line
                                                // with only two fields gives fewer than three parts
                                                // and is skipped.
                                                val parts = line.split(" ", limit = 3)
                                                if (parts.size != 3) {
                                                    val capacity = line.length + 9
                                                    StringBuilder(capacity)
                                                    continue
                                                }
                                                val namespace = String(parts[0].toCharArray())
                                                // Uri.decode turns percent escapes back into
                                                // characters, so "some%20key" becomes "some key".
                                                // Keys are decoded on every line, unlike values.
                                                val key = Uri.decode(String(parts[1].toCharArray()))
                                                // decodedValues remembers the decoded form of each
                                                // raw value string, so a value that repeats across
                                                // lines is decoded once and shares one instance.
                                                var value = decodedValues[parts[2]]
                                                if (value == null) {
                                                    val raw = String(parts[2].toCharArray())
                                                    value = Uri.decode(raw)
                                                    // A decoded value is kept in the memo only when it
                                                    // is shorter than 1024 characters, or when decoding
                                                    // returned the raw string object itself. Long values
                                                    // that did change when decoded are decoded again
                                                    // each time they appear.
                                                    if (value.length < 1024 || value === raw) {
                                                        decodedValues[raw] = value
                                                    }
                                                }
                                                // A namespace's inner map is created when its first
                                                // line is read. A key repeated within one namespace
                                                // keeps the value from its last line, because put
                                                // replaces the earlier entry.
                                                var flags = namespaces[namespace]
                                                if (flags == null) {
                                                    flags = HashMap()
                                                    namespaces[namespace] = flags
                                                }
                                                flags.put(key, value)
                                            }
                                            val path = file.toString()
                                            val packageName = storageContext.packageName
                                            val capacity = path.length + 28 + packageName.toString().length
                                            StringBuilder(capacity)
                                            // The namespace map is the value of the use block. A
                                            // file that exists but holds no three-field line gives
                                            // a present but empty map, not absent.
                                            namespaces
                                        }
                                        result = Optional.of<Any>(snapshot)
                                    } catch (e: IOException) {
                                        // The wrapped exception leaves the synchronized block
                                        // before the cache is written, so overrideCache stays null
                                        // and the next call tries to read the file again.
                                        throw RuntimeException(e)
                                    }
                                }
                            } finally {
                                StrictMode.setThreadPolicy(policy)
                            }
                        }
                        // Both outcomes are stored. After an absent result, a file created later
                        // in the process is never seen.
                        overrideCache = result
                    }
                }
                // Every branch inside the lock either assigns result or throws, so the non-null
                // assertion holds.
                return result!!
            }
            return cached
        }

        @JvmStatic
        fun ButtonRowPreview(modifier: Modifier?, composer: Composer, changed: Int) {
            var currentModifier = modifier
            val ao = composer
            ao.startRestartGroup(-37816923)
            // OR-ing 6 marks the modifier slot as static, so only bit 0 and the composer's
            // skipping state decide whether the body runs. The modifier is not passed to
            // PreviewButtons.
            val dirty = changed or 6
            if (((dirty and 3) != 2 || !ao.skipping)) {
                PreviewButtons(ao, 6)
                // The restart lambda gets a plain Modifier after the body has run, and the
                // caller's modifier after a skip.
                currentModifier = Modifier
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ButtonRowPreview(currentModifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun ExpandableSection(
            title: String, expanded: Boolean, onToggle: Function0<*>, actionLabel: String, onAction: Function0<*>,
            modifier: Modifier?, secondaryText: String?, detailText: String?, composer: Composer, changed: Int
        ) {
            val ao = composer
            ao.startRestartGroup(-1200013256)
            // Every argument is compared on every call, whatever slots the caller already filled.
            // Each comparison sets 4 or 2 in its own slot: title in bits 1-3, expanded in 4-6,
            // onToggle in 7-9, actionLabel in 10-12, onAction in 13-15, modifier in 16-18,
            // secondaryText in 19-21 and detailText in 22-24.
            val dirty = changed or (if (ao.changed(title)) 4 else 2) or (if (ao.changed(expanded)) 32 else 16) or
                (if (ao.changedInstance(onToggle)) 256 else 128) or (if (ao.changed(actionLabel)) 2048 else 1024) or
                (if (ao.changedInstance(onAction)) 16384 else 8192) or (if (ao.changed(modifier)) 131072 else 65536) or
                (if (ao.changed(secondaryText)) 1048576 else 524288) or (if (ao.changed(detailText)) 8388608 else 4194304)
            // The mask keeps bit 0 and the low bit of each of the eight slots. The body is skipped
            // only when the masked value equals 0x492492, which means no forcing and every slot
            // reporting equal or static, and the composer is skipping.
            if (((0x492493 and dirty) != 4793490 || !ao.skipping)) {
                // The two branches use replace groups with different keys, so switching between
                // expanded and collapsed replaces the ActionButtons content instead of reusing
                // slots meant for the other branch.
                if (expanded) {
                    ao.startReplaceGroup(1713186670)
                    // The slots are moved into ActionButtons' argument order. onToggle moves from
                    // bits 7-9 to 1-3 (shr 6), and title from 1-3 to 4-6 (shl 3). secondaryText
                    // moves from 19-21 to 7-9 and detailText from 22-24 to 10-12 (shr 12).
                    // actionLabel, onAction and modifier move from 10-18 to 13-21 (shl 3).
                    // ActionButtons then needs no comparisons of its own.
                    val shiftedLeft = dirty shl 3
                    val shiftedRight = dirty shr 12
                    ActionButtons(
                        onToggle, title, secondaryText, detailText, actionLabel, onAction, modifier, ao,
                        (shiftedRight and 0x1c00) or (((dirty shr 6) and 0xe) or (shiftedLeft and 0x70) or (shiftedRight and 0x380)) or
                            (0xe000 and shiftedLeft) or (0x70000 and shiftedLeft) or (0x380000 and shiftedLeft)
                    )
                    ao.endReplaceGroup()
                } else {
                    ao.startReplaceGroup(1713566699)
                    // Collapsed, the section is its title row with the action.
                    ActionButtons(onToggle, title, null, null, actionLabel, onAction, modifier, ao, 0)
                    ao.endReplaceGroup()
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ExpandableSection(title, expanded, onToggle, actionLabel, onAction, modifier, secondaryText, detailText, c, changed or 1) }
            }
        }

        @JvmStatic
        fun ActionButtons(
            onClick: Function0<*>?, title: String?, subtitle: String?, detail: String?, actionLabel: String?,
            onAction: Function0<*>?, modifier: Modifier?, composer: Composer, changed: Int
        ) {
            val ao = composer
            ao.startRestartGroup(-671209468)
            // A slot is compared here only when the caller left it at zero. Slots the caller
            // filled are trusted as given. With ExpandableSection's remapped bits, for example, no
            // slot is compared at all.
            var dirty = if ((changed and 6) == 0) {
                (if (ao.changedInstance(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ao.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (ao.changed(subtitle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (ao.changed(detail)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (ao.changed(actionLabel)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (ao.changedInstance(onAction)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (ao.changed(modifier)) 1048576 else 524288)
            }
            // The mask keeps bit 0 and the low bit of the seven argument slots, and 0x92492 is the
            // value with every slot equal or static.
            if (((0x92493 and dirty) != 599186 || !ao.skipping)) {
                // A null modifier falls back to the plain Modifier. Either way the row is at least
                // 52dp tall.
                val sized = (modifier ?: Modifier).heightIn(min = 52.0f.dp)
                // The empty semantics lambda is stored in the composition the first time and read
                // back afterwards, so every recomposition passes the same instance to semantics.
                // The false argument means the row does not merge its children's semantics.
                var semantics = ao.rememberedValue()
                if (semantics === Composer.Empty) {
                    semantics = { _: SemanticsPropertyReceiver -> }
                    ao.updateRememberedValue(semantics)
                }
                val withSemantics = sized.semantics(false, semantics as SemanticsPropertyReceiver.() -> Unit)
                // The row: the title with its subtitle and detail below it, and the action's button
                // when it has a label.
                val surfaceContent: @Composable () -> Unit = {
                    Row(Modifier.padding(horizontal = 16.0f.dp, vertical = 8.0f.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1.0f)) {
                            if (title != null) Text(title, style = MaterialTheme.typography.bodyLarge)
                            if (subtitle != null) Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                            if (detail != null) Text(detail, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                        }
                        // The trailing button appears only when actionLabel is non-null. A null
                        // onAction gives a button that does nothing when clicked.
                        if (actionLabel != null) {
                            TextButton(onClick = { onAction?.invoke() }) { Text(actionLabel) }
                        }
                    }
                }
                runComposable(ao) {
                    // The surface is always drawn as selected. A click on it calls onClick when
                    // one is given, and otherwise has no effect.
                    Surface(selected = true, onClick = { onClick?.invoke() }, modifier = withSemantics, shape = RectangleShape) {
                        surfaceContent()
                    }
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ActionButtons(onClick, title, subtitle, detail, actionLabel, onAction, modifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun PreviewButtons(composer: Composer, changed: Int) {
            val ao = composer
            ao.startRestartGroup(1554367213)
            val root = Modifier
            // root is the Modifier companion object, which is the same object every time, so after
            // the first composition this comparison reports it unchanged.
            val dirty = if ((changed and 6) == 0) {
                (if (ao.changed(root)) 4 else 2) or changed
            } else {
                changed
            }
            if (((dirty and 3) != 2 || !ao.skipping)) {
                val weight = 1.0f
                val filled = root.fillMaxWidth(1.0f)
                val padded = filled.padding(16.0f.dp)
                // The row fills the width, is padded 16dp on each side, and puts 8dp between the
                // two weight-1 buttons, which split the rest evenly. On a 360dp-wide screen that
                // leaves 328dp inside the padding and 320dp after the gap, so each button is 160dp
                // wide.
                emitRowNode(ao, padded, Arrangement.spacedBy(8.0.dp), Alignment.Top) { ao ->
                    var firstClick = ao.rememberedValue()
                    val empty = Composer.Empty
                    if (firstClick === empty) {
                        firstClick = {}
                        ao.updateRememberedValue(firstClick)
                    }
                    val onFirstClick = firstClick as Function0<*>
                    val firstButtonModifier = Modifier.weight(1.0f, true)
                    @Suppress("UNCHECKED_CAST")
                    val onFirstButtonClick = onFirstClick as () -> Unit
                    runComposable(ao) {
                        OutlinedButton(onFirstButtonClick, firstButtonModifier) { Text("Button 1") }
                    }
                    var secondClick = ao.rememberedValue()
                    if (secondClick === empty) {
                        secondClick = {}
                        ao.updateRememberedValue(secondClick)
                    }
                    val onSecondClick = secondClick as Function0<*>
                    // weight holds 1.0f, the same weight the first button uses.
                    val secondButtonModifier = Modifier.weight(weight, true)
                    @Suppress("UNCHECKED_CAST")
                    val onSecondButtonClick = onSecondClick as () -> Unit
                    runComposable(ao) {
                        OutlinedButton(onSecondButtonClick, secondButtonModifier) { Text("Button 2") }
                    }
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> PreviewButtons(c, changed or 1) }
            }
        }

        @JvmStatic
        fun PreviewLoadingBar(modifier: Modifier?, composer: Composer, changed: Int) {
            var currentModifier = modifier
            val ao = composer
            ao.startRestartGroup(926170274)
            // OR-ing 6 marks the modifier slot as static, so only forcing and the composer's
            // skipping state decide whether the body runs. The modifier passed in is not applied.
            val dirty = changed or 6
            if (((dirty and 3) != 2 || !ao.skipping)) {
                val root = Modifier
                // The modifiers apply from the outside in. The outer horizontal padding makes the
                // box take 50dp of width, and the size is 30 by 40dp. The inner bottom padding
                // shrinks the painted grey area to 30 by 30dp.
                emitBoxNode(
                    ao, root.padding(horizontal = 10.0f.dp).width(30.0f.dp).height(40.0f.dp).padding(bottom = 10.0f.dp).background(composableValue(ao) { MaterialTheme.colorScheme.surfaceVariant }, RectangleShape)
                )
                currentModifier = root
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> PreviewLoadingBar(currentModifier, c, changed or 1) }
            }
        }

        /**
         * The loading bar that the search list draws under its toolbar while a load runs (written
         * from that caller, SearchListSectionsKt.showToolbar): an indeterminate progress line over
         * the full width.
         */
        @JvmStatic
        fun LoadingBar(modifier: Modifier?, composer: Composer, changed: Int) {
            val ao = composer
            ao.startRestartGroup(-1480255431)
            // The modifier is always compared here, and the result is OR-ed with whatever the
            // caller sent.
            val dirty = changed or (if (ao.changed(modifier)) 4 else 2)
            if (((dirty and 3) != 2 || !ao.skipping)) {
                // A null modifier falls back to the plain Modifier, and the indicator always spans
                // the full width.
                val barModifier = (modifier ?: Modifier).fillMaxWidth()
                runComposable(ao) { LinearProgressIndicator(barModifier) }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> LoadingBar(modifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun AnimatedPlaceholder(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
            val ao = composer
            ao.startRestartGroup(-98407883)
            // Bit 0 of defaults means the caller did not pass a modifier. The modifier slot is
            // then set to 6 (static) without a comparison, and the body later swaps in the plain
            // Modifier.
            val modifierDefault = defaults and 1
            val dirty: Int
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty = (if (ao.changed(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            if (((dirty and 3) != 2 || !ao.skipping)) {
                val root = Modifier
                if (modifierDefault != 0) {
                    currentModifier = root
                }
                val content: Modifier
                if (composableValue(ao) { LocalConfiguration.current.screenWidthDp } < 600) {
                    content = root.fillMaxWidth(1.0f)
                } else {
                    content = root.width(300.0f.dp)
                }
                // A null modifier falls back to the plain Modifier. Any restart passes on the same
                // modifier the body used.
                val surfaceModifier = currentModifier ?: Modifier
                runComposable(ao) {
                    // The surface's content lambda (ModifierRestartLambda's kind 18 over the content
                    // modifier) has no file in the tree: the surface stands empty.
                    Surface(surfaceModifier) {}
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> AnimatedPlaceholder(currentModifier, c, changed or 1, defaults) }
            }
        }

        @JvmStatic
        fun GradientBanner(
            startColor: Long, endColor: Long, text: String?, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean,
            description: String?, composer: Composer, changed: Int
        ) {
            var currentEnabled = enabled
            val ao = composer
            ao.startRestartGroup(1629844799)
            // The first slot holds the result of comparing the icon's resource id, not an
            // argument. The argument slots follow: startColor in bits 4-6, endColor in 7-9, text
            // in 10-12, onClick in 13-15, modifier in 16-18, and description in 22-24. Bits 19-21
            // are fixed at 0x180000 (static) for enabled, which is not compared.
            val dirty = changed or (if (ao.changed(2131231183)) 4 else 2) or (if (ao.changed(startColor)) 32 else 16) or
                (if (ao.changed(endColor)) 256 else 128) or (if (ao.changed(text)) 2048 else 1024) or
                (if (ao.changedInstance(onClick)) 16384 else 8192) or (if (ao.changed(modifier)) 131072 else 65536) or 0x180000 or
                (if (ao.changed(description)) 8388608 else 4194304)
            // This uses the same eight-slot skip test as ExpandableSection: the body is skipped
            // only when every masked slot reports equal or static and nothing forces it.
            if (((0x492493 and dirty) != 4793490 || !ao.skipping)) {
                ao.startReplaceGroup(-1382201747)
                ao.endReplaceGroup()
                ao.startReplaceGroup(-1382198293)
                ao.endReplaceGroup()
                // One interaction source is stored in the composition and handed to clickable
                // together with the ripple. Because the same instance comes back on every
                // recomposition, a press in progress is not lost.
                var remembered = ao.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = MutableInteractionSource()
                    ao.updateRememberedValue(remembered)
                }
                val interactionSource = remembered as MutableInteractionSource
                // The banner: its icon and text on the horizontal gradient of its two colours,
                // clickable, read by its description.
                val bannerModifier = (modifier ?: Modifier).fillMaxWidth()
                    .background(Brush.horizontalGradient(listOf(Color(startColor.toULong()), Color(endColor.toULong()))))
                    .clickable(interactionSource, ripple()) { onClick.invoke() }
                    .semantics { if (description != null) contentDescription = description }
                    .padding(16.0f.dp)
                runComposable(ao) {
                    Row(bannerModifier, Arrangement.spacedBy(12.0f.dp), Alignment.CenterVertically) {
                        // A tint of Color.Unspecified draws the icon in its own colours. The null
                        // description leaves it out of accessibility, and the banner's own
                        // description covers it instead.
                        Icon(painterResource(2131231183), null, tint = Color.Unspecified)
                        Text(text ?: "", color = Color.White, style = MaterialTheme.typography.titleSmall)
                    }
                }
                currentEnabled = true
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> GradientBanner(startColor, endColor, text, onClick, modifier, currentEnabled, description, c, changed or 1) }
            }
        }

        @JvmStatic
        fun PullActionRow(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, name: String, onClick: Function0<*>) {
            val ao = composer
            ao.startRestartGroup(1197959537)
            // Unlike the others, this function takes changed first. Its slots are onClick in bits
            // 1-3, name in 4-6 and modifier in 7-9, and the first two are always compared.
            val dirty = changed or (if (ao.changedInstance(onClick)) 4 else 2) or (if (ao.changed(name)) 32 else 16)
            // The defaults bit with value 4 belongs to the third argument, modifier. When it is
            // set, that slot is marked static (0x180) and the plain Modifier is used.
            val modifierDefault = defaults and 4
            val dirty2: Int
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty2 = dirty or 0x180
                currentModifier = modifier
            } else {
                currentModifier = modifier
                dirty2 = dirty or (if (ao.changed(modifier)) 256 else 128)
            }
            // The mask keeps bit 0 and the low bit of the three slots, and 146 (0x92) means all
            // three report equal or static.
            if (((dirty2 and 0x93) != 146 || !ao.skipping)) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                // The string resource is formatted with name as its argument. The resulting label
                // becomes the row's content description.
                val label = composableValue(ao) { stringResource(2131952678, name) }
                val sized = (currentModifier ?: Modifier).heightIn(min = 32.0f.dp)
                val labelChanged = ao.changed(label)
                var semantics = ao.rememberedValue()
                // The semantics lambda captures the label, so it is rebuilt whenever the label
                // text changes, and the stored one is reused otherwise.
                if (labelChanged || semantics === Composer.Empty) {
                    semantics = { receiver: SemanticsPropertyReceiver -> receiver.contentDescription = label }
                    ao.updateRememberedValue(semantics)
                }
                val withSemantics = sized.semantics(false, semantics as SemanticsPropertyReceiver.() -> Unit)
                val shape = composableValue(ao) { MaterialTheme.shapes.small }
                // The name inside the bordered surface.
                val surfaceContent: @Composable () -> Unit = {
                    Text(name, Modifier.padding(horizontal = 12.0f.dp, vertical = 6.0f.dp), style = MaterialTheme.typography.labelMedium)
                }
                runComposable(ao) {
                    // The surface is clickable with the small theme shape and a 1dp border in the
                    // surfaceVariant colour. The row is at least 32dp tall because of the modifier
                    // built above.
                    Surface(
                        onClick = { onClick.invoke() }, modifier = withSemantics, shape = shape,
                        color = MaterialTheme.colorScheme.background, contentColor = MaterialTheme.colorScheme.onBackground,
                        border = BorderStroke(1.0f.dp, MaterialTheme.colorScheme.surfaceVariant),
                    ) { surfaceContent() }
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> PullActionRow(changed or 1, defaults, c, currentModifier, name, onClick) }
            }
        }

        @JvmStatic
        fun SettingsItem(state: ErrorState15, label: String, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
            val ao = composer
            ao.startRestartGroup(1901928727)
            // Slots: state in bits 1-3, label in 4-6, onClick in 7-9 and modifier in 10-12. All
            // four are compared on every call.
            val dirty = changed or (if (ao.changed(state)) 4 else 2) or (if (ao.changed(label)) 32 else 16) or
                (if (ao.changedInstance(onClick)) 256 else 128) or (if (ao.changed(modifier)) 2048 else 1024)
            // The mask 0x493 keeps bit 0 and the four slots' low bits, and 1170 (0x492) means all
            // four report equal or static.
            if (((dirty and 0x493) != 1170 || !ao.skipping)) {
                // The two outcomes live in separately keyed replace groups, so a change in
                // isOffline swaps the whole error view.
                if (state.isOffline) {
                    ao.startReplaceGroup(1150347438)
                    // These slot bits move label from bits 4-6 to 7-9, and onClick and modifier
                    // together from bits 7-12 to 1-6.
                    ErrorViews.offlineError(((dirty shl 3) and 0x380) or ((dirty shr 6) and 0x7e), 0, ao, modifier, label, onClick as () -> Unit)
                    ao.endReplaceGroup()
                } else {
                    ao.startReplaceGroup(1150521441)
                    val title = state.title
                    // A null title or message is passed as an empty string.
                    val titleText = title ?: ""
                    val subtitle = state.message
                    ErrorViews.errorMessage(
                        (dirty and 0x1f80) or ((dirty shl 9) and 0xe000), 0, ao, modifier, titleText, subtitle ?: "", label, onClick as () -> Unit
                    )
                    ao.endReplaceGroup()
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> SettingsItem(state, label, onClick, modifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun ComposeDialogHost(
            onDismiss: Function0<*>?, offset: Long, position: PopupPositionProvider?, content: androidx.compose.runtime.internal.ComposableLambda?,
            composer: Composer, changed: Int
        ) {
            val ao = composer
            ao.startRestartGroup(-85756322)
            // As in ActionButtons, each of the four slots (onDismiss, offset, position, content)
            // is compared only when the caller left it at zero.
            var dirty = if ((changed and 6) == 0) {
                (if (ao.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ao.changed(offset)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (ao.changed(position)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (ao.changedInstance(content)) 2048 else 1024)
            }
            // The body is skipped only when nothing forces it, all four slots report equal or
            // static, and the composer is skipping.
            if (((dirty and 0x493) != 1170 || !ao.skipping)) {
                // The served Popup composable hosts the content in its own window under this
                // composition's locals; it follows a changed content, dismiss callback, position
                // or offset without being recreated.
                @Suppress("UNCHECKED_CAST")
                val dismiss = onDismiss as (() -> Unit)?
                runComposable(ao) {
                    // The content lambda is called with the Composer that is current inside the
                    // popup and a changed value of 0, so it compares its own inputs.
                    val popupContent: @Composable () -> Unit = { content?.invoke(currentComposer, 0) }
                    // A position provider takes precedence: offset is used only when position is
                    // null.
                    if (position != null) {
                        Popup(popupPositionProvider = position, onDismissRequest = dismiss, content = popupContent)
                    } else {
                        // The offset is packed as an IntOffset: x in the high 32 bits, y in the low.
                        Popup(offset = IntOffset((offset shr 32).toInt(), offset.toInt()), onDismissRequest = dismiss, content = popupContent)
                    }
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ComposeDialogHost(onDismiss, offset, position, content, c, changed or 1) }
            }
        }

        @JvmStatic
        fun ErrorMessage(title: String?, logo: ImageConfig?, modifier: Modifier?, composer: Composer, changed: Int) {
            val ao = composer
            ao.startRestartGroup(-246790685)
            // 0x180 marks the modifier slot as static without comparing it. The title is in bits
            // 1-3 and the logo in bits 4-6.
            val dirty = changed or (if (ao.changed(title)) 4 else 2) or (if (ao.changed(logo)) 32 else 16) or 0x180
            val resultModifier: Modifier?
            if (((dirty and 0x93) != 146 || !ao.skipping)) {
                val root = Modifier
                resultModifier = root
                // IntrinsicSize.Min makes the row as tall as the smallest height that fits its
                // tallest child. With a logo that is at least 32dp, and without one it is the
                // height of the two text lines.
                val rowModifier = root.fillMaxWidth(1.0f).height(IntrinsicSize.Min)
                val centerVertically = Alignment.CenterVertically
                emitRowNode(ao, rowModifier, Arrangement.Start, centerVertically) { ao ->
                    val weighted = Modifier.weight(1.0f, true)
                    // The text column takes all the width left after the logo. Both lines stay on
                    // a single line and are cut with an ellipsis.
                    emitColumnNode(ao, weighted, Arrangement.Top, Alignment.Start) { ao ->
                        val titleStyle = composableValue(ao) { MaterialTheme.typography.labelSmall }
                        runComposable(ao) {
                            Text(title ?: "", color = MaterialTheme.colorScheme.onBackground, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = titleStyle)
                        }
                        val subtitle = composableValue(ao) { stringResource(2131953295) }
                        val subtitleStyle = composableValue(ao) { MaterialTheme.typography.labelSmall }
                        runComposable(ao) {
                            Text(subtitle ?: "", color = MaterialTheme.colorScheme.onSurfaceVariant, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = subtitleStyle)
                        }
                    }
                    // The logo's presence switches between two keyed groups, and the empty group
                    // keeps the slot layout stable when there is no logo.
                    if (logo != null) {
                        ao.startReplaceGroup(68534571)
                        runComposable(ao) { ComposeHelpers3.UrlImage(logo, root.size(64.0f.dp, 32.0f.dp)) }
                        ao.endReplaceGroup()
                    } else {
                        ao.startReplaceGroup(68765211)
                        ao.endReplaceGroup()
                    }
                }
            } else {
                ao.skipToGroupEnd()
                // On a skip the caller's modifier is passed on to the restart. After the body has
                // run, the plain Modifier is passed.
                resultModifier = modifier
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ErrorMessage(title, logo, resultModifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun DetailTextBlock(
            title: String?, subtitle: String?, html: String?, footer: String?, bullets: ArrayList<*>, modifier: Modifier?,
            composer: Composer, changed: Int
        ) {
            val ao = composer
            ao.startRestartGroup(-803906795)
            // Slots: title in bits 1-3, subtitle in 4-6, html in 7-9, footer in 10-12 and bullets
            // in 13-15. The modifier slot in bits 16-18 is never compared here and keeps whatever
            // the caller sent.
            val dirty = changed or (if (ao.changed(title)) 4 else 2) or (if (ao.changed(subtitle)) 32 else 16) or
                (if (ao.changed(html)) 256 else 128) or (if (ao.changed(footer)) 2048 else 1024) or
                (if (ao.changed(bullets)) 16384 else 8192)
            // The mask covers bit 0 and six slots, and 74898 (0x12492) means every slot reports
            // equal or static.
            if (((dirty and 0x12493) != 74898 || !ao.skipping)) {
                // Whether html is present decides the layout. With html, the block shows the
                // title, the html text and, if there are any, the bullets. Without html, it shows
                // the title, the subtitle with a 4dp gap, an 8dp gap and the footer.
                val hasHtml = html != null
                emitColumnNode(ao, modifier ?: Modifier, Arrangement.Top, Alignment.Start) { ao ->
                    runComposable(ao) {
                        Text(title ?: "", overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.headlineSmall)
                    }
                    // A subtitle is shown only when there is no html. For example, if both html
                    // and subtitle are given, the subtitle is dropped.
                    if (!hasHtml && subtitle != null) {
                        ao.startReplaceGroup(522540329)
                        emitBoxNode(ao, Modifier.height(4.dp))
                        val subtitleStyle = composableValue(ao) { MaterialTheme.typography.bodySmall }
                        runComposable(ao) {
                            Text(subtitle ?: "", color = MaterialTheme.colorScheme.onSurfaceVariant, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = subtitleStyle)
                        }
                        ao.endReplaceGroup()
                    } else {
                        ao.startReplaceGroup(522842083)
                        ao.endReplaceGroup()
                    }
                    // Both branches open a group with their own key, and the endReplaceGroup after
                    // the if closes whichever one was opened.
                    if (!hasHtml) {
                        ao.startReplaceGroup(1540887560)
                        emitBoxNode(ao, Modifier.height(8.dp))
                    } else {
                        ao.startReplaceGroup(522882755)
                    }
                    ao.endReplaceGroup()
                    if (hasHtml) {
                        ao.startReplaceGroup(522924171)
                        // The html text is rendered by a TextView from HtmlCompat's spans.
                        runComposable(ao) {
                            // factory creates the TextView once. update runs again whenever the
                            // block recomposes, so a new html string replaces the shown text. A
                            // null html becomes an empty text.
                            AndroidView(
                                factory = { TextView(it) },
                                modifier = Modifier.fillMaxWidth(1.0f),
                                update = { view -> view.text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT) },
                            )
                        }
                        // Bullets appear only together with html, after a 16dp gap, each on its
                        // own line with 8dp between lines. An empty list adds nothing.
                        if (!bullets.isEmpty()) {
                            ao.startReplaceGroup(523141047)
                            emitBoxNode(ao, Modifier.height(16.dp))
                            runComposable(ao) {
                                Column(verticalArrangement = Arrangement.spacedBy(8.0f.dp)) {
                                    for (bullet in bullets) {
                                        // Each bullet is drawn as a bullet sign followed by the
                                        // item's toString.
                                        Text("\u2022 " + bullet, style = MaterialTheme.typography.bodyMedium)
                                    }
                                }
                            }
                            ao.endReplaceGroup()
                        } else {
                            ao.startReplaceGroup(523244835)
                            ao.endReplaceGroup()
                        }
                        ao.endReplaceGroup()
                    } else if (footer != null) {
                        ao.startReplaceGroup(523303642)
                        val footerStyle = composableValue(ao) { MaterialTheme.typography.labelLarge }
                        runComposable(ao) {
                            Text(footer ?: "", color = MaterialTheme.colorScheme.secondary, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = footerStyle)
                        }
                        ao.endReplaceGroup()
                    } else {
                        ao.startReplaceGroup(523568227)
                        ao.endReplaceGroup()
                    }
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> DetailTextBlock(title, subtitle, html, footer, bullets, modifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun ImageTextCard(
            image: ImageConfig, overlay: ImageConfig?, badge: String?, onOverlayClick: Function0<*>?, onBadgeClick: Function0<*>?,
            modifier: Modifier?, composer: Composer, changed: Int
        ) {
            val ao = composer
            ao.startRestartGroup(1366705006)
            // 0x30000 marks the modifier slot as static without comparing it. The other five slots
            // are always compared.
            val dirty = changed or (if (ao.changed(image)) 4 else 2) or (if (ao.changed(overlay)) 32 else 16) or
                (if (ao.changed(badge)) 256 else 128) or (if (ao.changedInstance(onOverlayClick)) 2048 else 1024) or
                (if (ao.changedInstance(onBadgeClick)) 16384 else 8192) or 0x30000
            val resultModifier: Modifier?
            if (((0x12493 and dirty) != 74898 || !ao.skipping)) {
                val root = Modifier
                // The card is a box twice as wide as it is tall: at 320dp wide it is 160dp tall.
                // It is built from a fresh Modifier, and the modifier argument is not applied.
                val boxModifier = root.fillMaxWidth(1.0f).aspectRatio(2.0f)
                val topStart = Alignment.TopStart
                emitBoxNode(ao, boxModifier, topStart) { ao ->
                    val imageShape = composableValue(ao) { MaterialTheme.shapes.small }
                    // The main image fills the box and is clipped to the theme's small shape.
                    runComposable(ao) { ComposeHelpers3.UrlImage(image, Modifier.fillMaxSize().clip(imageShape)) }
                    val center = Alignment.Center
                    val shifted = dirty shr 6
                    // The inner box is centred in the card and holds the 48dp overlay image. With
                    // a click handler the overlay is clickable, and without one it is not.
                    emitBoxNode(ao, root.align(center), topStart) { ao ->
                        // The overlay image, as a button when a click is given.
                        if (overlay != null) {
                            val overlayModifier = Modifier.size(48.0f.dp)
                            runComposable(ao) {
                                ComposeHelpers3.UrlImage(overlay, if (onOverlayClick != null) overlayModifier.clickable { onOverlayClick.invoke() } else overlayModifier)
                            }
                        }
                    }
                    // The badge chip sits at the bottom-end corner with 4dp of horizontal padding.
                    // A null onBadgeClick makes a click on the chip do nothing.
                    if (badge != null) {
                        ao.startReplaceGroup(-845316227)
                        val badgeModifier = root.align(Alignment.BottomEnd)
                        runComposable(ao) {
                            SuggestionChip(onClick = { onBadgeClick?.invoke() }, label = { Text(badge) }, modifier = badgeModifier.padding(horizontal = 4.0f.dp))
                        }
                        ao.endReplaceGroup()
                    } else {
                        ao.startReplaceGroup(-845042342)
                        ao.endReplaceGroup()
                    }
                }
                resultModifier = root
            } else {
                ao.skipToGroupEnd()
                // On a skip the caller's modifier is passed on to the restart, while after the
                // body has run the plain Modifier is passed.
                resultModifier = modifier
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ImageTextCard(image, overlay, badge, onOverlayClick, onBadgeClick, resultModifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun PreviewBadge(composer: Composer, changed: Int) {
            val ao = composer
            ao.startRestartGroup(-1186895096)
            // With no arguments, any nonzero changed value makes the body run.
            if ((changed != 0 || !ao.skipping)) {
                val root = Modifier
                val wrapped = root.wrapContentWidth().wrapContentHeight()
                emitColumnNode(ao, wrapped, Arrangement.Top, Alignment.Start) { ao ->
                    emitBoxNode(
                        ao, root.width(141.0f.dp).height(15.0f.dp).background(composableValue(ao) { MaterialTheme.colorScheme.surfaceVariant }, RectangleShape)
                    )
                    emitBoxNode(ao, root.height(20.0f.dp))
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> PreviewBadge(c, changed or 1) }
            }
        }

        @JvmStatic
        fun PullToRefreshBox(
            refreshing: Boolean, onRefresh: Function0<*>, modifier: Modifier?, content: androidx.compose.runtime.internal.ComposableLambda?,
            composer: Composer, changed: Int, defaults: Int
        ) {
            val ao = composer
            ao.startRestartGroup(2025730258)
            // Slots: refreshing in bits 1-3, onRefresh in 4-6, modifier in 7-9 and content in
            // 10-12. Each is compared only when the caller left its slot at zero.
            var dirty = if ((changed and 6) == 0) {
                (if (ao.changed(refreshing)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ao.changedInstance(onRefresh)) 32 else 16)
            }
            // The defaults bit with value 4 belongs to modifier. When it is set, the slot is
            // marked static (0x180) and the plain Modifier is used.
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (ao.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (ao.changedInstance(content)) 2048 else 1024)
            }
            val currentModifier: Modifier?
            if (((dirty and 0x493) != 1170 || !ao.skipping)) {
                currentModifier = if (modifierDefault != 0) {
                    Modifier
                } else {
                    modifier
                }
                // The served PullToRefreshBox remembers the pull state and shows its default
                // indicator while refreshing.
                @Suppress("UNCHECKED_CAST")
                val refresh = onRefresh as () -> Unit
                val boxModifier = currentModifier ?: Modifier
                runComposable(ao) {
                    // The content lambda runs with the box's scope as its receiver and a changed
                    // value of 0, so it compares its own inputs.
                    PullToRefreshBox(isRefreshing = refreshing, onRefresh = refresh, modifier = boxModifier) {
                        content?.invoke(this, currentComposer, 0)
                    }
                }
            } else {
                ao.skipToGroupEnd()
                // On a skip the caller's modifier goes to the restart, so the defaults bit decides
                // again on the next run.
                currentModifier = modifier
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> PullToRefreshBox(refreshing, onRefresh, currentModifier, content, c, changed or 1, defaults) }
            }
        }

        @JvmStatic
        fun BottomSheetHost(model: ReportReasonsSheetConfig, modifier: Modifier?, composer: Composer, changed: Int) {
            var currentModifier = modifier
            val ao = composer
            ao.startRestartGroup(-670140744)
            // The model is compared as an instance, and 0x30 marks the modifier slot as static.
            // The mask 0x13 covers bit 0 and the two low slot bits.
            val dirty = (if (ao.changedInstance(model)) 4 else 2) or changed or 0x30
            if (((dirty and 0x13) != 18 || !ao.skipping)) {
                val onDismiss = model.onDismissed
                // skipPartiallyExpanded makes the sheet open fully, without a half-height stop.
                val sheetState: SheetState = composableValue(ao) { rememberModalBottomSheetState(skipPartiallyExpanded = true) }
                val selectedIndex = model.selectedReasonIndex
                // The labels are taken from the model's reasons on each run, in list order, so
                // each label's index is also its reason's index.
                val labels = model.reasons.map { it.text }
                // invalid is 1 when the model slot reports changed (4) or a new comparison finds a
                // different instance. Then the stored selection lambda is rebuilt so that it
                // captures the current model.
                val invalid = if ((dirty and 0xe) != 4 && !ao.changedInstance(model)) 0 else 1
                var onSelect = ao.rememberedValue()
                if (invalid != 0 || onSelect === Composer.Empty) {
                    // A pick closes the sheet, as a single choice's option sheet does.
                    onSelect = { index: Int -> model.onReasonClick(index); onDismiss() }
                    ao.updateRememberedValue(onSelect)
                }
                @Suppress("UNCHECKED_CAST")
                val selectOption = onSelect as (Int) -> Unit
                // A modal sheet lists the options; the selected one is marked and a click picks one.
                runComposable(ao) {
                    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
                        // Each row's radio is on only when its index equals selectedReasonIndex.
                        // For example, 2 marks the third row, and a value outside 0 until the
                        // list's size marks no row.
                        labels.forEachIndexed { index, label ->
                            ListItem(
                                headlineContent = { Text(label) },
                                modifier = Modifier.clickable { selectOption(index) },
                                trailingContent = { RadioButton(selected = index == selectedIndex, onClick = { selectOption(index) }) },
                            )
                        }
                    }
                }
                // After the body has run, the restart gets the plain Modifier, and the modifier
                // argument itself is never applied.
                currentModifier = Modifier
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> BottomSheetHost(model, currentModifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun PreviewSpacer(width: Float, modifier: Modifier?, composer: Composer, changed: Int) {
            var currentModifier = modifier
            val ao = composer
            ao.startRestartGroup(-580631234)
            // 0x30 marks the modifier slot as static. Only bit 0, the width slot and the
            // composer's skipping state decide whether the body runs.
            val dirty = changed or 0x30
            if (((dirty and 0x13) != 18 || !ao.skipping)) {
                // The bar is the given width by 30dp tall, grey in the surfaceVariant colour. The
                // modifier argument is replaced by the plain Modifier, and that is what the
                // restart passes on.
                currentModifier = Modifier
                emitBoxNode(
                    ao, currentModifier.width(width.dp).height(30.0f.dp).background(composableValue(ao) { MaterialTheme.colorScheme.surfaceVariant }, RectangleShape)
                )
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> PreviewSpacer(width, currentModifier, c, changed or 1) }
            }
        }
    }
}
