// Stand-in for the team-server platform's IProcessContainer: a process container (project or team area) holding a process specification.
package com.ibm.team.process.common;

import java.util.Map;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IAuditable;

 
public interface IProcessContainer extends IAuditable, IProcessContainerHandle {
    String getName();

    /** The process data (specification, customization, …) by name. */
    Map<String, IContent> getProcessData();
}
