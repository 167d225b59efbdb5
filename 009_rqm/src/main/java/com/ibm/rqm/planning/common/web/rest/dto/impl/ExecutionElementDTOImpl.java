/*
 * Holds one execution element as an EMF model object: ten scalar attributes (nine strings and a
 * UUID), two single-valued references and four reference lists. Every one of them is reachable
 * both through typed accessors and through the reflective eGet, eSet, eUnset and eIsSet switches.
 * Each scalar attribute and single reference records whether it is set in the shared ALL_FLAGS
 * bitmask, so a value set to null still counts as set until its unset method runs. The reflective
 * methods subtract EOFFSET_CORRECTION from the incoming feature ID to get a local index from 1 to
 * 16, dispatch to the typed accessors, and pass any other ID to HelperImpl. Setters and unsetters
 * notify listeners only when eNotificationRequired is true, and the two references resolve proxies
 * lazily on read.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.HelperImpl;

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
 * An implementation of the model object '
 * <em><b>Execution Element DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionElementDTOImpl#getElementType <em>Element Type</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionElementDTOImpl#getContent <em>Content</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionElementDTOImpl#getScript <em>Script</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionElementDTOImpl#getSummary <em>Summary</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionElementDTOImpl#getProperties <em>Properties</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionElementDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionElementDTOImpl#getExpectedResult <em>Expected Result</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionElementDTOImpl#getKeywordScriptRefSnapshotItemId <em>Keyword Script Ref Snapshot Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionElementDTOImpl#getKeywordStateId <em>Keyword State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionElementDTOImpl#getKeywordDefaultScriptRefSnapshotItemId <em>Keyword Default Script Ref Snapshot Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionElementDTOImpl#getKeywordItemId <em>Keyword Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionElementDTOImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionElementDTOImpl#getCompare <em>Compare</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ExecutionElementDTOImpl#getAttachments <em>Attachments</em>}</li>
 * </ul>
 * </p>
 */
