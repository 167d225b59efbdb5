// Stand-in for the team-server platform's IModelElementDescriptor: the model (EMF package) of a registered component.
package com.ibm.team.repository.common.internal.util;

public interface IModelElementDescriptor {
    String getUriAttribute();
}
