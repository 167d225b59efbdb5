/*
 * Dispatches an object of the deployment model to a type-specific handler method and returns
 * whatever that handler produces. doSwitch first resolves the object's EClass. Classes owned by
 * DeploymentPackage go by classifier ID to a branch that tries handler methods one after another,
 * from the concrete model class out through its handle, facade and shared item or helper types,
 * and stops at the first non-null answer. Classes from any other package are walked up their first
 * supertype until a DeploymentPackage class is found; if none is found, defaultCase handles the
 * object. Every handler here returns null, so a subclass gives the switch its behaviour by
 * overriding only the handlers it needs, and null always means "not handled, keep looking". The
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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Base visitor over the deployment model. Because a null result is indistinguishable from a
 * handler that was never overridden, an override that must stop the chain has to return a non-null
 * value. A subclass that wants "handled, nothing to report" needs its own non-null marker object,
 * otherwise the later, less specific handlers and finally defaultCase still run for that object.
 */
public class DeploymentSwitch {
    /**
     * Holds DeploymentPackage.eINSTANCE once any instance has been built. Being static, it is
     * shared by every instance of this class and of its subclasses. doSwitch(EClass, EObject)
     * compares each class's container against it by identity, so it must be the very package
     * object that owns the model classes, not merely an equivalent one.
     */
    protected static DeploymentPackage modelPackage;

    /**
     * Fills modelPackage only when it is still null; every later construction sees a value and
     * leaves it untouched. As a result, whatever value the field holds when the first switch is
     * created stays in force for all switches created afterwards.
     */
    public DeploymentSwitch() {
        if (modelPackage == null) {
            modelPackage = DeploymentPackage.eINSTANCE;
        }
    }

