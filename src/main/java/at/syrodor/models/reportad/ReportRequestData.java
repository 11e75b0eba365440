/*
 * Immutable pairing of a URL string with a Report, compared by value: equals, hashCode and
 * toString all derive from both fields.
 */
package at.syrodor.models.reportad;

import kotlin.jvm.internal.Intrinsics;

public final class ReportRequestData {

    private final String url;
    private final Report report;

    public ReportRequestData(String url, Report report) {
        this.url = url;
        this.report = report;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportRequestData)) {
            return false;
        }
        ReportRequestData reportRequestData = (ReportRequestData) other;
        return Intrinsics.areEqual(this.url, reportRequestData.url) && Intrinsics.areEqual(this.report, reportRequestData.report);
    }

    public final Report getReport() {
        return this.report;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        // Needs both fields non-null, unlike equals, which uses a null-tolerant comparison; for
        // example a url hash of 2 and a report hash of 5 give 5 + 2 * 31 = 67.
        return this.report.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReportRequestData(url=" + this.url + ", report=" + this.report + ")";
    }
}
