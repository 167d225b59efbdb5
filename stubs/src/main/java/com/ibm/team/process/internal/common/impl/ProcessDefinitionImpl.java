// Stand-in for the team-server platform's ProcessDefinitionImpl: EMF class of process definitions.
package com.ibm.team.process.internal.common.impl;

import com.ibm.team.repository.common.IContent;
import java.util.Map;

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

    /** Key of the process specification in the process data. */
    public static final String SPECIFICATION = "com.ibm.team.internal.process.40.compiled.xml"; //$NON-NLS-1$

    /** Key of the process state in the process data. */
    public static final String STATE = "com.ibm.team.internal.process.state.xml"; //$NON-NLS-1$

    /** The live map of the definition's process data (specification, state) by key. */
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
