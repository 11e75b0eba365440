/*
 * Produces an object for a given Kotlin class, returned as an unchecked Object.
 */
package unnamed;

public interface InstanceFactory {
	Object createInstance(kotlin.reflect.KClass modelClass);
}
