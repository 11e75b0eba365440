package at.syrodor.search_list_new.entries.multiselectfilter

import at.syrodor.data.repositories.user.UserCredentialRepository
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.e
import kotlinx.coroutines.flow.update
import unnamed.ChannelFactory
import unnamed.DataObjectMarker
import unnamed.ErrorDialogs
import unnamed.FilterUnchanged
import unnamed.GoBackWithResult3
import unnamed.ItemRenderer
import unnamed.MultiSelectFilterArguments
import unnamed.MultiSelectFilterMapper
import unnamed.MultiSelectFilterModel
import unnamed.MultiSelectFilterOption2
import unnamed.MultiSelectFilterOptionGroupState
import unnamed.MultiSelectFilterResult
import unnamed.MultiSelectFilterScreenState
import unnamed.MultiSelectFilterState
import unnamed.MultiSelectFilterStateHolder
import unnamed.MultiSelectFilterStateSource
import unnamed.PersonalizationLoginRequired
import unnamed.RefreshFilterRequest
import unnamed.SavedSearchHandler
import unnamed.SavedStateStore
import unnamed.ScopeContexts
import at.syrodor.data.repositories.user.UserCredentialRepository
import unnamed.WidgetNavigationActionEvent3

class MultiSelectFilterViewModel(
    scopeContexts: ScopeContexts,
    private val savedStateHandle: SavedStateStore,
    private val filterStateHolder: MultiSelectFilterStateSource,
    private val filterModel: MultiSelectFilterArguments,
    private val personalizationRepository: UserCredentialRepository,
    private val filterMapper: ItemRenderer
) : BaseViewModel<Action>(scopeContexts) {

    sealed interface Action {
        interface ButtonGroup {
            data object ApplyClick : Action, DataObjectMarker
        }
        data object ScreenResumed : Action
        data object ClearClick : Action
        data object PersonalizationBannerClick : Action
        data class FilterOptionSelect(val item: MultiSelectFilterOption2, val isSelected: Boolean) : Action
        data class FilterRefreshed(val filter: MultiSelectFilterModel) : Action
    }

    val optionsState: MutableStateFlow<MultiSelectFilterScreenState> =
        (filterStateHolder as MultiSelectFilterStateHolder).state
    private val effects = ErrorDialogs.createSharedFlow<Any>()
    internal val actions = ChannelFactory.createChannel<Any>(1)
    val actionFlow = e.s(actions)

    init {
        val filter = filterModel.filter
        (filterStateHolder as MultiSelectFilterStateHolder).apply {
            val savedState = savedStateHandle.get<MultiSelectFilterScreenState>(KEY_OPTIONS_STATE)

            // A saved state wins over the filter arguments, so selections made before the screen
            // was recreated are kept.
            if (savedState != null) {
                optionsState.update { _ ->
                    val hasImages = savedState.filterOptionsGroups
                        .any { group -> group.options.any { it.imageModel != null } }

                    // Image configs are rebuilt from imageModel only when at least one option has
                    // an image, which spares the full copy of every group otherwise.
                    val updatedOptionsState = if (hasImages) {
                        savedState.copy(
                            filterOptionsGroups = savedState.filterOptionsGroups.map { group ->
                                group.copy(
                                    options = group.options.map { option ->
                                        option.copy(
                                            imageConfig = option.imageModel?.let {
                                                (repository as SavedSearchHandler).toImageConfig(it)
                                            }
                                        )
                                    }
                                )
                            },
                            topBanner = convertImage(savedState.topBanner)
                        )
                    } else {
                        // The top banner is converted on both paths, so it is always rebuilt after
                        // restoring.
                        savedState.copy(topBanner = convertImage(savedState.topBanner))
                    }

                    updatedOptionsState
                }
            } else {
                updateFilter(filter.overview.title, filter.optionGroups, filter.topBanner)
            }
        }
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.FilterOptionSelect -> {
                val (option, selected) = action
                val state = (filterStateHolder as MultiSelectFilterStateHolder).state
                state.update { old ->
                    val updatedGroups = old.filterOptionsGroups.map { group ->
                        group.copy(
                            options = group.options.map { opt ->
                                if (opt.value == option.value) {
                                    opt.copy(isSelected = selected)
                                } else opt
                            }
                        )
                    }

                    old.copy(
                        selectedCount = MultiSelectFilterStateHolder.countSelectedUnique(updatedGroups),
                        filterOptionsGroups = updatedGroups
                    )
                }
                // The new state is written to the saved state after every toggle, so a restored
                // screen shows the same selection.
                savedStateHandle.set(state.value, KEY_OPTIONS_STATE)
            }
            Action.ButtonGroup.ApplyClick -> {
                val currentSelectedValues = selectedValues(filterModel.filter.optionGroups)
                val updatedSelectedValues = selectedValues(optionsState.value.filterOptionsGroups)

                // The check compares selected values as sets, so reordering or selecting the same
                // value in several groups does not count as a change; an unchanged selection emits
                // FilterUnchanged instead of returning a result.
                if (currentSelectedValues != updatedSelectedValues) {
                    val optionUpdatedFilter = filterModel.filter.copy(optionGroups = optionsState.value.filterOptionsGroups)
                    effects.emit(GoBackWithResult3(MultiSelectFilterResult(optionUpdatedFilter, filterModel.parentId)))
                } else {
                    effects.emit(FilterUnchanged)
                }
            }
            Action.ClearClick -> {
                // Clearing deselects every option in every group, so the count becomes zero.
                val state = (filterStateHolder as MultiSelectFilterStateHolder).state
                state.update { old ->
                    val updatedOptionsGroup = old.filterOptionsGroups.map { group ->
                        group.copy(
                            options = group.options.map { opt ->
                                opt.copy(isSelected = false)
                            }
                        )
                    }

                    old.copy(
                        selectedCount = MultiSelectFilterStateHolder.countSelectedUnique(updatedOptionsGroup),
                        filterOptionsGroups = updatedOptionsGroup
                    )
                }
                savedStateHandle.set(state.value, KEY_OPTIONS_STATE)
            }
            Action.PersonalizationBannerClick -> {
                onPersonalizationBannerClick()
            }
            Action.ScreenResumed -> {
                // A pending flag is set only after the user opened personalization settings from
                // the banner; the refresh is requested on return so the options reflect the
                // changed settings.
                val pendingSettings = savedStateHandle.get<Boolean>(KEY_PENDING_PERSONALIZATION_SETTINGS)
                if (pendingSettings == true) {
                    // trySend on the channel of capacity 1 does not suspend; if a request is
                    // already queued, this one may be dropped.
                    actions.trySend(RefreshFilterRequest)
                }
            }
            is Action.FilterRefreshed -> {
                // The flag is checked again because a refresh may arrive without a pending
                // settings visit, and then the current selection must not be replaced.
                val pendingSettings = savedStateHandle.get<Boolean?>(KEY_PENDING_PERSONALIZATION_SETTINGS)
                if (pendingSettings == true) {
                    // The flag is cleared before the state is replaced, so a later refresh does
                    // not overwrite the selection again.
                    savedStateHandle.set(false, KEY_PENDING_PERSONALIZATION_SETTINGS)
                    val transformedModel = (filterMapper as MultiSelectFilterMapper).transform(action.filter) as MultiSelectFilterState

                    val stateHolder = filterStateHolder as MultiSelectFilterStateHolder
                    stateHolder.updateFilter(
                        title = transformedModel.overview.title,
                        optionsGroups = transformedModel.optionGroups,
                        topBanner = transformedModel.topBanner
                    )
                    savedStateHandle.set(stateHolder.state.value, KEY_OPTIONS_STATE)
                }
            }
        }
    }

    private suspend fun onPersonalizationBannerClick() {
        val topBanner = filterModel.filter.topBanner
        // Without a tap action on the banner the click does nothing.
        val widgetAction = topBanner?.onTapAction
        if (widgetAction != null) {
            val action = WidgetActionMapper.toNavigationAction(widgetAction)
            // A failed or missing authentication result counts as not authenticated.
            val isAuthenticated =
                (personalizationRepository as UserCredentialRepository).isUserAuthenticated().getOrNull() == true

            // Unauthenticated users get a login prompt and the pending flag stays as it was.
            if (!isAuthenticated) {
                effects.emit(PersonalizationLoginRequired)
                return
            }

            val isSettings = action is WidgetNavigationAction.PersonalizationSettings
            // The flag is written for every banner action, so any action other than settings
            // resets it to false.
            savedStateHandle.set(isSettings, KEY_PENDING_PERSONALIZATION_SETTINGS)
            effects.emit(WidgetNavigationActionEvent3(action))
        }
    }

    companion object {
        private const val KEY_OPTIONS_STATE = "key.filter_options_state"
        private const val KEY_PENDING_PERSONALIZATION_SETTINGS = "key.filter_options_personalization_pending"

        /** All unique values of selected options from `filterOptionsGroups`. */
        private fun selectedValues(groups: List<MultiSelectFilterOptionGroupState>): Set<String?> {
            // Null values are kept in the set, so selected options without a value still take part
            // in the comparison.
            return groups
                .flatMap { options -> options.options.filter { it.isSelected }.map { it.value } }
                .toSet()
        }
    }
}
