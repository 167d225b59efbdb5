// Stand-in for the team-server platform's AttributeVariableFactory: the variables of work item queries (the current user).
package com.ibm.team.workitem.common.expression.variables;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.service.internal.TeamServiceContext;

public final class AttributeVariableFactory {
    private static final AttributeVariableFactory INSTANCE = new AttributeVariableFactory();

    public static AttributeVariableFactory getInstance() {
        return INSTANCE;
    }

    /** The variable of the id ("currentUser"), or null. */
    public IAttributeVariable<?> getVariable(String id) {
        if (!"currentUser".equals(id)) { //$NON-NLS-1$
            return null;
        }
        return new IAttributeVariable<IContributorHandle>() {
            public IContributorHandle resolve() {
                return TeamServiceContext.getCurrent().getAuthenticatedContributor();
            }
        };
    }
}
