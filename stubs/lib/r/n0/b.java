// Stand-in for Retrofit's @Field: a form field of a @d method; null values are left out (obfuscated as r.n0.b).
// Read at run time by r.h0.
package r.n0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface b {
    String value();
}
