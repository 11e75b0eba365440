/*
 * Listens for conversation requests and, for each one, loads the conversation and its partner,
 * asks the listener for a trust-signals config, then pushes each signal from the given
 * TrustSignals into the view along with a show or hide decision. Each signal is shown only when
 * its config flag is on and the matching value is present. When the config is null, or fetching it
 * throws, the whole block is hidden and no other view setter runs. After a full update it marks
 * the signals as shown and sends one tracking event. Nothing happens until initialize is called,
 * which collects in the presenter's own coroutine scope.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.oblera.domain.messaging.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.utils.DateParser
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.oblera.domain.messaging.database.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import ia.ConversationTrackingEvent
import ja.BasePresenter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ou.Logging
import pa.MemberSinceStyle
import pa.TrustSignalsListener
import v.PartnerDataSource
import y2.ConversationDataSource

/**
 * A presenter to handle trust signals.
 * It tracks which trust signals are shown to the user.
 */
internal class TrustSignalsPresenter(
    coroutineContext: CoroutineContext,
    private val view: TrustSignalsView,
    private val contactInteractor: TrustSignalsListener,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val conversationModelSource: ConversationDataSource,
    private val partnerRepositoryProvider: PartnerDataSource,
    private val trackerManager: TrackerManager,
) : BasePresenter(coroutineContext) {
    /**
     * Each emitted request is handled inside onEach, and the same trustSignals argument is reused
     * for every request.
     */
    fun initialize(trustSignals: TrustSignals) {
        conversationRequestPublisher.requests()
            .onEach {
                // firstOrNull takes only the current value, or null if the flow completes empty,
                // instead of observing further changes.
                val conversationModel: ConversationModel? = conversationModelSource.getConversationModel(it).firstOrNull()

                // The partner lookup only runs when a conversation was found, and it is keyed by
                // that conversation's partnerId.
                val partnerModel: PartnerModel? = conversationModel?.let { cm ->
                    conversationModel.partnerId
                    partnerRepositoryProvider.repository.getPartner(cm.partnerId).firstOrNull()
                }

                // A missing conversation or partner drops this request without touching the view,
                // so whatever it showed before stays.
                if (conversationModel == null || partnerModel == null) return@onEach

                // Any failure other than cancellation becomes a null config, which hides the
                // trust-signals block below.
                val config = try {
                    contactInteractor.getTrustSignalsConfig(
                        itemId = conversationModel.itemId,
                        itemType = conversationModel.itemType,
                        conversationId = conversationModel.conversationServerId,
                        partnerId = partnerModel.userServerId,
                        categoryId = conversationModel.itemCategoryIds,
                        itemOwnerId = conversationModel.itemOwnerId,
                        itemOwnerType = conversationModel.itemOwnerType,
                    )
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the coroutine still stops when the presenter's
                    // scope is cancelled.
                    if (e is CancellationException) throw e

                    e.printStackTrace()
                    Logging.forest.tag("MESSAGING_TAG")
                        .e(e, "Exception providing TrustSignalsConfig")
                    null
                }

                // Inside this block, this is the config; visibility is set first from whether it
                // is non-null, and a null config ends processing here.
                with(config) {
                    val validTrustSignalsConfig = this.isNotNull()
                    view.setTrustSignalsVisible(validTrustSignalsConfig)

                    if (this != null) {
                        view.setName(
                            trustSignals.name,
                            this.showName && trustSignals.name.isNullOrEmpty().not(),
                        )

                        view.setAvatar(
                            url = trustSignals.avatarUrl,
                            shouldShow = this.showAvatar &&
                                trustSignals.avatarUrl.isNullOrEmpty().not(),
                        )

                        // The user counts as online only when the flag is set and the status
                        // equals "connected" ignoring case, so "CONNECTED" matches but "online"
                        // does not. The value is reused in the tracking event.
                        val isUserOnline = this.showOnlineStatus &&
                            trustSignals.status.isNullOrEmpty().not() &&
                            "connected".equals(trustSignals.status, true)

                        view.setOnlineStatus(
                            isOnline = isUserOnline,
                        )

                        // The indicator has its own config flag but applies the same status test
                        // as the online status.
                        view.setOnlineIndicator(
                            this.showOnlineIndicator &&
                                trustSignals.status.isNullOrEmpty().not() &&
                                "connected".equals(trustSignals.status, true),
                        )

                        // Converts the rating to a five-star scale rounded to one decimal with
                        // HALF_UP, parsing the product's decimal text so rounding applies to the
                        // printed digits; for example 0.75 becomes 3.75 and then 3.8.
                        val ratingAverageStar = trustSignals.ratingAverage?.let {
                            BigDecimal((it * 5).toString()).setScale(1, RoundingMode.HALF_UP)
                                .toDouble()
                        }

                        // The average text and the star rating both require a non-null
                        // ratingAverage, but each has its own config flag.
                        val shouldShowRatingAverageStar = this.showRatingAverage &&
                            trustSignals.ratingAverage.isNotNull()
                        view.setRatingAverage(
                            ratingAverage = ratingAverageStar.toString(),
                            shouldShow = shouldShowRatingAverageStar,
                        )

                        val shouldShowRating = this.showRating &&
                            trustSignals.ratingAverage.isNotNull()
                        view.setRating(
                            shouldShow = shouldShowRating,
                            rating = ratingAverageStar?.toFloat(),
                        )

                        val shouldShowReviews = this.showAmountReviews &&
                            trustSignals.amountReviews.isNotNull()
                        view.setAmountReviews(
                            shouldShow = shouldShowReviews,
                            amountReviews = trustSignals.amountReviews,
                        )

                        val shouldShowReplyTime =
                            this.showReplyTime && trustSignals.replyTime.isNullOrEmpty().not()
                        view.setReplyTime(
                            shouldShow = shouldShowReplyTime,
                            replyTime = trustSignals.replyTime,
                        )

                        view.setVerified(
                            showVerifiedIndicator = this.showVerified &&
                                trustSignals.isVerified == true,
                        )

                        // The date is parsed only when the flag is on and a value exists, and null
                        // is passed otherwise.
                        val memberSince = if (this.showMemberSince) {
                            trustSignals.memberSince?.let {
                                DateParser.parse(it)
                            }
                        } else {
                            null
                        }

                        // markShown runs for every non-null config, after most setters and before
                        // the member-since and location updates.
                        contactInteractor.markShown()
                        view.setMemberSince(memberSince, MemberSinceStyle.Default)

                        // setLocation has no separate visibility argument, so hiding is expressed
                        // by passing null when the flag is off or the text is blank.
                        view.setLocation(
                            trustSignals.location?.takeIf { this.showLocation && it.isBlank().not() },
                        )

                        // One event is sent per processed request. replyTime, reviewAverage and
                        // reviewsCount are filled only when the matching signal was shown, so the
                        // event reports what the user saw. reviewAverage carries the raw
                        // ratingAverage rather than the five-star value.
                        trackerManager.trackEvent(
                            ConversationTrackingEvent(
                                conversationId = conversationModel.conversationServerId,
                                itemId = conversationModel.itemId,
                                itemType = conversationModel.itemType,
                                partnerId = partnerModel.userServerId,
                                eventType = 6,
                                isOnline = isUserOnline,
                                replyTime = if (shouldShowReplyTime) {
                                    trustSignals.replyTime
                                } else {
                                    null
                                },
                                reviewAverage = if (shouldShowRatingAverageStar) {
                                    trustSignals.ratingAverage
                                } else {
                                    null
                                },
                                reviewsCount = if (shouldShowReviews) {
                                    trustSignals.amountReviews
                                } else {
                                    null
                                },
                                sentFirst = this.showAvatar &&
                                    trustSignals.avatarUrl.isNullOrEmpty().not(),
                            ),
                        )
                    }
                }
            }.launchIn(this)
    }

    /**
     * The presenter makes every visibility decision and hands the view a value together with a
     * flag, so implementations only need to render what they receive.
     */
    internal interface TrustSignalsView {

        fun setVerified(showVerifiedIndicator: Boolean)
        fun setName(name: String?, shouldShow: Boolean)
        fun setAvatar(url: String?, shouldShow: Boolean)
        fun setOnlineStatus(isOnline: Boolean)
        fun setOnlineIndicator(shouldShow: Boolean)
        fun setRating(rating: Float?, shouldShow: Boolean)
        /**
         * The presenter passes the star value converted to text here.
         */
        fun setRatingAverage(ratingAverage: String, shouldShow: Boolean)
        fun setReplyTime(replyTime: String?, shouldShow: Boolean)
        /**
         * memberSince is null when the flag is off or no date was supplied.
         */
        fun setMemberSince(memberSince: Date?, style: MemberSinceStyle)
        fun setAmountReviews(amountReviews: Int?, shouldShow: Boolean)
        fun setLocation(location: String?)
        fun setTrustSignalsVisible(isVisible: Boolean)
    }
}
