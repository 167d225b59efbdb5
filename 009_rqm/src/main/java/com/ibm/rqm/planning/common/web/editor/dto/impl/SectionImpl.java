/*
 * Holds one editor section as an EMF model object, with scalar features and lazily created lists.
 * The lists hold artifact attributes, properties, attributes and allowed editor strings. Each
 * setter stores its value and, when listeners are attached, sends a SET notification with the
 * feature ID. The scalars from id onward also record in the shared ALL_FLAGS bit mask whether they
 * were explicitly set, and the unset, isSet and toString methods read that mask. The reflective
 * eGet, eSet, eUnset and eIsSet switch on the feature ID, route to the typed accessors and pass
 * other IDs to the superclass; compareTo sorts sections by order.
 */
package com.ibm.rqm.planning.common.web.editor.dto.impl;

import com.ibm.rqm.planning.common.web.editor.dto.ArtifactAttribute;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import com.ibm.rqm.planning.common.web.editor.dto.Attribute;
import com.ibm.rqm.planning.common.web.editor.dto.EditorPackage;
import com.ibm.rqm.planning.common.web.editor.dto.Property;
import com.ibm.rqm.planning.common.web.editor.dto.Section;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature IDs 12 to 17 appear as literals in the notifications and switches, while the rest come
 * from EditorPackage constants. A constant equal to one of these literals would duplicate a case
 * label and stop the switches compiling.
 */
public class SectionImpl extends EObjectImpl implements Section, Comparable<Section> {

	/**
	 * eIsSet compares content against this null default, so content counts as set exactly when it
	 * is non-null.
	 */
	protected static final String CONTENT_EDEFAULT = null;

	protected String content = CONTENT_EDEFAULT;

	public String getContent() {
		return content;
	}