    /**
     * Public entry point. It reads the object's runtime EClass and delegates to the class-based
     * overload. A null argument fails with NullPointerException at the eClass() call. The returned
     * Object is the first non-null answer from the matching handler chain, or whatever defaultCase
     * returns when no handler answers.
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Finds the nearest class that belongs to this model package. Example: a class C from another
     * package has supertypes [B, X], and B's first supertype is the Project class of
     * DeploymentPackage. C fails the container test, so the method recurses on B. B also fails, so
     * it recurses on Project, which passes, and the object is handled by the PROJECT branch. X is
     * never inspected, because only the first supertype is followed at each step.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        // The class must be contained directly in the package instance held by modelPackage. A
        // class whose container is any other package object takes the supertype walk below, even
        // if that package looks the same.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            // A class with no supertypes ends the walk in defaultCase. Otherwise the recursion
            // continues on element 0 only. The raw List type is why that element is cast to
            // EClass.
            List eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Each branch casts the object to the Java class for its ID, then calls handlers from most to
     * least specific, and reassigns result only while it is still null. The order decides which
     * override wins when a subclass overrides several handlers that apply to one object. Example:
     * if only caseItem and caseItemHandle are overridden, a Project reaches caseItem at the ninth
     * call and caseItemHandle only at the thirteenth, so caseItem's answer is used. A
     * ProjectHandle never calls caseItem, so it gets caseItemHandle's answer at its sixth call.
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        // The switch works on the integer ID alone. Any ID without a branch below falls to the
        // default branch at the end.
        switch (classifierID) {
            // Sixteen handlers are tried here. Project answers first, then its item supertype
            // SimpleItem. The chain then interleaves the handle and facade views, ProjectHandle,
            // IProject and IProjectHandle, with the SimpleItem, ManagedItem and Item levels and
            // their handle and facade forms. An override at any of those shared levels therefore
            // also sees Project objects whenever the more specific handlers before it return null.
            case DeploymentPackage.PROJECT: {
                // The cast assumes the object's Java class matches the model class of this ID. The
                // same holds in every branch below, since each one casts before calling its first
                // handler.
                Project project = (Project)theEObject;
                Object result = caseProject(project);
                if (result == null) result = caseSimpleItem(project);
                if (result == null) result = caseProjectHandle(project);
                if (result == null) result = caseProjectFacade(project);
                if (result == null) result = caseManagedItem(project);
                if (result == null) result = caseSimpleItemHandle(project);
                if (result == null) result = caseSimpleItemFacade(project);
                if (result == null) result = caseProjectHandleFacade(project);
                if (result == null) result = caseItem(project);
                if (result == null) result = caseManagedItemHandle(project);
                if (result == null) result = caseManagedItemFacade(project);
                if (result == null) result = caseSimpleItemHandleFacade(project);
                if (result == null) result = caseItemHandle(project);
                if (result == null) result = caseItemFacade(project);
                if (result == null) result = caseManagedItemHandleFacade(project);
                if (result == null) result = caseItemHandleFacade(project);
                // Reached only when all sixteen handlers have returned null. defaultCase receives
                // theEObject, which is the same object as the cast variable.
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // A handle-only chain of eight handlers: ProjectHandle and its facade, then the
            // SimpleItemHandle, ManagedItemHandle and ItemHandle levels, each followed by its
            // facade. No item-side handler such as caseProject or caseItem is called for this ID,
            // so overrides of those never see a bare ProjectHandle.
            case DeploymentPackage.PROJECT_HANDLE: {
                ProjectHandle projectHandle = (ProjectHandle)theEObject;
                Object result = caseProjectHandle(projectHandle);
                if (result == null) result = caseSimpleItemHandle(projectHandle);
                if (result == null) result = caseProjectHandleFacade(projectHandle);
                if (result == null) result = caseManagedItemHandle(projectHandle);
                if (result == null) result = caseSimpleItemHandleFacade(projectHandle);
                if (result == null) result = caseItemHandle(projectHandle);
                if (result == null) result = caseManagedItemHandleFacade(projectHandle);
                if (result == null) result = caseItemHandleFacade(projectHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Reached directly only for objects whose class is SearchTermAttribute itself. The
            // typed attribute classes have their own branches below, and each of those calls
            // caseSearchTermAttribute second.
            case DeploymentPackage.SEARCH_TERM_ATTRIBUTE: {
                SearchTermAttribute searchTermAttribute = (SearchTermAttribute)theEObject;
                // This case has the same layout as PROJECT. An override of caseSearchTermAttribute
                // also catches the typed subclasses from INT_TERM_ATTRIBUTE to REF_TERM_ATTRIBUTE
                // whenever their own specific case returns null.
                Object result = caseSearchTermAttribute(searchTermAttribute);
                if (result == null) result = caseSimpleItem(searchTermAttribute);
                if (result == null) result = caseSearchTermAttributeHandle(searchTermAttribute);
                if (result == null) result = caseSearchTermAttributeFacade(searchTermAttribute);
                if (result == null) result = caseManagedItem(searchTermAttribute);
                if (result == null) result = caseSimpleItemHandle(searchTermAttribute);
                if (result == null) result = caseSimpleItemFacade(searchTermAttribute);
                if (result == null) result = caseSearchTermAttributeHandleFacade(searchTermAttribute);
                if (result == null) result = caseItem(searchTermAttribute);
                if (result == null) result = caseManagedItemHandle(searchTermAttribute);
                if (result == null) result = caseManagedItemFacade(searchTermAttribute);
                if (result == null) result = caseSimpleItemHandleFacade(searchTermAttribute);
                if (result == null) result = caseItemHandle(searchTermAttribute);
                if (result == null) result = caseItemFacade(searchTermAttribute);
                if (result == null) result = caseManagedItemHandleFacade(searchTermAttribute);
                if (result == null) result = caseItemHandleFacade(searchTermAttribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case DeploymentPackage.SEARCH_TERM_ATTRIBUTE_HANDLE: {
                SearchTermAttributeHandle searchTermAttributeHandle = (SearchTermAttributeHandle)theEObject;
                Object result = caseSearchTermAttributeHandle(searchTermAttributeHandle);
                if (result == null) result = caseSimpleItemHandle(searchTermAttributeHandle);
                if (result == null) result = caseSearchTermAttributeHandleFacade(searchTermAttributeHandle);
                if (result == null) result = caseManagedItemHandle(searchTermAttributeHandle);
                if (result == null) result = caseSimpleItemHandleFacade(searchTermAttributeHandle);
                if (result == null) result = caseItemHandle(searchTermAttributeHandle);
                if (result == null) result = caseManagedItemHandleFacade(searchTermAttributeHandle);
                if (result == null) result = caseItemHandleFacade(searchTermAttributeHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Twenty handlers are tried here. The typed class comes first, then the
            // SearchTermAttribute level, then its own handle and facade, and only then the shared
            // item levels. So an override of caseIntTermAttribute beats one of
            // caseSearchTermAttribute for an IntTermAttribute. However, caseSearchTermAttribute,
            // the second call, beats caseIntTermAttributeHandle (third) and
            // caseIntTermAttributeFacade (fourth).
            case DeploymentPackage.INT_TERM_ATTRIBUTE: {
                IntTermAttribute intTermAttribute = (IntTermAttribute)theEObject;
                Object result = caseIntTermAttribute(intTermAttribute);
                if (result == null) result = caseSearchTermAttribute(intTermAttribute);
                if (result == null) result = caseIntTermAttributeHandle(intTermAttribute);
                if (result == null) result = caseIntTermAttributeFacade(intTermAttribute);
                if (result == null) result = caseSimpleItem(intTermAttribute);
                if (result == null) result = caseSearchTermAttributeHandle(intTermAttribute);
                if (result == null) result = caseSearchTermAttributeFacade(intTermAttribute);
                if (result == null) result = caseIntTermAttributeHandleFacade(intTermAttribute);
                if (result == null) result = caseManagedItem(intTermAttribute);
                if (result == null) result = caseSimpleItemHandle(intTermAttribute);
                if (result == null) result = caseSimpleItemFacade(intTermAttribute);
                if (result == null) result = caseSearchTermAttributeHandleFacade(intTermAttribute);
                if (result == null) result = caseItem(intTermAttribute);
                if (result == null) result = caseManagedItemHandle(intTermAttribute);
                if (result == null) result = caseManagedItemFacade(intTermAttribute);
                if (result == null) result = caseSimpleItemHandleFacade(intTermAttribute);
                if (result == null) result = caseItemHandle(intTermAttribute);
                if (result == null) result = caseItemFacade(intTermAttribute);
                if (result == null) result = caseManagedItemHandleFacade(intTermAttribute);
                if (result == null) result = caseItemHandleFacade(intTermAttribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Ten handle-side handlers: the typed handle, then SearchTermAttributeHandle, then the
            // typed handle facade. After those come SimpleItemHandle, the
            // SearchTermAttributeHandle facade, and the ManagedItemHandle and ItemHandle levels
            // with their facades. None of the item-side term attribute handlers are called for
            // this ID.
            case DeploymentPackage.INT_TERM_ATTRIBUTE_HANDLE: {
                IntTermAttributeHandle intTermAttributeHandle = (IntTermAttributeHandle)theEObject;
                Object result = caseIntTermAttributeHandle(intTermAttributeHandle);
                if (result == null) result = caseSearchTermAttributeHandle(intTermAttributeHandle);
                if (result == null) result = caseIntTermAttributeHandleFacade(intTermAttributeHandle);
                if (result == null) result = caseSimpleItemHandle(intTermAttributeHandle);
                if (result == null) result = caseSearchTermAttributeHandleFacade(intTermAttributeHandle);
                if (result == null) result = caseManagedItemHandle(intTermAttributeHandle);
                if (result == null) result = caseSimpleItemHandleFacade(intTermAttributeHandle);
                if (result == null) result = caseItemHandle(intTermAttributeHandle);
                if (result == null) result = caseManagedItemHandleFacade(intTermAttributeHandle);
                if (result == null) result = caseItemHandleFacade(intTermAttributeHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Same twenty-step order as INT_TERM_ATTRIBUTE, with the StrTermAttribute handlers in
            // the typed slots. Each branch spells out its chain by hand rather than deriving it
            // from the EClass, so a change to a class's supertypes needs a matching edit to its
            // branch, or the new handler is never consulted.
            case DeploymentPackage.STR_TERM_ATTRIBUTE: {
                StrTermAttribute strTermAttribute = (StrTermAttribute)theEObject;
                Object result = caseStrTermAttribute(strTermAttribute);
                if (result == null) result = caseSearchTermAttribute(strTermAttribute);
                if (result == null) result = caseStrTermAttributeHandle(strTermAttribute);
                if (result == null) result = caseStrTermAttributeFacade(strTermAttribute);
                if (result == null) result = caseSimpleItem(strTermAttribute);
                if (result == null) result = caseSearchTermAttributeHandle(strTermAttribute);
                if (result == null) result = caseSearchTermAttributeFacade(strTermAttribute);
                if (result == null) result = caseStrTermAttributeHandleFacade(strTermAttribute);
                if (result == null) result = caseManagedItem(strTermAttribute);
                if (result == null) result = caseSimpleItemHandle(strTermAttribute);
                if (result == null) result = caseSimpleItemFacade(strTermAttribute);
                if (result == null) result = caseSearchTermAttributeHandleFacade(strTermAttribute);
                if (result == null) result = caseItem(strTermAttribute);
                if (result == null) result = caseManagedItemHandle(strTermAttribute);
                if (result == null) result = caseManagedItemFacade(strTermAttribute);
                if (result == null) result = caseSimpleItemHandleFacade(strTermAttribute);
                if (result == null) result = caseItemHandle(strTermAttribute);
                if (result == null) result = caseItemFacade(strTermAttribute);
                if (result == null) result = caseManagedItemHandleFacade(strTermAttribute);
                if (result == null) result = caseItemHandleFacade(strTermAttribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Ten-step handle chain in the same order as INT_TERM_ATTRIBUTE_HANDLE.
            // caseSearchTermAttributeHandle is second, so it answers before the typed handle
            // facade.
            case DeploymentPackage.STR_TERM_ATTRIBUTE_HANDLE: {
                StrTermAttributeHandle strTermAttributeHandle = (StrTermAttributeHandle)theEObject;
                Object result = caseStrTermAttributeHandle(strTermAttributeHandle);
                if (result == null) result = caseSearchTermAttributeHandle(strTermAttributeHandle);
                if (result == null) result = caseStrTermAttributeHandleFacade(strTermAttributeHandle);
                if (result == null) result = caseSimpleItemHandle(strTermAttributeHandle);
                if (result == null) result = caseSearchTermAttributeHandleFacade(strTermAttributeHandle);
                if (result == null) result = caseManagedItemHandle(strTermAttributeHandle);
                if (result == null) result = caseSimpleItemHandleFacade(strTermAttributeHandle);
                if (result == null) result = caseItemHandle(strTermAttributeHandle);
                if (result == null) result = caseManagedItemHandleFacade(strTermAttributeHandle);
                if (result == null) result = caseItemHandleFacade(strTermAttributeHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Twenty-step chain for DateTermAttribute. The order matches the other typed attribute
            // branches, so the three SearchTermAttribute handlers and all shared item handlers sit
            // in the same positions here.
            case DeploymentPackage.DATE_TERM_ATTRIBUTE: {
                DateTermAttribute dateTermAttribute = (DateTermAttribute)theEObject;
                Object result = caseDateTermAttribute(dateTermAttribute);
                if (result == null) result = caseSearchTermAttribute(dateTermAttribute);
                if (result == null) result = caseDateTermAttributeHandle(dateTermAttribute);
                if (result == null) result = caseDateTermAttributeFacade(dateTermAttribute);
                if (result == null) result = caseSimpleItem(dateTermAttribute);
                if (result == null) result = caseSearchTermAttributeHandle(dateTermAttribute);
                if (result == null) result = caseSearchTermAttributeFacade(dateTermAttribute);
                if (result == null) result = caseDateTermAttributeHandleFacade(dateTermAttribute);
                if (result == null) result = caseManagedItem(dateTermAttribute);
                if (result == null) result = caseSimpleItemHandle(dateTermAttribute);
                if (result == null) result = caseSimpleItemFacade(dateTermAttribute);
                if (result == null) result = caseSearchTermAttributeHandleFacade(dateTermAttribute);
                if (result == null) result = caseItem(dateTermAttribute);
                if (result == null) result = caseManagedItemHandle(dateTermAttribute);
                if (result == null) result = caseManagedItemFacade(dateTermAttribute);
                if (result == null) result = caseSimpleItemHandleFacade(dateTermAttribute);
                if (result == null) result = caseItemHandle(dateTermAttribute);
                if (result == null) result = caseItemFacade(dateTermAttribute);
                if (result == null) result = caseManagedItemHandleFacade(dateTermAttribute);
                if (result == null) result = caseItemHandleFacade(dateTermAttribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Handle chain for DateTermAttributeHandle, with the same ten-step order as the other
            // typed handle branches.
            case DeploymentPackage.DATE_TERM_ATTRIBUTE_HANDLE: {
                DateTermAttributeHandle dateTermAttributeHandle = (DateTermAttributeHandle)theEObject;
                Object result = caseDateTermAttributeHandle(dateTermAttributeHandle);
                if (result == null) result = caseSearchTermAttributeHandle(dateTermAttributeHandle);
                if (result == null) result = caseDateTermAttributeHandleFacade(dateTermAttributeHandle);
                if (result == null) result = caseSimpleItemHandle(dateTermAttributeHandle);
                if (result == null) result = caseSearchTermAttributeHandleFacade(dateTermAttributeHandle);
                if (result == null) result = caseManagedItemHandle(dateTermAttributeHandle);
                if (result == null) result = caseSimpleItemHandleFacade(dateTermAttributeHandle);
                if (result == null) result = caseItemHandle(dateTermAttributeHandle);
                if (result == null) result = caseManagedItemHandleFacade(dateTermAttributeHandle);
                if (result == null) result = caseItemHandleFacade(dateTermAttributeHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Twenty-step chain for GroupTermAttribute. An override of caseSearchTermAttribute
            // that returns non-null hides caseGroupTermAttributeHandle and
            // caseGroupTermAttributeFacade for these objects, since it is called before both.
            case DeploymentPackage.GROUP_TERM_ATTRIBUTE: {
                GroupTermAttribute groupTermAttribute = (GroupTermAttribute)theEObject;
                Object result = caseGroupTermAttribute(groupTermAttribute);
                if (result == null) result = caseSearchTermAttribute(groupTermAttribute);
                if (result == null) result = caseGroupTermAttributeHandle(groupTermAttribute);
                if (result == null) result = caseGroupTermAttributeFacade(groupTermAttribute);
                if (result == null) result = caseSimpleItem(groupTermAttribute);
                if (result == null) result = caseSearchTermAttributeHandle(groupTermAttribute);
                if (result == null) result = caseSearchTermAttributeFacade(groupTermAttribute);
                if (result == null) result = caseGroupTermAttributeHandleFacade(groupTermAttribute);
                if (result == null) result = caseManagedItem(groupTermAttribute);
                if (result == null) result = caseSimpleItemHandle(groupTermAttribute);
                if (result == null) result = caseSimpleItemFacade(groupTermAttribute);
                if (result == null) result = caseSearchTermAttributeHandleFacade(groupTermAttribute);
                if (result == null) result = caseItem(groupTermAttribute);
                if (result == null) result = caseManagedItemHandle(groupTermAttribute);
                if (result == null) result = caseManagedItemFacade(groupTermAttribute);
                if (result == null) result = caseSimpleItemHandleFacade(groupTermAttribute);
                if (result == null) result = caseItemHandle(groupTermAttribute);
                if (result == null) result = caseItemFacade(groupTermAttribute);
                if (result == null) result = caseManagedItemHandleFacade(groupTermAttribute);
                if (result == null) result = caseItemHandleFacade(groupTermAttribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Ten-step handle chain for GroupTermAttributeHandle, in the same order as the other
            // typed handle branches.
            case DeploymentPackage.GROUP_TERM_ATTRIBUTE_HANDLE: {
                GroupTermAttributeHandle groupTermAttributeHandle = (GroupTermAttributeHandle)theEObject;
                Object result = caseGroupTermAttributeHandle(groupTermAttributeHandle);
                if (result == null) result = caseSearchTermAttributeHandle(groupTermAttributeHandle);
                if (result == null) result = caseGroupTermAttributeHandleFacade(groupTermAttributeHandle);
                if (result == null) result = caseSimpleItemHandle(groupTermAttributeHandle);
                if (result == null) result = caseSearchTermAttributeHandleFacade(groupTermAttributeHandle);
                if (result == null) result = caseManagedItemHandle(groupTermAttributeHandle);
                if (result == null) result = caseSimpleItemHandleFacade(groupTermAttributeHandle);
                if (result == null) result = caseItemHandle(groupTermAttributeHandle);
                if (result == null) result = caseManagedItemHandleFacade(groupTermAttributeHandle);
                if (result == null) result = caseItemHandleFacade(groupTermAttributeHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Twenty-step chain for UserTermAttribute, with the same order as the other typed
            // attribute branches.
            case DeploymentPackage.USER_TERM_ATTRIBUTE: {
                UserTermAttribute userTermAttribute = (UserTermAttribute)theEObject;
                Object result = caseUserTermAttribute(userTermAttribute);
                if (result == null) result = caseSearchTermAttribute(userTermAttribute);
                if (result == null) result = caseUserTermAttributeHandle(userTermAttribute);
                if (result == null) result = caseUserTermAttributeFacade(userTermAttribute);
                if (result == null) result = caseSimpleItem(userTermAttribute);
                if (result == null) result = caseSearchTermAttributeHandle(userTermAttribute);
                if (result == null) result = caseSearchTermAttributeFacade(userTermAttribute);
                if (result == null) result = caseUserTermAttributeHandleFacade(userTermAttribute);
                if (result == null) result = caseManagedItem(userTermAttribute);
                if (result == null) result = caseSimpleItemHandle(userTermAttribute);
                if (result == null) result = caseSimpleItemFacade(userTermAttribute);
                if (result == null) result = caseSearchTermAttributeHandleFacade(userTermAttribute);
                if (result == null) result = caseItem(userTermAttribute);
                if (result == null) result = caseManagedItemHandle(userTermAttribute);
                if (result == null) result = caseManagedItemFacade(userTermAttribute);
                if (result == null) result = caseSimpleItemHandleFacade(userTermAttribute);
                if (result == null) result = caseItemHandle(userTermAttribute);
                if (result == null) result = caseItemFacade(userTermAttribute);
                if (result == null) result = caseManagedItemHandleFacade(userTermAttribute);
                if (result == null) result = caseItemHandleFacade(userTermAttribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Ten-step handle chain for UserTermAttributeHandle.
            case DeploymentPackage.USER_TERM_ATTRIBUTE_HANDLE: {
                UserTermAttributeHandle userTermAttributeHandle = (UserTermAttributeHandle)theEObject;
                Object result = caseUserTermAttributeHandle(userTermAttributeHandle);
                if (result == null) result = caseSearchTermAttributeHandle(userTermAttributeHandle);
                if (result == null) result = caseUserTermAttributeHandleFacade(userTermAttributeHandle);
                if (result == null) result = caseSimpleItemHandle(userTermAttributeHandle);
                if (result == null) result = caseSearchTermAttributeHandleFacade(userTermAttributeHandle);
                if (result == null) result = caseManagedItemHandle(userTermAttributeHandle);
                if (result == null) result = caseSimpleItemHandleFacade(userTermAttributeHandle);
                if (result == null) result = caseItemHandle(userTermAttributeHandle);
                if (result == null) result = caseManagedItemHandleFacade(userTermAttributeHandle);
                if (result == null) result = caseItemHandleFacade(userTermAttributeHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Twenty-step chain for RefTermAttribute, the last of the six typed attribute
            // branches. All six share one order, so shared handlers reach them at the same
            // positions.
            case DeploymentPackage.REF_TERM_ATTRIBUTE: {
                RefTermAttribute refTermAttribute = (RefTermAttribute)theEObject;
                Object result = caseRefTermAttribute(refTermAttribute);
                if (result == null) result = caseSearchTermAttribute(refTermAttribute);
                if (result == null) result = caseRefTermAttributeHandle(refTermAttribute);
                if (result == null) result = caseRefTermAttributeFacade(refTermAttribute);
                if (result == null) result = caseSimpleItem(refTermAttribute);
                if (result == null) result = caseSearchTermAttributeHandle(refTermAttribute);
                if (result == null) result = caseSearchTermAttributeFacade(refTermAttribute);
                if (result == null) result = caseRefTermAttributeHandleFacade(refTermAttribute);
                if (result == null) result = caseManagedItem(refTermAttribute);
                if (result == null) result = caseSimpleItemHandle(refTermAttribute);
                if (result == null) result = caseSimpleItemFacade(refTermAttribute);
                if (result == null) result = caseSearchTermAttributeHandleFacade(refTermAttribute);
                if (result == null) result = caseItem(refTermAttribute);
                if (result == null) result = caseManagedItemHandle(refTermAttribute);
                if (result == null) result = caseManagedItemFacade(refTermAttribute);
                if (result == null) result = caseSimpleItemHandleFacade(refTermAttribute);
                if (result == null) result = caseItemHandle(refTermAttribute);
                if (result == null) result = caseItemFacade(refTermAttribute);
                if (result == null) result = caseManagedItemHandleFacade(refTermAttribute);
                if (result == null) result = caseItemHandleFacade(refTermAttribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Ten-step handle chain for RefTermAttributeHandle.
            case DeploymentPackage.REF_TERM_ATTRIBUTE_HANDLE: {
                RefTermAttributeHandle refTermAttributeHandle = (RefTermAttributeHandle)theEObject;
                Object result = caseRefTermAttributeHandle(refTermAttributeHandle);
                if (result == null) result = caseSearchTermAttributeHandle(refTermAttributeHandle);
                if (result == null) result = caseRefTermAttributeHandleFacade(refTermAttributeHandle);
                if (result == null) result = caseSimpleItemHandle(refTermAttributeHandle);
                if (result == null) result = caseSearchTermAttributeHandleFacade(refTermAttributeHandle);
                if (result == null) result = caseManagedItemHandle(refTermAttributeHandle);
                if (result == null) result = caseSimpleItemHandleFacade(refTermAttributeHandle);
                if (result == null) result = caseItemHandle(refTermAttributeHandle);
                if (result == null) result = caseManagedItemHandleFacade(refTermAttributeHandle);
                if (result == null) result = caseItemHandleFacade(refTermAttributeHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Sixteen-step chain shaped like PROJECT. It calls none of the SearchTermAttribute
            // handlers, so overriding caseSearchTermAttribute has no effect on SearchTerm objects.
            case DeploymentPackage.SEARCH_TERM: {
                SearchTerm searchTerm = (SearchTerm)theEObject;
                Object result = caseSearchTerm(searchTerm);
                if (result == null) result = caseSimpleItem(searchTerm);
                if (result == null) result = caseSearchTermHandle(searchTerm);
                if (result == null) result = caseSearchTermFacade(searchTerm);
                if (result == null) result = caseManagedItem(searchTerm);
                if (result == null) result = caseSimpleItemHandle(searchTerm);
                if (result == null) result = caseSimpleItemFacade(searchTerm);
                if (result == null) result = caseSearchTermHandleFacade(searchTerm);
                if (result == null) result = caseItem(searchTerm);
                if (result == null) result = caseManagedItemHandle(searchTerm);
                if (result == null) result = caseManagedItemFacade(searchTerm);
                if (result == null) result = caseSimpleItemHandleFacade(searchTerm);
                if (result == null) result = caseItemHandle(searchTerm);
                if (result == null) result = caseItemFacade(searchTerm);
                if (result == null) result = caseManagedItemHandleFacade(searchTerm);
                if (result == null) result = caseItemHandleFacade(searchTerm);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Eight-step handle chain shaped like PROJECT_HANDLE.
            case DeploymentPackage.SEARCH_TERM_HANDLE: {
                SearchTermHandle searchTermHandle = (SearchTermHandle)theEObject;
                Object result = caseSearchTermHandle(searchTermHandle);
                if (result == null) result = caseSimpleItemHandle(searchTermHandle);
                if (result == null) result = caseSearchTermHandleFacade(searchTermHandle);
                if (result == null) result = caseManagedItemHandle(searchTermHandle);
                if (result == null) result = caseSimpleItemHandleFacade(searchTermHandle);
                if (result == null) result = caseItemHandle(searchTermHandle);
                if (result == null) result = caseManagedItemHandleFacade(searchTermHandle);
                if (result == null) result = caseItemHandleFacade(searchTermHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // PersistableString sits under Helper rather than under the item types, so only four
            // handlers are tried. None of the item, managed item or simple item handlers run, and
            // an override of caseItem or caseSimpleItem never sees these objects.
            case DeploymentPackage.PERSISTABLE_STRING: {
                PersistableString persistableString = (PersistableString)theEObject;
                Object result = casePersistableString(persistableString);
                // Helper is tried before the PersistableString facade. An override of caseHelper
                // that returns non-null therefore answers before casePersistableStringFacade is
                // reached.
                if (result == null) result = caseHelper(persistableString);
                if (result == null) result = casePersistableStringFacade(persistableString);
                if (result == null) result = caseHelperFacade(persistableString);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Sixteen-step chain shaped like PROJECT, with the SnapshotMap handlers in the
            // specific slots.
            case DeploymentPackage.SNAPSHOT_MAP: {
                SnapshotMap snapshotMap = (SnapshotMap)theEObject;
                Object result = caseSnapshotMap(snapshotMap);
                if (result == null) result = caseSimpleItem(snapshotMap);
                if (result == null) result = caseSnapshotMapHandle(snapshotMap);
                if (result == null) result = caseSnapshotMapFacade(snapshotMap);
                if (result == null) result = caseManagedItem(snapshotMap);
                if (result == null) result = caseSimpleItemHandle(snapshotMap);
                if (result == null) result = caseSimpleItemFacade(snapshotMap);
                if (result == null) result = caseSnapshotMapHandleFacade(snapshotMap);
                if (result == null) result = caseItem(snapshotMap);
                if (result == null) result = caseManagedItemHandle(snapshotMap);
                if (result == null) result = caseManagedItemFacade(snapshotMap);
                if (result == null) result = caseSimpleItemHandleFacade(snapshotMap);
                if (result == null) result = caseItemHandle(snapshotMap);
                if (result == null) result = caseItemFacade(snapshotMap);
                if (result == null) result = caseManagedItemHandleFacade(snapshotMap);
                if (result == null) result = caseItemHandleFacade(snapshotMap);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Eight-step handle chain for SnapshotMapHandle.
            case DeploymentPackage.SNAPSHOT_MAP_HANDLE: {
                SnapshotMapHandle snapshotMapHandle = (SnapshotMapHandle)theEObject;
                Object result = caseSnapshotMapHandle(snapshotMapHandle);
                if (result == null) result = caseSimpleItemHandle(snapshotMapHandle);
                if (result == null) result = caseSnapshotMapHandleFacade(snapshotMapHandle);
                if (result == null) result = caseManagedItemHandle(snapshotMapHandle);
                if (result == null) result = caseSimpleItemHandleFacade(snapshotMapHandle);
                if (result == null) result = caseItemHandle(snapshotMapHandle);
                if (result == null) result = caseManagedItemHandleFacade(snapshotMapHandle);
                if (result == null) result = caseItemHandleFacade(snapshotMapHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Sixteen-step chain for ExecutionVariable. It has no link to the
            // ExecutionVariableValue handlers, and the value branch has none to these.
            case DeploymentPackage.EXECUTION_VARIABLE: {
                ExecutionVariable executionVariable = (ExecutionVariable)theEObject;
                Object result = caseExecutionVariable(executionVariable);
                if (result == null) result = caseSimpleItem(executionVariable);
                if (result == null) result = caseExecutionVariableHandle(executionVariable);
                if (result == null) result = caseExecutionVariableFacade(executionVariable);
                if (result == null) result = caseManagedItem(executionVariable);
                if (result == null) result = caseSimpleItemHandle(executionVariable);
                if (result == null) result = caseSimpleItemFacade(executionVariable);
                if (result == null) result = caseExecutionVariableHandleFacade(executionVariable);
                if (result == null) result = caseItem(executionVariable);
                if (result == null) result = caseManagedItemHandle(executionVariable);
                if (result == null) result = caseManagedItemFacade(executionVariable);
                if (result == null) result = caseSimpleItemHandleFacade(executionVariable);
                if (result == null) result = caseItemHandle(executionVariable);
                if (result == null) result = caseItemFacade(executionVariable);
                if (result == null) result = caseManagedItemHandleFacade(executionVariable);
                if (result == null) result = caseItemHandleFacade(executionVariable);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Eight-step handle chain for ExecutionVariableHandle.
            case DeploymentPackage.EXECUTION_VARIABLE_HANDLE: {
                ExecutionVariableHandle executionVariableHandle = (ExecutionVariableHandle)theEObject;
                Object result = caseExecutionVariableHandle(executionVariableHandle);
                if (result == null) result = caseSimpleItemHandle(executionVariableHandle);
                if (result == null) result = caseExecutionVariableHandleFacade(executionVariableHandle);
                if (result == null) result = caseManagedItemHandle(executionVariableHandle);
                if (result == null) result = caseSimpleItemHandleFacade(executionVariableHandle);
                if (result == null) result = caseItemHandle(executionVariableHandle);
                if (result == null) result = caseManagedItemHandleFacade(executionVariableHandle);
                if (result == null) result = caseItemHandleFacade(executionVariableHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Sixteen-step chain for ExecutionVariableValue, shaped like PROJECT.
            case DeploymentPackage.EXECUTION_VARIABLE_VALUE: {
                ExecutionVariableValue executionVariableValue = (ExecutionVariableValue)theEObject;
                Object result = caseExecutionVariableValue(executionVariableValue);
                if (result == null) result = caseSimpleItem(executionVariableValue);
                if (result == null) result = caseExecutionVariableValueHandle(executionVariableValue);
                if (result == null) result = caseExecutionVariableValueFacade(executionVariableValue);
                if (result == null) result = caseManagedItem(executionVariableValue);
                if (result == null) result = caseSimpleItemHandle(executionVariableValue);
                if (result == null) result = caseSimpleItemFacade(executionVariableValue);
                if (result == null) result = caseExecutionVariableValueHandleFacade(executionVariableValue);
                if (result == null) result = caseItem(executionVariableValue);
                if (result == null) result = caseManagedItemHandle(executionVariableValue);
                if (result == null) result = caseManagedItemFacade(executionVariableValue);
                if (result == null) result = caseSimpleItemHandleFacade(executionVariableValue);
                if (result == null) result = caseItemHandle(executionVariableValue);
                if (result == null) result = caseItemFacade(executionVariableValue);
                if (result == null) result = caseManagedItemHandleFacade(executionVariableValue);
                if (result == null) result = caseItemHandleFacade(executionVariableValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Eight-step handle chain for ExecutionVariableValueHandle.
            case DeploymentPackage.EXECUTION_VARIABLE_VALUE_HANDLE: {
                ExecutionVariableValueHandle executionVariableValueHandle = (ExecutionVariableValueHandle)theEObject;
                Object result = caseExecutionVariableValueHandle(executionVariableValueHandle);
                if (result == null) result = caseSimpleItemHandle(executionVariableValueHandle);
                if (result == null) result = caseExecutionVariableValueHandleFacade(executionVariableValueHandle);
                if (result == null) result = caseManagedItemHandle(executionVariableValueHandle);
                if (result == null) result = caseSimpleItemHandleFacade(executionVariableValueHandle);
                if (result == null) result = caseItemHandle(executionVariableValueHandle);
                if (result == null) result = caseManagedItemHandleFacade(executionVariableValueHandle);
                if (result == null) result = caseItemHandleFacade(executionVariableValueHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // QualityApproval's chain has twelve handlers and skips the SimpleItem level: after
            // its own three handlers it goes straight to ManagedItem and then Item. An override of
            // caseSimpleItem or caseSimpleItemHandle therefore reaches Project, SearchTerm and
            // similar objects but never a QualityApproval.
            case DeploymentPackage.QUALITY_APPROVAL: {
                QualityApproval qualityApproval = (QualityApproval)theEObject;
                Object result = caseQualityApproval(qualityApproval);
                // Here the handle view comes second. In the SimpleItem-based chains, the
                // SimpleItem handler is tried before the handle.
                if (result == null) result = caseQualityApprovalHandle(qualityApproval);
                if (result == null) result = caseQualityApprovalFacade(qualityApproval);
                if (result == null) result = caseManagedItem(qualityApproval);
                if (result == null) result = caseQualityApprovalHandleFacade(qualityApproval);
                if (result == null) result = caseItem(qualityApproval);
                if (result == null) result = caseManagedItemHandle(qualityApproval);
                if (result == null) result = caseManagedItemFacade(qualityApproval);
                if (result == null) result = caseItemHandle(qualityApproval);
                if (result == null) result = caseItemFacade(qualityApproval);
                if (result == null) result = caseManagedItemHandleFacade(qualityApproval);
                if (result == null) result = caseItemHandleFacade(qualityApproval);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Six handle-side handlers: the QualityApprovalHandle level, then ManagedItemHandle
            // and ItemHandle with their facades. There is no SimpleItemHandle step.
            case DeploymentPackage.QUALITY_APPROVAL_HANDLE: {
                QualityApprovalHandle qualityApprovalHandle = (QualityApprovalHandle)theEObject;
                Object result = caseQualityApprovalHandle(qualityApprovalHandle);
                if (result == null) result = caseQualityApprovalHandleFacade(qualityApprovalHandle);
                if (result == null) result = caseManagedItemHandle(qualityApprovalHandle);
                if (result == null) result = caseItemHandle(qualityApprovalHandle);
                if (result == null) result = caseManagedItemHandleFacade(qualityApprovalHandle);
                if (result == null) result = caseItemHandleFacade(qualityApprovalHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Same twelve-step shape as QUALITY_APPROVAL, with the DraftContainer handlers in the
            // specific slots. This branch also has no SimpleItem level.
            case DeploymentPackage.DRAFT_CONTAINER: {
                DraftContainer draftContainer = (DraftContainer)theEObject;
                Object result = caseDraftContainer(draftContainer);
                if (result == null) result = caseDraftContainerHandle(draftContainer);
                if (result == null) result = caseDraftContainerFacade(draftContainer);
                if (result == null) result = caseManagedItem(draftContainer);
                if (result == null) result = caseDraftContainerHandleFacade(draftContainer);
                if (result == null) result = caseItem(draftContainer);
                if (result == null) result = caseManagedItemHandle(draftContainer);
                if (result == null) result = caseManagedItemFacade(draftContainer);
                if (result == null) result = caseItemHandle(draftContainer);
                if (result == null) result = caseItemFacade(draftContainer);
                if (result == null) result = caseManagedItemHandleFacade(draftContainer);
                if (result == null) result = caseItemHandleFacade(draftContainer);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Six-step handle chain shaped like QUALITY_APPROVAL_HANDLE.
            case DeploymentPackage.DRAFT_CONTAINER_HANDLE: {
                DraftContainerHandle draftContainerHandle = (DraftContainerHandle)theEObject;
                Object result = caseDraftContainerHandle(draftContainerHandle);
                if (result == null) result = caseDraftContainerHandleFacade(draftContainerHandle);
                if (result == null) result = caseManagedItemHandle(draftContainerHandle);
                if (result == null) result = caseItemHandle(draftContainerHandle);
                if (result == null) result = caseManagedItemHandleFacade(draftContainerHandle);
                if (result == null) result = caseItemHandleFacade(draftContainerHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ESignatureRecord is Helper-based like PersistableString but has no facade handler of
            // its own. After caseESignatureRecord, only caseHelper and caseHelperFacade are tried.
            case DeploymentPackage.ESIGNATURE_RECORD: {
                ESignatureRecord eSignatureRecord = (ESignatureRecord)theEObject;
                Object result = caseESignatureRecord(eSignatureRecord);
                // Shares caseHelper with PersistableString. An override there answers for both
                // classes unless it checks the argument's type.
                if (result == null) result = caseHelper(eSignatureRecord);
                if (result == null) result = caseHelperFacade(eSignatureRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Any classifier ID without a branch above goes straight to defaultCase. No supertype
            // walk happens here, because the ID already came from a class in this package.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Called only from the PROJECT branch, as the first handler. Returning non-null here stops
     * every other handler for Project objects.
     */
    public Object caseProject(Project object) {
        return null;
    }

