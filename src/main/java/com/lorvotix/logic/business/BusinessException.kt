/*
 * Declares an exception type with no message or cause, extending Throwable directly.
 */
package com.lorvotix.logic.business

class BusinessException : Throwable()
