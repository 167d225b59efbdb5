/*
 * Holds the data of a keyword as an EMF object whose field changes can be reported to attached
 * listeners through eNotify. Its features fall into two groups: those addressed by RestPackage
 * KEYWORD_DTO__ constants record explicit set and unset state as bits in the shared ALL_FLAGS
 * word, while those addressed by the literal local numbers 11 to 22 keep plain fields and count as
 * set only when they differ from their defaults or, for lists, are non-empty. Each feature ID used
 * here is shifted by EOFFSET_CORRECTION, which the reflective methods subtract before switching.
 * The reflective eGet, eSet, eUnset and eIsSet calls delegate to the typed accessors, so both
 * paths send the same notices. The two script references resolve proxies lazily when read.
 */
package com.ibm.rqm.keyword.common.web.rest.dto.impl;

import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;

import com.ibm.rqm.keyword.common.web.rest.dto.KeywordChannelScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import com.ibm.rqm.keyword.common.web.rest.dto.KeywordDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Keyword DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.keyword.common.web.rest.dto.impl.KeywordDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.web.rest.dto.impl.KeywordDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.web.rest.dto.impl.KeywordDTOImpl#getModified <em>Modified</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.web.rest.dto.impl.KeywordDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.web.rest.dto.impl.KeywordDTOImpl#getExternalId <em>External Id</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.web.rest.dto.impl.KeywordDTOImpl#getManualScript <em>Manual Script</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.web.rest.dto.impl.KeywordDTOImpl#getTags <em>Tags</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.web.rest.dto.impl.KeywordDTOImpl#getDefaultScript <em>Default Script</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.web.rest.dto.impl.KeywordDTOImpl#isArchived <em>Archived</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.web.rest.dto.impl.KeywordDTOImpl#getStateId <em>State Id</em>}</li>
 * </ul>
 */
public class KeywordDTOImpl extends HelperImpl implements KeywordDTO {

	/**
	 * Channel list under local number 21, left null until first read so that eIsSet can report it
	 * unset without allocating it.
	 */
	protected EList<ChannelDTO> channels;

	public EList<ChannelDTO> getChannels() {
		if (channels == null) {
			// Created on first access and registered under local number 21 plus
			// EOFFSET_CORRECTION, the same ID the reflective switches decode, so list changes are
			// reported under that feature; EObjectResolvingEList resolves proxy elements when they
			// are read.
			channels = new EObjectResolvingEList<ChannelDTO>(ChannelDTO.class, this, (21 + EOFFSET_CORRECTION));
		}
		return channels;
	}

	/**
	 * Named item reference under local number 22, kept as a plain field with no set bit, so eIsSet
	 * treats any non-null value as set and null as unset.
	 */
	protected com.ibm.rqm.common.rest.dto.NamedItemDTO fgc;

	public com.ibm.rqm.common.rest.dto.NamedItemDTO getFgc() {
		return fgc;
	}