    /**
     * Called third for a Project and first for a ProjectHandle. An override therefore sees both
     * full projects and bare handles; if only one kind is wanted, it must check the argument's
     * type.
     */
    public Object caseProjectHandle(ProjectHandle object) {
        return null;
    }

    /**
     * Receives IProjectHandle. It is eighth in the PROJECT chain and third in the PROJECT_HANDLE
     * chain.
     */
    public Object caseProjectHandleFacade(IProjectHandle object) {
        return null;
    }

    /**
     * Called only from the PROJECT branch, fourth, after caseProject, caseSimpleItem and
     * caseProjectHandle have all returned null.
     */
    public Object caseProjectFacade(IProject object) {
        return null;
    }

    /**
     * Called from seven branches: first for SEARCH_TERM_ATTRIBUTE and second for each of the six
     * typed attribute classes. This makes it the place to handle all item-side search term
     * attributes at once.
     */
    public Object caseSearchTermAttribute(SearchTermAttribute object) {
        return null;
    }

    /**
     * Called from fourteen branches: the SearchTermAttribute class and its handle, plus the six
     * typed classes and the six typed handles. It is second in each typed handle chain.
     */
    public Object caseSearchTermAttributeHandle(SearchTermAttributeHandle object) {
        return null;
    }

    /**
     * Called from the same fourteen branches as caseSearchTermAttributeHandle, but always later in
     * the chain than that handler.
     */
    public Object caseSearchTermAttributeHandleFacade(ISearchTermAttributeHandle object) {
        return null;
    }

