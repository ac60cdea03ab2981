package db;

/** The running SDK: where it sends events, where its legacy queue lies, and how it logs. */
public class BrimeLioCore extends sdk.SdkConfig {
    // Base URL of the events server that event batches are posted to.
    public String host;
    // Null counts as connected.
    public network.NetworkMonitor networkMonitor;
    public sdk.Logger logger = new sdk.Logger();
    // Directory of the legacy queue file <storageKey>.tmp; null means there is none to flush.
    public String storagePath;
    public String storageKey;
    // Events per legacy batch.
    public int maxBatchSize = 50;
}
