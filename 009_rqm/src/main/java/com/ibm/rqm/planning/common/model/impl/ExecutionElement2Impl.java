package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.service.rest.CustomAttributeItemUtil;

import com.ibm.rqm.common.IExecutionVariableHandle;

import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.ExecutionElement2;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The implementation of the model object '<em><b>ExecutionElement2</b></em>'.
 * @generated
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ExecutionElement2Impl extends AuditableImpl implements ExecutionElement2 {
    /**
     * Bits of the set state (and of the boolean values) of the features of this class.
     * @generated
     */
    protected int ALL_FLAGS = 0;

    /**
     * The difference between the runtime feature ids of this class and the static ids below.
     * @generated
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getExecutionElement2().getFeatureID(
            PlanningPackage.eINSTANCE.getExecutionElement2_ElementType()) - 20;

    /**
     * @generated
     */
    protected ExecutionElement2Impl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getExecutionElement2();
    }

    /**
     * The default value of the '{@link #getElementType() <em>ElementType</em>}' attribute.
     * @generated
     */
    protected static final String ELEMENT_TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getElementType() <em>ElementType</em>}' attribute.
     * @generated
     */
    protected String elementType = ELEMENT_TYPE_EDEFAULT;

    /**
     * The flag representing whether the ElementType attribute has been set.
     * @generated
     */
    protected static final int ELEMENT_TYPE_ESETFLAG = 1 << 14;

    /**
     * @generated
     */
    public String getElementType() {
        return elementType;
    }

    /**
     * @generated
     */
    public void setElementType(String newElementType) {
        String oldElementType = elementType;
        elementType = newElementType;
        boolean oldElementTypeESet = (ALL_FLAGS & ELEMENT_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= ELEMENT_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION, oldElementType, elementType, !oldElementTypeESet));
    }

    /**
     * @generated
     */
    public void unsetElementType() {
        String oldElementType = elementType;
        boolean oldElementTypeESet = (ALL_FLAGS & ELEMENT_TYPE_ESETFLAG) != 0;
        elementType = ELEMENT_TYPE_EDEFAULT;
        ALL_FLAGS &= ~ELEMENT_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION, oldElementType, ELEMENT_TYPE_EDEFAULT, oldElementTypeESet));
    }

    /**
     * @generated
     */
    public boolean isSetElementType() {
        return (ALL_FLAGS & ELEMENT_TYPE_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getAttachments() <em>Attachments</em>}' list.
     * @generated
     */
    protected EList attachments;

    /**
     * @generated
     */
    public List getAttachments() {
        if (attachments == null) {
            attachments = new EObjectResolvingEList.Unsettable(IAttachmentHandle.class, this, 21 + EOFFSET_CORRECTION);
        }
        return attachments;
    }

    /**
     * @generated
     */
    public void unsetAttachments() {
        if (attachments != null) ((InternalEList.Unsettable) attachments).unset();
    }

    /**
     * @generated
     */
    public boolean isSetAttachments() {
        return attachments != null && ((InternalEList.Unsettable) attachments).isSet();
    }

    /**
     * The cached value of the '{@link #getContent() <em>Content</em>}' containment reference.
     * @generated
     */
    protected IContent content;

    /**
     * The flag representing whether the Content containment reference has been set.
     * @generated
     */
    protected static final int CONTENT_ESETFLAG = 1 << 15;

    /**
     * @generated
     */
    public IContent getContent() {
        return content;
    }

    /**
     * @generated
     */
    public NotificationChain basicSetContent(IContent newContent, NotificationChain msgs) {
        IContent oldContent = content;
        content = newContent;
        boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
        if (newContent != null) ALL_FLAGS |= CONTENT_ESETFLAG; else ALL_FLAGS &= ~CONTENT_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, newContent != null ? Notification.SET : Notification.UNSET, 22 + EOFFSET_CORRECTION, oldContent, newContent, newContent != null ? !oldContentESet : oldContentESet);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * @generated
     */
    public void setContent(IContent newContent) {
        NotificationChain msgs = null;
        if (content != null && content != newContent)
            msgs = ((InternalEObject) content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (22 + EOFFSET_CORRECTION), null, msgs);
        if (newContent != null && content != newContent)
            msgs = ((InternalEObject) newContent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (22 + EOFFSET_CORRECTION), null, msgs);
        msgs = basicSetContent(newContent, msgs);
        ALL_FLAGS |= CONTENT_ESETFLAG;
        if (msgs != null) msgs.dispatch();
    }

    /**
     * @generated
     */
    public void unsetContent() {
        setContent(null);
        ALL_FLAGS &= ~CONTENT_ESETFLAG;
    }

    /**
     * @generated
     */
    public boolean isSetContent() {
        return (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getSummary() <em>Summary</em>}' attribute.
     * @generated
     */
    protected static final String SUMMARY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getSummary() <em>Summary</em>}' attribute.
     * @generated
     */
    protected String summary = SUMMARY_EDEFAULT;

    /**
     * The flag representing whether the Summary attribute has been set.
     * @generated
     */
    protected static final int SUMMARY_ESETFLAG = 1 << 16;

    /**
     * @generated
     */
    public String getSummary() {
        return summary;
    }

    /**
     * @generated
     */
    public void setSummary(String newSummary) {
        String oldSummary = summary;
        summary = newSummary;
        boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
        ALL_FLAGS |= SUMMARY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23 + EOFFSET_CORRECTION, oldSummary, summary, !oldSummaryESet));
    }

    /**
     * @generated
     */
    public void unsetSummary() {
        String oldSummary = summary;
        boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
        summary = SUMMARY_EDEFAULT;
        ALL_FLAGS &= ~SUMMARY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 23 + EOFFSET_CORRECTION, oldSummary, SUMMARY_EDEFAULT, oldSummaryESet));
    }

    /**
     * @generated
     */
    public boolean isSetSummary() {
        return (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getProperties() <em>Properties</em>}' list.
     * @generated
     */
    protected EList properties;

    /**
     * @generated
     */
    public List getProperties() {
        if (properties == null) {
            properties = new EObjectContainmentEList.Unsettable(IPropertyEntry.class, this, 24 + EOFFSET_CORRECTION);
        }
        return properties;
    }

    /**
     * @generated
     */
    public void unsetProperties() {
        if (properties != null) ((InternalEList.Unsettable) properties).unset();
    }

    /**
     * @generated
     */
    public boolean isSetProperties() {
        return properties != null && ((InternalEList.Unsettable) properties).isSet();
    }

    /**
     * The cached value of the '{@link #getProjectArea() <em>ProjectArea</em>}' reference.
     * @generated
     */
    protected IProjectAreaHandle projectArea;

    /**
     * The flag representing whether the ProjectArea reference has been set.
     * @generated
     */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 17;

    /**
     * @generated
     */
    public IProjectAreaHandle getProjectArea() {
        if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject) projectArea;
            projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 25 + EOFFSET_CORRECTION, oldProjectArea, projectArea));
        }
        return projectArea;
    }

    /**
     * @generated
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 25 + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    /**
     * @generated
     */
    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 25 + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    /**
     * @generated
     */
    public boolean isSetProjectArea() {
        return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getExpectedResult() <em>ExpectedResult</em>}' containment reference.
     * @generated
     */
    protected IContent expectedResult;

    /**
     * The flag representing whether the ExpectedResult containment reference has been set.
     * @generated
     */
    protected static final int EXPECTED_RESULT_ESETFLAG = 1 << 18;

    /**
     * @generated
     */
    public IContent getExpectedResult() {
        return expectedResult;
    }

    /**
     * @generated
     */
    public NotificationChain basicSetExpectedResult(IContent newExpectedResult, NotificationChain msgs) {
        IContent oldExpectedResult = expectedResult;
        expectedResult = newExpectedResult;
        boolean oldExpectedResultESet = (ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0;
        if (newExpectedResult != null) ALL_FLAGS |= EXPECTED_RESULT_ESETFLAG; else ALL_FLAGS &= ~EXPECTED_RESULT_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, newExpectedResult != null ? Notification.SET : Notification.UNSET, 26 + EOFFSET_CORRECTION, oldExpectedResult, newExpectedResult, newExpectedResult != null ? !oldExpectedResultESet : oldExpectedResultESet);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * @generated
     */
    public void setExpectedResult(IContent newExpectedResult) {
        NotificationChain msgs = null;
        if (expectedResult != null && expectedResult != newExpectedResult)
            msgs = ((InternalEObject) expectedResult).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (26 + EOFFSET_CORRECTION), null, msgs);
        if (newExpectedResult != null && expectedResult != newExpectedResult)
            msgs = ((InternalEObject) newExpectedResult).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (26 + EOFFSET_CORRECTION), null, msgs);
        msgs = basicSetExpectedResult(newExpectedResult, msgs);
        ALL_FLAGS |= EXPECTED_RESULT_ESETFLAG;
        if (msgs != null) msgs.dispatch();
    }

    /**
     * @generated
     */
    public void unsetExpectedResult() {
        setExpectedResult(null);
        ALL_FLAGS &= ~EXPECTED_RESULT_ESETFLAG;
    }

    /**
     * @generated
     */
    public boolean isSetExpectedResult() {
        return (ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
     * @generated
     */
    protected static final String COMMENT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
     * @generated
     */
    protected String comment = COMMENT_EDEFAULT;

    /**
     * The flag representing whether the Comment attribute has been set.
     * @generated
     */
    protected static final int COMMENT_ESETFLAG = 1 << 19;

    /**
     * @generated
     */
    public String getComment() {
        return comment;
    }

    /**
     * @generated
     */
    public void setComment(String newComment) {
        String oldComment = comment;
        comment = newComment;
        boolean oldCommentESet = (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
        ALL_FLAGS |= COMMENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 27 + EOFFSET_CORRECTION, oldComment, comment, !oldCommentESet));
    }

    /**
     * @generated
     */
    public void unsetComment() {
        String oldComment = comment;
        boolean oldCommentESet = (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
        comment = COMMENT_EDEFAULT;
        ALL_FLAGS &= ~COMMENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 27 + EOFFSET_CORRECTION, oldComment, COMMENT_EDEFAULT, oldCommentESet));
    }

    /**
     * @generated
     */
    public boolean isSetComment() {
        return (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getCompare() <em>Compare</em>}' attribute.
     * @generated
     */
    protected static final String COMPARE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCompare() <em>Compare</em>}' attribute.
     * @generated
     */
    protected String compare = COMPARE_EDEFAULT;

    /**
     * The flag representing whether the Compare attribute has been set.
     * @generated
     */
    protected static final int COMPARE_ESETFLAG = 1 << 20;

    /**
     * @generated
     */
    public String getCompare() {
        return compare;
    }

    /**
     * @generated
     */
    public void setCompare(String newCompare) {
        String oldCompare = compare;
        compare = newCompare;
        boolean oldCompareESet = (ALL_FLAGS & COMPARE_ESETFLAG) != 0;
        ALL_FLAGS |= COMPARE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 28 + EOFFSET_CORRECTION, oldCompare, compare, !oldCompareESet));
    }

    /**
     * @generated
     */
    public void unsetCompare() {
        String oldCompare = compare;
        boolean oldCompareESet = (ALL_FLAGS & COMPARE_ESETFLAG) != 0;
        compare = COMPARE_EDEFAULT;
        ALL_FLAGS &= ~COMPARE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 28 + EOFFSET_CORRECTION, oldCompare, COMPARE_EDEFAULT, oldCompareESet));
    }

    /**
     * @generated
     */
    public boolean isSetCompare() {
        return (ALL_FLAGS & COMPARE_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getKeyword() <em>Keyword</em>}' reference.
     * @generated
     */
    protected IItemHandle keyword;

    /**
     * The flag representing whether the Keyword reference has been set.
     * @generated
     */
    protected static final int KEYWORD_ESETFLAG = 1 << 21;

    /**
     * @generated
     */
    public IItemHandle getKeyword() {
        if (keyword != null && ((EObject) keyword).eIsProxy()) {
            InternalEObject oldKeyword = (InternalEObject) keyword;
            keyword = (IItemHandle) eResolveProxy(oldKeyword);
            if (keyword != oldKeyword && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 29 + EOFFSET_CORRECTION, oldKeyword, keyword));
        }
        return keyword;
    }

    /**
     * @generated
     */
    public void setKeyword(IItemHandle newKeyword) {
        IItemHandle oldKeyword = keyword;
        keyword = newKeyword;
        boolean oldKeywordESet = (ALL_FLAGS & KEYWORD_ESETFLAG) != 0;
        ALL_FLAGS |= KEYWORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 29 + EOFFSET_CORRECTION, oldKeyword, keyword, !oldKeywordESet));
    }

    /**
     * @generated
     */
    public void unsetKeyword() {
        IItemHandle oldKeyword = keyword;
        boolean oldKeywordESet = (ALL_FLAGS & KEYWORD_ESETFLAG) != 0;
        keyword = null;
        ALL_FLAGS &= ~KEYWORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 29 + EOFFSET_CORRECTION, oldKeyword, null, oldKeywordESet));
    }

    /**
     * @generated
     */
    public boolean isSetKeyword() {
        return (ALL_FLAGS & KEYWORD_ESETFLAG) != 0;
    }

    /**
     * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
     * @generated
     */
    protected static final int ARCHIVED_EFLAG = 1 << 22;

    /**
     * The flag representing whether the Archived attribute has been set.
     * @generated
     */
    protected static final int ARCHIVED_ESETFLAG = 1 << 23;

    /**
     * @generated
     */
    public boolean isArchived() {
        return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setArchived(boolean newArchived) {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG; else ALL_FLAGS &= ~ARCHIVED_EFLAG;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 30 + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
    }

    /**
     * @generated
     */
    public void unsetArchived() {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS &= ~(ARCHIVED_EFLAG | ARCHIVED_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 30 + EOFFSET_CORRECTION, oldArchived, false, oldArchivedESet));
    }

    /**
     * @generated
     */
    public boolean isSetArchived() {
        return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
    }

    /**
     * The flag representing the value of the '{@link #isPurged() <em>Purged</em>}' attribute.
     * @generated
     */
    protected static final int PURGED_EFLAG = 1 << 24;

    /**
     * The flag representing whether the Purged attribute has been set.
     * @generated
     */
    protected static final int PURGED_ESETFLAG = 1 << 25;

    /**
     * @generated
     */
    public boolean isPurged() {
        return (ALL_FLAGS & PURGED_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setPurged(boolean newPurged) {
        boolean oldPurged = (ALL_FLAGS & PURGED_EFLAG) != 0;
        if (newPurged) ALL_FLAGS |= PURGED_EFLAG; else ALL_FLAGS &= ~PURGED_EFLAG;
        boolean oldPurgedESet = (ALL_FLAGS & PURGED_ESETFLAG) != 0;
        ALL_FLAGS |= PURGED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 31 + EOFFSET_CORRECTION, oldPurged, newPurged, !oldPurgedESet));
    }

    /**
     * @generated
     */
    public void unsetPurged() {
        boolean oldPurged = (ALL_FLAGS & PURGED_EFLAG) != 0;
        boolean oldPurgedESet = (ALL_FLAGS & PURGED_ESETFLAG) != 0;
        ALL_FLAGS &= ~(PURGED_EFLAG | PURGED_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 31 + EOFFSET_CORRECTION, oldPurged, false, oldPurgedESet));
    }

    /**
     * @generated
     */
    public boolean isSetPurged() {
        return (ALL_FLAGS & PURGED_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getLastReqLinkCleared() <em>LastReqLinkCleared</em>}' attribute.
     * @generated
     */
    protected static final Timestamp LAST_REQ_LINK_CLEARED_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLastReqLinkCleared() <em>LastReqLinkCleared</em>}' attribute.
     * @generated
     */
    protected Timestamp lastReqLinkCleared = LAST_REQ_LINK_CLEARED_EDEFAULT;

    /**
     * The flag representing whether the LastReqLinkCleared attribute has been set.
     * @generated
     */
    protected static final int LAST_REQ_LINK_CLEARED_ESETFLAG = 1 << 26;

    /**
     * @generated
     */
    public Timestamp getLastReqLinkCleared() {
        return lastReqLinkCleared;
    }

    /**
     * @generated
     */
    public void setLastReqLinkCleared(Timestamp newLastReqLinkCleared) {
        Timestamp oldLastReqLinkCleared = lastReqLinkCleared;
        lastReqLinkCleared = newLastReqLinkCleared;
        boolean oldLastReqLinkClearedESet = (ALL_FLAGS & LAST_REQ_LINK_CLEARED_ESETFLAG) != 0;
        ALL_FLAGS |= LAST_REQ_LINK_CLEARED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 32 + EOFFSET_CORRECTION, oldLastReqLinkCleared, lastReqLinkCleared, !oldLastReqLinkClearedESet));
    }

    /**
     * @generated
     */
    public void unsetLastReqLinkCleared() {
        Timestamp oldLastReqLinkCleared = lastReqLinkCleared;
        boolean oldLastReqLinkClearedESet = (ALL_FLAGS & LAST_REQ_LINK_CLEARED_ESETFLAG) != 0;
        lastReqLinkCleared = LAST_REQ_LINK_CLEARED_EDEFAULT;
        ALL_FLAGS &= ~LAST_REQ_LINK_CLEARED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 32 + EOFFSET_CORRECTION, oldLastReqLinkCleared, LAST_REQ_LINK_CLEARED_EDEFAULT, oldLastReqLinkClearedESet));
    }

    /**
     * @generated
     */
    public boolean isSetLastReqLinkCleared() {
        return (ALL_FLAGS & LAST_REQ_LINK_CLEARED_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getManualExecutionScript() <em>ManualExecutionScript</em>}' reference.
     * @generated
     */
    protected IManualExecutionScriptHandle manualExecutionScript;

    /**
     * The flag representing whether the ManualExecutionScript reference has been set.
     * @generated
     */
    protected static final int MANUAL_EXECUTION_SCRIPT_ESETFLAG = 1 << 27;

    /**
     * @generated
     */
    public IManualExecutionScriptHandle getManualExecutionScript() {
        if (manualExecutionScript != null && ((EObject) manualExecutionScript).eIsProxy()) {
            InternalEObject oldManualExecutionScript = (InternalEObject) manualExecutionScript;
            manualExecutionScript = (IManualExecutionScriptHandle) eResolveProxy(oldManualExecutionScript);
            if (manualExecutionScript != oldManualExecutionScript && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 33 + EOFFSET_CORRECTION, oldManualExecutionScript, manualExecutionScript));
        }
        return manualExecutionScript;
    }

    /**
     * @generated
     */
    public void setManualExecutionScript(IManualExecutionScriptHandle newManualExecutionScript) {
        IManualExecutionScriptHandle oldManualExecutionScript = manualExecutionScript;
        manualExecutionScript = newManualExecutionScript;
        boolean oldManualExecutionScriptESet = (ALL_FLAGS & MANUAL_EXECUTION_SCRIPT_ESETFLAG) != 0;
        ALL_FLAGS |= MANUAL_EXECUTION_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 33 + EOFFSET_CORRECTION, oldManualExecutionScript, manualExecutionScript, !oldManualExecutionScriptESet));
    }

    /**
     * @generated
     */
    public void unsetManualExecutionScript() {
        IManualExecutionScriptHandle oldManualExecutionScript = manualExecutionScript;
        boolean oldManualExecutionScriptESet = (ALL_FLAGS & MANUAL_EXECUTION_SCRIPT_ESETFLAG) != 0;
        manualExecutionScript = null;
        ALL_FLAGS &= ~MANUAL_EXECUTION_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 33 + EOFFSET_CORRECTION, oldManualExecutionScript, null, oldManualExecutionScriptESet));
    }

    /**
     * @generated
     */
    public boolean isSetManualExecutionScript() {
        return (ALL_FLAGS & MANUAL_EXECUTION_SCRIPT_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getVExecutionScript() <em>VExecutionScript</em>}' reference.
     * @generated
     */
    protected IVersionedExecutionScriptHandle vExecutionScript;

    /**
     * The flag representing whether the VExecutionScript reference has been set.
     * @generated
     */
    protected static final int V_EXECUTION_SCRIPT_ESETFLAG = 1 << 28;

    /**
     * @generated
     */
    public IVersionedExecutionScriptHandle getVExecutionScript() {
        if (vExecutionScript != null && ((EObject) vExecutionScript).eIsProxy()) {
            InternalEObject oldVExecutionScript = (InternalEObject) vExecutionScript;
            vExecutionScript = (IVersionedExecutionScriptHandle) eResolveProxy(oldVExecutionScript);
            if (vExecutionScript != oldVExecutionScript && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 34 + EOFFSET_CORRECTION, oldVExecutionScript, vExecutionScript));
        }
        return vExecutionScript;
    }

    /**
     * @generated
     */
    public void setVExecutionScript(IVersionedExecutionScriptHandle newVExecutionScript) {
        IVersionedExecutionScriptHandle oldVExecutionScript = vExecutionScript;
        vExecutionScript = newVExecutionScript;
        boolean oldVExecutionScriptESet = (ALL_FLAGS & V_EXECUTION_SCRIPT_ESETFLAG) != 0;
        ALL_FLAGS |= V_EXECUTION_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 34 + EOFFSET_CORRECTION, oldVExecutionScript, vExecutionScript, !oldVExecutionScriptESet));
    }

    /**
     * @generated
     */
    public void unsetVExecutionScript() {
        IVersionedExecutionScriptHandle oldVExecutionScript = vExecutionScript;
        boolean oldVExecutionScriptESet = (ALL_FLAGS & V_EXECUTION_SCRIPT_ESETFLAG) != 0;
        vExecutionScript = null;
        ALL_FLAGS &= ~V_EXECUTION_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 34 + EOFFSET_CORRECTION, oldVExecutionScript, null, oldVExecutionScriptESet));
    }

    /**
     * @generated
     */
    public boolean isSetVExecutionScript() {
        return (ALL_FLAGS & V_EXECUTION_SCRIPT_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getCustomAttributes() <em>CustomAttributes</em>}' list.
     * @generated
     */
    protected EList customAttributes;

    /**
     * @generated
     */
    public List getCustomAttributes() {
        if (customAttributes == null) {
            customAttributes = new EObjectResolvingEList.Unsettable(ICustomAttributeHandle.class, this, 35 + EOFFSET_CORRECTION);
        }
        return customAttributes;
    }

    /**
     * @generated
     */
    public void unsetCustomAttributes() {
        if (customAttributes != null) ((InternalEList.Unsettable) customAttributes).unset();
    }

    /**
     * @generated
     */
    public boolean isSetCustomAttributes() {
        return customAttributes != null && ((InternalEList.Unsettable) customAttributes).isSet();
    }

    /**
     * The cached value of the '{@link #getEnumeratedCustomAttributeValues() <em>EnumeratedCustomAttributeValues</em>}' list.
     * @generated
     */
    protected EList enumeratedCustomAttributeValues;

    /**
     * @generated
     */
    public List getEnumeratedCustomAttributeValues() {
        if (enumeratedCustomAttributeValues == null) {
            enumeratedCustomAttributeValues = new EObjectResolvingEList.Unsettable(ICustomAttributeValueHandle.class, this, 36 + EOFFSET_CORRECTION);
        }
        return enumeratedCustomAttributeValues;
    }

    /**
     * @generated
     */
    public void unsetEnumeratedCustomAttributeValues() {
        if (enumeratedCustomAttributeValues != null) ((InternalEList.Unsettable) enumeratedCustomAttributeValues).unset();
    }

    /**
     * @generated
     */
    public boolean isSetEnumeratedCustomAttributeValues() {
        return enumeratedCustomAttributeValues != null && ((InternalEList.Unsettable) enumeratedCustomAttributeValues).isSet();
    }

    /**
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 22:
                return basicSetContent(null, msgs);
            case 24:
                return ((InternalEList) getProperties()).basicRemove(otherEnd, msgs);
            case 26:
                return basicSetExpectedResult(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 37:
                return getExecutionVariables();
            case 20:
                return getElementType();
            case 21:
                return getAttachments();
            case 22:
                return getContent();
            case 23:
                return getSummary();
            case 24:
                return getProperties();
            case 25:
                return getProjectArea();
            case 26:
                return getExpectedResult();
            case 27:
                return getComment();
            case 28:
                return getCompare();
            case 29:
                return getKeyword();
            case 30:
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case 31:
                return isPurged() ? Boolean.TRUE : Boolean.FALSE;
            case 32:
                return getLastReqLinkCleared();
            case 33:
                return getManualExecutionScript();
            case 34:
                return getVExecutionScript();
            case 35:
                return getCustomAttributes();
            case 36:
                return getEnumeratedCustomAttributeValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 37:
                getExecutionVariables().clear();
                getExecutionVariables().addAll((Collection) newValue);
                return;
            case 20:
                setElementType((String) newValue);
                return;
            case 21:
                getAttachments().clear();
                getAttachments().addAll((Collection) newValue);
                return;
            case 22:
                setContent((IContent) newValue);
                return;
            case 23:
                setSummary((String) newValue);
                return;
            case 24:
                getProperties().clear();
                getProperties().addAll((Collection) newValue);
                return;
            case 25:
                setProjectArea((IProjectAreaHandle) newValue);
                return;
            case 26:
                setExpectedResult((IContent) newValue);
                return;
            case 27:
                setComment((String) newValue);
                return;
            case 28:
                setCompare((String) newValue);
                return;
            case 29:
                setKeyword((IItemHandle) newValue);
                return;
            case 30:
                setArchived(((Boolean) newValue).booleanValue());
                return;
            case 31:
                setPurged(((Boolean) newValue).booleanValue());
                return;
            case 32:
                setLastReqLinkCleared((Timestamp) newValue);
                return;
            case 33:
                setManualExecutionScript((IManualExecutionScriptHandle) newValue);
                return;
            case 34:
                setVExecutionScript((IVersionedExecutionScriptHandle) newValue);
                return;
            case 35:
                getCustomAttributes().clear();
                getCustomAttributes().addAll((Collection) newValue);
                return;
            case 36:
                getEnumeratedCustomAttributeValues().clear();
                getEnumeratedCustomAttributeValues().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @generated
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 37:
                unsetExecutionVariables();
                return;
            case 20:
                unsetElementType();
                return;
            case 21:
                unsetAttachments();
                return;
            case 22:
                unsetContent();
                return;
            case 23:
                unsetSummary();
                return;
            case 24:
                unsetProperties();
                return;
            case 25:
                unsetProjectArea();
                return;
            case 26:
                unsetExpectedResult();
                return;
            case 27:
                unsetComment();
                return;
            case 28:
                unsetCompare();
                return;
            case 29:
                unsetKeyword();
                return;
            case 30:
                unsetArchived();
                return;
            case 31:
                unsetPurged();
                return;
            case 32:
                unsetLastReqLinkCleared();
                return;
            case 33:
                unsetManualExecutionScript();
                return;
            case 34:
                unsetVExecutionScript();
                return;
            case 35:
                unsetCustomAttributes();
                return;
            case 36:
                unsetEnumeratedCustomAttributeValues();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * @generated
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 37:
                return isSetExecutionVariables();
            case 20:
                return isSetElementType();
            case 21:
                return isSetAttachments();
            case 22:
                return isSetContent();
            case 23:
                return isSetSummary();
            case 24:
                return isSetProperties();
            case 25:
                return isSetProjectArea();
            case 26:
                return isSetExpectedResult();
            case 27:
                return isSetComment();
            case 28:
                return isSetCompare();
            case 29:
                return isSetKeyword();
            case 30:
                return isSetArchived();
            case 31:
                return isSetPurged();
            case 32:
                return isSetLastReqLinkCleared();
            case 33:
                return isSetManualExecutionScript();
            case 34:
                return isSetVExecutionScript();
            case 35:
                return isSetCustomAttributes();
            case 36:
                return isSetEnumeratedCustomAttributeValues();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * The cached value of the '{@link #getExecutionVariables() <em>ExecutionVariables</em>}' list.
     * @generated
     */
    protected EList executionVariables;

    /**
     * @generated
     */
    public List getExecutionVariables() {
        if (executionVariables == null) {
            executionVariables = new EObjectResolvingEList.Unsettable(IExecutionVariableHandle.class, this, 37 + EOFFSET_CORRECTION);
        }
        return executionVariables;
    }

    /**
     * @generated
     */
    public void unsetExecutionVariables() {
        if (executionVariables != null) ((InternalEList.Unsettable) executionVariables).unset();
    }

    /**
     * @generated
     */
    public boolean isSetExecutionVariables() {
        return executionVariables != null && ((InternalEList.Unsettable) executionVariables).isSet();
    }
    /**
     * @generated NOT
     */
    public Object getValue(ICustomAttribute attribute) {
        return CustomAttributeItemUtil.getValue(this, attribute);
    }

    /**
     * @generated NOT
     */
    public void setValue(ICustomAttribute attribute, Object value) {
        CustomAttributeItemUtil.setValue(this, attribute, value);
    }

    /**
     * @generated NOT
     */
    public boolean hasCustomAttribute(ICustomAttributeHandle attributeHandle) {
        return CustomAttributeItemUtil.hasCustomAttribute(this, attributeHandle);
    }

    /**
     * @generated NOT
     */
    public void addCustomAttribute(ICustomAttribute attribute) {
        CustomAttributeItemUtil.addCustomAttribute(getProjectArea(), this, attribute);
    }

    /**
     * @generated NOT
     */
    public void removeCustomAttribute(ICustomAttribute attribute) {
        CustomAttributeItemUtil.removeCustomAttribute(this, attribute);
    }

    /**
     * Steps of manual scripts have the manual step scope.
     * @generated NOT
     */
    public ItemScope getItemScope() {
        return ItemScope.MANUAL_STEP_LITERAL;
    }
} //ExecutionElement2Impl
