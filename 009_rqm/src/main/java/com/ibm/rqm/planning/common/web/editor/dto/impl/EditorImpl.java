package com.ibm.rqm.planning.common.web.editor.dto.impl;

import com.ibm.rqm.planning.common.web.editor.dto.Editor;
import com.ibm.rqm.planning.common.web.editor.dto.EditorPackage;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.editor.dto.SectionGroup;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Editor</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.EditorImpl#getId <em>Id</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.EditorImpl#getJsClass <em>Js Class</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.EditorImpl#isIsTemplated <em>Is Templated</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.EditorImpl#getSections <em>Sections</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.EditorImpl#getSectionGroups <em>Section Groups</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class EditorImpl extends EObjectImpl implements Editor {
    /**
     * The flag representing whether any of the Single Valued attributes ever were Set
     * 
     * @generated
     * @ordered
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute
     * 
     * @see Editor#getId()
     * @generated
     * @ordered
     */
    protected static final String ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute
     * 
     * @see Editor#getId()
     * @generated
     * @ordered
     */
    protected String id = ID_EDEFAULT;

    /**
     * This is true if the Id attribute has been set
     * 
     * @generated
     * @ordered
     */
    protected static final int ID_ESETFLAG = 1 << 0;

    /**
     * The default value of the '{@link #getJsClass() <em>Js Class</em>}' attribute
     * 
     * @see Editor#getJsClass()
     * @generated
     * @ordered
     */
    protected static final String JS_CLASS_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getJsClass() <em>Js Class</em>}' attribute
     * 
     * @see Editor#getJsClass()
     * @generated
     * @ordered
     */
    protected String jsClass = JS_CLASS_EDEFAULT;

    /**
     * This is true if the Js Class attribute has been set
     * 
     * @generated
     * @ordered
     */
    protected static final int JS_CLASS_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #isIsTemplated() <em>Is Templated</em>}' attribute
     * 
     * @see #isIsTemplated()
     * @generated
     * @ordered
     */
    protected static final boolean IS_TEMPLATED_EDEFAULT = false;

    /**
     * This is true if the Is Templated attribute has been set
     * 
     * @generated
     * @ordered
     */
    protected static final int IS_TEMPLATED_ESETFLAG = 1 << 3;

    /**
     * The flag holding the value of the '{@link #isIsTemplated() <em>Is Templated</em>}' attribute
     * 
     * @see #isIsTemplated()
     * @generated
     * @ordered
     */
    protected static final int IS_TEMPLATED_EFLAG = 1 << 2;

    /**
     * The cached value of the '{@link #getSections() <em>Sections</em>}' reference list
     * 
     * @see #getSections()
     * @generated
     * @ordered
     */
    protected EList<Section> sections;

    /**
     * The cached value of the '{@link #getSectionGroups() <em>Section Groups</em>}' reference list
     * 
     * @see #getSectionGroups()
     * @generated
     * @ordered
     */
    protected EList<SectionGroup> sectionGroups;

    protected EditorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EditorPackage.Literals.EDITOR;
    }

    public String getId() {
        return id;
    }

    public void setId(final String newId) {
        final String oldId = id;
        id = newId;
        final boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, EditorPackage.EDITOR__ID, oldId, id, !oldIdESet));
        }
    }

    public void unsetId() {
        final String oldId = id;
        final boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.EDITOR__ID, oldId, ID_EDEFAULT,
                    oldIdESet));
        }
    }

    public boolean isSetId() {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public String getJsClass() {
        return jsClass;
    }

    public void setJsClass(final String newJsClass) {
        final String oldJsClass = jsClass;
        jsClass = newJsClass;
        final boolean oldJsClassESet = (ALL_FLAGS & JS_CLASS_ESETFLAG) != 0;
        ALL_FLAGS |= JS_CLASS_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, EditorPackage.EDITOR__JS_CLASS, oldJsClass, jsClass,
                    !oldJsClassESet));
        }
    }

    public void unsetJsClass() {
        final String oldJsClass = jsClass;
        final boolean oldJsClassESet = (ALL_FLAGS & JS_CLASS_ESETFLAG) != 0;
        jsClass = JS_CLASS_EDEFAULT;
        ALL_FLAGS &= ~JS_CLASS_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.EDITOR__JS_CLASS, oldJsClass,
                    JS_CLASS_EDEFAULT, oldJsClassESet));
        }
    }

    public boolean isSetJsClass() {
        if ((ALL_FLAGS & JS_CLASS_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public boolean isIsTemplated() {
        if ((ALL_FLAGS & IS_TEMPLATED_EFLAG) != 0) {
            return true;
        }
        return false;
    }

    public void setIsTemplated(final boolean newIsTemplated) {
        final boolean oldIsTemplated = (ALL_FLAGS & IS_TEMPLATED_EFLAG) != 0;
        if (newIsTemplated) {
            ALL_FLAGS |= IS_TEMPLATED_EFLAG;
        } else {
            ALL_FLAGS &= ~IS_TEMPLATED_EFLAG;
        }
        final boolean oldIsTemplatedESet = (ALL_FLAGS & IS_TEMPLATED_ESETFLAG) != 0;
        ALL_FLAGS |= IS_TEMPLATED_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, EditorPackage.EDITOR__IS_TEMPLATED, oldIsTemplated,
                    newIsTemplated, !oldIsTemplatedESet));
        }
    }

    public void unsetIsTemplated() {
        final boolean oldIsTemplated = (ALL_FLAGS & IS_TEMPLATED_EFLAG) != 0;
        final boolean oldIsTemplatedESet = (ALL_FLAGS & IS_TEMPLATED_ESETFLAG) != 0;
        ALL_FLAGS &= ~IS_TEMPLATED_EFLAG;
        ALL_FLAGS &= ~IS_TEMPLATED_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.EDITOR__IS_TEMPLATED, oldIsTemplated,
                    IS_TEMPLATED_EDEFAULT, oldIsTemplatedESet));
        }
    }

    public boolean isSetIsTemplated() {
        if ((ALL_FLAGS & IS_TEMPLATED_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public List<Section> getSections() {
        if (sections == null) {
            sections = new EObjectResolvingEList.Unsettable<Section>(Section.class, this, EditorPackage.EDITOR__SECTIONS);
        }
        return sections;
    }

    public void unsetSections() {
        if (sections != null) {
            ((InternalEList.Unsettable<?>) sections).unset();
        }
    }

    public boolean isSetSections() {
        if ((sections != null) && ((InternalEList.Unsettable<?>) sections).isSet()) {
            return true;
        }
        return false;
    }

    public List<SectionGroup> getSectionGroups() {
        if (sectionGroups == null) {
            sectionGroups = new EObjectResolvingEList.Unsettable<SectionGroup>(SectionGroup.class, this,
                    EditorPackage.EDITOR__SECTION_GROUPS);
        }
        return sectionGroups;
    }

    public void unsetSectionGroups() {
        if (sectionGroups != null) {
            ((InternalEList.Unsettable<?>) sectionGroups).unset();
        }
    }

    public boolean isSetSectionGroups() {
        if ((sectionGroups != null) && ((InternalEList.Unsettable<?>) sectionGroups).isSet()) {
            return true;
        }
        return false;
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case EditorPackage.EDITOR__ID:
            return getId();
        case EditorPackage.EDITOR__JS_CLASS:
            return getJsClass();
        case EditorPackage.EDITOR__IS_TEMPLATED:
            return isIsTemplated() ? Boolean.TRUE : Boolean.FALSE;
        case EditorPackage.EDITOR__SECTIONS:
            return getSections();
        case EditorPackage.EDITOR__SECTION_GROUPS:
            return getSectionGroups();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case EditorPackage.EDITOR__ID:
            setId((String) newValue);
            return;
        case EditorPackage.EDITOR__JS_CLASS:
            setJsClass((String) newValue);
            return;
        case EditorPackage.EDITOR__IS_TEMPLATED:
            setIsTemplated((Boolean) newValue);
            return;
        case EditorPackage.EDITOR__SECTIONS:
            getSections().clear();
            getSections().addAll((Collection<? extends Section>) newValue);
            return;
        case EditorPackage.EDITOR__SECTION_GROUPS:
            getSectionGroups().clear();
            getSectionGroups().addAll((Collection<? extends SectionGroup>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case EditorPackage.EDITOR__ID:
            unsetId();
            return;
        case EditorPackage.EDITOR__JS_CLASS:
            unsetJsClass();
            return;
        case EditorPackage.EDITOR__IS_TEMPLATED:
            unsetIsTemplated();
            return;
        case EditorPackage.EDITOR__SECTIONS:
            unsetSections();
            return;
        case EditorPackage.EDITOR__SECTION_GROUPS:
            unsetSectionGroups();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case EditorPackage.EDITOR__ID:
            return isSetId();
        case EditorPackage.EDITOR__JS_CLASS:
            return isSetJsClass();
        case EditorPackage.EDITOR__IS_TEMPLATED:
            return isSetIsTemplated();
        case EditorPackage.EDITOR__SECTIONS:
            return isSetSections();
        case EditorPackage.EDITOR__SECTION_GROUPS:
            return isSetSectionGroups();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) {
            result.append(id);
        } else {
            result.append("<unset>");
        }
        result.append(", jsClass: ");
        if ((ALL_FLAGS & JS_CLASS_ESETFLAG) != 0) {
            result.append(jsClass);
        } else {
            result.append("<unset>");
        }
        result.append(", isTemplated: ");
        if ((ALL_FLAGS & IS_TEMPLATED_ESETFLAG) != 0) {
            result.append((ALL_FLAGS & IS_TEMPLATED_EFLAG) != 0);
        } else {
            result.append("<unset>");
        }
        result.append(')');
        return result.toString();
    }

}
