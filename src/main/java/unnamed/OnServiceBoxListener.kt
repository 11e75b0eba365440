package unnamed

import at.syrodor.models.search.entities.DmpParameters

/**
 * Receives the premium service widget's events: a click on a service box's link, and a service
 * box shown for the first time with its tracking parameters and impression url.
 */
interface OnServiceBoxListener {
    fun onServiceBoxClicked(link: String)

    fun onServiceBoxDisplayed(dmpParameters: DmpParameters, impressionUrl: String)
}
