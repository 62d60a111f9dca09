/*
 * Declares no fields or methods and carries no behaviour of its own.
 */
package com.dorlarex.riskctrl;

public class DataBindingTriggerClass {
}
