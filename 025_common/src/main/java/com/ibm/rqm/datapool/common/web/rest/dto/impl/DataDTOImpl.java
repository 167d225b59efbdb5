package com.ibm.rqm.datapool.common.web.rest.dto.impl;

import com.ibm.rqm.datapool.common.web.rest.dto.DataDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RestPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Data DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.DataDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.DataDTOImpl#getFileName <em>File Name</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.DataDTOImpl#getSize <em>Size</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.DataDTOImpl#getUuid <em>Uuid</em>}</li>
 * </ul>
 */
public class DataDTOImpl extends EObjectImpl implements DataDTO {

    /**
     * Holds the "is set" state of the features. Each feature is mapped to one bit wise flag.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected static final int ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected int id = ID_EDEFAULT;

    /**
     * The flag indicating whether the {@link #getId() <em>Id</em>}' attribute has been set.
     * @see #getId()
     */
    protected static final int ID_ESETFLAG = 1;

    /**
     * The default value of the '{@link #getFileName() <em>File Name</em>}' attribute.
     * @see #getFileName()
     */
    protected static final String FILE_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getFileName() <em>File Name</em>}' attribute.
     * @see #getFileName()
     */
    protected String fileName = FILE_NAME_EDEFAULT;

    /**
     * The flag indicating whether the {@link #getFileName() <em>File Name</em>}' attribute has been set.
     * @see #getFileName()
     */
    protected static final int FILE_NAME_ESETFLAG = 2;

    /**
     * The default value of the '{@link #getSize() <em>Size</em>}' attribute.
     * @see #getSize()
     */
    protected static final long SIZE_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getSize() <em>Size</em>}' attribute.
     * @see #getSize()
     */
    protected long size = SIZE_EDEFAULT;

    /**
     * The flag indicating whether the {@link #getSize() <em>Size</em>}' attribute has been set.
     * @see #getSize()
     */
    protected static final int SIZE_ESETFLAG = 4;

    /**
     * The default value of the '{@link #getUuid() <em>Uuid</em>}' attribute.
     * @see #getUuid()
     */
    protected static final String UUID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUuid() <em>Uuid</em>}' attribute.
     * @see #getUuid()
     */
    protected String uuid = UUID_EDEFAULT;

    /**
     * The flag indicating whether the {@link #getUuid() <em>Uuid</em>}' attribute has been set.
     * @see #getUuid()
     */
    protected static final int UUID_ESETFLAG = 8;

    /**
     * Creation goes through the model's factory, since the constructor is protected.
     */
    protected DataDTOImpl() {
        super();
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.datapool.common.web.rest.dto.DataDTO <em>Data DTO</em>}'.
     * @return the meta object for class '<em>Data DTO</em>'.
     * @see com.ibm.rqm.datapool.common.web.rest.dto.DataDTO
     */
    protected EClass eStaticClass() {
        // Feature ids used by eGet, eSet, eUnset and eIsSet resolve against this class.
        return RestPackage.Literals.DATA_DTO;
    }

    public int getId() {
        return id;
    }

    public void setId(int newId) {
        int oldId = id;
        id = newId;
        // Reading the flag before raising it is what lets the notification mark the first set as a
        // change from unset.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        // An id set to 0 is still flagged as set even though it equals ID_EDEFAULT, so isSetId and
        // getId answer different questions.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.DATA_DTO__ID, oldId, id, !oldIdESet));
    }

    public void unsetId() {
        int oldId = id;
        // The set state is taken before clearing, because the UNSET notification reports whether
        // there was anything to unset.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        // Unsetting brings id back to 0, so getId alone cannot tell an unset id from one
        // explicitly set to 0.
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.DATA_DTO__ID, oldId, ID_EDEFAULT, oldIdESet));
    }

    public boolean isSetId() {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String newFileName) {
        String oldFileName = fileName;
        fileName = newFileName;
        boolean oldFileNameESet = (ALL_FLAGS & FILE_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= FILE_NAME_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.DATA_DTO__FILE_NAME, oldFileName, fileName, !oldFileNameESet));
    }

    public void unsetFileName() {
        String oldFileName = fileName;
        boolean oldFileNameESet = (ALL_FLAGS & FILE_NAME_ESETFLAG) != 0;
        fileName = FILE_NAME_EDEFAULT;
        ALL_FLAGS &= ~FILE_NAME_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.DATA_DTO__FILE_NAME, oldFileName, FILE_NAME_EDEFAULT, oldFileNameESet));
    }

    public boolean isSetFileName() {
        return (ALL_FLAGS & FILE_NAME_ESETFLAG) != 0;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long newSize) {
        long oldSize = size;
        size = newSize;
        boolean oldSizeESet = (ALL_FLAGS & SIZE_ESETFLAG) != 0;
        ALL_FLAGS |= SIZE_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.DATA_DTO__SIZE, oldSize, size, !oldSizeESet));
    }

    public void unsetSize() {
        long oldSize = size;
        boolean oldSizeESet = (ALL_FLAGS & SIZE_ESETFLAG) != 0;
        // Size goes back to 0L and its bit, 4, is cleared. The other three flags are left as they
        // were.
        size = SIZE_EDEFAULT;
        ALL_FLAGS &= ~SIZE_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.DATA_DTO__SIZE, oldSize, SIZE_EDEFAULT, oldSizeESet));
    }

    public boolean isSetSize() {
        return (ALL_FLAGS & SIZE_ESETFLAG) != 0;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String newUuid) {
        String oldUuid = uuid;
        uuid = newUuid;
        boolean oldUuidESet = (ALL_FLAGS & UUID_ESETFLAG) != 0;
        ALL_FLAGS |= UUID_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.DATA_DTO__UUID, oldUuid, uuid, !oldUuidESet));
    }

    public void unsetUuid() {
        String oldUuid = uuid;
        boolean oldUuidESet = (ALL_FLAGS & UUID_ESETFLAG) != 0;
        uuid = UUID_EDEFAULT;
        ALL_FLAGS &= ~UUID_ESETFLAG;
        // The notification's old-set argument is false if uuid was already unset, so listeners can
        // ignore redundant unsets.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.DATA_DTO__UUID, oldUuid, UUID_EDEFAULT, oldUuidESet));
    }

    public boolean isSetUuid() {
        return (ALL_FLAGS & UUID_ESETFLAG) != 0;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case RestPackage.DATA_DTO__ID:
                // Primitive features are boxed here because the reflective API returns Object.
                return new Integer(getId());
            case RestPackage.DATA_DTO__FILE_NAME:
                return getFileName();
            case RestPackage.DATA_DTO__SIZE:
                return new Long(getSize());
            case RestPackage.DATA_DTO__UUID:
                return getUuid();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case RestPackage.DATA_DTO__ID:
                // Reflective setters need an Integer for id and a Long for size. A null or a value
                // of another boxed type throws instead of converting.
                setId(((Integer)newValue).intValue());
                return;
            case RestPackage.DATA_DTO__FILE_NAME:
                setFileName((String)newValue);
                return;
            case RestPackage.DATA_DTO__SIZE:
                // Passing an Integer here throws ClassCastException even though the value would
                // fit in a long.
                setSize(((Long)newValue).longValue());
                return;
            case RestPackage.DATA_DTO__UUID:
                setUuid((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case RestPackage.DATA_DTO__ID:
                unsetId();
                return;
            case RestPackage.DATA_DTO__FILE_NAME:
                unsetFileName();
                return;
            case RestPackage.DATA_DTO__SIZE:
                unsetSize();
                return;
            case RestPackage.DATA_DTO__UUID:
                unsetUuid();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case RestPackage.DATA_DTO__ID:
                return isSetId();
            case RestPackage.DATA_DTO__FILE_NAME:
                return isSetFileName();
            case RestPackage.DATA_DTO__SIZE:
                return isSetSize();
            case RestPackage.DATA_DTO__UUID:
                return isSetUuid();
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        // Each field prints "<unset>" unless its flag bit is on. For example, with only fileName
        // "a.csv" set, this gives "(id: <unset>, fileName: a.csv, size: <unset>, uuid: <unset>)".
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
        result.append(", fileName: ");
        if ((ALL_FLAGS & FILE_NAME_ESETFLAG) != 0) result.append(fileName); else result.append("<unset>");
        result.append(", size: ");
        if ((ALL_FLAGS & SIZE_ESETFLAG) != 0) result.append(size); else result.append("<unset>");
        result.append(", uuid: ");
        if ((ALL_FLAGS & UUID_ESETFLAG) != 0) result.append(uuid); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //DataDTOImpl
