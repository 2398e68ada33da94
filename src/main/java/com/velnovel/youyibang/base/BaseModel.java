/*
 * Empty marker interface; it declares no methods, so implementing it adds no behavior.
 */
package com.velnovel.youyibang.base;

public interface BaseModel {
}
