/*
 * Holds one element of a test execution suite as an EMF model object: three attributes (adapter
 * id, host name, index), three single references (work item, script, request) and a list of
 * execution result references. Each single-valued feature is unsettable, so besides its value the
 * object keeps one bit in ALL_FLAGS saying whether the feature was explicitly set: setters raise
 * the bit, unset methods clear it and restore the default, and the isSet methods read it. The
 * result list keeps its own set state instead of a bit. The reflective eGet, eSet, eUnset and
 * eIsSet methods subtract EOFFSET_CORRECTION from the incoming feature ID and dispatch to the
 * typed accessors, passing other IDs to the superclass. Each setter and unset method sends an EMF
 * notification when one is required, with the feature ID shifted back by the same offset.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Test Execution Suite Element DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementDTOImpl#getAdapterId <em>Adapter Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementDTOImpl#getWorkitem <em>Workitem</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementDTOImpl#getScript <em>Script</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementDTOImpl#getHostName <em>Host Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementDTOImpl#getIndex <em>Index</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementDTOImpl#getRequest <em>Request</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementDTOImpl#getResult <em>Result</em>}</li>
 * </ul>
 */
public class TestExecutionSuiteElementDTOImpl extends HelperImpl implements TestExecutionSuiteElementDTO
{
	/**
	 * Shift between the feature IDs of this class and the local numbering
	 * used below, where the Adapter Id feature is 1.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.TEST_EXECUTION_SUITE_ELEMENT_DTO.getFeatureID(RestPackage.Literals.TEST_EXECUTION_SUITE_ELEMENT_DTO__ADAPTER_ID)
	  - RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__ADAPTER_ID;

	/**
	 * Bit flags recording which of the unsettable features have been set.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getAdapterId() <em>Adapter Id</em>}' attribute.
	 * @see #getAdapterId()
	 */
	protected static final int ADAPTER_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAdapterId() <em>Adapter Id</em>}' attribute.
	 * @see #getAdapterId()
	 */
	protected int adapterId = ADAPTER_ID_EDEFAULT;

	/**
	 * The flag representing whether the Adapter Id attribute has been set.
	 */
	protected static final int ADAPTER_ID_ESETFLAG = 2;

	/**
	 * The cached value of the '{@link #getWorkitem() <em>Workitem</em>}' reference.
	 * @see #getWorkitem()
	 */
	protected ExecutionWorkItemSummaryDTO workitem;

	/**
	 * The flag representing whether the Workitem reference has been set.
	 */
	protected static final int WORKITEM_ESETFLAG = 4;

	/**
	 * The cached value of the '{@link #getScript() <em>Script</em>}' reference.
	 * @see #getScript()
	 */
	protected ExecutionScriptSummaryDTO script;

	/**
	 * The flag representing whether the Script reference has been set.
	 */
	protected static final int SCRIPT_ESETFLAG = 8;

	/**
	 * The default value of the '{@link #getHostName() <em>Host Name</em>}' attribute.
	 * @see #getHostName()
	 */
	protected static final String HOST_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHostName() <em>Host Name</em>}' attribute.
	 * @see #getHostName()
	 */
	protected String hostName = HOST_NAME_EDEFAULT;

	/**
	 * The flag representing whether the Host Name attribute has been set.
	 */
	protected static final int HOST_NAME_ESETFLAG = 16;

	/**
	 * The default value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * @see #getIndex()
	 */
	protected static final int INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * @see #getIndex()
	 */
	protected int index = INDEX_EDEFAULT;

	/**
	 * The flag representing whether the Index attribute has been set.
	 */
	protected static final int INDEX_ESETFLAG = 32;

	/**
	 * The cached value of the '{@link #getRequest() <em>Request</em>}' reference.
	 * @see #getRequest()
	 */
	protected AdapterRequestDTO request;

	/**
	 * The flag representing whether the Request reference has been set.
	 */
	protected static final int REQUEST_ESETFLAG = 64;

	/**
	 * The cached value of the '{@link #getResult() <em>Result</em>}' reference list.
	 * @see #getResult()
	 */
	protected EList result;

	/**
	 * Protected, so only subclasses and code in this package can create instances; every feature
	 * starts at its default with no set bits, and the result list does not exist yet.
	 */
	protected TestExecutionSuiteElementDTOImpl()
	{
		super();
	}

	/**
	 * Returns the model class whose feature numbering EOFFSET_CORRECTION is computed from; the
	 * reflective methods below depend on both using this same class.
	 */
	protected EClass eStaticClass()
	{
		return RestPackage.Literals.TEST_EXECUTION_SUITE_ELEMENT_DTO;
	}

	/**
	 * Returns the stored value without checking the set bit, so an unset id and an id explicitly
	 * set to 0 both read as 0; isSetAdapterId tells them apart.
	 */
	public int getAdapterId()
	{
		return adapterId;
	}

	/**
	 * Always marks the id as set and notifies even when the value does not change, e.g. a first
	 * setAdapterId(7) on a fresh object reports old 0, new 7 with a set-state change, and a second
	 * setAdapterId(7) reports old 7, new 7 with no set-state change.
	 */
	public void setAdapterId(int newAdapterId)
	{
		int oldAdapterId = adapterId;
		adapterId = newAdapterId;
		// The old bit is read before it is raised, so the notification's last argument can tell
		// listeners whether this call changed the set state.
		boolean oldAdapterIdESet = (ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ADAPTER_ID_ESETFLAG;
		// The notification object is built only when eNotificationRequired says someone should
		// receive it, so unobserved objects skip that work.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__ADAPTER_ID + EOFFSET_CORRECTION, oldAdapterId, adapterId, !oldAdapterIdESet));
	}

	/**
	 * Restores the default 0 and clears the bit; unsetting an id that is already unset still
	 * notifies, but reports no change in set state because the old bit was false.
	 */
	public void unsetAdapterId()
	{
		int oldAdapterId = adapterId;
		boolean oldAdapterIdESet = (ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0;
		adapterId = ADAPTER_ID_EDEFAULT;
		ALL_FLAGS &= ~ADAPTER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__ADAPTER_ID + EOFFSET_CORRECTION, oldAdapterId, ADAPTER_ID_EDEFAULT, oldAdapterIdESet));
	}

	public boolean isSetAdapterId()
	{
		return (ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0;
	}

	/**
	 * Resolves a proxy on access and stores the resolved object back into the field, so later
	 * calls skip resolution; the set bit is left untouched because resolution is not a change of
	 * value.
	 */
	public ExecutionWorkItemSummaryDTO getWorkitem()
	{
		if (workitem != null && ((EObject) workitem).eIsProxy())
		{
			InternalEObject oldWorkitem = (InternalEObject) workitem;
			workitem = (ExecutionWorkItemSummaryDTO) eResolveProxy(oldWorkitem);
			// eResolveProxy can return the same proxy when it cannot be resolved; only a real
			// replacement is announced, as a RESOLVE notification.
			if (workitem != oldWorkitem)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__WORKITEM + EOFFSET_CORRECTION, oldWorkitem, workitem));
			}
		}
		return workitem;
	}

	/**
	 * Returns the field as stored, possibly an unresolved proxy; eGet uses this when its caller
	 * asks not to resolve.
	 */
	public ExecutionWorkItemSummaryDTO basicGetWorkitem()
	{
		return workitem;
	}

	/**
	 * Stores the reference as given, proxy or null included, without resolving it; setting null
	 * still counts as set, so isSetWorkitem is true afterwards while getWorkitem returns null.
	 */
	public void setWorkitem(ExecutionWorkItemSummaryDTO newWorkitem)
	{
		ExecutionWorkItemSummaryDTO oldWorkitem = workitem;
		workitem = newWorkitem;
		boolean oldWorkitemESet = (ALL_FLAGS & WORKITEM_ESETFLAG) != 0;
		ALL_FLAGS |= WORKITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__WORKITEM + EOFFSET_CORRECTION, oldWorkitem, workitem, !oldWorkitemESet));
	}

	/**
	 * Clears the reference and the bit, so a null from getWorkitem alone cannot tell an unset work
	 * item from one explicitly set to null.
	 */
	public void unsetWorkitem()
	{
		ExecutionWorkItemSummaryDTO oldWorkitem = workitem;
		boolean oldWorkitemESet = (ALL_FLAGS & WORKITEM_ESETFLAG) != 0;
		workitem = null;
		ALL_FLAGS &= ~WORKITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__WORKITEM + EOFFSET_CORRECTION, oldWorkitem, null, oldWorkitemESet));
	}

	public boolean isSetWorkitem()
	{
		return (ALL_FLAGS & WORKITEM_ESETFLAG) != 0;
	}

	/**
	 * Same proxy resolution as getWorkitem, applied to the script reference, with a RESOLVE
	 * notification only when the stored object actually changes.
	 */
	public ExecutionScriptSummaryDTO getScript()
	{
		if (script != null && ((EObject) script).eIsProxy())
		{
			InternalEObject oldScript = (InternalEObject) script;
			script = (ExecutionScriptSummaryDTO) eResolveProxy(oldScript);
			if (script != oldScript)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__SCRIPT + EOFFSET_CORRECTION, oldScript, script));
			}
		}
		return script;
	}

	/**
	 * Returns the script field without resolving a proxy.
	 */
	public ExecutionScriptSummaryDTO basicGetScript()
	{
		return script;
	}

	/**
	 * Stores the script as given, null included, and marks it set whether or not the value
	 * differs.
	 */
	public void setScript(ExecutionScriptSummaryDTO newScript)
	{
		ExecutionScriptSummaryDTO oldScript = script;
		script = newScript;
		boolean oldScriptESet = (ALL_FLAGS & SCRIPT_ESETFLAG) != 0;
		ALL_FLAGS |= SCRIPT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__SCRIPT + EOFFSET_CORRECTION, oldScript, script, !oldScriptESet));
	}

	/**
	 * Clears the script to null and drops its set bit.
	 */
	public void unsetScript()
	{
		ExecutionScriptSummaryDTO oldScript = script;
		boolean oldScriptESet = (ALL_FLAGS & SCRIPT_ESETFLAG) != 0;
		script = null;
		ALL_FLAGS &= ~SCRIPT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__SCRIPT + EOFFSET_CORRECTION, oldScript, null, oldScriptESet));
	}

	public boolean isSetScript()
	{
		return (ALL_FLAGS & SCRIPT_ESETFLAG) != 0;
	}

	/**
	 * May return null both when unset and when explicitly set to null; isSetHostName distinguishes
	 * the two.
	 */
	public String getHostName()
	{
		return hostName;
	}

	/**
	 * Stores the string as given with no trimming or validation and marks it set.
	 */
	public void setHostName(String newHostName)
	{
		String oldHostName = hostName;
		hostName = newHostName;
		boolean oldHostNameESet = (ALL_FLAGS & HOST_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= HOST_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__HOST_NAME + EOFFSET_CORRECTION, oldHostName, hostName, !oldHostNameESet));
	}

	/**
	 * Restores the null default and drops the set bit.
	 */
	public void unsetHostName()
	{
		String oldHostName = hostName;
		boolean oldHostNameESet = (ALL_FLAGS & HOST_NAME_ESETFLAG) != 0;
		hostName = HOST_NAME_EDEFAULT;
		ALL_FLAGS &= ~HOST_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__HOST_NAME + EOFFSET_CORRECTION, oldHostName, HOST_NAME_EDEFAULT, oldHostNameESet));
	}

	public boolean isSetHostName()
	{
		return (ALL_FLAGS & HOST_NAME_ESETFLAG) != 0;
	}

	/**
	 * Returns 0 both when unset and when explicitly set to 0.
	 */
	public int getIndex()
	{
		return index;
	}

	/**
	 * No range check is made; any int, negative included, is stored and marked set.
	 */
	public void setIndex(int newIndex)
	{
		int oldIndex = index;
		index = newIndex;
		boolean oldIndexESet = (ALL_FLAGS & INDEX_ESETFLAG) != 0;
		ALL_FLAGS |= INDEX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__INDEX + EOFFSET_CORRECTION, oldIndex, index, !oldIndexESet));
	}

	/**
	 * Restores the default 0 and drops the set bit.
	 */
	public void unsetIndex()
	{
		int oldIndex = index;
		boolean oldIndexESet = (ALL_FLAGS & INDEX_ESETFLAG) != 0;
		index = INDEX_EDEFAULT;
		ALL_FLAGS &= ~INDEX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__INDEX + EOFFSET_CORRECTION, oldIndex, INDEX_EDEFAULT, oldIndexESet));
	}

	public boolean isSetIndex()
	{
		return (ALL_FLAGS & INDEX_ESETFLAG) != 0;
	}

	/**
	 * Same proxy resolution as getWorkitem, applied to the request reference.
	 */
	public AdapterRequestDTO getRequest()
	{
		if (request != null && ((EObject) request).eIsProxy())
		{
			InternalEObject oldRequest = (InternalEObject) request;
			request = (AdapterRequestDTO) eResolveProxy(oldRequest);
			if (request != oldRequest)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__REQUEST + EOFFSET_CORRECTION, oldRequest, request));
			}
		}
		return request;
	}

	/**
	 * Returns the request field without resolving a proxy.
	 */
	public AdapterRequestDTO basicGetRequest()
	{
		return request;
	}

	/**
	 * Stores the request as given, null included, and marks it set.
	 */
	public void setRequest(AdapterRequestDTO newRequest)
	{
		AdapterRequestDTO oldRequest = request;
		request = newRequest;
		boolean oldRequestESet = (ALL_FLAGS & REQUEST_ESETFLAG) != 0;
		ALL_FLAGS |= REQUEST_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__REQUEST + EOFFSET_CORRECTION, oldRequest, request, !oldRequestESet));
	}

	/**
	 * Clears the request to null and drops its set bit.
	 */
	public void unsetRequest()
	{
		AdapterRequestDTO oldRequest = request;
		boolean oldRequestESet = (ALL_FLAGS & REQUEST_ESETFLAG) != 0;
		request = null;
		ALL_FLAGS &= ~REQUEST_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__REQUEST + EOFFSET_CORRECTION, oldRequest, null, oldRequestESet));
	}

	public boolean isSetRequest()
	{
		return (ALL_FLAGS & REQUEST_ESETFLAG) != 0;
	}

	/**
	 * Creates the list on the first call, so merely reading the feature allocates it; the list is
	 * typed to ExecutionResultDTO, resolves proxies among its elements and keeps its own set
	 * state, which is why ALL_FLAGS has no bit for this feature.
	 */
	public List getResult()
	{
		if (result == null)
		{
			// The feature ID given to the list is shifted by EOFFSET_CORRECTION so the list's own
			// notifications carry the same ID numbering as the setters' notifications.
			result = new EObjectResolvingEList.Unsettable(ExecutionResultDTO.class, this, RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__RESULT + EOFFSET_CORRECTION);
		}
		return result;
	}

	/**
	 * Does nothing when the list was never created, which avoids allocating a list only to unset
	 * it.
	 */
	public void unsetResult()
	{
		if (result != null) ((InternalEList.Unsettable) result).unset();
	}

	/**
	 * Reports false for a list that was never created, without creating it.
	 */
	public boolean isSetResult()
	{
		return result != null && ((InternalEList.Unsettable) result).isSet();
	}

	/**
	 * Subtracts EOFFSET_CORRECTION so the switch can use the local constants; a caller passing the
	 * class's ID for Index lands on the INDEX case. Int attributes are boxed, reference features
	 * use the resolving getter or the basic one depending on resolve, and coreType is not
	 * consulted here.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__ADAPTER_ID:
				return new Integer(getAdapterId());
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__WORKITEM:
				if (resolve) return getWorkitem();
				return basicGetWorkitem();
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__SCRIPT:
				if (resolve) return getScript();
				return basicGetScript();
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__HOST_NAME:
				return getHostName();
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__INDEX:
				return new Integer(getIndex());
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__REQUEST:
				if (resolve) return getRequest();
				return basicGetRequest();
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__RESULT:
				return getResult();
		}
		// IDs this class does not declare are answered by the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values are cast to the feature's type, so a wrong type throws ClassCastException, and a null
	 * for either int feature throws NullPointerException when intValue is called.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__ADAPTER_ID:
				setAdapterId(((Integer) newValue).intValue());
				return;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__WORKITEM:
				setWorkitem((ExecutionWorkItemSummaryDTO) newValue);
				return;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__SCRIPT:
				setScript((ExecutionScriptSummaryDTO) newValue);
				return;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__HOST_NAME:
				setHostName((String) newValue);
				return;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__INDEX:
				setIndex(((Integer) newValue).intValue());
				return;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__REQUEST:
				setRequest((AdapterRequestDTO) newValue);
				return;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__RESULT:
				// Replacing the result list clears it and then adds the whole collection, so
				// listeners see separate changes, and a null collection fails in addAll after the
				// list has already been emptied.
				getResult().clear();
				getResult().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Routes to the typed unset methods, so each feature returns to its default and loses its set
	 * state, with the matching notification.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__ADAPTER_ID:
				unsetAdapterId();
				return;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__WORKITEM:
				unsetWorkitem();
				return;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__SCRIPT:
				unsetScript();
				return;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__HOST_NAME:
				unsetHostName();
				return;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__INDEX:
				unsetIndex();
				return;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__REQUEST:
				unsetRequest();
				return;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__RESULT:
				unsetResult();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Answers from the set bits and the list's own set state, not by comparing values with
	 * defaults, so a feature explicitly set to its default value still reports true.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__ADAPTER_ID:
				return isSetAdapterId();
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__WORKITEM:
				return isSetWorkitem();
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__SCRIPT:
				return isSetScript();
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__HOST_NAME:
				return isSetHostName();
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__INDEX:
				return isSetIndex();
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__REQUEST:
				return isSetRequest();
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__RESULT:
				return isSetResult();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID given for the TestExecutionSuiteElementDTO interface to this class's
	 * numbering; each case adds back the offset it subtracted, so a known ID comes back unchanged,
	 * e.g. the class's ID for Script maps to itself.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
	{
		if (baseClass == TestExecutionSuiteElementDTO.class)
		{
			switch (baseFeatureID - EOFFSET_CORRECTION)
			{
				case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__ADAPTER_ID: return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__ADAPTER_ID + EOFFSET_CORRECTION;
				case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__WORKITEM: return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__WORKITEM + EOFFSET_CORRECTION;
				case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__SCRIPT: return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__SCRIPT + EOFFSET_CORRECTION;
				case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__HOST_NAME: return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__HOST_NAME + EOFFSET_CORRECTION;
				case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__INDEX: return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__INDEX + EOFFSET_CORRECTION;
				case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__REQUEST: return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__REQUEST + EOFFSET_CORRECTION;
				case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__RESULT: return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_DTO__RESULT + EOFFSET_CORRECTION;
				// Any ID asked for this interface that matches none of the seven features maps to
				// -1.
				default: return -1;
			}
		}
		// IDs asked for any other base class are handled by the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Proxies print only the superclass text; otherwise only the three attributes are appended,
	 * never the references or the result list.
	 */
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		// This local StringBuffer shadows the result field inside this method.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (adapterId: ");
		// An unset attribute prints as <unset> rather than its default, e.g. after setAdapterId(5)
		// alone the suffix reads (adapterId: 5, hostName: <unset>, index: <unset>), while a host
		// name explicitly set to null prints as null.
		if ((ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0)
			result.append(adapterId);
		else
			result.append("<unset>");
		result.append(", hostName: ");
		if ((ALL_FLAGS & HOST_NAME_ESETFLAG) != 0)
			result.append(hostName);
		else
			result.append("<unset>");
		result.append(", index: ");
		if ((ALL_FLAGS & INDEX_ESETFLAG) != 0)
			result.append(index);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //TestExecutionSuiteElementDTOImpl
