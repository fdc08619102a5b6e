// Stand-in for the Pickuper API hosts (release and stage) and for the Google Directions web service,
// which can't be had on this machine. Entry point: parses the command line, starts one independent
// PickuperApi instance per --port (plain HTTP) and, if asked, the Directions stand-in over HTTPS.
//
//   java -cp <classes>:<gson.jar> ge.pickuper.lemondo.courier.stubs.api.PickuperServer \
//        --data stubs/pickuper-data.json --port 8085 --port 8086 \
//        [--directions-port 8443 --keystore ks.p12 --storepass changeit]
//
// The process exits by itself when the process that started it goes away.
package ge.pickuper.lemondo.courier.stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.Executors;
import javax.net.ssl.*;

public final class PickuperServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Also written to the --log file, where a run reads the one-time codes. */
    private static PrintStream logFile;

    static synchronized void log(String message) {
        System.out.println("[pickuper-stub] " + message);
        if (logFile != null) logFile.println("[pickuper-stub] " + message);
    }

    public static void main(String[] args) {
        try {
            start(args);
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);   // don't leave half-started servers behind
        }
    }

    private static void start(String[] args) throws Exception {
        Path data = null;
        List<Integer> ports = new ArrayList<>();
        Integer directionsPort = null;
        String keystore = null;
        String storepass = null;
        for (int i = 0; i < args.length; i++) {
            String value = i + 1 < args.length ? args[i + 1] : null;
            if (value == null) usage("missing value after " + args[i]);
            switch (args[i]) {
                case "--data": data = Path.of(value); break;
                case "--port": ports.add(Integer.parseInt(value)); break;
                case "--directions-port": directionsPort = Integer.parseInt(value); break;
                case "--keystore": keystore = value; break;
                case "--storepass": storepass = value; break;
                case "--log": logFile = new PrintStream(new FileOutputStream(value, true), true, "UTF-8"); break;
                default: usage("unknown argument " + args[i]);
            }
            i++;
        }
        if (data == null || ports.isEmpty()) usage("--data and at least one --port are required");
        if (directionsPort != null && (keystore == null || storepass == null)) usage("--directions-port needs --keystore and --storepass");

        InetAddress loopback = InetAddress.getLoopbackAddress();
        for (int port : ports) {
            PickuperApi api = new PickuperApi(PickuperData.load(data), port);
            HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            server.createContext("/", api);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            log("ready: API on http://127.0.0.1:" + port + "/ (data " + data + ")");
        }
        if (directionsPort != null) {
            HttpsServer server = HttpsServer.create(new InetSocketAddress(loopback, directionsPort), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore, storepass.toCharArray())));
            server.createContext("/maps/api/directions/json", new DirectionsStub());
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            log("ready: Directions on https://127.0.0.1:" + directionsPort + "/maps/api/directions/json");
        }
        watchParent();
    }

    private static SSLContext sslContext(String keystore, char[] password) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            store.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** Polls the parent process once a second and exits when it has gone, so no stale server lingers. */
    private static void watchParent() {
        ProcessHandle parent = ProcessHandle.current().parent().orElseThrow();
        Thread watcher = new Thread(() -> {
            // Gone, or we were re-parented (the parent died and someone else adopted us).
            while (parent.isAlive() && ProcessHandle.current().parent().map(ProcessHandle::pid).orElse(-1L) == parent.pid()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
            log("parent process " + parent.pid() + " is gone, exiting");
            System.exit(0);
        }, "parent-watch");
        watcher.start();
    }

    private static void usage(String problem) {
        throw new IllegalArgumentException(problem + "\nusage: PickuperServer --data <file> --port <p> [--port <p2> ...]"
                + " [--directions-port <p> --keystore <file.p12> --storepass <pw>]");
    }

    /** Parses a form body or a query string; keys are lower-cased (the real server ignores case). */
    static Map<String, String> parseForm(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) return values;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    /** A JSON object from key/value pairs; values go through Gson (null stays null). */
    static JsonObject json(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return object;
    }

    /** Sends a JSON answer and logs the exchange (with the body's httpStatusCode, if any). */
    static void send(HttpExchange exchange, int port, int status, JsonObject answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        log(port + " " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status
                + (answer.has("httpStatusCode") ? " (body " + answer.get("httpStatusCode") + ")" : ""));
    }
}
