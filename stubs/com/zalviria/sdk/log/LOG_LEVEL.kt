// Stand-in for the survey SDK's log levels (com.zalviria.sdk.log); see stubs/com/zalviria/sdk/SurveySdk.kt.
package com.zalviria.sdk.log

@Suppress("ClassName")
enum class LOG_LEVEL { NONE, ERROR, WARNING, INFO, DEBUG, VERBOSE }
