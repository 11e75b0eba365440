package unnamed

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Job

/**
 * The job of a [JobCoroutineScope]: a new job replaces one that was cancelled, so an owner that
 * cancels its job on pause can launch again on resume.
 */
class JobDelegate : ReadOnlyProperty<Any?, Job> {
    private var job: Job = Job()

    override fun getValue(thisRef: Any?, property: KProperty<*>): Job {
        if (job.isCancelled) job = Job()
        return job
    }
}
