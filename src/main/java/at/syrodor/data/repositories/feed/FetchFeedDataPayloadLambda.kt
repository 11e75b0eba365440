/*
 * Builds one feed request, sends it and maps the answer to a FeedModel. Consent purposes and Braze
 * placements are fetched concurrently in the caller's scope while prefs and the feed URL are read,
 * and both are awaited inside buildRequest. After the service answers, ids the response marks as
 * unhidden are removed from the hidden set before header, widgets and tagging data are mapped.
 */
package at.syrodor.data.repositories.feed

import android.location.Location
import at.syrodor.data.repositories.braze.BrazeRepositoryImpl
import at.syrodor.dto.common.widget.HeaderDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import at.syrodor.models.advertising.AdDebugPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import unnamed.ConnectResult2
import unnamed.FeedModel
import unnamed.TaggingDataModel
import unnamed.WidgetModel
import unnamed.FeedRequestDto
import unnamed.UserLocationDto

internal class FetchFeedDataPayloadLambda(
    private val repository: FeedRepositoryImpl,
    private val scope: CoroutineScope,
    private val dmpSegmentIds: () -> List<String>,
    private val locationServicesEnabled: Boolean,
    private val userLocation: Location?,
    private val didomiPurposes: suspend () -> List<String>?,
) : suspend () -> FeedModel {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): FeedModel {
        val prefs = repository.configProvider.createPrefs()

        // The supervisor is parented to the caller's Job, so a failing child does not cancel its
        // sibling or the caller. Its error is rethrown at await instead.
        val asyncJob = SupervisorJob(scope.coroutineContext[Job])
        val purposesDeferred = scope.async(asyncJob) { didomiPurposes() }
        val brazeDeferred = scope.async(asyncJob) {
            val brazeRepo = repository.cache as BrazeRepositoryImpl
            brazeRepo.fetchBrazeModel(brazeRepo::placementData)
        }
        // complete() lets the supervisor finish once both children are done, so it does not keep
        // the parent job waiting.
        asyncJob.complete()

        val feedService = repository.feedService
        val feedUrl = repository.getFeedUrl()

        // The deferred results are awaited while the request is built, after the local data has been read.
        val request = buildRequest(
            prefs = prefs,
            purposes = purposesDeferred,
            brazeData = brazeDeferred,
        )

        val dto = feedService.getFeedData(feedUrl, request)

        // The ids that the answer shows again are dropped from the hidden ones; a missing meta passes null.
        repository.removeHiddenFeatureIds(dto.meta?.unhiddenFeatureIds)

        val feedMapper = repository.feedMapper
        // Null widgets are dropped before mapping, and header and tagging data stay null when the
        // response lacks them.
        return FeedModel(
            header = dto.header?.let { feedMapper.headerMapper.map(it) },
            widgets = feedMapper.widgetMapper.mapAll(ArrayList(dto.widgets.filterNotNull()), prefs, null) as List<WidgetModel>,
            taggingData = dto.taggingData?.let { feedMapper.taggingDataMapper.transform(it) as TaggingDataModel },
        )
    }

    /**
     * Purposes are awaited before Braze data, and each await throws if that child failed. Every
     * header and widget type is sent as supported. Location is reduced to latitude and longitude
     * only when present. Placements are the unchecked cast of getOrNull on the Braze result.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun buildRequest(
        prefs: AdDebugPrefs,
        purposes: Deferred<List<String>?>,
        brazeData: Deferred<ConnectResult2>,
    ) = FeedRequestDto(
        supportedHeaderTypes = HeaderDtoType.entries,
        supportedWidgetTypes = WidgetDtoType.entries,
        hiddenFeatures = repository.getHiddenFeatures(),
        lastViewedAds = repository.getLastViewedAds(),
        dmpSegmentIds = dmpSegmentIds(),
        didomiPurposes = purposes.await(),
        locationServicesEnabled = locationServicesEnabled,
        userLocation = userLocation?.let { UserLocationDto(it.latitude, it.longitude) },
        debugAdvertisement = prefs.isAppNexusDebugEnabled,
        placements = brazeData.await().getOrNull() as Map<String, List<Map<String, String>>>?,
    )
}
