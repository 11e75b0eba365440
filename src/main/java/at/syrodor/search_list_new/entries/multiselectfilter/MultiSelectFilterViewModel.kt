/*
 * Backs a multi-select filter screen by keeping its screen state in a shared state holder and
 * changing that state in response to user actions. At start the state is restored from a
 * SavedStateHandle snapshot, or else built from the filter arguments. Each option toggle, clear or
 * refresh rewrites the option groups, recounts the selections and writes the new state back to the
 * snapshot. Apply compares the selected values with the original filter and emits either a result
 * or an unchanged marker on the effects flow. A banner tap records whether personalization
 * settings were opened; on the next resume a refresh is requested through the actions channel, and
 * the refreshed filter replaces the state once.
 */
package at.syrodor.search_list_new.entries.multiselectfilter

import androidx.lifecycle.SavedStateHandle
import at.syrodor.data.repositories.user.UserCredentialRepository
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.illustration.IllustrationSize
import at.syrodor.designsystem.slideritems.ImageStyleType
import at.syrodor.models_new.common.widget.ImageSizeModelType
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import unnamed.CheckboxFilterImageConfig
import unnamed.DataObjectMarker
import unnamed.FilterUnchanged
import unnamed.GoBackWithResult3
import unnamed.ItemRenderer
import unnamed.ModalEvent
import unnamed.MultiSelectFilterArguments
import unnamed.MultiSelectFilterModel
import unnamed.MultiSelectFilterOption2
import unnamed.MultiSelectFilterOptionGroupState
import unnamed.MultiSelectFilterResult
import unnamed.MultiSelectFilterScreenState
import unnamed.MultiSelectFilterState
import unnamed.MultiSelectFilterStateHolder
import unnamed.MultiSelectFilterStateSource
import unnamed.NavigationCommand2
import unnamed.PersonalizationLoginRequired
import unnamed.RefreshRequested
import unnamed.ScopeContexts
import unnamed.WidgetNavigationActionEvent3

/**
 * Every use casts filterStateHolder to MultiSelectFilterStateHolder, so the injected source must
 * be that type or a ClassCastException is thrown on first access.
 */
