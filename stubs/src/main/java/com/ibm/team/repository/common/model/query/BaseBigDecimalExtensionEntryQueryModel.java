// Stand-in for the team-server platform's BaseBigDecimalExtensionEntryQueryModel: query model of an item's bigDecimal extension entries (key, value).
package com.ibm.team.repository.common.model.query;

import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseBigDecimalExtensionEntryQueryModel extends IQueryModel {
    interface BigDecimalExtensionEntryQueryModel extends BaseBigDecimalExtensionEntryQueryModel, ISingleQueryModel {
    }

    interface ManyBigDecimalExtensionEntryQueryModel extends BaseBigDecimalExtensionEntryQueryModel, IManyQueryModel {
    }

    IStringField key();

    INumericField value();
}
