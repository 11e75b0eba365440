/*
 * Runtime-retained annotation carrying one required flag, generateAdapter, that reflection can
 * read.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterGenerated {
    boolean generateAdapter();
}
