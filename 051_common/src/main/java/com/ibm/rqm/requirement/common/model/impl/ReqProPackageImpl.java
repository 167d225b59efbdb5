package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.IReqProPackage;
import com.ibm.rqm.requirement.common.IReqProPackageHandle;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.model.ReqProPackage;
import com.ibm.rqm.requirement.common.model.ReqProPackageHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * 
 * An implementation of the model object '<em><b>Req Pro Package</b></em>'.
 * 
 */
@SuppressWarnings("nls")
public class ReqProPackageImpl extends SimpleItemImpl implements ReqProPackage {
        /**
         * Bit flags holding the boolean attribute values and the set state
         * of each feature.
         */
        protected int ALL_FLAGS = 0;

        /**
         * Local feature numbers 17 to 21 are relative to Name. This correction shifts them to the
         * real IDs the EClass assigns. For example, if Name's real ID is 20, the correction is 3,
         * Req Pro Key becomes 21 and Archived becomes 24. Every switch and notification below
         * relies on this, so a feature inserted in a supertype does not break the mapping.
         */
        private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.REQ_PRO_PACKAGE
                .getFeatureID(RequirementPackage.Literals.REQ_PRO_PACKAGE__NAME)
                - RequirementPackage.REQ_PRO_PACKAGE__NAME;

        /**
         * Protected, so instances are expected to come through a factory or a subclass rather than
         * direct construction.
         */
        protected ReqProPackageImpl() {
                super();
        }

        @Override
        protected EClass eStaticClass() {
                // Returns the static EClass. eGet, eSet, eUnset and eIsSet resolve feature IDs
                // against it.
                return RequirementPackage.Literals.REQ_PRO_PACKAGE;
        }

        /**
         * The default value of the '{@link #getName() <em>Name</em>}' attribute.
         * 
         * @see #getName()
         */
        protected static final String NAME_EDEFAULT = ""; //$NON-NLS-1$

        /**
         * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
         * 
         * @see #getName()
         */
        protected String name = NAME_EDEFAULT;

        /**
         * The flag representing whether the Name attribute has been set.
         */
        protected static final int NAME_ESETFLAG = 1 << 11;

        /**
         * @return the value of the '<em>Name</em>' attribute.
         * @see #setName(String)
         */
        public String getName() {
                // Returns the cached value. Before any set it is the empty-string default.
                return name;
        }

        /**
         * Sets the value of the '{@link ReqProPackage#getName() <em>Name</em>}'
         * attribute.
         * 
         * @param newName the new value of the '<em>Name</em>' attribute.
         * @see #getName()
         */
        public void setName(String newName) {
                String oldName = name;
                name = newName;
                // The previous set state is read before the flag is raised, so the notification
                // can report whether the set state changed. It reports true only on the first set
                // after construction or an unset.
                boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
                ALL_FLAGS |= NAME_ESETFLAG;
                if (eNotificationRequired()) {
                        // A notification goes out even when the new value equals the old one. The
                        // value may be null. This is allowed, and isSetName still becomes true.
                        eNotify(new ENotificationImpl(this, Notification.SET,
                                        RequirementPackage.REQ_PRO_PACKAGE__NAME
                                                        + EOFFSET_CORRECTION, oldName,
                                        name, !oldNameESet));
                }
        }

        /**
         * Unsets the value of the '{@link ReqProPackage#getName() <em>Name</em>}'
         * attribute.
         * 
         * @see #isSetName()
         * @see #getName()
         * @see #setName(String)
         */
        public void unsetName() {
                String oldName = name;
                // The set state is captured before the flag is cleared, so the UNSET notification
                // reports whether anything actually changed. Unsetting twice reports false the
                // second time.
                boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
                // Unset restores the default, the empty string, rather than null. getName after
                // unset returns the default.
                name = NAME_EDEFAULT;
                ALL_FLAGS &= ~NAME_ESETFLAG;
                if (eNotificationRequired()) {
                        eNotify(new ENotificationImpl(this, Notification.UNSET,
                                        RequirementPackage.REQ_PRO_PACKAGE__NAME
                                                        + EOFFSET_CORRECTION, oldName,
                                        NAME_EDEFAULT, oldNameESet));
                }
        }

