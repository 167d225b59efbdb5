package com.ibm.rqm.defects.service.internal;

import com.ibm.rqm.defects.service.internal.util.json.CustomType;
import com.ibm.rqm.defects.service.internal.util.json.ICustomType;
import com.ibm.rqm.defects.service.internal.util.json.Representation;
import com.ibm.rqm.defects.service.internal.util.json.ValueMapping;

/**
 * Represents a link from the jazz native rest api.
 */
@CustomType(path = "link", source = Representation.JSON)
public interface ICustomLink extends ICustomType {
    /**
     * Returns the uri.
     * @return
     */
    @ValueMapping(path = "uri/value")
    public String getUri();

    /**
     * Returns extra information such as key word.
     * @return
     */
    @ValueMapping(path = "extraInfo/value")
    public String getExtraInfo();
}
