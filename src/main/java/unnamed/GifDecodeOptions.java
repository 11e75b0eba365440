/*
 * Holds two Glide config options for GIF decoding, each keyed by a string. DecodeFormat defaults
 * to DecodeFormat.DEFAULT, and DisableAnimation defaults to false.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public abstract class GifDecodeOptions {
    public static final ConfigOption DECODE_FORMAT = ConfigOption.of(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final ConfigOption DISABLE_ANIMATION = ConfigOption.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
