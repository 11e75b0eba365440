/*
 * Passes each log call to every LogWorker in the list, always with a null tag. Each worker does
 * its own filtering: the default log and info methods check isEnabled for their level before
 * calling write, so a worker only has to implement those two.
 */
package com.fenlelia.trust.common.core.util.logger

class TrustLogger(val logWorkers: List<LogWorker>) {

    fun log(msg: String, extras: Map<String, String> = emptyMap(), e: Throwable? = null) {
        logWorkers.forEach { it.log(null, msg, extras, e) }
    }

    fun info(msg: String) {
        logWorkers.forEach { it.info(null, msg, emptyMap(), null) }
    }

    enum class Level {
        INFO, WARN, ERROR
    }


    interface LogWorker {
        /**
         * Writes at ERROR level, so messages sent through TrustLogger.log are recorded as errors.
         */
        fun log(tag: String?, msg: String, extras: Map<String, String>?, th: Throwable?) {
            if (isEnabled(Level.ERROR)) {
                write(Level.ERROR, tag, msg, extras, th)

            }
        }

        fun info(tag: String?, msg: String, extras: Map<String, String>?, th: Throwable?) {
            if (isEnabled(Level.INFO)) {
                write(Level.INFO, tag, msg, extras, th)

            }
        }

        fun isEnabled(level: Level): Boolean
        fun write(
            level: Level,
            tag: String?,
            msg: String,
            extras: Map<String, String>?,
            th: Throwable?
        )
    }
}
