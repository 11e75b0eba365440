/*
 * Renders an empty-state card with an optional title, body, SVG image and a column of action
 * buttons built from a ContextLinkList. The tracker and navigator fields are set from outside
 * after construction. The buttons read feedNavigator only when tapped, so a null navigator makes
 * taps do nothing. Each bind rebuilds every button and gives it a fixed view id from
 * buttonLayoutIds by its position.
 */
package at.syrodor.feed.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import at.syrodor.feed.FeedNavigator
import at.syrodor.feed.R
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import pianotracking.PianoTracker
import viewutils.setGone
import at.syrodor.tracking.xiti.XitiTracker

class FeedEmptyItem(
    override val type: FeedWidgetType,
    private val imageUrlSvg: String?,
    private val messageTitle: String?,
    private val messageBody: String?,
    private val buttons: ContextLinkList?
) : FeedItem<EmptyViewHolder>(R.layout.feed_item_empty) {

    /**
     * Transient, like the two fields below, so Java serialization of the item skips these
     * collaborators and they come back null.
     */
    @Transient
    var xiti: XitiTracker? = null

    @Transient
    var piano: PianoTracker? = null

    @Transient
    var feedNavigator: FeedNavigator? = null

    /**
     * Ids are assigned by button position. A link list longer than ten would index past the end of
     * this array and throw.
     */
    private val buttonLayoutIds: Array<Int> = arrayOf(
        R.id.card_empty_button_1,
        R.id.card_empty_button_2,
        R.id.card_empty_button_3,
        R.id.card_empty_button_4,
        R.id.card_empty_button_5,
        R.id.card_empty_button_6,
        R.id.card_empty_button_7,
        R.id.card_empty_button_8,
        R.id.card_empty_button_9,
        R.id.card_empty_button_10
    )

    override fun bind(vh: EmptyViewHolder) {
        val titleView = vh.titleView
        val bodyView = vh.bodyView
        val imageView = vh.imageView
        val buttonContainer = vh.buttonContainer
        // Passed to the SVG loader so that the holder's onImageLoaded runs once the image is in.
        val onImageLoaded = { vh.onImageLoaded() }

        // Views are hidden when empty and shown otherwise, since the holder may be reused for another
        // item.
        if (messageTitle == null) titleView.setGone() else titleView.visibility = View.VISIBLE
        if (messageBody == null) bodyView.setGone() else bodyView.visibility = View.VISIBLE

        titleView.text = messageTitle
        bodyView.text = messageBody
        imageView.setImageSvg(imageUrlSvg, onImageLoaded)

        // Clears the buttons from the previous bind so a reused holder does not stack them.
        buttonContainer.removeAllViews()
        buttons?.contextLink?.let {
            it.forEachIndexed { index, contextLink ->
                val buttonView = (vh.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(
                        if (contextLink.id == "login" || contextLink.id == "register") R.layout.feed_empty_button_primary
                        else R.layout.feed_empty_button_secondary,
                        buttonContainer,
                        false
                    )
                buttonView.findViewById<TextView>(R.id.empty_button_text).text = contextLink.description
                buttonView.setOnClickListener {
                    when (contextLink.id) {
                        "login", "register" -> feedNavigator?.goToPostLoginStep()
                        else -> feedNavigator?.deepLinkOrWebTransition(
                            searchApiLink = contextLink.getUri("searchApiLink"),
                            webLink = contextLink.getUri("webLink"),
                            context = vh.context
                        )
                    }
                }
                // Index 0 gets card_empty_button_1, index 1 gets card_empty_button_2, and so on.
                buttonView.id = buttonLayoutIds[index]
                buttonContainer.addView(buttonView)
            }
        }
    }

    companion object {
        private const val serialVersionUID = 909202004829106247L
    }
}
