/*
 * Resolves resources for whatever owner object the caller holds, draws three placeholder
 * composables by driving the Composer directly, and turns motor attribute descriptions into
 * TreeAttribute values. Most resource helpers map the owner to a Context through contextOf and
 * then read from it, so the many wrappers differ only in name and argument order. Colour lookups
 * all funnel into colorOf, which separates theme attributes from plain colour resources. Each
 * composable opens a restart group, derives a dirty mask from its changed flags to decide between
 * running and skipping, and registers a restart lambda that calls it again with bit 0 set.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import at.syrodor.designsystem.color.BackgroundColorType
import androidx.compose.ui.unit.dp

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import at.syrodor.models.aza.MotorAttributes
import at.syrodor.models.aza.bap.AttributeElement
import at.syrodor.models.aza.bap.AttributeValue
import at.syrodor.models.aza.bap.TreeAttribute
import java.util.ArrayList
import java.util.Objects

/**
 * Assorted helpers: resource lookups (colours, theme colours, sizes, strings) for the screens,
 * views and contexts that the app's code holds, placeholder composables and motor attribute
 * building.
 */
object DimensionUtils {

    /**
     * The context of an owner: a context, a view, a legacy or multi-stack screen, or a fragment.
     */
    @JvmStatic
    fun contextOf(owner: Any): Context = when (owner) {
        is Context -> owner
        is View -> owner.context
        is BaseScreenFragment -> owner.activityHost.getActivityContext()
        is BaseScreen -> owner.hostCallbacks
        is Fragment -> owner.requireContext()
        else -> throw IllegalArgumentException("No context for ${owner.javaClass.name}")
    }

    /**
     * The colour of [id]: a theme attribute is resolved in the context's theme, any other id is
     * read as a colour resource.
     */
    @JvmStatic
    fun colorOf(context: Context, id: Int): Int =
        if (context.resources.getResourceTypeName(id) == "attr") themeColor(context, id) else ContextCompat.getColor(context, id)

    /**
     * A theme attribute that holds a colour state list gives its default colour.
     */
    private fun themeColor(context: Context, attr: Int): Int {
        // Passing true as the third argument follows references, so an attribute pointing at
        // another resource fills resourceId instead of leaving only raw data.
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) {
            // This is the exception getColorOrDefault catches, so an unset attribute yields its
            // fallback instead of a crash.
            throw Resources.NotFoundException("Theme attribute 0x${Integer.toHexString(attr)} not set")
        }
        // A non-zero resourceId means the attribute named a colour or colour state list resource,
        // which is loaded here. Zero means the attribute held a literal colour, which sits
        // directly in data.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    // colour by (id, owner)
    @JvmStatic fun getColor(id: Int, owner: Any): Int = colorOf(contextOf(owner), id)
    /**
     * Each of these forwards to the same contextOf then colorOf path. An owner type that contextOf
     * does not know throws IllegalArgumentException rather than Resources.NotFoundException.
     */
    @JvmStatic fun resolveColor(id: Int, owner: Any): Int = colorOf(contextOf(owner), id)
    @JvmStatic fun resolveAttrColor(id: Int, owner: Any): Int = colorOf(contextOf(owner), id)
    @JvmStatic fun resolveColorAttr(id: Int, owner: Any): Int = colorOf(contextOf(owner), id)
    @JvmStatic fun resolveColorAttribute(id: Int, owner: Any): Int = colorOf(contextOf(owner), id)
    @JvmStatic fun getColorAttr(id: Int, owner: Any): Int = colorOf(contextOf(owner), id)
    @JvmStatic fun getColorAttrInContext(id: Int, owner: Any): Int = colorOf(contextOf(owner), id)
    @JvmStatic fun getColorFromAttr(id: Int, owner: Any): Int = colorOf(contextOf(owner), id)

