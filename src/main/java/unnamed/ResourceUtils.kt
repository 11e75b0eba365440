/*
 * Gives screens and views short access to Android resources. Most helpers take a BaseScreen and
 * read through its hostCallbacks, which serves as the Context. Others take a Context directly.
 * They cover colors, drawables, dimensions, dp conversion, plain, plural and array strings, and
 * tinted SVG icons. The icon helpers all build their drawable in createSvgDrawable. The remaining
 * helpers check the screen width inside Compose, open the verification screen with its arguments,
 * and update a TextFieldState only when its text differs.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import android.os.Bundle
import ad.DimensionUtils
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import at.syrodor.user_data_verification.VerificationHostScreen

object ResourceUtils {

    fun getColor(screen: BaseScreen, resId: Int): Int {
        return DimensionUtils.resolveAttrColor(resId, screen.hostCallbacks)
    }

    fun getDrawable(screen: BaseScreen, resId: Int): Drawable? {
        return AppCompatResources.getDrawable(screen.hostCallbacks, resId)
    }

    fun getDimensionPixelSize3(screen: BaseScreen, resId: Int): Int {
        return screen.hostCallbacks.getResources().getDimensionPixelSize(resId)
    }

    public fun dpToPxFloat(screen: BaseScreen, dp: Float): Float {
        // Scales by display density without rounding, so 16dp at density 2.75 gives 44.0px.
        return dp * screen.hostCallbacks.getResources().getDisplayMetrics().density
    }

    public fun dpToPxInt(screen: BaseScreen, dp: Int): Int {
        // The product is truncated toward zero, not rounded: 15dp at density 2.75 is 41.25, which
        // gives 41.
        return (dp.toFloat() * screen.hostCallbacks.getResources().getDisplayMetrics().density).toInt()
    }

    fun createSvgDrawable(context: Context, resId: Int, width: Int, height: Int): TintedSvgDrawable {
        val resources = context.resources
        // The SVG is loaded from the context's resources and sized to the given pixels, then
        // tinted with the color ViewUtils5.resolveColorAttr returns for the fixed id.
        val svg = SvgUtils.load(resId, resources)
        val drawable = TintedSvgDrawable(resources, svg, width, height)
        val colorRes = ViewUtils5.resolveColorAttr(context, 2130968888)
        drawable.applyTint(colorRes)

        return drawable
    }

    fun createIconDrawable(screen: BaseScreen, resId: Int): TintedSvgDrawable {
        // Both overloads use one dimension resource for width and height, so the icon is square;
        // this one reads it through the screen's host.
        return createSvgDrawable(
            context = screen.hostCallbacks,
            resId = resId,
            width = getDimensionPixelSize3(screen, 2131165265),
            height = getDimensionPixelSize3(screen, 2131165265)
        )
    }

    fun createIconDrawable(context: Context, resId: Int): TintedSvgDrawable {
        return createSvgDrawable(
            context = context,
            resId = resId,
            width = context.resources.getDimensionPixelSize(2131165265),
            height = context.resources.getDimensionPixelSize(2131165265)
        )
    }


    /**
     * Reads LocalConfiguration through composer.consume, which needs the InternalComposeApi
     * opt-in; a width of 599dp counts as compact and 600dp does not.
     */
    @OptIn(InternalComposeApi::class)
    public fun isCompact(
        composer: Composer,
    ): Boolean = !(composer.consume(LocalConfiguration).screenWidthDp >= 600)


    fun showVerificationScreen(navigator: ScreenNavigator, screenArguments: ParcelableItem) {

        // The screen model travels under this fixed key and is applied to the new screen before
        // navigation.
        val bundle = Bundle().apply {
            putParcelable("bundle_verification_screen_model", screenArguments)
        }

        val screen: BaseScreen = VerificationHostScreen(navigator)
        screen.applyArguments(bundle)
        ScreenNavigator.goToScreenWithDefaults(navigator, screen, null, false, 0, false, 46)
    }


    fun getQuantityString2(screen: BaseScreen, resId: Int, quantity: Int, vararg formatArgs: String): String {
        // The quantity selects the plural form, and formatArgs fill its placeholders.
        return screen.hostCallbacks.getResources().getQuantityString(resId, quantity, *formatArgs)
    }


    fun setTextIfDifferent(state: TextFieldState, value: String) {
        // Comparing first leaves an equal value untouched, so the cursor is not moved to the end
        // when nothing changed.
        if (value != state.text.toString()) {
            state.setTextAndPlaceCursorAtEnd(value)
        }
    }


    @JvmStatic
    fun getString(screen: BaseScreen, resId: Int, vararg formatArgs: String): String {
        return screen.hostCallbacks.getString(resId, *formatArgs)
    }

    fun getStringArray2(screen: BaseScreen, resId: Int): Array<String> {
        return screen.hostCallbacks.getResources().getStringArray(resId)
    }
}
