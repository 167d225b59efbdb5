/*
 * Builds EMF adapters for objects of the deployment model, one creation hook per model class,
 * handle class and interface. isFactoryForType decides whether a given object belongs to this
 * factory's package. createAdapter sends the target through a DeploymentSwitch whose case methods
 * each forward to a matching create...Adapter method. Every one of those create methods, including
 * the EObject fallback, returns null here, so a plain instance attaches no adapters. A subclass
 * supplies real adapters by overriding only the create methods for the types it cares about. The
 * package reference is a static field shared by all instances and filled by the first constructor
 * call.
 */
package com.ibm.rqm.deployment.model.util;

import com.ibm.rqm.deployment.model.DraftContainer;
import com.ibm.rqm.deployment.model.DraftContainerHandle;
import com.ibm.rqm.draft.common.IDraftContainer;
import com.ibm.rqm.draft.common.IDraftContainerHandle;
import com.ibm.rqm.common.IQualityApproval;
import com.ibm.rqm.common.IQualityApprovalHandle;
import com.ibm.rqm.deployment.model.QualityApproval;
import com.ibm.rqm.deployment.model.QualityApprovalHandle;
import com.ibm.rqm.common.IDateSearchTermAttribute;
import com.ibm.rqm.common.IDateSearchTermAttributeHandle;
import com.ibm.rqm.common.IGroupSearchTermAttribute;
import com.ibm.rqm.common.IGroupSearchTermAttributeHandle;
import com.ibm.rqm.common.IIntegerSearchTermAttribute;
import com.ibm.rqm.common.IIntegerSearchTermAttributeHandle;
import com.ibm.rqm.common.IPersistableString;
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
import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableHandle;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.common.IExecutionVariableValueHandle;
import com.ibm.rqm.deployment.model.DateTermAttribute;
import com.ibm.rqm.deployment.model.ESignatureRecord;
import com.ibm.rqm.deployment.model.ExecutionVariable;
import com.ibm.rqm.deployment.model.ExecutionVariableHandle;
import com.ibm.rqm.deployment.model.ExecutionVariableValue;
import com.ibm.rqm.deployment.model.ExecutionVariableValueHandle;
import com.ibm.rqm.deployment.model.DateTermAttributeHandle;
import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.GroupTermAttribute;
import com.ibm.rqm.deployment.model.GroupTermAttributeHandle;
import com.ibm.rqm.deployment.model.IntTermAttribute;
import com.ibm.rqm.deployment.model.IntTermAttributeHandle;
import com.ibm.rqm.deployment.model.PersistableString;
import com.ibm.rqm.deployment.model.Project;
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
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.ISimpleItemHandle;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.ManagedItemHandle;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.repository.common.model.SimpleItemHandle;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Extends AdapterFactoryImpl, so callers normally reach createAdapter through the inherited adapt
 * methods rather than calling it directly. With every create hook returning null, this class adds
 * no behaviour of its own until it is subclassed.
 */
public class DeploymentAdapterFactory extends AdapterFactoryImpl {
	/**
	 * Static, so every instance of this factory and of any subclass shares one package reference.
	 * It stays null until the first constructor runs, so isFactoryForType called before any
	 * instance exists compares against null.
	 */
	protected static DeploymentPackage modelPackage;

