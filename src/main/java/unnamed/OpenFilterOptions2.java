/*
 * An immutable value that serves as both a filter action and a screen event and carries
 * multi-select filter arguments. Equality, hash code and text all depend only on those arguments.
 */
package unnamed;

public final class OpenFilterOptions2 implements FilterAction, FilterScreenEvent {

	public final MultiSelectFilterArguments arguments;

	static {
		// Reads the companion so that its class gets initialized
		MultiSelectFilterArguments.Companion companion = MultiSelectFilterArguments.Companion;
	}

	public OpenFilterOptions2(MultiSelectFilterArguments multiSelectFilterArguments) {
		arguments = multiSelectFilterArguments;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OpenFilterOptions2)) {
			return false;
		}
		OpenFilterOptions2 openFilterOptions2 = (OpenFilterOptions2) obj;
		// arguments must be non-null for equals and hashCode, and the constructor does not check
		// this.
		return arguments.equals(openFilterOptions2.arguments);
	}

	@Override
	public final int hashCode() {
		return arguments.hashCode();
	}

	@Override
	public final String toString() {
		// The text says OpenFilterOptions, without the 2.
		return "OpenFilterOptions(arguments=" + arguments + ")";
	}
}
