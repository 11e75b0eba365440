/*
 * Describes one camera output stream by config type, size and stream use case, and derives its
 * image format number from the type. Two static tables link config types and format numbers in
 * both directions. The reverse table is built from the forward one when the class loads. Equality
 * and hashing use only the three constructor arguments, since the format follows from the type.
 */
package unnamed;

import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig$ConfigSize;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class CameraSurfaceConfig {
    public static final StreamUseCase DEFAULT_USE_CASE = StreamUseCase.DEFAULT;
    public static final SurfaceConfig$ConfigSize[] SUPPORTED_SIZES = {SurfaceConfig$ConfigSize.S720P_16_9, SurfaceConfig$ConfigSize.S1080P_4_3, SurfaceConfig$ConfigSize.S1080P_16_9, SurfaceConfig$ConfigSize.S1440P_16_9, SurfaceConfig$ConfigSize.UHD, SurfaceConfig$ConfigSize.X_VGA};
    public static final Map CONFIG_TYPE_FORMATS;
    public static final LinkedHashMap FORMAT_CONFIG_TYPES;

    public final SurfaceConfig$ConfigType configType;
    public final SurfaceConfig$ConfigSize configSize;
    public final StreamUseCase streamUseCase;
    public final int imageFormat;

    static {
        CONFIG_TYPE_FORMATS = kotlin.collections.d0.c0(new Pair[]{new Pair(SurfaceConfig$ConfigType.YUV, 35), new Pair(SurfaceConfig$ConfigType.JPEG, 256), new Pair(SurfaceConfig$ConfigType.JPEG_R, 4101), new Pair(SurfaceConfig$ConfigType.RAW, 32), new Pair(SurfaceConfig$ConfigType.PRIV, 34)});
        // Reverse lookup from image format to config type.
        Iterable entries = (Iterable) CONFIG_TYPE_FORMATS.entrySet();
        int capacity = kotlin.collections.e0.X(kotlin.collections.v.r0(entries, 10));
        // The capacity is never below 16. If two types shared a format number, the type stored
        // last would win the reverse entry.
        LinkedHashMap formatConfigTypes = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            formatConfigTypes.put(((Number) entry.getValue()).intValue(), (SurfaceConfig$ConfigType) entry.getKey());
        }
        FORMAT_CONFIG_TYPES = formatConfigTypes;
    }

    public CameraSurfaceConfig(SurfaceConfig$ConfigType configType, SurfaceConfig$ConfigSize configSize, StreamUseCase streamUseCase) {
        configType.getClass();
        this.configType = configType;
        configSize.getClass();
        this.configSize = configSize;
        streamUseCase.getClass();
        this.streamUseCase = streamUseCase;
        // A config type absent from CONFIG_TYPE_FORMATS leaves imageFormat at 0; for example, JPEG
        // gives 256.
        Integer num = (Integer) CONFIG_TYPE_FORMATS.get(configType);
        this.imageFormat = num != null ? num.intValue() : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraSurfaceConfig)) {
            return false;
        }
        CameraSurfaceConfig cameraSurfaceConfig = (CameraSurfaceConfig) obj;
        return this.configType == cameraSurfaceConfig.configType && this.configSize == cameraSurfaceConfig.configSize && this.streamUseCase == cameraSurfaceConfig.streamUseCase;
    }

    @Override
    public final int hashCode() {
        // Computes (typeHash * 31 + sizeHash) * 31 + useCaseHash in int arithmetic, which wraps on
        // overflow.
        return this.streamUseCase.hashCode() + ((this.configSize.hashCode() + (this.configType.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text begins with SurfaceConfig rather than the class name, and it leaves out
        // imageFormat.
        return "SurfaceConfig(configType=" + this.configType + ", configSize=" + this.configSize + ", streamUseCase=" + this.streamUseCase + ")";
    }
}
