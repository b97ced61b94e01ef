/*
 * Holds a list of key-value tables and turns it into the JSON array text that MyHttpClient posts.
 */
package com.zenlanor.sdk.base;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONArray;

/**
 * base of the sdk's requests
 */
public class ApiRequest {
    private ArrayList<Hashtable<String, Object>> requestList;

    public void setRequestList(ArrayList<Hashtable<String, Object>> requestList) {
        this.requestList = requestList;
    }

    public String toJson() {
        // Each table becomes one JSON object.
        return new JSONArray(requestList).toString();
    }
}
