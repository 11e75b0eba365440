/*
 * Turns an object of the given reflected Type into a PulseJsonElement, with a SerializationContext
 * available for nested values.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeSerializer {
    PulseJsonElement serialize(Object obj, Type type, SerializationContext context);
}