	/**
	 * Replaces the value and, when eNotificationRequired reports listeners, sends a SET notice
	 * with the old and new values; no bit in ALL_FLAGS is touched, so assigning null makes the
	 * feature read as unset again.
	 */
	public void setFgc(com.ibm.rqm.common.rest.dto.NamedItemDTO newFgc) {
		com.ibm.rqm.common.rest.dto.NamedItemDTO oldFgc = fgc;
		fgc = newFgc;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (22 + EOFFSET_CORRECTION), oldFgc, fgc));
	}


	protected static final boolean PURGED_EDEFAULT = false;

	/**
	 * Stored in its own field rather than as a bit in ALL_FLAGS; since its default is false,
	 * eIsSet reports it set only while it is true.
	 */
	protected boolean purged = PURGED_EDEFAULT;

	public boolean isPurged() {
		return purged;
	}

	/**
	 * Sends its notice under local number 19; calling it with false restores the state that eIsSet
	 * reports as unset, which is exactly what eUnset does for this feature.
	 */
	public void setPurged(boolean newPurged) {
		boolean oldPurged = purged;
		purged = newPurged;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (19 + EOFFSET_CORRECTION), oldPurged, purged));
	}

	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * Null by default, so eIsSet's default comparison reduces to description != null, and an empty
	 * string counts as set.
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (20 + EOFFSET_CORRECTION), oldDescription, description));
	}


	/**
	 * The three contributor references owner, originator and modifiedBy use local numbers 11, 12
	 * and 13; each is cleared by assigning null through its setter, which sends a SET notice
	 * rather than an UNSET one.
	 */
	protected ContributorDTO owner;

	public ContributorDTO getOwner() {
		return owner;
	}

	public void setOwner(ContributorDTO newOwner) {
		ContributorDTO oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (11 + EOFFSET_CORRECTION), oldOwner, owner));
	}

	/**
	 * Same plain-field pattern as owner, under local number 12.
	 */
	protected ContributorDTO originator;

	public ContributorDTO getOriginator() {
		return originator;
	}

	public void setOriginator(ContributorDTO newOriginator) {
		ContributorDTO oldOriginator = originator;
		originator = newOriginator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (12 + EOFFSET_CORRECTION), oldOriginator, originator));
	}

	/**
	 * Same plain-field pattern as owner, under local number 13.
	 */
	protected ContributorDTO modifiedBy;

	public ContributorDTO getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(ContributorDTO newModifiedBy) {
		ContributorDTO oldModifiedBy = modifiedBy;
		modifiedBy = newModifiedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (13 + EOFFSET_CORRECTION), oldModifiedBy, modifiedBy));
	}

	protected static final boolean IS_READY_FOR_UNASSIGNED_CHANNEL_EDEFAULT = false;

	/**
	 * Plain boolean under local number 14, treated as set only while true; eUnset writes false
	 * back through the setter, which sends a SET notice.
	 */
	protected boolean isReadyForUnassignedChannel = IS_READY_FOR_UNASSIGNED_CHANNEL_EDEFAULT;

	public boolean isIsReadyForUnassignedChannel() {
		return isReadyForUnassignedChannel;
	}

	public void setIsReadyForUnassignedChannel(boolean newIsReadyForUnassignedChannel) {
		boolean oldIsReadyForUnassignedChannel = isReadyForUnassignedChannel;
		isReadyForUnassignedChannel = newIsReadyForUnassignedChannel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (14 + EOFFSET_CORRECTION), oldIsReadyForUnassignedChannel, isReadyForUnassignedChannel));
	}

	/**
	 * Local numbers 15 to 18 hold category, section, script and association lists; each follows
	 * the lazy pattern of the channel list, and eUnset only clears it, leaving the empty list
	 * object in place.
	 */
	protected EList<CategoryDTO> categories;

	public EList<CategoryDTO> getCategories() {
		if (categories == null) {
			categories = new EObjectResolvingEList<CategoryDTO>(CategoryDTO.class, this, (15 + EOFFSET_CORRECTION));
		}
		return categories;
	}

	protected EList<SectionDTO> sections;

	/**
	 * Section list registered under local number 16 plus the offset.
	 */
	public EList<SectionDTO> getSections() {
		if (sections == null) {
			sections = new EObjectResolvingEList<SectionDTO>(SectionDTO.class, this, (16 + EOFFSET_CORRECTION));
		}
		return sections;
	}

	protected EList<ExecutionScriptDTO> usedInScriptSummary;

	/**
	 * Script list registered under local number 17 plus the offset.
	 */
	public EList<ExecutionScriptDTO> getUsedInScriptSummary() {
		if (usedInScriptSummary == null) {
			usedInScriptSummary = new EObjectResolvingEList<ExecutionScriptDTO>(ExecutionScriptDTO.class, this, (17 + EOFFSET_CORRECTION));
		}
		return usedInScriptSummary;
	}

	protected EList<KeywordChannelScriptDTO> association;

	/**
	 * Association list registered under local number 18 plus the offset.
	 */
	public EList<KeywordChannelScriptDTO> getAssociation() {
		if (association == null) {
			association = new EObjectResolvingEList<KeywordChannelScriptDTO>(KeywordChannelScriptDTO.class, this, (18 + EOFFSET_CORRECTION));
		}
		return association;
	}

  /**
   * Bit field holding the "is set" flags of the features and the value of the '<em>Archived</em>' attribute.
   * A set bit indicates the feature value is set, regardless of its actual value.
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
   * The flag saying if the '{@link #getId() <em>Id</em>}' attribute was set.
   */
  protected static final int ID_ESETFLAG = 1 << 1;

  /**
   * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
   * @see #getItemId()
   */
  protected static final UUID ITEM_ID_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
   * @see #getItemId()
   */
  protected UUID itemId = ITEM_ID_EDEFAULT;

  /**
   * The flag saying if the '{@link #getItemId() <em>Item Id</em>}' attribute was set.
   */
  protected static final int ITEM_ID_ESETFLAG = 1 << 2;

  /**
   * The default value of the '{@link #getModified() <em>Modified</em>}' attribute.
   * @see #getModified()
   */
  protected static final String MODIFIED_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getModified() <em>Modified</em>}' attribute.
   * @see #getModified()
   */
  protected String modified = MODIFIED_EDEFAULT;

  /**
   * The flag saying if the '{@link #getModified() <em>Modified</em>}' attribute was set.
   */
  protected static final int MODIFIED_ESETFLAG = 1 << 3;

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
   * The flag saying if the '{@link #getName() <em>Name</em>}' attribute was set.
   */
  protected static final int NAME_ESETFLAG = 1 << 4;

  /**
   * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
   * @see #getExternalId()
   */
  protected static final String EXTERNAL_ID_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
   * @see #getExternalId()
   */
  protected String externalId = EXTERNAL_ID_EDEFAULT;

  /**
   * The flag saying if the '{@link #getExternalId() <em>External Id</em>}' attribute was set.
   */
  protected static final int EXTERNAL_ID_ESETFLAG = 1 << 5;

  /**
   * The cached value of the '{@link #getManualScript() <em>Manual Script</em>}' reference.
   * @see #getManualScript()
   */
  protected ManualExecutionScriptDTO manualScript;

  /**
   * The flag saying if the '{@link #getManualScript() <em>Manual Script</em>}' reference was set.
   */
  protected static final int MANUAL_SCRIPT_ESETFLAG = 1 << 6;

  /**
   * The default value of the '{@link #getTags() <em>Tags</em>}' attribute.
   * @see #getTags()
   */
  protected static final String TAGS_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getTags() <em>Tags</em>}' attribute.
   * @see #getTags()
   */
  protected String tags = TAGS_EDEFAULT;

  /**
   * The flag saying if the '{@link #getTags() <em>Tags</em>}' attribute was set.
   */
  protected static final int TAGS_ESETFLAG = 1 << 7;

  /**
   * The cached value of the '{@link #getDefaultScript() <em>Default Script</em>}' reference.
   * @see #getDefaultScript()
   */
  protected ExecutionScriptDTO defaultScript;

  /**
   * The flag saying if the '{@link #getDefaultScript() <em>Default Script</em>}' reference was set.
   */
  protected static final int DEFAULT_SCRIPT_ESETFLAG = 1 << 8;

  /**
   * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
   * @see #isArchived()
   */
  protected static final boolean ARCHIVED_EDEFAULT = false;

  /**
   * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
   * @see #isArchived()
   */
  protected static final int ARCHIVED_EFLAG = 1 << 9;

  /**
   * The flag saying if the value of the '{@link #isArchived() <em>Archived</em>}' attribute was set.
   * @see #isArchived()
   */
  protected static final int ARCHIVED_ESETFLAG = 1 << 10;

  /**
   * The default value of the '{@link #getStateId() <em>State Id</em>}' attribute.
   * @see #getStateId()
   */
  protected static final String STATE_ID_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
   * @see #getStateId()
   */
  protected String stateId = STATE_ID_EDEFAULT;

  /**
   * The flag saying if the '{@link #getStateId() <em>State Id</em>}' attribute was set.
   */
  protected static final int STATE_ID_ESETFLAG = 1 << 11;

  /**
   * Offset between the feature IDs of this class and the local feature numbers used below.
   */
  private static final int EOFFSET_CORRECTION = RestPackage.Literals.KEYWORD_DTO.getFeatureID(RestPackage.Literals.KEYWORD_DTO__ID) - RestPackage.KEYWORD_DTO__ID;

  /**
   * Protected, so only code in the same package or a subclass can call it; all fields start at
   * their defaults and ALL_FLAGS at zero, so each flagged feature begins unset.
   */
  protected KeywordDTOImpl() {
    super();
  }

  /**
   * Returns the KEYWORD_DTO class from RestPackage, which is also the class whose feature
   * numbering EOFFSET_CORRECTION is computed from.
   */
  @Override
  protected EClass eStaticClass() {
    return RestPackage.Literals.KEYWORD_DTO;
  }

  public String getId() {
    return id;
  }

  /**
   * Reads the old set bit before raising ID_ESETFLAG (bit 1) so the notice's last argument says
   * whether this call moved the feature from unset to set: the first call passes true, a repeat
   * call false. Setting null still leaves the feature marked set, unlike unsetId.
   */
  public void setId(String newId) {
    String oldId = id;
    id = newId;
    boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
    ALL_FLAGS |= ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.KEYWORD_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
  }

  /**
   * The old value and old set bit are captured before being overwritten; passing the old bit as
   * the last argument means unsetting an Id that was never set reports no change in set state.
   */
  public void unsetId() {
    String oldId = id;
    boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
    id = ID_EDEFAULT;
    ALL_FLAGS &= ~ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.KEYWORD_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
  }

  /**
   * Reads only the bit, not the value, so an Id explicitly set to null still reports true here.
   */
  public boolean isSetId() {
    return (ALL_FLAGS & ID_ESETFLAG) != 0;
  }

  public UUID getItemId() {
    return itemId;
  }

  /**
   * Same set-bit pattern as setId, using ITEM_ID_ESETFLAG (bit 2) for the UUID value.
   */
  public void setItemId(UUID newItemId) {
    UUID oldItemId = itemId;
    itemId = newItemId;
    boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
    ALL_FLAGS |= ITEM_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.KEYWORD_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
  }

  /**
   * Restores the null UUID default and clears bit 2, reporting the previous set state in the UNSET
   * notice.
   */
  public void unsetItemId() {
    UUID oldItemId = itemId;
    boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
    itemId = ITEM_ID_EDEFAULT;
    ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.KEYWORD_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
  }

  public boolean isSetItemId() {
    return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
  }

  public String getModified() {
    return modified;
  }

  /**
   * Same set-bit pattern, with MODIFIED_ESETFLAG (bit 3); the value is stored as the string given.
   */
  public void setModified(String newModified) {
    String oldModified = modified;
    modified = newModified;
    boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
    ALL_FLAGS |= MODIFIED_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.KEYWORD_DTO__MODIFIED + EOFFSET_CORRECTION, oldModified, modified, !oldModifiedESet));
  }

  /**
   * Restores the null default and clears bit 3.
   */
  public void unsetModified() {
    String oldModified = modified;
    boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
    modified = MODIFIED_EDEFAULT;
    ALL_FLAGS &= ~MODIFIED_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.KEYWORD_DTO__MODIFIED + EOFFSET_CORRECTION, oldModified, MODIFIED_EDEFAULT, oldModifiedESet));
  }

  public boolean isSetModified() {
    return (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
  }

  public String getName() {
    return name;
  }

  /**
   * Same set-bit pattern, with NAME_ESETFLAG (bit 4).
   */
  public void setName(String newName) {
    String oldName = name;
    name = newName;
    boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
    ALL_FLAGS |= NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.KEYWORD_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
  }

  /**
   * Restores the null default and clears bit 4.
   */
  public void unsetName() {
    String oldName = name;
    boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
    name = NAME_EDEFAULT;
    ALL_FLAGS &= ~NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.KEYWORD_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
  }

  public boolean isSetName() {
    return (ALL_FLAGS & NAME_ESETFLAG) != 0;
  }

  public String getExternalId() {
    return externalId;
  }

  /**
   * Same set-bit pattern, with EXTERNAL_ID_ESETFLAG (bit 5).
   */
  public void setExternalId(String newExternalId) {
    String oldExternalId = externalId;
    externalId = newExternalId;
    boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
    ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.KEYWORD_DTO__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
  }

  /**
   * Restores the null default and clears bit 5.
   */
  public void unsetExternalId() {
    String oldExternalId = externalId;
    boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
    externalId = EXTERNAL_ID_EDEFAULT;
    ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.KEYWORD_DTO__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
  }

  public boolean isSetExternalId() {
    return (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
  }

  /**
   * Resolves a proxy lazily: if the stored reference is a proxy, eResolveProxy attempts to obtain
   * the real object and the field is replaced with the result; a RESOLVE notice is sent only when
   * a different object came back, so an unresolvable proxy stays stored and is returned as is.
   */
  public ManualExecutionScriptDTO getManualScript() {
    if (manualScript != null && ((EObject) manualScript).eIsProxy()) {
      InternalEObject oldManualScript = (InternalEObject) manualScript;
      manualScript = (ManualExecutionScriptDTO) eResolveProxy(oldManualScript);
      if (manualScript != oldManualScript) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.KEYWORD_DTO__MANUAL_SCRIPT + EOFFSET_CORRECTION, oldManualScript, manualScript));
      }
    }
    return manualScript;
  }

  /**
   * Returns the stored reference without resolving it, so the result may be a proxy; eGet uses
   * this path when its resolve argument is false.
   */
  public ManualExecutionScriptDTO basicGetManualScript() {
    return manualScript;
  }

  /**
   * Stores the reference as given without resolving it and raises MANUAL_SCRIPT_ESETFLAG (bit 6),
   * reporting whether this was the first set.
   */
  public void setManualScript(ManualExecutionScriptDTO newManualScript) {
    ManualExecutionScriptDTO oldManualScript = manualScript;
    manualScript = newManualScript;
    boolean oldManualScriptESet = (ALL_FLAGS & MANUAL_SCRIPT_ESETFLAG) != 0;
    ALL_FLAGS |= MANUAL_SCRIPT_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.KEYWORD_DTO__MANUAL_SCRIPT + EOFFSET_CORRECTION, oldManualScript, manualScript, !oldManualScriptESet));
  }

  /**
   * Writes null directly because this reference has no default constant, then clears bit 6.
   */
  public void unsetManualScript() {
    ManualExecutionScriptDTO oldManualScript = manualScript;
    boolean oldManualScriptESet = (ALL_FLAGS & MANUAL_SCRIPT_ESETFLAG) != 0;
    manualScript = null;
    ALL_FLAGS &= ~MANUAL_SCRIPT_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.KEYWORD_DTO__MANUAL_SCRIPT + EOFFSET_CORRECTION, oldManualScript, null, oldManualScriptESet));
  }

  public boolean isSetManualScript() {
    return (ALL_FLAGS & MANUAL_SCRIPT_ESETFLAG) != 0;
  }

  public String getTags() {
    return tags;
  }

  /**
   * Same set-bit pattern, with TAGS_ESETFLAG (bit 7); tags are held as one string.
   */
  public void setTags(String newTags) {
    String oldTags = tags;
    tags = newTags;
    boolean oldTagsESet = (ALL_FLAGS & TAGS_ESETFLAG) != 0;
    ALL_FLAGS |= TAGS_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.KEYWORD_DTO__TAGS + EOFFSET_CORRECTION, oldTags, tags, !oldTagsESet));
  }

  /**
   * Restores the null default and clears bit 7.
   */
  public void unsetTags() {
    String oldTags = tags;
    boolean oldTagsESet = (ALL_FLAGS & TAGS_ESETFLAG) != 0;
    tags = TAGS_EDEFAULT;
    ALL_FLAGS &= ~TAGS_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.KEYWORD_DTO__TAGS + EOFFSET_CORRECTION, oldTags, TAGS_EDEFAULT, oldTagsESet));
  }

  public boolean isSetTags() {
    return (ALL_FLAGS & TAGS_ESETFLAG) != 0;
  }

  /**
   * Same lazy proxy resolution as getManualScript, applied to the default script reference, with a
   * RESOLVE notice only when the object changes.
   */
  public ExecutionScriptDTO getDefaultScript() {
    if (defaultScript != null && ((EObject) defaultScript).eIsProxy()) {
      InternalEObject oldDefaultScript = (InternalEObject) defaultScript;
      defaultScript = (ExecutionScriptDTO) eResolveProxy(oldDefaultScript);
      if (defaultScript != oldDefaultScript) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.KEYWORD_DTO__DEFAULT_SCRIPT + EOFFSET_CORRECTION, oldDefaultScript, defaultScript));
      }
    }
    return defaultScript;
  }

  public ExecutionScriptDTO basicGetDefaultScript() {
    return defaultScript;
  }

  /**
   * Stores the reference without resolving it and raises DEFAULT_SCRIPT_ESETFLAG (bit 8).
   */
  public void setDefaultScript(ExecutionScriptDTO newDefaultScript) {
    ExecutionScriptDTO oldDefaultScript = defaultScript;
    defaultScript = newDefaultScript;
    boolean oldDefaultScriptESet = (ALL_FLAGS & DEFAULT_SCRIPT_ESETFLAG) != 0;
    ALL_FLAGS |= DEFAULT_SCRIPT_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.KEYWORD_DTO__DEFAULT_SCRIPT + EOFFSET_CORRECTION, oldDefaultScript, defaultScript, !oldDefaultScriptESet));
  }

  /**
   * Writes null and clears bit 8, reporting the previous set state.
   */
  public void unsetDefaultScript() {
    ExecutionScriptDTO oldDefaultScript = defaultScript;
    boolean oldDefaultScriptESet = (ALL_FLAGS & DEFAULT_SCRIPT_ESETFLAG) != 0;
    defaultScript = null;
    ALL_FLAGS &= ~DEFAULT_SCRIPT_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.KEYWORD_DTO__DEFAULT_SCRIPT + EOFFSET_CORRECTION, oldDefaultScript, null, oldDefaultScriptESet));
  }

  public boolean isSetDefaultScript() {
    return (ALL_FLAGS & DEFAULT_SCRIPT_ESETFLAG) != 0;
  }

  /**
   * The archived value lives in bit 9 of ALL_FLAGS rather than in a field, and its set state in
   * bit 10. Example: starting from zero, setArchived(true) leaves 0x600 (bits 9 and 10), while
   * setArchived(false) leaves only 0x400.
   */
  public boolean isArchived() {
    return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
  }

  /**
   * The old value is read before bit 9 changes, and the set-bit check comes afterwards, which is
   * harmless because the two bits are independent; the notice carries the argument rather than
   * rereading the bit.
   */
  public void setArchived(boolean newArchived) {
    boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
    if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG; else ALL_FLAGS &= ~ARCHIVED_EFLAG;
    boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
    ALL_FLAGS |= ARCHIVED_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.KEYWORD_DTO__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
  }

  /**
   * Clears both bits, so isArchived afterwards returns false, matching ARCHIVED_EDEFAULT, and
   * isSetArchived returns false.
   */
  public void unsetArchived() {
    boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
    boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
    ALL_FLAGS &= ~ARCHIVED_EFLAG;
    ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.KEYWORD_DTO__ARCHIVED + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
  }

  public boolean isSetArchived() {
    return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
  }

  public String getStateId() {
    return stateId;
  }

  /**
   * Same set-bit pattern, with STATE_ID_ESETFLAG (bit 11).
   */
  public void setStateId(String newStateId) {
    String oldStateId = stateId;
    stateId = newStateId;
    boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
    ALL_FLAGS |= STATE_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.KEYWORD_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
  }

  /**
   * Restores the null default and clears bit 11.
   */
  public void unsetStateId() {
    String oldStateId = stateId;
    boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
    stateId = STATE_ID_EDEFAULT;
    ALL_FLAGS &= ~STATE_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.KEYWORD_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
  }

  public boolean isSetStateId() {
    return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
  }

  /**
   * EOFFSET_CORRECTION is the class's feature ID for Id minus RestPackage.KEYWORD_DTO__ID;
   * subtracting it turns the incoming ID back into the number used by the cases. For example, with
   * an offset of 10, ID 31 selects case 21 and returns the channel list.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID - EOFFSET_CORRECTION) {
			case 21:
				return getChannels();
			case 22:
				return getFgc();
			case 19:
				return isPurged();
			case 20:
				return getDescription();
			case 11:
				return getOwner();
			case 12:
				return getOriginator();
			case 13:
				return getModifiedBy();
			case 14:
				return isIsReadyForUnassignedChannel();
			case 15:
				return getCategories();
			case 16:
				return getSections();
			case 17:
				return getUsedInScriptSummary();
			case 18:
				return getAssociation();
      // These RestPackage constants share one switch with the literal local numbers 11 to 22, so
      // no constant used here may equal any of those numbers, or the switch will not compile.
      case RestPackage.KEYWORD_DTO__ID:
        return getId();
      case RestPackage.KEYWORD_DTO__ITEM_ID:
        return getItemId();
      case RestPackage.KEYWORD_DTO__MODIFIED:
        return getModified();
      case RestPackage.KEYWORD_DTO__NAME:
        return getName();
      case RestPackage.KEYWORD_DTO__EXTERNAL_ID:
        return getExternalId();
      case RestPackage.KEYWORD_DTO__MANUAL_SCRIPT:
        // With resolve false the raw reference, possibly a proxy, is returned so callers can
        // inspect it without resolving the target.
        if (resolve) return getManualScript();
        return basicGetManualScript();
      case RestPackage.KEYWORD_DTO__TAGS:
        return getTags();
      case RestPackage.KEYWORD_DTO__DEFAULT_SCRIPT:
        if (resolve) return getDefaultScript();
        return basicGetDefaultScript();
      case RestPackage.KEYWORD_DTO__ARCHIVED:
        return isArchived();
      case RestPackage.KEYWORD_DTO__STATE_ID:
        return getStateId();
    }
    // IDs matching no case, such as features declared above this class, go to HelperImpl with the
    // unshifted ID.
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Dispatches to the typed setters after casting newValue to the feature's type; a value of the
   * wrong type fails with ClassCastException, and a null for a boolean feature fails when unboxed.
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID - EOFFSET_CORRECTION) {
			case 21:
				// List features are replaced wholesale, with clear then addAll each sending its
				// own notices; because clearing happens first, a newValue that is not a Collection
				// leaves the list already emptied when the cast fails.
				getChannels().clear();
				getChannels().addAll((Collection) newValue);
				return;
			case 22:
				setFgc((com.ibm.rqm.common.rest.dto.NamedItemDTO) newValue);
				return;
			case 19:
				// Unboxes the Boolean; the field and the notice both receive the primitive value.
				setPurged(((Boolean) newValue).booleanValue());
				return;
			case 20:
				setDescription((String) newValue);
				return;
			case 11:
				setOwner((ContributorDTO) newValue);
				return;
			case 12:
				setOriginator((ContributorDTO) newValue);
				return;
			case 13:
				setModifiedBy((ContributorDTO) newValue);
				return;
			case 14:
				setIsReadyForUnassignedChannel(((Boolean) newValue).booleanValue());
				return;
			case 15:
				getCategories().clear();
				getCategories().addAll((Collection) newValue);
				return;
			case 16:
				getSections().clear();
				getSections().addAll((Collection) newValue);
				return;
			case 17:
				getUsedInScriptSummary().clear();
				getUsedInScriptSummary().addAll((Collection) newValue);
				return;
			case 18:
				getAssociation().clear();
				getAssociation().addAll((Collection) newValue);
				return;
      case RestPackage.KEYWORD_DTO__ID:
        setId((String) newValue);
        return;
      case RestPackage.KEYWORD_DTO__ITEM_ID:
        setItemId((UUID) newValue);
        return;
      case RestPackage.KEYWORD_DTO__MODIFIED:
        setModified((String) newValue);
        return;
      case RestPackage.KEYWORD_DTO__NAME:
        setName((String) newValue);
        return;
      case RestPackage.KEYWORD_DTO__EXTERNAL_ID:
        setExternalId((String) newValue);
        return;
      case RestPackage.KEYWORD_DTO__MANUAL_SCRIPT:
        setManualScript((ManualExecutionScriptDTO) newValue);
        return;
      case RestPackage.KEYWORD_DTO__TAGS:
        setTags((String) newValue);
        return;
      case RestPackage.KEYWORD_DTO__DEFAULT_SCRIPT:
        setDefaultScript((ExecutionScriptDTO) newValue);
        return;
      case RestPackage.KEYWORD_DTO__ARCHIVED:
        setArchived(((Boolean) newValue).booleanValue());
        return;
      case RestPackage.KEYWORD_DTO__STATE_ID:
        setStateId((String) newValue);
        return;
    }
    // Unknown IDs are passed to the superclass with the original, unshifted ID.
    super.eSet(featureID, newValue);
  }

  /**
   * Flagged features go to their unset methods, which clear the bit and send UNSET; the locally
   * numbered features are reset to their defaults through their setters, which send SET, and lists
   * are cleared.
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID - EOFFSET_CORRECTION) {
			case 21:
				getChannels().clear();
				return;
			case 22:
				setFgc((com.ibm.rqm.common.rest.dto.NamedItemDTO) null);
				return;
			case 19:
				setPurged(PURGED_EDEFAULT);
				return;
			case 20:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 11:
				setOwner(null);
				return;
			case 12:
				setOriginator(null);
				return;
			case 13:
				setModifiedBy(null);
				return;
			case 14:
				setIsReadyForUnassignedChannel(IS_READY_FOR_UNASSIGNED_CHANNEL_EDEFAULT);
				return;
			case 15:
				getCategories().clear();
				return;
			case 16:
				getSections().clear();
				return;
			case 17:
				getUsedInScriptSummary().clear();
				return;
			case 18:
				getAssociation().clear();
				return;
      case RestPackage.KEYWORD_DTO__ID:
        unsetId();
        return;
      case RestPackage.KEYWORD_DTO__ITEM_ID:
        unsetItemId();
        return;
      case RestPackage.KEYWORD_DTO__MODIFIED:
        unsetModified();
        return;
      case RestPackage.KEYWORD_DTO__NAME:
        unsetName();
        return;
      case RestPackage.KEYWORD_DTO__EXTERNAL_ID:
        unsetExternalId();
        return;
      case RestPackage.KEYWORD_DTO__MANUAL_SCRIPT:
        unsetManualScript();
        return;
      case RestPackage.KEYWORD_DTO__TAGS:
        unsetTags();
        return;
      case RestPackage.KEYWORD_DTO__DEFAULT_SCRIPT:
        unsetDefaultScript();
        return;
      case RestPackage.KEYWORD_DTO__ARCHIVED:
        unsetArchived();
        return;
      case RestPackage.KEYWORD_DTO__STATE_ID:
        unsetStateId();
        return;
    }
    // Unknown IDs are passed to the superclass unchanged.
    super.eUnset(featureID);
  }

  /**
   * Flagged features answer from their bits; locally numbered ones compare against their defaults
   * or test for a non-empty list, reading the list fields directly so that the query does not
   * create a list.
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID - EOFFSET_CORRECTION) {
			case 21:
				return channels != null && !channels.isEmpty();
			case 22:
				return fgc != null;
			case 19:
				return purged != PURGED_EDEFAULT;
			case 20:
				// DESCRIPTION_EDEFAULT is null, so the first branch is the one taken, making any
				// non-null description count as set.
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 11:
				return owner != null;
			case 12:
				return originator != null;
			case 13:
				return modifiedBy != null;
			case 14:
				return isReadyForUnassignedChannel != IS_READY_FOR_UNASSIGNED_CHANNEL_EDEFAULT;
			case 15:
				return categories != null && !categories.isEmpty();
			case 16:
				return sections != null && !sections.isEmpty();
			case 17:
				return usedInScriptSummary != null && !usedInScriptSummary.isEmpty();
			case 18:
				return association != null && !association.isEmpty();
      case RestPackage.KEYWORD_DTO__ID:
        return isSetId();
      case RestPackage.KEYWORD_DTO__ITEM_ID:
        return isSetItemId();
      case RestPackage.KEYWORD_DTO__MODIFIED:
        return isSetModified();
      case RestPackage.KEYWORD_DTO__NAME:
        return isSetName();
      case RestPackage.KEYWORD_DTO__EXTERNAL_ID:
        return isSetExternalId();
      case RestPackage.KEYWORD_DTO__MANUAL_SCRIPT:
        return isSetManualScript();
      case RestPackage.KEYWORD_DTO__TAGS:
        return isSetTags();
      case RestPackage.KEYWORD_DTO__DEFAULT_SCRIPT:
        return isSetDefaultScript();
      case RestPackage.KEYWORD_DTO__ARCHIVED:
        return isSetArchived();
      case RestPackage.KEYWORD_DTO__STATE_ID:
        return isSetStateId();
    }
    return super.eIsSet(featureID);
  }

  /**
   * Maps a feature ID expressed for the KeywordDTO interface to this class's numbering; both sides
   * use the same offset, so each listed ID maps to itself, and an ID with no case yields -1. For
   * any other base class the superclass decides.
   */
  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    if (baseClass == KeywordDTO.class) {
      switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 21:
				return 21 + EOFFSET_CORRECTION;
			case 22:
				return 22 + EOFFSET_CORRECTION;
			case 19:
				return 19 + EOFFSET_CORRECTION;
			case 20:
				return 20 + EOFFSET_CORRECTION;
			case 11:
				return 11 + EOFFSET_CORRECTION;
			case 12:
				return 12 + EOFFSET_CORRECTION;
			case 13:
				return 13 + EOFFSET_CORRECTION;
			case 14:
				return 14 + EOFFSET_CORRECTION;
			case 15:
				return 15 + EOFFSET_CORRECTION;
			case 16:
				return 16 + EOFFSET_CORRECTION;
			case 17:
				return 17 + EOFFSET_CORRECTION;
			case 18:
				return 18 + EOFFSET_CORRECTION;
        case RestPackage.KEYWORD_DTO__ID:
          return RestPackage.KEYWORD_DTO__ID + EOFFSET_CORRECTION;
        case RestPackage.KEYWORD_DTO__ITEM_ID:
          return RestPackage.KEYWORD_DTO__ITEM_ID + EOFFSET_CORRECTION;
        case RestPackage.KEYWORD_DTO__MODIFIED:
          return RestPackage.KEYWORD_DTO__MODIFIED + EOFFSET_CORRECTION;
        case RestPackage.KEYWORD_DTO__NAME:
          return RestPackage.KEYWORD_DTO__NAME + EOFFSET_CORRECTION;
        case RestPackage.KEYWORD_DTO__EXTERNAL_ID:
          return RestPackage.KEYWORD_DTO__EXTERNAL_ID + EOFFSET_CORRECTION;
        case RestPackage.KEYWORD_DTO__MANUAL_SCRIPT:
          return RestPackage.KEYWORD_DTO__MANUAL_SCRIPT + EOFFSET_CORRECTION;
        case RestPackage.KEYWORD_DTO__TAGS:
          return RestPackage.KEYWORD_DTO__TAGS + EOFFSET_CORRECTION;
        case RestPackage.KEYWORD_DTO__DEFAULT_SCRIPT:
          return RestPackage.KEYWORD_DTO__DEFAULT_SCRIPT + EOFFSET_CORRECTION;
        case RestPackage.KEYWORD_DTO__ARCHIVED:
          return RestPackage.KEYWORD_DTO__ARCHIVED + EOFFSET_CORRECTION;
        case RestPackage.KEYWORD_DTO__STATE_ID:
          return RestPackage.KEYWORD_DTO__STATE_ID + EOFFSET_CORRECTION;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  /**
   * A proxy prints only the superclass form. Otherwise the flagged attributes are appended in a
   * fixed order, with '<unset>' for each whose set bit is clear; references, lists and the locally
   * numbered features are not printed.
   */
  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (id: ");
    if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
    result.append(", itemId: ");
    if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
    result.append(", modified: ");
    if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0) result.append(modified); else result.append("<unset>");
    result.append(", name: ");
    if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
    result.append(", externalId: ");
    if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) result.append(externalId); else result.append("<unset>");
    result.append(", tags: ");
    if ((ALL_FLAGS & TAGS_ESETFLAG) != 0) result.append(tags); else result.append("<unset>");
    result.append(", archived: ");
    // The archived value is taken from bit 9 and shown only when bit 10 marks it set, so an
    // explicit false prints as false, not as unset.
    if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0); else result.append("<unset>");
    result.append(", stateId: ");
    if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
    result.append(')');
    return result.toString();
  }

} //KeywordDTOImpl
