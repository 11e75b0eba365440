/*
 * A single Function0 that runs one of thirty small tasks picked by variant, with first and second
 * as that task's two inputs cast to the types the branch needs. Some branches cause side effects
 * and return Unit: logging an event, unregistering camera callbacks, enqueuing work and invoking
 * click callbacks. Others return log message strings or computed values, such as bounds, a tooltip
 * view, a composition trace, a text-field model or a packed offset. Each instance is fixed to one
 * branch at construction.
 */
package unnamed;

import android.hardware.camera2.CameraManager;
import android.net.Uri;

import at.syrodor.data.repositories.braze.BrazeRepositoryImpl;
import at.syrodor.favorites.screens.favoriteads.common.CommonFavoriteAdsScreen;
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentItem;
import at.syrodor.widgets.ui.renderer.WidgetActionMapper;

import com.braze.enums.DataStoreKey;
import com.braze.support.BrazeLogger$Priority;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

public final class TaskRunner implements Function0 {
    /**
     * Branches 0 to 28 have their own case; any other value falls to the default branch.
     */
    public final int variant;
    /**
     * Read as obj2 in invoke, while second is read as obj; if an input's type does not match what
     * the branch expects, the cast throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public TaskRunner(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                BrazeRepositoryImpl brazeRepositoryImpl = (BrazeRepositoryImpl) obj2;
                BrazeEvent brazeEvent = (BrazeEvent) obj;
                // The repository's brazeTracker logs the event.
                brazeRepositoryImpl.brazeTracker.logEvent(brazeEvent);
                return unit;
            case 1:
                String str = (String) obj2;
                JSONArray jSONArray = (JSONArray) obj;
                StringBuilder sb = new StringBuilder("Failed to set custom json attribute ");
                sb.append(str);
                sb.append(" with value \n");
                String logTag = BrazeLogging.TAG;
                // Starting from an empty string keeps the message buildable when toString(2),
                // indented by two spaces, throws; the failure is logged at priority E instead.
                String string = "";
                try {
                    string = jSONArray.toString(2);
                } catch (Throwable th) {
                    LogUtil.logForString(BrazeLogging.TAG, BrazeLogger$Priority.E, th, false, new LazyDescriptorFactory(21), 8);
                }
                sb.append(string);
                sb.append('.');
                return sb.toString();
            case 2:
                Function0 boundsProvider = (Function0) obj2;
                ActivityHost2 activityHost2 = (ActivityHost2) obj;
                // Bounds from the provider win when both the provider and its result are non-null;
                // otherwise the host is used.
                if (boundsProvider != null) {
                    RectBounds bounds = (RectBounds) boundsProvider.invoke();
                    if (bounds != null) {
                        return bounds;
                    }
                }
                if (!activityHost2.getNode().isAttached) {
                    activityHost2 = null;
                }
                // A detached host gives null; an attached one gives a rect at offset 0 sized from
                // its size.
                return activityHost2 != null ? ImageSizeUtils.rectOf(0L, BitmapTransformUtils.toSize(activityHost2.size)) : null;
            case 3:
                ((Function1) obj2).invoke((SearchEntryStoryblokStoryContentItem) obj);
                return unit;
            case 4:
                CallbackNode callbackNode = (CallbackNode) obj2;
                DelegatingDensity delegatingDensity = (DelegatingDensity) obj;
                callbackNode.callback.invoke(delegatingDensity);
                return unit;
            case 5:
                ((CameraManager) obj2).unregisterAvailabilityCallback((CameraAvailabilityCallback) obj);
                return unit;
            case 6:
                androidx.camera.camera2.pipe.compat.i impl29 = (androidx.camera.camera2.pipe.compat.i) obj2;
                CameraAvailabilityMonitor availabilityMonitor = (CameraAvailabilityMonitor) obj;
                // Unlike cases 5 and 7, the manager comes from the impl's c field rather than from
                // an input.
                CameraManager cameraManager = impl29.c;
                cameraManager.unregisterAvailabilityCallback(availabilityMonitor);
                return unit;
            case 7:
                ((CameraManager) obj2).unregisterAvailabilityCallback((CameraAvailabilityMonitor) obj);
                return unit;
            case 8:
                androidx.work.impl.b operationImpl = (androidx.work.impl.b) obj2;
                UUID workSpecId = (UUID) obj;
                androidx.room.d workDatabase = operationImpl.c_2;
                workDatabase.getClass();
                // Builds an ActionRunnable2 over the operation and the work spec id and passes it
                // to the work database's w method. SchedulerHelper.schedule, with the operation's
                // b, c_2 and e_3 fields, is called only after w returns.
                ActionRunnable2 actionRunnable = new ActionRunnable2(16, operationImpl, workSpecId);
                workDatabase.w(new DispatchLambda5(actionRunnable, 7));
                SchedulerHelper.schedule(operationImpl.b, operationImpl.c_2, operationImpl.e_3);
                return unit;
            case 9:
                ((Function1) obj2).invoke((IntegrationButtonState) obj);
                return unit;
            // Maps the banner's navigation action without a null check, unlike case 11.
            case 10:
                ((Function1) obj2).invoke(WidgetActionMapper.toNavigationAction(((ClickableBannerWidgetState) obj).navigationAction));
                return unit;
            case 11:
                ClickableMarketingBannerWidgetState clickableMarketingBannerWidgetState = (ClickableMarketingBannerWidgetState) obj2;
                Function1 onClick = (Function1) obj;
                Titled navigationAction = clickableMarketingBannerWidgetState.navigationAction;
                // A null navigation action skips onClick entirely.
                if (navigationAction != null) {
                    onClick.invoke(WidgetActionMapper.toNavigationAction(navigationAction));
                }
                return unit;
            case 12:
                ScreenNavigator screenNavigator = (ScreenNavigator) obj2;
                CommonFavoriteAdsScreen commonFavoriteAdsScreen = (CommonFavoriteAdsScreen) obj;
                CompatHelper compatHelper = CommonFavoriteAdsScreen.Companion;
                // The navigator must be a HostActivity for this cast; the screen becomes the
                // tooltip's acknowledged listener, and the new view is returned.
                ToolTipView toolTipView = new ToolTipView((HostActivity) screenNavigator);
                toolTipView.setToolTipAcknowledgedListener(commonFavoriteAdsScreen);
                return toolTipView;
            case 13:
                return com.uber.rxdogtag.r.M(new Pair<>((ImageRequestFactory) obj2, (kotlin.reflect.d) obj));
            case 14: {
                // Searches the composer's slot table for second. The path to it, followed by the
                // composer's source trace, is returned together with the composition.
                ComposerImpl composer = ((ComposerOwner) obj2).composer;
                SlotStorage slots = composer.slots;
                SlotStorageReader reader = slots.openReader();
                SlotLocation location = null;
                int group = 0;
                // Find the first group whose key or slot holds the target, directly or wrapped.
                try {
                    search:
                    while (group < slots.groupsSize) {
                        // A group's object key is checked before its slots, so a key match wins
                        // over a slot match in the same group.
                        if (reader.hasObjectKey(group)) {
                            Object key = reader.groupObjectKey(group);
                            // Value holders also match through their wrapped value; both checks
                            // use identity, not equals.
                            Object unwrappedKey = key instanceof ValueHolder ? ((ValueHolder) key).getWrapped() : null;
                            if (key == obj || unwrappedKey == obj) {
                                // A key match records a null slot, which stands for the group
                                // itself.
                                location = new SlotLocation(null, group);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int slotStart = SlotStorageUtils.slotStart(groups, group);
                        int nextGroup = group + 1;
                        // The slot count is the value at offset 4 of the next group's five-int
                        // record minus this group's slot start, or slotsSize minus it for the last
                        // group. For example, 13 minus 10 gives 3 slots.
                        int slotCount = (nextGroup < reader.groupsSize ? groups[nextGroup * 5 + 4] : reader.slotsSize) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.slotAt(group, slot);
                            Object unwrappedValue = value instanceof ValueHolder ? ((ValueHolder) value).getWrapped() : null;
                            if (value == obj || unwrappedValue == obj) {
                                location = new SlotLocation(slot, group);
                                // The labeled break leaves both loops at the first slot match.
                                break search;
                            }
                        }
                        group = nextGroup;
                    }
                } finally {
                    reader.close();
                }
                List trace;
                if (location != null) {
                    int locationGroup = location.group;
                    Integer locationSlot = location.slot;
                    // The path is collected with a second reader, which is also closed in finally.
                    SlotStorageReader pathReader = slots.openReader();
                    ArrayList path;
                    try {
                        path = ChannelFactory.collectPath(pathReader, locationGroup, locationSlot);
                    } finally {
                        pathReader.close();
                    }
                    trace = kotlin.collections.u.c1(path, composer.sourceTrace());
                } else {
                    // No match yields an empty trace, but the composition is still returned.
                    trace = EmptyList.INSTANCE;
                }
                return new CompositionTrace(trace, composer.composition);
            }
            case 15:
                ContactDataTextFieldInfo contactDataTextFieldInfo = (ContactDataTextFieldInfo) obj2;
                TextFieldState textFieldState = (TextFieldState) obj;
                return new ContactDataTextFieldModel(contactDataTextFieldInfo, textFieldState, ImageRequestUtilsKt.createStateHolder(null));
            case 16:
                androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) obj2;
                kotlin.collections.g0 position = (kotlin.collections.g0) obj;
                // Returns null when listState has no measured item; otherwise the entry at
                // position is looked up in that item's entries.
                LazyMeasuredItem lazyMeasuredItem = (LazyMeasuredItem) kotlin.collections.u.X0(listState.j().l);
                if (lazyMeasuredItem != null) {
                    return (SelectedValueModel) kotlin.collections.u.P0(lazyMeasuredItem.entries, position);
                }
                return null;
            case 17:
                Function1 onSource = (Function1) obj2;
                SourceHolder sourceHolder = (SourceHolder) obj;
                // The current value is read and passed on before the source is disposed.
                onSource.invoke(sourceHolder.source.current().value.toString());
                DimensionUtils.dispose(sourceHolder.source);
                return unit;
            case 18:
                ((Function1) obj2).invoke((InboxConversationState) obj);
                return unit;
            case 19:
                DataStoreKey booleanKey = (DataStoreKey) obj2;
                Boolean bool = (Boolean) obj;
                // Cases 19 to 23 build the same mismatched-type log message for boolean, string,
                // int, float and long defaults, each naming the key, its type and the default
                // returned.
                StringBuilder sb3 = new StringBuilder("Not reading data with with key:'");
                sb3.append(booleanKey);
                sb3.append("' type:'");
                sb3.append(booleanKey.getType());
                sb3.append("' due to mismatched data type - expected boolean. Returning default value:'");
                sb3.append(bool);
                sb3.append("'");
                return sb3.toString();
            case 20:
                DataStoreKey stringKey = (DataStoreKey) obj2;
                String str3 = (String) obj;
                StringBuilder sb4 = new StringBuilder("Not reading data with key:'");
                sb4.append(stringKey);
                sb4.append("' type:'");
                sb4.append(stringKey.getType());
                sb4.append("' due to mismatched data type - expected string. Returning default value:'");
                sb4.append(str3);
                sb4.append("'");
                return sb4.toString();
            case 21:
                DataStoreKey intKey = (DataStoreKey) obj2;
                Integer defaultInt = (Integer) obj;
                StringBuilder sb5 = new StringBuilder("Not reading data with key:'");
                sb5.append(intKey);
                sb5.append("' type:'");
                sb5.append(intKey.getType());
                sb5.append("' due to mismatched data type - expected int. Returning default value:'");
                sb5.append(defaultInt);
                sb5.append("'");
                return sb5.toString();
            case 22:
                DataStoreKey floatKey = (DataStoreKey) obj2;
                Float f = (Float) obj;
                StringBuilder sb6 = new StringBuilder("Not reading data with key:'");
                sb6.append(floatKey);
                sb6.append("' type:'");
                sb6.append(floatKey.getType());
                sb6.append("' due to mismatched data type - expected float. Returning default value:'");
                sb6.append(f);
                sb6.append("'");
                return sb6.toString();
            case 23:
                DataStoreKey longKey = (DataStoreKey) obj2;
                Long l = (Long) obj;
                StringBuilder sb7 = new StringBuilder("Not reading data with key:'");
                sb7.append(longKey);
                sb7.append("' type:'");
                sb7.append(longKey.getType());
                sb7.append("' due to mismatched data type - expected long. Returning default value:'");
                sb7.append(l);
                sb7.append("'");
                return sb7.toString();
            case 24:
                // Log message naming the key and the scope value.
                return "Creating new CoroutineScope for DataStore for key: " + ((String) obj2) + " scope: " + ((AppScope) obj);
            case 25:
                Token token = (Token) obj;
                // The written data comes first; IdGenerator2.appendTail adds the token's value and
                // a period.
                StringBuilder sb8 = new StringBuilder("Writing data:");
                sb8.append(obj2);
                sb8.append(" for key: ");
                return IdGenerator2.appendTail(sb8, token.value, '.');
            case 26:
                Function0 onReset = (Function0) obj2;
                MonthYearPickerModel monthYearPickerModel = (MonthYearPickerModel) obj;
                // onReset runs first. Then the month and year selections are cleared, and the
                // current month is reset to the model's month, or to YearMonth.now() when that is
                // null.
                onReset.invoke();
                monthYearPickerModel.monthOfYearState.setValue(null);
                monthYearPickerModel.yearState.setValue(null);
                YearMonth currentYearMonth = monthYearPickerModel.month;
                if (currentYearMonth == null) {
                    currentYearMonth = YearMonth.now();
                }
                monthYearPickerModel.currentMonthState.setValue(currentYearMonth);
                return unit;
            case 27:
                String str4 = (String) obj2;
                BitmapMemoryCache bitmapMemoryCache = (BitmapMemoryCache) obj;
                // Log message combining the cache key with the cache's stats.
                StringBuilder sb9 = new StringBuilder("Got bitmap from mem cache for key ");
                sb9.append(str4);
                sb9.append("\nMemory cache stats: ");
                sb9.append(bitmapMemoryCache.stats);
                return sb9.toString();
            case 28:
                Map.Entry entry = (Map.Entry) obj2;
                Uri uri = (Uri) obj;
                // Log message naming the header entry and the URI that is not cached.
                return "Headers specify that this image should not be cached (" + entry + "). Not caching " + uri;
            default:
                // The measurable provider is invoked on every call; its position from the
                // calculator is packed into a long and wrapped in a PackedOffset.
                long packed = CacheKeys.pack(((PositionCalculator) obj2).positionOf((Measurable2) ((Function0) obj).invoke()));
                return new PackedOffset(packed);
        }
    }
}
