package unnamed

/**
 * One group of vehicle makes in the make/model select of the ad insertion form (for example the
 * favourite makes, then all makes), with the texts of its search field.
 */
data class MotorMakeModelGroupModel(
    val label: String?,
    val makes: List<MotorMakeModel>,
    val searchTitle: String?,
    val placeholder: String?,
)
