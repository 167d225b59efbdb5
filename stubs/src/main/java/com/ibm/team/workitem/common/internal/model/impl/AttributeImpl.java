// Stand-in for the team-server platform's AttributeImpl: EMF class of work item attributes.
package com.ibm.team.workitem.common.internal.model.impl;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.model.IAttribute;
import org.eclipse.emf.ecore.EClass;

public class AttributeImpl extends AuditableImpl implements IAttribute {

    protected AttributeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ModelPackage.eINSTANCE.getAttribute();
    }

    public String getIdentifier() {
        return (String) featureValue("identifier"); //$NON-NLS-1$
    }

    public String getAttributeType() {
        return (String) featureValue("attributeType"); //$NON-NLS-1$
    }

    public String getDisplayName() {
        return (String) featureValue("displayName"); //$NON-NLS-1$
    }

    public IProjectAreaHandle getProjectArea() {
        return (IProjectAreaHandle) featureValue("projectArea"); //$NON-NLS-1$
    }

    /** Sets what an attribute is made with. */
    public void initialize(IProjectAreaHandle projectArea, String identifier, String attributeType, String displayName) {
        setFeatureValue("projectArea", projectArea); //$NON-NLS-1$
        setFeatureValue("identifier", identifier); //$NON-NLS-1$
        setFeatureValue("attributeType", attributeType); //$NON-NLS-1$
        setFeatureValue("displayName", displayName); //$NON-NLS-1$
    }

    public void setAttributeType(String attributeType) {
        setFeatureValue("attributeType", attributeType); //$NON-NLS-1$
    }
}
