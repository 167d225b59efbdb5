/*
 * Stores one versioned keyword as an EMF model object. It holds three UUID attributes, a keyword
 * handle reference that resolves proxies on read, and two lists of handles. Each single-valued
 * feature keeps its value in a field and its "set" state in one bit of ALL_FLAGS, so an unset
 * feature is kept apart from one explicitly set to null. The reflective eGet, eSet, eUnset and
 * eIsSet methods subtract EOFFSET_CORRECTION from the incoming feature ID and dispatch to the
 * typed accessors. Any ID they do not recognise is passed to SimpleItemImpl. Change notifications
 * are built only when eNotificationRequired() is true.
 */
package com.ibm.rqm.keyword.common.model.impl;

import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.IVersionedKeyword;
import com.ibm.rqm.keyword.common.IVersionedKeywordHandle;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.keyword.common.model.VersionedKeyword;
import com.ibm.rqm.keyword.common.model.VersionedKeywordHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Versioned Keyword</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.VersionedKeywordImpl#getKeywordStateId <em>Keyword State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.VersionedKeywordImpl#getScriptRefSnapshotItemId <em>Script Ref Snapshot Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.VersionedKeywordImpl#getKeyword <em>Keyword</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.VersionedKeywordImpl#getScriptSnapshotBindings <em>Script Snapshot Bindings</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.VersionedKeywordImpl#getDefaultScriptRefSnapshotItemId <em>Default Script Ref Snapshot Item Id</em>}</li>
 * </ul>
 * </p>
 */
public class VersionedKeywordImpl extends SimpleItemImpl implements VersionedKeyword {

