/*
 * Attaches itself when constructed and detaches on close, so a try-with-resources block bounds
 * exactly what is captured; each message is stored already formatted.
 */
package ralvonia;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

/** Collects what the mod's LOGGER writes while it is attached. */
public class LogCapture extends AbstractAppender implements AutoCloseable {
	public final List<String> messages = new ArrayList<>();

	public LogCapture() {
		super("capture", null, null, true, Property.EMPTY_ARRAY);
		// Started before it is added, since Log4j hands events only to started appenders.
		start();
		((Logger) RalvoniaMod.LOGGER).addAppender(this);
	}

	@Override
	public void append(LogEvent event) {
		messages.add(event.getMessage().getFormattedMessage());
	}

	@Override
	public void close() {
		((Logger) RalvoniaMod.LOGGER).removeAppender(this);
	}
}
