package unnamed

import at.syrodor.models.aza.CarAttributeResponse

/**
 * What CarAttributeUseCase loads: the motor attributes and the make and model tree of an ad type.
 */
class CarAttributeResult(@JvmField val response: CarAttributeResponse)
