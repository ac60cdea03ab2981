/*
 * Reads values from the Flutter side or from JSON streams and applies them to the SDK's
 * configuration, choosing the job by an int code. Code 0 copies any present keys of a map onto the
 * logs configuration. Code 1 sets the person-profiles mode from a string. Codes 2 and 3 decode a
 * stream as JSON into an event or a feature-flag value. Any other code turns a JSON object into a
 * log record, filling in defaults. The first two return Unit and change the configuration in
 * place; the others return what they decoded, or null.
 */
package brimelio.worker;

import com.brimelio.BrimeLioEvent;

import db.BrimeLioCore;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sdk.JsonSerializer;

import util.DateUtils;

public final class PayloadDecoder implements Function1 {
    // Selects which of the merged callbacks this instance performs.
    public final int kind;
    /**
     * Read as an SdkConfig inside invoke; codes 0 and 1 change it in place.
     */
    public final BrimeLioCore target;

    public PayloadDecoder(BrimeLioCore target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Shared across branches: result is what the decoding branch returns, and stays null
        // unless a record is built.
        String str = null;
        Object result = null;
        sdk.SdkConfig config = target;
        switch (kind) {
            case 0:
                {
                    logs.LogsConfig logsConfig = config.logsConfig;
                    Map map = (Map) value;
                    // A null map fails here with the parameter name logsConfig.
                    Intrinsics.checkNotNullParameter(map, "logsConfig");
                    Object serviceName = map.get("serviceName");
                    if (serviceName == null) {
                        serviceName = null;
                    }
                    // Each key is applied only when present and non-null, so absent keys keep
                    // their previous values. A map holding only environment changes only
                    // environment.
                    if (serviceName != null) {
                        // String values are cast directly, so a value of another type throws
                        // ClassCastException.
                        logsConfig.serviceName = (String) serviceName;
                    }
                    Object serviceVersion = map.get("serviceVersion");
                    if (serviceVersion == null) {
                        serviceVersion = null;
                    }
                    if (serviceVersion != null) {
                        logsConfig.serviceVersion = (String) serviceVersion;
                    }
                    Object environment = map.get("environment");
                    if (environment == null) {
                        environment = null;
                    }
                    if (environment != null) {
                        logsConfig.environment = (String) environment;
                    }
                    Object resourceAttributes = map.get("resourceAttributes");
                    if (resourceAttributes == null) {
                        resourceAttributes = null;
                    }
                    if (resourceAttributes != null) {
                        Map attributeMap = (Map) resourceAttributes;
                        logsConfig.getClass();
                        // The caller's map itself is stored, so later changes to that map show
                        // through the config.
                        logsConfig.resourceAttributes = attributeMap;
                    }
                    Object flushIntervalSeconds = map.get("flushIntervalSeconds");
                    if (flushIntervalSeconds == null) {
                        flushIntervalSeconds = null;
                    }
                    if (flushIntervalSeconds != null) {
                        // Numeric settings must arrive as Integer; a Long or Double value fails
                        // the cast.
                        logsConfig.flushIntervalSeconds = (Integer) flushIntervalSeconds;
                    }
                    Object flushAt = map.get("flushAt");
                    if (flushAt == null) {
                        flushAt = null;
                    }
                    if (flushAt != null) {
                        logsConfig.flushAt = (Integer) flushAt;
                    }
                    Object maxBatchSize = map.get("maxBatchSize");
                    if (maxBatchSize == null) {
                        maxBatchSize = null;
                    }
                    if (maxBatchSize != null) {
                        logsConfig.maxBatchSize = (Integer) maxBatchSize;
                    }
                    Object maxBufferSize = map.get("maxBufferSize");
                    if (maxBufferSize == null) {
                        maxBufferSize = null;
                    }
                    if (maxBufferSize != null) {
                        logsConfig.maxBufferSize = (Integer) maxBufferSize;
                    }
                    Object rateCapMaxLogs = map.get("rateCapMaxLogs");
                    if (rateCapMaxLogs == null) {
                        rateCapMaxLogs = null;
                    }
                    if (rateCapMaxLogs != null) {
                        logsConfig.rateCapMaxLogs = (Integer) rateCapMaxLogs;
                    }
                    Object rateCapWindowSeconds = map.get("rateCapWindowSeconds");
                    // Uses the shared result local as a temporary for the last key; the branch
                    // still returns Unit.
                    if (rateCapWindowSeconds != null) {
                        result = rateCapWindowSeconds;
                    }
                    if (result != null) {
                        logsConfig.rateCapWindowSeconds = (Integer) result;
                    }
                    return unit;
                }
            case 1:
                {
                    String mode = (String) value;
                    // A null mode fails here with the parameter name it.
                    Intrinsics.checkNotNullParameter(mode, "it");
                    // The hash check only narrows the candidates; equals decides the match. Any
                    // other string, including an empty one, leaves personProfilesMode unchanged.
                    int hashCode = mode.hashCode();
                    if (hashCode != -1414557169) {
                        if (hashCode != 104712844) {
                            if (hashCode == 469793511
                                    && mode.equals("identifiedOnly")) {
                                sdk.PersonProfilesMode personProfilesMode = sdk.PersonProfilesMode.IDENTIFIED_ONLY;
                                Intrinsics.checkNotNullParameter(personProfilesMode, "<set-?>");
                                config.personProfilesMode = personProfilesMode;
                            }
                        } else if (mode.equals("never")) {
                            sdk.PersonProfilesMode personProfilesMode = sdk.PersonProfilesMode.NEVER;
                            Intrinsics.checkNotNullParameter(personProfilesMode, "<set-?>");
                            config.personProfilesMode = personProfilesMode;
                        }
                    } else if (mode.equals("always")) {
                        sdk.PersonProfilesMode personProfilesMode = sdk.PersonProfilesMode.ALWAYS;
                        Intrinsics.checkNotNullParameter(personProfilesMode, "<set-?>");
                        config.personProfilesMode = personProfilesMode;
                    }
                    return unit;
                }
            case 2:
                {
                    // The stream is wrapped as UTF-8 with an 8192-character buffer and is not
                    // closed here, so the caller keeps ownership of it.
                    InputStream stream = (InputStream) value;
                    Intrinsics.checkNotNullParameter(stream, "stream");
                    JsonSerializer serializer = config.serializer();
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    return (BrimeLioEvent) serializer.mapper.read(bufferedReader, new sdk.EventListType().type);
                }
            case 3:
                {
                    InputStream stream = (InputStream) value;
                    Intrinsics.checkNotNullParameter(stream, "stream");
                    JsonSerializer serializer = config.serializer();
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    // Same reading path as code 2, decoded with the feature-flag type.
                    return (BrimeLioEvent) serializer.mapper.read(bufferedReader, new sdk.FeatureFlagType().type);
                }
            default:
                {
                    InputStream stream = (InputStream) value;
                    Intrinsics.checkNotNullParameter(stream, "stream");
                    JsonSerializer serializer = config.serializer();
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    // A JSON null decodes to a null map, and the method then returns null.
                    Map map = (Map) serializer.mapper.read(bufferedReader, new sdk.PropertiesType().type);
                    if (map != null) {
                        AtomicLong sequence = logs.LogRecord.sequence;
                        Object rawBody = map.get("body");
                        String body;
                        if (rawBody instanceof String) {
                            body = (String) rawBody;
                        } else {
                            body = null;
                        }
                        // A missing or non-String body yields no record, and null is returned.
                        if (body != null) {
                            Object rawLevel = map.get("level");
                            String levelText;
                            if (rawLevel instanceof String) {
                                levelText = (String) rawLevel;
                            } else {
                                levelText = null;
                            }
                            // A missing or non-String level becomes "info". A name the parser
                            // returns null for also ends at INFO.
                            String levelName = levelText == null ? "info" : levelText;
                            logs.LogSeverity.Companion.getClass();
                            logs.LogSeverity parsedSeverity = logs.LogSeverityParser.parse(levelName);
                            logs.LogSeverity severity = parsedSeverity == null ? logs.LogSeverity.INFO : parsedSeverity;
                            Object rawAttributes = map.get("attributes");
                            Map attributesMap;
                            if (rawAttributes instanceof Map) {
                                attributesMap = (Map) rawAttributes;
                            } else {
                                attributesMap = null;
                            }
                            // A missing or non-map attributes value becomes an empty map.
                            Map attributes = attributesMap == null ? MapsKt.emptyMap() : attributesMap;
                            Object rawTimeUnixNano = map.get("timeUnixNano");
                            String timeUnixNanoText;
                            if (rawTimeUnixNano instanceof String) {
                                timeUnixNanoText = (String) rawTimeUnixNano;
                            } else {
                                timeUnixNanoText = null;
                            }
                            // Only a String value is used as is; anything else is replaced by
                            // DateUtils.timeUnixNano(null).
                            String timeUnixNano = timeUnixNanoText == null ? DateUtils.timeUnixNano(null) : timeUnixNanoText;
                            Object rawObservedTime = map.get("observedTimeUnixNano");
                            String observedTimeText;
                            if (rawObservedTime instanceof String) {
                                observedTimeText = (String) rawObservedTime;
                            } else {
                                observedTimeText = null;
                            }
                            // With no String observedTimeUnixNano, the observed time is the same
                            // as the event time chosen above.
                            String observedTimeUnixNano = observedTimeText == null ? timeUnixNano : observedTimeText;
                            Object rawFlagKeys = map.get("featureFlagKeys");
                            List flagKeysList;
                            if (rawFlagKeys instanceof List) {
                                flagKeysList = (List) rawFlagKeys;
                            } else {
                                flagKeysList = null;
                            }
                            List featureFlagKeys = flagKeysList == null ? EmptyList.INSTANCE : flagKeysList;
                            Object rawTraceFlags = map.get("traceFlags");
                            // Any Number is narrowed with intValue, so 1.9 becomes 1 and the long
                            // 4294967297 becomes 1; non-numbers give null.
                            Integer traceFlags = rawTraceFlags instanceof Number ? Integer.valueOf(((Number) rawTraceFlags).intValue()) : null;
                            Object rawTraceId = map.get("traceId");
                            // Each optional string field is null when absent or of another type.
                            String traceId = rawTraceId instanceof String ? (String) rawTraceId : null;
                            Object rawSpanId = map.get("spanId");
                            String spanId = rawSpanId instanceof String ? (String) rawSpanId : null;
                            Object rawDistinctId = map.get("distinctId");
                            String distinctId = rawDistinctId instanceof String ? (String) rawDistinctId : null;
                            Object rawSessionId = map.get("sessionId");
                            String sessionId = rawSessionId instanceof String ? (String) rawSessionId : null;
                            Object rawScreenName = map.get("screenName");
                            String screenName = rawScreenName instanceof String ? (String) rawScreenName : null;
                            Object rawAppState = map.get("appState");
                            // str carries appState into the record; the write to result here is
                            // replaced by the record below.
                            if (rawAppState instanceof String) {
                                str = (String) rawAppState;
                                result = str;
                            }
                            // Arguments must stay in the constructor's order, with featureFlagKeys
                            // before appState and the two timestamps last.
                            result = new logs.LogRecord(body, severity, attributes, traceId, spanId, traceFlags, distinctId, sessionId, screenName, featureFlagKeys, str, timeUnixNano, observedTimeUnixNano);
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * The first argument is ignored; an instance built this way always uses code 0, the
     * logs-configuration copy.
     */
    public PayloadDecoder(PluginHost unused, BrimeLioCore target) {
        kind = 0;
        this.target = target;
    }
}
