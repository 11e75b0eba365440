package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a service key that no qualifier annotation narrows: QualifierKey.of(type) uses it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Unqualified {
}