    /**
     * Called from seven item-side branches only: SEARCH_TERM_ATTRIBUTE and the six typed attribute
     * classes. It is never called for handles.
     */
    public Object caseSearchTermAttributeFacade(ISearchTermAttribute object) {
        return null;
    }

    /**
     * First handler of the INT_TERM_ATTRIBUTE chain and called nowhere else.
     */
    public Object caseIntTermAttribute(IntTermAttribute object) {
        return null;
    }

    /**
     * Third for IntTermAttribute and first for IntTermAttributeHandle, so both objects and bare
     * handles of this type arrive here.
     */
    public Object caseIntTermAttributeHandle(IntTermAttributeHandle object) {
        return null;
    }

    /**
     * Eighth in the INT_TERM_ATTRIBUTE chain and third in the INT_TERM_ATTRIBUTE_HANDLE chain.
     */
    public Object caseIntTermAttributeHandleFacade(IIntegerSearchTermAttributeHandle object) {
        return null;
    }

    /**
     * Fourth in the INT_TERM_ATTRIBUTE chain only. It is reached only if caseSearchTermAttribute
     * returned null.
     */
    public Object caseIntTermAttributeFacade(IIntegerSearchTermAttribute object) {
        return null;
    }

    /**
     * First handler of the STR_TERM_ATTRIBUTE chain and called nowhere else.
     */
    public Object caseStrTermAttribute(StrTermAttribute object) {
        return null;
    }