	/**
	 * Bit flags recording which unsettable features have been set.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getKeywordStateId() <em>Keyword State Id</em>}' attribute.
	 * @see #getKeywordStateId()
	 */
	protected static final UUID KEYWORD_STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKeywordStateId() <em>Keyword State Id</em>}' attribute.
	 * @see #getKeywordStateId()
	 */
	protected UUID keywordStateId = KEYWORD_STATE_ID_EDEFAULT;

	/**
	 * Single bit (1 << 11) in ALL_FLAGS. setKeywordStateId turns it on and unsetKeywordStateId
	 * turns it off. It is the only record of whether the attribute was set, because null is both
	 * the default and a legal value.
	 */
	protected static final int KEYWORD_STATE_ID_ESETFLAG = 2048;

	/**
	 * The default value of the '{@link #getScriptRefSnapshotItemId() <em>Script Ref Snapshot Item Id</em>}' attribute.
	 * @see #getScriptRefSnapshotItemId()
	 */
	protected static final UUID SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScriptRefSnapshotItemId() <em>Script Ref Snapshot Item Id</em>}' attribute.
	 * @see #getScriptRefSnapshotItemId()
	 */
	protected UUID scriptRefSnapshotItemId = SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT;

	/**
	 * Bit 1 << 12, recording whether scriptRefSnapshotItemId was set. It is distinct from the
	 * other flag bits, so all of them can share ALL_FLAGS.
	 */
	protected static final int SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG = 4096;

	/**
	 * The cached value of the '{@link #getKeyword() <em>Keyword</em>}' reference.
	 * @see #getKeyword()
	 */
	protected IKeywordHandle keyword;

	/**
	 * Bit 1 << 13, recording whether the keyword reference was set, independent of whether the
	 * stored handle is null.
	 */
	protected static final int KEYWORD_ESETFLAG = 8192;

	/**
	 * The cached value of the '{@link #getScriptSnapshotBindings() <em>Script Snapshot Bindings</em>}' reference list.
	 * @see #getScriptSnapshotBindings()
	 */
	protected EList scriptSnapshotBindings;

	/**
	 * The default value of the '{@link #getDefaultScriptRefSnapshotItemId() <em>Default Script Ref Snapshot Item Id</em>}' attribute.
	 * @see #getDefaultScriptRefSnapshotItemId()
	 */
	protected static final UUID DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultScriptRefSnapshotItemId() <em>Default Script Ref Snapshot Item Id</em>}' attribute.
	 * @see #getDefaultScriptRefSnapshotItemId()
	 */
	protected UUID defaultScriptRefSnapshotItemId = DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT;

	/**
	 * Bit 1 << 14, recording whether defaultScriptRefSnapshotItemId was set.
	 */
	protected static final int DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG = 16384;

  /**
   * Only delegates to SimpleItemImpl. Every field starts at its default, ALL_FLAGS is 0 so no
   * feature reports as set, and both lists stay null until first requested.
   */
  protected VersionedKeywordImpl() {
    super();
  }

  /**
   * Ties this instance to the VERSIONED_KEYWORD EClass, whose feature numbering the reflective
   * methods below rely on.
   */
  @Override
	protected EClass eStaticClass() {
    return KeywordPackage.Literals.VERSIONED_KEYWORD;
  }

  public UUID getKeywordStateId() {
		return keywordStateId;
	}

  /**
   * Stores the value first, then reads the old set bit before turning it on. The notification's
   * last argument is therefore true only on the transition from unset to set. For example, on a
   * fresh object setKeywordStateId(null) leaves the value null, yet isSetKeywordStateId becomes
   * true and listeners receive a set-change event.
   */
  public void setKeywordStateId(UUID newKeywordStateId) {
    UUID oldKeywordStateId = keywordStateId;
		keywordStateId = newKeywordStateId;
		// Must run before the next line; once the bit is ORed in, this test would always see it
		// set.
		boolean oldKeywordStateIdESet = (ALL_FLAGS & KEYWORD_STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= KEYWORD_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, KeywordPackage.VERSIONED_KEYWORD__KEYWORD_STATE_ID + EOFFSET_CORRECTION, oldKeywordStateId, keywordStateId, !oldKeywordStateIdESet));
	}

  /**
   * Restores the null default and clears the bit. The final notification flag equals the old set
   * state. Calling unset twice sends a second UNSET whose set-change flag is false.
   */
  public void unsetKeywordStateId() {
    UUID oldKeywordStateId = keywordStateId;
		boolean oldKeywordStateIdESet = (ALL_FLAGS & KEYWORD_STATE_ID_ESETFLAG) != 0;
		keywordStateId = KEYWORD_STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~KEYWORD_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, KeywordPackage.VERSIONED_KEYWORD__KEYWORD_STATE_ID + EOFFSET_CORRECTION, oldKeywordStateId, KEYWORD_STATE_ID_EDEFAULT, oldKeywordStateIdESet));
	}

  /**
   * Reports only the flag bit, so a value explicitly set to null still counts as set.
   */
  public boolean isSetKeywordStateId() {
		if ((ALL_FLAGS & KEYWORD_STATE_ID_ESETFLAG) != 0) return true; return false;
	}

  public UUID getScriptRefSnapshotItemId() {
		return scriptRefSnapshotItemId;
	}

  public void setScriptRefSnapshotItemId(UUID newScriptRefSnapshotItemId) {
    UUID oldScriptRefSnapshotItemId = scriptRefSnapshotItemId;
		scriptRefSnapshotItemId = newScriptRefSnapshotItemId;
		boolean oldScriptRefSnapshotItemIdESet = (ALL_FLAGS & SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, KeywordPackage.VERSIONED_KEYWORD__SCRIPT_REF_SNAPSHOT_ITEM_ID + EOFFSET_CORRECTION, oldScriptRefSnapshotItemId, scriptRefSnapshotItemId, !oldScriptRefSnapshotItemIdESet));
	}

  public void unsetScriptRefSnapshotItemId() {
    UUID oldScriptRefSnapshotItemId = scriptRefSnapshotItemId;
		boolean oldScriptRefSnapshotItemIdESet = (ALL_FLAGS & SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0;
		scriptRefSnapshotItemId = SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, KeywordPackage.VERSIONED_KEYWORD__SCRIPT_REF_SNAPSHOT_ITEM_ID + EOFFSET_CORRECTION, oldScriptRefSnapshotItemId, SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT, oldScriptRefSnapshotItemIdESet));
	}

  public boolean isSetScriptRefSnapshotItemId() {
		if ((ALL_FLAGS & SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0) return true; return false;
	}

  /**
   * When the cached handle is an EMF proxy, eResolveProxy is asked for the real object and the
   * field is overwritten with the result. Later calls then return it without resolving again. A
   * RESOLVE notification is sent only when resolution actually yields a different object. The cast
   * requires the stored handle to be an EObject.
   */
  public IKeywordHandle getKeyword() {
    if (keyword != null && ((EObject) keyword).eIsProxy()) {
      InternalEObject oldKeyword = (InternalEObject) keyword;
			keyword = (IKeywordHandle) eResolveProxy(oldKeyword);
			if (keyword != oldKeyword && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, KeywordPackage.VERSIONED_KEYWORD__KEYWORD + EOFFSET_CORRECTION, oldKeyword, keyword));
		}
		return keyword;
	}

  /**
   * Returns the cached handle as is, possibly an unresolved proxy. eGet uses this path when its
   * caller passes resolve = false.
   */
  public IKeywordHandle basicGetKeyword() {
    return keyword;
	}

  /**
   * Uses the same set-bit and notification order as setKeywordStateId. The new handle is stored
   * without resolving it, so a proxy stays a proxy until getKeyword is called.
   */
  public void setKeyword(IKeywordHandle newKeyword) {
    IKeywordHandle oldKeyword = keyword;
		keyword = newKeyword;
		boolean oldKeywordESet = (ALL_FLAGS & KEYWORD_ESETFLAG) != 0;
		ALL_FLAGS |= KEYWORD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, KeywordPackage.VERSIONED_KEYWORD__KEYWORD + EOFFSET_CORRECTION, oldKeyword, keyword, !oldKeywordESet));
	}

  /**
   * References have no EDEFAULT constant, so unsetting writes null directly and clears
   * KEYWORD_ESETFLAG.
   */
  public void unsetKeyword() {
    IKeywordHandle oldKeyword = keyword;
		boolean oldKeywordESet = (ALL_FLAGS & KEYWORD_ESETFLAG) != 0;
		keyword = null;
		ALL_FLAGS &= ~KEYWORD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, KeywordPackage.VERSIONED_KEYWORD__KEYWORD + EOFFSET_CORRECTION, oldKeyword, null, oldKeywordESet));
	}

  public boolean isSetKeyword() {
		if ((ALL_FLAGS & KEYWORD_ESETFLAG) != 0) return true; return false;
	}

  /**
   * The channel script associations of the snapshot, created on first use.
   */
  protected List channelScriptRelation;

  /**
   * Created lazily as a plain resolving list. Unlike the bindings list it has no unsettable state,
   * so eIsSet treats it as set only when non-empty, and eUnset simply empties it.
   */
  public List<IKeywordChannelScriptAssociationHandle> getChannelScriptRelation() {
    if (channelScriptRelation == null) {
      channelScriptRelation = new EObjectResolvingEList(IKeywordChannelScriptAssociationHandle.class, this, KeywordPackage.VERSIONED_KEYWORD__CHANNEL_SCRIPT_RELATION + EOFFSET_CORRECTION);
    }
    return channelScriptRelation;
  }

  /**
   * Created lazily as an unsettable resolving list, which tracks its own set state rather than
   * using ALL_FLAGS. Merely obtaining the list does not mark the feature as set.
   */
  public List getScriptSnapshotBindings() {
    if (scriptSnapshotBindings == null) {
			scriptSnapshotBindings = new EObjectResolvingEList.Unsettable(IVersionedExecutionScriptHandle.class, this, KeywordPackage.VERSIONED_KEYWORD__SCRIPT_SNAPSHOT_BINDINGS + EOFFSET_CORRECTION);
		}
		return scriptSnapshotBindings;
	}

  /**
   * If the list was never created it already counts as unset, so nothing is done. Otherwise the
   * list's own unset() is used, which also resets its set state.
   */
  public void unsetScriptSnapshotBindings() {
    if (scriptSnapshotBindings != null) ((InternalEList.Unsettable)scriptSnapshotBindings).unset();
	}

  public boolean isSetScriptSnapshotBindings() {
    // A null field means the list was never requested and so never changed; this short-circuits
    // before the cast.
    return scriptSnapshotBindings != null && ((InternalEList.Unsettable)scriptSnapshotBindings).isSet();
	}

	/**
	 * Returns the cached value, which is null both when unset and when set to null; use
	 * isSetDefaultScriptRefSnapshotItemId to tell these apart.
	 */
	public UUID getDefaultScriptRefSnapshotItemId() {
		return defaultScriptRefSnapshotItemId;
	}

	/**
	 * Follows the same set-flag and notification rule as setKeywordStateId.
	 */
	public void setDefaultScriptRefSnapshotItemId(UUID newDefaultScriptRefSnapshotItemId) {
    UUID oldDefaultScriptRefSnapshotItemId = defaultScriptRefSnapshotItemId;
		defaultScriptRefSnapshotItemId = newDefaultScriptRefSnapshotItemId;
		boolean oldDefaultScriptRefSnapshotItemIdESet = (ALL_FLAGS & DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, KeywordPackage.VERSIONED_KEYWORD__DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID + EOFFSET_CORRECTION, oldDefaultScriptRefSnapshotItemId, defaultScriptRefSnapshotItemId, !oldDefaultScriptRefSnapshotItemIdESet));
	}

	/**
	 * Mirrors unsetKeywordStateId: restores the null default, clears its own flag bit and reports
	 * the old set state in the UNSET notification.
	 */
	public void unsetDefaultScriptRefSnapshotItemId() {
    UUID oldDefaultScriptRefSnapshotItemId = defaultScriptRefSnapshotItemId;
		boolean oldDefaultScriptRefSnapshotItemIdESet = (ALL_FLAGS & DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0;
		defaultScriptRefSnapshotItemId = DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, KeywordPackage.VERSIONED_KEYWORD__DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID + EOFFSET_CORRECTION, oldDefaultScriptRefSnapshotItemId, DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT, oldDefaultScriptRefSnapshotItemIdESet));
	}

	public boolean isSetDefaultScriptRefSnapshotItemId() {
		if ((ALL_FLAGS & DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0) return true; return false;
	}

  /**
   * Converts the runtime feature ID back to the local numbering by subtracting EOFFSET_CORRECTION.
   * For example, with an offset of 3, runtime ID 8 selects local case 5. IDs matching no case fall
   * through to SimpleItemImpl for inherited features.
   */
  @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID - EOFFSET_CORRECTION) {
			case KeywordPackage.VERSIONED_KEYWORD__KEYWORD_STATE_ID:
				return getKeywordStateId();
			case KeywordPackage.VERSIONED_KEYWORD__SCRIPT_REF_SNAPSHOT_ITEM_ID:
				return getScriptRefSnapshotItemId();
			case KeywordPackage.VERSIONED_KEYWORD__KEYWORD:
				// The resolve argument chooses between getKeyword, which may replace a proxy and
				// notify, and basicGetKeyword, which leaves the field untouched.
				if (resolve) return getKeyword();
				return basicGetKeyword();
			case KeywordPackage.VERSIONED_KEYWORD__SCRIPT_SNAPSHOT_BINDINGS:
				return getScriptSnapshotBindings();
			case KeywordPackage.VERSIONED_KEYWORD__DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID:
				return getDefaultScriptRefSnapshotItemId();
			case KeywordPackage.VERSIONED_KEYWORD__CHANNEL_SCRIPT_RELATION:
				return getChannelScriptRelation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

  /**
   * Single-valued features go through their typed setters, so flags and notifications stay
   * consistent. newValue is cast without checking, and for list features it must be a non-null
   * Collection.
   */
  @Override
	public void eSet(int featureID, Object newValue) {
    switch (featureID - EOFFSET_CORRECTION) {
			case KeywordPackage.VERSIONED_KEYWORD__KEYWORD_STATE_ID:
				setKeywordStateId((UUID)newValue);
				return;
			case KeywordPackage.VERSIONED_KEYWORD__SCRIPT_REF_SNAPSHOT_ITEM_ID:
				setScriptRefSnapshotItemId((UUID)newValue);
				return;
			case KeywordPackage.VERSIONED_KEYWORD__KEYWORD:
				setKeyword((IKeywordHandle)newValue);
				return;
			case KeywordPackage.VERSIONED_KEYWORD__SCRIPT_SNAPSHOT_BINDINGS:
				// List features are replaced wholesale. The current contents are cleared, then
				// every element of the given collection is added in its order.
				getScriptSnapshotBindings().clear();
				getScriptSnapshotBindings().addAll((Collection)newValue);
				return;
			case KeywordPackage.VERSIONED_KEYWORD__DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID:
				setDefaultScriptRefSnapshotItemId((UUID)newValue);
				return;
			case KeywordPackage.VERSIONED_KEYWORD__CHANNEL_SCRIPT_RELATION:
				getChannelScriptRelation().clear();
				getChannelScriptRelation().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

  /**
   * Each feature is routed to its typed unset. The channel script relation has no unset state, so
   * clearing it is the only way to return it to its default.
   */
  @Override
	public void eUnset(int featureID) {
    switch (featureID - EOFFSET_CORRECTION) {
			case KeywordPackage.VERSIONED_KEYWORD__KEYWORD_STATE_ID:
				unsetKeywordStateId();
				return;
			case KeywordPackage.VERSIONED_KEYWORD__SCRIPT_REF_SNAPSHOT_ITEM_ID:
				unsetScriptRefSnapshotItemId();
				return;
			case KeywordPackage.VERSIONED_KEYWORD__KEYWORD:
				unsetKeyword();
				return;
			case KeywordPackage.VERSIONED_KEYWORD__SCRIPT_SNAPSHOT_BINDINGS:
				unsetScriptSnapshotBindings();
				return;
			case KeywordPackage.VERSIONED_KEYWORD__DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID:
				unsetDefaultScriptRefSnapshotItemId();
				return;
			case KeywordPackage.VERSIONED_KEYWORD__CHANNEL_SCRIPT_RELATION:
				getChannelScriptRelation().clear();
				return;
		}
		super.eUnset(featureID);
	}

  /**
   * The three UUID attributes and the keyword reference answer from their flag bits, and the
   * bindings list from its own set state. The channel relation counts as set only when it exists
   * and holds at least one element.
   */
  @Override
	public boolean eIsSet(int featureID) {
    switch (featureID - EOFFSET_CORRECTION) {
			case KeywordPackage.VERSIONED_KEYWORD__KEYWORD_STATE_ID:
				return isSetKeywordStateId();
			case KeywordPackage.VERSIONED_KEYWORD__SCRIPT_REF_SNAPSHOT_ITEM_ID:
				return isSetScriptRefSnapshotItemId();
			case KeywordPackage.VERSIONED_KEYWORD__KEYWORD:
				return isSetKeyword();
			case KeywordPackage.VERSIONED_KEYWORD__SCRIPT_SNAPSHOT_BINDINGS:
				return isSetScriptSnapshotBindings();
			case KeywordPackage.VERSIONED_KEYWORD__DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID:
				return isSetDefaultScriptRefSnapshotItemId();
			case KeywordPackage.VERSIONED_KEYWORD__CHANNEL_SCRIPT_RELATION:
				return channelScriptRelation != null && !channelScriptRelation.isEmpty();
		}
		return super.eIsSet(featureID);
	}

  /**
   * Translates a feature ID declared on a supertype into this class's ID. The handle interfaces
   * and IVersionedKeyword map no features here and give -1. For VersionedKeyword, each known ID is
   * shifted to local numbering and back again, so the returned value equals the input. An unknown
   * ID gives -1. Any other class is left to SimpleItemImpl.
   */
  @Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IVersionedKeywordHandle.class) {
			return -1;
		}
		if (baseClass == VersionedKeywordHandle.class) {
			return -1;
		}
		if (baseClass == IVersionedKeyword.class) {
			return -1;
		}
		if (baseClass == VersionedKeyword.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case KeywordPackage.VERSIONED_KEYWORD__KEYWORD_STATE_ID: return KeywordPackage.VERSIONED_KEYWORD__KEYWORD_STATE_ID + EOFFSET_CORRECTION;
				case KeywordPackage.VERSIONED_KEYWORD__SCRIPT_REF_SNAPSHOT_ITEM_ID: return KeywordPackage.VERSIONED_KEYWORD__SCRIPT_REF_SNAPSHOT_ITEM_ID + EOFFSET_CORRECTION;
				case KeywordPackage.VERSIONED_KEYWORD__KEYWORD: return KeywordPackage.VERSIONED_KEYWORD__KEYWORD + EOFFSET_CORRECTION;
				case KeywordPackage.VERSIONED_KEYWORD__SCRIPT_SNAPSHOT_BINDINGS: return KeywordPackage.VERSIONED_KEYWORD__SCRIPT_SNAPSHOT_BINDINGS + EOFFSET_CORRECTION;
				case KeywordPackage.VERSIONED_KEYWORD__DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID: return KeywordPackage.VERSIONED_KEYWORD__DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID + EOFFSET_CORRECTION;
				case KeywordPackage.VERSIONED_KEYWORD__CHANNEL_SCRIPT_RELATION: return KeywordPackage.VERSIONED_KEYWORD__CHANNEL_SCRIPT_RELATION + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

  @Override
	public String toString() {
    // For an unresolved proxy only the inherited text is printed, since the attribute fields of a
    // proxy are not meaningful.
    if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (keywordStateId: ");
		// Prints the value only when its flag bit is on; otherwise "<unset>". A value explicitly
		// set to null prints as "null". The keyword reference and both lists are not included.
		if ((ALL_FLAGS & KEYWORD_STATE_ID_ESETFLAG) != 0) result.append(keywordStateId); else result.append("<unset>");
    result.append(", scriptRefSnapshotItemId: ");
    if ((ALL_FLAGS & SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0) result.append(scriptRefSnapshotItemId); else result.append("<unset>");
		result.append(", defaultScriptRefSnapshotItemId: ");
		if ((ALL_FLAGS & DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0) result.append(defaultScriptRefSnapshotItemId); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

  // Shift between the local feature numbering and the runtime feature IDs of the EClass
  private static final int EOFFSET_CORRECTION = KeywordPackage.Literals.VERSIONED_KEYWORD.getFeatureID(KeywordPackage.Literals.VERSIONED_KEYWORD__KEYWORD_STATE_ID) - KeywordPackage.VERSIONED_KEYWORD__KEYWORD_STATE_ID;

}
