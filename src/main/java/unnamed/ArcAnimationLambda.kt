/*
 * Gives one Function1 two jobs, chosen by `variant`, which is fixed by whichever constructor ran.
 * Each field is untyped, and invoke casts it back to the type its branch expects. Variant 0 draws
 * onto a ComposeDrawScope. It paints a rounded box, either as one fill or as an inset fill with a
 * border stroke. It then rebuilds a three-point path whose shape follows one animated fraction,
 * and draws only the leading part of it given by a second fraction. Variant 1 takes a Long time,
 * builds a StateHolder7 from the stored values, passes it to androidx.compose.animation.core.f.j
 * and then publishes it through the stored ref.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * A field's meaning depends on variant, so the same field holds a color state in one variant and a
 * playback in the other.
 */
class ArcAnimationLambda : Function1<Any?, Unit> {
    /**
     * The first constructor sets this to 1 and the second to 0; invoke sends every value other
     * than 0 to the else branch.
     */
    val variant: Int
    val amount: Float
    val target: Any?
    val initial: Any?
    val attachment: Any?
    val source: Any?
    val config: Any?
    val state: AnimatedValue

    constructor(
        target: Ref.ObjectRef<*>,
        initial: Any?,
        source: TimedPlayback,
        config: AnimationVectorData,
        state: AnimationStateHolder,
        amount: Float,
        attachment: Function1<*, *>
    ) {
        variant = 1
        this.target = target
        this.initial = initial
        this.source = source
        this.config = config
        this.state = state
        this.amount = amount
        this.attachment = attachment
    }

