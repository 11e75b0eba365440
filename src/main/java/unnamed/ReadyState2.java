/*
 * Load state that holds a loaded image.
 */
package unnamed;

public final class ReadyState2 implements ImageLoadState {
	public final LoadedImage image;

	public ReadyState2(LoadedImage image) {
		this.image = image;
	}

	@Override
	public final boolean equals(Object obj2) {
		if (this == obj2) {
			return true;
		}
		if (!(obj2 instanceof ReadyState2)) {
			return false;
		}
		// Equality compares the image by reference, while hashCode uses the image's own hashCode.
		return this.image == ((ReadyState2) obj2).image;
	}

	@Override
	public final int hashCode() {
		return this.image.hashCode();
	}

	@Override
	public final String toString() {
		return "Ready(image=" + this.image + ")";
	}
}