    // colour by (owner, id)
    @JvmStatic fun resolveColor(owner: Any, id: Int): Int = colorOf(contextOf(owner), id)
    /**
     * These take the same arguments in reverse order and return the same value as their (id,
     * owner) counterparts.
     */
    @JvmStatic fun getColorFromAttr(owner: Any, id: Int): Int = colorOf(contextOf(owner), id)
    @JvmStatic fun getThemeColor(owner: Any, id: Int): Int = colorOf(contextOf(owner), id)
    @JvmStatic fun resolveThemeColor(owner: Any, id: Int): Int = colorOf(contextOf(owner), id)
    @JvmStatic fun color(owner: Any, id: Int): Int = colorOf(contextOf(owner), id)

    /**
     * Opaque black when the colour cannot be found.
     */
    @JvmStatic
    fun getColorOrDefault(owner: Any, id: Int): Int =
        try {
            // Only Resources.NotFoundException is caught, from either the id lookup or an unset
            // theme attribute. An unknown owner type still throws.
            colorOf(contextOf(owner), id)
        } catch (e: Resources.NotFoundException) {
            -0x1000000
        }

    @JvmStatic
    fun getColorStateList(id: Int, owner: Any): ColorStateList? = ContextCompat.getColorStateList(contextOf(owner), id)

    /**
     * ContextCompat picks the drawable variant for the context's current theme and configuration.
     */
    @JvmStatic
    fun getDrawable(id: Int, owner: Any): Drawable? = ContextCompat.getDrawable(contextOf(owner), id)

    /**
     * Rounds the dimension to whole pixels, and any non-zero size gives at least 1 pixel.
     */
    @JvmStatic
    fun getDimensionPixelSize(id: Int, owner: Any): Int = contextOf(owner).resources.getDimensionPixelSize(id)

    @JvmStatic
    fun pixelSize(owner: Any, id: Int): Int = contextOf(owner).resources.getDimensionPixelSize(id)

    /**
     * Density-independent pixels to pixels, truncated toward zero: 3 dp at density 2.625 gives 7
     * px.
     */
    @JvmStatic
    fun dpToPx(dp: Int, owner: Any): Int = (dp * contextOf(owner).resources.displayMetrics.density).toInt()

    /**
     * Argument-swapped form that keeps the truncating behaviour.
     */
    @JvmStatic
    fun dpToPx(owner: Any, dp: Int): Int = dpToPx(dp, owner)

    /**
     * Keeps the fraction: 3 dp at density 2.625 gives 7.875 px.
     */
    @JvmStatic
    fun dpToPx(owner: Any, dp: Float): Float = dp * contextOf(owner).resources.displayMetrics.density

    @JvmStatic
    fun dpToPxFloat(owner: Any, dp: Float): Float = dpToPx(owner, dp)

    @JvmStatic
    fun dpToPxFloatInContext(owner: Any, dp: Float): Float = dpToPx(owner, dp)

    /**
     * With the display's density, for code that holds no context.
     */
    @JvmStatic
    fun dp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * A missing id throws Resources.NotFoundException.
     */
    @JvmStatic
    fun getString(owner: Any, id: Int): String = contextOf(owner).getString(id)

    /**
     * The format arguments are applied with the context's current locale.
     */
    @JvmStatic
    fun getStringResource(owner: Any, id: Int, vararg formatArgs: Any?): String = contextOf(owner).getString(id, *formatArgs)

    @JvmStatic
    fun formatString(owner: Any, id: Int, vararg formatArgs: Any?): String = contextOf(owner).getString(id, *formatArgs)

    @JvmStatic
    fun getFormattedString(owner: Any, id: Int, vararg formatArgs: Any?): String = contextOf(owner).getString(id, *formatArgs)

    /**
     * quantity only selects the plural form. It appears in the text only if it is also passed
     * among formatArgs, for example getQuantityString(owner, id, 3, 3).
     */
    @JvmStatic
    fun getQuantityString(owner: Any, id: Int, quantity: Int, vararg formatArgs: Any?): String =
        contextOf(owner).resources.getQuantityString(id, quantity, *formatArgs)

