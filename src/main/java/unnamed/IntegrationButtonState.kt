/*
 * UI state for an integration call-to-action button: label, URL and how to present it, optional
 * icon, callback URL and optional init action name.
 */
package unnamed

import at.syrodor.models_new.chat.ChatCtaInfoModel.ButtonStyle
import at.syrodor.models_new.chat.ChatCtaInfoModel.UrlPresentationStyle

data class IntegrationButtonState(
    val buttonText: String,
    val urlToOpen: String,
    val buttonStyle: ButtonStyle,
    val urlPresentationStyle: UrlPresentationStyle,
    val iconUrl: String?,
    val isInitialCta: Boolean,
    val integrationName: String,
    val callbackUrl: String,
    val initActionName: String?,
)
