package unnamed

import at.syrodor.models.aza.AzaData

/**
 * What SaveAdvertUseCase saves: the ad, whether it is a presave, and the link to save to instead
 * of the ad's own save link (set when the ad is converted into another form).
 */
class SaveRequest(
    @JvmField val azaData: AzaData,
    @JvmField val preSave: Boolean,
    @JvmField val hasCustomLink: Boolean,
    @JvmField val customLink: String?,
)
