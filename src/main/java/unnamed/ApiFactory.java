/*
 * Static helpers that build or query Android platform objects from the camera2, window-insets and
 * view-translation APIs, each by forwarding its arguments to one constructor or getter.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import java.util.ArrayList;

public abstract class ApiFactory {
    public static void noOp() {
    }

    /**
     * The HandlerExecutor is passed as the session's executor, so the state callback runs on it.
     */
    public static ExtensionSessionConfiguration createExtensionSessionConfiguration(int extension, ArrayList arrayList, HandlerExecutor handlerExecutor, CameraExtensionSession.StateCallback cameraExtensionSession$StateCallback) {
        return new ExtensionSessionConfiguration(extension, arrayList, handlerExecutor, cameraExtensionSession$StateCallback);
    }

    /**
     * The arguments are reordered: format comes first here but second in the InputConfiguration
     * constructor.
     */
    public static InputConfiguration createInputConfiguration(int format, ArrayList arrayList) {
        return new InputConfiguration(arrayList, format);
    }

    /**
     * Here the camera id sits between width and height; it is moved to the end for the
     * MultiResolutionStreamInfo constructor.
     */
    public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(int width, String cameraId, int height) {
        return new MultiResolutionStreamInfo(width, height, cameraId);
    }

    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
        // 0 is the WindowInsets top-left corner position; the result can be null when the display
        // reports no rounded corner there.
        return windowInsets.getRoundedCorner(0);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        // The value is looked up under the "android:text" key, which holds the translated text.
        return viewTranslationResponse.getValue("android:text");
    }

    public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
        // 1 is the WindowInsets top-right corner position.
        return windowInsets.getRoundedCorner(1);
    }
}
