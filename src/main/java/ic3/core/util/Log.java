/*
 * Writes debug lines at FINE level to the IC3 logger, prefixed by their category.
 */
package ic3.core.util;

import java.util.logging.Logger;

public class Log {

	private final Logger logger = Logger.getLogger("IC3");

	public void debug(LogCategory category, String message) {
		logger.fine(category + ": " + message);
	}
}
