package com.ibm.rqm.requirement.service.rmproxy.util;

/**
 * A collection of constants describing core HTTP protocols used to communicate
 * with Requirements Management servers.
 * 
 */
public final class HTTP
{
    /**
     * Verbs the proxy can send; any other HTTP verb has no constant here.
     */
    public enum Method { GET, PUT, POST, DELETE, HEAD }

    /**
     * Scheme names without "://", to compare against or build a URL's scheme.
     */
    public static final String HTTP_PROTOCOL = "http"; //$NON-NLS-1$
    public static final String HTTPS_PROTOCOL = "https"; //$NON-NLS-1$

    /**
     * Inner classes are non-static only as holders; every member is a static constant, so no
     * instance is needed.
     */
    public final class Headers
    {
        public static final String CONTENT_TYPE = "Content-Type"; //$NON-NLS-1$
        public static final String CONTENT_ENCODING = "Content-Encoding"; //$NON-NLS-1$
        public static final String CONTENT_LENGTH = "Content-Length"; //$NON-NLS-1$
        public static final String ACCEPT = "Accept"; //$NON-NLS-1$
        public static final String ACCEPT_ENCODING="Accept-Encoding"; //$NON-NLS-1$
        public static final String LOCATION = "Location"; //$NON-NLS-1$
        public static final String RESOURCE_CONTEXT = "net.galbenia.jfs.owning-context"; //$NON-NLS-1$
        public static final String COOKIE = "Cookie"; //$NON-NLS-1$
        public static final String CSRF_PREVENT="X-Jazz-CSRF-Prevent"; //$NON-NLS-1$
        
        /*
         * Header that identifies the type of request sent to requirement repositories.
         */
        public static final String REQUEST_TYPE = "DoorsRP-Request-Type"; //$NON-NLS-1$

        /**
         * Although held among header names, these two are media type values, the same strings as
         * HttpContentTypes RdfXml and ApplicationXml.
         */
        public static final String RDF_XML_REQUEST_HEADER = "application/rdf+xml"; //$NON-NLS-1$
        public static final String XML_REQUEST_HEADER = "application/xml"; //$NON-NLS-1$

        public static final String RM_OSLC_VERSION_HEADER = "OSLC-Core-Version"; //$NON-NLS-1$
        /**
         * Sent as the value of OSLC-Core-Version, so requests ask for OSLC 2.0 responses.
         */
        public static final String RM_OSLC_VERSION = "2.0"; //$NON-NLS-1$


        /*
         * HTTP Header to tag RR Service Request with CorrelationId from client side.
         */
        public static final String REQUEST_CORRELATION_ID = "X-com-ibm-rdm-request-correlation-id"; //$NON-NLS-1$
        public static final String RRC_RM_CREATOR_HEADER = "X-RM-Creator"; //$NON-NLS-1$
    }

    /**
     * Allowed values for the REQUEST_TYPE header.
     */
    public final class DoorsRpRequestTypeValues
    {
        /** Value of the request type header for private requests */
        public static final String REQUEST_TYPE_PRIVATE = "private"; //$NON-NLS-1$
    }

    /**
     * Value for Content-Encoding or Accept-Encoding when the body is gzip-compressed.
     */
    public static final String GZIP_ENCODING = "gzip"; //$NON-NLS-1$
}
