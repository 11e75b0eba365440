/*
 * Pairs an optional message with the sendCopy flag for a job application submission.
 */
package unnamed

data class JobApplicationSubmissionInfo(val message: String?, val sendCopy: Boolean)
