/*
 * Concrete EMF handle for search terms; it adds no fields of its own and only reports the
 * deployment package's search term handle class, with all other handle behaviour coming from
 * SimpleItemHandleImpl.
 */
package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.SearchTermHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class SearchTermHandleImpl
	extends SimpleItemHandleImpl
	implements SearchTermHandle
{
	protected int ALL_FLAGS = 0;

	protected SearchTermHandleImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.SEARCH_TERM_HANDLE;
	}

} // SearchTermHandleImpl
