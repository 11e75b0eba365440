package at.syrodor.models

import com.google.gson.Gson
import org.koin.dsl.module

const val defaultValue = 0

private val gsonModule = module {
    // One shared Gson instance for every injection of Gson through this module.
    single {
        Gson()
    }
}

fun getGsonModule() = gsonModule
