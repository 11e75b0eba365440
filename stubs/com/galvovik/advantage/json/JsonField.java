// Stand-in for the Advantage ad SDK (not served): the annotation that names a model field's key in
// the JSON that the SDK hands to the ad's script.
package com.galvovik.advantage.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {
    String name();
}
