/*
 * Resumes the one-argument onKeywordFilterReceived overload by storing the resume value in result,
 * marking label's top bit and calling it again with a null filterMap.
 */
package at.syrodor.search_list_new.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class KeywordFilterReceivedContinuation(
	private val owner: FilterActionDelegate,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var result: Any? = null
	var label: Int = 0

	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		label = label or Int.MIN_VALUE
		return owner.onKeywordFilterReceived(filterMap = null, this)
	}
}
