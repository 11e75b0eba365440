package unnamed;

import java.util.ArrayList;

public final class KeyedEntry2 extends BaseEntry {

	public final String key;

	/**
	 * Mutable and not set by the constructor; starts null until assigned.
	 */
	public String label;

	/**
	 * Starts at 0 until assigned; nothing here updates it.
	 */
	public long lastUpdated;

	/**
	 * @param index Position in list
	 * @param count Total items in list
	 * @param value Display title/text
	 * @param id Entry key
	 * @param items Items of this entry
	 * @param origin Parent segment
	 * @param originalSize Original size
	 * @param assignColor Color flag
	 */
	public KeyedEntry2(final int index, final int count, final String value, final String id,
			final ArrayList items, final SegmentContext origin, final int originalSize, final boolean assignColor) {

		super(index, count, value, items, origin, originalSize, assignColor);

		// Only the key is kept here; all other arguments go to the base entry.
		this.key = id;

	}
}
