package at.syrodor.convenience.platform

import android.app.Activity
import android.util.SparseArray
import at.syrodor.login.LoginActivity
import unnamed.ColorParams
import unnamed.ColorParamsAlt
import unnamed.CustomTabsBuilder
import unnamed.ViewIntentHolder
import unnamed.ViewUtils5

class BrowserResolver(val themeSource: AppThemeHelper) {

    // Custom Tabs color scheme: 1 = light, 2 = dark, 0 = follow the system
    suspend fun getCurrentColorScheme(): Int =
        when (themeSource.getSelectedThemePreference()) {
            AppTheme.LIGHT -> 1
            AppTheme.DARK -> 2
            else -> 0
        }

    /**
     * Unlike the Custom Tabs builder below, this one has no range check and adds none of the star,
     * download, share or title extras.
     */
    suspend fun getWhAuthTabsIntentBuilder(context: LoginActivity): ViewIntentHolder {
        // Forcing the top alpha byte makes the color fully opaque, e.g. 0x00123456 becomes
        // 0xFF123456, so a translucent theme color cannot reach the toolbar.
        val darkParams = ColorParamsAlt(ViewUtils5.resolveColorAttr(context, R.attr.color_surface) or 0xFF000000.toInt())
        val defaultParams = ColorParamsAlt(ViewUtils5.resolveColorAttr(context, R.attr.colorPrimary) or 0xFF000000.toInt())
        val colorScheme = getCurrentColorScheme()

        val builder = ViewIntentHolder()
        builder.intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", colorScheme)
        var bundles = builder.colorSchemeParamsBundles
        if (bundles == null) {
            bundles = SparseArray()
            builder.colorSchemeParamsBundles = bundles
        }
        // Key 2 holds the parameters of the dark color scheme
        bundles.put(2, darkParams.toBundle())
        // The default bundle applies to every scheme without its own entry, so light and
        // system-following tabs use colorPrimary.
        builder.defaultColorSchemeBundle = defaultParams.toBundle()
        return builder
    }

    suspend fun getWhCustomTabsIntentBuilder(context: Activity): CustomTabsBuilder {
        val darkParams = ColorParams(ViewUtils5.resolveColorAttr(context, R.attr.color_surface) or 0xFF000000.toInt())
        val defaultParams = ColorParams(ViewUtils5.resolveColorAttr(context, R.attr.colorPrimary) or 0xFF000000.toInt())
        val colorScheme = getCurrentColorScheme()

        val builder = CustomTabsBuilder()
        // getCurrentColorScheme only returns 0, 1 or 2, so this throws only if that mapping gains
        // a value outside the range.
        if (colorScheme < 0 || colorScheme > 2) {
            throw IllegalArgumentException("Invalid value for the colorScheme argument")
        }
        val intent = builder.intent
        intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", colorScheme)
        var bundles = builder.colorSchemeParamsBundles
        if (bundles == null) {
            bundles = SparseArray()
            builder.colorSchemeParamsBundles = bundles
        }
        // Key 2 holds the parameters of the dark color scheme
        bundles.put(2, darkParams.toBundle())
        builder.defaultColorSchemeBundle = defaultParams.toBundle()
        // These Chromium extras and the share settings below only hide toolbar or menu items; the
        // page content is unaffected.
        intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
        intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true)
        // Share state 2 turns the share menu item off
        builder.shareState = 2
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false)
        // Title visibility 1 shows the page title
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
        return builder
    }
}
