package com.ibm.rqm.common;

import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;

/**
 * A saved search term: a labelled set of attributes, each holding the values searched for.
 * @noimplement
 */
public interface ISearchTerm extends ISearchTermHandle, ISimpleItem {

	/**
	 * @return the handles of the attributes of this term
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getSearchTerm_Attributes()
	 */
	List<ISearchTermAttributeHandle> getAttributes();

}
