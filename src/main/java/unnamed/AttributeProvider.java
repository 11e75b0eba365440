/*
 * Exposes a model, a state and a string key for one attribute through getters.
 */
package unnamed;

public interface AttributeProvider {

    ParamsContainer getModel();

    AttributeState getState();

    String getKey();
}
