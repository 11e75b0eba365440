/*
 * Returns one object per kind each time invoke is called; the kind is chosen at construction. The
 * results include enum and companion serializers, objects held in static fields, freshly built
 * helper objects, one fixed string, and Unit for several kinds. Any result that is not held in a
 * static field is created again on every call, so a caller that wants a single instance must keep
 * the first one.
 */
package unnamed;

import android.graphics.PathMeasure;

import at.syrodor.dto.common.navigation.UrlNavigationDestinationDto;
import at.syrodor.dto.common.widget.NavigationRowStyleDtoType;
import at.syrodor.screenmodels.verification.OtpChannel;
import at.syrodor.user_data_verification.VerificationPurpose;

import com.braze.push.NotificationTrampolineActivity;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SerializerFactory4 implements Function0 {
    /**
     * Fixed at construction; it selects the branch on every invoke.
     */
    public final int kind;
    
    public SerializerFactory4(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Any kind not listed below, including negative values and values above 28, gets the
            // Titled companion's serializer.
            default: {
                return Titled.Companion.serializer();
            }
            case 28: {
                // Each call creates a fresh PathMeasure inside a new PathSegmenter.
                return new PathSegmenter(new PathMeasure());
            }
            case 27: {
                return new DefaultConfig();
            }
            case 26: {
                // values() returns a new array of the constants on each call, and getClass only
                // rejects a null array. The first argument is the enum's fully qualified name.
                final OtpChannel[] values = OtpChannel.values();
                values.getClass();
                return new EnumSerializer("at.syrodor.screenmodels.verification.OtpChannel", values);
            }
            case 25: {
                // Kinds 24 and 25 build equivalent serializers for VerificationPurpose.
                final VerificationPurpose[] values2 = VerificationPurpose.values();
                values2.getClass();
                return new EnumSerializer("at.syrodor.user_data_verification.VerificationPurpose", values2);
            }
            case 24: {
                final VerificationPurpose[] values3 = VerificationPurpose.values();
                values3.getClass();
                return new EnumSerializer("at.syrodor.user_data_verification.VerificationPurpose", values3);
            }
            case 23: {
                return new coil3.network.okhttp.internal.a(new ImageDecoderProvider());
            }
            case 22: {
                return new ImageDecoderProvider(new DecoderOptions());
            }
            case 21: {
                // Returns a plain string rather than an object or a serializer.
                return "Attempting to process events:";
            }
            case 20: {
                // Passes the single SavedStateNullValue instance and an empty annotation array
                // instead of an enum's value array.
                return new EnumSerializer("androidx.savedstate.serialization.serializers.NullValue", SavedStateNullValue.INSTANCE, new Annotation[0]);
            }
            case 19: {
                return NotificationTrampolineActivity.f();
            }
            case 18: {
                return NotificationTrampolineActivity.e();
            }
            case 17: {
                return NotificationTrampolineActivity.g();
            }
            case 16: {
                return NotificationTrampolineActivity.b();
            }
            case 15: {
                return NotificationTrampolineActivity.a();
            }
            case 14: {
                return NotificationTrampolineActivity.d();
            }
            case 13: {
                // Kinds 1, 2, 3, 9 and 13 all yield Unit.
                return unit;
            }
            case 12: {
                return io.ktor.util.b.b();
            }
            case 11: {
                // Kinds 8, 10 and 11 return objects held in static fields rather than creating new
                // ones.
                return SharedInstanceHolder.INSTANCE;
            }
            case 10: {
                return DefaultValue.INSTANCE;
            }
            case 9: {
                return unit;
            }
            case 8: {
                return AppScopes.DEFAULT;
            }
            case 7: {
                final NavigationRowStyleDtoType[] values4 = NavigationRowStyleDtoType.values();
                values4.getClass();
                return new EnumSerializer("at.syrodor.dto.common.widget.NavigationRowStyleDtoType", values4);
            }
            case 6: {
                return NavigationAction.Companion.serializer();
            }
            case 5: {
                return FavoriteIconToggleDtoBase.Companion.serializer();
            }
            case 4: {
                // Creates a new ActionResult around the navigation header action serializer on
                // each call.
                return new ActionResult(NavigationHeaderActionDtoSerializer.INSTANCE, 0);
            }
            case 3: {
                return unit;
            }
            case 2: {
                return unit;
            }
            case 1: {
                return unit;
            }
            case 0: {
                final UrlNavigationDestinationDto[] values5 = UrlNavigationDestinationDto.values();
                values5.getClass();
                return new EnumSerializer("at.syrodor.dto.common.navigation.UrlNavigationDestinationDto", values5);
            }
        }
    }
}
