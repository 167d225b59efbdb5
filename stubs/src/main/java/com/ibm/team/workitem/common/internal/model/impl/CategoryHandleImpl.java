// Stand-in for the team-server platform's CategoryHandleImpl: EMF class of category handles.
package com.ibm.team.workitem.common.internal.model.impl;

import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.model.ICategoryHandle;
import org.eclipse.emf.ecore.EClass;

public class CategoryHandleImpl extends AuditableHandleImpl implements ICategoryHandle {

    protected CategoryHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ModelPackage.eINSTANCE.getCategoryHandle();
    }
}
