// Stand-in for Gson's TypeToken (obfuscated as i.d.e.d0.a), used through anonymous
// subclasses: b is the type argument the subclass gives, e.g. List<File>.
package i.d.e.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a<T> {

    public final Type b;

    protected a() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("The type token needs a type argument, e.g. new a<List<File>>() {}");
        }
        this.b = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
