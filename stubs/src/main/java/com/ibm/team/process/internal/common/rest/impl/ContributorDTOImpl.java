// Stand-in for the team-server platform's ContributorDTOImpl: EMF class of ContributorDTO objects.
package com.ibm.team.process.internal.common.rest.impl;

import com.ibm.team.process.internal.common.rest.ContributorDTO;
import com.ibm.team.process.internal.common.rest.RestPackage;
import com.ibm.team.repository.common.internal.emf.NamedFeatureObject;

import org.eclipse.emf.ecore.EClass;

public class ContributorDTOImpl extends NamedFeatureObject implements ContributorDTO {

    protected ContributorDTOImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RestPackage.eINSTANCE.getContributorDTO();
    }

    public String getItemId() {
        return (String) featureValue("itemId"); //$NON-NLS-1$
    }

    public void setItemId(String value) {
        setFeatureValue("itemId", value); //$NON-NLS-1$
    }

    public String getUserId() {
        return (String) featureValue("userId"); //$NON-NLS-1$
    }

    public void setUserId(String value) {
        setFeatureValue("userId", value); //$NON-NLS-1$
    }

    public String getName() {
        return (String) featureValue("name"); //$NON-NLS-1$
    }

    public void setName(String value) {
        setFeatureValue("name", value); //$NON-NLS-1$
    }

    public String getEmailAddress() {
        return (String) featureValue("emailAddress"); //$NON-NLS-1$
    }

    public void setEmailAddress(String value) {
        setFeatureValue("emailAddress", value); //$NON-NLS-1$
    }

    public boolean isArchived() {
        return booleanValue("archived"); //$NON-NLS-1$
    }

    public void setArchived(boolean value) {
        setFeatureValue("archived", Boolean.valueOf(value)); //$NON-NLS-1$
    }
}
