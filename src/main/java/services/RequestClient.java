package services;

/** A client whose service proxy is a RequestService. */
public class RequestClient extends ApiClient {

    public RequestClient(RequestService service) {
        super(service);
    }
}
