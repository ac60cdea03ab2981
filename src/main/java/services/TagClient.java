package services;

/** A client whose service proxy is a services.TagService. */
public class TagClient extends services.ApiClient {

    public TagClient(TagService service) {
        super(service);
    }
}
