package services;

/** A client whose service proxy is a services.RequestService. */
public class RequestClient extends services.ApiClient {

    public RequestClient(RequestService service) {
        super(service);
    }
}
