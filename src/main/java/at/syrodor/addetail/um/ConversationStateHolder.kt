/*
 * Holds up to two question states that a restore can resume from, parcelled through @Parcelize.
 * entryPoint picks the resume point, with USER_NAME taking precedence if both are set, and
 * isNotEmpty reports whether either slot is filled.
 */
package at.syrodor.addetail.um

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConversationStateHolder(
    val askForUserName: ConversationState.AskForUserName? = null,
    val askDeclarationOfConsentConfirmation: ConversationState.AskDeclarationOfConsentConfirmation? = null,
) : Parcelable {

    enum class EntryPoint {
        USER_NAME,
        DECLARATION_OF_CONSENT,
    }

    /**
     * Throws when both slots are null, so callers should check isNotEmpty first.
     */
    fun entryPoint() = when {
        askForUserName != null -> EntryPoint.USER_NAME
        askDeclarationOfConsentConfirmation != null -> EntryPoint.DECLARATION_OF_CONSENT
        else -> throw IllegalStateException("This RestoreHolder is not valid. $this")
    }

    val isNotEmpty: Boolean
        get() = listOf(askForUserName, askDeclarationOfConsentConfirmation).any { it != null }
}
