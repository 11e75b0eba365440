package unnamed;

/**
 * A swipe layout's snap state: its snap offsets (ascending), the current offset (width), the index
 * of the segment that it lies in (height) and the fraction of the whole range covered (scale).
 */
public final class MeasureState
{
	public float scale;
	public Integer[] offsets;

	public int width;

	public int height;
}
