/*
 * EMF model object for a category-to-column mapping that holds four unsettable features: an
 * artifact type string, an int column index, and proxy-resolvable handles to a category type and a
 * project area. Each feature has a getter, a setter, an unset and an isSet method, and all of them
 * share the ALL_FLAGS bit word, where bits 11 to 14 record whether a feature was explicitly set,
 * independent of its value. The reflective eGet, eSet, eUnset and eIsSet methods subtract
 * EOFFSET_CORRECTION from the incoming feature ID, dispatch to those typed methods, and hand any
 * other ID to the superclass. Changes fire EMF notifications only when eNotificationRequired
 * reports that one is needed.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.model.CategoryColumnMapping;
import com.ibm.rqm.planning.common.model.CategoryColumnMappingHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class CategoryColumnMappingImpl extends SimpleItemImpl implements CategoryColumnMapping
{

	protected CategoryColumnMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getCategoryColumnMapping();
	}

	// the artifactType of the column where to apply the category
	protected String artifactType = ARTIFACT_TYPE_EDEFAULT;

	protected static final String ARTIFACT_TYPE_EDEFAULT = null;

	/**
	 * Bit 11 (value 2048) of ALL_FLAGS; the four features use consecutive bits 11 to 14, so any
	 * new flag needs a bit not already taken by these.
	 */
	protected static final int ARTIFACT_TYPE_ESETFLAG = 1 << 11;

	// shifts the local feature IDs to those of the registered EClass
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getCategoryColumnMapping().getFeatureID(PlanningPackage.eINSTANCE.getCategoryColumnMapping_ArtifactType()) - PlanningPackage.CATEGORY_COLUMN_MAPPING__ARTIFACT_TYPE;

	public String getArtifactType()
	{
		return artifactType;
	}

	/**
	 * The new value is stored first, and the old flag is read before it is raised, so the SET
	 * notification can report whether this call moved the feature from unset to set; its final
	 * argument is true only on that first set.
	 */
	public void setArtifactType(String newArtifactType)
	{
		String oldArtifactType = artifactType;
		artifactType = newArtifactType;
		boolean oldArtifactTypeESet = (ALL_FLAGS & ARTIFACT_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= ARTIFACT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.CATEGORY_COLUMN_MAPPING__ARTIFACT_TYPE + EOFFSET_CORRECTION, oldArtifactType, artifactType, !oldArtifactTypeESet));
	}

	public void unsetArtifactType()
	{
		String oldArtifactType = artifactType;
		boolean oldArtifactTypeESet = (ALL_FLAGS & ARTIFACT_TYPE_ESETFLAG) != 0;
		// Restores the null default and clears bit 11; the UNSET notification's last argument is
		// true only if the feature had been set, so a second unset in a row reports no set-state
		// change.
		artifactType = ARTIFACT_TYPE_EDEFAULT;
		ALL_FLAGS &= ~ARTIFACT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.CATEGORY_COLUMN_MAPPING__ARTIFACT_TYPE + EOFFSET_CORRECTION, oldArtifactType, ARTIFACT_TYPE_EDEFAULT, oldArtifactTypeESet));
	}

	public boolean isSetArtifactType()
	{
		if ((ALL_FLAGS & ARTIFACT_TYPE_ESETFLAG) != 0)
			return true;
		return false;
	}

	// the column where to apply the category
	protected int columnIndex = COLUMN_INDEX_EDEFAULT;

	/**
	 * Default for columnIndex; because isSet is tracked by a flag rather than by comparison with
	 * this value, setColumnIndex(0) still makes isSetColumnIndex return true, while
	 * unsetColumnIndex puts back 0 with the flag cleared.
	 */
	protected static final int COLUMN_INDEX_EDEFAULT = 0;

	protected static final int COLUMN_INDEX_ESETFLAG = 1 << 12;

	public int getColumnIndex()
	{
		return columnIndex;
	}

	public void setColumnIndex(int newColumnIndex)
	{
		int oldColumnIndex = columnIndex;
		columnIndex = newColumnIndex;
		boolean oldColumnIndexESet = (ALL_FLAGS & COLUMN_INDEX_ESETFLAG) != 0;
		ALL_FLAGS |= COLUMN_INDEX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.CATEGORY_COLUMN_MAPPING__COLUMN_INDEX + EOFFSET_CORRECTION, oldColumnIndex, columnIndex, !oldColumnIndexESet));
	}

	public void unsetColumnIndex()
	{
		int oldColumnIndex = columnIndex;
		boolean oldColumnIndexESet = (ALL_FLAGS & COLUMN_INDEX_ESETFLAG) != 0;
		columnIndex = COLUMN_INDEX_EDEFAULT;
		ALL_FLAGS &= ~COLUMN_INDEX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.CATEGORY_COLUMN_MAPPING__COLUMN_INDEX + EOFFSET_CORRECTION, oldColumnIndex, COLUMN_INDEX_EDEFAULT, oldColumnIndexESet));
	}

	public boolean isSetColumnIndex()
	{
		if ((ALL_FLAGS & COLUMN_INDEX_ESETFLAG) != 0)
			return true;
		return false;
	}

	// the category applied to column
	protected ICategoryTypeHandle categoryType;

	protected static final int CATEGORY_TYPE_ESETFLAG = 1 << 13;

	/**
	 * Resolves a proxy handle lazily: if the stored reference is a proxy, the result of
	 * eResolveProxy replaces the field, so once a non-proxy is obtained later calls skip this
	 * step; a null reference is returned unchanged.
	 */
	public ICategoryTypeHandle getCategoryType()
	{
		if ((categoryType != null) && ((EObject) categoryType).eIsProxy())
		{
			InternalEObject oldCategoryType = (InternalEObject) categoryType;
			categoryType = (ICategoryTypeHandle) eResolveProxy(oldCategoryType);
			// A RESOLVE notification is sent only when resolution returned a different object; if
			// the same object comes back, listeners hear nothing.
			if ((categoryType != oldCategoryType) && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.CATEGORY_COLUMN_MAPPING__CATEGORY_TYPE + EOFFSET_CORRECTION, oldCategoryType, categoryType));
		}
		return categoryType;
	}

	/**
	 * Returns the stored reference as it is, possibly an unresolved proxy; eGet uses this when
	 * called with resolve set to false.
	 */
	public ICategoryTypeHandle basicGetCategoryType()
	{
		return categoryType;
	}

	public void setCategoryType(ICategoryTypeHandle newCategoryType)
	{
		ICategoryTypeHandle oldCategoryType = categoryType;
		categoryType = newCategoryType;
		boolean oldCategoryTypeESet = (ALL_FLAGS & CATEGORY_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= CATEGORY_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.CATEGORY_COLUMN_MAPPING__CATEGORY_TYPE + EOFFSET_CORRECTION, oldCategoryType, categoryType, !oldCategoryTypeESet));
	}

	public void unsetCategoryType()
	{
		ICategoryTypeHandle oldCategoryType = categoryType;
		boolean oldCategoryTypeESet = (ALL_FLAGS & CATEGORY_TYPE_ESETFLAG) != 0;
		categoryType = null;
		ALL_FLAGS &= ~CATEGORY_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.CATEGORY_COLUMN_MAPPING__CATEGORY_TYPE + EOFFSET_CORRECTION, oldCategoryType, null, oldCategoryTypeESet));
	}

	public boolean isSetCategoryType()
	{
		if ((ALL_FLAGS & CATEGORY_TYPE_ESETFLAG) != 0)
			return true;
		return false;
	}

	// The project area where the category is applied
	protected IProjectAreaHandle projectArea;

	protected static final int PROJECT_AREA_ESETFLAG = 1 << 14;

	/**
	 * Same lazy proxy resolution as getCategoryType, with its own RESOLVE notification for the
	 * project area feature.
	 */
	public IProjectAreaHandle getProjectArea()
	{
		if ((projectArea != null) && ((EObject) projectArea).eIsProxy())
		{
			InternalEObject oldProjectArea = (InternalEObject) projectArea;
			projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
			if ((projectArea != oldProjectArea) && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.CATEGORY_COLUMN_MAPPING__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
		}
		return projectArea;
	}

	public IProjectAreaHandle basicGetProjectArea()
	{
		return projectArea;
	}

	public void setProjectArea(IProjectAreaHandle newProjectArea)
	{
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.CATEGORY_COLUMN_MAPPING__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
	}

	public void unsetProjectArea()
	{
		IProjectAreaHandle oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.CATEGORY_COLUMN_MAPPING__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
	}

	public boolean isSetProjectArea()
	{
		if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
			return true;
		return false;
	}

	// bit flags recording which unsettable features are set
	protected int ALL_FLAGS = 0;

	/**
	 * Maps the reflective feature ID back to the local constants by subtracting EOFFSET_CORRECTION
	 * before the switch; IDs outside these four cases fall through to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__ARTIFACT_TYPE:
				return getArtifactType();
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__COLUMN_INDEX:
				// The int column index is boxed for the reflective API; for example index 3 comes
				// back as an Integer holding 3.
				return new Integer(getColumnIndex());
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__CATEGORY_TYPE:
				// With resolve false the raw, possibly proxy, reference is returned, so reflective
				// callers can inspect it without triggering resolution.
				if (resolve)
					return getCategoryType();
				return basicGetCategoryType();
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__PROJECT_AREA:
				if (resolve)
					return getProjectArea();
				return basicGetProjectArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__ARTIFACT_TYPE:
				setArtifactType((String) newValue);
				return;
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__COLUMN_INDEX:
				// The value is unboxed, so a null newValue throws NullPointerException and a
				// non-Integer throws ClassCastException rather than unsetting the feature.
				setColumnIndex(((Integer) newValue).intValue());
				return;
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__CATEGORY_TYPE:
				setCategoryType((ICategoryTypeHandle) newValue);
				return;
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__PROJECT_AREA:
				setProjectArea((IProjectAreaHandle) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Reflective unset: each known feature goes back to its default and clears its flag through
	 * the typed unset method, which also sends the UNSET notification.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__ARTIFACT_TYPE:
				unsetArtifactType();
				return;
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__COLUMN_INDEX:
				unsetColumnIndex();
				return;
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__CATEGORY_TYPE:
				unsetCategoryType();
				return;
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__PROJECT_AREA:
				unsetProjectArea();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the flag state, not whether the value differs from its default, so a feature
	 * explicitly set to null or 0 still reads as set.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__ARTIFACT_TYPE:
				return isSetArtifactType();
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__COLUMN_INDEX:
				return isSetColumnIndex();
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__CATEGORY_TYPE:
				return isSetCategoryType();
			case PlanningPackage.CATEGORY_COLUMN_MAPPING__PROJECT_AREA:
				return isSetProjectArea();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates a feature ID from one of the implemented interfaces into this class's feature ID,
	 * returning -1 when that interface has no matching feature.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
	{
		if (baseClass == CategoryColumnMappingHandle.class)
		{
			// The handle interface contributes no features here, so every ID maps to -1.
			switch (baseFeatureID)
			{
				default:
					return -1;
			}
		}
		if (baseClass == CategoryColumnMapping.class)
		{
			// Subtracting and re-adding EOFFSET_CORRECTION leaves the IDs of the four mapping
			// features unchanged; for example CATEGORY_COLUMN_MAPPING__COLUMN_INDEX +
			// EOFFSET_CORRECTION comes back as itself, while any other ID gives -1.
			switch (baseFeatureID - EOFFSET_CORRECTION)
			{
				case PlanningPackage.CATEGORY_COLUMN_MAPPING__ARTIFACT_TYPE:
					return PlanningPackage.CATEGORY_COLUMN_MAPPING__ARTIFACT_TYPE + EOFFSET_CORRECTION;
				case PlanningPackage.CATEGORY_COLUMN_MAPPING__COLUMN_INDEX:
					return PlanningPackage.CATEGORY_COLUMN_MAPPING__COLUMN_INDEX + EOFFSET_CORRECTION;
				case PlanningPackage.CATEGORY_COLUMN_MAPPING__CATEGORY_TYPE:
					return PlanningPackage.CATEGORY_COLUMN_MAPPING__CATEGORY_TYPE + EOFFSET_CORRECTION;
				case PlanningPackage.CATEGORY_COLUMN_MAPPING__PROJECT_AREA:
					return PlanningPackage.CATEGORY_COLUMN_MAPPING__PROJECT_AREA + EOFFSET_CORRECTION;
				default:
					return -1;
			}
		}
		// Any base class other than the two checked above is resolved by the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString()
	{
		// A proxy prints only the superclass description, without reading any feature values.
		if (eIsProxy())
			return super.toString();

		// Only the two attribute features are printed; the category type and project area
		// references are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (artifactType: ");
		// Text is chosen by the set flag, not by the field value, so an object with only column
		// index 2 set prints (artifactType: <unset>, columnIndex: 2).
		if ((ALL_FLAGS & ARTIFACT_TYPE_ESETFLAG) != 0)
			result.append(artifactType);
		else
			result.append("<unset>");
		result.append(", columnIndex: ");
		if ((ALL_FLAGS & COLUMN_INDEX_ESETFLAG) != 0)
			result.append(columnIndex);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
