package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Layout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.text.Bidi
import org.xmlpull.v1.XmlPullParser

public object ViewUtils5 {

    @JvmStatic
    public fun findCharOffsetInRect(
        textLayoutWrapper: TextLayoutWrapper,
        layout: Layout,
        wrapper: ParagraphBidiHelper,
        line: Int,
        rect: RectF,
        transformation: HorizontalPositionCache,
        callback: DispatchingLambda3,
        findFirst: Boolean,
    ): Int {
        // Returns a start offset when searching forward and an end offset when searching backward,
        // or -1 when no segment of the line satisfies the callback.
        val lineTop: Int = layout.getLineTop(line)
        val lineBottom: Int = layout.getLineBottom(line)
        val lineStart: Int = layout.getLineStart(line)
        val lineEnd: Int = layout.getLineEnd(line)
        // An empty line has no characters to test, so it falls through to -1.
        if (lineStart != lineEnd) {
            // Left and right edge of every character of the line, two entries per character.
            val horizontalBounds = FloatArray((lineEnd - lineStart) * 2)
            val wrappedLayout = textLayoutWrapper.layout
            val textStart = wrappedLayout.getLineStart(line)
            val textEnd = textLayoutWrapper.getLineEnd(line)
            // The array is sized from the Layout argument but filled from the wrapper's layout, so
            // both must report the same line range.
            if (horizontalBounds.size < (textEnd - textStart) * 2) {
                Preconditions.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
            }
            val positions = LinePositionHelper(textLayoutWrapper)
            val ltrParagraph = wrappedLayout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
            var boundsIndex = 0
            for (charOffset in textStart until textEnd) {
                val isRtlChar = wrappedLayout.isRtlCharAt(charOffset)
                val left: Float
                val right: Float
                // The paragraph direction and the character direction together decide which visual
                // edge a logical offset maps to. For right-to-left characters the leading offset
                // gives the right edge.
                if (ltrParagraph && !isRtlChar) {
                    left = positions.getHorizontalPosition(charOffset, false, false, true)
                    right = positions.getHorizontalPosition(charOffset + 1, true, true, true)
                } else if (ltrParagraph && isRtlChar) {
                    right = positions.getHorizontalPosition(charOffset, false, false, false)
                    left = positions.getHorizontalPosition(charOffset + 1, true, true, false)
                } else if (isRtlChar) {
                    right = positions.getHorizontalPosition(charOffset, false, false, true)
                    left = positions.getHorizontalPosition(charOffset + 1, true, true, true)
                } else {
                    left = positions.getHorizontalPosition(charOffset, false, false, false)
                    right = positions.getHorizontalPosition(charOffset + 1, true, true, false)
                }
                horizontalBounds[boundsIndex] = left
                horizontalBounds[boundsIndex + 1] = right
                boundsIndex += 2
            }

            // Split the line into bidi runs.
            val bidiLayout = wrapper.layout as Layout
            val bidiLineStart = bidiLayout.getLineStart(line)
            val bidiLineEnd = bidiLayout.getLineEnd(line)
            val paragraph = wrapper.getParagraphForOffset(bidiLineStart, false)
            val paragraphStart = wrapper.getParagraphStart(paragraph)
            val layoutBidi: Bidi? = wrapper.analyzeBidi(paragraph)
            val lineBidi = layoutBidi?.createLineBidi(
                bidiLineStart - paragraphStart, bidiLineEnd - paragraphStart
            )
            // Bidi run bounds are relative to the paragraph start, so the line start is added back
            // to get layout offsets.
            val runBidiInfos: Array<Model> = if (lineBidi != null) {
                Array(lineBidi.runCount) { index ->
                    Model(
                        lineBidi.getRunStart(index) + bidiLineStart,
                        lineBidi.getRunLimit(index) + bidiLineStart,
                        lineBidi.getRunLevel(index) % 2 == 1
                    )
                }
            } else {
                // With no Bidi analysis, the whole line is treated as one run whose direction is
                // taken from its first character.
                arrayOf(Model(bidiLineStart, bidiLineEnd, bidiLayout.isRtlCharAt(bidiLineStart)))
            }

            // Forward searches visit runs in logical order. Backward searches visit them from the
            // last run, so the first hit is the extreme one in that direction.
            val offsets: IntProgression =
                if (findFirst) runBidiInfos.indices else runBidiInfos.size - 1 downTo 0
            for (index in offsets) {
                val bidiRun = runBidiInfos[index]
                val isRtl = bidiRun.isRtl
                val runStart = bidiRun.start
                val runEnd = bidiRun.end
                // In a right-to-left run the last character is leftmost and the first is
                // rightmost.
                val runLeft = if (isRtl) {
                    horizontalBounds[(runEnd - 1 - lineStart) * 2]
                } else {
                    horizontalBounds[(runStart - lineStart) * 2]
                }
                val runRight = if (isRtl) {
                    getOffsetRight(runStart, lineStart, horizontalBounds)
                } else {
                    getOffsetRight(runEnd - 1, lineStart, horizontalBounds)
                }
                val found = if (findFirst) run forward@{
                    val rectLeft = rect.left
                    // A run lying wholly outside the rect horizontally is skipped without
                    // searching.
                    if (runRight < rectLeft) return@forward -1
                    val rectRight = rect.right
                    if (runLeft > rectRight) return@forward -1

                    // Binary search for the first character inside "rect" starting from the left.
                    val beginIndex: Int = if (!isRtl && rectLeft <= runLeft || isRtl && rectRight >= runRight) {
                        runStart
                    } else {
                        var rightIndex = runEnd
                        var leftIndex = runStart
                        // Leaves the two indices adjacent around the first character whose leading
                        // edge crosses the rect's leading side.
                        while (rightIndex - leftIndex > 1) {
                            val mid = (rightIndex + leftIndex) / 2
                            val midVal = horizontalBounds[(mid - lineStart) * 2]
                            if (!isRtl && midVal > rect.left || isRtl && midVal < rect.right) {
                                rightIndex = mid
                            } else {
                                leftIndex = mid
                            }
                        }
                        if (isRtl) rightIndex else leftIndex
                    }
                    // Snaps the found character out to the segment that contains it, then clamps
                    // that segment to this run.
                    var segmentEnd = transformation.nextEndBoundary(beginIndex)
                    if (segmentEnd == -1) return@forward -1
                    val firstSegmentStart = transformation.previousStartBoundary(segmentEnd)
                    // A segment that starts beyond the run means this run has nothing to offer.
                    if (firstSegmentStart >= runEnd) return@forward -1
                    var segmentStart = runStart
                    if (firstSegmentStart >= segmentStart) {
                        segmentStart = firstSegmentStart
                    }
                    if (segmentEnd > runEnd) {
                        segmentEnd = runEnd
                    }
                    // The candidate rect spans the full line height, so only the horizontal extent
                    // is computed per segment.
                    val tempRect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                    while (true) {
                        tempRect.left = if (isRtl) {
                            horizontalBounds[(segmentEnd - 1 - lineStart) * 2]
                        } else {
                            horizontalBounds[(segmentStart - lineStart) * 2]
                        }
                        tempRect.right = if (isRtl) {
                            getOffsetRight(segmentStart, lineStart, horizontalBounds)
                        } else {
                            getOffsetRight(segmentEnd - 1, lineStart, horizontalBounds)
                        }
                        // The callback decides whether a segment counts as inside the target rect.
                        // Each segment is tried until one is accepted.
                        if (callback.invoke(tempRect, rect) as Boolean) {
                            return@forward segmentStart
                        }
                        segmentStart = transformation.nextStartBoundary(segmentStart)
                        // Stops at the end of the run, and when the boundary source reports no
                        // further segment.
                        if (segmentStart == -1 || segmentStart >= runEnd) {
                            break
                        }
                        segmentEnd = transformation.nextEndBoundary(segmentStart)
                        if (segmentEnd > runEnd) {
                            segmentEnd = runEnd
                        }
                    }
                    -1
                } else run backward@{
                    val rectLeft = rect.left
                    if (runRight < rectLeft) return@backward -1
                    val rectRight = rect.right
                    if (runLeft > rectRight) return@backward -1

                    // Binary search for the last character inside "rect" starting from the right.
                    val endIdx: Int = if (!isRtl && rectRight >= runRight || isRtl && rectLeft <= runLeft) {
                        runEnd - 1
                    } else {
                        var rightIndex = runEnd
                        var leftIndex = runStart
                        while (rightIndex - leftIndex > 1) {
                            val mid = (rightIndex + leftIndex) / 2
                            val midVal = horizontalBounds[(mid - lineStart) * 2]
                            if (!isRtl && midVal > rect.right || isRtl && midVal < rect.left) {
                                rightIndex = mid
                            } else {
                                leftIndex = mid
                            }
                        }
                        if (isRtl) rightIndex else leftIndex
                    }
                    // endIdx + 1 is passed so that the segment containing endIdx is found, not the
                    // one before it.
                    var segmentStart = transformation.previousStartBoundary(endIdx + 1)
                    if (segmentStart == -1) return@backward -1
                    val firstSegmentEnd = transformation.nextEndBoundary(segmentStart)
                    // A segment ending at or before the run start lies wholly in the previous run.
                    if (firstSegmentEnd <= runStart) return@backward -1
                    if (segmentStart < runStart) {
                        segmentStart = runStart
                    }
                    var segmentEnd = runEnd
                    if (firstSegmentEnd <= segmentEnd) {
                        segmentEnd = firstSegmentEnd
                    }
                    val tempRect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                    while (true) {
                        tempRect.left = if (isRtl) {
                            horizontalBounds[(segmentEnd - 1 - lineStart) * 2]
                        } else {
                            horizontalBounds[(segmentStart - lineStart) * 2]
                        }
                        tempRect.right = if (isRtl) {
                            getOffsetRight(segmentStart, lineStart, horizontalBounds)
                        } else {
                            getOffsetRight(segmentEnd - 1, lineStart, horizontalBounds)
                        }
                        if (callback.invoke(tempRect, rect) as Boolean) {
                            // The backward search returns the exclusive end offset of the accepted
                            // segment.
                            return@backward segmentEnd
                        }
                        segmentEnd = transformation.previousEndBoundary(segmentEnd)
                        // Stops once the walk reaches the run start or the boundary source runs
                        // out.
                        if (segmentEnd == -1 || segmentEnd <= runStart) {
                            break
                        }
                        segmentStart = transformation.previousStartBoundary(segmentEnd)
                        if (segmentStart < runStart) {
                            segmentStart = runStart
                        }
                    }
                    -1
                }
                if (found >= 0) {
                    return found
                }
            }
        }
        return -1
    }

