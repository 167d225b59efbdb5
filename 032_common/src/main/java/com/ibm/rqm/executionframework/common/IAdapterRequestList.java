/*
 * Public helper contract exposing a list of adapter requests.
 */
package com.ibm.rqm.executionframework.common;

import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

import java.util.List;

public interface IAdapterRequestList extends IHelper {
    /**
     * Looked up once, when the interface loads, in the helper-type registry by the model class
     * name and namespace.
     */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(ExecutionframeworkPackage.eINSTANCE.getAdapterRequestList().getName(), "com.ibm.rqm.executionframework");
    List getRequests();
}
