package unnamed;

/**
 * Mutable measurement holder; fields start at zero or null until assigned.
 */
public final class MeasureState
{
	public float scale;
	public ProxyHolder holder;

	public int width;

	public int height;
}
