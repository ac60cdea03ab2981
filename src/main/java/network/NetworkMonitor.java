package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Watches the device's connectivity through its ConnectivityManager. */
public class NetworkMonitor {
    public final ConnectivityManager service;

    public NetworkMonitor(ConnectivityManager service) {
        this.service = service;
    }

    /** Whether the active network offers internet access. */
    public boolean isConnected() {
        Network network = service.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : service.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
