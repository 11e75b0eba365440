package at.syrodor.models.tracking.welredor

import at.syrodor.models.search.entities.AdvertisingParametersParceler
import java.util.HashMap
import kotlinx.parcelize.Parceler

/**
 * Parcels the DMP parameter map of DmpParameters the same way as the advertising parameters: the
 * map goes through a Bundle under MAP_KEY.
 */
public object DmpParametersParceler : Parceler<HashMap<String, Any?>?> by AdvertisingParametersParceler {
    private const val MAP_KEY = "MAP_KEY"
}
