/*
 * Packs many unrelated zero-argument actions into one Function0. The constructor stores an input
 * and a kind, and invoke() casts the input to whatever type that kind needs and returns a derived
 * value or Unit. Kinds 0 to 28 each select their own case. Any other kind falls to default, which
 * closes the input as a WebSocketWriter. An input of the wrong type for its kind fails with
 * ClassCastException when invoked.
 */
package unnamed;

import androidx.compose.material3.SheetValue;
import androidx.paging.LoadType;

import at.syrodor.MainActivity;
import at.syrodor.aza.motorAza.MotorAzaActivity;
import at.syrodor.filter.screens.subnavigators.jobsnested.NestedNavigatorChildScreen;
import at.syrodor.models.search.navigators.TextNavigatorValueWithChildren;
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailScreen;
import at.syrodor.personalization_new.features.detail.PersonalizationDetailScreen;
import at.syrodor.personalization_new.features.list.PersonalizationListScreen;

import com.welredor.android.common.WelredorRequestException;

import java.util.Iterator;
import java.util.UUID;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LambdaDispatcher3 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object input;

    public LambdaDispatcher3(final Object input, final int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // These defaults are what cases 1 and 5 return when their condition does not hold: false
        // and null.
        boolean result = false;
        androidx.paging.l refreshEvent = null;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            default:
                WriterUtils.close((WebSocketWriter) this.input);
                return unit;
            case 28:
                // Values of at least 1.0 map to 1.0 and anything lower maps to 0.3; for example,
                // 0.99 gives 0.3. NaN also gives 0.3 because the comparison is false.
                return !(((FloatProvider) this.input).invoke() >= 1.0F) ? 0.3F : 1.0F;
            case 27:
                // A fresh random UUID is made on each call, so each invocation returns a new
                // string.
                final UUID uuid = UUID.randomUUID();
                uuid.getClass();
                return uuid.toString();
            case 26:
                return StateSnapshot.copy((StateSnapshot) this.input);
            case 25:
                final PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) this.input;
                // The descriptor is named kotlinx.serialization.Polymorphic, has OpenKind and an
                // empty descriptor array, and is tied to the serializer's baseClass through
                // ContextDescriptor.
                return new ContextDescriptor(CutoutBase.buildDescriptor("kotlinx.serialization.Polymorphic", OpenKind.INSTANCE, new SerialDescriptor[0], new MultiplexLambda(serializer, 15)), serializer.baseClass);
            case 24:
                final ClientConfig clientConfig = ((ConfigOwner) this.input).config;
                final ClientBuilder builder = new ClientBuilder();
                final String endpointUrl = clientConfig.endpoint.url;
                return builder;
            case 23:
                final BaseScreen listScreen = (PersonalizationListScreen) this.input;
                // Cases 23, 22 and 6 differ only in the screen type they cast to; each passes null
                // to that screen's actionHandler.
                listScreen.actionHandler.handle(null);
                return unit;
            case 22:
                final BaseScreen detailScreen = (PersonalizationDetailScreen) this.input;
                detailScreen.actionHandler.handle(null);
                return unit;
            case 21:
                final androidx.room.coroutines.d d = (androidx.room.coroutines.d)this.input;
                return d.a.d(d.b);
            case 20:
                ((androidx.paging.w) this.input).l.i(unit);
                return unit;
            case 19:
                return BitmapTransformUtils.buildBundle((ConfirmationRequest) this.input);
            case 18:
                return new VisibilityTracker((FlowAdapter)this.input);
            case 17:
                return new coil3.network.okhttp.internal.a((CallFactory)((ContextHolder) this.input).invoke());
            case 16:
                return ((StateProvider) (StateOwner) this.input).getState();
            case 15:
                return ((coil3.a) this.input).a_6.e.getValue();
            case 14:
                return ((WelredorRequestException) this.input).getLocalizedMessage();
            case 13:
                return ((androidx.compose.ui.input.nestedscroll.b) this.input).i1();
            case 12:
                return ((androidx.compose.ui.input.nestedscroll.a) this.input).d;
            case 11:
                final NestedNavigatorChildScreen screen = (NestedNavigatorChildScreen) this.input;
                // Every child of the parent value is deselected before updateView(), so the
                // refreshed view shows none of them selected.
                final Iterator<TextNavigatorValueWithChildren> iterator = screen.getParentValue().getChildrenValues().iterator();
                while (iterator.hasNext()) {
                    iterator.next().setSelected(false);
                }
                screen.updateView();
                return unit;
            case 10:
                // Cases 10, 9, 8 and 7 only assemble and return text from the input's fields.
                return "JAVASCRIPT: updateExternalState(" + ((UserAttributesUpdate) this.input).attributes + ")";
            case 9:
                return "result: " + (Object)((QueryResult) this.input);
            case 8:
                final EngineState engineState = (EngineState) this.input;
                return "JAVASCRIPT: calculateDelta(" + engineState.queryState + ", " + engineState.lastSentState + ")";
            case 7:
                final SegmentsUpdate segmentsUpdate = (SegmentsUpdate) this.input;
                return "JAVASCRIPT: updateData(userId = " + segmentsUpdate.userId + ", segments = " + segmentsUpdate.segments;
            case 6:
                final BaseScreen transactionsScreen = (MyTransactionsDetailScreen) this.input;
                transactionsScreen.actionHandler.handle(null);
                return unit;
            case 5:
                final SuspendableHandler next = (SuspendableHandler) kotlin.collections.u.O0(((PagingHolder) this.input).pager.presenter.events.snapshot());
                // The value is returned only when it is an androidx.paging.l whose a is
                // LoadType.REFRESH; any other value, including null, gives null.
                if (next instanceof androidx.paging.l && ((androidx.paging.l) next).a == LoadType.REFRESH) {
                    refreshEvent = (androidx.paging.l) next;
                }
                return refreshEvent;
            case 4:
                ((Disposable) this.input).dispose();
                return unit;
            case 3:
                return BitmapTransformUtils.buildBundle((MultiSelectFilterArguments) this.input);
            case 2:
                return (String)BlockingRunner.getExtra((MotorAzaActivity) this.input, "EXTRA_GET_MOTOR_DEFAULT_TITLE");
            case 1:
                // True whenever the sheet value is anything other than SheetValue.Hidden, for
                // example Expanded or PartiallyExpanded.
                if (((androidx.compose.material3.u)this.input).d.e.getValue() != SheetValue.Hidden) {
                    result = true;
                }
                return result;
            case 0:
                // The activity and the fixed integer are passed together as one Object array.
                return BitmapTransformUtils.buildBundle(new Object[]{(MainActivity) this.input, 2131362647});
        }
    }
}
