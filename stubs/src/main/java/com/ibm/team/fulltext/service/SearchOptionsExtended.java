// Stand-in for the team-server platform's SearchOptionsExtended: options of a full-text search.
package com.ibm.team.fulltext.service;

public class SearchOptionsExtended {
}
