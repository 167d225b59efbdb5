/*
 * Holds the data of one adapter request as an EMF model object. Its features are int, string,
 * boolean and enum attributes, three single references that may be proxies, and a list of property
 * references. Every feature is unsettable, so besides its value each one records whether it was
 * explicitly set. The set bits and both boolean values share the single int ALL_FLAGS; the other
 * values sit in their own fields. Typed setters and unsetters update value and flag together and
 * send SET or UNSET notifications when listeners need them, while eGet, eSet, eUnset and eIsSet
 * shift an incoming feature ID by EOFFSET_CORRECTION and dispatch to those typed accessors.
 */
package com.ibm.rqm.executionframework.common.web.rest.dto.impl;

import com.ibm.rqm.executionframework.common.model.AdapterCapability;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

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
 * An implementation of the model object '<em><b>Adapter Request DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getSelectedAdapterId <em>Selected Adapter Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getProgress <em>Progress</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getResponse <em>Response</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getPropertiesMap <em>Properties Map</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getRequestType <em>Request Type</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getCreator <em>Creator</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getModified <em>Modified</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#isTaken <em>Taken</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getResourceSharePrefix <em>Resource Share Prefix</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getResourceRelativePath <em>Resource Relative Path</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getResourceFullPath <em>Resource Full Path</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#isManagedByAdapter <em>Managed By Adapter</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getEwiItemId <em>Ewi Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getResultItemId <em>Result Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getTestSuiteItemId <em>Test Suite Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getScriptItemId <em>Script Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getResultGroupItemId <em>Result Group Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.AdapterRequestDTOImpl#getSuiteElementIndex <em>Suite Element Index</em>}</li>
 * </ul>
 * </p>
 */
