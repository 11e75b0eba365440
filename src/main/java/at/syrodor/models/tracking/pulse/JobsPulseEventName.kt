/*
 * Each key is the member name that getJobsEvent looks up in the events JSON.
 */
package at.syrodor.models.tracking.pulse

public enum class JobsPulseEventName(
    public val key: String
) {
    AD_DETAIL_VIEWED("adDetailViewed"),
    JOB_APPLICATION_SENT("jobApplicationSent")
    ;
}
