package com.oblera.domain.messaging.ui.base

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.ui.base.error.DefaultErrorFactory
import com.oblera.domain.messaging.ui.base.error.ErrorFactory
import com.oblera.domain.messaging.ui.base.error.UiError
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Executor to process Observable UseCase operations.
 */
private fun <T : Presenter.Ui> Presenter<T>.observableExecutor(): ObservableExecutor = ObservableExecutor.create(this.compositeDisposable, SchedulersTransformer(this.executionContext), notifyError())

/**
 * Executor to process Single UseCase operations.
 */
private fun <T : Presenter.Ui> Presenter<T>.singleExecutor(): SingleExecutor = SingleExecutor(SchedulersTransformer(this.executionContext), { t: Throwable -> notifyError().accept(t) }, this.compositeDisposable)

//Clear

/**
 * Helper method that clears the CompositeDisposable, SingleExecutor pending task and ObservableExecutor pending tasks.
 */
fun <T : Presenter.Ui> Presenter<T>.clearPendingSubscriptions() {
    // The composite is cleared first; a fresh SingleExecutor and ObservableExecutor are built on
    // each call, so their clear() acts on new instances sharing this compositeDisposable.
    this.compositeDisposable.clear()
    this.singleExecutor().clear()
    this.observableExecutor().clear()
}

//region - executeUseCase or executeUseCaseK extension functions

/**
 * Executes the received Observable use case, notifying onNext consumer when succeeds and handling errors with notifyError().
 * The resulting Disposable is added to the Presenter's compositeDisposable.
 *
 * This executeUseCase subscribes on the executionContext subscribeScheduler and operates on the executionContext observeScheduler.
 *
 * @see executionContext
 *
 * @param useCase The use case that must be passed for execution.
 * @param onNext Consumer for each emitted item.
 * @return A Disposable for further management.
 */
fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(useCase: Observable<O>, onNext: Consumer<O>): Disposable = executeUseCase(useCase, onNext, this.notifyError())

/**
 * Kotlin Compatible executeUseCase call that wraps the onNext lambda inside a Consumer.
 *
 * Executes the received Flowable use case, notifying onNext consumer when succeeds and handling errors with notifyError().
 * The resulting Disposable is added to the Presenter's compositeDisposable.
 *
 * This executeUseCase subscribes on the executionContext subscribeScheduler and operates on the executionContext observeScheduler.
 *
 * @see executionContext
 *
 * @param useCase The use case that must be passed for execution.
 * @param onNext Kotlin function for each emitted item.
 * @return A Disposable for further management.
 */
fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCaseK(useCase: Flowable<O>, onNext: (O) -> Unit): Disposable = executeUseCase(useCase, Consumer { onNext(it) }, this.notifyError())

// endregion

//region - executeUseCase Observable
// region - Observable simple onError notifier

/**
 * Executes the received useCase, notifying errors to the Ui.
 * The resulting Disposable is added to the Presenter's compositeDisposable.
 *
 *
 * This executeUseCase subscribes on the executionContext subscribeScheduler and operates on the executionContext observeScheduler.
 *
 *
 *
 * @param useCase The use case that must be passed for execution.
 * @param onNext Kotlin compatible Consumer to handle observed operation.
 * @return - A disposable in case of further management.
 */
inline fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(useCase: Observable<O>, crossinline onNext: (O) -> Unit): Disposable {
    return executeUseCase(useCase, Consumer { onNext(it) })
}

/**
 * Executes the received useCase, notifying errors to the Ui.
 * The resulting Disposable is added to the Presenter's compositeDisposable.
 *
 *
 * This executeUseCase subscribes on the executionContext subscribeScheduler and operates on the executionContext observeScheduler.
 *
 *
 *
 * @param useCase The use case that must be passed for execution.
 * @param O The type of the Maybe.
 * @param onNext Consumer to handle observed operation.
 * @return - A disposable in case of further management.
 */
fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(useCase: Maybe<O>, onNext: Consumer<O>): Disposable {
    // The Maybe variant is written with short operator names but follows the same order as the
    // Observable one: observe scheduler, subscribe scheduler, then subscribe with notifyError() as
    // the error handler.
    val disposable = useCase
            .observeOn(this.executionContext.observeScheduler)
            .subscribeOn(this.executionContext.subscribeScheduler)
            .subscribe(onNext, notifyError())
    // Tracking the disposable lets clearPendingSubscriptions() cancel it; the same disposable is
    // returned so a caller can also dispose it early on its own.
    this.addToCompositeDisposable(disposable)
    return disposable
}

