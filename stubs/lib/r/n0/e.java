// Stand-in for Retrofit's @GET with a path relative to the base URL (obfuscated as r.n0.e).
// Read at run time by r.h0.
package r.n0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface e {
    String value() default "";
}
