/*
 * Value object holding two filter lists, with equality, hash and string form built from both
 * lists, time first, then status. Both lists must be non-null because equals and hashCode call
 * them directly.
 */
package unnamed;

import java.util.ArrayList;

public final class FiltersModel {

	public final ArrayList timeFilter;
	public final ArrayList statusFilter;

	public FiltersModel(final ArrayList timeFilter, final ArrayList statusFilter) {
		this.timeFilter = timeFilter;
		this.statusFilter = statusFilter;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof FiltersModel)) {
			return false;
		}

		final FiltersModel other = (FiltersModel) o;
		return this.timeFilter.equals(other.timeFilter) && this.statusFilter.equals(other.statusFilter);
	}

	@Override
	public final int hashCode() {
		int result = this.timeFilter.hashCode();
		// The usual 31-multiplier combine: list hashes 2 and 3 give 2*31+3 = 65.
		result = result * 31 + this.statusFilter.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return "FiltersModel(timeFilter=" + this.timeFilter + ", statusFilter=" + this.statusFilter + ")";
	}
}
