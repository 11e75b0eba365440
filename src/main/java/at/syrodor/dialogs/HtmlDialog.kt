/*
 * Renders HTML in a dialog: applyHtmlArguments stores the markup in the fragment arguments, and
 * onCreateDialog later reads it back, drops the title element and shows the rest with clickable
 * links.
 */
package at.syrodor.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import at.syrodor.R

class HtmlDialog : DialogBase() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = inflateLayout(R.layout.dialog_htmlview)
        val html = arguments?.getString("ARG_HTML")
        val htmlTextView: TextView = dialogView.findViewById(R.id.dialog_html_textview)
        // Remove the title tags from the html
        html?.let {
            // The pattern matches within one line only, so a title split across lines stays in the
            // text.
            htmlTextView.text =
                Html.fromHtml(it.replace("<title>.*</title>".toRegex(), ""), Html.FROM_HTML_MODE_COMPACT)
            htmlTextView.movementMethod = LinkMovementMethod.getInstance()
        }
        return createDialog(dialogView, true)
    }

    fun applyHtmlArguments(htmlArguments: HtmlArguments) {
        val arguments = Bundle()
        putArguments(arguments, htmlArguments)
        arguments.putString("ARG_HTML", htmlArguments.html)
        setArguments(arguments)
    }
}
