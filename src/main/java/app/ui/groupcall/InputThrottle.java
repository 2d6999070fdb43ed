package app.ui.groupcall;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Time of the last key or touch event the call screen's layouts let through, shared by all of
 * them; -1 until the first one.
 */
public class InputThrottle {
    public static long lastEventTime = -1L;
    public static final Logger log = LoggerFactory.getLogger(InputThrottle.class);
}
