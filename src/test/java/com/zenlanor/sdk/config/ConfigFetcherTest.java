/*
 * Runs ConfigFetcher against a local HttpServer that gives a prepared reply only to the exact cmd
 * 501 request body, then checks the success flag, message and data of the resulting ConfigResult.
 */
package com.zenlanor.sdk.config;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Map;

import org.junit.Test;

/**
 * tests ConfigFetcher
 */
public class ConfigFetcherTest {
    private ConfigFetcher.ConfigResult fetch(String answer) throws Exception {
        // Port 0 asks the system for any free port, which getAddress reports later.
        var server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Any other body gets an empty reply, so a wrong request never sees the prepared
            // answer.
            boolean asked = new String(exchange.getRequestBody().readAllBytes()).equals("[{\"cmd\":501}]");
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write((asked ? answer : "").getBytes("UTF-8"));
            exchange.close();
        });
        server.start();
        // MyHttpClient reads the server URL from this property, so it must be set before
        // fetchConfig.
        System.setProperty("zenlanor.server", "http://localhost:" + server.getAddress().getPort());
        var result = new ConfigFetcher().fetchConfig();
        server.stop(0);
        return result;
    }

    @Test
    public void fetchesConfigData() throws Exception {
        // The cmd 7 entry comes first, so the fetcher has to find the cmd 501 entry.
        var result = fetch("[{\"cmd\":7,\"code\":0,\"message\":\"\"},"
                + "{\"cmd\":501,\"code\":1,\"message\":\"ok\",\"data\":{\"a\":1}}]");
        assertTrue(result.isSuccess());
        assertEquals(Map.of("a", 1), result.getData());
    }

    @Test
    public void reportsRefusalAndNoServer() throws Exception {
        var result = fetch("[{\"cmd\":501,\"code\":0,\"message\":\"denied\"}]");
        assertFalse(result.isSuccess());
        assertEquals("denied", result.getMsg());
        // Nothing is expected to listen on port 1, so the connection fails.
        System.setProperty("zenlanor.server", "http://localhost:1");
        assertNull(new ConfigFetcher().fetchConfig());
    }
}
