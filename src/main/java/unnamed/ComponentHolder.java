/*
 * Immutable holder that pairs a ComponentConfig with its int position and a BaseLoader model, all
 * set once in the constructor.
 */
package unnamed;

public final class ComponentHolder {
   public final ComponentConfig config;
   public final int position;
   public final BaseLoader model;

   public ComponentHolder(ComponentConfig config, int position, BaseLoader model) {
      this.config = config;
      this.position = position;
      this.model = model;
   }
}
