/*
 * Handles tasks that a thread pool rejects by logging at level 5 with the label CameraExecutor;
 * the rejected task itself is not run.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraExecutorRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        LogHelper.log(5, "CameraExecutor");
    }
}
