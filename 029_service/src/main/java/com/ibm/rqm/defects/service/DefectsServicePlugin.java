package com.ibm.rqm.defects.service;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * The plugin's activator.
 */
@SuppressWarnings("restriction")
public class DefectsServicePlugin extends Plugin {

    /**
     * The plugin ID.
     */
    public static final String PLUGIN_ID = "com.ibm.rqm.defects.service";

    /**
     * The singleton instance of the plugin.
     */
    private static DefectsServicePlugin fgDefault;

    /**
     * The constructor for the singleton plugin.
     */
    public DefectsServicePlugin() {
        // The framework creates this activator once per bundle start, so the constructor publishes
        // the instance that getDefault returns.
        fgDefault = this;
    }

    /* (non-Javadoc)
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    @Override
    public void stop(BundleContext context) throws Exception {
        // Cleared before the superclass stops so callers see null rather than a stopped plugin
        // during shutdown.
        fgDefault = null;
        super.stop(context);
    }

    /**
     * Returns the default plug-in instance.
     * 
     * @return the default plug-in.
     */
    public static DefectsServicePlugin getDefault() {
        // Null before the bundle starts and after stop; callers must check before logging.
        return fgDefault;
    }

    /**
     * Log the specified status to the plugin's log.
     * 
     * @param status a status
     */
    public void log(IStatus status) {
        getLog().log(status);
    }

    /**
     * Log an exception with the specified text message.
     * 
     * @param text a message describing what function was performed when the
     *            exception occurred.
     * @param e The exception being logged
     */
    public void log(String text, Exception e) {
        // Both severity and code are ERROR, so every message logged through these helpers is
        // reported as an error.
        log(new Status(IStatus.ERROR, PLUGIN_ID, IStatus.ERROR, text, e));
    }

    /**
     * Log the message by making a status object and adding it.
     * 
     * @param message the text message to be logged to the plugin's log
     */
    public void log(String message) {
        // No exception is attached; the status carries only the message.
        log(new Status(IStatus.ERROR, PLUGIN_ID, IStatus.ERROR, message, null));
    }
}
