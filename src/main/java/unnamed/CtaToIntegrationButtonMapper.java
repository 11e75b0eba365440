/*
 * Maps a chat call-to-action info object to an integration button model. Text, link, icon, initial
 * flag and both names are copied across, and the button style and URL presentation style are
 * translated to the button-state enums of the same names. An integration URL is built from a fixed
 * chat API base plus the path segments "integrations" and the integration name. An enum value not
 * covered by the cases goes to ThrowHelper.throwNoWhenBranchMatched instead of producing a model.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.IntegrationButtonState$ButtonStyle;
import at.syrodor.chat.features.conversation.state.IntegrationButtonState$UrlPresentationStyle;
import at.syrodor.models_new.chat.ChatCtaInfoModel$ButtonStyle;
import at.syrodor.models_new.chat.ChatCtaInfoModel$UrlPresentationStyle;

public final class CtaToIntegrationButtonMapper implements BaseListener {
    @Override
    public final Object transform(Object obj) {
        IntegrationButtonState$ButtonStyle buttonStyle;
        IntegrationButtonState$UrlPresentationStyle urlPresentationStyle;
        ChatCtaInfo chatCtaInfo = (ChatCtaInfo) obj;
        String text = chatCtaInfo.text;
        String href = chatCtaInfo.href;
        ChatCtaInfoModel$ButtonStyle ctaButtonStyle = chatCtaInfo.buttonStyle;
        switch (ctaButtonStyle) {
            case PRIMARY:
                buttonStyle = IntegrationButtonState$ButtonStyle.PRIMARY;
                break;
            case SECONDARY:
                buttonStyle = IntegrationButtonState$ButtonStyle.SECONDARY;
                break;
            case CANCELLATION:
                buttonStyle = IntegrationButtonState$ButtonStyle.CANCELLATION;
                break;
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
        }
        ChatCtaInfoModel$UrlPresentationStyle ctaUrlPresentationStyle = chatCtaInfo.urlPresentationStyle;
        switch (ctaUrlPresentationStyle) {
            case MODAL:
                urlPresentationStyle = IntegrationButtonState$UrlPresentationStyle.MODAL;
                break;
            case DEEPLINK:
                urlPresentationStyle = IntegrationButtonState$UrlPresentationStyle.DEEPLINK;
                break;
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
        }
        String iconUrl = chatCtaInfo.iconUrl;
        boolean isInitialCta = chatCtaInfo.isInitialCta;
        String integrationName = chatCtaInfo.integrationName;
        String initName = chatCtaInfo.initName;
        // The base address is parsed, built, then reopened with newBuilder so the segments below
        // go into a fresh builder; an integration named pay gives the base followed by
        // /integrations/pay.
        HttpUrlBuilder baseBuilder = new HttpUrlBuilder();
        baseBuilder.parse(null, "https://chat-api.classifieds.example");
        HttpUrlBuilder urlBuilder = baseBuilder.build().newBuilder();
        urlBuilder.addPathSegment("integrations");
        urlBuilder.addPathSegment(integrationName);
        // The built URL goes in as the eighth argument, between the integration name and the init
        // name.
        return new IntegrationButtonModel(text, href, buttonStyle, urlPresentationStyle, iconUrl, isInitialCta, integrationName, urlBuilder.build().url, initName);
    }
}
