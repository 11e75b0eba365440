/*
 * A clickable span for the terms words in the terms sentence. A click reads the
 * website_terms_conditions URL from the remote config's CMS link map and opens it in a web view
 * titled with the agb string.
 */
package at.syrodor.my.login

import android.content.res.ColorStateList
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import app.core.convenience.common.convertToUriWithScheme
import at.syrodor.whlog.WhLogger as AppLog

import at.syrodor.common_resources.R as CommonR
import at.syrodor.webview.WebViewLauncher
import unnamed.AdDetailConfigData
import at.syrodor.whlog.LogCategory

import org.jetbrains.anko._LinearLayout

internal class TermsLinkSpan(private val container: _LinearLayout, private val screen: RegistrationScreen, colorList: ColorStateList) : ClickableSpan() {
    override fun onClick(view: View) {
        try {
            // This throws if remoteConfig is not an AdDetailConfigData or if its link map is null.
            // The catch below logs the error, so the tap does nothing rather than crashing.
            val url = (screen.remoteConfig as AdDetailConfigData).cmsArticleLinks!!["website_terms_conditions"]
            WebViewLauncher.openWithDefaults(
                screen.activityHost.getActivityContext(),
                convertToUriWithScheme(url).toString(),
                container.context.getString(CommonR.string.agb), 0
            )
        } catch (e: Exception) {
            AppLog.error(LogCategory.APP, null, e, "Error while executing safe{} block")
        }
    }

    /**
     * This replaces the default link look, so the span is drawn in the cyanblue color with no
     * underline.
     */
    override fun updateDrawState(tp: TextPaint) {
        tp.color = screen.getColorById(CommonR.color.wh_cyanblue)
        tp.isUnderlineText = false
    }
}
