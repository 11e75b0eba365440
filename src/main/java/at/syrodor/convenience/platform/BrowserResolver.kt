package at.syrodor.convenience.platform

import android.app.Activity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import unnamed.ViewUtils5

class BrowserResolver(val themeSource: AppThemeHelper) {

    // Custom Tabs color scheme: 1 = light, 2 = dark, 0 = follow the system
    suspend fun getCurrentColorScheme(): Int =
        when (themeSource.getSelectedThemePreference()) {
            AppTheme.LIGHT_THEME -> 1
            AppTheme.DARK_THEME -> 2
            else -> 0
        }

    /**
     * Unlike the Custom Tabs builder below, this one has no range check and adds none of the star,
     * download, share or title settings.
     */
    suspend fun getWhAuthTabsIntentBuilder(context: Activity): CustomTabsIntent.Builder =
        colorSchemeBuilder(context, getCurrentColorScheme())

    suspend fun getWhCustomTabsIntentBuilder(context: Activity): CustomTabsIntent.Builder {
        val colorScheme = getCurrentColorScheme()
        // getCurrentColorScheme only returns 0, 1 or 2, so this throws only if that mapping gains
        // a value outside the range.
        if (colorScheme < 0 || colorScheme > 2) {
            throw IllegalArgumentException("Invalid value for the colorScheme argument")
        }
        // The star and download buttons and the share menu item are hidden; the page title is
        // shown. These only change the toolbar and menu, not the page content.
        return colorSchemeBuilder(context, colorScheme)
            .setBookmarksButtonEnabled(false)
            .setDownloadButtonEnabled(false)
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            .setDefaultShareMenuItemEnabled(false)
            .setShowTitle(true)
    }

    /**
     * The dark scheme's toolbar takes the surface colour; every other scheme (light and
     * system-following) takes colorPrimary. Forcing the top alpha byte makes each colour fully
     * opaque, e.g. 0x00123456 becomes 0xFF123456, so a translucent theme colour cannot reach the
     * toolbar.
     */
    private fun colorSchemeBuilder(context: Activity, colorScheme: Int): CustomTabsIntent.Builder {
        val darkParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ViewUtils5.resolveColorAttr(context, R.attr.color_surface) or 0xFF000000.toInt())
            .build()
        val defaultParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ViewUtils5.resolveColorAttr(context, R.attr.colorPrimary) or 0xFF000000.toInt())
            .build()
        return CustomTabsIntent.Builder()
            .setColorScheme(colorScheme)
            .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, darkParams)
            .setDefaultColorSchemeParams(defaultParams)
    }
}
