package logs;

import java.util.Map;

/** Settings of the logs pipeline; a logs-config map overrides the fields it names. */
public class LogsConfig {
    public String serviceName;
    public String serviceVersion;
    public String environment;
    public Map resourceAttributes;
    public int flushIntervalSeconds = 10;
    public int flushAt = 20;
    public int maxBatchSize = 50;
    public int maxBufferSize = 1000;
    public int rateCapMaxLogs = 500;
    public int rateCapWindowSeconds = 10;
}
