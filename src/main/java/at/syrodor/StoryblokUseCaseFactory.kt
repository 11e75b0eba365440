/*
 * Creates a StoryblokUseCase with its own Gson: it extends the scope's shared Gson with a
 * StoryblokUrl deserializer built from the EnvironmentStore's base URL, while every other
 * dependency comes straight from the Koin scope.
 */
package at.syrodor

import at.syrodor.models.storyblock.StoryblokUrl
import at.syrodor.models.storyblock.StoryblokUrlDeserializer
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.EnvironmentStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder
import storyblok.StoryblokUseCase

internal object StoryblokUseCaseFactory : Any(), FactoryFunction<Scope, ParametersHolder, StoryblokUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): StoryblokUseCase {
        val environmentStore: EnvironmentStore = scope.get<EnvironmentStore>()
        val gson: Gson = scope.get<Gson>()
        // Copy of the shared Gson that can also deserialize StoryblokUrl values
        val gsonBuilder: GsonBuilder = gson.newBuilder()
        // getBaseUrl is called once per factory invocation, and the deserializer receives the
        // value current at that moment.
        gsonBuilder.registerTypeAdapter(StoryblokUrl::class.java, StoryblokUrlDeserializer(environmentStore.getBaseUrl()))
        // The shared Gson is left unchanged; only the instance built by create() has the
        // StoryblokUrl adapter.
        return StoryblokUseCase(scope.get<NetworkClient>(), gsonBuilder.create(), scope.get<ConfigProvider>(), scope.get<CookieUseCase>(), scope.get<SessionStore>(), scope.get<ConfigStore>(), scope.get<List<String>>())
    }
}
