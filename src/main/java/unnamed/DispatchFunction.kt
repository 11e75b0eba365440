/*
 * Acts as one Function1 whose behaviour is picked by kind, which defaults to 6. Each branch casts
 * captured and arg to the types it needs, so pairing a kind with the wrong objects fails at the
 * cast. The branches draw a painter, match a label against a query without regard to accents, run
 * cancel or dispose callbacks, handle key events by returning whether they were consumed, convert
 * a clamped colour, and pick an animated size from an enter/exit state. Every kind outside 0 to 12
 * takes the enter/exit path.
 */
package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.text.KeyCommand
import at.syrodor.models.common.attributeadapter.CommonAdapterValue
import java.text.Normalizer
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.Pair
import kotlin.Result
import kotlin.text.Regex

class DispatchFunction(var captured: Any? = null, val kind: Int = 6) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val painter = arg as DirectionalPainter
                val node = captured as SizeAwareLayoutNode
                DirectionalPainter.drawFlippedXY(painter, node, 0, 0)
                return Unit
            }
            1 -> {
                val candidate = arg as CommonAdapterValue
                val label = GeneralUtils.toStringOrEmpty(candidate.label)
                val query = GeneralUtils.toStringOrEmpty(captured as CharSequence)

                // The query and the label are both decomposed with NFD, stripped of combining
                // marks and lower-cased with Locale.ROOT, so "Café" and "CAFE" both become "cafe".
                val normalizedInput = java.text.Normalizer.normalize(query, Normalizer.Form.NFD)
                val diacriticsRegex = Regex("\\p{InCombiningDiacriticalMarks}+")
                val lowercase = diacriticsRegex.replace(normalizedInput, "").lowercase(Locale.ROOT)

                // Padding & with spaces makes it a token of its own: "cafe&bar" splits into cafe,
                // & and bar, and blanks left by repeated spaces are dropped.
                val processedQuery = lowercase.replace("&", " & ")
                val tokens = processedQuery.split(" ").filter { it.isNotBlank() }

                // The label is compared in the same accent-free, lower-case form as the query
                val normalizedLabel = diacriticsRegex.replace(Normalizer.normalize(label, Normalizer.Form.NFD), "")
                    .lowercase(Locale.ROOT)

                // With no tokens the loop is skipped and the result is (true, empty list), so an
                // empty query matches every label.
                var allMatch = true
                val matchRanges = mutableListOf<IntRange>()

                if (tokens.isNotEmpty()) {
                    for (token in tokens) {
                        // Each character is regex-escaped and may be followed by combining marks,
                        // so a token such as "a.b" only matches literally.
                        val charPattern = token.map { it.toString() }.joinToString("") { char ->
                            "${Regex.escape(char)}\\p{InCombiningDiacriticalMarks}*"
                        }
                        val regex = Regex(charPattern)
                        val results = regex.findAll(normalizedLabel).map { it.range }.toList()

                        // The ranges are offsets into normalizedLabel and are collected across all
                        // tokens.
                        matchRanges += results

                        // The & token also counts as matched by " and " or " und " (those ranges
                        // include the spaces), and the words and/und also count as matched by a
                        // literal &.
                        allMatch = when (token) {
                            "&" -> {
                                val andRegex = Regex(" (and|und) ")
                                val andMatches = andRegex.findAll(normalizedLabel).mapNotNull { it.range }
                                matchRanges += andMatches
                                andMatches.any() || results.any()
                            }
                            "and", "und" -> {
                                val ampRegex = Regex("&")
                                val ampMatches = ampRegex.findAll(normalizedLabel).mapNotNull { it.range }
                                matchRanges += ampMatches
                                ampMatches.any() || results.any()
                            }
                            else -> {
                                results.any()
                            }
                        }

                        if (!allMatch) break
                    }
                }

                return Pair(allMatch, matchRanges)
            }
            2 -> {
                val cause = arg as Throwable?
                val timeoutJob = captured as CancellableTask
                // The cause is ignored: the captured task is cancelled whether completion was
                // normal or exceptional.
                timeoutJob.cancel()
                return Unit
            }
            3 -> {
                val holder = arg as CameraCaptureResultHolder
                val cameraControl = captured as androidx.camera.camera2.impl.a
                // Builds a task from the holder's capture result and the captured object, then
                // returns the future that FutureFactory.create gives for running it through
                // ExecutorTask.
                val captureResult = holder.getCaptureResult()
                val task = CaptureResultTask(captureResult, cameraControl)
                val handler = cameraControl.n
                captureResult.result.frameNumber
                return FutureFactory.create(ExecutorTask(handler, task), true)
            }
            4 -> {
                val input = arg as BoundsRect?
                var a = input!!.lightness
                if (a < 0f) a = 0f
                if (a > 1f) a = 1f
                var b = input!!.greenRed
                if (b < -0.5f) b = -0.5f
                if (b > 0.5f) b = 0.5f
                var c = input!!.blueYellow
                if (c < -0.5f) c = -0.5f
                if (c > 0.5f) c = 0.5f
                var d = input!!.alpha
                if (d < 0f) d = 0f
                if (d > 1f) d = 1f
                // The components are read in ColorSpaceRegistry.sourceSpace and then converted to
                // the captured target space.
                val rect = ContentBlockAlt.fromComponents(a, b, c, d, ColorSpaceRegistry.sourceSpace)
                val targetSpace = captured as ColorSpaceModel?
                val shape = Badge.convert(rect, targetSpace)
                return Badge(shape)
            }
            5 -> {
                val throwable = arg as Throwable?
                val cont = captured as PendingContinuation
                // Resumes the captured continuation with a Unit success even when a Throwable is
                // passed.
                cont.resumeWith(Result.success(Unit))
                return Unit
            }
            6 -> {
                val isSelected = arg as Boolean
                val card = captured as Card?
                card?.selected = isSelected
                return Unit
            }
            7 -> {
                val cause = arg as Throwable?
                val disposable = captured as io.reactivex.disposables.b
                disposable.dispose()
                return Unit
            }
            8 -> {
                val event = (arg as KeyEventWrapper).nativeKeyEvent
                val softKeyboard = captured as SoftKeyboardHandler
                // Consumes only events of type 1 whose key code, shifted into the upper 32 bits,
                // equals the fixed packed key; every other event returns false and stays
                // unconsumed.
                if (ComposeUtils.keyEventType(event) == 1 &&
                    KeyComparison.isSameKey(event.keyCode.toLong() shl 32, 476741369856L)
                ) {
                    SoftKeyboardHandler.trigger(softKeyboard)
                    return true
                }
                return false
            }
            9 -> {
                val event = (arg as KeyEventWrapper).nativeKeyEvent
                val selectionManager = captured as androidx.compose.foundation.text.selection.i
                // Copy is detected through the platform's default key mapping rather than a fixed
                // key code, and the event is consumed only in that case.
                val copy = KeyCommandMapping.platformDefault.map(event)
                if (copy == KeyCommand.COPY) {
                    selectionManager.e()
                    return true
                }
                return false
            }
            10 -> {
                val cause = arg as Throwable?
                val data = captured as androidx.compose.ui.input.pointer.c
                // The stored job is cancelled with the same cause and the field is cleared
                // afterwards; a null job is skipped.
                val job = data.c
                job?.cancel(cause)
                data.c = null
                return Unit
            }
            11 -> {
                val cause = arg as Throwable?
                val disposable = captured as Disposable
                disposable.dispose()
                return Unit
            }
            12 -> {
                val cause = arg as Throwable?
                val job = captured as CoroutineScopeJob
                var cancellationException: CancellationException? = null
                // A null cause leaves the job alone. A CancellationException is passed through,
                // and any other Throwable is wrapped with its message kept, so IOException("x")
                // cancels with CancellationException("x").
                if (cause != null) {
                    if (cause is CancellationException) {
                        cancellationException = cause
                    }
                    if (cancellationException == null) {
                        val message = cause.message
                        cancellationException = CancellationException(message)
                    }
                    job.cancelWith(cancellationException)
                }
                return Unit
            }
            else -> {
                val state = arg as EnterExitState
                val node = captured as AnimatedSizeModifierNode

                // Visible uses layerState's end size, falling back to placement's start and then
                // 0. PreEnter uses layerState's start and PostExit uses placement's end, each
                // giving 0 when the endpoints are absent.
                return when (state) {
                    EnterExitState.Visible -> {
                        val scope = node.layerState.state
                        val sizeState = scope.endpoints
                        val size = sizeState?.end ?: run {
                            val s = node.placement.state.endpoints
                            s?.start ?: 0L
                        }
                        Badge(size)
                    }
                    EnterExitState.PreEnter -> {
                        val scope = node.layerState.state
                        val sizeState = scope.endpoints
                        val size = sizeState?.start ?: 0L
                        Badge(size)
                    }
                    EnterExitState.PostExit -> {
                        val scope = node.placement.state
                        val sizeState = scope.endpoints
                        val size = sizeState?.end ?: 0L
                        Badge(size)
                    }
                }
            }
        }
    }
}
