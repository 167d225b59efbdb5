/*
 * Stores one execution element result as an EMF model object. It holds two long times, a result
 * reference, three reference lists, a list of UUID values, an int and seven strings. Each scalar
 * feature keeps its value in a field and one bit in ALL_FLAGS that records whether it has been
 * set. Each list feature instead keeps its set state inside its own lazily created Unsettable
 * list. Typed setters, unsetters and isSet checks change these fields and notify any attached
 * listeners. The reflective eGet, eSet, eUnset and eIsSet methods subtract EOFFSET_CORRECTION from
 * the incoming feature ID, dispatch to the typed methods, and pass IDs they do not match to
 * HelperImpl.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Execution Element Result DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionElementResultDTOImpl#getStartTime <em>Start Time</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionElementResultDTOImpl#getEndTime <em>End Time</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionElementResultDTOImpl#getResult <em>Result</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionElementResultDTOImpl#getAttachments <em>Attachments</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionElementResultDTOImpl#getProperties <em>Properties</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionElementResultDTOImpl#getResultStateId <em>Result State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionElementResultDTOImpl#getExpectedResult <em>Expected Result</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionElementResultDTOImpl#getActualResult <em>Actual Result</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionElementResultDTOImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionElementResultDTOImpl#getCompare <em>Compare</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionElementResultDTOImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionElementResultDTOImpl#getKeywordStepType <em>Keyword Step Type</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionElementResultDTOImpl#getStepType <em>Step Type</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionElementResultDTOImpl#getStepAttachments <em>Step Attachments</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionElementResultDTOImpl#getInlineImages <em>Inline Images</em>}</li>
 * </ul>
 */
