package frames;

import java.util.ArrayList;
import java.util.List;

/** Kind 6: drops a frame that repeats the one before it, so deep recursion keeps one frame a step. */
public class FrameTrimmer implements trimming.TrimmingStrategy {
    public final int kind;

    public FrameTrimmer(int kind) {
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] frames) {
        List<StackTraceElement> kept = new ArrayList<>();
        for (StackTraceElement frame : frames) {
            if (kept.isEmpty() || !frame.equals(kept.get(kept.size() - 1))) {
                kept.add(frame);
            }
        }
        return kept.toArray(new StackTraceElement[0]);
    }
}
