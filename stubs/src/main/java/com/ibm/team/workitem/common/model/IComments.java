// Stand-in for the team-server platform's IComments: the comments of a work item, oldest first.
package com.ibm.team.workitem.common.model;

public interface IComments {
    IComment[] getContents();
}
