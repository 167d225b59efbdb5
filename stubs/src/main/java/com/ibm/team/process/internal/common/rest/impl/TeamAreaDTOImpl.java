// Stand-in for the team-server platform's TeamAreaDTOImpl: EMF class of TeamAreaDTO objects.
package com.ibm.team.process.internal.common.rest.impl;

import org.eclipse.emf.common.util.EList;
import com.ibm.team.process.internal.common.rest.ContributorDTO;
import com.ibm.team.process.internal.common.rest.RestPackage;
import com.ibm.team.process.internal.common.rest.TeamAreaDTO;
import com.ibm.team.repository.common.internal.emf.NamedFeatureObject;

import org.eclipse.emf.ecore.EClass;

public class TeamAreaDTOImpl extends NamedFeatureObject implements TeamAreaDTO {

    protected TeamAreaDTOImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RestPackage.eINSTANCE.getTeamAreaDTO();
    }

    public String getItemId() {
        return (String) featureValue("itemId"); //$NON-NLS-1$
    }

    public void setItemId(String value) {
        setFeatureValue("itemId", value); //$NON-NLS-1$
    }

    public String getName() {
        return (String) featureValue("name"); //$NON-NLS-1$
    }

    public void setName(String value) {
        setFeatureValue("name", value); //$NON-NLS-1$
    }

    public String getSummary() {
        return (String) featureValue("summary"); //$NON-NLS-1$
    }

    public void setSummary(String value) {
        setFeatureValue("summary", value); //$NON-NLS-1$
    }

    @SuppressWarnings("unchecked")
    public EList<ContributorDTO> getMembers() {
        return (EList<ContributorDTO>) eGet(eClass().getEStructuralFeature("members")); //$NON-NLS-1$
    }
}
