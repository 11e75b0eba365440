/*
 * Lets a holder expose the AsyncResult it keeps as its job.
 */
package unnamed;

public interface JobHolder {
	AsyncResult getJob();
}
