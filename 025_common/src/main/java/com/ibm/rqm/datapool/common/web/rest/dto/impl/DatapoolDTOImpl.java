/*
 * Holds a datapool as an EMF model object: two lazily created reference lists (variables and
 * records), one reference to a data attachment, three attributes (item id, column count, state
 * id), and whatever the named-element superclass carries. Each single-valued feature keeps its
 * value in a field and its "has been set" state in one bit of the inherited ALL_FLAGS mask. That
 * bit lets a value explicitly set to its default be told apart from one never set. Setters and
 * unsetters update the field and the bit before notifying listeners. The reflective eGet, eSet,
 * eUnset and eIsSet methods map RestPackage feature IDs onto the typed accessors and pass any
 * other ID to the superclass.
 */
package com.ibm.rqm.datapool.common.web.rest.dto.impl;

import com.ibm.rqm.datapool.common.web.rest.dto.DataDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RestPackage;
import com.ibm.rqm.datapool.common.web.rest.dto.VariableDTO;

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
 * An implementation of the model object '<em><b>Datapool DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.DatapoolDTOImpl#getVariables <em>Variables</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.DatapoolDTOImpl#getRecords <em>Records</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.DatapoolDTOImpl#getDataAttachment <em>Data Attachment</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.DatapoolDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.DatapoolDTOImpl#getNumOfColumns <em>Num Of Columns</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.DatapoolDTOImpl#getStateId <em>State Id</em>}</li>
 * </ul>
 */
public class DatapoolDTOImpl extends NamedElementImpl implements DatapoolDTO {

    /**
     * The cached value of the '{@link #getVariables() <em>Variables</em>}' reference list.
     * @see #getVariables()
     */
    protected EList<VariableDTO> variables;

    /**
     * The cached value of the '{@link #getRecords() <em>Records</em>}' reference list.
     * @see #getRecords()
     */
    protected EList<RecordDTO> records;

    /**
     * The cached value of the '{@link #getDataAttachment() <em>Data Attachment</em>}' reference.
     * @see #getDataAttachment()
     */
    protected DataDTO dataAttachment;

    /**
     * The flag indicating whether the {@link #getDataAttachment() <em>Data Attachment</em>}' reference has been set.
     * @see #getDataAttachment()
     */
    protected static final int DATA_ATTACHMENT_ESETFLAG = 8;

    /**
     * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * @see #getItemId()
     */
    protected static final String ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * @see #getItemId()
     */
    protected String itemId = ITEM_ID_EDEFAULT;

    /**
     * The flag indicating whether the {@link #getItemId() <em>Item Id</em>}' attribute has been set.
     * @see #getItemId()
     */
    protected static final int ITEM_ID_ESETFLAG = 16;

