/*
 * Sealed parcelable base type for entries recorded in back-stack history.
 */
package at.syrodor.multistackscreenflow.backstack.history

import android.os.Parcelable

sealed class History : Parcelable
