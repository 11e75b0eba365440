/*
 * A marker exception with no message, which makeApiCall maps to the offline error.
 */
package at.syrodor.network_core.error

class OfflineException : Exception()
