/*
 * Declares a no-argument validate() and one boolean check per field, mixing strings, a boolean, an
 * int, a raw list and several nested DTO types. Holding no state, it leaves the meaning of each
 * check and any call order to implementations.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface ExecutionRecordDTOValidator {
		public boolean validate();
		
		/**
		 * The originator and owner checks take the same ContributorDTO type, so one implementation
		 * can apply a shared rule to both or treat them differently.
		 */
		public boolean validateOriginator(ContributorDTO originator); 
		
		public boolean validateOwner(ContributorDTO owner); 
		
		public boolean validateItemId(String itemId);
		
		public boolean validateId(String id);
		
		public boolean validateName(String name);
		
		public boolean validateExternalId(String externalId);
		
		public boolean validateArchived(boolean archived);
		
		public boolean validateModified(String modified);
		
		public boolean validateProjectArea(ProjectAreaDTO projectAreaDTO);
		
		public boolean validateTestPlan(TestPlanDTO testPlan);
		
		public boolean validatePhase(TestPhaseDTO phase);
		
		/**
		 * The categories arrive as a raw List, so the compiler does not restrict what element type
		 * is passed.
		 */
		public boolean validateCategories(List categories);
		
		public boolean validateWeight(int weight);
}