    @JvmStatic
    public fun createStateDrawable(
        normal: Drawable?,
        pressed: GradientDrawable?,
        checked: GradientDrawable?,
        disabled: GradientDrawable?,
    ): StateListDrawable {
        // StateListDrawable uses the first matching entry, so disabled must come before pressed
        // and checked. The empty state set must come last as the catch-all.
        return StateListDrawable().apply {
            disabled?.let { addState(intArrayOf(-android.R.attr.state_enabled), it) }
            pressed?.let {
                addState(intArrayOf(android.R.attr.state_pressed), it)
            }
            checked?.let {
                addState(intArrayOf(android.R.attr.state_checked), it)
            }
            // A null normal drawable is still added, so the fallback state shows nothing.
            addState(intArrayOf(), normal)
        }
    }


    @JvmStatic
    public fun hasAndroidAttribute(parser: XmlPullParser, attrName: String): Boolean {
        var XMLNS_ANDROID = "http://schemas.android.com/apk/res/android"

        // Only attributes written in the android namespace count. Attributes without a namespace
        // are ignored.
        return parser.getAttributeValue(XMLNS_ANDROID, attrName) != null
    }


    @JvmStatic
    public fun inflateLayout(
        layoutResId: Int,
        parent: ViewGroup?,
        context: Context
    ): View {
        // attachToRoot is false, so the parent only supplies layout params and the inflated view
        // is returned unattached.
        return LayoutInflater.from(context).inflate(layoutResId, parent, false)
    }

