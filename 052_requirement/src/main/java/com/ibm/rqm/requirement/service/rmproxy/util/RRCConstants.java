/*
 * Gathers the RDF property and type URIs, local names, HTTP content types and relative path
 * segments used when talking to the requirements server, together with a Jena model that carries
 * namespace prefixes and creates a few Resource constants. Most URI strings join a local name onto
 * the namespace string from XmlNamespaces getURL(), so their exact form depends on how that
 * namespace string ends. Static fields are set in textual order, so m_model has to stay declared
 * above the Resource fields that call createResource on it. The nested RRCBaseTemplate keeps
 * attribute names and severity values as plain strings.
 */
package com.ibm.rqm.requirement.service.rmproxy.util;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.shared.PrefixMapping;
import com.hp.hpl.jena.vocabulary.DCTerms;

public class RRCConstants {

    public static final String DC_TERMS_TITLE = XmlNamespaces.DcTerms.getURL() + "title";

    public static final String DC_TERMS_DESCRIPTION = XmlNamespaces.DcTerms.getURL() + "description";

    public static final String DC_TERMS_IDENTIFIER = XmlNamespaces.DcTerms.getURL() + "identifier";

    public static final String DC_TERMS_MODIFIED = XmlNamespaces.DcTerms.getURL() + "modified";

    public static final String DC_TERMS_CREATOR = XmlNamespaces.DcTerms.getURL() + "creator";

    public static final String DC_TERMS_CREATED = XmlNamespaces.DcTerms.getURL() + "created";

    public static final String RM_HAS_ATTRIBUTE = XmlNamespaces.RRS30.getURL() + "hasAttribute";

    public static final String TAGGED_RESOURCE_PROPERTY = XmlNamespaces.RRMNavigation.getURL() + "taggedResource";

    public static final String RM_PRIMARY_TEXT_ATTR = XmlNamespaces.RRS30Types.getURL() + "PrimaryText";

    public static final String OWL_SAME_AS = XmlNamespaces.OWL.getURL() + "sameAs";

    /**
     * Built from the Xsd namespace and the local name String with a capital S, not from the OWL
     * namespace used by OWL_SAME_AS above.
     */
    public static final String RANG_OWL_SAMEAS_ATTR = XmlNamespaces.Xsd.getURL() + "String";

    public static final String OPEN_SERVICES_CREATION = XmlNamespaces.OSLC_Core.getURL() + "creation";

    public static final String OSLC_CORE_CREATIONFACTORY = XmlNamespaces.OSLC_Core.getURL() + "CreationFactory";

    public static final String OSLC_CORE_INSTANCE_SHAPE = XmlNamespaces.OSLC_Core.getURL() + "instanceShape";

    public static final String OSLC_CORE_RESOURCE_SHAPE = XmlNamespaces.OSLC_Core.getURL() + "resourceShape";

    public static final String OPEN_SERVICES_USES = XmlNamespaces.OSLC_RM_20.getURL() + "uses";

    public static final String RDF_TYPE = XmlNamespaces.Rdf.getURL() + "type";

    /**
     * The bare RDF namespace; joined with RM_TYPE it gives the same string as RDF_TYPE, namespace
     * plus "type".
     */
    public static final String RM_RDF_NAMESPACE = XmlNamespaces.Rdf.getURL();

    public static final String RM_TYPE = "type";

    /**
     * The bare OSLC_RM_20 namespace; joined with RM_OSLC_REQUIREMENT_PROPERTY it gives the URI
     * that RRMRequirements.requirementType is created from, and joined with
     * RM_OSLC_COLLECTION_PROPERTY the one behind RRMCollection.requirementCollectionType.
     */
    public static final String RM_OSLC_NAMESPACE = XmlNamespaces.OSLC_RM_20.getURL();

    /**
     * Holds only a local name with no namespace, unlike the URI constants above.
     */
    public static final String RM_VALIDATED_BY = "validatedBy";

    public static final String RM_REQUIREMENT_FACTORY_NAME = "Requirement Creation Factory";

    public static final String RM_COLLECTION_FACTORY_NAME = "Collection Creation Factory";

