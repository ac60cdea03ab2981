package b9;

/** One config, held by notify.WrappedConfig. */
public class b_2 {
}
