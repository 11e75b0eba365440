/*
 * Resumes a suspended onFilterUpdateReceived call on the given FilterActionDelegate, passing null
 * for filterOutputModel and storeFilters and false for trackTabLayoutClick, so this continuation
 * is its only source of earlier values.
 */
package at.syrodor.search_list_new.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class FilterUpdateReceivedContinuation(
	private val owner: FilterActionDelegate,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var result: Any? = null
	var label: Int = 0

	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		label = label or Int.MIN_VALUE
		return owner.onFilterUpdateReceived(
			filterOutputModel = null,
			trackTabLayoutClick = false,
			storeFilters = null,
			this
		)
	}
}
