/*
 * Abstract value holding prepended and appended item counts plus placeholder counts before and
 * after, compared by all four fields. presentedItemsFor maps a Paging load direction to a count:
 * PREPEND gives prependedCount, APPEND gives appendedCount, and REFRESH goes to
 * throwIllegalArgument.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class PresentedItemCounts {
   public final int appendedCount;
   public final int placeholdersAfter;
   public final int placeholdersBefore;
   public final int prependedCount;

   public PresentedItemCounts(int prependedCount, int appendedCount, int placeholdersBefore, int placeholdersAfter) {
      this.prependedCount = prependedCount;
      this.appendedCount = appendedCount;
      this.placeholdersBefore = placeholdersBefore;
      this.placeholdersAfter = placeholdersAfter;
   }

   public final int presentedItemsFor(LoadType loadType) {
      switch(loadType) {
      case REFRESH:
         // Callers must ask only for PREPEND or APPEND, because REFRESH is handed to the throw
         // helper.
         ThrowHelper.throwIllegalArgument("Cannot get presentedItems for loadType: REFRESH");
         return 0;
      case PREPEND:
         return this.prependedCount;
      case APPEND:
         return this.appendedCount;
      default:
         ThrowHelper.throwNoWhenBranchMatched();
         return 0;
      }
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof PresentedItemCounts)) {
         return false;
      }
      PresentedItemCounts other = (PresentedItemCounts) o;
      // Instances of different subclasses are equal when all four counts match, because the check
      // uses instanceof on this base type.
      return this.prependedCount == other.prependedCount && this.appendedCount == other.appendedCount
            && this.placeholdersBefore == other.placeholdersBefore && this.placeholdersAfter == other.placeholdersAfter;
   }

   @Override
   public int hashCode() {
      // The hash is the plain sum of the four counts, so counts 1, 2, 0, 0 and 2, 1, 0, 0 both
      // hash to 3, and equals still tells them apart.
      int hash = Integer.hashCode(this.prependedCount);
      hash = Integer.hashCode(this.appendedCount) + hash;
      hash = Integer.hashCode(this.placeholdersBefore) + hash;
      return Integer.hashCode(this.placeholdersAfter) + hash;
   }
}
