/*
 * Declares one factory method that takes a com.google.gson.a and a TypeToken.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public interface GsonTypeFactory {
    com.google.gson.b create(com.google.gson.a jsonSerializationContext, TypeToken typeToken);
}
