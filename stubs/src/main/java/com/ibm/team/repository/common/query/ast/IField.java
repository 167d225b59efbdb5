// Stand-in for the team-server platform's IField: a queryable property of an item or helper.
package com.ibm.team.repository.common.query.ast;

public interface IField extends ISelectionElement {
    IPredicate _isNull();

    IPredicate _isNotNull();
}
