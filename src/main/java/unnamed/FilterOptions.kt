package unnamed

import at.syrodor.models.aza.AzaData

/**
 * The ad insertion's form data being prepared (AzaData), which the deep link's ad insertion loader
 * and the my-ads loads (AzaDataLoader) share: a fresh one of a vertical's type, and the current one
 * that they keep here. The commercial BAP vertical takes the current one as it stands; with none
 * kept yet it gets a fresh commercial BAP one.
 */
class FilterOptions {
    private var current: AzaData? = null

    fun getAzaData(type: AzaData.Type): AzaData = AzaData(type)

    fun getAzaData(): AzaData = current ?: AzaData(AzaData.Type.BAP_COM).also { current = it }

    fun setAzaData(azaData: AzaData) {
        current = azaData
    }
}
