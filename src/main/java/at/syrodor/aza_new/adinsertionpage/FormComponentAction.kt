/*
 * Models the user events raised by the form components as immutable values, each a page Action.
 * Field-level events name their target by fieldKey, while the Show events carry the whole
 * component state instead. The image-edit events and ImagesPicked carry no fieldKey at all.
 */
package at.syrodor.aza_new.adinsertionpage

import at.syrodor.convenience.common.EnginePowerUnit
import java.time.LocalDate
import unnamed.ImageEditDataModel
import unnamed.MultiSelectFormComponentState
import unnamed.PlainFormComponentContract
import unnamed.AustrianLocationFormComponentState

/**
 * Every form event is a page Action, so the sealed set can be matched exhaustively
 * in a `when` without an else branch.
 */
sealed interface FormComponentAction : Action {

    data class FocusLoss(
        val fieldKey: String,
    ) : FormComponentAction

    /**
     * Carries the text as displayed rather than a parsed number; the unit arrives separately
     * through EnginePowerUnitChange.
     */
    data class EnginePowerValueChange(
        val fieldKey: String,
        val displayedValue: String,
    ) : FormComponentAction

    data class EnginePowerUnitChange(
        val fieldKey: String,
        val unit: EnginePowerUnit,
    ) : FormComponentAction

    data class ExpandGroup(
        val groupId: String,
    ) : FormComponentAction

    data class DateInputChange(
        val fieldKey: String,
        val localDate: LocalDate,
    ) : FormComponentAction

    data class ClearOptionalFormComponentValue(
        val fieldKey: String,
    ) : FormComponentAction

    data class ShowMultiSelectOptions(
        val formState: MultiSelectFormComponentState,
    ) : FormComponentAction

    /**
     * Unlike the multi-select variant, this one also carries a flag telling whether the options
     * close after a choice.
     */
    data class ShowSingleSelectOptions(
        val formState: PlainFormComponentContract,
        val dismissAfterSelection: Boolean,
    ) : FormComponentAction

    data class ShowSearchAustrianLocationSheet(
        val formState: AustrianLocationFormComponentState
    ) : FormComponentAction

    /**
     * A location comes as its display name, post code and numeric id together.
     */
    data class AustriaLocationChange(
        val fieldKey: String,
        val location: String,
        val postCode: String,
        val locationId: Int,
    ) : FormComponentAction

    /**
     * The list is star-projected, so element types are unchecked and a receiver must cast each
     * item.
     */
    data class ImagesPicked(
        val images: List<*>
    ) : FormComponentAction

    data class ImagesReordered(
        val fieldKey: String,
        val fromIndex: Int,
        val toIndex: Int
    ) : FormComponentAction

    /**
     * As a data object it has one instance, equals only itself and prints its name in toString.
     */
    data object EditedImageDeleted : FormComponentAction

    /**
     * The edit is nullable, so a handler must cover a null value.
     */
    data class ImageEdited(
        val edit: ImageEditDataModel?
    ) : FormComponentAction

    data object ImageEditCancelled : FormComponentAction

    data class DocumentPicked(
        val uri: String?
    ) : FormComponentAction

    data class ImageClick(
        val fieldKey: String,
        val imageId: String,
    ) : FormComponentAction

    data class ImageDeleteClick(
        val fieldKey: String,
        val imageId: String,
    ) : FormComponentAction

    data class ImageRetryClick(
        val fieldKey: String,
        val imageId: String,
    ) : FormComponentAction

    data class AddImagesClick(
        val fieldKey: String,
    ) : FormComponentAction
}
