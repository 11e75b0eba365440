/*
 * Handles a click on an integration action as an extension of the presenter. It fetches the
 * integration providers and resolves the one for the action's integration name. It then either
 * opens the action's link itself or passes it to the presenter's integration listener, and tracks
 * the click. The presenter's conversationRequest feeds the tracking, and lastClickTime is written
 * last whatever the outcome.
 */
package com.fenlelia.messaging.core.integration.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenlelia.messaging.core.integration.data.model.IntegrationAction
import com.bumptech.glide.c_2
import diagnostics.Logger
import events.IntegrationActionClickedEvent
import logging.LogTree

/**
 * Looks up the provider of the clicked integration action, opens the integration,
 * tracks the click and records the time of the click.
 */
internal suspend fun IntegrationActionItemPresenter.runIntegrationActionClick(
    action: IntegrationAction,
    context: Context
) {
    // onSuccess returns the same Result it was called on, so this name holds the whole Result and
    // its failure is handled below. The success block does nothing when no provider matches the
    // name.
    val integrationProviders = getIntegrationProvidersUseCase.execute().onSuccess { integrationProviders ->
        // Find IntegrationDetails for currentIntegration
        val integrationDetails =
            c_2.m(
                action.integrationName,
                integrationProviders
            )
        // Start the integration flow if integration details found
        integrationDetails?.let {
            val callBackUrl = "https://api.messaging.example/" +
                "integrations/${action.integrationName}"
            // A null extraInfo or a missing key gives a null receiver, and the nullable equals
            // then returns false, so the listener flow is the default. Only a value such as
            // "custom" or "CUSTOM" opens hRef in a viewing activity.
            if (
                action.extraInfo?.get("presentationStyleMobile")
                    .equals("custom", ignoreCase = true)
            ) {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(action.hRef))
                )
            } else {
                integrationActionListener.startIntegrationFlow(
                    integrationProvider = integrationDetails,
                    integrationName = action.integrationName,
                    integrationHref = action.hRef,
                    callbackUrl = callBackUrl,
                    label = action.label
                )
            }

            // Tracked only when a provider matched, after either launch path; the conversation
            // fields are null while the presenter holds no conversation request.
            tracker.track(
                IntegrationActionClickedEvent(
                    itemType = conversationRequest?.itemType,
                    itemId = conversationRequest?.itemId,
                    partnerId = conversationRequest?.partnerId,
                    conversationId = conversationRequest?.conversationId,
                    integrationName = action.integrationName,
                    text = null,
                    label = action.label,
                    integrationDisplayName = integrationDetails.displayName,
                    integrationLogoSvg = integrationDetails.customClientIcon,
                    integrationLogo = integrationDetails.iconUrl,
                    integrationIsHtml = integrationDetails.isHtml,
                    integrationIsPaid = false,
                    integrationHref = action.hRef,
                )
            )
        }
    }
    integrationProviders.onFailure {
        LogTree.root.tag("MESSAGING_TAG")
        Logger.logError()
    }
    // Set after both result branches, so a failed lookup or an unmatched name still counts as a
    // click.
    lastClickTime = System.currentTimeMillis()
}