/**
 * Executes the received useCase with the given onNext and onError consumers.
 * The resulting Disposable is added to the Presenter's compositeDisposable.
 *
 *
 * This executeUseCase subscribes on the executionContext subscribeScheduler and operates on the executionContext observeScheduler.
 *
 *
 *
 * @param useCase The use case that must be passed for execution.
 * @param O The type of the Observable.
 * @param onNext Consumer to handle observed operation.
 * @param onError Consumer callback in case of an error happening.
 * @return - A disposable in case of further management.
 */
fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(useCase: Observable<O>, onNext: Consumer<O>, onError: Consumer<Throwable>): Disposable {
    // observeOn and subscribeOn can be written in either order here: subscribeOn affects the
    // upstream subscription wherever it appears, while observeOn moves the callbacks onto the
    // observe scheduler.
    val disposable = useCase
            .observeOn(this.executionContext.observeScheduler)
            .subscribeOn(this.executionContext.subscribeScheduler)
            .subscribe(onNext, onError)
    this.addToCompositeDisposable(disposable)
    return disposable
}

/**
 * Executes the received useCase with the given onNext, onError and onComplete callbacks.
 * The resulting Disposable is added to the Presenter's compositeDisposable.
 *
 * This executeUseCase subscribes on the executionContext subscribeScheduler and operates on the executionContext observeScheduler.
 *
 * @param useCase The use case that must be passed for execution.
 * @param O The type of the Observable.
 * @param onNext Consumer to handle observed operation.
 * @param onError Consumer callback in case of an error happening.
 * @param onComplete Action run when the Observable completes.
 * @return - A disposable in case of further management.
 */
fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(useCase: Observable<O>, onNext: Consumer<O>, onError: Consumer<Throwable>, onComplete: io.reactivex.functions.Action): Disposable {
    // Same as the two-callback version, plus onComplete, which runs on the observe scheduler after
    // the last onNext when the Observable ends without error.
    val disposable = useCase
            .observeOn(this.executionContext.observeScheduler)
            .subscribeOn(this.executionContext.subscribeScheduler)
            .subscribe(onNext, onError, onComplete)
    this.addToCompositeDisposable(disposable)
    return disposable
}

/**
 * Kotlin Compatible executeUseCase call that wraps the onNext lambda inside a Consumer.
 *
 * Executes the received Maybe use case, notifying onNext consumer when succeeds and handling errors with notifyError().
 * The resulting Disposable is added to the Presenter's compositeDisposable.
 *
 * This executeUseCase subscribes on the executionContext subscribeScheduler and operates on the executionContext observeScheduler.
 *
 * @see executionContext
 *
 * @param useCase The use case that must be passed for execution.
 * @param onNext Kotlin function for the emitted item.
 * @return A Disposable for further management.
 */
inline fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(useCase: Maybe<O>, crossinline onNext: (O) -> Unit): Disposable = executeUseCase(useCase, Consumer { onNext(it) })

/**
 * Kotlin Compatible executeUseCase call that wraps the onNext and onError lambdas inside Consumers.
 *
 * Executes the received Maybe use case, notifying onNext when succeeds and handling errors with onError.
 * The resulting Disposable is added to the Presenter's compositeDisposable.
 *
 * This executeUseCase subscribes on the executionContext subscribeScheduler and operates on the executionContext observeScheduler.
 *
 * @see executionContext
 *
 * @param useCase The use case that must be passed for execution.
 * @param onNext Kotlin function for the emitted item.
 * @param onError Kotlin function for an error during execution.
 * @return A Disposable for further management.
 */
inline fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(useCase: Maybe<O>, crossinline onNext: (O) -> Unit, crossinline onError: (Throwable) -> Unit):
        Disposable {
    // The lambdas are wrapped in Consumers here because they are crossinline and captured inside
    // objects that outlive this inline call.
    val disposable = useCase
            .observeOn(this.executionContext.observeScheduler)
            .subscribeOn(this.executionContext.subscribeScheduler)
            .subscribe(Consumer<O> { onNext(it) }, Consumer<Throwable> { onError(it) })
    this.addToCompositeDisposable(disposable)
    return disposable
}
// endregion

// region - Observable Executor usage

/**
 * Executes an Observable with the framework's [ObservableExecutor]
 *
 * @param parameters Builder of the parameters of execution. Should contain the use case to be executed.
 * @return A Disposable for further management.
 */
fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(parameters: ObservableExecutor.Parameters.Builder<O>): Disposable = this.observableExecutor().execute(parameters)

/**
 * Executes an Observable with the framework's [ObservableExecutor]
 *
 * @param useCase The Observable use case to be executed.
 * @param O Type of the wrapped observable.
 * @return A Disposable for further management.
 */
fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(useCase: Observable<O>): Disposable = this.observableExecutor().execute(useCase)

/**
 * Executes an Observable with onNext and onError callbacks
 *
 * @param useCase The Observable use case to be executed.
 * @param O Type of the wrapped observable.
 * @param onNext Kotlin Consumer for handling the Observable result.
 * @param onError Kotlin Consumer for handling an error during Observable execution.
 * @return A Disposable for further management.
 */
inline fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(useCase: Observable<O>, crossinline onNext: (O) -> Unit, crossinline onError: (Throwable) -> Unit): Disposable {
    return executeUseCase(useCase, Consumer { onNext(it) }, Consumer { onError(it) })
}
// endregion
//endregion

//region - executeUseCase Single

//region - Parameters for use of SingleExecutor
/**
 * Sugar for executing a Single and handle its result.
 * Execute the use case and handle result through the Parameters.
 *
 * @param parameters The parameters holding the Single to be executed and it's handlers.
 * @param O The type of data handled by the Single
 * @return The Disposable for further control of the Single invocation.
 */
fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(parameters: SingleExecutor.Parameters<O>): Disposable = this.singleExecutor().execute(parameters)

/**
 * Sugar for executing a Single with a SingleExecutor built from this Presenter.
 *
 * The Single is subscribed and observed on the schedulers of the Presenter's executionContext.
 *
 * @param single The Single to execute.
 **/
fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(single: Single<O>): Disposable = this.singleExecutor().execute(single)

/**
 * Simpler Sugar for executing a Single for Kotlin clients, with a SingleExecutor built from this Presenter.
 *
 * Executes a Single with the framework's [SingleExecutor], handling the success of the operation through the provided kotlin Lambda/Function.
 *
 *
 * The Single is subscribed and observed on the schedulers of the Presenter's executionContext.
 *
 * @param single The Single to subscribe and execute.
 * @param onNext What to do on the operation's success
 * @param O The type of data elicited through the resulting Single.
 **/
fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(single: Single<O>, onNext: (O) -> Unit): Disposable = this.singleExecutor().execute(SingleExecutor.paramBuilderK(single, onNext))

/**
 * Kotlin friendly Sugar for executing a Single, with a SingleExecutor built from this Presenter.
 *
 * Executes a Single with the framework's [SingleExecutor], handling the success of the operation through the provided kotlin Lambda/Function.
 * The operations's failure will be handled by the onError kotlin lambda.
 *
 * The Single is subscribed and observed on the schedulers of the Presenter's executionContext.
 *
 * @param single The Single to subscribe and execute.
 * @param onNext What to do on the operation's success
 * @param onError What to do on the operation's failure
 * @param O The type of data elicited through the resulting Single.
 **/
fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(single: Single<O>, onNext: (O) -> Unit, onError: (Throwable) -> Unit): Disposable = this.singleExecutor().execute(SingleExecutor.paramBuilderK(single, onNext, onError))
//endregion

/**
 * Executes a Completable, handling the success of the operation through the provided kotlin Lambda/Function.
 * The operations's failure will be handled by the crossinline kotlin lambda.
 *
 * The Completable is subscribed and observed on the schedulers of the Presenter's executionContext.
 *
 * @param onComplete What to do on the operation's success
 **/
inline fun <T : Presenter.Ui> Presenter<T>.executeUseCase(useCase: io.reactivex.Completable, crossinline onComplete: () -> Unit, crossinline onError: (Throwable) -> Unit):
        Disposable {
    // Adapts the Kotlin lambdas to an Action and a Consumer and delegates, so the Completable
    // follows the same scheduling and tracking path.
    return this.executeUseCase(useCase, io.reactivex.functions.Action { onComplete() }, Consumer { onError(it) });
}


/**
 * Executes a Completable, handling the success of the operation through the provided Action.
 * The operations's failure will be handled by the onError Consumer.
 *
 * The Completable is subscribed and observed on the schedulers of the Presenter's executionContext.
 *
 * @param onComplete What to do on the operation's success
 **/
