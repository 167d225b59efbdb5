/*
 * Describes how queries reach Project items: a single-item and a many-item variant share a
 * reference to the project area and a string alias field.
 */
package com.ibm.rqm.deployment.model.query;

import com.ibm.rqm.deployment.model.query.impl.ProjectQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseProjectQueryModel extends BaseSimpleItemQueryModel {
    public interface ProjectQueryModel extends BaseProjectQueryModel, ISingleItemQueryModel {
        /**
         * Shared root model built with no parent path and no field name, from which Project
         * queries start.
         */
        ProjectQueryModel ROOT = new ProjectQueryModelImpl(null, null);
    }

    public interface ManyProjectQueryModel extends BaseProjectQueryModel, IManyItemQueryModel {
    }

    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    IStringField projectAreaAlias();
}
