/*
 * Holds the fixed settings of one camera output stream and renders them as a readable Config(...)
 * string for logging. Only size is null-checked. The other fields may be null, and StringBuilder
 * then prints them as "null".
 */
package unnamed;

import android.util.Size;

import java.util.List;

public abstract class CameraStreamConfig3 {

    public final Size size;
    public final int format;
    public final String cameraId;
    public final MirrorMode mirrorMode;
    public final DynamicRangeProfile dynamicRangeProfile;
    public final StreamUseCase2 streamUseCase;
    public final StreamUseHint streamUseHint;
    public final List sensorPixelModes;

    public CameraStreamConfig3(Size size, int format, String cameraId, MirrorMode mirrorMode, DynamicRangeProfile dynamicRangeProfile, StreamUseCase2 streamUseCase, StreamUseHint streamUseHint, List sensorPixelModes) {
        // Fails fast with NullPointerException when size is null; no other argument is checked.
        size.getClass();
        this.size = size;
        this.format = format;
        this.cameraId = cameraId;
        this.mirrorMode = mirrorMode;
        this.dynamicRangeProfile = dynamicRangeProfile;
        this.streamUseCase = streamUseCase;
        this.streamUseHint = streamUseHint;
        this.sensorPixelModes = sensorPixelModes;
    }

    @Override
    public final String toString() {
        Size size2 = this.size;
        // The format int is shown through FormatUtil rather than as a raw number.
        String formatString = FormatUtil.toFormatString(this.format);
        String str = this.cameraId;
        // A null camera id is printed as "null", without the prefix.
        if (str != null) {
            str = CameraId.withPrefix(str);
        }
        MirrorMode mirrorMode2 = this.mirrorMode;
        DynamicRangeProfile dynamicRangeProfile2 = this.dynamicRangeProfile;
        StreamUseCase2 streamUseCase2 = this.streamUseCase;
        StreamUseHint streamUseHint2 = this.streamUseHint;
        List list = this.sensorPixelModes;
        StringBuilder sb = new StringBuilder("Config(size=");
        sb.append(size2);
        sb.append(", format=");
        sb.append(formatString);
        sb.append(", camera=");
        sb.append(str);
        sb.append(", mirrorMode=");
        sb.append(mirrorMode2);
        sb.append(", timestampBase=");
        // There is no timestampBase field, so this entry always prints null.
        sb.append((Object) null);
        sb.append(", dynamicRangeProfile=");
        sb.append(dynamicRangeProfile2);
        sb.append(", streamUseCase=");
        sb.append(streamUseCase2);
        sb.append(", streamUseHint=");
        sb.append(streamUseHint2);
        sb.append(", sensorPixelModes=");
        // The sensor pixel mode list and the closing ')' go through StringFormatter.formatList,
        // and its result is returned.
        return StringFormatter.formatList(sb, list, ')');
    }
}
