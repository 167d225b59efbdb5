/*
 * Pairs each namespace URI with a short prefix for use when reading or writing XML and RDF. Every
 * constant carries exactly one URI and one prefix, set once in the constructor and exposed through
 * two getters. The prefixes are mostly distinct, but OSLC_RM and OSLC_RM_20 both use "oslc_rm", so
 * a prefix does not always identify a single constant.
 */
package com.ibm.rqm.requirement.service.rmproxy.util;

/**
 * An enumeration of commonly used namespaces
 */
public enum XmlNamespaces {
	Acme("http://acme.com/", "acme"),
	// ATOM
	Atom("http://www.w3.org/2005/Atom", "atom"),
	// Dublin core
	Dc("http://purl.org/dc/elements/1.1/", "dc"),
	/**
	 * Dc and DcTerms are separate vocabularies with different URIs, so a term from one does not
	 * match a term from the other.
	 */
	DcTerms("http://purl.org/dc/terms/", "dcterms"),
	// FOAF
	Foaf("http://xmlns.com/foaf/0.1/", "foaf"),
	// Generic HTML
	Html40("http://www.w3.org/TR/REC-html40", "h"),
	
	// JFS generic
	Jfs("http://galbenia.net/xmlns/foundation/1.0/", "jfs"),

	// JFS home menu and presentation
	JfsHomeMenu("http://galbenia.net/xmlns/prod/jazz/homeMenuService/1.0/", "hm"),
	JfsPresentation("http://galbenia.net/xmlns/prod/jazz/presentation/1.0/", "jp"),

	// JFS process
	JfsProcess10("http://galbenia.net/xmlns/prod/jazz/process/1.0/", "jp10"),
	/**
	 * The two process namespaces have distinct prefixes, jp10 and jp06, so both can be declared in
	 * the same document.
	 */
	JfsProcess("http://galbenia.net/xmlns/prod/jazz/process/0.6/", "jp06"),
	FrontingProcess("http://galbenia.net/xmlns/prod/jazz/frontingapp/process/1.0/", "fp"),

	// OWL
	OWL ("http://www.w3.org/2002/07/owl#","owl"),

	// RDF stuff
	Rdf("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf"),
	Rdfs("http://www.w3.org/2000/01/rdf-schema#", "rdfs"),
	
	// OSLC RRM namespace names
	RRMCollection("http://galbenia.net/xmlns/alm/rm/Collection/v1.0/", "rrmCollection"),
	RRMLogging("http://com.ibm.rdm/xmlns/rrm/logging#", "rrmLog"),
	RRMMultiRequest("http://com.ibm.rdm/multi-request#", "rrmMulti"),
	RRMNavigation("http://com.ibm.rdm/navigation#", "rrmNav"),
	RRMReviews("http://www.ibm.com/xmlns/rrm/reviews/1.0/", "rrmReview"),
	RRMSavedFilters("http://www.ibm.com/xmlns/rrm/savedfilters/1.0/", "rrmSavedFilters"),
	RRMResourceDescriptor("http://www.ibm.com/xmlns/rrm/resource/descriptor/1.0/", "rrmResDesc"),
	RRMAttributeGroup("http://schema.ibm.com/rdm/2008/Attribute#", "rrmAttributeGroup"),
	RMProjectTemplates("http://schema.ibm.com/rdm/projectTemplates#", "projectTemplates"),
	OSLC_CM_20("http://open-services.net/xmlns/cm/2.0#", "oslc_cm"),	
	OSLC_RM("http://open-services.net/xmlns/rm/1.0/", "oslc_rm"),
	/**
	 * Shares the prefix "oslc_rm" with OSLC_RM, so the two cannot both be bound under that prefix
	 * in one document, and a search by prefix finds whichever constant comes first.
	 */
	OSLC_RM_20("http://open-services.net/ns/rm#", "oslc_rm"),
	OSLC_Core("http://open-services.net/ns/core#", "oslc"),

	// Other vocabularies
	CALM("http://galbenia.net/xmlns/prod/jazz/calm/1.0/", "calm"),
	RRMBase("http://www.ibm.com/xmlns/rrm/1.0/", "rrm"),
	RRMEvents("http://www.ibm.com/xmlns/rrm/3.0/changeevents/", "rrmevents"),
	RRS30("http://www.ibm.com/xmlns/rdm/rdf/","rm"),
	RRS30Types("http://www.ibm.com/xmlns/rdm/types/","rmTypes"),

	// XHTML
	XHTML ("http://www.w3.org/1999/xhtml", "xhtml") ,

	XS("http://schema.w3.org/xs/", "xs"),

	//Schema
	Xsd("http://www.w3.org/2001/XMLSchema#", "xsd");

	/**
	 * The URI is stored exactly as written, so any trailing "/" or "#" must be kept when it is
	 * joined with a local name.
	 */
	private final String url;
	private final String prefix;

	XmlNamespaces(String url, String prefix) {
		this.prefix = prefix;
		this.url = url;
	}
	
	public String getURL() {
		return this.url;
	}
	
	public String getPrefix() {
		return this.prefix;
	}
}
