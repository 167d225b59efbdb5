package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IArtifactAttribute;
import com.ibm.team.process.common.IProjectAreaHandle;
import org.eclipse.emf.ecore.EObject;

import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.Section;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.model.impl.BooleanExtensionEntryImpl;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.repository.common.model.impl.IntExtensionEntryImpl;
import com.ibm.team.repository.common.model.impl.LargeStringExtensionEntryImpl;
import com.ibm.team.repository.common.model.impl.MediumStringExtensionEntryImpl;
import com.ibm.team.repository.common.model.impl.StringExtensionEntryImpl;
import com.ibm.team.repository.common.model.impl.TimestampExtensionEntryImpl;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Implementation of the model object 'Section'.
 */
public class SectionImpl extends HelperImpl implements Section{
	
	
	/**
	 * The holder of bitwise values for unsettable features.
	 */
	protected int ALL_FLAGS = 0;
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;
	/**
	 * This is true if the Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ID_ESETFLAG = 1 << 1;
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;
	/**
	 * This is true if the Name attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int NAME_ESETFLAG = 1 << 2;
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;
	/**
	 * This is true if the Description attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 3;
	/**
	 * The cached value of the '{@link #getContent() <em>Content</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContent()
	 * @generated
	 * @ordered
	 */
	protected IContent content;
	/**
	 * This is true if the Content containment reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int CONTENT_ESETFLAG = 1 << 4;
	/**
	 * The cached value of the '{@link #getSmallStringExtensions() <em>Small String Extensions</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSmallStringExtensions()
	 * @generated
	 * @ordered
	 */
	protected EMap smallStringExtensions;
	/**
	 * The cached value of the '{@link #getMediumStringExtensions() <em>Medium String Extensions</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMediumStringExtensions()
	 * @generated
	 * @ordered
	 */
	protected EMap mediumStringExtensions;
	/**
	 * The cached value of the '{@link #getLargeSringExtensions() <em>Large Sring Extensions</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLargeSringExtensions()
	 * @generated
	 * @ordered
	 */
	protected EMap largeSringExtensions;
	/**
	 * The cached value of the '{@link #getBooleanExtensions() <em>Boolean Extensions</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBooleanExtensions()
	 * @generated
	 * @ordered
	 */
	protected EMap booleanExtensions;
	/**
	 * The cached value of the '{@link #getIntExtensions() <em>Int Extensions</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIntExtensions()
	 * @generated
	 * @ordered
	 */
	protected EMap intExtensions;
	/**
	 * The cached value of the '{@link #getTimestampExtensions() <em>Timestamp Extensions</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTimestampExtensions()
	 * @generated
	 * @ordered
	 */
	protected EMap timestampExtensions;
	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProperties()
	 * @generated
	 * @ordered
	 */
	protected EList properties;
	// The correction offset to be used when referencing features of implemented mixins
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getSection().getFeatureID(PlanningPackage.eINSTANCE.getSection_Id()) - PlanningPackage.SECTION__ID;

