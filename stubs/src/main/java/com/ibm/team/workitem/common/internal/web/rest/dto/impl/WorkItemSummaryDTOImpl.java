// Stand-in for the team-server platform's WorkItemSummaryDTOImpl: EMF class of WorkItemSummaryDTO objects.
package com.ibm.team.workitem.common.internal.web.rest.dto.impl;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.emf.NamedFeatureObject;
import com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemSummaryDTO;
import java.sql.Timestamp;
import org.eclipse.emf.ecore.EClass;

public class WorkItemSummaryDTOImpl extends NamedFeatureObject implements WorkItemSummaryDTO {

    protected WorkItemSummaryDTOImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RestPackage.eINSTANCE.getWorkItemSummaryDTO();
    }

    public int getId() {
        Integer value = (Integer) featureValue("id"); //$NON-NLS-1$
        return value == null ? 0 : value.intValue();
    }

    public void setId(int value) {
        setFeatureValue("id", Integer.valueOf(value)); //$NON-NLS-1$
    }

    public String getSummary() {
        return (String) featureValue("summary"); //$NON-NLS-1$
    }

    public void setSummary(String value) {
        setFeatureValue("summary", value); //$NON-NLS-1$
    }

    public String getDescription() {
        return (String) featureValue("description"); //$NON-NLS-1$
    }

    public void setDescription(String value) {
        setFeatureValue("description", value); //$NON-NLS-1$
    }

    public String getTypeName() {
        return (String) featureValue("typeName"); //$NON-NLS-1$
    }

    public void setTypeName(String value) {
        setFeatureValue("typeName", value); //$NON-NLS-1$
    }

    public String getType2() {
        return (String) featureValue("type2"); //$NON-NLS-1$
    }

    public void setType2(String value) {
        setFeatureValue("type2", value); //$NON-NLS-1$
    }

    public String getState() {
        return (String) featureValue("state"); //$NON-NLS-1$
    }

    public void setState(String value) {
        setFeatureValue("state", value); //$NON-NLS-1$
    }

    public String getStateName() {
        return (String) featureValue("stateName"); //$NON-NLS-1$
    }

    public void setStateName(String value) {
        setFeatureValue("stateName", value); //$NON-NLS-1$
    }

    public String getResolutionName() {
        return (String) featureValue("resolutionName"); //$NON-NLS-1$
    }

    public void setResolutionName(String value) {
        setFeatureValue("resolutionName", value); //$NON-NLS-1$
    }

    public String getLocationUri() {
        return (String) featureValue("locationUri"); //$NON-NLS-1$
    }

    public void setLocationUri(String value) {
        setFeatureValue("locationUri", value); //$NON-NLS-1$
    }

    public Timestamp getModified() {
        return (Timestamp) featureValue("modified"); //$NON-NLS-1$
    }

    public void setModified(Timestamp value) {
        setFeatureValue("modified", value); //$NON-NLS-1$
    }

    public UUID getWorkItemItemId() {
        return (UUID) featureValue("workItemItemId"); //$NON-NLS-1$
    }

    public void setWorkItemItemId(UUID value) {
        setFeatureValue("workItemItemId", value); //$NON-NLS-1$
    }
}
