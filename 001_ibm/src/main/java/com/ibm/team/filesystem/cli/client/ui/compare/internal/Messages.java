/*
 * Holds the localized user-facing strings for the compare client: when the class loads, the
 * Eclipse NLS initializer reads the properties bundle named by BUNDLE_NAME and assigns each entry
 * to the public static field whose name matches its key.
 */
package com.ibm.team.filesystem.cli.client.ui.compare.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    /**
     * Base name of the properties resource, given without its extension; moving or renaming that
     * resource requires changing this value.
     */
    private static final String BUNDLE_NAME = "com.ibm.team.filesystem.cli.client.ui.compare.internal.messages"; //$NON-NLS-1$
    /**
     * Each field name must equal a key in the bundle; the fields stay non-final because NLS
     * assigns them by reflection after the class loads.
     */
    public static String AbstractCompareRestClient_0;
    public static String AbstractCompareRestClient_1;
    public static String AbstractCompareRestClient_2;
    public static String AbstractCompareRestClient_3;

    public static String ApplicationActionBarAdvisor_0;
    public static String ApplicationActionBarAdvisor_1;
    public static String ApplicationActionBarAdvisor_2;
    
    public static String ApplicationWorkbenchWindowAdvisor_0;
    
    public static String CompareRestClient_0;
    public static String CompareRestClient_1;
    public static String CompareRestClient_2;
    public static String CompareRestClient_3;
    public static String CompareRestClient_4;
    public static String CompareRestClient_5;
    public static String CompareRestClient_EXTERNAL_TOOLS_0;
    public static String CompareRestClient_EXTERNAL_TOOLS_1;

    public static String ICompareRestClient_0;
    public static String ICompareRestClient_1;
    public static String ICompareRestClient_2;
    public static String ICompareRestClient_3;
    public static String ICompareRestClient_4;

    public static String SetEncodingDialog_0;
    public static String SetEncodingDialog_1;
    public static String SetEncodingDialog_2;

    public static String WarnRESTOpenInExternalCompare_0;
    public static String WarnRESTOpenInExternalCompare_1;
    public static String WarnRESTOpenInExternalCompare_1_REMEMBER;
    public static String WarnRESTOpenInExternalCompare_2;
    public static String WarnRESTOpenInExternalCompare_3;
    public static String WarnRESTOpenInExternalCompare_6;
    public static String WarnRESTOpenInExternalCompare_7;
    public static String WarnRESTOpenInExternalCompare_8;
    public static String WarnRESTOpenInExternalCompare_9;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * No instances are needed, since all access goes through the static fields.
	 */
	private Messages() {}
}
