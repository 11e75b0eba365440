/*
 * When called, runs welredor.disposables.a() for the CloseAction that CloseAction hands to
 * Completable.fromCallable.
 */
package com.welredor.android

import java.util.concurrent.Callable

internal class CloseCallable(private val closeAction: CloseAction) : Callable<Unit> {
    override fun call() {
        closeAction.welredor.disposables.a()
    }
}
