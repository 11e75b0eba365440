/*
 * Routes leveled Logger calls to the Android log under one of two tags and filters them against a
 * shared, mutable minimum level. Calls tagged "Welredor" also pass when the platform reports that
 * tag as loggable, while "Welredor-Internal" calls obey minLevel only. Messages are lambdas and
 * are only evaluated once a call passes the filter.
 */
package com.welredor.android.common

import android.util.Log
import arrow.core.getOrElse
import arrow.core.toOption

internal object LoggerImpl : Logger {

  /**
   * Defaults to ERROR, so warn, debug and internal calls are dropped unless this is lowered, or,
   * for the public tag only, unless Log.isLoggable allows them.
   */
  @JvmField
  var minLevel: Int = Log.ERROR

  override fun warn(throwable: Throwable?, message: () -> String) {
    log("Welredor", Log.WARN, message, throwable)
  }

  override fun internalDebug(throwable: Throwable?, message: () -> String) {
    log("Welredor-Internal", Log.DEBUG, message, throwable)
  }

  override fun internalVerbose(throwable: Throwable?, message: () -> String) {
    log("Welredor-Internal", Log.VERBOSE, message, throwable)
  }

  override fun error(throwable: Throwable?, message: () -> String) {
    log("Welredor", Log.ERROR, message, throwable)
  }

  override fun debug(throwable: Throwable?, message: () -> String) {
    log("Welredor", Log.DEBUG, message, throwable)
  }

  fun log(tag: String, level: Int, message: () -> String, throwable: Throwable?) {
    when (tag) {
      "Welredor" -> if (level < minLevel && !Log.isLoggable(tag, level)) {
        return // Desired level too low, and no config override.
      }
      "Welredor-Internal" -> if (level < minLevel) {
        return // Desired level too low.
      }
    }

    logMessage(
      tag,
      level,
      throwable.toOption()
        .map { "${message()}\n${throwableToString(it)}" }
        .getOrElse { message() }
    )
  }

  fun setMinLevel(level: Int) {
    minLevel = level
  }
}
