package com.zenlanor.sdk.util;

import com.zenlanor.sdk.model.BaseResult;

import org.json.JSONObject;

/**
 * puts config data into a result
 */
public class ConfigDataParser {
    public static void parse(JSONObject configObj, BaseResult result) {
        result.setData(configObj.toMap());
    }
}