public class ExecutionElementResultDTOImpl extends HelperImpl implements ExecutionElementResultDTO {
	/**
	 * The flags representing which features have been set.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getStartTime() <em>Start Time</em>}' attribute.
	 * @see #getStartTime()
	 */
	protected static final long START_TIME_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getStartTime() <em>Start Time</em>}' attribute.
	 * @see #getStartTime()
	 */
	protected long startTime = ExecutionElementResultDTOImpl.START_TIME_EDEFAULT;

	/**
	 * The flag representing whether the Start Time attribute has been set.
	 */
	protected static final int START_TIME_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getEndTime() <em>End Time</em>}' attribute.
	 * @see #getEndTime()
	 */
	protected static final long END_TIME_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getEndTime() <em>End Time</em>}' attribute.
	 * @see #getEndTime()
	 */
	protected long endTime = ExecutionElementResultDTOImpl.END_TIME_EDEFAULT;

	/**
	 * The flag representing whether the End Time attribute has been set.
	 */
	protected static final int END_TIME_ESETFLAG = 1 << 2;

	/**
	 * The cached value of the '{@link #getResult() <em>Result</em>}' reference.
	 * @see #getResult()
	 */
	protected SimpleExtensionType result;

	/**
	 * The flag representing whether the Result reference has been set.
	 */
	protected static final int RESULT_ESETFLAG = 1 << 3;

	/**
	 * The cached value of the '{@link #getAttachments() <em>Attachments</em>}' reference list.
	 * @see #getAttachments()
	 */
	protected EList attachments;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' reference list.
	 * @see #getProperties()
	 */
	protected EList properties;

	/**
	 * The default value of the '{@link #getResultStateId() <em>Result State Id</em>}' attribute.
	 * @see #getResultStateId()
	 */
	protected static final String RESULT_STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResultStateId() <em>Result State Id</em>}' attribute.
	 * @see #getResultStateId()
	 */
	protected String resultStateId = ExecutionElementResultDTOImpl.RESULT_STATE_ID_EDEFAULT;

	/**
	 * The flag representing whether the Result State Id attribute has been set.
	 */
	protected static final int RESULT_STATE_ID_ESETFLAG = 1 << 4;

	/**
	 * The default value of the '{@link #getExpectedResult() <em>Expected Result</em>}' attribute.
	 * @see #getExpectedResult()
	 */
	protected static final String EXPECTED_RESULT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpectedResult() <em>Expected Result</em>}' attribute.
	 * @see #getExpectedResult()
	 */
	protected String expectedResult = ExecutionElementResultDTOImpl.EXPECTED_RESULT_EDEFAULT;

	/**
	 * The flag representing whether the Expected Result attribute has been set.
	 */
	protected static final int EXPECTED_RESULT_ESETFLAG = 1 << 5;

	/**
	 * The default value of the '{@link #getActualResult() <em>Actual Result</em>}' attribute.
	 * @see #getActualResult()
	 */
	protected static final String ACTUAL_RESULT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActualResult() <em>Actual Result</em>}' attribute.
	 * @see #getActualResult()
	 */
	protected String actualResult = ExecutionElementResultDTOImpl.ACTUAL_RESULT_EDEFAULT;

	/**
	 * The flag representing whether the Actual Result attribute has been set.
	 */
	protected static final int ACTUAL_RESULT_ESETFLAG = 1 << 6;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = ExecutionElementResultDTOImpl.DESCRIPTION_EDEFAULT;

	/**
	 * The flag representing whether the Description attribute has been set.
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 7;

	/**
	 * The default value of the '{@link #getCompare() <em>Compare</em>}' attribute.
	 * @see #getCompare()
	 */
	protected static final String COMPARE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCompare() <em>Compare</em>}' attribute.
	 * @see #getCompare()
	 */
	protected String compare = ExecutionElementResultDTOImpl.COMPARE_EDEFAULT;

	/**
	 * The flag representing whether the Compare attribute has been set.
	 */
	protected static final int COMPARE_ESETFLAG = 1 << 8;

	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * @see #getComment()
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * @see #getComment()
	 */
	protected String comment = ExecutionElementResultDTOImpl.COMMENT_EDEFAULT;

	/**
	 * The flag representing whether the Comment attribute has been set.
	 */
	protected static final int COMMENT_ESETFLAG = 1 << 9;

	/**
	 * The default value of the '{@link #getKeywordStepType() <em>Keyword Step Type</em>}' attribute.
	 * @see #getKeywordStepType()
	 */
	protected static final int KEYWORD_STEP_TYPE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getKeywordStepType() <em>Keyword Step Type</em>}' attribute.
	 * @see #getKeywordStepType()
	 */
	protected int keywordStepType = ExecutionElementResultDTOImpl.KEYWORD_STEP_TYPE_EDEFAULT;

	/**
	 * The flag representing whether the Keyword Step Type attribute has been set.
	 */
	protected static final int KEYWORD_STEP_TYPE_ESETFLAG = 1 << 10;

	/**
	 * The default value of the '{@link #getStepType() <em>Step Type</em>}' attribute.
	 * @see #getStepType()
	 */
	protected static final String STEP_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStepType() <em>Step Type</em>}' attribute.
	 * @see #getStepType()
	 */
	protected String stepType = ExecutionElementResultDTOImpl.STEP_TYPE_EDEFAULT;

	/**
	 * The flag representing whether the Step Type attribute has been set.
	 */
	protected static final int STEP_TYPE_ESETFLAG = 1 << 11;

	/**
	 * The cached value of the '{@link #getStepAttachments() <em>Step Attachments</em>}' reference list.
	 * @see #getStepAttachments()
	 */
	protected EList stepAttachments;

	/**
	 * The cached value of the '{@link #getInlineImages() <em>Inline Images</em>}' attribute list.
	 * @see #getInlineImages()
	 */
	protected EList inlineImages;

	/**
	 * Shift between the package feature IDs and the local numbering (1 = Start Time) used below.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_ELEMENT_RESULT_DTO.getFeatureID(RestPackage.Literals.EXECUTION_ELEMENT_RESULT_DTO__START_TIME) - RestPackage.EXECUTION_ELEMENT_RESULT_DTO__START_TIME;

	/**
	 * Protected, so only subclasses or code in this package can call it. It sets no feature, so
	 * every scalar starts at its default with its ALL_FLAGS bit clear, and every list field starts
	 * null until its getter first runs.
	 */
	protected ExecutionElementResultDTOImpl() {
		super();
	}

	/**
	 * Supplies the EClass whose feature numbering EOFFSET_CORRECTION is measured against; every
	 * feature ID passed to listeners and to the reflective methods is in that numbering.
	 */
	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.EXECUTION_ELEMENT_RESULT_DTO;
	}

	/**
	 * Returns the raw field. It is 0 before any set, after unsetStartTime and after an explicit
	 * setStartTime(0), so only isSetStartTime tells these cases apart.
	 */
	public long getStartTime() {
		return startTime;
	}

	/**
	 * Stores the new value and marks Start Time set. A SET notification goes out even when the
	 * value does not change. Its last argument is true only when the feature was unset before, so
	 * listeners can see the set state change separately from the value change.
	 */
	public void setStartTime(long newStartTime) {
		long oldStartTime = startTime;
		startTime = newStartTime;
		// The old flag must be read before the next line ORs in the bit; read afterwards it would
		// always be true, and the notification could never report that the feature went from unset
		// to set.
		boolean oldStartTimeESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.START_TIME_ESETFLAG) != 0;
		ALL_FLAGS |= ExecutionElementResultDTOImpl.START_TIME_ESETFLAG;
		// When no adapter is listening, no notification object is built at all, so the setter then
		// costs only the field and flag writes.
		if (eNotificationRequired()) {
			// The feature ID given to listeners is the package constant plus EOFFSET_CORRECTION,
			// which is the same class-relative ID that eGet and eSet receive.
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__START_TIME, oldStartTime, startTime, !oldStartTimeESet));
		}
	}

	/**
	 * Restores the default 0 and clears the bit. The UNSET notification carries the old flag, so
	 * it reports a set-state change only if the feature had been set. A second call still
	 * notifies, but with that flag false.
	 */
	public void unsetStartTime() {
		long oldStartTime = startTime;
		boolean oldStartTimeESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.START_TIME_ESETFLAG) != 0;
		startTime = ExecutionElementResultDTOImpl.START_TIME_EDEFAULT;
		// ANDing with the complement clears only this bit. For example, with Start Time and End
		// Time both set ALL_FLAGS is 6 (binary 110); clearing START_TIME_ESETFLAG (2) leaves 4, so
		// End Time stays set.
		ALL_FLAGS &= ~ExecutionElementResultDTOImpl.START_TIME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__START_TIME, oldStartTime, ExecutionElementResultDTOImpl.START_TIME_EDEFAULT, oldStartTimeESet));
		}
	}

	/**
	 * Checks only the bit, not the value: after setStartTime(0) this returns true even though the
	 * value equals the default.
	 */
	public boolean isSetStartTime() {
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.START_TIME_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Independent of startTime; the two time fields are stored separately with no ordering kept
	 * between them.
	 */
	public long getEndTime() {
		return endTime;
	}

	/**
	 * Same steps as setStartTime but on END_TIME_ESETFLAG, whose bit value is 4. Reading the old
	 * flag before setting the bit again decides whether the notification reports a set-state
	 * change.
	 */
	public void setEndTime(long newEndTime) {
		long oldEndTime = endTime;
		endTime = newEndTime;
		boolean oldEndTimeESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.END_TIME_ESETFLAG) != 0;
		ALL_FLAGS |= ExecutionElementResultDTOImpl.END_TIME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__END_TIME, oldEndTime, endTime, !oldEndTimeESet));
		}
	}

	/**
	 * Resets endTime to 0 and clears only its own bit, leaving Start Time and the other features
	 * as they were.
	 */
	public void unsetEndTime() {
		long oldEndTime = endTime;
		boolean oldEndTimeESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.END_TIME_ESETFLAG) != 0;
		endTime = ExecutionElementResultDTOImpl.END_TIME_EDEFAULT;
		ALL_FLAGS &= ~ExecutionElementResultDTOImpl.END_TIME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__END_TIME, oldEndTime, ExecutionElementResultDTOImpl.END_TIME_EDEFAULT, oldEndTimeESet));
		}
	}

	/**
	 * Like isSetStartTime, this reads only END_TIME_ESETFLAG, so an explicit setEndTime(0) counts
	 * as set.
	 */
	public boolean isSetEndTime() {
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.END_TIME_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Resolves a proxy on access. If the stored object is a proxy, eResolveProxy looks up the real
	 * object and the field is overwritten with it, so later calls return the resolved object
	 * without looking it up again. Resolving does not touch RESULT_ESETFLAG.
	 */
	public SimpleExtensionType getResult() {
		if (result != null && ((EObject)result).eIsProxy()) {
			InternalEObject oldResult = (InternalEObject)result;
			result = (SimpleExtensionType)eResolveProxy(oldResult);
			// When resolution fails, eResolveProxy hands back the same proxy, so the field stays
			// identical to oldResult and no RESOLVE notification is sent.
			if (result != oldResult) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT, oldResult, result));
			}
		}
		return result;
	}

	/**
	 * Returns the field exactly as stored, possibly still an unresolved proxy; eGet uses this when
	 * its resolve argument is false.
	 */
	public SimpleExtensionType basicGetResult() {
		return result;
	}

	/**
	 * Accepts null. setResult(null) still sets RESULT_ESETFLAG, so isSetResult becomes true while
	 * getResult returns null; unsetResult is the only way to clear the flag.
	 */
	public void setResult(SimpleExtensionType newResult) {
		SimpleExtensionType oldResult = result;
		result = newResult;
		boolean oldResultESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.RESULT_ESETFLAG) != 0;
		ALL_FLAGS |= ExecutionElementResultDTOImpl.RESULT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT, oldResult, result, !oldResultESet));
		}
	}

	/**
	 * A reference has no default constant, so the field goes straight back to null and the UNSET
	 * notification reports null as the new value.
	 */
	public void unsetResult() {
		SimpleExtensionType oldResult = result;
		boolean oldResultESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.RESULT_ESETFLAG) != 0;
		result = null;
		ALL_FLAGS &= ~ExecutionElementResultDTOImpl.RESULT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT, oldResult, null, oldResultESet));
		}
	}

	/**
	 * Reads only RESULT_ESETFLAG; whether the stored reference is null or a proxy plays no part.
	 */
	public boolean isSetResult() {
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.RESULT_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Creates the list on the first call, with the offset-corrected feature ID so its own
	 * notifications name the right feature. The list is declared with UIItemDTO as its element
	 * class and resolves proxies when elements are read. Being Unsettable, it tracks its own set
	 * state, so Attachments has no ALL_FLAGS bit.
	 */
	public List getAttachments() {
		if (attachments == null) {
			attachments = new EObjectResolvingEList.Unsettable(UIItemDTO.class, this, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__ATTACHMENTS);
		}
		return attachments;
	}

	/**
	 * A list that was never created already counts as unset, so nothing happens and no list is
	 * allocated. Otherwise the list empties itself and clears its set state.
	 */
	public void unsetAttachments() {
		if (attachments != null) {
			((InternalEList.Unsettable)attachments).unset();
		}
	}

	/**
	 * A never-created list reports false. Once it exists, the answer comes from the list, which
	 * becomes set when its content is changed; calling getAttachments alone does not make it set.
	 */
	public boolean isSetAttachments() {
		if (attachments != null) {
			return ((InternalEList.Unsettable)attachments).isSet();
		}
		return false;
	}

	/**
	 * Same lazy creation as getAttachments, but with ExecutionPropertyDTO as the element class.
	 * There is no setter; callers change the returned live list directly.
	 */
	public List getProperties() {
		if (properties == null) {
			properties = new EObjectResolvingEList.Unsettable(ExecutionPropertyDTO.class, this, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__PROPERTIES);
		}
		return properties;
	}

	/**
	 * Leaves a null field null; an existing list is emptied and marked unset by the list itself.
	 */
	public void unsetProperties() {
		if (properties != null) {
			((InternalEList.Unsettable)properties).unset();
		}
	}

	/**
	 * False until the list exists and its content has been changed at least once.
	 */
	public boolean isSetProperties() {
		if (properties != null) {
			return ((InternalEList.Unsettable)properties).isSet();
		}
		return false;
	}

	/**
	 * Null both by default and after unset; isSetResultStateId distinguishes the two.
	 */
	public String getResultStateId() {
		return resultStateId;
	}

	/**
	 * Stores any string, including null. A null stored here keeps the bit set, so it reads as set,
	 * while the null left by unsetResultStateId reads as unset.
	 */
	public void setResultStateId(String newResultStateId) {
		String oldResultStateId = resultStateId;
		resultStateId = newResultStateId;
		boolean oldResultStateIdESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.RESULT_STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ExecutionElementResultDTOImpl.RESULT_STATE_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT_STATE_ID, oldResultStateId, resultStateId, !oldResultStateIdESet));
		}
	}

	/**
	 * Restores the null default and clears the bit; a notification is sent even if the value was
	 * already null.
	 */
	public void unsetResultStateId() {
		String oldResultStateId = resultStateId;
		boolean oldResultStateIdESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.RESULT_STATE_ID_ESETFLAG) != 0;
		resultStateId = ExecutionElementResultDTOImpl.RESULT_STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~ExecutionElementResultDTOImpl.RESULT_STATE_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT_STATE_ID, oldResultStateId, ExecutionElementResultDTOImpl.RESULT_STATE_ID_EDEFAULT, oldResultStateIdESet));
		}
	}

	/**
	 * Flag-based, like every scalar isSet method here.
	 */
	public boolean isSetResultStateId() {
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.RESULT_STATE_ID_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the stored string or null; nothing is trimmed or checked.
	 */
	public String getExpectedResult() {
		return expectedResult;
	}

	/**
	 * Same pattern as setResultStateId, on bit value 32. Setting the same string twice sends two
	 * SET notifications; only the first reports a set-state change.
	 */
	public void setExpectedResult(String newExpectedResult) {
		String oldExpectedResult = expectedResult;
		expectedResult = newExpectedResult;
		boolean oldExpectedResultESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.EXPECTED_RESULT_ESETFLAG) != 0;
		ALL_FLAGS |= ExecutionElementResultDTOImpl.EXPECTED_RESULT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__EXPECTED_RESULT, oldExpectedResult, expectedResult, !oldExpectedResultESet));
		}
	}

	/**
	 * Returns Expected Result to null and clears its bit, independent of Actual Result.
	 */
	public void unsetExpectedResult() {
		String oldExpectedResult = expectedResult;
		boolean oldExpectedResultESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.EXPECTED_RESULT_ESETFLAG) != 0;
		expectedResult = ExecutionElementResultDTOImpl.EXPECTED_RESULT_EDEFAULT;
		ALL_FLAGS &= ~ExecutionElementResultDTOImpl.EXPECTED_RESULT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__EXPECTED_RESULT, oldExpectedResult, ExecutionElementResultDTOImpl.EXPECTED_RESULT_EDEFAULT, oldExpectedResultESet));
		}
	}

	/**
	 * True from the first setExpectedResult until the next unsetExpectedResult, whatever value was
	 * given.
	 */
	public boolean isSetExpectedResult() {
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.EXPECTED_RESULT_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getActualResult() {
		return actualResult;
	}

	/**
	 * Actual Result uses bit value 64. It is stored separately from Expected Result, and nothing
	 * here compares the two strings.
	 */
	public void setActualResult(String newActualResult) {
		String oldActualResult = actualResult;
		actualResult = newActualResult;
		boolean oldActualResultESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.ACTUAL_RESULT_ESETFLAG) != 0;
		ALL_FLAGS |= ExecutionElementResultDTOImpl.ACTUAL_RESULT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__ACTUAL_RESULT, oldActualResult, actualResult, !oldActualResultESet));
		}
	}

	/**
	 * Resets to null and clears the bit, with the same old-flag handling as the other unset
	 * methods.
	 */
	public void unsetActualResult() {
		String oldActualResult = actualResult;
		boolean oldActualResultESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.ACTUAL_RESULT_ESETFLAG) != 0;
		actualResult = ExecutionElementResultDTOImpl.ACTUAL_RESULT_EDEFAULT;
		ALL_FLAGS &= ~ExecutionElementResultDTOImpl.ACTUAL_RESULT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__ACTUAL_RESULT, oldActualResult, ExecutionElementResultDTOImpl.ACTUAL_RESULT_EDEFAULT, oldActualResultESet));
		}
	}

	/**
	 * Reads ACTUAL_RESULT_ESETFLAG only.
	 */
	public boolean isSetActualResult() {
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.ACTUAL_RESULT_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Stores the description string as given, null included, and marks it set with bit value 128.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= ExecutionElementResultDTOImpl.DESCRIPTION_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__DESCRIPTION, oldDescription, description, !oldDescriptionESet));
		}
	}

	/**
	 * Clears the description and its bit; the UNSET notification reports a set-state change only
	 * if it had been set.
	 */
	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.DESCRIPTION_ESETFLAG) != 0;
		description = ExecutionElementResultDTOImpl.DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~ExecutionElementResultDTOImpl.DESCRIPTION_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__DESCRIPTION, oldDescription, ExecutionElementResultDTOImpl.DESCRIPTION_EDEFAULT, oldDescriptionESet));
		}
	}

	/**
	 * Reads only DESCRIPTION_ESETFLAG.
	 */
	public boolean isSetDescription() {
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.DESCRIPTION_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getCompare() {
		return compare;
	}

	/**
	 * Compare is an ordinary string attribute using bit value 256; its content is stored without
	 * any parsing or checking.
	 */
	public void setCompare(String newCompare) {
		String oldCompare = compare;
		compare = newCompare;
		boolean oldCompareESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.COMPARE_ESETFLAG) != 0;
		ALL_FLAGS |= ExecutionElementResultDTOImpl.COMPARE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMPARE, oldCompare, compare, !oldCompareESet));
		}
	}

	/**
	 * Resets Compare to null and clears bit 256.
	 */
	public void unsetCompare() {
		String oldCompare = compare;
		boolean oldCompareESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.COMPARE_ESETFLAG) != 0;
		compare = ExecutionElementResultDTOImpl.COMPARE_EDEFAULT;
		ALL_FLAGS &= ~ExecutionElementResultDTOImpl.COMPARE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMPARE, oldCompare, ExecutionElementResultDTOImpl.COMPARE_EDEFAULT, oldCompareESet));
		}
	}

	/**
	 * True only after a setCompare with no later unsetCompare.
	 */
	public boolean isSetCompare() {
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.COMPARE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getComment() {
		return comment;
	}

	/**
	 * Uses bit value 512. Its parameter and field share names with nothing else here, so the
	 * toString local called result does not affect it.
	 */
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		boolean oldCommentESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.COMMENT_ESETFLAG) != 0;
		ALL_FLAGS |= ExecutionElementResultDTOImpl.COMMENT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMMENT, oldComment, comment, !oldCommentESet));
		}
	}

	/**
	 * Resets the comment to null and clears its bit.
	 */
	public void unsetComment() {
		String oldComment = comment;
		boolean oldCommentESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.COMMENT_ESETFLAG) != 0;
		comment = ExecutionElementResultDTOImpl.COMMENT_EDEFAULT;
		ALL_FLAGS &= ~ExecutionElementResultDTOImpl.COMMENT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMMENT, oldComment, ExecutionElementResultDTOImpl.COMMENT_EDEFAULT, oldCommentESet));
		}
	}

	/**
	 * Reads COMMENT_ESETFLAG only.
	 */
	public boolean isSetComment() {
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.COMMENT_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public int getKeywordStepType() {
		return keywordStepType;
	}

	/**
	 * Takes any int value, with no range check. Because the default is 0, setKeywordStepType(0)
	 * leaves the value unchanged but still marks the feature set and notifies.
	 */
	public void setKeywordStepType(int newKeywordStepType) {
		int oldKeywordStepType = keywordStepType;
		keywordStepType = newKeywordStepType;
		boolean oldKeywordStepTypeESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.KEYWORD_STEP_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= ExecutionElementResultDTOImpl.KEYWORD_STEP_TYPE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__KEYWORD_STEP_TYPE, oldKeywordStepType, keywordStepType, !oldKeywordStepTypeESet));
		}
	}

	/**
	 * Puts the int back to 0 and clears bit value 1024.
	 */
	public void unsetKeywordStepType() {
		int oldKeywordStepType = keywordStepType;
		boolean oldKeywordStepTypeESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.KEYWORD_STEP_TYPE_ESETFLAG) != 0;
		keywordStepType = ExecutionElementResultDTOImpl.KEYWORD_STEP_TYPE_EDEFAULT;
		ALL_FLAGS &= ~ExecutionElementResultDTOImpl.KEYWORD_STEP_TYPE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__KEYWORD_STEP_TYPE, oldKeywordStepType, ExecutionElementResultDTOImpl.KEYWORD_STEP_TYPE_EDEFAULT, oldKeywordStepTypeESet));
		}
	}

	/**
	 * Distinguishes an explicit 0 from the untouched default by the flag alone.
	 */
	public boolean isSetKeywordStepType() {
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.KEYWORD_STEP_TYPE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getStepType() {
		return stepType;
	}

	/**
	 * The string Step Type is stored separately from the int Keyword Step Type, uses bit value
	 * 2048, and is not tied to that int in any way here.
	 */
	public void setStepType(String newStepType) {
		String oldStepType = stepType;
		stepType = newStepType;
		boolean oldStepTypeESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.STEP_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= ExecutionElementResultDTOImpl.STEP_TYPE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__STEP_TYPE, oldStepType, stepType, !oldStepTypeESet));
		}
	}

	/**
	 * Resets to null and clears the highest flag bit used here.
	 */
	public void unsetStepType() {
		String oldStepType = stepType;
		boolean oldStepTypeESet = (ALL_FLAGS & ExecutionElementResultDTOImpl.STEP_TYPE_ESETFLAG) != 0;
		stepType = ExecutionElementResultDTOImpl.STEP_TYPE_EDEFAULT;
		ALL_FLAGS &= ~ExecutionElementResultDTOImpl.STEP_TYPE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__STEP_TYPE, oldStepType, ExecutionElementResultDTOImpl.STEP_TYPE_EDEFAULT, oldStepTypeESet));
		}
	}

	/**
	 * Reads STEP_TYPE_ESETFLAG only.
	 */
	public boolean isSetStepType() {
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.STEP_TYPE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Has the same element class as Attachments but is a separate list under its own feature ID,
	 * so the two never share contents or set state.
	 */
	public List getStepAttachments() {
		if (stepAttachments == null) {
			stepAttachments = new EObjectResolvingEList.Unsettable(UIItemDTO.class, this, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__STEP_ATTACHMENTS);
		}
		return stepAttachments;
	}

	/**
	 * Leaves a missing list missing; otherwise the list empties itself and becomes unset.
	 */
	public void unsetStepAttachments() {
		if (stepAttachments != null) {
			((InternalEList.Unsettable)stepAttachments).unset();
		}
	}

	/**
	 * False for a never-created list, otherwise the list's own set state.
	 */
	public boolean isSetStepAttachments() {
		if (stepAttachments != null) {
			return ((InternalEList.Unsettable)stepAttachments).isSet();
		}
		return false;
	}

	/**
	 * A data-type list of UUID values rather than object references. Because it is a unique list,
	 * adding a UUID that is already present leaves the list unchanged.
	 */
	public List getInlineImages() {
		if (inlineImages == null) {
			inlineImages = new EDataTypeUniqueEList.Unsettable(UUID.class, this, ExecutionElementResultDTOImpl.EOFFSET_CORRECTION + RestPackage.EXECUTION_ELEMENT_RESULT_DTO__INLINE_IMAGES);
		}
		return inlineImages;
	}

	/**
	 * Leaves a never-created list null; an existing one is emptied and marked unset.
	 */
	public void unsetInlineImages() {
		if (inlineImages != null) {
			((InternalEList.Unsettable)inlineImages).unset();
		}
	}

	/**
	 * Reports the set state kept inside the UUID list, or false when no list has been created yet.
	 */
	public boolean isSetInlineImages() {
		if (inlineImages != null) {
			return ((InternalEList.Unsettable)inlineImages).isSet();
		}
		return false;
	}

	/**
	 * Subtracts EOFFSET_CORRECTION to turn the incoming class-relative ID back into the package
	 * constant that the cases use. For example, if the class numbers Start Time 3 while its
	 * constant is 0, the offset is 3 and an incoming 3 reaches the Start Time case. The coreType
	 * argument is used only when the call falls through to the parent.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - ExecutionElementResultDTOImpl.EOFFSET_CORRECTION) {
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__START_TIME:
				// Primitives are boxed on every call, so callers get a new Long each time rather
				// than a handle on the field.
				return new Long(getStartTime());
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__END_TIME:
				return new Long(getEndTime());
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT:
				// With resolve false the stored reference comes back unresolved, possibly as a
				// proxy, and no RESOLVE notification is sent.
				if (resolve) return getResult();
				return basicGetResult();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__ATTACHMENTS:
				// Returns the live list and creates it if needed, so even a reflective read
				// allocates an empty list (one that is still unset).
				return getAttachments();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__PROPERTIES:
				return getProperties();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT_STATE_ID:
				return getResultStateId();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__EXPECTED_RESULT:
				return getExpectedResult();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__ACTUAL_RESULT:
				return getActualResult();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__DESCRIPTION:
				return getDescription();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMPARE:
				return getCompare();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMMENT:
				return getComment();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__KEYWORD_STEP_TYPE:
				// The int is boxed into a new Integer; eSet expects the same boxed type back for
				// this feature.
				return new Integer(getKeywordStepType());
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__STEP_TYPE:
				return getStepType();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__STEP_ATTACHMENTS:
				return getStepAttachments();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__INLINE_IMAGES:
				return getInlineImages();
		}
		// Any ID that matches none of these features, such as an inherited one, is handled by
		// HelperImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Dispatches on the same offset-corrected IDs as eGet. Scalars and the reference go through
	 * their typed setters, so flags and notifications behave as in direct calls.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - ExecutionElementResultDTOImpl.EOFFSET_CORRECTION) {
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__START_TIME:
				// The cast unboxes the value. A null value throws NullPointerException and an
				// Integer throws ClassCastException, in both cases before any field or flag
				// changes.
				setStartTime((Long)newValue);
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__END_TIME:
				setEndTime((Long)newValue);
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT:
				setResult((SimpleExtensionType)newValue);
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__ATTACHMENTS:
				// A list is replaced by clearing it and then adding all new elements, so listeners
				// see the removal before the additions. A null collection makes addAll throw after
				// the list has already been emptied.
				getAttachments().clear();
				getAttachments().addAll((Collection)newValue);
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__PROPERTIES:
				getProperties().clear();
				getProperties().addAll((Collection)newValue);
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT_STATE_ID:
				setResultStateId((String)newValue);
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__EXPECTED_RESULT:
				setExpectedResult((String)newValue);
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__ACTUAL_RESULT:
				setActualResult((String)newValue);
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMPARE:
				setCompare((String)newValue);
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMMENT:
				setComment((String)newValue);
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__KEYWORD_STEP_TYPE:
				// Requires an Integer; null throws NullPointerException through intValue before
				// the setter runs.
				setKeywordStepType(((Integer)newValue).intValue());
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__STEP_TYPE:
				setStepType((String)newValue);
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__STEP_ATTACHMENTS:
				getStepAttachments().clear();
				getStepAttachments().addAll((Collection)newValue);
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__INLINE_IMAGES:
				// Because the UUID list is unique, a value that appears several times in the new
				// collection ends up in the list once.
				getInlineImages().clear();
				getInlineImages().addAll((Collection)newValue);
				return;
		}
		// IDs this class does not own are passed to HelperImpl unchanged.
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case calls the matching unset method. A list that was never created stays null, and its
	 * feature still reads as unset.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID - ExecutionElementResultDTOImpl.EOFFSET_CORRECTION) {
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__START_TIME:
				unsetStartTime();
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__END_TIME:
				unsetEndTime();
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT:
				unsetResult();
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__ATTACHMENTS:
				unsetAttachments();
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__PROPERTIES:
				unsetProperties();
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT_STATE_ID:
				unsetResultStateId();
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__EXPECTED_RESULT:
				unsetExpectedResult();
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__ACTUAL_RESULT:
				unsetActualResult();
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__DESCRIPTION:
				unsetDescription();
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMPARE:
				unsetCompare();
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMMENT:
				unsetComment();
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__KEYWORD_STEP_TYPE:
				unsetKeywordStepType();
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__STEP_TYPE:
				unsetStepType();
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__STEP_ATTACHMENTS:
				unsetStepAttachments();
				return;
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__INLINE_IMAGES:
				unsetInlineImages();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the recorded set state rather than comparing values with defaults, so a feature
	 * explicitly set to its default counts as set, and an emptied list still counts as set until
	 * it is unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - ExecutionElementResultDTOImpl.EOFFSET_CORRECTION) {
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__START_TIME:
				return isSetStartTime();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__END_TIME:
				return isSetEndTime();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT:
				return isSetResult();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__ATTACHMENTS:
				return isSetAttachments();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__PROPERTIES:
				return isSetProperties();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT_STATE_ID:
				return isSetResultStateId();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__EXPECTED_RESULT:
				return isSetExpectedResult();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__ACTUAL_RESULT:
				return isSetActualResult();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__DESCRIPTION:
				return isSetDescription();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMPARE:
				return isSetCompare();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMMENT:
				return isSetComment();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__KEYWORD_STEP_TYPE:
				return isSetKeywordStepType();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__STEP_TYPE:
				return isSetStepType();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__STEP_ATTACHMENTS:
				return isSetStepAttachments();
			case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__INLINE_IMAGES:
				return isSetInlineImages();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For the ExecutionElementResultDTO interface, maps a feature ID to this class's ID. Each
	 * match subtracts the offset and then adds it back, so a known ID is returned unchanged; for
	 * example, with offset 3 and Start Time constant 0, an input of 3 gives 0 + 3 = 3. Other base
	 * classes are handled by the parent.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ExecutionElementResultDTO.class) {
			switch (baseFeatureID - ExecutionElementResultDTOImpl.EOFFSET_CORRECTION) {
				case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__START_TIME: return RestPackage.EXECUTION_ELEMENT_RESULT_DTO__START_TIME + ExecutionElementResultDTOImpl.EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__END_TIME: return RestPackage.EXECUTION_ELEMENT_RESULT_DTO__END_TIME + ExecutionElementResultDTOImpl.EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT: return RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT + ExecutionElementResultDTOImpl.EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__ATTACHMENTS: return RestPackage.EXECUTION_ELEMENT_RESULT_DTO__ATTACHMENTS + ExecutionElementResultDTOImpl.EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__PROPERTIES: return RestPackage.EXECUTION_ELEMENT_RESULT_DTO__PROPERTIES + ExecutionElementResultDTOImpl.EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT_STATE_ID: return RestPackage.EXECUTION_ELEMENT_RESULT_DTO__RESULT_STATE_ID + ExecutionElementResultDTOImpl.EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__EXPECTED_RESULT: return RestPackage.EXECUTION_ELEMENT_RESULT_DTO__EXPECTED_RESULT + ExecutionElementResultDTOImpl.EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__ACTUAL_RESULT: return RestPackage.EXECUTION_ELEMENT_RESULT_DTO__ACTUAL_RESULT + ExecutionElementResultDTOImpl.EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__DESCRIPTION: return RestPackage.EXECUTION_ELEMENT_RESULT_DTO__DESCRIPTION + ExecutionElementResultDTOImpl.EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMPARE: return RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMPARE + ExecutionElementResultDTOImpl.EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMMENT: return RestPackage.EXECUTION_ELEMENT_RESULT_DTO__COMMENT + ExecutionElementResultDTOImpl.EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__KEYWORD_STEP_TYPE: return RestPackage.EXECUTION_ELEMENT_RESULT_DTO__KEYWORD_STEP_TYPE + ExecutionElementResultDTOImpl.EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__STEP_TYPE: return RestPackage.EXECUTION_ELEMENT_RESULT_DTO__STEP_TYPE + ExecutionElementResultDTOImpl.EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__STEP_ATTACHMENTS: return RestPackage.EXECUTION_ELEMENT_RESULT_DTO__STEP_ATTACHMENTS + ExecutionElementResultDTOImpl.EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_ELEMENT_RESULT_DTO__INLINE_IMAGES: return RestPackage.EXECUTION_ELEMENT_RESULT_DTO__INLINE_IMAGES + ExecutionElementResultDTOImpl.EOFFSET_CORRECTION;
				// An ID outside this interface's features gives -1, meaning the interface has no
				// such feature.
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the inherited form, without the feature list. Otherwise each scalar
	 * prints as its value or as <unset>, chosen by its bit. With only startTime 5 set, the text
	 * begins " (startTime: 5, endTime: <unset>".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// This local shares its name with the result field, so within this method result means the
		// StringBuffer; the result reference itself is never printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (startTime: ");
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.START_TIME_ESETFLAG) != 0) result.append(startTime); else result.append("<unset>");
		result.append(", endTime: ");
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.END_TIME_ESETFLAG) != 0) result.append(endTime); else result.append("<unset>");
		result.append(", resultStateId: ");
		// A string explicitly set to null prints as "null", while one that was never set prints as
		// "<unset>".
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.RESULT_STATE_ID_ESETFLAG) != 0) result.append(resultStateId); else result.append("<unset>");
		result.append(", expectedResult: ");
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.EXPECTED_RESULT_ESETFLAG) != 0) result.append(expectedResult); else result.append("<unset>");
		result.append(", actualResult: ");
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.ACTUAL_RESULT_ESETFLAG) != 0) result.append(actualResult); else result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", compare: ");
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.COMPARE_ESETFLAG) != 0) result.append(compare); else result.append("<unset>");
		result.append(", comment: ");
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.COMMENT_ESETFLAG) != 0) result.append(comment); else result.append("<unset>");
		result.append(", keywordStepType: ");
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.KEYWORD_STEP_TYPE_ESETFLAG) != 0) result.append(keywordStepType); else result.append("<unset>");
		result.append(", stepType: ");
		if ((ALL_FLAGS & ExecutionElementResultDTOImpl.STEP_TYPE_ESETFLAG) != 0) result.append(stepType); else result.append("<unset>");
		// Inline images are printed using the list's own toString with no set check, so a list
		// that was never created prints "null". The reference and the three reference lists are
		// left out of the text.
		result.append(", inlineImages: ");
		result.append(inlineImages);
		result.append(')');
		return result.toString();
	}

} //ExecutionElementResultDTOImpl
