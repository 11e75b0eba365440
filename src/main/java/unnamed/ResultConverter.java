/*
 * Contract for turning a ScriptValue result into a MultiTypeHolder.
 */
package unnamed;

public interface ResultConverter {
    MultiTypeHolder convert(ScriptValue result);
}
