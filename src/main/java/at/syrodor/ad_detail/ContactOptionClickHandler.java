/*
 * Handles a tap on an advert contact option by branching on the option type's ordinal. Ordinal 0
 * asks the screen to send a conversation reply. Ordinal 1 records Piano and DMP events and then
 * opens the advert request screen in a coroutine. Ordinal 2 records Piano, Pulse and, for vertical
 * id 5, Segment events for an external link, and then opens that link with a view intent. Every
 * handled branch returns Unit.
 */
package at.syrodor.ad_detail;

import android.content.Intent;
import android.net.Uri;

import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper;
import at.syrodor.models.addetail.model.AdditionalInfo;
import at.syrodor.models.addetail.model.ContactOption;
import at.syrodor.models.addetail.model.ContactOptionType;
import at.syrodor.models.tagging.TaggingData;
import at.syrodor.models.tracking.pulse.PulseJsonUtilsKtKt;
import at.syrodor.models.tracking.pulse.constants.EventName;
import at.syrodor.models.tracking.pulse.constants.EventType;
import at.syrodor.models.tracking.pulse.constants.ObjectType;
import at.syrodor.models.tracking.pulse.model.PulseData;
import at.syrodor.tracking.piano.PianoTracker;
import at.syrodor.tracking.piano.WhPianoImpl;
import at.syrodor.tracking.pulse.PulseTracker;
import at.syrodor.tracking.segment.event.constants.SegmentLinkType;

import com.google.gson.JsonObject;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.DmpEvent;
import unnamed.PianoTrackingProperties;
import unnamed.ThrowHelper;
import unnamed.AdDetailTracker;
import unnamed.UiHelpers;

/**
 * The option and screen are captured at construction; the argument passed to invoke is ignored.
 */
public final class ContactOptionClickHandler implements Function1 {
    public final ContactOption contactOption;
    public final AdvertDetailScreen screen;

    public ContactOptionClickHandler(ContactOption contactOption, AdvertDetailScreen screen) {
        this.contactOption = contactOption;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null option or a null contact type does nothing and still returns Unit.
        if (this.contactOption != null) {
            ContactOptionType contactType = this.contactOption.getContactType();
            if (contactType != null) {
                AdvertDetailScreen screen = this.screen;
                // The branches depend on ordinal positions, so reordering the enum's constants
                // changes which action runs.
                switch (contactType.ordinal()) {
                    case 0:
                        screen.sendConversationReply();
                        break;
                    case 1: {
                        // Without loaded widgets this branch neither tracks nor navigates.
                        AdDetailWidgetsWrapper widgetsLocal = screen.getAdDetailWidgets();
                        if (widgetsLocal != null) {
                            AdDetailTracker trackingHelper = screen.getTrackingHelper();
                            PianoTracker pianoTracker = trackingHelper.pianoTracker;
                            List properties = PianoTrackingProperties.buildXitiProperties(widgetsLocal, true, "SendReply");
                            ((WhPianoImpl) pianoTracker).trackClick(properties);
                            trackingHelper.welredor.sendDmpEvent(new DmpEvent(widgetsLocal.getDmpParameters(), 12));
                            // Tracking runs synchronously before the coroutine is started, so the
                            // click is recorded even if navigation never completes. The coroutine
                            // runs in the screen's own scope.
                            BuildersKt.launch(screen, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (scope, continuation) -> OpenAdvertRequestScreenKt.openAdvertRequestScreen(screen, widgetsLocal, continuation));
                        }
                        break;
                    }
                    case 2: {
                        // Stays null unless the vertical id is 5, and this is what gates the
                        // Segment event below.
                        AdDetailWidgetsWrapper adDetailWidgetsWrapper = null;
                        AdditionalInfo additionalInfo = this.contactOption.getAdditionalInfo();
                        if (additionalInfo != null) {
                            String link = additionalInfo.getLink();
                            // A missing info or link stops this branch before any tracking or
                            // navigation.
                            if (link != null) {
                                AdDetailTracker trackingHelper = screen.getTrackingHelper();
                                AdDetailWidgetsWrapper widgets = screen.getAdDetailWidgets();
                                String buttonText = additionalInfo.getButtonText();
                                // When widgets are null, all tracking is skipped, but the link is
                                // still opened below.
                                if (widgets != null) {
                                    PianoTracker pianoTracker = trackingHelper.pianoTracker;
                                    List properties = PianoTrackingProperties.buildXitiProperties(widgets, true, "OrderNow");
                                    ((WhPianoImpl) pianoTracker).trackClick(properties);
                                    PulseTracker pulseTracker = trackingHelper.pulseTracker;
                                    TaggingData taggingData = widgets.getTaggingData();
                                    // Pulse data is null when the tagging data is missing, and
                                    // buildClassifiedAdJson then receives null.
                                    PulseData data = taggingData != null ? taggingData.getPulseData() : null;
                                    EventName name = EventName.PRODUCT_LINK_CLICK;
                                    ObjectType type = ObjectType.EXTERNAL_LINK_CONTACT;
                                    JsonObject inReplyTo = pulseTracker.buildClassifiedAdJson(data, link);
                                    // The Pulse object carries an id attribute built from
                                    // "externallinkcontact" and the link, the object type, the ad
                                    // reference under inReplyTo, and the link as url.
                                    JsonObject pulseObject = new JsonObject();
                                    PulseJsonUtilsKtKt.putIdAttribute(pulseObject, "externallinkcontact", link);
                                    pulseObject.addProperty("@type", type.getType());
                                    pulseObject.add("inReplyTo", inReplyTo);
                                    pulseObject.addProperty("url", link);
                                    pulseTracker.sendEvent(EventType.CLICK, name, pulseObject);
                                    Integer verticalId = widgets.getVerticalId();
                                    if (verticalId != null && verticalId.intValue() == 5) {
                                        adDetailWidgetsWrapper = widgets;
                                    }
                                    if (adDetailWidgetsWrapper != null) {
                                        trackingHelper.sendSegmentLinkEvent(adDetailWidgetsWrapper, link, buttonText, SegmentLinkType.ORDER_NOW);
                                    }
                                }
                                // The link is opened with ACTION_VIEW through the screen's host
                                // callbacks, so the system picks the app that handles it.
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                                UiHelpers.launchFromActivity(screen.getHostCallbacks(), intent);
                            }
                        }
                        break;
                    }
                    default:
                        // Any ordinal past 2 reaches this helper; the null return only takes
                        // effect if the helper returns.
                        ThrowHelper.throwNoWhenBranchMatched();
                        return null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
