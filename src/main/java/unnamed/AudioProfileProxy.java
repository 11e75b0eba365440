/*
 * Immutable holder of one audio profile's codec, media type, bitrate, sample rate, channel count
 * and profile, with value-based equality, hashing and a readable string form. mediaType is the
 * only reference field and cannot be null once the object is built.
 */
package unnamed;

public final class AudioProfileProxy {

	public final int bitrate;
	public final int channels;
	public final int codec;
	public final String mediaType;
	public final int profile;
	public final int sampleRate;

	public AudioProfileProxy(int codec, String mediaType, int bitrate, int sampleRate, int channels, int profile) {
		this.codec = codec;
		// Rejects a null mediaType up front, because equals and hashCode call methods on it
		// without checking.
		if(mediaType == null) {
			ThrowHelper.throwNullPointerException("Null mediaType");
			throw null;
		}
		this.mediaType = mediaType;
		this.bitrate = bitrate;
		this.sampleRate = sampleRate;
		this.channels = channels;
		this.profile = profile;
	}

	@Override
	public boolean equals(Object other) {
		if(other == this) {
			return true;
		}
		return other instanceof AudioProfileProxy && this.codec == ((AudioProfileProxy)other).codec && this.mediaType.equals(((AudioProfileProxy)other).mediaType) && this.bitrate == ((AudioProfileProxy)other).bitrate && this.sampleRate == ((AudioProfileProxy)other).sampleRate && this.channels == ((AudioProfileProxy)other).channels && this.profile == ((AudioProfileProxy)other).profile;
	}

	@Override
	public int hashCode() {
		// Each field is folded in by XOR and then multiplied by 1000003, with profile XORed last
		// and not multiplied, so objects that are equal field by field hash alike.
		return this.profile ^ ((((((this.codec ^ 1000003) * 1000003 ^ this.mediaType.hashCode()) * 1000003 ^ this.bitrate) * 1000003 ^ this.sampleRate) * 1000003 ^ this.channels) * 1000003);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("AudioProfileProxy{codec=");
		builder.append(this.codec);
		builder.append(", mediaType=");
		builder.append(this.mediaType);
		builder.append(", bitrate=");
		builder.append(this.bitrate);
		builder.append(", sampleRate=");
		builder.append(this.sampleRate);
		builder.append(", channels=");
		builder.append(this.channels);
		builder.append(", profile=");
		return StringBuilderFactory.appendAndBuild(this.profile, "}", builder);
	}
}
