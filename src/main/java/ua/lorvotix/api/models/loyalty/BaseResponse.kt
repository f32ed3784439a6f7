/*
 * Open base class that gives subclasses a shared ApiResult result field.
 */
package ua.lorvotix.api.models.loyalty

open class BaseResponse {
    val result = ApiResult()
}
