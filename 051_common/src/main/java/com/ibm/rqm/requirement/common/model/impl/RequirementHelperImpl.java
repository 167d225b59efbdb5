package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.IRequirementHelper;
import com.ibm.rqm.requirement.common.model.RequirementHelper;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Requirement Helper</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementHelperImpl#getShortDescription <em>Short Description</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementHelperImpl#getSrcId <em>Src Id</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementHelperImpl#getSrcTag <em>Src Tag</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementHelperImpl#getRequirementPackage <em>Requirement Package</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementHelperImpl#getReviewStatus <em>Review Status</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementHelperImpl#getPriority <em>Priority</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementHelperImpl#getLaunchURL <em>Launch UR</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementHelperImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementHelperImpl#getName <em>Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RequirementHelperImpl extends HelperImpl implements RequirementHelper
{
    /**
       * A bit set of the cached, set, and derived values of the object
       */
    protected int             ALL_FLAGS              = 0;

    /**
     * The default value of the '{@link #getShortDescription() <em>Short Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getShortDescription()
     * @generated
     * @ordered
     */
    protected static final String SHORT_DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getShortDescription() <em>Short Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getShortDescription()
     * @generated
     * @ordered
     */
    protected String          shortDescription       = SHORT_DESCRIPTION_EDEFAULT;

    /**
       * The flag meaning that the cached value of the '{@link #getShortDescription()}' attribute is set.
       * <!-- begin-user-doc -->
       * <!-- end-user-doc -->
       * @see #getShortDescription()
       * @generated
       * @ordered
       */
    protected static final int SHORT_DESCRIPTION_ESETFLAG = 1 << 1;

    /**
             * The default value of the '{@link #getSrcId() <em>Src Id</em>}' attribute.
             * <!-- begin-user-doc -->
             * <!-- end-user-doc -->
             * @see #getSrcId()
             * @generated
             * @ordered
             */
    protected static final String SRC_ID_EDEFAULT = null;

    /**
             * The cached value of the '{@link #getSrcId() <em>Src Id</em>}' attribute.
             * <!-- begin-user-doc -->
             * <!-- end-user-doc -->
             * @see #getSrcId()
             * @generated
             * @ordered
             */
    protected String          srcId                 = SRC_ID_EDEFAULT;

    /**
                  * The flag meaning that the cached value of the '{@link #getSrcId()}' attribute is set.
                  * <!-- begin-user-doc -->
                  * <!-- end-user-doc -->
                  * @see #getSrcId()
                  * @generated
                  * @ordered
                  */
    protected static final int SRC_ID_ESETFLAG       = 1 << 2;

    /**
              * The default value of the '{@link #getSrcTag() <em>Src Tag</em>}' attribute.
              * <!-- begin-user-doc -->
              * <!-- end-user-doc -->
              * @see #getSrcTag()
              * @generated
              * @ordered
              */
    protected static final String SRC_TAG_EDEFAULT = null;

    /**
              * The cached value of the '{@link #getSrcTag() <em>Src Tag</em>}' attribute.
              * <!-- begin-user-doc -->
              * <!-- end-user-doc -->
              * @see #getSrcTag()
              * @generated
              * @ordered
              */
    protected String          srcTag                 = SRC_TAG_EDEFAULT;

    /**
                   * The flag meaning that the cached value of the '{@link #getSrcTag()}' attribute is set.
                   * <!-- begin-user-doc -->
                   * <!-- end-user-doc -->
                   * @see #getSrcTag()
                   * @generated
                   * @ordered
                   */
    protected static final int  SRC_TAG_ESETFLAG        = 1 << 3;

    /**
               * The default value of the '{@link #getRequirementPackage() <em>Requirement Package</em>}' attribute.
               * <!-- begin-user-doc -->
               * <!-- end-user-doc -->
               * @see #getRequirementPackage()
               * @generated
               * @ordered
               */
    protected static final String REQUIREMENT_PACKAGE_EDEFAULT = null;

    /**
               * The cached value of the '{@link #getRequirementPackage() <em>Requirement Package</em>}' attribute.
               * <!-- begin-user-doc -->
               * <!-- end-user-doc -->
               * @see #getRequirementPackage()
               * @generated
               * @ordered
               */
    protected String               requirementPackage     = REQUIREMENT_PACKAGE_EDEFAULT;

    /**
                    * The flag meaning that the cached value of the '{@link #getRequirementPackage()}' attribute is set.
                    * <!-- begin-user-doc -->
                    * <!-- end-user-doc -->
                    * @see #getRequirementPackage()
                    * @generated
                    * @ordered
                    */
    protected static final int REQUIREMENT_PACKAGE_ESETFLAG        = 1 << 4;

    /**
                * The default value of the '{@link #getReviewStatus() <em>Review Status</em>}' attribute.
                * <!-- begin-user-doc -->
                * <!-- end-user-doc -->
                * @see #getReviewStatus()
                * @generated
                * @ordered
                */
    protected static final String      REVIEW_STATUS_EDEFAULT   = null;

    /**
                * The cached value of the '{@link #getReviewStatus() <em>Review Status</em>}' attribute.
                * <!-- begin-user-doc -->
                * <!-- end-user-doc -->
                * @see #getReviewStatus()
                * @generated
                * @ordered
                */
    protected String                       reviewStatus           = REVIEW_STATUS_EDEFAULT;

    /**
                     * The flag meaning that the cached value of the '{@link #getReviewStatus()}' attribute is set.
                     * <!-- begin-user-doc -->
                     * <!-- end-user-doc -->
                     * @see #getReviewStatus()
                     * @generated
                     * @ordered
                     */
    protected static final int REVIEW_STATUS_ESETFLAG        = 1 << 5;

    /**
                * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
                * <!-- begin-user-doc -->
                * <!-- end-user-doc -->
                * @see #getPriority()
                * @generated
                * @ordered
                */
    protected static final String      PRIORITY_EDEFAULT   = "";

    /**
                * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
                * <!-- begin-user-doc -->
                * <!-- end-user-doc -->
                * @see #getPriority()
                * @generated
                * @ordered
                */
    protected String                       priority           = PRIORITY_EDEFAULT;

    /**
                     * The flag meaning that the cached value of the '{@link #getPriority()}' attribute is set.
                     * <!-- begin-user-doc -->
                     * <!-- end-user-doc -->
                     * @see #getPriority()
                     * @generated
                     * @ordered
                     */
    protected static final int PRIORITY_ESETFLAG        = 1 << 6;

    /**
                * The default value of the '{@link #getLaunchURL() <em>Launch UR</em>}' attribute.
                * <!-- begin-user-doc -->
                * <!-- end-user-doc -->
                * @see #getLaunchURL()
                * @generated
                * @ordered
                */
    protected static final String      LAUNCH_URL_EDEFAULT   = null;

    /**
                * The cached value of the '{@link #getLaunchURL() <em>Launch UR</em>}' attribute.
                * <!-- begin-user-doc -->
                * <!-- end-user-doc -->
                * @see #getLaunchURL()
                * @generated
                * @ordered
                */
    protected String                       launchURL           = LAUNCH_URL_EDEFAULT;


    /**
      * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
      * <!-- begin-user-doc -->
      *   <!-- end-user-doc -->
      * @see #getOwner()
      * @generated
      * @ordered
      */
    protected IContributorHandle owner;
    
    /**
                     * The flag meaning that the cached value of the '{@link #getLaunchURL()}' attribute is set.
                     * <!-- begin-user-doc -->
                     * <!-- end-user-doc -->
                     * @see #getLaunchURL()
                     * @generated
                     * @ordered
                     */
    protected static final int LAUNCH_URL_ESETFLAG        = 1 << 7;

    /**
       * The flag meaning that the cached value of the '{@link #getOwner()}' attribute is set.
       * <!-- begin-user-doc -->
       *   <!-- end-user-doc -->
       * @see #getOwner()
       * @generated
       * @ordered
       */
    protected static final int OWNER_ESETFLAG        = 1 << 8;

    /**
                * The default value of the '{@link #getName() <em>Name</em>}' attribute.
                * <!-- begin-user-doc -->
                * <!-- end-user-doc -->
                * @see #getName()
                * @generated
                * @ordered
                */
    protected static final String      NAME_EDEFAULT   = null;

    /**
                * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
                * <!-- begin-user-doc -->
                * <!-- end-user-doc -->
                * @see #getName()
                * @generated
                * @ordered
                */
    protected String                       name           = NAME_EDEFAULT;

    /**
                     * The flag meaning that the cached value of the '{@link #getName()}' attribute is set.
                     * <!-- begin-user-doc -->
                     * <!-- end-user-doc -->
                     * @see #getName()
                     * @generated
                     * @ordered
                     */
    protected static final int NAME_ESETFLAG        = 1 << 9;

    /**
     * Offset between the local feature numbers used in this class and the
     * feature IDs of the REQUIREMENT_HELPER class.
     */
    private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.REQUIREMENT_HELPER.getFeatureID(RequirementPackage.Literals.REQUIREMENT_HELPER__SHORT_DESCRIPTION) - RequirementPackage.REQUIREMENT_HELPER__SHORT_DESCRIPTION;
    
    /**
        * <!-- begin-user-doc -->
        * <!-- end-user-doc -->
        */
    protected RequirementHelperImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return RequirementPackage.Literals.REQUIREMENT_HELPER;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getShortDescription()
    {
        return shortDescription;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setShortDescription(String newShortDescription)
    {
        String oldShortDescription = shortDescription;
        shortDescription = newShortDescription;
                   boolean oldShortDescriptionESet = (ALL_FLAGS & SHORT_DESCRIPTION_ESETFLAG) != 0;
                   ALL_FLAGS |= SHORT_DESCRIPTION_ESETFLAG;
                   if (eNotificationRequired())
                           eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_HELPER__SHORT_DESCRIPTION + EOFFSET_CORRECTION, oldShortDescription, shortDescription, !oldShortDescriptionESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetShortDescription()
    {
        String oldShortDescription = shortDescription;
                   boolean oldShortDescriptionESet = (ALL_FLAGS & SHORT_DESCRIPTION_ESETFLAG) != 0;
                   shortDescription = SHORT_DESCRIPTION_EDEFAULT;
                   ALL_FLAGS &= ~SHORT_DESCRIPTION_ESETFLAG;
                   if (eNotificationRequired())
                           eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_HELPER__SHORT_DESCRIPTION + EOFFSET_CORRECTION, oldShortDescription, SHORT_DESCRIPTION_EDEFAULT, oldShortDescriptionESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetShortDescription()
    {
        return (ALL_FLAGS & SHORT_DESCRIPTION_ESETFLAG) != 0;
    }

    /**
             * <!-- begin-user-doc -->
             * <!-- end-user-doc -->
             * @generated
             */
    public String getSrcId()
    {
        return srcId;
    }

    /**
             * <!-- begin-user-doc -->
             * <!-- end-user-doc -->
             * @generated
             */
    public void setSrcId(String newSrcId)
    {
        String oldSrcId = srcId;
        srcId = newSrcId;
                   boolean oldSrcIdESet = (ALL_FLAGS & SRC_ID_ESETFLAG) != 0;
                   ALL_FLAGS |= SRC_ID_ESETFLAG;
                   if (eNotificationRequired())
                           eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_HELPER__SRC_ID + EOFFSET_CORRECTION, oldSrcId, srcId, !oldSrcIdESet));
    }

    /**
             * <!-- begin-user-doc -->
             * <!-- end-user-doc -->
             * @generated
             */
    public void unsetSrcId()
    {
        String oldSrcId = srcId;
                  boolean oldSrcIdESet = (ALL_FLAGS & SRC_ID_ESETFLAG) != 0;
                  srcId = SRC_ID_EDEFAULT;
                  ALL_FLAGS &= ~SRC_ID_ESETFLAG;
                  if (eNotificationRequired())
                          eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_HELPER__SRC_ID + EOFFSET_CORRECTION, oldSrcId, SRC_ID_EDEFAULT, oldSrcIdESet));
    }

    /**
             * <!-- begin-user-doc -->
             * <!-- end-user-doc -->
             * @generated
             */
    public boolean isSetSrcId()
    {
        return (ALL_FLAGS & SRC_ID_ESETFLAG) != 0;
    }

    /**
              * <!-- begin-user-doc -->
              * <!-- end-user-doc -->
              * @generated
              */
    public String getSrcTag()
    {
        return srcTag;
    }

    /**
              * <!-- begin-user-doc -->
              * <!-- end-user-doc -->
              * @generated
              */
    public void setSrcTag(String newSrcTag)
    {
        String oldSrcTag = srcTag;
        srcTag = newSrcTag;
                   boolean oldSrcTagESet = (ALL_FLAGS & SRC_TAG_ESETFLAG) != 0;
                   ALL_FLAGS |= SRC_TAG_ESETFLAG;
                   if (eNotificationRequired())
                           eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_HELPER__SRC_TAG + EOFFSET_CORRECTION, oldSrcTag, srcTag, !oldSrcTagESet));
    }

    /**
              * <!-- begin-user-doc -->
              * <!-- end-user-doc -->
              * @generated
              */
    public void unsetSrcTag()
    {
        String oldSrcTag = srcTag;
                  boolean oldSrcTagESet = (ALL_FLAGS & SRC_TAG_ESETFLAG) != 0;
                  srcTag = SRC_TAG_EDEFAULT;
                  ALL_FLAGS &= ~SRC_TAG_ESETFLAG;
                  if (eNotificationRequired())
                          eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_HELPER__SRC_TAG + EOFFSET_CORRECTION, oldSrcTag, SRC_TAG_EDEFAULT, oldSrcTagESet));
    }

    /**
              * <!-- begin-user-doc -->
              * <!-- end-user-doc -->
              * @generated
              */
    public boolean isSetSrcTag()
    {
        return (ALL_FLAGS & SRC_TAG_ESETFLAG) != 0;
    }

    /**
               * <!-- begin-user-doc -->
               * <!-- end-user-doc -->
               * @generated
               */
    public String getRequirementPackage()
    {
        return requirementPackage;
    }

    /**
               * <!-- begin-user-doc -->
               * <!-- end-user-doc -->
               * @generated
               */
    public void setRequirementPackage(String newRequirementPackage)
    {
        String oldRequirementPackage = requirementPackage;
        requirementPackage = newRequirementPackage;
                   boolean oldRequirementPackageESet = (ALL_FLAGS & REQUIREMENT_PACKAGE_ESETFLAG) != 0;
                   ALL_FLAGS |= REQUIREMENT_PACKAGE_ESETFLAG;
                   if (eNotificationRequired())
                           eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_HELPER__REQUIREMENT_PACKAGE + EOFFSET_CORRECTION, oldRequirementPackage, requirementPackage, !oldRequirementPackageESet));
    }

    /**
               * <!-- begin-user-doc -->
               * <!-- end-user-doc -->
               * @generated
               */
    public void unsetRequirementPackage()
    {
        String oldRequirementPackage = requirementPackage;
                  boolean oldRequirementPackageESet = (ALL_FLAGS & REQUIREMENT_PACKAGE_ESETFLAG) != 0;
                  requirementPackage = REQUIREMENT_PACKAGE_EDEFAULT;
                  ALL_FLAGS &= ~REQUIREMENT_PACKAGE_ESETFLAG;
                  if (eNotificationRequired())
                          eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_HELPER__REQUIREMENT_PACKAGE + EOFFSET_CORRECTION, oldRequirementPackage, REQUIREMENT_PACKAGE_EDEFAULT, oldRequirementPackageESet));
    }

    /**
               * <!-- begin-user-doc -->
               * <!-- end-user-doc -->
               * @generated
               */
    public boolean isSetRequirementPackage()
    {
        return (ALL_FLAGS & REQUIREMENT_PACKAGE_ESETFLAG) != 0;
    }

    /**
      * <!-- begin-user-doc -->
      * <!-- end-user-doc -->
      * @generated
      */
    public IContributorHandle getOwner()
    {
        if (owner != null && ((EObject)owner).eIsProxy())
        {
            InternalEObject oldOwner = (InternalEObject)owner;
            owner = (IContributorHandle)eResolveProxy(oldOwner);
            if (owner != oldOwner)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RequirementPackage.REQUIREMENT_HELPER__OWNER + EOFFSET_CORRECTION, oldOwner, owner));
            }
        }
        return owner;
    }

    /**
      * <!-- begin-user-doc -->
      * <!-- end-user-doc -->
      * @generated
      */
    public IContributorHandle basicGetOwner()
    {
        return owner;
    }

    /**
      * <!-- begin-user-doc -->
      * <!-- end-user-doc -->
      * @generated
      */
    public void setOwner(IContributorHandle newOwner)
    {
        IContributorHandle oldOwner = owner;
        owner = newOwner;
        boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
        ALL_FLAGS |= OWNER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_HELPER__OWNER + EOFFSET_CORRECTION, oldOwner, owner, !oldOwnerESet));
    }

    /**
      * <!-- begin-user-doc -->
      * <!-- end-user-doc -->
      * @generated
      */
    public void unsetOwner()
    {
        IContributorHandle oldOwner = owner;
        boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
        owner = null;
        ALL_FLAGS &= ~OWNER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_HELPER__OWNER + EOFFSET_CORRECTION, oldOwner, null, oldOwnerESet));
    }

    /**
      * <!-- begin-user-doc -->
      * <!-- end-user-doc -->
      * @generated
      */
    public boolean isSetOwner()
    {
        return (ALL_FLAGS & OWNER_ESETFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getName()
    {
        return name;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setName(String newName)
    {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_HELPER__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetName()
    {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_HELPER__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetName()
    {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    /**
                 * <!-- begin-user-doc -->
                 * <!-- end-user-doc -->
                 * @generated
                 */
    public String getReviewStatus()
    {
        return reviewStatus;
    }

    /**
                 * <!-- begin-user-doc -->
                 * <!-- end-user-doc -->
                 * @generated
                 */
    public void setReviewStatus(String newReviewStatus)
    {
        String oldReviewStatus = reviewStatus;
        reviewStatus = newReviewStatus;
                  boolean oldReviewStatusESet = (ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0;
                  ALL_FLAGS |= REVIEW_STATUS_ESETFLAG;
                  if (eNotificationRequired())
                          eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_HELPER__REVIEW_STATUS + EOFFSET_CORRECTION, oldReviewStatus, reviewStatus, !oldReviewStatusESet));
    }

    /**
                 * <!-- begin-user-doc -->
                 * <!-- end-user-doc -->
                 * @generated
                 */
    public void unsetReviewStatus()
    {
        String oldReviewStatus = reviewStatus;
               boolean oldReviewStatusESet = (ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0;
               reviewStatus = REVIEW_STATUS_EDEFAULT;
               ALL_FLAGS &= ~REVIEW_STATUS_ESETFLAG;
               if (eNotificationRequired())
                       eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_HELPER__REVIEW_STATUS + EOFFSET_CORRECTION, oldReviewStatus, REVIEW_STATUS_EDEFAULT, oldReviewStatusESet));
    }

    /**
                 * <!-- begin-user-doc -->
                 * <!-- end-user-doc -->
                 * @generated
                 */
    public boolean isSetReviewStatus()
    {
        return (ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0;
    }

    /**
                        * <!-- begin-user-doc -->
                        * <!-- end-user-doc -->
                        * @generated
                        */
    public String getPriority()
    {
        return priority;
    }

    /**
                        * <!-- begin-user-doc -->
                        * <!-- end-user-doc -->
                        * @generated
                        */
    public void setPriority(String newPriority)
    {
        String oldPriority = priority;
        priority = newPriority;
               boolean oldPriorityESet = (ALL_FLAGS & PRIORITY_ESETFLAG) != 0;
               ALL_FLAGS |= PRIORITY_ESETFLAG;
               if (eNotificationRequired())
                       eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_HELPER__PRIORITY + EOFFSET_CORRECTION, oldPriority, priority, !oldPriorityESet));
    }

    /**
                        * <!-- begin-user-doc -->
                        * <!-- end-user-doc -->
                        * @generated
                        */
    public void unsetPriority()
    {
        String oldPriority = priority;
           boolean oldPriorityESet = (ALL_FLAGS & PRIORITY_ESETFLAG) != 0;
           priority = PRIORITY_EDEFAULT;
           ALL_FLAGS &= ~PRIORITY_ESETFLAG;
           if (eNotificationRequired())
                   eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_HELPER__PRIORITY + EOFFSET_CORRECTION, oldPriority, PRIORITY_EDEFAULT, oldPriorityESet));
    }

    /**
                        * <!-- begin-user-doc -->
                        * <!-- end-user-doc -->
                        * @generated
                        */
    public boolean isSetPriority()
    {
        return (ALL_FLAGS & PRIORITY_ESETFLAG) != 0;
    }

    /**
                        * <!-- begin-user-doc -->
                        * <!-- end-user-doc -->
                        * @generated
                        */
    public String getLaunchURL()
    {
        return launchURL;
    }

    /**
                        * <!-- begin-user-doc -->
                        * <!-- end-user-doc -->
                        * @generated
                        */
    public void setLaunchURL(String newLaunchURL)
    {
        String oldLaunchURL = launchURL;
        launchURL = newLaunchURL;
               boolean oldLaunchURLESet = (ALL_FLAGS & LAUNCH_URL_ESETFLAG) != 0;
               ALL_FLAGS |= LAUNCH_URL_ESETFLAG;
               if (eNotificationRequired())
                       eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_HELPER__LAUNCH_URL + EOFFSET_CORRECTION, oldLaunchURL, launchURL, !oldLaunchURLESet));
    }

    /**
                        * <!-- begin-user-doc -->
                        * <!-- end-user-doc -->
                        * @generated
                        */
    public void unsetLaunchURL()
    {
        String oldLaunchURL = launchURL;
           boolean oldLaunchURLESet = (ALL_FLAGS & LAUNCH_URL_ESETFLAG) != 0;
           launchURL = LAUNCH_URL_EDEFAULT;
           ALL_FLAGS &= ~LAUNCH_URL_ESETFLAG;
           if (eNotificationRequired())
                   eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_HELPER__LAUNCH_URL + EOFFSET_CORRECTION, oldLaunchURL, LAUNCH_URL_EDEFAULT, oldLaunchURLESet));
    }

    /**
                        * <!-- begin-user-doc -->
                        * <!-- end-user-doc -->
                        * @generated
                        */
    public boolean isSetLaunchURL()
    {
        return (ALL_FLAGS & LAUNCH_URL_ESETFLAG) != 0;
    }

    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID-EOFFSET_CORRECTION)
        {
            case RequirementPackage.REQUIREMENT_HELPER__NAME:
	            return getName();
	        case RequirementPackage.REQUIREMENT_HELPER__SHORT_DESCRIPTION:
                   return getShortDescription();
                case RequirementPackage.REQUIREMENT_HELPER__SRC_ID:
                   return getSrcId();
                case RequirementPackage.REQUIREMENT_HELPER__SRC_TAG:
                   return getSrcTag();
                case RequirementPackage.REQUIREMENT_HELPER__REQUIREMENT_PACKAGE:
                   return getRequirementPackage();
                case RequirementPackage.REQUIREMENT_HELPER__REVIEW_STATUS:
                    return getReviewStatus();
                case RequirementPackage.REQUIREMENT_HELPER__PRIORITY:
                    return getPriority();
                case RequirementPackage.REQUIREMENT_HELPER__LAUNCH_URL:
                    return getLaunchURL();
                case RequirementPackage.REQUIREMENT_HELPER__OWNER:
                      if (resolve) return getOwner();
                      return basicGetOwner();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
	public void eSet(int featureID, Object newValue)
    {
        switch (featureID-EOFFSET_CORRECTION)
        {
            case RequirementPackage.REQUIREMENT_HELPER__NAME:
                setName((String)newValue);
	            return;
	        case RequirementPackage.REQUIREMENT_HELPER__SHORT_DESCRIPTION:
                   setShortDescription((String)newValue);
                   return;
                case RequirementPackage.REQUIREMENT_HELPER__SRC_ID:
                   setSrcId((String)newValue);
                   return;
                case RequirementPackage.REQUIREMENT_HELPER__SRC_TAG:
                   setSrcTag((String)newValue);
                   return;
                case RequirementPackage.REQUIREMENT_HELPER__REQUIREMENT_PACKAGE:
                   setRequirementPackage((String)newValue);
                   return;
                case RequirementPackage.REQUIREMENT_HELPER__REVIEW_STATUS:
                    setReviewStatus((String)newValue);
                    return;
                case RequirementPackage.REQUIREMENT_HELPER__PRIORITY:
                    setPriority((String)newValue);
                    return;
                case RequirementPackage.REQUIREMENT_HELPER__LAUNCH_URL:
                    setLaunchURL((String)newValue);
                    return;
                case RequirementPackage.REQUIREMENT_HELPER__OWNER:
                      setOwner((IContributorHandle)newValue);
                      return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID-EOFFSET_CORRECTION)
        {
            case RequirementPackage.REQUIREMENT_HELPER__NAME:
	            unsetName();
	            return;
	        case RequirementPackage.REQUIREMENT_HELPER__SHORT_DESCRIPTION:
                   unsetShortDescription();
                   return;
                case RequirementPackage.REQUIREMENT_HELPER__SRC_ID:
                   unsetSrcId();
                   return;
                case RequirementPackage.REQUIREMENT_HELPER__SRC_TAG:
                   unsetSrcTag();
                   return;
                case RequirementPackage.REQUIREMENT_HELPER__REQUIREMENT_PACKAGE:
                   unsetRequirementPackage();
                   return;
                case RequirementPackage.REQUIREMENT_HELPER__REVIEW_STATUS:
                    unsetReviewStatus();
                    return;
                case RequirementPackage.REQUIREMENT_HELPER__PRIORITY:
                    unsetPriority();
                    return;
                case RequirementPackage.REQUIREMENT_HELPER__LAUNCH_URL:
                    unsetLaunchURL();
                    return;
                case RequirementPackage.REQUIREMENT_HELPER__OWNER:
                      unsetOwner();
                      return;
        }
        super.eUnset(featureID);
    }

    @Override
	public boolean eIsSet(int featureID)
    {
        switch (featureID-EOFFSET_CORRECTION)
        {
            case RequirementPackage.REQUIREMENT_HELPER__NAME:
	            return isSetName();
	        case RequirementPackage.REQUIREMENT_HELPER__SHORT_DESCRIPTION:
                   return isSetShortDescription();
                case RequirementPackage.REQUIREMENT_HELPER__SRC_ID:
                   return isSetSrcId();
                case RequirementPackage.REQUIREMENT_HELPER__SRC_TAG:
                   return isSetSrcTag();
                case RequirementPackage.REQUIREMENT_HELPER__REQUIREMENT_PACKAGE:
                   return isSetRequirementPackage();
                case RequirementPackage.REQUIREMENT_HELPER__REVIEW_STATUS:
                    return isSetReviewStatus();
                case RequirementPackage.REQUIREMENT_HELPER__PRIORITY:
                    return isSetPriority();
                case RequirementPackage.REQUIREMENT_HELPER__LAUNCH_URL:
                    return isSetLaunchURL();
                case RequirementPackage.REQUIREMENT_HELPER__OWNER:
                      return isSetOwner();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, @SuppressWarnings("rawtypes") Class baseClass)
    {
        if (baseClass == IRequirementHelper.class)
        {
            switch (baseFeatureID)
            {
                default: return -1;
            }
        }
        if (baseClass == RequirementHelper.class)
        {
            switch (baseFeatureID-EOFFSET_CORRECTION)
            {
                      case RequirementPackage.REQUIREMENT_HELPER__SHORT_DESCRIPTION: return RequirementPackage.REQUIREMENT_HELPER__SHORT_DESCRIPTION + EOFFSET_CORRECTION;
                      case RequirementPackage.REQUIREMENT_HELPER__SRC_ID: return RequirementPackage.REQUIREMENT_HELPER__SRC_ID + EOFFSET_CORRECTION;
                      case RequirementPackage.REQUIREMENT_HELPER__SRC_TAG: return RequirementPackage.REQUIREMENT_HELPER__SRC_TAG + EOFFSET_CORRECTION;
                      case RequirementPackage.REQUIREMENT_HELPER__REQUIREMENT_PACKAGE: return RequirementPackage.REQUIREMENT_HELPER__REQUIREMENT_PACKAGE + EOFFSET_CORRECTION;
                      case RequirementPackage.REQUIREMENT_HELPER__OWNER: return RequirementPackage.REQUIREMENT_HELPER__OWNER + EOFFSET_CORRECTION;
                      case RequirementPackage.REQUIREMENT_HELPER__REVIEW_STATUS: return RequirementPackage.REQUIREMENT_HELPER__REVIEW_STATUS + EOFFSET_CORRECTION;
                      case RequirementPackage.REQUIREMENT_HELPER__PRIORITY: return RequirementPackage.REQUIREMENT_HELPER__PRIORITY + EOFFSET_CORRECTION;
                      case RequirementPackage.REQUIREMENT_HELPER__LAUNCH_URL: return RequirementPackage.REQUIREMENT_HELPER__LAUNCH_URL + EOFFSET_CORRECTION;
                      case RequirementPackage.REQUIREMENT_HELPER__NAME: return RequirementPackage.REQUIREMENT_HELPER__NAME + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (shortDescription: ");
           if (((ALL_FLAGS & SHORT_DESCRIPTION_ESETFLAG) != 0))
                   result.append(shortDescription);
           else
                   result.append("<unset>");
        result.append(", srcId: ");
                   if (((ALL_FLAGS & SRC_ID_ESETFLAG) != 0))
                           result.append(srcId);
                   else
                           result.append("<unset>");
        result.append(", srcTag: ");
                   if (((ALL_FLAGS & SRC_TAG_ESETFLAG) != 0))
                           result.append(srcTag);
                   else
                           result.append("<unset>");
        result.append(", requirementPackage: ");
                   if (((ALL_FLAGS & REQUIREMENT_PACKAGE_ESETFLAG) != 0))
                           result.append(requirementPackage);
                   else
                           result.append("<unset>");
        result.append(", reviewStatus: ");
                   if (((ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0))
                           result.append(reviewStatus);
                   else
                           result.append("<unset>");
        result.append(", priority: ");
                   if (((ALL_FLAGS & PRIORITY_ESETFLAG) != 0))
                           result.append(priority);
                   else
                           result.append("<unset>");
        result.append(", launchURL: ");
                   if (((ALL_FLAGS & LAUNCH_URL_ESETFLAG) != 0))
                           result.append(launchURL);
                   else
                           result.append("<unset>");
        result.append(", name: ");
        if (((ALL_FLAGS & NAME_ESETFLAG) != 0))
            result.append(name);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //RequirementHelperImpl
