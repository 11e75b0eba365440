/*
 * Represents an array type T[] for reflection, storing the component in the form
 * TypeUtils.canonicalize gives. It compares equal to any GenericArrayType that
 * SideSheetHelper.typesEqual accepts. Its hash is the component's hash, and its string is the
 * component's printed name followed by [].
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = TypeUtils.canonicalize(componentType);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && SideSheetHelper.typesEqual(this, (GenericArrayType) obj);
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // For example, a component printed as List<String> gives List<String>[].
        return TypeUtils.typeToString(this.componentType) + "[]";
    }
}
