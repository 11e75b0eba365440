/*
 * Press event that ends the press begun by the held start.
 */
package unnamed;

public final class PressRelease implements PressEvent {

	public final PressStart start;

	public PressRelease(final PressStart start) {
		this.start = start;
	}
}
