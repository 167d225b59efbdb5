/*
 * Holds the attributes of one connection record (an active switch, identifiers, names, a
 * repository address, an integer flags value, extra text and a provider type) plus one
 * project-area reference, on top of the SimpleItemImpl item base. Each feature has get, set, unset
 * and isSet methods. Values live in fields, except Active, whose value is a bit in ALL_FLAGS.
 * ALL_FLAGS also keeps one bit per feature recording whether it was explicitly set. The reflective
 * eGet, eSet, eUnset and eIsSet methods shift the incoming feature ID by EOFFSET_CORRECTION and
 * route it to those typed methods. Every mutator sends an EMF notification to attached adapters,
 * and the reference getter resolves proxies on demand.
 */
package com.ibm.rqm.integrationprovider.common.model.impl;

import com.ibm.rqm.integrationprovider.common.ITeamConcertConnection;
import com.ibm.rqm.integrationprovider.common.ITeamConcertConnectionHandle;
import com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage;
import com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection;
import com.ibm.rqm.integrationprovider.common.model.TeamConcertConnectionHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Team Concert Connection</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl#isActive <em>Active</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl#getConnectionId <em>Connection Id</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl#getRepositoryUrl <em>Repository Url</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl#getRepositoryId <em>Repository Id</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl#getProjectAreaName <em>Project Area Name</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl#getProjectAreaItemId <em>Project Area Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl#getFlags <em>Flags</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl#getExtraInfo <em>Extra Info</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl#getRqmProjectArea <em>Rqm Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl#getProviderTypeId <em>Provider Type Id</em>}</li>
 * </ul>
 */
