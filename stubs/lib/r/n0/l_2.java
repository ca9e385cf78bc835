// Stand-in for Retrofit's @POST with an optional path relative to the base URL (obfuscated as r.n0.l_2).
// Read at run time by r.h0.
package r.n0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface l_2 {
    String value() default "";
}
