// Stand-in for the team-server platform's IBooleanField: a queryable boolean property.
package com.ibm.team.repository.common.query.ast;

public interface IBooleanField extends IField {
    IPredicate _eq(boolean value);

    IPredicate _eq(IBooleanInputArg arg);

    IPredicate _isTrue();

    IPredicate _isFalse();
}
