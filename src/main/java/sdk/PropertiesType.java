package sdk;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.Map;

/** A JSON object read as a Map of String keys. */
public class PropertiesType {
    public final Type type = TypeToken.getParameterized(Map.class, String.class, Object.class).getType();
}