    @JvmStatic
    public fun getIntResource(view: View, resId: Int): Int {
        return  view.context.resources.getInteger(resId)
    }

    @JvmStatic
    public fun isDarkMode(context: Context): Boolean {
        // Only the night bits of uiMode are compared, so other UI mode flags do not affect the
        // result.
        return (context.getResources().getConfiguration().uiMode
                and android.content.res.Configuration.UI_MODE_NIGHT_MASK
                == android.content.res.Configuration.UI_MODE_NIGHT_YES)
    }

    @JvmStatic
    public fun obtainStyledAttrs(
        resources: Resources,
        theme: Resources.Theme?,
        attrs: AttributeSet,
        styleableIds: IntArray
    ): TypedArray {
        // Without a theme, the attributes are read unthemed, so theme attribute references stay
        // unresolved.
        return  theme?.obtainStyledAttributes(attrs, styleableIds, 0, 0)
            ?: resources.obtainAttributes(attrs, styleableIds)
    }


    @JvmStatic
    public fun getQuantityStringWithArgs(
        context: Context,
        resId: Int,
        quantity: Int,
        vararg formatArgs: Any?
    ): String {
        return  context.resources.getQuantityString(resId, quantity, *formatArgs)
    }



    @JvmStatic
    public fun getQuantityStringWithArgs(
        view: View,
        resId: Int,
        quantity: Int,
        vararg formatArgs: Any?
    ): String {
        return  getQuantityStringWithArgs(view.context, resId, quantity, *formatArgs)
    }


