/*
 * Keeps the ad insertion page's screen state in one MutableStateFlow and changes it only through
 * state.update, each time with a copy of the previous value. applyContent installs new page
 * content, derives a filtered copy without hidden fields, widgets and dividers, and rebuilds the
 * toolbar actions. updateOption and updateField rewrite image upload fields inside the stored
 * content and then filter again. Each of these three derives the filtered content from the
 * unfiltered adInsertionPageState, so a component hidden earlier shows up again once
 * hiddenComponents no longer names it. filterHiddenComponents, isHidden and withComponents are the
 * helpers they share.
 */
package at.syrodor.aza_new.adinsertionpage

import at.syrodor.aza_new.R
import at.syrodor.models_new.common.navigation.AdInsertionDestinationSkeletonTypeModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AdFormComponent
import unnamed.AdInsertionExpandableGroupState
import unnamed.AdInsertionFormInputComponentState
import unnamed.AdInsertionHorizontalDividerState
import unnamed.AdInsertionIdentityComponentState
import unnamed.AdInsertionPageContentState
import unnamed.AdInsertionPageScreenState
import unnamed.AdInsertionPlainGroupState
import unnamed.AdInsertionRepository
import unnamed.AdInsertionInsetGroupState
import unnamed.AdInsertionPageMapper
import unnamed.AdInsertionView
import unnamed.AppConfig
import unnamed.ComponentState
import unnamed.FormComponentState
import unnamed.HiddenComponents
import unnamed.ImageItemState
import unnamed.ImageUploadFormComponentState
import unnamed.AdInsertionState
import unnamed.NameValueReadOnlyFormComponentState
import unnamed.SpacingSpec2
import unnamed.ToolbarAction

