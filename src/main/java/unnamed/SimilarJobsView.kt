package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.customviews.jobs.carousel.JobAdvertsCarouselView

/**
 * The similar jobs widget: a title over a carousel of job adverts (the layout of a jobs carousel
 * item, R.layout.item_last_viewed_jobs). [bind] makes the widget's view binding; the renderer,
 * made over a binding with the widget's title, search link and jobs, fills it in [render].
 */
class SimilarJobsView private constructor(
    @JvmField val root: ConstraintLayout,
    private val titleView: TextView,
    private val carousel: JobAdvertsCarouselView,
    private val context: Context?,
    private val listener: JobAdvertClickListener?,
    private val title: String?,
    private val searchUri: String?,
    private val items: List<JobAdvertCarouselItemModel>,
) {
    constructor(
        context: Context,
        listener: JobAdvertClickListener,
        title: String?,
        searchUri: String?,
        items: List<JobAdvertCarouselItemModel>,
        binding: SimilarJobsView,
    ) : this(binding.root, binding.titleView, binding.carousel, context, listener, title, searchUri, items)

    /** The jobs ad detail's widget shows it until the widget is bound; the success screen's layout has none. */
    @JvmField val placeholder: View? = root.findViewById(R.id.similar_jobs_placeholder)

    /**
     * The carousel ends with a show-all entry only when the widget has a search link.
     */
    fun render() {
        titleView.text = title
        carousel.listener = listener
        carousel.setItems(context?.getString(R.string.addetail_show_all), searchUri, searchUri != null, items)
    }

    companion object {
        @JvmStatic
        fun bind(view: View): SimilarJobsView = SimilarJobsView(
            view as ConstraintLayout,
            view.findViewById(R.id.title_view),
            view.findViewById(R.id.carousel),
            null,
            null,
            null,
            null,
            emptyList(),
        )
    }
}
