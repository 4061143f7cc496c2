/*
 * Loads every JSON file under /data into one object keyed by file name, lets each routes class
 * register its routes, then starts an HTTPS MockWebServer and a CONNECT proxy on a free port,
 * pointing the JVM's https proxy properties at it. serve() logs each request and tries routes in
 * registration order, so the first match wins. A handler that throws gives 500, and no match gives
 * 404. shutdown() closes both sockets and clears the properties, and startCurrent() stops the
 * previous instance before starting a new one.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.Protocol;

import org.conscrypt.Conscrypt;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the shop's backend, its sign-in service and the voice-call vendor's API, which
 * can't be had here. It runs in the JVM of the tests and of the start command: an HTTPS server
 * over the data files in resources/data (data.countries holds countries.json), behind a small
 * HTTP CONNECT proxy. start() points the JVM's https proxy setting at that proxy, so every https URL the app calls reaches this server, whose
 * certificate the trust store named by the build's javax.net.ssl.trustStore setting holds.
 * Requests are routed by method, host and path to the routes classes, one per part of the app.
 */
public final class StubServer {

  /** Answers one request; the matcher holds the groups of the route's path pattern. */
  public interface Handler {
    MockResponse handle(Request request, Matcher path) throws Exception;
  }

  /** One request as the routes see it. */
  public static final class Request {
    public final RecordedRequest recorded;
    public final String method;
    public final String host;
    public final String path;
    public final String body;
    public final byte[] bytes;

    Request(RecordedRequest recorded) {
      this.recorded = recorded;
      this.method = recorded.getMethod();
      String h = recorded.getHeader("Host");
      this.host = h == null ? "" : h.replaceFirst(":\\d+$", "");
      String p = recorded.getPath() == null ? "/" : recorded.getPath();
      int q = p.indexOf('?');
      this.path = q < 0 ? p : p.substring(0, q);
      this.bytes = recorded.getBody().readByteArray();
      this.body = new String(bytes, StandardCharsets.UTF_8);
    }

    public String query(String name) {
      return recorded.getRequestUrl() == null ? null : recorded.getRequestUrl().queryParameter(name);
    }

    public String header(String name) {
      return recorded.getHeader(name);
    }

    public JsonObject json() {
      return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }
  }

  private static final class Route {
    final String method;
    final Pattern host;
    final Pattern path;
    final Handler handler;

    Route(String method, String host, String path, Handler handler) {
      this.method = method;
      this.host = host == null ? null : Pattern.compile(host);
      this.path = Pattern.compile(path);
      this.handler = handler;
    }
  }

  public static final Gson GSON = new Gson();
  private static final String PASSWORD = "stubpass";

  public final JsonObject data;
  private final List<Route> routes = new ArrayList<>();
  private final List<Request> log = Collections.synchronizedList(new ArrayList<>());
  private final MockWebServer https = new MockWebServer();
  private ServerSocket proxy;

  private StubServer(JsonObject data) {
    this.data = data;
  }

  /** Loads the data files, registers every part's routes, starts both sockets and sets the proxy. */
  public static StubServer start() throws Exception {
    JsonObject data = new JsonObject();
    File dir = new File(StubServer.class.getResource("/data").toURI());
    File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
    Arrays.sort(files);
    for (File file : files) {
      try (InputStream in = new FileInputStream(file)) {
        data.add(file.getName().replace(".json", ""),
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
      }
    }
    StubServer server = new StubServer(data);
    new AppRoutes(server);
    new CatalogRoutes(server);
    new ProductRoutes(server);
    new AccountRoutes(server);
    new CartRoutes(server);
    new VisionRoutes(server);
    new VoiceCallRoutes(server);
    server.listen();
    return server;
  }

  private static StubServer current;

  /** Starts a server for the test about to run (its runner calls this), stopping the last one. */
  public static synchronized StubServer startCurrent() throws Exception {
    if (current != null) {
      current.shutdown();
    }
    current = start();
    return current;
  }

  /** The server that startCurrent started last. */
  public static synchronized StubServer current() {
    return current;
  }

  /** Registers a route; host is a regex of the Host header, or null for any host. */
  public void route(String method, String host, String pathRegex, Handler handler) {
    routes.add(new Route(method, host, pathRegex, handler));
  }

  /** The requests served so far, oldest first. */
  public List<Request> requests() {
    synchronized (log) {
      return new ArrayList<>(log);
    }
  }

  public static MockResponse json(Object body) {
    String text = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
    return new MockResponse().setHeader("Content-Type", "application/json").setBody(text);
  }

  public static MockResponse status(int code, Object body) {
    return json(body).setResponseCode(code);
  }

  private void listen() throws Exception {
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = StubServer.class.getResourceAsStream("/stub-server.p12")) {
      keys.load(in, PASSWORD.toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(keys, PASSWORD.toCharArray());
    // Conscrypt, the TLS of Android (and of Robolectric): the JDK's own would first initialise
    // its sessions after Robolectric has put its providers first, which they can't do.
    SSLContext tls = SSLContext.getInstance("TLS", Conscrypt.newProvider());
    tls.init(kmf.getKeyManagers(), null, null);
    https.useHttps(tls.getSocketFactory(), false);
    https.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
    https.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest recorded) {
        return serve(new Request(recorded));
      }
    });
    https.start();
    proxy = new ServerSocket(0);
    Thread accept = new Thread(this::acceptLoop, "stub-proxy");
    accept.setDaemon(true);
    accept.start();
    System.setProperty("https.proxyHost", "localhost");
    System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
  }

  private MockResponse serve(Request request) {
    log.add(request);
    for (Route route : routes) {
      if (!route.method.equals(request.method)) {
        continue;
      }
      if (route.host != null && !route.host.matcher(request.host).matches()) {
        continue;
      }
      Matcher m = route.path.matcher(request.path);
      if (m.matches()) {
        try {
          return route.handler.handle(request, m);
        } catch (Exception e) {
          return status(500, Collections.singletonMap("error", String.valueOf(e)));
        }
      }
    }
    return status(404, Collections.singletonMap("error", request.method + " " + request.path));
  }

  /** The CONNECT proxy: answers the tunnel request, then relays bytes to the HTTPS server. */
  private void acceptLoop() {
    while (!proxy.isClosed()) {
      try {
        Socket client = proxy.accept();
        Thread t = new Thread(() -> tunnel(client), "stub-tunnel");
        t.setDaemon(true);
        t.start();
      } catch (IOException e) {
        return;
      }
    }
  }

  private void tunnel(Socket client) {
    try (Socket c = client; Socket upstream = new Socket("localhost", https.getPort())) {
      InputStream in = c.getInputStream();
      StringBuilder head = new StringBuilder();
      while (!head.toString().endsWith("\r\n\r\n")) {
        int b = in.read();
        if (b < 0) {
          return;
        }
        head.append((char) b);
      }
      OutputStream out = c.getOutputStream();
      out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
      out.flush();
      Thread up = new Thread(() -> {
        try {
          in.transferTo(upstream.getOutputStream());
        } catch (IOException ignored) {
          // The other side closed.
        }
      }, "stub-tunnel-up");
      up.setDaemon(true);
      up.start();
      upstream.getInputStream().transferTo(out);
    } catch (IOException ignored) {
      // The client closed the tunnel.
    }
  }

  public void shutdown() throws IOException {
    proxy.close();
    https.shutdown();
    System.clearProperty("https.proxyHost");
    System.clearProperty("https.proxyPort");
  }
}
