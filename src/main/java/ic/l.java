package ic;

/** The "no value" object that callbacks without a result return. */
public final class l {
    public static final l a = new l();

    private l() {
    }
}
