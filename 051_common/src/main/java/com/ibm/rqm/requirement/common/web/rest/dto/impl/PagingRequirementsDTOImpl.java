/*
 * Holds one page of a requirements query as an EMF model object: seven int attributes describing
 * the page and its totals, plus a list of RequirementItemDTO results. Each int attribute can be
 * unset, so besides its value it keeps one bit in the shared ALL_FLAGS field recording whether it
 * was set. The set, unset and isSet methods keep the value, that bit and the change notification
 * in step. The reflective eGet, eSet, eUnset and eIsSet methods turn an EMF feature ID into a
 * local number by subtracting EOFFSET_CORRECTION, dispatch to those typed accessors, and hand
 * unknown IDs to HelperImpl. The results list is created on the first getResults call and tracks
 * its own set-state instead of a bit.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Paging Requirements DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO#getReqNumberOnThePage <em>Req Number On The Page</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO#getInitOffset <em>Init Offset</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO#getEndOffset <em>End Offset</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO#getTotalRequirments <em>Total Requirments</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO#getResults <em>Results</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO#getCurrentPage <em>Current Page</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO#getPageSize <em>Page Size</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO#getStatus <em>Status</em>}</li>
 * </ul>
 * </p>
 */
public class PagingRequirementsDTOImpl extends HelperImpl implements
        PagingRequirementsDTO
{
	/**
	 * Bit field holding the flags that record which attributes have been set.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getReqNumberOnThePage()
	 * <em>Req Number On The Page</em>}' attribute.
	 * @see #getReqNumberOnThePage()
	 */
    protected static final int REQ_NUMBER_ON_THE_PAGE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getReqNumberOnThePage()
	 * <em>Req Number On The Page</em>}' attribute.
	 * @see #getReqNumberOnThePage()
	 */
    protected int reqNumberOnThePage = REQ_NUMBER_ON_THE_PAGE_EDEFAULT;

	/**
	 * The flag representing whether the Req Number On The Page attribute has
	 * been set.
	 */
    protected static final int REQ_NUMBER_ON_THE_PAGE_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getInitOffset() <em>Init Offset</em>}' attribute.
	 * @see #getInitOffset()
	 */
    protected static final int INIT_OFFSET_EDEFAULT = 0;

	/**
	 * The flag representing whether the Init Offset attribute has been set.
	 */
    protected static final int INIT_OFFSET_ESETFLAG = 1 << 2;

	/**
	 * The cached value of the '{@link #getInitOffset() <em>Init Offset</em>}' attribute.
	 * @see #getInitOffset()
	 */
    protected int initOffset = INIT_OFFSET_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndOffset() <em>End Offset</em>}' attribute.
	 * @see #getEndOffset()
	 */
    protected static final int END_OFFSET_EDEFAULT = 0;

	/**
	 * The flag representing whether the End Offset attribute has been set.
	 */
    protected static final int END_OFFSET_ESETFLAG = 1 << 3;

	/**
	 * The cached value of the '{@link #getEndOffset() <em>End Offset</em>}' attribute.
	 * @see #getEndOffset()
	 */
    protected int endOffset = END_OFFSET_EDEFAULT;

	/**
	 * The default value of the '{@link #getTotalRequirments() <em>Total Requirments</em>}' attribute.
	 * @see #getTotalRequirments()
	 */
    protected static final int TOTAL_REQUIRMENTS_EDEFAULT = 0;

	/**
	 * The flag representing whether the Total Requirments attribute has been set.
	 */
    protected static final int TOTAL_REQUIRMENTS_ESETFLAG = 1 << 4;

	/**
	 * The cached value of the '{@link #getTotalRequirments()
	 * <em>Total Requirments</em>}' attribute.
	 * @see #getTotalRequirments()
	 */
    protected int totalRequirments = TOTAL_REQUIRMENTS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getResults()
	 * <em>Results</em>}' reference list.
	 * @see #getResults()
	 */
    protected EList results;

	/**
	 * The default value of the '{@link #getCurrentPage()
	 * <em>Current Page</em>}' attribute.
	 * @see #getCurrentPage()
	 */
    protected static final int CURRENT_PAGE_EDEFAULT = 0;

	/**
	 * The flag representing whether the Current Page attribute has been set.
	 */
    protected static final int CURRENT_PAGE_ESETFLAG = 1 << 5;

	/**
	 * The cached value of the '{@link #getCurrentPage()
	 * <em>Current Page</em>}' attribute.
	 * @see #getCurrentPage()
	 */
    protected int currentPage = CURRENT_PAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPageSize() <em>Page Size</em>}' attribute.
	 * @see #getPageSize()
	 */
    protected static final int PAGE_SIZE_EDEFAULT = 0;

	/**
	 * The flag representing whether the Page Size property has been set.
	 */
    protected static final int PAGE_SIZE_ESETFLAG = 1 << 6;

	/**
	 * The cached value of the '{@link #getPageSize() <em>Page Size</em>}' attribute.
	 * @see #getPageSize()
	 */
    protected int pageSize = PAGE_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
    protected static final int STATUS_EDEFAULT = 0;

	/**
	 * The flag representing whether the Status attribute has been set.
	 */
    protected static final int STATUS_ESETFLAG = 1 << 7;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
    protected int status = STATUS_EDEFAULT;

	/**
	 * Protected, so only the package and subclasses can call it; a new object starts with every
	 * attribute at its zero default, no bit raised in ALL_FLAGS and no results list yet.
	 */
	protected PagingRequirementsDTOImpl()
    {
        super();
    }

    /**
     * Returns the package's EClass for this DTO, which EMF uses as the object's static class when
     * features are accessed reflectively.
     */
    protected EClass eStaticClass()
    {
        return RestPackage.Literals.PAGING_REQUIREMENTS_DTO;
    }

    /**
     * Returns the stored value even when unset, so an explicit 0 and the default 0 look the same
     * here; isSetReqNumberOnThePage tells them apart.
     */
    public int getReqNumberOnThePage()
    {
        return reqNumberOnThePage;
    }

    /**
     * Any int is accepted with no range check, negatives included; setting the same value again
     * still raises the flag and, with listeners present, still sends a notification.
     */
    public void setReqNumberOnThePage(int newReqNumberOnThePage)
    {
		// The old value is captured before the write so the notification can report what it
		// changed from.
		int oldReqNumberOnThePage = reqNumberOnThePage;
        reqNumberOnThePage = newReqNumberOnThePage;
		// Because the flag reflects the state before this call, the notification's last argument
		// is true only on the move from unset to set: a first call with 10 sends old 0, new 10,
		// true, and a second call with 12 sends old 10, new 12, false.
		boolean oldReqNumberOnThePageESet = (ALL_FLAGS & REQ_NUMBER_ON_THE_PAGE_ESETFLAG) != 0;
		ALL_FLAGS |= REQ_NUMBER_ON_THE_PAGE_ESETFLAG;
        // A notification object is built only when listeners need one, so a DTO with no observers
        // pays only for the field and flag writes.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PAGING_REQUIREMENTS_DTO__REQ_NUMBER_ON_THE_PAGE + EOFFSET_CORRECTION, oldReqNumberOnThePage, reqNumberOnThePage, !oldReqNumberOnThePageESet));
    }

    /**
     * Restores the default and clears the flag; calling it on an attribute that is already unset
     * still notifies, with the last argument false because the flag was already clear.
     */
    public void unsetReqNumberOnThePage()
    {
		int oldReqNumberOnThePage = reqNumberOnThePage;
		// The flag is read before it is cleared so the UNSET notification can say whether the
		// set-state actually changed.
		boolean oldReqNumberOnThePageESet = (ALL_FLAGS & REQ_NUMBER_ON_THE_PAGE_ESETFLAG) != 0;
		reqNumberOnThePage = REQ_NUMBER_ON_THE_PAGE_EDEFAULT;
		ALL_FLAGS &= ~REQ_NUMBER_ON_THE_PAGE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PAGING_REQUIREMENTS_DTO__REQ_NUMBER_ON_THE_PAGE + EOFFSET_CORRECTION, oldReqNumberOnThePage, REQ_NUMBER_ON_THE_PAGE_EDEFAULT, oldReqNumberOnThePageESet));
    }

    public boolean isSetReqNumberOnThePage()
    {
		// Tests only this attribute's bit (value 2): with ALL_FLAGS equal to 6, bits 1 and 2 are
		// raised and this returns true. It stays true after the value is set back to 0, until the
		// unset method runs.
		if ((ALL_FLAGS & REQ_NUMBER_ON_THE_PAGE_ESETFLAG) != 0)
			return true;
        return false;
    }

    public int getInitOffset()
    {
        return initOffset;
    }

    public void setInitOffset(int newInitOffset)
    {
		int oldInitOffset = initOffset;
        initOffset = newInitOffset;
		// This follows the same order as setReqNumberOnThePage. The flag is read after the value
		// is stored but before it is raised.
		boolean oldInitOffsetESet = (ALL_FLAGS & INIT_OFFSET_ESETFLAG) != 0;
		ALL_FLAGS |= INIT_OFFSET_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PAGING_REQUIREMENTS_DTO__INIT_OFFSET + EOFFSET_CORRECTION, oldInitOffset, initOffset, !oldInitOffsetESet));
    }

    /**
     * Same steps as unsetReqNumberOnThePage, applied to bit 2 (value 4) of ALL_FLAGS.
     */
    public void unsetInitOffset()
    {
		int oldInitOffset = initOffset;
		boolean oldInitOffsetESet = (ALL_FLAGS & INIT_OFFSET_ESETFLAG) != 0;
		initOffset = INIT_OFFSET_EDEFAULT;
		ALL_FLAGS &= ~INIT_OFFSET_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PAGING_REQUIREMENTS_DTO__INIT_OFFSET + EOFFSET_CORRECTION, oldInitOffset, INIT_OFFSET_EDEFAULT, oldInitOffsetESet));
    }

    public boolean isSetInitOffset()
    {
		if ((ALL_FLAGS & INIT_OFFSET_ESETFLAG) != 0)
			return true;
        return false;
    }

    public int getEndOffset()
    {
        return endOffset;
    }

    public void setEndOffset(int newEndOffset)
    {
		int oldEndOffset = endOffset;
        endOffset = newEndOffset;
		// The set-state is read before the flag is raised.
		boolean oldEndOffsetESet = (ALL_FLAGS & END_OFFSET_ESETFLAG) != 0;
		// OR-ing in bit 3 (value 8) leaves the bits of the other attributes untouched, since all
		// seven share ALL_FLAGS.
		ALL_FLAGS |= END_OFFSET_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PAGING_REQUIREMENTS_DTO__END_OFFSET + EOFFSET_CORRECTION, oldEndOffset, endOffset, !oldEndOffsetESet));
    }

    public void unsetEndOffset()
    {
		int oldEndOffset = endOffset;
		boolean oldEndOffsetESet = (ALL_FLAGS & END_OFFSET_ESETFLAG) != 0;
		// The default is written before the flag is cleared; both happen before notifying, so
		// listeners see the attribute already unset.
		endOffset = END_OFFSET_EDEFAULT;
		ALL_FLAGS &= ~END_OFFSET_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PAGING_REQUIREMENTS_DTO__END_OFFSET + EOFFSET_CORRECTION, oldEndOffset, END_OFFSET_EDEFAULT, oldEndOffsetESet));
    }

    public boolean isSetEndOffset()
    {
		if ((ALL_FLAGS & END_OFFSET_ESETFLAG) != 0)
			return true;
        return false;
    }

    public int getTotalRequirments()
    {
        return totalRequirments;
    }

    /**
     * Same order as the other setters, using bit 4 (value 16) for the total.
     */
    public void setTotalRequirments(int newTotalRequirments)
    {
		int oldTotalRequirments = totalRequirments;
        totalRequirments = newTotalRequirments;
		// The set-state is read before the flag is raised.
		boolean oldTotalRequirmentsESet = (ALL_FLAGS & TOTAL_REQUIRMENTS_ESETFLAG) != 0;
		ALL_FLAGS |= TOTAL_REQUIRMENTS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PAGING_REQUIREMENTS_DTO__TOTAL_REQUIRMENTS + EOFFSET_CORRECTION, oldTotalRequirments, totalRequirments, !oldTotalRequirmentsESet));
    }

    public void unsetTotalRequirments()
    {
		int oldTotalRequirments = totalRequirments;
		boolean oldTotalRequirmentsESet = (ALL_FLAGS & TOTAL_REQUIRMENTS_ESETFLAG) != 0;
		totalRequirments = TOTAL_REQUIRMENTS_EDEFAULT;
		// AND-ing with the complement clears only bit 4; for example, ALL_FLAGS 24 (bits 3 and 4)
		// becomes 8.
		ALL_FLAGS &= ~TOTAL_REQUIRMENTS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PAGING_REQUIREMENTS_DTO__TOTAL_REQUIRMENTS + EOFFSET_CORRECTION, oldTotalRequirments, TOTAL_REQUIRMENTS_EDEFAULT, oldTotalRequirmentsESet));
    }

    public boolean isSetTotalRequirments()
    {
		if ((ALL_FLAGS & TOTAL_REQUIRMENTS_ESETFLAG) != 0)
			return true;
        return false;
    }

    /**
     * Creates the list on first access, typed to RequirementItemDTO and bound to the results
     * feature ID with the offset added, so list changes notify under the same ID that eGet and
     * eSet use; later calls return the same live list.
     */
    public List getResults()
    {
        if (results == null)
        {
            // The Unsettable variant keeps its own set-state, which isSetResults and unsetResults
            // read and clear instead of a bit in ALL_FLAGS.
            results = new EObjectResolvingEList.Unsettable(RequirementItemDTO.class, this, RestPackage.PAGING_REQUIREMENTS_DTO__RESULTS + EOFFSET_CORRECTION);
        }
        return results;
    }

    public void unsetResults()
    {
        // A list that was never created already counts as unset, so nothing is done and no list is
        // created.
        if (results != null)
            ((InternalEList.Unsettable)results).unset();
    }

    public boolean isSetResults()
    {
        // Before the first getResults call there is no list, and the reference reports unset.
        if (results != null)
            return ((InternalEList.Unsettable)results).isSet();
        return false;
    }

    public int getCurrentPage()
    {
        return currentPage;
    }

    public void setCurrentPage(int newCurrentPage)
    {
		int oldCurrentPage = currentPage;
        currentPage = newCurrentPage;
		// The set-state is read before the flag is raised.
		boolean oldCurrentPageESet = (ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0;
		// Raises bit 5 (value 32) for the current page.
		ALL_FLAGS |= CURRENT_PAGE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PAGING_REQUIREMENTS_DTO__CURRENT_PAGE + EOFFSET_CORRECTION, oldCurrentPage, currentPage, !oldCurrentPageESet));
    }

    /**
     * Afterwards getCurrentPage returns 0 and isSetCurrentPage returns false, as on a new object.
     */
    public void unsetCurrentPage()
    {
		int oldCurrentPage = currentPage;
		boolean oldCurrentPageESet = (ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0;
		currentPage = CURRENT_PAGE_EDEFAULT;
		ALL_FLAGS &= ~CURRENT_PAGE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PAGING_REQUIREMENTS_DTO__CURRENT_PAGE + EOFFSET_CORRECTION, oldCurrentPage, CURRENT_PAGE_EDEFAULT, oldCurrentPageESet));
    }

    public boolean isSetCurrentPage()
    {
		if ((ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0)
			return true;
        return false;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    /**
     * A page size of 0 or less is stored as given; nothing here checks it against currentPage or
     * the offsets.
     */
    public void setPageSize(int newPageSize)
    {
		int oldPageSize = pageSize;
        pageSize = newPageSize;
		// The set-state is read before the flag is raised.
		boolean oldPageSizeESet = (ALL_FLAGS & PAGE_SIZE_ESETFLAG) != 0;
		// Raises bit 6 (value 64) for the page size.
		ALL_FLAGS |= PAGE_SIZE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PAGING_REQUIREMENTS_DTO__PAGE_SIZE + EOFFSET_CORRECTION, oldPageSize, pageSize, !oldPageSizeESet));
    }

    public void unsetPageSize()
    {
		int oldPageSize = pageSize;
		boolean oldPageSizeESet = (ALL_FLAGS & PAGE_SIZE_ESETFLAG) != 0;
		pageSize = PAGE_SIZE_EDEFAULT;
		ALL_FLAGS &= ~PAGE_SIZE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PAGING_REQUIREMENTS_DTO__PAGE_SIZE + EOFFSET_CORRECTION, oldPageSize, PAGE_SIZE_EDEFAULT, oldPageSizeESet));
    }

    public boolean isSetPageSize()
    {
		if ((ALL_FLAGS & PAGE_SIZE_ESETFLAG) != 0)
			return true;
        return false;
    }

    public int getStatus()
    {
        return status;
    }

    /**
     * Status is a plain int, and this setter enforces no set of allowed codes.
     */
    public void setStatus(int newStatus)
    {
		int oldStatus = status;
        status = newStatus;
		// The set-state is read before the flag is raised.
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		ALL_FLAGS |= STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PAGING_REQUIREMENTS_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, status, !oldStatusESet));
    }

    public void unsetStatus()
    {
		int oldStatus = status;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		status = STATUS_EDEFAULT;
		ALL_FLAGS &= ~STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PAGING_REQUIREMENTS_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT, oldStatusESet));
    }

    /**
     * Tests bit 7 (value 128): for example, ALL_FLAGS 130 (bits 1 and 7) makes this return true.
     */
    public boolean isSetStatus()
    {
		if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
			return true;
        return false;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // Subtracting EOFFSET_CORRECTION maps the incoming ID onto the local constants: if the
        // correction were 3, ID 4 would match the case whose constant is 1. IDs outside this
        // class's range go to super, and resolve and coreType are used only there.
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.PAGING_REQUIREMENTS_DTO__REQ_NUMBER_ON_THE_PAGE:
                // Each int attribute is boxed into a new Integer and returned even when it is
                // unset.
                return new Integer(getReqNumberOnThePage());
            case RestPackage.PAGING_REQUIREMENTS_DTO__INIT_OFFSET:
                return new Integer(getInitOffset());
            case RestPackage.PAGING_REQUIREMENTS_DTO__END_OFFSET:
                return new Integer(getEndOffset());
            case RestPackage.PAGING_REQUIREMENTS_DTO__TOTAL_REQUIRMENTS:
                return new Integer(getTotalRequirments());
            case RestPackage.PAGING_REQUIREMENTS_DTO__RESULTS:
                // Returns the live list, creating it if needed, so callers that change it change
                // this object.
                return getResults();
            case RestPackage.PAGING_REQUIREMENTS_DTO__CURRENT_PAGE:
                return new Integer(getCurrentPage());
            case RestPackage.PAGING_REQUIREMENTS_DTO__PAGE_SIZE:
                return new Integer(getPageSize());
            case RestPackage.PAGING_REQUIREMENTS_DTO__STATUS:
                return new Integer(getStatus());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        // The int features expect an Integer. Any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing, before the value or flag changes.
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.PAGING_REQUIREMENTS_DTO__REQ_NUMBER_ON_THE_PAGE:
                setReqNumberOnThePage(((Integer)newValue).intValue());
                return;
            case RestPackage.PAGING_REQUIREMENTS_DTO__INIT_OFFSET:
                setInitOffset(((Integer)newValue).intValue());
                return;
            case RestPackage.PAGING_REQUIREMENTS_DTO__END_OFFSET:
                setEndOffset(((Integer)newValue).intValue());
                return;
            case RestPackage.PAGING_REQUIREMENTS_DTO__TOTAL_REQUIRMENTS:
                setTotalRequirments(((Integer)newValue).intValue());
                return;
            case RestPackage.PAGING_REQUIREMENTS_DTO__RESULTS:
                // Clearing first makes the list hold exactly the given collection's elements in
                // order rather than appending them to the old contents.
                getResults().clear();
                getResults().addAll((Collection)newValue);
                return;
            case RestPackage.PAGING_REQUIREMENTS_DTO__CURRENT_PAGE:
                setCurrentPage(((Integer)newValue).intValue());
                return;
            case RestPackage.PAGING_REQUIREMENTS_DTO__PAGE_SIZE:
                setPageSize(((Integer)newValue).intValue());
                return;
            case RestPackage.PAGING_REQUIREMENTS_DTO__STATUS:
                setStatus(((Integer)newValue).intValue());
                return;
        }
        // IDs this class does not own are passed to HelperImpl unchanged, with the offset still
        // included.
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        // Each case goes through the typed unset method, so defaults, flags and notifications
        // behave exactly as for direct calls.
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.PAGING_REQUIREMENTS_DTO__REQ_NUMBER_ON_THE_PAGE:
                unsetReqNumberOnThePage();
                return;
            case RestPackage.PAGING_REQUIREMENTS_DTO__INIT_OFFSET:
                unsetInitOffset();
                return;
            case RestPackage.PAGING_REQUIREMENTS_DTO__END_OFFSET:
                unsetEndOffset();
                return;
            case RestPackage.PAGING_REQUIREMENTS_DTO__TOTAL_REQUIRMENTS:
                unsetTotalRequirments();
                return;
            case RestPackage.PAGING_REQUIREMENTS_DTO__RESULTS:
                unsetResults();
                return;
            case RestPackage.PAGING_REQUIREMENTS_DTO__CURRENT_PAGE:
                unsetCurrentPage();
                return;
            case RestPackage.PAGING_REQUIREMENTS_DTO__PAGE_SIZE:
                unsetPageSize();
                return;
            case RestPackage.PAGING_REQUIREMENTS_DTO__STATUS:
                unsetStatus();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        // Reports the tracked set-state rather than whether the value differs from its default, so
        // an attribute explicitly set to 0 reads as set.
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.PAGING_REQUIREMENTS_DTO__REQ_NUMBER_ON_THE_PAGE:
                return isSetReqNumberOnThePage();
            case RestPackage.PAGING_REQUIREMENTS_DTO__INIT_OFFSET:
                return isSetInitOffset();
            case RestPackage.PAGING_REQUIREMENTS_DTO__END_OFFSET:
                return isSetEndOffset();
            case RestPackage.PAGING_REQUIREMENTS_DTO__TOTAL_REQUIRMENTS:
                return isSetTotalRequirments();
            case RestPackage.PAGING_REQUIREMENTS_DTO__RESULTS:
                return isSetResults();
            case RestPackage.PAGING_REQUIREMENTS_DTO__CURRENT_PAGE:
                return isSetCurrentPage();
            case RestPackage.PAGING_REQUIREMENTS_DTO__PAGE_SIZE:
                return isSetPageSize();
            case RestPackage.PAGING_REQUIREMENTS_DTO__STATUS:
                return isSetStatus();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        // Only IDs given relative to the PagingRequirementsDTO interface are mapped here. Each
        // listed feature maps back to its own corrected ID, since the interface and this class
        // number these features the same way.
        if (baseClass == PagingRequirementsDTO.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case RestPackage.PAGING_REQUIREMENTS_DTO__REQ_NUMBER_ON_THE_PAGE:
                    return RestPackage.PAGING_REQUIREMENTS_DTO__REQ_NUMBER_ON_THE_PAGE + EOFFSET_CORRECTION;
                case RestPackage.PAGING_REQUIREMENTS_DTO__INIT_OFFSET:
                    return RestPackage.PAGING_REQUIREMENTS_DTO__INIT_OFFSET + EOFFSET_CORRECTION;
                case RestPackage.PAGING_REQUIREMENTS_DTO__END_OFFSET:
                    return RestPackage.PAGING_REQUIREMENTS_DTO__END_OFFSET + EOFFSET_CORRECTION;
                case RestPackage.PAGING_REQUIREMENTS_DTO__TOTAL_REQUIRMENTS:
                    return RestPackage.PAGING_REQUIREMENTS_DTO__TOTAL_REQUIRMENTS + EOFFSET_CORRECTION;
                case RestPackage.PAGING_REQUIREMENTS_DTO__RESULTS:
                    return RestPackage.PAGING_REQUIREMENTS_DTO__RESULTS + EOFFSET_CORRECTION;
                case RestPackage.PAGING_REQUIREMENTS_DTO__CURRENT_PAGE:
                    return RestPackage.PAGING_REQUIREMENTS_DTO__CURRENT_PAGE + EOFFSET_CORRECTION;
                case RestPackage.PAGING_REQUIREMENTS_DTO__PAGE_SIZE:
                    return RestPackage.PAGING_REQUIREMENTS_DTO__PAGE_SIZE + EOFFSET_CORRECTION;
                case RestPackage.PAGING_REQUIREMENTS_DTO__STATUS:
                    return RestPackage.PAGING_REQUIREMENTS_DTO__STATUS + EOFFSET_CORRECTION;
                // A feature number not among this interface's features yields -1 rather than
                // falling back to super.
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString()
    {
        // A proxy prints only the superclass text, with no attribute values.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (reqNumberOnThePage: ");
        // Each attribute prints its value only when its bit is raised and <unset> otherwise. With
        // only pageSize set to 25, the tail reads "pageSize: 25, status: <unset>)" and every
        // earlier attribute shows <unset>.
        if ((ALL_FLAGS & REQ_NUMBER_ON_THE_PAGE_ESETFLAG) != 0) result.append(reqNumberOnThePage); else result.append("<unset>");
        result.append(", initOffset: ");
        if ((ALL_FLAGS & INIT_OFFSET_ESETFLAG) != 0) result.append(initOffset); else result.append("<unset>");
        result.append(", endOffset: ");
        if ((ALL_FLAGS & END_OFFSET_ESETFLAG) != 0) result.append(endOffset); else result.append("<unset>");
        result.append(", totalRequirments: ");
        if ((ALL_FLAGS & TOTAL_REQUIRMENTS_ESETFLAG) != 0) result.append(totalRequirments); else result.append("<unset>");
        result.append(", currentPage: ");
        if ((ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0) result.append(currentPage); else result.append("<unset>");
        result.append(", pageSize: ");
        if ((ALL_FLAGS & PAGE_SIZE_ESETFLAG) != 0) result.append(pageSize); else result.append("<unset>");
        result.append(", status: ");
        if ((ALL_FLAGS & STATUS_ESETFLAG) != 0) result.append(status); else result.append("<unset>");
        // The results list does not appear in the text; only the seven int attributes are printed.
        result.append(')');
        return result.toString();
    }

    // Shift between the local feature numbers used above and the feature IDs of the package's class.
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.PAGING_REQUIREMENTS_DTO.getFeatureID(RestPackage.Literals.PAGING_REQUIREMENTS_DTO__REQ_NUMBER_ON_THE_PAGE) - RestPackage.PAGING_REQUIREMENTS_DTO__REQ_NUMBER_ON_THE_PAGE;

}
