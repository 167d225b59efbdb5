package com.ibm.rqm.adapter.rft;

/**
 * Names, namespaces and codes shared by the RFT adapter, plus case-insensitive lookups into fixed
 * name lists.
 */
public class RFTAdapterConstants {
	public static final String ALM_RFT_RESULT_MESSAGE_NAMESPACE = "http://galbenia.net/xmlns/alm/rft/v0.1";
    public static final String ALM_RFT_RESULT_MESSAGE_PREFIX = "rft";

	public static final String ALM_RFT_RESULT_MESSAGE_WITH_ARG_NAMESPACE = "http://galbenia.net/xmlns/alm/rft/v0.1";
    public static final String ALM_RFT_RESULT_MESSAGE_WITH_ARG_PREFIX = "rft";

	public static final String ALM_RFT_RESULT_MESSAGEARG_NAMESPACE = "http://galbenia.net/xmlns/alm/rft/v0.1";
    public static final String ALM_RFT_RESULT_MESSAGEARG_PREFIX = "rft";
    
    public static final String RFT_RESULT_MESSAGE_NAME = "message";
    public static final String RFT_RESULT_MESSAGE_WITH_ARG_NAME = "message1";
    public static final String RFT_RESULT_MESSAGEARG_NAME = "messagearg";
    public static final String RFT_RESOURCES_DIR = "resources";
    public static final String RFT_DATASTORE_FILE = "DatastoreDefinition.rftdsd";
    public static final String RFTProjectsLocalDir = "RQMRFTProjects";
    
    /**
     * HTTP status codes: 302 found, 304 not modified, 403 forbidden, 200 OK.
     */
    public static final int SC_FOUND = 302;
    public static final int SC_NOT_MODIFIED = 304;
    public static final int SC_FORBIDDEN = 403;
    public static final int SC_OK = 200;

    /** The attributes of a recorded step line ("name:value:name:value..."), by name: type, value, description, expected result, image, verification image. */
    private static final String[] REC_STEP_ATTRIBUTES = { "type", "value", "desc", "expected", "image", "vpimage" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

    /** Where a recorded step's image goes, by record preference: description, expected result, attachment, none. */
    private static final String[] RECORD_PREFERENCES = { "imageInDescription", "imageInExpectedResult", "imageAsAttachment", "noImage" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    /** The languages the adapter's messages are translated to. */
    private static final String[] SUPPORTED_LANGUAGES = { "en" }; //$NON-NLS-1$

    /** The index of the recorded step attribute, null when the name is none. */
    public static Integer getRecStepAttbId(String name) {
        return indexOf(REC_STEP_ATTRIBUTES, name);
    }

    /** The index of the record preference, null when the name is none. */
    public static Integer getRecordPrefId(String name) {
        return indexOf(RECORD_PREFERENCES, name);
    }

    /**
     * The match ignores case, so "EN" counts as supported too.
     */
    public static boolean isSupportedLocale(String language) {
        return indexOf(SUPPORTED_LANGUAGES, language) != null;
    }

    /**
     * Returns the first index whose name matches ignoring case, for example "VALUE" gives 1 in the
     * step attributes. A null or unlisted name gives null, so callers unboxing the result to int
     * would throw.
     */
    private static Integer indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equalsIgnoreCase(name))
                return i;
        }
        return null;
    }
}
