package services;

/** A client whose service proxy is a services.OneWayService. */
public class OneWayClient extends services.ApiClient {

    public OneWayClient(OneWayService service) {
        super(service);
    }
}
