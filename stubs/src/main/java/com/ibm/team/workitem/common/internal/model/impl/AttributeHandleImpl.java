// Stand-in for the team-server platform's AttributeHandleImpl: EMF class of attribute handles.
package com.ibm.team.workitem.common.internal.model.impl;

import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import org.eclipse.emf.ecore.EClass;

public class AttributeHandleImpl extends AuditableHandleImpl implements IAttributeHandle {

    protected AttributeHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ModelPackage.eINSTANCE.getAttributeHandle();
    }
}
