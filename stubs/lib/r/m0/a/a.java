// Stand-in for Retrofit's GsonConverterFactory (obfuscated as r.m0.a.a): c() = create().
// Converts response bodies with the Gson stand-in i.d.e.j_2 (names from @SerializedName).
package r.m0.a;

import java.io.IOException;
import java.lang.reflect.Type;

public final class a {

    private final i.d.e.j_2 gson;

    private a(i.d.e.j_2 gson) {
        this.gson = gson;
    }

    public static a c() {
        return new a(new i.d.e.j_2());
    }

    // One whole JSON document as the given type; bad or empty JSON throws.
    public Object convert(String body, Type type) throws IOException {
        return gson.readDocument(body, type);
    }
}
