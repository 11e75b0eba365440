/*
 * Wraps a FlagsEvent so it can travel as an SdkEvent.
 */
package app.core

import unnamed.FlagsEvent

data class FeatureFlags(val event: FlagsEvent) : SdkEvent()
