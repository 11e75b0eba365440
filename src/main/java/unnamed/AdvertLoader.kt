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
import at.syrodor.network_usecases.execute
import at.syrodor.whlog.LogCategory

/**
 * Use case that loads one advert by URL and parses the response into the advert subtype named in
 * the request.
 */
class AdvertLoader(modelWrapper: IWhModelWrapper, gson: com.google.gson.a, errorHandler: ErrorHandler3, cookie: at.syrodor.network_usecases.cookie.IadCookieImpl, config: AdDetailConfig, credentialStore: CredentialStore, interceptors: List<RequestInterceptor>, requiresAuth: Boolean) :
    at.syrodor.network_usecases.WhAppUseCase<RequestIdentifier, AdvertResult?>(modelWrapper, gson, errorHandler, cookie, config, credentialStore, interceptors, requiresAuth) {

        override fun process(requestIdentifier: RequestIdentifier): AdvertResult? {
            // Requests of any other type fail the cast here.
            return loadAdvert(requestIdentifier as AdvertRequest)
        }

        fun loadAdvert(request: AdvertRequest): AdvertResult? {

            val adUrl = request.params
            val requestBuilder = RequestBuilder2()
            requestBuilder.url(adUrl)

            val advertClass = request.advertClass
            // Each branch runs the same request and only changes the Gson target class; the body
            // is closed after it is read.
            val advert =
                when (advertClass) {
                    AdvertBapCom::class.java -> {
                        execute(HttpRequest(requestBuilder)).body.use {
                            gson.d(AdvertBapCom::class.java, it.string()) as Advert
                        }
                    }
                    AdvertBap::class.java -> {
                        execute(HttpRequest(requestBuilder)).body.use {
                            gson.d(AdvertBap::class.java, it.string()) as Advert
                        }
                    }
                    AdvertMotorCar::class.java -> {
                        execute(HttpRequest(requestBuilder)).body.use {
                            gson.d(AdvertMotorCar::class.java, it.string()) as Advert
                        }
                    }
                    AdvertMotorMc::class.java -> {
                        execute(HttpRequest(requestBuilder)).body.use {
                            gson.d(AdvertMotorMc::class.java, it.string()) as Advert
                        }
                    }
                    AdvertMotorCaravan::class.java -> {
                        execute(HttpRequest(requestBuilder)).body.use {
                            gson.d(AdvertMotorCaravan::class.java, it.string()) as Advert
                        }
                    }
                    AdvertMotorTruck::class.java -> {
                        execute(HttpRequest(requestBuilder)).body.use {
                            gson.d(AdvertMotorTruck::class.java, it.string()) as Advert
                        }
                    }
                    AdvertImmoAza::class.java -> {
                        execute(HttpRequest(requestBuilder)).body.use {
                            gson.d(AdvertImmoAza::class.java, it.string()) as Advert
                        }
                    }
                    else -> {
                        // An unsupported class is reported as an illegal state, and no result is
                        // returned.
                        ThrowHelper.throwIllegalState(StringFormatter.format(advertClass, "Trying to retrieve an Advert with an unknown class: "))
                        return null
                    }
                }

            // Adverts with country id -141 need a second request to fetch their location by post
            // code.
            if (advert.countryId == -141) {
                // the location of this country id is loaded with a separate request
                try {
                    Logger3.instance.log(LogCategory.NETWORK, null, "had to make an extra location request :-(")
                    val postCode = advert.postCode
                    val resourceUrls = (appConfig as AdDetailConfigData).resourceUrls
                    // If the resource map or its LocationResource entry is missing, the URL begins
                    // with "null", e.g. "null/1010"; the request's failure then falls into the
                    // catch.
                    val locationUrl = "${resourceUrls?.get("LocationResource") as String?}/$postCode"
                    val locationRequestBuilder = RequestBuilder2()
                    locationRequestBuilder.url(locationUrl)
                    execute(HttpRequest(locationRequestBuilder)).body.use {
                        val locationResult = gson.d(LocationResult::class.java, it.string()) as LocationResult
                        advert.setLocationResult(locationResult)
                    }
                } catch (e: Exception) {
                    advert.setPostCode(null)
                    advert.setLocationResult(null)
                }

            } else {
                // Every other country id leaves the advert with no location result.
                advert.setLocationResult(null)
            }

            // The request id is passed along so the caller can match this result to its request.
            return AdvertResult(advert, request.requestId)
        }


    }
