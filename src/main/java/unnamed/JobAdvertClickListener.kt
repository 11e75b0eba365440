package unnamed

/**
 * Told about taps in a carousel of job adverts.
 */
interface JobAdvertClickListener {
    /**
     * [trackingIdentifier] is the carousel's click tag, null when it has none.
     */
    fun onJobClick(jobAdvert: JobAdvertCarouselItemModel, trackingIdentifier: String?)

    /**
     * A carousel without a show-all button never calls this.
     */
    fun onShowAllClick(url: String?) {}
}
