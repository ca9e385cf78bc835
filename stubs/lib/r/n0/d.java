// Stand-in for Retrofit's @FormUrlEncoded: the body is made of the @b fields (obfuscated as r.n0.d).
// Read at run time by r.h0.
package r.n0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface d {
}
