/*
 * Maps Glide image header types to small switch indices: WEBP to 1, WEBP_A to 2 and ANIMATED_WEBP
 * to 3. Every other ordinal stays 0.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

public abstract class ImageTypeSwitchMap {
	public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser.ImageType.values().length];

	static {
		// Each entry is filled in separately, so a constant missing at runtime, which raises
		// NoSuchFieldError, leaves only its own slot at 0.
		try {
			$SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.ANIMATED_WEBP.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
