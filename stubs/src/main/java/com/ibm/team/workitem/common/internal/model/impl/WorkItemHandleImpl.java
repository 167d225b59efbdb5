// Stand-in for the team-server platform's WorkItemHandleImpl: EMF class of work item handles.
package com.ibm.team.workitem.common.internal.model.impl;

import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import org.eclipse.emf.ecore.EClass;

public class WorkItemHandleImpl extends AuditableHandleImpl implements IWorkItemHandle {

    protected WorkItemHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ModelPackage.eINSTANCE.getWorkItemHandle();
    }
}
