package services;

/** A request tagged l. */
public class TagRequest {
    public final String l;

    public TagRequest(String tag) {
        this.l = tag;
    }
}