    /**
     * Whitespace counts as text: "  " gives true, while null and "" give false.
     */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /**
     * Surrounding whitespace is ignored, so " 42 " gives 42. "4.2" and values beyond the Int range
     * give null.
     */
    @JvmStatic
    fun parseIntOrNull(text: String?): Int? = text?.trim()?.toIntOrNull()

    /**
     * The numeric id of a server id string; null when it is missing or not a number.
     */
    @JvmStatic
    fun parseId(id: String?): Long? = id?.trim()?.toLongOrNull()

    /**
     * Null and blank input are rejected before matching. The pattern must match the whole string,
     * so trailing text after the address fails.
     */
    @JvmStatic
    fun isValidEmail(email: CharSequence?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Draws a loading placeholder: a column padded 16 dp with 16 dp gaps, holding a bar 80% of the
     * width and 20 dp tall, followed by a surface.
     */
    fun ShowPlaceholder(modifier: Modifier?, composer: Composer, changed: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-1346486276)
        // the modifier is always treated as defaulted
        val dirty = changed or 6
        val modifierFinal: Modifier?

        if (((dirty and 3) != 2 || !composerImpl.skipping)) {
            modifierFinal = Modifier
            val paddedModifier = modifierFinal.padding(16.0f.dp)
            emitColumnNode(composerImpl, paddedModifier, Arrangement.spacedBy(16.0f.dp), Alignment.Start) { composerImpl ->

                val lineModifier = modifierFinal.fillMaxWidth(0.8f).height(20.0f.dp)
                // The bar is clipped to the theme's small shape before the background is painted,
                // so the colour follows the rounded corners.
                emitBoxNode(
                    composerImpl,
                    lineModifier.clip(composableValue(composerImpl) { MaterialTheme.shapes.small })
                        .background(composableValue(composerImpl) { MaterialTheme.colorScheme.surfaceVariant }),
                )
                runComposable(composerImpl) {
                    // The surface's content lambda has no file in the tree: the surface stands empty.
                    Surface(shape = MaterialTheme.shapes.medium) {}
                }
            }
        } else {
            // When skipping, the caller's modifier is kept so the restart lambda below receives it
            // again.
            composerImpl.skipToGroupEnd()
            modifierFinal = modifier
        }

        // endRestartGroup returns null when nothing in the group was read that could invalidate
        // it. In that case no restart lambda is registered.
        composerImpl.endRestartGroup()?.updateScope { c, _ -> ShowPlaceholder(modifierFinal, c, changed or 1) }
    }

    /**
     * Draws a full-width strip whose height comes from CacheKeys.spacingDp for spacing and whose
     * fill comes from color.
     */
    fun SpacerWidgetState.ShowTextBlock(modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer
        var changea = changed

        composerImpl.startRestartGroup(569751383)

        // Bits 1 and 2 describe the receiver. When the caller left them clear, the composer is
        // asked: 4 means changed, 2 means unchanged. Bit 3 selects the instance comparison instead
        // of the equality comparison.
        if ((changed and 6) == 0) {
            changea = if ((changed and 8) == 0) {
                composerImpl.changed(this)
            } else {
                composerImpl.changedInstance(this)
            }.let {
                if (it) {
                    4
                } else {
                    2
                }
            } or changed
        }

        // Bits 4 and 5 do the same for modifier: 32 means changed, 16 means unchanged.
        if ((changed and 48) == 0) {
            changea = changea or if (composerImpl.changed(modifier)) {
                32
            } else {
                16
            }
        }

        // Skips only when both inputs are unchanged and bit 0 is clear. For example, changed 0
        // with receiver and modifier unchanged gives 2 or 16, which is 18, and 18 and 19 is 18, so
        // the body is skipped if the composer is skipping.
        if (((changea and 19) != 18 || !composerImpl.skipping)) {
            val colors = composableValue(composerImpl) { MaterialTheme.colorScheme }
            // The when must cover every BackgroundColorType value plus null, so a new enum
            // constant needs a branch here. A null color leaves the strip transparent.
            val background = when (color) {
                BackgroundColorType.BASIC_SURFACE -> colors.surface
                BackgroundColorType.BASIC_SURFACE_CONTAINER -> colors.surfaceContainer
                BackgroundColorType.MAIN_PRIMARY_CONTAINER -> colors.primaryContainer
                null -> Color.Transparent
            }
            emitBoxNode(
                composerImpl,
                modifier.fillMaxWidth(1.0f).height(CacheKeys.spacingDp(spacing, composerImpl).dp).background(background, RectangleShape),
            )
        } else {
            composerImpl.skipToGroupEnd()
        }

        composerImpl.endRestartGroup()?.updateScope { c, _ -> ShowTextBlock(modifier, c, changed or 1) }
    }

