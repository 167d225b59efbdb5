package com.ibm.rqm.defects.service.internal;

import com.ibm.rqm.defects.service.internal.util.json.CustomType;
import com.ibm.rqm.defects.service.internal.util.json.ICustomType;
import com.ibm.rqm.defects.service.internal.util.json.Representation;
import com.ibm.rqm.defects.service.internal.util.json.ValueMapping;

/**
 * Item reference from the jazz native rest api.
 */
@CustomType(path = "_meta", source= Representation.JSON)
public interface ICustomReferenceType extends ICustomType {
    /**
     * Returns the work item reference
     * @return
     */
    @ValueMapping(path = "href")
    public String getItemReference();

    /**
     * Returns the item reference
     * @return
     */
    @ValueMapping(path = "locationHref")
    public String getLocationReference();

}
