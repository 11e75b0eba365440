/*
 * Resumes a suspended onResetFilters call: the resume value goes into result, label keeps its step
 * bits with the top bit set, and filterOutputModel is passed as null.
 */
package at.syrodor.search_list_new.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class ResetFiltersContinuation(
	private val owner: FilterActionDelegate,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var result: Any? = null
	var label: Int = 0

	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		label = label or Int.MIN_VALUE
		return owner.onResetFilters(filterOutputModel = null, this)
	}
}
