// Stand-in for the team-server platform's TeamAreaHandleImpl: EMF class of TeamArea handles.
package com.ibm.team.process.internal.common.impl;

import com.ibm.team.process.internal.common.TeamAreaHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class TeamAreaHandleImpl extends AuditableHandleImpl implements TeamAreaHandle {

    protected TeamAreaHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProcessPackage.eINSTANCE.getTeamAreaHandle();
    }
}
