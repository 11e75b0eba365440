/*
 * Supplier that makes a new sorted container with the stored comparator on each call: kind 0 gives
 * a SortedContainer, kind 1 a Guava l0, and any other kind a TreeMap.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeMap;
import java.util.function.Supplier;

public final class SortedCollectionSupplier implements Supplier {

	public final int kind;

	public final Comparator comparator;

	public SortedCollectionSupplier(Comparator comparator, int kind) {
		this.kind = kind;
		this.comparator = comparator;
	}

	@Override
	public final Object get() {
		int typeIndex = this.kind;
		Comparator comp = this.comparator;
		switch(typeIndex) {
			case 0:
				return new SortedContainer(comp);
			case 1:
				return new com.google.common.collect.l0(comp);
			default:
				return new TreeMap(comp);
		}
	}
}
