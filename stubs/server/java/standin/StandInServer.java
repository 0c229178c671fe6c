/*
 * Stand-in for the servers the app talks to and that can't be had here: the payments API, the
 * AEPS provider API, the Micro-ATM API and the report service (see README). One JDK HTTP server
 * on one local port answers all four under the path prefixes /payments/, /provider/, /matm/ and
 * /reports/, from one in-memory Store seeded from stubs/server/data.json. It checks what it is
 * sent, keeps state between calls and computes every answer from the store.
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** Answers one request; returns null when the route does not apply after all. */
    public interface Handler {
        Exchange.Reply handle(Exchange request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String api;
        final Pattern path;
        final Handler handler;

        Route(String method, String api, String path, Handler handler) {
            this.method = method;
            this.api = api;
            // "{name}" in a path stands for one path segment, read with Exchange.pathParam.
            this.path = Pattern.compile(path.replaceAll("\\{[a-zA-Z_]+\\}", "([^/]+)"));
            this.handler = handler;
        }
    }

    private static StandInServer running;

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private HttpServer http;

    public StandInServer(Store store) {
        this.store = store;
        PaymentsApi.register(this, store);
        WalletApi.register(this, store);
        BillsApi.register(this, store);
        AepsApi.register(this, store);
        ProviderApi.register(this, store);
        ProviderTransactionsApi.register(this, store);
        MatmApi.register(this, store);
        ReportApi.register(this, store);
    }

    /** Adds a route: api is the path prefix (payments, provider, matm, reports). */
    public void route(String method, String api, String path, Handler handler) {
        routes.add(new Route(method, api, path, handler));
    }

    public Store store() {
        return store;
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", exchange -> {
            Exchange.Reply reply;
            try {
                Exchange request = new Exchange(exchange);
                reply = dispatch(request);
            } catch (Exchange.Refusal refusal) {
                reply = refusal.reply;
            } catch (Exception e) {
                e.printStackTrace();
                reply = Exchange.json(500, Exchange.error("Stand-in server error: " + e));
            }
            reply.send(exchange);
        });
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private Exchange.Reply dispatch(Exchange request) throws Exception {
        String path = request.path();
        int slash = path.indexOf('/', 1);
        if (slash > 0) {
            String api = path.substring(1, slash);
            String rest = path.substring(slash + 1);
            for (Route route : routes) {
                if (!route.api.equals(api) || !route.method.equals(request.method())) {
                    continue;
                }
                Matcher matcher = route.path.matcher(rest);
                if (matcher.matches()) {
                    request.setPathParams(matcher);
                    Exchange.Reply reply = route.handler.handle(request);
                    if (reply != null) {
                        return reply;
                    }
                }
            }
        }
        return Exchange.json(404, Exchange.error("Not found: " + request.method() + " " + path));
    }

    /**
     * Starts one server for this process on a free local port, seeded from the data file, and
     * points the app's server settings (system properties read by BuildConfig) at it.
     */
    public static synchronized StandInServer startForApp() throws IOException {
        if (running == null) {
            StandInServer server = new StandInServer(Store.load());
            int port = server.start(0);
            String base = "http://localhost:" + port + "/";
            System.setProperty("SERVER_URL", base + "payments/");
            System.setProperty("MAIN_SERVER_URL", base + "payments/");
            System.setProperty("AEPS_PROVIDER_URL", base + "provider/v1/mobile/api/");
            System.setProperty("MATM_SERVER_URL", base + "matm/v1/");
            System.setProperty("REPORT_SERVER_URL", base + "reports/");
            running = server;
        }
        return running;
    }

    /** Runs the stand-in alone: java standin.StandInServer [port]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new StandInServer(Store.load()).start(port);
        System.out.println("Stand-in server on http://localhost:" + port + "/");
    }
}
