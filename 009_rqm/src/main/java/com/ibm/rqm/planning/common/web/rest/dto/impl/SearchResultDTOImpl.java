/*
 * Holds one page of search results as an EMF object: a list of result objects plus seven scalar
 * attributes (size, totalSize, status, message, currentPage, totalPages, queryToken). Each scalar
 * keeps a value and, separately, a bit in ALL_FLAGS that records whether it has been explicitly
 * set, so a set value equal to the default can be told apart from an unset one. Typed setters and
 * unsetters update value and bit together and, when listeners are attached, send a change
 * notification. The reflective methods eGet, eSet, eUnset and eIsSet turn a feature ID into a
 * local index 1 to 8 by subtracting EOFFSET_CORRECTION, then call the matching typed accessor.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class SearchResultDTOImpl extends HelperImpl implements SearchResultDTO {
    /**
     * Per-instance bit set of "explicitly set" markers for the scalar attributes, using bits 1
     * through 7 as given by the *_ESETFLAG constants; a fresh object has every attribute unset.
     */
    protected int ALL_FLAGS = 0;

    /**
     * Created lazily by getResults, so null here means the list was never touched and therefore
     * counts as unset.
     */
    protected EList results;
    /**
     * Each scalar follows the same pattern: the EDEFAULT constant is both the initial value and
     * the value restored by unset, and the ESETFLAG constant is that attribute's bit in ALL_FLAGS.
     */
    protected static final int SIZE_EDEFAULT = 0;
    protected int size = SIZE_EDEFAULT;
    protected static final int SIZE_ESETFLAG = 1 << 1;
    protected static final int TOTAL_SIZE_EDEFAULT = 0;
    protected int totalSize = TOTAL_SIZE_EDEFAULT;
    protected static final int TOTAL_SIZE_ESETFLAG = 1 << 2;
    protected static final int STATUS_EDEFAULT = 0;
    protected int status = STATUS_EDEFAULT;
    protected static final int STATUS_ESETFLAG = 1 << 3;
    /**
     * Because this default is null, getMessage returns null both before any set and after
     * unsetMessage; isSetMessage is what tells the two states apart.
     */
    protected static final String MESSAGE_EDEFAULT = null;
    protected String message = MESSAGE_EDEFAULT;
    protected static final int MESSAGE_ESETFLAG = 1 << 4;
    protected static final int CURRENT_PAGE_EDEFAULT = 0;
    protected int currentPage = CURRENT_PAGE_EDEFAULT;
    protected static final int CURRENT_PAGE_ESETFLAG = 1 << 5;
    protected static final int TOTAL_PAGES_EDEFAULT = 0;
    protected int totalPages = TOTAL_PAGES_EDEFAULT;
    protected static final int TOTAL_PAGES_ESETFLAG = 1 << 6;
    protected static final String QUERY_TOKEN_EDEFAULT = null;
    protected String queryToken = QUERY_TOKEN_EDEFAULT;
    protected static final int QUERY_TOKEN_ESETFLAG = 1 << 7;

    /**
     * Protected, so only subclasses or code in this package can create instances.
     */
    protected SearchResultDTOImpl() {
        super();
    }

    /**
     * The metaclass returned here is also what EOFFSET_CORRECTION is computed against, so the two
     * must name the same class.
     */
    protected EClass eStaticClass() {
        return RestPackage.Literals.SEARCH_RESULT_DTO;
    }

    /**
     * The list is built on first call with feature ID 1 + EOFFSET_CORRECTION, so changes made
     * through it are reported under the same ID that eGet case 1 answers to. It resolves proxies
     * on access and records its own set state.
     */
    public List getResults() {
        if (results == null) {
            results = new EObjectResolvingEList.Unsettable(EObject.class, this, 1 + EOFFSET_CORRECTION);
        }
        return results;
    }

    /**
     * When the list was never created there is nothing to clear, and isSetResults already reports
     * false, so the null case does nothing.
     */
    public void unsetResults() {
        if (results != null) ((InternalEList.Unsettable)results).unset();
    }

    /**
     * Delegates to the list's own set flag; a list that was never created counts as unset.
     */
    public boolean isSetResults() {
        if (results != null && ((InternalEList.Unsettable)results).isSet()) return true;
        return false;
    }

    public int getSize() {
        return size;
    }

    /**
     * The old set bit is read before the new bit is OR-ed in; reversing those steps would always
     * report the attribute as already set. The last notification argument is true only when this
     * call moves the attribute from unset to set.
     */
    public void setSize(int newSize) {
        int oldSize = size;
        size = newSize;
        // Example: on a fresh object ALL_FLAGS is 0, so 0 & 2 is 0, oldSizeESet is false and the
        // notification is flagged as a set-state change.
        boolean oldSizeESet = (ALL_FLAGS & SIZE_ESETFLAG) != 0;
        ALL_FLAGS |= SIZE_ESETFLAG;
        // Notifications are only built when listeners are attached, so setting a value on an
        // object nobody observes allocates nothing extra.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldSize, size, !oldSizeESet));
    }

    /**
     * Value and set bit are both restored to their initial state; the notification is flagged as a
     * set-state change only when the attribute was set before this call.
     */
    public void unsetSize() {
        int oldSize = size;
        // Read before the bit is cleared on the next lines, for the same ordering reason as in
        // setSize.
        boolean oldSizeESet = (ALL_FLAGS & SIZE_ESETFLAG) != 0;
        size = SIZE_EDEFAULT;
        ALL_FLAGS &= ~SIZE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldSize, SIZE_EDEFAULT, oldSizeESet));
    }

    public boolean isSetSize() {
        if ((ALL_FLAGS & SIZE_ESETFLAG) != 0) return true;
        return false;
    }

    public int getTotalSize() {
        return totalSize;
    }

    /**
     * Same value-then-bit-then-notify sequence as setSize, reported under feature index 3.
     */
    public void setTotalSize(int newTotalSize) {
        int oldTotalSize = totalSize;
        totalSize = newTotalSize;
        boolean oldTotalSizeESet = (ALL_FLAGS & TOTAL_SIZE_ESETFLAG) != 0;
        ALL_FLAGS |= TOTAL_SIZE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldTotalSize, totalSize, !oldTotalSizeESet));
    }

    public void unsetTotalSize() {
        int oldTotalSize = totalSize;
        boolean oldTotalSizeESet = (ALL_FLAGS & TOTAL_SIZE_ESETFLAG) != 0;
        totalSize = TOTAL_SIZE_EDEFAULT;
        ALL_FLAGS &= ~TOTAL_SIZE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldTotalSize, TOTAL_SIZE_EDEFAULT, oldTotalSizeESet));
    }

    public boolean isSetTotalSize() {
        if ((ALL_FLAGS & TOTAL_SIZE_ESETFLAG) != 0) return true;
        return false;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Same pattern as setSize under feature index 4; status is an arbitrary int with no range
     * check.
     */
    public void setStatus(int newStatus) {
        int oldStatus = status;
        status = newStatus;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        ALL_FLAGS |= STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldStatus, status, !oldStatusESet));
    }

    public void unsetStatus() {
        int oldStatus = status;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        status = STATUS_EDEFAULT;
        ALL_FLAGS &= ~STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT, oldStatusESet));
    }

    public boolean isSetStatus() {
        if ((ALL_FLAGS & STATUS_ESETFLAG) != 0) return true;
        return false;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A null message still marks the attribute as set, which is different from calling
     * unsetMessage.
     */
    public void setMessage(String newMessage) {
        String oldMessage = message;
        message = newMessage;
        boolean oldMessageESet = (ALL_FLAGS & MESSAGE_ESETFLAG) != 0;
        ALL_FLAGS |= MESSAGE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION, oldMessage, message, !oldMessageESet));
    }

    public void unsetMessage() {
        String oldMessage = message;
        boolean oldMessageESet = (ALL_FLAGS & MESSAGE_ESETFLAG) != 0;
        message = MESSAGE_EDEFAULT;
        ALL_FLAGS &= ~MESSAGE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 5 + EOFFSET_CORRECTION, oldMessage, MESSAGE_EDEFAULT, oldMessageESet));
    }

    public boolean isSetMessage() {
        if ((ALL_FLAGS & MESSAGE_ESETFLAG) != 0) return true;
        return false;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Page numbers are stored as given; nothing here checks them against totalPages.
     */
    public void setCurrentPage(int newCurrentPage) {
        int oldCurrentPage = currentPage;
        currentPage = newCurrentPage;
        boolean oldCurrentPageESet = (ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_PAGE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6 + EOFFSET_CORRECTION, oldCurrentPage, currentPage, !oldCurrentPageESet));
    }

    public void unsetCurrentPage() {
        int oldCurrentPage = currentPage;
        boolean oldCurrentPageESet = (ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0;
        currentPage = CURRENT_PAGE_EDEFAULT;
        ALL_FLAGS &= ~CURRENT_PAGE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 6 + EOFFSET_CORRECTION, oldCurrentPage, CURRENT_PAGE_EDEFAULT, oldCurrentPageESet));
    }

    public boolean isSetCurrentPage() {
        if ((ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0) return true;
        return false;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int newTotalPages) {
        int oldTotalPages = totalPages;
        totalPages = newTotalPages;
        boolean oldTotalPagesESet = (ALL_FLAGS & TOTAL_PAGES_ESETFLAG) != 0;
        ALL_FLAGS |= TOTAL_PAGES_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7 + EOFFSET_CORRECTION, oldTotalPages, totalPages, !oldTotalPagesESet));
    }

    public void unsetTotalPages() {
        int oldTotalPages = totalPages;
        boolean oldTotalPagesESet = (ALL_FLAGS & TOTAL_PAGES_ESETFLAG) != 0;
        totalPages = TOTAL_PAGES_EDEFAULT;
        ALL_FLAGS &= ~TOTAL_PAGES_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 7 + EOFFSET_CORRECTION, oldTotalPages, TOTAL_PAGES_EDEFAULT, oldTotalPagesESet));
    }

    public boolean isSetTotalPages() {
        if ((ALL_FLAGS & TOTAL_PAGES_ESETFLAG) != 0) return true;
        return false;
    }

    public String getQueryToken() {
        return queryToken;
    }

    /**
     * Like setMessage, storing null here leaves the attribute marked as set.
     */
    public void setQueryToken(String newQueryToken) {
        String oldQueryToken = queryToken;
        queryToken = newQueryToken;
        boolean oldQueryTokenESet = (ALL_FLAGS & QUERY_TOKEN_ESETFLAG) != 0;
        ALL_FLAGS |= QUERY_TOKEN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8 + EOFFSET_CORRECTION, oldQueryToken, queryToken, !oldQueryTokenESet));
    }

    public void unsetQueryToken() {
        String oldQueryToken = queryToken;
        boolean oldQueryTokenESet = (ALL_FLAGS & QUERY_TOKEN_ESETFLAG) != 0;
        queryToken = QUERY_TOKEN_EDEFAULT;
        ALL_FLAGS &= ~QUERY_TOKEN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 8 + EOFFSET_CORRECTION, oldQueryToken, QUERY_TOKEN_EDEFAULT, oldQueryTokenESet));
    }

    public boolean isSetQueryToken() {
        if ((ALL_FLAGS & QUERY_TOKEN_ESETFLAG) != 0) return true;
        return false;
    }

    /**
     * resolve and coreType are not used by the eight local cases and are only passed on to the
     * superclass for any other feature ID. The int attributes are returned boxed.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return getResults();
            case 2:
                return new Integer(getSize());
            case 3:
                return new Integer(getTotalSize());
            case 4:
                return new Integer(getStatus());
            case 5:
                return getMessage();
            case 6:
                return new Integer(getCurrentPage());
            case 7:
                return new Integer(getTotalPages());
            case 8:
                return getQueryToken();
        }
        // Feature IDs outside 1 to 8 after the offset is removed belong to inherited features.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Integer features need a non-null Integer, otherwise the cast or the unboxing throws; string
     * features accept null.
     */
    public void eSet(int featureID, Object _newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                // Replaces the whole content rather than merging: the existing entries are removed
                // first, then every element of the given collection is added in its iteration
                // order.
                getResults().clear();
                getResults().addAll((Collection)_newValue);
                return;
            case 2:
                setSize(((Integer)_newValue).intValue());
                return;
            case 3:
                setTotalSize(((Integer)_newValue).intValue());
                return;
            case 4:
                setStatus(((Integer)_newValue).intValue());
                return;
            case 5:
                setMessage((String)_newValue);
                return;
            case 6:
                setCurrentPage(((Integer)_newValue).intValue());
                return;
            case 7:
                setTotalPages(((Integer)_newValue).intValue());
                return;
            case 8:
                setQueryToken((String)_newValue);
                return;
        }
        super.eSet(featureID, _newValue);
    }

    /**
     * Each case calls the typed unset method, so reflective unsets send the same notifications as
     * direct calls.
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                unsetResults();
                return;
            case 2:
                unsetSize();
                return;
            case 3:
                unsetTotalSize();
                return;
            case 4:
                unsetStatus();
                return;
            case 5:
                unsetMessage();
                return;
            case 6:
                unsetCurrentPage();
                return;
            case 7:
                unsetTotalPages();
                return;
            case 8:
                unsetQueryToken();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports the explicit set state, not whether the value differs from its default; a size set
     * to 0 is reported as set.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return isSetResults();
            case 2:
                return isSetSize();
            case 3:
                return isSetTotalSize();
            case 4:
                return isSetStatus();
            case 5:
                return isSetMessage();
            case 6:
                return isSetCurrentPage();
            case 7:
                return isSetTotalPages();
            case 8:
                return isSetQueryToken();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Converts a feature ID given relative to SearchResultDTO into this class's numbering. Both
     * share the same offset, so IDs 1 to 8 map to themselves; for example 3 + EOFFSET_CORRECTION
     * comes back unchanged.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == SearchResultDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 1:
                    return 1 + EOFFSET_CORRECTION;
                case 2:
                    return 2 + EOFFSET_CORRECTION;
                case 3:
                    return 3 + EOFFSET_CORRECTION;
                case 4:
                    return 4 + EOFFSET_CORRECTION;
                case 5:
                    return 5 + EOFFSET_CORRECTION;
                case 6:
                    return 6 + EOFFSET_CORRECTION;
                case 7:
                    return 7 + EOFFSET_CORRECTION;
                case 8:
                    return 8 + EOFFSET_CORRECTION;
                // A feature ID that the interface does not define has no counterpart in this
                // class.
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Lists the seven scalar attributes after the inherited text; the results list is not
     * included.
     */
    public String toString() {
        // A proxy has not been resolved, so only the inherited text is returned and no attribute
        // values are read.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (size: ");
        // The set bit, not the value, decides the output: a size explicitly set to 0 prints 0,
        // while one never set prints <unset>.
        if ((ALL_FLAGS & SIZE_ESETFLAG) != 0) result.append(size); else result.append("<unset>");
        result.append(", totalSize: ");
        if ((ALL_FLAGS & TOTAL_SIZE_ESETFLAG) != 0) result.append(totalSize); else result.append("<unset>");
        result.append(", status: ");
        if ((ALL_FLAGS & STATUS_ESETFLAG) != 0) result.append(status); else result.append("<unset>");
        result.append(", message: ");
        // A message explicitly set to null is printed as the text null, not as <unset>.
        if ((ALL_FLAGS & MESSAGE_ESETFLAG) != 0) result.append(message); else result.append("<unset>");
        result.append(", currentPage: ");
        if ((ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0) result.append(currentPage); else result.append("<unset>");
        result.append(", totalPages: ");
        if ((ALL_FLAGS & TOTAL_PAGES_ESETFLAG) != 0) result.append(totalPages); else result.append("<unset>");
        result.append(", queryToken: ");
        if ((ALL_FLAGS & QUERY_TOKEN_ESETFLAG) != 0) result.append(queryToken); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

    /**
     * Feature IDs that the package assigns to this class's features need not start at 1, because
     * inherited features may come first. This shift makes the results feature local index 1, and
     * the rest follow in order. Example: if the package gave results feature ID 5, the offset
     * would be 4 and size would use 2 + 4 = 6.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.SEARCH_RESULT_DTO.getFeatureID(RestPackage.Literals.SEARCH_RESULT_DTO__RESULTS) - 1;

}
