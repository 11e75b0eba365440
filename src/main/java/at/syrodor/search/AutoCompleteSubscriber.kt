/*
 * Runs the autocomplete request synchronously on subscription, emitting its one result array and
 * then completing.
 */
package at.syrodor.search

import app.core.network.usecases.search.AutoCompleteRequest
import app.core.network.usecases.search.AutoCompleteUseCase
import at.syrodor.network_usecases.search.AutoCompleteItem
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class AutoCompleteSubscriber(private val url: String, private val query: String) : ObservableOnSubscribe<Array<AutoCompleteItem>> {
    override fun subscribe(e: ObservableEmitter<Array<AutoCompleteItem>>) {
        // An exception thrown here is caught by Observable.create and delivered to the
        // subscriber's error callback.
        val autoCompletion = AutoCompleteUseCase(AutoCompleteRequest(url, query)).execute()
        e.onNext(autoCompletion)
        e.onComplete()
    }
}
