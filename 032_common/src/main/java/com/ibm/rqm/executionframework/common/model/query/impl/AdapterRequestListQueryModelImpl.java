/*
 * A query-path node for AdapterRequestList that serves as both the single and the many navigation.
 * Its one extra reference, "requests", is built lazily as a child on this node's _implementation
 * and is marked multi-valued. initProperties lists it by name, and getReference routes that name
 * to the same cached child.
 */
package com.ibm.rqm.executionframework.common.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;

/**
 * The query model for the AdapterRequestList model object
 */
public class AdapterRequestListQueryModelImpl
		extends
			com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl
		implements
			com.ibm.rqm.executionframework.common.model.query.BaseAdapterRequestListQueryModel.ManyAdapterRequestListQueryModel,
			com.ibm.rqm.executionframework.common.model.query.BaseAdapterRequestListQueryModel.AdapterRequestListQueryModel {

	private com.ibm.rqm.executionframework.common.model.query.impl.AdapterRequestQueryModelImpl requests;

	public AdapterRequestListQueryModelImpl(
			IQueryPath anExtent, String aField) {
		super(anExtent, aField);
	}

	/**
	 * The lock makes concurrent first callers share one child; setSingleValueRef(false) marks the
	 * reference as many-valued.
	 */
	public AdapterRequestQueryModelImpl requests() {
		synchronized (this) {
			if (requests == null) {
				requests = new AdapterRequestQueryModelImpl(
						_implementation, "requests"); //$NON-NLS-1$
				getImplementation(requests).setSingleValueRef(false);
			}
			return requests;
		}
	}

	protected void initProperties(java.util.List allFieldNames,
			java.util.List allReferenceNames, java.util.Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		allReferenceNames.add("requests"); //$NON-NLS-1$
	}

	/**
	 * Lookup by name goes through requests(), so it creates the child if it has not been built
	 * yet.
	 */
	protected AbstractQueryPathModel getReference(String name) {
		if ("requests".equals(name)) { //$NON-NLS-1$
			return requests();
		}
		return super.getReference(name);
	}
}
