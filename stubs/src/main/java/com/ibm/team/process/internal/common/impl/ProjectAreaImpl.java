// Stand-in for the team-server platform's ProjectAreaImpl: EMF class of project areas (team areas, project links, locale).
package com.ibm.team.process.internal.common.impl;

import com.ibm.team.process.common.IProcessDefinitionHandle;
import com.ibm.team.process.common.IProcessDefinition;
import com.ibm.team.process.common.IDevelopmentLineHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.IProjectLinkHandle;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.process.internal.common.ProjectArea;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

public class ProjectAreaImpl extends ProcessAreaImpl implements ProjectArea {

    protected ProjectAreaImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProcessPackage.eINSTANCE.getProjectArea();
    }

    /** A project area is its own project area. */
    @Override
    public IProjectAreaHandle getProjectArea() {
        return (IProjectAreaHandle) getItemHandle();
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        if (eClass().getEStructuralFeature(featureID) == ProcessPackage.eINSTANCE.getProcessArea().getEStructuralFeature("projectArea")) { //$NON-NLS-1$
            return getProjectArea();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public List<ITeamAreaHandle> getTeamAreas() {
        return new ArrayList<ITeamAreaHandle>(this.<ITeamAreaHandle> featureList("teamAreas")); //$NON-NLS-1$
    }

    public void addTeamArea(ITeamAreaHandle teamArea) {
        featureList("teamAreas").add(teamArea); //$NON-NLS-1$
    }

    public IProjectLinkHandle[] getProjectLinks() {
        List<IProjectLinkHandle> links = featureList("projectLinks"); //$NON-NLS-1$
        return links.toArray(new IProjectLinkHandle[links.size()]);
    }

    public void addProjectLink(IProjectLinkHandle projectLink) {
        featureList("projectLinks").add(projectLink); //$NON-NLS-1$
    }

    public boolean isInitialized() {
        return booleanValue("initialized"); //$NON-NLS-1$
    }

    public void setInitialized(boolean initialized) {
        setFeatureValue("initialized", Boolean.valueOf(initialized)); //$NON-NLS-1$
    }

    public String getLocale() {
        return (String) featureValue("locale"); //$NON-NLS-1$
    }

    public void setLocale(String locale) {
        setFeatureValue("locale", locale); //$NON-NLS-1$
    }

    /** No development lines are defined here. */
    public IDevelopmentLineHandle[] getDevelopmentLines() {
        // This stub always returns an empty array, whereas on the team server a project area
        // returns the handles of its own development lines.
        return new IDevelopmentLineHandle[0];
    }

    /** The id of the area's process definition, when it is fetched with the area; else null. */
    public String getProcessName() {
        IProcessDefinitionHandle definition = getProcessDefinition();
        return definition instanceof IProcessDefinition ? ((IProcessDefinition) definition).getProcessId() : null;
    }

    /** Each project area uses its own process here. */
    public IProjectAreaHandle getProcessProvider() {
        return null;
    }
}
