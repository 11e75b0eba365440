/*
 * A node of a circular doubly linked list, keyed by an sy9 and carrying a list of values.
 */
package unnamed;

import java.util.ArrayList;

public final class LinkedEntry2 {

	public final Object key;
	public LinkedEntry2 prev;
	public LinkedEntry2 next;
	public ArrayList values;

	public LinkedEntry2(sy9 key) {
		// Pointing prev and next at itself makes a new node a one-element ring, while values stays
		// null.
		this.prev = this;
		this.next = this;
		this.key = key;
	}
}
