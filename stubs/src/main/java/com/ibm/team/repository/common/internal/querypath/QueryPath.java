// Stand-in for the team-server platform's query path nodes: resolves a node to the values it reaches from the candidate item.
package com.ibm.team.repository.common.internal.querypath;

import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.internal.query.EvalContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class QueryPath implements IQueryPath {
    private final IQueryPath parent;

    private final String fieldName;

    private IItemType itemType;

    /** Whether the reference to this node holds one value; values of many-valued ones are matched one by one all the same. */
    private boolean singleValueRef = true;

    public QueryPath(IQueryPath parent, String fieldName) {
        this.parent = parent;
        this.fieldName = fieldName;
    }

    public void setItemType(String name, String namespaceURI) {
        this.itemType = IItemType.IRegistry.INSTANCE.getItemType(name, namespaceURI);
    }

    public IItemType getItemType() {
        return this.itemType;
    }

    public void setSingleValueRef(boolean singleValueRef) {
        this.singleValueRef = singleValueRef;
    }

    /** Whether the value source (a path or a field) is reached through a many-valued reference: a selection of it joins. */
    public static boolean throughManyValued(Object source) {
        Object path = source instanceof AbstractField ? ((AbstractField) source).owner : source;
        for (; path instanceof QueryPath; path = ((QueryPath) path).parent) {
            if (!((QueryPath) path).singleValueRef) {
                return true;
            }
        }
        return false;
    }

    public IQueryPath getParent() {
        return this.parent;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public List<Object> values(EvalContext context) {
        if (this.parent == null) {
            return Collections.<Object> singletonList(context.getRoot());
        }
        return featureValues(this.parent.values(context), this.fieldName, context);
    }

    /** The values of the named feature on each of the owners (handles fetched, many-valued features flattened). */
    static List<Object> featureValues(List<Object> owners, String name, EvalContext context) {
        List<Object> result = new ArrayList<Object>();
        for (Object owner : owners) {
            Object full = context.full(owner);
            if (!(full instanceof EObject)) {
                continue;
            }
            EObject eObject = (EObject) full;
            EStructuralFeature feature = eObject.eClass().getEStructuralFeature(name);
            Object value = feature == null ? null : eObject.eGet(feature);
            if (value instanceof Collection) {
                result.addAll((Collection<?>) value);

            } else if (value != null) {
                result.add(value);
            }
        }
        return result;
    }

    /** The names from the root to the many-valued reference nearest the root that the value source is reached through, or null. */
    public static String manyValuedPath(Object source) {
        Object path = source instanceof AbstractField ? ((AbstractField) source).owner : source;
        String key = null;
        for (; path instanceof QueryPath; path = ((QueryPath) path).parent) {
            if (key != null) {
                key = ((QueryPath) path).fieldName + "/" + key; //$NON-NLS-1$
            } else if (!((QueryPath) path).singleValueRef) {
                key = ((QueryPath) path).fieldName;
            }
        }
        return key;
    }
}
