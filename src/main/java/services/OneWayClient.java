package services;

/** A client whose service proxy is a OneWayService. */
public class OneWayClient extends ApiClient {

    public OneWayClient(OneWayService service) {
        super(service);
    }
}
