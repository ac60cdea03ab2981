/*
 * Turns network capabilities into transport names, with TRANSPORTS and NAMES as parallel arrays
 * matched by index.
 */
package netcaps;

import android.net.NetworkCapabilities;
import java.util.ArrayList;
import java.util.List;

public final class CapabilityMapper {
    private static final int[] TRANSPORTS = {NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_ETHERNET, NetworkCapabilities.TRANSPORT_VPN, NetworkCapabilities.TRANSPORT_BLUETOOTH};
    /**
     * Must keep the length and order of TRANSPORTS, since NAMES[i] labels TRANSPORTS[i].
     */
    private static final String[] NAMES = {"wifi", "mobile", "ethernet", "vpn", "bluetooth"};

    /** The connection types of a network, e.g. ["wifi"]; ["none"] when there is no network. */
    public static Object describe(NetworkCapabilities capabilities) {
        List<String> types = new ArrayList<>();
        // Null capabilities skip the loop and give ["none"]; a VPN over wifi gives ["wifi",
        // "vpn"], in array order.
        for (int i = 0; capabilities != null && i < TRANSPORTS.length; i++) {
            if (capabilities.hasTransport(TRANSPORTS[i])) {
                types.add(NAMES[i]);
            }
        }
        if (types.isEmpty()) {
            types.add("none");
        }
        return types;
    }
}
