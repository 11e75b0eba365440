/*
 * Turns a throwable into its printed stack trace and writes messages to the Android log, splitting
 * long ones so that no single call carries 4000 or more characters.
 */
package com.welredor.android.common

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

internal fun throwableToString(throwable: Throwable) = throwable.getStackTraceString()

internal fun logMessage(tag: String, level: Int, message: String) {
  logChunked(tag, level, message)
}

internal fun Throwable.getStackTraceString(): String {
  val sw = StringWriter(256)
  val pw = PrintWriter(sw, false)
  printStackTrace(pw)
  pw.flush()
  return sw.toString()
}

/**
 * For example, a 9000-character single-line message becomes three entries of 4000, 4000 and 1000
 * characters, while a 3999-character message goes out as one entry.
 */
internal fun logChunked(tag: String, level: Int, message: String) {
  if (message.length < 4000) {
    // ASSERT is sent through Log.wtf instead of Log.println, both here and in the chunked path.
    if (level == Log.ASSERT) {
      Log.wtf(tag, message)
    } else {
      Log.println(level, tag, message)
    }
    return
  }

  // Split by line, then ensure each line can fit into Log's maximum length.
  message.lineSequence()
    .flatMap { line ->
      line.chunkedSequence(4000)
    }
    .forEach {
      if (level == Log.ASSERT) {
        Log.wtf(tag, it)
      } else {
        Log.println(level, tag, it)
      }
    }
}
