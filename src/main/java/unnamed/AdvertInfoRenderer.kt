package unnamed

import android.view.ViewGroup
import at.syrodor.models.addetail.viewmodel.AdvertInfo
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

/**
 * Draws the ad detail page's advert info widget (WidgetItem's variant 0) into its holder's
 * container: its plain text lines one under the other, each as the page's plain value lists draw
 * theirs (2 dp above it, the primary text colour, the list's text size).
 */
object AdvertInfoRenderer {

    @JvmStatic
    fun render(container: ViewGroup, info: AdvertInfo) {
        // The holder may be reused for another item, so its old lines go first.
        container.removeAllViews()
        AnkoContext.createDelegate(container).verticalLayout {
            for (line in info.texts) {
                textView {
                    setPadding(0, ViewUtils5.dpToPxInt(this, 2), 0, 0)
                    setTextColor(ViewUtils5.resolveColorAttr(context, android.R.attr.textColorPrimary))
                    ViewHelper.setTextSizeFromResource(this, 2131165555)
                    text = line
                }
            }
        }
    }
}
