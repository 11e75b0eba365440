/*
 * Runtime-visible annotation that names a class in with, which defaults to KSerializer itself.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeWith {
	Class with() default
			KSerializer.class;
}
