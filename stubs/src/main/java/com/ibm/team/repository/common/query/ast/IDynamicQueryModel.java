// Stand-in for the team-server platform's IDynamicQueryModel: a query model whose fields and references are looked up by name.
package com.ibm.team.repository.common.query.ast;

public interface IDynamicQueryModel extends IQueryModel {
    IField getField(String name);

    IDynamicQueryModel getReference(String name);
}
