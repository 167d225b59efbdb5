/*
 * CommentImpl is the EMF model object for a comment, holding a creation timestamp, text content
 * and a creator reference. Each feature has its own bit in ALL_FLAGS, so a feature that was
 * explicitly set can be told apart from one left at its default. The typed setters and unsetters
 * update the field and the bit, and fire a change notification when listeners are attached. The
 * reflective eGet, eSet, eUnset and eIsSet methods shift the package feature ID back to the local
 * IDs 17 to 19 and call those typed methods, passing any other ID to the superclass.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.IComment;
import com.ibm.rqm.risk.common.ICommentHandle;
import com.ibm.rqm.risk.common.model.Comment;
import com.ibm.rqm.risk.common.model.CommentHandle;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.sql.Timestamp;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Comment</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.risk.common.model.impl.CommentImpl#getCreationDate <em>Creation Date</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.impl.CommentImpl#getContent <em>Content</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.impl.CommentImpl#getCreator <em>Creator</em>}</li>
 * </ul>
 */
public class CommentImpl extends SimpleItemImpl implements Comment
{
    /**
     * Bit flags recording which features have been set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
     * @see #getCreationDate()
     */
    protected static final Timestamp CREATION_DATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
     * @see #getCreationDate()
     */
    protected Timestamp creationDate = CREATION_DATE_EDEFAULT;

    /**
     * This is true if the Creation Date attribute has been set.
     */
    protected static final int CREATION_DATE_ESETFLAG = 1 << 11;

