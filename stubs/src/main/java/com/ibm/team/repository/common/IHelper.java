// Stand-in for the team-server platform's IHelper: a structured value stored inside an item.
package com.ibm.team.repository.common;

public interface IHelper {
    IHelperType getHelperType();
}
