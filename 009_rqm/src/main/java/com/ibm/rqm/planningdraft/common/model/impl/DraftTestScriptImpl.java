package com.ibm.rqm.planningdraft.common.model.impl;

import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planningdraft.common.model.DraftTestScript;
import com.ibm.rqm.planningdraft.common.model.PlanningdraftPackage;
import com.ibm.team.links.common.ILink;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Draft Test Script</b></em>'.
 * <!-- end-user-doc -->
 * @generated
 */
public class DraftTestScriptImpl extends EObjectImpl implements DraftTestScript {

	protected IVersionedExecutionScript versionedExecutionScript;

	protected IExecutionScript executionScript;

	protected EObjectContainmentEList<ILink> auditableLinks;

	protected DraftTestScriptImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PlanningdraftPackage.eINSTANCE.getDraftTestScript();
	}

	public IVersionedExecutionScript getVersionedExecutionScript() {
		return versionedExecutionScript;
	}

	public NotificationChain basicSetVersionedExecutionScript(IVersionedExecutionScript newVersionedExecutionScript, NotificationChain msgs) {
		IVersionedExecutionScript oldVersionedExecutionScript = versionedExecutionScript;
		versionedExecutionScript = newVersionedExecutionScript;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PlanningdraftPackage.DRAFT_TEST_SCRIPT__VERSIONED_EXECUTION_SCRIPT, oldVersionedExecutionScript, newVersionedExecutionScript);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setVersionedExecutionScript(IVersionedExecutionScript newVersionedExecutionScript) {
		if (newVersionedExecutionScript != versionedExecutionScript) {
			NotificationChain msgs = null;
			if (versionedExecutionScript != null)
				msgs = ((InternalEObject) versionedExecutionScript).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PlanningdraftPackage.DRAFT_TEST_SCRIPT__VERSIONED_EXECUTION_SCRIPT, null, msgs);
			if (newVersionedExecutionScript != null)
				msgs = ((InternalEObject) newVersionedExecutionScript).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PlanningdraftPackage.DRAFT_TEST_SCRIPT__VERSIONED_EXECUTION_SCRIPT, null, msgs);
			msgs = basicSetVersionedExecutionScript(newVersionedExecutionScript, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningdraftPackage.DRAFT_TEST_SCRIPT__VERSIONED_EXECUTION_SCRIPT, newVersionedExecutionScript, newVersionedExecutionScript));
	}

	public IExecutionScript getExecutionScript() {
		return executionScript;
	}

	public NotificationChain basicSetExecutionScript(IExecutionScript newExecutionScript, NotificationChain msgs) {
		IExecutionScript oldExecutionScript = executionScript;
		executionScript = newExecutionScript;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PlanningdraftPackage.DRAFT_TEST_SCRIPT__EXECUTION_SCRIPT, oldExecutionScript, newExecutionScript);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setExecutionScript(IExecutionScript newExecutionScript) {
		if (newExecutionScript != executionScript) {
			NotificationChain msgs = null;
			if (executionScript != null)
				msgs = ((InternalEObject) executionScript).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PlanningdraftPackage.DRAFT_TEST_SCRIPT__EXECUTION_SCRIPT, null, msgs);
			if (newExecutionScript != null)
				msgs = ((InternalEObject) newExecutionScript).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PlanningdraftPackage.DRAFT_TEST_SCRIPT__EXECUTION_SCRIPT, null, msgs);
			msgs = basicSetExecutionScript(newExecutionScript, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningdraftPackage.DRAFT_TEST_SCRIPT__EXECUTION_SCRIPT, newExecutionScript, newExecutionScript));
	}

	public List<ILink> getAuditableLinks() {
		if (auditableLinks == null) {
			auditableLinks = new EObjectContainmentEList<ILink>(ILink.class, this, PlanningdraftPackage.DRAFT_TEST_SCRIPT__AUDITABLE_LINKS);
		}
		return auditableLinks;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT__VERSIONED_EXECUTION_SCRIPT:
				return basicSetVersionedExecutionScript(null, msgs);
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT__EXECUTION_SCRIPT:
				return basicSetExecutionScript(null, msgs);
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT__AUDITABLE_LINKS:
				return ((InternalEList<?>)getAuditableLinks()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT__VERSIONED_EXECUTION_SCRIPT: return getVersionedExecutionScript();
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT__EXECUTION_SCRIPT: return getExecutionScript();
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT__AUDITABLE_LINKS: return getAuditableLinks();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT__VERSIONED_EXECUTION_SCRIPT:
				setVersionedExecutionScript((IVersionedExecutionScript)newValue);
				return;
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT__EXECUTION_SCRIPT:
				setExecutionScript((IExecutionScript)newValue);
				return;
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT__AUDITABLE_LINKS:
				getAuditableLinks().clear();
				getAuditableLinks().addAll((Collection<? extends ILink>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT__VERSIONED_EXECUTION_SCRIPT:
				setVersionedExecutionScript((IVersionedExecutionScript)null);
				return;
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT__EXECUTION_SCRIPT:
				setExecutionScript((IExecutionScript)null);
				return;
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT__AUDITABLE_LINKS:
				getAuditableLinks().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT__VERSIONED_EXECUTION_SCRIPT: return versionedExecutionScript != null;
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT__EXECUTION_SCRIPT: return executionScript != null;
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT__AUDITABLE_LINKS: return auditableLinks != null && !auditableLinks.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // DraftTestScriptImpl
