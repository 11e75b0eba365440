/*
 * Registers seven named Koin singletons, each a SharedPreferences store built lazily from the
 * Android context, so callers pick a store by its qualifier name and share one instance per Koin
 * container.
 */
package at.syrodor.dependency.modules

import android.content.Context
import android.preference.PreferenceManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Returns the same module object on every call rather than building a new one.
 */
fun getSharedPreferencesModule() = sharedPreferencesModule

private val sharedPreferencesModule = module {
    // The qualifier and the preferences file name match here and in every block except "default".
    single(named("common")) {
        val context = androidContext()
        context.getSharedPreferences("common", Context.MODE_PRIVATE)
    }
    // This block uses the package's default preferences file instead of a named one.
    single(named("default")) {
        val context = androidContext()
        PreferenceManager.getDefaultSharedPreferences(context)
    }
    single(named("user")) {
        val context = androidContext()
        context.getSharedPreferences("user", Context.MODE_PRIVATE)
    }
    single(named("authorizationTokens")) {
        val context = androidContext()
        context.getSharedPreferences("authorizationTokens", Context.MODE_PRIVATE)
    }
    single(named("push")) {
        val context = androidContext()
        context.getSharedPreferences("push", Context.MODE_PRIVATE)
    }
    single(named("tooltips")) {
        val context = androidContext()
        context.getSharedPreferences("tooltips", Context.MODE_PRIVATE)
    }
    single(named("ratingController")) {
        val context = androidContext()
        context.getSharedPreferences("ratingController", Context.MODE_PRIVATE)
    }
}
