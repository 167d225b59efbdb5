// Stand-in for the team-server platform's QueryableAttributes: the queryable attributes of work items: their features and the custom attributes of their project area.
package com.ibm.team.workitem.common.expression;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.common.IAuditableCommon;
import com.ibm.team.workitem.common.IWorkItemCommon;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IWorkItem;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;

public final class QueryableAttributes {
    private QueryableAttributes() {
    }

    /** The attribute factory of the item type (work items here). */
    public static IQueryableAttributeFactory getFactory(IItemType itemType) {
        // This stub ignores the item type and always checks work item features first, then custom
        // attributes of the project area. The platform picks the factory by the item type it is
        // given.
        return new IQueryableAttributeFactory() {
            public IQueryableAttribute findAttribute(IProjectAreaHandle projectArea, String attributeId, IAuditableCommon auditableCommon,
                    IProgressMonitor monitor) throws TeamRepositoryException {
                if (ModelPackage.eINSTANCE.getWorkItem().getEStructuralFeature(attributeId) != null) {
                    return attribute(attributeId, null);
                }
                IAttribute custom = auditableCommon instanceof IWorkItemCommon
                        ? ((IWorkItemCommon) auditableCommon).findAttribute(projectArea, attributeId, monitor) : null;
                return custom == null ? null : attribute(attributeId, custom);
            }
        };
    }

    private static IQueryableAttribute attribute(final String identifier, final IAttribute custom) {
        return new IQueryableAttribute() {
            public String getIdentifier() {
                return identifier;
            }

            public boolean isStateExtension() {
                return custom != null;
            }

            public Object getValue(IWorkItem workItem, IAuditableCommon auditableCommon, IProgressMonitor monitor) {
                if (custom != null) {
                    return workItem.getValue(custom);
                }
                EObject object = (EObject) workItem;
                return object.eGet(object.eClass().getEStructuralFeature(identifier));
            }
        };
    }
}
