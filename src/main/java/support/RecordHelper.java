package support;

/** Reflection's helper for record classes; only its type is named here. */
public class RecordHelper {
}
