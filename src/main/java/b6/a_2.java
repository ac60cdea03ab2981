package b6;

/** The client handed to NotificationHelper(a_2, v_2), which keeps only the request. */
public class a_2 {
}
