// Stand-in for the team-server platform's ProcessAreaImpl: base of project and team area EMF classes.
package com.ibm.team.process.internal.common.impl;

import java.util.Map;
import java.util.Collections;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.process.common.IDescription;
import com.ibm.team.process.common.IProcessDefinitionHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProcessArea;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.util.List;

public abstract class ProcessAreaImpl extends AuditableImpl implements ProcessArea {

    protected ProcessAreaImpl() {
        super();
    }

    public String getName() {
        return (String) featureValue("name"); //$NON-NLS-1$
    }

    public void setName(String name) {
        setFeatureValue("name", name); //$NON-NLS-1$
    }

    /** The summary, read and written through the description. */
    public IDescription getDescription() {
        return new IDescription() {
            public String getSummary() {
                return (String) featureValue("summary"); //$NON-NLS-1$
            }

            public void setSummary(String summary) {
                setFeatureValue("summary", summary); //$NON-NLS-1$
            }
        };
    }

    public boolean isArchived() {
        return booleanValue("archived"); //$NON-NLS-1$
    }

    public void setArchived(boolean archived) {
        setFeatureValue("archived", Boolean.valueOf(archived)); //$NON-NLS-1$
    }

    public IContributorHandle[] getMembers() {
        List<IContributorHandle> members = featureList("members"); //$NON-NLS-1$
        return members.toArray(new IContributorHandle[members.size()]);
    }

    public boolean hasMember(IContributorHandle contributor) {
        for (IContributorHandle member : getMembers()) {
            if (member.sameItemId(contributor)) {
                return true;
            }
        }
        return false;
    }

    public void addMember(IContributorHandle contributor) {
        featureList("members").add(contributor); //$NON-NLS-1$
    }

    public IContributorHandle[] getAdministrators() {
        List<IContributorHandle> administrators = featureList("administrators"); //$NON-NLS-1$
        return administrators.toArray(new IContributorHandle[administrators.size()]);
    }

    public void addAdministrator(IContributorHandle contributor) {
        featureList("administrators").add(contributor); //$NON-NLS-1$
    }

    public IProcessDefinitionHandle getProcessDefinition() {
        return (IProcessDefinitionHandle) featureValue("processDefinition"); //$NON-NLS-1$
    }

    public void setProcessDefinition(IProcessDefinitionHandle definition) {
        setFeatureValue("processDefinition", definition); //$NON-NLS-1$
    }

    public IProjectAreaHandle getProjectArea() {
        return (IProjectAreaHandle) featureValue("projectArea"); //$NON-NLS-1$
    }

    public void setProjectArea(IProjectAreaHandle projectArea) {
        setFeatureValue("projectArea", projectArea); //$NON-NLS-1$
    }

    /** The live map of the area's process data (its specification, given when the project area is initialised). */
    @SuppressWarnings("unchecked")
    public Map<String, IContent> getProcessData() {
        Map<String, IContent> data = (Map<String, IContent>) featureValue("processData"); //$NON-NLS-1$
        if (data == null) {
            data = new java.util.LinkedHashMap<String, IContent>();
            setFeatureValue("processData", data); //$NON-NLS-1$
        }
        return data;
    }
}
