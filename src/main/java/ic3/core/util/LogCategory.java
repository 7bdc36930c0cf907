/*
 * Categories that prefix log lines. General is the only one.
 */
package ic3.core.util;

public enum LogCategory {
	General
}