    @JvmStatic
    public fun setBackgroundColorRes(view: View, color: Int) {
        view.setBackgroundColor(color)
    }


    @JvmStatic
    public fun setTextColorRes(view: TextView, color: Int) {
        view.setTextColor(color)
    }


    @JvmStatic
    public fun getStringWithArgs(
        context: Context,
        resId: Int,
        vararg formatArgs: Any?
    ): String {
        return  context.getString(resId, *formatArgs)
    }


    @JvmStatic
    public fun getStringWithArgs(view: View, resId: Int, vararg formatArgs: Any?): String {
        return  getStringWithArgs(view.context, resId, *formatArgs)
    }

    @JvmStatic
    public fun getStringArrayRes(context: Context, resId: Int): Array<String> {
        return  context.resources.getStringArray(resId)
    }

    @JvmStatic
    public fun getSystemPropertyLong(key: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        val processorCount = SystemProps.AVAILABLE_PROCESSORS
        // A property that cannot be read because of a security manager is treated as absent.
        val value = try {
            System.getProperty(key)
        } catch (e: SecurityException) {
            null
        }

        // Only an absent property falls back to the default. A present value that is malformed or
        // out of range throws instead.
        if (value == null) {
            return defaultValue
        }

        val parsed = value.toLongOrNull() ?: error("System property '$key' has unrecognized value '$value'")
        // minValue and maxValue are both inclusive.
        check(parsed in minValue..maxValue) { "System property '$key' should be in range $minValue..$maxValue, but is '$parsed'"}

        return parsed

    }

    @JvmStatic
    public fun getSystemPropertyInt(defaultValue: Int, propertyName: String, defaultMask: Int): Int {
        // The minimum is always 1. Bit 8 of defaultMask raises the maximum from 2097150 to
        // Int.MAX_VALUE, so toInt() cannot overflow.
        return getSystemPropertyLong(
            propertyName, defaultValue.toLong(), 1,
            if (defaultMask and 8 != 0) Int.MAX_VALUE.toLong() else 2097150L
        ).toInt()
    }


    @JvmStatic
    public fun mapFlagIndex(index: Int): Int {
        // Maps 0..4 to index + 1. Any other input, negative ones included, maps to 0.
        return  when (index) {
            0b000 -> 0b001
            0b001 -> 0b010
            0b010 -> 0b011
            0b011 -> 0b100
            0b100 -> 0b101
            else -> 0b000
        }
    }

    @JvmStatic
    public fun ItemContent(
        spec: SpecialTextDividerWidgetState,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1632098160)

