package services;

/** A request that carries the string a; the same request as services.StringRequest. */
public class ServiceRequest extends services.StringRequest {

    public ServiceRequest(String a) {
        super(a);
    }
}
