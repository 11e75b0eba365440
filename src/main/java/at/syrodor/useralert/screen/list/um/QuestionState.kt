/*
 * Parcelable question whose single case carries the alert to delete, which may be null.
 */
package at.syrodor.useralert.screen.list.um

import at.syrodor.Question
import at.syrodor.useralert.model.UserAlert
import kotlinx.android.parcel.Parcelize

sealed class QuestionState : Question {
    @Parcelize
    class AskForDeleteAlert(val alert: UserAlert?) : QuestionState()
}
