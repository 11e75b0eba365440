/*
 * Holds the current filter container, applies filter actions from the UI to it through the merger,
 * updater and writer helpers, and publishes the outcome as events. Every action goes through
 * updateFilters. It stores the new container and emits ApplyLoadedState unless an explicit search
 * URL is passed. When searching, it also emits StartingNetworkRequest and then starts a fetch
 * whose result or failure is emitted too. The shared state is filterContainerLocal and job. Each
 * new fetch cancels the previous job, and several actions join that job once when no container is
 * present yet.
 */
package at.syrodor.search_list_new.util

import android.location.Location
import at.syrodor.convenience.common.EnginePowerUnit
import at.syrodor.data.repositories.search.SearchRepositoryImpl
import at.syrodor.models_new.filter.EnginePowerUnitModel
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.ApplyLoadedState
import unnamed.FilterContainerModel
import unnamed.FilterContainerState
import unnamed.FilterGroupModel
import unnamed.FilterGroupState
import unnamed.IdentifiableParcelable
import unnamed.KeywordSearchFilter
import unnamed.LocationSubmitter
import unnamed.ModelMapper
import unnamed.OpenFilterOverviewScreen
import unnamed.FilterMerger
import unnamed.resetFilter
import unnamed.SearchResultUpdate
import unnamed.StartingNetworkRequest
import unnamed.TextFilterModel
import unnamed.ResultSorter
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import at.syrodor.search_list_new.util.SearchUrlBuilder
import unnamed.EnginePowerFilterModel

