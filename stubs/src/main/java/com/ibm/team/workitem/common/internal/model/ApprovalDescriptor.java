// Stand-in for the team-server platform's ApprovalDescriptor: an approval descriptor of a work item (a helper kept inside it).
package com.ibm.team.workitem.common.internal.model;

import com.ibm.team.workitem.common.model.WorkItemApprovals;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import java.sql.Timestamp;
import org.eclipse.emf.ecore.EClass;

public class ApprovalDescriptor extends HelperImpl implements IApprovalDescriptor {

    public ApprovalDescriptor() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ModelPackage.eINSTANCE.getApprovalDescriptor();
    }

    public int getId() {
        Integer id = (Integer) featureValue("id"); //$NON-NLS-1$
        return id == null ? 0 : id.intValue();
    }

    public void setId(int id) {
        setFeatureValue("id", Integer.valueOf(id)); //$NON-NLS-1$
    }

    public String getTypeIdentifier() {
        return (String) featureValue("typeIdentifier"); //$NON-NLS-1$
    }

    public void setTypeIdentifier(String typeIdentifier) {
        setFeatureValue("typeIdentifier", typeIdentifier); //$NON-NLS-1$
    }

    public String getName() {
        return (String) featureValue("name"); //$NON-NLS-1$
    }

    public void setName(String name) {
        setFeatureValue("name", name); //$NON-NLS-1$
    }

    public Timestamp getDueDate() {
        return (Timestamp) featureValue("dueDate"); //$NON-NLS-1$
    }

    public void setDueDate(Timestamp dueDate) {
        setFeatureValue("dueDate", dueDate); //$NON-NLS-1$
    }

    public String getCumulativeStateIdentifier() {
        boolean allApproved = true;
        if (eContainer() instanceof IWorkItem) {
            for (IApproval approval : ((IWorkItem) eContainer()).getApprovals().getContents(this)) {
                if (WorkItemApprovals.REJECTED_STATE.getIdentifier().equals(approval.getStateIdentifier())) {
                    return WorkItemApprovals.REJECTED_STATE.getIdentifier();
                }
                allApproved &= WorkItemApprovals.APPROVED_STATE.getIdentifier().equals(approval.getStateIdentifier());
            }
        }
        return (allApproved ? WorkItemApprovals.APPROVED_STATE : WorkItemApprovals.PENDING_STATE).getIdentifier();
    }
}
