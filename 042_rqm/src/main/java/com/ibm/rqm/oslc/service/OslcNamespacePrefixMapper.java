/*
 * Supplies JAXB marshalling with fixed namespace prefixes for RDF, RDF Schema, Dublin Core, FOAF,
 * XML, OSLC and product namespaces, and maps a subset of those prefixes back to URIs.
 * getPreferredPrefix ignores its suggestion and requirePrefix arguments and compares the URI by
 * exact string equality, so a trailing slash or hash matters. Several URIs share one prefix: both
 * discovery URIs give oslc_disc, and the ns/qm# and xmlns/qm/1.0/ URIs both give oslc_qm. Unknown
 * input makes either method return null.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.rqm.oslc.IOslcConstants;
import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

public class OslcNamespacePrefixMapper extends NamespacePrefixMapper implements IOslcConstants {

	/**
	 * Each of these eight URIs has a prefix in getPreferredPrefix, and getNamespaceUri maps that
	 * prefix back to the same URI. For example, the FOAF URI gives foaf, and foaf gives the FOAF
	 * URI again.
	 */
	public static final String[] PROVIDER_NAMESPACE_URIS = {"http://www.w3.org/1999/02/22-rdf-syntax-ns#", //$NON-NLS-1$
		"http://www.w3.org/2000/01/rdf-schema#", "http://purl.org/dc/terms/", //$NON-NLS-1$ //$NON-NLS-2$
		"http://open-services.net/ns/core#", "http://open-services.net/ns/qm#", //$NON-NLS-1$ //$NON-NLS-2$
		"http://galbenia.net/xmlns/prod/jazz/calm/1.0/", "http://xmlns.com/foaf/0.1/", //$NON-NLS-1$ //$NON-NLS-2$
		"http://galbenia.net/xmlns/prod/jazz/rqm/qm/1.0/"}; //$NON-NLS-1$
	
	/**
	 * Returning null leaves the prefix choice to the marshaller. The Dublin Core terms URI gets
	 * dcterms here and the elements 1.1 URI gets dc, whereas OslcV1NamespacePrefixMapper gives the
	 * terms URI dc.
	 */
	@Override
    public String getPreferredPrefix(String namespaceUri, String suggestion,
            boolean requirePrefix) {
    	if ("http://www.w3.org/1999/02/22-rdf-syntax-ns#".equals(namespaceUri)) { //$NON-NLS-1$
    		return "rdf"; //$NON-NLS-1$
    	} else if ("http://www.w3.org/2000/01/rdf-schema#".equals(namespaceUri)) { //$NON-NLS-1$
    		return "rdfs"; //$NON-NLS-1$;
    	} else if ("http://purl.org/dc/terms/".equals(namespaceUri)) { //$NON-NLS-1$
    		return "dcterms"; //$NON-NLS-1$
    	} else if ("http://open-services.net/ns/core#".equals(namespaceUri)) { //$NON-NLS-1$
    		return "oslc"; //$NON-NLS-1$
    	} else if ("http://open-services.net/xmlns/discovery/1.0/".equals(namespaceUri)) { //$NON-NLS-1$
    		return "oslc_disc"; //$NON-NLS-1$
    	} else if ("http://galbenia.net/xmlns/prod/jazz/discovery/1.0/".equals(namespaceUri)) { //$NON-NLS-1$
    		return "oslc_disc"; //$NON-NLS-1$
    	} else if ("http://open-services.net/xmlns/cm/1.0/".equals(namespaceUri)) { //$NON-NLS-1$
    		return "oslc_cm"; //$NON-NLS-1$
    	} else if ("http://open-services.net/ns/qm#".equals(namespaceUri)) { //$NON-NLS-1$
    		return "oslc_qm"; //$NON-NLS-1$
    	} else if ("http://open-services.net/xmlns/rm/1.0/".equals(namespaceUri)) { //$NON-NLS-1$
    		return "oslc_rm"; //$NON-NLS-1$
    	} else if ("http://xmlns.com/foaf/0.1/".equals(namespaceUri)) { //$NON-NLS-1$
    		return "foaf"; //$NON-NLS-1$
    	} else if ("http://galbenia.net/xmlns/prod/jazz/rqm/qm/1.0/".equals(namespaceUri)) { //$NON-NLS-1$
    		return "rqm_qm"; //$NON-NLS-1$
    	}else if ("http://galbenia.net/xmlns/prod/jazz/jfs/1.0/".equals(namespaceUri)) { //$NON-NLS-1$
    		return "jfs"; //$NON-NLS-1$
    	} else if ("http://galbenia.net/xmlns/prod/jazz/calm/1.0/".equals(namespaceUri)) { //$NON-NLS-1$
    		return "calm"; //$NON-NLS-1$
    	} else if ("http://galbenia.net/xmlns/prod/jazz/presentation/1.0/".equals(namespaceUri)) { //$NON-NLS-1$
    		return "jpres"; //$NON-NLS-1$
    	} else if ("http://galbenia.net/xmlns/prod/jazz/process/1.0/".equals(namespaceUri)) { //$NON-NLS-1$
    		return "jproc"; //$NON-NLS-1$
    	} else if ("http://www.w3.org/XML/1998/namespace".equals(namespaceUri)) { //$NON-NLS-1$
    		return "xml"; //$NON-NLS-1$
    	} else if ("http://purl.org/dc/elements/1.1/".equals(namespaceUri)) { //$NON-NLS-1$
    		return "dc"; //$NON-NLS-1$
    	} else if ("http://open-services.net/ns/qm#".equals(namespaceUri)) { //$NON-NLS-1$
    		return "oslc_qm"; //$NON-NLS-1$
    	} else if ("http://open-services.net/xmlns/qm/1.0/".equals(namespaceUri)) { //$NON-NLS-1$
    		return "oslc_qm"; //$NON-NLS-1$
    	}
        return null;
    }

    /**
     * A static method that needs no mapper instance. It covers fewer prefixes than
     * getPreferredPrefix produces: jfs, jpres, jproc, xml and dc all return null here, so
     * getNamespaceUri("jfs") gives null even though getPreferredPrefix hands out jfs.
     */
    public static String getNamespaceUri(String prefix) {
    	if ("dcterms".equals(prefix)) { //$NON-NLS-1$
    		return "http://purl.org/dc/terms/"; //$NON-NLS-1$
    	} else if ("oslc_qm".equals(prefix)) { //$NON-NLS-1$
    		// oslc_qm resolves only to the ns/qm# URI, never to the xmlns/qm/1.0/ URI that also
    		// receives this prefix.
    		return "http://open-services.net/ns/qm#"; //$NON-NLS-1$
    	}else if ("rdf".equals(prefix)) { //$NON-NLS-1$
    		return "http://www.w3.org/1999/02/22-rdf-syntax-ns#"; //$NON-NLS-1$
    	} else if ("rdfs".equals(prefix)) { //$NON-NLS-1$
    		return "http://www.w3.org/2000/01/rdf-schema#"; //$NON-NLS-1$
    	} else if ("oslc".equals(prefix)) { //$NON-NLS-1$
    		return "http://open-services.net/ns/core#"; //$NON-NLS-1$
    	} else if ("foaf".equals(prefix)) { //$NON-NLS-1$
    		return "http://xmlns.com/foaf/0.1/"; //$NON-NLS-1$
    	} else if ("rqm_qm".equals(prefix)) { //$NON-NLS-1$
    		return "http://galbenia.net/xmlns/prod/jazz/rqm/qm/1.0/"; //$NON-NLS-1$
    	} else if ("calm".equals(prefix)) { //$NON-NLS-1$
    		return "http://galbenia.net/xmlns/prod/jazz/calm/1.0/"; //$NON-NLS-1$
    	}
    	else if ("oslc_disc".equals(prefix)) { //$NON-NLS-1$
    		return "http://open-services.net/xmlns/discovery/1.0/"; //$NON-NLS-1$
    	}
    	else if ("oslc_cm".equals(prefix)) { //$NON-NLS-1$
    		return "http://open-services.net/xmlns/cm/1.0/"; //$NON-NLS-1$
    	} else if ("oslc_rm".equals(prefix)) { //$NON-NLS-1$
    		return "http://open-services.net/xmlns/rm/1.0/"; //$NON-NLS-1$
    	}
    	return null;
    }
}
