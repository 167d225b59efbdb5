/*
 * Holds the state of one execution element as an EMF model object. It has four string attributes
 * (element type, summary, comment, compare), two contained content objects (content and expected
 * result), two handle references that are resolved from proxies on read (project area and
 * keyword), a resolving list of attachment handles and a containment list of property entries.
 * Each single-valued feature owns one bit of ALL_FLAGS, bits 14 through 21, recording whether it
 * was explicitly set, so an explicit default can be told apart from a never-set value; the two
 * lists keep that state inside their Unsettable list objects instead. Typed setters, unsetters and
 * isSet methods do the work, and the reflective eGet, eSet, eUnset and eIsSet switch on a feature
 * ID and call them. Every feature ID passes through EOFFSET_CORRECTION, which shifts the package
 * constants onto the IDs the EClass reports, and notifications are built only when
 * eNotificationRequired says someone is listening.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElementHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.model.ExecutionElement;
import com.ibm.rqm.planning.common.model.ExecutionElementHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Execution Element</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ExecutionElementImpl#getElementType <em>Element Type</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ExecutionElementImpl#getAttachments <em>Attachments</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ExecutionElementImpl#getContent <em>Content</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ExecutionElementImpl#getSummary <em>Summary</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ExecutionElementImpl#getProperties <em>Properties</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ExecutionElementImpl#getProjectArea <em>Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ExecutionElementImpl#getExpectedResult <em>Expected Result</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ExecutionElementImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ExecutionElementImpl#getCompare <em>Compare</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ExecutionElementImpl#getKeyword <em>Keyword</em>}</li>
 * </ul>
 * </p>
 */
public class ExecutionElementImpl extends AuditableImpl implements ExecutionElement {
    /**
     * The offset correction used to convert between the integer IDs used in the switch
     * statements and the feature IDs.
     */
    private static final int EOFFSET_CORRECTION =
            PlanningPackage.eINSTANCE.getExecutionElement()
                    .getFeatureID(PlanningPackage.eINSTANCE.getExecutionElement_ElementType()) -
                    PlanningPackage.EXECUTION_ELEMENT__ELEMENT_TYPE;

    /**
     * All the flags.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default attribute value for the '{@link #getElementType() <em>Element Type</em>}' attribute.
     * 
     * @see #getElementType()
     */
    protected static final String ELEMENT_TYPE_EDEFAULT = ""; //$NON-NLS-1$

    /**
     * The flag representing whether the element type attribute has been set.
     */
    protected static final int ELEMENT_TYPE_ESETFLAG = 1 << 14;

