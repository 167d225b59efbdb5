/*
 * Gathers named extension values of several Java types into one map: each setExtension overload
 * stores its value by name, and getAttributes returns a read-only live view of that map.
 */
package com.ibm.rqm.planning.common.service.rest;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CustomAttributes {
    /**
     * One value per name; setting a name again replaces its value, whatever type the earlier value
     * had.
     */
    private Map<String, Object> attributes;
    
    public CustomAttributes() {
        this.attributes = new HashMap<String, Object>();
    }
    
    public void setExtension(String name, BigDecimal value) {
        this.attributes.put(name, value);
    }
    
    public void setExtension(String name, boolean value) {
        this.attributes.put(name, value);
    }
    
    /**
     * The value is boxed to Integer here and to Long in the long overload, so 5 and 5L are stored
     * as unequal objects.
     */
    public void setExtension(String name, int value) {
        this.attributes.put(name, value);
    }
    
    public void setExtension(String name, String value) {
        this.attributes.put(name, value);
    }
    
    public void setExtension(String name, long value) {
        this.attributes.put(name, value);
    }
    
    public void setExtension(String name, Timestamp value) {
        this.attributes.put(name, value);
    }
    
    public Map<String, Object> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }
}
