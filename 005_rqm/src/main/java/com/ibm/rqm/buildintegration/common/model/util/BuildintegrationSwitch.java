package com.ibm.rqm.buildintegration.common.model.util;

import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.rqm.buildintegration.common.IBuildDefinitionHandle;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.model.BuildDefinition;
import com.ibm.rqm.buildintegration.common.model.BuildDefinitionHandle;
import com.ibm.rqm.buildintegration.common.model.BuildRecord;
import com.ibm.rqm.buildintegration.common.model.BuildRecordHandle;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.AuditableHandle;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.ManagedItemHandle;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class BuildintegrationSwitch {

    protected static BuildintegrationPackage modelPackage;

    public BuildintegrationSwitch() {
        if (modelPackage == null) {
            modelPackage = BuildintegrationPackage.eINSTANCE;
        }
    }

    /**
     * Calls the matching case methods for the object's class until one of them
     * returns a non-null result.
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Dispatches on the classifier ID if the class belongs to this package,
     * otherwise walks up to the first super type.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            List eSuperTypes = theEClass.getESuperTypes();
            return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls the case methods for the given classifier ID, from the most specific
     * type to the most general, until one returns a non-null result.
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case BuildintegrationPackage.BUILD_RECORD: {
                BuildRecord buildRecord = (BuildRecord)theEObject;
                Object result = caseBuildRecord(buildRecord);
                if (result == null)
                    result = caseAuditable(buildRecord);
                if (result == null)
                    result = caseBuildRecordHandle(buildRecord);
                if (result == null)
                    result = caseBuildRecordFacade(buildRecord);
                if (result == null)
                    result = caseManagedItem(buildRecord);
                if (result == null)
                    result = caseAuditableHandle(buildRecord);
                if (result == null)
                    result = caseAuditableFacade(buildRecord);
                if (result == null)
                    result = caseBuildRecordHandleFacade(buildRecord);
                if (result == null)
                    result = caseItem(buildRecord);
                if (result == null)
                    result = caseManagedItemHandle(buildRecord);
                if (result == null)
                    result = caseManagedItemFacade(buildRecord);
                if (result == null)
                    result = caseAuditableHandleFacade(buildRecord);
                if (result == null)
                    result = caseItemHandle(buildRecord);
                if (result == null)
                    result = caseItemFacade(buildRecord);
                if (result == null)
                    result = caseManagedItemHandleFacade(buildRecord);
                if (result == null)
                    result = caseItemHandleFacade(buildRecord);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case BuildintegrationPackage.BUILD_RECORD_HANDLE: {
                BuildRecordHandle buildRecordHandle = (BuildRecordHandle)theEObject;
                Object result = caseBuildRecordHandle(buildRecordHandle);
                if (result == null)
                    result = caseAuditableHandle(buildRecordHandle);
                if (result == null)
                    result = caseBuildRecordHandleFacade(buildRecordHandle);
                if (result == null)
                    result = caseManagedItemHandle(buildRecordHandle);
                if (result == null)
                    result = caseAuditableHandleFacade(buildRecordHandle);
                if (result == null)
                    result = caseItemHandle(buildRecordHandle);
                if (result == null)
                    result = caseManagedItemHandleFacade(buildRecordHandle);
                if (result == null)
                    result = caseItemHandleFacade(buildRecordHandle);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case BuildintegrationPackage.BUILD_DEFINITION: {
                BuildDefinition buildDefinition = (BuildDefinition)theEObject;
                Object result = caseBuildDefinition(buildDefinition);
                if (result == null)
                    result = caseAuditable(buildDefinition);
                if (result == null)
                    result = caseBuildDefinitionHandle(buildDefinition);
                if (result == null)
                    result = caseBuildDefinitionFacade(buildDefinition);
                if (result == null)
                    result = caseManagedItem(buildDefinition);
                if (result == null)
                    result = caseAuditableHandle(buildDefinition);
                if (result == null)
                    result = caseAuditableFacade(buildDefinition);
                if (result == null)
                    result = caseBuildDefinitionHandleFacade(buildDefinition);
                if (result == null)
                    result = caseItem(buildDefinition);
                if (result == null)
                    result = caseManagedItemHandle(buildDefinition);
                if (result == null)
                    result = caseManagedItemFacade(buildDefinition);
                if (result == null)
                    result = caseAuditableHandleFacade(buildDefinition);
                if (result == null)
                    result = caseItemHandle(buildDefinition);
                if (result == null)
                    result = caseItemFacade(buildDefinition);
                if (result == null)
                    result = caseManagedItemHandleFacade(buildDefinition);
                if (result == null)
                    result = caseItemHandleFacade(buildDefinition);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case BuildintegrationPackage.BUILD_DEFINITION_HANDLE: {
                BuildDefinitionHandle buildDefinitionHandle = (BuildDefinitionHandle)theEObject;
                Object result = caseBuildDefinitionHandle(buildDefinitionHandle);
                if (result == null)
                    result = caseAuditableHandle(buildDefinitionHandle);
                if (result == null)
                    result = caseBuildDefinitionHandleFacade(buildDefinitionHandle);
                if (result == null)
                    result = caseManagedItemHandle(buildDefinitionHandle);
                if (result == null)
                    result = caseAuditableHandleFacade(buildDefinitionHandle);
                if (result == null)
                    result = caseItemHandle(buildDefinitionHandle);
                if (result == null)
                    result = caseManagedItemHandleFacade(buildDefinitionHandle);
                if (result == null)
                    result = caseItemHandleFacade(buildDefinitionHandle);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Build Record'. This
     * implementation returns null, so returning a non-null result from this
     * method will terminate the switch.
     * 
     * @generated
     */
    public Object caseBuildRecord(BuildRecord object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Build Record Handle'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseBuildRecordHandle(BuildRecordHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Build Record Handle Facade'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseBuildRecordHandleFacade(IBuildRecordHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Build Record Facade'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseBuildRecordFacade(IBuildRecord object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Build Definition'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseBuildDefinition(BuildDefinition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Build Definition Handle'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseBuildDefinitionHandle(BuildDefinitionHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Build Definition Handle Facade'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseBuildDefinitionHandleFacade(IBuildDefinitionHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Build Definition Facade'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseBuildDefinitionFacade(IBuildDefinition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Item Handle Facade'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseItemHandleFacade(IItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Item Handle'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseItemHandle(ItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Item Facade'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseItemFacade(IItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Item'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseItem(Item object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Managed Item Handle Facade'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Managed Item Handle'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseManagedItemHandle(ManagedItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Managed Item Facade'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseManagedItemFacade(IManagedItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Managed Item'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseManagedItem(ManagedItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Auditable Handle Facade'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseAuditableHandleFacade(IAuditableHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Auditable Handle'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseAuditableHandle(AuditableHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Auditable Facade'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseAuditableFacade(IAuditable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'Auditable'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch.
     * 
     * @generated
     */
    public Object caseAuditable(Auditable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of 'EObject'.
     * This implementation returns null, so returning a non-null result from
     * this method will terminate the switch, but this is the last case
     * anyway.
     * 
     * @generated
     */
    public Object defaultCase(EObject object) {
        return null;
    }

}//BuildintegrationSwitch
