package unnamed

/**
 * The screen that shows the recommendations widget: a bind with nothing requested yet asks it to
 * load the recommendations from the widget's link.
 */
interface OnRecommendationsClickListener {
    fun fetchRecommendationsData(recommendationsUrl: String?)
}
