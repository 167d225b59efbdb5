// Stand-in for the team-server platform's ProcessDefinitionHandleImpl: EMF class of ProcessDefinition handles.
package com.ibm.team.process.internal.common.impl;

import com.ibm.team.process.common.IProcessDefinitionHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class ProcessDefinitionHandleImpl extends AuditableHandleImpl implements IProcessDefinitionHandle {

    protected ProcessDefinitionHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProcessPackage.eINSTANCE.getProcessDefinitionHandle();
    }
}
