/*
 * Runnable that, when run, passes the report target, the current session id and the
 * send-immediately flag to the data source's reporter.
 */
package unnamed;

import android.util.Log;

public final class ReportSubmitTask implements Runnable {
    public final boolean sendImmediately;
    public final SessionInfo sessionInfo;
    public final ErrorScreenBinding dataSource;
    public final ReportTarget reportTarget;

    public ReportSubmitTask(ErrorScreenBinding dataSource, ReportTarget reportTarget, SessionInfo sessionInfo, boolean sendImmediately) {
        this.dataSource = dataSource;
        this.reportTarget = reportTarget;
        this.sessionInfo = sessionInfo;
        this.sendImmediately = sendImmediately;
    }

    @Override
    public final void run() {
        // The result is discarded, and the call neither logs nor changes what follows.
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        Object target = this.dataSource.reporter;
        // The session id is read when run executes, not when the task is built.
        String sessionId = this.sessionInfo.sessionId;
        ((ReportSender) target).send(reportTarget, sessionId, sendImmediately);
    }
}