    public static final String RM_OSLC_REQUIREMENT_PROPERTY = "Requirement";

    public static final String RM_OSLC_COLLECTION_PROPERTY = "RequirementCollection";

    /**
     * Same value as RM_OSLC_REQUIREMENT_PROPERTY, while the collection factory type below is
     * Collection rather than RequirementCollection.
     */
    public static final String RM_OSLC_REQUIREMENT_FACTORY_TYPE = "Requirement";

    public static final String RM_OSLC_COLLECTION_FACTORY_TYPE = "Collection";

    public static final String HTTP_CONTENT_TYPE_RDF_XML = "application/rdf+xml";

    public static final String HTTP_CONTENT_TYPE_TEXT_PLAIN = "text/plain";

    /**
     * Relative path segments with no leading or trailing slash, so the caller supplies the
     * separators when joining them to a server URL.
     */
    public static final String RRC_SERVICEDOCUMENT_URL = "service-document";

    public static final String RRC_BASE_URL = "resources";

    public static final String RRC_TYPES_URL = "types";

    public static final String RRC_TAGS_URL = "tags";

    public static final String RRC_COMMENTS_URL = "comments";

    public static final String RM_RANG = XmlNamespaces.RRS30.getURL() + "range";
    
    public static final String RM_ENUM_ENTRY = XmlNamespaces.RRS30.getURL() + "enumEntry";

	/**
	 * Ends in an open query parameter, so whatever is appended after it becomes the value of uri.
	 */
	public static final String RRC_PROXY_URL = "proxy?uri=";

    // Setup the model
    protected static Model m_model = initialiseModel();

    // List of some common attribute types/classes
    // - has to be stated explicitly

    // rm:AttributeDefinition
    public static final Resource attributeDefinType = m_model.createResource(XmlNamespaces.RRS30
        .getURL() + "AttributeDefinition");

    // rm:ObjectType
    public static final Resource objectTypeDefin = m_model.createResource(XmlNamespaces.RRS30.getURL() + "ObjectType");

    // rrmnav:tag
    public static final Resource tagResourceDef = m_model
        .createResource(XmlNamespaces.RRMNavigation.getURL() + "tag");

    // rrmnav:taggedResources
    public static final Resource taggedResourcesDef = m_model.createResource(XmlNamespaces.RRMNavigation
        .getURL() + "taggedResources");

    /**
     * Initialise requirements model
     */
    public static Model initialiseModel() {
        // Creates a fresh in-memory model; the prefixes registered below set the short names used
        // when the model is written out, for example as RDF/XML.
        Model model = ModelFactory.createDefaultModel();

        // Prefix mapping object
        PrefixMapping RDFPrefixMapping = model.setNsPrefix(XmlNamespaces.Rdf.getPrefix(),
            XmlNamespaces.Rdf.getURL());

        // Go & initialise the prefix mappings for namespaces we use
        PrefixMapping OSLCRM20PrefixMapping = model.setNsPrefix(XmlNamespaces.RRS30.getPrefix(),
            XmlNamespaces.RRS30.getURL());

        // Registers the Dc namespace here, and the following calls add Jfs, Xsd, Html40 and OWL,
        // each under the prefix XmlNamespaces gives it.
        PrefixMapping OSLCCorePrefixMapping = model.setNsPrefix(XmlNamespaces.Dc.getPrefix(),
            XmlNamespaces.Dc.getURL());

        // The prefix comes from XmlNamespaces but the URI from Jena's DCTerms vocabulary, while
        // the DC_TERMS_* constants above use XmlNamespaces.DcTerms.getURL(); the prefix applies to
        // those URIs only if the two strings are equal.
        PrefixMapping DCTermsPrefixMapping = model.setNsPrefix(XmlNamespaces.DcTerms.getPrefix(),
            DCTerms.getURI());

        PrefixMapping CALMPrefixMapping = model.setNsPrefix(XmlNamespaces.Jfs.getPrefix(),
            XmlNamespaces.Jfs.getURL());

        PrefixMapping FOAFPrefixMapping = model.setNsPrefix(XmlNamespaces.Xsd.getPrefix(),
            XmlNamespaces.Xsd.getURL());

        PrefixMapping ACMENsPrefix = model.setNsPrefix(XmlNamespaces.Html40.getPrefix(),
            XmlNamespaces.Html40.getURL());

        PrefixMapping OWLPrefix = model.setNsPrefix(XmlNamespaces.OWL.getPrefix(),
            XmlNamespaces.OWL.getURL());

        // Jena's setNsPrefix returns the mapping it was called on, so every variable above is this
        // same model and these calls copy its own prefixes back onto it, leaving them as set.
        model.setNsPrefixes(RDFPrefixMapping);
        model.setNsPrefixes(DCTermsPrefixMapping);
        model.setNsPrefixes(OSLCRM20PrefixMapping);
        model.setNsPrefixes(OSLCCorePrefixMapping);
        model.setNsPrefixes(CALMPrefixMapping);
        model.setNsPrefixes(FOAFPrefixMapping);
        model.setNsPrefixes(ACMENsPrefix);
        model.setNsPrefixes(OWLPrefix);

        return (model);
    }

