/*
 * A Parcelable operation that edits a BackStackUpdate and may return activity intents, none by
 * default.
 */
package at.syrodor.multistackscreenflow

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.core.screenflow.BackStackUpdate

interface StackModifier : Parcelable {

    fun getStartActivitiesIntents(context: Context): Array<Intent> = emptyArray()

    fun modifyBackStack(backStack: BackStackUpdate)
}
