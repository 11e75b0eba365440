package unnamed

/**
 * Stores the contact data of a job application: the form element values are posted as JSON to
 * [endpointUrl].
 */
data class ContactDataSaveRequest(val endpointUrl: String, val request: FormElementValuesDto)
