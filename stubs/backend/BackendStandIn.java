package backend;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's REST backend (the maker's server, which is not rebuilt): a small HTTP
 * server on 127.0.0.1 that answers each request from a folder that a tester writes, and logs each
 * request that it receives. It computes nothing and holds no answers of its own.
 *
 * <pre>
 *   FOLDER/METHOD/PATH.body     the body of the answer to METHOD /PATH (the query is not read)
 *   FOLDER/METHOD/PATH.status   its status where it isn't 200
 * </pre>
 * A request with neither file is answered 404. Start: {@code java stubs/backend/BackendStandIn.java FOLDER PORT}
 */
public final class BackendStandIn {

    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args[0]);
        int port = Integer.parseInt(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(folder, exchange));
        server.start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/ answering from " + folder.toAbsolutePath());
    }

    private static void answer(Path folder, HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String request = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        Path body = folder.resolve(method).resolve(path + ".body");
        Path status = folder.resolve(method).resolve(path + ".status");
        int code = Files.exists(status) ? Integer.parseInt(Files.readString(status).trim()) : Files.exists(body) ? 200 : 404;
        byte[] answer = Files.exists(body) ? Files.readAllBytes(body) : new byte[0];
        System.out.println(method + " " + exchange.getRequestURI() + " " + request + " -> " + code);
        exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }
}
