/*
 * An ad-insertion action that carries multi-select arguments. Equality, hash and text form all
 * come from those arguments alone.
 */
package unnamed;

public final class ShowMultiSelectOptions implements AdInsertionAction {
   public final AdInsertionMultiSelectArguments arguments;

   // Makes sure the arguments class and its companion are initialised.
   static {
      AdInsertionMultiSelectArgumentsCompanion companion = AdInsertionMultiSelectArguments.Companion;
   }

   public ShowMultiSelectOptions(AdInsertionMultiSelectArguments arguments) {
      this.arguments = arguments;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         // The class is final, so this instanceof test matches only ShowMultiSelectOptions itself.
         return other instanceof ShowMultiSelectOptions && this.arguments.equals(((ShowMultiSelectOptions)other).arguments);
      }
   }

   @Override
   public final int hashCode() {
      return this.arguments.hashCode();
   }

   @Override
   public final String toString() {
      return "ShowMultiSelectOptions(arguments=" + this.arguments + ")";
   }
}
