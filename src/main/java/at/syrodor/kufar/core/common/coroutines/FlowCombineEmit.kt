package at.syrodor.kufar.core.common.coroutines

import b30.l
import kotlinx.coroutines.flow.FlowCollector

// transforms the seven latest values and emits the result
private suspend fun FlowCollector<Any?>.combineAndEmit(
	vararg flows: Any?,
	transform: l,
) {
	// Only the first seven flows are read, so fewer than seven values would fail.
	emit(transform(flows[0], flows[1], flows[2], flows[3], flows[4], flows[5], flows[6]))
}
