// Stand-in for the team-server platform's ISelectionElement: something a data query can select (a field or an aggregate).
package com.ibm.team.repository.common.query.ast;

public interface ISelectionElement {
}
