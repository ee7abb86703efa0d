/*
 * Stand-in for czk-user, the sign-in service that mall-auth calls; it is not part of this project.
 * It answers GET /login with 200 and prints one line for each login.
 * Run: java stubs/CzkUser.java [port]   (port 9201 by default)
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

public class CzkUser {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9201;
        AtomicInteger logins = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/login", exchange -> {
            System.out.println("czk-user: " + exchange.getRequestMethod() + " /login, login " + logins.incrementAndGet());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.out.println("czk-user stand-in on port " + port);
    }
}
