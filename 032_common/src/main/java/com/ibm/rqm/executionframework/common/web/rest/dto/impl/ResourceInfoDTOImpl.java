package com.ibm.rqm.executionframework.common.web.rest.dto.impl;

import com.ibm.rqm.executionframework.common.web.rest.dto.ResourceInfoDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Resource Info DTO</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ResourceInfoDTOImpl#getResourceName
 *       <em>Resource Name</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ResourceInfoDTOImpl#getResourceType
 *       <em>Resource Type</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ResourceInfoDTOImpl#getResourceIcon
 *       <em>Resource Icon</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ResourceInfoDTOImpl#getChildResource
 *       <em>Child Resource</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ResourceInfoDTOImpl#getResourceURN
 *       <em>Resource URN</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ResourceInfoDTOImpl#getRelativePath
 *       <em>Relative Path</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ResourceInfoDTOImpl#getSharePrefix
 *       <em>Share Prefix</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ResourceInfoDTOImpl extends HelperImpl implements ResourceInfoDTO
{
    /**
     * Cache of all flags as a {@link int}
     * 
     * @generated
     * @ordered
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getResourceName()
     * <em>Resource Name</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getResourceName()
     * @generated
     * @ordered
     */
    protected static final String RESOURCE_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getResourceName()
     * <em>Resource Name</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getResourceName()
     * @generated
     * @ordered
     */
    protected String resourceName = RESOURCE_NAME_EDEFAULT;

    /**
     * A flag representing whether or not the '{@link #getResourceName()
     * <em>Resource Name</em>}' attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getResourceName()
     * @see #isSetResourceName()
     * @see #unsetResourceName()
     * @generated
     * @ordered
     */
    protected static final int RESOURCE_NAME_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getResourceType()
     * <em>Resource Type</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getResourceType()
     * @generated
     * @ordered
     */
    protected static final String RESOURCE_TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getResourceType()
     * <em>Resource Type</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getResourceType()
     * @generated
     * @ordered
     */
    protected String resourceType = RESOURCE_TYPE_EDEFAULT;

    /**
     * A flag representing whether or not the '{@link #getResourceType()
     * <em>Resource Type</em>}' attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getResourceType()
     * @see #isSetResourceType()
     * @see #unsetResourceType()
     * @generated
     * @ordered
     */
    protected static final int RESOURCE_TYPE_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getResourceIcon()
     * <em>Resource Icon</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getResourceIcon()
     * @generated
     * @ordered
     */
    protected static final String RESOURCE_ICON_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getResourceIcon()
     * <em>Resource Icon</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getResourceIcon()
     * @generated
     * @ordered
     */
    protected String resourceIcon = RESOURCE_ICON_EDEFAULT;

    /**
     * A flag representing whether or not the '{@link #getResourceIcon()
     * <em>Resource Icon</em>}' attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getResourceIcon()
     * @see #isSetResourceIcon()
     * @see #unsetResourceIcon()
     * @generated
     * @ordered
     */
    protected static final int RESOURCE_ICON_ESETFLAG = 1 << 3;

    /**
     * The cached value of the '{@link #getChildResource()
     * <em>Child Resource</em>}' containment reference list.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getChildResource()
     * @generated
     * @ordered
     */
    protected EList childResource;

    /**
     * The default value of the '{@link #getResourceURN()
     * <em>Resource URN</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getResourceURN()
     * @generated
     * @ordered
     */
    protected static final String RESOURCE_URN_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getResourceURN()
     * <em>Resource URN</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getResourceURN()
     * @generated
     * @ordered
     */
    protected String resourceURN = RESOURCE_URN_EDEFAULT;

    /**
     * A flag representing whether or not the '{@link #getResourceURN()
     * <em>Resource URN</em>}' attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getResourceURN()
     * @see #isSetResourceURN()
     * @see #unsetResourceURN()
     * @generated
     * @ordered
     */
    protected static final int RESOURCE_URN_ESETFLAG = 1 << 4;

    /**
     * The default value of the '{@link #getRelativePath()
     * <em>Relative Path</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getRelativePath()
     * @generated
     * @ordered
     */
    protected static final String RELATIVE_PATH_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRelativePath()
     * <em>Relative Path</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getRelativePath()
     * @generated
     * @ordered
     */
    protected String relativePath = RELATIVE_PATH_EDEFAULT;

    /**
     * A flag representing whether or not the '{@link #getRelativePath()
     * <em>Relative Path</em>}' attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getRelativePath()
     * @see #isSetRelativePath()
     * @see #unsetRelativePath()
     * @generated
     * @ordered
     */
    protected static final int RELATIVE_PATH_ESETFLAG = 1 << 5;

    /**
     * The default value of the '{@link #getSharePrefix()
     * <em>Share Prefix</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getSharePrefix()
     * @generated
     * @ordered
     */
    protected static final String SHARE_PREFIX_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getSharePrefix()
     * <em>Share Prefix</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getSharePrefix()
     * @generated
     * @ordered
     */
    protected String sharePrefix = SHARE_PREFIX_EDEFAULT;

    /**
     * A flag representing whether or not the '{@link #getSharePrefix()
     * <em>Share Prefix</em>}' attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getSharePrefix()
     * @see #isSetSharePrefix()
     * @see #unsetSharePrefix()
     * @generated
     * @ordered
     */
    protected static final int SHARE_PREFIX_ESETFLAG = 1 << 6;

    private static final int EOFFSET_CORRECTION = RestPackage.Literals.RESOURCE_INFO_DTO
        .getFeatureID(RestPackage.Literals.RESOURCE_INFO_DTO__RESOURCE_NAME) - RestPackage.RESOURCE_INFO_DTO__RESOURCE_NAME;

    /**
     * <!-- begin-user-doc --> Initializes a new <code>ResourceInfoDTOImpl</code>. <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected ResourceInfoDTOImpl()
    {
        super();
    }

    /**
     * Returns the static {@link EClass} Ecore meta-object for this type.
     * 
     * @return The static <code>EClass</code> Ecore meta-object corresponding
     *         to this type.
     * @generated
     */
    protected EClass eStaticClass()
    {
        return RestPackage.Literals.RESOURCE_INFO_DTO;
    }

    /**
     * Returns the value of the '<em>Resource Name</em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Resource Name</em>' attribute.
     * @see #setResourceName(String)
     * @see #isSetResourceName()
     * @see #unsetResourceName()
     * @generated
     */
    public String getResourceName()
    {
        return resourceName;
    }

    /**
     * Sets the new value of the '{@link ResourceInfoDTOImpl#getResourceName()
     * <em>Resource Name</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @param newResourceName
     *            the new value of the '<em>Resource Name</em>' attribute.
     * @see #isSetResourceName()
     * @see #getResourceName()
     * @see #unsetResourceName()
     * @generated
     */
    public void setResourceName(String newResourceName)
    {
        String oldResourceName = resourceName;
        resourceName = newResourceName;

        boolean oldResourceNameESet = (ALL_FLAGS & RESOURCE_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= RESOURCE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.RESOURCE_INFO_DTO__RESOURCE_NAME + EOFFSET_CORRECTION, oldResourceName,
                resourceName, !oldResourceNameESet));
    }

    /**
     * Unsets the value of the '
     * {@link ResourceInfoDTOImpl#getResourceName() <em>Resource Name</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSetResourceName()
     * @see #getResourceName()
     * @see #setResourceName(String)
     * @generated
     */
    public void unsetResourceName()
    {
        String oldResourceName = resourceName;
        boolean oldResourceNameESet = (ALL_FLAGS & RESOURCE_NAME_ESETFLAG) != 0;
        resourceName = RESOURCE_NAME_EDEFAULT;
        ALL_FLAGS &= ~RESOURCE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.RESOURCE_INFO_DTO__RESOURCE_NAME + EOFFSET_CORRECTION, oldResourceName,
                RESOURCE_NAME_EDEFAULT, oldResourceNameESet));
    }

    /**
     * Returns whether the value of the '
     * {@link ResourceInfoDTOImpl#getResourceName() <em>Resource Name</em>}'
     * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return whether the value of the '<em>Resource Name</em>' attribute is
     *         set.
     * @see #unsetResourceName()
     * @see #getResourceName()
     * @see #setResourceName(String)
     * @generated
     */
    public boolean isSetResourceName()
    {
        if ((ALL_FLAGS & RESOURCE_NAME_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Returns the value of the '<em>Resource Type</em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Resource Type</em>' attribute.
     * @see #setResourceType(String)
     * @see #isSetResourceType()
     * @see #unsetResourceType()
     * @generated
     */
    public String getResourceType()
    {
        return resourceType;
    }

    /**
     * Sets the new value of the '{@link ResourceInfoDTOImpl#getResourceType()
     * <em>Resource Type</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @param newResourceType
     *            the new value of the '<em>Resource Type</em>' attribute.
     * @see #isSetResourceType()
     * @see #getResourceType()
     * @see #unsetResourceType()
     * @generated
     */
    public void setResourceType(String newResourceType)
    {
        String oldResourceType = resourceType;
        resourceType = newResourceType;

        boolean oldResourceTypeESet = (ALL_FLAGS & RESOURCE_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= RESOURCE_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.RESOURCE_INFO_DTO__RESOURCE_TYPE + EOFFSET_CORRECTION, oldResourceType,
                resourceType, !oldResourceTypeESet));
    }

    /**
     * Unsets the value of the '
     * {@link ResourceInfoDTOImpl#getResourceType() <em>Resource Type</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSetResourceType()
     * @see #getResourceType()
     * @see #setResourceType(String)
     * @generated
     */
    public void unsetResourceType()
    {
        String oldResourceType = resourceType;
        boolean oldResourceTypeESet = (ALL_FLAGS & RESOURCE_TYPE_ESETFLAG) != 0;
        resourceType = RESOURCE_TYPE_EDEFAULT;
        ALL_FLAGS &= ~RESOURCE_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.RESOURCE_INFO_DTO__RESOURCE_TYPE + EOFFSET_CORRECTION, oldResourceType,
                RESOURCE_TYPE_EDEFAULT, oldResourceTypeESet));
    }

    /**
     * Returns whether the value of the '
     * {@link ResourceInfoDTOImpl#getResourceType() <em>Resource Type</em>}'
     * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return whether the value of the '<em>Resource Type</em>' attribute is
     *         set.
     * @see #unsetResourceType()
     * @see #getResourceType()
     * @see #setResourceType(String)
     * @generated
     */
    public boolean isSetResourceType()
    {
        if ((ALL_FLAGS & RESOURCE_TYPE_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Returns the value of the '<em>Resource Icon</em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Resource Icon</em>' attribute.
     * @see #setResourceIcon(String)
     * @see #isSetResourceIcon()
     * @see #unsetResourceIcon()
     * @generated
     */
    public String getResourceIcon()
    {
        return resourceIcon;
    }

    /**
     * Sets the new value of the '{@link ResourceInfoDTOImpl#getResourceIcon()
     * <em>Resource Icon</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @param newResourceIcon
     *            the new value of the '<em>Resource Icon</em>' attribute.
     * @see #isSetResourceIcon()
     * @see #getResourceIcon()
     * @see #unsetResourceIcon()
     * @generated
     */
    public void setResourceIcon(String newResourceIcon)
    {
        String oldResourceIcon = resourceIcon;
        resourceIcon = newResourceIcon;

        boolean oldResourceIconESet = (ALL_FLAGS & RESOURCE_ICON_ESETFLAG) != 0;
        ALL_FLAGS |= RESOURCE_ICON_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.RESOURCE_INFO_DTO__RESOURCE_ICON + EOFFSET_CORRECTION, oldResourceIcon,
                resourceIcon, !oldResourceIconESet));
    }

    /**
     * Unsets the value of the '
     * {@link ResourceInfoDTOImpl#getResourceIcon() <em>Resource Icon</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSetResourceIcon()
     * @see #getResourceIcon()
     * @see #setResourceIcon(String)
     * @generated
     */
    public void unsetResourceIcon()
    {
        String oldResourceIcon = resourceIcon;
        boolean oldResourceIconESet = (ALL_FLAGS & RESOURCE_ICON_ESETFLAG) != 0;
        resourceIcon = RESOURCE_ICON_EDEFAULT;
        ALL_FLAGS &= ~RESOURCE_ICON_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.RESOURCE_INFO_DTO__RESOURCE_ICON + EOFFSET_CORRECTION, oldResourceIcon,
                RESOURCE_ICON_EDEFAULT, oldResourceIconESet));
    }

    /**
     * Returns whether the value of the '
     * {@link ResourceInfoDTOImpl#getResourceIcon() <em>Resource Icon</em>}'
     * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return whether the value of the '<em>Resource Icon</em>' attribute is
     *         set.
     * @see #unsetResourceIcon()
     * @see #getResourceIcon()
     * @see #setResourceIcon(String)
     * @generated
     */
    public boolean isSetResourceIcon()
    {
        if ((ALL_FLAGS & RESOURCE_ICON_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Returns the value of the '<em><b>Child Resource</b></em>' containment
     * reference list. The list contents are of type
     * {@link com.ibm.rqm.executionframework.common.web.rest.dto.ResourceInfoDTO}. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Child Resource</em>' containment reference
     *         list.
     * @generated
     */
    public List getChildResource()
    {
        if (childResource == null)
        {
            childResource = new EObjectContainmentEList.Unsettable(ResourceInfoDTO.class, this, RestPackage.RESOURCE_INFO_DTO__CHILD_RESOURCE
                    + EOFFSET_CORRECTION);
        }
        return childResource;
    }

    /**
     * Unsets the value of the '
     * {@link ResourceInfoDTOImpl#getChildResource() <em>Child Resource</em>}'
     * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSetChildResource()
     * @see #getChildResource()
     * @generated
     */
    public void unsetChildResource()
    {
        if (childResource != null)
            ((InternalEList.Unsettable) childResource).unset();
    }

    /**
     * Returns whether the value of the '
     * {@link ResourceInfoDTOImpl#getChildResource() <em>Child Resource</em>}'
     * containment reference list is set. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return whether the value of the '<em>Child Resource</em>' containment
     *         reference list is set.
     * @see #unsetChildResource()
     * @see #getChildResource()
     * @generated
     */
    public boolean isSetChildResource()
    {
        if (childResource != null && ((InternalEList.Unsettable) childResource).isSet())
        {
            return true;
        }
        return false;
    }

    /**
     * Returns the value of the '<em>Resource URN</em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Resource URN</em>' attribute.
     * @see #setResourceURN(String)
     * @see #isSetResourceURN()
     * @see #unsetResourceURN()
     * @generated
     */
    public String getResourceURN()
    {
        return resourceURN;
    }

    /**
     * Sets the new value of the '{@link ResourceInfoDTOImpl#getResourceURN()
     * <em>Resource URN</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @param newResourceURN
     *            the new value of the '<em>Resource URN</em>' attribute.
     * @see #isSetResourceURN()
     * @see #getResourceURN()
     * @see #unsetResourceURN()
     * @generated
     */
    public void setResourceURN(String newResourceURN)
    {
        String oldResourceURN = resourceURN;
        resourceURN = newResourceURN;

        boolean oldResourceURNESet = (ALL_FLAGS & RESOURCE_URN_ESETFLAG) != 0;
        ALL_FLAGS |= RESOURCE_URN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.RESOURCE_INFO_DTO__RESOURCE_URN + EOFFSET_CORRECTION, oldResourceURN,
                resourceURN, !oldResourceURNESet));
    }

    /**
     * Unsets the value of the '
     * {@link ResourceInfoDTOImpl#getResourceURN() <em>Resource URN</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSetResourceURN()
     * @see #getResourceURN()
     * @see #setResourceURN(String)
     * @generated
     */
    public void unsetResourceURN()
    {
        String oldResourceURN = resourceURN;
        boolean oldResourceURNESet = (ALL_FLAGS & RESOURCE_URN_ESETFLAG) != 0;
        resourceURN = RESOURCE_URN_EDEFAULT;
        ALL_FLAGS &= ~RESOURCE_URN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.RESOURCE_INFO_DTO__RESOURCE_URN + EOFFSET_CORRECTION, oldResourceURN,
                RESOURCE_URN_EDEFAULT, oldResourceURNESet));
    }

    /**
     * Returns whether the value of the '
     * {@link ResourceInfoDTOImpl#getResourceURN() <em>Resource URN</em>}'
     * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return whether the value of the '<em>Resource URN</em>' attribute is
     *         set.
     * @see #unsetResourceURN()
     * @see #getResourceURN()
     * @see #setResourceURN(String)
     * @generated
     */
    public boolean isSetResourceURN()
    {
        if ((ALL_FLAGS & RESOURCE_URN_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Returns the value of the '<em>Relative Path</em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Relative Path</em>' attribute.
     * @see #setRelativePath(String)
     * @see #isSetRelativePath()
     * @see #unsetRelativePath()
     * @generated
     */
    public String getRelativePath()
    {
        return relativePath;
    }

    /**
     * Sets the new value of the '{@link ResourceInfoDTOImpl#getRelativePath()
     * <em>Relative Path</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @param newRelativePath
     *            the new value of the '<em>Relative Path</em>' attribute.
     * @see #isSetRelativePath()
     * @see #getRelativePath()
     * @see #unsetRelativePath()
     * @generated
     */
    public void setRelativePath(String newRelativePath)
    {
        String oldRelativePath = relativePath;
        relativePath = newRelativePath;

        boolean oldRelativePathESet = (ALL_FLAGS & RELATIVE_PATH_ESETFLAG) != 0;
        ALL_FLAGS |= RELATIVE_PATH_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.RESOURCE_INFO_DTO__RELATIVE_PATH + EOFFSET_CORRECTION, oldRelativePath,
                relativePath, !oldRelativePathESet));
    }

    /**
     * Unsets the value of the '
     * {@link ResourceInfoDTOImpl#getRelativePath() <em>Relative Path</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSetRelativePath()
     * @see #getRelativePath()
     * @see #setRelativePath(String)
     * @generated
     */
    public void unsetRelativePath()
    {
        String oldRelativePath = relativePath;
        boolean oldRelativePathESet = (ALL_FLAGS & RELATIVE_PATH_ESETFLAG) != 0;
        relativePath = RELATIVE_PATH_EDEFAULT;
        ALL_FLAGS &= ~RELATIVE_PATH_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.RESOURCE_INFO_DTO__RELATIVE_PATH + EOFFSET_CORRECTION, oldRelativePath,
                RELATIVE_PATH_EDEFAULT, oldRelativePathESet));
    }

    /**
     * Returns whether the value of the '
     * {@link ResourceInfoDTOImpl#getRelativePath() <em>Relative Path</em>}'
     * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return whether the value of the '<em>Relative Path</em>' attribute is
     *         set.
     * @see #unsetRelativePath()
     * @see #getRelativePath()
     * @see #setRelativePath(String)
     * @generated
     */
    public boolean isSetRelativePath()
    {
        if ((ALL_FLAGS & RELATIVE_PATH_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Returns the value of the '<em>Share Prefix</em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Share Prefix</em>' attribute.
     * @see #setSharePrefix(String)
     * @see #isSetSharePrefix()
     * @see #unsetSharePrefix()
     * @generated
     */
    public String getSharePrefix()
    {
        return sharePrefix;
    }

    /**
     * Sets the new value of the '{@link ResourceInfoDTOImpl#getSharePrefix()
     * <em>Share Prefix</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @param newSharePrefix
     *            the new value of the '<em>Share Prefix</em>' attribute.
     * @see #isSetSharePrefix()
     * @see #getSharePrefix()
     * @see #unsetSharePrefix()
     * @generated
     */
    public void setSharePrefix(String newSharePrefix)
    {
        String oldSharePrefix = sharePrefix;
        sharePrefix = newSharePrefix;

        boolean oldSharePrefixESet = (ALL_FLAGS & SHARE_PREFIX_ESETFLAG) != 0;
        ALL_FLAGS |= SHARE_PREFIX_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.RESOURCE_INFO_DTO__SHARE_PREFIX + EOFFSET_CORRECTION, oldSharePrefix,
                sharePrefix, !oldSharePrefixESet));
    }

    /**
     * Unsets the value of the '
     * {@link ResourceInfoDTOImpl#getSharePrefix() <em>Share Prefix</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSetSharePrefix()
     * @see #getSharePrefix()
     * @see #setSharePrefix(String)
     * @generated
     */
    public void unsetSharePrefix()
    {
        String oldSharePrefix = sharePrefix;
        boolean oldSharePrefixESet = (ALL_FLAGS & SHARE_PREFIX_ESETFLAG) != 0;
        sharePrefix = SHARE_PREFIX_EDEFAULT;
        ALL_FLAGS &= ~SHARE_PREFIX_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.RESOURCE_INFO_DTO__SHARE_PREFIX + EOFFSET_CORRECTION, oldSharePrefix,
                SHARE_PREFIX_EDEFAULT, oldSharePrefixESet));
    }

    /**
     * Returns whether the value of the '
     * {@link ResourceInfoDTOImpl#getSharePrefix() <em>Share Prefix</em>}'
     * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return whether the value of the '<em>Share Prefix</em>' attribute is
     *         set.
     * @see #unsetSharePrefix()
     * @see #getSharePrefix()
     * @see #setSharePrefix(String)
     * @generated
     */
    public boolean isSetSharePrefix()
    {
        if ((ALL_FLAGS & SHARE_PREFIX_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.RESOURCE_INFO_DTO__CHILD_RESOURCE:
                return ((InternalEList) getChildResource()).basicRemove(otherEnd, msgs);
            default:
                return super.eInverseRemove(otherEnd, featureID, msgs);
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_NAME:
                return getResourceName();
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_TYPE:
                return getResourceType();
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_ICON:
                return getResourceIcon();
            case RestPackage.RESOURCE_INFO_DTO__CHILD_RESOURCE:
                return getChildResource();
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_URN:
                return getResourceURN();
            case RestPackage.RESOURCE_INFO_DTO__RELATIVE_PATH:
                return getRelativePath();
            case RestPackage.RESOURCE_INFO_DTO__SHARE_PREFIX:
                return getSharePrefix();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_NAME:
                setResourceName((String) newValue);
                return;
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_TYPE:
                setResourceType((String) newValue);
                return;
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_ICON:
                setResourceIcon((String) newValue);
                return;
            case RestPackage.RESOURCE_INFO_DTO__CHILD_RESOURCE:
                getChildResource().clear();
                getChildResource().addAll((Collection) newValue);
                return;
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_URN:
                setResourceURN((String) newValue);
                return;
            case RestPackage.RESOURCE_INFO_DTO__RELATIVE_PATH:
                setRelativePath((String) newValue);
                return;
            case RestPackage.RESOURCE_INFO_DTO__SHARE_PREFIX:
                setSharePrefix((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_NAME:
                unsetResourceName();
                return;
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_TYPE:
                unsetResourceType();
                return;
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_ICON:
                unsetResourceIcon();
                return;
            case RestPackage.RESOURCE_INFO_DTO__CHILD_RESOURCE:
                unsetChildResource();
                return;
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_URN:
                unsetResourceURN();
                return;
            case RestPackage.RESOURCE_INFO_DTO__RELATIVE_PATH:
                unsetRelativePath();
                return;
            case RestPackage.RESOURCE_INFO_DTO__SHARE_PREFIX:
                unsetSharePrefix();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_NAME:
                return isSetResourceName();
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_TYPE:
                return isSetResourceType();
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_ICON:
                return isSetResourceIcon();
            case RestPackage.RESOURCE_INFO_DTO__CHILD_RESOURCE:
                return isSetChildResource();
            case RestPackage.RESOURCE_INFO_DTO__RESOURCE_URN:
                return isSetResourceURN();
            case RestPackage.RESOURCE_INFO_DTO__RELATIVE_PATH:
                return isSetRelativePath();
            case RestPackage.RESOURCE_INFO_DTO__SHARE_PREFIX:
                return isSetSharePrefix();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        if (baseClass == ResourceInfoDTO.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case RestPackage.RESOURCE_INFO_DTO__RESOURCE_NAME:
                    return RestPackage.RESOURCE_INFO_DTO__RESOURCE_NAME + EOFFSET_CORRECTION;
                case RestPackage.RESOURCE_INFO_DTO__RESOURCE_TYPE:
                    return RestPackage.RESOURCE_INFO_DTO__RESOURCE_TYPE + EOFFSET_CORRECTION;
                case RestPackage.RESOURCE_INFO_DTO__RESOURCE_ICON:
                    return RestPackage.RESOURCE_INFO_DTO__RESOURCE_ICON + EOFFSET_CORRECTION;
                case RestPackage.RESOURCE_INFO_DTO__CHILD_RESOURCE:
                    return RestPackage.RESOURCE_INFO_DTO__CHILD_RESOURCE + EOFFSET_CORRECTION;
                case RestPackage.RESOURCE_INFO_DTO__RESOURCE_URN:
                    return RestPackage.RESOURCE_INFO_DTO__RESOURCE_URN + EOFFSET_CORRECTION;
                case RestPackage.RESOURCE_INFO_DTO__RELATIVE_PATH:
                    return RestPackage.RESOURCE_INFO_DTO__RELATIVE_PATH + EOFFSET_CORRECTION;
                case RestPackage.RESOURCE_INFO_DTO__SHARE_PREFIX:
                    return RestPackage.RESOURCE_INFO_DTO__SHARE_PREFIX + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * A {@link String} representation of the model object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return A string representation of the object.
     * @generated
     */
    public String toString()
    {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (resourceName: ");
        if ((ALL_FLAGS & RESOURCE_NAME_ESETFLAG) != 0)
            result.append(resourceName);
        else
            result.append("<unset>");
        result.append(", resourceType: ");
        if ((ALL_FLAGS & RESOURCE_TYPE_ESETFLAG) != 0)
            result.append(resourceType);
        else
            result.append("<unset>");
        result.append(", resourceIcon: ");
        if ((ALL_FLAGS & RESOURCE_ICON_ESETFLAG) != 0)
            result.append(resourceIcon);
        else
            result.append("<unset>");
        result.append(", resourceURN: ");
        if ((ALL_FLAGS & RESOURCE_URN_ESETFLAG) != 0)
            result.append(resourceURN);
        else
            result.append("<unset>");
        result.append(", relativePath: ");
        if ((ALL_FLAGS & RELATIVE_PATH_ESETFLAG) != 0)
            result.append(relativePath);
        else
            result.append("<unset>");
        result.append(", sharePrefix: ");
        if ((ALL_FLAGS & SHARE_PREFIX_ESETFLAG) != 0)
            result.append(sharePrefix);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