        /**
         * Returns whether the value of the '{@link ReqProPackage#getName() <em>Name</em>}'
         * attribute is set.
         * 
         * @see #unsetName()
         * @see #getName()
         * @see #setName(String)
         */
        public boolean isSetName() {
                // True from the first set until the next unset, whatever the value.
                return (ALL_FLAGS & NAME_ESETFLAG) != 0;
        }

        /**
         * The default value of the '{@link #getReqProKey() <em>Req Pro Key</em>}'
         * attribute.
         * 
         * @see #getReqProKey()
         */
        protected static final String REQ_PRO_KEY_EDEFAULT = "0"; //$NON-NLS-1$

        /**
         * The cached value of the '{@link #getReqProKey() <em>Req Pro Key</em>}'
         * attribute.
         * 
         * @see #getReqProKey()
         */
        protected String reqProKey = REQ_PRO_KEY_EDEFAULT;

        /**
         * The flag representing whether the Req Pro Key attribute has been set.
         */
        protected static final int REQ_PRO_KEY_ESETFLAG = 1 << 12;

        /**
         * @return the value of the '<em>Req Pro Key</em>' attribute.
         * @see #setReqProKey(String)
         */
        public String getReqProKey() {
                // Before any set this returns "0", the default.
                return reqProKey;
        }

