/*
 * Abstract EMF handle type for search term attributes: it adds no state of its own and only
 * reports the deployment package's search term attribute handle class, inheriting all other handle
 * behaviour from SimpleItemHandleImpl.
 */
package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.SearchTermAttributeHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public abstract class SearchTermAttributeHandleImpl 
	extends SimpleItemHandleImpl
	implements SearchTermAttributeHandle
{
	protected int ALL_FLAGS = 0;

	protected SearchTermAttributeHandleImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.SEARCH_TERM_ATTRIBUTE_HANDLE;
	}

} // SearchTermAttributeHandleImpl
