package q6;

/** Where a consent setting came from; b() is its one-character code. */
public enum h_2 {
    UNSET('-'),
    TCF('t'),
    API('a'),
    MANIFEST('m'),
    INITIALIZATION('i');

    private final char code;

    h_2(char code) {
        this.code = code;
    }

    public char b() {
        return code;
    }
}
