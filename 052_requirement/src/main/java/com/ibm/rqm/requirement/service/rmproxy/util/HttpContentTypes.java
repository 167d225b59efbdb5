package com.ibm.rqm.requirement.service.rmproxy.util;

/**
 * An enumeration representing content types used with Requirement Management servers.
 * 
 */
public enum HttpContentTypes {
	
    /**  Special select all value for GET headers, used when we don't particularly care about content negotiation types. */
    Any("*/*"), //$NON-NLS-1$

    /**
     * Generic xml application content.
     * **/
    ApplicationXml("application/xml"), //$NON-NLS-1$
    
    /**  hypertext markup language (HTML), the data format in which virtually all Web pages are represented. 
     * IANA media type per RFC2854*/ 
    HTML("text/html"), //$NON-NLS-1$

    /**   Archive-file format for storing compressed java classes in one file. */
    Jar("application/java-archive"), //$NON-NLS-1$

    /** Jazz compacted rendering output */
    JazzCompactRendering("application/x-jazz-compact-rendering"), //$NON-NLS-1$

    /** OSLC compact representation of a resource. */
    OslcCompactrendering("application/x-oslc-compact+xml"), //$NON-NLS-1$

    /**  OSLC service provider catalog  */
    OslcDiscServiceProviderCatalog("application/x-oslc-disc-service-provider-catalog+xml"), //$NON-NLS-1$

    /**  OSLC service provider description  */
    OslcRmServiceDescription("application/x-oslc-rm-service-description+xml"),//$NON-NLS-1$

    /**  OSLC requirement entity  */
    OslcRmRequirement("application/x-oslc-rdm-requirement+xml"), //$NON-NLS-1$

    /**  OSLC requirement collection  */
    OslcRmRequirementCollection("application/x-oslc-rdm-requirement-collection+xml"), //$NON-NLS-1$

    /**  OSLC v1 service provider description  */
    OslcRm10ServiceDescription("application/x-oslc-rm-service-description-1.0+xml"),//$NON-NLS-1$

    /**  OSLC v1 requirement entity  */
    OslcRm10Requirement("application/x-oslc-rm-requirement-1.0+xml"), //$NON-NLS-1$

    /**  OSLC v1 requirement collection  */
    OslcRm10RequirementCollection("application/x-oslc-rm-requirement-collection-1.0+xml"), //$NON-NLS-1$

    /**  SPARQL query, a SQL-like query language for RDF, with UTF-8 encoding */
    SparqlUtf8("application/sparql-query;charset=UTF-8"), //$NON-NLS-1$

    /**  resource description framework (RDF), a W3C recommended standard for XML data representation */
    RdfXml("application/rdf+xml"), //$NON-NLS-1$

    /**  JavaScript Object Notation (JSON) data exchange format */
    Json("application/json"), //$NON-NLS-1$

    /** Actor resource **/
    RRCActor("application/x-com.ibm.rdm.ba.actor+xml"), //$NON-NLS-1$

    /** Baseline resource **/
    RRCBaseline("application/x-com.ibm.rdm.baseline+xml"), //$NON-NLS-1$

    /** Collection resource **/
    RRCCollection("x-com.ibm.rdm.collection/rdf+xml"), //$NON-NLS-1$

    /**  Business process diagram resource */
    RRCBusinessProcessDiagram("application/x-com.ibm.rdm.ba.process+xml"),  //$NON-NLS-1$

    /** Folder resource  */
    RRCFolder("application/x-com.ibm.rdm.folder+xml"), //$NON-NLS-1$

    /** Folder tree resource **/
    RRCFolders("application/x-com.ibm.rdm.folders+xml"), //$NON-NLS-1$

    /** Comment resource **/
    RRCComment("application/x-com.ibm.rdm.comment+xml"), //$NON-NLS-1$

    /** List of comments **/
    RRCComments("application/x-com.ibm.rdm.comments+xml"), //$NON-NLS-1$

    /** Glossary resource */
    RRCGlossary("application/x-com.ibm.rdm.ba.glossary+xml"), //$NON-NLS-1$