    /**
     * The cached value of the '{@link #getElementType() <em>Element Type</em>}' attribute.
     * 
     * @see #getElementType()
     */
    protected String elementType = ELEMENT_TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getAttachments() <em>Attachments</em>}' reference list.
     * 
     * @see #getAttachments()
     */
    protected EList attachments;

    /**
     * The cached value of the '{@link #getContent() <em>Content</em>}' containment reference.
     * 
     * @see #getContent()
     */
    protected IContent content;

    /**
     * The flag representing whether the content containment reference has been set.
     */
    protected static final int CONTENT_ESETFLAG = 1 << 15;

    /**
     * The default attribute value for the '{@link #getSummary() <em>Summary</em>}' attribute.
     * 
     * @see #getSummary()
     */
    protected static final String SUMMARY_EDEFAULT = ""; //$NON-NLS-1$

    /**
     * The flag representing whether the summary attribute has been set.
     */
    protected static final int SUMMARY_ESETFLAG = 1 << 16;

    /**
     * The cached value of the '{@link #getSummary() <em>Summary</em>}' attribute.
     * 
     * @see #getSummary()
     */
    protected String summary = SUMMARY_EDEFAULT;

    /**
     * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference list.
     * 
     * @see #getProperties()
     */
    protected EList properties;

    /**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
     * 
     * @see #getProjectArea()
     */
    protected IProjectAreaHandle projectArea;

    /**
     * The flag representing whether the project area reference has been set.
     */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 17;

    /**
     * The cached value of the '{@link #getExpectedResult() <em>Expected Result</em>}' containment
     * reference.
     * 
     * @see #getExpectedResult()
     */
    protected IContent expectedResult;

    /**
     * The flag representing whether the expected result containment reference has been set.
     */
    protected static final int EXPECTED_RESULT_ESETFLAG = 1 << 18;

    /**
     * The default attribute value for the '{@link #getComment() <em>Comment</em>}' attribute.
     * 
     * @see #getComment()
     */
    protected static final String COMMENT_EDEFAULT = null;

    /**
     * The flag representing whether the comment attribute has been set.
     */
    protected static final int COMMENT_ESETFLAG = 1 << 19;

    /**
     * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
     * 
     * @see #getComment()
     */
    protected String comment = COMMENT_EDEFAULT;

    /**
     * The default attribute value for the '{@link #getCompare() <em>Compare</em>}' attribute.
     * 
     * @see #getCompare()
     */
    protected static final String COMPARE_EDEFAULT = null;

    /**
     * The flag representing whether the compare attribute has been set.
     */
    protected static final int COMPARE_ESETFLAG = 1 << 20;

    /**
     * The cached value of the '{@link #getCompare() <em>Compare</em>}' attribute.
     * 
     * @see #getCompare()
     */
    protected String compare = COMPARE_EDEFAULT;

    /**
     * The cached value of the '{@link #getKeyword() <em>Keyword</em>}' reference.
     * 
     * @see #getKeyword()
     */
    protected IItemHandle keyword;

    /**
     * The flag representing whether the keyword reference has been set.
     */
    protected static final int KEYWORD_ESETFLAG = 1 << 21;

    /**
     * <!-- begin-user-doc --> This constructor is to be used only by subclasses. <!-- end-user-doc -->
     */
    protected ExecutionElementImpl() {
        // Only chains to the superclass; ALL_FLAGS starts at zero and both lists start null, so
        // every feature of this class reads as unset until a setter runs.
        super();
    }

    /**
     * <!-- begin-user-doc --> This method is intended to allow subclasses to return the actual static class
     * literal to be used by this instance. <!-- end-user-doc -->
     */
    protected EClass eStaticClass() {
        // Returns the same execution element EClass that the static initializer reads its feature
        // ID from when computing EOFFSET_CORRECTION, so the IDs used in the switches and in
        // notifications agree with this class.
        return PlanningPackage.eINSTANCE.getExecutionElement();
    }

    /**
     * Returns the stored value without checking the set flag, so a never-set element type reads as
     * the empty string default, exactly like one explicitly set to empty; isSetElementType tells
     * the two apart.
     */
    public String getElementType() {
        return elementType;
    }

    /**
     * Has no equality check: setting the same string again still raises a SET notification, and
     * the first call on an unset feature also turns on bit 14.
     */
    public void setElementType(String newElementType) {
        final String oldElementType = elementType;
        elementType = newElementType;
        // The flag is read before the next statement sets it, so the notification's last argument
        // is true only when this call moves the feature from unset to set; reading it afterwards
        // would always report no change of set state.
        final boolean oldElementTypeESet = (ALL_FLAGS & ELEMENT_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= ELEMENT_TYPE_ESETFLAG;
        // The notification object is allocated only when eNotificationRequired reports listeners;
        // the field and flag are updated either way.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_ELEMENT__ELEMENT_TYPE + EOFFSET_CORRECTION, oldElementType, elementType, !oldElementTypeESet));
    }

    /**
     * Restores the empty string default and clears bit 14. The UNSET notification carries whether
     * the feature was set before, so unsetting an already unset element type still notifies but
     * reports no change of set state.
     */
    public void unsetElementType() {
        final String oldElementType = elementType;
        final boolean oldElementTypeESet = (ALL_FLAGS & ELEMENT_TYPE_ESETFLAG) != 0;
        elementType = ELEMENT_TYPE_EDEFAULT;
        ALL_FLAGS &= ~ELEMENT_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_ELEMENT__ELEMENT_TYPE + EOFFSET_CORRECTION, oldElementType, ELEMENT_TYPE_EDEFAULT, oldElementTypeESet));
    }

    public boolean isSetElementType() {
        return (ALL_FLAGS & ELEMENT_TYPE_ESETFLAG) != 0;
    }

    /**
     * Creates the list on first call, which lets isSetAttachments and unsetAttachments treat a
     * null field as never set. The list holds IAttachmentHandle entries by reference, not
     * containment, resolves proxies as entries are read, and its Unsettable variant keeps its own
     * set state instead of a bit in ALL_FLAGS.
     */
    public List getAttachments() {
        if (attachments == null) {
            attachments = new EObjectResolvingEList.Unsettable(IAttachmentHandle.class, this, PlanningPackage.EXECUTION_ELEMENT__ATTACHMENTS + EOFFSET_CORRECTION);
        }
        return attachments;
    }

    /**
     * Leaves a never-created list alone; otherwise the list's own unset empties it and marks it
     * unset.
     */
    public void unsetAttachments() {
        if (attachments != null) ((InternalEList.Unsettable)attachments).unset();
    }

    /**
     * False both when the list was never created and when it exists but is unset, so calling
     * getAttachments alone does not make the feature count as set.
     */
    public boolean isSetAttachments() {
        return attachments != null && ((InternalEList.Unsettable)attachments).isSet();
    }

    /**
     * Returns the contained object or null; unlike the project area and keyword, this field is
     * never proxy-resolved on read.
     */
    public IContent getContent() {
        return content;
    }

    /**
     * Low-level half of a content change: it stores the new object and sets bit 15 but does not
     * touch either child's container link, which setContent handles first. The SET notification is
     * added to the passed chain, or becomes the chain when none was given, so the caller can
     * dispatch everything once at the end.
     */
    public NotificationChain basicSetContent(IContent newContent, NotificationChain msgs) {
        IContent oldContent = content;
        content = newContent;
        boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
        ALL_FLAGS |= CONTENT_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_ELEMENT__CONTENT + EOFFSET_CORRECTION, oldContent, newContent, !oldContentESet);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Keeps both sides of the containment in step. For a different object, the old content is
     * detached from this container, the new one is attached, the field is stored, and the
     * collected notifications are sent together. Passing the same object, null again included,
     * only marks the feature set and raises a SET whose old and new values are equal.
     */
    public void setContent(IContent newContent) {
        if (newContent != content) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF way of telling the child that
            // the link is a containment with no opposite feature on its side.
            if (content != null)
                msgs = ((InternalEObject)content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (PlanningPackage.EXECUTION_ELEMENT__CONTENT + EOFFSET_CORRECTION), null, msgs);
            if (newContent != null)
                msgs = ((InternalEObject)newContent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (PlanningPackage.EXECUTION_ELEMENT__CONTENT + EOFFSET_CORRECTION), null, msgs);
            msgs = basicSetContent(newContent, msgs);
            // Dispatch waits until the field and both container links have changed, so listeners
            // see a consistent model.
            if (msgs != null) msgs.dispatch();
        }
        else {
            boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
            ALL_FLAGS |= CONTENT_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_ELEMENT__CONTENT + EOFFSET_CORRECTION, newContent, newContent, !oldContentESet));
        }
    }

    /**
     * Clears the field and bit 15 without touching the child's container link. It serves both
     * unsetContent, after the child has been detached there, and eInverseRemove, when the child is
     * leaving this container on its own.
     */
    public NotificationChain basicUnsetContent(NotificationChain msgs) {
        IContent oldContent = content;
        content = null;
        boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
        ALL_FLAGS &= ~CONTENT_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_ELEMENT__CONTENT + EOFFSET_CORRECTION, oldContent, null, oldContentESet);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * With content present, the child is detached before the field is cleared and all
     * notifications are dispatched together. With no content, only bit 15 is cleared, so an
     * explicit set to null can still be undone, and an UNSET with null old and new values is
     * raised.
     */
    public void unsetContent() {
        if (content != null) {
            NotificationChain msgs = null;
            msgs = ((InternalEObject)content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (PlanningPackage.EXECUTION_ELEMENT__CONTENT + EOFFSET_CORRECTION), null, msgs);
            msgs = basicUnsetContent(msgs);
            if (msgs != null) msgs.dispatch();
        }
        else {
            boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
            ALL_FLAGS &= ~CONTENT_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_ELEMENT__CONTENT + EOFFSET_CORRECTION, null, null, oldContentESet));
        }
    }

    public boolean isSetContent() {
        return (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
    }

    /**
     * Created lazily like the attachments list, but this list owns its IPropertyEntry entries:
     * adding one makes this object its container, and removing one detaches it.
     */
    public List getProperties() {
        if (properties == null) {
            properties = new EObjectContainmentEList.Unsettable(IPropertyEntry.class, this, PlanningPackage.EXECUTION_ELEMENT__PROPERTIES + EOFFSET_CORRECTION);
        }
        return properties;
    }

    public void unsetProperties() {
        if (properties != null) ((InternalEList.Unsettable)properties).unset();
    }

    public boolean isSetProperties() {
        return properties != null && ((InternalEList.Unsettable)properties).isSet();
    }

    /**
     * Returns the project area, replacing a proxy in the field with the resolved object on the
     * way. A RESOLVE notification is sent only when resolution produced a different object; when
     * EMF cannot resolve it the proxy comes back unchanged and nothing is sent. Resolution never
     * touches bit 17.
     */
    public IProjectAreaHandle getProjectArea() {
        if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject)projectArea;
            projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_ELEMENT__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }

    /**
     * Reads the field without resolving, so it may return a proxy; eGet uses it when the caller
     * asks for no resolution.
     */
    public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }

    /**
     * A plain reference, not a containment, so no inverse calls are made; bit 17 is set and a SET
     * is raised on every call, even with the same handle.
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        final IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        final boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_ELEMENT__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    /**
     * Sets the reference to null and clears bit 17; the notification carries the old handle and
     * whether it had been set.
     */
    public void unsetProjectArea() {
        final IProjectAreaHandle oldProjectArea = projectArea;
        final boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_ELEMENT__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    /**
     * Reads only the flag, so a project area explicitly set to null still counts as set.
     */
    public boolean isSetProjectArea() {
        return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
    }

    /**
     * Returns the contained expected result or null, without proxy resolution.
     */
    public IContent getExpectedResult() {
        return expectedResult;
    }

    /**
     * Mirrors basicSetContent for the expected result: stores the object, sets bit 18 and queues
     * the SET notification on the chain without touching the child's container link.
     */
    public NotificationChain basicSetExpectedResult(IContent newExpectedResult, NotificationChain msgs) {
        IContent oldExpectedResult = expectedResult;
        expectedResult = newExpectedResult;
        boolean oldExpectedResultESet = (ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0;
        ALL_FLAGS |= EXPECTED_RESULT_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_ELEMENT__EXPECTED_RESULT + EOFFSET_CORRECTION, oldExpectedResult, newExpectedResult, !oldExpectedResultESet);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same order as setContent: detach the old child, attach the new one, store it, then dispatch
     * once. The same-object branch only marks bit 18 and sends a SET whose old and new values are
     * equal.
     */
    public void setExpectedResult(IContent newExpectedResult) {
        if (newExpectedResult != expectedResult) {
            NotificationChain msgs = null;
            if (expectedResult != null)
                msgs = ((InternalEObject)expectedResult).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (PlanningPackage.EXECUTION_ELEMENT__EXPECTED_RESULT + EOFFSET_CORRECTION), null, msgs);
            if (newExpectedResult != null)
                msgs = ((InternalEObject)newExpectedResult).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (PlanningPackage.EXECUTION_ELEMENT__EXPECTED_RESULT + EOFFSET_CORRECTION), null, msgs);
            msgs = basicSetExpectedResult(newExpectedResult, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else {
            boolean oldExpectedResultESet = (ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0;
            ALL_FLAGS |= EXPECTED_RESULT_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_ELEMENT__EXPECTED_RESULT + EOFFSET_CORRECTION, newExpectedResult, newExpectedResult, !oldExpectedResultESet));
        }
    }

    /**
     * Called from unsetExpectedResult and from eInverseRemove; it clears the field and bit 18 and
     * leaves the child's container link to the caller.
     */
    public NotificationChain basicUnsetExpectedResult(NotificationChain msgs) {
        IContent oldExpectedResult = expectedResult;
        expectedResult = null;
        boolean oldExpectedResultESet = (ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0;
        ALL_FLAGS &= ~EXPECTED_RESULT_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_ELEMENT__EXPECTED_RESULT + EOFFSET_CORRECTION, oldExpectedResult, null, oldExpectedResultESet);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Detaches a present child before clearing the field. When the field is already null it still
     * clears bit 18 and raises UNSET, so an explicit set to null can be undone.
     */
    public void unsetExpectedResult() {
        if (expectedResult != null) {
            NotificationChain msgs = null;
            msgs = ((InternalEObject)expectedResult).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (PlanningPackage.EXECUTION_ELEMENT__EXPECTED_RESULT + EOFFSET_CORRECTION), null, msgs);
            msgs = basicUnsetExpectedResult(msgs);
            if (msgs != null) msgs.dispatch();
        }
        else {
            boolean oldExpectedResultESet = (ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0;
            ALL_FLAGS &= ~EXPECTED_RESULT_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_ELEMENT__EXPECTED_RESULT + EOFFSET_CORRECTION, null, null, oldExpectedResultESet));
        }
    }

    public boolean isSetExpectedResult() {
        return (ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0;
    }

    /**
     * The default is null rather than the empty string used by element type and summary, so
     * callers must handle a null comment whether or not it was set.
     */
    public String getComment() {
        return comment;
    }

    /**
     * Stores any value, null included, and sets bit 19; the comment and compare accessors follow
     * the element type pattern.
     */
    public void setComment(String newComment) {
        final String oldComment = comment;
        comment = newComment;
        final boolean oldCommentESet = (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
        ALL_FLAGS |= COMMENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_ELEMENT__COMMENT + EOFFSET_CORRECTION, oldComment, comment, !oldCommentESet));
    }

    /**
     * Resets to the null default and clears bit 19; toString then prints <unset> rather than null.
     */
    public void unsetComment() {
        final String oldComment = comment;
        final boolean oldCommentESet = (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
        comment = COMMENT_EDEFAULT;
        ALL_FLAGS &= ~COMMENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_ELEMENT__COMMENT + EOFFSET_CORRECTION, oldComment, COMMENT_EDEFAULT, oldCommentESet));
    }

    public boolean isSetComment() {
        return (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
    }

    /**
     * Null by default, like comment; isSetCompare tells an explicit null from a never-set value.
     */
    public String getCompare() {
        return compare;
    }

    public void setCompare(String newCompare) {
        final String oldCompare = compare;
        compare = newCompare;
        final boolean oldCompareESet = (ALL_FLAGS & COMPARE_ESETFLAG) != 0;
        ALL_FLAGS |= COMPARE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_ELEMENT__COMPARE + EOFFSET_CORRECTION, oldCompare, compare, !oldCompareESet));
    }

    public void unsetCompare() {
        final String oldCompare = compare;
        final boolean oldCompareESet = (ALL_FLAGS & COMPARE_ESETFLAG) != 0;
        compare = COMPARE_EDEFAULT;
        ALL_FLAGS &= ~COMPARE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_ELEMENT__COMPARE + EOFFSET_CORRECTION, oldCompare, COMPARE_EDEFAULT, oldCompareESet));
    }

    public boolean isSetCompare() {
        return (ALL_FLAGS & COMPARE_ESETFLAG) != 0;
    }

    /**
     * Resolves a keyword proxy in place the same way getProjectArea does, sending RESOLVE only
     * when the resolved object differs from the proxy.
     */
    public IItemHandle getKeyword() {
        if (keyword != null && ((EObject)keyword).eIsProxy()) {
            InternalEObject oldKeyword = (InternalEObject)keyword;
            keyword = (IItemHandle)eResolveProxy(oldKeyword);
            if (keyword != oldKeyword) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_ELEMENT__KEYWORD + EOFFSET_CORRECTION, oldKeyword, keyword));
            }
        }
        return keyword;
    }

    /**
     * Raw field read with no proxy resolution; eGet uses it when resolve is false.
     */
    public IItemHandle basicGetKeyword() {
        return keyword;
    }

    /**
     * A non-containment reference on bit 21: no inverse calls are made, and a SET is raised on
     * every call, even with the same handle.
     */
    public void setKeyword(IItemHandle newKeyword) {
        final IItemHandle oldKeyword = keyword;
        keyword = newKeyword;
        final boolean oldKeywordESet = (ALL_FLAGS & KEYWORD_ESETFLAG) != 0;
        ALL_FLAGS |= KEYWORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_ELEMENT__KEYWORD + EOFFSET_CORRECTION, oldKeyword, keyword, !oldKeywordESet));
    }

    /**
     * Sets the keyword to null and clears bit 21; the UNSET notification reports whether it had
     * been set.
     */
    public void unsetKeyword() {
        final IItemHandle oldKeyword = keyword;
        final boolean oldKeywordESet = (ALL_FLAGS & KEYWORD_ESETFLAG) != 0;
        keyword = null;
        ALL_FLAGS &= ~KEYWORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_ELEMENT__KEYWORD + EOFFSET_CORRECTION, oldKeyword, null, oldKeywordESet));
    }

    public boolean isSetKeyword() {
        return (ALL_FLAGS & KEYWORD_ESETFLAG) != 0;
    }

    /**
     * Returns the empty string default until set; the summary accessors on bit 16 follow the
     * element type pattern.
     */
    public String getSummary() {
        return summary;
    }

    public void setSummary(String newSummary) {
        final String oldSummary = summary;
        summary = newSummary;
        final boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
        ALL_FLAGS |= SUMMARY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_ELEMENT__SUMMARY + EOFFSET_CORRECTION, oldSummary, summary, !oldSummaryESet));
    }

    public void unsetSummary() {
        final String oldSummary = summary;
        final boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
        summary = SUMMARY_EDEFAULT;
        ALL_FLAGS &= ~SUMMARY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_ELEMENT__SUMMARY + EOFFSET_CORRECTION, oldSummary, SUMMARY_EDEFAULT, oldSummaryESet));
    }

    public boolean isSetSummary() {
        return (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
    }

    /**
     * Called by a contained child or property entry that is leaving this object, for instance
     * because it is being added elsewhere. For the two single contents it only clears the field
     * through the basic unset, because the child manages its own side. For properties it removes
     * the entry from the list without calling back into it. Any other ID goes to the superclass.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Subtracting EOFFSET_CORRECTION turns the runtime feature ID back into the package
        // constant the cases compare against. For example, if the element type constant were 14
        // and the EClass reported 16, the correction would be 2, and an incoming 18 would match
        // the case whose constant is 16.
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.EXECUTION_ELEMENT__CONTENT:
            return basicUnsetContent(msgs);
            case PlanningPackage.EXECUTION_ELEMENT__PROPERTIES:
            // getProperties may create the list here; removing an entry that is not in the list
            // leaves the chain unchanged.
            return ((InternalEList)getProperties()).basicRemove(otherEnd, msgs);
            case PlanningPackage.EXECUTION_ELEMENT__EXPECTED_RESULT:
            return basicUnsetExpectedResult(msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read in which each case calls the matching getter. Only the project area and
     * keyword honour resolve, choosing between the proxy-resolving getter and the raw field. The
     * lists come back as the live list, created if absent, so eGet on a never-used list feature
     * allocates it.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.EXECUTION_ELEMENT__ELEMENT_TYPE:
            return getElementType();
            case PlanningPackage.EXECUTION_ELEMENT__ATTACHMENTS:
            return getAttachments();
            case PlanningPackage.EXECUTION_ELEMENT__CONTENT:
            return getContent();
            case PlanningPackage.EXECUTION_ELEMENT__SUMMARY:
            return getSummary();
            case PlanningPackage.EXECUTION_ELEMENT__PROPERTIES:
            return getProperties();
            case PlanningPackage.EXECUTION_ELEMENT__PROJECT_AREA:
            if (resolve) return getProjectArea();
            return basicGetProjectArea();
            case PlanningPackage.EXECUTION_ELEMENT__EXPECTED_RESULT:
            return getExpectedResult();
            case PlanningPackage.EXECUTION_ELEMENT__COMMENT:
            return getComment();
            case PlanningPackage.EXECUTION_ELEMENT__COMPARE:
            return getCompare();
            case PlanningPackage.EXECUTION_ELEMENT__KEYWORD:
            if (resolve) return getKeyword();
            return basicGetKeyword();
        }
        // IDs not matched here belong to inherited features and are handled by the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write routed to the typed setters, so flags, containment links and notifications
     * behave exactly as with direct calls. newValue is cast without checks, so a value of the
     * wrong type raises ClassCastException.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.EXECUTION_ELEMENT__ELEMENT_TYPE:
            setElementType((String)newValue);
            return;
            case PlanningPackage.EXECUTION_ELEMENT__ATTACHMENTS:
            // List features are replaced wholesale: the current entries are cleared and the given
            // collection is added. For properties, this means the old entries lose this container
            // before the new ones join.
            getAttachments().clear();
            getAttachments().addAll((Collection)newValue);
            return;
            case PlanningPackage.EXECUTION_ELEMENT__CONTENT:
            setContent((IContent)newValue);
            return;
            case PlanningPackage.EXECUTION_ELEMENT__SUMMARY:
            setSummary((String)newValue);
            return;
            case PlanningPackage.EXECUTION_ELEMENT__PROPERTIES:
            getProperties().clear();
            getProperties().addAll((Collection)newValue);
            return;
            case PlanningPackage.EXECUTION_ELEMENT__PROJECT_AREA:
            setProjectArea((IProjectAreaHandle)newValue);
            return;
            case PlanningPackage.EXECUTION_ELEMENT__EXPECTED_RESULT:
            setExpectedResult((IContent)newValue);
            return;
            case PlanningPackage.EXECUTION_ELEMENT__COMMENT:
            setComment((String)newValue);
            return;
            case PlanningPackage.EXECUTION_ELEMENT__COMPARE:
            setCompare((String)newValue);
            return;
            case PlanningPackage.EXECUTION_ELEMENT__KEYWORD:
            setKeyword((IItemHandle)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Routes to the typed unsetters; for content and expected result this detaches the child
     * before the field is cleared.
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.EXECUTION_ELEMENT__ELEMENT_TYPE:
            unsetElementType();
            return;
            case PlanningPackage.EXECUTION_ELEMENT__ATTACHMENTS:
            unsetAttachments();
            return;
            case PlanningPackage.EXECUTION_ELEMENT__CONTENT:
            unsetContent();
            return;
            case PlanningPackage.EXECUTION_ELEMENT__SUMMARY:
            unsetSummary();
            return;
            case PlanningPackage.EXECUTION_ELEMENT__PROPERTIES:
            unsetProperties();
            return;
            case PlanningPackage.EXECUTION_ELEMENT__PROJECT_AREA:
            unsetProjectArea();
            return;
            case PlanningPackage.EXECUTION_ELEMENT__EXPECTED_RESULT:
            unsetExpectedResult();
            return;
            case PlanningPackage.EXECUTION_ELEMENT__COMMENT:
            unsetComment();
            return;
            case PlanningPackage.EXECUTION_ELEMENT__COMPARE:
            unsetCompare();
            return;
            case PlanningPackage.EXECUTION_ELEMENT__KEYWORD:
            unsetKeyword();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Answers from the set flags and list states rather than from the values, so an attribute
     * explicitly set to its default is reported as set.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.EXECUTION_ELEMENT__ELEMENT_TYPE:
            return isSetElementType();
            case PlanningPackage.EXECUTION_ELEMENT__ATTACHMENTS:
            return isSetAttachments();
            case PlanningPackage.EXECUTION_ELEMENT__CONTENT:
            return isSetContent();
            case PlanningPackage.EXECUTION_ELEMENT__SUMMARY:
            return isSetSummary();
            case PlanningPackage.EXECUTION_ELEMENT__PROPERTIES:
            return isSetProperties();
            case PlanningPackage.EXECUTION_ELEMENT__PROJECT_AREA:
            return isSetProjectArea();
            case PlanningPackage.EXECUTION_ELEMENT__EXPECTED_RESULT:
            return isSetExpectedResult();
            case PlanningPackage.EXECUTION_ELEMENT__COMMENT:
            return isSetComment();
            case PlanningPackage.EXECUTION_ELEMENT__COMPARE:
            return isSetCompare();
            case PlanningPackage.EXECUTION_ELEMENT__KEYWORD:
            return isSetKeyword();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Translates a feature ID numbered in one of the listed supertypes into this class's
     * numbering. For the two handle types and IExecutionElement, every ID maps to -1, meaning no
     * matching feature in this class.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == IExecutionElementHandle.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == ExecutionElementHandle.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == IExecutionElement.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        // For ExecutionElement, the switch subtracts the correction and each case adds it back, so
        // a matching ID for one of the ten features is returned unchanged and any other ID gives
        // -1.
        if (baseClass == ExecutionElement.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case PlanningPackage.EXECUTION_ELEMENT__ELEMENT_TYPE: return PlanningPackage.EXECUTION_ELEMENT__ELEMENT_TYPE + EOFFSET_CORRECTION;
                case PlanningPackage.EXECUTION_ELEMENT__ATTACHMENTS: return PlanningPackage.EXECUTION_ELEMENT__ATTACHMENTS + EOFFSET_CORRECTION;
                case PlanningPackage.EXECUTION_ELEMENT__CONTENT: return PlanningPackage.EXECUTION_ELEMENT__CONTENT + EOFFSET_CORRECTION;
                case PlanningPackage.EXECUTION_ELEMENT__SUMMARY: return PlanningPackage.EXECUTION_ELEMENT__SUMMARY + EOFFSET_CORRECTION;
                case PlanningPackage.EXECUTION_ELEMENT__PROPERTIES: return PlanningPackage.EXECUTION_ELEMENT__PROPERTIES + EOFFSET_CORRECTION;
                case PlanningPackage.EXECUTION_ELEMENT__PROJECT_AREA: return PlanningPackage.EXECUTION_ELEMENT__PROJECT_AREA + EOFFSET_CORRECTION;
                case PlanningPackage.EXECUTION_ELEMENT__EXPECTED_RESULT: return PlanningPackage.EXECUTION_ELEMENT__EXPECTED_RESULT + EOFFSET_CORRECTION;
                case PlanningPackage.EXECUTION_ELEMENT__COMMENT: return PlanningPackage.EXECUTION_ELEMENT__COMMENT + EOFFSET_CORRECTION;
                case PlanningPackage.EXECUTION_ELEMENT__COMPARE: return PlanningPackage.EXECUTION_ELEMENT__COMPARE + EOFFSET_CORRECTION;
                case PlanningPackage.EXECUTION_ELEMENT__KEYWORD: return PlanningPackage.EXECUTION_ELEMENT__KEYWORD + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        // Any other base class is left to the superclass.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Appends only the four string attributes to the superclass text; references, contents and
     * lists are not shown. For example, with element type set to step and nothing else set, the
     * suffix reads (elementType: step, summary: <unset>, comment: <unset>, compare: <unset>).
     */
    public String toString() {
        // A proxy stands for an object that is not yet resolved, so its local fields are not
        // listed.
        if (eIsProxy()) return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (elementType: ");
        // Chooses by the set flag, not the value, so an element type explicitly set to empty
        // prints nothing after the label, while a never-set one prints <unset>.
        if ((ALL_FLAGS & ELEMENT_TYPE_ESETFLAG) != 0) result.append(elementType); else result.append("<unset>");
        result.append(", summary: ");
        if ((ALL_FLAGS & SUMMARY_ESETFLAG) != 0) result.append(summary); else result.append("<unset>");
        result.append(", comment: ");
        if ((ALL_FLAGS & COMMENT_ESETFLAG) != 0) result.append(comment); else result.append("<unset>");
        result.append(", compare: ");
        if ((ALL_FLAGS & COMPARE_ESETFLAG) != 0) result.append(compare); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }
}