	/**
	 * Fills the shared package field only while it is still null. Later constructions leave it
	 * unchanged, so the first DeploymentPackage.eINSTANCE seen stays in use for the life of the
	 * class.
	 */
	public DeploymentAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = DeploymentPackage.eINSTANCE;
		}
	}

	/**
	 * Answers true in two cases: the argument is the package object itself, or it is an EObject
	 * whose EClass belongs to that package. The test uses identity (==), not equals. For example,
	 * an EObject whose class is defined in another EPackage gives false, and so does a String or
	 * null.
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Only the EClass's own package counts; an object from another package is rejected
			// even if its class inherits from a class in this one.
			if (((EObject) object).eClass().getEPackage() == modelPackage)
				return true;
			else
				return false;
		}
		// Reached for null and for any non-EObject argument other than the package itself.
		return false;
	}

	// Dispatches each model type to its matching create...Adapter method.
	protected DeploymentSwitch modelSwitch = new DeploymentSwitch() {
		// Each case ignores its argument and only chooses which create method to call, so the
		// adapter chosen depends on the case the switch picks for the target's type, never on the
		// object's state. The concrete model class, its Handle class and their two interfaces each
		// get their own case, so each can be given its own adapter.
		@Override
		public Object caseProject(Project object) {
			return createProjectAdapter();
		}

		@Override
		public Object caseProjectHandle(ProjectHandle object) {
			return createProjectHandleAdapter();
		}

		// The facade cases take interface types (IProjectHandle, IProject) instead of the model
		// classes. Overriding createProjectFacadeAdapter therefore lets a subclass work against
		// the published interface without depending on the Project implementation class.
		@Override
		public Object caseProjectHandleFacade(IProjectHandle object) {
			return createProjectHandleFacadeAdapter();
		}

		@Override
		public Object caseProjectFacade(IProject object) {
			return createProjectFacadeAdapter();
		}

		@Override
		public Object caseSearchTermAttribute(SearchTermAttribute object) {
			return createSearchTermAttributeAdapter();
		}

		@Override
		public Object caseSearchTermAttributeHandle(SearchTermAttributeHandle object) {
			return createSearchTermAttributeHandleAdapter();
		}

		@Override
		public Object caseSearchTermAttributeHandleFacade(ISearchTermAttributeHandle object) {
			return createSearchTermAttributeHandleFacadeAdapter();
		}

		@Override
		public Object caseSearchTermAttributeFacade(ISearchTermAttribute object) {
			return createSearchTermAttributeFacadeAdapter();
		}

		// The Int, Str, Date, Group, User and Ref term attribute families below follow the same
		// four-case pattern as SearchTermAttribute. Their facade cases use the IInteger, IString,
		// IDate, IGroup, IUser and IReference search term interfaces, so the case names and the
		// interface names do not line up exactly.
		@Override
		public Object caseIntTermAttribute(IntTermAttribute object) {
			return createIntTermAttributeAdapter();
		}

		@Override
		public Object caseIntTermAttributeHandle(IntTermAttributeHandle object) {
			return createIntTermAttributeHandleAdapter();
		}

		@Override
		public Object caseIntTermAttributeHandleFacade(IIntegerSearchTermAttributeHandle object) {
			return createIntTermAttributeHandleFacadeAdapter();
		}

		@Override
		public Object caseIntTermAttributeFacade(IIntegerSearchTermAttribute object) {
			return createIntTermAttributeFacadeAdapter();
		}

		@Override
		public Object caseStrTermAttribute(StrTermAttribute object) {
			return createStrTermAttributeAdapter();
		}

		@Override
		public Object caseStrTermAttributeHandle(StrTermAttributeHandle object) {
			return createStrTermAttributeHandleAdapter();
		}

		@Override
		public Object caseStrTermAttributeHandleFacade(IStringSearchTermAttributeHandle object) {
			return createStrTermAttributeHandleFacadeAdapter();
		}

		@Override
		public Object caseStrTermAttributeFacade(IStringSearchTermAttribute object) {
			return createStrTermAttributeFacadeAdapter();
		}

		@Override
		public Object caseDateTermAttribute(DateTermAttribute object) {
			return createDateTermAttributeAdapter();
		}

		@Override
		public Object caseDateTermAttributeHandle(DateTermAttributeHandle object) {
			return createDateTermAttributeHandleAdapter();
		}

		@Override
		public Object caseDateTermAttributeHandleFacade(IDateSearchTermAttributeHandle object) {
			return createDateTermAttributeHandleFacadeAdapter();
		}

		@Override
		public Object caseDateTermAttributeFacade(IDateSearchTermAttribute object) {
			return createDateTermAttributeFacadeAdapter();
		}

		@Override
		public Object caseGroupTermAttribute(GroupTermAttribute object) {
			return createGroupTermAttributeAdapter();
		}

		@Override
		public Object caseGroupTermAttributeHandle(GroupTermAttributeHandle object) {
			return createGroupTermAttributeHandleAdapter();
		}

		@Override
		public Object caseGroupTermAttributeHandleFacade(IGroupSearchTermAttributeHandle object) {
			return createGroupTermAttributeHandleFacadeAdapter();
		}

		@Override
		public Object caseGroupTermAttributeFacade(IGroupSearchTermAttribute object) {
			return createGroupTermAttributeFacadeAdapter();
		}

		@Override
		public Object caseUserTermAttribute(UserTermAttribute object) {
			return createUserTermAttributeAdapter();
		}

		@Override
		public Object caseUserTermAttributeHandle(UserTermAttributeHandle object) {
			return createUserTermAttributeHandleAdapter();
		}

		@Override
		public Object caseUserTermAttributeHandleFacade(IUserSearchTermAttributeHandle object) {
			return createUserTermAttributeHandleFacadeAdapter();
		}

		@Override
		public Object caseUserTermAttributeFacade(IUserSearchTermAttribute object) {
			return createUserTermAttributeFacadeAdapter();
		}

		@Override
		public Object caseRefTermAttribute(RefTermAttribute object) {
			return createRefTermAttributeAdapter();
		}

		@Override
		public Object caseRefTermAttributeHandle(RefTermAttributeHandle object) {
			return createRefTermAttributeHandleAdapter();
		}

		@Override
		public Object caseRefTermAttributeHandleFacade(IReferenceSearchTermAttributeHandle object) {
			return createRefTermAttributeHandleFacadeAdapter();
		}

		@Override
		public Object caseRefTermAttributeFacade(IReferenceSearchTermAttribute object) {
			return createRefTermAttributeFacadeAdapter();
		}

		@Override
		public Object caseSearchTerm(SearchTerm object) {
			return createSearchTermAdapter();
		}

		@Override
		public Object caseSearchTermHandle(SearchTermHandle object) {
			return createSearchTermHandleAdapter();
		}

		@Override
		public Object caseSearchTermHandleFacade(ISearchTermHandle object) {
			return createSearchTermHandleFacadeAdapter();
		}

		@Override
		public Object caseSearchTermFacade(ISearchTerm object) {
			return createSearchTermFacadeAdapter();
		}

		// PersistableString has only two cases, the class and its IPersistableString interface,
		// because no handle type for it is handled here.
		@Override
		public Object casePersistableString(PersistableString object) {
			return createPersistableStringAdapter();
		}

		@Override
		public Object casePersistableStringFacade(IPersistableString object) {
			return createPersistableStringFacadeAdapter();
		}

		@Override
		public Object caseSnapshotMap(SnapshotMap object) {
			return createSnapshotMapAdapter();
		}

		@Override
		public Object caseSnapshotMapHandle(SnapshotMapHandle object) {
			return createSnapshotMapHandleAdapter();
		}

		@Override
		public Object caseSnapshotMapHandleFacade(ISnapshotMapHandle object) {
			return createSnapshotMapHandleFacadeAdapter();
		}

		@Override
		public Object caseSnapshotMapFacade(ISnapshotMap object) {
			return createSnapshotMapFacadeAdapter();
		}

		@Override
		public Object caseExecutionVariable(ExecutionVariable object) {
			return createExecutionVariableAdapter();
		}

		@Override
		public Object caseExecutionVariableHandle(ExecutionVariableHandle object) {
			return createExecutionVariableHandleAdapter();
		}

		@Override
		public Object caseExecutionVariableHandleFacade(IExecutionVariableHandle object) {
			return createExecutionVariableHandleFacadeAdapter();
		}

		@Override
		public Object caseExecutionVariableFacade(IExecutionVariable object) {
			return createExecutionVariableFacadeAdapter();
		}

		@Override
		public Object caseExecutionVariableValue(ExecutionVariableValue object) {
			return createExecutionVariableValueAdapter();
		}

		@Override
		public Object caseExecutionVariableValueHandle(ExecutionVariableValueHandle object) {
			return createExecutionVariableValueHandleAdapter();
		}

		@Override
		public Object caseExecutionVariableValueHandleFacade(IExecutionVariableValueHandle object) {
			return createExecutionVariableValueHandleFacadeAdapter();
		}

		@Override
		public Object caseExecutionVariableValueFacade(IExecutionVariableValue object) {
			return createExecutionVariableValueFacadeAdapter();
		}

		// ESignatureRecord is handled only through its concrete class; no handle or facade case
		// exists for it.
		@Override
		public Object caseESignatureRecord(ESignatureRecord object) {
			return createESignatureRecordAdapter();
		}

		@Override
		public Object caseQualityApproval(QualityApproval object) {
			return createQualityApprovalAdapter();
		}

		@Override
		public Object caseQualityApprovalHandle(QualityApprovalHandle object) {
			return createQualityApprovalHandleAdapter();
		}

		@Override
		public Object caseQualityApprovalHandleFacade(IQualityApprovalHandle object) {
			return createQualityApprovalHandleFacadeAdapter();
		}

		@Override
		public Object caseQualityApprovalFacade(IQualityApproval object) {
			return createQualityApprovalFacadeAdapter();
		}

		@Override
		public Object caseDraftContainer(DraftContainer object) {
			return createDraftContainerAdapter();
		}

		@Override
		public Object caseDraftContainerHandle(DraftContainerHandle object) {
			return createDraftContainerHandleAdapter();
		}

		@Override
		public Object caseDraftContainerHandleFacade(IDraftContainerHandle object) {
			return createDraftContainerHandleFacadeAdapter();
		}

		@Override
		public Object caseDraftContainerFacade(IDraftContainer object) {
			return createDraftContainerFacadeAdapter();
		}

		// The Item, ManagedItem, SimpleItem and Helper cases take types from the repository common
		// packages rather than the deployment model, so objects of this model can also be routed
		// to the more general creators for those types.
		@Override
		public Object caseItemHandleFacade(IItemHandle object) {
			return createItemHandleFacadeAdapter();
		}

		@Override
		public Object caseItemHandle(ItemHandle object) {
			return createItemHandleAdapter();
		}

		@Override
		public Object caseItemFacade(IItem object) {
			return createItemFacadeAdapter();
		}

		@Override
		public Object caseItem(Item object) {
			return createItemAdapter();
		}

		@Override
		public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
			return createManagedItemHandleFacadeAdapter();
		}

		@Override
		public Object caseManagedItemHandle(ManagedItemHandle object) {
			return createManagedItemHandleAdapter();
		}

		@Override
		public Object caseManagedItemFacade(IManagedItem object) {
			return createManagedItemFacadeAdapter();
		}

		@Override
		public Object caseManagedItem(ManagedItem object) {
			return createManagedItemAdapter();
		}

		@Override
		public Object caseSimpleItemHandleFacade(ISimpleItemHandle object) {
			return createSimpleItemHandleFacadeAdapter();
		}

		@Override
		public Object caseSimpleItemHandle(SimpleItemHandle object) {
			return createSimpleItemHandleAdapter();
		}

		@Override
		public Object caseSimpleItemFacade(ISimpleItem object) {
			return createSimpleItemFacadeAdapter();
		}

		@Override
		public Object caseSimpleItem(SimpleItem object) {
			return createSimpleItemAdapter();
		}

		@Override
		public Object caseHelperFacade(IHelper object) {
			return createHelperFacadeAdapter();
		}

		@Override
		public Object caseHelper(Helper object) {
			return createHelperAdapter();
		}

		// Used for any EObject that none of the specific cases above claims.
		@Override
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Overrides the hook that AdapterFactoryImpl calls when it needs a new adapter. The target
	 * must be an EObject; any other Notifier fails the cast with a ClassCastException before the
	 * switch runs.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The switch returns Object, so the result is cast to Adapter. A null from the create
		// methods passes the cast unchanged, and EMF then attaches nothing to the target.
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Returns null, so Project objects receive no adapter from this factory. A subclass can
	 * override this one method to adapt Project objects only, without affecting any other type.
	 */
	public Adapter createProjectAdapter() {
		return null;
	}

	/**
	 * Reached through caseProjectHandle. Keeping the handle separate from the full Project lets a
	 * subclass adapt handles and full items differently.
	 */
	public Adapter createProjectHandleAdapter() {
		return null;
	}

	public Adapter createProjectHandleFacadeAdapter() {
		return null;
	}

	public Adapter createProjectFacadeAdapter() {
		return null;
	}

	/**
	 * The four SearchTermAttribute creators stay separate, so a subclass can adapt the class, its
	 * handle and each interface independently. All of them return null here.
	 */
	public Adapter createSearchTermAttributeAdapter() {
		return null;
	}

	public Adapter createSearchTermAttributeHandleAdapter() {
		return null;
	}

	public Adapter createSearchTermAttributeHandleFacadeAdapter() {
		return null;
	}

	public Adapter createSearchTermAttributeFacadeAdapter() {
		return null;
	}

	/**
	 * Integer term attribute creators, called from the four IntTermAttribute cases. Each returns
	 * null unless a subclass overrides it.
	 */
	public Adapter createIntTermAttributeAdapter() {
		return null;
	}

	public Adapter createIntTermAttributeHandleAdapter() {
		return null;
	}

	public Adapter createIntTermAttributeHandleFacadeAdapter() {
		return null;
	}

	public Adapter createIntTermAttributeFacadeAdapter() {
		return null;
	}

	/**
	 * String term attribute creators, reached from the StrTermAttribute cases and their
	 * IStringSearchTermAttribute interfaces. Each returns null here.
	 */
	public Adapter createStrTermAttributeAdapter() {
		return null;
	}

	public Adapter createStrTermAttributeHandleAdapter() {
		return null;
	}

	public Adapter createStrTermAttributeHandleFacadeAdapter() {
		return null;
	}

	public Adapter createStrTermAttributeFacadeAdapter() {
		return null;
	}

	/**
	 * Date term attribute creators. Returning null means dated search term attributes carry no
	 * adapter from this factory.
	 */
	public Adapter createDateTermAttributeAdapter() {
		return null;
	}

	public Adapter createDateTermAttributeHandleAdapter() {
		return null;
	}

	public Adapter createDateTermAttributeHandleFacadeAdapter() {
		return null;
	}

	public Adapter createDateTermAttributeFacadeAdapter() {
		return null;
	}

	/**
	 * Group term attribute creators, reached from the cases for GroupTermAttribute and
	 * IGroupSearchTermAttribute types. Each returns null here.
	 */
	public Adapter createGroupTermAttributeAdapter() {
		return null;
	}

	public Adapter createGroupTermAttributeHandleAdapter() {
		return null;
	}

	public Adapter createGroupTermAttributeHandleFacadeAdapter() {
		return null;
	}

	public Adapter createGroupTermAttributeFacadeAdapter() {
		return null;
	}

	/**
	 * User term attribute creators, reached from the UserTermAttribute cases and their
	 * IUserSearchTermAttribute interfaces. Each returns null here.
	 */
	public Adapter createUserTermAttributeAdapter() {
		return null;
	}

	public Adapter createUserTermAttributeHandleAdapter() {
		return null;
	}

	public Adapter createUserTermAttributeHandleFacadeAdapter() {
		return null;
	}

	public Adapter createUserTermAttributeFacadeAdapter() {
		return null;
	}

	/**
	 * Reference term attribute creators, reached from the cases that take the
	 * IReferenceSearchTermAttribute interfaces. Each returns null here.
	 */
	public Adapter createRefTermAttributeAdapter() {
		return null;
	}

	public Adapter createRefTermAttributeHandleAdapter() {
		return null;
	}

	public Adapter createRefTermAttributeHandleFacadeAdapter() {
		return null;
	}

	public Adapter createRefTermAttributeFacadeAdapter() {
		return null;
	}

	/**
	 * SearchTerm creators, separate from the attribute creators above, so adapting search terms
	 * does not adapt their attributes. Each returns null here.
	 */
	public Adapter createSearchTermAdapter() {
		return null;
	}

	public Adapter createSearchTermHandleAdapter() {
		return null;
	}

	public Adapter createSearchTermHandleFacadeAdapter() {
		return null;
	}

	public Adapter createSearchTermFacadeAdapter() {
		return null;
	}

	/**
	 * Only two PersistableString creators exist, matching its two cases in the switch.
	 */
	public Adapter createPersistableStringAdapter() {
		return null;
	}

	public Adapter createPersistableStringFacadeAdapter() {
		return null;
	}

	/**
	 * SnapshotMap creators for the class, its handle and their interfaces. Each returns null here.
	 */
	public Adapter createSnapshotMapAdapter() {
		return null;
	}

	public Adapter createSnapshotMapHandleAdapter() {
		return null;
	}

	public Adapter createSnapshotMapHandleFacadeAdapter() {
		return null;
	}

	public Adapter createSnapshotMapFacadeAdapter() {
		return null;
	}

	/**
	 * ExecutionVariable creators. These are distinct from the ExecutionVariableValue creators that
	 * follow, so a variable and its values can be adapted separately.
	 */
	public Adapter createExecutionVariableAdapter() {
		return null;
	}

	public Adapter createExecutionVariableHandleAdapter() {
		return null;
	}

	public Adapter createExecutionVariableHandleFacadeAdapter() {
		return null;
	}

	public Adapter createExecutionVariableFacadeAdapter() {
		return null;
	}

	/**
	 * ExecutionVariableValue creators, called from their four cases. Each returns null here.
	 */
	public Adapter createExecutionVariableValueAdapter() {
		return null;
	}

	public Adapter createExecutionVariableValueHandleAdapter() {
		return null;
	}

	public Adapter createExecutionVariableValueHandleFacadeAdapter() {
		return null;
	}

	public Adapter createExecutionVariableValueFacadeAdapter() {
		return null;
	}

	/**
	 * The only creator for ESignatureRecord, reached from its single case.
	 */
	public Adapter createESignatureRecordAdapter() {
		return null;
	}

	/**
	 * QualityApproval creators for the class, its handle and the IQualityApproval and
	 * IQualityApprovalHandle interfaces. Each returns null here.
	 */
	public Adapter createQualityApprovalAdapter() {
		return null;
	}

	public Adapter createQualityApprovalHandleAdapter() {
		return null;
	}

	public Adapter createQualityApprovalHandleFacadeAdapter() {
		return null;
	}

	public Adapter createQualityApprovalFacadeAdapter() {
		return null;
	}

	/**
	 * DraftContainer creators, whose facade cases take the IDraftContainer and
	 * IDraftContainerHandle interfaces from the draft common package. Each returns null here.
	 */
	public Adapter createDraftContainerAdapter() {
		return null;
	}

	public Adapter createDraftContainerHandleAdapter() {
		return null;
	}

	public Adapter createDraftContainerHandleFacadeAdapter() {
		return null;
	}

	public Adapter createDraftContainerFacadeAdapter() {
		return null;
	}

	/**
	 * Item creators, reached through the cases for the repository Item and ItemHandle types and
	 * their interfaces. Overriding one of these adapts the objects routed to that case, not just
	 * one model class.
	 */
	public Adapter createItemHandleFacadeAdapter() {
		return null;
	}

	public Adapter createItemHandleAdapter() {
		return null;
	}

	public Adapter createItemFacadeAdapter() {
		return null;
	}

	public Adapter createItemAdapter() {
		return null;
	}

	/**
	 * ManagedItem creators, reached through the ManagedItem and ManagedItemHandle cases and their
	 * interfaces. Each returns null here.
	 */
	public Adapter createManagedItemHandleFacadeAdapter() {
		return null;
	}

	public Adapter createManagedItemHandleAdapter() {
		return null;
	}

	public Adapter createManagedItemFacadeAdapter() {
		return null;
	}

	public Adapter createManagedItemAdapter() {
		return null;
	}

	/**
	 * SimpleItem creators, reached through the SimpleItem and SimpleItemHandle cases and their
	 * interfaces. Each returns null here.
	 */
	public Adapter createSimpleItemHandleFacadeAdapter() {
		return null;
	}

	public Adapter createSimpleItemHandleAdapter() {
		return null;
	}

	public Adapter createSimpleItemFacadeAdapter() {
		return null;
	}

	public Adapter createSimpleItemAdapter() {
		return null;
	}

	/**
	 * Helper creators for the IHelper interface and the Helper model class. Each returns null
	 * here.
	 */
	public Adapter createHelperFacadeAdapter() {
		return null;
	}

	public Adapter createHelperAdapter() {
		return null;
	}

	/**
	 * Called from defaultCase. Overriding it gives an adapter to every object that no more
	 * specific case returns an adapter for. Left as null, such objects get none from this factory.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}
}
