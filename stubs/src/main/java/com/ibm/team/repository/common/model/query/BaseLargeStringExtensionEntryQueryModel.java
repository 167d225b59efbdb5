// Stand-in for the team-server platform's BaseLargeStringExtensionEntryQueryModel: query model of an item's largeString extension entries (key, value).
package com.ibm.team.repository.common.model.query;

import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseLargeStringExtensionEntryQueryModel extends IQueryModel {
    interface LargeStringExtensionEntryQueryModel extends BaseLargeStringExtensionEntryQueryModel, ISingleQueryModel {
    }

    interface ManyLargeStringExtensionEntryQueryModel extends BaseLargeStringExtensionEntryQueryModel, IManyQueryModel {
    }

    IStringField key();

    IStringField value();
}