        /**
         * Sets the value of the '{@link ReqProPackage#getReqProKey() <em>Req Pro Key</em>}'
         * attribute.
         * 
         * @param newReqProKey the new value of the '<em>Req Pro Key</em>' attribute.
         * @see #getReqProKey()
         */
        public void setReqProKey(String newReqProKey) {
                String oldReqProKey = reqProKey;
                reqProKey = newReqProKey;
                // The old set state is taken before the flag is raised. !oldReqProKeyESet in the
                // notification is therefore true only when this call is the one that makes the key
                // set.
                boolean oldReqProKeyESet = (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
                ALL_FLAGS |= REQ_PRO_KEY_ESETFLAG;
                if (eNotificationRequired()) {
                        eNotify(new ENotificationImpl(this, Notification.SET,
                                        RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_KEY
                                                        + EOFFSET_CORRECTION, oldReqProKey,
                                        reqProKey, !oldReqProKeyESet));
                }
        }

        /**
         * Unsets the value of the '{@link ReqProPackage#getReqProKey() <em>Req Pro Key</em>}'
         * attribute.
         * 
         * @see #isSetReqProKey()
         * @see #getReqProKey()
         * @see #setReqProKey(String)
         */
        public void unsetReqProKey() {
                String oldReqProKey = reqProKey;
                boolean oldReqProKeyESet = (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
                // After unset the key reads as "0", the default, and isSetReqProKey is false. This
                // tells it apart from an explicit set to "0".
                reqProKey = REQ_PRO_KEY_EDEFAULT;
                ALL_FLAGS &= ~REQ_PRO_KEY_ESETFLAG;
                if (eNotificationRequired()) {
                        eNotify(new ENotificationImpl(this, Notification.UNSET,
                                        RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_KEY
                                                        + EOFFSET_CORRECTION, oldReqProKey,
                                        REQ_PRO_KEY_EDEFAULT, oldReqProKeyESet));
                }
        }

        /**
         * Returns whether the value of the '{@link ReqProPackage#getReqProKey() <em>Req Pro Key</em>}'
         * attribute is set.
         * 
         * @see #unsetReqProKey()
         * @see #getReqProKey()
         * @see #setReqProKey(String)
         */
        public boolean isSetReqProKey() {
                // Only the flag is tested. A key explicitly set to "0" is reported as set.
                return (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
        }

        /**
         * The default value of the '{@link #getDescription() <em>Description</em>}'
         * attribute.
         * 
         * @see #getDescription()
         */
        protected static final String DESCRIPTION_EDEFAULT = ""; //$NON-NLS-1$

        /**
         * The cached value of the '{@link #getDescription() <em>Description</em>}'
         * attribute.
         * 
         * @see #getDescription()
         */
        protected String description = DESCRIPTION_EDEFAULT;

        /**
         * The flag representing whether the Description attribute has been set.
         */
        protected static final int DESCRIPTION_ESETFLAG = 1 << 13;

        /**
         * @return the value of the '<em>Description</em>' attribute.
         * @see #setDescription(String)
         */
        public String getDescription() {
                // Before any set this returns the empty-string default.
                return description;
        }

        /**
         * Sets the value of the '{@link ReqProPackage#getDescription() <em>Description</em>}'
         * attribute.
         * 
         * @param newDescription the new value of the '<em>Description</em>' attribute.
         * @see #getDescription()
         */
        public void setDescription(String newDescription) {
                String oldDescription = description;
                description = newDescription;
                // The old set state is read before the flag changes. Otherwise the notification
                // would always report the description as already set.
                boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
                ALL_FLAGS |= DESCRIPTION_ESETFLAG;
                if (eNotificationRequired()) {
                        eNotify(new ENotificationImpl(this, Notification.SET,
                                        RequirementPackage.REQ_PRO_PACKAGE__DESCRIPTION
                                                        + EOFFSET_CORRECTION, oldDescription,
                                        description, !oldDescriptionESet));
                }
        }

        /**
         * Unsets the value of the '{@link ReqProPackage#getDescription() <em>Description</em>}'
         * attribute.
         * 
         * @see #isSetDescription()
         * @see #getDescription()
         * @see #setDescription(String)
         */
        public void unsetDescription() {
                String oldDescription = description;
                boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
                // The description is restored to the empty-string default, not null.
                description = DESCRIPTION_EDEFAULT;
                ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
                if (eNotificationRequired()) {
                        eNotify(new ENotificationImpl(this, Notification.UNSET,
                                        RequirementPackage.REQ_PRO_PACKAGE__DESCRIPTION
                                                        + EOFFSET_CORRECTION, oldDescription,
                                        DESCRIPTION_EDEFAULT, oldDescriptionESet));
                }
        }

        /**
         * Returns whether the value of the '{@link ReqProPackage#getDescription() <em>Description</em>}'
         * attribute is set.
         * 
         * @see #unsetDescription()
         * @see #getDescription()
         * @see #setDescription(String)
         */
        public boolean isSetDescription() {
                // Only the flag bit is checked, not the value.
                return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        }

        /**
         * The cached value of the '{@link #getReqProProject() <em>Req Pro Project</em>}'
         * reference.
         * 
         * @see #getReqProProject()
         */
        protected IReqProProjectHandle reqProProject;

        /**
         * The flag representing whether the Req Pro Project reference has been set.
         */
        protected static final int REQ_PRO_PROJECT_ESETFLAG = 1 << 14;

        /**
         * Returns the value of the '<em><b>Req Pro Project</b></em>' reference,
         * resolving it first if it is a proxy.
         * 
         * @return the value of the '<em>Req Pro Project</em>' reference.
         * @see #setReqProProject(IReqProProjectHandle)
         */
        public IReqProProjectHandle getReqProProject() {
                // A proxy is replaced in the field by the resolved object, so later reads return
                // the resolved value. The set flag is left unchanged.
                if (reqProProject != null && ((EObject) reqProProject).eIsProxy()) {
                        InternalEObject oldReqProProject = (InternalEObject) reqProProject;
                        reqProProject = (IReqProProjectHandle) eResolveProxy(oldReqProProject);
                        // A RESOLVE notification is sent only when resolution produced a different
                        // object. A proxy that cannot be resolved stays in the field without any
                        // event.
                        if (reqProProject != oldReqProProject) {
                                if (eNotificationRequired())
                                        eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                                                        RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_PROJECT
                                                                        + EOFFSET_CORRECTION,
                                                        oldReqProProject, reqProProject));
                        }
                }
                return reqProProject;
        }

        /**
         * Returns the cached reference without resolving proxies.
         */
        public IReqProProjectHandle basicGetReqProProject() {
                // The cached field is returned as is, even if it is still an unresolved proxy.
                // eGet uses this when resolve is false.
                return reqProProject;
        }

        /**
         * Sets the value of the '{@link ReqProPackage#getReqProProject() <em>Req Pro Project</em>}'
         * reference.
         * 
         * @param newReqProProject the new value of the '<em>Req Pro Project</em>' reference.
         * @see #getReqProProject()
         */
        public void setReqProProject(IReqProProjectHandle newReqProProject) {
                IReqProProjectHandle oldReqProProject = reqProProject;
                reqProProject = newReqProProject;
                // Setting null still marks the reference as set. isSetReqProProject then differs
                // from the unset state even though the value is the same null.
                boolean oldReqProProjectESet = (ALL_FLAGS & REQ_PRO_PROJECT_ESETFLAG) != 0;
                ALL_FLAGS |= REQ_PRO_PROJECT_ESETFLAG;
                if (eNotificationRequired()) {
                        eNotify(new ENotificationImpl(this, Notification.SET,
                                        RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_PROJECT
                                                        + EOFFSET_CORRECTION, oldReqProProject,
                                        reqProProject, !oldReqProProjectESet));
                }
        }

        /**
         * Unsets the value of the '{@link ReqProPackage#getReqProProject() <em>Req Pro Project</em>}'
         * reference.
         * 
         * @see #isSetReqProProject()
         * @see #getReqProProject()
         * @see #setReqProProject(IReqProProjectHandle)
         */
        public void unsetReqProProject() {
                IReqProProjectHandle oldReqProProject = reqProProject;
                boolean oldReqProProjectESet = (ALL_FLAGS & REQ_PRO_PROJECT_ESETFLAG) != 0;
                // Unset stores null because a reference has no other default, and it clears only
                // this feature's flag bit.
                reqProProject = null;
                ALL_FLAGS &= ~REQ_PRO_PROJECT_ESETFLAG;
                if (eNotificationRequired()) {
                        eNotify(new ENotificationImpl(this, Notification.UNSET,
                                        RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_PROJECT
                                                        + EOFFSET_CORRECTION, oldReqProProject,
                                        null, oldReqProProjectESet));
                }
        }

        /**
         * Returns whether the value of the '{@link ReqProPackage#getReqProProject() <em>Req Pro Project</em>}'
         * reference is set.
         * 
         * @see #unsetReqProProject()
         * @see #getReqProProject()
         * @see #setReqProProject(IReqProProjectHandle)
         */
        public boolean isSetReqProProject() {
                // Only the flag is tested. A reference set to null still reads as set.
                return (ALL_FLAGS & REQ_PRO_PROJECT_ESETFLAG) != 0;
        }

        /**
         * The default value of the '{@link #isArchived() <em>Archived</em>}'
         * attribute.
         * 
         * @see #isArchived()
         */
        protected static final boolean ARCHIVED_EDEFAULT = false;

        /**
         * The flag holding the value of the Archived attribute.
         */
        protected static final int ARCHIVED_EFLAG = 1 << 15;

        /**
         * The flag representing whether the Archived attribute has been set.
         */
        protected static final int ARCHIVED_ESETFLAG = 1 << 16;

        /**
         * @return the value of the '<em>Archived</em>' attribute.
         * @see #setArchived(boolean)
         */
        public boolean isArchived() {
                // The value comes from bit 15. It is false until set true.
                return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        }

        /**
         * Sets the value of the '{@link ReqProPackage#isArchived() <em>Archived</em>}'
         * attribute.
         * 
         * @param newArchived the new value of the '<em>Archived</em>' attribute.
         * @see #isArchived()
         */
        public void setArchived(boolean newArchived) {
                // Archived has no field. Its value is bit 15 of ALL_FLAGS and its set state is bit
                // 16. The old value is read before the bit is rewritten so the notification
                // carries it.
                boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
                if (newArchived)
                        ALL_FLAGS |= ARCHIVED_EFLAG;
                else
                        ALL_FLAGS &= ~ARCHIVED_EFLAG;
                // The set-state bit is separate from the value bit. Setting false still counts as
                // set, so isSetArchived is true while isArchived is false.
                boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
                ALL_FLAGS |= ARCHIVED_ESETFLAG;
                if (eNotificationRequired()) {
                        eNotify(new ENotificationImpl(this, Notification.SET,
                                        RequirementPackage.REQ_PRO_PACKAGE__ARCHIVED
                                                        + EOFFSET_CORRECTION, oldArchived,
                                        newArchived, !oldArchivedESet));
                }
        }

        /**
         * Unsets the value of the '{@link ReqProPackage#isArchived() <em>Archived</em>}'
         * attribute.
         * 
         * @see #isSetArchived()
         * @see #isArchived()
         * @see #setArchived(boolean)
         */
        public void unsetArchived() {
                boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
                boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
                // Both bits are cleared. The value falls back to ARCHIVED_EDEFAULT, false, and the
                // set state is dropped together with it.
                ALL_FLAGS &= ~ARCHIVED_EFLAG;
                ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
                if (eNotificationRequired()) {
                        eNotify(new ENotificationImpl(this, Notification.UNSET,
                                        RequirementPackage.REQ_PRO_PACKAGE__ARCHIVED
                                                        + EOFFSET_CORRECTION, oldArchived,
                                        ARCHIVED_EDEFAULT, oldArchivedESet));
                }
        }

        /**
         * Returns whether the value of the '{@link ReqProPackage#isArchived() <em>Archived</em>}'
         * attribute is set.
         * 
         * @see #unsetArchived()
         * @see #isArchived()
         * @see #setArchived(boolean)
         */
        public boolean isSetArchived() {
                // Tests bit 16 only, independent of the value bit.
                return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        }

        @Override
        public Object eGet(int featureID, boolean resolve, boolean coreType) {
                // The correction is subtracted before switching, so each case label is the local
                // number 17 to 21. Any other ID goes to the superclass.
                switch (featureID - EOFFSET_CORRECTION) {
                case RequirementPackage.REQ_PRO_PACKAGE__NAME:
                        return getName();
                case RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_KEY:
                        return getReqProKey();
                case RequirementPackage.REQ_PRO_PACKAGE__DESCRIPTION:
                        return getDescription();
                case RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_PROJECT:
                        // When resolve is true, a proxy reference may be resolved and a RESOLVE
                        // notification sent. Otherwise the raw cached handle is returned.
                        if (resolve)
                                return getReqProProject();
                        return basicGetReqProProject();
                case RequirementPackage.REQ_PRO_PACKAGE__ARCHIVED:
                        // The boolean is boxed into the shared Boolean constants, because eGet
                        // returns Object.
                        return isArchived() ? Boolean.TRUE : Boolean.FALSE;
                }
                return super.eGet(featureID, resolve, coreType);
        }

        @Override
        public void eSet(int featureID, Object newValue) {
                switch (featureID - EOFFSET_CORRECTION) {
                case RequirementPackage.REQ_PRO_PACKAGE__NAME:
                        // The value is cast without a check. A non-String throws
                        // ClassCastException.
                        setName((String) newValue);
                        return;
                case RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_KEY:
                        setReqProKey((String) newValue);
                        return;
                case RequirementPackage.REQ_PRO_PACKAGE__DESCRIPTION:
                        setDescription((String) newValue);
                        return;
                case RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_PROJECT:
                        // The value must be an IReqProProjectHandle or null, or the cast fails.
                        setReqProProject((IReqProProjectHandle) newValue);
                        return;
                case RequirementPackage.REQ_PRO_PACKAGE__ARCHIVED:
                        // The value must be a non-null Boolean. A null is unboxed and throws
                        // NullPointerException.
                        setArchived(((Boolean) newValue).booleanValue());
                        return;
                }
                // IDs outside 17 to 21 after correction belong to inherited features.
                super.eSet(featureID, newValue);
        }

        @Override
        public void eUnset(int featureID) {
                switch (featureID - EOFFSET_CORRECTION) {
                case RequirementPackage.REQ_PRO_PACKAGE__NAME:
                        // Each unset restores the feature's default and clears its set bit.
                        unsetName();
                        return;
                case RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_KEY:
                        unsetReqProKey();
                        return;
                case RequirementPackage.REQ_PRO_PACKAGE__DESCRIPTION:
                        unsetDescription();
                        return;
                case RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_PROJECT:
                        unsetReqProProject();
                        return;
                case RequirementPackage.REQ_PRO_PACKAGE__ARCHIVED:
                        unsetArchived();
                        return;
                }
                // IDs that are not local go to the superclass.
                super.eUnset(featureID);
        }

        @Override
        public boolean eIsSet(int featureID) {
                switch (featureID - EOFFSET_CORRECTION) {
                case RequirementPackage.REQ_PRO_PACKAGE__NAME:
                        // eIsSet reports the explicit set flags, not a comparison with the
                        // defaults. A feature set to its default value still counts as set.
                        return isSetName();
                case RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_KEY:
                        return isSetReqProKey();
                case RequirementPackage.REQ_PRO_PACKAGE__DESCRIPTION:
                        return isSetDescription();
                case RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_PROJECT:
                        return isSetReqProProject();
                case RequirementPackage.REQ_PRO_PACKAGE__ARCHIVED:
                        return isSetArchived();
                }
                // Inherited features answer from the superclass.
                return super.eIsSet(featureID);
        }

        @Override
        public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
                // The handle and interface types declare no features of their own in this class,
                // so every ID asked about through them maps to -1.
                if (baseClass == IReqProPackageHandle.class) {
                        switch (baseFeatureID) {
                        default:
                                return -1;
                        }
                }
                if (baseClass == ReqProPackageHandle.class) {
                        switch (baseFeatureID) {
                        default:
                                return -1;
                        }
                }
                if (baseClass == IReqProPackage.class) {
                        switch (baseFeatureID) {
                        default:
                                return -1;
                        }
                }
                if (baseClass == ReqProPackage.class) {
                        // The correction is subtracted here as well. An ID that ReqProPackage
                        // declares maps to itself, so the derived ID equals the base ID in this
                        // class.
                        switch (baseFeatureID - EOFFSET_CORRECTION) {
                        case RequirementPackage.REQ_PRO_PACKAGE__NAME:
                                return RequirementPackage.REQ_PRO_PACKAGE__NAME
                                                + EOFFSET_CORRECTION;
                        case RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_KEY:
                                return RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_KEY
                                                + EOFFSET_CORRECTION;
                        case RequirementPackage.REQ_PRO_PACKAGE__DESCRIPTION:
                                return RequirementPackage.REQ_PRO_PACKAGE__DESCRIPTION
                                                + EOFFSET_CORRECTION;
                        case RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_PROJECT:
                                return RequirementPackage.REQ_PRO_PACKAGE__REQ_PRO_PROJECT
                                                + EOFFSET_CORRECTION;
                        case RequirementPackage.REQ_PRO_PACKAGE__ARCHIVED:
                                return RequirementPackage.REQ_PRO_PACKAGE__ARCHIVED
                                                + EOFFSET_CORRECTION;
                        default:
                                return -1;
                        }
                }
                // Other base classes, such as supertypes of SimpleItemImpl, are resolved by the
                // superclass.
                return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
        }

        @Override
        public String toString() {
                // For a proxy only the superclass text is shown. Local values are not meaningful
                // until the proxy is resolved.
                if (eIsProxy()) {
                        return super.toString();
                }
                StringBuffer result = new StringBuffer(super.toString());
                result.append(" (name: ");
                // Each attribute prints "<unset>" when its set flag is clear, even though the
                // field holds a default. A name set to null prints as "null".
                if ((ALL_FLAGS & NAME_ESETFLAG) != 0) {
                        result.append(name);
                } else {
                        result.append("<unset>");
                }
                result.append(", reqProKey: ");
                if ((ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0) {
                        result.append(reqProKey);
                } else {
                        result.append("<unset>");
                }
                result.append(", description: ");
                if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) {
                        result.append(description);
                } else {
                        result.append("<unset>");
                }
                // The Req Pro Project reference is never printed. Only the four attributes appear.
                result.append(", archived: ");
                if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) {
                        // The archived value is read from bit 15, since no field holds it.
                        result
                                        .append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
                } else {
                        result.append("<unset>");
                }
                result.append(')');
                // Example output: the superclass text followed by " (name: A, reqProKey: <unset>,
                // description: , archived: false)".
                return result.toString();
        }

} //ReqProPackageImpl
