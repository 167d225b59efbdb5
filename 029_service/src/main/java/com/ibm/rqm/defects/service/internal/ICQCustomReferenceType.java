package com.ibm.rqm.defects.service.internal;

import com.ibm.rqm.defects.service.internal.util.json.CustomType;
import com.ibm.rqm.defects.service.internal.util.json.ICustomType;
import com.ibm.rqm.defects.service.internal.util.json.Representation;
import com.ibm.rqm.defects.service.internal.util.json.ValueMapping;

/**
 * Item reference from the CQ rest service.
 *
 */
@CustomType(path = "", source= Representation.JSON)
public interface ICQCustomReferenceType extends ICustomType {
	/**
	 * Returns the item reference
	 * @return
	 */
	@ValueMapping(path = "rdf:about")
	public String getLocationReference();

}
