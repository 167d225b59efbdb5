// Stand-in for the team-server platform's TeamAreaImpl: EMF class of team areas.
package com.ibm.team.process.internal.common.impl;

import java.util.List;
import java.util.Arrays;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.process.internal.common.TeamArea;

import org.eclipse.emf.ecore.EClass;

public class TeamAreaImpl extends ProcessAreaImpl implements TeamArea {

    protected TeamAreaImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProcessPackage.eINSTANCE.getTeamArea();
    }

    public List<IContributorHandle> getContributors() {
        return Arrays.asList(getMembers());
    }
}
