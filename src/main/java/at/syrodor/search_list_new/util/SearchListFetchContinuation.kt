/*
 * Resumes a suspended SearchListFilterSearchSource.fetch call, saving the resume value in result,
 * setting label's top bit and calling fetch again with null pageUrl and currentGeolocation.
 */
package at.syrodor.search_list_new.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class SearchListFetchContinuation(
	private val owner: SearchListFilterSearchSource,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var result: Any? = null
	var label: Int = 0

	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		label = label or Int.MIN_VALUE
		return owner.fetch(pageUrl = null, currentGeolocation = null, this)
	}
}
