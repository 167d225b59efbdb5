/*
 * EMF factory for the four history DTO types. eINSTANCE is set once from HistoryFactoryImpl.init()
 * when the interface is first initialized, and getHistoryPackage gives the matching model package.
 */
package com.ibm.rqm.integration.common.history.dto;

import com.ibm.rqm.integration.common.history.dto.impl.HistoryFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface HistoryFactory extends EFactory {

	public static final HistoryFactory eINSTANCE = HistoryFactoryImpl.init();

	public ChangeLog createChangeLog();

	public ChangeEntry createChangeEntry();

	public ChangeEvent createChangeEvent();

	public HistoryDTO createHistoryDTO();

	public HistoryPackage getHistoryPackage();

}
