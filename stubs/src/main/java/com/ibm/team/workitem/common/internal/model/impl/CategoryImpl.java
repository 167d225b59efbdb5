// Stand-in for the team-server platform's CategoryImpl: EMF class of work item categories.
package com.ibm.team.workitem.common.internal.model.impl;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.model.ICategory;
import org.eclipse.emf.ecore.EClass;

public class CategoryImpl extends AuditableImpl implements ICategory {

    protected CategoryImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ModelPackage.eINSTANCE.getCategory();
    }

    public String getName() {
        return (String) featureValue("name"); //$NON-NLS-1$
    }

    public void setName(String name) {
        setFeatureValue("name", name); //$NON-NLS-1$
    }

    public String getExternalURI() {
        return (String) featureValue("externalURI"); //$NON-NLS-1$
    }

    public void setExternalURI(String uri) {
        setFeatureValue("externalURI", uri); //$NON-NLS-1$
    }

    public IProjectAreaHandle getProjectArea() {
        return (IProjectAreaHandle) featureValue("projectArea"); //$NON-NLS-1$
    }

    public void setProjectArea(IProjectAreaHandle projectArea) {
        setFeatureValue("projectArea", projectArea); //$NON-NLS-1$
    }

    public boolean isArchived() {
        return booleanValue("archived"); //$NON-NLS-1$
    }

    public boolean isComplete() {
        // Always true in this stub, unlike the platform, where a category fetched with only some
        // of its properties reports false.
        return true;
    }
}
