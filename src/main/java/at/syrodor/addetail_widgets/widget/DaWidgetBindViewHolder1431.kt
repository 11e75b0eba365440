/*
 * Handles the DA widget's button click: the typed price is added as a "price" query parameter to
 * the URL held in the button URL's "redir" parameter. The rebuilt URL then goes to the web link
 * listener along with the organisation name.
 */
package at.syrodor.addetail_widgets.widget

import android.net.Uri
import android.view.View
import at.syrodor.whlog.LogCategory
import java.net.URLDecoder
import logging.ErrorLogger
import numbers.parseNumberOrNull
import uris.withQueryParameter

internal class DaWidgetBindViewHolder1431(private val widget: DaWidget) : (View) -> Unit {
   override fun invoke(p1: View) {
      // Text that does not parse, and a price of zero or below, give null here, so the click opens
      // nothing.
      widget.daPriceEditText.text.toString().parseNumberOrNull()?.toInt().takeIf { i -> i?.let { it > 0 } ?: false }?.let {
         val daModel = widget.daModel
         var buttonUrl = daModel.buttonUrl
         val str = it.toString()
         // Puts the entered price into the "redir" target of the button URL
         val decoded = try {
            URLDecoder.decode(buttonUrl, Charsets.UTF_8.name())
         } catch (e: Exception) {
            ErrorLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
            null
         }
         val uri = try {
            Uri.parse(decoded)
         } catch (e2: Exception) {
            ErrorLogger.error(LogCategory.APP, null, e2, "Error while executing safe{} block")
            null
         }
         // With no "redir" parameter, or when parsing failed, this parses an empty string, so the
         // price is added to an empty uri.
         val uri2 = Uri.parse(uri?.getQueryParameter("redir").orEmpty())
         val valueOf = withQueryParameter(uri2, "price", str).toString()
         val value = uri?.let {
            // Every "&" in the rebuilt URL becomes %26, including the separators between its outer
            // parameters.
            withQueryParameter(it, "redir", valueOf).toString().replace("&", "%26")
         } ?: buttonUrl
         buttonUrl = value
         widget.onWebLinkClickListener.openWebLink(buttonUrl, null, true, null, null, daModel.organisationName)
      }
   }

}
