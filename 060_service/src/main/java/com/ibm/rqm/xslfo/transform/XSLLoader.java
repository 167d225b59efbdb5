package com.ibm.rqm.xslfo.transform;

/**
 * Marks the bundle that holds the XSLT stylesheets; its class loader finds them under fopResources/.
 */
public class XSLLoader {
}
