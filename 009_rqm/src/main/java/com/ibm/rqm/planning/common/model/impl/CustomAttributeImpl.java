package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;

import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.model.CustomAttribute;
import com.ibm.rqm.planning.common.model.CustomAttributeHandle;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.CustomAttributeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.CustomAttributeImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.CustomAttributeImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.CustomAttributeImpl#isArchived <em>Archived</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.CustomAttributeImpl#getScope <em>Scope</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.CustomAttributeImpl#getProjectArea <em>Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.CustomAttributeImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.CustomAttributeImpl#isRequired <em>Required</em>}</li>
 * </ul>
 * </p>
 */
public class CustomAttributeImpl extends AuditableImpl implements CustomAttribute {
    /**
     * Bit set that holds both the "has been set" state of every feature and the stored values of
     * the two boolean features. This class uses bits 14 through 23, so lower bits are left for the
     * superclass's own flags on its own field of the same name.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The flag representing whether the Name attribute has been set.
     */
    protected static final int NAME_ESETFLAG = 1 << 14;

    /**
     * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
     * @see #getIdentifier()
     */
    protected static final String IDENTIFIER_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
     * @see #getIdentifier()
     */
    protected String identifier = IDENTIFIER_EDEFAULT;

    /**
     * The flag representing whether the Identifier attribute has been set.
     */
    protected static final int IDENTIFIER_ESETFLAG = 1 << 15;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The flag representing whether the Description attribute has been set.
     */
    protected static final int DESCRIPTION_ESETFLAG = 1 << 16;

    /**
     * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
     * @see #isArchived()
     */
    protected static final boolean ARCHIVED_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
     * @see #isArchived()
     */
    protected static final int ARCHIVED_EFLAG = 1 << 17;

    /**
     * The flag representing whether the Archived attribute has been set.
     */
    protected static final int ARCHIVED_ESETFLAG = 1 << 18;

    /**
     * The default value of the '{@link #getScope() <em>Scope</em>}' attribute.
     * @see #getScope()
     */
    protected static final ItemScope SCOPE_EDEFAULT = ItemScope.TEST_CASE_LITERAL;

    /**
     * The cached value of the '{@link #getScope() <em>Scope</em>}' attribute.
     * @see #getScope()
     */
    protected ItemScope scope = SCOPE_EDEFAULT;

    /**
     * The flag representing whether the Scope attribute has been set.
     */
    protected static final int SCOPE_ESETFLAG = 1 << 19;

    /**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
     * @see #getProjectArea()
     */
    protected IProjectAreaHandle projectArea;

    /**
     * The flag representing whether the Project Area reference has been set.
     */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 20;

    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected static final CustomAttributeType TYPE_EDEFAULT = CustomAttributeType.SMALL_STRING_LITERAL;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected CustomAttributeType type = TYPE_EDEFAULT;

    /**
     * The flag representing whether the Type attribute has been set.
     */
    protected static final int TYPE_ESETFLAG = 1 << 21;

