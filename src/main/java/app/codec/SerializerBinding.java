/*
 * Runtime-retained annotation naming a class through with(), which defaults to KSerializer when
 * left out.
 */
package app.codec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerBinding {
    Class with() default KSerializer.class;
}
