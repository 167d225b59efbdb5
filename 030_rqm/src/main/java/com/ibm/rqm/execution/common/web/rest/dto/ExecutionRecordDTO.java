/*
 * Declares an execution record with plain getters and setters, linked to typed owner, originator,
 * project area, test plan and phase DTOs. Unlike the other DTOs, it extends no interface and has
 * no unset or isSet methods. A reference can be marked absent only by holding null, and the
 * boolean and int fields always carry a value.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface ExecutionRecordDTO {

   public ContributorDTO getOriginator();

   public void setOriginator( ContributorDTO originator );

   public ContributorDTO getOwner();

   public void setOwner( ContributorDTO owner );

   public String getItemId();

   public void setItemId( String itemId );

   /**
    * The id is a String here, while AbstractResultDTO uses an int id.
    */
   public String getId();

   public void setId( String id );

   public String getName();

   public void setName( String name );

   public String getExternalId();

   public void setExternalId( String externalId );

   public boolean isArchived();

   public void setArchived( boolean archived );

   public String getModified();

   public void setModified( String modified );

   public ProjectAreaDTO getProjectArea();

   public void setProjectArea( ProjectAreaDTO projectArea );

   public TestPlanDTO getTestPlan();

   public void setTestPlan( TestPlanDTO testPlan );

   public TestPhaseDTO getPhase();

   public void setPhase( TestPhaseDTO phase );

   /**
    * Categories are a raw List with no setter, so any change goes through the returned list, if
    * that list allows changes.
    */
   public List getCategories();

   int getWeight();

   void setWeight( int weight );

}
