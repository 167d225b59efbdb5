package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO;
import com.ibm.rqm.common.rest.dto.CopiedItemDTO;
import com.ibm.rqm.common.rest.dto.CopyStatusDTO;
import com.ibm.rqm.common.rest.dto.CorrelatorDTO;
import com.ibm.rqm.common.rest.dto.NamedItemDTO;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.rest.dto.RestFactory;
import com.ibm.rqm.common.rest.dto.RestPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class RestFactoryImpl extends EFactoryImpl implements RestFactory {
	/**
	 * Prefers a factory already registered for the namespace URI so callers share one instance;
	 * falls back to a new one if none is registered or the lookup throws.
	 */
	public static RestFactory init() {
		try {
			RestFactory theRestFactory = (RestFactory)EPackage.Registry.INSTANCE.getEFactory("common_dto.rest");
			if (theRestFactory != null) {
				return theRestFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is only logged; the code still continues with a local factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RestFactoryImpl();
	}

	public RestFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Cases use the classifier IDs assigned in RestPackageImpl.createPackageContents; an ID
		// outside 0 to 5 is rejected.
		switch (eClass.getClassifierID()) {
			case 0: return (EObject)createPagedSearchResultDTO();
			case 1: return (EObject)createCopiedItemDTO();
			case 2: return (EObject)createNamedItemDTO();
			case 3: return (EObject)createCorrelatorDTO();
			case 4: return (EObject)createCopyStatusDTO();
			case 5: return (EObject)createAllPagedItemResultsDTO();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public PagedSearchResultDTO createPagedSearchResultDTO() {
		PagedSearchResultDTOImpl pagedSearchResultDTO = new PagedSearchResultDTOImpl();
		return pagedSearchResultDTO;
	}

	public CopiedItemDTO createCopiedItemDTO() {
		CopiedItemDTOImpl copiedItemDTO = new CopiedItemDTOImpl();
		return copiedItemDTO;
	}

	public NamedItemDTO createNamedItemDTO() {
		NamedItemDTOImpl namedItemDTO = new NamedItemDTOImpl();
		return namedItemDTO;
	}

	public CorrelatorDTO createCorrelatorDTO() {
		CorrelatorDTOImpl correlatorDTO = new CorrelatorDTOImpl();
		return correlatorDTO;
	}

	public CopyStatusDTO createCopyStatusDTO() {
		CopyStatusDTOImpl copyStatusDTO = new CopyStatusDTOImpl();
		return copyStatusDTO;
	}

	public AllPagedItemResultsDTO createAllPagedItemResultsDTO() {
		AllPagedItemResultsDTOImpl allPagedItemResultsDTO = new AllPagedItemResultsDTOImpl();
		return allPagedItemResultsDTO;
	}

	public RestPackage getRestPackage() {
		return (RestPackage)getEPackage();
	}

	public static RestPackage getPackage() {
		return RestPackage.eINSTANCE;
	}

} //RestFactoryImpl
