/*
 * Creates workers by building a name qualifier from the worker class name, wrapping the
 * WorkerParameters, and asking the Koin instance for a BackgroundWorker with both. The result is
 * cast to a nullable BackgroundWorker.
 */
package unnamed

import android.content.Context
import androidx.work.WorkerParameters

class KoinWorkerFactory : WorkerFactoryBase(), KoinComponent {
    public override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): BackgroundWorker? {
        val koin = getKoin()
        val qualifier = NameQualifier(workerClassName)
        val parameters = ParametersLambda(workerParameters, 20)
        return koin.c.d.c(BackgroundWorker::class, qualifier, parameters) as BackgroundWorker?
    }
}
