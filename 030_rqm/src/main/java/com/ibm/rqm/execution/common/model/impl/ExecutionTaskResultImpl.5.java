package com.ibm.rqm.execution.common.model.impl;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionTaskResult;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

// Category handle features s21 to s33, each with its getter, basic getter, setter, unsetter and
// isSet check. Whether a feature has been set is tracked as one bit in ALL_FLAGS1 or ALL_FLAGS2.
public abstract class ExecutionTaskResultImpl extends AuditableImpl implements ExecutionTaskResult
{

    /**
     * Bits 29, 30 and 31 of this word hold the set state of s21, s22 and s23. Other bits may
     * belong to other features, so setters and unsetters only OR in or AND out their own bit and
     * never assign the whole word.
     */
    protected int ALL_FLAGS1 = 0;
    protected ICategoryHandle s21;
    protected ICategoryHandle s22;
    protected ICategoryHandle s23;
    protected ICategoryHandle s24;
    /**
     * Bits 0 to 9 of this word hold the set state of s24 to s33. s24 uses 0x1 here even though its
     * field is declared above this word.
     */
    protected int ALL_FLAGS2 = 0;
    protected ICategoryHandle s25;
    protected ICategoryHandle s26;
    protected ICategoryHandle s27;
    protected ICategoryHandle s28;
    protected ICategoryHandle s29;
    protected ICategoryHandle s30;
    protected ICategoryHandle s31;
    protected ICategoryHandle s32;
    protected ICategoryHandle s33;
    /**
     * The offset correction
     */
    private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_TASK_RESULT
            .getFeatureID(ExecutionPackage.Literals.EXECUTION_TASK_RESULT__ID)
            - 20;

