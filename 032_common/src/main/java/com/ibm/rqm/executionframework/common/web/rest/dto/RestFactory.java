/*
 * Creates each of the six DTO types through one shared factory, eINSTANCE, obtained from
 * RestFactoryImpl.init() when this interface is first initialized; getRestPackage returns the
 * matching package.
 */
package com.ibm.rqm.executionframework.common.web.rest.dto;

import com.ibm.rqm.executionframework.common.web.rest.dto.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RestFactory
  extends EFactory
{
	
	RestFactory eINSTANCE = RestFactoryImpl.init();

	
	ToolAdapterDTO createToolAdapterDTO();

	
	AdapterRequestDTO createAdapterRequestDTO();

	
	ResourceInfoDTO createResourceInfoDTO();

	
	AdapterResponseDTO createAdapterResponseDTO();

	
	MessageDTO createMessageDTO();

	
	MachineDTO createMachineDTO();

	
	RestPackage getRestPackage();
}
