package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.model.CategoryType;
import com.ibm.rqm.planning.common.model.CategoryTypeHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Type</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#getName
 * <em>Name</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#getOriginator
 * <em>Originator</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#isArchived
 * <em>Archived</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#getScope
 * <em>Scope</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#getProjectArea
 * <em>Project Area</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#getDefaultCategory
 * <em>Default Category</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#isRequired
 * <em>Required</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#getDependsOn
 * <em>Depends On</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#isMultiSelectable
 * <em>Multi Selectable</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#getExternalId
 * <em>External Id</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class CategoryTypeImpl extends SimpleItemImpl implements CategoryType {

    protected int ALL_FLAGS = 0;

    protected CategoryTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getCategoryType();
    }

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc
     * -->
     *
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc --><!-- end-user-doc -->
     *
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * This is true if the Name attribute has been set. <!-- begin-user-doc --><!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected static final int NAME_ESETFLAG = 1 << 11;

    /**
     * <!-- begin-user-doc --> Returns the value of '<em><b>Name</b></em>' attribute. <!--
     * end-user-doc -->
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getCategoryType_Name()
     * @generated
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * <!-- begin-user-doc --> Sets the value of the '{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#getName
     * <em>Name</em>}' attribute. <!-- end-user-doc -->
     *
     * @param newName the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     * @generated
     */
    @Override
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.SET,
                    PlanningPackage.CATEGORY_TYPE__NAME + EOFFSET_CORRECTION,
                    oldName,
                    name,
                    !oldNameESet));
    }

    @Override
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.UNSET,
                    PlanningPackage.CATEGORY_TYPE__NAME + EOFFSET_CORRECTION,
                    oldName,
                    NAME_EDEFAULT,
                    oldNameESet));
    }

    @Override
    public boolean isSetName() {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * The cached value of the '{@link #getOriginator() <em>Originator</em>}' reference. <!--
     * begin-user-doc --><!-- end-user-doc -->
     *
     * @see #getOriginator()
     * @generated
     * @ordered
     */
    protected IContributorHandle originator;

    /**
     * This is true if the Originator reference has been set. <!-- begin-user-doc --><!--
     * end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected static final int ORIGINATOR_ESETFLAG = 1 << 12;

    /**
     * <!-- begin-user-doc --> Returns the value of the '<em><b>Originator</b></em>' reference. <!--
     * end-user-doc -->
     *
     * @return the value of the '<em>Originator</em>' reference.
     * @see #setOriginator(IContributorHandle)
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getCategoryType_Originator()
     * @generated
     */
    @Override
    public IContributorHandle getOriginator() {
        if (originator != null && ((EObject)originator).eIsProxy()) {
            InternalEObject oldOriginator = (InternalEObject)originator;
            originator = (IContributorHandle)eResolveProxy(oldOriginator);
            if (originator != oldOriginator) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this,
                            Notification.RESOLVE,
                            PlanningPackage.CATEGORY_TYPE__ORIGINATOR + EOFFSET_CORRECTION,
                            oldOriginator,
                            originator));
            }
        }
        return originator;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the originator.
     * @generated
     */
    public IContributorHandle basicGetOriginator() {
        return originator;
    }

    /**
     * <!-- begin-user-doc --> Sets the value of the '{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#getOriginator
     * <em>Originator</em>}' reference. <!-- end-user-doc -->
     *
     * @param newOriginator the new value of the '<em>Originator</em>' reference.
     * @see #getOriginator()
     * @generated
     */
    @Override
    public void setOriginator(IContributorHandle newOriginator) {
        IContributorHandle oldOriginator = originator;
        originator = newOriginator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        ALL_FLAGS |= ORIGINATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.SET,
                    PlanningPackage.CATEGORY_TYPE__ORIGINATOR + EOFFSET_CORRECTION,
                    oldOriginator,
                    originator,
                    !oldOriginatorESet));
    }

    @Override
    public void unsetOriginator() {
        IContributorHandle oldOriginator = originator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        originator = null;
        ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.UNSET,
                    PlanningPackage.CATEGORY_TYPE__ORIGINATOR + EOFFSET_CORRECTION,
                    oldOriginator,
                    null,
                    oldOriginatorESet));
    }

    @Override
    public boolean isSetOriginator() {
        if ((ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute. <!--
     * begin-user-doc --><!-- end-user-doc -->
     *
     * @see #isArchived()
     * @generated
     * @ordered
     */
    protected static final boolean ARCHIVED_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute. <!--
     * begin-user-doc --><!-- end-user-doc -->
     *
     * @see #isArchived()
     * @generated
     * @ordered
     */
    protected static final int ARCHIVED_EFLAG = 1 << 13;

    /**
     * This is true if the Archived attribute has been set. <!-- begin-user-doc --><!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected static final int ARCHIVED_ESETFLAG = 1 << 14;

    /**
     * <!-- begin-user-doc --> Returns the value of the '<em><b>Archived</b></em>' attribute. <!--
     * end-user-doc -->
     *
     * @return the value of the '<em>Archived</em>' attribute.
     * @see #setArchived(boolean)
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getCategoryType_Archived()
     * @generated
     */
    @Override
    public boolean isArchived() {
        if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0)
            return true;
        return false;
    }

    /**
     * <!-- begin-user-doc --> Sets the value of the '{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#isArchived
     * <em>Archived</em>}' attribute. <!-- end-user-doc -->
     *
     * @param newArchived the new value of the '<em>Archived</em>' attribute.
     * @see #isArchived()
     * @generated
     */
    @Override
    public void setArchived(boolean newArchived) {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived)
            ALL_FLAGS |= ARCHIVED_EFLAG;
        else
            ALL_FLAGS &= ~ARCHIVED_EFLAG;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.SET,
                    PlanningPackage.CATEGORY_TYPE__ARCHIVED + EOFFSET_CORRECTION,
                    oldArchived,
                    newArchived,
                    !oldArchivedESet));
    }

    @Override
    public void unsetArchived() {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS &= ~ARCHIVED_EFLAG;
        ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.UNSET,
                    PlanningPackage.CATEGORY_TYPE__ARCHIVED + EOFFSET_CORRECTION,
                    oldArchived,
                    ARCHIVED_EDEFAULT,
                    oldArchivedESet));
    }

    @Override
    public boolean isSetArchived() {
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * The default value of the '{@link #getScope() <em>Scope</em>}' attribute. <!-- begin-user-doc
     * --><!-- end-user-doc -->
     *
     * @see #getScope()
     * @generated
     * @ordered
     */
    protected static final String SCOPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getScope() <em>Scope</em>}' attribute. <!-- begin-user-doc
     * --><!-- end-user-doc -->
     *
     * @see #getScope()
     * @generated
     * @ordered
     */
    protected String scope = SCOPE_EDEFAULT;

    /**
     * This is true if the Scope attribute has been set. <!-- begin-user-doc --><!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected static final int SCOPE_ESETFLAG = 1 << 15;

    /**
     * <!-- begin-user-doc --> Returns the value of the '<em><b>Scope</b></em>' attribute. <!--
     * end-user-doc -->
     *
     * @return the value of the '<em>Scope</em>' attribute.
     * @see #setScope(String)
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getCategoryType_Scope()
     * @generated
     */
    @Override
    public String getScope() {
        return scope;
    }

    /**
     * <!-- begin-user-doc --> Sets the value of the '{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#getScope
     * <em>Scope</em>}' attribute. <!-- end-user-doc -->
     *
     * @param newScope the new value of the '<em>Scope</em>' attribute.
     * @see #getScope()
     * @generated
     */
    @Override
    public void setScope(String newScope) {
        String oldScope = scope;
        scope = newScope;
        boolean oldScopeESet = (ALL_FLAGS & SCOPE_ESETFLAG) != 0;
        ALL_FLAGS |= SCOPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.SET,
                    PlanningPackage.CATEGORY_TYPE__SCOPE + EOFFSET_CORRECTION,
                    oldScope,
                    scope,
                    !oldScopeESet));
    }

    @Override
    public void unsetScope() {
        String oldScope = scope;
        boolean oldScopeESet = (ALL_FLAGS & SCOPE_ESETFLAG) != 0;
        scope = SCOPE_EDEFAULT;
        ALL_FLAGS &= ~SCOPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.UNSET,
                    PlanningPackage.CATEGORY_TYPE__SCOPE + EOFFSET_CORRECTION,
                    oldScope,
                    SCOPE_EDEFAULT,
                    oldScopeESet));
    }

    @Override
    public boolean isSetScope() {
        if ((ALL_FLAGS & SCOPE_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference. <!--
     * begin-user-doc --><!-- end-user-doc -->
     *
     * @see #getProjectArea()
     * @generated
     * @ordered
     */
    protected IProjectAreaHandle projectArea;

    /**
     * This is true if the Project Area reference has been set. <!-- begin-user-doc --><!--
     * end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 16;

    /**
     * <!-- begin-user-doc --> Returns the value of the '<em><b>Project Area</b></em>' reference. <!--
     * end-user-doc -->
     *
     * @return the value of the '<em>Project Area</em>' reference.
     * @see #setProjectArea(IProjectAreaHandle)
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getCategoryType_ProjectArea()
     * @generated
     */
    @Override
    public IProjectAreaHandle getProjectArea() {
        if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject)projectArea;
            projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this,
                            Notification.RESOLVE,
                            PlanningPackage.CATEGORY_TYPE__PROJECT_AREA + EOFFSET_CORRECTION,
                            oldProjectArea,
                            projectArea));
            }
        }
        return projectArea;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the project area.
     * @generated
     */
    public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }

    /**
     * <!-- begin-user-doc --> Sets the value of the '{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#getProjectArea
     * <em>Project Area</em>}' reference. <!-- end-user-doc -->
     *
     * @param newProjectArea the new value of the '<em>Project Area</em>' reference.
     * @see #getProjectArea()
     * @generated
     */
    @Override
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.SET,
                    PlanningPackage.CATEGORY_TYPE__PROJECT_AREA + EOFFSET_CORRECTION,
                    oldProjectArea,
                    projectArea,
                    !oldProjectAreaESet));
    }

    @Override
    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.UNSET,
                    PlanningPackage.CATEGORY_TYPE__PROJECT_AREA + EOFFSET_CORRECTION,
                    oldProjectArea,
                    null,
                    oldProjectAreaESet));
    }

    @Override
    public boolean isSetProjectArea() {
        if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * The cached value of the '{@link #getDefaultCategory() <em>Default Category</em>}' reference.
     * <!-- begin-user-doc --><!-- end-user-doc -->
     *
     * @see #getDefaultCategory()
     * @generated
     * @ordered
     */
    protected ICategoryHandle defaultCategory;

    /**
     * This is true if the Default Category reference has been set. <!-- begin-user-doc --><!--
     * end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected static final int DEFAULT_CATEGORY_ESETFLAG = 1 << 17;

    /**
     * <!-- begin-user-doc --> Returns the value of the '<em><b>Default Category</b></em>'
     * reference. <!-- end-user-doc -->
     *
     * @return the value of the '<em>Default Category</em>' reference.
     * @see #setDefaultCategory(ICategoryHandle)
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getCategoryType_DefaultCategory()
     * @generated
     */
    @Override
    public ICategoryHandle getDefaultCategory() {
        if (defaultCategory != null && ((EObject)defaultCategory).eIsProxy()) {
            InternalEObject oldDefaultCategory = (InternalEObject)defaultCategory;
            defaultCategory = (ICategoryHandle)eResolveProxy(oldDefaultCategory);
            if (defaultCategory != oldDefaultCategory) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this,
                            Notification.RESOLVE,
                            PlanningPackage.CATEGORY_TYPE__DEFAULT_CATEGORY + EOFFSET_CORRECTION,
                            oldDefaultCategory,
                            defaultCategory));
            }
        }
        return defaultCategory;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the default category.
     * @generated
     */
    public ICategoryHandle basicGetDefaultCategory() {
        return defaultCategory;
    }

    /**
     * <!-- begin-user-doc --> Sets the value of the '{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#getDefaultCategory
     * <em>Default Category</em>}' reference. <!-- end-user-doc -->
     *
     * @param newDefaultCategory the new value of the '<em>Default Category</em>' reference.
     * @see #getDefaultCategory()
     * @generated
     */
    @Override
    public void setDefaultCategory(ICategoryHandle newDefaultCategory) {
        ICategoryHandle oldDefaultCategory = defaultCategory;
        defaultCategory = newDefaultCategory;
        boolean oldDefaultCategoryESet = (ALL_FLAGS & DEFAULT_CATEGORY_ESETFLAG) != 0;
        ALL_FLAGS |= DEFAULT_CATEGORY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.SET,
                    PlanningPackage.CATEGORY_TYPE__DEFAULT_CATEGORY + EOFFSET_CORRECTION,
                    oldDefaultCategory,
                    defaultCategory,
                    !oldDefaultCategoryESet));
    }

    @Override
    public void unsetDefaultCategory() {
        ICategoryHandle oldDefaultCategory = defaultCategory;
        boolean oldDefaultCategoryESet = (ALL_FLAGS & DEFAULT_CATEGORY_ESETFLAG) != 0;
        defaultCategory = null;
        ALL_FLAGS &= ~DEFAULT_CATEGORY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.UNSET,
                    PlanningPackage.CATEGORY_TYPE__DEFAULT_CATEGORY + EOFFSET_CORRECTION,
                    oldDefaultCategory,
                    null,
                    oldDefaultCategoryESet));
    }

    @Override
    public boolean isSetDefaultCategory() {
        if ((ALL_FLAGS & DEFAULT_CATEGORY_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * The default value of the '{@link #isRequired() <em>Required</em>}' attribute. <!--
     * begin-user-doc --><!-- end-user-doc -->
     *
     * @see #isRequired()
     * @generated
     * @ordered
     */
    protected static final boolean REQUIRED_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isRequired() <em>Required</em>}' attribute. <!--
     * begin-user-doc --><!-- end-user-doc -->
     *
     * @see #isRequired()
     * @generated
     * @ordered
     */
    protected static final int REQUIRED_EFLAG = 1 << 18;

    /**
     * This is true if the Required attribute has been set. <!-- begin-user-doc --><!--
     * end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected static final int REQUIRED_ESETFLAG = 1 << 19;

    /**
     * <!-- begin-user-doc --> Returns the value of the '<em><b>Required</b></em>' attribute. <!--
     * end-user-doc -->
     *
     * @return the value of the '<em>Required</em>' attribute.
     * @see #setRequired(boolean)
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getCategoryType_Required()
     * @generated
     */
    @Override
    public boolean isRequired() {
        if ((ALL_FLAGS & REQUIRED_EFLAG) != 0)
            return true;
        return false;
    }

    /**
     * <!-- begin-user-doc --> Sets the value of the '{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#isRequired
     * <em>Required</em>}' attribute. <!-- end-user-doc -->
     *
     * @param newRequired the new value of the '<em>Required</em>' attribute.
     * @see #isRequired()
     * @generated
     */
    @Override
    public void setRequired(boolean newRequired) {
        boolean oldRequired = (ALL_FLAGS & REQUIRED_EFLAG) != 0;
        if (newRequired)
            ALL_FLAGS |= REQUIRED_EFLAG;
        else
            ALL_FLAGS &= ~REQUIRED_EFLAG;
        boolean oldRequiredESet = (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
        ALL_FLAGS |= REQUIRED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.SET,
                    PlanningPackage.CATEGORY_TYPE__REQUIRED + EOFFSET_CORRECTION,
                    oldRequired,
                    newRequired,
                    !oldRequiredESet));
    }

    @Override
    public void unsetRequired() {
        boolean oldRequired = (ALL_FLAGS & REQUIRED_EFLAG) != 0;
        boolean oldRequiredESet = (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
        ALL_FLAGS &= ~REQUIRED_EFLAG;
        ALL_FLAGS &= ~REQUIRED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.UNSET,
                    PlanningPackage.CATEGORY_TYPE__REQUIRED + EOFFSET_CORRECTION,
                    oldRequired,
                    REQUIRED_EDEFAULT,
                    oldRequiredESet));
    }

    @Override
    public boolean isSetRequired() {
        if ((ALL_FLAGS & REQUIRED_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * The cached value of the '{@link #getDependsOn() <em>Depends On</em>}' reference. <!--
     * begin-user-doc --><!-- end-user-doc -->
     *
     * @see #getDependsOn()
     * @generated
     * @ordered
     */
    protected ICategoryTypeHandle dependsOn;

    /**
     * This is true if the Depends On reference has been set. <!-- begin-user-doc --><!--
     * end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected static final int DEPENDS_ON_ESETFLAG = 1 << 20;

    /**
     * <!-- begin-user-doc --> Returns the value of the '<em><b>Depends On</b></em>' reference. <!--
     * end-user-doc -->
     *
     * @return the value of the '<em>Depends On</em>' reference.
     * @see #setDependsOn(ICategoryTypeHandle)
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getCategoryType_DependsOn()
     * @generated
     */
    @Override
    public ICategoryTypeHandle getDependsOn() {
        if (dependsOn != null && ((EObject)dependsOn).eIsProxy()) {
            InternalEObject oldDependsOn = (InternalEObject)dependsOn;
            dependsOn = (ICategoryTypeHandle)eResolveProxy(oldDependsOn);
            if (dependsOn != oldDependsOn) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this,
                            Notification.RESOLVE,
                            PlanningPackage.CATEGORY_TYPE__DEPENDS_ON + EOFFSET_CORRECTION,
                            oldDependsOn,
                            dependsOn));
            }
        }
        return dependsOn;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the category type depends-on.
     * @generated
     */
    public ICategoryTypeHandle basicGetDependsOn() {
        return dependsOn;
    }

    /**
     * <!-- begin-user-doc --> Sets the value of the '{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#getDependsOn
     * <em>Depends On</em>}' reference. <!-- end-user-doc -->
     *
     * @param newDependsOn the new value of the '<em>Depends On</em>' reference.
     * @see #getDependsOn()
     * @generated
     */
    @Override
    public void setDependsOn(ICategoryTypeHandle newDependsOn) {
        ICategoryTypeHandle oldDependsOn = dependsOn;
        dependsOn = newDependsOn;
        boolean oldDependsOnESet = (ALL_FLAGS & DEPENDS_ON_ESETFLAG) != 0;
        ALL_FLAGS |= DEPENDS_ON_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.SET,
                    PlanningPackage.CATEGORY_TYPE__DEPENDS_ON + EOFFSET_CORRECTION,
                    oldDependsOn,
                    dependsOn,
                    !oldDependsOnESet));
    }

    @Override
    public void unsetDependsOn() {
        ICategoryTypeHandle oldDependsOn = dependsOn;
        boolean oldDependsOnESet = (ALL_FLAGS & DEPENDS_ON_ESETFLAG) != 0;
        dependsOn = null;
        ALL_FLAGS &= ~DEPENDS_ON_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.UNSET,
                    PlanningPackage.CATEGORY_TYPE__DEPENDS_ON + EOFFSET_CORRECTION,
                    oldDependsOn,
                    null,
                    oldDependsOnESet));
    }

    @Override
    public boolean isSetDependsOn() {
        if ((ALL_FLAGS & DEPENDS_ON_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * The default value of the '{@link #isMultiSelectable() <em>Multi Selectable</em>}' attribute.
     * <!-- begin-user-doc --><!-- end-user-doc -->
     *
     * @see #isMultiSelectable()
     * @generated
     * @ordered
     */
    protected static final boolean MULTI_SELECTABLE_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isMultiSelectable() <em>Multi Selectable</em>}'
     * attribute. <!-- begin-user-doc --><!-- end-user-doc -->
     *
     * @see #isMultiSelectable()
     * @generated
     * @ordered
     */
    protected static final int MULTI_SELECTABLE_EFLAG = 1 << 21;

    /**
     * This is true if the Multi Selectable attribute has been set. <!-- begin-user-doc --><!--
     * end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected static final int MULTI_SELECTABLE_ESETFLAG = 1 << 22;

    /**
     * <!-- begin-user-doc --> Returns the value of the '<em><b>Multi Selectable</b></em>' attribute.
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Multi Selectable</em>' attribute.
     * @see #setMultiSelectable(boolean)
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getCategoryType_MultiSelectable()
     * @generated
     */
    @Override
    public boolean isMultiSelectable() {
        if ((ALL_FLAGS & MULTI_SELECTABLE_EFLAG) != 0)
            return true;
        return false;
    }

    /**
     * <!-- begin-user-doc --> Sets the value of the
     * '{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#isMultiSelectable
     * <em>Multi Selectable</em>}' attribute. <!-- end-user-doc -->
     *
     * @param newMultiSelectable the new value of the '<em>Multi Selectable</em>' attribute.
     * @see #isMultiSelectable()
     * @generated
     */
    @Override
    public void setMultiSelectable(boolean newMultiSelectable) {
        boolean oldMultiSelectable = (ALL_FLAGS & MULTI_SELECTABLE_EFLAG) != 0;
        if (newMultiSelectable)
            ALL_FLAGS |= MULTI_SELECTABLE_EFLAG;
        else
            ALL_FLAGS &= ~MULTI_SELECTABLE_EFLAG;
        boolean oldMultiSelectableESet = (ALL_FLAGS & MULTI_SELECTABLE_ESETFLAG) != 0;
        ALL_FLAGS |= MULTI_SELECTABLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.SET,
                    PlanningPackage.CATEGORY_TYPE__MULTI_SELECTABLE + EOFFSET_CORRECTION,
                    oldMultiSelectable,
                    newMultiSelectable,
                    !oldMultiSelectableESet));
    }

    @Override
    public void unsetMultiSelectable() {
        boolean oldMultiSelectable = (ALL_FLAGS & MULTI_SELECTABLE_EFLAG) != 0;
        boolean oldMultiSelectableESet = (ALL_FLAGS & MULTI_SELECTABLE_ESETFLAG) != 0;
        ALL_FLAGS &= ~MULTI_SELECTABLE_EFLAG;
        ALL_FLAGS &= ~MULTI_SELECTABLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.UNSET,
                    PlanningPackage.CATEGORY_TYPE__MULTI_SELECTABLE + EOFFSET_CORRECTION,
                    oldMultiSelectable,
                    MULTI_SELECTABLE_EDEFAULT,
                    oldMultiSelectableESet));
    }

    @Override
    public boolean isSetMultiSelectable() {
        if ((ALL_FLAGS & MULTI_SELECTABLE_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute. <!--
     * begin-user-doc --><!-- end-user-doc -->
     *
     * @see #getExternalId()
     * @generated
     * @ordered
     */
    protected static final String EXTERNAL_ID_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute. <!--
     * begin-user-doc --><!-- end-user-doc -->
     *
     * @see #getExternalId()
     * @generated
     * @ordered
     */
    protected String externalId = EXTERNAL_ID_EDEFAULT;

    /**
     * This is true if the External Id attribute has been set. <!-- begin-user-doc --><!--
     * end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected static final int EXTERNAL_ID_ESETFLAG = 1 << 23;

    /**
     * <!-- begin-user-doc --> Returns the value of the '<em><b>External Id</b></em>' attribute. <!--
     * end-user-doc -->
     *
     * @return the value of the '<em>External Id</em>' attribute.
     * @see #setExternalId(String)
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getCategoryType_ExternalId()
     * @generated
     */
    @Override
    public String getExternalId() {
        return externalId;
    }

    /**
     * <!-- begin-user-doc --> Sets the value of the '{@link com.ibm.rqm.planning.common.model.impl.CategoryTypeImpl#getExternalId
     * <em>External Id</em>}' attribute. <!-- end-user-doc -->
     *
     * @param newExternalId the new value of the '<em>External Id</em>' attribute.
     * @see #getExternalId()
     * @generated
     */
    @Override
    public void setExternalId(String newExternalId) {
        String oldExternalId = externalId;
        externalId = newExternalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.SET,
                    PlanningPackage.CATEGORY_TYPE__EXTERNAL_ID + EOFFSET_CORRECTION,
                    oldExternalId,
                    externalId,
                    !oldExternalIdESet));
    }

    @Override
    public void unsetExternalId() {
        String oldExternalId = externalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        externalId = EXTERNAL_ID_EDEFAULT;
        ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.UNSET,
                    PlanningPackage.CATEGORY_TYPE__EXTERNAL_ID + EOFFSET_CORRECTION,
                    oldExternalId,
                    EXTERNAL_ID_EDEFAULT,
                    oldExternalIdESet));
    }

    @Override
    public boolean isSetExternalId() {
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Shift between the local feature IDs and the IDs in the registered EClass.
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getCategoryType()
            .getFeatureID(PlanningPackage.eINSTANCE.getCategoryType_Name()) - PlanningPackage.CATEGORY_TYPE__NAME;

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 27:
                return isPurged() ? Boolean.TRUE : Boolean.FALSE;
            case 28:
                return getExternalURI();
            case 29:
                return isComplete() ? Boolean.TRUE : Boolean.FALSE;
            case PlanningPackage.CATEGORY_TYPE__NAME:
                return getName();
            case PlanningPackage.CATEGORY_TYPE__ORIGINATOR:
                if (resolve)
                    return getOriginator();
                return basicGetOriginator();
            case PlanningPackage.CATEGORY_TYPE__ARCHIVED:
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case PlanningPackage.CATEGORY_TYPE__SCOPE:
                return getScope();
            case PlanningPackage.CATEGORY_TYPE__PROJECT_AREA:
                if (resolve)
                    return getProjectArea();
                return basicGetProjectArea();
            case PlanningPackage.CATEGORY_TYPE__DEFAULT_CATEGORY:
                if (resolve)
                    return getDefaultCategory();
                return basicGetDefaultCategory();
            case PlanningPackage.CATEGORY_TYPE__REQUIRED:
                return isRequired() ? Boolean.TRUE : Boolean.FALSE;
            case PlanningPackage.CATEGORY_TYPE__DEPENDS_ON:
                if (resolve)
                    return getDependsOn();
                return basicGetDependsOn();
            case PlanningPackage.CATEGORY_TYPE__MULTI_SELECTABLE:
                return isMultiSelectable() ? Boolean.TRUE : Boolean.FALSE;
            case PlanningPackage.CATEGORY_TYPE__EXTERNAL_ID:
                return getExternalId();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 27:
                setPurged(((Boolean) newValue).booleanValue());
                return;
            case 28:
                setExternalURI((String) newValue);
                return;
            case 29:
                setComplete(((Boolean) newValue).booleanValue());
                return;
            case PlanningPackage.CATEGORY_TYPE__NAME:
                setName((String)newValue);
                return;
            case PlanningPackage.CATEGORY_TYPE__ORIGINATOR:
                setOriginator((IContributorHandle)newValue);
                return;
            case PlanningPackage.CATEGORY_TYPE__ARCHIVED:
                setArchived(((Boolean)newValue).booleanValue());
                return;
            case PlanningPackage.CATEGORY_TYPE__SCOPE:
                setScope((String)newValue);
                return;
            case PlanningPackage.CATEGORY_TYPE__PROJECT_AREA:
                setProjectArea((IProjectAreaHandle)newValue);
                return;
            case PlanningPackage.CATEGORY_TYPE__DEFAULT_CATEGORY:
                setDefaultCategory((ICategoryHandle)newValue);
                return;
            case PlanningPackage.CATEGORY_TYPE__REQUIRED:
                setRequired(((Boolean)newValue).booleanValue());
                return;
            case PlanningPackage.CATEGORY_TYPE__DEPENDS_ON:
                setDependsOn((ICategoryTypeHandle)newValue);
                return;
            case PlanningPackage.CATEGORY_TYPE__MULTI_SELECTABLE:
                setMultiSelectable(((Boolean)newValue).booleanValue());
                return;
            case PlanningPackage.CATEGORY_TYPE__EXTERNAL_ID:
                setExternalId((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 27:
                unsetPurged();
                return;
            case 28:
                unsetExternalURI();
                return;
            case 29:
                unsetComplete();
                return;
            case PlanningPackage.CATEGORY_TYPE__NAME:
                unsetName();
                return;
            case PlanningPackage.CATEGORY_TYPE__ORIGINATOR:
                unsetOriginator();
                return;
            case PlanningPackage.CATEGORY_TYPE__ARCHIVED:
                unsetArchived();
                return;
            case PlanningPackage.CATEGORY_TYPE__SCOPE:
                unsetScope();
                return;
            case PlanningPackage.CATEGORY_TYPE__PROJECT_AREA:
                unsetProjectArea();
                return;
            case PlanningPackage.CATEGORY_TYPE__DEFAULT_CATEGORY:
                unsetDefaultCategory();
                return;
            case PlanningPackage.CATEGORY_TYPE__REQUIRED:
                unsetRequired();
                return;
            case PlanningPackage.CATEGORY_TYPE__DEPENDS_ON:
                unsetDependsOn();
                return;
            case PlanningPackage.CATEGORY_TYPE__MULTI_SELECTABLE:
                unsetMultiSelectable();
                return;
            case PlanningPackage.CATEGORY_TYPE__EXTERNAL_ID:
                unsetExternalId();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 27:
                return isSetPurged();
            case 28:
                return isSetExternalURI();
            case 29:
                return isSetComplete();
            case PlanningPackage.CATEGORY_TYPE__NAME:
                return isSetName();
            case PlanningPackage.CATEGORY_TYPE__ORIGINATOR:
                return isSetOriginator();
            case PlanningPackage.CATEGORY_TYPE__ARCHIVED:
                return isSetArchived();
            case PlanningPackage.CATEGORY_TYPE__SCOPE:
                return isSetScope();
            case PlanningPackage.CATEGORY_TYPE__PROJECT_AREA:
                return isSetProjectArea();
            case PlanningPackage.CATEGORY_TYPE__DEFAULT_CATEGORY:
                return isSetDefaultCategory();
            case PlanningPackage.CATEGORY_TYPE__REQUIRED:
                return isSetRequired();
            case PlanningPackage.CATEGORY_TYPE__DEPENDS_ON:
                return isSetDependsOn();
            case PlanningPackage.CATEGORY_TYPE__MULTI_SELECTABLE:
                return isSetMultiSelectable();
            case PlanningPackage.CATEGORY_TYPE__EXTERNAL_ID:
                return isSetExternalId();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID,
                                           @SuppressWarnings("rawtypes") Class baseClass) {
        if (baseClass == ICategoryTypeHandle.class) {
            return -1;
        }
        if (baseClass == CategoryTypeHandle.class) {
            return -1;
        }
        if (baseClass == ICategoryType.class) {
            return -1;
        }
        if (baseClass == CategoryType.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 27: return 27 + EOFFSET_CORRECTION;
                case 28: return 28 + EOFFSET_CORRECTION;
                case 29: return 29 + EOFFSET_CORRECTION;

                case PlanningPackage.CATEGORY_TYPE__NAME:
                    return PlanningPackage.CATEGORY_TYPE__NAME
                            + EOFFSET_CORRECTION;
                case PlanningPackage.CATEGORY_TYPE__ORIGINATOR:
                    return PlanningPackage.CATEGORY_TYPE__ORIGINATOR
                            + EOFFSET_CORRECTION;
                case PlanningPackage.CATEGORY_TYPE__ARCHIVED:
                    return PlanningPackage.CATEGORY_TYPE__ARCHIVED
                            + EOFFSET_CORRECTION;
                case PlanningPackage.CATEGORY_TYPE__SCOPE:
                    return PlanningPackage.CATEGORY_TYPE__SCOPE
                            + EOFFSET_CORRECTION;
                case PlanningPackage.CATEGORY_TYPE__PROJECT_AREA:
                    return PlanningPackage.CATEGORY_TYPE__PROJECT_AREA
                            + EOFFSET_CORRECTION;
                case PlanningPackage.CATEGORY_TYPE__DEFAULT_CATEGORY:
                    return PlanningPackage.CATEGORY_TYPE__DEFAULT_CATEGORY
                            + EOFFSET_CORRECTION;
                case PlanningPackage.CATEGORY_TYPE__REQUIRED:
                    return PlanningPackage.CATEGORY_TYPE__REQUIRED
                            + EOFFSET_CORRECTION;
                case PlanningPackage.CATEGORY_TYPE__DEPENDS_ON:
                    return PlanningPackage.CATEGORY_TYPE__DEPENDS_ON
                            + EOFFSET_CORRECTION;
                case PlanningPackage.CATEGORY_TYPE__MULTI_SELECTABLE:
                    return PlanningPackage.CATEGORY_TYPE__MULTI_SELECTABLE
                            + EOFFSET_CORRECTION;
                case PlanningPackage.CATEGORY_TYPE__EXTERNAL_ID:
                    return PlanningPackage.CATEGORY_TYPE__EXTERNAL_ID
                            + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID,
                baseClass);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", archived: ");
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
            result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", scope: ");
        if ((ALL_FLAGS & SCOPE_ESETFLAG) != 0)
            result.append(scope);
        else
            result.append("<unset>");
        result.append(", required: ");
        if ((ALL_FLAGS & REQUIRED_ESETFLAG) != 0)
            result.append((ALL_FLAGS & REQUIRED_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", multiSelectable: ");
        if ((ALL_FLAGS & MULTI_SELECTABLE_ESETFLAG) != 0)
            result.append((ALL_FLAGS & MULTI_SELECTABLE_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", externalId: ");
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
            result.append(externalId);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }


    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * The flag representing the value of the '{@link #isPurged() <em>Purged</em>}' attribute.
     * @generated
     */
    protected static final int PURGED_EFLAG = 1 << 0;

    /**
     * The flag representing whether the Purged attribute has been set.
     * @generated
     */
    protected static final int PURGED_ESETFLAG = 1 << 1;

    /**
     * @generated
     */
    public boolean isPurged() {
        return (ALL_FLAGS1 & PURGED_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setPurged(boolean newPurged) {
        boolean oldPurged = (ALL_FLAGS1 & PURGED_EFLAG) != 0;
        if (newPurged) ALL_FLAGS1 |= PURGED_EFLAG; else ALL_FLAGS1 &= ~PURGED_EFLAG;
        boolean oldPurgedESet = (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
        ALL_FLAGS1 |= PURGED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 27 + EOFFSET_CORRECTION, oldPurged, newPurged, !oldPurgedESet));
    }

    /**
     * @generated
     */
    public void unsetPurged() {
        boolean oldPurged = (ALL_FLAGS1 & PURGED_EFLAG) != 0;
        boolean oldPurgedESet = (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~(PURGED_EFLAG | PURGED_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 27 + EOFFSET_CORRECTION, oldPurged, false, oldPurgedESet));
    }

    /**
     * @generated
     */
    public boolean isSetPurged() {
        return (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getExternalURI() <em>ExternalURI</em>}' attribute.
     * @generated
     */
    protected static final String EXTERNAL_URI_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExternalURI() <em>ExternalURI</em>}' attribute.
     * @generated
     */
    protected String externalURI = EXTERNAL_URI_EDEFAULT;

    /**
     * The flag representing whether the ExternalURI attribute has been set.
     * @generated
     */
    protected static final int EXTERNAL_URI_ESETFLAG = 1 << 2;

    /**
     * @generated
     */
    public String getExternalURI() {
        return externalURI;
    }

    /**
     * @generated
     */
    public void setExternalURI(String newExternalURI) {
        String oldExternalURI = externalURI;
        externalURI = newExternalURI;
        boolean oldExternalURIESet = (ALL_FLAGS1 & EXTERNAL_URI_ESETFLAG) != 0;
        ALL_FLAGS1 |= EXTERNAL_URI_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 28 + EOFFSET_CORRECTION, oldExternalURI, externalURI, !oldExternalURIESet));
    }

    /**
     * @generated
     */
    public void unsetExternalURI() {
        String oldExternalURI = externalURI;
        boolean oldExternalURIESet = (ALL_FLAGS1 & EXTERNAL_URI_ESETFLAG) != 0;
        externalURI = EXTERNAL_URI_EDEFAULT;
        ALL_FLAGS1 &= ~EXTERNAL_URI_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 28 + EOFFSET_CORRECTION, oldExternalURI, EXTERNAL_URI_EDEFAULT, oldExternalURIESet));
    }

    /**
     * @generated
     */
    public boolean isSetExternalURI() {
        return (ALL_FLAGS1 & EXTERNAL_URI_ESETFLAG) != 0;
    }

    /**
     * The flag representing the value of the '{@link #isComplete() <em>Complete</em>}' attribute.
     * @generated
     */
    protected static final int COMPLETE_EFLAG = 1 << 3;

    /**
     * The flag representing whether the Complete attribute has been set.
     * @generated
     */
    protected static final int COMPLETE_ESETFLAG = 1 << 4;

    /**
     * @generated
     */
    public boolean isComplete() {
        return (ALL_FLAGS1 & COMPLETE_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setComplete(boolean newComplete) {
        boolean oldComplete = (ALL_FLAGS1 & COMPLETE_EFLAG) != 0;
        if (newComplete) ALL_FLAGS1 |= COMPLETE_EFLAG; else ALL_FLAGS1 &= ~COMPLETE_EFLAG;
        boolean oldCompleteESet = (ALL_FLAGS1 & COMPLETE_ESETFLAG) != 0;
        ALL_FLAGS1 |= COMPLETE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 29 + EOFFSET_CORRECTION, oldComplete, newComplete, !oldCompleteESet));
    }

    /**
     * @generated
     */
    public void unsetComplete() {
        boolean oldComplete = (ALL_FLAGS1 & COMPLETE_EFLAG) != 0;
        boolean oldCompleteESet = (ALL_FLAGS1 & COMPLETE_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~(COMPLETE_EFLAG | COMPLETE_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 29 + EOFFSET_CORRECTION, oldComplete, false, oldCompleteESet));
    }

    /**
     * @generated
     */
    public boolean isSetComplete() {
        return (ALL_FLAGS1 & COMPLETE_ESETFLAG) != 0;
    }
} // CategoryTypeImpl
