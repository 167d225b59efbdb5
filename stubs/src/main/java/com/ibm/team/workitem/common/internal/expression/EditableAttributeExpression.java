// Stand-in for the team-server platform's EditableAttributeExpression: an attribute expression of a work item query: attribute, operation, values (equal to one of them; approvals pending by one of them).
package com.ibm.team.workitem.common.internal.expression;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.workitem.common.expression.Expression;
import com.ibm.team.workitem.common.expression.IQueryableAttribute;
import com.ibm.team.workitem.common.expression.variables.IAttributeVariable;
import com.ibm.team.workitem.common.model.AttributeOperation;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.WorkItemApprovals;
import java.util.ArrayList;
import java.util.List;

public class EditableAttributeExpression extends Expression {
    private final IQueryableAttribute attribute;

    private final AttributeOperation operation;

    private final List<Object> values = new ArrayList<Object>();

    public EditableAttributeExpression(IQueryableAttribute attribute, AttributeOperation operation) {
        this.attribute = attribute;
        this.operation = operation;
    }

    /** A value: an object, or a variable resolved when the query runs. */
    public void addValue(Object value) {
        this.values.add(value);
    }

    private List<Object> resolvedValues() {
        List<Object> result = new ArrayList<Object>();
        for (Object value : this.values) {
            result.add(value instanceof IAttributeVariable ? ((IAttributeVariable<?>) value).resolve() : value);
        }
        return result;
    }

    @Override
    public boolean matches(IWorkItem workItem) {
        for (Object value : resolvedValues()) {
            if (this.operation == AttributeOperation.PENDING_BY) {
                for (IApproval approval : workItem.getApprovals().getContents()) {
                    if (WorkItemApprovals.PENDING_STATE.getIdentifier().equals(approval.getStateIdentifier())
                            && value instanceof IItemHandle && ((IItemHandle) value).sameItemId(approval.getApprover())) {
                        return true;
                    }
                }
            } else {
                // Any operation other than PENDING_BY is tested here as equality with one of the
                // values. The platform's query engine applies the operation itself, such as
                // not-equals or contains.
                Object actual;
                try {
                    actual = this.attribute.getValue(workItem, null, null);
                } catch (com.ibm.team.repository.common.TeamRepositoryException e) {
                    throw new IllegalStateException(e);
                }
                if (actual instanceof IItemHandle && value instanceof IItemHandle ? ((IItemHandle) actual).sameItemId((IItemHandle) value)
                        : actual == null ? value == null : actual.equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }
}
