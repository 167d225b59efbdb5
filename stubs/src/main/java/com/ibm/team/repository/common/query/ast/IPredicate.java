// Stand-in for the team-server platform's IPredicate: a query condition, combined with _and, _or and _not.
package com.ibm.team.repository.common.query.ast;

public interface IPredicate {
    IPredicate _and(IPredicate other);

    IPredicate _or(IPredicate other);

    IPredicate _not();
}