class AdInsertionPageViewModel2(
    private val navigator: AdInsertionRepository,
    val pageMapper: AdInsertionPageMapper,
    private val validator: AdInsertionState,
    private val resources: AppConfig
) : AdInsertionView {

    /**
     * Starts with no content, no error, nothing loading, no dialogs, the DEFAULT skeleton and an
     * empty toolbar, so the screen has a value to render before any content arrives.
     */
    val state: MutableStateFlow<AdInsertionPageScreenState> = MutableStateFlow(
        AdInsertionPageScreenState(
            adInsertionPageState = null,
            filteredAdInsertionPageContentState = null,
            conflictDialogState = null,
            errorState = null,
            isLoading = false,
            isSubmitLoading = false,
            isBackPressIntercepted = false,
            isCancelDialogVisible = false,
            isConfettiVisible = false,
            skeletonType = AdInsertionDestinationSkeletonTypeModel.DEFAULT,
            skeletonTitle = null,
            toolbarActions = listOf(),
        )
    )

    fun setCancelDialogVisible(isVisible: Boolean) {
        state.update { it.copy(isCancelDialogVisible = isVisible) }
    }

    fun setRefreshing(isRefreshing: Boolean) {
        state.update { it.copy(isConfettiVisible = isRefreshing) }
    }

    /**
     * Ends any loading phase: clears errorState and both loading flags, and swaps in the new
     * content with its filtered copy in the same update.
     */
    fun applyContent(
        content: ComponentState,
        hasCloseAction: Boolean,
        hiddenComponents: HiddenComponents,
    ) {
        state.update { old ->
            val filteredContent = filterHiddenComponents(
                content = content.content,
                hiddenComponents = hiddenComponents,
            )

            // dialog existence determines whether back is intercepted
            val backInterception = old.isBackPressIntercepted && content.header.cancelAction?.dialog != null

            // The prefill action is not derived from the content but carried over from the current
            // toolbar, so once present it survives every later content change.
            val hadDebugPrefill = old.toolbarActions.any { it.type == Action.Toolbar.DebugPrefill }

            old.copy(
                adInsertionPageState = content,
                filteredAdInsertionPageContentState = filteredContent,
                errorState = null,
                isLoading = false,
                isSubmitLoading = false,
                isBackPressIntercepted = backInterception,
                toolbarActions = buildToolbarActions(
                    hadDebugPrefill = hadDebugPrefill,
                    hasCloseAction = hasCloseAction,
                    content = content
                ),
            )
        }
    }

    /**
     * Enters the loading phase that shows a skeleton. A null type falls back to DEFAULT, and an
     * open cancel dialog is closed.
     */
    fun setSkeletonType(
        title: String?,
        type: AdInsertionDestinationSkeletonTypeModel?
    ) {
        state.update { old ->
            old.copy(
                errorState = null,
                isLoading = true,
                isSubmitLoading = false,
                isCancelDialogVisible = false,
                skeletonType = type ?: AdInsertionDestinationSkeletonTypeModel.DEFAULT,
                skeletonTitle = title,
            )
        }
    }

    /**
     * Clears only the submit spinner and leaves content, errors and dialogs as they are.
     */
    fun resetState() {
        state.update { old ->
            old.copy(
                isSubmitLoading = false,
            )
        }
    }

    fun showErrorState() {
        state.update { old ->
            old.copy(
                isSubmitLoading = true,
            )
        }
    }

    /**
     * Actions come out in a fixed order: prefill first, then header items, then close. For
     * example, header items at indexes 0, 1 and 2 where only 0 and 2 have a local icon give
     * NavigationHeader(0) and NavigationHeader(2). The index is the item's position in the header
     * list, not its position in the toolbar.
     */
    fun buildToolbarActions(
        hadDebugPrefill: Boolean,
        hasCloseAction: Boolean,
        content: ComponentState?,
    ): List<ToolbarAction> = buildList {
        if (hadDebugPrefill) {
            add(
                ToolbarAction(
                    type = Action.Toolbar.DebugPrefill,
                    actionIcon = R.drawable.ic_plus,
                    contentDescription = "Prefill",
                )
            )
        }

        content?.header?.items?.forEachIndexed { index, item ->
            val iconRes = item.icon.localImageResource
            // Header items without a local image resource get no toolbar action, but their index
            // is still used up.
            if (iconRes != null) {
                add(
                    ToolbarAction(
                        type = Action.Toolbar.NavigationHeader(index),
                        actionIcon = iconRes,
                        contentDescription = item.onTap.title,
                    )
                )
            }
        }

        if (hasCloseAction) {
            add(
                ToolbarAction(
                    type = Action.Toolbar.Close,
                    actionIcon = R.drawable.ic_close,
                    contentDescription = resources.context.getString(R.string.close),
                )
            )
        }
    }

    /**
     * Replaces a single image inside the image upload field named fieldKey by passing it through
     * transform. Every other component stays the same instance.
     */
    fun updateOption(
        fieldKey: String,
        imageId: String?,
        hiddenComponents: HiddenComponents,
        transform: (ImageItemState) -> ImageItemState,
    ) {
        state.update { old ->
            val content = old.adInsertionPageState?.content ?: return@update old
            val updatedGroups = content.groups.map { group ->
                group as SpacingSpec2
                val updatedComponents = group.components.map { component ->
                    val fieldState = (component as? AdInsertionFormInputComponentState)?.content ?: return@map component
                    // Only image upload fields are looked at. Other form inputs and non-input
                    // components pass through untouched.
                    val imageState = fieldState as? ImageUploadFormComponentState ?: return@map component
                    val images = imageState.images
                    val optionExists = images.any { it.id == imageId }

                    // Nothing changes when the key differs, the field has no images, or no image
                    // has imageId. A null imageId matches only an image whose id is null.
                    if (imageState.fieldKey != fieldKey || images.isEmpty() || !optionExists) {
                        component
                    } else {
                        // Only the images whose id equals imageId are transformed, and the list
                        // keeps its order and size.
                        val updatedImages = images.map { option ->
                            if (option.id == imageId) transform(option) else option
                        }

                        AdInsertionFormInputComponentState(
                            content = ImageUploadFormComponentState.copy(imageState, ArrayList(updatedImages), false, null, 0)
                        )
                    }
                }
                // withComponents rebuilds the group with the same concrete type, so expandable,
                // plain and inset groups stay what they were.
                group.withComponents(updatedComponents)
            }

            val updatedContent = AdInsertionPageContentState.withGroups(content, ArrayList(updatedGroups))
            // The unfiltered and filtered content are both taken from updatedContent in the same
            // update, so they cannot drift apart.
            old.copy(
                adInsertionPageState = old.adInsertionPageState?.copy(content = updatedContent),
                filteredAdInsertionPageContentState = filterHiddenComponents(updatedContent, hiddenComponents)
            )
        }
    }

    /**
     * transform may return any FormComponentState. If it returns something other than an
     * ImageUploadFormComponentState, later calls with the same key skip that field.
     */
    fun updateField(
        fieldKey: String,
        hiddenComponents: HiddenComponents,
        transform: (ImageUploadFormComponentState) -> FormComponentState,
    ) {
        state.update { old ->
            val content = old.adInsertionPageState?.content ?: return@update old
            val updatedGroups = content.groups.map { group ->
                group as SpacingSpec2
                val updatedComponents = group.components.map { component ->
                    val fieldState = (component as? AdInsertionFormInputComponentState)?.content ?: return@map component
                    val inputState = fieldState as? ImageUploadFormComponentState ?: return@map component
                    // Every image upload field whose key matches is transformed, not only the
                    // first one.
                    if (inputState.fieldKey != fieldKey) component
                    else AdInsertionFormInputComponentState(
                        content = transform(inputState)
                    )
                }
                group.withComponents(updatedComponents)
            }

            val updatedContent = AdInsertionPageContentState.withGroups(content, ArrayList(updatedGroups))
            old.copy(
                adInsertionPageState = old.adInsertionPageState?.copy(content = updatedContent),
                filteredAdInsertionPageContentState = filterHiddenComponents(updatedContent, hiddenComponents)
            )
        }
    }

    /**
     * Returns new content and does not touch state. It is applied to the unfiltered content every
     * time rather than to an earlier filtered result.
     */
    fun filterHiddenComponents(
        content: AdInsertionPageContentState,
        hiddenComponents: HiddenComponents,
    ): AdInsertionPageContentState {
        // Example: in a group of three components with one hidden, the group is copied with two.
        // If all three are hidden, the group is dropped.
        val filteredGroups = content.groups.mapNotNull { group ->
            group as SpacingSpec2
            val filteredComponents = group.components.filterNot { component ->
                isHidden(component, hiddenComponents)
            }

            when {
                // Groups with no visible components are left out entirely, so no empty group is
                // rendered.
                filteredComponents.isEmpty() -> null
                else -> (
                    if (filteredComponents.size == group.components.size) group
                    else group.withComponents(filteredComponents)
                ).let { updatedGroup ->
                    if (updatedGroup is AdInsertionExpandableGroupState) {
                        // The collapsed list of an expandable group is filtered separately. A
                        // component that appears only there is not counted when deciding whether
                        // the group is empty.
                        val visibleComponents = updatedGroup.collapsed.filter { component ->
                            val fieldState = (component as? AdInsertionFormInputComponentState)?.content
                            when {
                                isHidden(component, hiddenComponents) -> false
                                // When hideEmptyValues is set, only read-only name/value fields
                                // with a value are kept. Dividers, widgets and editable inputs in
                                // the collapsed list are dropped.
                                !updatedGroup.hideEmptyValues -> true
                                else -> {
                                    val nameValueState = fieldState as? NameValueReadOnlyFormComponentState
                                    nameValueState != null && !nameValueState.isValueNotSet
                                }
                            }
                        }
                        // The group is copied only when something was removed, otherwise the same
                        // instance is returned.
                        if (visibleComponents.size != updatedGroup.collapsed.size) {
                            updatedGroup.copy(collapsed = visibleComponents)
                        } else {
                            updatedGroup
                        }
                    } else {
                        updatedGroup
                    }
                }
            }
        }

        return AdInsertionPageContentState.withGroups(content, ArrayList(filteredGroups))
    }

    /**
     * A form input is matched by field key, an identity widget by its identity id, and a divider
     * by its id. Any other type of component is never hidden.
     */
    fun isHidden(
        component: Any?,
        hiddenComponents: HiddenComponents,
    ): Boolean = when (component) {
        is AdInsertionFormInputComponentState -> component.content.fieldKey in hiddenComponents.fieldKeys
        is AdInsertionIdentityComponentState -> component.identity?.id in hiddenComponents.widgetIds
        is AdInsertionHorizontalDividerState -> component.id in hiddenComponents.dividerIds
        else -> false
    }

    // copies the group with the given components, keeping its concrete type
    @Suppress("UNCHECKED_CAST")
    fun SpacingSpec2.withComponents(components: List<*>): SpacingSpec2 = when (this) {
        is AdInsertionExpandableGroupState -> copy(components = components as List<AdFormComponent>)
        is AdInsertionPlainGroupState -> AdInsertionPlainGroupState(id, title, headlineHint, label, labelHint, body, components as List<Any>, verticalSpacing, topPadding, bottomPadding)
        is AdInsertionInsetGroupState -> copy(components = components as List<Any>)
        else -> this
    }
}
