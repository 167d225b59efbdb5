/*
 * Loads localized strings from the messages bundle into the public static fields when the class is
 * initialized, using NLS.
 */
package com.ibm.rqm.execution.service.internal.eventhandlers;

import org.eclipse.osgi.util.NLS;

/**
 * Messages.
 */
public class Messages extends NLS {
    /**
     * Bundle base name; each public field is filled from the key of the same name.
     */
    private static final String BUNDLE_NAME = "com.ibm.rqm.execution.service.internal.eventhandlers.messages"; //$NON-NLS-1$

    public static String TestStepExecutionEventHandler_0;
    public static String TestStepExecutionEventHandler_1;
    public static String TestStepExecutionEventHandler_3;
    public static String TestStepExecutionEventHandler_4;
    public static String TestStepExecutionEventHandler_5;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private Messages() {
    }
}
