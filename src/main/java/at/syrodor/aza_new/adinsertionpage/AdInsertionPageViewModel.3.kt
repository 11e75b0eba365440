/*
 * Routes each form-component action of the ad insertion page to a value update, a one-field
 * validation, an effect sent on the effects channel, or a rewrite of the form state kept by the
 * state holder. Most value-change branches pass a one-entry map of field key to FieldValue to
 * applyValueChanges and then call onFormChanged; the clear, date and location branches instead
 * merge into formValues and call updateFormValues, refreshComponents and onFormChanged in that
 * order. Image actions share three things: savedState entries that record which field or image a
 * pending picker or editor result belongs to, the image items held in the screen state, and
 * imageUploadManager's upload jobs keyed by image id. The picker and editor result actions only
 * work after their matching open action, because they read the savedState entry it wrote.
 */
package at.syrodor.aza_new.adinsertionpage

import android.net.Uri
import at.syrodor.aza_new.adinsertionpage.image.FileUploadManager
import at.syrodor.convenience.common.EnginePowerUnit
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AdInsertionExpandableGroupState
import unnamed.AdInsertionFormInputComponentState
import unnamed.AdInsertionMultiSelectArguments
import unnamed.AdInsertionPageConfiguration
import unnamed.AdInsertionPageScreenState
import unnamed.AdInsertionRepository
import unnamed.AdInsertionRouter
import unnamed.AdInsertionSearchAustriaLocationArguments
import unnamed.AdInsertionSearchAustriaLocationModel
import unnamed.AdInsertionStateHolder
import unnamed.AdInsertionTracker
import unnamed.AdInsertionViewState
import unnamed.BooleanValue
import unnamed.DateTimeFormats
import unnamed.EnginePowerConverter
import unnamed.EnginePowerConverterImpl
import unnamed.EnginePowerConverters
import unnamed.EnginePowerInputFieldFormComponentState
import unnamed.EnginePowerTextConverter
import unnamed.FieldValue
import unnamed.FieldValueCodec
import unnamed.IdGenerator
import unnamed.ImageEditState
import unnamed.ImageEditorArguments
import unnamed.ImageFieldLookup
import unnamed.ImageItemState
import unnamed.ImagePickerArguments
import unnamed.ImageSourceState
import unnamed.ImageUploadFormComponentState
import unnamed.InfoBoxArguments
import unnamed.KeyboardUtils
import unnamed.ListValue
import unnamed.MultiSelectOption
import unnamed.MultiSelectOptionGroup
import unnamed.NavigationArgumentsMapper
import unnamed.NavigationArgumentsMapperImpl
import unnamed.NullValue
import unnamed.PickedImageSource
import unnamed.SavedStateStore
import unnamed.SerializerLookup
import unnamed.ShowAustriaLocationSearchEffect
import unnamed.ShowImageEditorEffect
import unnamed.ShowImagePickerEffect
import unnamed.ShowMultiSelectEffect
import unnamed.StringValue
import unnamed.TextFieldDetailsArguments
import unnamed.TextFieldStateUtils
import unnamed.UploadJob
import unnamed.UploadPendingResult
import unnamed.UploadSuccessResult