    public Object caseStrTermAttributeHandle(StrTermAttributeHandle object) {
        return null;
    }

    public Object caseStrTermAttributeHandleFacade(IStringSearchTermAttributeHandle object) {
        return null;
    }

    public Object caseStrTermAttributeFacade(IStringSearchTermAttribute object) {
        return null;
    }

    /**
     * First handler of the DATE_TERM_ATTRIBUTE chain and called nowhere else.
     */
    public Object caseDateTermAttribute(DateTermAttribute object) {
        return null;
    }

    public Object caseDateTermAttributeHandle(DateTermAttributeHandle object) {
        return null;
    }

    public Object caseDateTermAttributeHandleFacade(IDateSearchTermAttributeHandle object) {
        return null;
    }

    public Object caseDateTermAttributeFacade(IDateSearchTermAttribute object) {
        return null;
    }

    /**
     * First handler of the GROUP_TERM_ATTRIBUTE chain and called nowhere else.
     */
    public Object caseGroupTermAttribute(GroupTermAttribute object) {
        return null;
    }

    public Object caseGroupTermAttributeHandle(GroupTermAttributeHandle object) {
        return null;
    }

    public Object caseGroupTermAttributeHandleFacade(IGroupSearchTermAttributeHandle object) {
        return null;
    }

