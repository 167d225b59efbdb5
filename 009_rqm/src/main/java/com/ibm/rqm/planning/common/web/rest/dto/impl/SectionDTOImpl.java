/*
 * Holds one section's data as an EMF object: four string attributes (id, name, description,
 * content) plus two lazily created reference lists, artifact attributes and property entries. Each
 * string setter and unsetter updates its field and flips that attribute's bit in ALL_FLAGS, so a
 * null written on purpose can be told apart from a value never written. Both also send an EMF
 * notification when listeners require it. The reflective eGet, eSet, eUnset and eIsSet take
 * class-level feature IDs and subtract EOFFSET_CORRECTION to get local numbers 1 to 6. They then
 * route to the typed accessors and pass any other number to the superclass.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.editor.dto.ArtifactAttribute;

import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class SectionDTOImpl extends HelperImpl implements SectionDTO {

	/**
	 * Stays null until the first getArtifactAttributes call; eIsSet reads this field directly, so
	 * testing it never creates the list.
	 */
	protected EList<ArtifactAttribute> artifactAttributes;

	public EList<ArtifactAttribute> getArtifactAttributes() {
		if (artifactAttributes == null) {
			// Local feature 6; unlike the properties list this one is not unsettable, so its only
			// notion of being set is having contents, which is what eIsSet tests.
			artifactAttributes = new EObjectResolvingEList<ArtifactAttribute>(ArtifactAttribute.class, this, (6 + EOFFSET_CORRECTION));
		}
		return artifactAttributes;
	}

	/**
	 * Per-instance bit mask of set states, one bit per string attribute at positions 1 to 4; for
	 * example, after setId and setContent it holds 2 | 16 = 18.
	 */
	protected int ALL_FLAGS = 0;
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * This is true if the Id attribute has been set.
	 */
	protected static final int ID_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * This is true if the Name attribute has been set.
	 */
	protected static final int NAME_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * This is true if the Description attribute has been set.
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getContent() <em>Content</em>}' attribute.
	 * @see #getContent()
	 */
	protected static final String CONTENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getContent() <em>Content</em>}' attribute.
	 * @see #getContent()
	 */
	protected String content = CONTENT_EDEFAULT;

	/**
	 * This is true if the Content attribute has been set.
	 */
	protected static final int CONTENT_ESETFLAG = 1 << 4;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' reference list.
	 *
	 * @see #getProperties()
	 */
	protected EList properties;

	protected SectionDTOImpl() {
		super();
	}

	/**
	 * Binds this object to the SECTION_DTO EClass, whose feature numbering EOFFSET_CORRECTION is
	 * derived from.
	 */
	protected EClass eStaticClass() {
        return RestPackage.Literals.SECTION_DTO;
    }

    public String getId() {
        return id;
    }

    /**
     * Marks Id as set even when newId is null, so isSetId can tell an explicit null from a value
     * never written.
     */
    public void setId(String newId) {
        String oldId = id;
        id = newId;
        // Read before the bit is raised, so the notification's last argument is true only on the
        // first set, telling listeners the set state changed.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        // The notification is built only when eNotificationRequired reports listeners; the field
        // and bit change either way.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * Restores the null default and clears the bit; the UNSET notification reports a set-state
     * change only if Id had been set, so a second unsetId reports none.
     */
    public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			return true;
		return false;
    }

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			return true;
		return false;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
    }

    public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

	public boolean isSetDescription() {
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			return true;
		return false;
    }

    public String getContent() {
        return content;
    }

    /**
     * Content repeats the Id steps as local feature 4 with bit 1 << 4.
     */
    public void setContent(String newContent) {
        String oldContent = content;
        content = newContent;
        boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
        ALL_FLAGS |= CONTENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldContent, content, !oldContentESet));
    }

    public void unsetContent() {
		String oldContent = content;
		boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
		content = CONTENT_EDEFAULT;
		ALL_FLAGS &= ~CONTENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldContent, CONTENT_EDEFAULT, oldContentESet));
    }

	public boolean isSetContent() {
		if ((ALL_FLAGS & CONTENT_ESETFLAG) != 0)
			return true;
		return false;
    }

    /**
     * Creates the list on first access as an unsettable list of IPropertyEntry at local feature 5;
     * its set state lives in the list itself, not in ALL_FLAGS.
     */
    public List getProperties() {
		if (properties == null) {
			properties = (EList)new EObjectResolvingEList.Unsettable(IPropertyEntry.class, this, 5 + EOFFSET_CORRECTION);
		}
		return properties;
    }

    public void unsetProperties() {
		// With no list yet there is nothing to unset, and this call does not create one.
		if (properties != null) ((InternalEList.Unsettable)properties).unset();
    }

	public boolean isSetProperties() {
		// A list never created counts as not set, matching unsetProperties, which leaves a null
		// field alone.
		if (properties != null) return ((InternalEList.Unsettable)properties).isSet();
		return false;
    }

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Worked example: if the EClass gives Id feature ID 7, EOFFSET_CORRECTION is 6, so
		// featureID 11 becomes 5 and the properties list is returned.
		switch (featureID - EOFFSET_CORRECTION) {
			case 6:
				return getArtifactAttributes();
			case 1:
				return getId();
			case 2:
				return getName();
			case 3:
				return getDescription();
			case 4:
				return getContent();
			case 5:
				return getProperties();
		}
		// Numbers outside 1 to 6 belong to the superclass.
		return super.eGet(featureID, resolve, coreType);
    }

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 6:
				// Replaces the whole list: old entries are cleared, then newValue is copied in; it
				// must be a Collection or the cast throws ClassCastException.
				getArtifactAttributes().clear();
				getArtifactAttributes().addAll((Collection) newValue);
				return;
			case 1:
				// A non-String newValue throws ClassCastException here; null is accepted and still
				// marks Id as set.
				setId((String)newValue);
				return;
			case 2:
				setName((String)newValue);
				return;
			case 3:
				setDescription((String)newValue);
				return;
			case 4:
				setContent((String)newValue);
				return;
			case 5:
				getProperties().clear();
				getProperties().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
    }

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 6:
				// This list has no separate unset state, so unsetting just empties it.
				getArtifactAttributes().clear();
				return;
			case 1:
				unsetId();
				return;
			case 2:
				unsetName();
				return;
			case 3:
				unsetDescription();
				return;
			case 4:
				unsetContent();
				return;
			case 5:
				unsetProperties();
				return;
		}
		super.eUnset(featureID);
    }

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 6:
				// Tests the field, not the getter, so asking never creates the list; a created but
				// empty list counts as not set.
				return artifactAttributes != null && !artifactAttributes.isEmpty();
			case 1:
				return isSetId();
			case 2:
				return isSetName();
			case 3:
				return isSetDescription();
			case 4:
				return isSetContent();
			case 5:
				return isSetProperties();
		}
		return super.eIsSet(featureID);
    }

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == SectionDTO.class) {
			// IDs asked for through the SectionDTO interface map to themselves; any number outside
			// 1 to 6 gives -1.
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 6:
				return 6 + EOFFSET_CORRECTION;
				case 1: return 1 + EOFFSET_CORRECTION;
				case 2: return 2 + EOFFSET_CORRECTION;
				case 3: return 3 + EOFFSET_CORRECTION;
				case 4: return 4 + EOFFSET_CORRECTION;
				case 5: return 5 + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

	@Override
    public String toString() {
		// A proxy shows only the superclass text, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		// Example: after setId("s1") and setName(null) only, the suffix reads (id: s1, name: null,
		// description: <unset>, content: <unset>); neither list is printed.
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", content: ");
		if ((ALL_FLAGS & CONTENT_ESETFLAG) != 0) result.append(content); else result.append("<unset>");
		result.append(')');
		return result.toString();
    }

	// Shift between the local feature numbers (Id = 1 ... Properties = 5) and the feature IDs of the EClass
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.SECTION_DTO.getFeatureID(RestPackage.Literals.SECTION_DTO__ID) - 1;

}
