/*
 * Gives use-case models a coroutine scope tied to one job, and calls onUpdate each time the sync
 * service's channel emits true, until cancel stops the job and the coroutines under it.
 */
package at.syrodor

import app.common.inject.ServiceDelegate
import app.common.network.service.NetworkInitialDataSyncService
import app.common.usecase.lifecycle.Cancelable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import q.b.t0

abstract class BaseUseCaseModel : Cancelable, CoroutineScope {

	val job: CompletableJob = Job()

	open fun onUpdate() {}

	val syncService: NetworkInitialDataSyncService by ServiceDelegate(NetworkInitialDataSyncService::class.java, "NONE", true, null)

	/**
	 * Kotlin runs initializers in textual order, so job and syncService are already set when this
	 * launches; moving this block above them would build the scope before job exists.
	 */
	init {
		launch {
			// calls onUpdate() every time the sync service emits true
			syncService.syncChannel().consumeEach {
				if (it) {
					onUpdate()
				}
			}
		}
	}

	override val coroutineContext: CoroutineContext
		get() = job + t0.c()

	override fun cancel() {
		job.cancel()
	}

}