    /**
     * The default value of the '{@link #getContent() <em>Content</em>}' attribute.
     * @see #getContent()
     */
    protected static final String CONTENT_EDEFAULT = ""; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getContent() <em>Content</em>}' attribute.
     * @see #getContent()
     */
    protected String content = CONTENT_EDEFAULT;

    /**
     * This is true if the Content attribute has been set.
     */
    protected static final int CONTENT_ESETFLAG = 1 << 12;

    /**
     * The cached value of the '{@link #getCreator() <em>Creator</em>}' reference.
     * @see #getCreator()
     */
    protected IContributorHandle creator;

    /**
     * This is true if the Creator reference has been set.
     */
    protected static final int CREATOR_ESETFLAG = 1 << 13;

    /**
     * Difference between the creation date's feature ID in the package and the local base ID 17;
     * local IDs 17 to 19 are shifted by this amount to get the package feature IDs.
     */
    private static final int EOFFSET_CORRECTION = RiskPackage.Literals.COMMENT.getFeatureID(RiskPackage.Literals.COMMENT__CREATION_DATE) - 17;

    protected CommentImpl()
    {
        super();
    }

    /**
     * The EOFFSET_CORRECTION constant is computed from this same COMMENT metaclass, so reflective
     * lookups and the typed methods agree on feature IDs.
     */
    @Override
    protected EClass eStaticClass()
    {
        return RiskPackage.Literals.COMMENT;
    }

    public Timestamp getCreationDate()
    {
        return creationDate;
    }

    public void setCreationDate(Timestamp newCreationDate)
    {
        Timestamp oldCreationDate = creationDate;
        creationDate = newCreationDate;
        // The old flag is read before the bit is set, so the notification's last argument is true
        // only when this call moved the feature from unset to set.
        boolean oldCreationDateESet = (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
        // The bit is set even for a null argument, so isSetCreationDate() is true after
        // setCreationDate(null).
        ALL_FLAGS |= CREATION_DATE_ESETFLAG;
        // The notification object is only built when listeners exist, which avoids allocation on
        // the common path.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17 + EOFFSET_CORRECTION, oldCreationDate, creationDate, !oldCreationDateESet));
    }

    public void unsetCreationDate()
    {
        Timestamp oldCreationDate = creationDate;
        boolean oldCreationDateESet = (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
        // Unsetting restores the null default and clears the bit, and the notification reports
        // whether the feature had been set before.
        creationDate = CREATION_DATE_EDEFAULT;
        ALL_FLAGS &= ~CREATION_DATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 17 + EOFFSET_CORRECTION, oldCreationDate, CREATION_DATE_EDEFAULT, oldCreationDateESet));
    }

    public boolean isSetCreationDate()
    {
        return (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String newContent)
    {
        String oldContent = content;
        content = newContent;
        // The content default is the empty string, not null, so after unsetContent() getContent()
        // returns "" while isSetContent() returns false.
        boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
        ALL_FLAGS |= CONTENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18 + EOFFSET_CORRECTION, oldContent, content, !oldContentESet));
    }

    public void unsetContent()
    {
        String oldContent = content;
        boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
        content = CONTENT_EDEFAULT;
        ALL_FLAGS &= ~CONTENT_ESETFLAG;
        // The UNSET notification carries the empty-string default as its new value.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 18 + EOFFSET_CORRECTION, oldContent, CONTENT_EDEFAULT, oldContentESet));
    }

    public boolean isSetContent()
    {
        return (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
    }

    public IContributorHandle getCreator()
    {
        // The creator may be a proxy that points at an object not yet loaded; the getter resolves
        // it on demand and caches the result in the field.
        if (creator != null && ((EObject)creator).eIsProxy())
        {
            InternalEObject oldCreator = (InternalEObject)(Object)creator;
            creator = (IContributorHandle)eResolveProxy(oldCreator);
            // If resolution fails, eResolveProxy hands back the same proxy, so no RESOLVE
            // notification is sent and the proxy is returned unchanged.
            if (creator != oldCreator)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 19 + EOFFSET_CORRECTION, oldCreator, creator));
            }
        }
        return creator;
    }

    /**
     * Returns the stored reference without resolving a proxy; eGet uses it when the caller passes
     * resolve as false.
     */
    public IContributorHandle basicGetCreator()
    {
        return creator;
    }

    public void setCreator(IContributorHandle newCreator)
    {
        IContributorHandle oldCreator = creator;
        creator = newCreator;
        boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
        ALL_FLAGS |= CREATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 19 + EOFFSET_CORRECTION, oldCreator, creator, !oldCreatorESet));
    }

    public void unsetCreator()
    {
        IContributorHandle oldCreator = creator;
        boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
        // Unsetting stores null, the implicit default of the creator reference, and clears its
        // bit.
        creator = null;
        ALL_FLAGS &= ~CREATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 19 + EOFFSET_CORRECTION, oldCreator, null, oldCreatorESet));
    }

    public boolean isSetCreator()
    {
        return (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
    }

    @Override
    public Object eGet(int featureID_, boolean resolve, boolean coreType)
    {
        // Package IDs are shifted to local ones. For example, if the creation date had package ID
        // 20, the correction would be 3, and package ID 21 would map to local 18, the content.
        int featureID = featureID_ - EOFFSET_CORRECTION;
        switch (featureID)
        {
            case 17:
                return getCreationDate();
            case 18:
                return getContent();
            case 19:
                if (resolve) return getCreator();
                return basicGetCreator();
        }
        // Any ID outside 17 to 19 after the shift belongs to an inherited feature, so the
        // superclass receives the original, unshifted ID.
        return super.eGet(featureID_, resolve, coreType);
    }

    @Override
    public void eSet(int featureID_, Object newValue)
    {
        int featureID = featureID_ - EOFFSET_CORRECTION;
        switch (featureID)
        {
            case 17:
                // A value of the wrong type causes a ClassCastException here, before any field or
                // flag changes.
                setCreationDate((Timestamp)newValue);
                return;
            case 18:
                setContent((String)newValue);
                return;
            case 19:
                setCreator((IContributorHandle)newValue);
                return;
        }
        super.eSet(featureID_, newValue);
    }

    @Override
    public void eUnset(int featureID_)
    {
        // Like eSet and eIsSet, this uses the same offset arithmetic as eGet, so all four
        // reflective methods resolve an ID to the same feature.
        int featureID = featureID_ - EOFFSET_CORRECTION;
        switch (featureID)
        {
            case 17:
                unsetCreationDate();
                return;
            case 18:
                unsetContent();
                return;
            case 19:
                unsetCreator();
                return;
        }
        super.eUnset(featureID_);
    }

    @Override
    public boolean eIsSet(int featureID_)
    {
        int featureID = featureID_ - EOFFSET_CORRECTION;
        switch (featureID)
        {
            case 17:
                return isSetCreationDate();
            case 18:
                return isSetContent();
            case 19:
                return isSetCreator();
        }
        return super.eIsSet(featureID_);
    }

    /**
     * Converts a feature ID as seen from one of this class's supertypes into this class's feature
     * ID, where -1 means no match.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        // The handle and IComment interfaces contribute none of the three comment features, so -1
        // is returned for them.
        if (baseClass == ICommentHandle.class)
        {
            return -1;
        }
        if (baseClass == CommentHandle.class)
        {
            return -1;
        }
        if (baseClass == IComment.class)
        {
            return -1;
        }
        if (baseClass == Comment.class)
        {
            // For Comment, the three IDs map to themselves because they already share this class's
            // numbering; any other ID yields -1 instead of falling through to the superclass.
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case 17: return 17 + EOFFSET_CORRECTION;
                case 18: return 18 + EOFFSET_CORRECTION;
                case 19: return 19 + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString()
    {
        // A proxy has no loaded feature values, so only the superclass form is printed.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (creationDate: "); //$NON-NLS-1$
        // The flag decides the output, so a date explicitly set to null prints as null, while a
        // never-set date prints as <unset>; the creator is not included in the output.
        if ((ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0) result.append(creationDate); else result.append("<unset>"); //$NON-NLS-1$
        result.append(", content: "); //$NON-NLS-1$
        if ((ALL_FLAGS & CONTENT_ESETFLAG) != 0) result.append(content); else result.append("<unset>"); //$NON-NLS-1$
        result.append(')');
        return result.toString();
    }

} //CommentImpl
