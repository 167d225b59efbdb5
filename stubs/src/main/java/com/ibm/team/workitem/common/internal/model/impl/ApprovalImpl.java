// Stand-in for the team-server platform's ApprovalImpl: an approval of a work item (a helper kept inside it; its descriptor by id).
package com.ibm.team.workitem.common.internal.model.impl;

import com.ibm.team.workitem.common.internal.model.Approval;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IWorkItem;
import java.sql.Timestamp;
import org.eclipse.emf.ecore.EClass;

public class ApprovalImpl extends HelperImpl implements Approval {
    /** The descriptor while the approval is not yet kept by a work item. */
    private IApprovalDescriptor detachedDescriptor;

    protected ApprovalImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ModelPackage.eINSTANCE.getApproval();
    }

    public IContributorHandle getApprover() {
        return (IContributorHandle) featureValue("approver"); //$NON-NLS-1$
    }

    public void setApprover(IContributorHandle approver) {
        setFeatureValue("approver", approver); //$NON-NLS-1$
    }

    /** The descriptor of the same id in the containing work item. */
    public IApprovalDescriptor getDescriptor() {
        Integer id = (Integer) featureValue("descriptorId"); //$NON-NLS-1$
        if (eContainer() instanceof IWorkItem && id != null) {
            for (IApprovalDescriptor descriptor : ((IWorkItem) eContainer()).getApprovals().getDescriptors()) {
                if (descriptor.getId() == id.intValue()) {
                    return descriptor;
                }
            }
        }
        return this.detachedDescriptor;
    }

    public void setDescriptor(IApprovalDescriptor descriptor) {
        this.detachedDescriptor = descriptor;
        setFeatureValue("descriptorId", Integer.valueOf(descriptor.getId())); //$NON-NLS-1$
    }

    public String getStateIdentifier() {
        return (String) featureValue("stateIdentifier"); //$NON-NLS-1$
    }

    public void setStateIdentifier(String stateIdentifier) {
        setFeatureValue("stateIdentifier", stateIdentifier); //$NON-NLS-1$
        setFeatureValue("stateDate", new Timestamp(System.currentTimeMillis())); //$NON-NLS-1$
    }

    public int getDescriptorId() {
        Integer id = (Integer) featureValue("descriptorId"); //$NON-NLS-1$
        return id == null ? 0 : id.intValue();
    }
}
