/*
 * Defines the helper a server sends back to an adapter, made of a list of messages, a list of
 * property entries and one content payload; only the payload has a setter.
 */
package com.ibm.rqm.execution.common;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

import java.util.List;

/**
 * Interface for a Server to Adapter response.
 * 
 */
public interface IAdapterResponse extends IHelper {

	/**
	 * HELPER_TYPE is looked up in the helper registry by the model's AdapterResponse class name,
	 * under the com.ibm.rqm.execution namespace.
	 */
	IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE
			.getHelperType(ExecutionPackage.eINSTANCE.getAdapterResponse()
					.getName(), "com.ibm.rqm.execution");

	// -- Messages --
	List<IMessage> /* IMessage */getMessages();

	// -- Properties --
	List<IPropertyEntry> /* IPropertyEntry */getProperties();

	// ---- Data ----
	IContent getData();

	void setData(IContent data);

}