internal class MultiSelectFilterViewModel(
    scopeContexts: ScopeContexts,
    private val savedStateHandle: SavedStateHandle,
    private val filterStateHolder: MultiSelectFilterStateSource,
    private val filterModel: MultiSelectFilterArguments,
    private val personalizationRepository: UserCredentialRepository,
    private val filterMapper: ItemRenderer
) : BaseViewModel<MultiSelectFilterViewModel.Action>(scopeContexts) {

    sealed interface Action {
        interface ButtonGroup {
            data object ApplyClick : Action, DataObjectMarker
        }
        data object ScreenResumed : Action
        data object ClearClick : Action
        data object PersonalizationBannerClick : Action
        /**
         * The option is matched by its value, not by identity, so the same value in several groups
         * is toggled in all of them.
         */
        data class FilterOptionSelect(val item: MultiSelectFilterOption2, val isSelected: Boolean) : Action
        data class FilterRefreshed(val filter: MultiSelectFilterModel) : Action
    }

    /**
     * This is the holder's own flow, so changes made through the holder and through this property
     * are seen by both.
     */
    val optionsState: MutableStateFlow<MultiSelectFilterScreenState> =
        (filterStateHolder as MultiSelectFilterStateHolder).state
    /**
     * Has no replay and no buffer: emit suspends until every current collector takes the command,
     * and a command emitted with no collector is dropped.
     */
    val effects = MutableSharedFlow<NavigationCommand2>()
    /**
     * With capacity 1, repeated resumes before collection queue at most one refresh request, and
     * trySend drops the rest.
     */
    internal val actions = Channel<ModalEvent>(1)
    val actionFlow = actions.receiveAsFlow()

    init {
        val filter = filterModel.filter
        (filterStateHolder as MultiSelectFilterStateHolder).apply {
            // A snapshot exists only after an earlier toggle, clear or refresh stored one, so a
            // first launch falls through to the argument-based setup.
            val savedState = savedStateHandle.get<MultiSelectFilterScreenState>(KEY_OPTIONS_STATE)

            if (savedState != null) {
                optionsState.update { _ ->
                    val hasImages = savedState.filterOptionsGroups
                        .any { group -> group.options.any { it.imageModel != null } }

                    // When any option carries an image model, each option's image config is
                    // rebuilt from that model's image, size and style, and options without a model
                    // get a null config; the style is mapped by enum name, so valueOf throws if
                    // the two enums' names differ.
                    val updatedOptionsState = if (hasImages) {
                        savedState.copy(
                            filterOptionsGroups = savedState.filterOptionsGroups.map { group ->
                                group.copy(
                                    options = group.options.map { option ->
                                        option.copy(
                                            imageConfig = option.imageModel?.let {
                                                CheckboxFilterImageConfig(
                                                    toImageConfig(it.image),
                                                    imageSizeDp(it.imageSize),
                                                    ImageStyleType.valueOf(it.imageStyle.name)
                                                )
                                            }
                                        )
                                    }
                                )
                            },
                            topBanner = convertImage(savedState.topBanner)
                        )
                    } else {
                        // Without images only the top banner needs converting.
                        savedState.copy(topBanner = convertImage(savedState.topBanner))
                    }

                    updatedOptionsState
                }
            } else {
                // Builds the initial state from the filter's title, option groups and banner.
                updateFilter(filter.overview.title, filter.optionGroups, filter.topBanner)
            }
        }
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.FilterOptionSelect -> {
                val (option, selected) = action
                val state = (filterStateHolder as MultiSelectFilterStateHolder).state
                // The selected count is recomputed from the updated groups instead of being
                // incremented, so it stays correct after repeated or duplicate toggles.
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
                        selectedOptionsCount = MultiSelectFilterStateHolder.countSelectedUnique(updatedGroups),
                        filterOptionsGroups = updatedGroups
                    )
                }
                // Stored after the update so a recreated view model restores the latest selection
                // in init.
                savedStateHandle[KEY_OPTIONS_STATE] = state.value
            }
            Action.ButtonGroup.ApplyClick -> {
                // Both sides are sets, so order and duplicates are ignored: if the original
                // selection is {a, b}, and the user deselects a and then selects it again, the
                // sets are equal and FilterUnchanged is emitted.
                val currentSelectedValues = selectedValues(filterModel.filter.optionGroups)
                val updatedSelectedValues = selectedValues(optionsState.value.filterOptionsGroups)

                if (currentSelectedValues != updatedSelectedValues) {
                    // The result keeps the original filter and replaces only its option groups,
                    // passing the parent id along.
                    val optionUpdatedFilter = filterModel.filter.copy(optionGroups = optionsState.value.filterOptionsGroups)
                    effects.emit(GoBackWithResult3(MultiSelectFilterResult(optionUpdatedFilter, filterModel.parentId)))
                } else {
                    effects.emit(FilterUnchanged)
                }
            }
            Action.ClearClick -> {
                val state = (filterStateHolder as MultiSelectFilterStateHolder).state
                // Clears every option in every group; the count is still computed by
                // countSelectedUnique rather than set to zero.
                state.update { old ->
                    val updatedOptionsGroup = old.filterOptionsGroups.map { group ->
                        group.copy(
                            options = group.options.map { opt ->
                                opt.copy(isSelected = false)
                            }
                        )
                    }

                    old.copy(
                        selectedOptionsCount = MultiSelectFilterStateHolder.countSelectedUnique(updatedOptionsGroup),
                        filterOptionsGroups = updatedOptionsGroup
                    )
                }
                savedStateHandle[KEY_OPTIONS_STATE] = state.value
            }
            Action.PersonalizationBannerClick -> {
                onPersonalizationBannerClick()
            }
            Action.ScreenResumed -> {
                // The flag is true only if the last banner tap navigated to personalization
                // settings.
                val pendingSettings = savedStateHandle.get<Boolean>(KEY_PENDING_PERSONALIZATION_SETTINGS)
                if (pendingSettings == true) {
                    actions.trySend(RefreshRequested)
                }
            }
            is Action.FilterRefreshed -> {
                val pendingSettings = savedStateHandle.get<Boolean?>(KEY_PENDING_PERSONALIZATION_SETTINGS)
                // The flag is reset before the state is replaced, so a second refresh delivery
                // leaves the state untouched.
                if (pendingSettings == true) {
                    savedStateHandle[KEY_PENDING_PERSONALIZATION_SETTINGS] = false
                    // The mapper's output is cast to MultiSelectFilterState; any other result type
                    // throws.
                    val transformedModel = filterMapper.transform(action.filter) as MultiSelectFilterState

                    val stateHolder = filterStateHolder as MultiSelectFilterStateHolder
                    stateHolder.updateFilter(
                        title = transformedModel.overview.title,
                        optionsGroups = transformedModel.optionGroups,
                        topBanner = transformedModel.topBanner
                    )
                    // Persisting here keeps a later restore from bringing back the state from
                    // before the refresh.
                    savedStateHandle[KEY_OPTIONS_STATE] = stateHolder.state.value
                }
            }
        }
    }

    /**
     * The tap action is read from the banner in the filter arguments, not from the banner in the
     * current screen state, and nothing happens when that banner or its action is null.
     */
    private suspend fun onPersonalizationBannerClick() {
        val topBanner = filterModel.filter.topBanner
        val widgetAction = topBanner?.onTapAction
        if (widgetAction != null) {
            val action = WidgetActionMapper.toNavigationAction(widgetAction)
            val isAuthenticated =
                personalizationRepository.isUserAuthenticated()

            // An unauthenticated user gets a login effect, and the pending flag is left unchanged.
            if (!isAuthenticated) {
                effects.emit(PersonalizationLoginRequired)
                return
            }

            val isSettings = action is WidgetNavigationAction.PersonalizationSettings
            // Writing false for non-settings destinations clears any flag left by an earlier tap.
            savedStateHandle[KEY_PENDING_PERSONALIZATION_SETTINGS] = isSettings
            effects.emit(WidgetNavigationActionEvent3(action))
        }
    }

    companion object {
        private const val KEY_OPTIONS_STATE = "key.filter_options_state"
        private const val KEY_PENDING_PERSONALIZATION_SETTINGS = "key.filter_options_personalization_pending"

        /** The design system's size of an option image: an icon or an illustration size, in dp. */
        private fun imageSizeDp(size: ImageSizeModelType): Float =
            if (size.name.startsWith("ICON_")) {
                // A name such as ICON_X maps to IconSize.X, and any other name is looked up in
                // IllustrationSize after ILLUSTRATION_ is removed; a name with no matching
                // constant makes valueOf throw.
                IconSize.valueOf(size.name.removePrefix("ICON_")).dp.value
            } else {
                IllustrationSize.valueOf(size.name.removePrefix("ILLUSTRATION_")).dp.value
            }

        /** All unique values of selected options from `filterOptionsGroups`. */
        private fun selectedValues(groups: List<MultiSelectFilterOptionGroupState>): Set<String?> {
            // Values are collected from all groups into one set, and a null value counts as one
            // entry like any other.
            return groups
                .flatMap { options -> options.options.filter { it.isSelected }.map { it.value } }
                .toSet()
        }
    }
}
