/*
 * Builds camera surface combination lists and holds two lazily created values. buildCombinations
 * returns exactly two matchers. Each pairs a PRIV stream at privateSize with a still stream at
 * stillSize, using JPEG in the first matcher and JPEG_R in the second.
 */
package unnamed;

import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig$ConfigSize;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;

import java.util.ArrayList;

public abstract class SurfaceCombinations {
    public static final kotlin.g LAZY_PRIMARY = kotlin.i.c(new IndexedProvider(28));
    public static final kotlin.g LAZY_SECONDARY = kotlin.i.c(new IndexedProvider(29));

    public static ArrayList buildCombinations(SurfaceConfig$ConfigSize privateSize, SurfaceConfig$ConfigSize stillSize) {
        ArrayList arrayList = new ArrayList();
        PermutationMatcher permutationMatcher = new PermutationMatcher();
        SurfaceConfig$ConfigType surfaceConfig$ConfigType = SurfaceConfig$ConfigType.PRIV;
        // All four surface configs share the default stream use case from CameraSurfaceConfig.
        StreamUseCase streamUseCase = CameraSurfaceConfig.DEFAULT_USE_CASE;
        permutationMatcher.add(PriceFormatter.create(surfaceConfig$ConfigType, privateSize, streamUseCase));
        permutationMatcher.add(PriceFormatter.create(SurfaceConfig$ConfigType.JPEG, stillSize, streamUseCase));
        // Matchers are added in order, so index 0 is the JPEG pairing and index 1 the JPEG_R
        // pairing.
        arrayList.add(permutationMatcher);
        PermutationMatcher permutationMatcher2 = new PermutationMatcher();
        permutationMatcher2.add(PriceFormatter.create(surfaceConfig$ConfigType, privateSize, streamUseCase));
        permutationMatcher2.add(PriceFormatter.create(SurfaceConfig$ConfigType.JPEG_R, stillSize, streamUseCase));
        arrayList.add(permutationMatcher2);
        return arrayList;
    }
}
