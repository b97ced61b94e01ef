package com.zenlanor.sdk.base;

import com.zenlanor.framework.http.ResponsePackage;

/**
 * base of the sdk's response parsers
 */
public abstract class ApiResponse<T> extends ResponsePackage<T> {
}
