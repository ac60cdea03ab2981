package u6;

/** Maps a success value to a follow-up task. */
public interface g_2 {
    o_2 j(Object value);
}
