/*
 * Static getters that each cast the given composer to ComposerContextImpl, pass one key to its
 * consume method, and cast the value it returns to the type asked for. They keep no state and can
 * be called in any order. A composer of another class, or a value of another type under the key,
 * ends in a ClassCastException.
 */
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
 * ConversationTypeConverter's theme style getters, which nothing calls; their types (ComposerContext,
 * TitleStyle, SubtitleStyle, LabelStyle, BodyStyle, OverlayColors, StyleLocals) stand in no file.
 * Moved unchanged. Out of the build (see README).
 */
public final class ConversationTypeConverterUnused {
    /**
     * The key here is StyleLocals.titleStyle. The next three getters differ only in their key and
     * their cast.
     */
    public static TitleStyle getTitleStyle(final ComposerContext composer) {
        return (TitleStyle) ((ComposerContextImpl) composer).consume(StyleLocals.titleStyle);
    }

    public static SubtitleStyle getSubtitleStyle(final ComposerContext composer) {
        return (SubtitleStyle) ((ComposerContextImpl) composer).consume(StyleLocals.subtitleStyle);
    }

    public static LabelStyle getLabelStyle(final ComposerContext composer) {
        return (LabelStyle) ((ComposerContextImpl) composer).consume(StyleLocals.labelStyle);
    }

    public static BodyStyle getBodyStyle(final ComposerContext composer) {
        return (BodyStyle) ((ComposerContextImpl) composer).consume(StyleLocals.bodyStyle);
    }

    /**
     * Unlike the other getters, this one casts the consumed value to AppTheme2 and returns only
     * its colors field, so that cast must succeed before colors is read.
     */
    public static OverlayColors getOverlayColors(final ComposerContext composer) {
        return ((AppTheme2) ((ComposerContextImpl) composer).consume(LoadingOverlayKt.LocalOverlayStyle)).colors;
    }

}
