/*
 * Declares one name and value string pair, the element type of the executionVariables lists in the
 * test-case and test-suite interfaces.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface VariableMapEntryDTO extends Helper {
   String getName();

   void setName(String name);

   void unsetName();

   boolean isSetName();

   String getValue();

   void setValue(String value);

   void unsetValue();

   boolean isSetValue();
}
