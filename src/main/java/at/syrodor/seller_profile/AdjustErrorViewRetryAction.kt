/*
 * Turns a click on any view into a retry, passing the stored search result to the commercial
 * screen's error handler.
 */
package at.syrodor.seller_profile

import android.view.View
import at.syrodor.models.search.entities.SearchResultEntity

class AdjustErrorViewRetryAction(
    private val pair: Pair<String, String>,
    private val commercial: SellerProfileScreenCommercial,
    private val result: SearchResultEntity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        commercial.handleErrorAction(result)
    }
}
