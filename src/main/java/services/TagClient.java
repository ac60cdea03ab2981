package services;

/** A client whose service proxy is a TagService. */
public class TagClient extends ApiClient {

    public TagClient(TagService service) {
        super(service);
    }
}
