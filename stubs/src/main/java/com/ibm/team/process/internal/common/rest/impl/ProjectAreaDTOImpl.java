// Stand-in for the team-server platform's ProjectAreaDTOImpl: EMF class of ProjectAreaDTO objects.
package com.ibm.team.process.internal.common.rest.impl;

import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.process.internal.common.rest.RestPackage;
import com.ibm.team.repository.common.internal.emf.NamedFeatureObject;

import org.eclipse.emf.ecore.EClass;

public class ProjectAreaDTOImpl extends NamedFeatureObject implements ProjectAreaDTO {

    protected ProjectAreaDTOImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RestPackage.eINSTANCE.getProjectAreaDTO();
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

    public boolean isArchived() {
        return booleanValue("archived"); //$NON-NLS-1$
    }

    public void setArchived(boolean value) {
        setFeatureValue("archived", Boolean.valueOf(value)); //$NON-NLS-1$
    }
}
