/*
 * Abstract source of a KSerializer selected from a list argument.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

public abstract class SerializerProvider25 {
    public abstract KSerializer serializerFor(final List p0);
}
