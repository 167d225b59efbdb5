/*
 * Declares the queryable shape of an adapter request: numeric, enum, boolean and string fields,
 * plus references to a response helper and a project area. The single-item variant holds the
 * shared ROOT model that query paths start from, and the many variant pairs the same members with
 * the many-valued item contract.
 */
package com.ibm.rqm.executionframework.common.model.query;

import com.ibm.rqm.executionframework.common.model.query.impl.AdapterRequestQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IEnumField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseAdapterRequestQueryModel extends BaseSimpleItemQueryModel {

    INumericField id();
    
    INumericField selectedAdapterId();

    INumericField progress();

    BaseAdapterResponseQueryModel.AdapterResponseQueryModel response();

    IEnumField requestType();

    IBooleanField taken();

    IStringField state();

    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    public interface AdapterRequestQueryModel extends BaseAdapterRequestQueryModel, ISingleItemQueryModel {

        /**
         * Built once when the interface is initialised; the null extent and null field name make
         * it a root path rather than a member of another model.
         */
        AdapterRequestQueryModel ROOT = new AdapterRequestQueryModelImpl(null, null);

    }

    public interface ManyAdapterRequestQueryModel extends BaseAdapterRequestQueryModel, IManyItemQueryModel {

    }

}
