/*
 * Top-level predicates that classify a throwable by the exception types in its cause chain, plus
 * helpers that read network state from a ConnectivityManager. Most of them delegate to isClassOf.
 * The JvmName fixes the Java facade class name to ErrorResolverKt.
 */
@file:JvmName("ErrorResolverKt")

package com.oblera.domain.messaging.ui.errors

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.exceptions.BlockUserException
import com.oblera.domain.messaging.exceptions.DeleteConversationException
import com.oblera.domain.messaging.exceptions.LoginRequiredException
import com.oblera.domain.messaging.exceptions.ServerException
import com.oblera.domain.messaging.exceptions.UnblockUserException
import com.oblera.domain.messaging.utils.isNotNull
import retrofit2.HttpException
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

fun isBlockingError(e: Throwable) = isClassOf(e, BlockUserException::class.java)

// Walks the cause chain looking for an instance of the given class
fun isClassOf(e: Throwable, c: Class<*>): Boolean {
    var throwable: Throwable? = e
    while (throwable.isNotNull()) {
        if (c.isInstance(throwable)) return true
        throwable = throwable?.cause
    }
    return false
}

/**
 * A ServerException anywhere in the chain is treated as a connectivity problem.
 */
fun isConnectivityError(throwable: Throwable) = isClassOf(throwable, ServerException::class.java)

fun isDeletingError(throwable: Throwable) = isClassOf(throwable, DeleteConversationException::class.java)

@SuppressLint("MissingPermission")
fun isOffline(manager: ConnectivityManager?): Boolean = !manager.isOnline()

/**
 * Online only when the active network exists and reports connected or connecting; a missing
 * manager or no active network gives false.
 */
fun ConnectivityManager?.isOnline(): Boolean = this@isOnline?.activeNetworkInfo?.isConnectedOrConnecting ?: false

fun isUnblockingError(e: Throwable) = isClassOf(e, UnblockUserException::class.java)

/**
 * Calls Throwable.isLoginError on each link of the chain. That way an HttpException nested as a
 * cause is also checked for its status code, not just the outer exception.
 */
fun MessagingException.isLoginError(): Boolean {
    var throwable: Throwable? = this
    while (throwable.isNotNull()) {
        if (throwable!!.isLoginError()) return true
        throwable = throwable.cause
    }
    return false
}

/**
 * A login error is a LoginRequiredException anywhere in the chain, or an HttpException carrying
 * 401 or 403.
 */
fun Throwable.isLoginError() = isClassOf(this, LoginRequiredException::class.java)
        || (this is HttpException && (code() == HTTP_UNAUTHORIZED || code() == HTTP_FORBIDDEN))
