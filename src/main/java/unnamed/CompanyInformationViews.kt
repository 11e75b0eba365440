package unnamed

import android.view.View

/**
 * The views of the jobs ad's company information widget that JobsCompanyInfoDelegate binds: the root,
 * the follow button, the industry, the company's name, the group of the company's views and the logo.
 */
class CompanyInformationViews(
    val root: View,
    val second: View,
    val third: View,
    val fourth: View,
    val fifth: View,
    val sixth: View,
)