    /**
     * Plain-text attribute names and severity values, kept apart from the RDF URIs above.
     */
    public static final class RRCBaseTemplate {
        public static final String RQM_REQUIREMENT_TYPE_NAME = "Requirement";
        public static final String TEST_PLAN_COLLECTION_NAME = "Test Plan Collection";
        public static final String RQM_ATTRNAME_PRIORITY = "Priority";
        public static final String RQM_ATTRNAME_EXTERNALTAG = "Source Tag";
        public static final String RQM_ATTRNAME_REIVEW_STATUS = "Status";
        public static final String RQM_ATTRNAME_LAUNCH_URL = "Launch URL";
        public static final String RQM_ATTRNAME_REQTYPE = "Requirement Type";
        public static final String RQM_ATTRNAME_PACKAGEINFO = "Package Info";
        public static final String RQM_ATTRNAME_SEVERITY = "Severity";
        public static final String RQM_SEVERITY_UNCLASSIFIED = "Unclassified";
        public static final String RQM_SEVERITY_MINOR = "Minor";
        public static final String RQM_SEVERITY_NORMAL = "Normal";
        public static final String RQM_SEVERITY_MAJOR = "Major";
        public static final String RQM_SEVERITY_CRITICAL = "Critical";
        public static final String RQM_SEVERITY_BLOCKER = "Blocker";
        /**
         * Lists the six severity strings from Unclassified up to Blocker, in declaration order.
         */
        public static final String[] RQM_SEVERITY_VALUES = { RQM_SEVERITY_UNCLASSIFIED,
            RQM_SEVERITY_MINOR, RQM_SEVERITY_NORMAL, RQM_SEVERITY_MAJOR, RQM_SEVERITY_CRITICAL,
            RQM_SEVERITY_BLOCKER };
        public static final String RQM_CREATION_TIME_ATTR_NAME = "QM Creation Time";
        /**
         * All eight attribute names, including Severity and QM Creation Time.
         */
        public static final String[] RQM_ATTRNAMES = new String[] { RQM_ATTRNAME_PRIORITY,
            RQM_ATTRNAME_EXTERNALTAG, RQM_ATTRNAME_REIVEW_STATUS, RQM_ATTRNAME_LAUNCH_URL,
            RQM_ATTRNAME_REQTYPE, RQM_ATTRNAME_PACKAGEINFO, RQM_ATTRNAME_SEVERITY,
            RQM_CREATION_TIME_ATTR_NAME };
        /**
         * The first six names of RQM_ATTRNAMES; Severity and QM Creation Time are left out.
         */
        public static final String[] RQM_STRING_ATTRNAMES = new String[] { RQM_ATTRNAME_PRIORITY,
            RQM_ATTRNAME_EXTERNALTAG, RQM_ATTRNAME_REIVEW_STATUS, RQM_ATTRNAME_LAUNCH_URL,
            RQM_ATTRNAME_REQTYPE, RQM_ATTRNAME_PACKAGEINFO };
    }
}