    /** Part resource **/
    RRCPart("application/x-com.ibm.sid.part+xml"), //$NON-NLS-1$

    /** Review participant result **/
    RRCParticipantResult("x-com.ibm.rdm.review.result/rdf+xml"), //$NON-NLS-1$

    /** Requirement entity **/
    RRCRequirement("application/x-com.ibm.rdm.requirement+xml"), //$NON-NLS-1$
    

    /** Review resource **/
    RRCReview("x-com.ibm.rdm.review/rdf+xml"), //$NON-NLS-1$

    /** Rich text resource **/
    RRCRichText("application/x-com.ibm.rdm.richtext+xml"), //$NON-NLS-1$

    /** Saved filter resource **/
    RRCSavedFilter("x-com.ibm.rdm.saved-filter/rdf+xml"),//$NON-NLS-1$

    /** Screen flow resource **/
    RRCScreenFlow("application/x-com.ibm.sid.screenFlow+xml"), //$NON-NLS-1$

    /** Sketch resource **/
    RRCSketch("application/x-com.ibm.sid.sketch+xml"), //$NON-NLS-1$

    /** Storyboard resource **/
    RRCStoryboard("application/x-com.ibm.sid.storyboard+xml"), //$NON-NLS-1$

    /** Tag count resource **/
    RRCTagCount("application/x-com.ibm.rdm.tag.count+xml"), //$NON-NLS-1$

    /** List of tag names **/
    RRCTags("application/x-com.ibm.rdm.tags+xml"), //$NON-NLS-1$

    /** Glossary term resource */
    RRCTerm("application/x-com.ibm.rdm.ba.term+xml"), //$NON-NLS-1$
    
    /** RDF:XML description of a requirement type. **/
    RMType("x-com.ibm.rm.type/rdf+xml"), //$NON-NLS-1$

    /** Use case resource **/
    RRCUseCase("application/x-com.ibm.rdm.ba.usecase+xml"), //$NON-NLS-1$

    /** Use case diagram resource **/
    RRCUseCaseDiagram("application/x-com.ibm.rdm.ba.usecase.diagram+xml"), //$NON-NLS-1$

    /** Wrapper resource **/
    RRCWrapperResource("x-com.ibm.rdm.reference/rdf+xml"),         //$NON-NLS-1$


    /** Plain Text **/
    TextPlain("text/plain"), //$NON-NLS-1$

    /** Comma Separated Value (CSV) list **/
    TextCsv("text/csv"), //$NON-NLS-1$

    /** HTTP form data with UTF8 encoding **/
    WWWFormUtf8("application/x-www-form-urlencoded;charset=UTF-8"), //$NON-NLS-1$

    /** HTTP multi-part form data in Multipurpose Internet Mail Extensions (MIME) format. */
    WWWMultipartForm("multipart/form-data"), //$NON-NLS-1$

    /** Extensible Application Markup Language (XAML) **/
    XAML("application/xaml+xml"), //$NON-NLS-1$

    /** HTML with XML **/
    XHTML("application/xhtml+xml");        //$NON-NLS-1$


    /**
     * Exact string sent on the wire, parameters included, such as ";charset=UTF-8" for SparqlUtf8
     * and WWWFormUtf8. Several RRC constants have no "application/" prefix, such as
     * "x-com.ibm.rdm.collection/rdf+xml", so match them by full string, not by subtype.
     */
    private final String mimeTypeString;
        
    /**
     * Enum constructors are implicitly private; each constant fixes its MIME string once at class
     * load.
     */
    private HttpContentTypes(String stringType)
    {
        // Final field, so getMimeType always returns the same string for a given constant.
        this.mimeTypeString = stringType;
    }

    /**
     * Returns a String-representation of this MIME-type
     * 
     * @return a String-representation of this MIME-type
     */
    public String getMimeType() {
        // Suited to direct use as a Content-Type or Accept header value; ApplicationXml and RdfXml
        // match HTTP.Headers XML_REQUEST_HEADER and RDF_XML_REQUEST_HEADER.
        return this.mimeTypeString;
    }
}
