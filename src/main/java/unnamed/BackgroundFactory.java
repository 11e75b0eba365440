/*
 * Packs many small one-argument lambdas into one Function1 whose constant tag picks the branch
 * that invoke runs. A caller builds an instance with a tag and later passes one argument, which
 * each branch casts to the type it expects, so a tag paired with the wrong argument type fails
 * with ClassCastException. Depending on the tag, invoke only null-checks the argument, toggles a
 * View's visibility, copies a favorite-toggle state, hands back a shared deserializer, looks up
 * kotlinx serializers for a KClass, scales a configuration value or answers true.
 */
package unnamed;

import android.view.View;

import androidx.compose.material3.SheetValue;

import at.syrodor.seller_profile.SellerProfileScreenPrivate;
import at.syrodor.seller_profile.views.SellerProfileListItemsView;

import com.welredor.android.config.api.model.SdkConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BackgroundFactory implements Function1 {
    /**
     * Fixed at construction and never changed, so one instance always runs the same branch of
     * invoke.
     */
    public final int tag;

    public BackgroundFactory(int i) {
        this.tag = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.tag;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Tags 0 to 3 and 9 only cast to PageStateHolder and call getClass, which throws
            // NullPointerException for a null argument; otherwise they do nothing and return Unit.
            case 0:
                ((PageStateHolder) obj).getClass();
                return unit;
            case 1:
                ((PageStateHolder) obj).getClass();
                return unit;
            case 2:
                ((PageStateHolder) obj).getClass();
                return unit;
            case 3:
                ((PageStateHolder) obj).getClass();
                return unit;
            // Tag 4 works the same way but expects a ResultCallback4.
            case 4:
                ((ResultCallback4) obj).getClass();
                return unit;
            case 5:
                View view = (View) obj;
                int i2 = SellerProfileListItemsView.defaultValue;
                view.getClass();
                // Tag 5 hides the view with GONE (8), so it leaves layout; tag 6 below restores it
                // with VISIBLE (0).
                view.setVisibility(8);
                return unit;
            case 6:
                View view2 = (View) obj;
                int i3 = SellerProfileListItemsView.defaultValue;
                view2.getClass();
                view2.setVisibility(0);
                return unit;
            case 7:
                String str = (String) obj;
                int i4 = SellerProfileScreenPrivate.stability;
                str.getClass();
                return unit;
            case 8:
                FavoriteToggleState toggleState = (FavoriteToggleState) obj;
                toggleState.getClass();
                // Returns a new state from copy rather than changing the argument; the two
                // booleans and 13 are passed through as given.
                return FavoriteToggleState.copy(toggleState, false, true, 13);
            case 9:
                ((PageStateHolder) obj).getClass();
                return unit;
            case 10:
                String str2 = (String) obj;
                // Tags 10 through 24 ignore the string, do not null-check it, and all return the
                // same shared JsonNullDeserializer instance.
                return JsonNullDeserializer.INSTANCE;
            case 11:
                String str3 = (String) obj;
                return JsonNullDeserializer.INSTANCE;
            case 12:
                String it = (String) obj;
                return JsonNullDeserializer.INSTANCE;
            case 13:
                String it2 = (String) obj;
                return JsonNullDeserializer.INSTANCE;
            case 14:
                String it3 = (String) obj;
                return JsonNullDeserializer.INSTANCE;
            case 15:
                String it4 = (String) obj;
                return JsonNullDeserializer.INSTANCE;
            case 16:
                String it5 = (String) obj;
                return JsonNullDeserializer.INSTANCE;
            case 17:
                String it6 = (String) obj;
                return JsonNullDeserializer.INSTANCE;
            case 18:
                String it7 = (String) obj;
                return JsonNullDeserializer.INSTANCE;
            case 19:
                String it8 = (String) obj;
                return JsonNullDeserializer.INSTANCE;
            case 20:
                String it9 = (String) obj;
                return JsonNullDeserializer.INSTANCE;
            case 21:
                String it10 = (String) obj;
                return JsonNullDeserializer.INSTANCE;
            case 22:
                String it11 = (String) obj;
                return JsonNullDeserializer.INSTANCE;
            case 23:
                String it12 = (String) obj;
                return JsonNullDeserializer.INSTANCE;
            case 24:
                String it13 = (String) obj;
                return JsonNullDeserializer.INSTANCE;
            case 25:
                KClass it14 = (KClass) obj;
                it14.getClass();
                // Tries a built-in serializer first; only when none exists does it fall back to an
                // InterfaceSerializer, and only if the object from r.B reports an interface,
                // otherwise the result is null.
                KSerializer<Object> kSerializerFindBuiltinSerializer = ContentUtils.findBuiltinSerializer(it14);
                if (kSerializerFindBuiltinSerializer == null) {
                    kSerializerFindBuiltinSerializer = com.uber.rxdogtag.r.B(it14).isInterface() ? new InterfaceSerializer(it14) : null;
                }
                return kSerializerFindBuiltinSerializer;
            case 26:
                KClass it15 = (KClass) obj;
                it15.getClass();
                KSerializer<Object> kSerializerFindBuiltinSerializer2 = ContentUtils.findBuiltinSerializer(it15);
                if (kSerializerFindBuiltinSerializer2 == null) {
                    kSerializerFindBuiltinSerializer2 = com.uber.rxdogtag.r.B(it15).isInterface() ? new InterfaceSerializer(it15) : null;
                }
                // Same lookup as tag 25, but a found serializer is wrapped with getNullable so it
                // also handles null values; a missing one still yields null.
                if (kSerializerFindBuiltinSerializer2 != null) {
                    return BuiltinSerializersKt.getNullable(kSerializerFindBuiltinSerializer2);
                }
                return null;
            case 27:
                SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
                sdkConfiguration.getClass();
                // Multiplies field l by 1000 and boxes it as a Long, e.g. 30 becomes 30000; the
                // 1000L literal makes the product long.
                return Long.valueOf(sdkConfiguration.l * 1000L);
            case 28:
                ((String) obj).getClass();
                // Tag 28 null-checks the string and answers true for every non-null value.
                return Boolean.TRUE;
            default:
                // Any other tag, negative ones included, lands here: the argument is cast to
                // SheetValue, where null passes, and true is returned whatever its value.
                SheetValue value = (SheetValue) obj;
                return Boolean.TRUE;
        }
    }
}