    /**
     * Sets s21 and marks it as set even when the new value is null, so isSetS21 stays true until
     * unsetS21 is called.
     */
    public void setS21(ICategoryHandle newCategory21)
    {
        ICategoryHandle oldCategory21 = s21;
        s21 = newCategory21;
        // The old set state is read before the bit is turned on below. Reading it afterwards would
        // always give true, and the notification could no longer report the first set.
        boolean oldCategory21ESet = (ALL_FLAGS1 & 0x20000000) != 0;
        ALL_FLAGS1 |= 0x20000000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION + 47, oldCategory21, s21, !oldCategory21ESet));
    }

    /**
     * Clears both the value and the set bit. The UNSET notification still goes out when the
     * feature was already unset, with oldCategory21ESet false.
     */
    public void unsetS21()
    {
        ICategoryHandle oldCategory21 = s21;
        boolean oldCategory21ESet = (ALL_FLAGS1 & 0x20000000) != 0;
        s21 = null;
        // This mask is the complement of 0x20000000, so it clears only bit 29.
        ALL_FLAGS1 &= 0xdfffffff;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION + 47, oldCategory21, null, oldCategory21ESet));
    }

    public boolean isSetS21()
    {
        if ((ALL_FLAGS1 & 0x20000000) != 0) return true;
        return false;
    }

    /**
     * Resolves a proxy on access and stores the result, so later calls return the resolved object
     * without resolving again. A RESOLVE notification is sent only when resolution returned a
     * different object.
     */
    public ICategoryHandle getS22()
    {
        // The cast to EObject assumes every non-null handle stored here is an EObject. Any other
        // implementation fails with ClassCastException.
        if (s22 != null && ((EObject)s22).eIsProxy())
        {
            InternalEObject oldCategory22 = (InternalEObject)s22;
            s22 = (ICategoryHandle)eResolveProxy(oldCategory22);
            if (s22 != oldCategory22)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20 + EOFFSET_CORRECTION + 48, oldCategory22, s22));
            }
        }
        return s22;
    }

    /**
     * Returns the stored reference as it is, which may be an unresolved proxy. Use this where
     * triggering resolution is not wanted.
     */
    public ICategoryHandle basicGetS22()
    {
        return s22;
    }

    public void setS22(ICategoryHandle newCategory22)
    {
        ICategoryHandle oldCategory22 = s22;
        s22 = newCategory22;
        // As in setS21, the set state is read before the bit is set so that the notification can
        // report whether this call changed it.
        boolean oldCategory22ESet = (ALL_FLAGS1 & 0x40000000) != 0;
        ALL_FLAGS1 |= 0x40000000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION + 48, oldCategory22, s22, !oldCategory22ESet));
    }

    public void unsetS22()
    {
        ICategoryHandle oldCategory22 = s22;
        boolean oldCategory22ESet = (ALL_FLAGS1 & 0x40000000) != 0;
        s22 = null;
        ALL_FLAGS1 &= 0xbfffffff;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION + 48, oldCategory22, null, oldCategory22ESet));
    }

    public boolean isSetS22()
    {
        if ((ALL_FLAGS1 & 0x40000000) != 0) return true;
        return false;
    }

    public ICategoryHandle getS23()
    {
        if (s23 != null && ((EObject)s23).eIsProxy())
        {
            InternalEObject oldCategory23 = (InternalEObject)s23;
            s23 = (ICategoryHandle)eResolveProxy(oldCategory23);
            if (s23 != oldCategory23)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20 + EOFFSET_CORRECTION + 49, oldCategory23, s23));
            }
        }
        return s23;
    }

    public ICategoryHandle basicGetS23()
    {
        return s23;
    }

    public void setS23(ICategoryHandle newCategory23)
    {
        ICategoryHandle oldCategory23 = s23;
        s23 = newCategory23;
        // 0x80000000 is the sign bit, so ALL_FLAGS1 becomes negative while s23 is set. The tests
        // therefore compare with != 0 rather than > 0.
        boolean oldCategory23ESet = (ALL_FLAGS1 & 0x80000000) != 0;
        ALL_FLAGS1 |= 0x80000000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION + 49, oldCategory23, s23, !oldCategory23ESet));
    }

    public void unsetS23()
    {
        ICategoryHandle oldCategory23 = s23;
        boolean oldCategory23ESet = (ALL_FLAGS1 & 0x80000000) != 0;
        s23 = null;
        // 0x7fffffff clears only the sign bit, which holds s23's set state, and leaves bits 0 to
        // 30 as they were.
        ALL_FLAGS1 &= 0x7fffffff;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION + 49, oldCategory23, null, oldCategory23ESet));
    }

    public boolean isSetS23()
    {
        if ((ALL_FLAGS1 & 0x80000000) != 0) return true;
        return false;
    }

    public ICategoryHandle getS24()
    {
        if (s24 != null && ((EObject)s24).eIsProxy())
        {
            InternalEObject oldCategory24 = (InternalEObject)s24;
            s24 = (ICategoryHandle)eResolveProxy(oldCategory24);
            if (s24 != oldCategory24)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20 + EOFFSET_CORRECTION + 50, oldCategory24, s24));
            }
        }
        return s24;
    }

    public ICategoryHandle basicGetS24()
    {
        return s24;
    }

    /**
     * s24's set bit lives in ALL_FLAGS2 at 0x1, not in ALL_FLAGS1, because bits 29 to 31 of
     * ALL_FLAGS1 are already taken by s21 to s23.
     */
    public void setS24(ICategoryHandle newCategory24)
    {
        ICategoryHandle oldCategory24 = s24;
        s24 = newCategory24;
        boolean oldCategory24ESet = (ALL_FLAGS2 & 0x1) != 0;
        ALL_FLAGS2 |= 0x1;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION + 50, oldCategory24, s24, !oldCategory24ESet));
    }

    public void unsetS24()
    {
        ICategoryHandle oldCategory24 = s24;
        boolean oldCategory24ESet = (ALL_FLAGS2 & 0x1) != 0;
        s24 = null;
        // 0xfffffffe is the complement of 0x1 and clears only s24's bit.
        ALL_FLAGS2 &= 0xfffffffe;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION + 50, oldCategory24, null, oldCategory24ESet));
    }

    /**
     * Reports true after any setS24 call, including a call with null, until unsetS24 is called. A
     * null value alone does not mean the feature is unset.
     */
    public boolean isSetS24()
    {
        if ((ALL_FLAGS2 & 0x1) != 0) return true;
        return false;
    }

    public ICategoryHandle getS25()
    {
        if (s25 != null && ((EObject)s25).eIsProxy())
        {
            InternalEObject oldCategory25 = (InternalEObject)s25;
            s25 = (ICategoryHandle)eResolveProxy(oldCategory25);
            if (s25 != oldCategory25)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20 + EOFFSET_CORRECTION + 51, oldCategory25, s25));
            }
        }
        return s25;
    }

    public ICategoryHandle basicGetS25()
    {
        return s25;
    }

    /**
     * From here on, feature n uses bit n minus 24 of ALL_FLAGS2. For example, s25 uses 0x2, s28
     * uses 0x10 and s33 uses 0x200. Each unsetter clears its bit with the complement of that mask.
     */
    public void setS25(ICategoryHandle newCategory25)
    {
        ICategoryHandle oldCategory25 = s25;
        s25 = newCategory25;
        boolean oldCategory25ESet = (ALL_FLAGS2 & 0x2) != 0;
        ALL_FLAGS2 |= 0x2;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION + 51, oldCategory25, s25, !oldCategory25ESet));
    }

    public void unsetS25()
    {
        ICategoryHandle oldCategory25 = s25;
        boolean oldCategory25ESet = (ALL_FLAGS2 & 0x2) != 0;
        s25 = null;
        ALL_FLAGS2 &= 0xfffffffd;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION + 51, oldCategory25, null, oldCategory25ESet));
    }

    public boolean isSetS25()
    {
        if ((ALL_FLAGS2 & 0x2) != 0) return true;
        return false;
    }

    public ICategoryHandle getS26()
    {
        if (s26 != null && ((EObject)s26).eIsProxy())
        {
            InternalEObject oldCategory26 = (InternalEObject)s26;
            s26 = (ICategoryHandle)eResolveProxy(oldCategory26);
            if (s26 != oldCategory26)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20 + EOFFSET_CORRECTION + 52, oldCategory26, s26));
            }
        }
        return s26;
    }

    public ICategoryHandle basicGetS26()
    {
        return s26;
    }

    public void setS26(ICategoryHandle newCategory26)
    {
        ICategoryHandle oldCategory26 = s26;
        s26 = newCategory26;
        boolean oldCategory26ESet = (ALL_FLAGS2 & 0x4) != 0;
        ALL_FLAGS2 |= 0x4;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION + 52, oldCategory26, s26, !oldCategory26ESet));
    }

    public void unsetS26()
    {
        ICategoryHandle oldCategory26 = s26;
        boolean oldCategory26ESet = (ALL_FLAGS2 & 0x4) != 0;
        s26 = null;
        ALL_FLAGS2 &= 0xfffffffb;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION + 52, oldCategory26, null, oldCategory26ESet));
    }

    public boolean isSetS26()
    {
        if ((ALL_FLAGS2 & 0x4) != 0) return true;
        return false;
    }

    public ICategoryHandle getS27()
    {
        if (s27 != null && ((EObject)s27).eIsProxy())
        {
            InternalEObject oldCategory27 = (InternalEObject)s27;
            s27 = (ICategoryHandle)eResolveProxy(oldCategory27);
            if (s27 != oldCategory27)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20 + EOFFSET_CORRECTION + 53, oldCategory27, s27));
            }
        }
        return s27;
    }

    public ICategoryHandle basicGetS27()
    {
        return s27;
    }

    public void setS27(ICategoryHandle newCategory27)
    {
        ICategoryHandle oldCategory27 = s27;
        s27 = newCategory27;
        boolean oldCategory27ESet = (ALL_FLAGS2 & 0x8) != 0;
        ALL_FLAGS2 |= 0x8;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION + 53, oldCategory27, s27, !oldCategory27ESet));
    }

    public void unsetS27()
    {
        ICategoryHandle oldCategory27 = s27;
        boolean oldCategory27ESet = (ALL_FLAGS2 & 0x8) != 0;
        s27 = null;
        ALL_FLAGS2 &= 0xfffffff7;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION + 53, oldCategory27, null, oldCategory27ESet));
    }

    public boolean isSetS27()
    {
        if ((ALL_FLAGS2 & 0x8) != 0) return true;
        return false;
    }

    public ICategoryHandle getS28()
    {
        if (s28 != null && ((EObject)s28).eIsProxy())
        {
            InternalEObject oldCategory28 = (InternalEObject)s28;
            s28 = (ICategoryHandle)eResolveProxy(oldCategory28);
            if (s28 != oldCategory28)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20 + EOFFSET_CORRECTION + 54, oldCategory28, s28));
            }
        }
        return s28;
    }

    public ICategoryHandle basicGetS28()
    {
        return s28;
    }

    public void setS28(ICategoryHandle newCategory28)
    {
        ICategoryHandle oldCategory28 = s28;
        s28 = newCategory28;
        boolean oldCategory28ESet = (ALL_FLAGS2 & 0x10) != 0;
        ALL_FLAGS2 |= 0x10;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION + 54, oldCategory28, s28, !oldCategory28ESet));
    }

    public void unsetS28()
    {
        ICategoryHandle oldCategory28 = s28;
        boolean oldCategory28ESet = (ALL_FLAGS2 & 0x10) != 0;
        s28 = null;
        ALL_FLAGS2 &= 0xffffffef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION + 54, oldCategory28, null, oldCategory28ESet));
    }

    public boolean isSetS28()
    {
        if ((ALL_FLAGS2 & 0x10) != 0) return true;
        return false;
    }

    public ICategoryHandle getS29()
    {
        if (s29 != null && ((EObject)s29).eIsProxy())
        {
            InternalEObject oldCategory29 = (InternalEObject)s29;
            s29 = (ICategoryHandle)eResolveProxy(oldCategory29);
            if (s29 != oldCategory29)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20 + EOFFSET_CORRECTION + 55, oldCategory29, s29));
            }
        }
        return s29;
    }

    public ICategoryHandle basicGetS29()
    {
        return s29;
    }

    public void setS29(ICategoryHandle newCategory29)
    {
        ICategoryHandle oldCategory29 = s29;
        s29 = newCategory29;
        boolean oldCategory29ESet = (ALL_FLAGS2 & 0x20) != 0;
        ALL_FLAGS2 |= 0x20;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION + 55, oldCategory29, s29, !oldCategory29ESet));
    }

    public void unsetS29()
    {
        ICategoryHandle oldCategory29 = s29;
        boolean oldCategory29ESet = (ALL_FLAGS2 & 0x20) != 0;
        s29 = null;
        ALL_FLAGS2 &= 0xffffffdf;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION + 55, oldCategory29, null, oldCategory29ESet));
    }

    public boolean isSetS29()
    {
        if ((ALL_FLAGS2 & 0x20) != 0) return true;
        return false;
    }

    public ICategoryHandle getS30()
    {
        if (s30 != null && ((EObject)s30).eIsProxy())
        {
            InternalEObject oldCategory30 = (InternalEObject)s30;
            s30 = (ICategoryHandle)eResolveProxy(oldCategory30);
            if (s30 != oldCategory30)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20 + EOFFSET_CORRECTION + 56, oldCategory30, s30));
            }
        }
        return s30;
    }

    public ICategoryHandle basicGetS30()
    {
        return s30;
    }

    public void setS30(ICategoryHandle newCategory30)
    {
        ICategoryHandle oldCategory30 = s30;
        s30 = newCategory30;
        boolean oldCategory30ESet = (ALL_FLAGS2 & 0x40) != 0;
        ALL_FLAGS2 |= 0x40;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION + 56, oldCategory30, s30, !oldCategory30ESet));
    }

    public void unsetS30()
    {
        ICategoryHandle oldCategory30 = s30;
        boolean oldCategory30ESet = (ALL_FLAGS2 & 0x40) != 0;
        s30 = null;
        ALL_FLAGS2 &= 0xffffffbf;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION + 56, oldCategory30, null, oldCategory30ESet));
    }

    public boolean isSetS30()
    {
        if ((ALL_FLAGS2 & 0x40) != 0) return true;
        return false;
    }

    public ICategoryHandle getS31()
    {
        if (s31 != null && ((EObject)s31).eIsProxy())
        {
            InternalEObject oldCategory31 = (InternalEObject)s31;
            s31 = (ICategoryHandle)eResolveProxy(oldCategory31);
            if (s31 != oldCategory31)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20 + EOFFSET_CORRECTION + 57, oldCategory31, s31));
            }
        }
        return s31;
    }

    public ICategoryHandle basicGetS31()
    {
        return s31;
    }

    public void setS31(ICategoryHandle newCategory31)
    {
        ICategoryHandle oldCategory31 = s31;
        s31 = newCategory31;
        boolean oldCategory31ESet = (ALL_FLAGS2 & 0x80) != 0;
        ALL_FLAGS2 |= 0x80;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION + 57, oldCategory31, s31, !oldCategory31ESet));
    }

    public void unsetS31()
    {
        ICategoryHandle oldCategory31 = s31;
        boolean oldCategory31ESet = (ALL_FLAGS2 & 0x80) != 0;
        s31 = null;
        ALL_FLAGS2 &= 0xffffff7f;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION + 57, oldCategory31, null, oldCategory31ESet));
    }

    public boolean isSetS31()
    {
        if ((ALL_FLAGS2 & 0x80) != 0) return true;
        return false;
    }

    public ICategoryHandle getS32()
    {
        if (s32 != null && ((EObject)s32).eIsProxy())
        {
            InternalEObject oldCategory32 = (InternalEObject)s32;
            s32 = (ICategoryHandle)eResolveProxy(oldCategory32);
            if (s32 != oldCategory32)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20 + EOFFSET_CORRECTION + 58, oldCategory32, s32));
            }
        }
        return s32;
    }

    public ICategoryHandle basicGetS32()
    {
        return s32;
    }

    /**
     * s32 uses bit 8 (0x100). Its clearing mask 0xfffffeff must match that bit exactly, or
     * unsetting would clear the set state of a neighbouring feature.
     */
    public void setS32(ICategoryHandle newCategory32)
    {
        ICategoryHandle oldCategory32 = s32;
        s32 = newCategory32;
        boolean oldCategory32ESet = (ALL_FLAGS2 & 0x100) != 0;
        ALL_FLAGS2 |= 0x100;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION + 58, oldCategory32, s32, !oldCategory32ESet));
    }

    public void unsetS32()
    {
        ICategoryHandle oldCategory32 = s32;
        boolean oldCategory32ESet = (ALL_FLAGS2 & 0x100) != 0;
        s32 = null;
        ALL_FLAGS2 &= 0xfffffeff;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION + 58, oldCategory32, null, oldCategory32ESet));
    }

    public boolean isSetS32()
    {
        if ((ALL_FLAGS2 & 0x100) != 0) return true;
        return false;
    }

    public ICategoryHandle getS33()
    {
        if (s33 != null && ((EObject)s33).eIsProxy())
        {
            InternalEObject oldCategory33 = (InternalEObject)s33;
            s33 = (ICategoryHandle)eResolveProxy(oldCategory33);
            if (s33 != oldCategory33)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20 + EOFFSET_CORRECTION + 59, oldCategory33, s33));
            }
        }
        return s33;
    }

    public ICategoryHandle basicGetS33()
    {
        return s33;
    }

    /**
     * Last feature in this block. It uses bit 9 (0x200) of ALL_FLAGS2 and feature offset 59.
     */
    public void setS33(ICategoryHandle newCategory33)
    {
        ICategoryHandle oldCategory33 = s33;
        s33 = newCategory33;
        boolean oldCategory33ESet = (ALL_FLAGS2 & 0x200) != 0;
        ALL_FLAGS2 |= 0x200;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION + 59, oldCategory33, s33, !oldCategory33ESet));
    }

    /**
     * The value is cleared before the bit. Both happen before the notification, so listeners see
     * the finished unset state.
     */
    public void unsetS33()
    {
        ICategoryHandle oldCategory33 = s33;
        boolean oldCategory33ESet = (ALL_FLAGS2 & 0x200) != 0;
        s33 = null;
        ALL_FLAGS2 &= 0xfffffdff;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION + 59, oldCategory33, null, oldCategory33ESet));
    }
}
