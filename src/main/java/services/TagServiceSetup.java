package services;

/** Read once so the class is set up before the call. */
public class TagServiceSetup {
    public static int marker;
}
