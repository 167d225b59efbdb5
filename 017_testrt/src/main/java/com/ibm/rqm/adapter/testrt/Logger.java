package com.ibm.rqm.adapter.testrt;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Adapter Logger class uses Apache Commons Log Factory to return a instance of
 * org.apache.commons.logging.Log used by the Adapter code.
 */
public class Logger
{
    /**
     * Log name under which all adapter messages are written.
     */
    private static final String BUNDLE_ID = "com.ibm.rqm.adapter.testrt";

    /**
     * The LOG class used by the Adapter;
     */
    public static final Log Log = LogFactory.getLog(BUNDLE_ID);

    /**
     * Only holds the shared Log, so it is never instantiated.
     */
    private Logger()
    {
    }
}
