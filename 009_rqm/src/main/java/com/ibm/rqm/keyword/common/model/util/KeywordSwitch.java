package com.ibm.rqm.keyword.common.model.util;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.model.Keyword;
import com.ibm.rqm.keyword.common.model.KeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.model.KeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.model.KeywordHandle;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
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

/**
 * Dispatches on an object's model class and calls the caseXXX methods from most specific to most
 * general, stopping at the first non-null result; every case returns null by default.
 */
public class KeywordSwitch {

	/**
	 * The cached model package 
	 */
	protected static KeywordPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public KeywordSwitch() {
		// Static cache shared by all switches; only the first instance assigns it.
		if (modelPackage == null) {
			modelPackage = KeywordPackage.eINSTANCE;
		}
	}

	/**
	 * Calls the <code>caseXXX</code> method for each class of the model until one returns a non null result; it yields that result.
	 */
	public Object doSwitch(EObject theEObject) {
		// The object must not be null, since its eClass is read at once.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls the <code>caseXXX</code> method for each class of the model until one returns a non null result; it yields that result.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// A class from another package has no classifier ID meaningful here, so the walk climbs to
		// its first supertype until it reaches a class of this package; if it runs out of
		// supertypes, defaultCase is used.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Only the first supertype is followed, so a class whose link to this package comes
			// through a later supertype ends in defaultCase.
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls the <code>caseXXX</code> method for each class of the model until one returns a non null result; it yields that result.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		// Any other ID goes straight to defaultCase.
		switch (classifierID) {
			case KeywordPackage.KEYWORD: {
				Keyword keyword = (Keyword)theEObject;
				Object result = caseKeyword(keyword);
				// Order of fallbacks: for an object whose cases all return null, caseAuditable is
				// tried before caseKeywordHandle, so an override of caseAuditable wins over one of
				// the handle cases for a Keyword.
				if (result == null) result = caseAuditable(keyword);
				if (result == null) result = caseKeywordHandle(keyword);
				if (result == null) result = caseKeywordFacade(keyword);
				if (result == null) result = caseManagedItem(keyword);
				if (result == null) result = caseAuditableHandle(keyword);
				if (result == null) result = caseAuditableFacade(keyword);
				if (result == null) result = caseKeywordHandleFacade(keyword);
				if (result == null) result = caseItem(keyword);
				if (result == null) result = caseManagedItemHandle(keyword);
				if (result == null) result = caseManagedItemFacade(keyword);
				if (result == null) result = caseAuditableHandleFacade(keyword);
				if (result == null) result = caseItemHandle(keyword);
				if (result == null) result = caseItemFacade(keyword);
				if (result == null) result = caseManagedItemHandleFacade(keyword);
				if (result == null) result = caseItemHandleFacade(keyword);
				// Reached only when every specific case gave null, so the result may still be
				// null.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KeywordPackage.KEYWORD_HANDLE: {
				KeywordHandle keywordHandle = (KeywordHandle)theEObject;
				// A handle is offered only the handle cases, never the full item cases, so
				// item-level overrides have no effect on KeywordHandle objects.
				Object result = caseKeywordHandle(keywordHandle);
				if (result == null) result = caseAuditableHandle(keywordHandle);
				if (result == null) result = caseKeywordHandleFacade(keywordHandle);
				if (result == null) result = caseManagedItemHandle(keywordHandle);
				if (result == null) result = caseAuditableHandleFacade(keywordHandle);
				if (result == null) result = caseItemHandle(keywordHandle);
				if (result == null) result = caseManagedItemHandleFacade(keywordHandle);
				if (result == null) result = caseItemHandleFacade(keywordHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION: {
				KeywordChannelScriptAssociation association = (KeywordChannelScriptAssociation)theEObject;
				Object result = caseKeywordChannelScriptAssociation(association);
				if (result == null) result = caseAuditable(association);
				if (result == null) result = caseKeywordChannelScriptAssociationHandle(association);
				if (result == null) result = caseKeywordChannelScriptAssociationFacade(association);
				if (result == null) result = caseManagedItem(association);
				if (result == null) result = caseAuditableHandle(association);
				if (result == null) result = caseAuditableFacade(association);
				if (result == null) result = caseKeywordChannelScriptAssociationHandleFacade(association);
				if (result == null) result = caseItem(association);
				if (result == null) result = caseManagedItemHandle(association);
				if (result == null) result = caseManagedItemFacade(association);
				if (result == null) result = caseAuditableHandleFacade(association);
				if (result == null) result = caseItemHandle(association);
				if (result == null) result = caseItemFacade(association);
				if (result == null) result = caseManagedItemHandleFacade(association);
				if (result == null) result = caseItemHandleFacade(association);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_HANDLE: {
				KeywordChannelScriptAssociationHandle associationHandle = (KeywordChannelScriptAssociationHandle)theEObject;
				Object result = caseKeywordChannelScriptAssociationHandle(associationHandle);
				if (result == null) result = caseAuditableHandle(associationHandle);
				if (result == null) result = caseKeywordChannelScriptAssociationHandleFacade(associationHandle);
				if (result == null) result = caseManagedItemHandle(associationHandle);
				if (result == null) result = caseAuditableHandleFacade(associationHandle);
				if (result == null) result = caseItemHandle(associationHandle);
				if (result == null) result = caseManagedItemHandleFacade(associationHandle);
				if (result == null) result = caseItemHandleFacade(associationHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Keyword Channel Script Association'.
	 */
	public Object caseKeywordChannelScriptAssociation(KeywordChannelScriptAssociation object) {
		return null;
	}

	public Object caseKeywordChannelScriptAssociationHandle(KeywordChannelScriptAssociationHandle object) {
		return null;
	}

	public Object caseKeywordChannelScriptAssociationHandleFacade(IKeywordChannelScriptAssociationHandle object) {
		return null;
	}

	public Object caseKeywordChannelScriptAssociationFacade(IKeywordChannelScriptAssociation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Keyword'.
	 */
	public Object caseKeyword(Keyword object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'Keyword Handle'.
	 */
	public Object caseKeywordHandle(KeywordHandle object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'Keyword Handle'.
	 */
	public Object caseKeywordHandleFacade(IKeywordHandle object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'Keyword'.
	 */
	public Object caseKeywordFacade(IKeyword object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'Item Handle'.
	 */
	public Object caseItemHandleFacade(IItemHandle object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'Item Handle'.
	 */
	public Object caseItemHandle(ItemHandle object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'Item'.
	 */
	public Object caseItemFacade(IItem object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'Item'.
	 */
	public Object caseItem(Item object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'Managed Item Handle'.
	 */
	public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'Managed Item Handle'.
	 */
	public Object caseManagedItemHandle(ManagedItemHandle object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'Managed Item'.
	 */
	public Object caseManagedItemFacade(IManagedItem object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'Managed Item'.
	 */
	public Object caseManagedItem(ManagedItem object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'Auditable Handle'.
	 */
	public Object caseAuditableHandleFacade(IAuditableHandle object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'Auditable Handle'.
	 */
	public Object caseAuditableHandle(AuditableHandle object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'Auditable'.
	 */
	public Object caseAuditableFacade(IAuditable object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'Auditable'.
	 */
	public Object caseAuditable(Auditable object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of 'EObject'.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
