package sdk;

import com.brimelio.BrimeLioEvent;
import java.lang.reflect.Type;

/** The type a stored event's JSON is read as. */
public class LegacyEventType {
    public final Type type = BrimeLioEvent.class;
}
