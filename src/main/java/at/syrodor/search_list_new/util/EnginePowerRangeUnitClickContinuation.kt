/*
 * Resumes a suspended onEnginePowerRangeUnitClick call on the given FilterActionDelegate,
 * re-entering it with every value argument null after recording the resume value.
 */
package at.syrodor.search_list_new.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class EnginePowerRangeUnitClickContinuation(
	private val owner: FilterActionDelegate,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var result: Any? = null
	var label: Int = 0

	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		// Sets only the sign bit, so a label of 1 becomes -2147483647 while the low bits still
		// hold 1.
		label = label or Int.MIN_VALUE
		return owner.onEnginePowerRangeUnitClick(
			filterOutputModel = null,
			dataKey = null,
			storeFilters = null,
			triggerSearch = null,
			this
		)
	}
}
