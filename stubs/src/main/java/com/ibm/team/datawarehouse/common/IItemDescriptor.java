// Stand-in for the data-warehouse framework's IItemDescriptor: a live table read from the repository's items of a type (the selection gives each column's query field).
package com.ibm.team.datawarehouse.common;

import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.query.ast.IField;

import java.util.List;

public interface IItemDescriptor extends ITableDescriptor {

    IItemType getItemType();

    void setItemType(IItemType itemType);

    /** The query fields, one per column in column order (the list is the descriptor's own). */
    List<IField> getSelection();
}
