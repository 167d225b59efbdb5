// Stand-in for the team-server platform's LogFactory: logs handed on to commons-logging.
package com.ibm.team.repository.common;

import org.apache.commons.logging.Log;

public final class LogFactory {
    private LogFactory() {
    }

    public static Log getLog(String name) {
        return org.apache.commons.logging.LogFactory.getLog(name);
    }

    public static Log getLog(Class<?> type) {
        return org.apache.commons.logging.LogFactory.getLog(type);
    }
}
