/*
 * Implements an EMF model object with five int attributes (size, total size, current page, total
 * pages, status), a query token string and a list of EObject references (results). Each of the six
 * attributes has a bit in ALL_FLAGS that its setter raises and its unset method lowers, so an
 * explicit 0 or null can be told from never set; the results list keeps its own set state. Setters
 * store values as given, with no check of one field against another. The reflective eGet, eSet,
 * eUnset and eIsSet map feature IDs to the typed accessors, boxing and unboxing the ints, and pass
 * other IDs to EObjectImpl.
 */
package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Bit values in ALL_FLAGS are size 1, totalSize 2, currentPage 4, totalPages 8, queryToken 16 and
 * status 32; e.g. with size, currentPage and status set it holds 37. The results list has no bit.
 */
public class PagedSearchResultDTOImpl extends EObjectImpl implements PagedSearchResultDTO {
    /**
     * Bit field recording which features have been explicitly set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getSize() <em>Size</em>}' attribute.
     * @see #getSize()
     */
    protected static final int SIZE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getSize() <em>Size</em>}' attribute.
     * @see #getSize()
     */
    protected int size = SIZE_EDEFAULT;

    /**
     * The flag representing whether the '{@link #getSize() <em>Size</em>}' attribute has been set.
     * @see #getSize()
     */
    protected static final int SIZE_ESETFLAG = 1 << 0;

    /**
     * The default value of the '{@link #getTotalSize() <em>Total Size</em>}' attribute.
     * @see #getTotalSize()
     */
    protected static final int TOTAL_SIZE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getTotalSize() <em>Total Size</em>}' attribute.
     * @see #getTotalSize()
     */
    protected int totalSize = TOTAL_SIZE_EDEFAULT;

    /**
     * The flag representing whether the '{@link #getTotalSize() <em>Total Size</em>}' attribute has been set.
     * @see #getTotalSize()
     */
    protected static final int TOTAL_SIZE_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getCurrentPage() <em>Current Page</em>}' attribute.
     * @see #getCurrentPage()
     */
    protected static final int CURRENT_PAGE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getCurrentPage() <em>Current Page</em>}' attribute.
     * @see #getCurrentPage()
     */
    protected int currentPage = CURRENT_PAGE_EDEFAULT;

    /**
     * The flag representing whether the '{@link #getCurrentPage() <em>Current Page</em>}' attribute has been set.
     * @see #getCurrentPage()
     */
    protected static final int CURRENT_PAGE_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getTotalPages() <em>Total Pages</em>}' attribute.
     * @see #getTotalPages()
     */
    protected static final int TOTAL_PAGES_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getTotalPages() <em>Total Pages</em>}' attribute.
     * @see #getTotalPages()
     */
    protected int totalPages = TOTAL_PAGES_EDEFAULT;

    /**
     * The flag representing whether the '{@link #getTotalPages() <em>Total Pages</em>}' attribute has been set.
     * @see #getTotalPages()
     */
    protected static final int TOTAL_PAGES_ESETFLAG = 1 << 3;

    /**
     * The default value of the '{@link #getQueryToken() <em>Query Token</em>}' attribute.
     * @see #getQueryToken()
     */
    protected static final String QUERY_TOKEN_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getQueryToken() <em>Query Token</em>}' attribute.
     * @see #getQueryToken()
     */
    protected String queryToken = QUERY_TOKEN_EDEFAULT;

    /**
     * The flag representing whether the '{@link #getQueryToken() <em>Query Token</em>}' attribute has been set.
     * @see #getQueryToken()
     */
    protected static final int QUERY_TOKEN_ESETFLAG = 1 << 4;

    /**
     * The cached value of the '{@link #getResults() <em>Results</em>}' reference list.
     * @see #getResults()
     */
    protected EList results;

    /**
     * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * @see #getStatus()
     */
    protected static final int STATUS_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * @see #getStatus()
     */
    protected int status = STATUS_EDEFAULT;

    /**
     * The flag representing whether the '{@link #getStatus() <em>Status</em>}' attribute has been set.
     * @see #getStatus()
     */
    protected static final int STATUS_ESETFLAG = 1 << 5;

    protected PagedSearchResultDTOImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Binds this object to RestPackage's PAGED_SEARCH_RESULT_DTO class, whose feature IDs the
        // switches below use.
        return RestPackage.Literals.PAGED_SEARCH_RESULT_DTO;
    }

    /**
     * Returns 0 both on a new object and after setSize(0); isSetSize tells the two apart.
     */
    public int getSize() {
        return size;
    }

    public void setSize(int newSize) {
        int oldSize = size;
        size = newSize;
        // Any int is stored, negatives included, with no check against totalSize or the page
        // fields; the old flag is read before bit 1 is raised so the notification can report a
        // first set.
        boolean oldSizeESet = (ALL_FLAGS & SIZE_ESETFLAG) != 0;
        ALL_FLAGS |= SIZE_ESETFLAG;
        // The notification is built only when eNotificationRequired is true, so an object with no
        // listening adapters skips the allocation.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PAGED_SEARCH_RESULT_DTO__SIZE, oldSize, size, !oldSizeESet));
    }

    public void unsetSize() {
        int oldSize = size;
        boolean oldSizeESet = (ALL_FLAGS & SIZE_ESETFLAG) != 0;
        // Restores 0 and lowers bit 1; e.g. with ALL_FLAGS 3 (size and total size set) it becomes
        // 2, and a second unset reports no set-state change.
        size = SIZE_EDEFAULT;
        ALL_FLAGS &= ~SIZE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PAGED_SEARCH_RESULT_DTO__SIZE, oldSize, SIZE_EDEFAULT, oldSizeESet));
    }

    public boolean isSetSize() {
        if ((ALL_FLAGS & SIZE_ESETFLAG) != 0) return true;
        return false;
    }

    public int getTotalSize() {
        return totalSize;
    }

    /**
     * Stored independently: nothing keeps totalSize at or above size or derives totalPages from
     * it; bit 2 is raised.
     */
    public void setTotalSize(int newTotalSize) {
        int oldTotalSize = totalSize;
        totalSize = newTotalSize;
        boolean oldTotalSizeESet = (ALL_FLAGS & TOTAL_SIZE_ESETFLAG) != 0;
        ALL_FLAGS |= TOTAL_SIZE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PAGED_SEARCH_RESULT_DTO__TOTAL_SIZE, oldTotalSize, totalSize, !oldTotalSizeESet));
    }

    public void unsetTotalSize() {
        int oldTotalSize = totalSize;
        boolean oldTotalSizeESet = (ALL_FLAGS & TOTAL_SIZE_ESETFLAG) != 0;
        // Restores 0 and lowers bit 2; getTotalSize then reads the same as after setTotalSize(0),
        // but isSetTotalSize is false.
        totalSize = TOTAL_SIZE_EDEFAULT;
        ALL_FLAGS &= ~TOTAL_SIZE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PAGED_SEARCH_RESULT_DTO__TOTAL_SIZE, oldTotalSize, TOTAL_SIZE_EDEFAULT, oldTotalSizeESet));
    }

    public boolean isSetTotalSize() {
        if ((ALL_FLAGS & TOTAL_SIZE_ESETFLAG) != 0) return true;
        return false;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * No range check: setCurrentPage(5) with totalPages 2 is stored unchanged and raises bit 4.
     */
    public void setCurrentPage(int newCurrentPage) {
        int oldCurrentPage = currentPage;
        currentPage = newCurrentPage;
        boolean oldCurrentPageESet = (ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_PAGE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PAGED_SEARCH_RESULT_DTO__CURRENT_PAGE, oldCurrentPage, currentPage, !oldCurrentPageESet));
    }

    public void unsetCurrentPage() {
        int oldCurrentPage = currentPage;
        boolean oldCurrentPageESet = (ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0;
        // Restores 0 and lowers bit 4, leaving the other flags as they were.
        currentPage = CURRENT_PAGE_EDEFAULT;
        ALL_FLAGS &= ~CURRENT_PAGE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PAGED_SEARCH_RESULT_DTO__CURRENT_PAGE, oldCurrentPage, CURRENT_PAGE_EDEFAULT, oldCurrentPageESet));
    }

    /**
     * With ALL_FLAGS 37 this tests 37 & 4 = 4, which is nonzero, so it returns true.
     */
    public boolean isSetCurrentPage() {
        if ((ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0) return true;
        return false;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Follows the same order as the other setters (assign, read the flag, raise bit 8, notify); no
     * relation to currentPage is enforced.
     */
    public void setTotalPages(int newTotalPages) {
        int oldTotalPages = totalPages;
        totalPages = newTotalPages;
        boolean oldTotalPagesESet = (ALL_FLAGS & TOTAL_PAGES_ESETFLAG) != 0;
        ALL_FLAGS |= TOTAL_PAGES_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PAGED_SEARCH_RESULT_DTO__TOTAL_PAGES, oldTotalPages, totalPages, !oldTotalPagesESet));
    }

    public void unsetTotalPages() {
        int oldTotalPages = totalPages;
        boolean oldTotalPagesESet = (ALL_FLAGS & TOTAL_PAGES_ESETFLAG) != 0;
        // Restores 0 and lowers bit 8; the UNSET notification carries the default as its new
        // value.
        totalPages = TOTAL_PAGES_EDEFAULT;
        ALL_FLAGS &= ~TOTAL_PAGES_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PAGED_SEARCH_RESULT_DTO__TOTAL_PAGES, oldTotalPages, TOTAL_PAGES_EDEFAULT, oldTotalPagesESet));
    }

    public boolean isSetTotalPages() {
        if ((ALL_FLAGS & TOTAL_PAGES_ESETFLAG) != 0) return true;
        return false;
    }

    public String getQueryToken() {
        return queryToken;
    }

    /**
     * Null is accepted and still raises bit 16, so isSetQueryToken becomes true.
     */
    public void setQueryToken(String newQueryToken) {
        String oldQueryToken = queryToken;
        queryToken = newQueryToken;
        boolean oldQueryTokenESet = (ALL_FLAGS & QUERY_TOKEN_ESETFLAG) != 0;
        ALL_FLAGS |= QUERY_TOKEN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PAGED_SEARCH_RESULT_DTO__QUERY_TOKEN, oldQueryToken, queryToken, !oldQueryTokenESet));
    }

    public void unsetQueryToken() {
        String oldQueryToken = queryToken;
        boolean oldQueryTokenESet = (ALL_FLAGS & QUERY_TOKEN_ESETFLAG) != 0;
        // Restores the null default and lowers bit 16; toString then prints <unset> instead of
        // null.
        queryToken = QUERY_TOKEN_EDEFAULT;
        ALL_FLAGS &= ~QUERY_TOKEN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PAGED_SEARCH_RESULT_DTO__QUERY_TOKEN, oldQueryToken, QUERY_TOKEN_EDEFAULT, oldQueryTokenESet));
    }

    public boolean isSetQueryToken() {
        if ((ALL_FLAGS & QUERY_TOKEN_ESETFLAG) != 0) return true;
        return false;
    }

    public List getResults() {
        // Created on first access, so reading results allocates an empty list; it is typed to
        // EObject, so elements may be any model object, and the Unsettable variant tracks the
        // list's set state apart from ALL_FLAGS.
        if (results == null) {
            results = new EObjectResolvingEList.Unsettable(EObject.class, this, RestPackage.PAGED_SEARCH_RESULT_DTO__RESULTS);
        }
        return results;
    }

    public void unsetResults() {
        // A list never created already counts as unset, so none is allocated; otherwise the list
        // clears itself and marks itself unset.
        if (results != null) ((InternalEList.Unsettable)results).unset();
    }

    public boolean isSetResults() {
        // Without a list the feature is unset; with one, the list's own state answers.
        if (results != null) return ((InternalEList.Unsettable)results).isSet();
        return false;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int newStatus) {
        int oldStatus = status;
        // Stores any int as is and raises bit 32; this class does not interpret the value
        // anywhere.
        status = newStatus;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        ALL_FLAGS |= STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PAGED_SEARCH_RESULT_DTO__STATUS, oldStatus, status, !oldStatusESet));
    }

    public void unsetStatus() {
        int oldStatus = status;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        // Restores 0 and lowers bit 32.
        status = STATUS_EDEFAULT;
        ALL_FLAGS &= ~STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PAGED_SEARCH_RESULT_DTO__STATUS, oldStatus, STATUS_EDEFAULT, oldStatusESet));
    }

    public boolean isSetStatus() {
        if ((ALL_FLAGS & STATUS_ESETFLAG) != 0) return true;
        return false;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // The int attributes come back boxed as Integer because the reflective API returns an
        // Object; resolve and coreType affect no feature here.
        switch (featureID) {
            case RestPackage.PAGED_SEARCH_RESULT_DTO__SIZE:
                return new Integer(getSize());
            case RestPackage.PAGED_SEARCH_RESULT_DTO__TOTAL_SIZE:
                return new Integer(getTotalSize());
            case RestPackage.PAGED_SEARCH_RESULT_DTO__CURRENT_PAGE:
                return new Integer(getCurrentPage());
            case RestPackage.PAGED_SEARCH_RESULT_DTO__TOTAL_PAGES:
                return new Integer(getTotalPages());
            case RestPackage.PAGED_SEARCH_RESULT_DTO__QUERY_TOKEN:
                return getQueryToken();
            case RestPackage.PAGED_SEARCH_RESULT_DTO__RESULTS:
                return getResults();
            case RestPackage.PAGED_SEARCH_RESULT_DTO__STATUS:
                return new Integer(getStatus());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case RestPackage.PAGED_SEARCH_RESULT_DTO__SIZE:
                // newValue must be a non-null Integer: null makes intValue() throw
                // NullPointerException and another type throws ClassCastException; the same holds
                // for the other int cases.
                setSize(((Integer)newValue).intValue());
                return;
            case RestPackage.PAGED_SEARCH_RESULT_DTO__TOTAL_SIZE:
                setTotalSize(((Integer)newValue).intValue());
                return;
            case RestPackage.PAGED_SEARCH_RESULT_DTO__CURRENT_PAGE:
                setCurrentPage(((Integer)newValue).intValue());
                return;
            case RestPackage.PAGED_SEARCH_RESULT_DTO__TOTAL_PAGES:
                setTotalPages(((Integer)newValue).intValue());
                return;
            case RestPackage.PAGED_SEARCH_RESULT_DTO__QUERY_TOKEN:
                setQueryToken((String)newValue);
                return;
            case RestPackage.PAGED_SEARCH_RESULT_DTO__RESULTS:
                // Replaces the contents: the list is cleared, then every element of newValue,
                // which must be a Collection, is added.
                getResults().clear();
                getResults().addAll((Collection<? extends Object>)newValue);
                return;
            case RestPackage.PAGED_SEARCH_RESULT_DTO__STATUS:
                setStatus(((Integer)newValue).intValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Each ID goes to its matching unset method; results is unset through the list.
        switch (featureID) {
            case RestPackage.PAGED_SEARCH_RESULT_DTO__SIZE:
                unsetSize();
                return;
            case RestPackage.PAGED_SEARCH_RESULT_DTO__TOTAL_SIZE:
                unsetTotalSize();
                return;
            case RestPackage.PAGED_SEARCH_RESULT_DTO__CURRENT_PAGE:
                unsetCurrentPage();
                return;
            case RestPackage.PAGED_SEARCH_RESULT_DTO__TOTAL_PAGES:
                unsetTotalPages();
                return;
            case RestPackage.PAGED_SEARCH_RESULT_DTO__QUERY_TOKEN:
                unsetQueryToken();
                return;
            case RestPackage.PAGED_SEARCH_RESULT_DTO__RESULTS:
                unsetResults();
                return;
            case RestPackage.PAGED_SEARCH_RESULT_DTO__STATUS:
                unsetStatus();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case RestPackage.PAGED_SEARCH_RESULT_DTO__SIZE:
                return isSetSize();
            case RestPackage.PAGED_SEARCH_RESULT_DTO__TOTAL_SIZE:
                return isSetTotalSize();
            case RestPackage.PAGED_SEARCH_RESULT_DTO__CURRENT_PAGE:
                return isSetCurrentPage();
            case RestPackage.PAGED_SEARCH_RESULT_DTO__TOTAL_PAGES:
                return isSetTotalPages();
            case RestPackage.PAGED_SEARCH_RESULT_DTO__QUERY_TOKEN:
                return isSetQueryToken();
            // Results answer from the list; the six attributes answer from their ALL_FLAGS bits.
            case RestPackage.PAGED_SEARCH_RESULT_DTO__RESULTS:
                return isSetResults();
            case RestPackage.PAGED_SEARCH_RESULT_DTO__STATUS:
                return isSetStatus();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass text.
        if (eIsProxy()) return super.toString();

        // Results are left out of the text. Example: after only setSize(20) and setStatus(0), the
        // suffix reads ' (size: 20, totalSize: <unset>, currentPage: <unset>, totalPages: <unset>,
        // queryToken: <unset>, status: 0)'.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (size: ");
        if ((ALL_FLAGS & SIZE_ESETFLAG) != 0) result.append(size); else result.append("<unset>");
        result.append(", totalSize: ");
        if ((ALL_FLAGS & TOTAL_SIZE_ESETFLAG) != 0) result.append(totalSize); else result.append("<unset>");
        result.append(", currentPage: ");
        if ((ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0) result.append(currentPage); else result.append("<unset>");
        result.append(", totalPages: ");
        if ((ALL_FLAGS & TOTAL_PAGES_ESETFLAG) != 0) result.append(totalPages); else result.append("<unset>");
        result.append(", queryToken: ");
        if ((ALL_FLAGS & QUERY_TOKEN_ESETFLAG) != 0) result.append(queryToken); else result.append("<unset>");
        result.append(", status: ");
        if ((ALL_FLAGS & STATUS_ESETFLAG) != 0) result.append(status); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //PagedSearchResultDTOImpl
