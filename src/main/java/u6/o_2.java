package u6;

/** A task; tasks.ResultTask is one. */
public interface o_2 {
}
