package de;

/** h is the shared default instance. */
public class d_2 {
    public static final d_2 h = new d_2();
}
