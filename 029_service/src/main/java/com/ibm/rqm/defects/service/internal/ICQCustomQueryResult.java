package com.ibm.rqm.defects.service.internal;

import com.ibm.rqm.defects.service.internal.util.json.CustomType;
import com.ibm.rqm.defects.service.internal.util.json.ICustomType;
import com.ibm.rqm.defects.service.internal.util.json.Representation;
import com.ibm.rqm.defects.service.internal.util.json.ValueMapping;

/**
 * Query result from the CQ rest api.
 */
@CustomType(path = "", source= Representation.JSON)
public interface ICQCustomQueryResult extends ICustomType {
	/**
	 * returns the defect identifier
	 * @return
	 */
	@ValueMapping(path = "dcterms:identifier")
	public String getIdentifier();

	/**
	 * returns the defect summary
	 * @return
	 */
	@ValueMapping(path = "cq:Headline")
	public String getSummary();

	/**
	 * returns the type identifier of the workitem
	 */
	@ValueMapping(path = "dcterms:type")
	public String getTypeIdentifier();

	/**
	 * returns the state group name
	 * @return
	 */
	@ValueMapping(path = "oslc_cm:status")
	public String getStateGroupName();

}
