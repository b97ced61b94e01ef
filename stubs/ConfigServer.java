// Stand-in for the config server.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

/**
 * answers cmd 501 with the given config data
 */
public class ConfigServer {
    public static void main(String[] args) throws Exception {
        var server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            boolean asked = new String(exchange.getRequestBody().readAllBytes()).contains("\"cmd\":501");
            String data = asked ? "[{\"cmd\":501,\"code\":1,\"message\":\"ok\",\"data\":" + args[1] + "}]" : "[]";
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(data.getBytes("UTF-8"));
            exchange.close();
        });
        server.start();
    }
}
