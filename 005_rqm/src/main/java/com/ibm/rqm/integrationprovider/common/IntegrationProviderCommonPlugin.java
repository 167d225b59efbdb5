package com.ibm.rqm.integrationprovider.common;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

public class IntegrationProviderCommonPlugin extends Plugin {
	/**
	 * The plugin identifier
	 */
	public static final String PLUGIN_ID = "com.ibm.rqm.buildintegration.common"; //$NON-NLS-1$

	// the shared instance
	private static IntegrationProviderCommonPlugin fgDefault;

	/**
	 * Constructor.
	 */
	public IntegrationProviderCommonPlugin() {
		super();
		// The framework creates one instance per bundle activation, so the newest instance becomes
		// the shared one.
		fgDefault = this;
	}
	
    @Override
    public void stop(BundleContext context) throws Exception {
        // Cleared before stopping, so getDefault returns null once the bundle is stopped; callers
        // must not rely on it afterwards.
        fgDefault = null;
        super.stop(context);
    }

	/**
	 * Returns the shared instance.
	 */
	static public IntegrationProviderCommonPlugin getDefault() {
		return fgDefault;
	}
	
    /**
     * Adds a status object to the plug-in's log.
     */
    public void log(IStatus status) {
        getLog().log(status);
    }

    /**
     * Adds an error entry to the plug-in's log.
     */
    public void log(String message, Exception x) {
        // Uses ERROR as both severity and code, so every entry from these helpers is logged as an
        // error.
        log(new Status(IStatus.ERROR, PLUGIN_ID, IStatus.ERROR, message, x));
    }
    
    /**
     * Adds an error entry to the plug-in's log.
     */
    public void log(String message) {
        log(new Status(IStatus.ERROR, PLUGIN_ID, IStatus.ERROR, message, null));
    }
    
}
