package com.ibm.rqm.common.rest.dto;

import com.ibm.rqm.common.rest.dto.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Loading this interface runs RestFactoryImpl.init() to build the shared eINSTANCE.
 */
public interface RestFactory extends EFactory {
	final RestFactory eINSTANCE = RestFactoryImpl.init();

	PagedSearchResultDTO createPagedSearchResultDTO();

	CopiedItemDTO createCopiedItemDTO();

	NamedItemDTO createNamedItemDTO();

	CorrelatorDTO createCorrelatorDTO();

	CopyStatusDTO createCopyStatusDTO();
	
	/**
	 * Each create method returns a new instance of the matching model class.
	 */
	AllPagedItemResultsDTO createAllPagedItemResultsDTO();

	RestPackage getRestPackage();
}
