// Stand-in for Gson (obfuscated as i.d.e.j_2): hands on to the real com.google.gson.Gson,
// except that java.io.File is written as {"path": "..."} and read back from that (or from a
// bare string) by its path: Java 17 refuses the reflection Gson would use on it, and a File
// that Gson builds field by field misses its prefix length, so its canonical path is wrong.
package i.d.e;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class j_2 {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(File.class, new FileAdapter().nullSafe())
            .create();

    public j_2() {
    }

    // toJson(Object)
    public String f(Object src) {
        return GSON.toJson(src);
    }

    // fromJson(String, Type): null for empty input
    public <T> T b(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }

    static final class FileAdapter extends TypeAdapter<File> {

        @Override
        public void write(JsonWriter out, File file) throws IOException {
            out.beginObject();
            out.name("path").value(file.getPath());
            out.endObject();
        }

        @Override
        public File read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.STRING) {
                return new File(in.nextString());
            }
            String path = null;
            in.beginObject();
            while (in.hasNext()) {
                if (in.nextName().equals("path") && in.peek() == JsonToken.STRING) {
                    path = in.nextString();
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return path == null ? null : new File(path);
        }
    }
}
