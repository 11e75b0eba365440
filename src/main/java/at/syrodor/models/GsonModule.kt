/*
 * Builds the app's Gson and exposes it through a Koin module. appGson registers custom
 * deserializers for numbers and for model types whose JSON is read by hand. It adds an exclusion
 * strategy that applies only when writing JSON, and reads and writes dates with a numeric zone
 * offset such as +0100. Double::class.java and Int::class.java are Kotlin's primitive double and
 * int classes. So those two deserializers match only non-null fields of those types, while
 * nullable Double? and Int? fields compile to boxed types and fall back to Gson's defaults.
 */
package at.syrodor.models

import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.models.addetail.dto.AdDetailWidgetDeserializer
import at.syrodor.models.advertising.matcher.model.AdvertisingConfig
import at.syrodor.models.advertising.matcher.model.AdvertisingConfigDeserializer
import at.syrodor.models.exclude.ExcludeAnnotationExcludeStrategy
import at.syrodor.models.jobs.application.ContactDataFormConfigDto
import at.syrodor.models.jobs.application.JobApplicationContactDataFormDtoDeserializer
import at.syrodor.models.search.AdvertisingParametersDeserializer
import at.syrodor.models.search.DmpParametersDeserializer
import at.syrodor.models.search.entities.AdvertisingParameters
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.models.sellerprofile.OpeningHours
import at.syrodor.models.sellerprofile.OpeningHoursDeserializer
import at.syrodor.models.sellerprofile.OrganisationalServices
import at.syrodor.models.sellerprofile.OrganisationalServicesDeserializer
import at.syrodor.models.tracking.pulse.JsonPulseEvents
import at.syrodor.models.tracking.pulse.JsonPulseEventsDeserializer
import at.syrodor.models.tracking.segment.SegmentData
import at.syrodor.models.tracking.segment.SegmentDataDeserializer
import at.syrodor.network.BadDoubleDeserializer
import at.syrodor.network.IntDeserializer
import at.syrodor.models.filter.deserializer.NavigatorDeserializer
import at.syrodor.models.search.navigators.BaseNavigator
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.dsl.module

/**
 * Compile-time zero, inlined at every use site.
 */
const val defaultValue = 0

/**
 * Koin's single builds the Gson on the first request and hands that same instance to every later
 * injection. Calling appGson directly instead yields a separate, unshared instance with the same
 * adapters.
 */
private val gsonModule = module {
    single {
        appGson()
    }
}

/**
 * The app's Gson, with the type adapters that its models are read with, as the first commit's Koin
 * factory of it (unnamed/ModuleDefinitions.kt, case 1) builds it; of its adapters, the list wrappers,
 * the immo ad insertion's and the Pulse events' stand outside the build.
 */
fun appGson(): Gson = GsonBuilder()
    .registerTypeAdapter(Double::class.java, BadDoubleDeserializer())
    .registerTypeAdapter(Int::class.java, IntDeserializer())
    .registerTypeAdapter(AdvertisingConfig::class.java, AdvertisingConfigDeserializer())
    .registerTypeAdapter(ContactDataFormConfigDto::class.java, JobApplicationContactDataFormDtoDeserializer())
    .registerTypeAdapter(OrganisationalServices::class.java, OrganisationalServicesDeserializer())
    .registerTypeAdapter(OpeningHours::class.java, OpeningHoursDeserializer())
    .registerTypeAdapter(DmpParameters::class.java, DmpParametersDeserializer())
    .registerTypeAdapter(AdvertisingParameters::class.java, AdvertisingParametersDeserializer())
    .registerTypeAdapter(AdDetailWidget::class.java, AdDetailWidgetDeserializer())
    .registerTypeAdapter(BaseNavigator::class.java, NavigatorDeserializer())
    .registerTypeAdapter(JsonPulseEvents::class.java, JsonPulseEventsDeserializer())
    .registerTypeAdapter(SegmentData::class.java, SegmentDataDeserializer())
    .addSerializationExclusionStrategy(ExcludeAnnotationExcludeStrategy())
    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
    .create()

/**
 * Gives the otherwise private module to callers that load it into Koin.
 */
fun getGsonModule() = gsonModule
