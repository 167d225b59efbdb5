// Stand-in for the team-server platform's BaseLongExtensionEntryQueryModel: query model of an item's long extension entries (key, value).
package com.ibm.team.repository.common.model.query;

import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseLongExtensionEntryQueryModel extends IQueryModel {
    interface LongExtensionEntryQueryModel extends BaseLongExtensionEntryQueryModel, ISingleQueryModel {
    }

    interface ManyLongExtensionEntryQueryModel extends BaseLongExtensionEntryQueryModel, IManyQueryModel {
    }

    IStringField key();

    INumericField value();
}
