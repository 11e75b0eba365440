/*
 * Declares handling of an Intent and a job stop, and a stopped-state query by job id.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobHandler {
   void onIntent(Intent intent);

   void onJobStopped(JobParameters params);

   boolean isJobStopped(int jobId);
}
