/*
 * Supplier whose invoke returns a value chosen by switchId. The value can be a fixed log message
 * about the push permission prompt or a data-store migration, a serializer for a tagging event
 * type or a collection, a coroutine dispatcher, a regex, an object from the material3
 * pull-to-refresh package, Unit, or null. Cases that call new build a fresh object on every
 * invoke. Ids 0 and 7 give the same message, and 15 and 17 both give null. Any id without its own
 * case, including a negative one, falls to the default migration message for the push
 * max-campaigns key.
 */
package unnamed;

import android.os.Build;

import at.syrodor.dto.common.tagging.WelredorTaggingDataDtoEventType;
import at.syrodor.dto.common.tagging.PianoTaggingDataDtoEventType;
import at.syrodor.dto.common.tagging.PulseTaggingDataDtoEventType;
import at.syrodor.models_new.common.tagging.WelredorTaggingDataModelEventType;
import at.syrodor.models_new.common.tagging.PianoTaggingDataModelEventType;
import at.syrodor.models_new.common.tagging.PulseTaggingDataModelEventType;

import com.braze.enums.DataStoreKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class PushPromptLogSupplier implements Function0 {
    /**
     * Fixed at construction, so each instance always yields the same kind of value.
     */
    public final int switchId;

    public PushPromptLogSupplier(int i) {
        this.switchId = i;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb;
        switch (this.switchId) {
            case 1:
                return "Permission prompt would not display, not attempting to request push permission prompt.";
            case 2:
                // The message is assembled by a helper from three parts: the prefix, the
                // POST_NOTIFICATIONS permission name and a period character.
                return bo.app.y0.a("Incremented permission request counter for ", "android.permission.POST_NOTIFICATIONS", '.');
            case 5:
                return "Push Prompt can be shown on this device, within a reasonable confidence.";
            case 6:
                return "Attempting to execute requestPushPermissionPrompt()";
            case 7:
                return "Cannot request push permission with null Activity.";
            case 8:
                return "Requesting push permission from system.";
            case 15:
                return null;
            case 17:
                return null;
            case 18:
                // A new serializer object is built on each call.
                return new ZonedDateTimeSerializer();
            case 19:
                return Unit.INSTANCE;
            case 20:
                return "Exception while processing events";
            case 26:
                PulseTaggingDataModelCompanion pulseCompanion = PulseTaggingDataModel.Companion;
                PulseTaggingDataModelEventType[] pulseModelTypes = PulseTaggingDataModelEventType.values();
                // The getClass call is a null check on the enum constants array.
                pulseModelTypes.getClass();
                // Each KEnumsSerializer receives the enum's fully qualified name together with all
                // of its constants, in declaration order.
                return new KEnumsSerializer("at.syrodor.models_new.common.tagging.PulseTaggingDataModelEventType", pulseModelTypes);
            case 28:
                return "Failed to migrate push delivery events to DataStore.";
            case 0:
                return "Cannot request push permission with null Activity.";
            case 3:
                // The message includes the running SDK level; on API 28 it reads "Device API
                // version of 28 is too low to display push permission prompt."
                sb = new StringBuilder("Device API version of ");
                sb.append(Build.VERSION.SDK_INT);
                sb.append(" is too low to display push permission prompt.");
                return sb.toString();
            case 4:
                return "Notification permission already granted, doing nothing.";
            case 9:
                // Ids 9, 10 and 21 wrap an element serializer in a new CollectionSerializer.
                return new CollectionSerializer(WelredorUserEventDtoSerializer.INSTANCE, 0);
            case 10:
                WelredorTaggingDataListModelCompanion listCompanion = WelredorTaggingDataListModel.Companion;
                return new CollectionSerializer(WelredorUserEventModelSerializer.INSTANCE, 0);
            case 11:
                WelredorTaggingDataDtoEventType[] welredorDtoTypes = WelredorTaggingDataDtoEventType.values();
                welredorDtoTypes.getClass();
                return new KEnumsSerializer("at.syrodor.dto.common.tagging.WelredorTaggingDataDtoEventType", welredorDtoTypes);
            case 12:
                WelredorTaggingSerializerHolder welredorCompanion = WelredorTaggingDataModel.Companion;
                WelredorTaggingDataModelEventType[] welredorModelTypes = WelredorTaggingDataModelEventType.values();
                welredorModelTypes.getClass();
                return new KEnumsSerializer("at.syrodor.models_new.common.tagging.WelredorTaggingDataModelEventType", welredorModelTypes);
            case 13:
                PianoTaggingDataDtoEventType[] pianoDtoTypes = PianoTaggingDataDtoEventType.values();
                pianoDtoTypes.getClass();
                return new KEnumsSerializer("at.syrodor.dto.common.tagging.PianoTaggingDataDtoEventType", pianoDtoTypes);
            case 14:
                PianoTaggingDataModelCompanion pianoCompanion = PianoTaggingDataModel.Companion;
                PianoTaggingDataModelEventType[] pianoModelTypes = PianoTaggingDataModelEventType.values();
                pianoModelTypes.getClass();
                return new KEnumsSerializer("at.syrodor.models_new.common.tagging.PianoTaggingDataModelEventType", pianoModelTypes);
            case 16:
                DispatcherType dispatcherType = DispatcherProvider.INSTANCE;
                // Returns the shared dispatcher instead of creating one.
                return SharedDispatchers.dispatcher;
            case 21:
                return new CollectionSerializer(ItemSerializer.INSTANCE, 0);
            case 22:
                return BannerImage.Companion.serializer();
            case 23:
                // Matches a name that starts with a letter and continues with word characters, in
                // any case: "Ab_1" matches, while "1ab" and "a-b" do not.
                return new Regex("^[a-z]\\w*$", RegexOption.IGNORE_CASE);
            case 24:
                return new androidx.compose.material3.pulltorefresh.c(new androidx.compose.animation.core.a(Float.valueOf(0.0f), ComposeUiUtils.colorPairE, null, 12));
            case 25:
                PulseTaggingDataDtoEventType[] pulseDtoTypes = PulseTaggingDataDtoEventType.values();
                pulseDtoTypes.getClass();
                return new KEnumsSerializer("at.syrodor.dto.common.tagging.PulseTaggingDataDtoEventType", pulseDtoTypes);
            case 27:
                sb = new StringBuilder("Starting migration for key: ");
                // Id 27 and the default build the same message prefix and differ only in the
                // DataStoreKey passed to the helper.
                return bo.app.z.a(DataStoreKey.PUSH_DELIVERY_EVENTS, sb);
            default:
                sb = new StringBuilder("Starting migration for key: ");
                return bo.app.z.a(DataStoreKey.PUSH_MAX_CAMPAIGNS, sb);
        }
    }
}
