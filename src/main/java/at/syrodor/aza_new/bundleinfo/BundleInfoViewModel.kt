/*
 * Loads bundle details and keeps the shown bundle option and price bucket in a shared state flow.
 * Creating the model starts a load that reads the url and title from the arguments, marks the
 * state as loading and asks the repository. On success it maps the DTO and preselects the first
 * option and its second bucket; on failure it emits a dismiss effect instead. Later dropdown
 * actions rewrite the state through BundleInfoViewModel2.selectOption, changing one index and
 * keeping the other.
 */
package at.syrodor.aza_new.bundleinfo

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import unnamed.AdInsertionRepository
import unnamed.BundleInfoArguments
import unnamed.BundleInfoDismissEffect
import unnamed.BundleInfoDto
import unnamed.BundleInfoEffect
import unnamed.BundleInfoState
import unnamed.ConnectSuccess
import unnamed.DataObjectMarker
import unnamed.FailureResult2
import unnamed.ScopeContexts

class BundleInfoViewModel(
    private val repository: AdInsertionRepository,
    private val arguments: BundleInfoArguments?,
    private val store: BundleInfoViewModel2,
    scopeContexts: ScopeContexts
) : BaseViewModel<BundleInfoViewModel.Action>(scopeContexts) {
    private var bundleId: String? = null
    val uiState = store.state
    /**
     * A shared flow that replays the latest effect, so a dismiss effect emitted while no collector
     * is active still reaches the screen once it starts collecting.
     */
    val effects = MutableSharedFlow<BundleInfoEffect>(replay = 1)

    init {
        // Starts the load as soon as the view model is created, before any action can arrive.
        launchCollect { getBundleInfoData() }
    }

    override suspend fun handleAction(action: Action) {
        uiState.update {
            when (action) {
                is Action.DropdownMenu.SelectBundleOption -> {
                    // Replaces only the option index and keeps the current bucket index; the next
                    // branch does the reverse.
                    BundleInfoViewModel2.selectOption(it, action.index, it.selectedBundleOptionBucketIndex)
                }

                is Action.DropdownMenu.SelectBundleOptionBucket -> {
                    BundleInfoViewModel2.selectOption(it, it.selectedBundleOptionIndex, action.index)
                }
            }
        }
    }

    sealed interface Action {
        sealed interface DropdownMenu : Action, DataObjectMarker {
            data class SelectBundleOption(val index: Int) : DropdownMenu
            data class SelectBundleOptionBucket(val index: Int) : DropdownMenu
        }
    }

    suspend fun getBundleInfoData() {
        bundleId = arguments?.url
        val bundleTitle = arguments?.title
        // The title and loading flag are set before the request, so the screen has both while it
        // waits; null arguments give a null title and a null id.
        uiState.update {
            it.copy(
                title = bundleTitle, isLoading = true
            )
        }
        val result = repository.getBundleInfoData(bundleId)
        when (result) {
            is ConnectSuccess<*> -> {
                uiState.update {
                    val selectedBundleInfo = store.source.map(result.value as BundleInfoDto)
                    // Preselects the first bundle option and its second bucket.
                    val preSelection = BundleInfoViewModel2.withSelections(selectedBundleInfo, 0, 1)
                    val defaultBundleOption = selectedBundleInfo.options.getOrNull(0)
                    // This is null when there is no option, no pricing, or fewer than two buckets
                    // in the first pricing entry; for example, a single bucket yields null.
                    val defaultBucket = defaultBundleOption?.pricing?.firstOrNull()?.buckets?.getOrNull(1)

                    it.copy(
                        isLoading = false,
                        bundleInfoState = BundleInfoState.withBundleDetails(selectedBundleInfo, preSelection),
                        selectedBundleOption = defaultBundleOption,
                        selectedBundleOptionBucket = defaultBucket,
                        bundleOptionMenuItems = BundleInfoViewModel2.toDropdownOptions(selectedBundleInfo, 0),
                        bundleOptionBucketMenuItems = BundleInfoViewModel2.toBucketOptions(defaultBundleOption, 1),
                    )
                }
            }

            is FailureResult2 -> {
                // This path leaves the state unchanged; the host turns this effect into a
                // back-handler call.
                effects.emit(BundleInfoDismissEffect)
            }
        }
    }
}
