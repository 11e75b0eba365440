@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.layout.onPlaced
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import kotlinx.coroutines.launch
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.material3.Badge
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.currentComposer
import android.widget.ImageView
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import at.syrodor.designsystem.text.TextStyleType
import com.bumptech.glide.Glide
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.animation.LinearInterpolator
import androidx.compose.foundation.border
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.text.TextAlignmentType
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.search_list_new.entries.segmentedfilter.SegmentChange
import at.syrodor.search_list_new.entries.segmentedfilter.ui.ShowHierarchicalFilter
import at.syrodor.search_list_new.entries.segmentedfilter.ui.ShowRadiusLocationSearch
import at.syrodor.search_list_new.entries.segmentedfilter.ui.ShowSearchableMultiSelect
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import at.syrodor.search_list_new.navigation.FilterHost
import java.io.IOException
import java.util.ArrayDeque
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

abstract class ComposeHelpers5 {
    abstract fun areItemsTheSame(first: Any?, second: Any?): Boolean

    abstract fun areContentsTheSame(first: Any?, second: Any?): Boolean

    companion object {


        /**
         * Zero padding on every side, one shared value for callers that want no spacing.
         */
        @JvmField
        val defaultSpacing = PaddingValues(0.0f.dp)

        /**
         * Joins chunks into one array of exactly totalSize bytes and removes chunks from the deque
         * as it goes, so the deque is consumed. When the first chunk's size equals totalSize, that
         * same array is returned with no copy. Otherwise copyOf makes a totalSize array that
         * starts with the first chunk, and later chunks fill the rest; the last one may be copied
         * only in part. Example: chunks of 128 and 512 bytes with totalSize 300 give 128 bytes
         * from the first and 172 from the second. An empty deque yields an empty array whatever
         * totalSize says.
         */
        @JvmStatic
        fun concatChunks(chunks: ArrayDeque<ByteArray>, totalSize: Int): ByteArray {
            if (chunks.isEmpty()) {
                return ByteArray(0)
            }
            // remove takes the head, so chunks are joined in the order they were added.
            val first = chunks.remove()
            if (first.size == totalSize) {
                return first
            }

            var bytesRemaining = totalSize - first.size
            // When the first chunk is larger than totalSize, copyOf truncates it and
            // bytesRemaining is negative, so the loop never runs. readAllBytes relies on this for
            // an empty stream, where totalSize is 0 and a 128-byte first chunk becomes an empty
            // array.
            val result = first.copyOf(totalSize)

            while (bytesRemaining > 0) {
                // The chunks together must hold at least totalSize bytes; ArrayDeque.remove throws
                // NoSuchElementException once the deque is empty.
                val currentChunk = chunks.remove()
                val bytesToRead = bytesRemaining.coerceAtMost(currentChunk.size)
                // Each chunk lands right after the bytes already written, at offset totalSize
                // minus what is still missing.
                System.arraycopy(currentChunk, 0, result, totalSize - bytesRemaining, bytesToRead)
                bytesRemaining -= bytesToRead
            }

            return result
        }

        /**
         * Fades the view in, from fully transparent to opaque, over duration milliseconds at a
         * constant rate. The start value is always 0 rather than the view's current alpha, so a
         * half-visible view first drops to transparent and then fades in.
         */
        @JvmStatic
        fun setAlpha(view: android.view.View, duration: Long) {
            // ObjectAnimator drives the view's alpha property by name, through its setter, on
            // every frame.
            val animator = android.animation.ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            val interpolator = LinearInterpolator()
            animator.setDuration(duration)
            animator.setInterpolator(interpolator)
            // The view is shown as the fade-in starts.
            animator.addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: android.animation.Animator) {
                    view.visibility = android.view.View.VISIBLE
                }
            })
            animator.start()
        }

        /**
         * Fades the view from its current alpha down to 0 over duration milliseconds, so a view
         * that is already partly faded carries on without a jump. The view keeps its place in
         * layout while it fades and becomes GONE only once the animation ends.
         * AnimatorListenerAdapter's onAnimationEnd also runs after a cancel, so a cancelled fade
         * still hides the view.
         */
        @JvmStatic
        fun fadeOut(view: android.view.View, duration: Long) {
            val animator = android.animation.ObjectAnimator.ofFloat(view, "alpha", view.alpha, 0f)
            val interpolator = LinearInterpolator()
            animator.setDuration(duration)
            animator.setInterpolator(interpolator)
            // The view is hidden once the fade-out ends.
            animator.addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    view.visibility = android.view.View.GONE
                }
            })
            animator.start()
        }

        /**
         * Returns the first argument that is not null, preferring a. When both are null it throws
         * NullPointerException rather than returning, so a caller never gets null back.
         */
        @JvmStatic
        fun firstNonNull(a: Any?, b: Any?): Any? {
            return when {
                a != null -> a
                b != null -> b
                else -> {
                    throw NullPointerException("Both parameters are null")
                    null
                }
            }
        }


        /**
         * Runs the use case with Unit as its input and hands its result back unchanged; any
         * exception from process reaches the caller.
         */
        @JvmStatic
        fun runUseCase(useCase: WhNetworkUseCase): Any? {
            return useCase.process(Unit)
        }

        // Combines two characters into one value, 7 bits per character.
        @JvmStatic
        fun decodeCharPair(index: Int, text: String): Int {
            // The second code is added, not masked, so it only stays in the low 7 bits when it is
            // below 128. Example: "AB" at index 0 gives 65 shl 7 = 8320, plus 66, which is 8386.
            // Both index and index + 1 must lie inside text, or a StringIndexOutOfBoundsException
            // is thrown.
            return (text[index].code shl 7) + text[index + 1].code
        }

        /**
         * Builds a Koin-backed ViewModel factory for modelClass from the given scope and the
         * optional parameter supplier. It wraps the factory, the store and the creation extras in
         * a ViewModelProvider and fetches the instance under a key made from the class's qualified
         * name. The provider caches by key in the store, so repeated calls with the same class and
         * store return the same instance, and only the first call makes the factory create one.
         */
        @JvmStatic
        fun getViewModel(
            modelClass: KClass<out androidx.lifecycle.ViewModel>,
            storeSource: androidx.lifecycle.ViewModelStore,
            extrasSource: androidx.lifecycle.viewmodel.CreationExtras,
            factorySource: org.koin.core.scope.Scope,
            initializer: (() -> org.koin.core.parameter.ParametersHolder)?
        ): androidx.lifecycle.ViewModel? {
            val factory = org.koin.androidx.viewmodel.factory.KoinViewModelFactory(modelClass, factorySource, null, initializer)
            val provider = androidx.lifecycle.ViewModelProvider(storeSource, factory, extrasSource)
            val qualifiedName = modelClass.qualifiedName
            if (qualifiedName != null) {
                // The key prefix is the one ViewModelProvider uses when it is given only a class,
                // so this lookup and a plain class lookup share one instance in the same store.
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass.java)
            }
            // qualifiedName is null for local and anonymous classes, so such classes can't be
            // looked up this way.
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }

        /**
         * Reads the stream to its end into chunks that grow as reading goes on, then joins them
         * with concatChunks; the stream is not closed here. The first chunk holds 128 bytes:
         * highestOneBit(0) is 0, so maxOf picks 128 and minOf keeps it. Each chunk is filled
         * completely before the next one is made. Example: a 700-byte stream fills 128 bytes and
         * then 512, puts 60 bytes into a 2048-byte chunk and reaches end of stream, and
         * concatChunks builds exactly 700 bytes, dropping the unused tail.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(input: java.io.InputStream): ByteArray {
            // The 20 is only an initial capacity for the deque, which grows past 20 chunks when
            // needed.
            val buffer = ArrayDeque<ByteArray>(20)
            var bytesRead = minOf(8192, maxOf(128, Integer.highestOneBit(0) * 2))
            var totalSize = 0

            // The total is capped at 2147483639 bytes, which is Int.MAX_VALUE minus 8; the loop
            // stops at that cap even if the stream has more.
            while (totalSize < 2147483639) {
                // The final chunk is shortened so that the total can't pass the cap.
                val bytesToRead = bytesRead.coerceAtMost(2147483639 - totalSize)
                val chunk = ByteArray(bytesToRead)
                buffer.add(chunk)
                var offset = 0

                while (offset < bytesToRead) {
                    // A read may return fewer bytes than asked for, so the inner loop keeps
                    // filling the same chunk until it is full or the stream ends.
                    val bytesReadNow = input.read(chunk, offset, bytesToRead - offset)
                    if (bytesReadNow == -1) {
                        // At end of stream, totalSize counts only the bytes actually read, so the
                        // join drops whatever part of the last chunk stayed empty.
                        return concatChunks(buffer, totalSize)
                    }
                    offset = offset + bytesReadNow
                    totalSize = totalSize + bytesReadNow
                }

                // Chunk sizes grow fourfold while below 4096 and double after that: 128, 512,
                // 2048, 8192, 16384 and so on. The product is formed as a Long so the growth can't
                // wrap around.
                val nextBufferSize = bytesRead.toLong() * if (bytesRead < 4096) 4L else 2L
                // Clamping to the Int range keeps the next size representable; a size larger than
                // the room left is cut down by the cap check at the top of the loop.
                bytesRead = nextBufferSize.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
            }

            // Reaching the cap while the stream still has data is an error; only a stream that
            // ends exactly at the cap is returned whole.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }

            return concatChunks(buffer, 2147483639)
        }

        /**
         * Lays out main content and a bottom sheet driven by the sheetState the caller passes in,
         * so the caller can read or move the same sheet. changed carries one three-bit slot per
         * parameter in argument order, with the handle and overlay lambdas taking slots 1 and 3.
         * In a slot, 2 means the caller knows the argument is unchanged, 4 means it changed, and 0
         * means the composer must compare it. Bit 0 forces the body to run.
         */
        @JvmStatic
        fun SheetContent(
            mainContent: ComposableLambda,
            sheetContent: ComposableLambda,
            sheetState: androidx.compose.material3.SheetState,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            // The sheet's default drag handle and an empty overlay.
            val handleContent: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
            val overlayContent: @Composable () -> Unit = {}
            val engine = composer
            engine.startRestartGroup(243452667)
            // For each slot the caller left at 0, the composer is asked. changedInstance compares
            // lambdas by identity, changed compares the state and the modifier by equality, and
            // the answer sets either the changed bit or the unchanged bit of that slot.
            var dirty = if ((changed and 6) == 0) (if (engine.changedInstance(mainContent)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (engine.changedInstance(handleContent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (engine.changedInstance(sheetContent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (engine.changedInstance(overlayContent)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (engine.changed(sheetState)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (engine.changed(modifier)) 131072 else 65536)
            }
            // 0x12493 keeps bit 0 and the low bit of each of the six slots; 74898 is 0x12492,
            // every slot marked unchanged and bit 0 clear. Only in that case, and only while the
            // composer is skipping, is the previous output reused.
            if (((0x12493 and dirty) != 74898 || !engine.skipping)) {
                // The scaffold's sheet peeks by the measured height of the main content, and the sheet
                // content is padded at the bottom by the overlay's measured height. Back collapses an
                // expanded sheet to its peek; in every other sheet state, back passes through.
                runComposable(engine) {
                    val density = LocalDensity.current
                    val coroutineScope = rememberCoroutineScope()
                    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
                    // Both heights start at 0 dp, so on the first pass the sheet peeks by 0 dp and
                    // the sheet content gets no bottom spacer. Placement then writes the real
                    // heights, which triggers another pass.
                    val contentHeight = remember { mutableStateOf(Dp(0.0f)) }
                    val overlayHeight = remember { mutableStateOf(Dp(0.0f)) }
                    val expanded = scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded
                    // partialExpand suspends, so it runs in the remembered scope, which is tied to
                    // this composition and cancelled when it leaves.
                    BackHandler(expanded) { coroutineScope.launch { scaffoldState.bottomSheetState.partialExpand() } }
                    Box(modifier.then(Modifier.fillMaxSize())) {
                        // The scaffold's own body is empty. The main content is a sibling that
                        // comes after it in the Box, so it is drawn above the scaffold's body
                        // area.
                        BottomSheetScaffold(
                            sheetContent = {
                                sheetContent.invoke(currentComposer, 0)
                                Spacer(Modifier.height(overlayHeight.value))
                            },
                            scaffoldState = scaffoldState,
                            sheetPeekHeight = contentHeight.value,
                            sheetDragHandle = handleContent,
                        ) {}
                        // onPlaced reports the size in pixels on every placement; the density
                        // turns it into dp so it can serve directly as the peek height.
                        Box(Modifier.align(Alignment.TopStart).fillMaxWidth().onPlaced { contentHeight.value = with(density) { it.size.height.toDp() } }) {
                            mainContent.invoke(currentComposer, 0)
                        }
                        Box(
                            Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                                .onPlaced { overlayHeight.value = with(density) { it.size.height.toDp() } }
                                .windowInsetsPadding(WindowInsets.navigationBars),
                        ) {
                            overlayContent()
                        }
                    }
                }
            } else {
                engine.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing read in the body can invalidate it.
            // Otherwise the scope re-runs this method with bit 0 of changed set, which fails the
            // skip test and composes the body again.
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> SheetContent(mainContent, sheetContent, sheetState, modifier, c, changed or 1) }
            }
        }

        /**
         * Shows model's label and value under a fixed caption in a full-width column, outlined
         * when model.isError is set. In defaults, the value 2 marks modifier as omitted, and it
         * then becomes the empty Modifier. When the caller leaves the model slot open, the value 8
         * in changed picks changedInstance, an identity check, over changed, an equality check.
         */
        @JvmStatic
        fun ContentCard(model: DummyFormComponentState, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
            val engine = composer
            engine.startRestartGroup(-404517985)
            var dirty = if ((changed and 6) == 0) {
                changed or (if (if ((changed and 8) == 0) engine.changed(model) else engine.changedInstance(model)) 4 else 2)
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                // An omitted modifier gets both slot bits, 0x30, and the skip test at 0x13 looks
                // only at 0x10, so the slot counts as unchanged. Example: an unchanged model (2)
                // plus 0x30 gives 0x32, and 0x32 and 0x13 is 18, so a skipping composer reuses the
                // card.
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (engine.changed(modifier)) 32 else 16)
            }
            if (((dirty and 0x13) != 18 || !engine.skipping)) {
                var borderModifier: Modifier = Modifier
                if (modifierDefault != 0) {
                    currentModifier = borderModifier
                }
                val arrangement = Arrangement.spacedBy(4.0f.dp)
                val filled = (currentModifier ?: Modifier).fillMaxWidth(1.0f)
                // A component in error gets 16 dp padding and a 1 dp border in the small theme shape
                // around the content. Others get neither.
                if (model.isError) {
                    // The two branches use distinct replace-group keys, so the composer can tell
                    // the error and non-error layouts apart when isError flips.
                    engine.startReplaceGroup(683260061)
                    val padded = borderModifier.padding(16.0f.dp)
                    val border = BorderStroke(1.0f.dp, composableValue(engine) { MaterialTheme.colorScheme.outline })
                    val shape = composableValue(engine) { MaterialTheme.shapes.small }
                    // Modifier order matters here. The 16 dp padding comes first, so it sits
                    // outside the 1 dp border, and the 16 by 8 dp padding added later sits inside
                    // the border.
                    borderModifier = padded.border(border, shape)
                    engine.endReplaceGroup()
                } else {
                    engine.startReplaceGroup(2100260935)
                    engine.endReplaceGroup()
                }
                val combined = filled.then(borderModifier)
                val padded = combined.padding(horizontal = 16.0f.dp, vertical = 8.0f.dp)
                // The children are spaced 4 dp apart and aligned to the start edge.
                emitColumnNode(engine, padded, arrangement, Alignment.Start) { engine ->
                val captionStyle = composableValue(engine) { MaterialTheme.typography.labelSmall }
                runComposable(engine) { Text("This is dummy component", color = MaterialTheme.colorScheme.onSurface, style = captionStyle) }
                val title = model.label
                val titleStyle = composableValue(engine) { MaterialTheme.typography.titleMedium }
                runComposable(engine) { Text(title, color = MaterialTheme.colorScheme.onSurfaceVariant, style = titleStyle) }
                val description = model.value
                val bodyStyle = composableValue(engine) { MaterialTheme.typography.bodyMedium }
                runComposable(engine) { Text(description, color = MaterialTheme.colorScheme.onSurface, style = bodyStyle) }
                }
            } else {
                engine.skipToGroupEnd()
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                // The restart passes the modifier already resolved here, together with the same
                // defaults mask.
                restartScope.updateScope { c, _ -> ContentCard(model, currentModifier, c, changed or 1, defaults) }
            }
        }

        /**
         * Wraps TeaserContent in a clickable Card. Unlike most methods here, it ignores the
         * caller's slot hints and compares all eight arguments on every call, OR-ing the results
         * into changed. The skip test, 0x492493 against 4793490, passes only when all eight slots
         * read unchanged and bit 0 is clear.
         */
        @JvmStatic
        fun TeaserCard(
            showChevron: Boolean,
            leadingImage: TeaserImageModel?,
            trailingImage: TeaserImageModel?,
            title: TextConfig?,
            subtitle: TextConfig?,
            backgroundColor: Long,
            onClick: () -> Any?,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val engine = composer
            engine.startRestartGroup(-660852687)
            val dirty = changed or (if (engine.changed(showChevron)) 4 else 2) or
                (if (engine.changed(leadingImage)) 32 else 16) or
                (if (engine.changed(trailingImage)) 256 else 128) or
                (if (engine.changed(title)) 2048 else 1024) or
                (if (engine.changed(subtitle)) 16384 else 8192) or
                (if (engine.changed(backgroundColor)) 131072 else 65536) or
                (if (engine.changedInstance(onClick)) 1048576 else 524288) or
                (if (engine.changed(modifier)) 8388608 else 4194304)
            if (((0x492493 and dirty) != 4793490 || !engine.skipping)) {
                // The clickable card's container holds the teaser's row, in the teaser's content colour.
                runComposable(engine) {
                    // backgroundColor is a colour packed into a Long, and Color(ULong) unpacks it.
                    // It becomes the card's content colour, while the container keeps the card's
                    // default colour. TeaserContent gets the same value and uses it for the title
                    // text and the chevron tint.
                    Card(onClick = { onClick() }, modifier = modifier, colors = CardDefaults.cardColors(contentColor = Color(backgroundColor.toULong()))) {
                        TeaserContent(showChevron, leadingImage, trailingImage, title, subtitle, backgroundColor, currentComposer, 0)
                    }
                }
            } else {
                engine.skipToGroupEnd()
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> TeaserCard(showChevron, leadingImage, trailingImage, title, subtitle, backgroundColor, onClick, modifier, c, changed or 1) }
            }
        }


        /**
         * Shows a FilterTopBannerState as a clickable card: an optional 48 dp image before a
         * column holding the title and the body. Three slots are checked, and the skip test, 0x93
         * against 146, passes when teaser, onClick and modifier all read unchanged.
         */
        @JvmStatic
        fun InfoCard(teaser: FilterTopBannerState, onClick: () -> Any?, modifier: Modifier, composer: Composer, changed: Int) {
            val engine = composer
            engine.startRestartGroup(491937197)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) engine.changed(teaser) else engine.changedInstance(teaser)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (engine.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (engine.changed(modifier)) 256 else 128)
            }
            if (((dirty and 0x93) != 146 || !engine.skipping)) {
                // The banner's fields are read once here and captured by the content lambda.
                val imageConfig = teaser.imageConfig
                val title = teaser.title
                val body = teaser.body
                // The clickable card: the banner's image beside its title and body.
                runComposable(engine) {
                    Card(onClick = { onClick() }, modifier = modifier) {
                        Row(Modifier.padding(16.0f.dp), verticalAlignment = Alignment.CenterVertically) {
                            // Without an image, the texts start right at the row's 16 dp padding;
                            // with one, the image adds its own 16 dp gap at its end.
                            if (imageConfig != null) {
                                ComposeHelpers3.UrlImage(imageConfig, Modifier.padding(end = 16.0f.dp).size(48.0f.dp))
                            }
                            // weight(1) gives the text column all the width the image leaves.
                            Column(Modifier.weight(1.0f)) {
                                Text(title, style = MaterialTheme.typography.titleSmall)
                                Text(body, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                }
            } else {
                engine.skipToGroupEnd()
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> InfoCard(teaser, onClick, modifier, c, changed or 1) }
            }
        }

        /**
         * Places a ChoiceCard in a column and, when helperText is set, a small line of helper text
         * below it. checked is never compared: its slot is forced to 0x6000, and the card gets
         * true for checked whatever was passed in.
         */
        @JvmStatic
        fun ChoiceItem(
            title: String,
            selected: Boolean,
            onClick: () -> Any?,
            modifier: Modifier,
            checked: Boolean,
            keepVisible: Boolean,
            description: String?,
            helperText: String?,
            composer: Composer,
            changed: Int
        ) {
            var currentChecked = checked
            val engine = composer
            engine.startRestartGroup(-1001565005)
            val dirty = changed or (if (engine.changed(title)) 4 else 2) or
                (if (engine.changed(selected)) 32 else 16) or
                (if (engine.changedInstance(onClick)) 256 else 128) or
                (if (engine.changed(modifier)) 2048 else 1024) or
                0x6000 or
                (if (engine.changed(keepVisible)) 131072 else 65536) or
                (if (engine.changed(description)) 1048576 else 524288) or
                0xc00000 or
                (if (engine.changed(helperText)) 67108864 else 33554432)
            if (((0x2492493 and dirty) != 38347922 || !engine.skipping)) {
                emitColumnNode(engine, modifier, Arrangement.Top, Alignment.Start) { engine ->
                val shape = composableValue(engine) { MaterialTheme.shapes.medium }
                val shifted = dirty shl 9
                // Passing true for checked makes the card enabled and shows its checkmark, and the
                // card fades to alpha 0 unless keepVisible holds. The last argument, 13760, is
                // 0x35C0, which sets bits 6, 7, 8, 10, 12 and 13. So modifier, contentPadding,
                // titleStyle, badge, trailing and border count as omitted, and ChoiceCard fills in
                // its own defaults for them. title, selected, keepVisible, shape, onClick and
                // description are passed through, and the first mask moves slots of this method's
                // dirty mask into ChoiceCard's positions.
                ChoiceCard(
                    title, selected, true, keepVisible, shape, onClick, null, null, null, description, null, null, null, engine,
                    (dirty and 0x7e) or 0x180 or ((dirty shr 6) and 0x1c00) or (0x70000 and shifted) or (shifted and 0x70000000),
                    48,
                    13760
                )
                // The helper text below the card, when there is one.
                if (helperText != null) {
                    runComposable(engine) {
                        Text(helperText, Modifier.padding(start = 16.0f.dp, top = 4.0f.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    }
                }
                }
                // The restart lambda reuses this value, so re-runs after a composed body also pass
                // true for checked; the card receives true either way.
                currentChecked = true
            } else {
                engine.skipToGroupEnd()
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> ChoiceItem(title, selected, onClick, modifier, currentChecked, keepVisible, description, helperText, c, changed or 1) }
            }
        }

        /**
         * Draws a selectable Surface holding a title, an optional description, an optional badge
         * and a trailing slot. Thirteen parameters need two changed masks: changed covers title
         * through description, and changed1 covers badge, one further slot, trailing and border.
         * In defaults, bit k marks parameter k as omitted, counting title as 0. Defaults are
         * resolved between startDefaults and endDefaults, and the restart lambda passes the
         * resolved values back.
         */
        @JvmStatic
        fun ChoiceCard(
            title: String,
            selected: Boolean,
            checked: Boolean,
            keepVisible: Boolean,
            shape: Shape,
            onClick: () -> Any?,
            modifier: Modifier?,
            contentPadding: PaddingValues?,
            titleStyle: TextStyle?,
            description: String?,
            badge: String?,
            trailing: ((Any?, Any?) -> Any?)?,
            border: BorderStroke?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val engine = composer
            engine.startRestartGroup(-1262091338)
            var dirty = if ((changed and 6) == 0) (if (engine.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (engine.changed(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (engine.changed(checked)) 256 else 128)
            }
            val unchangedBorderFlag = 1024
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (engine.changed(keepVisible)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (engine.changed(shape)) 16384 else 8192)
            }
            dirty = (if ((changed and 0x30000) == 0) dirty or (if (engine.changedInstance(onClick)) 131072 else 65536) else dirty) or 0x180000
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && engine.changed(contentPadding)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if ((defaults and 0x100) == 0 && engine.changed(titleStyle)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (engine.changed(description)) 536870912 else 268435456)
            }
            val badgeDefault = defaults and 0x400
            var dirty1: Int
            var currentBadge = badge
            if (badgeDefault != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (engine.changed(badge)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (engine.changed(null)) 32 else 16)
            }
            val trailingDefault = defaults and 0x1000
            if (trailingDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (engine.changedInstance(trailing)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if ((defaults and 0x2000) == 0 && engine.changed(border)) 2048 else unchangedBorderFlag)
            }
            val currentBorder: BorderStroke?
            val currentModifier: Modifier?
            val currentPadding: PaddingValues?
            val currentStyle: TextStyle?
            val currentTrailing: ((Any?, Any?) -> Any?)?
            if (((dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170 || !engine.skipping)) {
                engine.startDefaults()
                // On a restart (bit 0 set) with the defaults still valid, the defaults group is
                // skipped and the arguments, which an earlier run already resolved, are used as
                // given. The slot bits of the defaulted parameters are cleared just as in the
                // first-run branch.
                if ((changed and 1) != 0 && !engine.defaultsInvalid) {
                    engine.skipToGroupEnd()
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                    currentStyle = titleStyle
                    currentTrailing = trailing
                    currentBorder = border
                    dirty1 = if ((defaults and 0x2000) != 0) dirty1 and 0x1c00.inv() else dirty1
                    dirty = if ((defaults and 0x100) != 0) dirty and 0xe000000.inv() else dirty
                    currentModifier = modifier
                    currentPadding = contentPadding
                } else {
                    if ((defaults and 0x80) != 0) {
                        // An omitted contentPadding becomes 16 dp on all four sides.
                        currentPadding = PaddingValues(16.0f.dp, 16.0f.dp, 16.0f.dp, 16.0f.dp)
                        dirty = dirty and 0x1c00000.inv()
                    } else {
                        currentPadding = contentPadding
                    }
                    if ((defaults and 0x100) != 0) {
                        // An omitted titleStyle becomes the theme's bodyLarge.
                        currentStyle = composableValue(engine) { MaterialTheme.typography.bodyLarge }
                        dirty = dirty and 0xe000000.inv()
                    } else {
                        currentStyle = titleStyle
                    }
                    currentBadge = if (badgeDefault != 0) null else currentBadge
                    currentTrailing = if (trailingDefault != 0) {
                        // The default trailing slot shows a medium-size icon only while the card
                        // is checked; an unchecked card leaves the slot empty.
                        val checkmark: @Composable () -> Unit = {
                            if (checked) Icon(painterResource(2131230943), null, Modifier.size(IconSize.MEDIUM.dp))
                        }
                        checkmark as (Any?, Any?) -> Any?
                    } else {
                        trailing
                    }
                    val emptyModifier = Modifier
                    if ((defaults and 0x2000) != 0) {
                        // A checked card that stays visible is outlined in the primary colour, the others in
                        // the outline colour.
                        val colors = composableValue(engine) { MaterialTheme.colorScheme }
                        // The highlighted border is 2 dp wide and the plain one 1 dp.
                        currentBorder = if (keepVisible && checked) BorderStroke(2.0f.dp, colors.primary) else BorderStroke(1.0f.dp, colors.outline)
                        dirty1 = dirty1 and 0x1c00.inv()
                    } else {
                        currentBorder = border
                    }
                    currentModifier = emptyModifier
                }
                engine.endDefaults()
                // A checked card that is not kept visible is drawn fully transparent at alpha 0
                // but still takes up its space; every other case is drawn at full opacity.
                val faded = currentModifier!!.alpha(if (!keepVisible && checked) 0.0f else 1.0f)
                // The card's row: the title in its style with the description below it, the badge and
                // the trailing slot.
                val padding = currentPadding ?: PaddingValues(16.0f.dp)
                val style = currentStyle ?: TextStyle.Default
                val badgeText = currentBadge
                val trailingSlot = currentTrailing
                val border2 = currentBorder
                runComposable(engine) {
                    // enabled follows checked, so an unchecked card ignores clicks; selected only
                    // feeds the Surface's selected state.
                    Surface(selected = selected, onClick = { onClick() }, modifier = faded, enabled = checked, shape = shape, border = border2) {
                        Row(Modifier.padding(padding), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1.0f)) {
                                Text(title, style = style)
                                if (description != null) {
                                    Text(description, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                                }
                            }
                            if (badgeText != null) {
                                Badge(Modifier.padding(horizontal = 8.0f.dp)) { Text(badgeText) }
                            }
                            trailingSlot?.invoke(currentComposer, 0)
                        }
                    }
                }
            } else {
                // On a skip, the original arguments are kept for the restart lambda instead of
                // resolved defaults.
                engine.skipToGroupEnd()
                currentModifier = modifier
                currentPadding = contentPadding
                currentStyle = titleStyle
                currentBorder = border
                currentTrailing = trailing
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> ChoiceCard(title, selected, checked, keepVisible, shape, onClick, currentModifier, currentPadding, currentStyle, description, currentBadge, currentTrailing, currentBorder, c, changed or 1, changed1, defaults) }
            }
        }

        /**
         * Shows text in the theme's titleMedium, coloured onSurfaceVariant. The parameter order
         * differs from the other methods, with changed and defaults first and text last. Even so,
         * text has slot 0 and modifier slot 1, and the value 2 in defaults marks the modifier as
         * omitted.
         */
        @JvmStatic
        fun HeaderText(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, text: String) {
            val engine = composer
            engine.startRestartGroup(-778849450)
            val base = changed or (if (engine.changed(text)) 4 else 2)
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            val dirty = if (modifierDefault != 0) {
                base or 0x30
            } else {
                base or (if (engine.changed(modifier)) 32 else 16)
            }
            if (((dirty and 0x13) != 18 || !engine.skipping)) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                val style = composableValue(engine) { MaterialTheme.typography.titleMedium }
                runComposable(engine) { Text(text, modifier = currentModifier ?: Modifier, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style) }
            } else {
                engine.skipToGroupEnd()
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> HeaderText(changed or 1, defaults, c, currentModifier, text) }
            }
        }

        /**
         * Builds a row whose title takes all spare width on a single line, cut with an ellipsis,
         * followed by an optional subtitle. There are five slots, and the value 0x10 in defaults
         * marks modifier, parameter 4, as omitted.
         */
        @JvmStatic
        fun TitleRow(
            title: String,
            titleStyle: TextStyle,
            subtitle: String?,
            enabled: Boolean,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val engine = composer
            engine.startRestartGroup(-1212953770)
            val base = changed or (if (engine.changed(title)) 4 else 2) or
                (if (engine.changed(titleStyle)) 32 else 16) or
                (if (engine.changed(subtitle)) 256 else 128) or
                (if (engine.changed(enabled)) 2048 else 1024)
            val modifierDefault = defaults and 0x10
            var currentModifier = modifier
            val dirty = if (modifierDefault != 0) {
                base or 0x6000
            } else {
                base or (if (engine.changed(modifier)) 16384 else 8192)
            }
            if (((dirty and 0x2493) != 9362 || !engine.skipping)) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                emitRowNode(engine, currentModifier ?: Modifier, Arrangement.Start, Alignment.Top) { engine ->
                val titleColor: Long
                if (!enabled) {
                    engine.startReplaceGroup(-394472725)
                    // A disabled title uses onSurface at 38% alpha. The colour is packed into a
                    // Long and unpacked again by Color(ULong), so both branches feed the same Text
                    // call.
                    titleColor = composableValue(engine) { MaterialTheme.colorScheme.onSurface }.copy(alpha = 0.38f).value.toLong()
                    engine.endReplaceGroup()
                } else {
                    engine.startReplaceGroup(-394470743)
                    titleColor = composableValue(engine) { MaterialTheme.colorScheme.onSurface }.value.toLong()
                    engine.endReplaceGroup()
                }
                // With fill set to true, the title takes exactly the leftover width, so a long
                // title is cut with an ellipsis while the subtitle keeps its natural width.
                runComposable(engine) { Text(title, modifier = Modifier.weight(1.0f, true), color = Color(titleColor.toULong()), overflow = TextOverflow.Ellipsis, maxLines = 1, style = titleStyle) }
                // A blank subtitle such as "  " is treated like null and draws nothing.
                if (subtitle != null && !subtitle.isBlank()) {
                    engine.startReplaceGroup(-1825493583)
                    val subtitleStyle = composableValue(engine) { MaterialTheme.typography.bodySmall }
                    runComposable(engine) { Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = subtitleStyle) }
                    engine.endReplaceGroup()
                } else {
                    engine.startReplaceGroup(-1825300112)
                    engine.endReplaceGroup()
                }
                }
            } else {
                engine.skipToGroupEnd()
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> TitleRow(title, titleStyle, subtitle, enabled, currentModifier, c, changed or 1, defaults) }
            }
        }

        /**
         * Lays out one teaser row: an optional leading image, the texts taking the remaining
         * width, then the trailing image and chevron. backgroundColor goes to TeaserTexts as the
         * title colour and to TeaserTrailing as the chevron tint. All six arguments are compared
         * on every call.
         */
        @JvmStatic
        fun TeaserContent(
            showChevron: Boolean,
            leadingImage: TeaserImageModel?,
            trailingImage: TeaserImageModel?,
            title: TextConfig?,
            subtitle: TextConfig?,
            backgroundColor: Long,
            composer: Composer,
            changed: Int
        ) {
            val engine = composer
            engine.startRestartGroup(446686008)
            val dirty = changed or (if (engine.changed(showChevron)) 4 else 2) or
                (if (engine.changed(leadingImage)) 32 else 16) or
                (if (engine.changed(trailingImage)) 256 else 128) or
                (if (engine.changed(title)) 2048 else 1024) or
                (if (engine.changed(subtitle)) 16384 else 8192) or
                (if (engine.changed(backgroundColor)) 131072 else 65536)
            if (((0x12493 and dirty) != 74898 || !engine.skipping)) {
                val centerVertically = Alignment.CenterVertically
                emitRowNode(engine, Modifier, Arrangement.Start, centerVertically) { engine ->
                if (leadingImage == null) {
                    engine.startReplaceGroup(825206693)
                    engine.endReplaceGroup()
                } else {
                    engine.startReplaceGroup(825206694)
                    val imagePadding: PaddingValues
                    // A full-bleed leading image gets 16 dp at start, top and bottom and nothing
                    // at its end, where TeaserTexts then adds 8 dp; an image that is not
                    // full-bleed gets no padding.
                    if (leadingImage.isFullBleed) {
                        engine.startReplaceGroup(785771069)
                        imagePadding = PaddingValues(start = 16.0f.dp, top = 16.0f.dp, end = 0.0f.dp, bottom = 16.0f.dp)
                        engine.endReplaceGroup()
                    } else {
                        engine.startReplaceGroup(786018852)
                        imagePadding = PaddingValues(0.0f.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp)
                        engine.endReplaceGroup()
                    }
                    TeaserImage(leadingImage, imagePadding, null, engine, 0)
                    engine.endReplaceGroup()
                }
                val hasLeading = leadingImage != null
                // A chevron on its own counts as trailing content, so the texts get the narrower 8
                // dp end padding even without a trailing image.
                val hasTrailing = trailingImage != null || showChevron
                val weight = Modifier.weight(1.0f, true)
                // Shifting right by 9 moves this method's title, subtitle and backgroundColor
                // slots (bits 10 to 18) down to bits 1 to 9, which are the title, subtitle and
                // titleColor slots of TeaserTexts. The mask 0x3fe keeps only those and leaves the
                // other slots at 0, so TeaserTexts compares them itself.
                val shifted = dirty shr 9
                TeaserTexts(title, subtitle, backgroundColor, hasLeading, hasTrailing, weight, engine, shifted and 0x3fe)
                // Maps slots for TeaserTrailing. The trailingImage slot (bits 7 to 9), shifted
                // right by 6, lands in slot 0. showChevron (bits 1 to 3), shifted left by 3, lands
                // in slot 1. backgroundColor, already shifted by 9, lands in slot 2 as the tint.
                TeaserTrailing(
                    trailingImage, showChevron, backgroundColor, engine,
                    (shifted and 0x380) or (((dirty shl 3) and 0x70) or ((dirty shr 6) and 0xe))
                )
                }
            } else {
                engine.skipToGroupEnd()
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> TeaserContent(showChevron, leadingImage, trailingImage, title, subtitle, backgroundColor, c, changed or 1) }
            }
        }

        /**
         * Shows the picture from the image model's url at image.size inside the given padding. It
         * is clipped to the theme's medium shape when the image is full-bleed and keeps square
         * corners otherwise. Nothing is drawn when the model has no image or the image has no url.
         * The modifier slot is fixed at 0x180, so that argument never counts as changed.
         */
        @JvmStatic
        fun TeaserImage(image: TeaserImageModel, padding: PaddingValues, modifier: Modifier?, composer: Composer, changed: Int) {
            val engine = composer
            engine.startRestartGroup(1048787519)
            val dirty = changed or (if (engine.changed(image)) 4 else 2) or (if (engine.changed(padding)) 32 else 16) or 0x180
            val currentModifier: Modifier?
            if (((dirty and 0x93) != 146 || !engine.skipping)) {
                val config = image.image
                val url = config?.url
                val emptyModifier = Modifier
                if (url == null) {
                    engine.startReplaceGroup(-1457923139)
                    engine.endReplaceGroup()
                } else {
                    engine.startReplaceGroup(-1457923138)
                    val contentDescription = image.image!!.accessibilityText
                    val sized = emptyModifier.padding(padding).size(image.size)
                    val shape: Shape
                    if (image.isFullBleed) {
                        engine.startReplaceGroup(69374901)
                        shape = composableValue(engine) { MaterialTheme.shapes.medium }
                        engine.endReplaceGroup()
                    } else {
                        engine.startReplaceGroup(69456183)
                        shape = RectangleShape
                        engine.endReplaceGroup()
                    }
                    // The image loads through Glide into a cropping ImageView.
                    runComposable(engine) {
                        // factory builds the ImageView with center-crop scaling when the view is
                        // first created. update sets the accessibility text and starts a Glide
                        // load of the url into that view; unlike factory, update runs again on
                        // later updates, so a new url loads into the same view.
                        AndroidView(
                            factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                            modifier = sized.clip(shape),
                            update = { view ->
                                view.contentDescription = contentDescription
                                Glide.with(view).load(url).into(view)
                            },
                        )
                    }
                    engine.endReplaceGroup()
                }
                currentModifier = emptyModifier
            } else {
                engine.skipToGroupEnd()
                currentModifier = modifier
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> TeaserImage(image, padding, currentModifier, c, changed or 1) }
            }
        }

        /**
         * Shows the optional trailing image followed by the optional chevron. The image's padding
         * by case: full-bleed with a chevron gets 16 dp top and bottom and 8 dp at the end.
         * Full-bleed without a chevron gets 16 dp top, bottom and end. Not full-bleed with a
         * chevron gets 0 dp vertically and 8 dp at the end, and not full-bleed without a chevron
         * gets no padding at all. The start padding is always 0.
         */
        @JvmStatic
        fun TeaserTrailing(image: TeaserImageModel?, showChevron: Boolean, tint: Long, composer: Composer, changed: Int) {
            val engine = composer
            engine.startRestartGroup(-1474567631)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) engine.changed(image) else engine.changedInstance(image)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (engine.changed(showChevron)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (engine.changed(tint)) 256 else 128)
            }
            if (((dirty and 0x93) != 146 || !engine.skipping)) {
                val centerVertically = Alignment.CenterVertically
                val emptyModifier = Modifier
                emitRowNode(engine, emptyModifier, Arrangement.Start, centerVertically) { engine ->
                if (image == null) {
                    engine.startReplaceGroup(1805306279)
                    engine.endReplaceGroup()
                } else {
                    val fullBleed = image.isFullBleed
                    engine.startReplaceGroup(1805306280)
                    var endPadding = 16.0f
                    val verticalPadding: Float
                    if (fullBleed) {
                        engine.startReplaceGroup(-1687522907); engine.endReplaceGroup()
                        verticalPadding = 16.0f
                    } else {
                        engine.startReplaceGroup(-1687461310); engine.endReplaceGroup()
                        verticalPadding = 0.0f
                    }
                    if (showChevron) {
                        engine.startReplaceGroup(-192976922); engine.endReplaceGroup()
                        endPadding = 8.0f
                    } else if (fullBleed && !showChevron) {
                        engine.startReplaceGroup(-192974682); engine.endReplaceGroup()
                    } else {
                        engine.startReplaceGroup(-192973111); engine.endReplaceGroup()
                        endPadding = 0.0f
                    }
                    TeaserImage(image, PaddingValues(start = 0.0f.dp, top = verticalPadding.dp, end = endPadding.dp, bottom = verticalPadding.dp), null, engine, 0)
                    engine.endReplaceGroup()
                }
                if (showChevron) {
                    engine.startReplaceGroup(1805992744)
                    // The tint slot (bits 7 to 9), shifted right by 6, becomes IconBadge's slot 0;
                    // the chevron keeps 16 dp from the end.
                    IconBadge((dirty shr 6) and 0xe, tint, engine, emptyModifier.padding(start = 0.0f.dp, top = 0.0f.dp, end = 16.0f.dp, bottom = 0.0f.dp))
                    engine.endReplaceGroup()
                } else {
                    engine.startReplaceGroup(1806158997)
                    engine.endReplaceGroup()
                }
                }
            } else {
                engine.skipToGroupEnd()
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> TeaserTrailing(image, showChevron, tint, c, changed or 1) }
            }
        }

        /**
         * Draws a medium-size icon from a fixed drawable resource, tinted with tint. changed comes
         * first among the arguments, yet tint has slot 0 and modifier slot 1.
         */
        @JvmStatic
        fun IconBadge(changed: Int, tint: Long, composer: Composer, modifier: Modifier) {
            val engine = composer
            engine.startRestartGroup(925684924)
            var dirty = if ((changed and 6) == 0) (if (engine.changed(tint)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (engine.changed(modifier)) 32 else 16)
            }
            if (((dirty and 0x13) != 18 || !engine.skipping)) {
                runComposable(engine) { Icon(painterResource(2131230947), null, modifier.size(IconSize.MEDIUM.dp), Color(tint.toULong())) }
            } else {
                engine.skipToGroupEnd()
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> IconBadge(changed or 1, tint, c, modifier) }
            }
        }

        /**
         * Draws one TextConfig as full-width text in the style and alignment it names. The value 4
         * in defaults marks color as omitted, and the colour then comes from LocalContentColor.
         * The modifier slot is fixed at 0x30. A null text, or a null text content, draws nothing.
         */
        @JvmStatic
        fun TeaserText(text: TextConfig?, modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) {
            val engine = composer
            engine.startRestartGroup(2074061387)
            var dirty = (if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) engine.changed(text) else engine.changedInstance(text)) 4 else 2) or changed
            } else {
                changed
            }) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && engine.changed(color)) 256 else 128)
            }
            var currentColor = color
            val currentModifier: Modifier?
            if (((dirty and 0x93) != 146 || !engine.skipping)) {
                engine.startDefaults()
                if ((changed and 1) != 0 && !engine.defaultsInvalid) {
                    engine.skipToGroupEnd()
                    dirty = if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty
                    currentModifier = modifier
                } else {
                    val colorDefault = defaults and 4
                    val emptyModifier = Modifier
                    if (colorDefault != 0) {
                        currentColor = composableValue(engine) { LocalContentColor.current }.value.toLong()
                        dirty = dirty and 0x380.inv()
                    }
                    currentModifier = emptyModifier
                }
                engine.endDefaults()
                val content = text?.text
                if (content == null) {
                    engine.startReplaceGroup(963421527)
                    engine.endReplaceGroup()
                } else {
                    engine.startReplaceGroup(963421528)
                    val typography = composableValue(engine) { MaterialTheme.typography }
                    // The design-system style names the theme's typography slot of the same name.
                    val style = when (text.textStyle) {
                        TextStyleType.HEADLINE_MEDIUM_PROMINENT -> typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
                        TextStyleType.HEADLINE_MEDIUM -> typography.headlineMedium
                        TextStyleType.TITLE_MEDIUM_PROMINENT -> typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                        TextStyleType.TITLE_MEDIUM -> typography.titleMedium
                        TextStyleType.TITLE_SMALL -> typography.titleSmall
                        TextStyleType.LABEL_LARGE -> typography.labelLarge
                        TextStyleType.LABEL_MEDIUM_PROMINENT -> typography.labelMedium.copy(fontWeight = FontWeight.Bold)
                        TextStyleType.LABEL_MEDIUM -> typography.labelMedium
                        TextStyleType.LABEL_SMALL_PROMINENT -> typography.labelSmall.copy(fontWeight = FontWeight.Bold)
                        TextStyleType.LABEL_SMALL -> typography.labelSmall
                        TextStyleType.BODY_LARGE -> typography.bodyLarge
                        TextStyleType.BODY_MEDIUM -> typography.bodyMedium
                        TextStyleType.BODY_MEDIUM_PROMINENT -> typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                        TextStyleType.BODY_SMALL -> typography.bodySmall
                    }
                    val textAlign = when (text.textAlignment) {
                        TextAlignmentType.CENTER -> TextAlign.Center
                        TextAlignmentType.LEFT -> TextAlign.Left
                        TextAlignmentType.RIGHT -> TextAlign.Right
                    }
                    // fillMaxWidth is what makes the alignment show: text narrower than the column
                    // is placed across the full width by textAlign.
                    runComposable(engine) { Text(content, modifier = (currentModifier ?: Modifier).fillMaxWidth(1.0f), color = Color(currentColor.toULong()), textAlign = textAlign, style = style) }
                    engine.endReplaceGroup()
                }
            } else {
                engine.skipToGroupEnd()
                currentModifier = modifier
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> TeaserText(text, currentModifier, currentColor, c, changed or 1, defaults) }
            }
        }

        /**
         * Stacks the title and subtitle in a vertically centred column with 16 dp padding at top
         * and bottom. The start padding is 8 dp next to a leading image and 16 dp without one; the
         * end padding is likewise 8 dp with trailing content and 16 dp without. For the title and
         * subtitle slots, the value 8 or 0x40 in the caller's changed picks changedInstance over
         * changed.
         */
        @JvmStatic
        fun TeaserTexts(
            title: TextConfig?,
            subtitle: TextConfig?,
            titleColor: Long,
            hasLeading: Boolean,
            hasTrailing: Boolean,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val engine = composer
            engine.startRestartGroup(297666238)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) engine.changed(title) else engine.changedInstance(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) engine.changed(subtitle) else engine.changedInstance(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (engine.changed(titleColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (engine.changed(hasLeading)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (engine.changed(hasTrailing)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (engine.changed(modifier)) 131072 else 65536)
            }
            if (((0x12493 and dirty) != 74898 || !engine.skipping)) {
                val filled = modifier.fillMaxWidth(1.0f)
                val startPadding: Float
                if (hasLeading) {
                    engine.startReplaceGroup(-1705541377); engine.endReplaceGroup()
                    startPadding = 8.0f
                } else {
                    engine.startReplaceGroup(-1705540417); engine.endReplaceGroup()
                    startPadding = 16.0f
                }
                val endPadding: Float
                if (hasTrailing) {
                    engine.startReplaceGroup(-1705538273); engine.endReplaceGroup()
                    endPadding = 8.0f
                } else {
                    engine.startReplaceGroup(-1705537313); engine.endReplaceGroup()
                    endPadding = 16.0f
                }
                val padded = filled.padding(start = startPadding.dp, top = 16.0f.dp, end = endPadding.dp, bottom = 16.0f.dp)
                val start = Alignment.Start
                emitColumnNode(engine, padded, Arrangement.Center, start) { engine ->
                TeaserText(title, null, titleColor, engine, dirty and 0x38e, 2)
                // defaults 6 marks the color as omitted too, so the 0L is ignored and the subtitle
                // takes LocalContentColor. Inside TeaserCard and TeaserSurface that is the card's
                // content colour, the same backgroundColor. Shifting right by 3 moves the subtitle
                // slot into TeaserText's slot 0.
                TeaserText(subtitle, null, 0L, engine, (dirty shr 3) and 0xe, 6)
                }
            } else {
                engine.skipToGroupEnd()
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> TeaserTexts(title, subtitle, titleColor, hasLeading, hasTrailing, modifier, c, changed or 1) }
            }
        }


        /**
         * Puts SegmentedFilterContent inside a Scaffold and pads it by the scaffold's inner
         * padding. host is compared by its enum ordinal, and the modifier slot is fixed at 0x6000.
         */
        @JvmStatic
        fun FilterBar(
            state: SegmentedFilterScreenState,
            sheetState: androidx.compose.material3.SheetState,
            onEvent: (Any?) -> Any?,
            host: FilterHost,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            val engine = composer
            engine.startRestartGroup(1701229110)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) engine.changed(state) else engine.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (engine.changed(sheetState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (engine.changedInstance(onEvent)) 256 else 128)
            }
            dirty = (if ((changed and 0xc00) == 0) dirty or (if (engine.changed(host.ordinal)) 2048 else 1024) else dirty) or 0x6000
            val currentModifier: Modifier?
            if (((dirty and 0x2493) != 9362 || !engine.skipping)) {
                val emptyModifier = Modifier
                // The scaffold's body is the segmented filter's content inside its padding.
                runComposable(engine) {
                    Scaffold(emptyModifier) { padding ->
                        SegmentedFilterContent(state, sheetState, onEvent, host, Modifier.padding(padding), currentComposer, 0)
                    }
                }
                currentModifier = emptyModifier
            } else {
                engine.skipToGroupEnd()
                currentModifier = modifier
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> FilterBar(state, sheetState, onEvent, host, currentModifier, c, changed or 1) }
            }
        }

        /**
         * Shows the screen title, then a single-choice row with one segmented button per segment
         * title, then the filter UI for the selected segment. Tapping a segment sends
         * SegmentChange with that button's index through onEvent. The selection is read back from
         * state, so the buttons only change when the caller updates state.
         */
        @JvmStatic
        fun SegmentedFilterContent(
            state: SegmentedFilterScreenState,
            sheetState: androidx.compose.material3.SheetState,
            onEvent: (Any?) -> Any?,
            host: FilterHost,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            val engine = composer
            engine.startRestartGroup(1343853009)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) engine.changed(state) else engine.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (engine.changed(sheetState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (engine.changedInstance(onEvent)) 256 else 128)
            }
            dirty = (if ((changed and 0xc00) == 0) dirty or (if (engine.changed(host.ordinal)) 2048 else 1024) else dirty) or 0x6000
            val currentModifier: Modifier?
            if (((dirty and 0x2493) != 9362 || !engine.skipping)) {
                val fillMaxSize = Modifier.fillMaxSize()
                emitColumnNode(engine, fillMaxSize, Arrangement.Top, Alignment.Start) { engine ->
                val topAppBarTitle = state.topAppBarTitle
                val emptyModifier = Modifier
                runComposable(engine) { Text(topAppBarTitle, emptyModifier.padding(horizontal = 16.0f.dp, vertical = 8.0f.dp), style = MaterialTheme.typography.titleLarge) }
                val controlModifier = emptyModifier.padding(horizontal = 16.0f.dp, vertical = 0.0f.dp)
                val segmentedControlTitles = state.segmentedControlTitles
                val selectedLabelIndex = state.selectedLabelIndex
                val eventFlags = dirty and 0x380
                // 256 is the changed bit of the onEvent slot. The callback is rebuilt only when
                // onEvent changed or nothing is remembered yet; otherwise the remembered lambda,
                // which holds the earlier onEvent, is reused.
                val eventChanged = eventFlags == 256
                var onSelect = engine.rememberedValue()
                if (eventChanged || onSelect === Composer.Empty) {
                    // The index arrives untyped and is cast to Int; the row always passes its own
                    // Int position.
                    onSelect = { index: Any? -> onEvent(SegmentChange(index as Int)) }
                    engine.updateRememberedValue(onSelect)
                }
                val onSegment = onSelect as (Any?) -> Any?
                runComposable(engine) {
                    SingleChoiceSegmentedButtonRow(controlModifier.fillMaxWidth()) {
                        segmentedControlTitles.forEachIndexed { index, segmentTitle ->
                            SegmentedButton(
                                index == selectedLabelIndex, { onSegment(index) }, SegmentedButtonDefaults.itemShape(index, segmentedControlTitles.size)
                            ) { Text(segmentTitle) }
                        }
                    }
                }
                val filters = state.filter.filters
                // getOrNull makes an index outside the filter list yield null, which shows no
                // filter UI instead of throwing.
                val selectedFilter = filters.getOrNull(state.selectedLabelIndex)
                // A hierarchical filter gets 16 dp of space above it; the other two dedicated
                // views get no extra padding.
                if (selectedFilter is HierarchicalFilter) {
                    engine.startReplaceGroup(-455571398)
                    val padded = emptyModifier.padding(start = 0.0f.dp, top = 16.0f.dp, end = 0.0f.dp, bottom = 0.0f.dp)
                    val filterId = state.filter.id
                    runComposable(engine) { ShowHierarchicalFilter(filterId, selectedFilter.id, sheetState, { onEvent(it) }, host, padded) }
                    engine.endReplaceGroup()
                } else if (selectedFilter is SearchableMultiSelectFilterState) {
                    engine.startReplaceGroup(-430324646)
                    runComposable(engine) { ShowSearchableMultiSelect(SearchableMultiSelectModalArguments(selectedFilter), sheetState, { onEvent(it) }) }
                    engine.endReplaceGroup()
                } else if (selectedFilter is RadiusLocationSearchFilterState) {
                    engine.startReplaceGroup(-430315789)
                    val rangeState = RadiusLocationSearchModalArguments(selectedFilter)
                    val filterId = state.filter.id
                    runComposable(engine) { ShowRadiusLocationSearch(rangeState, filterId, sheetState, { onEvent(it) }, host) }
                    engine.endReplaceGroup()
                } else {
                    // Null and each listed state type draw nothing below the segments; any other
                    // non-null filter type throws NoWhenBranchMatchedException.
                    if (selectedFilter !is MultiSelectFilterState && selectedFilter !is SegmentedMultiSelectFilterState && selectedFilter !is SearchConfigFilterState &&
                        selectedFilter !is SpecialToggleFilterState && selectedFilter !is TextFilterState && selectedFilter !is RangeFilterWithToggleState &&
                        selectedFilter !is KeywordSearchFilterState && selectedFilter !is SegmentedFilterState && selectedFilter !is DefaultToggleFilterState &&
                        selectedFilter !is SingleSelectFilterState && selectedFilter !is CategoryTreeFilterState && selectedFilter !is EnginePowerRangeFilterState &&
                        selectedFilter !is RangeFilterState && selectedFilter != null
                    ) {
                        throw NoWhenBranchMatchedException()
                    }
                    engine.startReplaceGroup(-430288417)
                    engine.endReplaceGroup()
                }
                }
                currentModifier = Modifier
            } else {
                engine.skipToGroupEnd()
                currentModifier = modifier
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> SegmentedFilterContent(state, sheetState, onEvent, host, currentModifier, c, changed or 1) }
            }
        }

        /**
         * Shows the same content as TeaserCard inside a Card that is not clickable, again with
         * backgroundColor as the content colour. All seven arguments are compared on every call,
         * and the skip test is 0x92493 against 599186.
         */
        @JvmStatic
        fun TeaserSurface(
            showChevron: Boolean,
            leadingImage: TeaserImageModel?,
            trailingImage: TeaserImageModel?,
            title: TextConfig?,
            subtitle: TextConfig?,
            backgroundColor: Long,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val engine = composer
            engine.startRestartGroup(1156113981)
            val dirty = changed or (if (engine.changed(showChevron)) 4 else 2) or
                (if (engine.changed(leadingImage)) 32 else 16) or
                (if (engine.changed(trailingImage)) 256 else 128) or
                (if (engine.changed(title)) 2048 else 1024) or
                (if (engine.changed(subtitle)) 16384 else 8192) or
                (if (engine.changed(backgroundColor)) 131072 else 65536) or
                (if (engine.changed(modifier)) 1048576 else 524288)
            if (((0x92493 and dirty) != 599186 || !engine.skipping)) {
                runComposable(engine) {
                    Card(modifier = modifier, colors = CardDefaults.cardColors(contentColor = Color(backgroundColor.toULong()))) {
                        TeaserContent(showChevron, leadingImage, trailingImage, title, subtitle, backgroundColor, currentComposer, 0)
                    }
                }
            } else {
                engine.skipToGroupEnd()
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> TeaserSurface(showChevron, leadingImage, trailingImage, title, subtitle, backgroundColor, modifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun createSpacing(a: Int, b: Int, c: Int): PaddingValues {
            // The padding keeps b unchanged. When the default bit is set, a is ignored,
            // whatever its value.
            val first = if ((c and 2) != 0) 0 else a
            // Example: createSpacing(12, 4, 2) gives 0 dp horizontal and 4 dp vertical, while
            // createSpacing(12, 4, 0) gives 12 dp and 4 dp. Only the value 2 in c is tested.
            return PaddingValues(horizontal = first.dp, vertical = b.dp)
        }

    }
}