        var dirty: Int
        // Each parameter has a slot of bits in changed. When the caller has not already stated
        // whether spec changed, the composer is asked. 4 means changed and 2 means unchanged.
        if ((changed and 6) == 0) {
            val specChanged = if ((changed and 8) == 0) {
                composerImpl.changed(spec)
            } else {
                composerImpl.changedInstance(spec)
            }
            // The changed value passed in is kept alongside the computed bits.
            dirty = (if (specChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composerImpl.changed(modifier)) 32 else 16
        }

        // The body is skipped only when no parameter changed and the composer allows skipping.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            DividerComposables.TextDivider(
                spec.label,
                spec.style,
                spec.spacing,
                ColorResolver.resolve(spec.color, composerImpl),
                modifier,
                composerImpl,
                (dirty shl 9) and 0xe000
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart block captures the original changed value, not dirty, so a recomposition
            // re-checks the parameters.
            endRestartGroup.recomposeBlock = DelegatingLambda(spec, modifier, changed, 0)
        }
    }

    @JvmStatic
    public fun LoadingIndicator(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1156637084)

        // modifier is the only parameter, so its state occupies the lowest parameter slot.
        val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val spacingLocal = ThemeDefaults.LocalSpacing
            // The spacing local is read but its value is unused. The padding literals are fixed.
            composerImpl.consume(spacingLocal) as Spacing
            val horizontalPadded = PaddingFactory.withPadding(modifier, 16f, 0f, 2)
            composerImpl.consume(spacingLocal) as Spacing
            val bottomPadded = PaddingFactory.withPaddingValues(horizontalPadded, 0f, 0f, 0f, 16f, 7)
            composerImpl.consume(spacingLocal) as Spacing
            val measurePolicy = BoxLayoutFactory.create(
                SpacedArrangement(16f, true, BoxLayoutAlignment(4)),
                AlignmentDefaults.OFFSET_START,
                composerImpl,
                0
            )
            val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composerImpl, bottomPadded)
            // A new node is created only on first insertion. Otherwise the existing node is reused
            // and only its properties are updated.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.S)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.SetMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, NodeSetters.SetCompositionLocalMap)
            // finishNodeUpdate separates the layout properties from the modifier, which is applied
            // last.
            NodeUpdater.set(composerImpl, compositeKeyHash, NodeSetters.SetCompositeKeyHash)
            NodeUpdater.finishNodeUpdate(composerImpl)
            NodeUpdater.set(composerImpl, materialized, NodeSetters.SetModifier)
            composerImpl.startReplaceGroup(1987914134)
            // Three short placeholders followed by a tall one.
            for (i in 0 until 3) {
                ProgressIndicators.ProgressIndicator(
                    BackgroundModifiers.background(
                        SizeModifiers.fillMaxWidth(SizeModifiers.height(EmptyModifier.INSTANCE, 90f), 1f),
                        (composerImpl.consume(ThemeDefaults.LocalColors) as AppColors).divider
                    ),
                    0L,
                    composerImpl,
                    0,
                    2
                )
            }
            // Closes the replace group opened for the loop before the last placeholder is emitted
            // outside it.
            composerImpl.end(false)
            ProgressIndicators.ProgressIndicator(
                BackgroundModifiers.background(
                    SizeModifiers.fillMaxWidth(SizeModifiers.height(EmptyModifier.INSTANCE, 300f), 1f),
                    (composerImpl.consume(ThemeDefaults.LocalColors) as AppColors).divider
                ),
                0L,
                composerImpl,
                0,
                2
            )
            // Closes the reusable node started above.
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.recomposeBlock = RecomposeBlock(modifier, changed, 25)
        }
    }

    @JvmStatic
    public fun getBooleanRes(view: View, resId: Int): Boolean {
        return  view.context.resources.getBoolean(resId)
    }

    @JvmStatic
    public fun getColorRes(context: Context, resId: Int): Int {
        return  context.getColor(resId)
    }


    @JvmStatic
    public fun getColorRes(view: View, resId: Int): Int {
        return  view.context.getColor(resId)
    }


    @JvmStatic
    public fun resolveColorAttr(context: Context, resId: Int): Int  {
        // Falls back to opaque black when the attribute does not resolve to a color.
        return  AttrResolver.resolveColor(context, resId)
            ?: 0xFF000000.toInt()
    }

    @JvmStatic
    public fun resolveColorAttr(view: View, resId: Int): Int  {
        return  AttrResolver.resolveColorOrDefault(resId, 0xFF000000.toInt(), view.context)
    }

    @JvmStatic
    public fun createShapeDrawable(shape: GridMetrics): GradientDrawable?  {
        // A RoundedRectShape is drawn as an oval, not a rounded rectangle.
        if (shape is RoundedRectShape) {
            return GradientDrawable().apply {
                this.shape = GradientDrawable.OVAL
                setStroke(shape.strokeWidth, shape.strokeColor)
                setColor(shape.color)
            }
        }

        if (shape is ButtonBackgroundParams) {
            return GradientDrawable().apply {
                this.shape = GradientDrawable.RECTANGLE
                setStroke(shape.strokeWidth, shape.strokeColor)
                val radius = shape.cornerRadius
                // A positive uniform radius takes precedence. Otherwise the per-corner radii are
                // used.
                if (radius > 0f) {
                    cornerRadius = radius
                } else {
                    cornerRadii = shape.cornerRadii
                }
                setColor(shape.color)
            }
        }

        // Any other shape type goes to ThrowHelper. If that returns, the result is null.
        ThrowHelper.unexpectedType()
        return null
    }

    @JvmStatic
    public fun buildOvalDrawable(block: (RoundedRectShape) -> Unit): GradientDrawable?  {
        val shape = RoundedRectShape()
        // The block fills in a fresh shape before it is converted, so its settings are never
        // shared between drawables.
        block(shape)
        return createShapeDrawable(shape)
    }

    @JvmStatic
    public fun buildRectDrawable(block: (ButtonBackgroundParams) -> Unit): GradientDrawable?  {
        val shape = ButtonBackgroundParams()
        block(shape)
        return createShapeDrawable(shape)
    }


    @JvmStatic
    public fun createRippleDrawable(
        context: Context,
        block: (PageStateHolder) -> Unit
    ): Drawable?  {


        val holder = PageStateHolder()

        val colorActivated = resolveColorAttr(context, 2130968874)
        val rippleByDefault = context.getColor(2131100884)

        // The shape defaults to a rectangle before the block runs. The block may replace it with
        // an oval or change the disabled shape.
        holder.shape = ButtonBackgroundParams()
        block(holder)

        // The content drawable is built before the mask copy is made, so the mask color change
        // below cannot affect it.
        val baseDrawable = createShapeDrawable(holder.shape)

        // Same shape as the content, filled with the ripple mask color.
        val base = holder.shape
        // The mask copies the content's outline so the ripple is clipped to the same shape.
        val rippleShape: GridMetrics = when (base) {
            is RoundedRectShape -> {
                RoundedRectShape().apply {
                    color = base.color
                    strokeColor = base.strokeColor
                    strokeWidth = base.strokeWidth
                }
            }

            is ButtonBackgroundParams -> {
                ButtonBackgroundParams().apply {
                    color = base.color
                    strokeColor = base.strokeColor
                    strokeWidth = base.strokeWidth
                    cornerRadii = base.cornerRadii
                    cornerRadius = base.cornerRadius
                }
            }

            else -> {
                ThrowHelper.unexpectedType()
                // An unsupported shape yields null instead of a ripple.
                return null
            }
        }
        // Only the mask color differs from the content shape.
        rippleShape.color = rippleByDefault

        val rippleDrawable = RippleDrawable(
            ColorStateList.valueOf(colorActivated),
            baseDrawable,
            createShapeDrawable(rippleShape)
        )

        val disabledShape = holder.disabledShape
        val disabledColor = if (disabledShape != null) createShapeDrawable(disabledShape) else null

        // The state list wrapper is added only when a disabled shape is set. Otherwise the bare
        // ripple is returned.
        val animatedStateDrawable = if (disabledColor != null) {
            createStateDrawable(
                normal = rippleDrawable,
                pressed = null,
                checked = null,
                disabled = disabledColor
            )
        } else {
            rippleDrawable
        }

        return animatedStateDrawable
    }

    @JvmStatic
    public fun createStateListDrawable(block: (StyleHolder) -> Unit): StateListDrawable  {
        val stateListDrawable = StyleHolder()
        block(stateListDrawable)

        val normal = stateListDrawable.normal
        val checkedShape = stateListDrawable.checked
        val disabledShape = stateListDrawable.disabled
        // Missing checked or disabled shapes are passed as null, so createStateDrawable leaves
        // those states out.
        val disabled = if (disabledShape != null) createShapeDrawable(disabledShape) else null
        val checked = if (checkedShape != null) createShapeDrawable(checkedShape) else null

        return createStateDrawable(createShapeDrawable(normal), null, checked, disabled)
    }

    @JvmStatic
    public fun getDimensionPixelSize2(view: View, resId: Int): Int {
        return  view.context.resources.getDimensionPixelSize(resId)
    }

    @JvmStatic
    public fun dpToPixels(context: Context, dp: Float): Float {
        return  dp * context.resources.displayMetrics.density
    }

    @JvmStatic
    public fun dpToPixels(view: View, dp: Float): Float {
        return  dpToPixels(view.context, dp)
    }

    @JvmStatic
    public fun dpToPxInt(context: Context, dp: Int): Int {
        // The product is truncated, not rounded. For example, 3 dp at density 1.5 gives 4.5, which
        // becomes 4.
        return  (dp * context.resources.displayMetrics.density).toInt()
    }

    @JvmStatic
    public fun dpToPxInt(view: View, dp: Int): Int {

        return  dpToPxInt(view.context, dp)
    }

    @JvmStatic
    public fun getDrawableRes(view: View, resId: Int): Drawable? {
        return  view.context.getDrawable(resId)
    }


    @JvmStatic
    public fun convert(item: WorkSpec): WorkGenerationalId {
        return WorkGenerationalId(item.id, item.generation)
    }


    @JvmStatic
    public fun resolveResourceIdOrDefault(
        attrResId: Int,
        default: Int,
        context: Context
    ): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrResId, typedValue, true)
        // The result depends on whether the attribute resolved to a resource. The attribute id
        // itself is returned in that case.
        return if (typedValue.resourceId != 0) attrResId else default
    }

    @JvmStatic
    public fun getOffsetRight(index: Int, lineStart: Int, horizontalBounds: FloatArray): Float {
        // Reads the right-edge entry for an offset, using the two-entries-per-character layout of
        // the bounds array.
        return  horizontalBounds[(index - lineStart) * 2 + 1]
    }

    @JvmStatic
    public fun toPixels(context: Context, dp: Float): Float {
        return  dp * context.resources.displayMetrics.density
    }

    @JvmStatic
    public fun getTintColorStateList(
        typedArray: TypedArray,
        parser: XmlPullParser,
        theme: Resources.Theme?
    ): ColorStateList? {
        if (!unnamed.ViewUtils5.hasAndroidAttribute(parser, "tint")) {
            return null
        }
        val value = TypedValue()
        typedArray.getValue(1, value)
        // Type 2 is TypedValue.TYPE_ATTRIBUTE, which means a theme attribute that could not be
        // resolved.
        if (value.type == 2) {
            com.adjust.sdk.sig.e.d(value, "Failed to resolve attribute at index 1: ")
            return null
        }

        // Types 28 to 31 are the inline color integer types. Any other type is treated as a
        // reference to a color state list resource.
        if (value.type < 28 || value.type > 31) {
            val resources = typedArray.resources
            val resourceId = typedArray.getResourceId(1, 0)
            try {
                return ColorStateListParser.createFromXml(
                    resources,
                    resources.getXml(resourceId),
                    theme
                )
            } catch (e: Exception) {
                return null
            }
        }

        return ColorStateList.valueOf(value.data)
    }

    @JvmStatic
    public fun getStateListAttr(`in`: TypedArray, parser: XmlPullParser, theme: Resources.Theme?, name: String, index: Int): ColorStateSpec {
        if (!unnamed.ViewUtils5.hasAndroidAttribute(parser, name)) {
            // A missing attribute, an inline color and a failed inflation all produce a spec with
            // the same trailing 2. Only the data argument differs.
            return ColorStateSpec(null, null, 0, 2)
        }
        val value = TypedValue()
        `in`.getValue(index, value)

        if (value.type in 28..31) {
            val data: Int = value.data
            return ColorStateSpec(null, null, data, 2)
        }

        val resources: Resources = `in`.resources
        val resourceId = `in`.getResourceId(index, 0)

        val result = try {
            ColorStateSpec.inflate(resources, resourceId, theme)
        } catch (e: Exception) {
            null
        }

        return result ?: ColorStateSpec(null, null, 0, 2)
    }

    @JvmStatic
    public fun getIntAttr(
        `in`: TypedArray,
        parser: XmlPullParser,
        name: String,
        index: Int,
        default: Int,
    ): Int {
        // The android namespace attribute must be present in the XML. Otherwise the default is
        // used, even if the TypedArray has a value.
        return if (unnamed.ViewUtils5.hasAndroidAttribute(parser, name)) {
            `in`.getInt(index, default)
        } else {
            default
        }
    }

    @JvmStatic
    public fun getStringAttr(
        `in`: TypedArray,
        parser: XmlPullParser,
        name: String,
        index: Int,
    ): String? {
        return if (unnamed.ViewUtils5.hasAndroidAttribute(parser, name)) {
            `in`.getString(index)
        } else {
            null
        }
    }
}
