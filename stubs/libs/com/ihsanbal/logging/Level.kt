// Stand-in for LoggingInterceptor (com.github.ihsanbal:LoggingInterceptor): how much is logged.
package com.ihsanbal.logging

/**
 * Only NONE and BASIC exist here; the library also has HEADERS and BODY.
 */
enum class Level {
    /** Nothing. */
    NONE,

    /** The request line, and the response code, message and time. */
    BASIC
}
