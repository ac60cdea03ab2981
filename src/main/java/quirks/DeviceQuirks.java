package quirks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The registry of the quirks found on this device; INSTANCE is the one instance. */
public class DeviceQuirks {
    public static final DeviceQuirks INSTANCE = new DeviceQuirks();
    public final List quirks = new CopyOnWriteArrayList();

    /** The registered quirk of that class, or null. */
    public Object get(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
