/*
 * Ties a request to a lifecycle: start registers this handler with requestRunner, complete
 * unregisters it, and onDestroy cancels the job.
 */
package unnamed

class CoilRequestHandler(
    val requestRunner: SourceModel,
    val job: CancelableJob,
) : RequestDelegateBase, LifecycleCallbacks {

    override suspend fun fetchImage() = coil3.util.a.a(requestRunner)

    override fun complete() {
        requestRunner.unregister(this)
    }

    override fun onDestroy(owner: LifecycleHost) {
        job.cancel(null)
    }

    override fun start() {
        requestRunner.register(this)
    }
}
