/*
 * Gives one create method for each approval DTO interface of this package.
 */
package com.ibm.rqm.process.common.web.rest.dto;

import com.ibm.rqm.process.common.web.rest.dto.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * EMF factory of the approval REST DTOs.
 */
public interface RestFactory extends EFactory {
	/**
	 * Set by RestFactoryImpl.init() when the interface is first initialized; callers use
	 * RestFactory.eINSTANCE.
	 */
	RestFactory eINSTANCE = RestFactoryImpl.init();

	ApprovalDTO createApprovalDTO();

	ApprovalEntryDTO createApprovalEntryDTO();

	HistoryDTO createHistoryDTO();

	SummaryDTO createSummaryDTO();

	ApprovalNotifyDTO createApprovalNotifyDTO();

	NotifyMessageDTO createNotifyMessageDTO();

	RestPackage getRestPackage();

}
