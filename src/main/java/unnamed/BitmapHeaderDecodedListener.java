/*
 * Configures an Android ImageDecoder once the image header has been read. It picks hardware or
 * software allocation, a low-RAM memory policy for RGB_565, a target size, and a target color
 * space. The constructor reads the decode settings from the options object once and keeps them in
 * final fields. onHeaderDecoded then applies them to the decoder it is handed, scaling the source
 * size by the ScaleStrategy factor.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;

public final class BitmapHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final boolean allowHardwareConfig;
    public final DecodeFormat decodeFormat;
    public final ScaleStrategy scaleStrategy;
    public final PreferredColorSpace preferredColorSpace;
    public final HardwareConfigState downsampleStrategy = HardwareConfigState.getInstance();
    public final int requestedWidth;
    public final int requestedHeight;

    public BitmapHeaderDecodedListener(int requestedWidth, int requestedHeight, UploadProgress uploadProgress) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.decodeFormat = (DecodeFormat) uploadProgress.get(DownsamplerOptions.DECODE_FORMAT);
        this.scaleStrategy = (ScaleStrategy) uploadProgress.get(ScaleStrategy.OPTION);
        ConfigOption configOption = DownsamplerOptions.ALLOW_HARDWARE_CONFIG;
        // An absent option counts as false, so only a stored true allows hardware bitmaps.
        this.allowHardwareConfig = uploadProgress.get(configOption) != null && ((Boolean) uploadProgress.get(configOption)).booleanValue();
        this.preferredColorSpace = (PreferredColorSpace) uploadProgress.get(DownsamplerOptions.PREFERRED_COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        int width;
        int height;
        // The hardware check receives the requested size rather than the image's own size, and
        // false as its last argument.
        boolean hardwareAllowed = this.downsampleStrategy.isHardwareConfigAllowed(this.requestedWidth, this.requestedHeight, this.allowHardwareConfig, false);
        int requestWidth = this.requestedWidth;
        int requestHeight = this.requestedHeight;
        if (hardwareAllowed) {
            ImageDecoderCompat.useHardwareAllocator(imageDecoder);
        } else {
            ImageDecoderCompat.useSoftwareAllocator(imageDecoder);
        }
        // Only PREFER_RGB_565 asks for the low-RAM policy; any other format keeps the decoder's
        // default policy.
        if (this.decodeFormat == DecodeFormat.PREFER_RGB_565) {
            ImageDecoderCompat.useLowRamMemoryPolicy(imageDecoder);
        }
        imageDecoder.setOnPartialImageListener(new PartialImageListener());
        Size size = imageInfo.getSize();
        // Integer.MIN_VALUE in a requested dimension means "use the source dimension": a MIN_VALUE
        // width with a 1200-pixel-wide source gives width 1200.
        if (requestWidth == Integer.MIN_VALUE) {
            width = size.getWidth();
        } else {
            width = requestWidth;
        }
        if (requestHeight == Integer.MIN_VALUE) {
            height = size.getHeight();
        } else {
            height = requestHeight;
        }
        ScaleStrategy strategy = this.scaleStrategy;
        int sourceWidth = size.getWidth();
        int sourceHeight = size.getHeight();
        // The factor is computed from the source and wanted sizes. For example, a 2000x1000 source
        // with factor 0.5 gives a target of 1000x500, each side rounded to the nearest pixel.
        float scale = strategy.getScaleFactor(sourceWidth, sourceHeight, width, height);
        int targetWidth = Math.round(size.getWidth() * scale);
        int targetHeight = Math.round(scale * size.getHeight());
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(targetWidth, targetHeight);
        PreferredColorSpace preferredColorSpace = this.preferredColorSpace;
        // With no preferred color space, the decoder's color space is left as it is.
        if (preferredColorSpace != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                // Display P3 is chosen only when it is preferred and the source reports a known
                // wide-gamut color space; every other case gets sRGB.
                imageDecoder.setTargetColorSpace(ColorSpace.get(preferredColorSpace == PreferredColorSpace.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut() ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
            } else {
                // Below SDK 28, sRGB is set whatever the preference.
                imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }
    }
}
