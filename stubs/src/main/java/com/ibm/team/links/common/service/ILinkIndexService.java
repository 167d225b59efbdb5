// Stand-in for the team-server platform's ILinkIndexService: the index of links to and from other servers.
package com.ibm.team.links.common.service;

public interface ILinkIndexService {
}
