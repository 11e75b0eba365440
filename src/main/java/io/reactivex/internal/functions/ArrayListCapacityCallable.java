/*
 * Supplies a new empty ArrayList with the fixed initial capacity on every call; a negative
 * capacity throws IllegalArgumentException.
 */
package io.reactivex.internal.functions;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ArrayListCapacityCallable
		implements Callable {

	public final int capacity;

	public ArrayListCapacityCallable(int capacity) {
		this.capacity = capacity;
	}

	@Override
	public Object call() {
		return new ArrayList(capacity);
	}

}
