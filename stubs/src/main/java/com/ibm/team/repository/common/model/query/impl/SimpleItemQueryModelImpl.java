// Stand-in for the team-server platform's SimpleItemQueryModelImpl: query model base of SimpleItem classes.
package com.ibm.team.repository.common.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;

public class SimpleItemQueryModelImpl extends ItemQueryModelImpl implements BaseSimpleItemQueryModel {

    public SimpleItemQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
    }
}
