package e6;

/** Read once so the class is set up before the call. */
public class h_2 {
    public static int a;
}
