/*
 * Abstract base whose subclasses supply buildModel to produce a Model.
 */
package unnamed;

public abstract class ModelBuilder {
   public abstract Model buildModel();
}
