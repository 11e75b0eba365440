/*
 * Holds three mutable int counters; both constructors leave them at 0, and the int argument is
 * ignored.
 */
package unnamed;

public final class TripleCounter
{
	public int first;
	public int second;
	public int third;

	public TripleCounter() {
		this.first = 0;
		this.second = 0;
		this.third = 0;
	}

	public TripleCounter(int i) {
	}
}
