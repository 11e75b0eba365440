/*
 * Turns a fetched user profile into trust signals and publishes them as a success state.
 * publishSignals requests the profile with the user id and the app name, derives display strings
 * for last activity, seller transactions, rating and reply time, and calls updateState. fetchData
 * calls load().
 */
package at.syrodor.trust.ucm

import at.syrodor.R
import at.syrodor.convenience.platform.getStringResource
import at.syrodor.network_usecasemodels.base.UseCaseModel
import at.syrodor.trust.TrustSignals
import java.util.Date
import trustprofile.ProfileRequest

class TrustUserProfileStateUseCaseModel {

    suspend fun fetchData() {
        load()
    }

    // Loads the user profile and publishes its trust signals as a success state
    private suspend fun publishSignals() {
        // userId!! throws if no user id is set, so this must run only after one is assigned.
        val profileRequest = ProfileRequest(userId!!, getContext().getStringResource(R.string.app_name))
        val profile = this.profileService.value.getProfile(profileRequest)
        val context = getContext()

        val lastSeen = profile.presence?.lastSeen
        val lastActiveStr = lastSeen?.let { TrustSignals.formatTimeSince(Date(), it, context) }

        // Only the first badge of type paylivery-seller counts; without one, transactionsStr stays
        // null.
        val purchases = profile.badges
            ?.find { it.type == "paylivery-seller" }
            ?.count
        val transactionsStr = purchases?.let { 
            context.resources.getQuantityString(R.plurals.label_transactions, it, it.toString()) 
        }

        val feedbackCount = profile.reputation?.feedback?.count
        val ratingAvg = profile.reputation?.feedback?.average
        // Unlike the other fields, averageRatingStr is computed even when ratingAvg is null.
        val averageRatingStr = TrustSignals.stringValueTo1DecimalPlace(TrustSignals.ratingValue(ratingAvg))

        val replyTimeStr = profile.communication?.replyTime

        val signals = TrustSignals(
            replyTime = replyTimeStr,
            lastActive = lastActiveStr,
            transactions = transactionsStr,
            feedbackCount = feedbackCount,
            averageRating = averageRatingStr
        )

        this.updateState(UseCaseModel.Success(signals.toTrustSignalsModel()))
    }
}