public class TeamConcertConnectionImpl extends SimpleItemImpl implements
		TeamConcertConnection {
	/**
	 * Shared bit store for this object's state: bit 11 (ACTIVE_EFLAG) holds the Active value, and
	 * bits 12 to 23 each record whether one feature has been explicitly set. For example, after
	 * setActive(true) and setName("x") on a fresh object, ALL_FLAGS is 2048 + 4096 + 16384 =
	 * 22528. This class never reads or writes bits 0 to 10. The field is unrelated to the modelled
	 * flags attribute, which lives in the separate flags field.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #isActive() <em>Active</em>}' attribute.
	 * @see #isActive()
	 */
	protected static final boolean ACTIVE_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isActive() <em>Active</em>}' attribute.
	 * @see #isActive()
	 */
	protected static final int ACTIVE_EFLAG = 1 << 11;

	/**
	 * The flag representing whether the Active attribute has been set.
	 */
	protected static final int ACTIVE_ESETFLAG = 1 << 12;

	/**
	 * The default value of the '{@link #getConnectionId() <em>Connection Id</em>}' attribute.
	 * @see #getConnectionId()
	 */
	protected static final String CONNECTION_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getConnectionId() <em>Connection Id</em>}' attribute.
	 * @see #getConnectionId()
	 */
	protected String connectionId = CONNECTION_ID_EDEFAULT;

	/**
	 * The flag representing whether the ConnectionId attribute has been set.
	 */
	protected static final int CONNECTION_ID_ESETFLAG = 1 << 13;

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
	protected static final int DESCRIPTION_ESETFLAG = 1 << 15;

	/**
	 * The default value of the '{@link #getRepositoryUrl() <em>Repository Url</em>}' attribute.
	 * @see #getRepositoryUrl()
	 */
	protected static final String REPOSITORY_URL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getRepositoryUrl() <em>Repository Url</em>}' attribute.
	 * @see #getRepositoryUrl()
	 */
	protected String repositoryUrl = REPOSITORY_URL_EDEFAULT;

	/**
	 * The flag representing whether the RepositoryUrl attribute has been set.
	 */
	protected static final int REPOSITORY_URL_ESETFLAG = 1 << 16;

	/**
	 * The default value of the '{@link #getRepositoryId() <em>Repository Id</em>}' attribute.
	 * @see #getRepositoryId()
	 */
	protected static final UUID REPOSITORY_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRepositoryId() <em>Repository Id</em>}' attribute.
	 * @see #getRepositoryId()
	 */
	protected UUID repositoryId = REPOSITORY_ID_EDEFAULT;

	/**
	 * The flag representing whether the RepositoryId attribute has been set.
	 */
	protected static final int REPOSITORY_ID_ESETFLAG = 1 << 17;

	/**
	 * The default value of the '{@link #getProjectAreaName() <em>Project Area Name</em>}' attribute.
	 * @see #getProjectAreaName()
	 */
	protected static final String PROJECT_AREA_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getProjectAreaName() <em>Project Area Name</em>}' attribute.
	 * @see #getProjectAreaName()
	 */
	protected String projectAreaName = PROJECT_AREA_NAME_EDEFAULT;

	/**
	 * The flag representing whether the ProjectAreaName attribute has been set.
	 */
	protected static final int PROJECT_AREA_NAME_ESETFLAG = 1 << 18;

	/**
	 * The default value of the '{@link #getProjectAreaItemId() <em>Project Area Item Id</em>}' attribute.
	 * @see #getProjectAreaItemId()
	 */
	protected static final UUID PROJECT_AREA_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProjectAreaItemId() <em>Project Area Item Id</em>}' attribute.
	 * @see #getProjectAreaItemId()
	 */
	protected UUID projectAreaItemId = PROJECT_AREA_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the ProjectAreaItemId attribute has been set.
	 */
	protected static final int PROJECT_AREA_ITEM_ID_ESETFLAG = 1 << 19;

	/**
	 * The default value of the '{@link #getFlags() <em>Flags</em>}' attribute.
	 * @see #getFlags()
	 */
	protected static final int FLAGS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getFlags() <em>Flags</em>}' attribute.
	 * @see #getFlags()
	 */
	protected int flags = FLAGS_EDEFAULT;

	/**
	 * The flag representing whether the Flags attribute has been set.
	 */
	protected static final int FLAGS_ESETFLAG = 1 << 20;

	/**
	 * The default value of the '{@link #getExtraInfo() <em>Extra Info</em>}' attribute.
	 * @see #getExtraInfo()
	 */
	protected static final String EXTRA_INFO_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getExtraInfo() <em>Extra Info</em>}' attribute.
	 * @see #getExtraInfo()
	 */
	protected String extraInfo = EXTRA_INFO_EDEFAULT;

	/**
	 * The flag representing whether the ExtraInfo attribute has been set.
	 */
	protected static final int EXTRA_INFO_ESETFLAG = 1 << 21;

	/**
	 * The cached value of the '{@link #getRqmProjectArea() <em>Rqm Project Area</em>}' reference.
	 * @see #getRqmProjectArea()
	 */
	protected IProjectAreaHandle rqmProjectArea;

	/**
	 * The flag representing whether the RqmProjectArea reference has been set.
	 */
	protected static final int RQM_PROJECT_AREA_ESETFLAG = 1 << 22;

	/**
	 * The default value of the '{@link #getProviderTypeId() <em>Provider Type Id</em>}' attribute.
	 * @see #getProviderTypeId()
	 */
	protected static final String PROVIDER_TYPE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProviderTypeId() <em>Provider Type Id</em>}' attribute.
	 * @see #getProviderTypeId()
	 */
	protected String providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;

	/**
	 * The flag representing whether the ProviderTypeId attribute has been set.
	 */
	protected static final int PROVIDER_TYPE_ID_ESETFLAG = 1 << 23;

	/**
	 * Protected, so only subclasses and classes in this package can construct instances directly.
	 * Every feature starts at its default value with its set bit clear.
	 */
	protected TeamConcertConnectionImpl() {
		super();
	}

	/**
	 * Supplies the EClass that EMF reflection uses to look up this object's features and their
	 * runtime IDs. The same literal is used to compute EOFFSET_CORRECTION.
	 */
	@Override
	protected EClass eStaticClass() {
		return IntegrationproviderPackage.Literals.TEAM_CONCERT_CONNECTION;
	}

	/**
	 * Active has no field of its own, so the value is read from bit 11 of ALL_FLAGS. A clear bit
	 * yields false, matching ACTIVE_EDEFAULT.
	 */
	public boolean isActive() {
		return (ALL_FLAGS & ACTIVE_EFLAG) != 0;
	}

	public void setActive(boolean newActive) {
		// The old value is captured before the bit is changed, so that the notification can report
		// the value before and after.
		boolean oldActive = (ALL_FLAGS & ACTIVE_EFLAG) != 0;
		if (newActive) ALL_FLAGS |= ACTIVE_EFLAG; else ALL_FLAGS &= ~ACTIVE_EFLAG;
		boolean oldActiveESet = (ALL_FLAGS & ACTIVE_ESETFLAG) != 0;
		ALL_FLAGS |= ACTIVE_ESETFLAG;
		// A notification object is built only when adapters are attached and delivery is enabled.
		// A SET is still sent when the new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__ACTIVE + EOFFSET_CORRECTION, oldActive, newActive, !oldActiveESet));
	}

	/**
	 * Clears both the value bit and the set bit, so afterwards isActive() is false and
	 * isSetActive() is false. The notification reports ACTIVE_EDEFAULT as the new value, and its
	 * last argument is true only if Active had actually been set.
	 */
	public void unsetActive() {
		boolean oldActive = (ALL_FLAGS & ACTIVE_EFLAG) != 0;
		boolean oldActiveESet = (ALL_FLAGS & ACTIVE_ESETFLAG) != 0;
		ALL_FLAGS &= ~ACTIVE_EFLAG;
		ALL_FLAGS &= ~ACTIVE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__ACTIVE + EOFFSET_CORRECTION, oldActive, ACTIVE_EDEFAULT, oldActiveESet));
	}

	/**
	 * Independent of the value itself: after setActive(false), isActive() is false but
	 * isSetActive() is true. Only unsetActive clears this bit.
	 */
	public boolean isSetActive() {
		return (ALL_FLAGS & ACTIVE_ESETFLAG) != 0;
	}

	public String getConnectionId() {
		return connectionId;
	}

	/**
	 * Stores the argument as given, including null, and marks the feature set even when the value
	 * does not change. Listeners receive the old and new strings; the last argument flags a change
	 * from unset to set.
	 */
	public void setConnectionId(String newConnectionId) {
		String oldConnectionId = connectionId;
		connectionId = newConnectionId;
		boolean oldConnectionIdESet = (ALL_FLAGS & CONNECTION_ID_ESETFLAG) != 0;
		ALL_FLAGS |= CONNECTION_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__CONNECTION_ID + EOFFSET_CORRECTION, oldConnectionId, connectionId, !oldConnectionIdESet));
	}

	/**
	 * Restores the empty-string default rather than null, so getConnectionId() returns "" after an
	 * unset. The old value and old set state are read before either is changed, so the UNSET
	 * notification carries both.
	 */
	public void unsetConnectionId() {
		String oldConnectionId = connectionId;
		boolean oldConnectionIdESet = (ALL_FLAGS & CONNECTION_ID_ESETFLAG) != 0;
		connectionId = CONNECTION_ID_EDEFAULT;
		ALL_FLAGS &= ~CONNECTION_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__CONNECTION_ID + EOFFSET_CORRECTION, oldConnectionId, CONNECTION_ID_EDEFAULT, oldConnectionIdESet));
	}

	/**
	 * Only this bit tells an explicitly stored "" apart from the default "", because the two
	 * values are equal.
	 */
	public boolean isSetConnectionId() {
		return (ALL_FLAGS & CONNECTION_ID_ESETFLAG) != 0;
	}

	public String getName() {
		return name;
	}

	/**
	 * Follows the same order as the other setters: capture the old value, store the new one, read
	 * the old set bit, then set it before notifying. Swapping the last two steps would make every
	 * notification look like a repeat set.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	/**
	 * Resets the name to "" and clears NAME_ESETFLAG. An unset on a name that was never set still
	 * sends an UNSET, with its last argument false.
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * No trimming or checking is applied; null and "" are both stored and both mark Description as
	 * set.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

	/**
	 * Restores DESCRIPTION_EDEFAULT, which is "", and clears the set bit.
	 */
	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription() {
		return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	}

	public String getRepositoryUrl() {
		return repositoryUrl;
	}

	/**
	 * The address is stored as a plain string without parsing or validation. A null value counts
	 * as set.
	 */
	public void setRepositoryUrl(String newRepositoryUrl) {
		String oldRepositoryUrl = repositoryUrl;
		repositoryUrl = newRepositoryUrl;
		boolean oldRepositoryUrlESet = (ALL_FLAGS & REPOSITORY_URL_ESETFLAG) != 0;
		ALL_FLAGS |= REPOSITORY_URL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_URL + EOFFSET_CORRECTION, oldRepositoryUrl, repositoryUrl, !oldRepositoryUrlESet));
	}

	/**
	 * Resets the address to "" and clears REPOSITORY_URL_ESETFLAG.
	 */
	public void unsetRepositoryUrl() {
		String oldRepositoryUrl = repositoryUrl;
		boolean oldRepositoryUrlESet = (ALL_FLAGS & REPOSITORY_URL_ESETFLAG) != 0;
		repositoryUrl = REPOSITORY_URL_EDEFAULT;
		ALL_FLAGS &= ~REPOSITORY_URL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_URL + EOFFSET_CORRECTION, oldRepositoryUrl, REPOSITORY_URL_EDEFAULT, oldRepositoryUrlESet));
	}

	public boolean isSetRepositoryUrl() {
		return (ALL_FLAGS & REPOSITORY_URL_ESETFLAG) != 0;
	}

	public UUID getRepositoryId() {
		return repositoryId;
	}

	/**
	 * The UUID reference is stored as passed. The default is null, so before any set
	 * getRepositoryId() returns null.
	 */
	public void setRepositoryId(UUID newRepositoryId) {
		UUID oldRepositoryId = repositoryId;
		repositoryId = newRepositoryId;
		boolean oldRepositoryIdESet = (ALL_FLAGS & REPOSITORY_ID_ESETFLAG) != 0;
		ALL_FLAGS |= REPOSITORY_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_ID + EOFFSET_CORRECTION, oldRepositoryId, repositoryId, !oldRepositoryIdESet));
	}

	/**
	 * Puts back the null default. After an unset, isSetRepositoryId() is false, while after
	 * setRepositoryId(null) it is true even though the value is the same.
	 */
	public void unsetRepositoryId() {
		UUID oldRepositoryId = repositoryId;
		boolean oldRepositoryIdESet = (ALL_FLAGS & REPOSITORY_ID_ESETFLAG) != 0;
		repositoryId = REPOSITORY_ID_EDEFAULT;
		ALL_FLAGS &= ~REPOSITORY_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_ID + EOFFSET_CORRECTION, oldRepositoryId, REPOSITORY_ID_EDEFAULT, oldRepositoryIdESet));
	}

	public boolean isSetRepositoryId() {
		return (ALL_FLAGS & REPOSITORY_ID_ESETFLAG) != 0;
	}

	public String getProjectAreaName() {
		return projectAreaName;
	}

	/**
	 * The name is kept independently of getProjectAreaItemId(); nothing here keeps the two
	 * consistent.
	 */
	public void setProjectAreaName(String newProjectAreaName) {
		String oldProjectAreaName = projectAreaName;
		projectAreaName = newProjectAreaName;
		boolean oldProjectAreaNameESet = (ALL_FLAGS & PROJECT_AREA_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_NAME + EOFFSET_CORRECTION, oldProjectAreaName, projectAreaName, !oldProjectAreaNameESet));
	}

	/**
	 * Resets to "" and clears PROJECT_AREA_NAME_ESETFLAG.
	 */
	public void unsetProjectAreaName() {
		String oldProjectAreaName = projectAreaName;
		boolean oldProjectAreaNameESet = (ALL_FLAGS & PROJECT_AREA_NAME_ESETFLAG) != 0;
		projectAreaName = PROJECT_AREA_NAME_EDEFAULT;
		ALL_FLAGS &= ~PROJECT_AREA_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_NAME + EOFFSET_CORRECTION, oldProjectAreaName, PROJECT_AREA_NAME_EDEFAULT, oldProjectAreaNameESet));
	}

	public boolean isSetProjectAreaName() {
		return (ALL_FLAGS & PROJECT_AREA_NAME_ESETFLAG) != 0;
	}

	public UUID getProjectAreaItemId() {
		return projectAreaItemId;
	}

	/**
	 * Stores the UUID as given; null is allowed and marks the feature set.
	 */
	public void setProjectAreaItemId(UUID newProjectAreaItemId) {
		UUID oldProjectAreaItemId = projectAreaItemId;
		projectAreaItemId = newProjectAreaItemId;
		boolean oldProjectAreaItemIdESet = (ALL_FLAGS & PROJECT_AREA_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_ITEM_ID + EOFFSET_CORRECTION, oldProjectAreaItemId, projectAreaItemId, !oldProjectAreaItemIdESet));
	}

	/**
	 * Puts back the null default and clears the set bit.
	 */
	public void unsetProjectAreaItemId() {
		UUID oldProjectAreaItemId = projectAreaItemId;
		boolean oldProjectAreaItemIdESet = (ALL_FLAGS & PROJECT_AREA_ITEM_ID_ESETFLAG) != 0;
		projectAreaItemId = PROJECT_AREA_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~PROJECT_AREA_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_ITEM_ID + EOFFSET_CORRECTION, oldProjectAreaItemId, PROJECT_AREA_ITEM_ID_EDEFAULT, oldProjectAreaItemIdESet));
	}

	public boolean isSetProjectAreaItemId() {
		return (ALL_FLAGS & PROJECT_AREA_ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the modelled integer attribute. This is a different value from ALL_FLAGS, which
	 * holds this object's internal bits.
	 */
	public int getFlags() {
		return flags;
	}

	/**
	 * The int value is boxed into the notification, and the last argument reports whether Flags
	 * was unset before.
	 */
	public void setFlags(int newFlags) {
		int oldFlags = flags;
		flags = newFlags;
		boolean oldFlagsESet = (ALL_FLAGS & FLAGS_ESETFLAG) != 0;
		ALL_FLAGS |= FLAGS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__FLAGS + EOFFSET_CORRECTION, oldFlags, flags, !oldFlagsESet));
	}

	/**
	 * The default is 0, so getFlags() returns the same value after unsetFlags() and after
	 * setFlags(0); only isSetFlags() differs.
	 */
	public void unsetFlags() {
		int oldFlags = flags;
		boolean oldFlagsESet = (ALL_FLAGS & FLAGS_ESETFLAG) != 0;
		flags = FLAGS_EDEFAULT;
		ALL_FLAGS &= ~FLAGS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__FLAGS + EOFFSET_CORRECTION, oldFlags, FLAGS_EDEFAULT, oldFlagsESet));
	}

	public boolean isSetFlags() {
		return (ALL_FLAGS & FLAGS_ESETFLAG) != 0;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	/**
	 * Stored verbatim; the code here places no limit on length or format.
	 */
	public void setExtraInfo(String newExtraInfo) {
		String oldExtraInfo = extraInfo;
		extraInfo = newExtraInfo;
		boolean oldExtraInfoESet = (ALL_FLAGS & EXTRA_INFO_ESETFLAG) != 0;
		ALL_FLAGS |= EXTRA_INFO_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__EXTRA_INFO + EOFFSET_CORRECTION, oldExtraInfo, extraInfo, !oldExtraInfoESet));
	}

	/**
	 * Resets to "" and clears EXTRA_INFO_ESETFLAG.
	 */
	public void unsetExtraInfo() {
		String oldExtraInfo = extraInfo;
		boolean oldExtraInfoESet = (ALL_FLAGS & EXTRA_INFO_ESETFLAG) != 0;
		extraInfo = EXTRA_INFO_EDEFAULT;
		ALL_FLAGS &= ~EXTRA_INFO_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__EXTRA_INFO + EOFFSET_CORRECTION, oldExtraInfo, EXTRA_INFO_EDEFAULT, oldExtraInfoESet));
	}

	public boolean isSetExtraInfo() {
		return (ALL_FLAGS & EXTRA_INFO_ESETFLAG) != 0;
	}

	/**
	 * Resolves a proxy lazily on read. If the stored handle is an EMF proxy, it is resolved and
	 * the result replaces the stored value, so later reads skip resolution. A null reference is
	 * returned as is.
	 */
	public IProjectAreaHandle getRqmProjectArea() {
		if (rqmProjectArea != null && ((EObject)rqmProjectArea).eIsProxy()) {
			InternalEObject oldRqmProjectArea = (InternalEObject)rqmProjectArea;
			// eResolveProxy may return the same proxy when it cannot be resolved. In that case the
			// identity check below suppresses the RESOLVE notification.
			rqmProjectArea = (IProjectAreaHandle)eResolveProxy(oldRqmProjectArea);
			// Compares identities, not equality, so a notification goes out only when the resolved
			// object is a different instance.
			if (rqmProjectArea != oldRqmProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__RQM_PROJECT_AREA + EOFFSET_CORRECTION, oldRqmProjectArea, rqmProjectArea));
			}
		}
		// Resolving changes the stored value but leaves the set bit alone, so
		// isSetRqmProjectArea() is unaffected.
		return rqmProjectArea;
	}

	/**
	 * Returns the stored handle without resolving proxies. eGet uses it when its resolve argument
	 * is false.
	 */
	public IProjectAreaHandle basicGetRqmProjectArea() {
		return rqmProjectArea;
	}

	/**
	 * Stores the handle exactly as given, proxy or not; resolution waits until the next
	 * getRqmProjectArea() call.
	 */
	public void setRqmProjectArea(IProjectAreaHandle newRqmProjectArea) {
		IProjectAreaHandle oldRqmProjectArea = rqmProjectArea;
		rqmProjectArea = newRqmProjectArea;
		boolean oldRqmProjectAreaESet = (ALL_FLAGS & RQM_PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= RQM_PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__RQM_PROJECT_AREA + EOFFSET_CORRECTION, oldRqmProjectArea, rqmProjectArea, !oldRqmProjectAreaESet));
	}

	/**
	 * This reference has no default constant; it is reset to null and the UNSET notification
	 * reports null as the new value.
	 */
	public void unsetRqmProjectArea() {
		IProjectAreaHandle oldRqmProjectArea = rqmProjectArea;
		boolean oldRqmProjectAreaESet = (ALL_FLAGS & RQM_PROJECT_AREA_ESETFLAG) != 0;
		rqmProjectArea = null;
		ALL_FLAGS &= ~RQM_PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__RQM_PROJECT_AREA + EOFFSET_CORRECTION, oldRqmProjectArea, null, oldRqmProjectAreaESet));
	}

	public boolean isSetRqmProjectArea() {
		return (ALL_FLAGS & RQM_PROJECT_AREA_ESETFLAG) != 0;
	}

	/**
	 * Unlike the other string features, the default here is null rather than "", so callers must
	 * handle null before any set.
	 */
	public String getProviderTypeId() {
		return providerTypeId;
	}

	public void setProviderTypeId(String newProviderTypeId) {
		String oldProviderTypeId = providerTypeId;
		providerTypeId = newProviderTypeId;
		boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= PROVIDER_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROVIDER_TYPE_ID + EOFFSET_CORRECTION, oldProviderTypeId, providerTypeId, !oldProviderTypeIdESet));
	}

	/**
	 * Resets to the null default and clears PROVIDER_TYPE_ID_ESETFLAG.
	 */
	public void unsetProviderTypeId() {
		String oldProviderTypeId = providerTypeId;
		boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
		providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;
		ALL_FLAGS &= ~PROVIDER_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROVIDER_TYPE_ID + EOFFSET_CORRECTION, oldProviderTypeId, PROVIDER_TYPE_ID_EDEFAULT, oldProviderTypeIdESet));
	}

	public boolean isSetProviderTypeId() {
		return (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
	}

	// Shift between the runtime feature ids and the local ids used below.
	private static final int EOFFSET_CORRECTION = IntegrationproviderPackage.Literals.TEAM_CONCERT_CONNECTION.getFeatureID(IntegrationproviderPackage.Literals.TEAM_CONCERT_CONNECTION__ACTIVE) - IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__ACTIVE;

	/**
	 * Reflective read used by generic EMF code. It returns boxed values for primitive features and
	 * passes any ID it does not recognise to the base class.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// EOFFSET_CORRECTION is the runtime index of Active in the EClass minus the package
		// constant for Active; subtracting it turns a runtime ID into the local constants. For
		// instance, if Active has constant 10 but runtime index 25, the offset is 15, and a call
		// with ID 26 is matched as local ID 11. The same shift is added back when notifications
		// are sent.
		switch (featureID - EOFFSET_CORRECTION) {
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__ACTIVE:
				// Returns the shared Boolean constants instead of allocating a new object.
				return isActive() ? Boolean.TRUE : Boolean.FALSE;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__CONNECTION_ID:
				return getConnectionId();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__NAME:
				return getName();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__DESCRIPTION:
				return getDescription();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_URL:
				return getRepositoryUrl();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_ID:
				return getRepositoryId();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_NAME:
				return getProjectAreaName();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_ITEM_ID:
				return getProjectAreaItemId();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__FLAGS:
				// Boxes the int, since eGet must return an Object.
				return new Integer(getFlags());
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__EXTRA_INFO:
				return getExtraInfo();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__RQM_PROJECT_AREA:
				// The resolve argument chooses between proxy-resolving access and raw access to
				// the stored handle.
				if (resolve) return getRqmProjectArea();
				return basicGetRqmProjectArea();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROVIDER_TYPE_ID:
				return getProviderTypeId();
		}
		// Any ID that matches none of the shifted constants belongs to an inherited feature and is
		// handled by SimpleItemImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write: casts newValue to the feature's type and calls the typed setter, so the
	 * set-bit and notification rules match direct calls.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__ACTIVE:
				// newValue must be a non-null Boolean; null fails with a NullPointerException when
				// unboxed, and any other type fails the cast.
				setActive(((Boolean)newValue).booleanValue());
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__CONNECTION_ID:
				setConnectionId((String)newValue);
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__NAME:
				setName((String)newValue);
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_URL:
				setRepositoryUrl((String)newValue);
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_ID:
				setRepositoryId((UUID)newValue);
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_NAME:
				setProjectAreaName((String)newValue);
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_ITEM_ID:
				setProjectAreaItemId((UUID)newValue);
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__FLAGS:
				// Likewise, newValue must be a non-null Integer.
				setFlags(((Integer)newValue).intValue());
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__EXTRA_INFO:
				setExtraInfo((String)newValue);
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__RQM_PROJECT_AREA:
				// The handle is stored without proxy resolution, as in setRqmProjectArea.
				setRqmProjectArea((IProjectAreaHandle)newValue);
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROVIDER_TYPE_ID:
				setProviderTypeId((String)newValue);
				return;
		}
		// IDs of inherited features go to the base class unchanged.
		super.eSet(featureID, newValue);
	}

	/**
	 * Reflective unset: each case resets the feature to its default and clears its set bit through
	 * the matching unset method.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__ACTIVE:
				unsetActive();
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__CONNECTION_ID:
				unsetConnectionId();
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__NAME:
				unsetName();
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__DESCRIPTION:
				unsetDescription();
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_URL:
				unsetRepositoryUrl();
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_ID:
				unsetRepositoryId();
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_NAME:
				unsetProjectAreaName();
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_ITEM_ID:
				unsetProjectAreaItemId();
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__FLAGS:
				unsetFlags();
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__EXTRA_INFO:
				unsetExtraInfo();
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__RQM_PROJECT_AREA:
				unsetRqmProjectArea();
				return;
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROVIDER_TYPE_ID:
				unsetProviderTypeId();
				return;
		}
		// Inherited features are unset by the base class.
		super.eUnset(featureID);
	}

	/**
	 * Reports the explicit set bits, not a comparison with defaults. A feature explicitly set to
	 * its default value still reports true.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__ACTIVE:
				return isSetActive();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__CONNECTION_ID:
				return isSetConnectionId();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__NAME:
				return isSetName();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__DESCRIPTION:
				return isSetDescription();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_URL:
				return isSetRepositoryUrl();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_ID:
				return isSetRepositoryId();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_NAME:
				return isSetProjectAreaName();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_ITEM_ID:
				return isSetProjectAreaItemId();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__FLAGS:
				return isSetFlags();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__EXTRA_INFO:
				return isSetExtraInfo();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__RQM_PROJECT_AREA:
				return isSetRqmProjectArea();
			case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROVIDER_TYPE_ID:
				return isSetProviderTypeId();
		}
		return super.eIsSet(featureID);
	}

    /**
     * Maps a feature ID expressed relative to a supertype interface onto this class's feature IDs,
     * following the same offset scheme as eGet.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // This type and the next two contribute no features that map onto this class, so every ID
        // asked about them yields -1.
        if (baseClass == ITeamConcertConnectionHandle.class) {
            return -1;
        }
        if (baseClass == TeamConcertConnectionHandle.class) {
            return -1;
        }
        if (baseClass == ITeamConcertConnection.class) {
            return -1;
        }
        if (baseClass == TeamConcertConnection.class) {
            // Features declared on TeamConcertConnection keep their numbering in this class. Each
            // matched ID is shifted to local form and returned with the offset added back, which
            // yields the same runtime ID that was passed in.
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__ACTIVE: return IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__ACTIVE + EOFFSET_CORRECTION;
                case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__CONNECTION_ID: return IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__CONNECTION_ID + EOFFSET_CORRECTION;
                case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__NAME: return IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__NAME + EOFFSET_CORRECTION;
                case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__DESCRIPTION: return IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__DESCRIPTION + EOFFSET_CORRECTION;
                case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_URL: return IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_URL + EOFFSET_CORRECTION;
                case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_ID: return IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__REPOSITORY_ID + EOFFSET_CORRECTION;
                case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_NAME: return IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_NAME + EOFFSET_CORRECTION;
                case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_ITEM_ID: return IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROJECT_AREA_ITEM_ID + EOFFSET_CORRECTION;
                case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__FLAGS: return IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__FLAGS + EOFFSET_CORRECTION;
                case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__EXTRA_INFO: return IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__EXTRA_INFO + EOFFSET_CORRECTION;
                case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__RQM_PROJECT_AREA: return IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__RQM_PROJECT_AREA + EOFFSET_CORRECTION;
                case IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROVIDER_TYPE_ID: return IntegrationproviderPackage.TEAM_CONCERT_CONNECTION__PROVIDER_TYPE_ID + EOFFSET_CORRECTION;
                // An unknown ID for this interface yields -1 instead of falling through to the
                // base class.
                default: return -1;
            }
        }
        // Other supertypes, such as the item base types, are resolved by SimpleItemImpl.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Builds a debug string that appends each attribute to the base description, printing
     * "<unset>" for any feature whose set bit is clear.
     */
    @Override
    public String toString()
    {
        // A proxy prints only the base form, without touching attribute values.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (active: ");
        // Active prints its value bit as true or false once set. A cleared set bit prints
        // "<unset>" even though isActive() would return false.
        if ((ALL_FLAGS & ACTIVE_ESETFLAG) != 0) result.append((ALL_FLAGS & ACTIVE_EFLAG) != 0); else result.append("<unset>");
        result.append(", connectionId: ");
        if ((ALL_FLAGS & CONNECTION_ID_ESETFLAG) != 0) result.append(connectionId); else result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
        result.append(", repositoryUrl: ");
        if ((ALL_FLAGS & REPOSITORY_URL_ESETFLAG) != 0) result.append(repositoryUrl); else result.append("<unset>");
        result.append(", repositoryId: ");
        if ((ALL_FLAGS & REPOSITORY_ID_ESETFLAG) != 0) result.append(repositoryId); else result.append("<unset>");
        result.append(", projectAreaName: ");
        if ((ALL_FLAGS & PROJECT_AREA_NAME_ESETFLAG) != 0) result.append(projectAreaName); else result.append("<unset>");
        result.append(", projectAreaItemId: ");
        if ((ALL_FLAGS & PROJECT_AREA_ITEM_ID_ESETFLAG) != 0) result.append(projectAreaItemId); else result.append("<unset>");
        result.append(", flags: ");
        if ((ALL_FLAGS & FLAGS_ESETFLAG) != 0) result.append(flags); else result.append("<unset>");
        result.append(", extraInfo: ");
        if ((ALL_FLAGS & EXTRA_INFO_ESETFLAG) != 0) result.append(extraInfo); else result.append("<unset>");
        // The list ends with providerTypeId; the rqmProjectArea reference is not printed.
        result.append(", providerTypeId: ");
        if ((ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0) result.append(providerTypeId); else result.append("<unset>");
        // Closes the parenthesis opened by " (active: " at the start of the list.
        result.append(')');
        return result.toString();
    }

} // TeamConcertConnectionImpl
