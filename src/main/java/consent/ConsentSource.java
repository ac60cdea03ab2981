package consent;

/** Where a consent setting came from; code() is its one-character code. */
public enum ConsentSource {
    UNSET('-'),
    TCF('t'),
    API('a'),
    MANIFEST('m'),
    INITIALIZATION('i');

    private final char code;

    ConsentSource(char code) {
        this.code = code;
    }

    public char code() {
        return code;
    }
}
