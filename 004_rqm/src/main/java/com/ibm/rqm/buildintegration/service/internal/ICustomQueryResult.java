/*
 * Declares a typed read view of a JSON representation tagged with the path
 * virtual/build/definitions; each getter names, through its ValueMapping path, the value it stands
 * for.
 */
package com.ibm.rqm.buildintegration.service.internal;

import com.ibm.rqm.integrationprovider.service.internal.util.json.CustomType;
import com.ibm.rqm.integrationprovider.service.internal.util.json.ICustomType;
import com.ibm.rqm.integrationprovider.service.internal.util.json.Representation;
import com.ibm.rqm.integrationprovider.service.internal.util.json.ValueMapping;

@CustomType(path="virtual/build/definitions", source=Representation.JSON)
public interface ICustomQueryResult extends ICustomType {
    
    /**
     * Only the identifier is numeric; modified is kept as a String.
     */
    @ValueMapping(path="id/value")
    public Long getIdentifier();
    
    @ValueMapping(path="description/value")
    public String getDescription();
    
    @ValueMapping(path="uri/value")
    public String getUri();
    
    @ValueMapping(path="modified/value")
    public String getModified();
    
}
