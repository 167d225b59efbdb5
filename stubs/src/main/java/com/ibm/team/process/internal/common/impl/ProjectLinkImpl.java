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

    public IProjectAreaHandle getProjectArea() {
        return (IProjectAreaHandle) featureValue("projectArea"); //$NON-NLS-1$
    }

    public void setProjectArea(IProjectAreaHandle projectArea) {
        setFeatureValue("projectArea", projectArea); //$NON-NLS-1$
    }

    public String getLinkType() { return (String) featureValue("linkType"); } //$NON-NLS-1$
    public void setLinkType(String value) { setFeatureValue("linkType", value); } //$NON-NLS-1$
    public String getLabel() { return (String) featureValue("label"); } //$NON-NLS-1$
    public void setLabel(String value) { setFeatureValue("label", value); } //$NON-NLS-1$
    public String getTargetServicesUrl() { return (String) featureValue("targetServicesUrl"); } //$NON-NLS-1$
    public void setTargetServicesUrl(String value) { setFeatureValue("targetServicesUrl", value); } //$NON-NLS-1$
    public String getTargetConsumerRegistryUrl() { return (String) featureValue("targetConsumerRegistryUrl"); } //$NON-NLS-1$
    public void setTargetConsumerRegistryUrl(String value) { setFeatureValue("targetConsumerRegistryUrl", value); } //$NON-NLS-1$
}
