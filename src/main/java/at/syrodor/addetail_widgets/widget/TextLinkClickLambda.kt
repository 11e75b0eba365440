/*
 * Click handler that passes the captured link's URL, description and tracking description to the
 * widget's link handler, and does nothing when no handler is set.
 */
package at.syrodor.addetail_widgets.widget

import android.view.View
import at.syrodor.models.addetail.viewmodel.TextViewLink
import kotlin.jvm.internal.Lambda

class TextLinkClickLambda(private val widget: TextLinkWidget, private val link: TextViewLink) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        val linkHandler = widget.linkHandler
        if (linkHandler != null) {
            linkHandler.openUrl(link.url, link.description, false, null, link.dmpTextLinkDescription, null)
        }
    }
}
