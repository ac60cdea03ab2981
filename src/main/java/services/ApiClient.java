package services;

/** An API client connected to a service; m() gives the service proxy. */
public class ApiClient {
    private final Object service;

    public ApiClient(Object service) {
        this.service = service;
    }

    public Object m() {
        return service;
    }
}
