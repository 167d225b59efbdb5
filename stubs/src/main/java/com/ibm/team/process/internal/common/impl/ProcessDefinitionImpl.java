// Stand-in for the team-server platform's ProcessDefinitionImpl: EMF class of process definitions.
package com.ibm.team.process.internal.common.impl;

import com.ibm.team.process.common.IDescription;
import com.ibm.team.process.internal.common.ProcessDefinition;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import org.eclipse.emf.ecore.EClass;

public class ProcessDefinitionImpl extends AuditableImpl implements ProcessDefinition {

    protected ProcessDefinitionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProcessPackage.eINSTANCE.getProcessDefinition();
    }

    public String getProcessId() {
        return (String) featureValue("processId"); //$NON-NLS-1$
    }

    public void setProcessId(String processId) {
        setFeatureValue("processId", processId); //$NON-NLS-1$
    }

    public String getName() {
        return (String) featureValue("name"); //$NON-NLS-1$
    }

    public void setName(String name) {
        setFeatureValue("name", name); //$NON-NLS-1$
    }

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
}
