/*
 * Keeps a label with two NamedKeys built from it and prints as the bare label.
 */
package unnamed;

public final class LabelWithMaximum implements DefaultsHolder {
   public final String label;
   public final NamedKey minimum;
   public final NamedKey maximum;

   public LabelWithMaximum(String label) {
      this.label = label;
      this.minimum = new NamedKey(label);
      // For example "Price" gives "Price maximum"; a null label throws here.
      String maximumLabel = label.concat(" maximum");
      this.maximum = new NamedKey(maximumLabel);
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