	/**
	 * No set flag is kept for content, so setting it to null makes it read as unset again. The
	 * notification is sent even when the new value equals the old one, because there is no
	 * equality check.
	 */
	public void setContent(String newContent) {
		String oldContent = content;
		content = newContent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldContent, content));
	}

	protected static final boolean ARCHIVED_EDEFAULT = false;

	/**
	 * eIsSet reports archived as set only while it is true, since the default is false.
	 */
	protected boolean archived = ARCHIVED_EDEFAULT;

	public boolean isArchived() {
		return archived;
	}

	/**
	 * The old and new booleans are boxed into the notification with feature ID 13, the ID that
	 * eGet maps to isArchived.
	 */
	public void setArchived(boolean newArchived) {
		boolean oldArchived = archived;
		archived = newArchived;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldArchived, archived));
	}

	protected static final boolean PURGED_EDEFAULT = false;

	/**
	 * Like archived, purged has no set flag; false and never-set cannot be told apart.
	 */
	protected boolean purged = PURGED_EDEFAULT;

	public boolean isPurged() {
		return purged;
	}

	public void setPurged(boolean newPurged) {
		boolean oldPurged = purged;
		purged = newPurged;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldPurged, purged));
	}

	protected static final String MODIFIED_EDEFAULT = null;

	/**
	 * Defaults to null; eUnset restores that through setModified, so an unset sends a SET
	 * notification rather than UNSET.
	 */
	protected String modified = MODIFIED_EDEFAULT;

	public String getModified() {
		return modified;
	}

	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldModified, modified));
	}

	/**
	 * Has no default constant; eUnset passes null to the setter and eIsSet reports set whenever
	 * this is non-null.
	 */
	protected ContributorDTO modifiedBy;

	public ContributorDTO getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(ContributorDTO newModifiedBy) {
		ContributorDTO oldModifiedBy = modifiedBy;
		modifiedBy = newModifiedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldModifiedBy, modifiedBy));
	}

	/**
	 * A plain resolving list, not an unsettable one, so it keeps no set state of its own; eIsSet
	 * treats it as set only when it exists and is non-empty.
	 */
	protected EList<ArtifactAttribute> artifactAttributes;

	public EList<ArtifactAttribute> getArtifactAttributes() {
		if (artifactAttributes == null) {
			// Created on first access and bound to this object with feature ID 17, so list changes
			// notify listeners under that ID.
			artifactAttributes = new EObjectResolvingEList<ArtifactAttribute>(ArtifactAttribute.class, this, 17);
		}
		return artifactAttributes;
	}

    /**
     * Shared bit mask: bits 0 to 6 and bit 9 record whether id, itemId, itemType, order, jsClass,
     * name, description and configurationData were explicitly set. Bit 7 holds the required value
     * itself and bit 8 records whether required was set. For example, after setName and
     * setRequired(true) on a fresh object it holds 32 | 128 | 256 = 416.
     */
    protected int ALL_FLAGS = 0;

    protected static final String ID_EDEFAULT = null;

    protected String id = ID_EDEFAULT;

    protected static final int ID_ESETFLAG = 1 << 0;

    protected static final String ITEM_ID_EDEFAULT = null;

    protected String itemId = ITEM_ID_EDEFAULT;

    protected static final int ITEM_ID_ESETFLAG = 1 << 1;

    protected static final String ITEM_TYPE_EDEFAULT = null;

    protected String itemType = ITEM_TYPE_EDEFAULT;

    protected static final int ITEM_TYPE_ESETFLAG = 1 << 2;

    /**
     * An unset order reads as -1, so compareTo puts sections without an order before any with
     * order 0 or above.
     */
    protected static final int ORDER_EDEFAULT = -1;

    protected int order = ORDER_EDEFAULT;

    protected static final int ORDER_ESETFLAG = 1 << 3;

    protected static final String JS_CLASS_EDEFAULT = null;

    protected String jsClass = JS_CLASS_EDEFAULT;

    protected static final int JS_CLASS_ESETFLAG = 1 << 4;

    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    protected static final int NAME_ESETFLAG = 1 << 5;

    /**
     * Null until getProperties first runs; the unset and isSet methods treat null as never set and
     * do not create the list.
     */
    protected EList<Property> properties;

    protected EList<Attribute> attributes;

    protected static final String DESCRIPTION_EDEFAULT = null;

    protected String description = DESCRIPTION_EDEFAULT;

    protected static final int DESCRIPTION_ESETFLAG = 1 << 6;

    /**
     * Null until getEditorsAllowed first runs, which is why toString can print null for it.
     */
    protected EList<String> editorsAllowed;

    protected static final boolean REQUIRED_EDEFAULT = false;

    /**
     * Required has no boolean field; its value lives in this bit of ALL_FLAGS.
     */
    protected static final int REQUIRED_EFLAG = 1 << 7;

    protected static final int REQUIRED_ESETFLAG = 1 << 8;

    protected static final String CONFIGURATION_DATA_EDEFAULT = null;

    protected String configurationData = CONFIGURATION_DATA_EDEFAULT;

    protected static final int CONFIGURATION_DATA_ESETFLAG = 1 << 9;

    protected SectionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // getHelperType reads this class's name and package namespace URI through eClass(), which
        // returns this literal.
        return EditorPackage.Literals.SECTION;
    }

    /**
     * The helper type registered for this class, as HelperImpl gives it.
     */
    public IHelperType getHelperType() {
        // The lookup key is the class name plus the package namespace URI, so a change to either
        // in the model changes which helper type is found.
        return IHelperType.IRegistry.INSTANCE.getHelperType(eClass().getName(), eClass().getEPackage().getNsURI());
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String newId) {
        String oldId = id;
        id = newId;
        // The old set flag is read before the bit is raised so the notification can tell listeners
        // whether this call moved the feature from unset to set. Setting id to null still leaves
        // isSetId true.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    EditorPackage.SECTION__ID, oldId, id, !oldIdESet));
    }

    @Override
    public void unsetId() {
        String oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        // Restores the null default and clears bit 0; the last notification argument is true only
        // if id was set before, marking a change in set state.
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    EditorPackage.SECTION__ID, oldId, ID_EDEFAULT, oldIdESet));
    }

    @Override
    public boolean isSetId() {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public void setOrder(int newOrder) {
        // Setting order to -1 still raises the set flag, so isSetOrder tells an explicit -1 from
        // never set, though getOrder returns -1 for both.
        int oldOrder = order;
        order = newOrder;
        boolean oldOrderESet = (ALL_FLAGS & ORDER_ESETFLAG) != 0;
        ALL_FLAGS |= ORDER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    EditorPackage.SECTION__ORDER, oldOrder, order,
                    !oldOrderESet));
    }

    @Override
    public void unsetOrder() {
        int oldOrder = order;
        boolean oldOrderESet = (ALL_FLAGS & ORDER_ESETFLAG) != 0;
        // Resets to -1 and clears bit 3, so compareTo treats this section like one never given an
        // order.
        order = ORDER_EDEFAULT;
        ALL_FLAGS &= ~ORDER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    EditorPackage.SECTION__ORDER, oldOrder, ORDER_EDEFAULT,
                    oldOrderESet));
    }

    @Override
    public boolean isSetOrder() {
        return (ALL_FLAGS & ORDER_ESETFLAG) != 0;
    }

    @Override
    public String getJsClass() {
        return jsClass;
    }

    @Override
    public void setJsClass(String newJsClass) {
        String oldJsClass = jsClass;
        jsClass = newJsClass;
        // Same pattern as setId, using bit 4.
        boolean oldJsClassESet = (ALL_FLAGS & JS_CLASS_ESETFLAG) != 0;
        ALL_FLAGS |= JS_CLASS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    EditorPackage.SECTION__JS_CLASS, oldJsClass, jsClass,
                    !oldJsClassESet));
    }

    @Override
    public void unsetJsClass() {
        String oldJsClass = jsClass;
        boolean oldJsClassESet = (ALL_FLAGS & JS_CLASS_ESETFLAG) != 0;
        jsClass = JS_CLASS_EDEFAULT;
        ALL_FLAGS &= ~JS_CLASS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    EditorPackage.SECTION__JS_CLASS, oldJsClass,
                    JS_CLASS_EDEFAULT, oldJsClassESet));
    }

    @Override
    public boolean isSetJsClass() {
        return (ALL_FLAGS & JS_CLASS_ESETFLAG) != 0;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    EditorPackage.SECTION__NAME, oldName, name, !oldNameESet));
    }

    @Override
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    EditorPackage.SECTION__NAME, oldName, NAME_EDEFAULT,
                    oldNameESet));
    }

    @Override
    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    @Override
    public List<Property> getProperties() {
        if (properties == null) {
            // Created on first access as an unsettable list bound to this object and the
            // properties feature ID, so its changes notify listeners and it tracks its own set
            // state.
            properties = new EObjectResolvingEList.Unsettable<Property>(
                    Property.class, this, EditorPackage.SECTION__PROPERTIES);
        }
        return properties;
    }

    @Override
    public void unsetProperties() {
        // If the list was never created there is nothing to unset; otherwise EMF's unset empties
        // it and marks it unset.
        if (properties != null)
            ((InternalEList.Unsettable<?>) properties).unset();
    }

    @Override
    public boolean isSetProperties() {
        // Checks for null first so that asking isSetProperties never creates the list.
        return properties != null
                && ((InternalEList.Unsettable<?>) properties).isSet();
    }

    @Override
    public List<Attribute> getAttributes() {
        if (attributes == null) {
            // Lazy creation as for properties, under the attributes feature ID.
            attributes = new EObjectResolvingEList.Unsettable<Attribute>(
                    Attribute.class, this, EditorPackage.SECTION__ATTRIBUTES);
        }
        return attributes;
    }

    @Override
    public void unsetAttributes() {
        // A never-created attributes list is left null; no list is built just to unset it.
        if (attributes != null)
            ((InternalEList.Unsettable<?>) attributes).unset();
    }

    @Override
    public boolean isSetAttributes() {
        return attributes != null
                && ((InternalEList.Unsettable<?>) attributes).isSet();
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    EditorPackage.SECTION__DESCRIPTION, oldDescription,
                    description, !oldDescriptionESet));
    }

    @Override
    public void unsetDescription() {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    EditorPackage.SECTION__DESCRIPTION, oldDescription,
                    DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

    @Override
    public boolean isSetDescription() {
        return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    }

    @Override
    public List<String> getEditorsAllowed() {
        if (editorsAllowed == null) {
            // A unique list compares with equals, so adding a string already present does not add
            // a second copy; eSet with two equal strings leaves only one.
            editorsAllowed = new EDataTypeUniqueEList.Unsettable<String>(
                    String.class, this, EditorPackage.SECTION__EDITORS_ALLOWED);
        }
        return editorsAllowed;
    }

    @Override
    public void unsetEditorsAllowed() {
        // Mirrors unsetProperties: a null list stays null.
        if (editorsAllowed != null)
            ((InternalEList.Unsettable<?>) editorsAllowed).unset();
    }

    @Override
    public boolean isSetEditorsAllowed() {
        return editorsAllowed != null
                && ((InternalEList.Unsettable<?>) editorsAllowed).isSet();
    }

    @Override
    public boolean isRequired() {
        // Reads bit 7; on a fresh object the mask is 0, giving false to match REQUIRED_EDEFAULT.
        return (ALL_FLAGS & REQUIRED_EFLAG) != 0;
    }

    @Override
    public void setRequired(boolean newRequired) {
        // Captures the old value from bit 7 before changing it. Example: from a mask of 0,
        // setRequired(false) leaves bit 7 clear but sets bit 8, giving 256, so isRequired is false
        // and isSetRequired is true.
        boolean oldRequired = (ALL_FLAGS & REQUIRED_EFLAG) != 0;
        if (newRequired)
            ALL_FLAGS |= REQUIRED_EFLAG;
        else
            ALL_FLAGS &= ~REQUIRED_EFLAG;
        boolean oldRequiredESet = (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
        ALL_FLAGS |= REQUIRED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    EditorPackage.SECTION__REQUIRED, oldRequired, newRequired,
                    !oldRequiredESet));
    }

    @Override
    public void unsetRequired() {
        boolean oldRequired = (ALL_FLAGS & REQUIRED_EFLAG) != 0;
        boolean oldRequiredESet = (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
        // Both bits are cleared, so afterwards the value reads as false and the feature as unset;
        // the notification reports REQUIRED_EDEFAULT as the new value.
        ALL_FLAGS &= ~REQUIRED_EFLAG;
        ALL_FLAGS &= ~REQUIRED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    EditorPackage.SECTION__REQUIRED, oldRequired,
                    REQUIRED_EDEFAULT, oldRequiredESet));
    }

    @Override
    public boolean isSetRequired() {
        return (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
    }

    @Override
    public String getConfigurationData() {
        return configurationData;
    }

    @Override
    public void setConfigurationData(String newConfigurationData) {
        String oldConfigurationData = configurationData;
        configurationData = newConfigurationData;
        // Flag read before it is raised, as in setId, using bit 9.
        boolean oldConfigurationDataESet = (ALL_FLAGS
                & CONFIGURATION_DATA_ESETFLAG) != 0;
        ALL_FLAGS |= CONFIGURATION_DATA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    EditorPackage.SECTION__CONFIGURATION_DATA,
                    oldConfigurationData, configurationData,
                    !oldConfigurationDataESet));
    }

    @Override
    public void unsetConfigurationData() {
        String oldConfigurationData = configurationData;
        boolean oldConfigurationDataESet = (ALL_FLAGS
                & CONFIGURATION_DATA_ESETFLAG) != 0;
        configurationData = CONFIGURATION_DATA_EDEFAULT;
        // Clears bit 9 so toString prints <unset> for this feature again.
        ALL_FLAGS &= ~CONFIGURATION_DATA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    EditorPackage.SECTION__CONFIGURATION_DATA,
                    oldConfigurationData, CONFIGURATION_DATA_EDEFAULT,
                    oldConfigurationDataESet));
    }

    @Override
    public boolean isSetConfigurationData() {
        return (ALL_FLAGS & CONFIGURATION_DATA_ESETFLAG) != 0;
    }

    @Override
    public String getItemId() {
        return itemId;
    }

    @Override
    public void setItemId(String newItemId) {
        String oldItemId = itemId;
        itemId = newItemId;
        // Same pattern as setId, using bit 1.
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    EditorPackage.SECTION__ITEM_ID, oldItemId, itemId,
                    !oldItemIdESet));
    }

    @Override
    public void unsetItemId() {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    EditorPackage.SECTION__ITEM_ID, oldItemId, ITEM_ID_EDEFAULT,
                    oldItemIdESet));
    }

    @Override
    public boolean isSetItemId() {
        return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
    }

    @Override
    public String getItemType() {
        return itemType;
    }

    @Override
    public void setItemType(String newItemType) {
        String oldItemType = itemType;
        itemType = newItemType;
        // Same pattern as setId, using bit 2.
        boolean oldItemTypeESet = (ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    EditorPackage.SECTION__ITEM_TYPE, oldItemType, itemType,
                    !oldItemTypeESet));
    }

    @Override
    public void unsetItemType() {
        String oldItemType = itemType;
        boolean oldItemTypeESet = (ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0;
        itemType = ITEM_TYPE_EDEFAULT;
        ALL_FLAGS &= ~ITEM_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    EditorPackage.SECTION__ITEM_TYPE, oldItemType,
                    ITEM_TYPE_EDEFAULT, oldItemTypeESet));
    }

    @Override
    public boolean isSetItemType() {
        return (ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Cases 12 to 17 match the literal IDs in the setter notifications above. No case here
        // uses resolve or coreType, and only unmatched IDs reach the superclass.
        switch (featureID) {
			case 12:
				return getContent();
			case 13:
				return isArchived();
			case 14:
				return isPurged();
			case 15:
				return getModified();
			case 16:
				return getModifiedBy();
			case 17:
				return getArtifactAttributes();
        case EditorPackage.SECTION__ID:
            return getId();
        case EditorPackage.SECTION__ITEM_ID:
            return getItemId();
        case EditorPackage.SECTION__ITEM_TYPE:
            return getItemType();
        case EditorPackage.SECTION__ORDER:
            // eGet returns Object, so the int order is boxed; an unset order comes back as -1.
            return new Integer(getOrder());
        case EditorPackage.SECTION__JS_CLASS:
            return getJsClass();
        case EditorPackage.SECTION__NAME:
            return getName();
        case EditorPackage.SECTION__PROPERTIES:
            return getProperties();
        case EditorPackage.SECTION__ATTRIBUTES:
            return getAttributes();
        case EditorPackage.SECTION__DESCRIPTION:
            return getDescription();
        case EditorPackage.SECTION__EDITORS_ALLOWED:
            return getEditorsAllowed();
        case EditorPackage.SECTION__REQUIRED:
            // Derived from bit 7 of ALL_FLAGS, not from a field.
            return isRequired() ? Boolean.TRUE : Boolean.FALSE;
        case EditorPackage.SECTION__CONFIGURATION_DATA:
            return getConfigurationData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        // Each case casts newValue to its feature's type, so a value of the wrong type throws
        // ClassCastException. A null for archived, purged, order or required throws
        // NullPointerException on unboxing.
        switch (featureID) {
			case 12:
				setContent((String) newValue);
				return;
			case 13:
				setArchived(((Boolean) newValue).booleanValue());
				return;
			case 14:
				setPurged(((Boolean) newValue).booleanValue());
				return;
			case 15:
				setModified((String) newValue);
				return;
			case 16:
				setModifiedBy((ContributorDTO) newValue);
				return;
			case 17:
				// List features are replaced whole: the list is emptied and then refilled. A null
				// newValue fails in addAll only after the list has already been cleared.
				getArtifactAttributes().clear();
				getArtifactAttributes().addAll((Collection) newValue);
				return;
        case EditorPackage.SECTION__ID:
            setId((String) newValue);
            return;
        case EditorPackage.SECTION__ITEM_ID:
            setItemId((String) newValue);
            return;
        case EditorPackage.SECTION__ITEM_TYPE:
            setItemType((String) newValue);
            return;
        case EditorPackage.SECTION__ORDER:
            setOrder(((Integer) newValue).intValue());
            return;
        case EditorPackage.SECTION__JS_CLASS:
            setJsClass((String) newValue);
            return;
        case EditorPackage.SECTION__NAME:
            setName((String) newValue);
            return;
        case EditorPackage.SECTION__PROPERTIES:
            // Clearing and refilling through the unsettable list leaves the list's own set state
            // to EMF's list handling.
            getProperties().clear();
            getProperties().addAll((Collection<? extends Property>) newValue);
            return;
        case EditorPackage.SECTION__ATTRIBUTES:
            getAttributes().clear();
            getAttributes()
                    .addAll((Collection<? extends Attribute>) newValue);
            return;
        case EditorPackage.SECTION__DESCRIPTION:
            setDescription((String) newValue);
            return;
        case EditorPackage.SECTION__EDITORS_ALLOWED:
            getEditorsAllowed().clear();
            getEditorsAllowed().addAll((Collection<? extends String>) newValue);
            return;
        case EditorPackage.SECTION__REQUIRED:
            setRequired(((Boolean) newValue).booleanValue());
            return;
        case EditorPackage.SECTION__CONFIGURATION_DATA:
            setConfigurationData((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
			case 12:
				// For features 12 to 16, unset means writing the default back through the setter,
				// so listeners get a SET notification rather than UNSET.
				setContent(CONTENT_EDEFAULT);
				return;
			case 13:
				setArchived(ARCHIVED_EDEFAULT);
				return;
			case 14:
				setPurged(PURGED_EDEFAULT);
				return;
			case 15:
				setModified(MODIFIED_EDEFAULT);
				return;
			case 16:
				setModifiedBy(null);
				return;
			case 17:
				// The list object is kept and only emptied, which is enough for eIsSet to report
				// it unset.
				getArtifactAttributes().clear();
				return;
        case EditorPackage.SECTION__ID:
            // Flagged features delegate to their unset methods, which restore the default, clear
            // the flag bits and send UNSET.
            unsetId();
            return;
        case EditorPackage.SECTION__ITEM_ID:
            unsetItemId();
            return;
        case EditorPackage.SECTION__ITEM_TYPE:
            unsetItemType();
            return;
        case EditorPackage.SECTION__ORDER:
            unsetOrder();
            return;
        case EditorPackage.SECTION__JS_CLASS:
            unsetJsClass();
            return;
        case EditorPackage.SECTION__NAME:
            unsetName();
            return;
        case EditorPackage.SECTION__PROPERTIES:
            // Unsetting a list that was never created leaves it null.
            unsetProperties();
            return;
        case EditorPackage.SECTION__ATTRIBUTES:
            unsetAttributes();
            return;
        case EditorPackage.SECTION__DESCRIPTION:
            unsetDescription();
            return;
        case EditorPackage.SECTION__EDITORS_ALLOWED:
            unsetEditorsAllowed();
            return;
        case EditorPackage.SECTION__REQUIRED:
            unsetRequired();
            return;
        case EditorPackage.SECTION__CONFIGURATION_DATA:
            unsetConfigurationData();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
			case 12:
				// Because the default is null, only the first branch runs and set means non-null;
				// the equals branch applies only if the default were a non-null string.
				return CONTENT_EDEFAULT == null ? content != null : !CONTENT_EDEFAULT.equals(content);
			case 13:
				return archived != ARCHIVED_EDEFAULT;
			case 14:
				return purged != PURGED_EDEFAULT;
			case 15:
				return MODIFIED_EDEFAULT == null ? modified != null : !MODIFIED_EDEFAULT.equals(modified);
			case 16:
				return modifiedBy != null;
			case 17:
				// Requires both that the list was created and that it holds at least one element.
				return artifactAttributes != null && !artifactAttributes.isEmpty();
        case EditorPackage.SECTION__ID:
            // Flagged features answer from their set bits, so a feature explicitly set to its
            // default, such as order -1, still counts as set here.
            return isSetId();
        case EditorPackage.SECTION__ITEM_ID:
            return isSetItemId();
        case EditorPackage.SECTION__ITEM_TYPE:
            return isSetItemType();
        case EditorPackage.SECTION__ORDER:
            return isSetOrder();
        case EditorPackage.SECTION__JS_CLASS:
            return isSetJsClass();
        case EditorPackage.SECTION__NAME:
            return isSetName();
        case EditorPackage.SECTION__PROPERTIES:
            return isSetProperties();
        case EditorPackage.SECTION__ATTRIBUTES:
            return isSetAttributes();
        case EditorPackage.SECTION__DESCRIPTION:
            return isSetDescription();
        case EditorPackage.SECTION__EDITORS_ALLOWED:
            return isSetEditorsAllowed();
        case EditorPackage.SECTION__REQUIRED:
            return isSetRequired();
        case EditorPackage.SECTION__CONFIGURATION_DATA:
            return isSetConfigurationData();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form, without any feature values.
        if (eIsProxy())
            return super.toString();

        // Prints only the flagged features plus editorsAllowed, with <unset> where a set bit is
        // clear; content, archived, purged, the modification fields and the other lists are left
        // out. A section with only name Intro set ends in (id: <unset>, itemId: <unset>, itemType:
        // <unset>, order: <unset>, jsClass: <unset>, name: Intro, description: <unset>,
        // editorsAllowed: null, required: <unset>, configurationData: <unset>).
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(", itemId: ");
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            result.append(itemId);
        else
            result.append("<unset>");
        result.append(", itemType: ");
        if ((ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0)
            result.append(itemType);
        else
            result.append("<unset>");
        result.append(", order: ");
        if ((ALL_FLAGS & ORDER_ESETFLAG) != 0)
            result.append(order);
        else
            result.append("<unset>");
        result.append(", jsClass: ");
        if ((ALL_FLAGS & JS_CLASS_ESETFLAG) != 0)
            result.append(jsClass);
        else
            result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
            result.append(description);
        else
            result.append("<unset>");
        result.append(", editorsAllowed: ");
        // Appended without a flag check: null if the list was never created, otherwise the list's
        // own string form.
        result.append(editorsAllowed);
        result.append(", required: ");
        if ((ALL_FLAGS & REQUIRED_ESETFLAG) != 0)
            result.append((ALL_FLAGS & REQUIRED_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", configurationData: ");
        if ((ALL_FLAGS & CONFIGURATION_DATA_ESETFLAG) != 0)
            result.append(configurationData);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

    @Override
    public int compareTo(Section other) {
        // Both orders are boxed and compared with Integer.compareTo, which needs no subtraction
        // and so cannot overflow. Orders 2 and 5 give a negative result. Two sections never given
        // an order both read -1 and compare as equal. other must be non-null.
        Integer thisOrder = getOrder();
        Integer argOrder = other.getOrder();
        return thisOrder.compareTo(argOrder);
    }
}
