// Stand-in for the team-server platform's IComponentElementDescriptor: a registered repository component.
package com.ibm.team.repository.common.internal.util;

public interface IComponentElementDescriptor {
    String getIdAttribute();

    IModelElementDescriptor getModelElementDescriptor();
}
