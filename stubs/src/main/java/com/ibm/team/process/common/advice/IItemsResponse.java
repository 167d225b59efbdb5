// Stand-in for the team-server platform's IItemsResponse: the items a process save answered.
package com.ibm.team.process.common.advice;

import com.ibm.team.repository.common.IItem;

public interface IItemsResponse {
    IItem getFirstClientItem();
}
