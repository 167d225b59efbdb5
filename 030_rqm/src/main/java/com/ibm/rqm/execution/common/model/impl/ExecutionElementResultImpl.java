/*
 * Stores the outcome of one executed element as an EMF object built on the auditable base. It
 * holds result text, start and end times, three contained content values, step type, compare and
 * comment strings, a keyword kind, a UUID, contained property entries and two lists of attachment
 * handles. Each single-valued feature has a cached field and one bit in ALL_FLAGS that records an
 * explicit set, so a default value can be told apart from an assigned one. Typed accessors update
 * the fields and notify listeners. The reflective eGet, eSet, eUnset and eIsSet subtract
 * EOFFSET_CORRECTION from the feature ID, forward to those accessors, and leave inherited features
 * to the superclass.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.model.ExecutionElementResult;
import com.ibm.rqm.execution.common.model.ExecutionElementResultHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.RepositoryFactory;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Element Result</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionElementResultImpl#getResult
 * <em>Result</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionElementResultImpl#getStartTime
 * <em>Start Time</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionElementResultImpl#getEndTime
 * <em>End Time</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionElementResultImpl#getProperties
 * <em>Properties</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionElementResultImpl#getActualResult
 * <em>Actual Result</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionElementResultImpl#getExpectedResult
 * <em>Expected Result</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionElementResultImpl#getDescription
 * <em>Description</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionElementResultImpl#getStepType
 * <em>Step Type</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionElementResultImpl#getAttachments
 * <em>Attachments</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionElementResultImpl#getStepAttachments
 * <em>Step Attachments</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionElementResultImpl#getCompare
 * <em>Compare</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionElementResultImpl#getComment
 * <em>Comment</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionElementResultImpl#getKeywordType
 * <em>Keyword Type</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionElementResultImpl#getInternalId
 * <em>Internal Id</em>}</li>
 * </ul>
 * </p>
 */
