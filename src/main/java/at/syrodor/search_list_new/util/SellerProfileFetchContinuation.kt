/*
 * Resumes a suspended SellerProfileFilterSearchSource.fetch call; it records the resume value,
 * sets the top bit of label and re-enters fetch with null searchUrl and currentGeolocation.
 */
package at.syrodor.search_list_new.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class SellerProfileFetchContinuation(
	private val owner: SellerProfileFilterSearchSource,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var result: Any? = null
	var label: Int = 0

	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		label = label or Int.MIN_VALUE
		return owner.fetch(searchUrl = null, currentGeolocation = null, this)
	}
}
