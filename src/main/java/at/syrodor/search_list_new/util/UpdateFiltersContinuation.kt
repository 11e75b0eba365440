/*
 * Resumes a suspended updateFilters call on the given FilterActionDelegate, re-entering it with
 * null filterOutputModel, appliedFilters and isCleared and false for shallSubmit after storing the
 * resume value.
 */
package at.syrodor.search_list_new.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class UpdateFiltersContinuation(
	private val owner: FilterActionDelegate,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var result: Any? = null
	var label: Int = 0

	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		label = label or Int.MIN_VALUE
		return owner.updateFilters(
			filterOutputModel = null,
			shallSubmit = false,
			appliedFilters = null,
			isCleared = null,
			this
		)
	}
}
