package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.SearchResult;
import com.ibm.team.repository.common.IItemHandle;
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
 * This class implements {@link com.ibm.rqm.planning.common.model.SearchResult
 * SearchResult}.
 * 
 * @generated
 */

public class SearchResultImpl extends HelperImpl implements SearchResult {
	/* Generated attributes */
	/**
	 * The cached value of the '{@link #getResults() <em>Results</em>}' feature.
	 * @see #getResults()
	 * @generated
	 */
	protected EList results;

	/**
	 * The default value of the '{@link #getSize() <em>Size</em>}' attribute.
	 * @see #getSize()
	 * @generated MV
	 */
	protected static final int SIZE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSize() <em>Size</em>}' attribute.
	 * @see #getSize()
	 * @generated MV
	 */
	protected int size = SIZE_EDEFAULT;

	/**
	 * The bit in {@link #ALL_FLAGS} that is set while the
	 * '{@link #getSize() <em>Size</em>}' attribute is set.
	 * @see #getSize()
	 * @generated MV
	 */
	protected static final int SIZE_ESETFLAG = 2;

	/**
	 * The default value of the '{@link #getTotalSize() <em>Total Size</em>}' attribute.
	 * @see #getTotalSize()
	 * @generated MV
	 */
	protected static final int TOTAL_SIZE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTotalSize() <em>Total Size</em>}' attribute.
	 * @see #getTotalSize()
	 * @generated MV
	 */
	protected int totalSize = TOTAL_SIZE_EDEFAULT;

	/**
	 * The bit in {@link #ALL_FLAGS} that is set while the
	 * '{@link #getTotalSize() <em>Total Size</em>}' attribute is set.
	 * @see #getTotalSize()
	 * @generated MV
	 */
	protected static final int TOTAL_SIZE_ESETFLAG = 4;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 * @generated MV
	 */
	protected static final int STATUS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 * @generated MV
	 */
	protected int status = STATUS_EDEFAULT;

	/**
	 * The bit in {@link #ALL_FLAGS} that is set while the
	 * '{@link #getStatus() <em>Status</em>}' attribute is set.
	 * @see #getStatus()
	 * @generated MV
	 */
	protected static final int STATUS_ESETFLAG = 8;

	/**
	 * The default value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 * @see #getMessage()
	 * @generated MV
	 */
	protected static final String MESSAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 * @see #getMessage()
	 * @generated MV
	 */
	protected String message = MESSAGE_EDEFAULT;

	/**
	 * The bit in {@link #ALL_FLAGS} that is set while the
	 * '{@link #getMessage() <em>Message</em>}' attribute is set.
	 * @see #getMessage()
	 * @generated MV
	 */
	protected static final int MESSAGE_ESETFLAG = 16;

	/**
	 * The default value of the '{@link #getCurrentPage() <em>Current Page</em>}' attribute.
	 * @see #getCurrentPage()
	 * @generated MV
	 */
	protected static final int CURRENT_PAGE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCurrentPage() <em>Current Page</em>}' attribute.
	 * @see #getCurrentPage()
	 * @generated MV
	 */
	protected int currentPage = CURRENT_PAGE_EDEFAULT;

	/**
	 * The bit in {@link #ALL_FLAGS} that is set while the
	 * '{@link #getCurrentPage() <em>Current Page</em>}' attribute is set.
	 * @see #getCurrentPage()
	 * @generated MV
	 */
	protected static final int CURRENT_PAGE_ESETFLAG = 32;

	/**
	 * The default value of the '{@link #getTotalPages() <em>Total Pages</em>}' attribute.
	 * @see #getTotalPages()
	 * @generated MV
	 */
	protected static final int TOTAL_PAGES_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTotalPages() <em>Total Pages</em>}' attribute.
	 * @see #getTotalPages()
	 * @generated MV
	 */
	protected int totalPages = TOTAL_PAGES_EDEFAULT;

	/**
	 * The bit in {@link #ALL_FLAGS} that is set while the
	 * '{@link #getTotalPages() <em>Total Pages</em>}' attribute is set.
	 * @see #getTotalPages()
	 * @generated MV
	 */
	protected static final int TOTAL_PAGES_ESETFLAG = 64;

	/**
	 * The default value of the '{@link #getQueryToken() <em>Query Token</em>}' attribute.
	 * @see #getQueryToken()
	 * @generated MV
	 */
	protected static final String QUERY_TOKEN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQueryToken() <em>Query Token</em>}' attribute.
	 * @see #getQueryToken()
	 * @generated MV
	 */
	protected String queryToken = QUERY_TOKEN_EDEFAULT;

	/**
	 * The bit in {@link #ALL_FLAGS} that is set while the
	 * '{@link #getQueryToken() <em>Query Token</em>}' attribute is set.
	 * @see #getQueryToken()
	 * @generated MV
	 */
	protected static final int QUERY_TOKEN_ESETFLAG = 128;

	/* End of generated attributes */
	/**
	 * The set-state bits of the unsettable attributes.
	 * @generated MV
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The offset correction for this class and its superclasses.
	 * <p>Derived from the feature ID of the <em>Results</em> feature, which
	 * is local feature 1 of this class.</p>
	 * @generated
	 */
	private static final int EOFFSET_CORRECTION = PlanningPackage
					.eINSTANCE.getSearchResult().getFeatureID(
									PlanningPackage.eINSTANCE.getSearchResult_Results()) - PlanningPackage.SEARCH_RESULT__RESULTS;

	/**
	 * Default constructor.
	 * <p>This is a protected method for subclassing.</p>
	 * @generated NOT
	 */
	protected SearchResultImpl() {
	}

	/**
	 * Returns the static ECore type.
	 * @return The static ECore type.
	 * @see com.ibm.rqm.planning.common.model.SearchResult
	 * @generated
	 */
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getSearchResult();
	}

	/**
	 * Returns the <em>Results</em> feature, creating the list on first access.
	 * @return The Results feature.
	 * @see #isSetResults()
	 * @see #unsetResults()
	 * @generated
	 */
	public List getResults() {
		if (results == null) {
			results = (EList) new EObjectResolvingEList.Unsettable(IItemHandle.class, this, PlanningPackage.SEARCH_RESULT__RESULTS + EOFFSET_CORRECTION);
		}
		return results;
	}

	/**
	 * Unsets the <em>Results</em> feature.
	 * @see #isSetResults()
	 * @see #getResults()
	 * @generated
	 */
	public void unsetResults() {
		if (results != null) ((InternalEList.Unsettable) results).unset();
	}

	/**
	 * Returns whether the <em>Results</em> feature is set.
	 * @return Whether the Results feature is set.
	 * @see #unsetResults()
	 * @see #getResults()
	 * @generated
	 */
	public boolean isSetResults() {
		if (results != null && ((InternalEList.Unsettable) results).isSet()) return true;
		return false;
	}

	/**
	 * Returns the value of the '<em><b>Size</b></em>' attribute.
	 * The default value is <code>"0"</code>.
	 * @return The Size replicated feature.
	 * @see #isSetSize()
	 * @see #unsetSize()
	 * @see #setSize(int)
	 * @see com.ibm.rqm.planning.common.model.SearchResult#getSize()
	 * @generated
	 */
	public int getSize() {
		return size;
	}

	/**
	 * Sets the <em>Size</em> feature.
	 * @param newSize The new value of the Size feature.
	 * @see #isSetSize()
	 * @see #unsetSize()
	 * @see #getSize()
	 * @generated
	 */
	public void setSize(int newSize) {
		int oldSize = size;
		size = newSize;
		boolean oldSizeESet = (ALL_FLAGS & SIZE_ESETFLAG) != 0;
		ALL_FLAGS |= SIZE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.SEARCH_RESULT__SIZE + EOFFSET_CORRECTION, oldSize, size, !oldSizeESet));
	}

	/**
	 * Unsets the <em>Size</em> feature.
	 * @see #isSetSize()
	 * @see #getSize()
	 * @see #setSize(int)
	 * @generated
	 */
	public void unsetSize() {
		int oldSize = size;
		boolean oldSizeESet = (ALL_FLAGS & SIZE_ESETFLAG) != 0;
		size = SIZE_EDEFAULT;
		ALL_FLAGS &= ~SIZE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.SEARCH_RESULT__SIZE + EOFFSET_CORRECTION, oldSize, SIZE_EDEFAULT, oldSizeESet));
	}

	/**
	 * Returns whether the <em>Size</em> feature is set.
	 * @return Whether the Size feature is set.
	 * @see #unsetSize()
	 * @see #getSize()
	 * @see #setSize(int)
	 * @generated
	 */
	public boolean isSetSize() {
		if ((ALL_FLAGS & SIZE_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Returns the value of the '<em><b>Total Size</b></em>' attribute.
	 * The default value is <code>"0"</code>.
	 * @return The Total Size replicated feature.
	 * @see #isSetTotalSize()
	 * @see #unsetTotalSize()
	 * @see #setTotalSize(int)
	 * @see com.ibm.rqm.planning.common.model.SearchResult#getTotalSize()
	 * @generated
	 */
	public int getTotalSize() {
		return totalSize;
	}

	/**
	 * Sets the <em>Total Size</em> feature.
	 * @param newTotalSize The new value of the Total Size feature.
	 * @see #isSetTotalSize()
	 * @see #unsetTotalSize()
	 * @see #getTotalSize()
	 * @generated
	 */
	public void setTotalSize(int newTotalSize) {
		int oldTotalSize = totalSize;
		totalSize = newTotalSize;
		boolean oldTotalSizeESet = (ALL_FLAGS & TOTAL_SIZE_ESETFLAG) != 0;
		ALL_FLAGS |= TOTAL_SIZE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.SEARCH_RESULT__TOTAL_SIZE + EOFFSET_CORRECTION, oldTotalSize, totalSize, !oldTotalSizeESet));
	}

	/**
	 * Unsets the <em>Total Size</em> feature.
	 * @see #isSetTotalSize()
	 * @see #getTotalSize()
	 * @see #setTotalSize(int)
	 * @generated
	 */
	public void unsetTotalSize() {
		int oldTotalSize = totalSize;
		boolean oldTotalSizeESet = (ALL_FLAGS & TOTAL_SIZE_ESETFLAG) != 0;
		totalSize = TOTAL_SIZE_EDEFAULT;
		ALL_FLAGS &= ~TOTAL_SIZE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.SEARCH_RESULT__TOTAL_SIZE + EOFFSET_CORRECTION, oldTotalSize, TOTAL_SIZE_EDEFAULT, oldTotalSizeESet));
	}

	/**
	 * Returns whether the <em>Total Size</em> feature is set.
	 * @return Whether the Total Size feature is set.
	 * @see #unsetTotalSize()
	 * @see #getTotalSize()
	 * @see #setTotalSize(int)
	 * @generated
	 */
	public boolean isSetTotalSize() {
		if ((ALL_FLAGS & TOTAL_SIZE_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Returns the value of the '<em><b>Status</b></em>' attribute.
	 * The default value is <code>"0"</code>.
	 * @return The Status replicated feature.
	 * @see #isSetStatus()
	 * @see #unsetStatus()
	 * @see #setStatus(int)
	 * @see com.ibm.rqm.planning.common.model.SearchResult#getStatus()
	 * @generated
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Sets the <em>Status</em> feature.
	 * @param newStatus The new value of the Status feature.
	 * @see #isSetStatus()
	 * @see #unsetStatus()
	 * @see #getStatus()
	 * @generated
	 */
	public void setStatus(int newStatus) {
		int oldStatus = status;
		status = newStatus;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		ALL_FLAGS |= STATUS_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.SEARCH_RESULT__STATUS + EOFFSET_CORRECTION, oldStatus, status, !oldStatusESet));
	}

	/**
	 * Unsets the <em>Status</em> feature.
	 * @see #isSetStatus()
	 * @see #getStatus()
	 * @see #setStatus(int)
	 * @generated
	 */
	public void unsetStatus() {
		int oldStatus = status;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		status = STATUS_EDEFAULT;
		ALL_FLAGS &= ~STATUS_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.SEARCH_RESULT__STATUS + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	/**
	 * Returns whether the <em>Status</em> feature is set.
	 * @return Whether the Status feature is set.
	 * @see #unsetStatus()
	 * @see #getStatus()
	 * @see #setStatus(int)
	 * @generated
	 */
	public boolean isSetStatus() {
		if ((ALL_FLAGS & STATUS_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Returns the value of the '<em><b>Message</b></em>' attribute.
	 * The default value is <code>null</code>.
	 * @return The Message replicated feature.
	 * @see #isSetMessage()
	 * @see #unsetMessage()
	 * @see #setMessage(java.lang.String)
	 * @see com.ibm.rqm.planning.common.model.SearchResult#getMessage()
	 * @generated
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the <em>Message</em> feature.
	 * @param newMessage The new value of the Message feature.
	 * @see #isSetMessage()
	 * @see #unsetMessage()
	 * @see #getMessage()
	 * @generated
	 */
	public void setMessage(String newMessage) {
		String oldMessage = message;
		message = newMessage;
		boolean oldMessageESet = (ALL_FLAGS & MESSAGE_ESETFLAG) != 0;
		ALL_FLAGS |= MESSAGE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.SEARCH_RESULT__MESSAGE + EOFFSET_CORRECTION, oldMessage, message, !oldMessageESet));
	}

	/**
	 * Unsets the <em>Message</em> feature.
	 * @see #isSetMessage()
	 * @see #getMessage()
	 * @see #setMessage(String)
	 * @generated
	 */
	public void unsetMessage() {
		String oldMessage = message;
		boolean oldMessageESet = (ALL_FLAGS & MESSAGE_ESETFLAG) != 0;
		message = MESSAGE_EDEFAULT;
		ALL_FLAGS &= ~MESSAGE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.SEARCH_RESULT__MESSAGE + EOFFSET_CORRECTION, oldMessage, MESSAGE_EDEFAULT, oldMessageESet));
	}

	/**
	 * Returns whether the <em>Message</em> feature is set.
	 * @return Whether the Message feature is set.
	 * @see #unsetMessage()
	 * @see #getMessage()
	 * @see #setMessage(String)
	 * @generated
	 */
	public boolean isSetMessage() {
		if ((ALL_FLAGS & MESSAGE_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Returns the value of the '<em><b>Current Page</b></em>' attribute.
	 * The default value is <code>"0"</code>.
	 * @return The Current Page replicated feature.
	 * @see #isSetCurrentPage()
	 * @see #unsetCurrentPage()
	 * @see #setCurrentPage(int)
	 * @see com.ibm.rqm.planning.common.model.SearchResult#getCurrentPage()
	 * @generated
	 */
	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * Sets the <em>Current Page</em> feature.
	 * @param newCurrentPage The new value of the Current Page feature.
	 * @see #isSetCurrentPage()
	 * @see #unsetCurrentPage()
	 * @see #getCurrentPage()
	 * @generated
	 */
	public void setCurrentPage(int newCurrentPage) {
		int oldCurrentPage = currentPage;
		currentPage = newCurrentPage;
		boolean oldCurrentPageESet = (ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0;
		ALL_FLAGS |= CURRENT_PAGE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.SEARCH_RESULT__CURRENT_PAGE + EOFFSET_CORRECTION, oldCurrentPage, currentPage, !oldCurrentPageESet));
	}

	/**
	 * Unsets the <em>Current Page</em> feature.
	 * @see #isSetCurrentPage()
	 * @see #getCurrentPage()
	 * @see #setCurrentPage(int)
	 * @generated
	 */
	public void unsetCurrentPage() {
		int oldCurrentPage = currentPage;
		boolean oldCurrentPageESet = (ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0;
		currentPage = CURRENT_PAGE_EDEFAULT;
		ALL_FLAGS &= ~CURRENT_PAGE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.SEARCH_RESULT__CURRENT_PAGE + EOFFSET_CORRECTION, oldCurrentPage, CURRENT_PAGE_EDEFAULT, oldCurrentPageESet));
	}

	/**
	 * Returns whether the <em>Current Page</em> feature is set.
	 * @return Whether the Current Page feature is set.
	 * @see #unsetCurrentPage()
	 * @see #getCurrentPage()
	 * @see #setCurrentPage(int)
	 * @generated
	 */
	public boolean isSetCurrentPage() {
		if ((ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Returns the value of the '<em><b>Total Pages</b></em>' attribute.
	 * The default value is <code>"0"</code>.
	 * @return The Total Pages replicated feature.
	 * @see #isSetTotalPages()
	 * @see #unsetTotalPages()
	 * @see #setTotalPages(int)
	 * @see com.ibm.rqm.planning.common.model.SearchResult#getTotalPages()
	 * @generated
	 */
	public int getTotalPages() {
		return totalPages;
	}

	/**
	 * Sets the <em>Total Pages</em> feature.
	 * @param newTotalPages The new value of the Total Pages feature.
	 * @see #isSetTotalPages()
	 * @see #unsetTotalPages()
	 * @see #getTotalPages()
	 * @generated
	 */
	public void setTotalPages(int newTotalPages) {
		int oldTotalPages = totalPages;
		totalPages = newTotalPages;
		boolean oldTotalPagesESet = (ALL_FLAGS & TOTAL_PAGES_ESETFLAG) != 0;
		ALL_FLAGS |= TOTAL_PAGES_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.SEARCH_RESULT__TOTAL_PAGES + EOFFSET_CORRECTION, oldTotalPages, totalPages, !oldTotalPagesESet));
	}

	/**
	 * Unsets the <em>Total Pages</em> feature.
	 * @see #isSetTotalPages()
	 * @see #getTotalPages()
	 * @see #setTotalPages(int)
	 * @generated
	 */
	public void unsetTotalPages() {
		int oldTotalPages = totalPages;
		boolean oldTotalPagesESet = (ALL_FLAGS & TOTAL_PAGES_ESETFLAG) != 0;
		totalPages = TOTAL_PAGES_EDEFAULT;
		ALL_FLAGS &= ~TOTAL_PAGES_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.SEARCH_RESULT__TOTAL_PAGES + EOFFSET_CORRECTION, oldTotalPages, TOTAL_PAGES_EDEFAULT, oldTotalPagesESet));
	}

	/**
	 * Returns whether the <em>Total Pages</em> feature is set.
	 * @return Whether the Total Pages feature is set.
	 * @see #unsetTotalPages()
	 * @see #getTotalPages()
	 * @see #setTotalPages(int)
	 * @generated
	 */
	public boolean isSetTotalPages() {
		if ((ALL_FLAGS & TOTAL_PAGES_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Returns the value of the '<em><b>Query Token</b></em>' attribute.
	 * The default value is <code>null</code>.
	 * @return The Query Token replicated feature.
	 * @see #isSetQueryToken()
	 * @see #unsetQueryToken()
	 * @see #setQueryToken(java.lang.String)
	 * @see com.ibm.rqm.planning.common.model.SearchResult#getQueryToken()
	 * @generated
	 */
	public String getQueryToken() {
		return queryToken;
	}

	/**
	 * Sets the <em>Query Token</em> feature.
	 * @param newQueryToken The new value of the Query Token feature.
	 * @see #isSetQueryToken()
	 * @see #unsetQueryToken()
	 * @see #getQueryToken()
	 * @generated
	 */
	public void setQueryToken(String newQueryToken) {
		String oldQueryToken = queryToken;
		queryToken = newQueryToken;
		boolean oldQueryTokenESet = (ALL_FLAGS & QUERY_TOKEN_ESETFLAG) != 0;
		ALL_FLAGS |= QUERY_TOKEN_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.SEARCH_RESULT__QUERY_TOKEN + EOFFSET_CORRECTION, oldQueryToken, queryToken, !oldQueryTokenESet));
	}

	/**
	 * Unsets the <em>Query Token</em> feature.
	 * @see #isSetQueryToken()
	 * @see #getQueryToken()
	 * @see #setQueryToken(String)
	 * @generated
	 */
	public void unsetQueryToken() {
		String oldQueryToken = queryToken;
		boolean oldQueryTokenESet = (ALL_FLAGS & QUERY_TOKEN_ESETFLAG) != 0;
		queryToken = QUERY_TOKEN_EDEFAULT;
		ALL_FLAGS &= ~QUERY_TOKEN_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.SEARCH_RESULT__QUERY_TOKEN + EOFFSET_CORRECTION, oldQueryToken, QUERY_TOKEN_EDEFAULT, oldQueryTokenESet));
	}

	/**
	 * Returns whether the <em>Query Token</em> feature is set.
	 * @return Whether the Query Token feature is set.
	 * @see #unsetQueryToken()
	 * @see #getQueryToken()
	 * @see #setQueryToken(String)
	 * @generated
	 */
	public boolean isSetQueryToken() {
		if ((ALL_FLAGS & QUERY_TOKEN_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.SEARCH_RESULT__RESULTS :
				return getResults();
			case PlanningPackage.SEARCH_RESULT__SIZE :
				return new Integer(getSize());
			case PlanningPackage.SEARCH_RESULT__TOTAL_SIZE :
				return new Integer(getTotalSize());
			case PlanningPackage.SEARCH_RESULT__STATUS :
				return new Integer(getStatus());
			case PlanningPackage.SEARCH_RESULT__MESSAGE :
				return getMessage();
			case PlanningPackage.SEARCH_RESULT__CURRENT_PAGE :
				return new Integer(getCurrentPage());
			case PlanningPackage.SEARCH_RESULT__TOTAL_PAGES :
				return new Integer(getTotalPages());
			case PlanningPackage.SEARCH_RESULT__QUERY_TOKEN :
				return getQueryToken();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.SEARCH_RESULT__RESULTS :
				getResults().clear();
				getResults().addAll((Collection) newValue);
				return;
			case PlanningPackage.SEARCH_RESULT__SIZE :
				setSize(((Integer) newValue).intValue());
				return;
			case PlanningPackage.SEARCH_RESULT__TOTAL_SIZE :
				setTotalSize(((Integer) newValue).intValue());
				return;
			case PlanningPackage.SEARCH_RESULT__STATUS :
				setStatus(((Integer) newValue).intValue());
				return;
			case PlanningPackage.SEARCH_RESULT__MESSAGE :
				setMessage((String) newValue);
				return;
			case PlanningPackage.SEARCH_RESULT__CURRENT_PAGE :
				setCurrentPage(((Integer) newValue).intValue());
				return;
			case PlanningPackage.SEARCH_RESULT__TOTAL_PAGES :
				setTotalPages(((Integer) newValue).intValue());
				return;
			case PlanningPackage.SEARCH_RESULT__QUERY_TOKEN :
				setQueryToken((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.SEARCH_RESULT__RESULTS :
				unsetResults();
				return;
			case PlanningPackage.SEARCH_RESULT__SIZE :
				unsetSize();
				return;
			case PlanningPackage.SEARCH_RESULT__TOTAL_SIZE :
				unsetTotalSize();
				return;
			case PlanningPackage.SEARCH_RESULT__STATUS :
				unsetStatus();
				return;
			case PlanningPackage.SEARCH_RESULT__MESSAGE :
				unsetMessage();
				return;
			case PlanningPackage.SEARCH_RESULT__CURRENT_PAGE :
				unsetCurrentPage();
				return;
			case PlanningPackage.SEARCH_RESULT__TOTAL_PAGES :
				unsetTotalPages();
				return;
			case PlanningPackage.SEARCH_RESULT__QUERY_TOKEN :
				unsetQueryToken();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.SEARCH_RESULT__RESULTS :
				return isSetResults();
			case PlanningPackage.SEARCH_RESULT__SIZE :
				return isSetSize();
			case PlanningPackage.SEARCH_RESULT__TOTAL_SIZE :
				return isSetTotalSize();
			case PlanningPackage.SEARCH_RESULT__STATUS :
				return isSetStatus();
			case PlanningPackage.SEARCH_RESULT__MESSAGE :
				return isSetMessage();
			case PlanningPackage.SEARCH_RESULT__CURRENT_PAGE :
				return isSetCurrentPage();
			case PlanningPackage.SEARCH_RESULT__TOTAL_PAGES :
				return isSetTotalPages();
			case PlanningPackage.SEARCH_RESULT__QUERY_TOKEN :
				return isSetQueryToken();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ISearchResult.class) {
			switch (baseFeatureID) {
				default :
					return -1;
			}
		}
		if (baseClass == SearchResult.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case PlanningPackage.SEARCH_RESULT__RESULTS :
					return PlanningPackage.SEARCH_RESULT__RESULTS + EOFFSET_CORRECTION;
				case PlanningPackage.SEARCH_RESULT__SIZE :
					return PlanningPackage.SEARCH_RESULT__SIZE + EOFFSET_CORRECTION;
				case PlanningPackage.SEARCH_RESULT__TOTAL_SIZE :
					return PlanningPackage.SEARCH_RESULT__TOTAL_SIZE + EOFFSET_CORRECTION;
				case PlanningPackage.SEARCH_RESULT__STATUS :
					return PlanningPackage.SEARCH_RESULT__STATUS + EOFFSET_CORRECTION;
				case PlanningPackage.SEARCH_RESULT__MESSAGE :
					return PlanningPackage.SEARCH_RESULT__MESSAGE + EOFFSET_CORRECTION;
				case PlanningPackage.SEARCH_RESULT__CURRENT_PAGE :
					return PlanningPackage.SEARCH_RESULT__CURRENT_PAGE + EOFFSET_CORRECTION;
				case PlanningPackage.SEARCH_RESULT__TOTAL_PAGES :
					return PlanningPackage.SEARCH_RESULT__TOTAL_PAGES + EOFFSET_CORRECTION;
				case PlanningPackage.SEARCH_RESULT__QUERY_TOKEN :
					return PlanningPackage.SEARCH_RESULT__QUERY_TOKEN + EOFFSET_CORRECTION;
				default :
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	// Returns a string representation of this object.
	public String toString() {
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (size: ");
		if ((ALL_FLAGS & SIZE_ESETFLAG) != 0)
			result.append(size);
		else
			result.append("<unset>");
		result.append(", totalSize: ");
		if ((ALL_FLAGS & TOTAL_SIZE_ESETFLAG) != 0)
			result.append(totalSize);
		else
			result.append("<unset>");
		result.append(", status: ");
		if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
			result.append(status);
		else
			result.append("<unset>");
		result.append(", message: ");
		if ((ALL_FLAGS & MESSAGE_ESETFLAG) != 0)
			result.append(message);
		else
			result.append("<unset>");
		result.append(", currentPage: ");
		if ((ALL_FLAGS & CURRENT_PAGE_ESETFLAG) != 0)
			result.append(currentPage);
		else
			result.append("<unset>");
		result.append(", totalPages: ");
		if ((ALL_FLAGS & TOTAL_PAGES_ESETFLAG) != 0)
			result.append(totalPages);
		else
			result.append("<unset>");
		result.append(", queryToken: ");
		if ((ALL_FLAGS & QUERY_TOKEN_ESETFLAG) != 0)
			result.append(queryToken);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // SearchResultImpl
