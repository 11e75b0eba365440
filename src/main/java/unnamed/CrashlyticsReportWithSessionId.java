/*
 * Immutable value holding a report, its session id and a file, with equals, hashCode and toString
 * built from all three fields.
 */
package unnamed;

import java.io.File;

public final class CrashlyticsReportWithSessionId {
    public final CrashlyticsReport report;
    public final String sessionId;
    public final File reportFile;

    public CrashlyticsReportWithSessionId(CrashlyticsReport crashlyticsReport, String str, File file) {
        this.report = crashlyticsReport;
        // Only sessionId is checked for null; report and file are stored as given.
        if (str == null) {
            ErrorHelpers.reportNull("Null sessionId");
            throw null;
        }
        this.sessionId = str;
        this.reportFile = file;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashlyticsReportWithSessionId) {
            CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId) obj;
            if (this.report.equals(crashlyticsReportWithSessionId.report) && this.sessionId.equals(crashlyticsReportWithSessionId.sessionId) && this.reportFile.equals(crashlyticsReportWithSessionId.reportFile)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the three field hashes with the multiplier 1000003, in the order report,
        // sessionId, reportFile, which is the same order equals compares them.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }
}
