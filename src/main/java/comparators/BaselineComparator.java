package comparators;

/** A comparator handed to the kind-15 NotificationHelper, which keeps only the baseline. */
public class BaselineComparator {
}
