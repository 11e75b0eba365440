/*
 * Registers, in a Koin module, a factory under a named qualifier that builds one Completable from
 * three pre-sync steps for a given String argument. All three methods are called while the factory
 * runs, but andThen subscribes to each result only after the previous one completes, so an error
 * ends the chain.
 */
package at.syrodor.dependency.modules

import at.syrodor.network_syncers.initialservice.InitialServiceSyncer
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import io.reactivex.Completable
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.StoryblokAppConfigSyncer

val preSyncerModule =
    module {
        // The String is passed as an injection parameter by the caller resolving this qualifier.
        factory(named("PRE_SYNCER_COMPLETABLE")) { (argument: String) ->
            // Chains the completables of all pre-syncers one after another
            var completable = Completable.complete()
            val preSyncers =
                listOf<(String) -> Completable>(
                    get<InitialServiceSyncer>()::awaitSync,
                    get<FireBasePushNotificationsImpl>()::preSync,
                    get<StoryblokAppConfigSyncer>()::preSync,
                )
            // List order is run order: initial service sync, then push notifications, then
            // Storyblok app config.
            for (preSync in preSyncers) {
                completable = completable.andThen(preSync(argument))
            }
            completable
        }
    }