    public Object caseGroupTermAttributeFacade(IGroupSearchTermAttribute object) {
        return null;
    }

    /**
     * First handler of the USER_TERM_ATTRIBUTE chain and called nowhere else.
     */
    public Object caseUserTermAttribute(UserTermAttribute object) {
        return null;
    }

    public Object caseUserTermAttributeHandle(UserTermAttributeHandle object) {
        return null;
    }

    public Object caseUserTermAttributeHandleFacade(IUserSearchTermAttributeHandle object) {
        return null;
    }

    public Object caseUserTermAttributeFacade(IUserSearchTermAttribute object) {
        return null;
    }

    /**
     * First handler of the REF_TERM_ATTRIBUTE chain and called nowhere else.
     */
    public Object caseRefTermAttribute(RefTermAttribute object) {
        return null;
    }

    public Object caseRefTermAttributeHandle(RefTermAttributeHandle object) {
        return null;
    }

    public Object caseRefTermAttributeHandleFacade(IReferenceSearchTermAttributeHandle object) {
        return null;
    }

    public Object caseRefTermAttributeFacade(IReferenceSearchTermAttribute object) {
        return null;
    }

    /**
     * First handler of the SEARCH_TERM chain and called nowhere else.
     */
    public Object caseSearchTerm(SearchTerm object) {
        return null;
    }

