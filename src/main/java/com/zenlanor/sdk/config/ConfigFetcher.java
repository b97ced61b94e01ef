/*
 * Requests configuration from the server with a one-entry command list for command 501 and fills a
 * ConfigResult from the reply. fetchConfig pairs a ConfigRequest with a ConfigResponseParser,
 * sends both through MyHttpClient.request, then has the parser fill a fresh ConfigResult. The
 * parser scans a JSON array for the 501 entry and either records failure with the server message
 * or hands its data object to ConfigDataParser and marks success.
 */
package com.zenlanor.sdk.config;

import com.zenlanor.framework.http.MyHttpClient;
import com.zenlanor.framework.http.ResponsePackage;
import com.zenlanor.sdk.model.BaseResult;
import com.zenlanor.sdk.base.ApiRequest;
import com.zenlanor.sdk.base.ApiResponse;
import com.zenlanor.sdk.util.ConfigDataParser;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * to fetch config data
 */
public class ConfigFetcher {
    /**
     * fetch config data from server
     *
     * @return null if the request or parsing throws an exception
     */
    public ConfigResult fetchConfig() {
        ArrayList<Hashtable<String, Object>> requestList = new ArrayList<>();
        Hashtable<String, Object> params = new Hashtable<String, Object>();
        params.put("cmd", 501);
        requestList.add(params);

        ConfigRequest req = new ConfigRequest();
        ResponsePackage resp = new ConfigResponseParser();

        req.setRequestList(requestList);
        try {
            // Any exception from sending or reading the response makes fetchConfig return null
            // rather than a partly filled result.
            MyHttpClient.request(req, resp);
            ConfigResult configResult = new ConfigResult();
            resp.getResponseData(configResult);
            return configResult;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * request
     */
    private class ConfigRequest extends ApiRequest {
    }

    /**
     * response parser
     */
    private class ConfigResponseParser extends ApiResponse<ConfigResult> {
        @Override
        protected void parseResponse(ConfigResult result, String responseJson) {
            try {
                JSONArray jsonArray = new JSONArray(responseJson);
                int size = jsonArray.length();

                for (int i = 0; i < size; i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    // Every entry, including ones for other commands, must carry cmd, code and
                    // message, since org.json throws on a missing key and aborts the whole parse.
                    int cmd = jsonObj.getInt("cmd");
                    int code = jsonObj.getInt("code");
                    String msg = jsonObj.getString("message");

                    if (cmd == 501) {
                        // A code other than 1, for example 0, sets success false with the message
                        // and stops scanning without reading data.
                        if (code != 1) {
                            result.setSuccess(false);
                            result.setMsg(msg);
                            break;
                        }

                        JSONObject configObj = jsonObj.getJSONObject("data");
                        ConfigDataParser.parse(configObj, result);

                        // If no entry has cmd 501, success is never set here.
                        result.setSuccess(true);
                    }
                }
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * fetch result
     */
    public class ConfigResult extends BaseResult {
    }
}