public class AdapterRequestDTOImpl extends HelperImpl implements AdapterRequestDTO {
	/**
	 * A set of bit flags representing the values of boolean attributes and whether unsettable features have been set.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * The flag representing whether the Id attribute has been set.
	 */
	protected static final int ID_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getSelectedAdapterId() <em>Selected Adapter Id</em>}' attribute.
	 * @see #getSelectedAdapterId()
	 */
	protected static final int SELECTED_ADAPTER_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSelectedAdapterId() <em>Selected Adapter Id</em>}' attribute.
	 * @see #getSelectedAdapterId()
	 */
	protected int selectedAdapterId = SELECTED_ADAPTER_ID_EDEFAULT;

	/**
	 * The flag representing whether the SelectedAdapterId attribute has been set.
	 */
	protected static final int SELECTED_ADAPTER_ID_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getProgress() <em>Progress</em>}' attribute.
	 * @see #getProgress()
	 */
	protected static final int PROGRESS_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getProgress() <em>Progress</em>}' attribute.
	 * @see #getProgress()
	 */
	protected int progress = PROGRESS_EDEFAULT;
	/**
	 * The flag representing whether the Progress attribute has been set.
	 */
	protected static final int PROGRESS_ESETFLAG = 1 << 3;

	/**
	 * The cached value of the '{@link #getResponse() <em>Response</em>}' reference.
	 * @see #getResponse()
	 */
	protected AdapterResponseDTO response;

	/**
	 * The flag representing whether the Response reference has been set.
	 */
	protected static final int RESPONSE_ESETFLAG = 1 << 4;

	/**
	 * The cached value of the '{@link #getPropertiesMap() <em>Properties Map</em>}' reference list.
	 * @see #getPropertiesMap()
	 */
	protected EList propertiesMap;

	/**
	 * The default value of the '{@link #getRequestType() <em>Request Type</em>}' attribute.
	 * @see #getRequestType()
	 */
	protected static final AdapterCapability REQUEST_TYPE_EDEFAULT = AdapterCapability.EXECUTE_LITERAL;

	/**
	 * The cached value of the '{@link #getRequestType() <em>Request Type</em>}' attribute.
	 * @see #getRequestType()
	 */
	protected AdapterCapability requestType = REQUEST_TYPE_EDEFAULT;

	/**
	 * The flag representing whether the RequestType attribute has been set.
	 */
	protected static final int REQUEST_TYPE_ESETFLAG = 1 << 5;

	/**
	 * The cached value of the '{@link #getCreator() <em>Creator</em>}' reference.
	 * @see #getCreator()
	 */
	protected ContributorDTO creator;

	/**
	 * The flag representing whether the Creator reference has been set.
	 */
	protected static final int CREATOR_ESETFLAG = 1 << 6;

	/**
	 * The default value of the '{@link #getModified() <em>Modified</em>}' attribute.
	 * @see #getModified()
	 */
	protected static final String MODIFIED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getModified() <em>Modified</em>}' attribute.
	 * @see #getModified()
	 */
	protected String modified = MODIFIED_EDEFAULT;

	/**
	 * The flag representing whether the Modified attribute has been set.
	 */
	protected static final int MODIFIED_ESETFLAG = 1 << 7;

	/**
	 * The default value of the '{@link #isTaken() <em>Taken</em>}' attribute.
	 * @see #isTaken()
	 */
	protected static final boolean TAKEN_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isTaken() <em>Taken</em>}' attribute.
	 * @see #isTaken()
	 */
	protected static final int TAKEN_EFLAG = 1 << 8;

	/**
	 * The flag representing whether the Taken attribute has been set.
	 */
	protected static final int TAKEN_ESETFLAG = 1 << 9;

	/**
	 * The default value of the '{@link #getResourceSharePrefix() <em>Resource Share Prefix</em>}' attribute.
	 * @see #getResourceSharePrefix()
	 */
	protected static final String RESOURCE_SHARE_PREFIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceSharePrefix() <em>Resource Share Prefix</em>}' attribute.
	 * @see #getResourceSharePrefix()
	 */
	protected String resourceSharePrefix = RESOURCE_SHARE_PREFIX_EDEFAULT;

	/**
	 * The flag representing whether the ResourceSharePrefix attribute has been set.
	 */
	protected static final int RESOURCE_SHARE_PREFIX_ESETFLAG = 1 << 10;

	/**
	 * The default value of the '{@link #getResourceRelativePath() <em>Resource Relative Path</em>}' attribute.
	 * @see #getResourceRelativePath()
	 */
	protected static final String RESOURCE_RELATIVE_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceRelativePath() <em>Resource Relative Path</em>}' attribute.
	 * @see #getResourceRelativePath()
	 */
	protected String resourceRelativePath = RESOURCE_RELATIVE_PATH_EDEFAULT;

	/**
	 * The flag representing whether the ResourceRelativePath attribute has been set.
	 */
	protected static final int RESOURCE_RELATIVE_PATH_ESETFLAG = 1 << 11;

	/**
	 * The default value of the '{@link #getResourceFullPath() <em>Resource Full Path</em>}' attribute.
	 * @see #getResourceFullPath()
	 */
	protected static final String RESOURCE_FULL_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceFullPath() <em>Resource Full Path</em>}' attribute.
	 * @see #getResourceFullPath()
	 */
	protected String resourceFullPath = RESOURCE_FULL_PATH_EDEFAULT;

	/**
	 * The flag representing whether the ResourceFullPath attribute has been set.
	 */
	protected static final int RESOURCE_FULL_PATH_ESETFLAG = 1 << 12;

	/**
	 * The default value of the '{@link #isManagedByAdapter() <em>Managed By Adapter</em>}' attribute.
	 * @see #isManagedByAdapter()
	 */
	protected static final boolean MANAGED_BY_ADAPTER_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isManagedByAdapter() <em>Managed By Adapter</em>}' attribute.
	 * @see #isManagedByAdapter()
	 */
	protected static final int MANAGED_BY_ADAPTER_EFLAG = 1 << 13;

	/**
	 * The flag representing whether the ManagedByAdapter attribute has been set.
	 */
	protected static final int MANAGED_BY_ADAPTER_ESETFLAG = 1 << 14;

	/**
	 * The default value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * @see #getStateId()
	 */
	protected static final String STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * @see #getStateId()
	 */
	protected String stateId = STATE_ID_EDEFAULT;

	/**
	 * The flag representing whether the StateId attribute has been set.
	 */
	protected static final int STATE_ID_ESETFLAG = 1 << 15;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' reference.
	 * @see #getState()
	 */
	protected SimpleExtensionType state;

	/**
	 * The flag representing whether the State reference has been set.
	 */
	protected static final int STATE_ESETFLAG = 1 << 16;

	/**
	 * The default value of the '{@link #getEwiItemId() <em>Ewi Item Id</em>}' attribute.
	 * @see #getEwiItemId()
	 */
	protected static final String EWI_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiItemId() <em>Ewi Item Id</em>}' attribute.
	 * @see #getEwiItemId()
	 */
	protected String ewiItemId = EWI_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the EwiItemId attribute has been set.
	 */
	protected static final int EWI_ITEM_ID_ESETFLAG = 1 << 17;

	/**
	 * The default value of the '{@link #getResultItemId() <em>Result Item Id</em>}' attribute.
	 * @see #getResultItemId()
	 */
	protected static final String RESULT_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResultItemId() <em>Result Item Id</em>}' attribute.
	 * @see #getResultItemId()
	 */
	protected String resultItemId = RESULT_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the ResultItemId attribute has been set.
	 */
	protected static final int RESULT_ITEM_ID_ESETFLAG = 1 << 18;

	/**
	 * The default value of the '{@link #getTestSuiteItemId() <em>Test Suite Item Id</em>}' attribute.
	 * @see #getTestSuiteItemId()
	 */
	protected static final String TEST_SUITE_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTestSuiteItemId() <em>Test Suite Item Id</em>}' attribute.
	 * @see #getTestSuiteItemId()
	 */
	protected String testSuiteItemId = TEST_SUITE_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the TestSuiteItemId attribute has been set.
	 */
	protected static final int TEST_SUITE_ITEM_ID_ESETFLAG = 1 << 19;

	/**
	 * The default value of the '{@link #getScriptItemId() <em>Script Item Id</em>}' attribute.
	 * @see #getScriptItemId()
	 */
	protected static final String SCRIPT_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScriptItemId() <em>Script Item Id</em>}' attribute.
	 * @see #getScriptItemId()
	 */
	protected String scriptItemId = SCRIPT_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the ScriptItemId attribute has been set.
	 */
	protected static final int SCRIPT_ITEM_ID_ESETFLAG = 1 << 20;

	/**
	 * The default value of the '{@link #getResultGroupItemId() <em>Result Group Item Id</em>}' attribute.
	 * @see #getResultGroupItemId()
	 */
	protected static final String RESULT_GROUP_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResultGroupItemId() <em>Result Group Item Id</em>}' attribute.
	 * @see #getResultGroupItemId()
	 */
	protected String resultGroupItemId = RESULT_GROUP_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the ResultGroupItemId attribute has been set.
	 */
	protected static final int RESULT_GROUP_ITEM_ID_ESETFLAG = 1 << 21;

	/**
	 * The default value of the '{@link #getSuiteElementIndex() <em>Suite Element Index</em>}' attribute.
	 * @see #getSuiteElementIndex()
	 */
	protected static final int SUITE_ELEMENT_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSuiteElementIndex() <em>Suite Element Index</em>}' attribute.
	 * @see #getSuiteElementIndex()
	 */
	protected int suiteElementIndex = SUITE_ELEMENT_INDEX_EDEFAULT;

	/**
	 * The flag representing whether the SuiteElementIndex attribute has been set.
	 */
	protected static final int SUITE_ELEMENT_INDEX_ESETFLAG = 1 << 22;

	// Shifts the local feature numbers used below onto the package's feature IDs.
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.ADAPTER_REQUEST_DTO.getFeatureID(RestPackage.Literals.ADAPTER_REQUEST_DTO__ID) - RestPackage.ADAPTER_REQUEST_DTO__ID;

	/**
	 * Protected, so instances are created only by code in this package or by subclasses. Every
	 * value field starts at its default and ALL_FLAGS starts at 0, so no feature reads as set
	 * until one of the setters below runs.
	 */
	protected AdapterRequestDTOImpl() {
		// Runs the HelperImpl setup first; Java then applies this class's field initializers, so
		// the defaults above are in place before any setter can be called.
		super();
	}

	/**
	 * Supplies the EClass that EMF's reflective machinery reads for this object's metadata. The
	 * feature numbering of that EClass is what EOFFSET_CORRECTION is computed against, so this
	 * class and RestPackage must describe the same feature list.
	 */
	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.ADAPTER_REQUEST_DTO;
	}

	/**
	 * Returns the cached int even when the feature is unset, so a result of 0 cannot tell an
	 * explicit 0 from a value never assigned; isSetId answers that question.
	 */
	public int getId() {
		return id;
	}

	/**
	 * Stores the new value, then turns on ID_ESETFLAG, which is bit 1 with value 2, in ALL_FLAGS.
	 * No equality check is made, so setting the same value again still sends a SET notification to
	 * any listener.
	 */
	public void setId(int newId) {
		int oldId = id;
		id = newId;
		// Read before the flag is changed on the next line; if the two steps were swapped, the
		// notification would always claim the feature had already been set.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		// OR adds only this bit and keeps the other flag bits. For example, with Progress already
		// set ALL_FLAGS is 8, and after this line it is 8 | 2 = 10.
		ALL_FLAGS |= ID_ESETFLAG;
		// eNotificationRequired lets the object skip building a notification when nothing listens.
		// The last constructor argument is EMF's isSetChange flag: here it is true only when this
		// call moved the feature from unset to set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	/**
	 * Restores id to ID_EDEFAULT and clears the set bit. Calling it on a feature that is already
	 * unset is harmless and still sends an UNSET notification, but that notification reports no
	 * set-state change.
	 */
	public void unsetId() {
		int oldId = id;
		// The old set state is read before the bit is cleared further down, so the notification
		// can tell listeners whether anything actually changed.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		// AND with the complement clears exactly one bit. With ALL_FLAGS at 10 (Id and Progress
		// set), 10 & ~2 = 8, so Progress stays set while Id becomes unset.
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	/**
	 * Answers only whether a setter has run since creation or the last unset; it does not compare
	 * the value with the default.
	 */
	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the stored adapter number as is; no lookup of any adapter happens here.
	 */
	public int getSelectedAdapterId() {
		return selectedAdapterId;
	}

	/**
	 * Follows the setId pattern with SELECTED_ADAPTER_ID_ESETFLAG, bit 2 with value 4. No range
	 * check is applied, so zero or negative numbers are stored and reported as given.
	 */
	public void setSelectedAdapterId(int newSelectedAdapterId) {
		int oldSelectedAdapterId = selectedAdapterId;
		selectedAdapterId = newSelectedAdapterId;
		// Captured before the OR on the next line so the isSetChange argument reflects the state
		// before this call.
		boolean oldSelectedAdapterIdESet = (ALL_FLAGS & SELECTED_ADAPTER_ID_ESETFLAG) != 0;
		ALL_FLAGS |= SELECTED_ADAPTER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__SELECTED_ADAPTER_ID + EOFFSET_CORRECTION, oldSelectedAdapterId, selectedAdapterId, !oldSelectedAdapterIdESet));
	}

	/**
	 * Resets the adapter number to 0 and clears bit 2; afterwards getSelectedAdapterId returns 0
	 * and isSetSelectedAdapterId returns false.
	 */
	public void unsetSelectedAdapterId() {
		int oldSelectedAdapterId = selectedAdapterId;
		boolean oldSelectedAdapterIdESet = (ALL_FLAGS & SELECTED_ADAPTER_ID_ESETFLAG) != 0;
		selectedAdapterId = SELECTED_ADAPTER_ID_EDEFAULT;
		ALL_FLAGS &= ~SELECTED_ADAPTER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__SELECTED_ADAPTER_ID + EOFFSET_CORRECTION, oldSelectedAdapterId, SELECTED_ADAPTER_ID_EDEFAULT, oldSelectedAdapterIdESet));
	}

	/**
	 * True from the first setSelectedAdapterId call until unsetSelectedAdapterId or eUnset clears
	 * bit 2.
	 */
	public boolean isSetSelectedAdapterId() {
		return (ALL_FLAGS & SELECTED_ADAPTER_ID_ESETFLAG) != 0;
	}

	/**
	 * Nothing in this class bounds progress, so whatever int was last set, including values below
	 * 0 or above any percentage scale, is returned unchanged.
	 */
	public int getProgress() {
		return progress;
	}

	/**
	 * Same pattern as the other int setters, using PROGRESS_ESETFLAG, bit 3 with value 8. The
	 * notification carries both the previous and new progress values so listeners can compare
	 * them.
	 */
	public void setProgress(int newProgress) {
		int oldProgress = progress;
		progress = newProgress;
		boolean oldProgressESet = (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
		ALL_FLAGS |= PROGRESS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__PROGRESS + EOFFSET_CORRECTION, oldProgress, progress, !oldProgressESet));
	}

	/**
	 * Puts progress back to 0 and clears bit 3, so a later isSetProgress call distinguishes this
	 * state from an explicit setProgress(0).
	 */
	public void unsetProgress() {
		int oldProgress = progress;
		boolean oldProgressESet = (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
		progress = PROGRESS_EDEFAULT;
		ALL_FLAGS &= ~PROGRESS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__PROGRESS + EOFFSET_CORRECTION, oldProgress, PROGRESS_EDEFAULT, oldProgressESet));
	}

	/**
	 * Masks bit 3; for ALL_FLAGS equal to 10 the result is 10 & 8 = 8, which is nonzero, so
	 * Progress is reported as set.
	 */
	public boolean isSetProgress() {
		return (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
	}

	/**
	 * Resolves a proxy lazily. If the stored response is a proxy, eResolveProxy looks up the real
	 * object and the field is overwritten with the result, so later calls return the resolved
	 * object directly. A RESOLVE notification goes out only when resolution produced a different
	 * object; when the proxy cannot be resolved, the proxy itself stays stored and is returned.
	 */
	public AdapterResponseDTO getResponse() {
		// A null response skips resolution entirely. The cast to EObject means any stored response
		// has to be an EMF object for this check to run.
		if (response != null && ((EObject) response).eIsProxy()) {
			InternalEObject oldResponse = (InternalEObject) response;
			response = (AdapterResponseDTO) eResolveProxy(oldResponse);
			// Identity comparison: when the lookup hands back the same proxy instance, nothing
			// changed and no notification is needed.
			if (response != oldResponse) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.ADAPTER_REQUEST_DTO__RESPONSE + EOFFSET_CORRECTION, oldResponse, response));
			}
		}
		// Returns the possibly replaced field, so the caller sees the resolved object whenever
		// resolution succeeded.
		return response;
	}

	/**
	 * Returns the field exactly as stored, proxy or not, without triggering resolution; eGet uses
	 * this path when its resolve argument is false.
	 */
	public AdapterResponseDTO basicGetResponse() {
		return response;
	}

	/**
	 * Stores the reference as given; no inverse reference or containment bookkeeping is done, so
	 * the response is only pointed to, not owned. Passing null still turns on RESPONSE_ESETFLAG,
	 * bit 4 with value 16, unlike unsetResponse.
	 */
	public void setResponse(AdapterResponseDTO newResponse) {
		AdapterResponseDTO oldResponse = response;
		response = newResponse;
		boolean oldResponseESet = (ALL_FLAGS & RESPONSE_ESETFLAG) != 0;
		ALL_FLAGS |= RESPONSE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__RESPONSE + EOFFSET_CORRECTION, oldResponse, response, !oldResponseESet));
	}

	/**
	 * Drops the reference and clears bit 4; the UNSET notification carries the old response and
	 * null as the new value.
	 */
	public void unsetResponse() {
		AdapterResponseDTO oldResponse = response;
		boolean oldResponseESet = (ALL_FLAGS & RESPONSE_ESETFLAG) != 0;
		response = null;
		ALL_FLAGS &= ~RESPONSE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__RESPONSE + EOFFSET_CORRECTION, oldResponse, null, oldResponseESet));
	}

	/**
	 * Depends only on bit 4, so after setResponse(null) this returns true even though getResponse
	 * returns null.
	 */
	public boolean isSetResponse() {
		return (ALL_FLAGS & RESPONSE_ESETFLAG) != 0;
	}

	/**
	 * Creates the list on first access, so the field stays null until a caller asks for it. The
	 * list accepts ExecutionPropertyDTO elements, is owned by this object under the properties
	 * feature ID and resolves proxy elements when they are read. There is no setter; callers
	 * change the returned live list directly.
	 */
	public List getPropertiesMap() {
		if (propertiesMap == null) {
			// The corrected feature ID is passed so notifications raised by the list use the same
			// numbering as the setters in this class.
			propertiesMap = new EObjectResolvingEList.Unsettable(ExecutionPropertyDTO.class, this, RestPackage.ADAPTER_REQUEST_DTO__PROPERTIES_MAP + EOFFSET_CORRECTION);
		}
		return propertiesMap;
	}

	/**
	 * Does nothing when the list was never created, because a null list already reads as unset.
	 * Otherwise the list's own unset clears its elements and its set state; the ALL_FLAGS bits are
	 * not involved.
	 */
	public void unsetPropertiesMap() {
		if (propertiesMap != null) ((InternalEList.Unsettable) propertiesMap).unset();
	}

	/**
	 * Unlike the other features, this state is not kept in ALL_FLAGS; the list itself tracks
	 * whether it has been set, and a list never created counts as unset.
	 */
	public boolean isSetPropertiesMap() {
		return propertiesMap != null && ((InternalEList.Unsettable) propertiesMap).isSet();
	}

	/**
	 * Never returns null, because the field starts at EXECUTE_LITERAL and setRequestType maps a
	 * null argument to that same default.
	 */
	public AdapterCapability getRequestType() {
		return requestType;
	}

	/**
	 * setRequestType(null) stores EXECUTE_LITERAL yet still turns on REQUEST_TYPE_ESETFLAG, bit 5
	 * with value 32. Only unsetRequestType clears that bit, even though both leave the same value
	 * behind.
	 */
	public void setRequestType(AdapterCapability newRequestType) {
		AdapterCapability oldRequestType = requestType;
		// The notification further down reports this stored value, not the raw argument, so
		// listeners never receive null as the new request type.
		requestType = newRequestType == null ? REQUEST_TYPE_EDEFAULT : newRequestType;
		boolean oldRequestTypeESet = (ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= REQUEST_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__REQUEST_TYPE + EOFFSET_CORRECTION, oldRequestType, requestType, !oldRequestTypeESet));
	}

	/**
	 * Returns the request type to EXECUTE_LITERAL and clears bit 5; toString then prints "<unset>"
	 * for it instead of the enum value.
	 */
	public void unsetRequestType() {
		AdapterCapability oldRequestType = requestType;
		boolean oldRequestTypeESet = (ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0;
		requestType = REQUEST_TYPE_EDEFAULT;
		ALL_FLAGS &= ~REQUEST_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__REQUEST_TYPE + EOFFSET_CORRECTION, oldRequestType, REQUEST_TYPE_EDEFAULT, oldRequestTypeESet));
	}

	/**
	 * Distinguishes an explicit EXECUTE_LITERAL from the default, which getRequestType alone
	 * cannot do.
	 */
	public boolean isSetRequestType() {
		return (ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0;
	}

	/**
	 * Uses the same lazy proxy resolution as getResponse: a stored proxy is looked up, the field
	 * is replaced with the result, and a RESOLVE notification is sent only when a different object
	 * came back.
	 */
	public ContributorDTO getCreator() {
		if (creator != null && ((EObject) creator).eIsProxy()) {
			InternalEObject oldCreator = (InternalEObject) creator;
			creator = (ContributorDTO) eResolveProxy(oldCreator);
			if (creator != oldCreator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.ADAPTER_REQUEST_DTO__CREATOR + EOFFSET_CORRECTION, oldCreator, creator));
			}
		}
		return creator;
	}

	/**
	 * Raw access without resolution, used by eGet when resolve is false; it can return an
	 * unresolved proxy.
	 */
	public ContributorDTO basicGetCreator() {
		return creator;
	}

	/**
	 * Stores the contributor reference without any inverse update. CREATOR_ESETFLAG is bit 6 with
	 * value 64, and it is turned on even when the new creator is null.
	 */
	public void setCreator(ContributorDTO newCreator) {
		ContributorDTO oldCreator = creator;
		creator = newCreator;
		boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
		ALL_FLAGS |= CREATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__CREATOR + EOFFSET_CORRECTION, oldCreator, creator, !oldCreatorESet));
	}

	/**
	 * Clears the reference and bit 6 together, so getCreator returns null and isSetCreator returns
	 * false afterwards.
	 */
	public void unsetCreator() {
		ContributorDTO oldCreator = creator;
		boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
		creator = null;
		ALL_FLAGS &= ~CREATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__CREATOR + EOFFSET_CORRECTION, oldCreator, null, oldCreatorESet));
	}

	/**
	 * Reads bit 6 only; it does not check whether the stored creator is null or a proxy.
	 */
	public boolean isSetCreator() {
		return (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
	}

	/**
	 * Returns the string exactly as stored; this class applies no parsing or format check, and the
	 * default is null.
	 */
	public String getModified() {
		return modified;
	}

	/**
	 * Accepts any string, including null, and turns on MODIFIED_ESETFLAG, bit 7 with value 128.
	 */
	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__MODIFIED + EOFFSET_CORRECTION, oldModified, modified, !oldModifiedESet));
	}

	/**
	 * Restores null and clears bit 7; the UNSET notification carries null as the new value.
	 */
	public void unsetModified() {
		String oldModified = modified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		modified = MODIFIED_EDEFAULT;
		ALL_FLAGS &= ~MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__MODIFIED + EOFFSET_CORRECTION, oldModified, MODIFIED_EDEFAULT, oldModifiedESet));
	}

	/**
	 * After setModified(null) this returns true while getModified still returns null, which is how
	 * an explicit null is told apart from no value.
	 */
	public boolean isSetModified() {
		return (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
	}

	/**
	 * The boolean has no field of its own: its value is TAKEN_EFLAG, bit 8 with value 256, inside
	 * ALL_FLAGS, so it is read by masking that bit.
	 */
	public boolean isTaken() {
		return (ALL_FLAGS & TAKEN_EFLAG) != 0;
	}

	/**
	 * Updates two bits. Starting from ALL_FLAGS 0, setTaken(true) sets bit 8 to give 256 and then
	 * bit 9 to give 768; setTaken(false) on that state clears bit 8 and leaves 512, so the value
	 * is false but still counted as set.
	 */
	public void setTaken(boolean newTaken) {
		// Captured before the next line changes the value bit, so the notification reports the
		// true previous value.
		boolean oldTaken = (ALL_FLAGS & TAKEN_EFLAG) != 0;
		if (newTaken) ALL_FLAGS |= TAKEN_EFLAG;
		else ALL_FLAGS &= ~TAKEN_EFLAG;
		// Read after the value bit changes but before the set bit changes; the value bit and the
		// set bit are distinct, so this still reflects the state before the call.
		boolean oldTakenESet = (ALL_FLAGS & TAKEN_ESETFLAG) != 0;
		ALL_FLAGS |= TAKEN_ESETFLAG;
		// The new value sent is the argument itself, which always equals what the value bit now
		// holds.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__TAKEN + EOFFSET_CORRECTION, oldTaken, newTaken, !oldTakenESet));
	}

	/**
	 * Clears both the value bit and the set bit; from 768 ALL_FLAGS becomes 0, so isTaken returns
	 * false, matching TAKEN_EDEFAULT.
	 */
	public void unsetTaken() {
		boolean oldTaken = (ALL_FLAGS & TAKEN_EFLAG) != 0;
		boolean oldTakenESet = (ALL_FLAGS & TAKEN_ESETFLAG) != 0;
		ALL_FLAGS &= ~TAKEN_EFLAG;
		ALL_FLAGS &= ~TAKEN_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__TAKEN + EOFFSET_CORRECTION, oldTaken, TAKEN_EDEFAULT, oldTakenESet));
	}

	/**
	 * Reads TAKEN_ESETFLAG, bit 9 with value 512, separately from the value bit, so false-and-set
	 * and false-and-unset can be told apart.
	 */
	public boolean isSetTaken() {
		return (ALL_FLAGS & TAKEN_ESETFLAG) != 0;
	}

	/**
	 * Returns the stored prefix unchanged; none of the resource path fields is derived from the
	 * others in this class.
	 */
	public String getResourceSharePrefix() {
		return resourceSharePrefix;
	}

	/**
	 * Stores the prefix and turns on bit 10, value 1024. The prefix, relative path and full path
	 * are stored independently, so changing one never updates the others.
	 */
	public void setResourceSharePrefix(String newResourceSharePrefix) {
		String oldResourceSharePrefix = resourceSharePrefix;
		resourceSharePrefix = newResourceSharePrefix;
		boolean oldResourceSharePrefixESet = (ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0;
		ALL_FLAGS |= RESOURCE_SHARE_PREFIX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_SHARE_PREFIX + EOFFSET_CORRECTION, oldResourceSharePrefix, resourceSharePrefix, !oldResourceSharePrefixESet));
	}

	/**
	 * Restores null and clears bit 10, leaving the two path features untouched.
	 */
	public void unsetResourceSharePrefix() {
		String oldResourceSharePrefix = resourceSharePrefix;
		boolean oldResourceSharePrefixESet = (ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0;
		resourceSharePrefix = RESOURCE_SHARE_PREFIX_EDEFAULT;
		ALL_FLAGS &= ~RESOURCE_SHARE_PREFIX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_SHARE_PREFIX + EOFFSET_CORRECTION, oldResourceSharePrefix, RESOURCE_SHARE_PREFIX_EDEFAULT, oldResourceSharePrefixESet));
	}

	/**
	 * Bit 10 only; it reports nothing about whether the stored prefix is null or empty.
	 */
	public boolean isSetResourceSharePrefix() {
		return (ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0;
	}

	/**
	 * Returns the relative path as last stored; no joining with the prefix happens here.
	 */
	public String getResourceRelativePath() {
		return resourceRelativePath;
	}

	/**
	 * Stores the path and turns on RESOURCE_RELATIVE_PATH_ESETFLAG, bit 11 with value 2048.
	 */
	public void setResourceRelativePath(String newResourceRelativePath) {
		String oldResourceRelativePath = resourceRelativePath;
		resourceRelativePath = newResourceRelativePath;
		boolean oldResourceRelativePathESet = (ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0;
		ALL_FLAGS |= RESOURCE_RELATIVE_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_RELATIVE_PATH + EOFFSET_CORRECTION, oldResourceRelativePath, resourceRelativePath, !oldResourceRelativePathESet));
	}

	/**
	 * Resets to null and clears bit 11, with the usual UNSET notification.
	 */
	public void unsetResourceRelativePath() {
		String oldResourceRelativePath = resourceRelativePath;
		boolean oldResourceRelativePathESet = (ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0;
		resourceRelativePath = RESOURCE_RELATIVE_PATH_EDEFAULT;
		ALL_FLAGS &= ~RESOURCE_RELATIVE_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_RELATIVE_PATH + EOFFSET_CORRECTION, oldResourceRelativePath, RESOURCE_RELATIVE_PATH_EDEFAULT, oldResourceRelativePathESet));
	}

	/**
	 * True from setResourceRelativePath until an unset; an explicit null still counts as set.
	 */
	public boolean isSetResourceRelativePath() {
		return (ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0;
	}

	/**
	 * Returns the full path string as stored; nothing in this class computes it from the prefix
	 * and relative path.
	 */
	public String getResourceFullPath() {
		return resourceFullPath;
	}

	/**
	 * Stores the full path and turns on bit 12, value 4096; the other two path features keep their
	 * values.
	 */
	public void setResourceFullPath(String newResourceFullPath) {
		String oldResourceFullPath = resourceFullPath;
		resourceFullPath = newResourceFullPath;
		boolean oldResourceFullPathESet = (ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0;
		ALL_FLAGS |= RESOURCE_FULL_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_FULL_PATH + EOFFSET_CORRECTION, oldResourceFullPath, resourceFullPath, !oldResourceFullPathESet));
	}

	/**
	 * Restores null and clears bit 12, so toString prints "<unset>" for the full path.
	 */
	public void unsetResourceFullPath() {
		String oldResourceFullPath = resourceFullPath;
		boolean oldResourceFullPathESet = (ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0;
		resourceFullPath = RESOURCE_FULL_PATH_EDEFAULT;
		ALL_FLAGS &= ~RESOURCE_FULL_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_FULL_PATH + EOFFSET_CORRECTION, oldResourceFullPath, RESOURCE_FULL_PATH_EDEFAULT, oldResourceFullPathESet));
	}

	/**
	 * Masks bit 12 of ALL_FLAGS.
	 */
	public boolean isSetResourceFullPath() {
		return (ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0;
	}

	/**
	 * Like isTaken, the value lives in ALL_FLAGS as MANAGED_BY_ADAPTER_EFLAG, bit 13 with value
	 * 8192, rather than in a field.
	 */
	public boolean isManagedByAdapter() {
		return (ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0;
	}

	/**
	 * From ALL_FLAGS 0, setManagedByAdapter(true) gives 8192 for the value bit and then 8192 +
	 * 16384 = 24576 once the set bit, bit 14, is added.
	 */
	public void setManagedByAdapter(boolean newManagedByAdapter) {
		// Read before the value bit is rewritten so the notification's old value is the value
		// before this call.
		boolean oldManagedByAdapter = (ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0;
		if (newManagedByAdapter) ALL_FLAGS |= MANAGED_BY_ADAPTER_EFLAG;
		else ALL_FLAGS &= ~MANAGED_BY_ADAPTER_EFLAG;
		// Read before the OR below; the value bit changed just above is a different bit, so this
		// still reflects the earlier set state.
		boolean oldManagedByAdapterESet = (ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0;
		ALL_FLAGS |= MANAGED_BY_ADAPTER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__MANAGED_BY_ADAPTER + EOFFSET_CORRECTION, oldManagedByAdapter, newManagedByAdapter, !oldManagedByAdapterESet));
	}

	/**
	 * Clears bits 13 and 14; from 24576 ALL_FLAGS returns to 0, and isManagedByAdapter gives
	 * false, matching MANAGED_BY_ADAPTER_EDEFAULT.
	 */
	public void unsetManagedByAdapter() {
		boolean oldManagedByAdapter = (ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0;
		boolean oldManagedByAdapterESet = (ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0;
		ALL_FLAGS &= ~MANAGED_BY_ADAPTER_EFLAG;
		ALL_FLAGS &= ~MANAGED_BY_ADAPTER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__MANAGED_BY_ADAPTER + EOFFSET_CORRECTION, oldManagedByAdapter, MANAGED_BY_ADAPTER_EDEFAULT, oldManagedByAdapterESet));
	}

	/**
	 * Reads only bit 14, so an explicit false is reported as set.
	 */
	public boolean isSetManagedByAdapter() {
		return (ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0;
	}

	/**
	 * Returns the stored string; it is a separate feature from getState, and neither is updated
	 * when the other changes.
	 */
	public String getStateId() {
		return stateId;
	}

	/**
	 * Stores the string and turns on STATE_ID_ESETFLAG, bit 15 with value 32768; the state
	 * reference is left as it was.
	 */
	public void setStateId(String newStateId) {
		String oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
	}

	/**
	 * Restores null and clears bit 15 without touching the state reference.
	 */
	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	/**
	 * Masks bit 15 of ALL_FLAGS.
	 */
	public boolean isSetStateId() {
		return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
	}

	/**
	 * Resolves a proxy state reference lazily, replacing the field with the looked-up object and
	 * sending RESOLVE only when that object differs from the proxy.
	 */
	public SimpleExtensionType getState() {
		if (state != null && ((EObject) state).eIsProxy()) {
			InternalEObject oldState = (InternalEObject) state;
			state = (SimpleExtensionType) eResolveProxy(oldState);
			if (state != oldState) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.ADAPTER_REQUEST_DTO__STATE + EOFFSET_CORRECTION, oldState, state));
			}
		}
		return state;
	}

	/**
	 * Returns the stored reference without resolution, possibly an unresolved proxy; eGet uses it
	 * when resolve is false.
	 */
	public SimpleExtensionType basicGetState() {
		return state;
	}

	/**
	 * Stores the reference without inverse bookkeeping and turns on bit 16, value 65536, even for
	 * null.
	 */
	public void setState(SimpleExtensionType newState) {
		SimpleExtensionType oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__STATE + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
	}

	/**
	 * Drops the reference and clears bit 16; the state id string is not affected.
	 */
	public void unsetState() {
		SimpleExtensionType oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = null;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__STATE + EOFFSET_CORRECTION, oldState, null, oldStateESet));
	}

	/**
	 * Bit 16 only; the reference itself is not inspected.
	 */
	public boolean isSetState() {
		return (ALL_FLAGS & STATE_ESETFLAG) != 0;
	}

	/**
	 * Returns the identifier string as stored; no lookup of the identified item is done here.
	 */
	public String getEwiItemId() {
		return ewiItemId;
	}

	/**
	 * Stores the identifier and turns on bit 17, value 131072; empty or null strings are stored
	 * without checks.
	 */
	public void setEwiItemId(String newEwiItemId) {
		String oldEwiItemId = ewiItemId;
		ewiItemId = newEwiItemId;
		boolean oldEwiItemIdESet = (ALL_FLAGS & EWI_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EWI_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__EWI_ITEM_ID + EOFFSET_CORRECTION, oldEwiItemId, ewiItemId, !oldEwiItemIdESet));
	}

	/**
	 * Restores null and clears bit 17.
	 */
	public void unsetEwiItemId() {
		String oldEwiItemId = ewiItemId;
		boolean oldEwiItemIdESet = (ALL_FLAGS & EWI_ITEM_ID_ESETFLAG) != 0;
		ewiItemId = EWI_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~EWI_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__EWI_ITEM_ID + EOFFSET_CORRECTION, oldEwiItemId, EWI_ITEM_ID_EDEFAULT, oldEwiItemIdESet));
	}

	/**
	 * Masks bit 17 of ALL_FLAGS.
	 */
	public boolean isSetEwiItemId() {
		return (ALL_FLAGS & EWI_ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the result identifier string unchanged.
	 */
	public String getResultItemId() {
		return resultItemId;
	}

	/**
	 * Stores the identifier and turns on bit 18, value 262144, with a SET notification.
	 */
	public void setResultItemId(String newResultItemId) {
		String oldResultItemId = resultItemId;
		resultItemId = newResultItemId;
		boolean oldResultItemIdESet = (ALL_FLAGS & RESULT_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= RESULT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__RESULT_ITEM_ID + EOFFSET_CORRECTION, oldResultItemId, resultItemId, !oldResultItemIdESet));
	}

	/**
	 * Restores null and clears bit 18.
	 */
	public void unsetResultItemId() {
		String oldResultItemId = resultItemId;
		boolean oldResultItemIdESet = (ALL_FLAGS & RESULT_ITEM_ID_ESETFLAG) != 0;
		resultItemId = RESULT_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~RESULT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__RESULT_ITEM_ID + EOFFSET_CORRECTION, oldResultItemId, RESULT_ITEM_ID_EDEFAULT, oldResultItemIdESet));
	}

	/**
	 * Masks bit 18; an explicit null counts as set.
	 */
	public boolean isSetResultItemId() {
		return (ALL_FLAGS & RESULT_ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the test suite identifier string as stored.
	 */
	public String getTestSuiteItemId() {
		return testSuiteItemId;
	}

	/**
	 * Stores the identifier and turns on bit 19, value 524288; the suite element index is a
	 * separate feature and is not changed.
	 */
	public void setTestSuiteItemId(String newTestSuiteItemId) {
		String oldTestSuiteItemId = testSuiteItemId;
		testSuiteItemId = newTestSuiteItemId;
		boolean oldTestSuiteItemIdESet = (ALL_FLAGS & TEST_SUITE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_SUITE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__TEST_SUITE_ITEM_ID + EOFFSET_CORRECTION, oldTestSuiteItemId, testSuiteItemId, !oldTestSuiteItemIdESet));
	}

	/**
	 * Restores null and clears bit 19, leaving the suite element index as it was.
	 */
	public void unsetTestSuiteItemId() {
		String oldTestSuiteItemId = testSuiteItemId;
		boolean oldTestSuiteItemIdESet = (ALL_FLAGS & TEST_SUITE_ITEM_ID_ESETFLAG) != 0;
		testSuiteItemId = TEST_SUITE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~TEST_SUITE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__TEST_SUITE_ITEM_ID + EOFFSET_CORRECTION, oldTestSuiteItemId, TEST_SUITE_ITEM_ID_EDEFAULT, oldTestSuiteItemIdESet));
	}

	/**
	 * Masks bit 19 of ALL_FLAGS.
	 */
	public boolean isSetTestSuiteItemId() {
		return (ALL_FLAGS & TEST_SUITE_ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the script identifier string as stored.
	 */
	public String getScriptItemId() {
		return scriptItemId;
	}

	/**
	 * Stores the identifier and turns on bit 20, value 1048576.
	 */
	public void setScriptItemId(String newScriptItemId) {
		String oldScriptItemId = scriptItemId;
		scriptItemId = newScriptItemId;
		boolean oldScriptItemIdESet = (ALL_FLAGS & SCRIPT_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= SCRIPT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__SCRIPT_ITEM_ID + EOFFSET_CORRECTION, oldScriptItemId, scriptItemId, !oldScriptItemIdESet));
	}

	/**
	 * Restores null and clears bit 20.
	 */
	public void unsetScriptItemId() {
		String oldScriptItemId = scriptItemId;
		boolean oldScriptItemIdESet = (ALL_FLAGS & SCRIPT_ITEM_ID_ESETFLAG) != 0;
		scriptItemId = SCRIPT_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~SCRIPT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__SCRIPT_ITEM_ID + EOFFSET_CORRECTION, oldScriptItemId, SCRIPT_ITEM_ID_EDEFAULT, oldScriptItemIdESet));
	}

	/**
	 * Masks bit 20 of ALL_FLAGS.
	 */
	public boolean isSetScriptItemId() {
		return (ALL_FLAGS & SCRIPT_ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the result group identifier string as stored.
	 */
	public String getResultGroupItemId() {
		return resultGroupItemId;
	}

	/**
	 * Stores the identifier and turns on bit 21, value 2097152.
	 */
	public void setResultGroupItemId(String newResultGroupItemId) {
		String oldResultGroupItemId = resultGroupItemId;
		resultGroupItemId = newResultGroupItemId;
		boolean oldResultGroupItemIdESet = (ALL_FLAGS & RESULT_GROUP_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= RESULT_GROUP_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__RESULT_GROUP_ITEM_ID + EOFFSET_CORRECTION, oldResultGroupItemId, resultGroupItemId, !oldResultGroupItemIdESet));
	}

	/**
	 * Restores null and clears bit 21.
	 */
	public void unsetResultGroupItemId() {
		String oldResultGroupItemId = resultGroupItemId;
		boolean oldResultGroupItemIdESet = (ALL_FLAGS & RESULT_GROUP_ITEM_ID_ESETFLAG) != 0;
		resultGroupItemId = RESULT_GROUP_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~RESULT_GROUP_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__RESULT_GROUP_ITEM_ID + EOFFSET_CORRECTION, oldResultGroupItemId, RESULT_GROUP_ITEM_ID_EDEFAULT, oldResultGroupItemIdESet));
	}

	/**
	 * Masks bit 21 of ALL_FLAGS.
	 */
	public boolean isSetResultGroupItemId() {
		return (ALL_FLAGS & RESULT_GROUP_ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the stored index; no bounds against any suite size are checked in this class, and 0
	 * is both the default and a possible explicit value.
	 */
	public int getSuiteElementIndex() {
		return suiteElementIndex;
	}

	/**
	 * Stores the index and turns on SUITE_ELEMENT_INDEX_ESETFLAG, bit 22 with value 4194304, the
	 * highest flag bit used here.
	 */
	public void setSuiteElementIndex(int newSuiteElementIndex) {
		int oldSuiteElementIndex = suiteElementIndex;
		suiteElementIndex = newSuiteElementIndex;
		boolean oldSuiteElementIndexESet = (ALL_FLAGS & SUITE_ELEMENT_INDEX_ESETFLAG) != 0;
		ALL_FLAGS |= SUITE_ELEMENT_INDEX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ADAPTER_REQUEST_DTO__SUITE_ELEMENT_INDEX + EOFFSET_CORRECTION, oldSuiteElementIndex, suiteElementIndex, !oldSuiteElementIndexESet));
	}

	/**
	 * Resets the index to 0 and clears bit 22, so an unset index and an explicit 0 differ only in
	 * isSetSuiteElementIndex.
	 */
	public void unsetSuiteElementIndex() {
		int oldSuiteElementIndex = suiteElementIndex;
		boolean oldSuiteElementIndexESet = (ALL_FLAGS & SUITE_ELEMENT_INDEX_ESETFLAG) != 0;
		suiteElementIndex = SUITE_ELEMENT_INDEX_EDEFAULT;
		ALL_FLAGS &= ~SUITE_ELEMENT_INDEX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ADAPTER_REQUEST_DTO__SUITE_ELEMENT_INDEX + EOFFSET_CORRECTION, oldSuiteElementIndex, SUITE_ELEMENT_INDEX_EDEFAULT, oldSuiteElementIndexESet));
	}

	/**
	 * Masks bit 22 of ALL_FLAGS.
	 */
	public boolean isSetSuiteElementIndex() {
		return (ALL_FLAGS & SUITE_ELEMENT_INDEX_ESETFLAG) != 0;
	}

	/**
	 * Reflective read by feature number. Subtracting EOFFSET_CORRECTION turns the EClass's number
	 * back into the RestPackage constant used in the cases: if the EClass numbered the Id feature
	 * 5 while ADAPTER_REQUEST_DTO__ID were 3, the correction would be 2 and eGet(5, ...) would
	 * land in the Id case. Each case returns, so nothing falls through, and unmatched numbers go
	 * to HelperImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.ADAPTER_REQUEST_DTO__ID:
			// The int attributes are boxed because the reflective API returns Object; callers get
			// an Integer with the current value whether or not the feature is set.
			return new Integer(getId());
		case RestPackage.ADAPTER_REQUEST_DTO__SELECTED_ADAPTER_ID:
			return new Integer(getSelectedAdapterId());
		case RestPackage.ADAPTER_REQUEST_DTO__PROGRESS:
			return new Integer(getProgress());
		case RestPackage.ADAPTER_REQUEST_DTO__RESPONSE:
			// With resolve true a stored proxy is resolved and may replace the field; with resolve
			// false the raw stored reference is returned.
			if (resolve) return getResponse();
			return basicGetResponse();
		case RestPackage.ADAPTER_REQUEST_DTO__PROPERTIES_MAP:
			// Returns the live list, creating it if it did not exist yet, so even a read through
			// this path leaves a non-null list behind.
			return getPropertiesMap();
		case RestPackage.ADAPTER_REQUEST_DTO__REQUEST_TYPE:
			return getRequestType();
		case RestPackage.ADAPTER_REQUEST_DTO__CREATOR:
			if (resolve) return getCreator();
			return basicGetCreator();
		case RestPackage.ADAPTER_REQUEST_DTO__MODIFIED:
			return getModified();
		case RestPackage.ADAPTER_REQUEST_DTO__TAKEN:
			// The value bit is converted to one of the shared Boolean constants, so no new Boolean
			// objects are created.
			return isTaken() ? Boolean.TRUE : Boolean.FALSE;
		case RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_SHARE_PREFIX:
			return getResourceSharePrefix();
		case RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_RELATIVE_PATH:
			return getResourceRelativePath();
		case RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_FULL_PATH:
			return getResourceFullPath();
		case RestPackage.ADAPTER_REQUEST_DTO__MANAGED_BY_ADAPTER:
			return isManagedByAdapter() ? Boolean.TRUE : Boolean.FALSE;
		case RestPackage.ADAPTER_REQUEST_DTO__STATE_ID:
			return getStateId();
		case RestPackage.ADAPTER_REQUEST_DTO__STATE:
			if (resolve) return getState();
			return basicGetState();
		case RestPackage.ADAPTER_REQUEST_DTO__EWI_ITEM_ID:
			return getEwiItemId();
		case RestPackage.ADAPTER_REQUEST_DTO__RESULT_ITEM_ID:
			return getResultItemId();
		case RestPackage.ADAPTER_REQUEST_DTO__TEST_SUITE_ITEM_ID:
			return getTestSuiteItemId();
		case RestPackage.ADAPTER_REQUEST_DTO__SCRIPT_ITEM_ID:
			return getScriptItemId();
		case RestPackage.ADAPTER_REQUEST_DTO__RESULT_GROUP_ITEM_ID:
			return getResultGroupItemId();
		case RestPackage.ADAPTER_REQUEST_DTO__SUITE_ELEMENT_INDEX:
			return new Integer(getSuiteElementIndex());
		}
		// Feature numbers not handled above are passed on to HelperImpl unchanged, still carrying
		// the offset.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. newValue must have the feature's boxed type: a wrong type raises
	 * ClassCastException, and null for an int or boolean feature raises NullPointerException on
	 * unboxing. Every case calls the typed setter, so flags and notifications behave exactly as
	 * with a direct call.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.ADAPTER_REQUEST_DTO__ID:
			setId(((Integer) newValue).intValue());
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__SELECTED_ADAPTER_ID:
			setSelectedAdapterId(((Integer) newValue).intValue());
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__PROGRESS:
			setProgress(((Integer) newValue).intValue());
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__RESPONSE:
			setResponse((AdapterResponseDTO) newValue);
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__PROPERTIES_MAP:
			// The list object is kept and its contents are replaced: it is cleared, then every
			// element of the given collection is added, so listeners see the removal followed by
			// the addition.
			getPropertiesMap().clear();
			// newValue must be a Collection; its elements end up in the same order in the live
			// list.
			getPropertiesMap().addAll((Collection) newValue);
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__REQUEST_TYPE:
			// A null value here reaches setRequestType and is stored as EXECUTE_LITERAL, with the
			// feature marked set.
			setRequestType((AdapterCapability) newValue);
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__CREATOR:
			setCreator((ContributorDTO) newValue);
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__MODIFIED:
			setModified((String) newValue);
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__TAKEN:
			setTaken(((Boolean) newValue).booleanValue());
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_SHARE_PREFIX:
			setResourceSharePrefix((String) newValue);
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_RELATIVE_PATH:
			setResourceRelativePath((String) newValue);
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_FULL_PATH:
			setResourceFullPath((String) newValue);
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__MANAGED_BY_ADAPTER:
			setManagedByAdapter(((Boolean) newValue).booleanValue());
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__STATE_ID:
			setStateId((String) newValue);
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__STATE:
			setState((SimpleExtensionType) newValue);
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__EWI_ITEM_ID:
			setEwiItemId((String) newValue);
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__RESULT_ITEM_ID:
			setResultItemId((String) newValue);
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__TEST_SUITE_ITEM_ID:
			setTestSuiteItemId((String) newValue);
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__SCRIPT_ITEM_ID:
			setScriptItemId((String) newValue);
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__RESULT_GROUP_ITEM_ID:
			setResultGroupItemId((String) newValue);
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__SUITE_ELEMENT_INDEX:
			setSuiteElementIndex(((Integer) newValue).intValue());
			return;
		}
		// Unknown feature numbers go to HelperImpl with the offset still included.
		super.eSet(featureID, newValue);
	}

	/**
	 * Reflective unset: each case calls the typed unsetter, which restores the default value and
	 * clears the set state; for the properties list the list's own unset clears elements and set
	 * state.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.ADAPTER_REQUEST_DTO__ID:
			unsetId();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__SELECTED_ADAPTER_ID:
			unsetSelectedAdapterId();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__PROGRESS:
			unsetProgress();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__RESPONSE:
			unsetResponse();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__PROPERTIES_MAP:
			unsetPropertiesMap();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__REQUEST_TYPE:
			unsetRequestType();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__CREATOR:
			unsetCreator();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__MODIFIED:
			unsetModified();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__TAKEN:
			unsetTaken();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_SHARE_PREFIX:
			unsetResourceSharePrefix();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_RELATIVE_PATH:
			unsetResourceRelativePath();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_FULL_PATH:
			unsetResourceFullPath();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__MANAGED_BY_ADAPTER:
			unsetManagedByAdapter();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__STATE_ID:
			unsetStateId();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__STATE:
			unsetState();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__EWI_ITEM_ID:
			unsetEwiItemId();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__RESULT_ITEM_ID:
			unsetResultItemId();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__TEST_SUITE_ITEM_ID:
			unsetTestSuiteItemId();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__SCRIPT_ITEM_ID:
			unsetScriptItemId();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__RESULT_GROUP_ITEM_ID:
			unsetResultGroupItemId();
			return;
		case RestPackage.ADAPTER_REQUEST_DTO__SUITE_ELEMENT_INDEX:
			unsetSuiteElementIndex();
			return;
		}
		// Any feature number not matched above is handed to HelperImpl.
		super.eUnset(featureID);
	}

	/**
	 * Reports the explicit set state, not whether the value differs from its default: after
	 * setId(0), eIsSet for Id returns true even though the value equals ID_EDEFAULT.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.ADAPTER_REQUEST_DTO__ID:
			return isSetId();
		case RestPackage.ADAPTER_REQUEST_DTO__SELECTED_ADAPTER_ID:
			return isSetSelectedAdapterId();
		case RestPackage.ADAPTER_REQUEST_DTO__PROGRESS:
			return isSetProgress();
		case RestPackage.ADAPTER_REQUEST_DTO__RESPONSE:
			return isSetResponse();
		case RestPackage.ADAPTER_REQUEST_DTO__PROPERTIES_MAP:
			// The properties list answers from its own set state, and a list never created reports
			// false.
			return isSetPropertiesMap();
		case RestPackage.ADAPTER_REQUEST_DTO__REQUEST_TYPE:
			return isSetRequestType();
		case RestPackage.ADAPTER_REQUEST_DTO__CREATOR:
			return isSetCreator();
		case RestPackage.ADAPTER_REQUEST_DTO__MODIFIED:
			return isSetModified();
		case RestPackage.ADAPTER_REQUEST_DTO__TAKEN:
			return isSetTaken();
		case RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_SHARE_PREFIX:
			return isSetResourceSharePrefix();
		case RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_RELATIVE_PATH:
			return isSetResourceRelativePath();
		case RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_FULL_PATH:
			return isSetResourceFullPath();
		case RestPackage.ADAPTER_REQUEST_DTO__MANAGED_BY_ADAPTER:
			return isSetManagedByAdapter();
		case RestPackage.ADAPTER_REQUEST_DTO__STATE_ID:
			return isSetStateId();
		case RestPackage.ADAPTER_REQUEST_DTO__STATE:
			return isSetState();
		case RestPackage.ADAPTER_REQUEST_DTO__EWI_ITEM_ID:
			return isSetEwiItemId();
		case RestPackage.ADAPTER_REQUEST_DTO__RESULT_ITEM_ID:
			return isSetResultItemId();
		case RestPackage.ADAPTER_REQUEST_DTO__TEST_SUITE_ITEM_ID:
			return isSetTestSuiteItemId();
		case RestPackage.ADAPTER_REQUEST_DTO__SCRIPT_ITEM_ID:
			return isSetScriptItemId();
		case RestPackage.ADAPTER_REQUEST_DTO__RESULT_GROUP_ITEM_ID:
			return isSetResultGroupItemId();
		case RestPackage.ADAPTER_REQUEST_DTO__SUITE_ELEMENT_INDEX:
			return isSetSuiteElementIndex();
		}
		// Feature numbers not matched here are answered by HelperImpl.
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature number as seen through the AdapterRequestDTO interface to this class's
	 * number. Both sides use the same corrected numbering, so each known feature maps to itself:
	 * with a correction of 2, base number 5 enters case 3 and 3 + 2 = 5 comes back.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == AdapterRequestDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RestPackage.ADAPTER_REQUEST_DTO__ID: return RestPackage.ADAPTER_REQUEST_DTO__ID + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__SELECTED_ADAPTER_ID: return RestPackage.ADAPTER_REQUEST_DTO__SELECTED_ADAPTER_ID + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__PROGRESS: return RestPackage.ADAPTER_REQUEST_DTO__PROGRESS + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__RESPONSE: return RestPackage.ADAPTER_REQUEST_DTO__RESPONSE + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__PROPERTIES_MAP: return RestPackage.ADAPTER_REQUEST_DTO__PROPERTIES_MAP + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__REQUEST_TYPE: return RestPackage.ADAPTER_REQUEST_DTO__REQUEST_TYPE + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__CREATOR: return RestPackage.ADAPTER_REQUEST_DTO__CREATOR + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__MODIFIED: return RestPackage.ADAPTER_REQUEST_DTO__MODIFIED + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__TAKEN: return RestPackage.ADAPTER_REQUEST_DTO__TAKEN + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_SHARE_PREFIX: return RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_SHARE_PREFIX + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_RELATIVE_PATH: return RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_RELATIVE_PATH + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_FULL_PATH: return RestPackage.ADAPTER_REQUEST_DTO__RESOURCE_FULL_PATH + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__MANAGED_BY_ADAPTER: return RestPackage.ADAPTER_REQUEST_DTO__MANAGED_BY_ADAPTER + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__STATE_ID: return RestPackage.ADAPTER_REQUEST_DTO__STATE_ID + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__STATE: return RestPackage.ADAPTER_REQUEST_DTO__STATE + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__EWI_ITEM_ID: return RestPackage.ADAPTER_REQUEST_DTO__EWI_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__RESULT_ITEM_ID: return RestPackage.ADAPTER_REQUEST_DTO__RESULT_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__TEST_SUITE_ITEM_ID: return RestPackage.ADAPTER_REQUEST_DTO__TEST_SUITE_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__SCRIPT_ITEM_ID: return RestPackage.ADAPTER_REQUEST_DTO__SCRIPT_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__RESULT_GROUP_ITEM_ID: return RestPackage.ADAPTER_REQUEST_DTO__RESULT_GROUP_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.ADAPTER_REQUEST_DTO__SUITE_ELEMENT_INDEX: return RestPackage.ADAPTER_REQUEST_DTO__SUITE_ELEMENT_INDEX + EOFFSET_CORRECTION;
				// -1 tells the caller that this number is not a feature of the interface.
				default: return -1;
			}
		}
		// For any base class other than AdapterRequestDTO, the mapping is left to the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Lists the attribute features only; response, creator, state and the properties list are not
	 * printed. Each attribute shows its value when its set bit is on and "<unset>" otherwise.
	 */
	@Override
	public String toString() {
		// A proxy is printed in the superclass form alone, without the attribute list.
		if (eIsProxy()) return super.toString();

		// The attribute list is appended after the superclass text inside one pair of parentheses.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		// With only setId(7) called, the output so far reads "(id: 7" and every later attribute
		// prints "<unset>", since only bit 1 is on.
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", selectedAdapterId: ");
		if ((ALL_FLAGS & SELECTED_ADAPTER_ID_ESETFLAG) != 0) result.append(selectedAdapterId); else result.append("<unset>");
		result.append(", progress: ");
		if ((ALL_FLAGS & PROGRESS_ESETFLAG) != 0) result.append(progress); else result.append("<unset>");
		result.append(", requestType: ");
		// An explicit setRequestType(null) prints EXECUTE_LITERAL here, because the null was
		// replaced before storage.
		if ((ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0) result.append(requestType); else result.append("<unset>");
		result.append(", modified: ");
		// A modified string set explicitly to null prints as "null", which differs from the
		// "<unset>" shown before any set.
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0) result.append(modified); else result.append("<unset>");
		result.append(", taken: ");
		// The boolean is printed from its value bit only when the set bit is on: with ALL_FLAGS
		// holding 512 but not 256, this prints "taken: false", while 0 prints "taken: <unset>".
		if ((ALL_FLAGS & TAKEN_ESETFLAG) != 0) result.append((ALL_FLAGS & TAKEN_EFLAG) != 0); else result.append("<unset>");
		result.append(", resourceSharePrefix: ");
		if ((ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0) result.append(resourceSharePrefix); else result.append("<unset>");
		result.append(", resourceRelativePath: ");
		if ((ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0) result.append(resourceRelativePath); else result.append("<unset>");
		result.append(", resourceFullPath: ");
		if ((ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0) result.append(resourceFullPath); else result.append("<unset>");
		result.append(", managedByAdapter: ");
		// Same two-bit check as for taken, using bits 14 for the set state and 13 for the value.
		if ((ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0) result.append((ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0); else result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
		result.append(", ewiItemId: ");
		if ((ALL_FLAGS & EWI_ITEM_ID_ESETFLAG) != 0) result.append(ewiItemId); else result.append("<unset>");
		result.append(", resultItemId: ");
		if ((ALL_FLAGS & RESULT_ITEM_ID_ESETFLAG) != 0) result.append(resultItemId); else result.append("<unset>");
		result.append(", testSuiteItemId: ");
		if ((ALL_FLAGS & TEST_SUITE_ITEM_ID_ESETFLAG) != 0) result.append(testSuiteItemId); else result.append("<unset>");
		result.append(", scriptItemId: ");
		if ((ALL_FLAGS & SCRIPT_ITEM_ID_ESETFLAG) != 0) result.append(scriptItemId); else result.append("<unset>");
		result.append(", resultGroupItemId: ");
		if ((ALL_FLAGS & RESULT_GROUP_ITEM_ID_ESETFLAG) != 0) result.append(resultGroupItemId); else result.append("<unset>");
		result.append(", suiteElementIndex: ");
		// Index 0 prints as 0 when set explicitly and "<unset>" otherwise, although
		// getSuiteElementIndex returns 0 in both cases.
		if ((ALL_FLAGS & SUITE_ELEMENT_INDEX_ESETFLAG) != 0) result.append(suiteElementIndex); else result.append("<unset>");
		// Closes the parenthesis opened after the superclass text.
		result.append(')');
		return result.toString();
	}

} //AdapterRequestDTOImpl
