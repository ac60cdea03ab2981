package time;

/** The clock of the settings code (kind 7): the wall-clock time. */
public class DateUtils {
    public final int kind;

    public DateUtils(int kind) {
        this.kind = kind;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
