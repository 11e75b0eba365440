/*
 * Gathers stateless Android view helpers: resource and theme lookups, dp-to-pixel conversion,
 * system-property parsing, drawable building and two composables. The drawable helpers form one
 * path. A lambda configures a ShapeBuilder or RectangleShapeBuilder, createShapeDrawable turns it
 * into a GradientDrawable, and createRippleDrawable or createStateListDrawable combine those
 * through createStateDrawable. Each composable works out a dirty mask from its changed bits to
 * decide whether to redraw or skip, then registers itself to run again on recomposition. The XML
 * helpers read a TypedArray value only when the parser shows the attribute in the android
 * namespace.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import at.syrodor.designsystem.color.ColorType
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
import ad.DimensionUtils
import app.ui.widget.shapes.RectangleShapeBuilder
import app.ui.widget.shapes.Shape
import app.ui.widget.shapes.ShapeBuilder
import at.syrodor.convenience.shapes.Ripple

public object ViewUtils5 {


    @JvmStatic
    public fun createStateDrawable(
        normal: Drawable?,
        pressed: GradientDrawable?,
        checked: GradientDrawable?,
        disabled: GradientDrawable?,
    ): StateListDrawable {
        // A StateListDrawable uses the first entry whose state set matches, so the order of
        // addState calls decides which state wins. Disabled goes first, so a disabled view that is
        // also pressed shows the disabled drawable.
        return StateListDrawable().apply {
            // The negative attribute matches when the view is not enabled.
            disabled?.let { addState(intArrayOf(-android.R.attr.state_enabled), it) }
            pressed?.let {
                addState(intArrayOf(android.R.attr.state_pressed), it)
            }
            checked?.let {
                addState(intArrayOf(android.R.attr.state_checked), it)
            }
            // The empty state set matches every state, so it must be added last as the fallback;
            // added earlier, it would hide every entry after it.
            addState(intArrayOf(), normal)
        }
    }


    @JvmStatic
    public fun hasAndroidAttribute(parser: XmlPullParser, attrName: String): Boolean {
        // A non-null value means the attribute is written in the android namespace; attributes in
        // other namespaces are not found here.
        var XMLNS_ANDROID = "http://schemas.android.com/apk/res/android"

        return parser.getAttributeValue(XMLNS_ANDROID, attrName) != null
    }


    @JvmStatic
    public fun inflateLayout(
        layoutResId: Int,
        parent: ViewGroup?,
        context: Context
    ): View {
        // Because attachToRoot is false, parent only supplies layout params, and the caller must
        // add the returned view itself.
        return LayoutInflater.from(context).inflate(layoutResId, parent, false)
    }

    @JvmStatic
    public fun getIntResource(view: View, resId: Int): Int {
        return  view.context.resources.getInteger(resId)
    }

    @JvmStatic
    public fun isDarkMode(context: Context): Boolean {
        // Only the night bits of uiMode are compared, so UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED both give false.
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
        // With a theme, theme references and styles are resolved, with no default style attribute
        // or resource. Without one, Resources.obtainAttributes reads only the raw attribute
        // values. The caller owns the TypedArray and should recycle it.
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
        // The quantity only picks the plural form; to print the count, it must also be passed
        // among formatArgs.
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
        // A SecurityException is treated like an unset property, so the default is returned.
        val value = try {
            System.getProperty(key)
        } catch (e: SecurityException) {
            null
        }

        if (value == null) {
            return defaultValue
        }

        // A value that is not a Long throws IllegalStateException instead of falling back to the
        // default.
        val parsed = value.toLongOrNull() ?: error("System property '$key' has unrecognized value '$value'")
        // The range is inclusive at both ends and applies only to a value read from the property,
        // never to defaultValue.
        check(parsed in minValue..maxValue) { "System property '$key' should be in range $minValue..$maxValue, but is '$parsed'"}

        return parsed

    }

    @JvmStatic
    public fun getSystemPropertyInt(defaultValue: Int, propertyName: String, defaultMask: Int): Int {
        // The parameter order differs from getSystemPropertyLong. The minimum is 1. The maximum is
        // Int.MAX_VALUE when bit 8 of defaultMask is set, otherwise 2097150: defaultMask 8 allows
        // up to 2147483647, defaultMask 0 rejects 3000000. Both maxima fit in an Int, so toInt
        // does not truncate.
        return getSystemPropertyLong(
            propertyName, defaultValue.toLong(), 1,
            if (defaultMask and 8 != 0) Int.MAX_VALUE.toLong() else 2097150L
        ).toInt()
    }


    @JvmStatic
    public fun mapFlagIndex(index: Int): Int {
        // Inputs 0 to 4 map to one more than themselves, for example 3 gives 4; 5, negatives and
        // anything larger map to 0.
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
        val composerImpl = composer
        composerImpl.startRestartGroup(-1632098160)

        var dirty: Int
        // Bits 1 and 2 of changed hold the state of spec. When both are clear, the composer is
        // asked; bit 8 selects an instance comparison instead of an equality one. The result sets
        // 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            val specChanged = if ((changed and 8) == 0) {
                composerImpl.changed(spec)
            } else {
                composerImpl.changedInstance(spec)
            }
            dirty = (if (specChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Bits 16 and 32 hold the same information for modifier.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composerImpl.changed(modifier)) 32 else 16
        }

        // The body is skipped only when both parameters are known unchanged (2 or 16 gives 18),
        // bit 1 is clear and the composer is skipping. Example: changed 0 with neither argument
        // changed gives dirty 18, so the body is skipped.
        if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
            // The divider exists nowhere else: a row of two lines around the label, in the spec's
            // colour from the theme.
            val colors = composableValue(composerImpl) { MaterialTheme.colorScheme }
            // Only ColorType.FOREGROUND_MAIN and MAIN_PRIMARY are mapped, each to its theme
            // colour.
            val color = when (spec.color) {
                ColorType.FOREGROUND_MAIN -> colors.onSurface
                ColorType.MAIN_PRIMARY -> colors.primary
            }
            emitRowNode(composerImpl, modifier.fillMaxWidth(), Arrangement.spacedBy(8f.dp), Alignment.CenterVertically) { c ->
                runComposable(c) {
                    // Both dividers have weight 1, so they share the width left after the label
                    // equally, which keeps the label centred with 8dp gaps.
                    HorizontalDivider(Modifier.weight(1f), color = color)
                    Text(spec.label.orEmpty(), color = color, style = MaterialTheme.typography.labelMedium)
                    HorizontalDivider(Modifier.weight(1f), color = color)
                }
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        // Recomposition calls the function again with bit 1 set. That makes dirty and 0x13 odd,
        // never 18, so a restart always runs the body.
        composerImpl.endRestartGroup()?.updateScope { c, _ -> ItemContent(spec, modifier, c, changed or 1) }
    }

    @JvmStatic
    public fun LoadingIndicator(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(1156637084)

        // Unlike ItemContent, the composer is always asked about modifier, whatever changed
        // already holds.
        val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        // The body is skipped only when modifier is unchanged (dirty and 3 is 2) and the composer
        // is skipping. Bit 1 from a restart makes it 3, which forces a redraw.
        if (((dirty and 3) != 2 || !composerImpl.skipping)) {
            val padded = modifier.padding(horizontal = 16f.dp).padding(bottom = 16f.dp)
            emitColumnNode(composerImpl, padded, Arrangement.spacedBy(16f.dp), Alignment.Start) { c ->
                val divider = composableValue(c) { MaterialTheme.colorScheme.outlineVariant }
                // Three short placeholders followed by a tall one.
                for (i in 0 until 3) {
                    emitBoxNode(c, Modifier.height(90f.dp).fillMaxWidth().background(divider))
                }
                emitBoxNode(c, Modifier.height(300f.dp).fillMaxWidth().background(divider))
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endRestartGroup()?.updateScope { c, _ -> LoadingIndicator(modifier, c, changed or 1) }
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
        return  DimensionUtils.resolveAttrColor(resId, context)
    }

    @JvmStatic
    public fun resolveColorAttr(view: View, resId: Int): Int  {
        return  DimensionUtils.resolveAttrColor(resId, view.context)
    }

    @JvmStatic
    public fun createShapeDrawable(shape: Shape): GradientDrawable?  {
        // A ShapeBuilder is drawn as an oval, not a rounded rectangle.
        if (shape is ShapeBuilder) {
            return GradientDrawable().apply {
                this.shape = GradientDrawable.OVAL
                setStroke(shape.strokeWidth, shape.strokeColor)
                setColor(shape.color)
            }
        }

        if (shape is RectangleShapeBuilder) {
            return GradientDrawable().apply {
                this.shape = GradientDrawable.RECTANGLE
                setStroke(shape.strokeWidth, shape.strokeColor)
                val radius = shape.cornerRadius
                // A positive uniform radius wins; at 0 or below, the per-corner cornerRadii array
                // is used instead.
                if (radius > 0f) {
                    cornerRadius = radius
                } else {
                    cornerRadii = shape.cornerRadii
                }
                setColor(shape.color)
            }
        }

        // Shape has no other subtype; the null after the throw is never returned.
        ThrowHelper.throwNoWhenBranchMatched()
        return null
    }

    @JvmStatic
    public fun buildOvalDrawable(block: (ShapeBuilder) -> Unit): GradientDrawable?  {
        val shape = ShapeBuilder()
        // The block configures a fresh builder, so earlier calls have no effect on the result.
        block(shape)
        return createShapeDrawable(shape)
    }

    @JvmStatic
    public fun buildRectDrawable(block: (RectangleShapeBuilder) -> Unit): GradientDrawable?  {
        val shape = RectangleShapeBuilder()
        block(shape)
        return createShapeDrawable(shape)
    }


    @JvmStatic
    public fun createRippleDrawable(
        context: Context,
        block: (Ripple) -> Unit
    ): Drawable?  {


        val holder = Ripple()

        val colorActivated = resolveColorAttr(context, 2130968874)
        val rippleByDefault = context.getColor(2131100884)

        // The default shape is set before the block runs, so the block may adjust it or replace it
        // with a ShapeBuilder.
        holder.shape = RectangleShapeBuilder()
        block(holder)

        // Drawn as the ripple's content layer, showing the shape's own colour and stroke.
        val baseDrawable = createShapeDrawable(holder.shape)

        // Same shape as the content, filled with the ripple mask color.
        val base = holder.shape
        val rippleShape: Shape = when (base) {
            is ShapeBuilder -> {
                ShapeBuilder().apply {
                    color = base.color
                    strokeColor = base.strokeColor
                    strokeWidth = base.strokeWidth
                }
            }

            is RectangleShapeBuilder -> {
                RectangleShapeBuilder().apply {
                    color = base.color
                    strokeColor = base.strokeColor
                    strokeWidth = base.strokeWidth
                    cornerRadii = base.cornerRadii
                    cornerRadius = base.cornerRadius
                }
            }

            else -> {
                ThrowHelper.throwNoWhenBranchMatched()
                return null
            }
        }
        // Only the colour differs from the content shape, so the ripple mask keeps the same
        // outline, stroke and corners.
        rippleShape.color = rippleByDefault

        // The third argument is the mask, which limits where the ripple in colorActivated is
        // drawn.
        val rippleDrawable = RippleDrawable(
            ColorStateList.valueOf(colorActivated),
            baseDrawable,
            createShapeDrawable(rippleShape)
        )

        val disabledShape = holder.disabledShape
        val disabledColor = if (disabledShape != null) createShapeDrawable(disabledShape) else null

        // Without a disabled shape the bare ripple is returned. With one, the disabled state shows
        // that shape and every other state shows the ripple.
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
        // The block fills in the shapes. normal is always converted, while checked and disabled
        // are converted only when set.
        block(stateListDrawable)

        val normal = stateListDrawable.normal
        val checkedShape = stateListDrawable.checked
        val disabledShape = stateListDrawable.disabled
        val disabled = if (disabledShape != null) createShapeDrawable(disabledShape) else null
        val checked = if (checkedShape != null) createShapeDrawable(checkedShape) else null

        // No pressed entry is added. Disabled is added before checked, so a view that is both
        // disabled and checked shows the disabled shape.
        return createStateDrawable(createShapeDrawable(normal), null, checked, disabled)
    }

    @JvmStatic
    public fun getDimensionPixelSize2(view: View, resId: Int): Int {
        // Resources.getDimensionPixelSize rounds the converted size to a whole pixel count.
        return  view.context.resources.getDimensionPixelSize(resId)
    }

    @JvmStatic
    public fun dpToPixels(context: Context, dp: Float): Float {
        // For example, 16dp at density 2.0 gives 32.0 pixels.
        return  dp * context.resources.displayMetrics.density
    }

    @JvmStatic
    public fun dpToPixels(view: View, dp: Float): Float {
        return  dpToPixels(view.context, dp)
    }

    @JvmStatic
    public fun dpToPxInt(context: Context, dp: Int): Int {
        // The product is truncated, not rounded: 3dp at density 1.5 gives 4.5, which becomes 4.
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
    public fun resolveResourceIdOrDefault(
        attrResId: Int,
        default: Int,
        context: Context
    ): Int {
        val typedValue = TypedValue()
        // Passing true follows references through to the final value. An attribute that ends in a
        // literal, such as a colour value written in the theme, leaves resourceId at 0 and yields
        // default.
        context.theme.resolveAttribute(attrResId, typedValue, true)
        // The result depends on whether the attribute resolved to a resource. The resolved
        // resource id is returned in that case.
        return if (typedValue.resourceId != 0) typedValue.resourceId else default
    }


    @JvmStatic
    public fun toPixels(context: Context, dp: Float): Float {
        // Gives the same result as dpToPixels(Context, Float).
        return  dp * context.resources.displayMetrics.density
    }



    @JvmStatic
    public fun getIntAttr(
        `in`: TypedArray,
        parser: XmlPullParser,
        name: String,
        index: Int,
        default: Int,
    ): Int {
        // If the attribute is not written in the XML element, default is returned even when a
        // style would supply a value through the TypedArray.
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
        // A missing android attribute gives null, the same as a TypedArray entry with no value.
        return if (unnamed.ViewUtils5.hasAndroidAttribute(parser, name)) {
            `in`.getString(index)
        } else {
            null
        }
    }
}
