/*
 * Holds the image, title, description and button container of the welcome row, each found once by
 * id. Only the button container is reported as a clickable view.
 */
package at.syrodor.feed.items

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.feed.R
import app.common.adapter.base.viewholder.BaseViewHolder

class FeedWelcomeViewHolder(view: View) : BaseViewHolder(view) {
    private val clickableViews = arrayOf(R.id.welcome_button_container)

    val image: ImageViewWithSkeleton = view.findViewById(R.id.image)
    val title: TextView = view.findViewById(R.id.hello)
    val description: TextView = view.findViewById(R.id.text)
    /**
     * Its id is the one listed in clickableViews.
     */
    val buttonContainer: LinearLayout = view.findViewById(R.id.welcome_button_container)

    override fun clickableViewIds() = clickableViews
}
