package at.syrodor.whlog

/**
 * The level that a log entry is passed on to the crash reports with.
 */
enum class LogLevel {
    INFO,
    WARNING,
    ERROR,
}
