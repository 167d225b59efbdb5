/*
 * Holds the running defects common plug-in as a static singleton: the constructor stores it,
 * getDefault returns it and stop clears it. The log overloads build ERROR statuses tagged with
 * PLUGIN_ID and hand them to the plug-in's log.
 */
package com.ibm.rqm.defects.common;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

public class DefectsCommonPlugin extends Plugin
{
    public static final String PLUGIN_ID = "com.ibm.rqm.defects.common"; //$NON-NLS-1$

    /**
     * Null before construction and after stop, so getDefault only yields an instance while the
     * bundle is active.
     */
    private static DefectsCommonPlugin fgDefault = null;

    public DefectsCommonPlugin ()
    {
        fgDefault = this;
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    @Override
    public void stop ( BundleContext context ) throws Exception
    {
        fgDefault = null;
        super.stop( context );
    }

    public static DefectsCommonPlugin getDefault()
    {
        return fgDefault;
    }

    public void log ( IStatus status )
    {
        getLog().log( status );
    }

    public void log ( String message, Exception x )
    {
        log( new Status( IStatus.ERROR, PLUGIN_ID, IStatus.ERROR, message, x ) );
    }

    public void log ( String message )
    {
        log( new Status( IStatus.ERROR, PLUGIN_ID, IStatus.ERROR, message, null ) );
    }

}