class AdInsertionPageViewModel(
    val argumentsMapper: NavigationArgumentsMapper,
    val stateHolder: AdInsertionStateHolder,
    val adInsertionRepository: AdInsertionRepository,
    val tracker: AdInsertionTracker,
    val router: AdInsertionRouter,
    val enginePowerConverter: EnginePowerConverter,
    val fieldValueCodec: FieldValueCodec,
    val savedState: SavedStateStore,
    val screenState: MutableStateFlow<AdInsertionPageScreenState>,
    val effects: Channel<Any>,
    val imageUploadManager: FileUploadManager,
) : BaseViewModel<AdInsertionViewState>() {

    var pageConfiguration: AdInsertionPageConfiguration? = null
    /**
     * Current form values by field key, or null when none are set. Branches differ on null: clear
     * and date changes return early, and a location change starts from an empty map.
     */
    var formValues: Map<String, FieldValue>? = null
    var pageStack: ArrayList<Any>? = null

    /**
     * Suspends because effects.send suspends while the channel cannot take the effect. Every
     * branch reads formValues and the screen state when it runs, so an action is handled against
     * the state left by the actions before it.
     */
    suspend fun onFormComponentAction(action: Action.FormComponentAction) {
        when (action) {
            is Action.FormComponentAction.ValueChange.SingleSelect -> {
                // When handleSingleSelectChange returns true, this branch writes nothing and does
                // not call onFormChanged.
                if (!handleSingleSelectChange(action)) {
                    applyValueChanges(mapOf(action.fieldKey to StringValue(action.value)))
                    onFormChanged()
                }
            }
            is Action.FormComponentAction.ValueChange.MultiSelect -> {
                // Each selected value becomes a StringValue in selection order. An empty selection
                // is stored as an empty ListValue, not as NullValue.
                val values = action.values.map { StringValue(it) }
                applyValueChanges(mapOf(action.fieldKey to ListValue(values)))
                onFormChanged()
            }
            is Action.FormComponentAction.ValueChange.TextChange -> {
                // Returning when the stored text already equals the new text keeps repeated
                // identical text events from calling onFormChanged.
                if (KeyboardUtils.textOf(action.fieldKey, formValues) == action.text) return
                applyValueChanges(mapOf(action.fieldKey to StringValue(action.text)))
                onFormChanged()
            }
            is Action.FormComponentAction.ValueChange.Toggle -> {
                applyValueChanges(mapOf(action.fieldKey to BooleanValue(action.checked)))
                onFormChanged()
            }
            is Action.FormComponentAction.FocusLoss -> {
                // Focus loss changes no value and does not call onFormChanged. It validates only
                // this component, with hidden keys taken from the current values. An unknown field
                // key does nothing.
                val model = findFormComponentModel(action.fieldKey) ?: return
                val hiddenKeys = hiddenFieldKeys(formValues)
                val result = validateComponent(model, formValues, hiddenKeys)
                updateValidationResults(mapOf(action.fieldKey to result))
            }
            is Action.FormComponentAction.ShowSingleSelectOptions -> {
                showSingleSelectOptions(action.component, action.withSearch)
            }
            is Action.FormComponentAction.ShowMultiSelectOptions -> {
                val component = action.component
                // Copies every group and option into navigation arguments, keeping group order,
                // option order and each option's selected flag.
                val groups = component.optionGroups.map { group ->
                    MultiSelectOptionGroup(
                        group.title,
                        group.options.map { option ->
                            MultiSelectOption(option.value, option.label, option.isSelected)
                        },
                    )
                }
                // A component without an info box sends null here.
                val infoBox = component.infoBox?.let {
                    InfoBoxArguments(it.title, it.text, it.linkText, it.linkUrl)
                }
                effects.send(
                    ShowMultiSelectEffect(
                        AdInsertionMultiSelectArguments(component.title, component.key, groups, infoBox),
                    ),
                )
            }
            is Action.FormComponentAction.ShowSearchAustrianLocationSheet -> {
                val component = action.component
                val codec = (argumentsMapper as NavigationArgumentsMapperImpl).valueCodec
                // The currently stored location, if any, preselects the search sheet.
                val selected = codec.decode(
                    formValues ?: emptyMap(),
                    component.key,
                    SerializerLookup.serializerFor(AdInsertionSearchAustriaLocationModel::class),
                ) as AdInsertionSearchAustriaLocationModel?
                val details = component.details
                // The text field details are copied field by field into the arguments for the
                // search sheet.
                val detailArguments = TextFieldDetailsArguments(
                    details.contentType,
                    details.label,
                    details.placeholder,
                    details.helperText,
                    details.prefix,
                    details.suffix,
                    details.errorText,
                )
                // When no location is stored yet, the sheet gets null for both the location id and
                // the label.
                effects.send(
                    ShowAustriaLocationSearchEffect(
                        AdInsertionSearchAustriaLocationArguments(
                            component.title,
                            component.key,
                            selected?.locationId,
                            selected?.label,
                            detailArguments,
                        ),
                    ),
                )
            }
            is Action.FormComponentAction.ClearOptionalFormComponentValue -> {
                // Writing NullValue keeps the key in the map with an empty value instead of
                // removing it.
                val values = formValues ?: return
                val updated = values + (action.fieldKey to NullValue)
                // The same updated map goes to updateFormValues and then to refreshComponents, so
                // both see the cleared value before onFormChanged runs.
                updateFormValues(updated)
                refreshComponents(updated)
                onFormChanged()
            }
            is Action.FormComponentAction.EnginePowerValueChange -> {
                // The unit comes from the engine power component in the screen state that has this
                // key. It falls back to PS when there is no content, no form or no matching
                // component.
                val fieldKey = action.fieldKey
                // The entered value is in the unit selected for the field; it is stored in kW.
                val selectedUnit = screenState.value.content?.form?.groups?.asSequence()
                    ?.flatMap { it.getComponents() }
                    ?.filterIsInstance<AdInsertionFormInputComponentState>()
                    ?.map { it.state }
                    ?.filterIsInstance<EnginePowerInputFieldFormComponentState>()
                    ?.firstOrNull { it.key == fieldKey }
                    ?.unit ?: EnginePowerUnit.PS
                // Text that is not a whole number, such as "12.5" or "", reaches the converter as
                // null. Whenever the converter returns null, the stored value becomes the empty
                // string.
                val kiloWatts = (enginePowerConverter as EnginePowerConverterImpl)
                    .convert(action.value.toLongOrNull(), selectedUnit, EnginePowerUnit.KW)
                val newValue = kiloWatts?.toString() ?: ""
                // An absent stored value counts as "". Clearing a field that is already empty
                // therefore stops here and does not call onFormChanged.
                if (newValue == (KeyboardUtils.stringOf(fieldKey, formValues) ?: "")) return
                applyValueChanges(mapOf(fieldKey to StringValue(newValue)))
                onFormChanged()
            }
            is Action.FormComponentAction.EnginePowerUnitChange -> {
                // A unit change only changes how the field is shown. The stored kW string in
                // formValues is left as it is, and onFormChanged is not called.
                val fieldKey = action.fieldKey
                val newUnit = action.unit
                // The stored kW text is read before the state update, so the converter gets the
                // value as it was before the switch. A missing value is passed as "".
                val currentValue = KeyboardUtils.stringOf(fieldKey, formValues) ?: ""
                // Hidden components are worked out from formValues once, outside the update. They
                // are then used to recompute visibleGroups from the rewritten form.
                val hidden = hiddenComponents(formValues)
                val holder = stateHolder as AdInsertionStateHolderImpl
                // The lambda maps every group and component. Only the engine power component with
                // this key is replaced; every other component is returned as it was.
                holder.state.update { state ->
                    val content = state.content
                    if (content != null) {
                        val form = content.form
                        val groups = form.groups.map { group ->
                            val components = group.getComponents().map { component ->
                                var updated = component
                                if (component is AdInsertionFormInputComponentState) {
                                    val enginePower = component.state as? EnginePowerInputFieldFormComponentState
                                    if (enginePower != null && enginePower.key == fieldKey) {
                                        val converter = (holder.enginePowerConverters as EnginePowerConverters)
                                            .textConverter as EnginePowerTextConverter
                                        // Shows the stored kW value in the newly chosen unit.
                                        TextFieldStateUtils.setText(
                                            enginePower.valueState,
                                            converter.convert(currentValue, EnginePowerUnit.KW, newUnit),
                                        )
                                        // The new component keeps all fields of the old one except
                                        // the unit.
                                        updated = AdInsertionFormInputComponentState(enginePower.copy(unit = newUnit))
                                    }
                                }
                                updated
                            }
                            // Rebuilds the group around the mapped component list, so each group
                            // keeps its position in the form.
                            AdInsertionStateHolderImpl.withComponents(group, components)
                        }
                        val newContent = content.copy(form = form.copy(groups = groups))
                        state.copy(
                            content = newContent,
                            visibleGroups = AdInsertionStateHolderImpl.visibleGroups(newContent.form, hidden),
                        )
                    } else {
                        // Without loaded content the state is returned unchanged, and the action
                        // has no effect.
                        state
                    }
                }
            }
            is Action.FormComponentAction.DateInputChange -> {
                // The date is formatted with the shared date-time formatter before formValues is
                // checked. A null map still ends the branch without any change.
                val formattedDate = action.date.format(DateTimeFormats.formatter())
                val values = formValues ?: return
                val updated = values + (action.fieldKey to StringValue(formattedDate))
                updateFormValues(updated)
                refreshComponents(updated)
                onFormChanged()
            }
            is Action.FormComponentAction.AustriaLocationChange -> {
                val location = AdInsertionSearchAustriaLocationModel(action.label, action.postCode, action.locationId)
                val serializer = SerializerLookup.serializerFor(AdInsertionSearchAustriaLocationModel::class)
                // If the location cannot be encoded, the branch stops before any value or
                // component changes.
                val serializedLocation = fieldValueCodec.encode(location, serializer) ?: return
                // Unlike the other branches, a missing values map is treated as empty here.
                val updated = (formValues ?: emptyMap()) + (action.fieldKey to serializedLocation)
                updateFormValues(updated)
                refreshComponents(updated)
                onFormChanged()
            }
            is Action.FormComponentAction.AddImagesClick -> {
                val fieldKey = action.fieldKey
                // A field with no remaining slots does not open the picker.
                if (remainingImageSlots(fieldKey) != 0) {
                    // Remembers which field the picked images belong to.
                    savedState.set(fieldKey, "key.picked_images_field_key")
                    // The picker is opened in document mode only when the field's model has a
                    // documentUpload configuration.
                    val isDocumentUpload = findImageUploadModel(fieldKey)?.documentUpload != null
                    effects.send(ShowImagePickerEffect(ImagePickerArguments(isDocumentUpload)))
                }
            }
            is Action.FormComponentAction.ImagesPicked -> {
                val images = action.images
                // An empty result returns before the stored field key is cleared, so the key stays
                // in savedState.
                if (images.isEmpty()) return
                val fieldKey = savedState.get("key.picked_images_field_key") as String? ?: return
                // The stored key is cleared before the state is changed, so a second result for
                // the same picker session finds no key and is ignored.
                savedState.set(null, "key.picked_images_field_key")
                val limit = remainingImageSlots(fieldKey)
                if (limit == 0) return
                // Keeps only as many images as there are free slots, in picked order. For example,
                // with 2 slots left and 5 images picked, only the first 2 are added.
                val picked = images.take(limit)
                val hidden = hiddenComponents(formValues)
                val holder = stateHolder as AdInsertionStateHolderImpl
                holder.state.update { state ->
                    val content = state.content
                    if (content != null) {
                        val form = content.form
                        val groups = form.groups.map { group ->
                            val components = group.getComponents().map { component ->
                                var updated = component
                                if (component is AdInsertionFormInputComponentState) {
                                    val imageField = component.state as? ImageUploadFormComponentState
                                    if (imageField != null) {
                                        val existingImages = imageField.images
                                        if (imageField.key == fieldKey) {
                                            val existingCount = existingImages.size
                                            // New items start in UploadPendingResult with fresh
                                            // ids and go after the existing images. For example,
                                            // picking 3 images into an empty field marks only
                                            // index 0 as main; with 2 images already present, none
                                            // of the new ones is main.
                                            val newImages = picked.mapIndexed { index, image ->
                                                ImageItemState(
                                                    IdGenerator.newId(),
                                                    image.uri,
                                                    UploadPendingResult,
                                                    // The very first image of the field becomes the main image.
                                                    existingCount + index == 0,
                                                    image.editData?.let { ImageEditState(it, null) },
                                                    PickedImageSource,
                                                )
                                            }
                                            updated = AdInsertionFormInputComponentState(
                                                imageField.copy(images = existingImages + newImages),
                                            )
                                        }
                                    }
                                }
                                updated
                            }
                            AdInsertionStateHolderImpl.withComponents(group, components)
                        }
                        val newContent = content.copy(form = form.copy(groups = groups))
                        state.copy(
                            content = newContent,
                            visibleGroups = AdInsertionStateHolderImpl.visibleGroups(newContent.form, hidden),
                        )
                    } else {
                        state
                    }
                }
                // Uploads start only after the state update, when the new pending items are
                // already in the screen state.
                startImageUploads(fieldKey)
            }
            is Action.FormComponentAction.DocumentPicked -> {
                onDocumentPicked(action.uri)
            }
            is Action.FormComponentAction.ImagesReordered -> {
                val fieldKey = action.fieldKey
                val fromIndex = action.fromIndex
                val toIndex = action.toIndex
                val hidden = hiddenComponents(formValues)
                val holder = stateHolder as AdInsertionStateHolderImpl
                holder.state.update { state ->
                    val content = state.content
                    if (content != null) {
                        val form = content.form
                        val groups = form.groups.map { group ->
                            val components = group.getComponents().map { component ->
                                var updated = component
                                if (component is AdInsertionFormInputComponentState) {
                                    val imageField = component.state as? ImageUploadFormComponentState
                                    if (imageField != null && imageField.key == fieldKey) {
                                        val images = imageField.images
                                        // The move is applied only when both indices are in range
                                        // and differ. Otherwise the field is left unchanged, but
                                        // updateImageFormValue below still runs.
                                        if (fromIndex >= 0 && fromIndex < images.size && toIndex >= 0 &&
                                            toIndex < images.size && fromIndex != toIndex
                                        ) {
                                            val reordered = ArrayList(images)
                                            // For example, with [A, B, C] and a move from 0 to 2,
                                            // removeAt gives [B, C], and inserting A at 2 gives
                                            // [B, C, A]. B then becomes the main image.
                                            reordered.add(toIndex, reordered.removeAt(fromIndex))
                                            // After moving, the image at the first position is the main image.
                                            val renumbered = reordered.mapIndexed { index, image ->
                                                image.copy(isMain = index == 0)
                                            }
                                            updated = AdInsertionFormInputComponentState(
                                                imageField.copy(images = renumbered),
                                            )
                                        }
                                    }
                                }
                                updated
                            }
                            AdInsertionStateHolderImpl.withComponents(group, components)
                        }
                        val newContent = content.copy(form = form.copy(groups = groups))
                        state.copy(
                            content = newContent,
                            visibleGroups = AdInsertionStateHolderImpl.visibleGroups(newContent.form, hidden),
                        )
                    } else {
                        state
                    }
                }
                // The form value for the field is rebuilt after every reorder attempt, including
                // the ones skipped above.
                updateImageFormValue(fieldKey)
            }
            is Action.FormComponentAction.ImageDeleteClick -> {
                deleteImage(action.fieldKey, action.imageId)
            }
            is Action.FormComponentAction.ImageRetryClick -> {
                val fieldKey = action.fieldKey
                val imageId = action.imageId
                // A retry is ignored while the image's upload job is still running.
                val uploadJob = imageUploadManager.tasks[imageId] as UploadJob?
                if (uploadJob != null && uploadJob.isRunning()) return
                val imageField = ImageFieldLookup.findImageField(screenState.value, fieldKey) ?: return
                val image = imageField.images.firstOrNull { it.id == imageId } ?: return
                val previewUri = image.previewUri
                // Images from an ImageSourceState are uploaded again as documents. This needs the
                // field's documentUpload configuration; without it the retry does nothing. The
                // callback refreshes the field's form value when that upload reports back.
                if (image.source is ImageSourceState) {
                    val fieldModel = findImageUploadModel(fieldKey) ?: return
                    val documentUploadConfiguration = fieldModel.documentUpload ?: return
                    imageUploadManager.upload(imageId, Uri.parse(previewUri), documentUploadConfiguration) {
                        updateImageFormValue(fieldKey)
                    }
                    return
                }
                // Any other image is uploaded again through uploadImage, with its current edit
                // data if there is one.
                uploadImage(fieldKey, imageId, previewUri, image.editState?.edit)
            }
            is Action.FormComponentAction.ExpandGroup -> {
                val groupId = action.groupId
                val hidden = hiddenComponents(formValues)
                val holder = stateHolder as AdInsertionStateHolderImpl
                holder.state.update { state ->
                    val content = state.content
                    if (content != null) {
                        val form = content.form
                        // Only the expandable group with the matching id is changed, and only to
                        // expanded. No branch here collapses a group.
                        val groups = form.groups.map { group ->
                            if (group is AdInsertionExpandableGroupState && group.id == groupId) {
                                group.copy(isExpanded = true)
                            } else {
                                group
                            }
                        }
                        val newContent = content.copy(form = form.copy(groups = groups))
                        state.copy(
                            content = newContent,
                            visibleGroups = AdInsertionStateHolderImpl.visibleGroups(newContent.form, hidden),
                        )
                    } else {
                        state
                    }
                }
            }
            is Action.FormComponentAction.ImageClick -> {
                val fieldKey = action.fieldKey
                val imageId = action.imageId
                val imageField = ImageFieldLookup.findImageField(screenState.value, fieldKey)
                if (imageField != null) {
                    val image = imageField.images.firstOrNull { it.id == imageId }
                    // Only images that finished uploading can be edited.
                    if (image != null && image.uploadState is UploadSuccessResult) {
                        // Stores the field key and image id as a pair under "key.edited_image".
                        // ImageEdited, EditedImageDeleted and ImageEditCancelled each read or
                        // clear this entry.
                        savedState.set(Pair(fieldKey, imageId), "key.edited_image")
                        effects.send(ShowImageEditorEffect(ImageEditorArguments(image.previewUri, image.editState?.edit)))
                    }
                }
            }
            is Action.FormComponentAction.ImageEdited -> {
                val newEditData = action.editData
                // Without a stored pair the result is ignored. The pair is cleared before any
                // further checks, so even an unchanged edit uses it up.
                val editedImage = savedState.get("key.edited_image") as Pair<*, *>? ?: return
                val fieldKey = editedImage.component1() as String
                val imageId = editedImage.component2() as String
                savedState.set(null, "key.edited_image")
                val imageField = ImageFieldLookup.findImageField(screenState.value, fieldKey) ?: return
                val image = imageField.images.firstOrNull { it.id == imageId } ?: return
                // Unchanged edit data ends here. Nothing is re-uploaded, and the image keeps its
                // upload state.
                if (newEditData == image.editState?.edit) return
                val editRemoved = newEditData == null
                // The new edit state keeps the image item as it was before this edit, next to the
                // new edit data.
                val newEditState = if (newEditData == null) null else ImageEditState(newEditData, image)
                if (editRemoved) {
                    // Runs with the image as it was before the state update below.
                    onImageEditRemoved(image)
                }
                val hidden = hiddenComponents(formValues)
                val holder = stateHolder as AdInsertionStateHolderImpl
                // The edited image has to be uploaded again.
                holder.updateImage(fieldKey, imageId, hidden) {
                    it.copy(uploadState = UploadPendingResult, editState = newEditState)
                }
                // The field's form value is rebuilt here only when the edit was removed. For a new
                // or changed edit, the upload below follows directly.
                if (editRemoved) {
                    updateImageFormValue(fieldKey)
                }
                uploadImage(fieldKey, imageId, image.previewUri, newEditData)
            }
            Action.FormComponentAction.EditedImageDeleted -> {
                // Deletes the image recorded when the editor was opened, after clearing the stored
                // entry. If nothing is stored, nothing is deleted.
                val editedImage = savedState.get("key.edited_image") as Pair<*, *>? ?: return
                val fieldKey = editedImage.component1() as String
                val imageId = editedImage.component2() as String
                savedState.set(null, "key.edited_image")
                deleteImage(fieldKey, imageId)
            }
            Action.FormComponentAction.ImageEditCancelled -> {
                // Cancelling only forgets which image was being edited. The image itself and its
                // upload are left as they are.
                savedState.set(null, "key.edited_image")
            }
        }
    }
}
