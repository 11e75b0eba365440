/*
 * Runs the body of one of many single-argument callbacks, chosen by an integer fixed at
 * construction, with two captured objects as its closure values and the call argument as its
 * input. The bodies cover identity collection, observer and listener registration, database
 * writes, list building for ad insertion select screens, toolbar action routing, click tracking
 * before opening an external link, and draw, layout and error-forwarding helpers. Each case casts
 * first, second and the argument to the types it expects, so the kind must match what was captured
 * or invoke fails with a ClassCastException. The dispatcher keeps no mutable state; cases change
 * only the objects they captured.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import at.syrodor.ad_detail.AdvertDetailScreen;
import at.syrodor.ad_detail.AdvertRequestScreen;
import at.syrodor.advertising.WHAdView;
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel;
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel$Action$AdInsertionStepWidgetInteraction;
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel$Action$CloseClick;
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel$Action$DebugPrefillClick;
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel$Action$Toolbar;
import at.syrodor.customviews.forms.inputviews.FormsInputView;
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper;
import at.syrodor.models.addetail.viewmodel.UriAndDescription;
import at.syrodor.models.search.SearchListData;
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentItem;
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentWidgetDto;
import at.syrodor.models.tagging.TaggingData;
import at.syrodor.models.tracking.pulse.PulseJsonUtilsKt;
import at.syrodor.models.tracking.pulse.constants.EventName;
import at.syrodor.models.tracking.pulse.constants.EventType;
import at.syrodor.models.tracking.pulse.constants.GenericPageType;
import at.syrodor.models.tracking.pulse.constants.ObjectType;
import at.syrodor.models.tracking.pulse.model.PulseData;
import at.syrodor.search_entry.entry.views.verticals.BapSearchEntryView;
import at.syrodor.tracking.pulse.PulseTracker;
import at.syrodor.widgets.ui.renderer.OnTapActionConverter;

import com.welredor.android.config.api.model.SdkConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * Bodies of several single-argument lambdas, selected by {@link #kind}.
 */
