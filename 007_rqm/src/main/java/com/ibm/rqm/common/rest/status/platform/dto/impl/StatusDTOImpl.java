/*
 * Implements an EMF model object for a status record holding a code, message, plugin, severity,
 * two booleans, an item id, a transaction id, a list of child statuses and one contained result
 * object. Each attribute keeps its value alongside a "set" bit in the shared int ALL_FLAGS, so a
 * feature left unset can be told apart from one explicitly set to its default. The two booleans
 * store their values as bits in that same field. Typed setters and unsetters update the value and
 * bit, then notify listeners. The reflective eGet, eSet, eUnset and eIsSet dispatch by
 * PlatformPackage feature id to those typed accessors.
 */
package com.ibm.rqm.common.rest.status.platform.dto.impl;

import com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage;
import com.ibm.rqm.common.rest.status.platform.dto.StatusDTO;
import com.ibm.team.repository.common.UUID;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.impl.StatusDTOImpl#getChildren <em>Children</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.impl.StatusDTOImpl#getCode <em>Code</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.impl.StatusDTOImpl#getMessage <em>Message</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.impl.StatusDTOImpl#getPlugin <em>Plugin</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.impl.StatusDTOImpl#getSeverity <em>Severity</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.impl.StatusDTOImpl#isMultiStatus <em>Multi Status</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.impl.StatusDTOImpl#isOk <em>Ok</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.impl.StatusDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.impl.StatusDTOImpl#getTransactionId <em>Transaction Id</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.impl.StatusDTOImpl#getResultDTO <em>Result DTO</em>}</li>
 * </ul>
 * </p>
 */
public class StatusDTOImpl extends EObjectImpl implements StatusDTO
{
	/**
	 * Bit field holding the boolean attribute values and the set-state of every feature.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' reference list.
	 *
	 * 
	 * @see #getChildren()
	 */
	protected EList children;

