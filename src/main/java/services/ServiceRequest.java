package services;

/** A request that carries a string value; the same request as StringRequest. */
public class ServiceRequest extends StringRequest {

    public ServiceRequest(String value) {
        super(value);
    }
}
