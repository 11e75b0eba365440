/*
 * The seven status values that a LoggerItem records as loadStatus.
 */
package at.syrodor.models.debug

enum class LoadStatus {
    LOADED,
    FAILED,
    TAKEN,
    SHOWN,
    EXPIRED,
    REVOLVER_PULL,
    DEBUG_INFO,
}
