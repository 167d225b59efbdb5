// Stand-in for the team-server platform's JazzLog: a named log (hands on to commons-logging).
package com.ibm.team.repository.common.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class JazzLog {
    private final Log log;

    private JazzLog(Log log) {
        this.log = log;
    }

    public static JazzLog getLog(Class<?> type) {
        return new JazzLog(LogFactory.getLog(type));
    }

    public boolean isDebugEnabled() { return this.log.isDebugEnabled(); }
    public void debug(Object message) { this.log.debug(message); }
    public void info(Object message) { this.log.info(message); }
    public void warn(Object message) { this.log.warn(message); }
    public void error(Object message) { this.log.error(message); }
    public void error(Object message, Throwable t) { this.log.error(message, t); }
}
