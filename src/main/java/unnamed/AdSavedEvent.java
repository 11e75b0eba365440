/*
 * A SaveAdModelState variant holding one text value set at construction.
 */
package unnamed;

public final class AdSavedEvent extends SaveAdModelState {
   public final String text;

   public AdSavedEvent(String text) {
      super();
      this.text = text;
   }
}
