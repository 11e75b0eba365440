package unnamed

import at.syrodor.models.jobs.application.FormElementDto
import at.syrodor.models.jobs.application.JobApplicationContactDataFormDto
import at.syrodor.models.jobs.application.KeyboardTypeDto
import at.syrodor.models.jobs.application.ValidationRuleDto

/**
 * Maps the job application's server answers: the contact data form to the form model that the
 * screen's store loads, and the profile's CV once it was saved there.
 */
class JobApplicationMapper {

    /**
     * The header's missing title or contact person become empty strings; the form's actions are
     * the context links of these names (null when the form has none). Only the first saved
     * attachment flagged as CV is offered.
     */
    fun mapContactDataForm(dto: JobApplicationContactDataFormDto): JobApplicationFormModel {
        val header = dto.headerConfig
        val config = dto.contactDataFormConfig
        val links = dto.contextLinks
        val savedCv = dto.savedAttachments.firstOrNull { it.isCv }
        return JobApplicationFormModel(
            advertTitle = header.jobOfferTitle.orEmpty(),
            contactPerson = header.jobOfferContactPerson.orEmpty(),
            jobOfferId = header.jobOfferId,
            formElements = config.formElements.mapNotNull { it?.let(::mapFormElement) },
            displayCollapsedContactData = config.displayCollapsedContactData,
            collapsedContactData = config.collapsedContactDataValues.map { ContactDataKeyValuePair(it.key, it.value) },
            savedCv = savedCv?.let { SavedCvModel(it.backendUuid.toString(), it.fileName, it.fileSize) },
            submitApplicationUrl = links.getUri("jobsApplyLinkInternal"),
            attachmentUploadUrl = links.getUri("jobsApplyAttachmentLinkInternal"),
            saveCvToProfileUrl = links.getUri("jobApplicantProfileCvLinkInternal"),
            saveContactDataUrl = links.getUri("jobApplicantProfileContactDataLinkInternal"),
            termsAndConditionsUrl = links.getUri("termsAndConditionsLink"),
            privacyPolicyUrl = links.getUri("privacyPolicyLink"),
            taggingData = dto.taggingData,
        )
    }

    /**
     * A text field takes its first length rule and its first regex rule; a positive minimum length
     * makes it mandatory. A missing prefilled value is empty (a switch's is off). An element that
     * the form can't show (an info box) is left out.
     */
    fun mapFormElement(element: FormElementDto): JobFormElement? = when (element) {
        is FormElementDto.TextFieldElementDto -> {
            val length = element.validationRules.filterIsInstance<ValidationRuleDto.LengthValidationRuleDto>().firstOrNull()
            val regex = element.validationRules.filterIsInstance<ValidationRuleDto.RegexValidationRuleDto>().firstOrNull()
            TextFieldDto2(
                title = element.title,
                name = element.fieldId,
                placeholder = element.placeholder,
                isNumberKeyboard = element.keyboardType == KeyboardTypeDto.NUMBER,
                isMandatory = (length?.min ?: 0) > 0,
                minLength = length?.min,
                errorMessage = length?.minLengthErrorMessage,
                maxLength = length?.max,
                validationRegex = regex?.regex,
                validationErrorMessage = regex?.errorMessage,
                value = element.prefilledValue.orEmpty(),
                error = null,
            )
        }
        is FormElementDto.SegmentedButtonElementDto -> SegmentedButton(
            element.title,
            element.fieldId,
            element.required,
            element.options.map { ContactDataKeyValuePair(it.key, it.value) },
            element.prefilledValue.orEmpty(),
            false,
        )
        is FormElementDto.SwitchElementDto -> Switch(element.title, element.fieldId, element.prefilledValue ?: false)
        else -> null
    }

    /** The CV that the profile holds after the save, or null when it holds none. */
    fun map(dto: CvProfileResponseDto): CvProfileModel? = dto.cv?.let { CvProfileModel(it.backendUuid) }
}
