// Stand-in for the team-server platform's ProjectLinkImpl: EMF class of links from a project area to another project.
package com.ibm.team.process.internal.common.impl;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.process.internal.common.ProjectLink;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import org.eclipse.emf.ecore.EClass;

public class ProjectLinkImpl extends AuditableImpl implements ProjectLink {

    protected ProjectLinkImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProcessPackage.eINSTANCE.getProjectLink();
    }

    public String getTargetUrl() {
        return (String) featureValue("targetUrl"); //$NON-NLS-1$
    }

    public void setTargetUrl(String targetUrl) {
        setFeatureValue("targetUrl", targetUrl); //$NON-NLS-1$
    }

    public IProjectAreaHandle getSourceProjectArea() {
        return (IProjectAreaHandle) featureValue("sourceProjectArea"); //$NON-NLS-1$
    }

    public void setSourceProjectArea(IProjectAreaHandle projectArea) {
        setFeatureValue("sourceProjectArea", projectArea); //$NON-NLS-1$
    }
}
