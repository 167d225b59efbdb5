// Stand-in for the team-server platform's ContributorImpl: EMF class of contributors (users).
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class ContributorImpl extends AuditableImpl implements Contributor {

    protected ContributorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getContributor();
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

    public IItemHandle getDetails() {
        return (IItemHandle) featureValue("details"); //$NON-NLS-1$
    }

    public void setDetails(IItemHandle details) {
        setFeatureValue("details", details); //$NON-NLS-1$
    }
}