public final class LambdaDispatcher2 implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and any other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * What first and second hold depends on kind; the two specialised constructors even fill them
     * in opposite roles.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores all three values as given, so the caller must pair each kind with captured objects of
     * the types that case casts to.
     */
    public LambdaDispatcher2(int i, Object obj, Object obj2) {
        kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 18 and keeps the navigator in first and the search data in second, which is the
     * order case 18 reads them in.
     */
    public LambdaDispatcher2(NavigationHandler navigationHandler, ScreenNavigator screenNavigator, SearchListData searchListData) {
        this.kind = 18;
        this.first = screenNavigator;
        this.second = searchListData;
    }

    /**
     * Fixes kind 12 with the roles swapped: the string goes to first and the logger to second,
     * matching how case 12 reads them.
     */
    public LambdaDispatcher2(MessageLogger messageLogger, String str) {
        this.kind = 12;
        this.second = messageLogger;
        this.first = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null unless case 8 finds tagging data; no other case reads it.
        PulseData pulseData = null;
        switch (this.kind) {
            case 0:
                SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
                SdkHolder sdkHolder = (SdkHolder) this.first;
                MessageLogger identityLogger = (MessageLogger) this.second;
                // A null identifier in the configuration takes the deletion path below instead of
                // collecting an identity.
                SdkConfiguration.AutoCollectedIdentifier autoCollectedIdentifier = sdkConfiguration.M.a;
                if (autoCollectedIdentifier != null) {
                    io.reactivex.n adIdUpdates = sdkHolder.sources.advertisingIdUpdates;
                    // switchMapCompletable starts new inner work for each advertising-id update
                    // and disposes the previous inner work, so only the latest update's work stays
                    // active.
                    return adIdUpdates.switchMapCompletable(new CallbackDispatcher2((kotlin.jvm.functions.Function1<Object, Object>) option -> {
                        IdentifierRepository repository = (IdentifierRepository) sdkHolder.repository;
                        // The repository work is built inside the callback, so every update gets
                        // its own lookup rather than reusing an earlier result.
                        var loaded = new io.reactivex.internal.operators.maybe.q(new io.reactivex.internal.operators.maybe.j(new CallableLambda(repository, 0)), io.reactivex.schedulers.e.c, 0);
                        return new io.reactivex.internal.operators.maybe.g(loaded, new RxFunctionAdapter(new CollectorLambda(sdkHolder, identityLogger, autoCollectedIdentifier.a, 0), 1));
                    }, 5));
                }
                // Without a configured identifier, the stored "aaid" identity is deleted before
                // the completable is returned.
                IdentityDeletion.deleteIdentity(identityLogger, "aaid");
                return io.reactivex.internal.operators.completable.g.b;
            // Unregisters the captured observer from its registry; the call argument is ignored.
            case 1:
                ((DefaultObserverRegistry) ((ObserverRegistry) this.first)).removeObserver((RegistryObserver) this.second);
                return kotlin.Unit.INSTANCE;
            // The argument is the open database; the captured entity is written through the DAO's
            // insert adapter.
            case 2:
                ((AdEntityDao) this.first).adInsertAdapter.insert((SqliteDatabase) obj, (AdEntity) this.second);
                return kotlin.Unit.INSTANCE;
            // Builds lazy list content in group order: an optional label item, one item per chip,
            // then a spacer, with a running group index.
            case 3:
                AdInsertionMultiSelectScreenState adInsertionMultiSelectScreenState = (AdInsertionMultiSelectScreenState) this.first;
                Function1 onItemClick = (Function1) this.second;
                ConfigStore columnScope = (ConfigStore) obj;
                Iterator it = adInsertionMultiSelectScreenState.groups.iterator();
                int i = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i2 = i + 1;
                    // The index goes negative only after the counter overflows past
                    // Integer.MAX_VALUE groups, and that path ends in an exception.
                    if (i < 0) {
                        com.uber.rxdogtag.r.k0();
                        throw null;
                    }
                    ChipGroup2 chipGroup2 = (ChipGroup2) next;
                    // A label row is added only when the label has text; groups without one still
                    // get their chips and spacer.
                    if (StringChecks.hasText(chipGroup2.label)) {
                        // Label and spacer keys are built from the group index with distinct
                        // prefixes, so group 0 and group 1 never share a key.
                        ConfigStore.item(columnScope, KeyFormat.withIndex(i, "key.group_label_item-"), new ComposableLambdaImpl(1986826938, true, new DispatchingLambda5(chipGroup2, 2)), 2);
                    }
                    List list = chipGroup2.items;
                    DispatchingLambda3 dispatchingLambda3 = new DispatchingLambda3(chipGroup2, 6);
                    // Each chip position is keyed by passing its index and element to
                    // DispatchingLambda3, and the renderer receives the chip list, the click
                    // callback and the group.
                    columnScope.items(list.size(), (kotlin.jvm.functions.Function1<Object, Object>) index -> dispatchingLambda3.invoke(((Number) index).intValue(), list.get(((Number) index).intValue())), new ListProvider(1, list), new ComposableLambdaImpl(2039820996, true, new ChoiceItemRenderer(list, onItemClick, chipGroup2, 0)));
                    ConfigStore.item(columnScope, KeyFormat.withIndex(i, "key.group_spacer_item-"), ComposableLambdas.LAMBDA, 2);
                    i = i2;
                }
                return kotlin.Unit.INSTANCE;
            // Returns a disposable of kind 0 that holds the activity and view model; the argument
            // is ignored.
            case 4:
                return new DisposableDispatcher(0, (Activity) this.first, (AdInsertionPageViewModel) this.second);
            case 5:
                // The result stays Unit for every handled toolbar action and becomes null only on
                // the unreachable branch.
                Object toolbarResult = kotlin.Unit.INSTANCE;
                Function1 dispatch = (Function1) this.first;
                AdInsertionPageScreenState adInsertionPageScreenState = (AdInsertionPageScreenState) this.second;
                AdInsertionPageViewModel$Action$Toolbar toolbar = (AdInsertionPageViewModel$Action$Toolbar) obj;
                if (toolbar.equals(AdInsertionPageViewModel$Action$Toolbar.DebugPrefill.INSTANCE)) {
                    dispatch.invoke(AdInsertionPageViewModel$Action$DebugPrefillClick.INSTANCE);
                } else if (toolbar.equals(AdInsertionPageViewModel$Action$Toolbar.Close.INSTANCE)) {
                    dispatch.invoke(AdInsertionPageViewModel$Action$CloseClick.INSTANCE);
                } else if (toolbar instanceof AdInsertionPageViewModel$Action$Toolbar.NavigationHeader) {
                    AdInsertionPageState adInsertionPageState = adInsertionPageScreenState.pageState;
                    if (adInsertionPageState != null) {
                        List list2 = adInsertionPageState.content.navigationHeaders;
                        if (list2 != null) {
                            NavigationHeaderItemState navigationHeaderItemState = (NavigationHeaderItemState) kotlin.collections.u.P0(((AdInsertionPageViewModel$Action$Toolbar.NavigationHeader) toolbar).index, list2);
                            if (navigationHeaderItemState != null) {
                                OnTapAction onTapAction = navigationHeaderItemState.onTapAction;
                                if (onTapAction != null) {
                                    // The header's tap action is converted to a widget interaction
                                    // and sent as a step-widget interaction action.
                                    dispatch.invoke(new AdInsertionPageViewModel$Action$AdInsertionStepWidgetInteraction(OnTapActionConverter.toInteraction(onTapAction)));
                                }
                            }
                        }
                    }
                } else {
                    WhenFallback.unreachable();
                    toolbarResult = null;
                }
                return toolbarResult;
            case 6:
                // Returns a new item state from ImageItemState.copy, built from the argument and
                // the captured upload result and edit state.
                return ImageItemState.copy((ImageItemState) obj, (ImageUploadResult) this.first, false, (ImageEditState) this.second, 43);
            case 7:
                // Same layout as case 3 for single-select option groups; the spacer uses a
                // different lambda, and the renderer gets the group before the click callback.
                ConfigStore configStore = (ConfigStore) obj;
                AdInsertionSingleSelectScreenState adInsertionSingleSelectScreenState = (AdInsertionSingleSelectScreenState) this.first;
                Function1 onGroupItemClick = (Function1) this.second;
                int i3 = 0;
                for (Object obj2 : adInsertionSingleSelectScreenState.groups) {
                    int i4 = i3 + 1;
                    // As in case 3, the index turns negative only on counter overflow, and that
                    // path throws.
                    if (i3 < 0) {
                        com.uber.rxdogtag.r.k0();
                        throw null;
                    }
                    OptionGroup selectableGroup = (OptionGroup) obj2;
                    if (StringChecks.hasText(selectableGroup.getLabel())) {
                        ConfigStore.item(configStore, KeyFormat.withIndex(i3, "key.group_label_item-"), new ComposableLambdaImpl(-2031559065, true, new DispatchingLambda5(selectableGroup, 4)), 2);
                    }
                    List list3 = selectableGroup.getOptions();
                    DispatchingLambda3 groupKeyLambda = new DispatchingLambda3(selectableGroup, 7);
                    configStore.items(list3.size(), (kotlin.jvm.functions.Function1<Object, Object>) index -> groupKeyLambda.invoke(((Number) index).intValue(), list3.get(((Number) index).intValue())), new ListProvider(4, list3), new ComposableLambdaImpl(2039820996, true, new ChoiceItemRenderer(list3, selectableGroup, onGroupItemClick, 1)));
                    ConfigStore.item(configStore, KeyFormat.withIndex(i3, "key.group_spacer_item-"), SingleSelectLambdas.LAMBDA_SECTION_HEADER, 2);
                    i3 = i4;
                }
                return kotlin.Unit.INSTANCE;
            // Nothing happens, not even tracking, when the linked ad holder has no screen.
            case 8:
                LinkedAdHolder linkedAdHolder = (LinkedAdHolder) this.first;
                UriAndDescription uriAndDescription = (UriAndDescription) this.second;
                AdvertDetailScreen advertDetailScreen = (AdvertDetailScreen) linkedAdHolder.screen;
                if (advertDetailScreen != null) {
                    String uri = uriAndDescription.getUri();
                    String description = uriAndDescription.getDescription();
                    AdDetailViewModel adDetailViewModel = advertDetailScreen.getViewModel();
                    AdDetailWidgetsWrapper widgetsWrapper = advertDetailScreen.widgetsWrapper;
                    PulseTracker pulseTracker = adDetailViewModel.pulseTracker;
                    if (widgetsWrapper != null) {
                        TaggingData taggingData = widgetsWrapper.getTaggingData();
                        if (taggingData != null) {
                            pulseData = taggingData.getPulseData();
                        }
                    }
                    String adId;
                    // A missing wrapper or ad id becomes an empty string, so the composite id
                    // below still has three parts.
                    if (widgetsWrapper == null || (adId = widgetsWrapper.getAdId()) == null) {
                        adId = "";
                    }
                    // The same target object is later attached both as the link's inReplyTo and as
                    // the event's target.
                    PulseJsonObject target = pulseTracker.createTarget(pulseData, uri);
                    PulseJsonObject page = new PulseJsonObject();
                    PulseJsonUtilsKt.addId(page, "page", GenericPageType.AD_DETAIL.toString());
                    page.addProperty("@type", ObjectType.PAGE.getType());
                    page.addProperty("pageType", "landingpage");
                    PulseJsonObject event = new PulseJsonObject();
                    // A fresh random UUID gives each click event its own id.
                    String eventId = UUID.randomUUID().toString();
                    event.addProperty("@id", eventId);
                    event.addProperty("@type", EventType.CLICK.getType());
                    event.add("page", page);
                    event.addProperty("name", EventName.COMMERCIAL_WEBPAGE_CLICK.getLabel());
                    PulseJsonObject link = new PulseJsonObject();
                    // The composite classified id is made from the ad id, "element" and the
                    // external-link type, in that order.
                    String[] ids = new String[3];
                    ids[0] = adId;
                    ids[1] = "element";
                    ObjectType linkType = ObjectType.EXTERNAL_LINK;
                    ids[2] = linkType.getType();
                    PulseJsonUtilsKt.addCompositeId(link, "classified", ids);
                    link.addProperty("@type", ObjectType.EXTERNAL_LINK_CONTACT.getType());
                    link.addProperty("linkType", linkType.getType());
                    link.add("inReplyTo", target);
                    link.addProperty("url", uri);
                    event.add("object", link);
                    event.add("target", target);
                    // The same schema value is written under both "schema" and "$schema".
                    event.addProperty("schema",
                            "https://schema.example/events/marketplace/search/frontend/external-link-event.json/2.json");
                    event.addProperty("$schema",
                            "https://schema.example/events/marketplace/search/frontend/external-link-event.json/2.json");
                    // The event is tracked before the link opens, so the click is recorded even if
                    // opening the page fails.
                    pulseTracker.trackEvent(event);
                    advertDetailScreen.openExternalLink(uri, description, true);
                }
                return kotlin.Unit.INSTANCE;
            // The view model receives the processed text first; then the field error is cleared,
            // the screen error hidden and the send button refreshed, so the button reflects the
            // new text.
            case 9:
                AdvertRequestScreen advertRequestScreen = (AdvertRequestScreen) this.first;
                FormsInputView formsInputView = (FormsInputView) this.second;
                CharSequence text = (CharSequence) obj;
                advertRequestScreen.getViewModel().setCustomRequestText(kotlin.text.l.y0(text.toString()).toString());
                formsInputView.clearError();
                advertRequestScreen.setErrorVisible(false);
                advertRequestScreen.updateSendButton();
                return kotlin.Unit.INSTANCE;
            // On ad reset, the captured flag is set to false and the call is logged with the
            // state's tag and the view.
            case 10:
                AdViewState adViewState = (AdViewState) this.first;
                MutableValue resetState = (MutableValue) this.second;
                WHAdView adView = (WHAdView) obj;
                resetState.setValue(Boolean.FALSE);
                AdViewLogger.log("onReset called", adViewState.logTag, adView);
                return kotlin.Unit.INSTANCE;
            // Unlike most cases, this one returns whatever insertAll returns instead of Unit.
            case 11:
                return ((EntityDao) this.first).insertAdapter.insertAll((SqliteDatabase) obj, (StoredItem[]) this.second);
            // The failure is logged together with the identifier name kept in first.
            case 12:
                Throwable deleteError = (Throwable) obj;
                ((MessageLogger) this.second).logger.error("Unable to delete identity for " + ((String) this.first), deleteError);
                return kotlin.Unit.INSTANCE;
            case 13:
                androidx.compose.foundation.gestures.f scrollNode = (androidx.compose.foundation.gestures.f) this.first;
                ScrollingScope scrollingScope = (ScrollingScope) this.second;
                long delta = ((PackedOffset) obj).packedValue;
                // The delta is multiplied by -1 or 1, depending on the node's flag, before an axis
                // is chosen. The packed value holds x float bits in the high 32 bits and y in the
                // low 32, so an offset of (3, 5) gives 5 when vertical and 3 when horizontal.
                long h = OffsetMath.scale(scrollNode.E1() ? -1.0f : 1.0f, delta);
                // Picks the component of the packed offset along the scroll orientation
                float amount = Float.intBitsToFloat((int) (scrollNode.q_2 == Orientation.Vertical ? h & 4294967295L : h >> 32));
                ScrollingScope.scrollBy(scrollingScope, scrollNode.J.d(amount));
                return kotlin.Unit.INSTANCE;
            // Descriptions are built with enabled set to true only when the node has role info and
            // that info is enabled; a missing role counts as false.
            case 14:
                Resources resources = (Resources) this.first;
                PropertyMap properties = (PropertyMap) this.second;
                AccessibilityNode node = (AccessibilityNode) obj;
                RoleInfo role = (RoleInfo) properties.get(node.roleKey);
                return NodeDescriptions.describe(node, resources, role != null && role.enabled);
            case 15:
                // Wraps the captured source with a platform callback of kind 18.
                return new SourceAdapter((ContentSource) this.first, new PlatformCallback((androidx.compose.ui.platform.c) this.second, 18));
            case 16:
                PopupLayout popupLayout = (PopupLayout) this.first;
                // The new position provider is set before updatePosition, so the update uses it; a
                // no-op disposable is returned.
                popupLayout.setPositionProvider((PopupPlacement) this.second);
                popupLayout.updatePosition();
                return new DisposeNoop(0);
            case 17:
                androidx.compose.ui.node.b layoutNode = (androidx.compose.ui.node.b) this.first;
                LayoutPosition origin = (LayoutPosition) this.second;
                // The layout node gets the argument's offset measured from the captured origin.
                layoutNode.e0(((LayoutPosition) obj).offsetFrom(origin));
                return kotlin.Unit.INSTANCE;
            case 18:
                // Passes the Boolean argument through to openSearchList unchanged, including null.
                NavigationController.openSearchList((ScreenNavigator) this.first, (SearchListData) this.second, (Boolean) obj);
                return kotlin.Unit.INSTANCE;
            // Updates every attachment status in the captured list through the DAO's update
            // adapter.
            case 19:
                ((AttachmentStatusDao) this.first).statusAdapter.updateAll((SqliteDatabase) obj, (ArrayList) this.second);
                return kotlin.Unit.INSTANCE;
            case 20:
                SqliteDatabase sqliteDatabase = (SqliteDatabase) obj;
                AttachmentStatusDao attachmentStatusDao = (AttachmentStatusDao) this.first;
                AttachmentInsertAdapter insertAdapter = attachmentStatusDao.insertAdapter;
                Iterable iterable = (List) this.second;
                // A null list writes nothing. The statement is prepared once and reused, and
                // INSERT OR IGNORE makes SQLite skip rows that break a uniqueness constraint.
                if (iterable != null) {
                    SqliteStatement statement = sqliteDatabase.prepare("INSERT OR IGNORE INTO `Attachments` (`local_id`,`message_id`,`local_uri`,`id`,`name`,`size`,`status`,`mime_type`,`type`,`download_link`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
                    try {
                        for (Object attachment : iterable) {
                            // Null elements are skipped; each remaining row is bound, stepped, and
                            // then reset so the statement can take the next row.
                            if (attachment != null) {
                                insertAdapter.bind(statement, attachment);
                                statement.step();
                                statement.reset();
                            }
                        }
                    } catch (Throwable failure) {
                        // On failure, the statement and the error go to the same helper in the
                        // finally block before the error propagates; on success, the helper gets
                        // null after the loop.
                        try {
                            throw failure;
                        } finally {
                            kotlin.math.a.g(statement, failure);
                        }
                    }
                    kotlin.math.a.g(statement, null);
                }
                return kotlin.Unit.INSTANCE;
            case 21:
                AnimationController animationController = (AnimationController) this.first;
                PendingAnimation pendingAnimation = (PendingAnimation) this.second;
                // The running job is cancelled and cleared, then the pending continuation is
                // resumed with Unit and cleared, so a second call finds both null and does
                // nothing.
                RunningJob job = animationController.runningJob;
                if (job != null) {
                    job.cancel();
                }
                animationController.runningJob = null;
                kotlinx.coroutines.h continuation = pendingAnimation.continuation;
                if (continuation != null) {
                    continuation.S(kotlin.Unit.INSTANCE);
                }
                pendingAnimation.continuation = null;
                return kotlin.Unit.INSTANCE;
            case 22:
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.first;
                RegistryListener registryListener = (RegistryListener) this.second;
                // The listener is registered now, and the returned disposable of kind 2 holds the
                // registry and the listener for later release.
                listenerRegistry.addListener(registryListener);
                return new DisposableDispatcher(2, listenerRegistry, registryListener);
            case 23:
                // Forwards the item's url, landing screen and label, plus the widget's and the
                // item's tagging ids, to the search entry view.
                SearchEntryStoryblokStoryContentItem searchEntryStoryblokStoryContentItem = (SearchEntryStoryblokStoryContentItem) obj;
                ((BapSearchEntryView) this.first).onStoryItemClick(searchEntryStoryblokStoryContentItem.getUrl(), searchEntryStoryblokStoryContentItem.getAppLandingScreen(), searchEntryStoryblokStoryContentItem.getLabel(), ((SearchEntryStoryblokStoryContentWidgetDto) this.second).getTaggingId(), searchEntryStoryblokStoryContentItem.getTaggingId());
                return kotlin.Unit.INSTANCE;
            case 24:
                // Places the captured child at offset 0,0 with the graphics layer node's layer
                // block.
                LayoutPlacer.placeWithLayer((LayoutPlacer) obj, (MeasuredChild) this.first, 0, 0, ((GraphicsLayerNode) this.second).layerBlock, 4);
                return kotlin.Unit.INSTANCE;
            case 25:
                DrawContentScope drawScope = (DrawContentScope) obj;
                // The content is drawn first so the outline is painted on top of it.
                drawScope.drawContent();
                OutlineDrawing.drawOutline(drawScope, (ShapeOutline) this.first, (PaintBrush) this.second, 0.0f, null, 60);
                return kotlin.Unit.INSTANCE;
            case 26:
                DrawContentScope drawScope2 = (DrawContentScope) obj;
                drawScope2.drawContent();
                // The outline is read from the holder on each draw, so a changed outline shows on
                // the next frame.
                OutlineDrawing.drawOutline(drawScope2, ((OutlineHolder) this.first).outline, (PaintBrush) this.second, 0.0f, null, 60);
                return kotlin.Unit.INSTANCE;
            case 27:
                ((RequestTracker) this.first).pendingRequests.remove((TrackedRequest) this.second);
                return kotlin.Unit.INSTANCE;
            case 28:
                InAppNotificationScope notification = (InAppNotificationScope) obj;
                // The text is set before the setup callback runs, so setup sees the content
                // already filled.
                TextSetters.setText(notification.content, (String) this.first);
                ((NotificationSetup) this.second).invoke(notification);
                return kotlin.Unit.INSTANCE;
            default:
                Throwable cause = (Throwable) obj;
                // A null cause does nothing; otherwise the same cause is passed to both captured
                // channel objects.
                if (cause != null) {
                    io.ktor.utils.io.d.a((ChannelWriter) this.first, cause);
                    io.ktor.utils.io.d.a((io.ktor.utils.io.a) this.second, cause);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
