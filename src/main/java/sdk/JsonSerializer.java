package sdk;

import com.google.gson.Gson;
import java.io.Reader;
import java.lang.reflect.Type;

/** Holder of the SDK's JSON mapper. */
public class JsonSerializer {
    public final Mapper mapper = new Mapper();

    public static class Mapper {
        private final Gson gson = new Gson();

        /** Reads one JSON document as type; an empty document or a literal null gives null. */
        public Object read(Reader reader, Type type) {
            return gson.fromJson(reader, type);
        }

        public String write(Object value) {
            return gson.toJson(value);
        }
    }
}
