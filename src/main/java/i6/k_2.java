package i6;

/** Read once so the class is set up before the call. */
public class k_2 {
    public static int a;
}
