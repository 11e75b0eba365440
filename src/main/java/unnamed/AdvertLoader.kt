/*
 * Loads one advert and, in one case, its location as well. process casts the request identifier to
 * an AdvertRequest and passes it to loadAdvert. loadAdvert fetches request.url and uses Gson to
 * parse the body into the advert class that the request names. An advert whose country id is -141
 * triggers a second request that fills its locationResult. Any other advert has locationResult
 * cleared. The advert is returned together with the request's action.
 */
package unnamed

import at.syrodor.models.aza.Advert
import at.syrodor.models.aza.AdvertBap
import at.syrodor.models.aza.AdvertBapCom
import at.syrodor.models.aza.AdvertMotorCar
import at.syrodor.models.aza.AdvertMotorCaravan
import at.syrodor.models.aza.AdvertMotorMc
import at.syrodor.models.aza.AdvertMotorTruck
import at.syrodor.models.aza.immo.AdvertImmoAza
import at.syrodor.models.location.LocationResult
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.whlog.WhLogger
import com.google.gson.Gson
import okhttp3.Request
import at.syrodor.whlog.LogCategory

/**
 * Every constructor argument is passed unchanged to WhAppUseCase; the gson and appConfig used
 * below come from that base class.
 */
class AdvertLoader(httpClient: ModelWrapper, gson: Gson, clientInfoProvider: ClientInfoProvider, cookieJar: IadCookieImpl, appConfig: AdDetailConfig, store: CredentialStore, interceptors: List<ThrowingPredicate>, requiresAuth: Boolean) :
    WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth) {

        override fun process(requestIdentifier: Any?): Any? {
            // Any identifier that is not an AdvertRequest fails this cast with a
            // ClassCastException.
            return loadAdvert(requestIdentifier as AdvertRequest<*>)
        }

        fun loadAdvert(request: AdvertRequest<*>): AdvertResult? {

            val adUrl = request.url
            val requestBuilder = Request.Builder()
            requestBuilder.url(adUrl)

            val advertClass = request.clazz
            // All branches make the same call and differ only in the class given to gson. A null
            // body throws at the !! assertion, and use closes the body once its string has been
            // read.
            val advert =
                when (advertClass) {
                    AdvertBapCom::class.java -> {
                        WhNetworkUseCase.execute(this, requestBuilder.build()).body!!.use {
                            gson.fromJson(it.string(), AdvertBapCom::class.java) as Advert
                        }
                    }
                    AdvertBap::class.java -> {
                        WhNetworkUseCase.execute(this, requestBuilder.build()).body!!.use {
                            gson.fromJson(it.string(), AdvertBap::class.java) as Advert
                        }
                    }
                    AdvertMotorCar::class.java -> {
                        WhNetworkUseCase.execute(this, requestBuilder.build()).body!!.use {
                            gson.fromJson(it.string(), AdvertMotorCar::class.java) as Advert
                        }
                    }
                    AdvertMotorMc::class.java -> {
                        WhNetworkUseCase.execute(this, requestBuilder.build()).body!!.use {
                            gson.fromJson(it.string(), AdvertMotorMc::class.java) as Advert
                        }
                    }
                    AdvertMotorCaravan::class.java -> {
                        WhNetworkUseCase.execute(this, requestBuilder.build()).body!!.use {
                            gson.fromJson(it.string(), AdvertMotorCaravan::class.java) as Advert
                        }
                    }
                    AdvertMotorTruck::class.java -> {
                        WhNetworkUseCase.execute(this, requestBuilder.build()).body!!.use {
                            gson.fromJson(it.string(), AdvertMotorTruck::class.java) as Advert
                        }
                    }
                    AdvertImmoAza::class.java -> {
                        WhNetworkUseCase.execute(this, requestBuilder.build()).body!!.use {
                            gson.fromJson(it.string(), AdvertImmoAza::class.java) as Advert
                        }
                    }
                    else -> {
                        // The return null after this call only runs if throwIllegalState returns
                        // without throwing, and in that case the caller gets null.
                        ThrowHelper.throwIllegalState("Trying to retrieve an Advert with an unknown class: $advertClass")
                        return null
                    }
                }

            // Only country id -141 leads to the extra LocationResource request; any other id keeps
            // the parsed advert as it is, with its location cleared.
            if (advert.countryId == -141) {
                // the location of this country id is loaded with a separate request
                try {
                    WhLogger.log(LogCategory.NETWORK, null, "had to make an extra location request :-(")
                    val postCode = advert.postCode
                    // If appConfig is not an AdDetailConfigData, this cast throws, and the catch
                    // below treats that like a failed request.
                    val resourceUrls = (appConfig as AdDetailConfigData).urls
                    // If urls is null or has no LocationResource entry, the URL begins with the
                    // text null; otherwise a base B and post code P give B/P.
                    val locationUrl = "${resourceUrls?.get("LocationResource")}/$postCode"
                    val locationRequestBuilder = Request.Builder()
                    locationRequestBuilder.url(locationUrl)
                    WhNetworkUseCase.execute(this, locationRequestBuilder.build()).body!!.use {
                        val locationResult = gson.fromJson(it.string(), LocationResult::class.java)
                        advert.locationResult = locationResult
                    }
                } catch (e: Exception) {
                    // Any failure, whether a cast, network or parse error, clears both the post
                    // code and the location, so the advert carries no partial location.
                    advert.postCode = null
                    advert.locationResult = null
                }

            } else {
                // Clears any locationResult that gson may have filled in, so only the separate
                // request ever supplies it.
                advert.locationResult = null
            }

            // The request's action is passed along so the caller can match this result to its request.
            return AdvertResult(advert, request.action)
        }


    }