    /**
     * Third for SearchTerm and first for SearchTermHandle.
     */
    public Object caseSearchTermHandle(SearchTermHandle object) {
        return null;
    }

    public Object caseSearchTermHandleFacade(ISearchTermHandle object) {
        return null;
    }

    public Object caseSearchTermFacade(ISearchTerm object) {
        return null;
    }

    /**
     * First of the four handlers in the PERSISTABLE_STRING chain.
     */
    public Object casePersistableString(PersistableString object) {
        return null;
    }

    /**
     * Third in the PERSISTABLE_STRING chain, reached only after caseHelper returns null.
     */
    public Object casePersistableStringFacade(IPersistableString object) {
        return null;
    }

    /**
     * First handler of the SNAPSHOT_MAP chain and called nowhere else.
     */
    public Object caseSnapshotMap(SnapshotMap object) {
        return null;
    }

    public Object caseSnapshotMapHandle(SnapshotMapHandle object) {
        return null;
    }

    public Object caseSnapshotMapHandleFacade(ISnapshotMapHandle object) {
        return null;
    }

    public Object caseSnapshotMapFacade(ISnapshotMap object) {
        return null;
    }

    /**
     * First handler of the EXECUTION_VARIABLE chain and called nowhere else.
     */
    public Object caseExecutionVariable(ExecutionVariable object) {
        return null;
    }

