package unnamed

import at.syrodor.dto.jobapplication.LengthDto
import at.syrodor.dto.jobapplication.RegexDto
import at.syrodor.models.tagging.TaggingData

/**
 * Maps the job application's server answers: the contact data form to the form model that the
 * screen's store loads, and the profile's CV once it was saved there.
 */
class JobApplicationMapper {
    private val taggingDataMapper = TaggingDataMapper()

    /**
     * The header's missing title or contact person become empty strings; the form's actions are
     * the context links of these names (null when the form has none). Only the first saved
     * attachment flagged as CV is offered.
     */
    fun mapContactDataForm(dto: JobApplicationContactDataFormDto2): JobApplicationFormModel {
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
            collapsedContactData = config.collapsedContactDataValues.orEmpty().map { ContactDataKeyValuePair(it.key, it.value) },
            savedCv = savedCv?.let { SavedCvModel(it.backendUuid.toString(), it.fileName, it.fileSize) },
            submitApplicationUrl = links.getUri("jobsApplyLinkInternal"),
            attachmentUploadUrl = links.getUri("jobsApplyAttachmentLinkInternal"),
            saveCvToProfileUrl = links.getUri("jobApplicantProfileCvLinkInternal"),
            saveContactDataUrl = links.getUri("jobApplicantProfileContactDataLinkInternal"),
            termsAndConditionsUrl = links.getUri("termsAndConditionsLink"),
            privacyPolicyUrl = links.getUri("privacyPolicyLink"),
            taggingData = dto.taggingData?.let { taggingDataMapper.map(it) as TaggingData },
        )
    }

    private fun List<ContextLinkDto>.getUri(id: String): String? = firstOrNull { it.id == id }?.uri

    /**
     * A text field takes its first length rule and its first regex rule; a positive minimum length
     * makes it mandatory. A missing prefilled value is empty (a switch's is off). An element that
     * the form can't show (an info box) is left out.
     */
    fun mapFormElement(element: ContactDataFormElementDto): JobFormElement? = when (element) {
        is TextFieldDto -> {
            val length = element.validationRules.filterIsInstance<LengthDto>().firstOrNull()
            val regex = element.validationRules.filterIsInstance<RegexDto>().firstOrNull()
            TextFieldDto2(
                title = element.title,
                name = element.fieldId,
                placeholder = element.placeholder,
                isNumberKeyboard = element.keyboard == "number",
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
        is SegmentedButtonDto -> SegmentedButton(
            element.title,
            element.fieldId,
            element.required,
            element.options.map { ContactDataKeyValuePair(it.key, it.value) },
            element.prefilledValue.orEmpty(),
            false,
        )
        is SwitchDto -> Switch(element.title, element.fieldId, element.prefilledValue ?: false)
        is InfoBoxDto -> null
    }

    /** The CV that the profile holds after the save, or null when it holds none. */
    fun map(dto: CvProfileResponseDto): CvProfileModel? = dto.cv?.let { CvProfileModel(it.backendUuid) }
}
