package unnamed;

import com.oblera.domain.messaging.ui.utils.DispatcherProvider;
import androidx.compose.foundation.text.input.UndoState;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Base64;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import at.syrodor.chat.base.database.entities.ConversationEntity;
import com.google.zxing.BarcodeFormat;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * ConversationTypeConverter's member that copies library code and that no app file calls (CameraX's output configuration factory), moved unchanged. Out of the build.
 */
final class ConversationTypeConverterLibraryCopies {
    public static CameraOutputConfigWrapper createOutputConfiguration(final Surface surface, Integer format, AlignmentDefaults outputType, final MirrorMode mirrorMode, final DynamicRangeProfile dynamicRangeProfile, final StreamUseCase2 streamUseCase, final List list, final Size size, boolean shareSurface, int surfaceGroupId, final String physicalCameraId, final int defaultMask) {
        // TYPE_TWENTY means a plain surface output. Every other type builds a deferred or
        // size-based configuration and ignores surface.
        final AlignmentDefaults defaultType = AlignmentDefaults.TYPE_TWENTY;
        // Each set bit of defaultMask replaces the matching parameter by its default value.
        if ((defaultMask & 0x2) != 0x0) {
            format = null;
        }
        if ((defaultMask & 0x4) != 0x0) {
            outputType = defaultType;
        }
        if ((defaultMask & 0x200) != 0x0) {
            shareSurface = false;
        }
        if ((defaultMask & 0x400) != 0x0) {
            surfaceGroupId = -1;
        }
        // Null check: outputType may still be null if bit 0x4 was not set.
        outputType.getClass();
        OutputConfiguration outputConfiguration;
        // On API below 35 TYPE_TWENTY_THREE falls through to the branch below. There it still
        // needs a size and then hits "Unsupported OutputType".
        if (outputType == AlignmentDefaults.TYPE_TWENTY_THREE && Build.VERSION.SDK_INT >= 35) {
            if (format == null) {
                ThrowHelper.throwIllegalState("Required value was null.");
                return null;
            }
            if (size != null) {
                outputConfiguration = CameraApiCompat.createOutputConfiguration(format, size);
            }
            else {
                ThrowHelper.throwIllegalState("Required value was null.");
                return null;
            }
        }
        else if (outputType != defaultType) {
            // A deferred configuration has no surface yet, so the stream size must be known up
            // front.
            if (size != null) {
                Class clazz;
                if (outputType != AlignmentDefaults.TYPE_TWENTY_TWO) {
                    if (outputType != AlignmentDefaults.TYPE_TWENTY_ONE) {
                        if (outputType != AlignmentDefaults.TYPE_TWENTY_FOUR) {
                            if (outputType != AlignmentDefaults.TYPE_TWENTY_FIVE) {
                                ThrowingHelper.throwIllegalState(outputType, "Unsupported OutputType: ");
                                return null;
                            }
                            // MediaRecorder and MediaCodec targets need API 35, while
                            // SurfaceHolder and SurfaceTexture targets work on older levels.
                            if (Build.VERSION.SDK_INT < 35) {
                                ThrowHelper.throwIllegalState("OutputType.MEDIA_RECORDER requires API 35 or higher.");
                                return null;
                            }
                            clazz = MediaRecorder.class;
                        }
                        else {
                            if (Build.VERSION.SDK_INT < 35) {
                                ThrowHelper.throwIllegalState("OutputType.MEDIA_CODEC requires API 35 or higher.");
                                return null;
                            }
                            clazz = MediaCodec.class;
                        }
                    }
                    else {
                        clazz = SurfaceHolder.class;
                    }
                }
                else {
                    clazz = SurfaceTexture.class;
                }
                outputConfiguration = new OutputConfiguration(size, clazz);
            }
            else {
                ThrowHelper.throwIllegalState("Size must defined when creating a deferred OutputConfiguration.");
                return null;
            }
        }
        else if (surface != null) {
            // surfaceGroupId -1 means no group. Any other value ties this output to that group id.
            try {
                if (surfaceGroupId != -1) {
                    outputConfiguration = new OutputConfiguration(surfaceGroupId, surface);
                }
                else {
                    outputConfiguration = new OutputConfiguration(surface);
                }
            }
            catch (Throwable e) {
                // A constructor failure, for example from a released surface, yields null instead
                // of an exception.
                Objects.toString(surface);
                return null;
            }
        }
        else {
            ThrowHelper.throwIllegalState("non-null surface!");
            return null;
        }
        // Surface sharing must be enabled on the configuration before it is handed to a session.
        if (shareSurface) {
            outputConfiguration.enableSurfaceSharing();
        }
        if (physicalCameraId != null) {
            // A physical camera id cannot be ignored silently below API 28, so this fails instead.
            if (Build.VERSION.SDK_INT >= 28) {
                outputConfiguration.setPhysicalCameraId(physicalCameraId);
            }
            else {
                final StringBuilder sb = new StringBuilder();
                sb.append("physicalCameraId is not supported on API ");
                sb.append(Build.VERSION.SDK_INT);
                sb.append(" (requires API 28)");
                ErrorFormatter.fail(sb.toString());
                return null;
            }
        }
        if (mirrorMode != null) {
            final int mode = mirrorMode.value;
            // Below API 33 the mirror mode is not applied. Only a non-zero (non-default) value is
            // described there.
            if (Build.VERSION.SDK_INT >= 33) {
                outputConfiguration.setMirrorMode(mode);
            }
            else if (mode != 0) {
                // The description is computed and discarded; nothing is logged or thrown here.
                MirrorMode.describe(mode);
            }
        }
        if (dynamicRangeProfile != null) {
            final long profile = dynamicRangeProfile.value;
            // Below API 33 only profile 1 can be honoured implicitly; other profiles are only
            // described.
            if (Build.VERSION.SDK_INT >= 33) {
                outputConfiguration.setDynamicRangeProfile(profile);
            }
            else if (profile != 1L) {
                DynamicRangeProfile.describe(profile);
            }
        }
        // The stream use case is dropped without notice below API 33.
        if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
            outputConfiguration.setStreamUseCase(streamUseCase.value);
        }
        // An empty list is a no-op on every API level.
        if (list.isEmpty() ^ true) {
            if (Build.VERSION.SDK_INT >= 31) {
                final Iterator iterator = list.iterator();
                if (iterator.hasNext()) {
                    // On API 31 and later any element at all ends in the thrown cast failure, so
                    // callers must pass an empty list there.
                    throw SharedUtils.castFailure(iterator);
                }
            }
            else {
                list.toString();
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            // The returned count is not kept.
            outputConfiguration.getMaxSharedSurfaceCount();
        }
        return new CameraOutputConfigWrapper(outputConfiguration);
    }
}
