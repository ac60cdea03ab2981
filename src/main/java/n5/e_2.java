package n5;

/** An API client connected to a service; m() gives the service proxy. */
public class e_2 {
    private final Object service;

    public e_2(Object service) {
        this.service = service;
    }

    public Object m() {
        return service;
    }
}
