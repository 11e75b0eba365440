/*
 * Wraps a ScriptApi so its getNativeStateSyncJson call can be passed around as a plain
 * String-to-Single function value.
 */
package com.welredor.android.di

import com.welredor.android.engine.api.ScriptApi

private class NativeStateSyncJsonFunctionReference(private val receiver: ScriptApi) : (String) -> io.reactivex.Single<String> {

    override fun invoke(p1: String): io.reactivex.Single<String> = receiver.getNativeStateSyncJson(p1)
}
