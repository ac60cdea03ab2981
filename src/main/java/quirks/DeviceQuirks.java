package quirks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The registry of the quirks found on this device; a is the one instance. */
public class DeviceQuirks {
    public static final DeviceQuirks a = new DeviceQuirks();
    public final List quirks = new CopyOnWriteArrayList();

    /** The registered quirk of that class, or null. */
    public Object d(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