public class ExecutionElementDTOImpl extends HelperImpl implements
		ExecutionElementDTO {

	/**
	 * Custom attribute values, created on first access. It has no separate set flag, so eIsSet
	 * treats it as set exactly when the field is non-null and the list is non-empty.
	 */
	protected EList<CustomAttributeValueDTO> customAttributes;

	/**
	 * Creates the list once with local index 15 and then returns the same live list on every call,
	 * so edits made through it change this object directly.
	 */
	public EList<CustomAttributeValueDTO> getCustomAttributes() {
		if (customAttributes == null) {
			// EObjectResolvingEList resolves proxy elements as they are read and does not take
			// containment of them. The feature ID given here is what the list puts in its own
			// change notifications, so it must stay equal to the ID eGet dispatches on.
			customAttributes = new EObjectResolvingEList<CustomAttributeValueDTO>(CustomAttributeValueDTO.class, this, (15 + EOFFSET_CORRECTION));
		}
		return customAttributes;
	}

	/**
	 * Link DTOs, created on first access like customAttributes and reported as set only while
	 * non-empty.
	 */
	protected EList<TestArtifactLinkDTO> linkDTOs;

	public EList<TestArtifactLinkDTO> getLinkDTOs() {
		if (linkDTOs == null) {
			// Same lazy pattern as getCustomAttributes with local index 16. Elements are changed
			// only through the returned list; the class has no setter for this feature.
			linkDTOs = new EObjectResolvingEList<TestArtifactLinkDTO>(TestArtifactLinkDTO.class, this, (16 + EOFFSET_CORRECTION));
		}
		return linkDTOs;
	}

	/**
	 * Bitmask of set states shared by every scalar attribute and both single references. Each
	 * *_ESETFLAG constant below owns one bit, from 1 << 1 (value 2) for element type up to 1 << 12
	 * (value 4096) for compare. It starts at zero, so every such feature begins unset, and each
	 * instance keeps its own flags.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The cached value of the '{@link #getElementType()
	 * <em>Element Type</em>}' reference.
	 * 
	 * @see #getElementType()
	 */
	protected SimpleExtensionType elementType;
	/**
	 * The flag representing whether the '<em><b>Element Type</b></em>'
	 * reference has been set.
	 * 
	 * @see #isSetElementType()
	 * @see #getElementType()
	 * @see #setElementType(SimpleExtensionType)
	 * @see #unsetElementType()
	 */
	protected static final int ELEMENT_TYPE_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getContent() <em>Content</em>}'
	 * attribute.
	 * 
	 * @see #getContent()
	 */
	protected static final String CONTENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getContent() <em>Content</em>}'
	 * attribute.
	 * 
	 * @see #getContent()
	 */
	protected String content = CONTENT_EDEFAULT;
	/**
	 * The flag representing whether the '<em><b>Content</b></em>' attribute
	 * has been set.
	 * 
	 * @see #isSetContent()
	 * @see #getContent()
	 * @see #setContent(String)
	 * @see #unsetContent()
	 */
	protected static final int CONTENT_ESETFLAG = 1 << 2;

	/**
	 * The cached value of the '{@link #getScript() <em>Script</em>}' reference.
	 * 
	 * @see #getScript()
	 */
	protected ExecutionScriptDTO script;
	/**
	 * The flag representing whether the '<em><b>Script</b></em>' reference
	 * has been set.
	 * 
	 * @see #isSetScript()
	 * @see #getScript()
	 * @see #setScript(ExecutionScriptDTO)
	 * @see #unsetScript()
	 */
	protected static final int SCRIPT_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getSummary() <em>Summary</em>}'
	 * attribute.
	 * 
	 * @see #getSummary()
	 */
	protected static final String SUMMARY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSummary() <em>Summary</em>}'
	 * attribute.
	 * 
	 * @see #getSummary()
	 */
	protected String summary = SUMMARY_EDEFAULT;
	/**
	 * The flag representing whether the '<em><b>Summary</b></em>' attribute
	 * has been set.
	 * 
	 * @see #isSetSummary()
	 * @see #getSummary()
	 * @see #setSummary(String)
	 * @see #unsetSummary()
	 */
	protected static final int SUMMARY_ESETFLAG = 1 << 4;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}'
	 * reference list.
	 * 
	 * @see #getProperties()
	 */
	protected EList properties;

	/**
	 * The default value of the '{@link #getItemId() <em>Item Id</em>}'
	 * attribute.
	 * 
	 * @see #getItemId()
	 */
	protected static final String ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemId() <em>Item Id</em>}'
	 * attribute.
	 * 
	 * @see #getItemId()
	 */
	protected String itemId = ITEM_ID_EDEFAULT;
	/**
	 * The flag representing whether the '<em><b>Item Id</b></em>' attribute
	 * has been set.
	 * 
	 * @see #isSetItemId()
	 * @see #getItemId()
	 * @see #setItemId(String)
	 * @see #unsetItemId()
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 5;

	/**
	 * The default value of the '{@link #getExpectedResult()
	 * <em>Expected Result</em>}' attribute.
	 * 
	 * @see #getExpectedResult()
	 */
	protected static final String EXPECTED_RESULT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpectedResult()
	 * <em>Expected Result</em>}' attribute.
	 * 
	 * @see #getExpectedResult()
	 */
	protected String expectedResult = EXPECTED_RESULT_EDEFAULT;
	/**
	 * The flag representing whether the '<em><b>Expected Result</b></em>'
	 * attribute has been set.
	 * 
	 * @see #isSetExpectedResult()
	 * @see #getExpectedResult()
	 * @see #setExpectedResult(String)
	 * @see #unsetExpectedResult()
	 */
	protected static final int EXPECTED_RESULT_ESETFLAG = 1 << 6;

	/**
	 * The default value of the '{@link #getKeywordScriptRefSnapshotItemId()
	 * <em>Keyword Script Ref Snapshot Item Id</em>}' attribute.
	 * 
	 * @see #getKeywordScriptRefSnapshotItemId()
	 */
	protected static final String KEYWORD_SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKeywordScriptRefSnapshotItemId()
	 * <em>Keyword Script Ref Snapshot Item Id</em>}' attribute.
	 * 
	 * @see #getKeywordScriptRefSnapshotItemId()
	 */
	protected String keywordScriptRefSnapshotItemId = KEYWORD_SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT;
	/**
	 * The flag representing whether the
	 * '<em><b>Keyword Script Ref Snapshot Item Id</b></em>' attribute has
	 * been set.
	 * 
	 * @see #isSetKeywordScriptRefSnapshotItemId()
	 * @see #getKeywordScriptRefSnapshotItemId()
	 * @see #setKeywordScriptRefSnapshotItemId(String)
	 * @see #unsetKeywordScriptRefSnapshotItemId()
	 */
	protected static final int KEYWORD_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG = 1 << 7;

	/**
	 * The default value of the '{@link #getKeywordStateId()
	 * <em>Keyword State Id</em>}' attribute.
	 * 
	 * @see #getKeywordStateId()
	 */
	protected static final String KEYWORD_STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKeywordStateId()
	 * <em>Keyword State Id</em>}' attribute.
	 * 
	 * @see #getKeywordStateId()
	 */
	protected String keywordStateId = KEYWORD_STATE_ID_EDEFAULT;
	/**
	 * The flag representing whether the '<em><b>Keyword State Id</b></em>'
	 * attribute has been set.
	 * 
	 * @see #isSetKeywordStateId()
	 * @see #getKeywordStateId()
	 * @see #setKeywordStateId(String)
	 * @see #unsetKeywordStateId()
	 */
	protected static final int KEYWORD_STATE_ID_ESETFLAG = 1 << 8;

	/**
	 * The default value of the '{@link #getKeywordDefaultScriptRefSnapshotItemId() <em>Keyword Default Script Ref Snapshot Item Id</em>}' attribute.
	 * 
	 * @see #getKeywordDefaultScriptRefSnapshotItemId()
	 */
	protected static final String KEYWORD_DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKeywordDefaultScriptRefSnapshotItemId() <em>Keyword Default Script Ref Snapshot Item Id</em>}' attribute.
	 * 
	 * @see #getKeywordDefaultScriptRefSnapshotItemId()
	 */
	protected String keywordDefaultScriptRefSnapshotItemId = KEYWORD_DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT;
	/**
	 * The flag representing whether the
	 * '<em><b>Keyword Default Script Ref Snapshot Item Id</b></em>' attribute
	 * has been set.
	 * 
	 * @see #isSetKeywordDefaultScriptRefSnapshotItemId()
	 * @see #getKeywordDefaultScriptRefSnapshotItemId()
	 * @see #setKeywordDefaultScriptRefSnapshotItemId(String)
	 * @see #unsetKeywordDefaultScriptRefSnapshotItemId()
	 */
	protected static final int KEYWORD_DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG = 1 << 9;

	/**
	 * The default value of the '{@link #getKeywordItemId() <em>Keyword Item Id</em>}' attribute.
	 * 
	 * @see #getKeywordItemId()
	 */
	protected static final UUID KEYWORD_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKeywordItemId() <em>Keyword Item Id</em>}' attribute.
	 * 
	 * @see #getKeywordItemId()
	 */
	protected UUID keywordItemId = KEYWORD_ITEM_ID_EDEFAULT;
	/**
	 * The flag representing whether the '<em><b>Keyword Item Id</b></em>'
	 * attribute has been set.
	 */
	protected static final int KEYWORD_ITEM_ID_ESETFLAG = 1 << 10;

	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * 
	 * @see #getComment()
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * 
	 * @see #getComment()
	 */
	protected String comment = COMMENT_EDEFAULT;
	/**
	 * The flag representing whether the '<em><b>Comment</b></em>' attribute
	 * has been set.
	 */
	protected static final int COMMENT_ESETFLAG = 1 << 11;

	/**
	 * The default value of the '{@link #getCompare() <em>Compare</em>}' attribute.
	 * 
	 * @see #getCompare()
	 */
	protected static final String COMPARE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCompare() <em>Compare</em>}' attribute.
	 * 
	 * @see #getCompare()
	 */
	protected String compare = COMPARE_EDEFAULT;
	/**
	 * The flag representing whether the '<em><b>Compare</b></em>' attribute
	 * has been set.
	 */
	protected static final int COMPARE_ESETFLAG = 1 << 12;

	/**
	 * The cached value of the '{@link #getAttachments() <em>Attachments</em>}' reference list.
	 * 
	 * @see #getAttachments()
	 */
	protected EList attachments;

	/**
	 * Protected, so only subclasses and classes in this package can construct an instance
	 * directly.
	 */
	protected ExecutionElementDTOImpl() {
		super();
	}

	/**
	 * Names the EClass that describes this object; both the reflective feature IDs and
	 * EOFFSET_CORRECTION are computed against this same EXECUTION_ELEMENT_DTO class.
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.EXECUTION_ELEMENT_DTO;
	}

	/**
	 * Resolving getter. When the cached reference is a proxy it is resolved, and the result
	 * replaces the proxy in the field, so later calls return the resolved object without repeating
	 * the work.
	 */
	public SimpleExtensionType getElementType() {
		if (elementType != null && ((EObject) elementType).eIsProxy()) {
			InternalEObject oldElementType = (InternalEObject) elementType;
			elementType = (SimpleExtensionType) eResolveProxy(oldElementType);
			// EMF's eResolveProxy hands back the proxy itself when it cannot resolve it, so a
			// RESOLVE notification goes out only when a different object was actually obtained.
			if (elementType != oldElementType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							1 + EOFFSET_CORRECTION,
							oldElementType, elementType));
			}
		}
		return elementType;
	}

	/**
	 * Returns the cached reference as stored, proxy or not. eGet uses it when called with resolve
	 * false, so callers on that path may receive an unresolved proxy.
	 */
	public SimpleExtensionType basicGetElementType() {
		return elementType;
	}

	/**
	 * Stores the new reference even when it is null and marks the feature set. Setting null here
	 * therefore differs from unsetElementType, which also clears the flag.
	 */
	public void setElementType(SimpleExtensionType newElementType) {
		SimpleExtensionType oldElementType = elementType;
		elementType = newElementType;
		// The old flag is read before it is raised so the notification can report whether this
		// call changed the set state. The last argument is true only on the first set after
		// construction or after an unset.
		boolean oldElementTypeESet = (ALL_FLAGS & ELEMENT_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= ELEMENT_TYPE_ESETFLAG;
		// With no listening adapters no notification object is built; the field and the flag are
		// already updated either way.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1 + EOFFSET_CORRECTION,
					oldElementType, elementType, !oldElementTypeESet));
	}

	/**
	 * Clears the reference and its flag. The notification's last argument is the previous set
	 * state, so a second unset in a row reports no set-state change.
	 */
	public void unsetElementType() {
		SimpleExtensionType oldElementType = elementType;
		boolean oldElementTypeESet = (ALL_FLAGS & ELEMENT_TYPE_ESETFLAG) != 0;
		// References unset to null directly rather than to a default constant.
		elementType = null;
		ALL_FLAGS &= ~ELEMENT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					1 + EOFFSET_CORRECTION,
					oldElementType, null, oldElementTypeESet));
	}

	/**
	 * True after any setElementType call, null included, until unsetElementType clears the bit.
	 * Example: after setElementType(null) the getter returns null but this method returns true.
	 */
	public boolean isSetElementType() {
		if ((ALL_FLAGS & ELEMENT_TYPE_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Plain getter with no proxy handling. It returns null both when unset and when explicitly set
	 * to null, so callers need isSetContent to tell the two apart.
	 */
	public String getContent() {
		return content;
	}

	/**
	 * Follows the same set-flag and notification protocol as setElementType, with local index 2.
	 */
	public void setContent(String newContent) {
		String oldContent = content;
		content = newContent;
		boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
		ALL_FLAGS |= CONTENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2 + EOFFSET_CORRECTION, oldContent,
					content, !oldContentESet));
	}

	/**
	 * Restores CONTENT_EDEFAULT and clears bit 2 (value 4) of ALL_FLAGS; the notification carries
	 * the default as its new value.
	 */
	public void unsetContent() {
		String oldContent = content;
		boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
		content = CONTENT_EDEFAULT;
		ALL_FLAGS &= ~CONTENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					2 + EOFFSET_CORRECTION, oldContent,
					CONTENT_EDEFAULT, oldContentESet));
	}

	/**
	 * Reads only the flag, never the value, so it stays true for a content explicitly set to null.
	 */
	public boolean isSetContent() {
		if ((ALL_FLAGS & CONTENT_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Resolves a proxy script exactly as getElementType does, caching the resolved object and
	 * announcing the change with local index 3.
	 */
	public ExecutionScriptDTO getScript() {
		if (script != null && ((EObject) script).eIsProxy()) {
			InternalEObject oldScript = (InternalEObject) script;
			script = (ExecutionScriptDTO) eResolveProxy(oldScript);
			if (script != oldScript) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							3 + EOFFSET_CORRECTION,
							oldScript, script));
			}
		}
		return script;
	}

	/**
	 * Unresolved access, used by eGet when resolve is false.
	 */
	public ExecutionScriptDTO basicGetScript() {
		return script;
	}

	/**
	 * Marks the script set even for null. See setElementType for the meaning of the final
	 * notification argument.
	 */
	public void setScript(ExecutionScriptDTO newScript) {
		ExecutionScriptDTO oldScript = script;
		script = newScript;
		boolean oldScriptESet = (ALL_FLAGS & SCRIPT_ESETFLAG) != 0;
		ALL_FLAGS |= SCRIPT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3 + EOFFSET_CORRECTION, oldScript,
					script, !oldScriptESet));
	}

	/**
	 * Unsets the script by assigning null directly and clearing bit 3 (value 8).
	 */
	public void unsetScript() {
		ExecutionScriptDTO oldScript = script;
		boolean oldScriptESet = (ALL_FLAGS & SCRIPT_ESETFLAG) != 0;
		script = null;
		ALL_FLAGS &= ~SCRIPT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					3 + EOFFSET_CORRECTION, oldScript, null,
					oldScriptESet));
	}

	public boolean isSetScript() {
		if ((ALL_FLAGS & SCRIPT_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Plain getter; a null result may mean unset or set to null, which isSetSummary distinguishes.
	 */
	public String getSummary() {
		return summary;
	}

	/**
	 * Same flag protocol, local index 4, flag bit 4 (value 16).
	 */
	public void setSummary(String newSummary) {
		String oldSummary = summary;
		summary = newSummary;
		boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
		ALL_FLAGS |= SUMMARY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4 + EOFFSET_CORRECTION, oldSummary,
					summary, !oldSummaryESet));
	}

	/**
	 * Restores SUMMARY_EDEFAULT and clears bit 4; the notification reports a set-state change only
	 * if the summary had been set.
	 */
	public void unsetSummary() {
		String oldSummary = summary;
		boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
		summary = SUMMARY_EDEFAULT;
		ALL_FLAGS &= ~SUMMARY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					4 + EOFFSET_CORRECTION, oldSummary,
					SUMMARY_EDEFAULT, oldSummaryESet));
	}

	public boolean isSetSummary() {
		if ((ALL_FLAGS & SUMMARY_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Raw List of ExecutionPropertyDTO references, created on first call with local index 5.
	 * Unlike the custom attribute list, the Unsettable variant tracks its own set state, which any
	 * change raises. A list that was filled and then emptied therefore still counts as set.
	 */
	public List getProperties() {
		if (properties == null) {
			properties = new EObjectResolvingEList.Unsettable(
					ExecutionPropertyDTO.class, this,
					5 + EOFFSET_CORRECTION);
		}
		return properties;
	}

	/**
	 * Does nothing if the list was never created, because it then already reports unset. Otherwise
	 * the list's own unset removes the elements and lowers its set state.
	 */
	public void unsetProperties() {
		if (properties != null)
			((InternalEList.Unsettable) properties).unset();
	}

	/**
	 * Reads the list's own set state rather than ALL_FLAGS, and checks for null first so that
	 * asking does not create the list.
	 */
	public boolean isSetProperties() {
		if (properties != null && ((InternalEList.Unsettable) properties).isSet())
			return true;
		return false;
	}

	/**
	 * Plain getter; null is ambiguous between unset and set to null.
	 */
	public String getItemId() {
		return itemId;
	}

	/**
	 * Same flag protocol, local index 6, flag bit 5 (value 32).
	 */
	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6 + EOFFSET_CORRECTION, oldItemId,
					itemId, !oldItemIdESet));
	}

	/**
	 * Restores ITEM_ID_EDEFAULT and clears bit 5.
	 */
	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					6 + EOFFSET_CORRECTION, oldItemId,
					ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	public boolean isSetItemId() {
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getExpectedResult() {
		return expectedResult;
	}

	/**
	 * Local index 7, flag bit 6 (value 64); a null argument still marks the feature set.
	 */
	public void setExpectedResult(String newExpectedResult) {
		String oldExpectedResult = expectedResult;
		expectedResult = newExpectedResult;
		boolean oldExpectedResultESet = (ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0;
		ALL_FLAGS |= EXPECTED_RESULT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7 + EOFFSET_CORRECTION,
					oldExpectedResult, expectedResult, !oldExpectedResultESet));
	}

	/**
	 * Restores the null default and clears bit 6, reporting a set-state change only if the value
	 * had been set.
	 */
	public void unsetExpectedResult() {
		String oldExpectedResult = expectedResult;
		boolean oldExpectedResultESet = (ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0;
		expectedResult = EXPECTED_RESULT_EDEFAULT;
		ALL_FLAGS &= ~EXPECTED_RESULT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					7 + EOFFSET_CORRECTION,
					oldExpectedResult, EXPECTED_RESULT_EDEFAULT,
					oldExpectedResultESet));
	}

	public boolean isSetExpectedResult() {
		if ((ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Plain getter with the same null ambiguity as the other string attributes.
	 */
	public String getKeywordScriptRefSnapshotItemId() {
		return keywordScriptRefSnapshotItemId;
	}

	/**
	 * Local index 8, flag bit 7 (value 128). Same protocol: the old flag is captured before it is
	 * raised.
	 */
	public void setKeywordScriptRefSnapshotItemId(
			String newKeywordScriptRefSnapshotItemId) {
		String oldKeywordScriptRefSnapshotItemId = keywordScriptRefSnapshotItemId;
		keywordScriptRefSnapshotItemId = newKeywordScriptRefSnapshotItemId;
		boolean oldKeywordScriptRefSnapshotItemIdESet = (ALL_FLAGS & KEYWORD_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= KEYWORD_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					8 + EOFFSET_CORRECTION,
					oldKeywordScriptRefSnapshotItemId,
					keywordScriptRefSnapshotItemId,
					!oldKeywordScriptRefSnapshotItemIdESet));
	}

	/**
	 * Restores the null default and clears bit 7. The notification reports a set-state change only
	 * if the value had been set.
	 */
	public void unsetKeywordScriptRefSnapshotItemId() {
		String oldKeywordScriptRefSnapshotItemId = keywordScriptRefSnapshotItemId;
		boolean oldKeywordScriptRefSnapshotItemIdESet = (ALL_FLAGS & KEYWORD_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0;
		keywordScriptRefSnapshotItemId = KEYWORD_SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~KEYWORD_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					8 + EOFFSET_CORRECTION,
					oldKeywordScriptRefSnapshotItemId,
					KEYWORD_SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT,
					oldKeywordScriptRefSnapshotItemIdESet));
	}

	public boolean isSetKeywordScriptRefSnapshotItemId() {
		if ((ALL_FLAGS & KEYWORD_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getKeywordStateId() {
		return keywordStateId;
	}

	/**
	 * Local index 9, flag bit 8 (value 256).
	 */
	public void setKeywordStateId(String newKeywordStateId) {
		String oldKeywordStateId = keywordStateId;
		keywordStateId = newKeywordStateId;
		boolean oldKeywordStateIdESet = (ALL_FLAGS & KEYWORD_STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= KEYWORD_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9 + EOFFSET_CORRECTION,
					oldKeywordStateId, keywordStateId, !oldKeywordStateIdESet));
	}

	/**
	 * Restores the null default and clears bit 8.
	 */
	public void unsetKeywordStateId() {
		String oldKeywordStateId = keywordStateId;
		boolean oldKeywordStateIdESet = (ALL_FLAGS & KEYWORD_STATE_ID_ESETFLAG) != 0;
		keywordStateId = KEYWORD_STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~KEYWORD_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					9 + EOFFSET_CORRECTION,
					oldKeywordStateId, KEYWORD_STATE_ID_EDEFAULT,
					oldKeywordStateIdESet));
	}

	public boolean isSetKeywordStateId() {
		if ((ALL_FLAGS & KEYWORD_STATE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getKeywordDefaultScriptRefSnapshotItemId() {
		return keywordDefaultScriptRefSnapshotItemId;
	}

	/**
	 * Local index 10, flag bit 9 (value 512).
	 */
	public void setKeywordDefaultScriptRefSnapshotItemId(
			String newKeywordDefaultScriptRefSnapshotItemId) {
		String oldKeywordDefaultScriptRefSnapshotItemId = keywordDefaultScriptRefSnapshotItemId;
		keywordDefaultScriptRefSnapshotItemId = newKeywordDefaultScriptRefSnapshotItemId;
		boolean oldKeywordDefaultScriptRefSnapshotItemIdESet = (ALL_FLAGS & KEYWORD_DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= KEYWORD_DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					10 + EOFFSET_CORRECTION,
					oldKeywordDefaultScriptRefSnapshotItemId,
					keywordDefaultScriptRefSnapshotItemId,
					!oldKeywordDefaultScriptRefSnapshotItemIdESet));
	}

	/**
	 * Restores the null default and clears bit 9.
	 */
	public void unsetKeywordDefaultScriptRefSnapshotItemId() {
		String oldKeywordDefaultScriptRefSnapshotItemId = keywordDefaultScriptRefSnapshotItemId;
		boolean oldKeywordDefaultScriptRefSnapshotItemIdESet = (ALL_FLAGS & KEYWORD_DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0;
		keywordDefaultScriptRefSnapshotItemId = KEYWORD_DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~KEYWORD_DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					10 + EOFFSET_CORRECTION,
					oldKeywordDefaultScriptRefSnapshotItemId,
					KEYWORD_DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_EDEFAULT,
					oldKeywordDefaultScriptRefSnapshotItemIdESet));
	}

	public boolean isSetKeywordDefaultScriptRefSnapshotItemId() {
		if ((ALL_FLAGS & KEYWORD_DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * The only attribute typed UUID. The stored reference is returned as is.
	 */
	public UUID getKeywordItemId() {
		return keywordItemId;
	}

	/**
	 * Local index 11, flag bit 10 (value 1024). eSet casts its argument to UUID for this feature,
	 * so passing a string there throws ClassCastException.
	 */
	public void setKeywordItemId(UUID newKeywordItemId) {
		UUID oldKeywordItemId = keywordItemId;
		keywordItemId = newKeywordItemId;
		boolean oldKeywordItemIdESet = (ALL_FLAGS & KEYWORD_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= KEYWORD_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					11 + EOFFSET_CORRECTION,
					oldKeywordItemId, keywordItemId, !oldKeywordItemIdESet));
	}

	/**
	 * Restores the null default and clears bit 10.
	 */
	public void unsetKeywordItemId() {
		UUID oldKeywordItemId = keywordItemId;
		boolean oldKeywordItemIdESet = (ALL_FLAGS & KEYWORD_ITEM_ID_ESETFLAG) != 0;
		keywordItemId = KEYWORD_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~KEYWORD_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					11 + EOFFSET_CORRECTION,
					oldKeywordItemId, KEYWORD_ITEM_ID_EDEFAULT,
					oldKeywordItemIdESet));
	}

	public boolean isSetKeywordItemId() {
		if ((ALL_FLAGS & KEYWORD_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getComment() {
		return comment;
	}

	/**
	 * Local index 12, flag bit 11 (value 2048).
	 */
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		boolean oldCommentESet = (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
		ALL_FLAGS |= COMMENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					12 + EOFFSET_CORRECTION, oldComment,
					comment, !oldCommentESet));
	}

	/**
	 * Restores COMMENT_EDEFAULT and clears bit 11.
	 */
	public void unsetComment() {
		String oldComment = comment;
		boolean oldCommentESet = (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
		comment = COMMENT_EDEFAULT;
		ALL_FLAGS &= ~COMMENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					12 + EOFFSET_CORRECTION, oldComment,
					COMMENT_EDEFAULT, oldCommentESet));
	}

	public boolean isSetComment() {
		if ((ALL_FLAGS & COMMENT_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getCompare() {
		return compare;
	}

	/**
	 * Local index 13, flag bit 12 (value 4096), the highest bit ALL_FLAGS uses.
	 */
	public void setCompare(String newCompare) {
		String oldCompare = compare;
		compare = newCompare;
		boolean oldCompareESet = (ALL_FLAGS & COMPARE_ESETFLAG) != 0;
		ALL_FLAGS |= COMPARE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					13 + EOFFSET_CORRECTION, oldCompare,
					compare, !oldCompareESet));
	}

	/**
	 * Restores COMPARE_EDEFAULT and clears bit 12.
	 */
	public void unsetCompare() {
		String oldCompare = compare;
		boolean oldCompareESet = (ALL_FLAGS & COMPARE_ESETFLAG) != 0;
		compare = COMPARE_EDEFAULT;
		ALL_FLAGS &= ~COMPARE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					13 + EOFFSET_CORRECTION, oldCompare,
					COMPARE_EDEFAULT, oldCompareESet));
	}

	public boolean isSetCompare() {
		if ((ALL_FLAGS & COMPARE_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * UIItemDTO references in an Unsettable resolving list with local index 14. Like
	 * getProperties, it is created on first call and tracks its own set state.
	 */
	public List getAttachments() {
		if (attachments == null) {
			attachments = new EObjectResolvingEList.Unsettable(
					UIItemDTO.class,
					this,
					14 + EOFFSET_CORRECTION);
		}
		return attachments;
	}

	/**
	 * Leaves a never-created list alone; otherwise it empties the list and lowers its set state.
	 */
	public void unsetAttachments() {
		if (attachments != null)
			((InternalEList.Unsettable) attachments).unset();
	}

	/**
	 * Checks for null first so that asking does not create the list.
	 */
	public boolean isSetAttachments() {
		if (attachments != null
				&& ((InternalEList.Unsettable) attachments).isSet())
			return true;
		return false;
	}

	/**
	 * Offset between this class's feature IDs and the local feature indices
	 * (1 = element type ... 14 = attachments) used below.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_ELEMENT_DTO
			.getFeatureID(RestPackage.Literals.EXECUTION_ELEMENT_DTO__ELEMENT_TYPE) - 1;

	/**
	 * Reflective read. It maps the absolute feature ID to a local index and returns what the typed
	 * getter returns. The resolve argument only chooses between the resolving and basic getters
	 * for the two single references; lists are always returned live, and coreType is only passed
	 * on to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Example: if the EClass gives element type the feature ID 7, EOFFSET_CORRECTION is 6, so
		// eGet(7) lands in case 1 and eGet(22) in case 16.
		switch (featureID - EOFFSET_CORRECTION) {
			// Local indices 15 and 16 continue after attachments at 14. The order of case labels
			// in a switch does not affect which case matches.
			case 15:
				return getCustomAttributes();
			case 16:
				return getLinkDTOs();
			case 1:
				if (resolve)
					return getElementType();
				return basicGetElementType();
			case 2:
				return getContent();
			case 3:
				if (resolve)
					return getScript();
				return basicGetScript();
			case 4:
				return getSummary();
			case 5:
				return getProperties();
			case 6:
				return getItemId();
			case 7:
				return getExpectedResult();
			case 8:
				return getKeywordScriptRefSnapshotItemId();
			case 9:
				return getKeywordStateId();
			case 10:
				return getKeywordDefaultScriptRefSnapshotItemId();
			case 11:
				return getKeywordItemId();
			case 12:
				return getComment();
			case 13:
				return getCompare();
			case 14:
				return getAttachments();
		}
		// IDs that fall outside 1 to 16 after the offset are not handled here and go to
		// HelperImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. Scalar features go through their setters, so they raise the same flags and
	 * fire the same notifications as direct calls. List features have their whole content
	 * replaced.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			// Clears the list and then adds every element of newValue, which must be a Collection.
			// Both steps go through the list, so listeners see the removal and the addition as
			// separate changes.
			case 15:
				getCustomAttributes().clear();
				getCustomAttributes().addAll((Collection) newValue);
				return;
			case 16:
				getLinkDTOs().clear();
				getLinkDTOs().addAll((Collection) newValue);
				return;
			case 1:
				setElementType((SimpleExtensionType) newValue);
				return;
			case 2:
				setContent((String) newValue);
				return;
			case 3:
				setScript((ExecutionScriptDTO) newValue);
				return;
			case 4:
				setSummary((String) newValue);
				return;
			// For the Unsettable properties list, clearing and refilling leaves it set even when
			// newValue is empty, unlike eUnset.
			case 5:
				getProperties().clear();
				getProperties().addAll((Collection) newValue);
				return;
			case 6:
				setItemId((String) newValue);
				return;
			case 7:
				setExpectedResult((String) newValue);
				return;
			case 8:
				setKeywordScriptRefSnapshotItemId((String) newValue);
				return;
			case 9:
				setKeywordStateId((String) newValue);
				return;
			case 10:
				setKeywordDefaultScriptRefSnapshotItemId((String) newValue);
				return;
			case 11:
				setKeywordItemId((UUID) newValue);
				return;
			case 12:
				setComment((String) newValue);
				return;
			case 13:
				setCompare((String) newValue);
				return;
			case 14:
				getAttachments().clear();
				getAttachments().addAll((Collection) newValue);
				return;
		}
		// IDs outside this class's range are written by HelperImpl.
		super.eSet(featureID, newValue);
	}

	/**
	 * Reflective unset. The two plain lists have no unset state, so they are just cleared; every
	 * other feature goes through its unset method.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			// Calling getCustomAttributes creates the list if needed before clearing it.
			// Afterwards eIsSet reports false, because that check tests for an empty list.
			case 15:
				getCustomAttributes().clear();
				return;
			case 16:
				getLinkDTOs().clear();
				return;
			case 1:
				unsetElementType();
				return;
			case 2:
				unsetContent();
				return;
			case 3:
				unsetScript();
				return;
			case 4:
				unsetSummary();
				return;
			// Goes through unsetProperties, which does not create the list when it is absent.
			case 5:
				unsetProperties();
				return;
			case 6:
				unsetItemId();
				return;
			case 7:
				unsetExpectedResult();
				return;
			case 8:
				unsetKeywordScriptRefSnapshotItemId();
				return;
			case 9:
				unsetKeywordStateId();
				return;
			case 10:
				unsetKeywordDefaultScriptRefSnapshotItemId();
				return;
			case 11:
				unsetKeywordItemId();
				return;
			case 12:
				unsetComment();
				return;
			case 13:
				unsetCompare();
				return;
			case 14:
				unsetAttachments();
				return;
		}
		// Inherited features are unset by HelperImpl.
		super.eUnset(featureID);
	}

	/**
	 * Reflective set check. For the two plain lists it reads the fields directly, so checking does
	 * not create them, and set means non-empty.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 15:
				return customAttributes != null && !customAttributes.isEmpty();
			case 16:
				return linkDTOs != null && !linkDTOs.isEmpty();
			case 1:
				return isSetElementType();
			case 2:
				return isSetContent();
			case 3:
				return isSetScript();
			case 4:
				return isSetSummary();
			// Delegates to the list's own set state, so a properties list that was emptied by
			// clearing may still report true here.
			case 5:
				return isSetProperties();
			case 6:
				return isSetItemId();
			case 7:
				return isSetExpectedResult();
			case 8:
				return isSetKeywordScriptRefSnapshotItemId();
			case 9:
				return isSetKeywordStateId();
			case 10:
				return isSetKeywordDefaultScriptRefSnapshotItemId();
			case 11:
				return isSetKeywordItemId();
			case 12:
				return isSetComment();
			case 13:
				return isSetCompare();
			case 14:
				return isSetAttachments();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID declared by ExecutionElementDTO to this class's feature ID. Because each
	 * of the 16 local indices maps to itself, the result equals the input for those IDs.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// Compares Class objects by identity, so only ExecutionElementDTO itself gets the local
		// mapping; every other base class goes to HelperImpl.
		if (baseClass == ExecutionElementDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 15:
				return 15 + EOFFSET_CORRECTION;
			case 16:
				return 16 + EOFFSET_CORRECTION;
				case 1:
					return 1 + EOFFSET_CORRECTION;
				case 2:
					return 2 + EOFFSET_CORRECTION;
				case 3:
					return 3 + EOFFSET_CORRECTION;
				case 4:
					return 4 + EOFFSET_CORRECTION;
				case 5:
					return 5 + EOFFSET_CORRECTION;
				case 6:
					return 6 + EOFFSET_CORRECTION;
				case 7:
					return 7 + EOFFSET_CORRECTION;
				case 8:
					return 8 + EOFFSET_CORRECTION;
				case 9:
					return 9 + EOFFSET_CORRECTION;
				case 10:
					return 10 + EOFFSET_CORRECTION;
				case 11:
					return 11 + EOFFSET_CORRECTION;
				case 12:
					return 12 + EOFFSET_CORRECTION;
				case 13:
					return 13 + EOFFSET_CORRECTION;
				case 14:
					return 14 + EOFFSET_CORRECTION;
				// Returns -1 for an ID outside the 16 local indices, meaning it is not a feature
				// of ExecutionElementDTO.
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Builds the superclass text followed by the ten scalar attributes in field order. Each
	 * attribute whose flag is clear shows as <unset>; the two references and four lists are not
	 * printed.
	 */
	@Override
	public String toString() {
		// A proxy prints only the superclass form, so none of its attribute fields are read.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (content: ");
		// Tests the flag rather than the value, so after setContent(null) this prints content:
		// null, while a never-set content prints content: <unset>.
		if ((ALL_FLAGS & CONTENT_ESETFLAG) != 0)
			result.append(content);
		else
			result.append("<unset>");
		result.append(", summary: ");
		if ((ALL_FLAGS & SUMMARY_ESETFLAG) != 0)
			result.append(summary);
		else
			result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
		else
			result.append("<unset>");
		result.append(", expectedResult: ");
		if ((ALL_FLAGS & EXPECTED_RESULT_ESETFLAG) != 0)
			result.append(expectedResult);
		else
			result.append("<unset>");
		result.append(", keywordScriptRefSnapshotItemId: ");
		if ((ALL_FLAGS & KEYWORD_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0)
			result.append(keywordScriptRefSnapshotItemId);
		else
			result.append("<unset>");
		result.append(", keywordStateId: ");
		if ((ALL_FLAGS & KEYWORD_STATE_ID_ESETFLAG) != 0)
			result.append(keywordStateId);
		else
			result.append("<unset>");
		result.append(", keywordDefaultScriptRefSnapshotItemId: ");
		if ((ALL_FLAGS & KEYWORD_DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID_ESETFLAG) != 0)
			result.append(keywordDefaultScriptRefSnapshotItemId);
		else
			result.append("<unset>");
		result.append(", keywordItemId: ");
		if ((ALL_FLAGS & KEYWORD_ITEM_ID_ESETFLAG) != 0)
			result.append(keywordItemId);
		else
			result.append("<unset>");
		result.append(", comment: ");
		if ((ALL_FLAGS & COMMENT_ESETFLAG) != 0)
			result.append(comment);
		else
			result.append("<unset>");
		result.append(", compare: ");
		if ((ALL_FLAGS & COMPARE_ESETFLAG) != 0)
			result.append(compare);
		else
			result.append("<unset>");
		// Closes the parenthesis opened before content, so the output has the form superclass text
		// (content: ..., ..., compare: ...).
		result.append(')');
		return result.toString();
	}

} //ExecutionElementDTOImpl
