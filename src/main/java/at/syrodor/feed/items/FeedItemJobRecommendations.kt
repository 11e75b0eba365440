/*
 * Binds a feed widget that shows a subtitle, a show-all button and a carousel of job adverts. bind
 * turns each JobRecommendationsAdvertEntity into a JobAdvert and hands the carousel the listener,
 * searchAllUrl and those adverts, then reports one impression while shouldTag is set. The listener
 * is assigned from outside after construction and is @Transient, so its field is left out of Java
 * serialization.
 */
package at.syrodor.feed.items

import at.syrodor.R
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.jobs.JobRecommendationsAdvertEntity
import jobadverts.JobAdvert
import jobadverts.JobAdvertsListener
import kotlin.jvm.Transient
import strings.resolveString

/** Feed widget showing recommended job adverts in a carousel. **/
class FeedItemJobRecommendations(
    override val type: FeedWidgetType,
    private val jobRecommendations: List<JobRecommendationsAdvertEntity>,
    private val searchAllUrl: String?,
    private val subtitleText: String?
) : FeedItem<JobRecommendationsViewHolder>(R.layout.feed_item_job_recommendations) {

    @Transient
    var listener: JobAdvertsListener? = null

    override fun bind(vh: JobRecommendationsViewHolder) {
        vh.subtitleView?.text = (subtitleText ?: vh.context.resolveString(R.string.job_recommendations_title_default))
        vh.showAllView?.apply {
            text = vh.context.resolveString(R.string.search_show_all)
            setOnClickListener { onSearchAllClicked() }
        }
        vh.carouselView?.run {
            // The listener is read at bind time, so a listener assigned after bind reaches the
            // carousel only on the next bind.
            setListener(this@FeedItemJobRecommendations.listener)

            val jobsAds = jobRecommendations.map {
                // A null entity id becomes an empty adId, so the advert is still shown rather than
                // dropped.
                val adId = it.id ?: ""
                JobAdvert(
                    adId = adId,
                    title = it.title,
                    employmentTypes = it.employmentTypes,
                    location = it.location,
                    imageUrl = it.imageUrl,
                    adDetailUrl = it.adDetailUrl
                )
            }

            setAdverts(searchAllUrl, vh.context.resolveString(R.string.search_see_all_ads), jobsAds)
        }
        // Clearing shouldTag keeps later binds of the same item from reporting the impression
        // again.
        if (shouldTag) {
            listener?.onTrackImpression()
            shouldTag = false
        }
    }

    /**
     * Nothing happens unless both searchAllUrl and listener are non-null.
     */
    private fun onSearchAllClicked() {
        searchAllUrl?.let { listener?.onSearchAllClicked(it) }
    }
}