fun <T : Presenter.Ui> Presenter<T>.executeUseCase(useCase: io.reactivex.Completable, onComplete: io.reactivex.functions.Action, onError: Consumer<Throwable>): Disposable {
    // Completable variant: observe scheduler, then subscribe scheduler, then subscribe with the
    // completion action and error consumer.
    val disposable = useCase
            .observeOn(this.executionContext.observeScheduler)
            .subscribeOn(this.executionContext.subscribeScheduler)
            .subscribe(onComplete, onError)
    addToCompositeDisposable(disposable)
    return disposable
}

//endregion

//region - executeUseCase Flowable
/**
 * Executes a Flowable with an onNext callback. onError is handled by notifyError().
 *
 *
 * The Flowable is subscribed and observed on the schedulers of the Presenter's executionContext.
 *
 * @param useCase Flowable to execute.
 * @param onNext Consumer for treating the result data.
 * @param O the type of the flowable. Must match the Consumer
 */
fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(useCase: Flowable<O>, onNext: Consumer<O>): Disposable {
    // Errors without a handler of their own go through notifyError(), which logs them and shows a
    // generic error on the Ui.
    return this.executeUseCase(useCase, onNext, this.notifyError())
}


/**
 * Executes a Flowable with onNext and onError callbacks
 *
 * The Flowable is subscribed and observed on the schedulers of the Presenter's executionContext.
 *
 * @param useCase Flowable to execute.
 * @param onNext Consumer for treating the result data.
 * @param onError Consumer for reacting to an error during execution.
 * @param O the type of the flowable. Must match the Consumer
 */
fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(useCase: Flowable<O>, onNext: Consumer<O>, onError: Consumer<Throwable>): Disposable {
    // Flowable variant written with short operator names, following the same observe, subscribe,
    // subscribe-with-handlers order as the Observable versions.
    val disposable = useCase
            .observeOn(this.executionContext.observeScheduler)
            .subscribeOn(this.executionContext.subscribeScheduler)
            .subscribe(onNext, onError)
    this.addToCompositeDisposable(disposable)
    return disposable
}

/**
 * Executes a Flowable with onNext and onError callbacks
 *
 * The Flowable is subscribed and observed on the schedulers of the Presenter's executionContext.
 *
 * @param useCase Flowable to execute.
 * @param onNext Consumer for treating the result data.
 * @param onError Consumer for reacting to an error during execution.
 * @param O the type of the flowable. Must match the Consumer
 */
inline fun <T : Presenter.Ui, O : Any> Presenter<T>.executeUseCase(useCase: Flowable<O>, crossinline onNext: (O) -> Unit, crossinline onError: (Throwable) -> Unit): Disposable {
    return this.executeUseCase(useCase, Consumer { onNext(it) }, Consumer { onError(it) })
}

//endregion

//region - addToCompositeDisposable extension

/**
 * Simple extension to add a Disposable to the Presenter's compositeDisposable.
 *
 * @param disposable The disposable to be tracked.
 */
fun <T : Presenter.Ui> Presenter<T>.addToCompositeDisposable(disposable: Disposable?): Boolean? = disposable?.let { this.compositeDisposable.add(disposable) }
//endregion

//region - Error Mechanisms
/**
 * Rx onError consumer that logs the error and shows it on the Ui unless consumeError() consumes it.
 *
 * @return A Consumer notifying the error to the Ui.
 */
private fun <T : Presenter.Ui> Presenter<T>.notifyError(): Consumer<Throwable> {
    // Each call returns a new Consumer; it reads this.ui when an error arrives, not when the
    // consumer is built.
    return Consumer { t ->
        Timber.tag("MESSAGING_TAG").e(t, "showErrorInternal: ")
        // The error factory is created anew for every error, since errorFactory() calls
        // DefaultErrorFactory.create() each time.
        val uiError = this.errorFactory().create(t)
        // consumeError() always returns false, so every error reaches showGenericError.
        if (consumeError(uiError).not()) this.ui.showGenericError(uiError)
    }
}

/**
 * Empty Stub
 *
 * @param error The specific error that happened.
 * @return Always false, so the error is never consumed.
 */
private fun <T : Presenter.Ui> Presenter<T>.consumeError(error: UiError): Boolean {
    // Returning true here would stop the error from reaching the Ui after logging.
    return false
}

private fun <T : Presenter.Ui> Presenter<T>.errorFactory(): ErrorFactory = DefaultErrorFactory.create()
//endregion
