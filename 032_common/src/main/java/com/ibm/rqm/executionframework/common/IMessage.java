package com.ibm.rqm.executionframework.common;

import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

/**
 * This interface represents an error message as a result of a failure in the adapter workflow.
 * 
 */
public interface IMessage extends IHelper {
    /**
     * {@link IHelperType} instance representing {@link IMessage}. The item's type id is the same as
     * the EClass. name
     */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE
            .getHelperType(ExecutionframeworkPackage.eINSTANCE.getMessage().getName(), "com.ibm.rqm.executionframework"); //$NON-NLS-1$

	/**
	 * This is the error message that is presented to the user.
	 */
	String getMessage();

	/**
	 * This is the error message that is presented to the user.
	 */
	void setMessage(String message);

	/**
	 * The status code categorizes the error.
	 */
	int getStatusCode();

	/**
	 * The status code categorizes the error.
	 */
	void setStatusCode(int statusCode);
}
