/*
 * Bundle lifecycle class that keeps the most recently constructed instance in a static field and
 * logs errors through a log named by the plugin id. The static log methods only write while that
 * field is set. Once stop clears it, getDefault returns null and the log methods drop their
 * messages without a word.
 */
package com.ibm.rqm.calm.sample.service.internal;

import com.ibm.team.repository.common.LogFactory;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

public class SampleServicePlugin extends Plugin {

    private static final String PLUGIN_ID = "com.ibm.rqm.calm.sample.service"; //$NON-NLS-1$
    private static SampleServicePlugin fgPlugin;
    private final Log fLog;

    public SampleServicePlugin() {
        fgPlugin = this;
        fLog = LogFactory.getLog(PLUGIN_ID);
    }

    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        // Clearing the shared instance before the superclass stops turns every static log call
        // after this point into a no-op.
        fgPlugin = null;
        super.stop(context);
    }

    public static SampleServicePlugin getDefault() {
        return fgPlugin;
    }

    public static String getPluginId() {
        return PLUGIN_ID;
    }

    /**
     * Log a core exception
     * 
     * @param e
     */
    public static void log(CoreException e) {
        if (fgPlugin != null) {
            fgPlugin.fLog.error(e.getMessage(), e);
        }
    }

    public static void log(String msg, Exception e) {
        if (fgPlugin != null) {
            fgPlugin.fLog.error(msg, e);
        }
    }

    public static void log(Status status) {
        if (fgPlugin != null) {
            fgPlugin.fLog.error(status.getMessage(), status.getException());
        }
    }

}
