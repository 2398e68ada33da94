/*
 * Declares an abstract OkHttp Interceptor base that adds no members.
 */
package com.dratezo.common.base;

import okhttp3.Interceptor;

public abstract class BaseInterceptor implements Interceptor {

}
