/*
 * Holds a summary record as an EMF model object with one string, id, and six int counters, each of
 * which can be set, unset and queried for whether it was explicitly set. Each setter and unsetter
 * stores the value, flips one bit in the shared ALL_FLAGS field, and fires a change notification
 * only when listeners require one. The reflective eGet, eSet, eUnset and eIsSet methods subtract
 * EOFFSET_CORRECTION from an incoming feature ID, dispatch on the local RestPackage constant to
 * the typed accessors, and pass unknown IDs to HelperImpl. toString reads the same flags, so set
 * state and printed output always agree.
 */
package com.ibm.rqm.process.common.web.rest.dto.impl;

import com.ibm.rqm.process.common.web.rest.dto.RestPackage;
import com.ibm.rqm.process.common.web.rest.dto.SummaryDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SummaryDTOImpl extends HelperImpl implements SummaryDTO
{
  
	/**
	 * One bit per feature records whether it was explicitly set, independent of its value; the
	 * ESETFLAG constants below pick bits 1 through 7, so after setId and setApproveNum alone this
	 * holds 2 | 4 = 6.
	 */
	protected int ALL_FLAGS = 0;

	protected static final String ID_EDEFAULT = "";

	/**
	 * Starts at the default and counts as unset; isSetId tells an explicit assignment apart from
	 * this initial value, even when the assigned value equals the default.
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * Each ESETFLAG is a distinct bit, so flags combine in ALL_FLAGS without overlap; another
	 * feature would need a bit not used here, such as 1 << 8.
	 */
	protected static final int ID_ESETFLAG = 1 << 1;

	protected static final int APPROVE_NUM_EDEFAULT = 0;

	/**
	 * A value of 0 here is ambiguous on its own, since the default is also 0; only
	 * APPROVE_NUM_ESETFLAG shows whether 0 was assigned.
	 */
	protected int approveNum = APPROVE_NUM_EDEFAULT;

	protected static final int APPROVE_NUM_ESETFLAG = 1 << 2;

	protected static final int REJECT_NUM_EDEFAULT = 0;

	protected int rejectNum = REJECT_NUM_EDEFAULT;

	protected static final int REJECT_NUM_ESETFLAG = 1 << 3;

	protected static final int APPROVAL_TOTAL_EDEFAULT = 0;

	protected int approvalTotal = APPROVAL_TOTAL_EDEFAULT;

	protected static final int APPROVAL_TOTAL_ESETFLAG = 1 << 4;

	protected static final int REVIEW_NUM_EDEFAULT = 0;

	protected int reviewNum = REVIEW_NUM_EDEFAULT;

	protected static final int REVIEW_NUM_ESETFLAG = 1 << 5;

	protected static final int NOT_REVIEW_NUM_EDEFAULT = 0;

	protected int notReviewNum = NOT_REVIEW_NUM_EDEFAULT;

	protected static final int NOT_REVIEW_NUM_ESETFLAG = 1 << 6;

	protected static final int REVIEW_TOTAL_EDEFAULT = 0;

	protected int reviewTotal = REVIEW_TOTAL_EDEFAULT;

	protected static final int REVIEW_TOTAL_ESETFLAG = 1 << 7;
	
	// Shifts the local feature numbers onto the feature IDs of the package's EClass
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.SUMMARY_DTO.getFeatureID(RestPackage.Literals.SUMMARY_DTO__ID) - RestPackage.SUMMARY_DTO__ID;
	
  
	/**
	 * Protected, so only subclasses and code in the same package can construct instances directly.
	 */
	protected SummaryDTOImpl()
	{
	    	super();
	}

	protected EClass eStaticClass()
	{
		// Supplies the EClass whose feature IDs EOFFSET_CORRECTION is measured against.
		return RestPackage.Literals.SUMMARY_DTO;
	}

	public String getId()
	{
		return id;
	}

	/**
	 * Accepts null and stores it while still marking the feature set.
	 */
	public void setId(String newId)
	{
		// The old value and the old flag are captured before either is changed, so the
		// notification can report both.
		String oldId = id;
		id = newId;
		// Read before the flag is raised so that the notification's last argument is true only on
		// a change from unset to set; reading it afterwards would always yield false.
		boolean oldIdESet =  (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		// Skipping construction when no listener needs it avoids allocating a notification on
		// every set.
		if (eNotificationRequired())
		{
			// The feature ID is the local constant plus the offset, so listeners receive the same
			// ID the EClass reports for this feature.
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.SUMMARY_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}
	}

	/**
	 * Restores the default and clears the flag; calling it on an already unset feature still
	 * notifies when required, with false as the last argument.
	 */
	public void unsetId()
	{
		String oldId = id;
		boolean oldIdESet =  (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.SUMMARY_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
		}
	}

	/**
	 * Reports the flag only; it does not compare the value with the default.
	 */
	public boolean isSetId()
	{
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) return true;
		return false;
	}

	public int getApproveNum()
	{
		return approveNum;
	}

	/**
	 * Same order as setId; any int, including negatives and zero, is stored unchanged and marks
	 * the feature set.
	 */
	public void setApproveNum(int newApproveNum)
	{
		int oldApproveNum = approveNum;
		approveNum = newApproveNum;
		boolean oldApproveNumESet =  (ALL_FLAGS & APPROVE_NUM_ESETFLAG) != 0;
		ALL_FLAGS |= APPROVE_NUM_ESETFLAG;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.SUMMARY_DTO__APPROVE_NUM + EOFFSET_CORRECTION, oldApproveNum, approveNum, !oldApproveNumESet));
	}
	}

	/**
	 * Resets to 0 and clears the bit; the UNSET notification carries the default as the new value.
	 */
	public void unsetApproveNum()
	{
		int oldApproveNum = approveNum;
		boolean oldApproveNumESet =  (ALL_FLAGS & APPROVE_NUM_ESETFLAG) != 0;
		approveNum = APPROVE_NUM_EDEFAULT;
		ALL_FLAGS &= ~APPROVE_NUM_ESETFLAG;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.SUMMARY_DTO__APPROVE_NUM + EOFFSET_CORRECTION, oldApproveNum, APPROVE_NUM_EDEFAULT, oldApproveNumESet));
		}
	}

	public boolean isSetApproveNum()
	{
		if ((ALL_FLAGS & APPROVE_NUM_ESETFLAG) != 0) return true;
		return false;
	}

	public int getRejectNum()
	{
		return rejectNum;
	}

	/**
	 * Follows the setId pattern with REJECT_NUM_ESETFLAG.
	 */
	public void setRejectNum(int newRejectNum)
	{
		int oldRejectNum = rejectNum;
		rejectNum = newRejectNum;
		boolean oldRejectNumESet =  (ALL_FLAGS & REJECT_NUM_ESETFLAG) != 0;
		ALL_FLAGS |= REJECT_NUM_ESETFLAG;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.SUMMARY_DTO__REJECT_NUM + EOFFSET_CORRECTION, oldRejectNum, rejectNum, !oldRejectNumESet));
	}
	}

	/**
	 * Clears only REJECT_NUM_ESETFLAG; the other bits in ALL_FLAGS stay untouched because the mask
	 * inverts that single bit.
	 */
	public void unsetRejectNum()
	{
		int oldRejectNum = rejectNum;
		boolean oldRejectNumESet =  (ALL_FLAGS & REJECT_NUM_ESETFLAG) != 0;
		rejectNum = REJECT_NUM_EDEFAULT;
		ALL_FLAGS &= ~REJECT_NUM_ESETFLAG;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.SUMMARY_DTO__REJECT_NUM + EOFFSET_CORRECTION, oldRejectNum, REJECT_NUM_EDEFAULT, oldRejectNumESet));
		}
	}

	public boolean isSetRejectNum()
	{
		if ((ALL_FLAGS & REJECT_NUM_ESETFLAG) != 0) return true;
		return false;
	}

	public int getApprovalTotal()
	{
		return approvalTotal;
	}

	/**
	 * Stores the value as given; nothing here derives it from or checks it against the other
	 * counters.
	 */
	public void setApprovalTotal(int newApprovalTotal)
	{
		int oldApprovalTotal = approvalTotal;
		approvalTotal = newApprovalTotal;
		boolean oldApprovalTotalESet =  (ALL_FLAGS & APPROVAL_TOTAL_ESETFLAG) != 0;
		ALL_FLAGS |= APPROVAL_TOTAL_ESETFLAG;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.SUMMARY_DTO__APPROVAL_TOTAL + EOFFSET_CORRECTION, oldApprovalTotal, approvalTotal, !oldApprovalTotalESet));
	}
	}

	/**
	 * Resets approvalTotal only; the other counters keep their values and flags.
	 */
	public void unsetApprovalTotal()
	{
		int oldApprovalTotal = approvalTotal;
		boolean oldApprovalTotalESet =  (ALL_FLAGS & APPROVAL_TOTAL_ESETFLAG) != 0;
		approvalTotal = APPROVAL_TOTAL_EDEFAULT;
		ALL_FLAGS &= ~APPROVAL_TOTAL_ESETFLAG;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.SUMMARY_DTO__APPROVAL_TOTAL + EOFFSET_CORRECTION, oldApprovalTotal, APPROVAL_TOTAL_EDEFAULT, oldApprovalTotalESet));
		}
	}

	public boolean isSetApprovalTotal()
	{
		if ((ALL_FLAGS & APPROVAL_TOTAL_ESETFLAG) != 0) return true;
		return false;
	}

	public int getReviewNum()
	{
		return reviewNum;
	}

	/**
	 * Follows the setId pattern with REVIEW_NUM_ESETFLAG.
	 */
	public void setReviewNum(int newReviewNum)
	{
		int oldReviewNum = reviewNum;
		reviewNum = newReviewNum;
		boolean oldReviewNumESet =  (ALL_FLAGS & REVIEW_NUM_ESETFLAG) != 0;
		ALL_FLAGS |= REVIEW_NUM_ESETFLAG;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.SUMMARY_DTO__REVIEW_NUM + EOFFSET_CORRECTION, oldReviewNum, reviewNum, !oldReviewNumESet));
	}
	}

	/**
	 * Returns reviewNum to 0 and marks it unset, notifying with oldReviewNumESet so listeners know
	 * whether a real set state was lost.
	 */
	public void unsetReviewNum()
	{
		int oldReviewNum = reviewNum;
		boolean oldReviewNumESet =  (ALL_FLAGS & REVIEW_NUM_ESETFLAG) != 0;
		reviewNum = REVIEW_NUM_EDEFAULT;
		ALL_FLAGS &= ~REVIEW_NUM_ESETFLAG;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.SUMMARY_DTO__REVIEW_NUM + EOFFSET_CORRECTION, oldReviewNum, REVIEW_NUM_EDEFAULT, oldReviewNumESet));
		}
	}

	public boolean isSetReviewNum()
	{
		if ((ALL_FLAGS & REVIEW_NUM_ESETFLAG) != 0) return true;
		return false;
	}

	public int getNotReviewNum()
	{
		return notReviewNum;
	}

	/**
	 * Stores notReviewNum independently; no relation to reviewNum or reviewTotal is enforced.
	 */
	public void setNotReviewNum(int newNotReviewNum)
	{
		int oldNotReviewNum = notReviewNum;
		notReviewNum = newNotReviewNum;
		boolean oldNotReviewNumESet =  (ALL_FLAGS & NOT_REVIEW_NUM_ESETFLAG) != 0;
		ALL_FLAGS |= NOT_REVIEW_NUM_ESETFLAG;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.SUMMARY_DTO__NOT_REVIEW_NUM + EOFFSET_CORRECTION, oldNotReviewNum, notReviewNum, !oldNotReviewNumESet));
	}
	}

	/**
	 * Clears NOT_REVIEW_NUM_ESETFLAG and resets the value to 0.
	 */
	public void unsetNotReviewNum()
	{
		int oldNotReviewNum = notReviewNum;
		boolean oldNotReviewNumESet =  (ALL_FLAGS & NOT_REVIEW_NUM_ESETFLAG) != 0;
		notReviewNum = NOT_REVIEW_NUM_EDEFAULT;
		ALL_FLAGS &= ~NOT_REVIEW_NUM_ESETFLAG;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.SUMMARY_DTO__NOT_REVIEW_NUM + EOFFSET_CORRECTION, oldNotReviewNum, NOT_REVIEW_NUM_EDEFAULT, oldNotReviewNumESet));
		}
	}

	public boolean isSetNotReviewNum()
	{
		if ((ALL_FLAGS & NOT_REVIEW_NUM_ESETFLAG) != 0) return true;
		return false;
	}

	public int getReviewTotal()
	{
		return reviewTotal;
	}

	/**
	 * Follows the setId pattern with REVIEW_TOTAL_ESETFLAG.
	 */
	public void setReviewTotal(int newReviewTotal)
	{
		int oldReviewTotal = reviewTotal;
		reviewTotal = newReviewTotal;
		boolean oldReviewTotalESet =  (ALL_FLAGS & REVIEW_TOTAL_ESETFLAG) != 0;
		ALL_FLAGS |= REVIEW_TOTAL_ESETFLAG;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.SUMMARY_DTO__REVIEW_TOTAL + EOFFSET_CORRECTION, oldReviewTotal, reviewTotal, !oldReviewTotalESet));
	}
	}

	/**
	 * Resets reviewTotal to 0 and clears its bit.
	 */
	public void unsetReviewTotal()
	{
		int oldReviewTotal = reviewTotal;
		boolean oldReviewTotalESet =  (ALL_FLAGS & REVIEW_TOTAL_ESETFLAG) != 0;
		reviewTotal = REVIEW_TOTAL_EDEFAULT;
		ALL_FLAGS &= ~REVIEW_TOTAL_ESETFLAG;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.SUMMARY_DTO__REVIEW_TOTAL + EOFFSET_CORRECTION, oldReviewTotal, REVIEW_TOTAL_EDEFAULT, oldReviewTotalESet));
		}
	}

	public boolean isSetReviewTotal()
	{
		if ((ALL_FLAGS & REVIEW_TOTAL_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * The incoming ID is in the EClass numbering; subtracting the offset turns it back into the
	 * RestPackage constant that the cases test. The resolve and coreType flags do not affect these
	 * features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.SUMMARY_DTO__ID:
			return getId();
			case RestPackage.SUMMARY_DTO__APPROVE_NUM:
			// Int features are boxed into new Integer objects, so each call returns a distinct
			// wrapper.
			return new Integer(getApproveNum());
			case RestPackage.SUMMARY_DTO__REJECT_NUM:
			return new Integer(getRejectNum());
			case RestPackage.SUMMARY_DTO__APPROVAL_TOTAL:
			return new Integer(getApprovalTotal());
			case RestPackage.SUMMARY_DTO__REVIEW_NUM:
			return new Integer(getReviewNum());
			case RestPackage.SUMMARY_DTO__NOT_REVIEW_NUM:
			return new Integer(getNotReviewNum());
			case RestPackage.SUMMARY_DTO__REVIEW_TOTAL:
			return new Integer(getReviewTotal());
		}
		// IDs not matched above belong to the inherited HelperImpl features.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be a String for id and an Integer for the counters; another type throws
	 * ClassCastException, and a null Integer throws NullPointerException at intValue.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.SUMMARY_DTO__ID:
			setId((String) newValue);
			return;
			case RestPackage.SUMMARY_DTO__APPROVE_NUM:
			setApproveNum(((Integer) newValue).intValue());
			return;
			case RestPackage.SUMMARY_DTO__REJECT_NUM:
			setRejectNum(((Integer) newValue).intValue());
			return;
			case RestPackage.SUMMARY_DTO__APPROVAL_TOTAL:
			setApprovalTotal(((Integer) newValue).intValue());
			return;
			case RestPackage.SUMMARY_DTO__REVIEW_NUM:
			setReviewNum(((Integer) newValue).intValue());
			return;
			case RestPackage.SUMMARY_DTO__NOT_REVIEW_NUM:
			setNotReviewNum(((Integer) newValue).intValue());
			return;
			case RestPackage.SUMMARY_DTO__REVIEW_TOTAL:
			setReviewTotal(((Integer) newValue).intValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Routes through the unset methods so that flags and notifications behave the same as direct
	 * calls.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.SUMMARY_DTO__ID:
			unsetId();
			return;
			case RestPackage.SUMMARY_DTO__APPROVE_NUM:
			unsetApproveNum();
			return;
			case RestPackage.SUMMARY_DTO__REJECT_NUM:
			unsetRejectNum();
			return;
			case RestPackage.SUMMARY_DTO__APPROVAL_TOTAL:
			unsetApprovalTotal();
			return;
			case RestPackage.SUMMARY_DTO__REVIEW_NUM:
			unsetReviewNum();
			return;
			case RestPackage.SUMMARY_DTO__NOT_REVIEW_NUM:
			unsetNotReviewNum();
			return;
			case RestPackage.SUMMARY_DTO__REVIEW_TOTAL:
			unsetReviewTotal();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Answers from the ESETFLAG bits, so a counter explicitly set to 0 reports true while one
	 * never set reports false.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.SUMMARY_DTO__ID:
			return isSetId();
			case RestPackage.SUMMARY_DTO__APPROVE_NUM:
			return isSetApproveNum();
			case RestPackage.SUMMARY_DTO__REJECT_NUM:
			return isSetRejectNum();
			case RestPackage.SUMMARY_DTO__APPROVAL_TOTAL:
			return isSetApprovalTotal();
			case RestPackage.SUMMARY_DTO__REVIEW_NUM:
			return isSetReviewNum();
			case RestPackage.SUMMARY_DTO__NOT_REVIEW_NUM:
			return isSetNotReviewNum();
			case RestPackage.SUMMARY_DTO__REVIEW_TOTAL:
			return isSetReviewTotal();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For the SummaryDTO interface, each known feature maps to itself, since the same offset is
	 * subtracted and added back; any other ID gives -1. For other classes HelperImpl decides.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
	{
		if (baseClass == SummaryDTO.class)
		{
			switch (baseFeatureID - EOFFSET_CORRECTION)
			{
				case RestPackage.SUMMARY_DTO__ID: return RestPackage.SUMMARY_DTO__ID + EOFFSET_CORRECTION;
				case RestPackage.SUMMARY_DTO__APPROVE_NUM: return RestPackage.SUMMARY_DTO__APPROVE_NUM + EOFFSET_CORRECTION;
				case RestPackage.SUMMARY_DTO__REJECT_NUM: return RestPackage.SUMMARY_DTO__REJECT_NUM + EOFFSET_CORRECTION;
				case RestPackage.SUMMARY_DTO__APPROVAL_TOTAL: return RestPackage.SUMMARY_DTO__APPROVAL_TOTAL + EOFFSET_CORRECTION;
				case RestPackage.SUMMARY_DTO__REVIEW_NUM: return RestPackage.SUMMARY_DTO__REVIEW_NUM + EOFFSET_CORRECTION;
				case RestPackage.SUMMARY_DTO__NOT_REVIEW_NUM: return RestPackage.SUMMARY_DTO__NOT_REVIEW_NUM + EOFFSET_CORRECTION;
				case RestPackage.SUMMARY_DTO__REVIEW_TOTAL: return RestPackage.SUMMARY_DTO__REVIEW_TOTAL + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString()
	{
		// A proxy prints only the inherited representation, without the feature values.
		if (eIsProxy()) return super.toString();

		// Each feature prints its value when its flag is set and <unset> otherwise; after only
		// setApproveNum(3) the suffix reads " (id: <unset>, approveNum: 3, rejectNum: <unset>,
		// …)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", approveNum: ");
		if ((ALL_FLAGS & APPROVE_NUM_ESETFLAG) != 0) result.append(approveNum); else result.append("<unset>");
		result.append(", rejectNum: ");
		if ((ALL_FLAGS & REJECT_NUM_ESETFLAG) != 0) result.append(rejectNum); else result.append("<unset>");
		result.append(", approvalTotal: ");
		if ((ALL_FLAGS & APPROVAL_TOTAL_ESETFLAG) != 0) result.append(approvalTotal); else result.append("<unset>");
		result.append(", reviewNum: ");
		if ((ALL_FLAGS & REVIEW_NUM_ESETFLAG) != 0) result.append(reviewNum); else result.append("<unset>");
		result.append(", notReviewNum: ");
		if ((ALL_FLAGS & NOT_REVIEW_NUM_ESETFLAG) != 0) result.append(notReviewNum); else result.append("<unset>");
		result.append(", reviewTotal: ");
		if ((ALL_FLAGS & REVIEW_TOTAL_ESETFLAG) != 0) result.append(reviewTotal); else result.append("<unset>");
		// Closes the parenthesis opened before the id entry.
		result.append(')');
		return result.toString();
	}

}//SummaryDTOImpl
