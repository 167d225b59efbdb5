/*
 * Tells the JAXB reference marshaller which prefix to declare for each namespace URI it writes, so
 * marshalled OSLC XML uses fixed short prefixes such as rdf, dc, oslc_qm and jfs instead of
 * generated ones. getPreferredPrefix decides from the URI alone by comparing it in turn against
 * the listed constants.
 */
package com.ibm.rqm.integration.service.oslc;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

class OslcNamespacePrefixMapper extends NamespacePrefixMapper {

    private static final String NAMESPACE_URI_RDF = "http://www.w3.org/1999/02/22-rdf-syntax-ns#"; //$NON-NLS-1$
    private static final String NAMESPACE_URI_DC = "http://purl.org/dc/terms/"; //$NON-NLS-1$
    private static final String NAMESPACE_URI_OSLC_CM = "http://open-services.net/xmlns/cm/1.0/"; //$NON-NLS-1$
    private static final String NAMESPACE_URI_OSLC_QM = "http://open-services.net/xmlns/qm/1.0/"; //$NON-NLS-1$
    private static final String NAMESPACE_URI_OSLC_RM = "http://open-services.net/xmlns/rm/1.0/"; //$NON-NLS-1$
    private static final String NAMESPACE_URI_OSLC_DISC = "http://open-services.net/xmlns/discovery/1.0/"; //$NON-NLS-1$
    private static final String NAMESPACE_URI_OSLC_DISC_JAZZ = "http://galbenia.net/xmlns/prod/jazz/discovery/1.0/"; //$NON-NLS-1$
    private static final String NAMESPACE_URI_JAZZ_JFS = "http://galbenia.net/xmlns/prod/jazz/jfs/1.0/"; //$NON-NLS-1$
    private static final String NAMESPACE_URI_JAZZ_CALM = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/"; //$NON-NLS-1$
    private static final String NAMESPACE_URI_JAZZ_PRESENTATION = "http://galbenia.net/xmlns/prod/jazz/presentation/1.0/"; //$NON-NLS-1$
    private static final String NAMESPACE_URI_JAZZ_PROCESS = "http://galbenia.net/xmlns/prod/jazz/process/1.0/"; //$NON-NLS-1$

    /**
     * The suggestion and requirePrefix arguments are not consulted. Both discovery namespace
     * constants map to oslc_disc. For any other URI it returns null, which leaves the marshaller
     * to choose or generate the prefix itself.
     */
    public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
        if (NAMESPACE_URI_RDF.equals(namespaceUri)) {
            return "rdf";	//$NON-NLS-1$
        } else if (NAMESPACE_URI_DC.equals(namespaceUri)) {
            return "dc";	//$NON-NLS-1$
        } else if (NAMESPACE_URI_OSLC_DISC.equals(namespaceUri)) {
            return "oslc_disc";	//$NON-NLS-1$
        } else if (NAMESPACE_URI_OSLC_DISC_JAZZ.equals(namespaceUri)) {
            return "oslc_disc";	//$NON-NLS-1$
        } else if (NAMESPACE_URI_OSLC_CM.equals(namespaceUri)) {
            return "oslc_cm";	//$NON-NLS-1$
        } else if (NAMESPACE_URI_OSLC_QM.equals(namespaceUri)) {
            return "oslc_qm";	//$NON-NLS-1$
        } else if (NAMESPACE_URI_OSLC_RM.equals(namespaceUri)) {
            return "oslc_rm";	//$NON-NLS-1$
        } else if (NAMESPACE_URI_JAZZ_JFS.equals(namespaceUri)) {
            return "jfs";	//$NON-NLS-1$
        } else if (NAMESPACE_URI_JAZZ_CALM.equals(namespaceUri)) {
            return "calm";	//$NON-NLS-1$
        } else if (NAMESPACE_URI_JAZZ_PRESENTATION.equals(namespaceUri)) {
            return "jpres";	//$NON-NLS-1$
        } else if (NAMESPACE_URI_JAZZ_PROCESS.equals(namespaceUri)) {
            return "jproc";	//$NON-NLS-1$
        } else {
            return null;
        }
    }
}
