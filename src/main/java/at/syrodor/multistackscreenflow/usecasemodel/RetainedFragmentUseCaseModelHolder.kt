package at.syrodor.multistackscreenflow.usecasemodel

import androidx.fragment.app.Fragment
import at.syrodor.network_usecasemodels.base.BaseUseCaseModel
import java.util.UUID

/**
 * A retained Fragment that keeps UseCaseModels per screen UUID across configuration changes.
 * It also offers a secondary store for further objects.
 */
class RetainedFragmentUseCaseModelHolder : Fragment() {

    /**
     * Retaining the instance is what lets the maps below outlive configuration changes of the
     * host.
     */
    init {
        @Suppress("DEPRECATION")
        setRetainInstance(true)
    }

    // ScreenUUID -> ( key → UseCaseModel )
    val useCaseModels = hashMapOf<UUID, HashMap<Any, BaseUseCaseModel>>()

    // Zusätzlicher Store für Objekte, die im Retained-Fragment leben sollen

    val secondaryModels = hashMapOf<Any, Any>()

    fun clearAll() {
        // Every scope is cancelled first, because clearing the map alone would leave the models'
        // coroutines running.
        useCaseModels.values.forEach { models ->
            models.values.forEach { model ->
                model.clear()
            }
        }
        useCaseModels.clear()
    }

    fun clearModelsFor(uuid: UUID) {
        // Scopes are cancelled before the entry is removed, so no model keeps running work after
        // losing its holder; an unknown uuid does nothing.
        useCaseModels[uuid]?.values?.forEach { model ->
            model.clear()
        }
        useCaseModels.remove(uuid)
    }

}
