package services;

/** An API client connected to a service; service() gives the service proxy. */
public class ApiClient {
    private final Object service;

    public ApiClient(Object service) {
        this.service = service;
    }

    public Object service() {
        return service;
    }
}
