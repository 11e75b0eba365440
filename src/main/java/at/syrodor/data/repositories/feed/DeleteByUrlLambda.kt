/*
 * Suspend callback that deletes the captured URL through the repository's feed service.
 */
package at.syrodor.data.repositories.feed

internal class DeleteByUrlLambda(
    private val repository: FeedRepositoryImpl,
    private val url: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.feedService.deleteByUrl(url)
    }
}
