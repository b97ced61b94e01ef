/*
 * Carries the outcome of a server call: a success flag, a message, and a data map that
 * ConfigDataParser fills from the config object. All three stay false or null until set.
 */
package com.zenlanor.sdk.model;

import java.util.Map;

/**
 * result of a server call
 */
public class BaseResult {
    private boolean success;
    private String msg;
    private Map<String, Object> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }
}
