/*
 * The two source formats, JSON and XHTML, that a CustomType declares through its source attribute.
 */
package com.ibm.rqm.integrationprovider.service.internal.util.json;

public enum Representation {

    JSON,

    XHTML;

}
