/*
 * Navigation action that pairs a URL with a SimilarJobsListType.
 */
package unnamed

import at.syrodor.job_application_new.applicationsuccess.SimilarJobsListType

data class NavigateToSearchList(val url: String, val listType: SimilarJobsListType) : NavigationAction
