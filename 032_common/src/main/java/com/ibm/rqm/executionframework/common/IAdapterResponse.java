package com.ibm.rqm.executionframework.common;

import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

import java.util.List;

/**
 * This item represents the response from Adapter executing a workload for a request. It contains
 * the resulting data as well as status messages and progress of completion.
 * 
 */
public interface IAdapterResponse extends IHelper {
    /**
     * {@link IHelperType} instance representing {@link IAdapterResponse}. The
     * item's type id is the same as the EClass. name
     */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE
            .getHelperType(ExecutionframeworkPackage.eINSTANCE.getAdapterResponse().getName(),
                    "com.ibm.rqm.executionframework"); //$NON-NLS-1$

	/**
	 * This is used as a way to provide meaningful errors back to the caller for a workload.
	 */
	List<IMessage> getMessages();

	/**
	 * This holds a list of key value pairs that can be returned from an adapter
	 */
	List<IPropertyEntry> getProperties();

	/**
	 * This is the data returned from the workload running on the Adapter
	 */
	IContent getData();

	/**
	 * This is the data returned from the workload running on the Adapter
	 */
	void setData(IContent data);
}