class FilterActionDelegate(
    var filterContainerLocal: FilterContainerModel?,
    private val filterMapper: FilterMerger,
    private val searchSource: LocationSubmitter,
    private val searchRepository: SearchRepositoryImpl,
    val filterUpdater: ModelMapper,
    val filterWriter: ResultSorter,
    private val urlBuilder: SearchUrlBuilder,
    private val scope: CoroutineScope,
) {

    /**
     * The most recently launched fetch; it is replaced on every fetchSearchResultList call and is
     * read-only from outside.
     */
    var job: Job? = null
        private set

    /**
     * With default arguments there is no replay and no buffer, so emit suspends until every
     * current collector takes the value, and a value emitted with no collector is lost.
     */
    val events = MutableSharedFlow<Any>()

    /**
     * Unlike onFilterUpdateReceived, this does not wait for the running job when the container is
     * null; it only logs.
     */
    suspend fun onFilterChanged(filterState: IdentifiableParcelable) {
        filterContainerLocal?.run {
            val container = filterMapper.merge(this, filterState)
            updateFilters(container)
        } ?: WhLogger.error(LogCategory.APP, this, "filterContainerLocal is null")
    }

    suspend fun onFilterUpdateReceived(
        filterState: IdentifiableParcelable,
        withSearchNow: Boolean = true,
        vehicleSearchType: List<Any>? = null
    ) {
        filterContainerLocal?.let {
            val newContainer = filterMapper.merge(it, filterState)
            updateFilters(newContainer, withSearchNow, vehicleSearchType)
            // Returning here keeps the error log and the wait below for the case where no
            // container exists.
            return
        }
        WhLogger.error(LogCategory.APP, this, "filterContainerLocal is null")
        // Wait for the running search to deliver a filter container, then retry
        job?.join()
        // This is the only retry; if the container is still null after the job ends, the update is
        // dropped without another log.
        filterContainerLocal?.let {
            val newContainer = filterMapper.merge(it, filterState)
            updateFilters(newContainer, withSearchNow, vehicleSearchType)
        }
    }

    suspend fun onSingleFilterValueChanged(filterId: String, value: String) {
        // All groups' items are flattened; with no container the list is empty and nothing below
        // runs.
        val filters = filterContainerLocal?.filterGroups?.flatMap { it.items }.orEmpty()
        val singleFilter = filters.filterIsInstance<TextFilterModel>().firstOrNull { it.id == filterId }
        // A missing filter or an unchanged value produces no update, so no redundant search
        // starts.
        if (singleFilter != null && singleFilter.selectedValue != value) {
            val newFilter = singleFilter.copy(selectedValue = value)
            onFilterUpdateReceived(filterWriter.createState(newFilter))
        }
    }

    suspend fun onResetFilters(createContainer: suspend () -> Unit) {
        // original is captured before createContainer runs, so the reset is built from that
        // snapshot even if createContainer replaces filterContainerLocal.
        filterContainerLocal?.let { original ->
            createContainer()
            val containerGroups = original.filterGroups.map { group ->
                val items = group.items.map { resetFilter(it) }
                FilterGroupModel(items, group.title)
            }
            val newContainer = original.copy(filterGroups = containerGroups)
            // Passing the reset-all URL makes updateFilters skip ApplyLoadedState and search with
            // that URL instead of one built from the container.
            updateFilters(
                newContainer = newContainer,
                searchUrl = original.resetAllAction.url
            )
        } ?: WhLogger.error(LogCategory.APP, this, "filterContainerLocal is null")
    }

    /**
     * Same pattern as clearFilter below, but the container comes from applyContainerUpdate; a null
     * container is only logged, with no wait.
     */
    suspend fun onFilterContainerUpdated(filterState: IdentifiableParcelable, vehicleSearchType: List<Any>?) {
        filterContainerLocal?.let {
            val newContainer = filterMapper.applyContainerUpdate(it, filterState)
            updateFilters(newContainer, vehicleSearchType = vehicleSearchType)
        } ?: WhLogger.error(LogCategory.APP, this, "filterContainerLocal is null")
    }

    suspend fun clearFilter(filterState: IdentifiableParcelable, vehicleSearchType: List<Any>?) {
        filterContainerLocal?.let {
            val newContainer = filterMapper.clearFilters(it, filterState)
            updateFilters(newContainer, vehicleSearchType = vehicleSearchType)
        } ?: WhLogger.error(LogCategory.APP, this, "filterContainerLocal is null")
    }

    suspend fun onKeywordFilterReceived(filterId: String, newValue: String) {
        // The job is joined only when no container exists, and at most once.
        if (filterContainerLocal == null) {
            job?.join()
        }

        filterContainerLocal?.let { container ->
            val filter = container.filterGroups
                .flatMap { it.items }
                .filterIsInstance<KeywordSearchFilter>()
                .firstOrNull { it.id == filterId }
                ?.withSelection(newValue, newValue)

            filter?.let { keywordFilter ->
                val filterState = filterWriter.createState(keywordFilter)
                onFilterUpdateReceived(filterState)
                // Returning skips the log, which is reached when the container is still null, no
                // keyword filter has this id, or withSelection yields null.
                return
            }
        }

        WhLogger.error(LogCategory.APP, this, "updatedKeywordFilterModel should not be null here")
    }

    /**
     * The parameters are appended to the container's reset-all URL while the container itself
     * stays unchanged.
     */
    suspend fun onKeywordFilterMapReceived(parameterMap: Map<String, String>) {

        if (filterContainerLocal == null) {
            job?.join()
        }

        filterContainerLocal?.let { container ->
            val originalUrl = container.resetAllAction.url
            // A null URL from appendQueryParameters ends the call silently; otherwise no
            // ApplyLoadedState is emitted, because searchUrl is set.
            urlBuilder.appendQueryParameters(originalUrl, parameterMap)?.let { newUrl ->
                updateFilters(
                    newContainer = container,
                    withSearchNow = true,
                    vehicleSearchType = null,
                    searchUrl = newUrl
                )
            }
        }
    }

    suspend fun onEnginePowerRangeUnitClick(
        filterId: String,
        unit: EnginePowerUnit?,
        lowerLimit: String,
        upperLimit: String
    ) {
        if (unit == null) {
            WhLogger.error(LogCategory.APP, this, "There should always be a non-null unit sent from the UI")
            return
        }

        val enginePowerFilterModel = filterContainerLocal
            ?.filterGroups
            ?.flatMap { it.items }
            ?.filterIsInstance<EnginePowerFilterModel>()
            ?.firstOrNull { it.id == filterId }

        if (enginePowerFilterModel == null) {
            WhLogger.error(LogCategory.APP, this, "enginePowerFilterModel should not be null here")
            return
        }

        // The conversion matches by constant name, and valueOf throws IllegalArgumentException if
        // EnginePowerUnitModel has no constant with that name.
        val newUnit = EnginePowerUnitModel.valueOf(unit.name)
        // Choosing the unit that is already selected changes nothing and starts no search.
        if (newUnit == enginePowerFilterModel.selectedUnit) {
            return
        }
        val oldLowerLimit = enginePowerFilterModel.from
        // Text that is not a whole number becomes null before conversion; for example, "" or
        // "12.5" both pass null.
        val newLowerLimit = filterUpdater.convertEnginePower(enginePowerFilterModel, oldLowerLimit, lowerLimit.toLongOrNull())
        val oldUpperLimit = enginePowerFilterModel.to
        val newUpperLimit = filterUpdater.convertEnginePower(enginePowerFilterModel, oldUpperLimit, upperLimit.toLongOrNull())
        // The unit is set first and then the converted limits, so the state written below carries
        // both.
        val updatedModel = enginePowerFilterModel.copy(selectedUnit = newUnit)
            .copy(from = newLowerLimit, to = newUpperLimit)

        val filterState = filterWriter.createState(updatedModel)
        // The unit name is stored in the repository before the filter update is published.
        searchRepository.selectedEngineStore.setAutoFilterUnit(newUnit.name)
        // withSearchNow is false, so the container is stored and ApplyLoadedState is emitted, but
        // no network request starts.
        onFilterUpdateReceived(filterState, false)
    }

    suspend fun updateFilters(
        newContainer: FilterContainerModel,
        withSearchNow: Boolean = true,
        vehicleSearchType: List<Any>? = null,
        searchUrl: String? = null
    ) {
        // The container is assigned before any event is emitted, so collectors that read
        // filterContainerLocal see the new value.
        filterContainerLocal = newContainer
        if (searchUrl == null) {
            events.emit(ApplyLoadedState(newContainer))
        }

        if (withSearchNow) {
            // An explicit URL wins over a built one; if the builder returns null, the request
            // still starts with an empty string.
            val url = searchUrl ?: urlBuilder.buildUrl(newContainer, vehicleSearchType) ?: ""
            val connectResult = StartingNetworkRequest(url)
            events.emit(connectResult)
            // No location is passed; success and failure are both emitted on events, and the
            // location that comes back with a failure is ignored.
            fetchSearchResultList(
                url,
                null,
                { events.emit(it) },
                { failure, _ -> events.emit(failure) }
            )
        }
    }

    /**
     * A filter bubble opens the filter overview with the bubble's filter alone (its group, with only
     * that filter); without a container or with no filter of that id nothing opens.
     */
    suspend fun onFilterClick(
        filterId: String,
        filterContainer: FilterContainerState?,
        openFilterOverview: suspend (OpenFilterOverviewScreen) -> Unit
    ) {
        // Filters are matched by id only when they are IdentifiableParcelable; other filters never
        // match, and no matching group returns early.
        val group = filterContainer?.filterGroups?.firstOrNull { group ->
            group.filters.any { (it as? IdentifiableParcelable)?.id == filterId }
        } ?: return
        // first cannot throw here, because the group was chosen with the same predicate.
        val filter = group.filters.first { (it as? IdentifiableParcelable)?.id == filterId }
        openFilterOverview(
            OpenFilterOverviewScreen(
                filterContainer.copy(filterGroups = arrayListOf(FilterGroupState(arrayListOf(filter), group.label)))
            )
        )
    }

    fun fetchSearchResultList(
        url: String,
        location: Location?,
        onSuccess: suspend (SearchResultUpdate) -> Unit,
        onError: suspend (FailureResult2, Location?) -> Unit
    ) {
        // Cancelling first keeps a single fetch in flight, so a superseded request does not later
        // emit its outcome while it is suspended cancellably.
        job?.cancel()
        job = scope.launch {
            // A result that is neither ConnectSuccess nor FailureResult2 reaches neither callback.
            when (val result = searchSource.submitLocation(url, location)) {
                is ConnectSuccess<*> -> onSuccess(result.value as SearchResultUpdate)
                is FailureResult2 -> onError(result, location)
            }
        }
    }

}
