// Stand-in for Gson's @SerializedName (obfuscated as i.d.e.b0.b): the JSON name of a field.
// i.d.e.j_2 reads it through its field naming strategy.
package i.d.e.b0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b {
    String value();
}
