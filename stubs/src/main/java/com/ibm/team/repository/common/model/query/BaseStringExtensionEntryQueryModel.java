// Stand-in for the team-server platform's BaseStringExtensionEntryQueryModel: query model of an item's string extension entries (key, value).
package com.ibm.team.repository.common.model.query;

import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseStringExtensionEntryQueryModel extends IQueryModel {
    interface StringExtensionEntryQueryModel extends BaseStringExtensionEntryQueryModel, ISingleQueryModel {
    }

    interface ManyStringExtensionEntryQueryModel extends BaseStringExtensionEntryQueryModel, IManyQueryModel {
    }

    IStringField key();

    IStringField value();
}
