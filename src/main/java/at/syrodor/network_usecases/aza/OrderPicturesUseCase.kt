package at.syrodor.network_usecases.aza

import at.syrodor.models.aza.Picture
import at.syrodor.models.common.AdvertImageList
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.OrderPicturesRequestData
import unnamed.ThrowingPredicate

/** The ad's pictures in their order, those on the server with the server's image data. */
data class OrderPicturesResult(val pictures: List<Picture>?)

/**
 * Sends the order of an ad's uploaded pictures to its order link; pictures marked for deletion are
 * left out, so the server drops them. Pictures not uploaded yet keep their place without remote
 * data.
 */
class OrderPicturesUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, true) {

    override fun process(request: Any?): Any? = orderPictures(request as OrderPicturesRequestData)

    fun orderPictures(request: OrderPicturesRequestData): OrderPicturesResult {
        val pictures = request.localPictures.filterIsInstance<Picture>().filterNot { it.toDelete }
        val order = AdvertImageList(pictures.mapNotNull { it.remoteInfo }.toMutableList())
        val httpRequest = Request.Builder().url(request.url!!).put(toRequestBody(order)).build()
        val ordered = WhNetworkUseCase.execute(this, httpRequest).use { response ->
            gson.fromJson(response.body!!.charStream(), AdvertImageList::class.java)
        }
        val byId = ordered.advertImage.orEmpty().associateBy { it.id }
        pictures.forEach { picture ->
            picture.remoteInfo?.let { picture.remoteInfo = byId[it.id] ?: it }
        }
        return OrderPicturesResult(pictures)
    }
}
