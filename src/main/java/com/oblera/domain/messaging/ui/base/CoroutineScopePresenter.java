/*
 * Presenter that is also a coroutine scope on the main dispatcher, bound to one job created with
 * the instance; terminate runs the Presenter default, then cancels that job, stopping its
 * coroutines and cancelling any launched later.
 */
package com.oblera.domain.messaging.ui.base;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public abstract class CoroutineScopePresenter<T extends Presenter.Ui> implements Presenter<T>, CoroutineScope {

    private final CompletableJob job = JobKt.Job(null);

    @Override
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain().plus(job);
    }

    @Override
    public void terminate() {
        Presenter.super.terminate();
        job.cancel((CancellationException) null);
    }
}
