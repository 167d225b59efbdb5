package com.ibm.rqm.integrationprovider.common.web.rest.dto.impl;

import com.ibm.rqm.integrationprovider.common.web.rest.dto.RestPackage;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.TeamConcertProjectAreaConnection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Team Concert Project Area Connection</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link TeamConcertProjectAreaConnectionImpl#getConnectionId <em>Connection Id</em>}</li>
 * <li>{@link TeamConcertProjectAreaConnectionImpl#getName <em>Name</em>}</li>
 * <li>{@link TeamConcertProjectAreaConnectionImpl#getDescription <em>Description</em>}</li>
 * <li>{@link TeamConcertProjectAreaConnectionImpl#getRepositoryUrl <em>Repository Url</em>}</li>
 * <li>{@link TeamConcertProjectAreaConnectionImpl#getProjectAreaName <em>Project Area Name</em>}</li>
 * <li>{@link TeamConcertProjectAreaConnectionImpl#getProjectAreaItemId <em>Project Area Item Id</em>}</li>
 * <li>{@link TeamConcertProjectAreaConnectionImpl#getRqmProjectAreaItemId <em>Rqm Project Area Item Id</em>}</li>
 * <li>{@link TeamConcertProjectAreaConnectionImpl#getProviderTypeId <em>Provider Type Id</em>}</li>
 * </ul>
 * </p>
 */
public class TeamConcertProjectAreaConnectionImpl extends EObjectImpl implements TeamConcertProjectAreaConnection {
    /**
     * A set of bit flags representing whether unsettable features have been set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getConnectionId() <em>Connection Id</em>}' attribute.
     * 
     * @see #getConnectionId()
     */
    protected static final String CONNECTION_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getConnectionId() <em>Connection Id</em>}' attribute.
     * 
     * @see #getConnectionId()
     */
    protected String connectionId = CONNECTION_ID_EDEFAULT;

    /**
     * The flag representing whether the Connection Id attribute has been set.
     */
    protected static final int CONNECTION_ID_ESETFLAG = 1 << 0;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * 
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * 
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The flag representing whether the Name attribute has been set.
     */
    protected static final int NAME_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * 
     * @see #getDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * 
     * @see #getDescription()
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The flag representing whether the Description attribute has been set.
     */
    protected static final int DESCRIPTION_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getRepositoryUrl() <em>Repository Url</em>}' attribute.
     * 
     * @see #getRepositoryUrl()
     */
    protected static final String REPOSITORY_URL_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRepositoryUrl() <em>Repository Url</em>}' attribute.
     * 
     * @see #getRepositoryUrl()
     */
    protected String repositoryUrl = REPOSITORY_URL_EDEFAULT;

    /**
     * The flag representing whether the Repository Url attribute has been set.
     */
    protected static final int REPOSITORY_URL_ESETFLAG = 1 << 3;

    /**
     * The default value of the '{@link #getProjectAreaName() <em>Project Area Name</em>}' attribute.
     * 
     * @see #getProjectAreaName()
     */
    protected static final String PROJECT_AREA_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getProjectAreaName() <em>Project Area Name</em>}' attribute.
     * 
     * @see #getProjectAreaName()
     */
    protected String projectAreaName = PROJECT_AREA_NAME_EDEFAULT;

    /**
     * The flag representing whether the Project Area Name attribute has been set.
     */
    protected static final int PROJECT_AREA_NAME_ESETFLAG = 1 << 4;

    /**
     * The default value of the '{@link #getProjectAreaItemId() <em>Project Area Item Id</em>}' attribute.
     * 
     * @see #getProjectAreaItemId()
     */
    protected static final String PROJECT_AREA_ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getProjectAreaItemId() <em>Project Area Item Id</em>}' attribute.
     * 
     * @see #getProjectAreaItemId()
     */
    protected String projectAreaItemId = PROJECT_AREA_ITEM_ID_EDEFAULT;

    /**
     * The flag representing whether the Project Area Item Id attribute has been set.
     */
    protected static final int PROJECT_AREA_ITEM_ID_ESETFLAG = 1 << 5;

    /**
     * The default value of the '{@link #getRqmProjectAreaItemId() <em>Rqm Project Area Item Id</em>}' attribute.
     * 
     * @see #getRqmProjectAreaItemId()
     */
    protected static final String RQM_PROJECT_AREA_ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRqmProjectAreaItemId() <em>Rqm Project Area Item Id</em>}' attribute.
     * 
     * @see #getRqmProjectAreaItemId()
     */
    protected String rqmProjectAreaItemId = RQM_PROJECT_AREA_ITEM_ID_EDEFAULT;

    /**
     * The flag representing whether the Rqm Project Area Item Id attribute has been set.
     */
    protected static final int RQM_PROJECT_AREA_ITEM_ID_ESETFLAG = 1 << 6;

    /**
     * The default value of the '{@link #getProviderTypeId() <em>Provider Type Id</em>}' attribute.
     * 
     * @see #getProviderTypeId()
     */
    protected static final String PROVIDER_TYPE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getProviderTypeId() <em>Provider Type Id</em>}' attribute.
     * 
     * @see #getProviderTypeId()
     */
    protected String providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;

    /**
     * The flag representing whether the Provider Type Id attribute has been set.
     */
    protected static final int PROVIDER_TYPE_ID_ESETFLAG = 1 << 7;

    /**
     * Protected, so instances are created from this package or from subclasses and not by
     * arbitrary callers.
     */
    protected TeamConcertProjectAreaConnectionImpl() {
	super();
    }

    /**
     * Ties this instance to its metaclass from RestPackage. Reflective callers resolve feature IDs
     * against that metaclass, so it has to describe the same eight attributes, in the same order,
     * as the ID switches below.
     */
    @Override
    protected EClass eStaticClass() {
	return RestPackage.Literals.TEAM_CONCERT_PROJECT_AREA_CONNECTION;
    }

    /**
     * @return the value of the '<em>Connection Id</em>' attribute.
     * @see #isSetConnectionId()
     * @see #unsetConnectionId()
     * @see #setConnectionId(String)
     */
    public String getConnectionId() {
	return this.connectionId;
    }

    /**
     * @param value the new value of the '<em>Connection Id</em>' attribute.
     * @see #isSetConnectionId()
     * @see #unsetConnectionId()
     * @see #getConnectionId()
     */
    public void setConnectionId(String value) {
	// Capture the old value before overwriting it, because listeners receive both old and new
	// values. Moving this line below the assignment would report the new value twice.
	String oldConnectionId = connectionId;
	connectionId = value;
	// The is-set bit is read after the field is assigned but before the bit is raised, so it still
	// tells whether this call turns the attribute from unset to set. Passing the negation as the
	// last argument marks the notification as an is-set change only on that first transition;
	// setting again leaves it false.
	boolean oldConnectionIdESet = (ALL_FLAGS & CONNECTION_ID_ESETFLAG) != 0;
	// A set always marks the attribute as set, even when the value is null. isSetConnectionId()
	// then returns true although the value equals the default, which is how an explicit null is
	// told apart from "never set".
	ALL_FLAGS |= CONNECTION_ID_ESETFLAG;
	// The notification object is built only when eNotificationRequired() is true, so a set with no
	// listeners costs just the field write and the bit change. Code that must run on every set
	// belongs above this check, not inside it.
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__CONNECTION_ID, oldConnectionId, connectionId, !oldConnectionIdESet));
    }

    /**
     * @see #isSetConnectionId()
     * @see #getConnectionId()
     * @see #setConnectionId(String)
     */
    public void unsetConnectionId() {
	String oldConnectionId = connectionId;
	// Read the bit before clearing it, so the UNSET notification reports an is-set change only if
	// the attribute was actually set. Unsetting an attribute that was never set still notifies,
	// but with that flag false.
	boolean oldConnectionIdESet = (ALL_FLAGS & CONNECTION_ID_ESETFLAG) != 0;
	// Unset restores the default, null, and clears the bit. Together these are the only way back
	// to the "never set" state; setConnectionId(null) does not do it.
	connectionId = CONNECTION_ID_EDEFAULT;
	ALL_FLAGS &= ~CONNECTION_ID_ESETFLAG;
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__CONNECTION_ID, oldConnectionId, CONNECTION_ID_EDEFAULT, oldConnectionIdESet));
    }

    /**
     * @return whether the value of the '<em>Connection Id</em>' attribute is set.
     * @see #unsetConnectionId()
     * @see #getConnectionId()
     * @see #setConnectionId(String)
     */
    public boolean isSetConnectionId() {
	// Reports only whether the bit is raised; the field itself is not examined. A null value can
	// therefore count as set, and only unsetConnectionId() clears the bit.
	return (ALL_FLAGS & CONNECTION_ID_ESETFLAG) != 0;
    }

    /**
     * @return the value of the '<em>Name</em>' attribute.
     * @see #isSetName()
     * @see #unsetName()
     * @see #setName(String)
     */
    public String getName() {
	return this.name;
    }

    /**
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #isSetName()
     * @see #unsetName()
     * @see #getName()
     */
    public void setName(String value) {
	// Same pattern as the Connection Id setter, with NAME_ESETFLAG: the old value
	// is captured first and the bit is raised even for null.
	String oldName = name;
	name = value;
	boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
	ALL_FLAGS |= NAME_ESETFLAG;
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__NAME, oldName, name, !oldNameESet));
    }

    /**
     * @see #isSetName()
     * @see #getName()
     * @see #setName(String)
     */
    public void unsetName() {
	String oldName = name;
	// The bit is read before it is cleared, so the UNSET notification says whether Name was set
	// before this call.
	boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
	name = NAME_EDEFAULT;
	ALL_FLAGS &= ~NAME_ESETFLAG;
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__NAME, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * @return whether the value of the '<em>Name</em>' attribute is set.
     * @see #unsetName()
     * @see #getName()
     * @see #setName(String)
     */
    public boolean isSetName() {
	return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    /**
     * @return the value of the '<em>Description</em>' attribute.
     * @see #isSetDescription()
     * @see #unsetDescription()
     * @see #setDescription(String)
     */
    public String getDescription() {
	return this.description;
    }

    /**
     * @param value the new value of the '<em>Description</em>' attribute.
     * @see #isSetDescription()
     * @see #unsetDescription()
     * @see #getDescription()
     */
    public void setDescription(String value) {
	// Description uses bit 1 << 2.
	String oldDescription = description;
	description = value;
	boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	ALL_FLAGS |= DESCRIPTION_ESETFLAG;
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__DESCRIPTION, oldDescription, description, !oldDescriptionESet));
    }

    /**
     * @see #isSetDescription()
     * @see #getDescription()
     * @see #setDescription(String)
     */
    public void unsetDescription() {
	String oldDescription = description;
	boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	description = DESCRIPTION_EDEFAULT;
	ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__DESCRIPTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

    /**
     * @return whether the value of the '<em>Description</em>' attribute is set.
     * @see #unsetDescription()
     * @see #getDescription()
     * @see #setDescription(String)
     */
    public boolean isSetDescription() {
	return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    }

    /**
     * @return the value of the '<em>Repository Url</em>' attribute.
     * @see #isSetRepositoryUrl()
     * @see #unsetRepositoryUrl()
     * @see #setRepositoryUrl(String)
     */
    public String getRepositoryUrl() {
	return this.repositoryUrl;
    }

    /**
     * @param value the new value of the '<em>Repository Url</em>' attribute.
     * @see #isSetRepositoryUrl()
     * @see #unsetRepositoryUrl()
     * @see #getRepositoryUrl()
     */
    public void setRepositoryUrl(String value) {
	// Repository Url uses bit 1 << 3. The stored text is kept exactly as given;
	// no format check is made here.
	String oldRepositoryUrl = repositoryUrl;
	repositoryUrl = value;
	boolean oldRepositoryUrlESet = (ALL_FLAGS & REPOSITORY_URL_ESETFLAG) != 0;
	ALL_FLAGS |= REPOSITORY_URL_ESETFLAG;
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__REPOSITORY_URL, oldRepositoryUrl, repositoryUrl, !oldRepositoryUrlESet));
    }

    /**
     * @see #isSetRepositoryUrl()
     * @see #getRepositoryUrl()
     * @see #setRepositoryUrl(String)
     */
    public void unsetRepositoryUrl() {
	String oldRepositoryUrl = repositoryUrl;
	boolean oldRepositoryUrlESet = (ALL_FLAGS & REPOSITORY_URL_ESETFLAG) != 0;
	repositoryUrl = REPOSITORY_URL_EDEFAULT;
	ALL_FLAGS &= ~REPOSITORY_URL_ESETFLAG;
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__REPOSITORY_URL, oldRepositoryUrl, REPOSITORY_URL_EDEFAULT, oldRepositoryUrlESet));
    }

    /**
     * @return whether the value of the '<em>Repository Url</em>' attribute is set.
     * @see #unsetRepositoryUrl()
     * @see #getRepositoryUrl()
     * @see #setRepositoryUrl(String)
     */
    public boolean isSetRepositoryUrl() {
	return (ALL_FLAGS & REPOSITORY_URL_ESETFLAG) != 0;
    }

    /**
     * @return the value of the '<em>Project Area Name</em>' attribute.
     * @see #isSetProjectAreaName()
     * @see #unsetProjectAreaName()
     * @see #setProjectAreaName(String)
     */
    public String getProjectAreaName() {
	return this.projectAreaName;
    }

    /**
     * @param value the new value of the '<em>Project Area Name</em>' attribute.
     * @see #isSetProjectAreaName()
     * @see #unsetProjectAreaName()
     * @see #getProjectAreaName()
     */
    public void setProjectAreaName(String value) {
	// Project Area Name uses bit 1 << 4.
	String oldProjectAreaName = projectAreaName;
	projectAreaName = value;
	boolean oldProjectAreaNameESet = (ALL_FLAGS & PROJECT_AREA_NAME_ESETFLAG) != 0;
	ALL_FLAGS |= PROJECT_AREA_NAME_ESETFLAG;
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_NAME, oldProjectAreaName, projectAreaName, !oldProjectAreaNameESet));
    }

    /**
     * @see #isSetProjectAreaName()
     * @see #getProjectAreaName()
     * @see #setProjectAreaName(String)
     */
    public void unsetProjectAreaName() {
	String oldProjectAreaName = projectAreaName;
	boolean oldProjectAreaNameESet = (ALL_FLAGS & PROJECT_AREA_NAME_ESETFLAG) != 0;
	projectAreaName = PROJECT_AREA_NAME_EDEFAULT;
	ALL_FLAGS &= ~PROJECT_AREA_NAME_ESETFLAG;
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_NAME, oldProjectAreaName, PROJECT_AREA_NAME_EDEFAULT, oldProjectAreaNameESet));
    }

    /**
     * @return whether the value of the '<em>Project Area Name</em>' attribute is set.
     * @see #unsetProjectAreaName()
     * @see #getProjectAreaName()
     * @see #setProjectAreaName(String)
     */
    public boolean isSetProjectAreaName() {
	return (ALL_FLAGS & PROJECT_AREA_NAME_ESETFLAG) != 0;
    }

    /**
     * @return the value of the '<em>Project Area Item Id</em>' attribute.
     * @see #isSetProjectAreaItemId()
     * @see #unsetProjectAreaItemId()
     * @see #setProjectAreaItemId(String)
     */
    public String getProjectAreaItemId() {
	return this.projectAreaItemId;
    }

    /**
     * @param value the new value of the '<em>Project Area Item Id</em>' attribute.
     * @see #isSetProjectAreaItemId()
     * @see #unsetProjectAreaItemId()
     * @see #getProjectAreaItemId()
     */
    public void setProjectAreaItemId(String value) {
	// Project Area Item Id uses bit 1 << 5.
	String oldProjectAreaItemId = projectAreaItemId;
	projectAreaItemId = value;
	boolean oldProjectAreaItemIdESet = (ALL_FLAGS & PROJECT_AREA_ITEM_ID_ESETFLAG) != 0;
	ALL_FLAGS |= PROJECT_AREA_ITEM_ID_ESETFLAG;
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_ITEM_ID, oldProjectAreaItemId, projectAreaItemId, !oldProjectAreaItemIdESet));
    }

    /**
     * @see #isSetProjectAreaItemId()
     * @see #getProjectAreaItemId()
     * @see #setProjectAreaItemId(String)
     */
    public void unsetProjectAreaItemId() {
	String oldProjectAreaItemId = projectAreaItemId;
	boolean oldProjectAreaItemIdESet = (ALL_FLAGS & PROJECT_AREA_ITEM_ID_ESETFLAG) != 0;
	projectAreaItemId = PROJECT_AREA_ITEM_ID_EDEFAULT;
	ALL_FLAGS &= ~PROJECT_AREA_ITEM_ID_ESETFLAG;
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_ITEM_ID, oldProjectAreaItemId, PROJECT_AREA_ITEM_ID_EDEFAULT, oldProjectAreaItemIdESet));
    }

    /**
     * @return whether the value of the '<em>Project Area Item Id</em>' attribute is set.
     * @see #unsetProjectAreaItemId()
     * @see #getProjectAreaItemId()
     * @see #setProjectAreaItemId(String)
     */
    public boolean isSetProjectAreaItemId() {
	return (ALL_FLAGS & PROJECT_AREA_ITEM_ID_ESETFLAG) != 0;
    }

    /**
     * @return the value of the '<em>Rqm Project Area Item Id</em>' attribute.
     * @see #isSetRqmProjectAreaItemId()
     * @see #unsetRqmProjectAreaItemId()
     * @see #setRqmProjectAreaItemId(String)
     */
    public String getRqmProjectAreaItemId() {
	return this.rqmProjectAreaItemId;
    }

    /**
     * @param value the new value of the '<em>Rqm Project Area Item Id</em>' attribute.
     * @see #isSetRqmProjectAreaItemId()
     * @see #unsetRqmProjectAreaItemId()
     * @see #getRqmProjectAreaItemId()
     */
    public void setRqmProjectAreaItemId(String value) {
	// Rqm Project Area Item Id uses bit 1 << 6. It is a separate attribute and
	// bit from Project Area Item Id, so each can be set or unset on its own.
	String oldRqmProjectAreaItemId = rqmProjectAreaItemId;
	rqmProjectAreaItemId = value;
	boolean oldRqmProjectAreaItemIdESet = (ALL_FLAGS & RQM_PROJECT_AREA_ITEM_ID_ESETFLAG) != 0;
	ALL_FLAGS |= RQM_PROJECT_AREA_ITEM_ID_ESETFLAG;
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__RQM_PROJECT_AREA_ITEM_ID, oldRqmProjectAreaItemId, rqmProjectAreaItemId, !oldRqmProjectAreaItemIdESet));
    }

    /**
     * @see #isSetRqmProjectAreaItemId()
     * @see #getRqmProjectAreaItemId()
     * @see #setRqmProjectAreaItemId(String)
     */
    public void unsetRqmProjectAreaItemId() {
	String oldRqmProjectAreaItemId = rqmProjectAreaItemId;
	boolean oldRqmProjectAreaItemIdESet = (ALL_FLAGS & RQM_PROJECT_AREA_ITEM_ID_ESETFLAG) != 0;
	rqmProjectAreaItemId = RQM_PROJECT_AREA_ITEM_ID_EDEFAULT;
	ALL_FLAGS &= ~RQM_PROJECT_AREA_ITEM_ID_ESETFLAG;
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__RQM_PROJECT_AREA_ITEM_ID, oldRqmProjectAreaItemId, RQM_PROJECT_AREA_ITEM_ID_EDEFAULT, oldRqmProjectAreaItemIdESet));
    }

    /**
     * @return whether the value of the '<em>Rqm Project Area Item Id</em>' attribute is set.
     * @see #unsetRqmProjectAreaItemId()
     * @see #getRqmProjectAreaItemId()
     * @see #setRqmProjectAreaItemId(String)
     */
    public boolean isSetRqmProjectAreaItemId() {
	return (ALL_FLAGS & RQM_PROJECT_AREA_ITEM_ID_ESETFLAG) != 0;
    }

    /**
     * @return the value of the '<em>Provider Type Id</em>' attribute.
     * @see #isSetProviderTypeId()
     * @see #unsetProviderTypeId()
     * @see #setProviderTypeId(String)
     */
    public String getProviderTypeId() {
	return this.providerTypeId;
    }

    /**
     * @param value the new value of the '<em>Provider Type Id</em>' attribute.
     * @see #isSetProviderTypeId()
     * @see #unsetProviderTypeId()
     * @see #getProviderTypeId()
     */
    public void setProviderTypeId(String value) {
	// Provider Type Id uses bit 1 << 7, the highest bit used so far.
	String oldProviderTypeId = providerTypeId;
	providerTypeId = value;
	boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
	ALL_FLAGS |= PROVIDER_TYPE_ID_ESETFLAG;
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROVIDER_TYPE_ID, oldProviderTypeId, providerTypeId, !oldProviderTypeIdESet));
    }

    /**
     * @see #isSetProviderTypeId()
     * @see #getProviderTypeId()
     * @see #setProviderTypeId(String)
     */
    public void unsetProviderTypeId() {
	String oldProviderTypeId = providerTypeId;
	boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
	providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;
	ALL_FLAGS &= ~PROVIDER_TYPE_ID_ESETFLAG;
	if (eNotificationRequired())
	    eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROVIDER_TYPE_ID, oldProviderTypeId, PROVIDER_TYPE_ID_EDEFAULT, oldProviderTypeIdESet));
    }

    /**
     * @return whether the value of the '<em>Provider Type Id</em>' attribute is set.
     * @see #unsetProviderTypeId()
     * @see #getProviderTypeId()
     * @see #setProviderTypeId(String)
     */
    public boolean isSetProviderTypeId() {
	return (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
	// Other IDs fall through to the superclass, which handles features this class does
	// not declare. The resolve and coreType arguments make no difference for these plain String
	// attributes.
	switch (featureID) {
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__CONNECTION_ID:
	    return getConnectionId();
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__NAME:
	    return getName();
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__DESCRIPTION:
	    return getDescription();
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__REPOSITORY_URL:
	    return getRepositoryUrl();
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_NAME:
	    return getProjectAreaName();
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_ITEM_ID:
	    return getProjectAreaItemId();
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__RQM_PROJECT_AREA_ITEM_ID:
	    return getRqmProjectAreaItemId();
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROVIDER_TYPE_ID:
	    return getProviderTypeId();
	}
	return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
	// Each case casts to String. A value of any other type throws ClassCastException before the
	// setter runs, so neither the field nor its bit changes. A null value passes the cast and
	// marks the attribute as set with a null value.
	switch (featureID) {
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__CONNECTION_ID:
	    setConnectionId((String) newValue);
	    return;
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__NAME:
	    setName((String) newValue);
	    return;
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__DESCRIPTION:
	    setDescription((String) newValue);
	    return;
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__REPOSITORY_URL:
	    setRepositoryUrl((String) newValue);
	    return;
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_NAME:
	    setProjectAreaName((String) newValue);
	    return;
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_ITEM_ID:
	    setProjectAreaItemId((String) newValue);
	    return;
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__RQM_PROJECT_AREA_ITEM_ID:
	    setRqmProjectAreaItemId((String) newValue);
	    return;
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROVIDER_TYPE_ID:
	    setProviderTypeId((String) newValue);
	    return;
	}
	super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
	// Delegates to the typed unset methods, so reflective unsets clear the same bits and send the
	// same UNSET notifications as direct calls.
	switch (featureID) {
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__CONNECTION_ID:
	    unsetConnectionId();
	    return;
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__NAME:
	    unsetName();
	    return;
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__DESCRIPTION:
	    unsetDescription();
	    return;
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__REPOSITORY_URL:
	    unsetRepositoryUrl();
	    return;
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_NAME:
	    unsetProjectAreaName();
	    return;
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_ITEM_ID:
	    unsetProjectAreaItemId();
	    return;
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__RQM_PROJECT_AREA_ITEM_ID:
	    unsetRqmProjectAreaItemId();
	    return;
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROVIDER_TYPE_ID:
	    unsetProviderTypeId();
	    return;
	}
	super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
	// Answers from the is-set bits, not by comparing the value with the default. This is what
	// serializers and copiers that skip unset features would see: an attribute explicitly set to
	// null still counts as present.
	switch (featureID) {
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__CONNECTION_ID:
	    return isSetConnectionId();
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__NAME:
	    return isSetName();
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__DESCRIPTION:
	    return isSetDescription();
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__REPOSITORY_URL:
	    return isSetRepositoryUrl();
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_NAME:
	    return isSetProjectAreaName();
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_ITEM_ID:
	    return isSetProjectAreaItemId();
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__RQM_PROJECT_AREA_ITEM_ID:
	    return isSetRqmProjectAreaItemId();
	case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROVIDER_TYPE_ID:
	    return isSetProviderTypeId();
	}
	return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
	// For an unresolved proxy only the superclass text is printed, and the attribute fields are
	// never read.
	if (eIsProxy())
	    return super.toString();

	// The superclass text comes first, followed by each attribute in feature-ID order inside one
	// pair of parentheses.
	StringBuffer result = new StringBuffer(super.toString());
	result.append(" (connectionId: ");
	// The bit, not the value, decides what is printed. An attribute never set shows "<unset>",
	// while one explicitly set to null shows "null", so the two states stay distinguishable in
	// logs.
	if ((ALL_FLAGS & CONNECTION_ID_ESETFLAG) != 0)
	    result.append(connectionId);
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
	result.append(", repositoryUrl: ");
	if ((ALL_FLAGS & REPOSITORY_URL_ESETFLAG) != 0)
	    result.append(repositoryUrl);
	else
	    result.append("<unset>");
	result.append(", projectAreaName: ");
	if ((ALL_FLAGS & PROJECT_AREA_NAME_ESETFLAG) != 0)
	    result.append(projectAreaName);
	else
	    result.append("<unset>");
	result.append(", projectAreaItemId: ");
	if ((ALL_FLAGS & PROJECT_AREA_ITEM_ID_ESETFLAG) != 0)
	    result.append(projectAreaItemId);
	else
	    result.append("<unset>");
	result.append(", rqmProjectAreaItemId: ");
	if ((ALL_FLAGS & RQM_PROJECT_AREA_ITEM_ID_ESETFLAG) != 0)
	    result.append(rqmProjectAreaItemId);
	else
	    result.append("<unset>");
	result.append(", providerTypeId: ");
	if ((ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0)
	    result.append(providerTypeId);
	else
	    result.append("<unset>");
	result.append(')');
	return result.toString();
    }

} // TeamConcertProjectAreaConnectionImpl