    /**
     * The default value of the '{@link #getNumOfColumns() <em>Num Of Columns</em>}' attribute.
     * @see #getNumOfColumns()
     */
    protected static final int NUM_OF_COLUMNS_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getNumOfColumns() <em>Num Of Columns</em>}' attribute.
     * @see #getNumOfColumns()
     */
    protected int numOfColumns = NUM_OF_COLUMNS_EDEFAULT;

    /**
     * The flag indicating whether the {@link #getNumOfColumns() <em>Num Of Columns</em>}' attribute has been set.
     * @see #getNumOfColumns()
     */
    protected static final int NUM_OF_COLUMNS_ESETFLAG = 32;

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
     * The flag indicating whether the {@link #getStateId() <em>State Id</em>}' attribute has been set.
     * @see #getStateId()
     */
    protected static final int STATE_ID_ESETFLAG = 64;

    /**
     * ALL_FLAGS is not declared here, so it comes from the superclass; this class uses bits 8, 16,
     * 32 and 64 of it, and a new feature needs a bit that neither this class nor the superclass
     * already uses.
     */
    protected DatapoolDTOImpl() {
        super();
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO <em>Datapool DTO</em>}'.
     * @return the meta object for class '<em>Datapool DTO</em>'.
     * @see com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO
     */
    @Override
    protected EClass eStaticClass() {
        // This metaobject is what the reflective EMF machinery consults for this class's features,
        // so the feature ID constants used below must match it.
        return RestPackage.Literals.DATAPOOL_DTO;
    }

    public List<VariableDTO> getVariables() {
        if (variables == null) {
            // The list is created on first access, so a fresh object holds null here. Being an
            // unsettable list, it tracks its own set state rather than using a bit in ALL_FLAGS.
            // Being a resolving list, it resolves proxy elements when they are read.
            variables = new EObjectResolvingEList.Unsettable<VariableDTO>(VariableDTO.class, this, RestPackage.DATAPOOL_DTO__VARIABLES);
        }
        return variables;
    }

    public void unsetVariables() {
        // On a list that was never created there is nothing to reset, so the call does nothing
        // rather than creating an empty list.
        if (variables != null) ((InternalEList.Unsettable<?>)variables).unset();
    }

    public boolean isSetVariables() {
        // A null list means the getter was never called, which counts as not set; otherwise the
        // list's own set state decides.
        return variables != null && ((InternalEList.Unsettable<?>)variables).isSet();
    }

    public List<RecordDTO> getRecords() {
        if (records == null) {
            // Built the same way as the variables list and tied to the records feature ID, so
            // notifications from this list report that feature.
            records = new EObjectResolvingEList.Unsettable<RecordDTO>(RecordDTO.class, this, RestPackage.DATAPOOL_DTO__RECORDS);
        }
        return records;
    }

    public void unsetRecords() {
        if (records != null) ((InternalEList.Unsettable<?>)records).unset();
    }

    public boolean isSetRecords() {
        return records != null && ((InternalEList.Unsettable<?>)records).isSet();
    }

    public DataDTO getDataAttachment() {
        // Only a non-null proxy is resolved; a real object or null is returned unchanged.
        if (dataAttachment != null && ((EObject)dataAttachment).eIsProxy()) {
            InternalEObject oldDataAttachment = (InternalEObject)dataAttachment;
            // The resolved object replaces the proxy in the field, so later calls skip resolution.
            dataAttachment = (DataDTO)eResolveProxy(oldDataAttachment);
            // A RESOLVE notification is sent only when resolution produced a different object; if
            // the proxy could not be resolved, the field still holds the proxy and listeners hear
            // nothing.
            if (dataAttachment != oldDataAttachment) {
                if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.DATAPOOL_DTO__DATA_ATTACHMENT, oldDataAttachment, dataAttachment));
            }
        }
        return dataAttachment;
    }

    /**
     * Returns the field as stored, possibly still a proxy; eGet uses this when the caller asks not
     * to resolve.
     */
    public DataDTO basicGetDataAttachment() {
        return dataAttachment;
    }

    public void setDataAttachment(DataDTO newDataAttachment) {
        DataDTO oldDataAttachment = dataAttachment;
        dataAttachment = newDataAttachment;
        // The old set state is read before the bit is raised, so the notification can report
        // whether this call moved the feature from unset to set. Example: on a fresh object the
        // bit is 0, so the last argument is true; a second call passes false.
        boolean oldDataAttachmentESet = (ALL_FLAGS & DATA_ATTACHMENT_ESETFLAG) != 0;
        ALL_FLAGS |= DATA_ATTACHMENT_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.DATAPOOL_DTO__DATA_ATTACHMENT, oldDataAttachment, dataAttachment, !oldDataAttachmentESet));
    }

    public void unsetDataAttachment() {
        DataDTO oldDataAttachment = dataAttachment;
        boolean oldDataAttachmentESet = (ALL_FLAGS & DATA_ATTACHMENT_ESETFLAG) != 0;
        // Unlike the attributes, which fall back to a default constant, the reference always
        // returns to null.
        dataAttachment = null;
        ALL_FLAGS &= ~DATA_ATTACHMENT_ESETFLAG;
        // The last argument is true only if the feature was set before, so unsetting an already
        // unset feature still notifies but reports no change in set state.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.DATAPOOL_DTO__DATA_ATTACHMENT, oldDataAttachment, null, oldDataAttachmentESet));
    }

    public boolean isSetDataAttachment() {
        return (ALL_FLAGS & DATA_ATTACHMENT_ESETFLAG) != 0;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Setting null or the same value still raises the set bit and notifies, so isSetItemId becomes
     * true even for a null item id.
     */
    public void setItemId(String newItemId) {
        String oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.DATAPOOL_DTO__ITEM_ID, oldItemId, itemId, !oldItemIdESet));
    }

    public void unsetItemId() {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.DATAPOOL_DTO__ITEM_ID, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
    }

    public boolean isSetItemId() {
        return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
    }

    public int getNumOfColumns() {
        return numOfColumns;
    }

    /**
     * Example: setNumOfColumns(0) leaves the value equal to the default but makes
     * isSetNumOfColumns true; without the flag this could not be told apart from never set.
     */
    public void setNumOfColumns(int newNumOfColumns) {
        int oldNumOfColumns = numOfColumns;
        numOfColumns = newNumOfColumns;
        boolean oldNumOfColumnsESet = (ALL_FLAGS & NUM_OF_COLUMNS_ESETFLAG) != 0;
        ALL_FLAGS |= NUM_OF_COLUMNS_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.DATAPOOL_DTO__NUM_OF_COLUMNS, oldNumOfColumns, numOfColumns, !oldNumOfColumnsESet));
    }

    /**
     * After this call getNumOfColumns returns 0, the same as a never-set object, and only
     * isSetNumOfColumns shows the difference.
     */
    public void unsetNumOfColumns() {
        int oldNumOfColumns = numOfColumns;
        boolean oldNumOfColumnsESet = (ALL_FLAGS & NUM_OF_COLUMNS_ESETFLAG) != 0;
        numOfColumns = NUM_OF_COLUMNS_EDEFAULT;
        ALL_FLAGS &= ~NUM_OF_COLUMNS_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.DATAPOOL_DTO__NUM_OF_COLUMNS, oldNumOfColumns, NUM_OF_COLUMNS_EDEFAULT, oldNumOfColumnsESet));
    }

    public boolean isSetNumOfColumns() {
        return (ALL_FLAGS & NUM_OF_COLUMNS_ESETFLAG) != 0;
    }

    public String getStateId() {
        return stateId;
    }

    /**
     * Follows the same order as the other setters: capture the old value and old set state, store,
     * raise the bit, then notify.
     */
    public void setStateId(String newStateId) {
        String oldStateId = stateId;
        stateId = newStateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ID_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.DATAPOOL_DTO__STATE_ID, oldStateId, stateId, !oldStateIdESet));
    }

    public void unsetStateId() {
        String oldStateId = stateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        stateId = STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~STATE_ID_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.DATAPOOL_DTO__STATE_ID, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
    }

    public boolean isSetStateId() {
        return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
    }

    /**
     * Primitive attributes are boxed so the reflective API can return them as Object.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case RestPackage.DATAPOOL_DTO__VARIABLES:
                return getVariables();
            case RestPackage.DATAPOOL_DTO__RECORDS:
                return getRecords();
            case RestPackage.DATAPOOL_DTO__DATA_ATTACHMENT:
                // The resolve argument chooses between resolving a proxy attachment and returning
                // it as stored.
                if (resolve) return getDataAttachment();
                return basicGetDataAttachment();
            case RestPackage.DATAPOOL_DTO__ITEM_ID:
                return getItemId();
            case RestPackage.DATAPOOL_DTO__NUM_OF_COLUMNS:
                return new Integer(getNumOfColumns());
            case RestPackage.DATAPOOL_DTO__STATE_ID:
                return getStateId();
        }
        // IDs not handled here belong to inherited features and are answered by the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case RestPackage.DATAPOOL_DTO__VARIABLES:
                // Setting a list feature replaces its contents: it empties the list, then copies
                // in every element of newValue, which therefore must be a Collection.
                getVariables().clear();
                getVariables().addAll((Collection<? extends VariableDTO>)newValue);
                return;
            case RestPackage.DATAPOOL_DTO__RECORDS:
                getRecords().clear();
                getRecords().addAll((Collection<? extends RecordDTO>)newValue);
                return;
            case RestPackage.DATAPOOL_DTO__DATA_ATTACHMENT:
                setDataAttachment((DataDTO)newValue);
                return;
            case RestPackage.DATAPOOL_DTO__ITEM_ID:
                setItemId((String)newValue);
                return;
            case RestPackage.DATAPOOL_DTO__NUM_OF_COLUMNS:
                // The value must be an Integer; passing null throws NullPointerException when it
                // is unboxed.
                setNumOfColumns(((Integer)newValue).intValue());
                return;
            case RestPackage.DATAPOOL_DTO__STATE_ID:
                setStateId((String)newValue);
                return;
        }
        // Reached only for IDs not matched above, which the superclass handles.
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case RestPackage.DATAPOOL_DTO__VARIABLES:
                // Each case delegates to the matching unset method, so the flag and notification
                // rules are the same as calling it directly.
                unsetVariables();
                return;
            case RestPackage.DATAPOOL_DTO__RECORDS:
                unsetRecords();
                return;
            case RestPackage.DATAPOOL_DTO__DATA_ATTACHMENT:
                unsetDataAttachment();
                return;
            case RestPackage.DATAPOOL_DTO__ITEM_ID:
                unsetItemId();
                return;
            case RestPackage.DATAPOOL_DTO__NUM_OF_COLUMNS:
                unsetNumOfColumns();
                return;
            case RestPackage.DATAPOOL_DTO__STATE_ID:
                unsetStateId();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Lists report their own set state; every other feature reports its bit in ALL_FLAGS.
        switch (featureID) {
            case RestPackage.DATAPOOL_DTO__VARIABLES:
                return isSetVariables();
            case RestPackage.DATAPOOL_DTO__RECORDS:
                return isSetRecords();
            case RestPackage.DATAPOOL_DTO__DATA_ATTACHMENT:
                return isSetDataAttachment();
            case RestPackage.DATAPOOL_DTO__ITEM_ID:
                return isSetItemId();
            case RestPackage.DATAPOOL_DTO__NUM_OF_COLUMNS:
                return isSetNumOfColumns();
            case RestPackage.DATAPOOL_DTO__STATE_ID:
                return isSetStateId();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass text, without its feature values.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        // Only the three attributes are printed, each as its value or "<unset>". Example: with
        // only itemId set to "A" the suffix is " (itemId: A, numOfColumns: <unset>, stateId:
        // <unset>)"; the lists and the attachment are never printed.
        result.append(" (itemId: ");
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
        result.append(", numOfColumns: ");
        if ((ALL_FLAGS & NUM_OF_COLUMNS_ESETFLAG) != 0) result.append(numOfColumns); else result.append("<unset>");
        result.append(", stateId: ");
        if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //DatapoolDTOImpl