	protected SectionImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return PlanningPackage.eINSTANCE.getSection();
	}

	public String getId()
	{
		return id;
	}

	public void setId(String newId)
	{
		String oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.SECTION__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	public void unsetId()
	{
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.SECTION__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId()
	{
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
		{
			return true;
		}
		return false;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.SECTION__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	public void unsetName()
	{
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.SECTION__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName()
	{
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
		{
			return true;
		}
		return false;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String newDescription)
	{
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.SECTION__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

	public void unsetDescription()
	{
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.SECTION__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription()
	{
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
		{
			return true;
		}
		return false;
	}

	public IContent getContent()
	{
		return content;
	}

	public NotificationChain basicSetContent(IContent newContent, NotificationChain msgs)
	{
		NotificationChain result = msgs;
		IContent oldContent = content;
		content = newContent;
		boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
		ALL_FLAGS |= CONTENT_ESETFLAG;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PlanningPackage.SECTION__CONTENT + EOFFSET_CORRECTION, oldContent, newContent, !oldContentESet);
			if (result == null)
			{
				result = notification;
			}
			else
			{
				result.add(notification);
			}
		}
		return result;
	}

	public void setContent(IContent newContent)
	{
		if (newContent != content)
		{
			NotificationChain msgs = null;
			if (content != null)
				msgs = ((InternalEObject)content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (PlanningPackage.SECTION__CONTENT + EOFFSET_CORRECTION), null, msgs);
			if (newContent != null)
				msgs = ((InternalEObject)newContent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (PlanningPackage.SECTION__CONTENT + EOFFSET_CORRECTION), null, msgs);
			msgs = basicSetContent(newContent, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else
		{
			boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
			ALL_FLAGS |= CONTENT_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.SECTION__CONTENT + EOFFSET_CORRECTION, newContent, newContent, !oldContentESet));
		}
	}

	public NotificationChain basicUnsetContent(NotificationChain msgs)
	{
		NotificationChain result = msgs;
		IContent oldContent = content;
		content = null;
		boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
		ALL_FLAGS &= ~CONTENT_ESETFLAG;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, PlanningPackage.SECTION__CONTENT + EOFFSET_CORRECTION, oldContent, null, oldContentESet);
			if (result == null)
			{
				result = notification;
			}
			else
			{
				result.add(notification);
			}
		}
		return result;
	}

	public void unsetContent()
	{
		if (content != null)
		{
			NotificationChain msgs = null;
			msgs = ((InternalEObject)content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (PlanningPackage.SECTION__CONTENT + EOFFSET_CORRECTION), null, msgs);
			msgs = basicUnsetContent(msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else
		{
			boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
			ALL_FLAGS &= ~CONTENT_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.SECTION__CONTENT + EOFFSET_CORRECTION, null, null, oldContentESet));
		}
	}

	public boolean isSetContent()
	{
		if ((ALL_FLAGS & CONTENT_ESETFLAG) != 0)
		{
			return true;
		}
		return false;
	}

	public Map getSmallStringExtensions()
	{
		if (smallStringExtensions == null)
		{
			smallStringExtensions = new EcoreEMap.Unsettable(RepositoryPackage.eINSTANCE.getStringExtensionEntry(), StringExtensionEntryImpl.class, this, PlanningPackage.SECTION__SMALL_STRING_EXTENSIONS + EOFFSET_CORRECTION);
		}
		return smallStringExtensions.map();
	}

	public void unsetSmallStringExtensions()
	{
		if (smallStringExtensions != null)
			((InternalEList.Unsettable)smallStringExtensions).unset();
	}

	public boolean isSetSmallStringExtensions()
	{
		if (smallStringExtensions != null)
			return ((InternalEList.Unsettable)smallStringExtensions).isSet();
		return false;
	}

	public Map getMediumStringExtensions()
	{
		if (mediumStringExtensions == null)
		{
			mediumStringExtensions = new EcoreEMap.Unsettable(RepositoryPackage.eINSTANCE.getMediumStringExtensionEntry(), MediumStringExtensionEntryImpl.class, this, PlanningPackage.SECTION__MEDIUM_STRING_EXTENSIONS + EOFFSET_CORRECTION);
		}
		return mediumStringExtensions.map();
	}

	public void unsetMediumStringExtensions()
	{
		if (mediumStringExtensions != null)
			((InternalEList.Unsettable)mediumStringExtensions).unset();
	}

	public boolean isSetMediumStringExtensions()
	{
		if (mediumStringExtensions != null)
			return ((InternalEList.Unsettable)mediumStringExtensions).isSet();
		return false;
	}

	public Map getLargeSringExtensions()
	{
		if (largeSringExtensions == null)
		{
			largeSringExtensions = new EcoreEMap.Unsettable(RepositoryPackage.eINSTANCE.getLargeStringExtensionEntry(), LargeStringExtensionEntryImpl.class, this, PlanningPackage.SECTION__LARGE_SRING_EXTENSIONS + EOFFSET_CORRECTION);
		}
		return largeSringExtensions.map();
	}

	public void unsetLargeSringExtensions()
	{
		if (largeSringExtensions != null)
			((InternalEList.Unsettable)largeSringExtensions).unset();
	}

	public boolean isSetLargeSringExtensions()
	{
		if (largeSringExtensions != null)
			return ((InternalEList.Unsettable)largeSringExtensions).isSet();
		return false;
	}

	public Map getBooleanExtensions()
	{
		if (booleanExtensions == null)
		{
			booleanExtensions = new EcoreEMap.Unsettable(RepositoryPackage.eINSTANCE.getBooleanExtensionEntry(), BooleanExtensionEntryImpl.class, this, PlanningPackage.SECTION__BOOLEAN_EXTENSIONS + EOFFSET_CORRECTION);
		}
		return booleanExtensions.map();
	}

	public void unsetBooleanExtensions()
	{
		if (booleanExtensions != null)
			((InternalEList.Unsettable)booleanExtensions).unset();
	}

	public boolean isSetBooleanExtensions()
	{
		if (booleanExtensions != null)
			return ((InternalEList.Unsettable)booleanExtensions).isSet();
		return false;
	}

	public Map getIntExtensions()
	{
		if (intExtensions == null)
		{
			intExtensions = new EcoreEMap.Unsettable(RepositoryPackage.eINSTANCE.getIntExtensionEntry(), IntExtensionEntryImpl.class, this, PlanningPackage.SECTION__INT_EXTENSIONS + EOFFSET_CORRECTION);
		}
		return intExtensions.map();
	}

	public void unsetIntExtensions()
	{
		if (intExtensions != null)
			((InternalEList.Unsettable)intExtensions).unset();
	}

	public boolean isSetIntExtensions()
	{
		if (intExtensions != null)
			return ((InternalEList.Unsettable)intExtensions).isSet();
		return false;
	}

	public Map getTimestampExtensions()
	{
		if (timestampExtensions == null)
		{
			timestampExtensions = new EcoreEMap.Unsettable(RepositoryPackage.eINSTANCE.getTimestampExtensionEntry(), TimestampExtensionEntryImpl.class, this, PlanningPackage.SECTION__TIMESTAMP_EXTENSIONS + EOFFSET_CORRECTION);
		}
		return timestampExtensions.map();
	}

	public void unsetTimestampExtensions()
	{
		if (timestampExtensions != null)
			((InternalEList.Unsettable)timestampExtensions).unset();
	}

	public boolean isSetTimestampExtensions()
	{
		if (timestampExtensions != null)
			return ((InternalEList.Unsettable)timestampExtensions).isSet();
		return false;
	}

	public List getProperties()
	{
		if (properties == null)
		{
			properties = new EObjectContainmentEList.Unsettable(IPropertyEntry.class, this, PlanningPackage.SECTION__PROPERTIES + EOFFSET_CORRECTION);
		}
		return properties;
	}

	public void unsetProperties()
	{
		if (properties != null)
			((InternalEList.Unsettable)properties).unset();
	}

	public boolean isSetProperties()
	{
		if (properties != null)
			return ((InternalEList.Unsettable)properties).isSet();
		return false;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID - EOFFSET_CORRECTION) {
            case 12:
                return ((InternalEList) getArtifactAttributes()).basicRemove(otherEnd, msgs);
			case PlanningPackage.SECTION__CONTENT:
				return basicUnsetContent(msgs);
			case PlanningPackage.SECTION__SMALL_STRING_EXTENSIONS:
				return ((InternalEList)((EMap.InternalMapView)getSmallStringExtensions()).eMap()).basicRemove(otherEnd, msgs);
			case PlanningPackage.SECTION__MEDIUM_STRING_EXTENSIONS:
				return ((InternalEList)((EMap.InternalMapView)getMediumStringExtensions()).eMap()).basicRemove(otherEnd, msgs);
			case PlanningPackage.SECTION__LARGE_SRING_EXTENSIONS:
				return ((InternalEList)((EMap.InternalMapView)getLargeSringExtensions()).eMap()).basicRemove(otherEnd, msgs);
			case PlanningPackage.SECTION__BOOLEAN_EXTENSIONS:
				return ((InternalEList)((EMap.InternalMapView)getBooleanExtensions()).eMap()).basicRemove(otherEnd, msgs);
			case PlanningPackage.SECTION__INT_EXTENSIONS:
				return ((InternalEList)((EMap.InternalMapView)getIntExtensions()).eMap()).basicRemove(otherEnd, msgs);
			case PlanningPackage.SECTION__TIMESTAMP_EXTENSIONS:
				return ((InternalEList)((EMap.InternalMapView)getTimestampExtensions()).eMap()).basicRemove(otherEnd, msgs);
			case PlanningPackage.SECTION__PROPERTIES:
				return ((InternalEList)getProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID - EOFFSET_CORRECTION) {
            case 12:
                return getArtifactAttributes();
            case 13:
                return isRequired() ? Boolean.TRUE : Boolean.FALSE;
            case 14:
                return getProjectArea();
            case 15:
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                return isPurged() ? Boolean.TRUE : Boolean.FALSE;
			case PlanningPackage.SECTION__ID:
				return getId();
			case PlanningPackage.SECTION__NAME:
				return getName();
			case PlanningPackage.SECTION__DESCRIPTION:
				return getDescription();
			case PlanningPackage.SECTION__CONTENT:
				return getContent();
			case PlanningPackage.SECTION__SMALL_STRING_EXTENSIONS:
				if (coreType) return ((EMap.InternalMapView)getSmallStringExtensions()).eMap();
				else return getSmallStringExtensions();
			case PlanningPackage.SECTION__MEDIUM_STRING_EXTENSIONS:
				if (coreType) return ((EMap.InternalMapView)getMediumStringExtensions()).eMap();
				else return getMediumStringExtensions();
			case PlanningPackage.SECTION__LARGE_SRING_EXTENSIONS:
				if (coreType) return ((EMap.InternalMapView)getLargeSringExtensions()).eMap();
				else return getLargeSringExtensions();
			case PlanningPackage.SECTION__BOOLEAN_EXTENSIONS:
				if (coreType) return ((EMap.InternalMapView)getBooleanExtensions()).eMap();
				else return getBooleanExtensions();
			case PlanningPackage.SECTION__INT_EXTENSIONS:
				if (coreType) return ((EMap.InternalMapView)getIntExtensions()).eMap();
				else return getIntExtensions();
			case PlanningPackage.SECTION__TIMESTAMP_EXTENSIONS:
				if (coreType) return ((EMap.InternalMapView)getTimestampExtensions()).eMap();
				else return getTimestampExtensions();
			case PlanningPackage.SECTION__PROPERTIES:
				return getProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID - EOFFSET_CORRECTION) {
            case 12:
                getArtifactAttributes().clear();
                getArtifactAttributes().addAll((Collection) newValue);
                return;
            case 13:
                setRequired(((Boolean) newValue).booleanValue());
                return;
            case 14:
                setProjectArea((IProjectAreaHandle) newValue);
                return;
            case 15:
                setArchived(((Boolean) newValue).booleanValue());
                return;
            case 16:
                setPurged(((Boolean) newValue).booleanValue());
                return;
			case PlanningPackage.SECTION__ID:
				setId((String)newValue);
				return;
			case PlanningPackage.SECTION__NAME:
				setName((String)newValue);
				return;
			case PlanningPackage.SECTION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case PlanningPackage.SECTION__CONTENT:
				setContent((IContent)newValue);
				return;
			case PlanningPackage.SECTION__SMALL_STRING_EXTENSIONS:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getSmallStringExtensions()).eMap()).set(newValue);
				return;
			case PlanningPackage.SECTION__MEDIUM_STRING_EXTENSIONS:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getMediumStringExtensions()).eMap()).set(newValue);
				return;
			case PlanningPackage.SECTION__LARGE_SRING_EXTENSIONS:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getLargeSringExtensions()).eMap()).set(newValue);
				return;
			case PlanningPackage.SECTION__BOOLEAN_EXTENSIONS:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getBooleanExtensions()).eMap()).set(newValue);
				return;
			case PlanningPackage.SECTION__INT_EXTENSIONS:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getIntExtensions()).eMap()).set(newValue);
				return;
			case PlanningPackage.SECTION__TIMESTAMP_EXTENSIONS:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getTimestampExtensions()).eMap()).set(newValue);
				return;
			case PlanningPackage.SECTION__PROPERTIES:
				getProperties().clear();
				getProperties().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION) {
            case 12:
                unsetArtifactAttributes();
                return;
            case 13:
                unsetRequired();
                return;
            case 14:
                unsetProjectArea();
                return;
            case 15:
                unsetArchived();
                return;
            case 16:
                unsetPurged();
                return;
			case PlanningPackage.SECTION__ID:
				unsetId();
				return;
			case PlanningPackage.SECTION__NAME:
				unsetName();
				return;
			case PlanningPackage.SECTION__DESCRIPTION:
				unsetDescription();
				return;
			case PlanningPackage.SECTION__CONTENT:
				unsetContent();
				return;
			case PlanningPackage.SECTION__SMALL_STRING_EXTENSIONS:
				unsetSmallStringExtensions();
				return;
			case PlanningPackage.SECTION__MEDIUM_STRING_EXTENSIONS:
				unsetMediumStringExtensions();
				return;
			case PlanningPackage.SECTION__LARGE_SRING_EXTENSIONS:
				unsetLargeSringExtensions();
				return;
			case PlanningPackage.SECTION__BOOLEAN_EXTENSIONS:
				unsetBooleanExtensions();
				return;
			case PlanningPackage.SECTION__INT_EXTENSIONS:
				unsetIntExtensions();
				return;
			case PlanningPackage.SECTION__TIMESTAMP_EXTENSIONS:
				unsetTimestampExtensions();
				return;
			case PlanningPackage.SECTION__PROPERTIES:
				unsetProperties();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION) {
            case 12:
                return isSetArtifactAttributes();
            case 13:
                return isSetRequired();
            case 14:
                return isSetProjectArea();
            case 15:
                return isSetArchived();
            case 16:
                return isSetPurged();
			case PlanningPackage.SECTION__ID:
				return isSetId();
			case PlanningPackage.SECTION__NAME:
				return isSetName();
			case PlanningPackage.SECTION__DESCRIPTION:
				return isSetDescription();
			case PlanningPackage.SECTION__CONTENT:
				return isSetContent();
			case PlanningPackage.SECTION__SMALL_STRING_EXTENSIONS:
				return isSetSmallStringExtensions();
			case PlanningPackage.SECTION__MEDIUM_STRING_EXTENSIONS:
				return isSetMediumStringExtensions();
			case PlanningPackage.SECTION__LARGE_SRING_EXTENSIONS:
				return isSetLargeSringExtensions();
			case PlanningPackage.SECTION__BOOLEAN_EXTENSIONS:
				return isSetBooleanExtensions();
			case PlanningPackage.SECTION__INT_EXTENSIONS:
				return isSetIntExtensions();
			case PlanningPackage.SECTION__TIMESTAMP_EXTENSIONS:
				return isSetTimestampExtensions();
			case PlanningPackage.SECTION__PROPERTIES:
				return isSetProperties();
		}
		return super.eIsSet(featureID);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
	{
		if (baseClass == ISection.class) {
			return -1;
		}
		if (baseClass == Section.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 12: return 12 + EOFFSET_CORRECTION;
                case 13: return 13 + EOFFSET_CORRECTION;
                case 14: return 14 + EOFFSET_CORRECTION;
                case 15: return 15 + EOFFSET_CORRECTION;
                case 16: return 16 + EOFFSET_CORRECTION;

				case PlanningPackage.SECTION__ID: return PlanningPackage.SECTION__ID + EOFFSET_CORRECTION;
				case PlanningPackage.SECTION__NAME: return PlanningPackage.SECTION__NAME + EOFFSET_CORRECTION;
				case PlanningPackage.SECTION__DESCRIPTION: return PlanningPackage.SECTION__DESCRIPTION + EOFFSET_CORRECTION;
				case PlanningPackage.SECTION__CONTENT: return PlanningPackage.SECTION__CONTENT + EOFFSET_CORRECTION;
				case PlanningPackage.SECTION__SMALL_STRING_EXTENSIONS: return PlanningPackage.SECTION__SMALL_STRING_EXTENSIONS + EOFFSET_CORRECTION;
				case PlanningPackage.SECTION__MEDIUM_STRING_EXTENSIONS: return PlanningPackage.SECTION__MEDIUM_STRING_EXTENSIONS + EOFFSET_CORRECTION;
				case PlanningPackage.SECTION__LARGE_SRING_EXTENSIONS: return PlanningPackage.SECTION__LARGE_SRING_EXTENSIONS + EOFFSET_CORRECTION;
				case PlanningPackage.SECTION__BOOLEAN_EXTENSIONS: return PlanningPackage.SECTION__BOOLEAN_EXTENSIONS + EOFFSET_CORRECTION;
				case PlanningPackage.SECTION__INT_EXTENSIONS: return PlanningPackage.SECTION__INT_EXTENSIONS + EOFFSET_CORRECTION;
				case PlanningPackage.SECTION__TIMESTAMP_EXTENSIONS: return PlanningPackage.SECTION__TIMESTAMP_EXTENSIONS + EOFFSET_CORRECTION;
				case PlanningPackage.SECTION__PROPERTIES: return PlanningPackage.SECTION__PROPERTIES + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString()
	{
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * The cached value of the '{@link #getArtifactAttributes() <em>ArtifactAttributes</em>}' list.
     * @generated
     */
    protected EList artifactAttributes;

    /**
     * @generated
     */
    public List getArtifactAttributes() {
        if (artifactAttributes == null) {
            artifactAttributes = new EObjectContainmentEList.Unsettable(IArtifactAttribute.class, this, 12 + EOFFSET_CORRECTION);
        }
        return artifactAttributes;
    }

    /**
     * @generated
     */
    public void unsetArtifactAttributes() {
        if (artifactAttributes != null) ((InternalEList.Unsettable) artifactAttributes).unset();
    }

    /**
     * @generated
     */
    public boolean isSetArtifactAttributes() {
        return artifactAttributes != null && ((InternalEList.Unsettable) artifactAttributes).isSet();
    }

    /**
     * The flag representing the value of the '{@link #isRequired() <em>Required</em>}' attribute.
     * @generated
     */
    protected static final int REQUIRED_EFLAG = 1 << 0;

    /**
     * The flag representing whether the Required attribute has been set.
     * @generated
     */
    protected static final int REQUIRED_ESETFLAG = 1 << 1;

    /**
     * @generated
     */
    public boolean isRequired() {
        return (ALL_FLAGS1 & REQUIRED_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setRequired(boolean newRequired) {
        boolean oldRequired = (ALL_FLAGS1 & REQUIRED_EFLAG) != 0;
        if (newRequired) ALL_FLAGS1 |= REQUIRED_EFLAG; else ALL_FLAGS1 &= ~REQUIRED_EFLAG;
        boolean oldRequiredESet = (ALL_FLAGS1 & REQUIRED_ESETFLAG) != 0;
        ALL_FLAGS1 |= REQUIRED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13 + EOFFSET_CORRECTION, oldRequired, newRequired, !oldRequiredESet));
    }

    /**
     * @generated
     */
    public void unsetRequired() {
        boolean oldRequired = (ALL_FLAGS1 & REQUIRED_EFLAG) != 0;
        boolean oldRequiredESet = (ALL_FLAGS1 & REQUIRED_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~(REQUIRED_EFLAG | REQUIRED_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 13 + EOFFSET_CORRECTION, oldRequired, false, oldRequiredESet));
    }

    /**
     * @generated
     */
    public boolean isSetRequired() {
        return (ALL_FLAGS1 & REQUIRED_ESETFLAG) != 0;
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
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 2;

    /**
     * @generated
     */
    public IProjectAreaHandle getProjectArea() {
        if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject) projectArea;
            projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 14 + EOFFSET_CORRECTION, oldProjectArea, projectArea));
        }
        return projectArea;
    }

    /**
     * @generated
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS1 & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS1 |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14 + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    /**
     * @generated
     */
    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS1 & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS1 &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 14 + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    /**
     * @generated
     */
    public boolean isSetProjectArea() {
        return (ALL_FLAGS1 & PROJECT_AREA_ESETFLAG) != 0;
    }

    /**
     * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
     * @generated
     */
    protected static final int ARCHIVED_EFLAG = 1 << 3;

    /**
     * The flag representing whether the Archived attribute has been set.
     * @generated
     */
    protected static final int ARCHIVED_ESETFLAG = 1 << 4;

    /**
     * @generated
     */
    public boolean isArchived() {
        return (ALL_FLAGS1 & ARCHIVED_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setArchived(boolean newArchived) {
        boolean oldArchived = (ALL_FLAGS1 & ARCHIVED_EFLAG) != 0;
        if (newArchived) ALL_FLAGS1 |= ARCHIVED_EFLAG; else ALL_FLAGS1 &= ~ARCHIVED_EFLAG;
        boolean oldArchivedESet = (ALL_FLAGS1 & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS1 |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15 + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
    }

    /**
     * @generated
     */
    public void unsetArchived() {
        boolean oldArchived = (ALL_FLAGS1 & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS1 & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~(ARCHIVED_EFLAG | ARCHIVED_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 15 + EOFFSET_CORRECTION, oldArchived, false, oldArchivedESet));
    }

    /**
     * @generated
     */
    public boolean isSetArchived() {
        return (ALL_FLAGS1 & ARCHIVED_ESETFLAG) != 0;
    }

    /**
     * The flag representing the value of the '{@link #isPurged() <em>Purged</em>}' attribute.
     * @generated
     */
    protected static final int PURGED_EFLAG = 1 << 5;

    /**
     * The flag representing whether the Purged attribute has been set.
     * @generated
     */
    protected static final int PURGED_ESETFLAG = 1 << 6;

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
            eNotify(new ENotificationImpl(this, Notification.SET, 16 + EOFFSET_CORRECTION, oldPurged, newPurged, !oldPurgedESet));
    }

    /**
     * @generated
     */
    public void unsetPurged() {
        boolean oldPurged = (ALL_FLAGS1 & PURGED_EFLAG) != 0;
        boolean oldPurgedESet = (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~(PURGED_EFLAG | PURGED_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 16 + EOFFSET_CORRECTION, oldPurged, false, oldPurgedESet));
    }

    /**
     * @generated
     */
    public boolean isSetPurged() {
        return (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
    }
}
