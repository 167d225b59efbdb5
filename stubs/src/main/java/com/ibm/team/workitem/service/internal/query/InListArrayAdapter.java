// Stand-in for the team-server platform's InListArrayAdapter: adapts an array to a large in-list value source.
package com.ibm.team.workitem.service.internal.query;

public class InListArrayAdapter {
}
