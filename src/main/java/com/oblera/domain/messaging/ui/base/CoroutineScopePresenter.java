package com.oblera.domain.messaging.ui.base;

import kotlin.coroutines.CoroutineContext;

import p.a.j0;
import p.a.s1;
import p.a.v1;
import p.a.w0;
import p.a.x;

/**
 * Presenter that is also a coroutine scope; every coroutine launched in it is cancelled on
 * terminate.
 */
public abstract class CoroutineScopePresenter<T extends Presenter.Ui> implements Presenter<T>, j0 {

    private final x job = v1.b(null, 1, null);

    @Override
    public CoroutineContext getCoroutineContext() {
        // Coroutines run on the main dispatcher and are children of this presenter's job.
        return w0.c().plus(job);
    }

    @Override
    public void terminate() {
        Presenter.DefaultImpls.terminate(this);
        // Cancelling the job here stops all pending coroutines once the presenter ends.
        s1.a.a(job, null, 1, null);
    }
}
