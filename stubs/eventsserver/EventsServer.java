// Stand-in for the events server: a JDK HttpServer on localhost that keeps the bodies posted to it
// and answers each with the status it is told to.
package eventsserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventsServer implements AutoCloseable {
    public final List<String> received = new CopyOnWriteArrayList<>();
    public volatile int status = 200;
    private final HttpServer server;

    /** Serves on the given port of localhost; 0 picks a free one. */
    public EventsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    /** The base URL to point the SDK's host at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
