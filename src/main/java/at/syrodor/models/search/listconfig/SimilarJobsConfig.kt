/*
 * Reuses every JobsListConfig setting except config, which reports SIMILAR_JOBS.
 */
package at.syrodor.models.search.listconfig

class SimilarJobsConfig : JobsListConfig() {
    override val config = SearchListScreenConfig.Config.SIMILAR_JOBS
}
