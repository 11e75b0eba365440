/*
 * Annotation kept at runtime that names one androidx Lifecycle.Event, so reflection can read it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OnLifecycleEvent {
   Lifecycle.Event value();
}
