/*
 * Similar jobs in a mutable ArrayList, with an optional title and search-all URL.
 */
package unnamed

data class SimilarJobsModel(
    val title: String?,
    val searchAllUrl: String?,
    val jobs: ArrayList<SimilarJobModel>
)