    /**
     * Parameter order differs from the first constructor: source and config carry the two box
     * colors and state carries the path color.
     */
    constructor(
        amount: Float,
        target: AnimatedStateImpl,
        initial: AnimatedStateImpl,
        attachment: PathMeasureState,
        source: AnimatedValue,
        config: AnimatedValue,
        state: ColorAnimationState
    ) {
        variant = 0
        this.amount = amount
        this.target = target
        this.initial = initial
        this.attachment = attachment
        this.source = source
        this.config = config
        this.state = state
    }

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val progressState = target as AnimatedValue
                val fractionState = initial as AnimatedValue
                val pathState = attachment as PathMeasureState
                val waveColorState = source as AnimatedValue
                val restColorState = config as AnimatedValue
                // arg must be a ComposeDrawScope in this branch; any other type throws
                // ClassCastException.
                val cds = arg as ComposeDrawScope
                val waveColor = (waveColorState.value as Color2).packed
                val restColor = (restColorState.value as Color2).packed
                val anchorHeight = cds.toPx(2f)
                val strokeWidth = amount
                val borderStroke = StrokeStyle(strokeWidth, 0f, 0, 0, null, 30)
                val halfStrokeWidth = strokeWidth / 2f
                // Only the width, the high 32 bits of the packed size, is read, and it scales both
                // the x and y axes.
                val boxWidth = Float.fromBits((cds.size() shr 32).toInt())
                val fill = FillStyle.DEFAULT
                // Sizes, offsets and corner radii are passed as two floats packed into one long
                if (waveColor == restColor) {
                    // Equal colors need no border, so one filled square of the full width is drawn
                    // at the origin with corner radius anchorHeight.
                    ComposeDrawScope.drawRectDefaults(
                        cds,
                        waveColor,
                        0L,
                        (boxWidth.toRawBits().toLong() shl 32) or (boxWidth.toRawBits().toLong() and 0xffffffffL),
                        (anchorHeight.toRawBits().toLong() shl 32) or (anchorHeight.toRawBits().toLong() and 0xffffffffL),
                        fill,
                        226
                    )
                } else {
                    // Example with width 40 and stroke 4: the fill sits at (4,4) with size 32, and
                    // the border stroke sits at (2,2) with size 36; because a stroke is centred on
                    // its outline, the border's outer edge reaches exactly 0 and 40.
                    val insetSize = boxWidth - strokeWidth * 2f
                    // The radius is clamped at zero when the stroke is wider than anchorHeight.
                    val innerRadius = Math.max(0.0f, anchorHeight - strokeWidth)
                    ComposeDrawScope.drawRectDefaults(
                        cds,
                        waveColor,
                        (strokeWidth.toRawBits().toLong() shl 32) or (strokeWidth.toRawBits().toLong() and 0xffffffffL),
                        (insetSize.toRawBits().toLong() shl 32) or (insetSize.toRawBits().toLong() and 0xffffffffL),
                        (innerRadius.toRawBits().toLong() shl 32) or (innerRadius.toRawBits().toLong() and 0xffffffffL),
                        fill,
                        224
                    )
                    val borderSize = boxWidth - strokeWidth
                    val borderRadius = anchorHeight - halfStrokeWidth
                    ComposeDrawScope.drawRectDefaults(
                        cds,
                        restColor,
                        (halfStrokeWidth.toRawBits().toLong() shl 32) or (halfStrokeWidth.toRawBits().toLong() and 0xffffffffL),
                        (borderSize.toRawBits().toLong() shl 32) or (borderSize.toRawBits().toLong() and 0xffffffffL),
                        (borderRadius.toRawBits().toLong() shl 32) or (borderRadius.toRawBits().toLong() and 0xffffffffL),
                        borderStroke,
                        224
                    )
                }
                val checkColor = (state.value as Color2).packed
                val exitPercent = (progressState.value as Number).toFloat()
                val enterPercent = (fractionState.value as Number).toFloat()
                val checkStroke = StrokeStyle(strokeWidth, 0f, 2, 0, null, 26)
                val boxWidth2 = Float.fromBits((cds.size() shr 32).toInt())
                // At enterPercent 0 the points are (0.2,0.5), (0.4,0.7) and (0.8,0.3) times the
                // width, a tick shape; at 1 every y becomes 0.5, so the path flattens into a
                // horizontal line.
                val midX = PaddingFactory.lerp(0.4f, 0.5f, enterPercent)
                val midY = PaddingFactory.lerp(0.7f, 0.5f, enterPercent)
                val startY = PaddingFactory.lerp(0.5f, 0.5f, enterPercent)
                val endY = PaddingFactory.lerp(0.3f, 0.5f, enterPercent)
                val firstArc = pathState.checkPath
                val restProgressPath = pathState.drawnPath
                // Both paths live in pathState and are reused each call, so they are reset first;
                // without the reset, each frame's segments would pile up on the previous ones.
                firstArc.reset()
                val arcPath = pathState.checkPath
                val pathBuilder = arcPath.path
                pathBuilder.moveTo(0.2f * boxWidth2, startY * boxWidth2)
                arcPath.lineTo(midX * boxWidth2, midY * boxWidth2)
                arcPath.lineTo(0.8f * boxWidth2, boxWidth2 * endY)
                val pathMeasure = pathState.measure
                val measure = pathMeasure.pathMeasure
                // forceClosed is false, so the measured length is that of the open two-segment
                // polyline only.
                measure.setPath(pathBuilder, false)
                // Example: with a path length of 60 and exitPercent 0.5, segment copies the first
                // 30 units into restProgressPath.
                restProgressPath.reset()
                // Only the part of the path up to the current progress is drawn
                pathMeasure.segment(0f, measure.length * exitPercent, restProgressPath)
                ComposeDrawScope.drawPathDefaults(
                    cds,
                    restProgressPath,
                    checkColor,
                    0f,
                    checkStroke,
                    52,
                )
                return Unit
            }

            else -> {
                // In this branch arg must be a Long, and ref.element is replaced on every call
                // with the newest spec, but only after f.j has received it.
                val ref = target as Ref.ObjectRef<Any?>
                val playback = source as TimedPlayback
                val velocity = config as AnimationVectorData
                val stateHolder = state as AnimationStateHolder
                val listener = attachment as (Any?) -> Unit
                val currentTime = arg as Long

                val converter = playback.converter()
                val to = playback.targetValue()
                val bound = ActionCallback(1, stateHolder)
                // The same currentTime is passed into two constructor slots and again to f.j.
                val spec = StateHolder7(
                    initial,
                    converter,
                    velocity,
                    currentTime,
                    to,
                    currentTime,
                    bound,
                )
                androidx.compose.animation.core.f.j(
                    spec,
                    currentTime,
                    amount,
                    playback,
                    stateHolder,
                    listener,
                )
                ref.element = spec
                return Unit
            }
        }
    }
}
