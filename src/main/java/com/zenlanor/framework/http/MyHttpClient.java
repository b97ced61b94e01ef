/*
 * Writes the request's JSON as UTF-8 to a connection on the URL in the zenlanor.server system
 * property, then stores the UTF-8 reply text in resp for its parser.
 */
package com.zenlanor.framework.http;

import com.zenlanor.sdk.base.ApiRequest;

import java.net.URL;

/**
 * posts requests to the server in the zenlanor.server setting
 */
public class MyHttpClient {
    public static void request(ApiRequest req, ResponsePackage<?> resp) throws Exception {
        var conn = new URL(System.getProperty("zenlanor.server")).openConnection();
        conn.setDoOutput(true);
        conn.getOutputStream().write(req.toJson().getBytes("UTF-8"));
        resp.responseJson = new String(conn.getInputStream().readAllBytes(), "UTF-8");
    }
}
