// Stand-in for Retrofit's @Header: a request header; a null value leaves the header out (obfuscated as r.n0.h_2).
// Read at run time by r.h0.
package r.n0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface h_2 {
    String value();
}
