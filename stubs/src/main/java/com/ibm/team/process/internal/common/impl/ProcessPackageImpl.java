// Stand-in for the team-server platform's ProcessPackageImpl: builds the process item EClasses in code.
package com.ibm.team.process.internal.common.impl;

import org.eclipse.emf.ecore.EReference;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProcessDefinitionHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.IProjectLinkHandle;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.process.internal.common.ProcessArea;
import com.ibm.team.process.internal.common.ProcessDefinition;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.process.internal.common.ProjectArea;
import com.ibm.team.process.internal.common.ProjectLink;
import com.ibm.team.process.internal.common.TeamArea;
import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;

public class ProcessPackageImpl extends CodeBuiltPackage implements ProcessPackage {
    private static boolean isInited = false;

    private EClass processAreaHandleFacade, processArea, projectAreaHandleFacade, projectAreaHandle, projectArea;
    private EClass teamAreaHandleFacade, teamAreaHandle, teamArea, projectLinkHandle, projectLink;
    private EClass processDefinitionHandleFacade, processDefinitionHandle, processDefinition;

    private ProcessPackageImpl() {
        super(eNS_URI, new ProcessFactoryImpl());
    }

    public static ProcessPackage init() {
        if (isInited) {
            return (ProcessPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
        }
        isInited = true;
        ProcessPackageImpl thePackage = new ProcessPackageImpl();
        thePackage.build();
        thePackage.register();
        return thePackage;
    }

    private void build() {
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);
        RepositoryPackage repository = RepositoryPackage.eINSTANCE;
        EcorePackage ecore = EcorePackage.eINSTANCE;
        this.processAreaHandleFacade = facade("ProcessAreaHandleFacade", IProcessAreaHandle.class); //$NON-NLS-1$
        this.projectAreaHandleFacade = facade("ProjectAreaHandleFacade", IProjectAreaHandle.class); //$NON-NLS-1$
        this.teamAreaHandleFacade = facade("TeamAreaHandleFacade", ITeamAreaHandle.class); //$NON-NLS-1$
        this.processDefinitionHandleFacade = facade("ProcessDefinitionHandleFacade", IProcessDefinitionHandle.class); //$NON-NLS-1$
        EClass projectLinkHandleFacade = facade("ProjectLinkHandleFacade", IProjectLinkHandle.class); //$NON-NLS-1$

        this.processDefinitionHandle = eClass("ProcessDefinitionHandle", IProcessDefinitionHandle.class, false, repository.getAuditableHandle(), this.processDefinitionHandleFacade); //$NON-NLS-1$
        this.processDefinition = eClass("ProcessDefinition", ProcessDefinition.class, false, repository.getAuditable(), this.processDefinitionHandle); //$NON-NLS-1$
        attribute(this.processDefinition, "processId", ecore.getEString()); //$NON-NLS-1$
        attribute(this.processDefinition, "name", ecore.getEString()); //$NON-NLS-1$
        attribute(this.processDefinition, "summary", ecore.getEString()); //$NON-NLS-1$
        attribute(this.processDefinition, "processData", ecore.getEJavaObject()); //$NON-NLS-1$

        this.processArea = eClass("ProcessArea", ProcessArea.class, true, repository.getAuditable(), this.processAreaHandleFacade); //$NON-NLS-1$
        attribute(this.processArea, "name", ecore.getEString()); //$NON-NLS-1$
        attribute(this.processArea, "summary", ecore.getEString()); //$NON-NLS-1$
        attribute(this.processArea, "archived", ecore.getEBoolean()); //$NON-NLS-1$
        attribute(this.processArea, "processData", ecore.getEJavaObject()); //$NON-NLS-1$
        manyReference(this.processArea, "members", repository.getContributorHandleFacade()); //$NON-NLS-1$
        manyReference(this.processArea, "administrators", repository.getContributorHandleFacade()); //$NON-NLS-1$
        reference(this.processArea, "processDefinition", this.processDefinitionHandleFacade); //$NON-NLS-1$
        reference(this.processArea, "projectArea", this.projectAreaHandleFacade); //$NON-NLS-1$

        this.projectAreaHandle = eClass("ProjectAreaHandle", IProjectAreaHandle.class, false, repository.getAuditableHandle(), this.projectAreaHandleFacade); //$NON-NLS-1$
        this.projectArea = eClass("ProjectArea", ProjectArea.class, false, this.processArea, this.projectAreaHandle); //$NON-NLS-1$
        manyReference(this.projectArea, "teamAreas", this.teamAreaHandleFacade); //$NON-NLS-1$
        manyReference(this.projectArea, "projectLinks", projectLinkHandleFacade); //$NON-NLS-1$
        attribute(this.projectArea, "initialized", ecore.getEBoolean()); //$NON-NLS-1$
        attribute(this.projectArea, "locale", ecore.getEString()); //$NON-NLS-1$

        this.teamAreaHandle = eClass("TeamAreaHandle", ITeamAreaHandle.class, false, repository.getAuditableHandle(), this.teamAreaHandleFacade); //$NON-NLS-1$
        this.teamArea = eClass("TeamArea", TeamArea.class, false, this.processArea, this.teamAreaHandle); //$NON-NLS-1$

        this.projectLinkHandle = eClass("ProjectLinkHandle", IProjectLinkHandle.class, false, repository.getAuditableHandle(), projectLinkHandleFacade); //$NON-NLS-1$
        this.projectLink = eClass("ProjectLink", ProjectLink.class, false, repository.getAuditable(), this.projectLinkHandle); //$NON-NLS-1$
        attribute(this.projectLink, "targetUrl", ecore.getEString()); //$NON-NLS-1$
        reference(this.projectLink, "projectArea", this.projectAreaHandleFacade); //$NON-NLS-1$
        for (String name : new String[] { "linkType", "label", "targetServicesUrl", "targetConsumerRegistryUrl" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            attribute(this.projectLink, name, ecore.getEString());
        }
    }

    public EClass getProcessArea() { return this.processArea; }
    public EReference getProcessArea_ProjectArea() { return (EReference) this.processArea.getEStructuralFeature("projectArea"); } //$NON-NLS-1$
    public EClass getProcessAreaHandleFacade() { return this.processAreaHandleFacade; }
    public EClass getProjectArea() { return this.projectArea; }
    public EClass getProjectAreaHandle() { return this.projectAreaHandle; }
    public EClass getProjectAreaHandleFacade() { return this.projectAreaHandleFacade; }
    public EClass getTeamArea() { return this.teamArea; }
    public EClass getTeamAreaHandle() { return this.teamAreaHandle; }
    public EClass getTeamAreaHandleFacade() { return this.teamAreaHandleFacade; }
    public EClass getProjectLink() { return this.projectLink; }
    public EClass getProjectLinkHandle() { return this.projectLinkHandle; }
    public EClass getProcessDefinition() { return this.processDefinition; }
    public EClass getProcessDefinitionHandle() { return this.processDefinitionHandle; }
    public EClass getProcessDefinitionHandleFacade() { return this.processDefinitionHandleFacade; }
}
