// Stand-in for the team-server platform's ProcessDefinition: EMF model interface of process definitions.
package com.ibm.team.process.internal.common;

import com.ibm.team.process.common.IProcessDefinition;
import com.ibm.team.repository.common.model.Auditable;

public interface ProcessDefinition extends Auditable, IProcessDefinition {
}
