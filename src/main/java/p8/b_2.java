package p8;

/** The loaded result that NotificationHelper.j continues from. */
public class b_2 {
}
