/*
 * Converts conversation types to and from their stored string names, and turns base64 image data
 * URLs into byte streams. parseConversationType and conversationTypeToString are inverses for the
 * four names SYSTEM_WITH_AD, SYSTEM, UNKNOWN and COMMON, while an unrecognised string is read back
 * as UNKNOWN. Instances carry only an int kind: the static MODE_ constants fix kinds 0, 1, 2, 4
 * and 5, and kind alone decides what toString prints.
 */
package unnamed;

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

public final class ConversationTypeConverter implements ConfigConstants, kotlin.coroutines.CoroutineContext.Key, SharedContract {
    /**
     * Shared instances created once in the static initializer, and no constant has kind 3. Since
     * the class defines no equals, two instances with the same kind are still compared by
     * identity.
     */
    public static final ConversationTypeConverter MODE_FIVE;
    public static final ConversationTypeConverter MODE_FOUR;
    public static final ConversationTypeConverter MODE_ONE;
    public static final ConversationTypeConverter MODE_TWO;
    public static final ConversationTypeConverter MODE_ZERO;
    public static String defaultText;
    public final int kind;

    static {
        MODE_ZERO = new ConversationTypeConverter(0);
        MODE_ONE = new ConversationTypeConverter(1);
        MODE_TWO = new ConversationTypeConverter(2);
        MODE_FOUR = new ConversationTypeConverter(4);
        MODE_FIVE = new ConversationTypeConverter(5);
        defaultText = "";
    }

    public ConversationTypeConverter(final int kind) {
        this.kind = kind;
    }

    public ConversationTypeConverter(final Context context) {
        kind = 28;
        androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Accepts only URLs that start with data:image, contain a comma, and have a header before the
     * first comma that ends in ;base64. For example, data:image/png;base64,<payload> passes, and
     * the text after the comma is Base64-decoded with default flags into an in-memory stream. Each
     * failed check goes to ThrowHelper.throwIllegalArgument with a message naming that check, and
     * null is returned afterwards.
     */
    public static ByteArrayInputStream toPdfDataUrl(final String url) {
        if (url.startsWith("data:image")) {
            final int index = url.indexOf(',');
            if (index >= 0) {
                ByteArrayInputStream stream;
                if (url.substring(0, index).endsWith(";base64")) {
                    final byte[] decode = Base64.decode(url.substring(index + 1), 0);
                    stream = new ByteArrayInputStream(decode);
                }
                else {
                    ThrowHelper.throwIllegalArgument("Not a base64 image data URL.");
                    stream = null;
                }
                return stream;
            }
            ThrowHelper.throwIllegalArgument("Missing comma in data URL.");
            return null;
        }
        ThrowHelper.throwIllegalArgument("Not a valid image data URL.");
        return null;
    }

    public static ConversationEntity.Type parseConversationType(final String s) {
        // getClass() dereferences s, so a null name fails here with NullPointerException before
        // the switch.
        s.getClass();
        switch (s) {
            case "SYSTEM_WITH_AD": {
                return ConversationEntity.Type.SYSTEM_WITH_AD;
            }
            case "SYSTEM": {
                return ConversationEntity.Type.SYSTEM;
            }
            case "UNKNOWN": {
                return ConversationEntity.Type.UNKNOWN;
            }
            case "COMMON": {
                return ConversationEntity.Type.COMMON;
            }
            // Matching is exact and case-sensitive, so a name such as "common" falls through to
            // UNKNOWN instead of failing.
            default: {
                return ConversationEntity.Type.UNKNOWN;
            }
        }
    }

    public static String conversationTypeToString(final ConversationEntity.Type conversationEntity$Type) {
        conversationEntity$Type.getClass();
        switch (conversationEntity$Type) {
            case SYSTEM_WITH_AD: {
                return "SYSTEM_WITH_AD";
            }
            case SYSTEM: {
                return "SYSTEM";
            }
            case UNKNOWN: {
                return "UNKNOWN";
            }
            case COMMON: {
                return "COMMON";
            }
            // Reached only for a Type constant other than the four named above; the null return
            // follows ThrowHelper.throwNoWhenBranchMatched.
            default: {
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
            }
        }
    }

    /**
     * Kind 22 prints Empty, and every other kind, including all MODE_ constants, falls back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 22: {
                return "Empty";
            }
        }
    }

}
