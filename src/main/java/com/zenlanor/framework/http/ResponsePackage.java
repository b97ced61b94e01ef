package com.zenlanor.framework.http;

/**
 * holds a server answer and parses it into a result
 */
public abstract class ResponsePackage<T> {
    protected String responseJson;

    public void getResponseData(T result) {
        parseResponse(result, responseJson);
    }

    protected abstract void parseResponse(T result, String responseJson);
}
