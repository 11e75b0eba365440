package at.syrodor.models

import at.syrodor.models.filter.deserializer.NavigatorDeserializer
import at.syrodor.models.jobs.application.ContactDataFormConfigDto
import at.syrodor.models.jobs.application.JobApplicationContactDataFormDtoDeserializer
import at.syrodor.models.search.navigators.BaseNavigator
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.dsl.module

const val defaultValue = 0

private val gsonModule = module {
    // One shared Gson instance for every injection of Gson through this module.
    // A search result's navigators are read as their types, and a job application's contact data form
    // config by its elements' types, as the first commit's Koin factory of the Gson
    // (unnamed/ModuleDefinitions.kt, case 1) registers them.
    single {
        GsonBuilder().registerTypeAdapter(BaseNavigator::class.java, NavigatorDeserializer())
            .registerTypeAdapter(ContactDataFormConfigDto::class.java, JobApplicationContactDataFormDtoDeserializer()).create()
    }
}

fun getGsonModule() = gsonModule
