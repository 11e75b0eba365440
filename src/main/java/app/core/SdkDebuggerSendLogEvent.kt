/*
 * Event that wraps an untyped list of logs for the SDK debugger.
 */
package app.core

data class SdkDebuggerSendLogEvent(val logs: ArrayList<*>)
