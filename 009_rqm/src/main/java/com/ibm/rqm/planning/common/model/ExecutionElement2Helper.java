package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

/**
 * The model form of {@link IExecutionElement2Helper}.
 * @generated
 */
public interface ExecutionElement2Helper extends Helper, IExecutionElement2Helper {

    IExecutionElement2Handle getElement2();

    void setElement2(IExecutionElement2Handle value);

    void unsetElement2();

    boolean isSetElement2();

    UUID getElement2StateIdentifier();

    void setElement2StateIdentifier(UUID value);

    void unsetElement2StateIdentifier();

    boolean isSetElement2StateIdentifier();
}
