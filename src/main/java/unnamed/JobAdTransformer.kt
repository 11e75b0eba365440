/*
 * Turns a job application contact-data form DTO into a JobApplicationFormModel. transform casts
 * its input, converts each form element in order into an attribute model, and drops null elements
 * and empty info boxes. It then gathers the collapsed contact values, the first saved CV
 * attachment, a set of named context links and optional tagging data. The injected mapper is
 * touched only when tagging data is present, and it must then be a TaggingDataMapper or the cast
 * throws.
 */
package unnamed

import at.syrodor.models.tagging.TaggingData

class JobAdTransformer(private val taggingMapper: Mapper) : Transformer3 {

    override fun transform(from: Any): Any? {
        // Any input that is not this DTO type fails here with a ClassCastException.
        val form = from as JobApplicationContactDataFormDto2
        val formConfig = form.contactDataFormConfig
        val contextLinks = form.contextLinks
        val headerConfig = form.headerConfig
        // A missing title or subtitle becomes an empty string, while the id is passed through
        // unchanged.
        val title = headerConfig.title ?: ""
        val subtitle = headerConfig.subtitle ?: ""
        val id = headerConfig.id

        val attributes = ArrayList<AttributeModel>()
        for (formElement in formConfig.formElements) {
            val attribute: AttributeModel? = when (formElement) {
                // Null entries in the element list produce no attribute and are skipped below.
                null -> null
                is TextFieldDto -> {
                    // Only the first length rule and the first regex rule count, and later ones
                    // are ignored. For example, a single length rule with min 2 and max 50 gives a
                    // mandatory field with min 2, max 50 and no regex.
                    val lengthRule = formElement.validationRules.filterIsInstance<LengthDto>().firstOrNull()
                    val regexRule = formElement.validationRules.filterIsInstance<RegexDto>().firstOrNull()
                    TextFieldModel(
                        formElement.title,
                        formElement.prefilledValue,
                        formElement.fieldId,
                        formElement.placeholder,
                        formElement.keyboard == "number",
                        // a positive minimum length makes the field mandatory
                        (lengthRule?.min ?: 0) > 0,
                        lengthRule?.min,
                        lengthRule?.minLengthErrorMessage,
                        lengthRule?.max,
                        regexRule?.regex,
                        regexRule?.errorMessage
                    )
                }
                is SegmentedButtonDto -> SegmentedButtonModel(
                    formElement.title,
                    formElement.prefilledValue,
                    formElement.fieldId,
                    formElement.required,
                    formElement.options.map { ContactDataKeyValuePair(it.key, it.value) }
                )
                is SwitchDto -> SwitchModel(formElement.title, formElement.prefilledValue, formElement.fieldId)
                is InfoBoxDto -> {
                    val imageUrl = formElement.imageUrl
                    val text = formElement.text
                    val infoTitle = formElement.title
                    // The info box is kept if any one of title, text or image is present. It is
                    // dropped only when all three are null.
                    if (infoTitle != null || text != null || imageUrl != null) {
                        InfoBoxModel(infoTitle, text, imageUrl)
                    } else {
                        null
                    }
                }
                else -> {
                    // Unknown element types go to the throw helper. If that helper ever returns,
                    // transform itself returns null instead of skipping the element.
                    ThrowHelper.throwNoWhenBranchMatched()
                    return null
                }
            }
            // Attributes keep the order of the input elements.
            if (attribute != null) {
                attributes.add(attribute)
            }
        }

        val displayCollapsedContactData = formConfig.displayCollapsedContactData
        // A null list of collapsed values yields an empty list.
        val collapsedContactDataValues = formConfig.collapsedContactDataValues.orEmpty()
            .map { ContactDataKeyValuePair(it.key, it.value) }

        // Only the first attachment flagged as a CV is used. If none is flagged, savedCv stays
        // null.
        val savedCvAttachment = form.savedAttachments.firstOrNull { it.isCv }
        val savedCv = if (savedCvAttachment != null) {
            SavedCvModel(savedCvAttachment.backendUuid, savedCvAttachment.fileName, savedCvAttachment.fileSize)
        } else {
            null
        }

        // Each link is resolved by a fixed name from the form's context links.
        val jobsApplyLink = ComposeUiUtils.findValueByName("jobsApplyLinkInternal", contextLinks)
        val jobsApplyAttachmentLink = ComposeUiUtils.findValueByName("jobsApplyAttachmentLinkInternal", contextLinks)
        val jobApplicantProfileCvLink = ComposeUiUtils.findValueByName("jobApplicantProfileCvLinkInternal", contextLinks)
        val jobApplicantProfileContactDataLink = ComposeUiUtils.findValueByName("jobApplicantProfileContactDataLinkInternal", contextLinks)
        val termsAndConditionsLink = ComposeUiUtils.findValueByName("termsAndConditionsLink", contextLinks)
        val privacyPolicyLink = ComposeUiUtils.findValueByName("privacyPolicyLink", contextLinks)

        val taggingDataDto = form.taggingData
        // Without tagging data the mapper is never cast, so a mismatched mapper only fails for
        // forms that carry tagging data.
        val taggingData = if (taggingDataDto != null) {
            (taggingMapper as TaggingDataMapper).map(taggingDataDto) as TaggingData
        } else {
            null
        }

        // Arguments are positional, so their order must match the model constructor exactly.
        return JobApplicationFormModel(
            title,
            subtitle,
            id,
            attributes,
            displayCollapsedContactData,
            collapsedContactDataValues,
            savedCv,
            jobsApplyLink,
            jobsApplyAttachmentLink,
            jobApplicantProfileCvLink,
            jobApplicantProfileContactDataLink,
            termsAndConditionsLink,
            privacyPolicyLink,
            taggingData
        )
    }
}
