/*
 * Immutable value carrying one backend UUID string; equality and hashing use that string.
 */
package unnamed

data class CvProfileModel(val backendUuid: String)
