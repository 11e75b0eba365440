package unnamed

import at.syrodor.models.aza.Advert
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.ImageList
import at.syrodor.models.aza.Picture
import at.syrodor.models.common.AdvertImage
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request

/**
 * Loads the form data of an advert to be edited (AzaDataLoader): the pictures that the advert has
 * on the server, read from its "imageList" link, become the data's pictures, the images first and
 * then the floor plans, each with its type. An advert without the link keeps the pictures it has.
 */
class AzaDataRepository(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, true) {

    override fun process(request: Any?): Any? = loadAzaData(request as AzaDataRequest)

    fun loadAzaData(request: AzaDataRequest): AzaData {
        val azaData = request.azaData
        val url = azaData.advert.contextLinkList?.getUri(Advert.CONTEXT_IMAGES) ?: return azaData
        val images = WhNetworkUseCase.execute(this, Request.Builder().url(url).build()).use { response ->
            gson.fromJson(response.body!!.charStream(), ImageList::class.java)
        }
        val pictures = ArrayList<Picture>()
        images.advertImage?.mapTo(pictures) { Picture(it).apply { imageType = AdvertImage.ImageType.IMAGE } }
        images.floorPlans?.mapTo(pictures) { Picture(it).apply { imageType = AdvertImage.ImageType.FLOORPLAN } }
        azaData.pictures = pictures
        return azaData
    }
}
