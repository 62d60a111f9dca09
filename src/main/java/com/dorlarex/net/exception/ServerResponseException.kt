package com.dorlarex.net.exception

/**
 * A reply that arrived but reports a failure (non-zero status); [message] is the server's text,
 * which DefaultObserver shows as it is.
 */
class ServerResponseException(message: String) : RuntimeException(message)
