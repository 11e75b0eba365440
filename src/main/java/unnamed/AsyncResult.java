/*
 * Extends CancelableJob with load, a continuation-taking fetch and an accessor for a state
 * binding.
 */
package unnamed;

public interface AsyncResult extends CancelableJob {
    Object load();
    Object fetch(kotlin.coroutines.e continuation);
    EmployeeItemBinding getStateFlow();
}
