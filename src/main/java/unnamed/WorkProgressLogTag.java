/*
 * Calls SharedInstances2.workTag with "WorkProgressUpdater" once, when the class is first
 * initialized, discarding the result.
 */
package unnamed;

public final class WorkProgressLogTag
{
	static {
		SharedInstances2.workTag("WorkProgressUpdater");
	}
}
