/*
 * Holds five string identifiers used as license keys: a viewer id and a tester id, each in a fixed
 * and a floating form, plus a functional id.
 */
package com.ibm.rqm.process.deployment.internal;

public class RQMLicenses
{
    public static final String CONTRIBUTOR = "com.ibm.rqm.viewer"; //$NON-NLS-1$
    public static final String QUALITYMGR = "com.ibm.rqm.tester"; //$NON-NLS-1$
    public static final String CONTRIBUTOR_FLOATING = "com.ibm.rqm.viewer.floating"; //$NON-NLS-1$
    public static final String QUALITYMGR_FLOATING = "com.ibm.rqm.tester.floating"; //$NON-NLS-1$
    public static final String FUNCTIONAL = "com.ibm.rqm.functional"; //$NON-NLS-1$
}
