// Stand-in for the team-server platform's BaseIntExtensionEntryQueryModel: query model of an item's int extension entries (key, value).
package com.ibm.team.repository.common.model.query;

import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseIntExtensionEntryQueryModel extends IQueryModel {
    interface IntExtensionEntryQueryModel extends BaseIntExtensionEntryQueryModel, ISingleQueryModel {
    }

    interface ManyIntExtensionEntryQueryModel extends BaseIntExtensionEntryQueryModel, IManyQueryModel {
    }

    IStringField key();

    INumericField value();
}
