/*
 * Keeps the note's url and text, saves them to a Bundle and reads them back on creation.
 * upsertNote stores new values and launches load. load first emits a loading result, then makes
 * the update call inside an IO request and emits the service's result as a loaded event.
 * handleError turns an ErrorMessage into an error result.
 */
package at.syrodor.tenant_profile.um

import android.os.Bundle

import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel

import kotlin.LazyThreadSafetyMode
import org.koin.core.component.get

import unnamed.LoadingResult
import unnamed.NetworkResult
import unnamed.ErrorResult3
import unnamed.NoteLoadedEvent
import unnamed.NoteRequestData
import unnamed.NoteUpdateUseCase

/**
 * Creates or updates an exchange note and emits the result of the request.
 */
class UpsertExchangeNoteUseCaseModel(savedState: Bundle) : SimpleNetworkUseCaseModel<NetworkResult>(
    0, savedState
) {

    /**
     * The service is resolved from Koin on first use, not at construction.
     */
    private val service by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<NoteUpdateUseCase>() }
    /**
     * Read from the keys saveState writes, so a recreated model still holds the last url and note.
     */
    private var url: String? = savedState.getString("BUNDLE_UPSERT_EXCHANGE_NOTE_URL")
    private var note: String? = savedState.getString("BUNDLE_UPSERT_EXCHANGE_NOTE")

    override fun saveState(savedState: Bundle) {
        super.saveState(savedState)
        savedState.putString("BUNDLE_UPSERT_EXCHANGE_NOTE_URL", url)
        savedState.putString("BUNDLE_UPSERT_EXCHANGE_NOTE", note)
    }

    override suspend fun load() {
        send(LoadingResult)

        doIORequest {
            // url and note must be set by upsertNote or by restored state before load runs; a null
            // value throws here.
            val result = service.updateNote(NoteRequestData(url!!, note!!))

            send(NoteLoadedEvent(result))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(ErrorResult3(errorMessage))
    }

    fun upsertNote(url: String?, note: String?) {
        this.url = url
        this.note = note

        // The fields are assigned before the launch so that load reads these values.
        launchFlow { load() }
    }
}
