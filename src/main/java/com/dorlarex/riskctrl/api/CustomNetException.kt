/*
 * Exception subclass that only passes its message on to Exception.
 */
package com.dorlarex.riskctrl.api

class CustomNetException(message: String) : Exception(message) {

}
