// Stand-in for the team-server platform's WorkItemDTOImpl: EMF class of WorkItemDTO objects.
package com.ibm.team.workitem.common.internal.web.rest.dto.impl;

import com.ibm.team.repository.common.internal.emf.NamedFeatureObject;
import com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemDTO;

import org.eclipse.emf.ecore.EClass;

public class WorkItemDTOImpl extends NamedFeatureObject implements WorkItemDTO {

    protected WorkItemDTOImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RestPackage.eINSTANCE.getWorkItemDTO();
    }

    public String getItemId() {
        return (String) featureValue("itemId"); //$NON-NLS-1$
    }

    public void setItemId(String value) {
        setFeatureValue("itemId", value); //$NON-NLS-1$
    }

    public String getSummary() {
        return (String) featureValue("summary"); //$NON-NLS-1$
    }

    public void setSummary(String value) {
        setFeatureValue("summary", value); //$NON-NLS-1$
    }

    public int getId() {
        Integer value = (Integer) featureValue("id"); //$NON-NLS-1$
        return value == null ? 0 : value.intValue();
    }

    public void setId(int value) {
        setFeatureValue("id", Integer.valueOf(value)); //$NON-NLS-1$
    }
}
