package services;

/** A request carrying a tag. */
public class TagRequest {
    public final String tag;

    public TagRequest(String tag) {
        this.tag = tag;
    }
}
