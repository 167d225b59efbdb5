package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.QualityApproval;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;
import com.ibm.team.workitem.common.internal.model.ApprovalDescriptor;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.internal.model.impl.ApprovalImpl;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IComment;
import com.ibm.team.workitem.common.model.IComments;
import com.ibm.team.workitem.common.model.WorkItemApprovals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Quality Approval</b></em>'. An auditable item: its
 * own features follow the 20 inherited ones, local IDs 20 (artifact) to 23 (internalApprovals).
 * The approvals are the work item model's approval helpers; each names its descriptor by id.
 * <!-- end-user-doc -->
 * @generated
 */
public class QualityApprovalImpl extends AuditableImpl implements QualityApproval {

	protected IItemHandle artifact;

	protected IProjectAreaHandle projectArea;

	protected List internalApprovalDescriptors;

	protected List internalApprovals;

	private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.QUALITY_APPROVAL.getFeatureID(DeploymentPackage.Literals.QUALITY_APPROVAL__ARTIFACT) - DeploymentPackage.QUALITY_APPROVAL__ARTIFACT;

	protected QualityApprovalImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.QUALITY_APPROVAL;
	}

	private Object resolve(Object value, int localId) {
		if (value != null && ((EObject) value).eIsProxy()) {
			InternalEObject oldValue = (InternalEObject) value;
			Object newValue = eResolveProxy(oldValue);
			if (newValue != oldValue && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, localId + EOFFSET_CORRECTION, oldValue, newValue));
			return newValue;
		}
		return value;
	}

	public IItemHandle getArtifact() {
		return artifact = (IItemHandle) resolve(artifact, 20);
	}

	public void setArtifact(IItemHandle newArtifact) {
		IItemHandle oldArtifact = artifact;
		artifact = newArtifact;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.QUALITY_APPROVAL__ARTIFACT + EOFFSET_CORRECTION, oldArtifact, artifact));
	}

	public IProjectAreaHandle getProjectArea() {
		return projectArea = (IProjectAreaHandle) resolve(projectArea, 21);
	}

	public void setProjectArea(IProjectAreaHandle newProjectArea) {
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.QUALITY_APPROVAL__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
	}

	public List<IApprovalDescriptor> getInternalApprovalDescriptors() {
		if (internalApprovalDescriptors == null) {
			internalApprovalDescriptors = new EObjectContainmentEList(IApprovalDescriptor.class, this, DeploymentPackage.QUALITY_APPROVAL__INTERNAL_APPROVAL_DESCRIPTORS + EOFFSET_CORRECTION);
		}
		return internalApprovalDescriptors;
	}

	public List<IApproval> getInternalApprovals() {
		if (internalApprovals == null) {
			internalApprovals = new EObjectContainmentEList(IApproval.class, this, DeploymentPackage.QUALITY_APPROVAL__INTERNAL_APPROVALS + EOFFSET_CORRECTION);
		}
		return internalApprovals;
	}

	public IApprovals getApprovals() {
		return new Approvals();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Review comments are not kept in this model; the review has none.
	 * <!-- end-user-doc -->
	 */
	public IComments getComments() {
		return new IComments() {
			public IComment[] getContents() {
				return new IComment[0];
			}

			public IComment createComment(IContributorHandle creator, XMLString content) {
				throw new UnsupportedOperationException();
			}

			public void append(IComment comment) {
				throw new UnsupportedOperationException();
			}
		};
	}

	/** The id of the descriptor an approval belongs to, read from the approval's own feature. */
	private static int descriptorId(IApproval approval) {
		EObject eApproval = (EObject) approval;
		EStructuralFeature feature = eApproval.eClass().getEStructuralFeature("descriptorId"); //$NON-NLS-1$
		Object id = feature == null ? null : eApproval.eGet(feature);
		return id instanceof Integer ? ((Integer) id).intValue() : approval.getDescriptor() == null ? -1 : approval.getDescriptor().getId();
	}

	/** The approvals view of this item's contained descriptors and approvals. */
	private final class Approvals implements IApprovals {

		public List<IApproval> getContents() {
			return Collections.unmodifiableList(new ArrayList<IApproval>(getInternalApprovals()));
		}

		public List<IApproval> getContents(IApprovalDescriptor descriptor) {
			List<IApproval> result = new ArrayList<IApproval>();
			for (IApproval approval : getInternalApprovals()) {
				if (descriptorId(approval) == descriptor.getId()) {
					result.add(approval);
				}
			}
			return result;
		}

		public List<IApprovalDescriptor> getDescriptors() {
			return Collections.unmodifiableList(new ArrayList<IApprovalDescriptor>(getInternalApprovalDescriptors()));
		}

		public IApprovalDescriptor createDescriptor(String typeIdentifier, String name) {
			int id = 1;
			for (IApprovalDescriptor descriptor : getInternalApprovalDescriptors()) {
				id = Math.max(id, descriptor.getId() + 1);
			}
			ApprovalDescriptor descriptor = (ApprovalDescriptor) ModelPackage.eINSTANCE.getEFactoryInstance().create(ModelPackage.eINSTANCE.getApprovalDescriptor());
			descriptor.setInternalId(UUID.generate());
			descriptor.setId(id);
			descriptor.setTypeIdentifier(typeIdentifier);
			descriptor.setName(name);
			return descriptor;
		}

		public IApproval createApproval(IApprovalDescriptor descriptor, IContributorHandle approver) {
			ApprovalImpl approval = (ApprovalImpl) ModelPackage.eINSTANCE.getEFactoryInstance().create(ModelPackage.eINSTANCE.getApproval());
			approval.setInternalId(UUID.generate());
			approval.setDescriptor(descriptor);
			approval.setApprover(approver);
			approval.setStateIdentifier(WorkItemApprovals.PENDING_STATE.getIdentifier());
			return approval;
		}

		public void add(IApproval approval) {
			IApprovalDescriptor descriptor = approval.getDescriptor();
			if (descriptor != null && !getInternalApprovalDescriptors().contains(descriptor)) {
				getInternalApprovalDescriptors().add(descriptor);
			}
			if (!getInternalApprovals().contains(approval)) {
				getInternalApprovals().add(approval);
			}
		}

		public void remove(IApproval approval) {
			getInternalApprovals().remove(approval);
		}

		public void add(IApprovalDescriptor descriptor) {
			if (!getInternalApprovalDescriptors().contains(descriptor)) {
				getInternalApprovalDescriptors().add(descriptor);
			}
		}

		public void remove(IApprovalDescriptor descriptor) {
			getInternalApprovals().removeAll(getContents(descriptor));
			getInternalApprovalDescriptors().remove(descriptor);
		}
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.QUALITY_APPROVAL__INTERNAL_APPROVAL_DESCRIPTORS:
				return ((InternalEList) getInternalApprovalDescriptors()).basicRemove(otherEnd, msgs);
			case DeploymentPackage.QUALITY_APPROVAL__INTERNAL_APPROVALS:
				return ((InternalEList) getInternalApprovals()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.QUALITY_APPROVAL__ARTIFACT:
				return resolve ? getArtifact() : artifact;
			case DeploymentPackage.QUALITY_APPROVAL__PROJECT_AREA:
				return resolve ? getProjectArea() : projectArea;
			case DeploymentPackage.QUALITY_APPROVAL__INTERNAL_APPROVAL_DESCRIPTORS:
				return getInternalApprovalDescriptors();
			case DeploymentPackage.QUALITY_APPROVAL__INTERNAL_APPROVALS:
				return getInternalApprovals();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.QUALITY_APPROVAL__ARTIFACT:
				setArtifact((IItemHandle) newValue);
				return;
			case DeploymentPackage.QUALITY_APPROVAL__PROJECT_AREA:
				setProjectArea((IProjectAreaHandle) newValue);
				return;
			case DeploymentPackage.QUALITY_APPROVAL__INTERNAL_APPROVAL_DESCRIPTORS:
				getInternalApprovalDescriptors().clear();
				getInternalApprovalDescriptors().addAll((Collection) newValue);
				return;
			case DeploymentPackage.QUALITY_APPROVAL__INTERNAL_APPROVALS:
				getInternalApprovals().clear();
				getInternalApprovals().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.QUALITY_APPROVAL__ARTIFACT:
				setArtifact((IItemHandle) null);
				return;
			case DeploymentPackage.QUALITY_APPROVAL__PROJECT_AREA:
				setProjectArea((IProjectAreaHandle) null);
				return;
			case DeploymentPackage.QUALITY_APPROVAL__INTERNAL_APPROVAL_DESCRIPTORS:
				getInternalApprovalDescriptors().clear();
				return;
			case DeploymentPackage.QUALITY_APPROVAL__INTERNAL_APPROVALS:
				getInternalApprovals().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.QUALITY_APPROVAL__ARTIFACT:
				return artifact != null;
			case DeploymentPackage.QUALITY_APPROVAL__PROJECT_AREA:
				return projectArea != null;
			case DeploymentPackage.QUALITY_APPROVAL__INTERNAL_APPROVAL_DESCRIPTORS:
				return internalApprovalDescriptors != null && !internalApprovalDescriptors.isEmpty();
			case DeploymentPackage.QUALITY_APPROVAL__INTERNAL_APPROVALS:
				return internalApprovals != null && !internalApprovals.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // QualityApprovalImpl
