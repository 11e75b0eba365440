/*
 * Declares a request acceptance check and a per-request array lookup.
 */
package unnamed;

public abstract class TaskDispatcher3 {
    public abstract boolean accepts(TaskRequest request);

    public abstract kotlin.coroutines.e[] getCoroutineContexts(TaskRequest request);
}
