package com.mitetix.framework.exception

/**
 * A failed answer from the server, carrying its code and message.
 */
class HttpErrorException(val code: String?, message: String?) : RuntimeException(message)
