/*
 * Builds and publishes the EMF metadata for the deployment model: projects, search terms and their
 * typed attributes, persisted strings, snapshot maps, execution variables and their values,
 * e-signature records, quality approvals and draft containers. Callers obtain it through the
 * static init(). That method reuses or constructs the single instance, runs
 * createPackageContents() to allocate every EClass and feature, then initializePackageContents()
 * to wire supertypes, types, multiplicities and annotations, and finally freezes and registers the
 * package under "com.ibm.rqm.deployment". The EClass fields are the shared state: they stay null
 * until createPackageContents() fills them, and every getter reads them. Most persisted types come
 * as a quartet of item class, handle class and two abstract facade interfaces, with the item
 * extending its handle and both extending their facades.
 */
package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DraftContainer;
import com.ibm.rqm.deployment.model.DraftContainerHandle;
import com.ibm.rqm.draft.common.IDraftContainer;
import com.ibm.rqm.draft.common.IDraftContainerHandle;
import com.ibm.rqm.common.IDateSearchTermAttribute;
import com.ibm.rqm.common.IDateSearchTermAttributeHandle;
import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableHandle;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.common.IExecutionVariableValueHandle;
import com.ibm.rqm.common.IGroupSearchTermAttribute;
import com.ibm.rqm.common.IGroupSearchTermAttributeHandle;
import com.ibm.rqm.common.IIntegerSearchTermAttribute;
import com.ibm.rqm.common.IIntegerSearchTermAttributeHandle;
import com.ibm.rqm.common.IPersistableString;
import com.ibm.rqm.common.IQualityApproval;
import com.ibm.rqm.common.IQualityApprovalHandle;
import com.ibm.rqm.common.IReferenceSearchTermAttribute;
import com.ibm.rqm.common.IReferenceSearchTermAttributeHandle;
import com.ibm.rqm.common.ISearchTerm;
import com.ibm.rqm.common.ISearchTermAttribute;
import com.ibm.rqm.common.ISearchTermAttributeHandle;
import com.ibm.rqm.common.ISearchTermHandle;
import com.ibm.rqm.common.ISnapshotMap;
import com.ibm.rqm.common.ISnapshotMapHandle;
import com.ibm.rqm.common.IStringSearchTermAttribute;
import com.ibm.rqm.common.IStringSearchTermAttributeHandle;
import com.ibm.rqm.common.IUserSearchTermAttribute;
import com.ibm.rqm.common.IUserSearchTermAttributeHandle;
import com.ibm.rqm.deployment.model.DateTermAttribute;
import com.ibm.rqm.deployment.model.DateTermAttributeHandle;
import com.ibm.rqm.deployment.model.DeploymentFactory;
import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.ESignatureRecord;
import com.ibm.rqm.deployment.model.ExecutionVariable;
import com.ibm.rqm.deployment.model.ExecutionVariableHandle;
import com.ibm.rqm.deployment.model.ExecutionVariableValue;
import com.ibm.rqm.deployment.model.ExecutionVariableValueHandle;
import com.ibm.rqm.deployment.model.GroupTermAttribute;
import com.ibm.rqm.deployment.model.GroupTermAttributeHandle;
import com.ibm.rqm.deployment.model.IntTermAttribute;
import com.ibm.rqm.deployment.model.IntTermAttributeHandle;
import com.ibm.rqm.deployment.model.PersistableString;
import com.ibm.rqm.deployment.model.Project;
import com.ibm.rqm.deployment.model.QualityApproval;
import com.ibm.rqm.deployment.model.QualityApprovalHandle;
import com.ibm.rqm.deployment.model.ProjectHandle;
import com.ibm.rqm.deployment.model.RefTermAttribute;
import com.ibm.rqm.deployment.model.RefTermAttributeHandle;
import com.ibm.rqm.deployment.model.SearchTerm;
import com.ibm.rqm.deployment.model.SearchTermAttribute;
import com.ibm.rqm.deployment.model.SearchTermAttributeHandle;
import com.ibm.rqm.deployment.model.SearchTermHandle;
import com.ibm.rqm.deployment.model.SnapshotMap;
import com.ibm.rqm.deployment.model.SnapshotMapHandle;
import com.ibm.rqm.deployment.model.StrTermAttribute;
import com.ibm.rqm.deployment.model.StrTermAttributeHandle;
import com.ibm.rqm.deployment.model.UserTermAttribute;
import com.ibm.rqm.deployment.model.UserTermAttributeHandle;
import com.ibm.rqm.process.deployment.IProject;
import com.ibm.rqm.process.deployment.IProjectHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.workitem.common.internal.model.ModelPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DeploymentPackageImpl extends EPackageImpl implements DeploymentPackage {
    /**
     * Each EClass field below stays null until createPackageContents() assigns it. A class getter
     * called before then returns null, and a feature getter throws NullPointerException because it
     * dereferences the field before indexing its feature list.
     */
    private EClass projectEClass = null;

    private EClass projectHandleEClass = null;

    /**
     * Facade fields hold abstract interface EClasses whose instance class is a hand-written
     * interface such as IProjectHandle rather than a generated class. Item and handle classes take
     * them as supertypes in initializePackageContents().
     */
    private EClass projectHandleFacadeEClass = null;

    private EClass projectFacadeEClass = null;

    /**
     * Abstract base for the six typed term attribute classes that follow (int, str, date, group,
     * user, ref). Each of them adds it as a supertype, so all of them inherit its single attribute
     * reference.
     */
    private EClass searchTermAttributeEClass = null;

    private EClass searchTermAttributeHandleEClass = null;

    private EClass searchTermAttributeHandleFacadeEClass = null;

    private EClass searchTermAttributeFacadeEClass = null;

    private EClass intTermAttributeEClass = null;

    private EClass intTermAttributeHandleEClass = null;

    private EClass intTermAttributeHandleFacadeEClass = null;

    private EClass intTermAttributeFacadeEClass = null;

    private EClass strTermAttributeEClass = null;

    private EClass strTermAttributeHandleEClass = null;

    private EClass strTermAttributeHandleFacadeEClass = null;

    private EClass strTermAttributeFacadeEClass = null;

    private EClass dateTermAttributeEClass = null;

    private EClass dateTermAttributeHandleEClass = null;

    private EClass dateTermAttributeHandleFacadeEClass = null;

    private EClass dateTermAttributeFacadeEClass = null;

    private EClass groupTermAttributeEClass = null;

    private EClass groupTermAttributeHandleEClass = null;

    private EClass groupTermAttributeHandleFacadeEClass = null;

    private EClass groupTermAttributeFacadeEClass = null;

    private EClass userTermAttributeEClass = null;

    private EClass userTermAttributeHandleEClass = null;

    private EClass userTermAttributeHandleFacadeEClass = null;

    private EClass userTermAttributeFacadeEClass = null;

    private EClass refTermAttributeEClass = null;

    private EClass refTermAttributeHandleEClass = null;

    private EClass refTermAttributeHandleFacadeEClass = null;

    private EClass refTermAttributeFacadeEClass = null;

    private EClass searchTermEClass = null;

    private EClass searchTermHandleEClass = null;

    private EClass searchTermHandleFacadeEClass = null;

    private EClass searchTermFacadeEClass = null;

    /**
     * PersistableString has a facade but no handle, unlike the item quartets. It is a repository
     * helper whose instances live inside StrTermAttribute's contained values list rather than as
     * separate items.
     */
    private EClass persistableStringEClass = null;

    private EClass persistableStringFacadeEClass = null;

    /**
     * SnapshotMap follows the usual quartet of item, handle, handle facade and facade, and carries
     * two item references plus a target state id.
     */
    private EClass snapshotMapEClass = null;

    private EClass snapshotMapHandleEClass = null;

    private EClass snapshotMapHandleFacadeEClass = null;

    private EClass snapshotMapFacadeEClass = null;

    private EClass executionVariableEClass = null;

    private EClass executionVariableHandleEClass = null;

    private EClass executionVariableHandleFacadeEClass = null;

    private EClass executionVariableFacadeEClass = null;

    private EClass executionVariableValueEClass = null;

    private EClass executionVariableValueHandleEClass = null;

    private EClass executionVariableValueHandleFacadeEClass = null;

    private EClass executionVariableValueFacadeEClass = null;

    /**
     * The e-signature record is a lone class with no handle or facade; initializePackageContents()
     * gives it only the repository Helper type as supertype.
     */
    private EClass eSignatureRecordEClass = null;

    private EClass qualityApprovalEClass = null;

    private EClass qualityApprovalHandleEClass = null;

    private EClass qualityApprovalHandleFacadeEClass = null;

    private EClass qualityApprovalFacadeEClass = null;

    /**
     * Quality approval accessors sit among the field declarations but behave like the other
     * getters: they return the field as assigned by createPackageContents(), or null before that.
     */
    public EClass getQualityApproval() {
        return this.qualityApprovalEClass;
    }

    public EReference getQualityApproval_Artifact() {
        // Position 0 is the first feature createPackageContents() appends to the quality approval
        // class, the artifact reference. Positions 0 to 3 here must follow the order of the four
        // createEReference calls in the QUALITY_APPROVAL block, or the cast returns the wrong
        // feature.
        return (EReference) this.qualityApprovalEClass.getEStructuralFeatures().get(0);
    }

    public EReference getQualityApproval_ProjectArea() {
        // Position 1 is the projectArea reference, created second for the quality approval class.
        return (EReference) this.qualityApprovalEClass.getEStructuralFeatures().get(1);
    }

    public EReference getQualityApproval_InternalApprovalDescriptors() {
        // Position 2 is the contained list of approval descriptors. Its type comes from the work
        // item model package, not from this package.
        return (EReference) this.qualityApprovalEClass.getEStructuralFeatures().get(2);
    }

    public EReference getQualityApproval_InternalApprovals() {
        // Position 3 is the contained approvals list, the last of the four quality approval
        // references.
        return (EReference) this.qualityApprovalEClass.getEStructuralFeatures().get(3);
    }

    public EClass getQualityApprovalHandle() {
        return this.qualityApprovalHandleEClass;
    }

    public EClass getQualityApprovalHandleFacade() {
        return this.qualityApprovalHandleFacadeEClass;
    }

    public EClass getQualityApprovalFacade() {
        return this.qualityApprovalFacadeEClass;
    }

    /**
     * Draft container metadata fields, filled like the others by createPackageContents(); the
     * draft container item extends Auditable rather than SimpleItem.
     */
    private EClass draftContainerEClass = null;

    private EClass draftContainerHandleEClass = null;

    private EClass draftContainerHandleFacadeEClass = null;

    private EClass draftContainerFacadeEClass = null;

    public EClass getDraftContainer() {
        return this.draftContainerEClass;
    }

    public EAttribute getDraftContainer_Title() {
        // Draft container features mix attributes and references in one list, so each getter casts
        // to the kind created at that position. Positions run title 0, externalId 1, draftItem 2,
        // owner 3, creationDate 4, expiryDate 5, processArea 6, artifactType 7. Casting position 2
        // to EAttribute would throw ClassCastException.
        return (EAttribute) this.draftContainerEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getDraftContainer_ExternalId() {
        return (EAttribute) this.draftContainerEClass.getEStructuralFeatures().get(1);
    }

    public EReference getDraftContainer_DraftItem() {
        // Position 2 is the draftItem containment reference created third in the DRAFT_CONTAINER
        // block.
        return (EReference) this.draftContainerEClass.getEStructuralFeatures().get(2);
    }

    public EReference getDraftContainer_Owner() {
        return (EReference) this.draftContainerEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getDraftContainer_CreationDate() {
        return (EAttribute) this.draftContainerEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getDraftContainer_ExpiryDate() {
        return (EAttribute) this.draftContainerEClass.getEStructuralFeatures().get(5);
    }

    public EReference getDraftContainer_ProcessArea() {
        return (EReference) this.draftContainerEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getDraftContainer_ArtifactType() {
        // Position 7, the eighth and last feature created for the draft container.
        return (EAttribute) this.draftContainerEClass.getEStructuralFeatures().get(7);
    }

    public EClass getDraftContainerHandle() {
        return this.draftContainerHandleEClass;
    }

    public EClass getDraftContainerHandleFacade() {
        return this.draftContainerHandleFacadeEClass;
    }

    public EClass getDraftContainerFacade() {
        return this.draftContainerFacadeEClass;
    }

    /**
     * Creates an instance of the model <b>Package</b> for the package
     * URI value.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     */
    private DeploymentPackageImpl() {
        // Passes the namespace URI and the factory singleton to EPackageImpl;
        // getDeploymentFactory() later reads the same factory back. The constructor is private, so
        // instances come only from init().
        super("com.ibm.rqm.deployment", DeploymentFactory.eINSTANCE);
    }

    /**
     * Whether {@link #init()} has already run.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this
     * model.  The process package it depends on is loaded first.
     * <p>Invocation of this method after the first one returns the
     * registered package without initializing it again.
     * 
     * @return DeploymentPackage of the generated deploymentPackage
     */
    public static DeploymentPackage init() {
        // The static flag is shared by every caller in this class's class loader. Once it is set,
        // init() returns whatever the registry holds under the URI and never rebuilds the package.
        if (isInited) {
            // The registry entry is cast to DeploymentPackage. A nested init() call made while the
            // build is still running reaches this path before the final put.
            return (DeploymentPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.deployment");
        }
        // The registry can hold a lazily resolved descriptor under the URI instead of a package.
        // An entry is reused only when it is already a DeploymentPackageImpl; any other value
        // leads to a new instance.
        DeploymentPackageImpl theDeploymentPackage = (DeploymentPackageImpl) (EPackage.Registry.INSTANCE
                .get("com.ibm.rqm.deployment") instanceof DeploymentPackageImpl
                        ? EPackage.Registry.INSTANCE.get("com.ibm.rqm.deployment")
                        : new DeploymentPackageImpl());

        // The flag is set before any building, so a nested init() triggered while contents are
        // created or initialized takes the early-return path instead of starting a second build.
        isInited = true;

        // Touching ProcessPackage.eINSTANCE loads the process package first, so that
        // initializePackageContents() can find it in the registry under "com.ibm.team.process".
        // The returned EClass is discarded.
        ProcessPackage.eINSTANCE.eClass();

        // The order is required. initializePackageContents() reads the EClass fields and feature
        // lists that createPackageContents() allocates, so running it first fails with
        // NullPointerException on the first supertype call.
        theDeploymentPackage.createPackageContents();
        theDeploymentPackage.initializePackageContents();
        // Freezing happens after the metadata is fully wired and annotated, and before
        // registration, so later init() calls see a finished package.
        theDeploymentPackage.freeze();

        // Registering under the same URI that the early-return branch looks up means every later
        // init() call returns this instance.
        EPackage.Registry.INSTANCE.put("com.ibm.rqm.deployment", theDeploymentPackage);
        return theDeploymentPackage;
    }

    /**
     * Returns the meta object for class 'Project'.
     * 
     * @return project EClass
     * @see com.ibm.rqm.deployment.model.Project
     */
    public EClass getProject() {
        // Returns the field set by createPackageContents(); null before that method has run.
        return this.projectEClass;
    }

    /**
     * Returns the meta object for the reference 'Project Area'.
     * 
     * @return project_ProjectArea EReference
     * @see #getProject()
     */
    public EReference getProject_ProjectArea() {
        // Position 0 of Project's own feature list, the projectArea reference.
        // getEStructuralFeatures() holds only features declared on this class, not those inherited
        // from SimpleItem or the facades, so the numbering starts at 0 regardless of supertypes.
        return (EReference) this.projectEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the attribute 'Project Area Alias'.
     * 
     * @return project_ProjectAreaAlias EAttribute
     * @see #getProject()
     */
    public EAttribute getProject_ProjectAreaAlias() {
        // Position 1, the projectAreaAlias attribute created second for Project.
        return (EAttribute) this.projectEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.ProjectHandle Project Handle}'.
     * 
     * @return the meta object for class '<em>Project Handle</em>'.
     * @see com.ibm.rqm.deployment.model.ProjectHandle
     */
    public EClass getProjectHandle() {
        // The handle class declares no features of its own; its structure comes from
        // SimpleItemHandle and the handle facade supertypes.
        return this.projectHandleEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.process.deployment.IProjectHandle Project Handle Facade}'.
     * 
     * @return projectHandleFacadeEClass EClass
     */
    public EClass getProjectHandleFacade() {
        // Abstract interface EClass whose instance class is IProjectHandle; the ProjectHandle
        // class lists it as a supertype.
        return this.projectHandleFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.process.deployment.IProject Project Facade}'.
     * 
     * @return projectFacadeEClass EClass
     */
    public EClass getProjectFacade() {
        // Abstract interface EClass for IProject; Project lists it as its third supertype.
        return this.projectFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.SearchTermAttribute Search Term Attribute}'.
     * 
     * @return the meta object for class '<em>Search Term Attribute</em>'.
     * @see com.ibm.rqm.deployment.model.SearchTermAttribute
     */
    public EClass getSearchTermAttribute() {
        // Abstract class: initEClass marks it abstract, so only its six typed subclasses describe
        // instantiable attributes.
        return this.searchTermAttributeEClass;
    }

    /**
     * Returns the meta object for the reference 'Attribute'.
     * 
     * @return searchTermAttribute_Attribute EReference
     * @see #getSearchTermAttribute()
     */
    public EReference getSearchTermAttribute_Attribute() {
        // Position 0, the only feature the abstract base declares; subclasses inherit it but do
        // not hold it in their own feature lists.
        return (EReference) this.searchTermAttributeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.SearchTermAttributeHandle Search Term Attribute Handle}'.
     * 
     * @return the meta object for class '<em>Search Term Attribute handle</em>'.
     * @see com.ibm.rqm.deployment.model.SearchTermAttributeHandle
     */
    public EClass getSearchTermAttributeHandle() {
        return this.searchTermAttributeHandleEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.ISearchTermAttributeHandle Search Term Attribute Handle Facade}'.
     * 
     * @return searchTermAttributeHandleFacadeEClass EClass
     */
    public EClass getSearchTermAttributeHandleFacade() {
        return this.searchTermAttributeHandleFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.ISearchTermAttribute Search Term Attribute Facade}'.
     * 
     * @return searchTermAttributeFacadeEClass EClass
     */
    public EClass getSearchTermAttributeFacade() {
        return this.searchTermAttributeFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.IntTermAttribute Int Term Attribute}'.
     * 
     * @return the meta object for class '<em>Int Term Attribute</em>'.
     * @see com.ibm.rqm.deployment.model.IntTermAttribute
     */
    public EClass getIntTermAttribute() {
        return this.intTermAttributeEClass;
    }

    /**
     * Returns the meta object for the attribute list 'Values'.
     * 
     * @return intTermAttribute_Values EAttribute
     * @see #getIntTermAttribute()
     */
    public EAttribute getIntTermAttribute_Values() {
        // IntTermAttribute's own list holds only values, so the index is 0 even though the class
        // also inherits the attribute reference from SearchTermAttribute.
        return (EAttribute) this.intTermAttributeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.IntTermAttributeHandle Int Term Attribute Handle}'.
     * 
     * @return intTermAttributeHandleEClass EClass
     */
    public EClass getIntTermAttributeHandle() {
        // Handle for the integer term attribute; its supertypes are the abstract attribute handle
        // and the integer handle facade.
        return this.intTermAttributeHandleEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.IIntegerSearchTermAttributeHandle Int Term Attribute Handle Facade}'.
     * 
     * @return intTermAttributeHandleFacadeEClass EClass
     */
    public EClass getIntTermAttributeHandleFacade() {
        return this.intTermAttributeHandleFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.IIntegerSearchTermAttribute Int Term Attribute Facade}'.
     * 
     * @return intTermAttributeFacadeEClass EClass
     */
    public EClass getIntTermAttributeFacade() {
        return this.intTermAttributeFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.StrTermAttribute Str Term Attribute}'.
     * 
     * @return the meta object for class '<em>Str Term Attribute</em>'.
     * @see com.ibm.rqm.deployment.model.StrTermAttribute
     */
    public EClass getStrTermAttribute() {
        return this.strTermAttributeEClass;
    }

    /**
     * Returns the meta object for the reference list 'Values'.
     * 
     * @return strTermAttribute_Values EReference
     * @see #getStrTermAttribute()
     */
    public EReference getStrTermAttribute_Values() {
        // Values is a reference here, not an attribute, because strings are stored as contained
        // PersistableString objects rather than plain data values.
        return (EReference) this.strTermAttributeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.StrTermAttributeHandle Str Term Attribute Handle}'.
     * 
     * @return strTermAttributeHandleEClass EClass
     */
    public EClass getStrTermAttributeHandle() {
        return this.strTermAttributeHandleEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.IStringSearchTermAttributeHandle Str Term Attribute Handle Facade}'.
     * 
     * @return strTermAttributeHandleFacadeEClass EClass
     */
    public EClass getStrTermAttributeHandleFacade() {
        return this.strTermAttributeHandleFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.IStringSearchTermAttribute Str Term Attribute Facade}'.
     * 
     * @return strTermAttributeFacadeEClass EClass
     */
    public EClass getStrTermAttributeFacade() {
        return this.strTermAttributeFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.DateTermAttribute Date Term Attribute}'.
     * 
     * @return the meta object for class '<em>Date Term Attribute</em>'.
     * @see com.ibm.rqm.deployment.model.DateTermAttribute
     */
    public EClass getDateTermAttribute() {
        return this.dateTermAttributeEClass;
    }

    /**
     * Returns the meta object for the attribute list 'Values'.
     * 
     * @return dateTermAttribute_Values EAttribute
     * @see #getDateTermAttribute()
     */
    public EAttribute getDateTermAttribute_Values() {
        // Position 0, a many-valued EDate attribute; like the integer variant it is created with
        // createEAttribute.
        return (EAttribute) this.dateTermAttributeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.DateTermAttributeHandle Date Term Attribute Handle}'.
     * 
     * @return dateTermAttributeHandleEClass EClass
     */
    public EClass getDateTermAttributeHandle() {
        return this.dateTermAttributeHandleEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.IDateSearchTermAttributeHandle Date Term Attribute Handle Facade}'.
     * 
     * @return dateTermAttributeHandleFacadeEClass EClass
     */
    public EClass getDateTermAttributeHandleFacade() {
        return this.dateTermAttributeHandleFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.IDateSearchTermAttribute Date Term Attribute Facade}'.
     * 
     * @return dateTermAttributeFacadeEClass EClass
     */
    public EClass getDateTermAttributeFacade() {
        return this.dateTermAttributeFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.GroupTermAttribute Group Term Attribute}'.
     * 
     * @return the meta object for class '<em>Group Term Attribute</em>'.
     * @see com.ibm.rqm.deployment.model.GroupTermAttribute
     */
    public EClass getGroupTermAttribute() {
        return this.groupTermAttributeEClass;
    }

    /**
     * Returns the meta object for the reference list 'Values'.
     * 
     * @return groupTermAttribute_Values EReference
     * @see #getGroupTermAttribute()
     */
    public EReference getGroupTermAttribute_Values() {
        // Group values are references to generic item handle facades, at position 0.
        return (EReference) this.groupTermAttributeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.GroupTermAttributeHandle Group Term Attribute Handle}'.
     * 
     * @return groupTermAttributeHandleEClass EClass
     */
    public EClass getGroupTermAttributeHandle() {
        return this.groupTermAttributeHandleEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.IGroupSearchTermAttributeHandle Group Term Attribute Handle Facade}'.
     * 
     * @return groupTermAttributeHandleFacadeEClass EClass
     */
    public EClass getGroupTermAttributeHandleFacade() {
        return this.groupTermAttributeHandleFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.IGroupSearchTermAttribute Group Term Attribute Facade}'.
     * 
     * @return groupTermAttributeFacadeEClass EClass
     */
    public EClass getGroupTermAttributeFacade() {
        return this.groupTermAttributeFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.UserTermAttribute User Term Attribute}'.
     * 
     * @return the meta object for class '<em>User Term Attribute</em>'.
     * @see com.ibm.rqm.deployment.model.UserTermAttribute
     */
    public EClass getUserTermAttribute() {
        return this.userTermAttributeEClass;
    }

    /**
     * Returns the meta object for the reference list 'Values'.
     * 
     * @return userTermAttribute_Values EReference
     * @see #getUserTermAttribute()
     */
    public EReference getUserTermAttribute_Values() {
        // User values reference contributor handle facades from the repository package, at
        // position 0.
        return (EReference) this.userTermAttributeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.UserTermAttributeHandle User Term Attribute Handle}'.
     * 
     * @return userTermAttributeHandleEClass EClass
     */
    public EClass getUserTermAttributeHandle() {
        return this.userTermAttributeHandleEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.IUserSearchTermAttributeHandle User Term Attribute Handle Facade}'.
     * 
     * @return userTermAttributeHandleFacadeEClass EClass
     */
    public EClass getUserTermAttributeHandleFacade() {
        return this.userTermAttributeHandleFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.IUserSearchTermAttribute User Term Attribute Facade}'.
     * 
     * @return userTermAttributeFacadeEClass EClass
     */
    public EClass getUserTermAttributeFacade() {
        return this.userTermAttributeFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.RefTermAttribute Ref Term Attribute}'.
     * 
     * @return the meta object for class '<em>Ref Term Attribute</em>'.
     * @see com.ibm.rqm.deployment.model.RefTermAttribute
     */
    public EClass getRefTermAttribute() {
        return this.refTermAttributeEClass;
    }

    /**
     * Returns the meta object for the reference list 'Values'.
     * 
     * @return refTermAttribute_Values EReference
     * @see #getRefTermAttribute()
     */
    public EReference getRefTermAttribute_Values() {
        // Ref values point at search term handle facades, so one search term can refer to others;
        // position 0.
        return (EReference) this.refTermAttributeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.RefTermAttributeHandle Ref Term Attribute Handle}'.
     * 
     * @return refTermAttributeHandleEClass EClass
     */
    public EClass getRefTermAttributeHandle() {
        return this.refTermAttributeHandleEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.IReferenceSearchTermAttributeHandle Ref Term Attribute Handle Facade}'.
     * 
     * @return refTermAttributeHandleFacadeEClass EClass
     */
    public EClass getRefTermAttributeHandleFacade() {
        return this.refTermAttributeHandleFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.IReferenceSearchTermAttribute Ref Term Attribute Facade}'.
     * 
     * @return refTermAttributeFacadeEClass EClass
     */
    public EClass getRefTermAttributeFacade() {
        return this.refTermAttributeFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.SearchTerm Search Term}'.
     * 
     * @return the meta object for class '<em>Search Term</em>'.
     * @see com.ibm.rqm.deployment.model.SearchTerm
     */
    public EClass getSearchTerm() {
        return this.searchTermEClass;
    }

    /**
     * Returns the meta object for the reference 'Family'.
     * 
     * @return searchTerm_Family EReference
     * @see #getSearchTerm()
     */
    public EReference getSearchTerm_Family() {
        // Position 0 of SearchTerm, the required family reference.
        return (EReference) this.searchTermEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the reference list 'Attributes'.
     * 
     * @return searchTerm_Attributes EReference
     * @see #getSearchTerm()
     */
    public EReference getSearchTerm_Attributes() {
        // Position 1, the list of attribute handles; attributes are separate items linked by
        // handle, not contained.
        return (EReference) this.searchTermEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the attribute 'Label'.
     * 
     * @return searchTerm_Label EAttribute
     * @see #getSearchTerm()
     */
    public EAttribute getSearchTerm_Label() {
        // Position 2, the optional label string, the only attribute among the three SearchTerm
        // features.
        return (EAttribute) this.searchTermEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.SearchTermHandle Search Term Handle}'.
     * 
     * @return the meta object for class '<em>Search Term Handle</em>'.
     * @see com.ibm.rqm.deployment.model.SearchTermHandle
     */
    public EClass getSearchTermHandle() {
        return this.searchTermHandleEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.ISearchTermHandle Search Term Handle Facade}'.
     * 
     * @return searchTermHandleFacadeEClass EClass
     */
    public EClass getSearchTermHandleFacade() {
        return this.searchTermHandleFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.ISearchTerm Search Term Facade}'.
     * 
     * @return searchTermFacadeEClass EClass
     */
    public EClass getSearchTermFacade() {
        return this.searchTermFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.PersistableString Persistable String}'.
     * 
     * @return persistableStringEClass EClass
     */
    public EClass getPersistableString() {
        return this.persistableStringEClass;
    }

    /**
     * Returns the meta object for the attribute 'String'.
     * 
     * @return persistableString_String EAttribute
     * @see #getPersistableString()
     */
    public EAttribute getPersistableString_String() {
        // Position 0, the single required string held by each PersistableString.
        return (EAttribute) this.persistableStringEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.IPersistableString Persistable String Facade}'.
     * 
     * @return persistableStringFacadeEClass EClass
     */
    public EClass getPersistableStringFacade() {
        // Facade for IPersistableString; the only facade in this package without a matching handle
        // facade.
        return this.persistableStringFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.SnapshotMap Snapshot Map}'.
     * 
     * @return snapshotMapEClass EClass
     */
    public EClass getSnapshotMap() {
        return this.snapshotMapEClass;
    }

    /**
     * Returns the meta object for the reference 'Snapshot Item'.
     * 
     * @return snapshotMap_SnapshotItem EReference
     * @see #getSnapshotMap()
     */
    public EReference getSnapshotMap_SnapshotItem() {
        // Position 0, the required snapshotItem reference.
        return (EReference) this.snapshotMapEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the reference 'Target Item'.
     * 
     * @return snapshotMap_TargetItem EReference
     * @see #getSnapshotMap()
     */
    public EReference getSnapshotMap_TargetItem() {
        // Position 1, the required targetItem reference, created right after snapshotItem.
        return (EReference) this.snapshotMapEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the attribute 'Target State Id'.
     * 
     * @return snapshotMap_TargetStateId EAttribute
     * @see #getSnapshotMap()
     */
    public EAttribute getSnapshotMap_TargetStateId() {
        // Position 2, typed by the repository package's UUID data type rather than by an Ecore
        // type.
        return (EAttribute) this.snapshotMapEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.deployment.model.SnapshotMapHandle Snapshot Map Handle}'.
     * 
     * @return the meta object for class '<em>Snapshot Map Handle</em>'.
     * @see com.ibm.rqm.deployment.model.SnapshotMapHandle
     */
    public EClass getSnapshotMapHandle() {
        return this.snapshotMapHandleEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.ISnapshotMapHandle Snapshot Map Handle Facade}'.
     * 
     * @return snapshotMapHandleFacadeEClass EClass
     */
    public EClass getSnapshotMapHandleFacade() {
        return this.snapshotMapHandleFacadeEClass;
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.common.ISnapshotMap Snapshot Map Facade}'.
     * 
     * @return snapshotMapFacadeEClass EClass
     */
    public EClass getSnapshotMapFacade() {
        return this.snapshotMapFacadeEClass;
    }

    // Execution variables, their values and e-signature records. Each getter indexes the class's
    // own feature list in the order createPackageContents() creates the features.
    public EClass getExecutionVariable() {
        return this.executionVariableEClass;
    }

    public EAttribute getExecutionVariable_Name() {
        // Position 0, the required name string.
        return (EAttribute) this.executionVariableEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getExecutionVariable_Description() {
        return (EAttribute) this.executionVariableEClass.getEStructuralFeatures().get(1);
    }

    public EReference getExecutionVariable_ProjectArea() {
        // Position 2 is a reference that sits between two attributes, so the cast kind follows
        // creation order, not grouping by kind.
        return (EReference) this.executionVariableEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getExecutionVariable_Archived() {
        return (EAttribute) this.executionVariableEClass.getEStructuralFeatures().get(3);
    }

    public EReference getExecutionVariable_DefaultValue() {
        // Position 4, the optional default value, a handle to an execution variable value with no
        // opposite end.
        return (EReference) this.executionVariableEClass.getEStructuralFeatures().get(4);
    }

    public EClass getExecutionVariableHandle() {
        return this.executionVariableHandleEClass;
    }

    public EClass getExecutionVariableHandleFacade() {
        return this.executionVariableHandleFacadeEClass;
    }

    public EClass getExecutionVariableFacade() {
        return this.executionVariableFacadeEClass;
    }

    public EClass getExecutionVariableValue() {
        return this.executionVariableValueEClass;
    }

    public EAttribute getExecutionVariableValue_Name() {
        // Position 0, the value's required name.
        return (EAttribute) this.executionVariableValueEClass.getEStructuralFeatures().get(0);
    }

    public EReference getExecutionVariableValue_ExecutionVariable() {
        // Position 1, the link back to the owning variable. It is maintained separately from the
        // variable's defaultValue, since neither reference declares the other as opposite.
        return (EReference) this.executionVariableValueEClass.getEStructuralFeatures().get(1);
    }

    public EReference getExecutionVariableValue_ProjectArea() {
        return (EReference) this.executionVariableValueEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getExecutionVariableValue_Archived() {
        return (EAttribute) this.executionVariableValueEClass.getEStructuralFeatures().get(3);
    }

    public EClass getExecutionVariableValueHandle() {
        return this.executionVariableValueHandleEClass;
    }

    public EClass getExecutionVariableValueHandleFacade() {
        return this.executionVariableValueHandleFacadeEClass;
    }

    public EClass getExecutionVariableValueFacade() {
        return this.executionVariableValueFacadeEClass;
    }

    public EClass getESignatureRecord() {
        // The record class has only the Helper supertype, no handle or facade, so there is just
        // this class getter and its five feature getters.
        return this.eSignatureRecordEClass;
    }

    public EAttribute getESignatureRecord_Action() {
        return (EAttribute) this.eSignatureRecordEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getESignatureRecord_Comment() {
        return (EAttribute) this.eSignatureRecordEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getESignatureRecord_Reason() {
        return (EAttribute) this.eSignatureRecordEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getESignatureRecord_Signed() {
        // Position 3, typed by the repository Timestamp data type.
        return (EAttribute) this.eSignatureRecordEClass.getEStructuralFeatures().get(3);
    }

    public EReference getESignatureRecord_Signer() {
        // Position 4, the only reference among the record's five features, pointing at a
        // contributor handle.
        return (EReference) this.eSignatureRecordEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Returns the factory that creates the instances of the model.
     * 
     * @return the factory that creates the instances of the model.
     */
    public DeploymentFactory getDeploymentFactory() {
        // getEFactoryInstance() returns the factory handed to the constructor,
        // DeploymentFactory.eINSTANCE, so the cast matches the type that was set.
        return (DeploymentFactory) getEFactoryInstance();
    }

    /**
     * Whether {@link #createPackageContents()} has already run.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        // Repeated calls return here, so the EClass objects are allocated once per instance and
        // the getters keep pointing at the same objects.
        if (this.isCreated) {
            return;
        }
        // The flag is set before creation starts, so a re-entrant call during creation returns
        // immediately instead of allocating duplicate classes.
        this.isCreated = true;

        // Create classes and their features
        this.projectEClass = createEClass(PROJECT);
        // createEClass adds the class to the package, and each createEReference or
        // createEAttribute appends to that class's own feature list. These two calls therefore
        // give projectArea position 0 and projectAreaAlias position 1, which the getters
        // hard-code.
        createEReference(this.projectEClass, PROJECT__PROJECT_AREA);
        createEAttribute(this.projectEClass, PROJECT__PROJECT_AREA_ALIAS);

        // The handle class gets no feature calls; its features come through supertypes set in
        // initializePackageContents().
        this.projectHandleEClass = createEClass(PROJECT_HANDLE);

        this.projectHandleFacadeEClass = createEClass(PROJECT_HANDLE_FACADE);

        this.projectFacadeEClass = createEClass(PROJECT_FACADE);

        // The abstract base gets its single reference here, so every typed subclass below starts
        // its own feature list at position 0.
        this.searchTermAttributeEClass = createEClass(SEARCH_TERM_ATTRIBUTE);
        createEReference(this.searchTermAttributeEClass, SEARCH_TERM_ATTRIBUTE__ATTRIBUTE);

        this.searchTermAttributeHandleEClass = createEClass(SEARCH_TERM_ATTRIBUTE_HANDLE);

        this.searchTermAttributeHandleFacadeEClass = createEClass(SEARCH_TERM_ATTRIBUTE_HANDLE_FACADE);

        this.searchTermAttributeFacadeEClass = createEClass(SEARCH_TERM_ATTRIBUTE_FACADE);

        this.intTermAttributeEClass = createEClass(INT_TERM_ATTRIBUTE);
        // Integer and date values are data-typed, so they use createEAttribute. The string, group,
        // user and ref variants store objects or handles and use createEReference.
        createEAttribute(this.intTermAttributeEClass, INT_TERM_ATTRIBUTE__VALUES);

        this.intTermAttributeHandleEClass = createEClass(INT_TERM_ATTRIBUTE_HANDLE);

        this.intTermAttributeHandleFacadeEClass = createEClass(INT_TERM_ATTRIBUTE_HANDLE_FACADE);

        this.intTermAttributeFacadeEClass = createEClass(INT_TERM_ATTRIBUTE_FACADE);

        this.strTermAttributeEClass = createEClass(STR_TERM_ATTRIBUTE);
        // A reference rather than an attribute: the values become contained PersistableString
        // objects.
        createEReference(this.strTermAttributeEClass, STR_TERM_ATTRIBUTE__VALUES);

        this.strTermAttributeHandleEClass = createEClass(STR_TERM_ATTRIBUTE_HANDLE);

        this.strTermAttributeHandleFacadeEClass = createEClass(STR_TERM_ATTRIBUTE_HANDLE_FACADE);

        this.strTermAttributeFacadeEClass = createEClass(STR_TERM_ATTRIBUTE_FACADE);

        this.dateTermAttributeEClass = createEClass(DATE_TERM_ATTRIBUTE);
        createEAttribute(this.dateTermAttributeEClass, DATE_TERM_ATTRIBUTE__VALUES);

        this.dateTermAttributeHandleEClass = createEClass(DATE_TERM_ATTRIBUTE_HANDLE);

        this.dateTermAttributeHandleFacadeEClass = createEClass(DATE_TERM_ATTRIBUTE_HANDLE_FACADE);

        this.dateTermAttributeFacadeEClass = createEClass(DATE_TERM_ATTRIBUTE_FACADE);

        this.groupTermAttributeEClass = createEClass(GROUP_TERM_ATTRIBUTE);
        createEReference(this.groupTermAttributeEClass, GROUP_TERM_ATTRIBUTE__VALUES);

        this.groupTermAttributeHandleEClass = createEClass(GROUP_TERM_ATTRIBUTE_HANDLE);

        this.groupTermAttributeHandleFacadeEClass = createEClass(GROUP_TERM_ATTRIBUTE_HANDLE_FACADE);

        this.groupTermAttributeFacadeEClass = createEClass(GROUP_TERM_ATTRIBUTE_FACADE);

        this.userTermAttributeEClass = createEClass(USER_TERM_ATTRIBUTE);
        createEReference(this.userTermAttributeEClass, USER_TERM_ATTRIBUTE__VALUES);

        this.userTermAttributeHandleEClass = createEClass(USER_TERM_ATTRIBUTE_HANDLE);

        this.userTermAttributeHandleFacadeEClass = createEClass(USER_TERM_ATTRIBUTE_HANDLE_FACADE);

        this.userTermAttributeFacadeEClass = createEClass(USER_TERM_ATTRIBUTE_FACADE);

        this.refTermAttributeEClass = createEClass(REF_TERM_ATTRIBUTE);
        createEReference(this.refTermAttributeEClass, REF_TERM_ATTRIBUTE__VALUES);

        this.refTermAttributeHandleEClass = createEClass(REF_TERM_ATTRIBUTE_HANDLE);

        this.refTermAttributeHandleFacadeEClass = createEClass(REF_TERM_ATTRIBUTE_HANDLE_FACADE);

        this.refTermAttributeFacadeEClass = createEClass(REF_TERM_ATTRIBUTE_FACADE);

        this.searchTermEClass = createEClass(SEARCH_TERM);
        // Creation order family, attributes, label fixes positions 0, 1 and 2 for the three
        // SearchTerm getters.
        createEReference(this.searchTermEClass, SEARCH_TERM__FAMILY);
        createEReference(this.searchTermEClass, SEARCH_TERM__ATTRIBUTES);
        createEAttribute(this.searchTermEClass, SEARCH_TERM__LABEL);

        this.searchTermHandleEClass = createEClass(SEARCH_TERM_HANDLE);

        this.searchTermHandleFacadeEClass = createEClass(SEARCH_TERM_HANDLE_FACADE);

        this.searchTermFacadeEClass = createEClass(SEARCH_TERM_FACADE);

        this.persistableStringEClass = createEClass(PERSISTABLE_STRING);
        // The only feature of PersistableString, so its getter uses position 0.
        createEAttribute(this.persistableStringEClass, PERSISTABLE_STRING__STRING);

        this.persistableStringFacadeEClass = createEClass(PERSISTABLE_STRING_FACADE);

        this.snapshotMapEClass = createEClass(SNAPSHOT_MAP);
        // Creation order snapshotItem, targetItem, targetStateId fixes positions 0, 1 and 2.
        createEReference(this.snapshotMapEClass, SNAPSHOT_MAP__SNAPSHOT_ITEM);
        createEReference(this.snapshotMapEClass, SNAPSHOT_MAP__TARGET_ITEM);
        createEAttribute(this.snapshotMapEClass, SNAPSHOT_MAP__TARGET_STATE_ID);

        this.snapshotMapHandleEClass = createEClass(SNAPSHOT_MAP_HANDLE);

        this.snapshotMapHandleFacadeEClass = createEClass(SNAPSHOT_MAP_HANDLE_FACADE);

        this.snapshotMapFacadeEClass = createEClass(SNAPSHOT_MAP_FACADE);

        // Execution variable: name, description, projectArea, archived, defaultValue.
        this.executionVariableEClass = createEClass(EXECUTION_VARIABLE);
        // The reference at position 2 sits between attributes, which matches
        // getExecutionVariable_ProjectArea casting get(2) to EReference; reordering these five
        // calls would misalign the getters.
        createEAttribute(this.executionVariableEClass, EXECUTION_VARIABLE__NAME);
        createEAttribute(this.executionVariableEClass, EXECUTION_VARIABLE__DESCRIPTION);
        createEReference(this.executionVariableEClass, EXECUTION_VARIABLE__PROJECT_AREA);
        createEAttribute(this.executionVariableEClass, EXECUTION_VARIABLE__ARCHIVED);
        createEReference(this.executionVariableEClass, EXECUTION_VARIABLE__DEFAULT_VALUE);

        this.executionVariableHandleEClass = createEClass(EXECUTION_VARIABLE_HANDLE);

        this.executionVariableHandleFacadeEClass = createEClass(EXECUTION_VARIABLE_HANDLE_FACADE);

        this.executionVariableFacadeEClass = createEClass(EXECUTION_VARIABLE_FACADE);

        // Execution variable value: name, executionVariable, projectArea, archived.
        this.executionVariableValueEClass = createEClass(EXECUTION_VARIABLE_VALUE);
        // Positions 0 to 3 here correspond to the four ExecutionVariableValue getters: name,
        // executionVariable, projectArea, archived.
        createEAttribute(this.executionVariableValueEClass, EXECUTION_VARIABLE_VALUE__NAME);
        createEReference(this.executionVariableValueEClass, EXECUTION_VARIABLE_VALUE__EXECUTION_VARIABLE);
        createEReference(this.executionVariableValueEClass, EXECUTION_VARIABLE_VALUE__PROJECT_AREA);
        createEAttribute(this.executionVariableValueEClass, EXECUTION_VARIABLE_VALUE__ARCHIVED);

        this.executionVariableValueHandleEClass = createEClass(EXECUTION_VARIABLE_VALUE_HANDLE);

        this.executionVariableValueHandleFacadeEClass = createEClass(EXECUTION_VARIABLE_VALUE_HANDLE_FACADE);

        this.executionVariableValueFacadeEClass = createEClass(EXECUTION_VARIABLE_VALUE_FACADE);

        // A helper: action, comment, reason, signed, signer.
        this.eSignatureRecordEClass = createEClass(ESIGNATURE_RECORD);
        // Four attributes followed by one reference give the record's getters positions 0 to 4,
        // with only position 4 cast to EReference.
        createEAttribute(this.eSignatureRecordEClass, ESIGNATURE_RECORD__ACTION);
        createEAttribute(this.eSignatureRecordEClass, ESIGNATURE_RECORD__COMMENT);
        createEAttribute(this.eSignatureRecordEClass, ESIGNATURE_RECORD__REASON);
        createEAttribute(this.eSignatureRecordEClass, ESIGNATURE_RECORD__SIGNED);
        createEReference(this.eSignatureRecordEClass, ESIGNATURE_RECORD__SIGNER);

        // Quality approval, an auditable item: artifact, projectArea, internalApprovalDescriptors,
        // internalApprovals.
        this.qualityApprovalEClass = createEClass(QUALITY_APPROVAL);
        // All four quality approval features are references, created in the order the getters
        // index them.
        createEReference(this.qualityApprovalEClass, QUALITY_APPROVAL__ARTIFACT);
        createEReference(this.qualityApprovalEClass, QUALITY_APPROVAL__PROJECT_AREA);
        createEReference(this.qualityApprovalEClass, QUALITY_APPROVAL__INTERNAL_APPROVAL_DESCRIPTORS);
        createEReference(this.qualityApprovalEClass, QUALITY_APPROVAL__INTERNAL_APPROVALS);

        this.qualityApprovalHandleEClass = createEClass(QUALITY_APPROVAL_HANDLE);

        this.qualityApprovalHandleFacadeEClass = createEClass(QUALITY_APPROVAL_HANDLE_FACADE);

        this.qualityApprovalFacadeEClass = createEClass(QUALITY_APPROVAL_FACADE);

        // Draft container, an auditable item: title, externalId, draftItem, owner, creationDate,
        // expiryDate, processArea, itemType.
        this.draftContainerEClass = createEClass(DRAFT_CONTAINER);
        // Eight features in this order; the artifactType attribute at position 7 is the last,
        // matching getDraftContainer_ArtifactType.
        createEAttribute(this.draftContainerEClass, DRAFT_CONTAINER__TITLE);
        createEAttribute(this.draftContainerEClass, DRAFT_CONTAINER__EXTERNAL_ID);
        createEReference(this.draftContainerEClass, DRAFT_CONTAINER__DRAFT_ITEM);
        createEReference(this.draftContainerEClass, DRAFT_CONTAINER__OWNER);
        createEAttribute(this.draftContainerEClass, DRAFT_CONTAINER__CREATION_DATE);
        createEAttribute(this.draftContainerEClass, DRAFT_CONTAINER__EXPIRY_DATE);
        createEReference(this.draftContainerEClass, DRAFT_CONTAINER__PROCESS_AREA);
        createEAttribute(this.draftContainerEClass, DRAFT_CONTAINER__ARTIFACT_TYPE);

        this.draftContainerHandleEClass = createEClass(DRAFT_CONTAINER_HANDLE);

        this.draftContainerHandleFacadeEClass = createEClass(DRAFT_CONTAINER_HANDLE_FACADE);

        // The last class created. Classes are numbered by their IDs in the package interface, so
        // additions belong at consistent positions there as well.
        this.draftContainerFacadeEClass = createEClass(DRAFT_CONTAINER_FACADE);
    }

    /**
     * Whether {@link #initializePackageContents()} has already run.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
        // Repeated calls return here, so supertypes and annotations are never added twice; a
        // second pass would duplicate every supertype entry.
        if (this.isInitialized) {
            return;
        }
        // Set before any work, so a re-entrant call during initialization does not begin wiring
        // again.
        this.isInitialized = true;

        // Initialize package
        setName("deployment"); //$NON-NLS-1$
        // The prefix matches the package name; both identify the package in serialized models.
        setNsPrefix("deployment"); //$NON-NLS-1$
        // The namespace URI equals the registry key used by init() and the resource URI created at
        // the end. All three must agree, or lookups by URI miss this package.
        setNsURI("com.ibm.rqm.deployment"); //$NON-NLS-1$

        // Obtain other dependent packages
        RepositoryPackage theRepositoryPackage = (RepositoryPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.repository"); //$NON-NLS-1$
        // Both dependencies are fetched from the registry by URI and cast. Only the process
        // package is loaded explicitly by init(), so the repository package must already be
        // registered; a missing entry leaves null and the first supertype call throws
        // NullPointerException.
        ProcessPackage theProcessPackage = (ProcessPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.process"); //$NON-NLS-1$

        // Add supertypes to classes
        this.projectEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
        // Supertype order is repository base, then own handle, then own facade. EMF lays out each
        // class's full feature list by supertype order followed by own features, so reordering
        // these calls shifts feature numbering seen through that full list.
        this.projectEClass.getESuperTypes().add(getProjectHandle());
        this.projectEClass.getESuperTypes().add(getProjectFacade());
        // The handle side mirrors the item side: the repository handle base first, then the handle
        // facade. Because Project also extends ProjectHandle, a Project instance can be used
        // wherever a ProjectHandle is expected.
        this.projectHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
        this.projectHandleEClass.getESuperTypes().add(getProjectHandleFacade());
        this.searchTermAttributeEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
        this.searchTermAttributeEClass.getESuperTypes().add(getSearchTermAttributeHandle());
        this.searchTermAttributeEClass.getESuperTypes().add(getSearchTermAttributeFacade());
        this.searchTermAttributeHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
        this.searchTermAttributeHandleEClass.getESuperTypes().add(getSearchTermAttributeHandleFacade());
        // Typed term attributes extend SearchTermAttribute instead of SimpleItem, so they inherit
        // SimpleItem and the attribute reference through it. Their handles likewise extend
        // SearchTermAttributeHandle.
        this.intTermAttributeEClass.getESuperTypes().add(getSearchTermAttribute());
        this.intTermAttributeEClass.getESuperTypes().add(getIntTermAttributeHandle());
        this.intTermAttributeEClass.getESuperTypes().add(getIntTermAttributeFacade());
        // The integer handle extends the abstract attribute handle, keeping the handle hierarchy
        // parallel to the item hierarchy.
        this.intTermAttributeHandleEClass.getESuperTypes().add(getSearchTermAttributeHandle());
        this.intTermAttributeHandleEClass.getESuperTypes().add(getIntTermAttributeHandleFacade());
        this.strTermAttributeEClass.getESuperTypes().add(getSearchTermAttribute());
        this.strTermAttributeEClass.getESuperTypes().add(getStrTermAttributeHandle());
        this.strTermAttributeEClass.getESuperTypes().add(getStrTermAttributeFacade());
        this.strTermAttributeHandleEClass.getESuperTypes().add(getSearchTermAttributeHandle());
        this.strTermAttributeHandleEClass.getESuperTypes().add(getStrTermAttributeHandleFacade());
        this.dateTermAttributeEClass.getESuperTypes().add(getSearchTermAttribute());
        this.dateTermAttributeEClass.getESuperTypes().add(getDateTermAttributeHandle());
        this.dateTermAttributeEClass.getESuperTypes().add(getDateTermAttributeFacade());
        this.dateTermAttributeHandleEClass.getESuperTypes().add(getSearchTermAttributeHandle());
        this.dateTermAttributeHandleEClass.getESuperTypes().add(getDateTermAttributeHandleFacade());
        this.groupTermAttributeEClass.getESuperTypes().add(getSearchTermAttribute());
        this.groupTermAttributeEClass.getESuperTypes().add(getGroupTermAttributeHandle());
        this.groupTermAttributeEClass.getESuperTypes().add(getGroupTermAttributeFacade());
        this.groupTermAttributeHandleEClass.getESuperTypes().add(getSearchTermAttributeHandle());
        this.groupTermAttributeHandleEClass.getESuperTypes().add(getGroupTermAttributeHandleFacade());
        this.userTermAttributeEClass.getESuperTypes().add(getSearchTermAttribute());
        this.userTermAttributeEClass.getESuperTypes().add(getUserTermAttributeHandle());
        this.userTermAttributeEClass.getESuperTypes().add(getUserTermAttributeFacade());
        this.userTermAttributeHandleEClass.getESuperTypes().add(getSearchTermAttributeHandle());
        this.userTermAttributeHandleEClass.getESuperTypes().add(getUserTermAttributeHandleFacade());
        this.refTermAttributeEClass.getESuperTypes().add(getSearchTermAttribute());
        this.refTermAttributeEClass.getESuperTypes().add(getRefTermAttributeHandle());
        this.refTermAttributeEClass.getESuperTypes().add(getRefTermAttributeFacade());
        this.refTermAttributeHandleEClass.getESuperTypes().add(getSearchTermAttributeHandle());
        this.refTermAttributeHandleEClass.getESuperTypes().add(getRefTermAttributeHandleFacade());
        // SearchTerm returns to the plain pattern: SimpleItem, its own handle and its own facade.
        this.searchTermEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
        this.searchTermEClass.getESuperTypes().add(getSearchTermHandle());
        this.searchTermEClass.getESuperTypes().add(getSearchTermFacade());
        this.searchTermHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
        this.searchTermHandleEClass.getESuperTypes().add(getSearchTermHandleFacade());
        // PersistableString is built on the repository helper type, not on an item. This matches
        // the helper marker annotation added at the end.
        this.persistableStringEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        // PersistableString has no handle to extend, so after Helper it takes only its facade.
        this.persistableStringEClass.getESuperTypes().add(getPersistableStringFacade());
        // SnapshotMap uses the same three-supertype pattern as Project.
        this.snapshotMapEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
        this.snapshotMapEClass.getESuperTypes().add(getSnapshotMapHandle());
        this.snapshotMapEClass.getESuperTypes().add(getSnapshotMapFacade());
        this.snapshotMapHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
        this.snapshotMapHandleEClass.getESuperTypes().add(getSnapshotMapHandleFacade());
        // Execution variables and their values both follow the SimpleItem quartet pattern.
        this.executionVariableEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
        this.executionVariableEClass.getESuperTypes().add(getExecutionVariableHandle());
        this.executionVariableEClass.getESuperTypes().add(getExecutionVariableFacade());
        this.executionVariableHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
        this.executionVariableHandleEClass.getESuperTypes().add(getExecutionVariableHandleFacade());
        this.executionVariableValueEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
        this.executionVariableValueEClass.getESuperTypes().add(getExecutionVariableValueHandle());
        this.executionVariableValueEClass.getESuperTypes().add(getExecutionVariableValueFacade());
        this.executionVariableValueHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
        this.executionVariableValueHandleEClass.getESuperTypes().add(getExecutionVariableValueHandleFacade());
        // The record's only supertype is Helper, matching the helper marker annotation it receives
        // at the end.
        this.eSignatureRecordEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        // Quality approvals and draft containers extend Auditable and AuditableHandle instead of
        // SimpleItem and SimpleItemHandle; the rest of the pattern is unchanged.
        this.qualityApprovalEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
        this.qualityApprovalEClass.getESuperTypes().add(getQualityApprovalHandle());
        this.qualityApprovalEClass.getESuperTypes().add(getQualityApprovalFacade());
        this.qualityApprovalHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
        this.qualityApprovalHandleEClass.getESuperTypes().add(getQualityApprovalHandleFacade());
        this.draftContainerEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
        this.draftContainerEClass.getESuperTypes().add(getDraftContainerHandle());
        this.draftContainerEClass.getESuperTypes().add(getDraftContainerFacade());
        this.draftContainerHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
        this.draftContainerHandleEClass.getESuperTypes().add(getDraftContainerHandleFacade());

        // Initialize classes and features; add operations and parameters
        initEClass(this.projectEClass, Project.class, "Project", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // initEReference arguments in order: owner feature, target type (the process package's
        // project area handle facade), no opposite, name, no default, bounds 1..1 (one required
        // value), container class, then persistent, non-volatile, changeable, not containment,
        // resolves proxies, unsettable, unique, not derived, ordered.
        initEReference(getProject_ProjectArea(),//
                theProcessPackage.getProjectAreaHandleFacade(), //
                null, //
                "projectArea", //$NON-NLS-1$
                null, //
                1, //
                1, //
                Project.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                !IS_COMPOSITE, //
                IS_RESOLVE_PROXIES, //
                IS_UNSETTABLE, //
                IS_UNIQUE, //
                !IS_DERIVED, //
                IS_ORDERED);
        // initEAttribute arguments in order: feature, EString type, name, no default, bounds 1..1,
        // container class, then persistent, non-volatile, changeable, unsettable, not an ID, not
        // unique, not derived, ordered. Being unsettable, an explicitly set empty alias is told
        // apart from never set.
        initEAttribute(getProject_ProjectAreaAlias(), //
                ecorePackage.getEString(), //
                "projectAreaAlias", //$NON-NLS-1$
                null, //
                1, //
                1, //
                Project.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                IS_UNSETTABLE, //
                !IS_ID, //
                !IS_UNIQUE, //
                !IS_DERIVED, //
                IS_ORDERED);

        // The concrete handle class uses its generated instance class and is neither abstract nor
        // an interface, so the factory can create it.
        initEClass(this.projectHandleEClass, ProjectHandle.class, "ProjectHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        // Facades are abstract interfaces with a hand-written instance class (not generated), so
        // the factory never instantiates them; they exist only as supertypes.
        initEClass(this.projectHandleFacadeEClass, IProjectHandle.class, "ProjectHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.projectFacadeEClass, IProject.class, "ProjectFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        // Abstract but not an interface: a generated class exists, yet instances come only through
        // the six typed subclasses.
        initEClass(this.searchTermAttributeEClass, SearchTermAttribute.class, "SearchTermAttribute", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Bounds 0..1 allow a term attribute with no target item. The unique flag only constrains
        // many-valued features, so it has no effect on this single reference.
        initEReference(getSearchTermAttribute_Attribute(), //
                theRepositoryPackage.getItemHandleFacade(), //
                null, //
                "attribute", //$NON-NLS-1$
                null, //
                0, //
                1, //
                SearchTermAttribute.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                !IS_COMPOSITE, //
                IS_RESOLVE_PROXIES, //
                IS_UNSETTABLE, //
                !IS_UNIQUE, //
                !IS_DERIVED, //
                IS_ORDERED);

        initEClass(this.searchTermAttributeHandleEClass, SearchTermAttributeHandle.class, "SearchTermAttributeHandle", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.searchTermAttributeHandleFacadeEClass, ISearchTermAttributeHandle.class, "SearchTermAttributeHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.searchTermAttributeFacadeEClass, ISearchTermAttribute.class, "SearchTermAttributeFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        // Concrete subclass of the abstract attribute base, instantiable through the factory.
        initEClass(this.intTermAttributeEClass, IntTermAttribute.class, "IntTermAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Boxed integers with bounds 1..-1 mean at least one value and no upper limit. Not unique
        // and not ordered, so a list such as [3, 3, 7] is accepted, and its order carries no
        // meaning.
        initEAttribute(getIntTermAttribute_Values(), //
                ecorePackage.getEIntegerObject(), //
                "values", //$NON-NLS-1$
                null, //
                1, //
                -1, //
                IntTermAttribute.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                IS_UNSETTABLE, //
                !IS_ID, //
                !IS_UNIQUE, //
                !IS_DERIVED, //
                !IS_ORDERED);

        initEClass(this.intTermAttributeHandleEClass, IntTermAttributeHandle.class, "IntTermAttributeHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.intTermAttributeHandleFacadeEClass, IIntegerSearchTermAttributeHandle.class, "IntTermAttributeHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.intTermAttributeFacadeEClass, IIntegerSearchTermAttribute.class, "IntTermAttributeFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.strTermAttributeEClass, StrTermAttribute.class, "StrTermAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Typed by the PersistableString facade. Containment with proxies off means each string
        // object is owned by this term attribute and stored with it. Unique and ordered keep each
        // object at most once in a fixed sequence, with at least one required.
        initEReference(getStrTermAttribute_Values(), //
                getPersistableStringFacade(), //
                null, //
                "values", //$NON-NLS-1$
                null, //
                1, //
                -1, //
                StrTermAttribute.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                IS_COMPOSITE, //
                !IS_RESOLVE_PROXIES, //
                IS_UNSETTABLE, //
                IS_UNIQUE, //
                !IS_DERIVED, //
                IS_ORDERED);

        initEClass(this.strTermAttributeHandleEClass, StrTermAttributeHandle.class, "StrTermAttributeHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.strTermAttributeHandleFacadeEClass, IStringSearchTermAttributeHandle.class, "StrTermAttributeHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.strTermAttributeFacadeEClass, IStringSearchTermAttribute.class, "StrTermAttributeFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.dateTermAttributeEClass, DateTermAttribute.class, "DateTermAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Dates follow the integer rules: at least one value, unbounded, duplicates allowed, order
        // not significant.
        initEAttribute(getDateTermAttribute_Values(), //
                ecorePackage.getEDate(), //
                "values", //$NON-NLS-1$
                null, //
                1, //
                -1, //
                DateTermAttribute.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                IS_UNSETTABLE, //
                !IS_ID, //
                !IS_UNIQUE, //
                !IS_DERIVED, //
                !IS_ORDERED);

        initEClass(this.dateTermAttributeHandleEClass, DateTermAttributeHandle.class, "DateTermAttributeHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.dateTermAttributeHandleFacadeEClass, IDateSearchTermAttributeHandle.class, "DateTermAttributeHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.dateTermAttributeFacadeEClass, IDateSearchTermAttribute.class, "DateTermAttributeFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.groupTermAttributeEClass, GroupTermAttribute.class, "GroupTermAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Group values are non-contained generic item handles that resolve proxies; at least one
        // is required, and duplicates are allowed without order.
        initEReference(getGroupTermAttribute_Values(), //
                theRepositoryPackage.getItemHandleFacade(), //
                null, //
                "values", //$NON-NLS-1$
                null, //
                1, //
                -1, //
                GroupTermAttribute.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                !IS_COMPOSITE, //
                IS_RESOLVE_PROXIES, //
                IS_UNSETTABLE, //
                !IS_UNIQUE, //
                !IS_DERIVED, //
                !IS_ORDERED);

        initEClass(this.groupTermAttributeHandleEClass, GroupTermAttributeHandle.class, "GroupTermAttributeHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.groupTermAttributeHandleFacadeEClass, IGroupSearchTermAttributeHandle.class, "GroupTermAttributeHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.groupTermAttributeFacadeEClass, IGroupSearchTermAttribute.class, "GroupTermAttributeFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.userTermAttributeEClass, UserTermAttribute.class, "UserTermAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Same multiplicity as the group variant, but restricted to contributor handle facades.
        initEReference(getUserTermAttribute_Values(), //
                theRepositoryPackage.getContributorHandleFacade(), //
                null, //
                "values", //$NON-NLS-1$
                null, //
                1, //
                -1, //
                UserTermAttribute.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                !IS_COMPOSITE, //
                IS_RESOLVE_PROXIES, //
                IS_UNSETTABLE, //
                !IS_UNIQUE, //
                !IS_DERIVED, //
                !IS_ORDERED);

        initEClass(this.userTermAttributeHandleEClass, UserTermAttributeHandle.class, "UserTermAttributeHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.userTermAttributeHandleFacadeEClass, IUserSearchTermAttributeHandle.class, "UserTermAttributeHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.userTermAttributeFacadeEClass, IUserSearchTermAttribute.class, "UserTermAttributeFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.refTermAttributeEClass, RefTermAttribute.class, "RefTermAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // References search term handle facades, so a term can nest other terms by handle; at
        // least one is required.
        initEReference(getRefTermAttribute_Values(), //
                getSearchTermHandleFacade(), //
                null, //
                "values", //$NON-NLS-1$
                null, //
                1, //
                -1, //
                RefTermAttribute.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                !IS_COMPOSITE, //
                IS_RESOLVE_PROXIES, //
                IS_UNSETTABLE, //
                !IS_UNIQUE, //
                !IS_DERIVED, //
                !IS_ORDERED);

        initEClass(this.refTermAttributeHandleEClass, RefTermAttributeHandle.class, "RefTermAttributeHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.refTermAttributeHandleFacadeEClass, IReferenceSearchTermAttributeHandle.class, "RefTermAttributeHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.refTermAttributeFacadeEClass, IReferenceSearchTermAttribute.class, "RefTermAttributeFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.searchTermEClass, SearchTerm.class, "SearchTerm", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Family is a required single item handle, non-contained and resolved through proxies.
        initEReference(getSearchTerm_Family(), //
                theRepositoryPackage.getItemHandleFacade(), //
                null, //
                "family", //$NON-NLS-1$
                null, //
                1, //
                1, //
                SearchTerm.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                !IS_COMPOSITE, //
                IS_RESOLVE_PROXIES, //
                IS_UNSETTABLE, //
                !IS_UNIQUE, //
                !IS_DERIVED, //
                IS_ORDERED);
        // Bounds 0..-1 allow a term with no attributes. The links are non-containment references
        // to attribute handle facades, so attribute items are stored on their own and joined here
        // by handle, unordered and with duplicates allowed.
        initEReference(getSearchTerm_Attributes(), //
                getSearchTermAttributeHandleFacade(), //
                null, //
                "attributes", //$NON-NLS-1$
                null, //
                0, //
                -1, //
                SearchTerm.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                !IS_COMPOSITE, //
                IS_RESOLVE_PROXIES, //
                IS_UNSETTABLE, //
                !IS_UNIQUE, //
                !IS_DERIVED, //
                !IS_ORDERED);
        // Optional single string; as an unsettable feature it keeps a set state apart from its
        // value.
        initEAttribute(getSearchTerm_Label(), //
                ecorePackage.getEString(), //
                "label", //$NON-NLS-1$
                null, //
                0, //
                1, //
                SearchTerm.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                IS_UNSETTABLE, //
                !IS_ID, //
                !IS_UNIQUE, //
                !IS_DERIVED, //
                IS_ORDERED);

        initEClass(this.searchTermHandleEClass, SearchTermHandle.class, "SearchTermHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.searchTermHandleFacadeEClass, ISearchTermHandle.class, "SearchTermHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.searchTermFacadeEClass, ISearchTerm.class, "SearchTermFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.persistableStringEClass, PersistableString.class, "PersistableString", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Each PersistableString must carry exactly one string (bounds 1..1).
        initEAttribute(getPersistableString_String(), //
                ecorePackage.getEString(), //
                "string", //$NON-NLS-1$
                null, //
                1, //
                1, //
                PersistableString.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                IS_UNSETTABLE, //
                !IS_ID, //
                !IS_UNIQUE, //
                !IS_DERIVED, //
                IS_ORDERED);

        initEClass(this.persistableStringFacadeEClass, IPersistableString.class, "PersistableStringFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.snapshotMapEClass, SnapshotMap.class, "SnapshotMap", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Both snapshot references are required single item handles resolved through proxies;
        // neither is contained.
        initEReference(getSnapshotMap_SnapshotItem(), //
                theRepositoryPackage.getItemHandleFacade(), //
                null, //
                "snapshotItem", //$NON-NLS-1$
                null, //
                1, //
                1, //
                SnapshotMap.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                !IS_COMPOSITE, //
                IS_RESOLVE_PROXIES, //
                IS_UNSETTABLE, //
                !IS_UNIQUE, //
                !IS_DERIVED, //
                IS_ORDERED);
        initEReference(getSnapshotMap_TargetItem(), //
                theRepositoryPackage.getItemHandleFacade(), //
                null, //
                "targetItem", //$NON-NLS-1$
                null, //
                1, //
                1, //
                SnapshotMap.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                !IS_COMPOSITE, //
                IS_RESOLVE_PROXIES, //
                IS_UNSETTABLE, //
                !IS_UNIQUE, //
                !IS_DERIVED, //
                IS_ORDERED);
        // A required repository UUID value, not a reference, so it is stored as data alongside the
        // two handles.
        initEAttribute(getSnapshotMap_TargetStateId(), //
                theRepositoryPackage.getUUID(), //
                "targetStateId", //$NON-NLS-1$
                null, //
                1, //
                1, //
                SnapshotMap.class, //
                !IS_TRANSIENT, //
                !IS_VOLATILE, //
                IS_CHANGEABLE, //
                IS_UNSETTABLE, //
                !IS_ID, //
                !IS_UNIQUE, //
                !IS_DERIVED, //
                IS_ORDERED);

        initEClass(this.snapshotMapHandleEClass, SnapshotMapHandle.class, "SnapshotMapHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.snapshotMapHandleFacadeEClass, ISnapshotMapHandle.class, "SnapshotMapHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.snapshotMapFacadeEClass, ISnapshotMap.class, "SnapshotMapFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.executionVariableEClass, ExecutionVariable.class, "ExecutionVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Unlike the features of the classes above, these are not unsettable. EMF then reports
        // such a feature as set only when its value differs from the default, with no separate set
        // flag.
        initEAttribute(getExecutionVariable_Name(), ecorePackage.getEString(), "name", null, 1, 1, ExecutionVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // The description is optional (0..1), while the name above requires exactly one value.
        initEAttribute(getExecutionVariable_Description(), ecorePackage.getEString(), "description", null, 0, 1, ExecutionVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // Required single project area handle from the process package, the same target type used
        // by Project and QualityApproval.
        initEReference(getExecutionVariable_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 1, 1, ExecutionVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // EBoolean with no default literal, so an archived flag that was never assigned reads as
        // false.
        initEAttribute(getExecutionVariable_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, ExecutionVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // Optional handle to a value item; with no opposite end, setting it does not update the
        // value's executionVariable link.
        initEReference(getExecutionVariable_DefaultValue(), getExecutionVariableValueHandleFacade(), null, "defaultValue", null, 0, 1, ExecutionVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(this.executionVariableHandleEClass, ExecutionVariableHandle.class, "ExecutionVariableHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.executionVariableHandleFacadeEClass, IExecutionVariableHandle.class, "ExecutionVariableHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.executionVariableFacadeEClass, IExecutionVariable.class, "ExecutionVariableFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.executionVariableValueEClass, ExecutionVariableValue.class, "ExecutionVariableValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEAttribute(getExecutionVariableValue_Name(), ecorePackage.getEString(), "name", null, 1, 1, ExecutionVariableValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // Each value must name exactly one owning variable by handle, non-contained and resolved
        // through proxies.
        initEReference(getExecutionVariableValue_ExecutionVariable(), getExecutionVariableHandleFacade(), null, "executionVariable", null, 1, 1, ExecutionVariableValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getExecutionVariableValue_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 1, 1, ExecutionVariableValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // Same archived flag as on the variable: optional boolean defaulting to false.
        initEAttribute(getExecutionVariableValue_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, ExecutionVariableValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(this.executionVariableValueHandleEClass, ExecutionVariableValueHandle.class, "ExecutionVariableValueHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.executionVariableValueHandleFacadeEClass, IExecutionVariableValueHandle.class, "ExecutionVariableValueHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.executionVariableValueFacadeEClass, IExecutionVariableValue.class, "ExecutionVariableValueFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.eSignatureRecordEClass, ESignatureRecord.class, "ESignatureRecord", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // All record features are optional and single-valued, so an empty record is valid
        // metadata-wise.
        initEAttribute(getESignatureRecord_Action(), ecorePackage.getEString(), "action", null, 0, 1, ESignatureRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEAttribute(getESignatureRecord_Comment(), ecorePackage.getEString(), "comment", null, 0, 1, ESignatureRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEAttribute(getESignatureRecord_Reason(), ecorePackage.getEString(), "reason", null, 0, 1, ESignatureRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // The signing time uses the repository Timestamp data type rather than EDate.
        initEAttribute(getESignatureRecord_Signed(), theRepositoryPackage.getTimestamp(), "signed", null, 0, 1, ESignatureRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // The signer is a contributor handle resolved through proxies, not contained in the
        // record.
        initEReference(getESignatureRecord_Signer(), theRepositoryPackage.getContributorHandleFacade(), null, "signer", null, 0, 1, ESignatureRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        // The approvals are the work item model's approval helpers, contained like a work item's.
        ModelPackage theWorkItemPackage = ModelPackage.eINSTANCE;
        // ModelPackage.eINSTANCE, read just before this line, supplies the approval types used
        // below; reading eINSTANCE loads that package if needed.
        initEClass(this.qualityApprovalEClass, QualityApproval.class, "QualityApproval", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Artifact and projectArea are each required single handles, non-contained.
        initEReference(getQualityApproval_Artifact(), theRepositoryPackage.getItemHandleFacade(), null, "artifact", null, 1, 1, QualityApproval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getQualityApproval_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 1, 1, QualityApproval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // Descriptors and approvals are containment lists (0..-1, unique, ordered, proxies off),
        // so their work item model objects are owned and stored with the quality approval.
        initEReference(getQualityApproval_InternalApprovalDescriptors(), theWorkItemPackage.getApprovalDescriptor(), null, "internalApprovalDescriptors", null, 0, -1, QualityApproval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getQualityApproval_InternalApprovals(), theWorkItemPackage.getApproval(), null, "internalApprovals", null, 0, -1, QualityApproval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(this.qualityApprovalHandleEClass, QualityApprovalHandle.class, "QualityApprovalHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.qualityApprovalHandleFacadeEClass, IQualityApprovalHandle.class, "QualityApprovalHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.qualityApprovalFacadeEClass, IQualityApproval.class, "QualityApprovalFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.draftContainerEClass, DraftContainer.class, "DraftContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEAttribute(getDraftContainer_Title(), ecorePackage.getEString(), "title", null, 0, 1, DraftContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // externalId is the only required draft container attribute (bounds 1..1); title and the
        // rest are optional.
        initEAttribute(getDraftContainer_ExternalId(), ecorePackage.getEString(), "externalId", null, 1, 1, DraftContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // The draft item is an optional contained repository Content object, stored with the
        // container rather than linked by handle.
        initEReference(getDraftContainer_DraftItem(), theRepositoryPackage.getContent(), null, "draftItem", null, 0, 1, DraftContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getDraftContainer_Owner(), theRepositoryPackage.getContributorHandleFacade(), null, "owner", null, 0, 1, DraftContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // Creation and expiry both use the repository Timestamp type and are optional.
        initEAttribute(getDraftContainer_CreationDate(), theRepositoryPackage.getTimestamp(), "creationDate", null, 0, 1, DraftContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEAttribute(getDraftContainer_ExpiryDate(), theRepositoryPackage.getTimestamp(), "expiryDate", null, 0, 1, DraftContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // processArea targets the process area handle facade, a different type from the project
        // area used elsewhere in this package.
        initEReference(getDraftContainer_ProcessArea(), theProcessPackage.getProcessAreaHandleFacade(), null, "processArea", null, 0, 1, DraftContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEAttribute(getDraftContainer_ArtifactType(), ecorePackage.getEString(), "artifactType", null, 0, 1, DraftContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(this.draftContainerHandleEClass, DraftContainerHandle.class, "DraftContainerHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.draftContainerHandleFacadeEClass, IDraftContainerHandle.class, "DraftContainerHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(this.draftContainerFacadeEClass, IDraftContainer.class, "DraftContainerFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        // Create resource
        createResource("com.ibm.rqm.deployment"); //$NON-NLS-1$

        // Create annotations
        createTeamPackageAnnotations();
        // Annotations run after the resource exists and after every feature is initialized,
        // because each call attaches to objects returned by the getters.
        createQueryablePropertyAnnotations();
        createTeamClassAnnotations();
        createComAnnotations();
    }

    /**
     * Initializes the annotations for
     * <b>teamPackage</b>.
     */
    protected void createTeamPackageAnnotations() {
        // addAnnotation reads the array as alternating key and value, so these eight strings
        // become four details on the package itself.
        String source = "teamPackage"; //$NON-NLS-1$
        addAnnotation(this, //
                source, //
                new String[] { //
                        "clientBasePackage", "com.ibm.rqm", //$NON-NLS-1$
                        "clientPackageSuffix", "model", //$NON-NLS-1$
                        "dbMapQueryablePropertiesOnly", "true", //$NON-NLS-1$
                        "readAccessPolicy", "PUBLIC" //$NON-NLS-1$
                });
    }

    /**
     * Initializes the annotations for
     * <b>queryableProperty</b>.
     */
    protected void createQueryablePropertyAnnotations() {
        String source = "queryableProperty"; //$NON-NLS-1$
        // Each queryable-property annotation carries two pairs, unique and visibility. Features
        // not named in this method, such as the execution variable's description and defaultValue
        // or the snapshot map's targetStateId, get none.
        addAnnotation(getProject_ProjectArea(), //
                source, //
                new String[] { //
                        "unique", "false", //$NON-NLS-1$
                        "visibility", "DEFAULT" //$NON-NLS-1$
                });
        // projectAreaAlias is the only feature whose annotation sets unique to true; every other
        // one here sets false.
        addAnnotation(getProject_ProjectAreaAlias(), //
                source, //
                new String[] { //
                        "unique", "true", //$NON-NLS-1$
                        "visibility", "DEFAULT" //$NON-NLS-1$
                });
        addAnnotation(getSnapshotMap_SnapshotItem(), //
                source, //
                new String[] { //
                        "unique", "false", //$NON-NLS-1$
                        "visibility", "DEFAULT" //$NON-NLS-1$
                });
        addAnnotation(getSnapshotMap_TargetItem(), //
                source, //
                new String[] { //
                        "unique", "false", //$NON-NLS-1$
                        "visibility", "DEFAULT" //$NON-NLS-1$
                });
        addAnnotation(getExecutionVariable_Name(), //
                source, //
                new String[] { //
                        "unique", "false", //$NON-NLS-1$
                        "visibility", "DEFAULT" //$NON-NLS-1$
                });
        addAnnotation(getExecutionVariable_ProjectArea(), //
                source, //
                new String[] { //
                        "unique", "false", //$NON-NLS-1$
                        "visibility", "DEFAULT" //$NON-NLS-1$
                });
        addAnnotation(getExecutionVariable_Archived(), //
                source, //
                new String[] { //
                        "unique", "false", //$NON-NLS-1$
                        "visibility", "DEFAULT" //$NON-NLS-1$
                });
        // The artifact and projectArea references of quality approvals are both annotated.
        addAnnotation(getQualityApproval_Artifact(), //
                source, //
                new String[] { //
                        "unique", "false", //$NON-NLS-1$
                        "visibility", "DEFAULT" //$NON-NLS-1$
                });
        addAnnotation(getQualityApproval_ProjectArea(), //
                source, //
                new String[] { //
                        "unique", "false", //$NON-NLS-1$
                        "visibility", "DEFAULT" //$NON-NLS-1$
                });
        // The approvals list is annotated, while the descriptors list created beside it is not.
        addAnnotation(getQualityApproval_InternalApprovals(), //
                source, //
                new String[] { //
                        "unique", "false", //$NON-NLS-1$
                        "visibility", "DEFAULT" //$NON-NLS-1$
                });
        // The four annotations that follow cover every ExecutionVariableValue feature.
        addAnnotation(getExecutionVariableValue_Name(), //
                source, //
                new String[] { //
                        "unique", "false", //$NON-NLS-1$
                        "visibility", "DEFAULT" //$NON-NLS-1$
                });
        addAnnotation(getExecutionVariableValue_ExecutionVariable(), //
                source, //
                new String[] { //
                        "unique", "false", //$NON-NLS-1$
                        "visibility", "DEFAULT" //$NON-NLS-1$
                });
        addAnnotation(getExecutionVariableValue_ProjectArea(), //
                source, //
                new String[] { //
                        "unique", "false", //$NON-NLS-1$
                        "visibility", "DEFAULT" //$NON-NLS-1$
                });
        addAnnotation(getExecutionVariableValue_Archived(), //
                source, //
                new String[] { //
                        "unique", "false", //$NON-NLS-1$
                        "visibility", "DEFAULT" //$NON-NLS-1$
                });
    }

    /**
     * Initializes the annotations for
     * <b>teamClass</b>.
     */
    protected void createTeamClassAnnotations() {
        // Every facade EClass created in this package gets one facadeForClass pair. Its value is
        // the same name string passed to initEClass for the class it fronts, for example
        // "ProjectHandle" for the project handle facade.
        String source = "teamClass"; //$NON-NLS-1$
        addAnnotation(this.projectHandleFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "ProjectHandle" //$NON-NLS-1$
                });
        addAnnotation(this.projectFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "Project" //$NON-NLS-1$
                });
        addAnnotation(this.searchTermAttributeHandleFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "SearchTermAttributeHandle" //$NON-NLS-1$
                });
        addAnnotation(this.searchTermAttributeFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "SearchTermAttribute" //$NON-NLS-1$
                });
        addAnnotation(this.intTermAttributeHandleFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "IntTermAttributeHandle" //$NON-NLS-1$
                });
        addAnnotation(this.intTermAttributeFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "IntTermAttribute" //$NON-NLS-1$
                });
        addAnnotation(this.strTermAttributeHandleFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "StrTermAttributeHandle" //$NON-NLS-1$
                });
        addAnnotation(this.strTermAttributeFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "StrTermAttribute" //$NON-NLS-1$
                });
        addAnnotation(this.dateTermAttributeHandleFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "DateTermAttributeHandle" //$NON-NLS-1$
                });
        addAnnotation(this.dateTermAttributeFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "DateTermAttribute" //$NON-NLS-1$
                });
        addAnnotation(this.groupTermAttributeHandleFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "GroupTermAttributeHandle" //$NON-NLS-1$
                });
        addAnnotation(this.groupTermAttributeFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "GroupTermAttribute" //$NON-NLS-1$
                });
        addAnnotation(this.userTermAttributeHandleFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "UserTermAttributeHandle" //$NON-NLS-1$
                });
        addAnnotation(this.userTermAttributeFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "UserTermAttribute" //$NON-NLS-1$
                });
        addAnnotation(this.refTermAttributeHandleFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "RefTermAttributeHandle" //$NON-NLS-1$
                });
        addAnnotation(this.refTermAttributeFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "RefTermAttribute" //$NON-NLS-1$
                });
        addAnnotation(this.searchTermHandleFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "SearchTermHandle" //$NON-NLS-1$
                });
        addAnnotation(this.searchTermFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "SearchTerm" //$NON-NLS-1$
                });
        // PersistableString has only this facade entry, since it has no handle facade.
        addAnnotation(this.persistableStringFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "PersistableString" //$NON-NLS-1$
                });
        addAnnotation(this.snapshotMapHandleFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "SnapshotMapHandle" //$NON-NLS-1$
                });
        addAnnotation(this.snapshotMapFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "SnapshotMap" //$NON-NLS-1$
                });
        addAnnotation(this.qualityApprovalHandleFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "QualityApprovalHandle" //$NON-NLS-1$
                });
        addAnnotation(this.qualityApprovalFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "QualityApproval" //$NON-NLS-1$
                });
        addAnnotation(this.draftContainerHandleFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "DraftContainerHandle" //$NON-NLS-1$
                });
        addAnnotation(this.draftContainerFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "DraftContainer" //$NON-NLS-1$
                });
        // The execution variable and value facades are annotated last, after the draft container
        // ones, following the same pattern.
        addAnnotation(this.executionVariableHandleFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "ExecutionVariableHandle" //$NON-NLS-1$
                });
        addAnnotation(this.executionVariableFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "ExecutionVariable" //$NON-NLS-1$
                });
        addAnnotation(this.executionVariableValueHandleFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "ExecutionVariableValueHandle" //$NON-NLS-1$
                });
        addAnnotation(this.executionVariableValueFacadeEClass, //
                source, //
                new String[] { //
                        "facadeForClass", "ExecutionVariableValue" //$NON-NLS-1$
                });
    }

    /**
     * Initializes the annotations for
     * <b>com.ibm.team.codegen.helperTypeMarker</b>.
     */
    protected void createComAnnotations() {
        // An empty details array makes the annotation's presence the only signal. It goes on
        // exactly the two classes that take the repository Helper type as supertype.
        String source = "com.ibm.team.codegen.helperTypeMarker"; //$NON-NLS-1$
        addAnnotation(this.persistableStringEClass, //
                source, //
                new String[] {});
        addAnnotation(this.eSignatureRecordEClass, //
                source, //
                new String[] {});
    }

}
