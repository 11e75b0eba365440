/*
 * d() builds an empty EnumSet when kind is 0, and an EnumMap for any other kind. In both cases the
 * class comes from the first type argument of the parameterized type. For EnumSet<Color> the
 * result is EnumSet.noneOf(Color.class).
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

/**
 * Creates EnumSet and EnumMap instances.
 */
public final class EnumCollectionFactory implements s79 {
  public final Type type;
  public final int kind;

  public EnumCollectionFactory(int kind, Type type) {
    this.kind = kind;
    this.type = type;
  }

  @Override
  public final Object d() {
    int kind = this.kind;
    Type type = this.type;
    if (kind == 0) {
      Type elementType;
      if (type instanceof ParameterizedType) {
        elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
      } else {
        throw new JsonIOException("Invalid EnumSet type: " + type);
      }
      // A raw type, or a first argument that is not a plain Class such as a wildcard or type
      // variable, throws JsonIOException naming the full type.
      if (elementType instanceof Class) {
        return EnumSet.noneOf((Class) elementType);
      }
      throw new JsonIOException("Invalid EnumSet type: " + type);
    } else {
      Type elementType;
      if (type instanceof ParameterizedType) {
        elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
      } else {
        throw new JsonIOException("Invalid EnumMap type: " + type);
      }
      if (elementType instanceof Class) {
        return new EnumMap((Class) elementType);
      } else {
        throw new JsonIOException("Invalid EnumMap type: " + type);
      }
    }
  }
}