    /**
     * The default value of the '{@link #isRequired() <em>Required</em>}' attribute.
     * @see #isRequired()
     */
    protected static final boolean REQUIRED_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isRequired() <em>Required</em>}' attribute.
     * @see #isRequired()
     */
    protected static final int REQUIRED_EFLAG = 1 << 22;

    /**
     * The flag representing whether the Required attribute has been set.
     */
    protected static final int REQUIRED_ESETFLAG = 1 << 23;

    /**
     * The feature id offset correction: the difference between the runtime feature id of the
     * Name attribute and its static id (20), applied to all feature ids of this class.
     */
    private static final int EOFFSET_CORRECTION =
        PlanningPackage.eINSTANCE.getCustomAttribute().getFeatureID(PlanningPackage.eINSTANCE.getCustomAttribute_Name()) 
                - PlanningPackage.CUSTOM_ATTRIBUTE__NAME;

    /**
     * Instances are created through the model factory rather than directly, which is why the
     * constructor is protected. Every feature starts at its default value with its set-flag clear.
     */
    protected CustomAttributeImpl() {
        super();
    }

    /**
     * Returns the CustomAttribute class from the package. The runtime feature ids that
     * EOFFSET_CORRECTION is measured against come from this class.
     */
    @Override
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getCustomAttribute();
    }

    public String getName() {
        return name;
    }

    /**
     * Null is stored as given. The set-flag is raised even when the new value equals the old one.
     * The notification reports touch as true only on the first set. For example, after an unset,
     * setName("x") fires SET with the old value "" and isTouch true.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.CUSTOM_ATTRIBUTE__NAME + EOFFSET_CORRECTION, oldName,
                    name, !oldNameESet));
    }

    /**
     * Resets the name to the empty-string default and clears the set-flag. The old set state is
     * captured before it is cleared, so the UNSET notification reports whether the value had
     * actually been set.
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.CUSTOM_ATTRIBUTE__NAME + EOFFSET_CORRECTION, oldName,
                    NAME_EDEFAULT, oldNameESet));
    }

    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Follows the same rules as setName. Null is kept, the set-flag is always raised, and the
     * feature id is 21 plus the offset.
     */
    public void setIdentifier(String newIdentifier) {
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        boolean oldIdentifierESet = (ALL_FLAGS & IDENTIFIER_ESETFLAG) != 0;
        ALL_FLAGS |= IDENTIFIER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.CUSTOM_ATTRIBUTE__IDENTIFIER + EOFFSET_CORRECTION,
                    oldIdentifier, identifier, !oldIdentifierESet));
    }

    public void unsetIdentifier() {
        String oldIdentifier = identifier;
        boolean oldIdentifierESet = (ALL_FLAGS & IDENTIFIER_ESETFLAG) != 0;
        identifier = IDENTIFIER_EDEFAULT;
        ALL_FLAGS &= ~IDENTIFIER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.CUSTOM_ATTRIBUTE__IDENTIFIER + EOFFSET_CORRECTION,
                    oldIdentifier, IDENTIFIER_EDEFAULT, oldIdentifierESet));
    }

    public boolean isSetIdentifier() {
        return (ALL_FLAGS & IDENTIFIER_ESETFLAG) != 0;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Follows the same rules as setName.
     */
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.CUSTOM_ATTRIBUTE__DESCRIPTION + EOFFSET_CORRECTION,
                    oldDescription, description, !oldDescriptionESet));
    }

    public void unsetDescription() {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.CUSTOM_ATTRIBUTE__DESCRIPTION + EOFFSET_CORRECTION,
                    oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

    public boolean isSetDescription() {
        return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    }

    /**
     * There is no field behind Archived. Its value is the ARCHIVED_EFLAG bit, so unsetting it also
     * clears the value back to false.
     */
    public boolean isArchived() {
        return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
    }

    /**
     * The old value is read before the bit is flipped, so the notification carries the true
     * previous state. Only after that is the set-flag captured and raised.
     */
    public void setArchived(boolean newArchived) {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG; else ALL_FLAGS &= ~ARCHIVED_EFLAG;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.CUSTOM_ATTRIBUTE__ARCHIVED + EOFFSET_CORRECTION, oldArchived,
                    newArchived, !oldArchivedESet));
    }

    /**
     * Both the value bit and the set-flag are cleared, so isArchived() reads false afterwards,
     * matching ARCHIVED_EDEFAULT.
     */
    public void unsetArchived() {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS &= ~ARCHIVED_EFLAG;
        ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.CUSTOM_ATTRIBUTE__ARCHIVED + EOFFSET_CORRECTION, oldArchived,
                    ARCHIVED_EDEFAULT, oldArchivedESet));
    }

    public boolean isSetArchived() {
        return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
    }

    public ItemScope getScope() {
        return scope;
    }

    /**
     * Null is never stored. It is replaced with SCOPE_EDEFAULT, so getScope() never returns null.
     * However, setScope(null) still marks the feature as set.
     */
    public void setScope(ItemScope newScope) {
        ItemScope oldScope = scope;
        scope = newScope == null ? SCOPE_EDEFAULT : newScope;
        boolean oldScopeESet = (ALL_FLAGS & SCOPE_ESETFLAG) != 0;
        ALL_FLAGS |= SCOPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.CUSTOM_ATTRIBUTE__SCOPE + EOFFSET_CORRECTION, oldScope,
                    scope, !oldScopeESet));
    }

    public void unsetScope() {
        ItemScope oldScope = scope;
        boolean oldScopeESet = (ALL_FLAGS & SCOPE_ESETFLAG) != 0;
        scope = SCOPE_EDEFAULT;
        ALL_FLAGS &= ~SCOPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.CUSTOM_ATTRIBUTE__SCOPE + EOFFSET_CORRECTION, oldScope,
                    SCOPE_EDEFAULT, oldScopeESet));
    }

    public boolean isSetScope() {
        return (ALL_FLAGS & SCOPE_ESETFLAG) != 0;
    }

    /**
     * If the stored handle is a proxy, it is resolved in place and the resolved object replaces
     * the field. A RESOLVE notification fires only when resolution returned a different object.
     * Other callers may still hold the old proxy.
     */
    public IProjectAreaHandle getProjectArea() {
        if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject) projectArea;
            projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.CUSTOM_ATTRIBUTE__PROJECT_AREA + EOFFSET_CORRECTION,
                            oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }

    /**
     * Returns the stored handle without resolving it, so the result may still be a proxy. eGet
     * uses this when resolve is false.
     */
    public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }

    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.CUSTOM_ATTRIBUTE__PROJECT_AREA + EOFFSET_CORRECTION,
                    oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    /**
     * Unlike the attributes, the reference has no default constant. Unsetting it stores null.
     */
    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.CUSTOM_ATTRIBUTE__PROJECT_AREA + EOFFSET_CORRECTION,
                    oldProjectArea, null, oldProjectAreaESet));
    }

    public boolean isSetProjectArea() {
        return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
    }

    public CustomAttributeType getType() {
        return type;
    }

    /**
     * As with setScope, null becomes TYPE_EDEFAULT and the feature is still marked as set.
     */
    public void setType(CustomAttributeType newType) {
        CustomAttributeType oldType = type;
        type = newType == null ? TYPE_EDEFAULT : newType;
        boolean oldTypeESet = (ALL_FLAGS & TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.CUSTOM_ATTRIBUTE__TYPE + EOFFSET_CORRECTION, oldType, type,
                    !oldTypeESet));
    }

    public void unsetType() {
        CustomAttributeType oldType = type;
        boolean oldTypeESet = (ALL_FLAGS & TYPE_ESETFLAG) != 0;
        type = TYPE_EDEFAULT;
        ALL_FLAGS &= ~TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.CUSTOM_ATTRIBUTE__TYPE + EOFFSET_CORRECTION, oldType,
                    TYPE_EDEFAULT, oldTypeESet));
    }

    public boolean isSetType() {
        return (ALL_FLAGS & TYPE_ESETFLAG) != 0;
    }

    public boolean isRequired() {
        return (ALL_FLAGS & REQUIRED_EFLAG) != 0;
    }

    /**
     * Follows the same pattern as setArchived, using REQUIRED_EFLAG for the value and feature id
     * 27 plus the offset.
     */
    public void setRequired(boolean newRequired) {
        boolean oldRequired = (ALL_FLAGS & REQUIRED_EFLAG) != 0;
        if (newRequired) ALL_FLAGS |= REQUIRED_EFLAG; else ALL_FLAGS &= ~REQUIRED_EFLAG;
        boolean oldRequiredESet = (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
        ALL_FLAGS |= REQUIRED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.CUSTOM_ATTRIBUTE__REQUIRED + EOFFSET_CORRECTION, oldRequired,
                    newRequired, !oldRequiredESet));
    }

    /**
     * Clears both the value and the set-flag, so isRequired() falls back to false.
     */
    public void unsetRequired() {
        boolean oldRequired = (ALL_FLAGS & REQUIRED_EFLAG) != 0;
        boolean oldRequiredESet = (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
        ALL_FLAGS &= ~REQUIRED_EFLAG;
        ALL_FLAGS &= ~REQUIRED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.CUSTOM_ATTRIBUTE__REQUIRED + EOFFSET_CORRECTION, oldRequired,
                    REQUIRED_EDEFAULT, oldRequiredESet));
    }

    public boolean isSetRequired() {
        return (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
    }

    /**
     * Runtime ids are shifted back by EOFFSET_CORRECTION to the static ids 20 to 27. For example,
     * if Name's runtime id were 23, the correction would be 3, and an id of 26 would map to case
     * 23, which is Archived. Ids outside that range go to the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 28:
                return isPurged() ? Boolean.TRUE : Boolean.FALSE;
            case 29:
                return getDefaultEnumerationValue();
            case 30:
                return getExternalURI();
            case PlanningPackage.CUSTOM_ATTRIBUTE__NAME:
                return getName();
            case PlanningPackage.CUSTOM_ATTRIBUTE__IDENTIFIER:
                return getIdentifier();
            case PlanningPackage.CUSTOM_ATTRIBUTE__DESCRIPTION:
                return getDescription();
            case PlanningPackage.CUSTOM_ATTRIBUTE__ARCHIVED:
                // Boolean features are boxed for the reflective API.
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case PlanningPackage.CUSTOM_ATTRIBUTE__SCOPE:
                return getScope();
            case PlanningPackage.CUSTOM_ATTRIBUTE__PROJECT_AREA:
                if (resolve) return getProjectArea();
                return basicGetProjectArea();
            case PlanningPackage.CUSTOM_ATTRIBUTE__TYPE:
                return getType();
            case PlanningPackage.CUSTOM_ATTRIBUTE__REQUIRED:
                return isRequired() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The casts assume that newValue matches each feature's type. The Boolean casts unbox, so a
     * null value for Archived or Required throws NullPointerException.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 28:
                setPurged(((Boolean) newValue).booleanValue());
                return;
            case 29:
                setDefaultEnumerationValue((ICustomAttributeValueHandle) newValue);
                return;
            case 30:
                setExternalURI((String) newValue);
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__NAME:
                setName((String) newValue);
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__IDENTIFIER:
                setIdentifier((String) newValue);
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__DESCRIPTION:
                setDescription((String) newValue);
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__ARCHIVED:
                setArchived((Boolean) newValue);
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__SCOPE:
                setScope((ItemScope) newValue);
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__PROJECT_AREA:
                setProjectArea((IProjectAreaHandle) newValue);
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__TYPE:
                setType((CustomAttributeType) newValue);
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__REQUIRED:
                setRequired((Boolean) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Uses the same offset mapping as eGet. Each case delegates to the matching unset method, so
     * the flags and notifications stay consistent.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 28:
                unsetPurged();
                return;
            case 29:
                unsetDefaultEnumerationValue();
                return;
            case 30:
                unsetExternalURI();
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__NAME:
                unsetName();
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__IDENTIFIER:
                unsetIdentifier();
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__DESCRIPTION:
                unsetDescription();
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__ARCHIVED:
                unsetArchived();
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__SCOPE:
                unsetScope();
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__PROJECT_AREA:
                unsetProjectArea();
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__TYPE:
                unsetType();
                return;
            case PlanningPackage.CUSTOM_ATTRIBUTE__REQUIRED:
                unsetRequired();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports the set-flags, not whether a value differs from its default. A feature explicitly
     * set to its default still counts as set.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 28:
                return isSetPurged();
            case 29:
                return isSetDefaultEnumerationValue();
            case 30:
                return isSetExternalURI();
            case PlanningPackage.CUSTOM_ATTRIBUTE__NAME:
                return isSetName();
            case PlanningPackage.CUSTOM_ATTRIBUTE__IDENTIFIER:
                return isSetIdentifier();
            case PlanningPackage.CUSTOM_ATTRIBUTE__DESCRIPTION:
                return isSetDescription();
            case PlanningPackage.CUSTOM_ATTRIBUTE__ARCHIVED:
                return isSetArchived();
            case PlanningPackage.CUSTOM_ATTRIBUTE__SCOPE:
                return isSetScope();
            case PlanningPackage.CUSTOM_ATTRIBUTE__PROJECT_AREA:
                return isSetProjectArea();
            case PlanningPackage.CUSTOM_ATTRIBUTE__TYPE:
                return isSetType();
            case PlanningPackage.CUSTOM_ATTRIBUTE__REQUIRED:
                return isSetRequired();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps feature ids declared on an interface to this class's ids. The handle and
     * ICustomAttribute interfaces declare no features here, so they always map to -1.
     * CustomAttribute features map one-to-one, with the offset applied on both sides.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ICustomAttributeHandle.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == CustomAttributeHandle.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == ICustomAttribute.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == CustomAttribute.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 28: return 28 + EOFFSET_CORRECTION;
                case 29: return 29 + EOFFSET_CORRECTION;
                case 30: return 30 + EOFFSET_CORRECTION;

                case PlanningPackage.CUSTOM_ATTRIBUTE__NAME: return PlanningPackage.CUSTOM_ATTRIBUTE__NAME + EOFFSET_CORRECTION;
                case PlanningPackage.CUSTOM_ATTRIBUTE__IDENTIFIER: return PlanningPackage.CUSTOM_ATTRIBUTE__IDENTIFIER + EOFFSET_CORRECTION;
                case PlanningPackage.CUSTOM_ATTRIBUTE__DESCRIPTION: return PlanningPackage.CUSTOM_ATTRIBUTE__DESCRIPTION + EOFFSET_CORRECTION;
                case PlanningPackage.CUSTOM_ATTRIBUTE__ARCHIVED: return PlanningPackage.CUSTOM_ATTRIBUTE__ARCHIVED + EOFFSET_CORRECTION;
                case PlanningPackage.CUSTOM_ATTRIBUTE__SCOPE: return PlanningPackage.CUSTOM_ATTRIBUTE__SCOPE + EOFFSET_CORRECTION;
                case PlanningPackage.CUSTOM_ATTRIBUTE__PROJECT_AREA: return PlanningPackage.CUSTOM_ATTRIBUTE__PROJECT_AREA + EOFFSET_CORRECTION;
                case PlanningPackage.CUSTOM_ATTRIBUTE__TYPE: return PlanningPackage.CUSTOM_ATTRIBUTE__TYPE + EOFFSET_CORRECTION;
                case PlanningPackage.CUSTOM_ATTRIBUTE__REQUIRED: return PlanningPackage.CUSTOM_ATTRIBUTE__REQUIRED + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * A proxy prints only the superclass text. Otherwise, unset features print "<unset>" rather
     * than their default, which keeps a never-set value distinct from one explicitly set to the
     * default. The project area reference is not listed.
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
        result.append(", identifier: ");
        if ((ALL_FLAGS & IDENTIFIER_ESETFLAG) != 0) result.append(identifier); else result.append("<unset>");
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
        result.append(", archived: ");
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0); else result.append("<unset>");
        result.append(", scope: ");
        if ((ALL_FLAGS & SCOPE_ESETFLAG) != 0) result.append(scope); else result.append("<unset>");
        result.append(", type: ");
        if ((ALL_FLAGS & TYPE_ESETFLAG) != 0) result.append(type); else result.append("<unset>");
        result.append(", required: ");
        if ((ALL_FLAGS & REQUIRED_ESETFLAG) != 0) result.append((ALL_FLAGS & REQUIRED_EFLAG) != 0); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }


    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * The flag representing the value of the '{@link #isPurged() <em>Purged</em>}' attribute.
     * @generated
     */
    protected static final int PURGED_EFLAG = 1 << 0;

    /**
     * The flag representing whether the Purged attribute has been set.
     * @generated
     */
    protected static final int PURGED_ESETFLAG = 1 << 1;

    /**
     * @generated
     */
    public boolean isPurged() {
        return (ALL_FLAGS1 & PURGED_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setPurged(boolean newPurged) {
        boolean oldPurged = (ALL_FLAGS1 & PURGED_EFLAG) != 0;
        if (newPurged) ALL_FLAGS1 |= PURGED_EFLAG; else ALL_FLAGS1 &= ~PURGED_EFLAG;
        boolean oldPurgedESet = (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
        ALL_FLAGS1 |= PURGED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 28 + EOFFSET_CORRECTION, oldPurged, newPurged, !oldPurgedESet));
    }

    /**
     * @generated
     */
    public void unsetPurged() {
        boolean oldPurged = (ALL_FLAGS1 & PURGED_EFLAG) != 0;
        boolean oldPurgedESet = (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~(PURGED_EFLAG | PURGED_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 28 + EOFFSET_CORRECTION, oldPurged, false, oldPurgedESet));
    }

    /**
     * @generated
     */
    public boolean isSetPurged() {
        return (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getDefaultEnumerationValue() <em>DefaultEnumerationValue</em>}' reference.
     * @generated
     */
    protected ICustomAttributeValueHandle defaultEnumerationValue;

    /**
     * The flag representing whether the DefaultEnumerationValue reference has been set.
     * @generated
     */
    protected static final int DEFAULT_ENUMERATION_VALUE_ESETFLAG = 1 << 2;

    /**
     * @generated
     */
    public ICustomAttributeValueHandle getDefaultEnumerationValue() {
        if (defaultEnumerationValue != null && ((EObject) defaultEnumerationValue).eIsProxy()) {
            InternalEObject oldDefaultEnumerationValue = (InternalEObject) defaultEnumerationValue;
            defaultEnumerationValue = (ICustomAttributeValueHandle) eResolveProxy(oldDefaultEnumerationValue);
            if (defaultEnumerationValue != oldDefaultEnumerationValue && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 29 + EOFFSET_CORRECTION, oldDefaultEnumerationValue, defaultEnumerationValue));
        }
        return defaultEnumerationValue;
    }

    /**
     * @generated
     */
    public void setDefaultEnumerationValue(ICustomAttributeValueHandle newDefaultEnumerationValue) {
        ICustomAttributeValueHandle oldDefaultEnumerationValue = defaultEnumerationValue;
        defaultEnumerationValue = newDefaultEnumerationValue;
        boolean oldDefaultEnumerationValueESet = (ALL_FLAGS1 & DEFAULT_ENUMERATION_VALUE_ESETFLAG) != 0;
        ALL_FLAGS1 |= DEFAULT_ENUMERATION_VALUE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 29 + EOFFSET_CORRECTION, oldDefaultEnumerationValue, defaultEnumerationValue, !oldDefaultEnumerationValueESet));
    }

    /**
     * @generated
     */
    public void unsetDefaultEnumerationValue() {
        ICustomAttributeValueHandle oldDefaultEnumerationValue = defaultEnumerationValue;
        boolean oldDefaultEnumerationValueESet = (ALL_FLAGS1 & DEFAULT_ENUMERATION_VALUE_ESETFLAG) != 0;
        defaultEnumerationValue = null;
        ALL_FLAGS1 &= ~DEFAULT_ENUMERATION_VALUE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 29 + EOFFSET_CORRECTION, oldDefaultEnumerationValue, null, oldDefaultEnumerationValueESet));
    }

    /**
     * @generated
     */
    public boolean isSetDefaultEnumerationValue() {
        return (ALL_FLAGS1 & DEFAULT_ENUMERATION_VALUE_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getExternalURI() <em>ExternalURI</em>}' attribute.
     * @generated
     */
    protected static final String EXTERNAL_URI_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExternalURI() <em>ExternalURI</em>}' attribute.
     * @generated
     */
    protected String externalURI = EXTERNAL_URI_EDEFAULT;

    /**
     * The flag representing whether the ExternalURI attribute has been set.
     * @generated
     */
    protected static final int EXTERNAL_URI_ESETFLAG = 1 << 3;

    /**
     * @generated
     */
    public String getExternalURI() {
        return externalURI;
    }

    /**
     * @generated
     */
    public void setExternalURI(String newExternalURI) {
        String oldExternalURI = externalURI;
        externalURI = newExternalURI;
        boolean oldExternalURIESet = (ALL_FLAGS1 & EXTERNAL_URI_ESETFLAG) != 0;
        ALL_FLAGS1 |= EXTERNAL_URI_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 30 + EOFFSET_CORRECTION, oldExternalURI, externalURI, !oldExternalURIESet));
    }

    /**
     * @generated
     */
    public void unsetExternalURI() {
        String oldExternalURI = externalURI;
        boolean oldExternalURIESet = (ALL_FLAGS1 & EXTERNAL_URI_ESETFLAG) != 0;
        externalURI = EXTERNAL_URI_EDEFAULT;
        ALL_FLAGS1 &= ~EXTERNAL_URI_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 30 + EOFFSET_CORRECTION, oldExternalURI, EXTERNAL_URI_EDEFAULT, oldExternalURIESet));
    }

    /**
     * @generated
     */
    public boolean isSetExternalURI() {
        return (ALL_FLAGS1 & EXTERNAL_URI_ESETFLAG) != 0;
    }
} // CustomAttributeImpl
