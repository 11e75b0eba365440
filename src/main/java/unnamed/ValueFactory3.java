/*
 * Produces one lazily requested value chosen by caseIndex. The values fall into three groups:
 * kotlinx serializers and descriptors for DTO types, reflective lookups of thread-session methods
 * on SQLiteDatabase, and lists of camera surface configuration matchers. Each invoke runs its case
 * again. Several indexes give equal results; for example, 1, 4 and 6 all wrap a nullable Rule
 * serializer.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig$ConfigSize;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.dto.common.widget.GridItemDtoType;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ValueFactory3 implements kotlin.jvm.functions.Function0 {

    /**
     * Indexes 0 to 28 have their own branches; any other value, negative ones included, takes the
     * default branch.
     */
    public final int caseIndex;

    public ValueFactory3(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch(this.caseIndex) {
            // Every case that wraps a serializer passes it to ActionResult with a second argument
            // of 0.
            case 0: return new ActionResult(FormSelectOptionDtoSerializer.INSTANCE, 0);
            // getNullable lets a null Rule be encoded and decoded, while the serializers in cases
            // 0, 2 and 3 accept no null.
            case 1: return new ActionResult(BuiltinSerializersKt.getNullable(Rule.Companion.serializer()), 0);
            case 2: return new ActionResult(FormFieldDependencyDtoSerializer.INSTANCE, 0);
            case 3: return new ActionResult(FeatureDtoSerializer.INSTANCE, 0);
            case 4: return new ActionResult(BuiltinSerializersKt.getNullable(Rule.Companion.serializer()), 0);
            case 5: return new ActionResult(FormFieldDependencyDtoSerializer.INSTANCE, 0);
            case 6: return new ActionResult(BuiltinSerializersKt.getNullable(Rule.Companion.serializer()), 0);
            case 7: return new ActionResult(FormFieldDependencyDtoSerializer.INSTANCE, 0);
            case 8: return new ActionResult(FormSelectOptionDtoSerializer.INSTANCE, 0);
            case 9:
                Method method;
                // Looks up the declared method getThreadSession and opens it to reflective calls
                // with setAccessible. Any Throwable along the way, such as NoSuchMethodException
                // or SecurityException, yields null, so callers must handle a null result.
                try {
                    method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                } catch (Throwable throwable) {
                    method = null;
                }
                return method;
            case 10:
                Method beginTransaction;
                try {
                    // Starts from the method held lazily in MethodLookupHolder.threadSessionMethod
                    // and searches its return type; if the method or its return type is null, the
                    // result is null without any lookup.
                    Method threadSessionMethod = (Method) MethodLookupHolder.threadSessionMethod.getValue();
                    Class thSessionClass;
                    if (threadSessionMethod != null && (thSessionClass = threadSessionMethod.getReturnType()) != null) {
                        // getDeclaredMethod needs an exact parameter list: int,
                        // SQLiteTransactionListener, int, CancellationSignal, with the same
                        // int.class in the first and third slots. A mismatch throws
                        // NoSuchMethodException, which the catch below turns into null.
                        Class[] arr = new Class[4];
                        Class intPt = arr[0] = int.class;
                        arr[1] = SQLiteTransactionListener.class;
                        arr[2] = intPt;
                        arr[3] = CancellationSignal.class;
                        Method beginTransactionMethod = thSessionClass.getDeclaredMethod("beginTransaction", arr);
                        beginTransaction = beginTransactionMethod;
                    } else {
                        beginTransaction = null;
                    }
                } catch (Throwable throwable) {
                    beginTransaction = null;
                }
                return beginTransaction;
            case 11:
                // Builds an enum serializer named by WeekDay's fully qualified name over all its
                // constants in declaration order; case 12 does the same for Month.
                WeekDay[] days = WeekDay.values();
                return new EnumSerializer("io.ktor.util.date.WeekDay", days);
            case 12:
                Month[] months = Month.values();
                return new EnumSerializer("io.ktor.util.date.Month", months);
            case 13: return new ActionResult(AddSavedAdActionDtoSerializer.INSTANCE, 0);
            // Cases 14 to 25 return companion serializers directly, without ActionResult, and
            // cycle through four types among them.
            case 14: return GridItemDtoType.Companion.serializer();
            case 15: return BackgroundColorDtoType.Companion.serializer();
            case 16: return NavigationAction.Companion.serializer();
            case 17: return FavoriteIconToggleDtoBase.Companion.serializer();
            case 18: return GridItemDtoType.Companion.serializer();
            case 19: return NavigationAction.Companion.serializer();
            case 20: return BackgroundColorDtoType.Companion.serializer();
            case 21: return GridItemDtoType.Companion.serializer();
            case 22: return NavigationAction.Companion.serializer();
            case 23: return GridItemDtoType.Companion.serializer();
            case 24: return NavigationAction.Companion.serializer();
            case 25: return NavigationAction.Companion.serializer();
            case 26: return new ActionResult(NativeAdvertisementImpressionTrackingDtoSerializer.INSTANCE, 0);
            case 27:
                String serialNameIn5 = "at.syrodor.dto.common.widget.GridItemDtoType";
                GridItemDtoType[] valuesIn5 = GridItemDtoType.values();
                // The name array and the annotation array each have four slots and go into the
                // same call as GridItemDtoType.values(); each annotation slot is null.
                String[] namesIn5 = {"GridAd", "MarketingBannerGridItem", "NativeAdvertisementGridItem", "MarketingBannerImageGridItem"};
                Annotation[][] annsIn5 = {null, null, null, null};
                return Checks.createEnumDescriptor(serialNameIn5, valuesIn5, namesIn5, annsIn5);
            case 28:
                kotlin.Lazy lazy_primary = SurfaceCombinations.LAZY_PRIMARY;
                ArrayList list = new ArrayList();
                // The list starts with two single-config matchers, PRIV at 1080p 16:9 and PRIV at
                // 720p 16:9, both using the default stream use case.
                PermutationMatcher list_1_perm = new PermutationMatcher();
                SurfaceConfig$ConfigType config_type_priv = SurfaceConfig$ConfigType.PRIV;
                SurfaceConfig$ConfigSize size_s_1080p_16_9 = SurfaceConfig$ConfigSize.S1080P_16_9;
                StreamUseCase stream_1 = CameraSurfaceConfig.DEFAULT_USE_CASE;
                list_1_perm.add(PriceFormatter.newSurfaceConfig(config_type_priv, size_s_1080p_16_9, stream_1));
                list.add(list_1_perm);
                PermutationMatcher list_2_perm = new PermutationMatcher();
                SurfaceConfig$ConfigSize size_s_720p_16_9 = SurfaceConfig$ConfigSize.S720P_16_9;
                list_2_perm.add(PriceFormatter.newSurfaceConfig(config_type_priv, size_s_720p_16_9, stream_1));
                list.add(list_2_perm);

                // Then appends, in this order, the lists that buildCombinations returns for nine
                // size pairs. First come 1080p 16:9 with maximum 16:9, UHD, 1440p 16:9 and 1080p
                // 16:9 itself. Next come 720p 16:9 with maximum 16:9, UHD and 1080p 16:9. Last are
                // X_VGA and 1080p 4:3, each with maximum 4:3.
                SurfaceConfig$ConfigSize size_maximum_16_9 = SurfaceConfig$ConfigSize.MAXIMUM_16_9;
                list.addAll(SurfaceCombinations.buildCombinations(size_s_1080p_16_9, size_maximum_16_9));
                SurfaceConfig$ConfigSize size_uhd = SurfaceConfig$ConfigSize.UHD;
                list.addAll(SurfaceCombinations.buildCombinations(size_s_1080p_16_9, size_uhd));
                list.addAll(SurfaceCombinations.buildCombinations(size_s_1080p_16_9, SurfaceConfig$ConfigSize.S1440P_16_9));
                list.addAll(SurfaceCombinations.buildCombinations(size_s_1080p_16_9, size_s_1080p_16_9));
                list.addAll(SurfaceCombinations.buildCombinations(size_s_720p_16_9, size_maximum_16_9));
                list.addAll(SurfaceCombinations.buildCombinations(size_s_720p_16_9, size_uhd));
                list.addAll(SurfaceCombinations.buildCombinations(size_s_720p_16_9, size_s_1080p_16_9));
                SurfaceConfig$ConfigSize size_x_vga = SurfaceConfig$ConfigSize.X_VGA;
                SurfaceConfig$ConfigSize size_maximum_4_3 = SurfaceConfig$ConfigSize.MAXIMUM_4_3;
                list.addAll(SurfaceCombinations.buildCombinations(size_x_vga, size_maximum_4_3));
                list.addAll(SurfaceCombinations.buildCombinations(SurfaceConfig$ConfigSize.S1080P_4_3, size_maximum_4_3));
                return list;
            // Builds a second combination list from PRIV configs at 1080p 16:9 with the default
            // stream use case, part of it filled through IdGenerator2 helpers.
            default:
                ArrayList list2 = new ArrayList();
                PermutationMatcher list2_1_perm = new PermutationMatcher();
                SurfaceConfig$ConfigType config_type_2 = SurfaceConfig$ConfigType.PRIV;
                SurfaceConfig$ConfigSize size_s_1080p_16_9_2 = SurfaceConfig$ConfigSize.S1080P_16_9;
                StreamUseCase stream_use_case = CameraSurfaceConfig.DEFAULT_USE_CASE;
                IdGenerator2.addConfigs(list2_1_perm, PriceFormatter.newSurfaceConfig(config_type_2, size_s_1080p_16_9_2, stream_use_case), config_type_2, size_s_1080p_16_9_2, stream_use_case);
                // perm_1_3 is the matcher that IdGenerator2.appendMatcher returns for list2 and
                // the first matcher; it then receives 1080p and 1440p PRIV configs and is added to
                // list2.
                PermutationMatcher perm_1_3 = IdGenerator2.appendMatcher(list2, list2_1_perm);

                perm_1_3.add(PriceFormatter.newSurfaceConfig(config_type_2, size_s_1080p_16_9_2, CameraSurfaceConfig.DEFAULT_USE_CASE));
                perm_1_3.add(PriceFormatter.newSurfaceConfig(config_type_2, SurfaceConfig$ConfigSize.S1440P_16_9, CameraSurfaceConfig.DEFAULT_USE_CASE));
                list2.add(perm_1_3);

                // Pairs 1080p with UHD, both PRIV.
                PermutationMatcher perm_2_2 = new PermutationMatcher();
                perm_2_2.add(PriceFormatter.newSurfaceConfig(config_type_2, size_s_1080p_16_9_2, CameraSurfaceConfig.DEFAULT_USE_CASE));
                perm_2_2.add(PriceFormatter.newSurfaceConfig(config_type_2, SurfaceConfig$ConfigSize.UHD, CameraSurfaceConfig.DEFAULT_USE_CASE));
                list2.add(perm_2_2);

                // The last matcher holds a PRIV 1080p config and then, through addConfigs, a YUV
                // 1080p config along with the PRIV type, size and stream use case.
                PermutationMatcher perm_3_2 = new PermutationMatcher();
                perm_3_2.add(PriceFormatter.newSurfaceConfig(config_type_2, size_s_1080p_16_9_2, CameraSurfaceConfig.DEFAULT_USE_CASE));
                IdGenerator2.addConfigs(perm_3_2, PriceFormatter.newSurfaceConfig(SurfaceConfig$ConfigType.YUV, size_s_1080p_16_9_2, CameraSurfaceConfig.DEFAULT_USE_CASE), config_type_2, size_s_1080p_16_9_2, stream_use_case);
                list2.add(perm_3_2);
                return list2;
        }
    }


}
