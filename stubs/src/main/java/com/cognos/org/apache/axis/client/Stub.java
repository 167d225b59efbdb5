// Stand-in for the report server SDK's web-service client stub: keeps the SOAP headers sent with each call.
package com.cognos.org.apache.axis.client;

import java.util.HashMap;
import java.util.Map;

public abstract class Stub {

    private final Map<String, Object> headers = new HashMap<String, Object>();

    public Object getHeaderObject(String namespace, String name) {
        return headers.get(namespace + '|' + name);
    }

    public void setHeader(String namespace, String name, Object value) {
        headers.put(namespace + '|' + name, value);
    }
}
