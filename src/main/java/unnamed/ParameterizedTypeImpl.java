/*
 * Implements java.lang.reflect.ParameterizedType as a value built from an owner type, a raw class
 * and type arguments. The constructor requires an owner for non-static nested classes, normalizes
 * every type through AnkoViewUtil and validates each argument. equals accepts any
 * ParameterizedType and defers to AnkoViewUtil.typesEqual. The argument array is cloned both on
 * the way in and on the way out, so callers never hold the stored array.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Class cls, Type... typeArgs) {
        Objects.requireNonNull(cls);
        // Only a non-static nested class with no owner is rejected; top-level classes pass because
        // getDeclaringClass() returns null for them.
        if (type == null && !Modifier.isStatic(cls.getModifiers()) && cls.getDeclaringClass() != null) {
            ErrorUtils.throwIllegalArgument(StringFormatter.withClassName(cls, "Must specify owner type for "));
            throw null;
        }
        this.ownerType = type == null ? null : AnkoViewUtil.normalize(type);
        this.rawType = AnkoViewUtil.normalize(cls);
        // The clone is normalized in place, so the caller's varargs array is left untouched.
        Type[] arguments = (Type[]) typeArgs.clone();
        this.typeArguments = arguments;
        int length = arguments.length;
        for (int i = 0; i < length; i++) {
            // A null argument fails here with NullPointerException, before any validation runs.
            Objects.requireNonNull(this.typeArguments[i]);
            AnkoViewUtil.validateTypeArgument(this.typeArguments[i]);
            this.typeArguments[i] = AnkoViewUtil.normalize(this.typeArguments[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && AnkoViewUtil.typesEqual(this, (ParameterizedType) obj);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // A copy is returned, so callers cannot change the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XOR of the argument array's hash, the raw type's hash and the owner's hash, where a null
        // owner contributes 0.
        int hash = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type owner = this.ownerType;
        return (owner != null ? owner.hashCode() : 0) ^ hash;
    }

    @Override
    public final String toString() {
        Type[] typeArr = this.typeArguments;
        int length = typeArr.length;
        Type type = this.rawType;
        // With no arguments, only the raw type's name is returned, without angle brackets.
        if (length == 0) {
            return AnkoViewUtil.typeToString(type);
        }
        // Reserves about 30 characters per type, so two arguments reserve 90.
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append(AnkoViewUtil.typeToString(type));
        sb.append("<");
        sb.append(AnkoViewUtil.typeToString(typeArr[0]));
        // Arguments String and Integer, for example, give Raw<String, Integer>, with each name as
        // typeToString renders it.
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append(AnkoViewUtil.typeToString(typeArr[i]));
        }
        return sb.append(">").toString();
    }
}