    public Object caseExecutionVariableHandle(ExecutionVariableHandle object) {
        return null;
    }

    public Object caseExecutionVariableHandleFacade(IExecutionVariableHandle object) {
        return null;
    }

    public Object caseExecutionVariableFacade(IExecutionVariable object) {
        return null;
    }

    /**
     * First handler of the EXECUTION_VARIABLE_VALUE chain and called nowhere else.
     */
    public Object caseExecutionVariableValue(ExecutionVariableValue object) {
        return null;
    }

    public Object caseExecutionVariableValueHandle(ExecutionVariableValueHandle object) {
        return null;
    }

    public Object caseExecutionVariableValueHandleFacade(IExecutionVariableValueHandle object) {
        return null;
    }

    public Object caseExecutionVariableValueFacade(IExecutionVariableValue object) {
        return null;
    }

    /**
     * First of the three handlers in the ESIGNATURE_RECORD chain and called nowhere else.
     */
    public Object caseESignatureRecord(ESignatureRecord object) {
        return null;
    }

    /**
     * First of the twelve handlers in the QUALITY_APPROVAL chain.
     */
    public Object caseQualityApproval(QualityApproval object) {
        return null;
    }

    /**
     * Second for QualityApproval and first for QualityApprovalHandle.
     */
    public Object caseQualityApprovalHandle(QualityApprovalHandle object) {
        return null;
    }

    public Object caseQualityApprovalHandleFacade(IQualityApprovalHandle object) {
        return null;
    }

    public Object caseQualityApprovalFacade(IQualityApproval object) {
        return null;
    }

    /**
     * First of the twelve handlers in the DRAFT_CONTAINER chain.
     */
    public Object caseDraftContainer(DraftContainer object) {
        return null;
    }

    /**
     * Second for DraftContainer and first for DraftContainerHandle.
     */
    public Object caseDraftContainerHandle(DraftContainerHandle object) {
        return null;
    }

    public Object caseDraftContainerHandleFacade(IDraftContainerHandle object) {
        return null;
    }

    public Object caseDraftContainerFacade(IDraftContainer object) {
        return null;
    }

    /**
     * The last handler before defaultCase in every branch built on the item types, both object and
     * handle branches. An override here catches any such object that the earlier handlers left
     * unanswered. PersistableString and ESignatureRecord never reach it.
     */
    public Object caseItemHandleFacade(IItemHandle object) {
        return null;
    }

    /**
     * Called in every item-based branch, object and handle alike. For a Project it comes
     * thirteenth, after caseItem, so caseItem wins if both are overridden.
     */
    public Object caseItemHandle(ItemHandle object) {
        return null;
    }

    /**
     * Called only in object branches, never in handle branches. It is second to last before
     * caseManagedItemHandleFacade and caseItemHandleFacade.
     */
    public Object caseItemFacade(IItem object) {
        return null;
    }

    /**
     * Called only in object branches: ninth in the sixteen-step chains, thirteenth in the typed
     * attribute chains, and sixth for QualityApproval and DraftContainer.
     */
    public Object caseItem(Item object) {
        return null;
    }

    /**
     * Called in every item-based branch, just before caseItemHandleFacade.
     */
    public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
        return null;
    }

    /**
     * Called in every item-based branch, including the QualityApproval and DraftContainer chains
     * that skip SimpleItem. Example: it is third for a QualityApprovalHandle and fourth for a
     * ProjectHandle.
     */
    public Object caseManagedItemHandle(ManagedItemHandle object) {
        return null;
    }

    /**
     * Called only in object branches, after caseManagedItemHandle.
     */
    public Object caseManagedItemFacade(IManagedItem object) {
        return null;
    }

    /**
     * Called only in object branches. For QualityApproval and DraftContainer it is the fourth
     * handler and the first one shared with other model classes.
     */
    public Object caseManagedItem(ManagedItem object) {
        return null;
    }

    /**
     * Called in the SimpleItem-based branches only, both object and handle. QualityApproval,
     * DraftContainer and their handles never reach it.
     */
    public Object caseSimpleItemHandleFacade(ISimpleItemHandle object) {
        return null;
    }

    /**
     * Called in the SimpleItem-based branches only. It is second for each handle of Project,
     * SearchTerm, SearchTermAttribute, SnapshotMap, ExecutionVariable and ExecutionVariableValue.
     */
    public Object caseSimpleItemHandle(SimpleItemHandle object) {
        return null;
    }

    /**
     * Called only in the SimpleItem-based object branches, after caseSimpleItemHandle.
     */
    public Object caseSimpleItemFacade(ISimpleItem object) {
        return null;
    }

    /**
     * Second for Project, SearchTerm, SearchTermAttribute, SnapshotMap, ExecutionVariable and
     * ExecutionVariableValue, and fifth for the typed attributes. A non-null answer here hides the
     * more specific handle and facade handlers of those classes.
     */
    public Object caseSimpleItem(SimpleItem object) {
        return null;
    }

    /**
     * The last handler before defaultCase for PersistableString and ESignatureRecord, and called
     * for no other class.
     */
    public Object caseHelperFacade(IHelper object) {
        return null;
    }

    /**
     * Second handler for both PersistableString and ESignatureRecord, shared between them.
     */
    public Object caseHelper(Helper object) {
        return null;
    }

    /**
     * Called at the end of every branch, for IDs without a branch, and for foreign classes with no
     * first-supertype path into this package. Its return value is what doSwitch returns when no
     * handler answers, so returning non-null here gives every object some answer.
     */
    public Object defaultCase(EObject object) {
        return null;
    }
}