    /**
     * kFunction2 only takes part in the change check: 32 if it is a different instance, 16 if not.
     * The body never calls it.
     */
    fun VerificationSuccessScreenState.ShowBottomSheetContent(
        kFunction2: Function2<*, *, *>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-1395287651)

        // or 0x180 always sets 256 and 128. With changed 0 and the same kFunction2 instance, dirty
        // is 400, and 400 and 0x91 is 144, so the body is skipped. A new instance gives 416, and
        // the mask then yields 128, so the body runs.
        val dirty = changed or (if (composerImpl.changedInstance(kFunction2)) 32 else 16) or 0x180
        val modifierFinale: Modifier?

        if (((dirty and 0x91) != 144 || !composerImpl.skipping)) {
            // The top bar's and the body's content lambdas have no file in the tree: both stand empty.
            val topContent: @Composable () -> Unit = {}
            val insets = composableValue(composerImpl) { WindowInsets.systemBars }
            // The bottom system-bar inset is left out of the Scaffold's content insets. Only the
            // top and horizontal sides are applied to the content.
            val limitedInsets = insets.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
            val bottomContent: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit = {}
            modifierFinale = Modifier
            runComposable(composerImpl) {
                Scaffold(
                    modifier = modifierFinale,
                    topBar = topContent,
                    contentWindowInsets = limitedInsets,
                    content = bottomContent,
                )
            }
        } else {
            composerImpl.skipToGroupEnd()
            modifierFinale = modifier
        }

        // Restarting passes bit 0 set, so the mask check above never equals 144 and the body runs.
        composerImpl.endRestartGroup()?.updateScope { c, _ -> ShowBottomSheetContent(kFunction2, modifierFinale, c, changed or 1) }
    }

    /**
     * Build [TreeAttribute] from [xmlDescription] and [attributeName]
     * @param xmlDescription contain all data of [MotorAttributes]. Must not be null
     * @param attributeName the name of attribute which used for extracting data
     */
    fun buildTreeAttribute(
        xmlDescription: MotorAttributes,
        attributeName: String
    ): TreeAttribute {
        val description = xmlDescription.getDescriptionFromXmlName(attributeName)
        // A null list leaves values empty, and the tree then holds only the element.
        val valuePairs = xmlDescription.getListFromXmlName(attributeName)
        val values: ArrayList<AttributeValue> = ArrayList()

        if (valuePairs != null) {
            for (valuePair in valuePairs) {
                // Pairs keep their source order. A pair with a null value or name throws
                // NullPointerException and aborts the whole build.
                values.add(
                    AttributeValue(
                        valuePair.value!!,
                        valuePair.name!!
                    )
                )
            }
        }

        // A missing description falls back to an empty string, while the element still carries
        // attributeName.
        return TreeAttribute(
            AttributeElement(description ?: "", attributeName), values
        )
    }

}
