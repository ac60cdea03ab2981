package sdk;

import java.io.IOException;

/** The events server answered with a status other than 2xx. */
public class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super("HTTP status " + statusCode);
        this.statusCode = statusCode;
    }
}
