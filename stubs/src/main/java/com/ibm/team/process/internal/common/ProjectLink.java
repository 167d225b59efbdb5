// Stand-in for the team-server platform's ProjectLink: EMF model interface of links between projects.
package com.ibm.team.process.internal.common;

import com.ibm.team.process.common.IProjectLink;
import com.ibm.team.repository.common.model.Auditable;

public interface ProjectLink extends Auditable, IProjectLink {
}
