/*
 * Checks PayloadDecoder, which turns a decoded value into a change on BrimeLioCore or into a typed
 * object, depending on the int kind it was built with. Kind 0, and the constructor taking a
 * PluginHost, apply a logs configuration map to core.logsConfig. Kind 1 maps a mode string onto
 * the person profiles mode. Kinds 2 and 3 read a JSON event from a stream, and kind 4 reads a JSON
 * log record. Each test checks either what invoke returned or how the core's fields changed.
 */
package brimelio.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brimelio.BrimeLioEvent;

import db.BrimeLioCore;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logs.LogRecord;
import logs.LogSeverity;

import org.junit.Test;

import sdk.PersonProfilesMode;

public class PayloadDecoderTest {
    /**
     * A new core per test instance; the config and mode tests read its fields back after invoke.
     */
    private final BrimeLioCore core = new BrimeLioCore();

    private static InputStream json(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Decodes the text as a log record with kind 4; a null result passes the cast unchanged.
     */
    private LogRecord record(String text) {
        return (LogRecord) new PayloadDecoder(core, 4).invoke(json(text));
    }

    @Test
    public void logsConfigMapOverridesEachKey() {
        Map<String, Object> attributes = Map.of("region", "eu");
        Map<String, Object> map = new HashMap<>();
        map.put("serviceName", "shop");
        map.put("serviceVersion", "2.1");
        map.put("environment", "prod");
        map.put("resourceAttributes", attributes);
        map.put("flushIntervalSeconds", 5);
        map.put("flushAt", 7);
        map.put("maxBatchSize", 9);
        map.put("maxBufferSize", 11);
        map.put("rateCapMaxLogs", 13);
        map.put("rateCapWindowSeconds", 15);
        // Applying a config map returns kotlin.Unit, and each of the ten keys replaces its
        // matching field in core.logsConfig.
        assertSame(kotlin.Unit.INSTANCE, new PayloadDecoder(new PluginHost(), core).invoke(map));
        logs.LogsConfig c = core.logsConfig;
        assertEquals(List.of("shop", "2.1", "prod"), List.of(c.serviceName, c.serviceVersion, c.environment));
        // assertSame shows the attributes map instance itself is stored, not a copy.
        assertSame(attributes, c.resourceAttributes);
        assertEquals(List.of(5, 7, 9, 11, 13, 15), List.of(c.flushIntervalSeconds, c.flushAt, c.maxBatchSize, c.maxBufferSize, c.rateCapMaxLogs, c.rateCapWindowSeconds));
    }

    @Test
    public void partialMapLeavesTheOtherFields() {
        core.logsConfig.serviceName = "old";
        core.logsConfig.flushAt = 3;
        Map<String, Object> map = new HashMap<>();
        map.put("environment", "dev");
        // A key mapped to null counts as absent, so serviceName keeps "old", and flushAt, absent
        // from the map, keeps 3.
        map.put("serviceName", null);
        new PayloadDecoder(core, 0).invoke(map);
        assertEquals("dev", core.logsConfig.environment);
        assertEquals("old", core.logsConfig.serviceName);
        assertEquals(3, core.logsConfig.flushAt);
    }

    @Test
    public void modeStringsSetPersonProfiles() {
        PayloadDecoder decoder = new PayloadDecoder(core, 1);
        // The accepted spellings are exactly "never", "always" and "identifiedOnly", and each call
        // returns Unit.
        assertSame(kotlin.Unit.INSTANCE, decoder.invoke("never"));
        assertEquals(PersonProfilesMode.NEVER, core.personProfilesMode);
        decoder.invoke("always");
        assertEquals(PersonProfilesMode.ALWAYS, core.personProfilesMode);
        decoder.invoke("identifiedOnly");
        assertEquals(PersonProfilesMode.IDENTIFIED_ONLY, core.personProfilesMode);
    }

    @Test
    public void unknownModeChangesNothing() {
        core.personProfilesMode = PersonProfilesMode.NEVER;
        // Matching is case-sensitive, so "Always" and the empty string both leave NEVER in place.
        new PayloadDecoder(core, 1).invoke("Always");
        new PayloadDecoder(core, 1).invoke("");
        assertEquals(PersonProfilesMode.NEVER, core.personProfilesMode);
    }

    @Test
    public void eventStreamsDecodeToEvents() {
        // Kinds 2 and 3 decode the same event JSON in the same way.
        for (int kind = 2; kind <= 3; kind++) {
            BrimeLioEvent event = (BrimeLioEvent) new PayloadDecoder(core, kind).invoke(json("{\"event\":\"opened\",\"distinctId\":\"u1\",\"properties\":{\"n\":2}}"));
            assertEquals("opened", event.event);
            assertEquals("u1", event.distinctId);
            // JSON numbers inside properties come back as doubles, so 2 reads as 2.0.
            assertEquals(2.0, event.properties.get("n"));
            // An empty stream and the literal null both give null rather than throwing.
            assertNull(new PayloadDecoder(core, kind).invoke(json("")));
            assertNull(new PayloadDecoder(core, kind).invoke(json("null")));
        }
    }

    @Test
    public void logRecordTakesStatedDefaults() {
        // The current time in milliseconds scaled to nanoseconds, the lower bound for the default
        // timestamp.
        long before = System.currentTimeMillis() * 1_000_000L;
        // traceFlags 1.9 is truncated to 1; with no level the severity defaults to INFO, and
        // missing attributes and featureFlagKeys default to empty.
        LogRecord r = record("{\"body\":\"hi\",\"traceFlags\":1.9,\"traceId\":\"t\",\"appState\":\"foreground\"}");
        assertEquals("hi", r.body);
        assertEquals(LogSeverity.INFO, r.severity);
        assertEquals(Integer.valueOf(1), r.traceFlags);
        assertEquals("t", r.traceId);
        assertEquals("foreground", r.appState);
        assertTrue(r.attributes.isEmpty() && r.featureFlagKeys.isEmpty());
        assertTrue(Long.parseLong(r.timeUnixNano) >= before);
        // With no observedTimeUnixNano given, the record uses timeUnixNano for both, here and also
        // for the given "5" below.
        assertEquals(r.timeUnixNano, r.observedTimeUnixNano);
        LogRecord given = record("{\"body\":\"b\",\"level\":\"error\",\"timeUnixNano\":\"5\",\"attributes\":{\"k\":\"v\"},\"featureFlagKeys\":[\"f\"]}");
        assertEquals(LogSeverity.ERROR, given.severity);
        assertEquals(List.of("5", "5"), List.of(given.timeUnixNano, given.observedTimeUnixNano));
        assertEquals(Map.of("k", "v"), given.attributes);
        assertEquals(List.of("f"), given.featureFlagKeys);
    }

    @Test
    public void badLevelFallsBackToInfo() {
        // An unknown level name falls back to INFO instead of rejecting the record.
        assertEquals(LogSeverity.INFO, record("{\"body\":\"b\",\"level\":\"loud\"}").severity);
    }

    @Test
    public void recordWithoutStringBodyIsNull() {
        // A missing body, a numeric body and a null document all give null, even when other fields
        // such as level are valid.
        assertNull(record("{\"level\":\"warn\"}"));
        assertNull(record("{\"body\":3}"));
        assertNull(record("null"));
    }
}