	/**
	 * The default value of the '{@link #getCode() <em>Code</em>}' attribute.
	 *
	 * 
	 * @see #getCode()
	 */
	protected static final int CODE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCode() <em>Code</em>}' attribute.
	 *
	 * 
	 * @see #getCode()
	 */
	protected int code = CODE_EDEFAULT;

	/**
	 * This is true is the attribute '{@link #getCode() <em>Code</em>}' attribute has been set.
	 * 
	 */
	protected static final int CODE_ESETFLAG = 1 << 0;

	/**
	 * The default value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 *
	 * 
	 * @see #getMessage()
	 */
	protected static final String MESSAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 *
	 * 
	 * @see #getMessage()
	 */
	protected String message = MESSAGE_EDEFAULT;

	/**
	 * This is true is the attribute '{@link #getMessage() <em>Message</em>}' attribute has been set.
	 * 
	 */
	protected static final int MESSAGE_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getPlugin() <em>Plugin</em>}' attribute.
	 *
	 * 
	 * @see #getPlugin()
	 */
	protected static final String PLUGIN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPlugin() <em>Plugin</em>}' attribute.
	 *
	 * 
	 * @see #getPlugin()
	 */
	protected String plugin = PLUGIN_EDEFAULT;

	/**
	 * This is true is the attribute '{@link #getPlugin() <em>Plugin</em>}' attribute has been set.
	 * 
	 */
	protected static final int PLUGIN_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getSeverity() <em>Severity</em>}' attribute.
	 *
	 * 
	 * @see #getSeverity()
	 */
	protected static final int SEVERITY_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSeverity() <em>Severity</em>}' attribute.
	 *
	 * 
	 * @see #getSeverity()
	 */
	protected int severity = SEVERITY_EDEFAULT;

	/**
	 * This is true is the attribute '{@link #getSeverity() <em>Severity</em>}' attribute has been set.
	 * 
	 */
	protected static final int SEVERITY_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #isMultiStatus() <em>Multi Status</em>}' attribute.
	 *
	 * 
	 * @see #isMultiStatus()
	 */
	protected static final boolean MULTI_STATUS_EDEFAULT = false;

	/**
	 * This is true is the attribute '{@link #isMultiStatus() <em>Multi Status</em>}' attribute is set to true.
	 * 
	 */
	protected static final int MULTI_STATUS_EFLAG = 1 << 4;

	/**
	 * This is true is the attribute '{@link #isMultiStatus() <em>Multi Status</em>}' attribute has been set.
	 * 
	 */
	protected static final int MULTI_STATUS_ESETFLAG = 1 << 5;

	/**
	 * The default value of the '{@link #isOk() <em>Ok</em>}' attribute.
	 *
	 * 
	 * @see #isOk()
	 */
	protected static final boolean OK_EDEFAULT = false;

	/**
	 * This is true is the attribute '{@link #isOk() <em>Ok</em>}' attribute is set to true.
	 * 
	 */
	protected static final int OK_EFLAG = 1 << 6;

	/**
	 * This is true is the attribute '{@link #isOk() <em>Ok</em>}' attribute has been set.
	 * 
	 */
	protected static final int OK_ESETFLAG = 1 << 7;

	/**
	 * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 *
	 * 
	 * @see #getItemId()
	 */
	protected static final UUID ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 *
	 * 
	 * @see #getItemId()
	 */
	protected UUID itemId = ITEM_ID_EDEFAULT;

	/**
	 * This is true is the attribute '{@link #getItemId() <em>Item Id</em>}' attribute has been set.
	 * 
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 8;

	/**
	 * The default value of the '{@link #getTransactionId() <em>Transaction Id</em>}' attribute.
	 *
	 * 
	 * @see #getTransactionId()
	 */
	protected static final long TRANSACTION_ID_EDEFAULT = -1L;

	/**
	 * The cached value of the '{@link #getTransactionId() <em>Transaction Id</em>}' attribute.
	 *
	 * 
	 * @see #getTransactionId()
	 */
	protected long transactionId = TRANSACTION_ID_EDEFAULT;

	/**
	 * This is true is the attribute '{@link #getTransactionId() <em>Transaction Id</em>}' attribute has been set.
	 * 
	 */
	protected static final int TRANSACTION_ID_ESETFLAG = 1 << 9;

	/**
	 * The cached value of the '{@link #getResultDTO() <em>Result DTO</em>}' containment reference.
	 *
	 * 
	 * @see #getResultDTO()
	 */
	protected EObject resultDTO;

	/**
	 * This is true is the containment reference '{@link #getResultDTO() <em>Result DTO</em>}' has been set.
	 * 
	 */
	protected static final int RESULT_DTO_ESETFLAG = 1 << 10;

	/**
	 * Every bit in ALL_FLAGS starts clear, so each isSet method returns false and each getter
	 * returns its declared default; for example, getTransactionId() gives -1 and isOk() gives
	 * false.
	 */
	protected StatusDTOImpl()
	{
		super();
	}

	/**
	 * EMF uses this metaclass to describe the features that eGet, eSet, eUnset and eIsSet below
	 * reach by feature id.
	 */
	protected EClass eStaticClass()
	{
		return PlatformPackage.Literals.STATUS_DTO;
	}

	/**
	 * The list is created on first call and then reused, so callers receive the live list, and
	 * adding to it changes this object.
	 */
	public List getChildren()
	{
		if (children == null)
		{
			// The list is unsettable and resolving, holds StatusDTO elements, is owned by this
			// object, and reports its changes under the children feature id.
			children = new EObjectResolvingEList.Unsettable(StatusDTO.class, this,
					PlatformPackage.STATUS_DTO__CHILDREN);
		}
		return children;
	}

	/**
	 * Does not create the list when it was never requested; an existing list clears its contents
	 * and its own set state through unset().
	 */
	public void unsetChildren()
	{
		if (children != null)
			((InternalEList.Unsettable) children).unset();
	}

	/**
	 * Children have no bit in ALL_FLAGS; the answer comes from the list's own set state, and it is
	 * false while the list has never been created.
	 */
	public boolean isSetChildren()
	{
		if (children != null
				&& ((InternalEList.Unsettable) children).isSet())
		{
			return true;
		}
		return false;
	}

	public int getCode()
	{
		return code;
	}

	/**
	 * The last notification argument is true only when this call moves the feature from unset to
	 * set, so listeners can tell a first assignment from a change. setCode(0) on a fresh object
	 * still marks the code as set, even though getCode() returned 0 before as well.
	 */
	public void setCode(int newCode)
	{
		int oldCode = code;
		code = newCode;
		// The old set bit must be read before the next line raises it; otherwise the notification
		// would never report a change of set state.
		boolean oldCodeESet = (ALL_FLAGS & CODE_ESETFLAG) != 0;
		ALL_FLAGS |= CODE_ESETFLAG;
		// Building the notification is skipped when no adapter is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.STATUS_DTO__CODE, oldCode,
					code, !oldCodeESet));
	}

	/**
	 * Both the value and the bit are reset, so getCode() returns 0 again and toString prints
	 * <unset>. The notification reports a set-state change only if the code had been set.
	 */
	public void unsetCode()
	{
		int oldCode = code;
		boolean oldCodeESet = (ALL_FLAGS & CODE_ESETFLAG) != 0;
				code = CODE_EDEFAULT;
		ALL_FLAGS &= ~CODE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlatformPackage.STATUS_DTO__CODE, oldCode,
					CODE_EDEFAULT, oldCodeESet));
	}

	/**
	 * This is the only way to tell setCode(0) apart from a code that was never set, because
	 * getCode() returns 0 in both cases.
	 */
	public boolean isSetCode()
	{
		if ((ALL_FLAGS & CODE_ESETFLAG) != 0)
		{
			return true;
		}
		return false;
	}

	public String getMessage()
	{
		return message;
	}

	/**
	 * A null argument still raises the set bit, so isSetMessage() becomes true and toString prints
	 * "null" rather than <unset>.
	 */
	public void setMessage(String newMessage)
	{
		String oldMessage = message;
		message = newMessage;
		boolean oldMessageESet = (ALL_FLAGS & MESSAGE_ESETFLAG) != 0;
		ALL_FLAGS |= MESSAGE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.STATUS_DTO__MESSAGE, oldMessage,
					message, !oldMessageESet));
	}

	/**
	 * Restores the null default and clears the bit; the notification carries the previous message
	 * and whether it had been set.
	 */
	public void unsetMessage()
	{
		String oldMessage = message;
		boolean oldMessageESet = (ALL_FLAGS & MESSAGE_ESETFLAG) != 0;
				message = MESSAGE_EDEFAULT;
		ALL_FLAGS &= ~MESSAGE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlatformPackage.STATUS_DTO__MESSAGE, oldMessage,
					MESSAGE_EDEFAULT, oldMessageESet));
	}

	public boolean isSetMessage()
	{
		if ((ALL_FLAGS & MESSAGE_ESETFLAG) != 0)
		{
			return true;
		}
		return false;
	}

	public String getPlugin()
	{
		return plugin;
	}

	/**
	 * Follows the same value, bit and notification order as setMessage; setPlugin(null) also
	 * counts as set.
	 */
	public void setPlugin(String newPlugin)
	{
		String oldPlugin = plugin;
		plugin = newPlugin;
		boolean oldPluginESet = (ALL_FLAGS & PLUGIN_ESETFLAG) != 0;
		ALL_FLAGS |= PLUGIN_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.STATUS_DTO__PLUGIN, oldPlugin,
					plugin, !oldPluginESet));
	}

	public void unsetPlugin()
	{
		String oldPlugin = plugin;
		boolean oldPluginESet = (ALL_FLAGS & PLUGIN_ESETFLAG) != 0;
				plugin = PLUGIN_EDEFAULT;
		ALL_FLAGS &= ~PLUGIN_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlatformPackage.STATUS_DTO__PLUGIN, oldPlugin,
					PLUGIN_EDEFAULT, oldPluginESet));
	}

	public boolean isSetPlugin()
	{
		if ((ALL_FLAGS & PLUGIN_ESETFLAG) != 0)
		{
			return true;
		}
		return false;
	}

	public int getSeverity()
	{
		return severity;
	}

	/**
	 * Works like setCode; severity has no range check, so any int is stored as given.
	 */
	public void setSeverity(int newSeverity)
	{
		int oldSeverity = severity;
		severity = newSeverity;
		boolean oldSeverityESet = (ALL_FLAGS & SEVERITY_ESETFLAG) != 0;
		ALL_FLAGS |= SEVERITY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.STATUS_DTO__SEVERITY, oldSeverity,
					severity, !oldSeverityESet));
	}

	/**
	 * Resets severity to 0 and clears its bit, so later reads cannot tell it from an object that
	 * never had a severity.
	 */
	public void unsetSeverity()
	{
		int oldSeverity = severity;
		boolean oldSeverityESet = (ALL_FLAGS & SEVERITY_ESETFLAG) != 0;
				severity = SEVERITY_EDEFAULT;
		ALL_FLAGS &= ~SEVERITY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlatformPackage.STATUS_DTO__SEVERITY, oldSeverity,
					SEVERITY_EDEFAULT, oldSeverityESet));
	}

	public boolean isSetSeverity()
	{
		if ((ALL_FLAGS & SEVERITY_ESETFLAG) != 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * The value lives only in the MULTI_STATUS_EFLAG bit, not in a field, and is read
	 * independently of whether the feature counts as set.
	 */
	public boolean isMultiStatus()
	{
		if ((ALL_FLAGS & MULTI_STATUS_EFLAG) != 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * The value bit is written first and the set bit second; the two are separate bits, so reading
	 * the old set bit after changing the value is still correct. The notification uses the
	 * argument as the new value.
	 */
	public void setMultiStatus(boolean newMultiStatus)
	{
		boolean oldMultiStatus = (ALL_FLAGS & MULTI_STATUS_EFLAG) != 0;
		if (newMultiStatus)
			ALL_FLAGS |= MULTI_STATUS_EFLAG;
		else
			ALL_FLAGS &= ~MULTI_STATUS_EFLAG;
		boolean oldMultiStatusESet = (ALL_FLAGS & MULTI_STATUS_ESETFLAG) != 0;
		ALL_FLAGS |= MULTI_STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.STATUS_DTO__MULTI_STATUS,
					oldMultiStatus, newMultiStatus, !oldMultiStatusESet));
	}

	/**
	 * Clears both bits, so isMultiStatus() falls back to false, the declared default, and
	 * isSetMultiStatus() to false.
	 */
	public void unsetMultiStatus()
	{
		boolean oldMultiStatus = (ALL_FLAGS & MULTI_STATUS_EFLAG) != 0;
		boolean oldMultiStatusESet = (ALL_FLAGS & MULTI_STATUS_ESETFLAG) != 0;
				ALL_FLAGS &= ~MULTI_STATUS_EFLAG;
		ALL_FLAGS &= ~MULTI_STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlatformPackage.STATUS_DTO__MULTI_STATUS, oldMultiStatus, MULTI_STATUS_EDEFAULT,
					oldMultiStatusESet));
	}

	public boolean isSetMultiStatus()
	{
		if ((ALL_FLAGS & MULTI_STATUS_ESETFLAG) != 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * Read from OK_EFLAG alone, so it returns false both after setOk(false) and when ok was never
	 * set; isSetOk() distinguishes the two.
	 */
	public boolean isOk()
	{
		if ((ALL_FLAGS & OK_EFLAG) != 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * Same bit handling as setMultiStatus, applied to the OK bits.
	 */
	public void setOk(boolean newOk)
	{
		boolean oldOk = (ALL_FLAGS & OK_EFLAG) != 0;
		if (newOk)
			ALL_FLAGS |= OK_EFLAG;
		else
			ALL_FLAGS &= ~OK_EFLAG;
		boolean oldOkESet = (ALL_FLAGS & OK_ESETFLAG) != 0;
		ALL_FLAGS |= OK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.STATUS_DTO__OK, oldOk, newOk,
					!oldOkESet));
	}

	/**
	 * Clearing both OK bits leaves isOk() false and isSetOk() false.
	 */
	public void unsetOk()
	{
		boolean oldOk = (ALL_FLAGS & OK_EFLAG) != 0;
		boolean oldOkESet = (ALL_FLAGS & OK_ESETFLAG) != 0;
				ALL_FLAGS &= ~OK_EFLAG;
		ALL_FLAGS &= ~OK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlatformPackage.STATUS_DTO__OK, oldOk,
					OK_EDEFAULT, oldOkESet));
	}

	public boolean isSetOk()
	{
		if ((ALL_FLAGS & OK_ESETFLAG) != 0)
		{
			return true;
		}
		return false;
	}

	public UUID getItemId()
	{
		return itemId;
	}

	/**
	 * A null id still marks the feature as set.
	 */
	public void setItemId(UUID newItemId)
	{
		UUID oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.STATUS_DTO__ITEM_ID, oldItemId,
					itemId, !oldItemIdESet));
	}

	public void unsetItemId()
	{
		UUID oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
				itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlatformPackage.STATUS_DTO__ITEM_ID, oldItemId,
					ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	public boolean isSetItemId()
	{
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
		{
			return true;
		}
		return false;
	}

	public long getTransactionId()
	{
		return transactionId;
	}

	/**
	 * The default is -1, not 0, so setTransactionId(-1) leaves the value unchanged but still
	 * raises the set bit and reports a set-state change on first use.
	 */
	public void setTransactionId(long newTransactionId)
	{
		long oldTransactionId = transactionId;
		transactionId = newTransactionId;
		boolean oldTransactionIdESet = (ALL_FLAGS & TRANSACTION_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TRANSACTION_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlatformPackage.STATUS_DTO__TRANSACTION_ID,
					oldTransactionId, transactionId, !oldTransactionIdESet));
	}

	/**
	 * Restores -1 and clears the bit.
	 */
	public void unsetTransactionId()
	{
		long oldTransactionId = transactionId;
		boolean oldTransactionIdESet = (ALL_FLAGS & TRANSACTION_ID_ESETFLAG) != 0;
				transactionId = TRANSACTION_ID_EDEFAULT;
		ALL_FLAGS &= ~TRANSACTION_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlatformPackage.STATUS_DTO__TRANSACTION_ID, oldTransactionId,
					TRANSACTION_ID_EDEFAULT, oldTransactionIdESet));
	}

	public boolean isSetTransactionId()
	{
		if ((ALL_FLAGS & TRANSACTION_ID_ESETFLAG) != 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * Returned as Object although the field holds an EObject; setResultDTO accepts Object and
	 * casts it back.
	 */
	public Object getResultDTO()
	{
		return resultDTO;
	}

	/**
	 * Only assigns the field and raises the bit; it does not touch the old or new object's
	 * container link. The notification is appended to the given chain, or becomes the chain when
	 * msgs is null, so the caller can dispatch all of them at once.
	 */
	public NotificationChain basicSetResultDTO(EObject newResultDTO, NotificationChain msgs)
	{
		EObject oldResultDTO = resultDTO;
		resultDTO = newResultDTO;
		boolean oldResultDTOESet = (ALL_FLAGS & RESULT_DTO_ESETFLAG) != 0;
		ALL_FLAGS |= RESULT_DTO_ESETFLAG;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					PlatformPackage.STATUS_DTO__RESULT_DTO, oldResultDTO, newResultDTO,
					!oldResultDTOESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * When the object changes, the old child is detached through eInverseRemove, and the new one
	 * is attached through eInverseAdd, which in EMF makes this object its container.
	 * basicSetResultDTO then stores it, and the collected chain is dispatched once. A non-null
	 * argument that is not an InternalEObject fails with ClassCastException.
	 */
	public void setResultDTO(Object newResultDTO)
	{
		if (newResultDTO != resultDTO)
		{
			NotificationChain msgs = null;
			if (resultDTO != null)
				msgs = ((InternalEObject) resultDTO).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - PlatformPackage.STATUS_DTO__RESULT_DTO, null, msgs);
			if (newResultDTO != null)
				msgs = ((InternalEObject) newResultDTO).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - PlatformPackage.STATUS_DTO__RESULT_DTO, null, msgs);
			msgs = basicSetResultDTO((EObject) newResultDTO, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else
		{
			// The same object, including null passed to a fresh object, skips all container
			// handling and only raises the set bit. For example, setResultDTO(null) first makes
			// isSetResultDTO() true while getResultDTO() stays null, and the notification's old
			// and new values are equal.
			boolean oldResultDTOESet = (ALL_FLAGS & RESULT_DTO_ESETFLAG) != 0;
			ALL_FLAGS |= RESULT_DTO_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET,
						PlatformPackage.STATUS_DTO__RESULT_DTO, newResultDTO, newResultDTO,
						!oldResultDTOESet));
		}
	}

	/**
	 * Clears the field and the bit without calling back into the child. This method also serves
	 * eInverseRemove when the child leaves this container from its own side.
	 */
	public NotificationChain basicUnsetResultDTO(NotificationChain msgs)
	{
		EObject oldResultDTO = resultDTO;
		resultDTO = null;
		boolean oldResultDTOESet = (ALL_FLAGS & RESULT_DTO_ESETFLAG) != 0;
		ALL_FLAGS &= ~RESULT_DTO_ESETFLAG;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET,
					PlatformPackage.STATUS_DTO__RESULT_DTO, oldResultDTO, null, oldResultDTOESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * With a child present, it is detached first, then the field is cleared, and the chained
	 * notifications are sent together.
	 */
	public void unsetResultDTO()
	{
		if (resultDTO != null)
		{
			NotificationChain msgs = null;
			msgs = ((InternalEObject) resultDTO).eInverseRemove(this,
					EOPPOSITE_FEATURE_BASE - PlatformPackage.STATUS_DTO__RESULT_DTO, null, msgs);
			msgs = basicUnsetResultDTO(msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else
		{
			// With no child, only the set bit is cleared, and an UNSET notification with null old
			// and new values is sent.
			boolean oldResultDTOESet = (ALL_FLAGS & RESULT_DTO_ESETFLAG) != 0;
			ALL_FLAGS &= ~RESULT_DTO_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET,
						PlatformPackage.STATUS_DTO__RESULT_DTO, null, null, oldResultDTOESet));
		}
	}

	public boolean isSetResultDTO()
	{
		if ((ALL_FLAGS & RESULT_DTO_ESETFLAG) != 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * Called when the contained result object is removed from this container from the child's
	 * side. It clears the field directly through basicUnsetResultDTO, so removal does not call
	 * back into the child again. Other feature ids go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case PlatformPackage.STATUS_DTO__RESULT_DTO :
				return basicUnsetResultDTO(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive values are boxed into Integer, Long or shared Boolean constants. The resolve and
	 * coreType flags do not change the result for these features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case PlatformPackage.STATUS_DTO__CHILDREN :
				return getChildren();
			case PlatformPackage.STATUS_DTO__CODE :
				return new Integer(getCode());
			case PlatformPackage.STATUS_DTO__MESSAGE :
				return getMessage();
			case PlatformPackage.STATUS_DTO__PLUGIN :
				return getPlugin();
			case PlatformPackage.STATUS_DTO__SEVERITY :
				return new Integer(getSeverity());
			case PlatformPackage.STATUS_DTO__MULTI_STATUS :
				return isMultiStatus() ? Boolean.TRUE : Boolean.FALSE;
			case PlatformPackage.STATUS_DTO__OK :
				return isOk() ? Boolean.TRUE : Boolean.FALSE;
			case PlatformPackage.STATUS_DTO__ITEM_ID :
				return getItemId();
			case PlatformPackage.STATUS_DTO__TRANSACTION_ID :
				return new Long(getTransactionId());
			case PlatformPackage.STATUS_DTO__RESULT_DTO :
				return getResultDTO();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must match each feature's boxed type; a wrong type throws ClassCastException, and
	 * null for int, long or boolean features throws NullPointerException.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case PlatformPackage.STATUS_DTO__CHILDREN :
				// Replaces the whole children list: it clears the list, then adds every element of
				// the given Collection, and the list notifies for each step.
				getChildren().clear();
				getChildren().addAll((Collection) newValue);
				return;
			case PlatformPackage.STATUS_DTO__CODE :
				setCode(((Integer) newValue).intValue());
				return;
			case PlatformPackage.STATUS_DTO__MESSAGE :
				setMessage((String) newValue);
				return;
			case PlatformPackage.STATUS_DTO__PLUGIN :
				setPlugin((String) newValue);
				return;
			case PlatformPackage.STATUS_DTO__SEVERITY :
				setSeverity(((Integer) newValue).intValue());
				return;
			case PlatformPackage.STATUS_DTO__MULTI_STATUS :
				setMultiStatus(((Boolean) newValue).booleanValue());
				return;
			case PlatformPackage.STATUS_DTO__OK :
				setOk(((Boolean) newValue).booleanValue());
				return;
			case PlatformPackage.STATUS_DTO__ITEM_ID :
				setItemId((UUID) newValue);
				return;
			case PlatformPackage.STATUS_DTO__TRANSACTION_ID :
				setTransactionId(((Long) newValue).longValue());
				return;
			case PlatformPackage.STATUS_DTO__RESULT_DTO :
				setResultDTO(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case delegates to the matching typed unset method, so reflective and typed unsets reset
	 * values and bits the same way.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case PlatformPackage.STATUS_DTO__CHILDREN :
				unsetChildren();
				return;
			case PlatformPackage.STATUS_DTO__CODE :
				unsetCode();
				return;
			case PlatformPackage.STATUS_DTO__MESSAGE :
				unsetMessage();
				return;
			case PlatformPackage.STATUS_DTO__PLUGIN :
				unsetPlugin();
				return;
			case PlatformPackage.STATUS_DTO__SEVERITY :
				unsetSeverity();
				return;
			case PlatformPackage.STATUS_DTO__MULTI_STATUS :
				unsetMultiStatus();
				return;
			case PlatformPackage.STATUS_DTO__OK :
				unsetOk();
				return;
			case PlatformPackage.STATUS_DTO__ITEM_ID :
				unsetItemId();
				return;
			case PlatformPackage.STATUS_DTO__TRANSACTION_ID :
				unsetTransactionId();
				return;
			case PlatformPackage.STATUS_DTO__RESULT_DTO :
				unsetResultDTO();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the set bits, or the list state for children, instead of comparing against defaults;
	 * a feature explicitly set to its default value still counts as set.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case PlatformPackage.STATUS_DTO__CHILDREN :
				return isSetChildren();
			case PlatformPackage.STATUS_DTO__CODE :
				return isSetCode();
			case PlatformPackage.STATUS_DTO__MESSAGE :
				return isSetMessage();
			case PlatformPackage.STATUS_DTO__PLUGIN :
				return isSetPlugin();
			case PlatformPackage.STATUS_DTO__SEVERITY :
				return isSetSeverity();
			case PlatformPackage.STATUS_DTO__MULTI_STATUS :
				return isSetMultiStatus();
			case PlatformPackage.STATUS_DTO__OK :
				return isSetOk();
			case PlatformPackage.STATUS_DTO__ITEM_ID :
				return isSetItemId();
			case PlatformPackage.STATUS_DTO__TRANSACTION_ID :
				return isSetTransactionId();
			case PlatformPackage.STATUS_DTO__RESULT_DTO :
				return isSetResultDTO();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the base text. Otherwise, each attribute is printed, or <unset> when its
	 * bit is clear; children and the result object are left out. For example, a fresh object after
	 * setCode(5) prints "(code: 5, message: <unset>, plugin: <unset>, severity: <unset>,
	 * multiStatus: <unset>, ok: <unset>, itemId: <unset>, transactionId: <unset>)" after the base
	 * text.
	 */
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (code: ");
		if ((ALL_FLAGS & CODE_ESETFLAG) != 0)
			result.append(code);
		else
			result.append("<unset>");
		result.append(", message: ");
		if ((ALL_FLAGS & MESSAGE_ESETFLAG) != 0)
			result.append(message);
		else
			result.append("<unset>");
		result.append(", plugin: ");
		if ((ALL_FLAGS & PLUGIN_ESETFLAG) != 0)
			result.append(plugin);
		else
			result.append("<unset>");
		result.append(", severity: ");
		if ((ALL_FLAGS & SEVERITY_ESETFLAG) != 0)
			result.append(severity);
		else
			result.append("<unset>");
		result.append(", multiStatus: ");
		// The boolean is taken from its value bit and printed only when its set bit is on, so an
		// unset false shows <unset> rather than false.
		if ((ALL_FLAGS & MULTI_STATUS_ESETFLAG) != 0)
			result.append((ALL_FLAGS & MULTI_STATUS_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(", ok: ");
		if ((ALL_FLAGS & OK_ESETFLAG) != 0)
			result.append((ALL_FLAGS & OK_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
		else
			result.append("<unset>");
		result.append(", transactionId: ");
		if ((ALL_FLAGS & TRANSACTION_ID_ESETFLAG) != 0)
			result.append(transactionId);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
