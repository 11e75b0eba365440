/*
 * Singleton factory that builds a similar-ads XitiClick labelled "AdDetail", adding the given
 * category and subcategory to fixed values.
 */
package at.syrodor.addetail_widgets.widget

import at.syrodor.models.tracking.xiti.XitiClick
import kotlin.jvm.internal.Lambda

object XitiAdClickLambda : Lambda<XitiClick>(2), (String, String) -> XitiClick {
    override fun invoke(xitiCategory: String, xitiSubCategory: String): XitiClick {
        return XitiClick(4, "SimilarAds", "AdDetail", xitiCategory, xitiSubCategory)
    }
}
