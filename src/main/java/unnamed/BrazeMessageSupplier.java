/*
 * Produces a value chosen by the kind fixed at construction. Kinds 0 to 11 return fixed messages
 * explaining why a user attribute was not set, 12 and 13 build enum serializers, and 14 to 18
 * return the results of static Braze UI methods. Kinds 19 to 28 build ActionResult wrappers or
 * state holders, and any other kind returns a fallback message. Kinds 12, 13, 19 to 22 and 25 to
 * 28 construct a new object on every invoke, so callers never share those instances across calls.
 */
package unnamed;

import at.syrodor.dto.common.tagging.BrazeCustomTaggingDtoEventType;
import at.syrodor.models_new.common.tagging.BrazeCustomTaggingModelEventType;

import com.braze.ui.BrazeWebViewActivity;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;

import kotlin.jvm.functions.Function0;

public final class BrazeMessageSupplier implements Function0 {
    /**
     * Read on every invoke; values outside 0 to 28 fall to the default branch instead of failing.
     */
    public final int kind;

    public BrazeMessageSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Invalid first name parameter: first name is required to be non-empty. Not setting first name.";
            case 1:
                return "Invalid subscription group ID: subscription group ID is required to be non-null and non-empty. Not adding user to subscription group.";
            case 2:
                return "Invalid country parameter: country is required to be non-blank. Not setting country.";
            case 3:
                return "Custom location attribute key was invalid. Not setting attribute.";
            case 4:
                return "Invalid language parameter: language is required to be non-empty. Not setting language.";
            case 5:
                return "Invalid last name parameter: last name is required to be non-empty. Not setting last name.";
            case 6:
                return "Invalid home city parameter: home city is required to be non-blank. Not setting home city.";
            case 7:
                return "Invalid LINE ID parameter: LINE ID is required to be non-empty or null. Not setting LINE ID.";
            case 8:
                return "Custom attribute key was invalid. Not adding to attribute array.";
            case 9:
                return "Invalid alias parameter: alias is required to be non-null and non-empty. Not adding alias.";
            case 10:
                return "Invalid label parameter: label is required to be non-null and non-empty. Not adding alias.";
            case 11:
                return "Invalid phone number parameter: phone number is required to be non-empty. Not setting phone number.";
            case 12:
                // values() yields a new array each time, and that array is passed along with the
                // enum's fully qualified name.
                BrazeCustomTaggingDtoEventType[] brazeCustomTaggingDtoEventTypeArrValues = BrazeCustomTaggingDtoEventType.values();
                return new EnumSerializer("at.syrodor.dto.common.tagging.BrazeCustomTaggingDtoEventType", brazeCustomTaggingDtoEventTypeArrValues);
            case 13:
                // Reading this static field makes the JVM initialize SearchMeta1 before the
                // serializer is built.
                UserInterestModel userInterestModel = SearchMeta1.Companion;
                BrazeCustomTaggingModelEventType[] brazeCustomTaggingModelEventTypeArrValues = BrazeCustomTaggingModelEventType.values();
                return new EnumSerializer("at.syrodor.models_new.common.tagging.BrazeCustomTaggingModelEventType", brazeCustomTaggingModelEventTypeArrValues);
            case 14:
                // Kinds 14 to 18 return whatever these Braze methods return, with no wrapping.
                return BrazeWebViewActivity.Y();
            case 15:
                return BrazeWebViewActivity$createWebViewClient$1.b();
            case 16:
                return BrazeWebViewClient.a();
            case 17:
                return BrazeWebViewClient.c();
            case 18:
                return BrazeWebViewClient.g();
            case 19:
                // Kinds 19 and 20 build the same ActionResult over LongSerializer2 with 0, and
                // kinds 21 and 22 do the same over BundleDetailsProConSerializer.
                return new ActionResult(LongSerializer2.INSTANCE, 0);
            case 20:
                return new ActionResult(LongSerializer2.INSTANCE, 0);
            case 21:
                return new ActionResult(BundleDetailsProConSerializer.INSTANCE, 0);
            case 22:
                return new ActionResult(BundleDetailsProConSerializer.INSTANCE, 0);
            case 23:
                // Kinds 23 and 24 both create a state holder that starts at Boolean.FALSE.
                return ImageRequestUtilsKt.createStateHolder(Boolean.FALSE);
            case 24:
                return ImageRequestUtilsKt.createStateHolder(Boolean.FALSE);
            case 25:
                return new ActionResult(BundleOptionDtoSerializer.INSTANCE, 0);
            case 26:
                return new ActionResult(BundleDetailsDtoSerializer.INSTANCE, 0);
            case 27:
                return new ActionResult(AdBundleSerializer.INSTANCE, 0);
            case 28:
                return new ActionResult(BundlePricingBucketDtoSerializer.INSTANCE, 0);
            default:
                // Returned for any kind not listed above, including negative values.
                return "Caught exception retrieving resource value";
        }
    }
}
