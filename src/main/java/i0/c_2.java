package i0;

/** No supported combination; a is the one instance. */
public class c_2 extends f_2 {
    public static final c_2 a = new c_2();
}
