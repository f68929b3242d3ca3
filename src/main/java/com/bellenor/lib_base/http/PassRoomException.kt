/*
 * Exception subclass that carries a message, so callers can catch this case by its type.
 */
package com.bellenor.lib_base.http

class PassRoomException(message: String?) : Exception(message)