public class ExecutionElementResultImpl extends AuditableImpl implements
		ExecutionElementResult {
	/**
	 * Bit field holding the "has been set" flags of the features.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getResult() <em>Result</em>}' attribute.
	 * 
	 * @see #getResult()
	 */
	protected static final String RESULT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getResult() <em>Result</em>}' attribute.
	 * 
	 * @see #getResult()
	 */
	protected String result = RESULT_EDEFAULT;

	/**
	 * The flag representing whether the Result feature has been set.
	 */
	protected static final int RESULT_ESETFLAG = 1 << 14;

	/**
	 * The default value of the '{@link #getStartTime() <em>Start Time</em>}'
	 * attribute.
	 * 
	 * @see #getStartTime()
	 */
	protected static final long START_TIME_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getStartTime() <em>Start Time</em>}'
	 * attribute.
	 * 
	 * @see #getStartTime()
	 */
	protected long startTime = START_TIME_EDEFAULT;

	/**
	 * The flag representing whether the Start Time feature has been set.
	 */
	protected static final int START_TIME_ESETFLAG = 1 << 15;

	/**
	 * The default value of the '{@link #getEndTime() <em>End Time</em>}'
	 * attribute.
	 * 
	 * @see #getEndTime()
	 */
	protected static final long END_TIME_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getEndTime() <em>End Time</em>}'
	 * attribute.
	 * 
	 * @see #getEndTime()
	 */
	protected long endTime = END_TIME_EDEFAULT;

	/**
	 * The flag representing whether the End Time feature has been set.
	 */
	protected static final int END_TIME_ESETFLAG = 1 << 16;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}'
	 * containment reference list.
	 * 
	 * @see #getProperties()
	 */
	protected EList properties;

	/**
	 * The cached value of the '{@link #getActualResult() <em>Actual
	 * Result</em>}' containment reference.
	 * 
	 * @see #getActualResult()
	 */
	protected IContent actualResult;

	/**
	 * The flag representing whether the Actual Result containment reference has
	 * been set.
	 */
	protected static final int ACTUAL_RESULT_ESETFLAG = 1 << 17;

	/**
	 * The cached value of the '{@link #getExpectedResult() <em>Expected
	 * Result</em>}' containment reference.
	 * 
	 * @see #getExpectedResult()
	 */
	protected IContent expectedResult;

	/**
	 * The flag representing whether the Expected Result containment reference
	 * has been set.
	 */
	protected static final int EXPECTED_RESULT_ESETFLAG = 1 << 18;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}'
	 * containment reference.
	 * 
	 * @see #getDescription()
	 */
	protected IContent description;

	/**
	 * The flag representing whether the Description containment reference has
	 * been set.
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 19;

	/**
	 * The default value of the '{@link #getStepType() <em>Step Type</em>}'
	 * attribute.
	 * 
	 * @see #getStepType()
	 */
	protected static final String STEP_TYPE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getStepType() <em>Step Type</em>}'
	 * attribute.
	 * 
	 * @see #getStepType()
	 */
	protected String stepType = STEP_TYPE_EDEFAULT;

	/**
	 * The flag representing whether the Step Type feature has been set.
	 */
	protected static final int STEP_TYPE_ESETFLAG = 1 << 20;

	/**
	 * The cached value of the '{@link #getAttachments() <em>Attachments</em>}'
	 * reference list.
	 * 
	 * @see #getAttachments()
	 */
	protected EList attachments;

	/**
	 * The cached value of the '{@link #getStepAttachments()
	 * <em>Step Attachments</em>}' reference list.
	 * 
	 * @see #getStepAttachments()
	 */
	protected EList stepAttachments;

	/**
	 * The default value of the '{@link #getCompare() <em>Compare</em>}'
	 * attribute.
	 * 
	 * @see #getCompare()
	 */
	protected static final String COMPARE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getCompare() <em>Compare</em>}'
	 * attribute.
	 * 
	 * @see #getCompare()
	 */
	protected String compare = COMPARE_EDEFAULT;

	/**
	 * The flag representing whether the Compare feature has been set.
	 */
	protected static final int COMPARE_ESETFLAG = 1 << 21;

	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}'
	 * attribute.
	 * 
	 * @see #getComment()
	 */
	protected static final String COMMENT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}'
	 * attribute.
	 * 
	 * @see #getComment()
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * The flag representing whether the Comment feature has been set.
	 */
	protected static final int COMMENT_ESETFLAG = 1 << 22;

	/**
	 * The default value of the '{@link #getKeywordType() <em>Keyword Type</em>}'
	 * attribute.
	 * 
	 * @see #getKeywordType()
	 */
	protected static final KeywordStepType KEYWORD_TYPE_EDEFAULT = KeywordStepType.NOTKEYWORD_LITERAL;

	/**
	 * The cached value of the '{@link #getKeywordType() <em>Keyword Type</em>}'
	 * attribute.
	 * 
	 * @see #getKeywordType()
	 */
	protected KeywordStepType keywordType = KEYWORD_TYPE_EDEFAULT;

	/**
	 * The flag representing whether the Keyword Type feature has been set.
	 */
	protected static final int KEYWORD_TYPE_ESETFLAG = 1 << 23;

	/**
	 * The default value of the '{@link #getInternalId() <em>Internal Id</em>}'
	 * attribute.
	 * 
	 * @see #getInternalId()
	 */
	protected static final UUID INTERNAL_ID_EDEFAULT = (UUID) RepositoryFactory.eINSTANCE
			.createFromString(
					RepositoryPackage.eINSTANCE.getUUID(),
					"_zKz-AA1XYeCXXKUHzyXsGQ"); //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getInternalId() <em>Internal Id</em>}'
	 * attribute.
	 * 
	 * @see #getInternalId()
	 */
	protected UUID internalId = INTERNAL_ID_EDEFAULT;

	/**
	 * The flag representing whether the Internal Id feature has been set.
	 */
	protected static final int INTERNAL_ID_ESETFLAG = 1 << 24;

	/**
	 * Offset between the package feature IDs of this class and the local
	 * feature numbering, which starts at 20 for the Result feature.
	 */
	private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_ELEMENT_RESULT
			.getFeatureID(ExecutionPackage.Literals.EXECUTION_ELEMENT_RESULT__RESULT)
			- ExecutionPackage.EXECUTION_ELEMENT_RESULT__RESULT;

	/**
	 * The constructor is protected, so only subclasses and code in this package can build
	 * instances. A new object starts with every feature at its default and every bit this class
	 * uses in ALL_FLAGS (bits 14 through 24) cleared.
	 */
	protected ExecutionElementResultImpl() {
		super();
	}

	/**
	 * Returns the EClass this object belongs to. EOFFSET_CORRECTION is computed from this same
	 * EClass, so the two must name the same class or every feature ID in the switches below will
	 * miss.
	 */
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.EXECUTION_ELEMENT_RESULT;
	}

	public String getResult() {
		return result;
	}

	/**
	 * Stores any value, null included, and marks the feature set even when the new value equals
	 * the old one. The last notification argument is true only on the first set since creation or
	 * the last unset, so listeners can tell a first assignment from a change.
	 */
	public void setResult(String newResult) {
		String oldResult = result;
		result = newResult;
		// The old flag is read before it is raised on the next line; swapping these two lines
		// would make every notification report the feature as already set.
		boolean oldResultESet = (ALL_FLAGS & RESULT_ESETFLAG) != 0;
		ALL_FLAGS |= RESULT_ESETFLAG;
		// No notification object is built unless a listener is attached. The feature ID sent is
		// the package constant plus EOFFSET_CORRECTION, which is the ID the EClass itself uses;
		// every notification in this class applies the same shift.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__RESULT + EOFFSET_CORRECTION, oldResult, result,
					!oldResultESet));
	}

	/**
	 * Restores the empty-string default and clears the flag. The UNSET notification carries the
	 * previous flag, so a listener can see whether anything was really unset; a second call in a
	 * row still notifies, with that flag false.
	 */
	public void unsetResult() {
		String oldResult = result;
		boolean oldResultESet = (ALL_FLAGS & RESULT_ESETFLAG) != 0;
		result = RESULT_EDEFAULT;
		ALL_FLAGS &= ~RESULT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__RESULT + EOFFSET_CORRECTION, oldResult,
					RESULT_EDEFAULT, oldResultESet));
	}

	/**
	 * Returns true after any setResult call, even one that passes the default, until unsetResult
	 * runs; the field value alone cannot show this.
	 */
	public boolean isSetResult() {
		return (ALL_FLAGS & RESULT_ESETFLAG) != 0;
	}

	public long getStartTime() {
		return startTime;
	}

	/**
	 * Follows the same pattern for a primitive long. An explicit 0 is stored as set, so
	 * isSetStartTime separates "started at 0" from "no start time recorded".
	 */
	public void setStartTime(long newStartTime) {
		long oldStartTime = startTime;
		startTime = newStartTime;
		boolean oldStartTimeESet = (ALL_FLAGS & START_TIME_ESETFLAG) != 0;
		ALL_FLAGS |= START_TIME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__START_TIME + EOFFSET_CORRECTION, oldStartTime,
					startTime, !oldStartTimeESet));
	}

	/**
	 * Returns startTime to 0 and clears its bit, reporting the old value and the old flag.
	 */
	public void unsetStartTime() {
		long oldStartTime = startTime;
		boolean oldStartTimeESet = (ALL_FLAGS & START_TIME_ESETFLAG) != 0;
		startTime = START_TIME_EDEFAULT;
		ALL_FLAGS &= ~START_TIME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__START_TIME + EOFFSET_CORRECTION, oldStartTime,
					START_TIME_EDEFAULT, oldStartTimeESet));
	}

	public boolean isSetStartTime() {
		return (ALL_FLAGS & START_TIME_ESETFLAG) != 0;
	}

	public long getEndTime() {
		return endTime;
	}

	/**
	 * Any long is accepted, and endTime is stored independently of startTime; nothing here
	 * compares the two.
	 */
	public void setEndTime(long newEndTime) {
		long oldEndTime = endTime;
		endTime = newEndTime;
		boolean oldEndTimeESet = (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
		ALL_FLAGS |= END_TIME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__END_TIME + EOFFSET_CORRECTION, oldEndTime,
					endTime, !oldEndTimeESet));
	}

	/**
	 * Resets endTime to 0 and clears END_TIME_ESETFLAG; startTime is left untouched.
	 */
	public void unsetEndTime() {
		long oldEndTime = endTime;
		boolean oldEndTimeESet = (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
		endTime = END_TIME_EDEFAULT;
		ALL_FLAGS &= ~END_TIME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__END_TIME + EOFFSET_CORRECTION, oldEndTime,
					END_TIME_EDEFAULT, oldEndTimeESet));
	}

	public boolean isSetEndTime() {
		return (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
	}

	/**
	 * Creates the list on first call, so isSetProperties and unsetProperties must cope with a null
	 * field. As a containment list, it makes this object the container of every entry added to it.
	 */
	public List getProperties() {
		if (properties == null) {
			// The Unsettable variant records whether the list was ever modified, and
			// isSetProperties and unsetProperties rely on that record.
			properties = new EObjectContainmentEList.Unsettable(
					IPropertyEntry.class, this,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__PROPERTIES + EOFFSET_CORRECTION);
		}
		return properties;
	}

	/**
	 * Does nothing if the list was never created. Otherwise the list is emptied and marked not
	 * set, and the list object stays cached for later calls.
	 */
	public void unsetProperties() {
		if (properties != null)
			((InternalEList.Unsettable) properties).unset();
	}

	/**
	 * Returns false both when the list was never created and when it exists but has been unset.
	 */
	public boolean isSetProperties() {
		return properties != null
				&& ((InternalEList.Unsettable) properties).isSet();
	}

	public IContent getActualResult() {
		return actualResult;
	}

	/**
	 * Forms the low-level half of the setter: it swaps the field and raises the flag but does no
	 * containment bookkeeping for the old or new child. The caller owns the returned chain and
	 * must dispatch it; calling this alone leaves each child's container link as it was.
	 */
	public NotificationChain basicSetActualResult(IContent newActualResult,
			NotificationChain msgs) {
		IContent oldActualResult = actualResult;
		actualResult = newActualResult;
		boolean oldActualResultESet = (ALL_FLAGS & ACTUAL_RESULT_ESETFLAG) != 0;
		ALL_FLAGS |= ACTUAL_RESULT_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, ExecutionPackage.EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT + EOFFSET_CORRECTION, oldActualResult,
					newActualResult, !oldActualResultESet);
			// The SET notification either starts the chain or joins it, so inverse-remove,
			// inverse-add and this change reach listeners in one dispatch.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Identity, not equals, decides the path. A different object, null included, goes through full
	 * containment handling; the same object only refreshes the set flag.
	 */
	public void setActualResult(IContent newActualResult) {
		if (newActualResult != actualResult) {
			NotificationChain msgs = null;
			// The old child is detached first. EOPPOSITE_FEATURE_BASE minus the shifted feature ID
			// is how a containment with no declared opposite names itself to the child, so the
			// child clears its container link.
			if (actualResult != null)
				msgs = ((InternalEObject) actualResult).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - (ExecutionPackage.EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT + EOFFSET_CORRECTION), null,
						msgs);
			// Attaching makes this object the new child's container. If the child already had a
			// container, EMF removes it from there during eInverseAdd, and those notifications
			// join msgs as well.
			if (newActualResult != null)
				msgs = ((InternalEObject) newActualResult).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - (ExecutionPackage.EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT + EOFFSET_CORRECTION), null,
						msgs);
			// The field changes only after both inverse calls. A single dispatch then sends
			// everything queued; msgs stays null only when no object involved requires
			// notification.
			msgs = basicSetActualResult(newActualResult, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			// When the same object is passed again, containment is left alone. The notification
			// carries that object as both old and new value and serves only to report the flag
			// going from unset to set.
			boolean oldActualResultESet = (ALL_FLAGS & ACTUAL_RESULT_ESETFLAG) != 0;
			ALL_FLAGS |= ACTUAL_RESULT_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this,
						Notification.SET, ExecutionPackage.EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT + EOFFSET_CORRECTION, newActualResult,
						newActualResult, !oldActualResultESet));
		}
	}

	/**
	 * Nulls the field and clears the flag without touching the child's container link.
	 * eInverseRemove calls it when the child is leaving, and unsetActualResult calls it after the
	 * child has been detached.
	 */
	public NotificationChain basicUnsetActualResult(NotificationChain msgs) {
		IContent oldActualResult = actualResult;
		actualResult = null;
		boolean oldActualResultESet = (ALL_FLAGS & ACTUAL_RESULT_ESETFLAG) != 0;
		ALL_FLAGS &= ~ACTUAL_RESULT_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.UNSET, ExecutionPackage.EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT + EOFFSET_CORRECTION, oldActualResult, null,
					oldActualResultESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * With a child present, the child is detached and the field cleared in one chain; with no
	 * child, only the flag is cleared. Either way isSetActualResult is false afterwards.
	 */
	public void unsetActualResult() {
		if (actualResult != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject) actualResult).eInverseRemove(this,
					EOPPOSITE_FEATURE_BASE - (ExecutionPackage.EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT + EOFFSET_CORRECTION), null,
					msgs);
			msgs = basicUnsetActualResult(msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			// Nothing needs detaching here, but an earlier setActualResult(null) still raises the
			// flag through the same-object branch, which is why the flag is cleared and reported.
			boolean oldActualResultESet = (ALL_FLAGS & ACTUAL_RESULT_ESETFLAG) != 0;
			ALL_FLAGS &= ~ACTUAL_RESULT_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this,
						Notification.UNSET, ExecutionPackage.EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT + EOFFSET_CORRECTION, null, null,
						oldActualResultESet));
		}
	}

	/**
	 * Reads the flag, not the field. After setActualResult(null) it returns true while
	 * getActualResult returns null.
	 */
	public boolean isSetActualResult() {
		return (ALL_FLAGS & ACTUAL_RESULT_ESETFLAG) != 0;
	}

	public IContent getExpectedResult() {
		return expectedResult;
	}

	/**
	 * Mirrors basicSetActualResult with the expected-result field, flag bit and feature ID; the
	 * caller still has to dispatch the returned chain.
	 */
	public NotificationChain basicSetExpectedResult(IContent newExpectedResult,
			NotificationChain msgs) {
		IContent oldExpectedResult = expectedResult;
		expectedResult = newExpectedResult;
		boolean oldExpectedResultESet = (ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0;
		ALL_FLAGS |= EXPECTED_RESULT_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, ExecutionPackage.EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT + EOFFSET_CORRECTION, oldExpectedResult,
					newExpectedResult, !oldExpectedResultESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Mirrors setActualResult. One content object cannot fill this slot and another containment at
	 * once, because attaching it here removes it from its previous container.
	 */
	public void setExpectedResult(IContent newExpectedResult) {
		if (newExpectedResult != expectedResult) {
			NotificationChain msgs = null;
			if (expectedResult != null)
				msgs = ((InternalEObject) expectedResult).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - (ExecutionPackage.EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT + EOFFSET_CORRECTION),
						null, msgs);
			if (newExpectedResult != null)
				msgs = ((InternalEObject) newExpectedResult).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - (ExecutionPackage.EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT + EOFFSET_CORRECTION),
						null, msgs);
			// The field is assigned only after detach and attach have queued their notifications,
			// and everything is sent together.
			msgs = basicSetExpectedResult(newExpectedResult, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldExpectedResultESet = (ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0;
			ALL_FLAGS |= EXPECTED_RESULT_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this,
						Notification.SET, ExecutionPackage.EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT + EOFFSET_CORRECTION, newExpectedResult,
						newExpectedResult, !oldExpectedResultESet));
		}
	}

	/**
	 * Clears the field and flag without detaching the child; this is the step eInverseRemove uses
	 * for this slot.
	 */
	public NotificationChain basicUnsetExpectedResult(NotificationChain msgs) {
		IContent oldExpectedResult = expectedResult;
		expectedResult = null;
		boolean oldExpectedResultESet = (ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0;
		ALL_FLAGS &= ~EXPECTED_RESULT_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.UNSET, ExecutionPackage.EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT + EOFFSET_CORRECTION, oldExpectedResult, null,
					oldExpectedResultESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches and clears a present child. With none present, it clears a flag that
	 * setExpectedResult(null) may have raised.
	 */
	public void unsetExpectedResult() {
		if (expectedResult != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject) expectedResult).eInverseRemove(this,
					EOPPOSITE_FEATURE_BASE - (ExecutionPackage.EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT + EOFFSET_CORRECTION), null,
					msgs);
			msgs = basicUnsetExpectedResult(msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldExpectedResultESet = (ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0;
			ALL_FLAGS &= ~EXPECTED_RESULT_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this,
						Notification.UNSET, ExecutionPackage.EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT + EOFFSET_CORRECTION, null, null,
						oldExpectedResultESet));
		}
	}

	public boolean isSetExpectedResult() {
		return (ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0;
	}

	public IContent getDescription() {
		return description;
	}

	/**
	 * Same chain-building step as the other two content slots, applied to description with
	 * DESCRIPTION_ESETFLAG.
	 */
	public NotificationChain basicSetDescription(IContent newDescription,
			NotificationChain msgs) {
		IContent oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, ExecutionPackage.EXECUTION_ELEMENT_RESULT__DESCRIPTION + EOFFSET_CORRECTION, oldDescription,
					newDescription, !oldDescriptionESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same detach, attach, assign and dispatch order as setActualResult. Passing the
	 * current object again only marks the feature set.
	 */
	public void setDescription(IContent newDescription) {
		if (newDescription != description) {
			NotificationChain msgs = null;
			if (description != null)
				msgs = ((InternalEObject) description).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - (ExecutionPackage.EXECUTION_ELEMENT_RESULT__DESCRIPTION + EOFFSET_CORRECTION), null,
						msgs);
			if (newDescription != null)
				msgs = ((InternalEObject) newDescription).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - (ExecutionPackage.EXECUTION_ELEMENT_RESULT__DESCRIPTION + EOFFSET_CORRECTION), null,
						msgs);
			msgs = basicSetDescription(newDescription, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
			ALL_FLAGS |= DESCRIPTION_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this,
						Notification.SET, ExecutionPackage.EXECUTION_ELEMENT_RESULT__DESCRIPTION + EOFFSET_CORRECTION, newDescription,
						newDescription, !oldDescriptionESet));
		}
	}

	/**
	 * Nulls description and clears its flag without touching the child's container link.
	 */
	public NotificationChain basicUnsetDescription(NotificationChain msgs) {
		IContent oldDescription = description;
		description = null;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.UNSET, ExecutionPackage.EXECUTION_ELEMENT_RESULT__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, null,
					oldDescriptionESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same two branches as unsetActualResult; afterwards isSetDescription is false and
	 * getDescription is null.
	 */
	public void unsetDescription() {
		if (description != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject) description).eInverseRemove(this,
					EOPPOSITE_FEATURE_BASE - (ExecutionPackage.EXECUTION_ELEMENT_RESULT__DESCRIPTION + EOFFSET_CORRECTION), null, msgs);
			msgs = basicUnsetDescription(msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
			ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this,
						Notification.UNSET, ExecutionPackage.EXECUTION_ELEMENT_RESULT__DESCRIPTION + EOFFSET_CORRECTION, null, null,
						oldDescriptionESet));
		}
	}

	public boolean isSetDescription() {
		return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	}

	public String getStepType() {
		return stepType;
	}

	/**
	 * Stores the string exactly as given, null included; nothing here checks it against a fixed
	 * list of step kinds.
	 */
	public void setStepType(String newStepType) {
		String oldStepType = stepType;
		stepType = newStepType;
		boolean oldStepTypeESet = (ALL_FLAGS & STEP_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= STEP_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__STEP_TYPE + EOFFSET_CORRECTION, oldStepType,
					stepType, !oldStepTypeESet));
	}

	/**
	 * Returns stepType to the empty-string default and clears its bit.
	 */
	public void unsetStepType() {
		String oldStepType = stepType;
		boolean oldStepTypeESet = (ALL_FLAGS & STEP_TYPE_ESETFLAG) != 0;
		stepType = STEP_TYPE_EDEFAULT;
		ALL_FLAGS &= ~STEP_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__STEP_TYPE + EOFFSET_CORRECTION, oldStepType,
					STEP_TYPE_EDEFAULT, oldStepTypeESet));
	}

	public boolean isSetStepType() {
		return (ALL_FLAGS & STEP_TYPE_ESETFLAG) != 0;
	}

	/**
	 * Created lazily as a resolving, non-containment list of attachment handles. Adding a handle
	 * leaves that handle's own container unchanged, and proxies are resolved when elements are
	 * read. Within one list a duplicate add is rejected, because EObject lists are unique.
	 */
	public List getAttachments() {
		if (attachments == null) {
			attachments = new EObjectResolvingEList.Unsettable(
					IAttachmentHandle.class, this,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__ATTACHMENTS + EOFFSET_CORRECTION);
		}
		return attachments;
	}

	public void unsetAttachments() {
		if (attachments != null)
			((InternalEList.Unsettable) attachments).unset();
	}

	public boolean isSetAttachments() {
		return attachments != null
				&& ((InternalEList.Unsettable) attachments).isSet();
	}

	/**
	 * This list is separate from attachments and has its own feature ID. Neither list owns its
	 * elements, so one handle can appear in both.
	 */
	public List getStepAttachments() {
		if (stepAttachments == null) {
			stepAttachments = new EObjectResolvingEList.Unsettable(
					IAttachmentHandle.class, this,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__STEP_ATTACHMENTS + EOFFSET_CORRECTION);
		}
		return stepAttachments;
	}

	/**
	 * Does nothing when the list was never created; otherwise it empties the list and marks it
	 * unset.
	 */
	public void unsetStepAttachments() {
		if (stepAttachments != null)
			((InternalEList.Unsettable) stepAttachments).unset();
	}

	public boolean isSetStepAttachments() {
		return stepAttachments != null
				&& ((InternalEList.Unsettable) stepAttachments).isSet();
	}

	public String getCompare() {
		return compare;
	}

	/**
	 * Plain string attribute with the same flag and notification handling as setResult.
	 */
	public void setCompare(String newCompare) {
		String oldCompare = compare;
		compare = newCompare;
		boolean oldCompareESet = (ALL_FLAGS & COMPARE_ESETFLAG) != 0;
		ALL_FLAGS |= COMPARE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMPARE + EOFFSET_CORRECTION, oldCompare,
					compare, !oldCompareESet));
	}

	/**
	 * Resets compare to the empty-string default and clears COMPARE_ESETFLAG.
	 */
	public void unsetCompare() {
		String oldCompare = compare;
		boolean oldCompareESet = (ALL_FLAGS & COMPARE_ESETFLAG) != 0;
		compare = COMPARE_EDEFAULT;
		ALL_FLAGS &= ~COMPARE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMPARE + EOFFSET_CORRECTION, oldCompare,
					COMPARE_EDEFAULT, oldCompareESet));
	}

	public boolean isSetCompare() {
		return (ALL_FLAGS & COMPARE_ESETFLAG) != 0;
	}

	public String getComment() {
		return comment;
	}

	/**
	 * Plain string attribute with the same flag and notification handling as setResult; null is
	 * stored as given.
	 */
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		boolean oldCommentESet = (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
		ALL_FLAGS |= COMMENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMMENT + EOFFSET_CORRECTION, oldComment,
					comment, !oldCommentESet));
	}

	/**
	 * Resets comment to the empty-string default and clears COMMENT_ESETFLAG.
	 */
	public void unsetComment() {
		String oldComment = comment;
		boolean oldCommentESet = (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
		comment = COMMENT_EDEFAULT;
		ALL_FLAGS &= ~COMMENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMMENT + EOFFSET_CORRECTION, oldComment,
					COMMENT_EDEFAULT, oldCommentESet));
	}

	public boolean isSetComment() {
		return (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
	}

	public KeywordStepType getKeywordType() {
		return keywordType;
	}

	/**
	 * This is the only setter here that replaces null with a default. setKeywordType(null) leaves
	 * getKeywordType returning NOTKEYWORD_LITERAL while isSetKeywordType still becomes true.
	 */
	public void setKeywordType(KeywordStepType newKeywordType) {
		KeywordStepType oldKeywordType = keywordType;
		keywordType = newKeywordType == null ? KEYWORD_TYPE_EDEFAULT
				: newKeywordType;
		boolean oldKeywordTypeESet = (ALL_FLAGS & KEYWORD_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= KEYWORD_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__KEYWORD_TYPE + EOFFSET_CORRECTION,
					oldKeywordType, keywordType, !oldKeywordTypeESet));
	}

	/**
	 * Restores NOTKEYWORD_LITERAL, so after an unset the value matches a set-to-null call and only
	 * the flag differs.
	 */
	public void unsetKeywordType() {
		KeywordStepType oldKeywordType = keywordType;
		boolean oldKeywordTypeESet = (ALL_FLAGS & KEYWORD_TYPE_ESETFLAG) != 0;
		keywordType = KEYWORD_TYPE_EDEFAULT;
		ALL_FLAGS &= ~KEYWORD_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__KEYWORD_TYPE + EOFFSET_CORRECTION,
					oldKeywordType, KEYWORD_TYPE_EDEFAULT, oldKeywordTypeESet));
	}

	public boolean isSetKeywordType() {
		return (ALL_FLAGS & KEYWORD_TYPE_ESETFLAG) != 0;
	}

	public UUID getInternalId() {
		return internalId;
	}

	/**
	 * Null is stored as given, so getInternalId can return null after this call even though the
	 * unset default is a non-null UUID.
	 */
	public void setInternalId(UUID newInternalId) {
		UUID oldInternalId = internalId;
		internalId = newInternalId;
		boolean oldInternalIdESet = (ALL_FLAGS & INTERNAL_ID_ESETFLAG) != 0;
		ALL_FLAGS |= INTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__INTERNAL_ID + EOFFSET_CORRECTION, oldInternalId,
					internalId, !oldInternalIdESet));
	}

	/**
	 * Restores the shared static default UUID, which is parsed once when the class loads. Every
	 * unset object therefore returns that same instance rather than null.
	 */
	public void unsetInternalId() {
		UUID oldInternalId = internalId;
		boolean oldInternalIdESet = (ALL_FLAGS & INTERNAL_ID_ESETFLAG) != 0;
		internalId = INTERNAL_ID_EDEFAULT;
		ALL_FLAGS &= ~INTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					ExecutionPackage.EXECUTION_ELEMENT_RESULT__INTERNAL_ID + EOFFSET_CORRECTION,
					oldInternalId, INTERNAL_ID_EDEFAULT, oldInternalIdESet));
	}

	public boolean isSetInternalId() {
		return (ALL_FLAGS & INTERNAL_ID_ESETFLAG) != 0;
	}

	/**
	 * A contained child calls this, with the shifted ID, when it leaves this container. Properties
	 * drop the child from the list without a further inverse call. The three single containments
	 * go through basicUnset, so the slot becomes null and its set flag is cleared as well.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		// Subtracting the offset turns the runtime ID into the package constant the cases use. For
		// example, if the EClass numbered Result 30 while the constant is 20, the offset is 10 and
		// an incoming 31 is matched as 21.
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__PROPERTIES:
			// getProperties is used even here, so a removal callback never meets a null list.
			return ((InternalEList) getProperties()).basicRemove(otherEnd, msgs);
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT:
			return basicUnsetActualResult(msgs);
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT:
			return basicUnsetExpectedResult(msgs);
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__DESCRIPTION:
			return basicUnsetDescription(msgs);
		}
		// Unmatched IDs are passed on still carrying the offset, since the superclass works in the
		// EClass numbering.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read. resolve and coreType are ignored for this class's features, and list
	 * features return the live list, so reading one reflectively creates it if it did not exist
	 * yet.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__RESULT:
			return getResult();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__START_TIME:
			// Primitive times are boxed because the reflective API returns Object; eSet expects a
			// Long in return.
			return new Long(getStartTime());
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__END_TIME:
			return new Long(getEndTime());
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__PROPERTIES:
			return getProperties();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT:
			return getActualResult();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT:
			return getExpectedResult();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__DESCRIPTION:
			return getDescription();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__STEP_TYPE:
			return getStepType();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__ATTACHMENTS:
			return getAttachments();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__STEP_ATTACHMENTS:
			return getStepAttachments();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMPARE:
			return getCompare();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMMENT:
			return getComment();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__KEYWORD_TYPE:
			return getKeywordType();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__INTERNAL_ID:
			return getInternalId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. Each case forwards to the typed setter, so flags, containment and
	 * notifications behave exactly as described above. A value of the wrong type throws
	 * ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__RESULT:
			setResult((String) newValue);
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__START_TIME:
			// A null value throws NullPointerException when unboxed, so a time cannot be cleared
			// this way; eUnset resets it to 0 instead.
			setStartTime(((Long) newValue).longValue());
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__END_TIME:
			setEndTime(((Long) newValue).longValue());
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__PROPERTIES:
			// A list is replaced by clearing it and then adding all of newValue. Clearing
			// properties detaches every old entry first. A null newValue fails at addAll, after
			// the list has already been emptied.
			getProperties().clear();
			getProperties().addAll((Collection) newValue);
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT:
			setActualResult((IContent) newValue);
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT:
			setExpectedResult((IContent) newValue);
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__DESCRIPTION:
			setDescription((IContent) newValue);
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__STEP_TYPE:
			setStepType((String) newValue);
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__ATTACHMENTS:
			getAttachments().clear();
			getAttachments().addAll((Collection) newValue);
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__STEP_ATTACHMENTS:
			getStepAttachments().clear();
			getStepAttachments().addAll((Collection) newValue);
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMPARE:
			setCompare((String) newValue);
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMMENT:
			setComment((String) newValue);
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__KEYWORD_TYPE:
			setKeywordType((KeywordStepType) newValue);
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__INTERNAL_ID:
			setInternalId((UUID) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature through its typed unset method. List features are emptied only if they
	 * were already created, and content slots detach their child.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__RESULT:
			unsetResult();
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__START_TIME:
			unsetStartTime();
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__END_TIME:
			unsetEndTime();
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__PROPERTIES:
			unsetProperties();
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT:
			unsetActualResult();
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT:
			unsetExpectedResult();
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__DESCRIPTION:
			unsetDescription();
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__STEP_TYPE:
			unsetStepType();
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__ATTACHMENTS:
			unsetAttachments();
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__STEP_ATTACHMENTS:
			unsetStepAttachments();
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMPARE:
			unsetCompare();
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMMENT:
			unsetComment();
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__KEYWORD_TYPE:
			unsetKeywordType();
			return;
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__INTERNAL_ID:
			unsetInternalId();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the explicit-set flags rather than comparing values with defaults. Any caller of
	 * eIsSet, such as EMF copying or saving, treats a feature set to its default value as set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__RESULT:
			return isSetResult();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__START_TIME:
			return isSetStartTime();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__END_TIME:
			return isSetEndTime();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__PROPERTIES:
			return isSetProperties();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT:
			return isSetActualResult();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT:
			return isSetExpectedResult();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__DESCRIPTION:
			return isSetDescription();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__STEP_TYPE:
			return isSetStepType();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__ATTACHMENTS:
			return isSetAttachments();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__STEP_ATTACHMENTS:
			return isSetStepAttachments();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMPARE:
			return isSetCompare();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMMENT:
			return isSetComment();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__KEYWORD_TYPE:
			return isSetKeywordType();
		case ExecutionPackage.EXECUTION_ELEMENT_RESULT__INTERNAL_ID:
			return isSetInternalId();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID, as numbered in an interface or base class, to this class's numbering. The
	 * two handle interfaces and IExecutionElementResult declare no features here, so any ID from
	 * them yields -1.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IExecutionElementResultHandle.class)
			return -1;
		if (baseClass == ExecutionElementResultHandle.class)
			return -1;
		if (baseClass == IExecutionElementResult.class)
			return -1;
		// For ExecutionElementResult the shift cancels out: a known feature comes back with the
		// offset added again, which is the same ID that was passed in. Any other ID yields -1.
		if (baseClass == ExecutionElementResult.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT__RESULT:
				return ExecutionPackage.EXECUTION_ELEMENT_RESULT__RESULT + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT__START_TIME:
				return ExecutionPackage.EXECUTION_ELEMENT_RESULT__START_TIME + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT__END_TIME:
				return ExecutionPackage.EXECUTION_ELEMENT_RESULT__END_TIME + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT__PROPERTIES:
				return ExecutionPackage.EXECUTION_ELEMENT_RESULT__PROPERTIES + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT:
				return ExecutionPackage.EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT:
				return ExecutionPackage.EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT__DESCRIPTION:
				return ExecutionPackage.EXECUTION_ELEMENT_RESULT__DESCRIPTION + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT__STEP_TYPE:
				return ExecutionPackage.EXECUTION_ELEMENT_RESULT__STEP_TYPE + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT__ATTACHMENTS:
				return ExecutionPackage.EXECUTION_ELEMENT_RESULT__ATTACHMENTS + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT__STEP_ATTACHMENTS:
				return ExecutionPackage.EXECUTION_ELEMENT_RESULT__STEP_ATTACHMENTS + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMPARE:
				return ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMPARE + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMMENT:
				return ExecutionPackage.EXECUTION_ELEMENT_RESULT__COMMENT + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT__KEYWORD_TYPE:
				return ExecutionPackage.EXECUTION_ELEMENT_RESULT__KEYWORD_TYPE + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_ELEMENT_RESULT__INTERNAL_ID:
				return ExecutionPackage.EXECUTION_ELEMENT_RESULT__INTERNAL_ID + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		// Other base classes, including the auditable types above this one, are resolved by the
		// superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the base form, because its feature values have not been resolved.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// This local buffer shadows the field named result, which is why the field is read as
		// this.result below.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (result: ");
		// Each attribute prints its value only when its flag is set, otherwise <unset>; an
		// explicitly set null prints as null. Content references, property entries and attachment
		// lists are not printed.
		if ((ALL_FLAGS & RESULT_ESETFLAG) != 0)
			result.append(this.result);
		else
			result.append("<unset>");
		result.append(", startTime: ");
		if ((ALL_FLAGS & START_TIME_ESETFLAG) != 0)
			result.append(startTime);
		else
			result.append("<unset>");
		result.append(", endTime: ");
		if ((ALL_FLAGS & END_TIME_ESETFLAG) != 0)
			result.append(endTime);
		else
			result.append("<unset>");
		result.append(", stepType: ");
		if ((ALL_FLAGS & STEP_TYPE_ESETFLAG) != 0)
			result.append(stepType);
		else
			result.append("<unset>");
		result.append(", compare: ");
		if ((ALL_FLAGS & COMPARE_ESETFLAG) != 0)
			result.append(compare);
		else
			result.append("<unset>");
		result.append(", comment: ");
		if ((ALL_FLAGS & COMMENT_ESETFLAG) != 0)
			result.append(comment);
		else
			result.append("<unset>");
		result.append(", keywordType: ");
		if ((ALL_FLAGS & KEYWORD_TYPE_ESETFLAG) != 0)
			result.append(keywordType);
		else
			result.append("<unset>");
		result.append(", internalId: ");
		if ((ALL_FLAGS & INTERNAL_ID_ESETFLAG) != 0)
			result.append(internalId);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ExecutionElementResultImpl
